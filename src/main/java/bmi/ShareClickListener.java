/*
 * Shares the BMI result as plain text through the system chooser, combining the stored BMI with
 * whatever the result fragment's text views show at that moment.
 */
package bmi;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public final class ShareClickListener implements View.OnClickListener {
    public final float bmi;
    public final BmiResultFragment fragment;

    public ShareClickListener(BmiResultFragment fragment, float bmi) {
        this.fragment = fragment;
        this.bmi = bmi;
    }

    @Override
    public final void onClick(View v) {
        float bmi = this.bmi;
        BmiResultFragment fragment = this.fragment;

        try {

            String str1 = "হ্যালো!! "
                    + "আমার BMI হল "
                    + bmi;
            // Reads text back from the fragment's views, so onCreateView must already have filled
            // them.
            String strConcat = str1 + "\n\n"
                    + "আমার বর্তমান অবস্থা: " + fragment.adultText.getText()

                    + "\n" + "আমার বয়স: " + fragment.ageGroupText.getText()
                    + "\n\n" + "অ্যাপ আমাকে সেই পরামর্শ দিয়েছে: " + fragment.suggestionText.getText();

            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", strConcat);
            intent.setType("text/plain");
            fragment.startActivity(Intent.createChooser(intent, "Select App to Share with your friends"));

        } catch (Exception e) {

            // Any exception here is shown as a long toast of its text rather than passed on.
            Toast.makeText(fragment.getActivity(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
