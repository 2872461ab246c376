package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import bmi.BmiResultFragment;

import com.dornemex.govtjobsexammcq.activity.AgeActivity;
import com.dornemex.govtjobsexammcq.activity.CircularActivity;
import com.dornemex.govtjobsexammcq.others.MyMethod;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.ParseException;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;

/**
 * One click listener for several screens; the mode picks the action: 0 home header opens the
 * circular list, 1, 5 and 6 leave the app, 3 shows the age, 4 starts the circular screen again,
 * 7 finishes the screen, 8 opens the BMI info sheet and 9 dismisses that sheet.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ActivityClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    Activity activity = (Activity) target;
                    activity.startActivity(new Intent(activity, CircularActivity.class));
                    return;
                }
            case 3:
                showAge((AgeActivity) target);
                return;
            case 4:
                {
                    CircularActivity activity = (CircularActivity) target;
                    activity.startActivity(new Intent(activity, CircularActivity.class));
                    activity.finish();
                    return;
                }
            case 7:
                ((Activity) target).finish();
                return;
            case 8:
                {
                    BmiResultFragment fragment = (BmiResultFragment) target;
                    MyMethod.updateBottomSet(new FragmentManager(fragment.getFragmentManager()));
                    return;
                }
            case 9:
                ((BottomSheetDialogFragment) target).dismiss();
                return;
            default:
                // Modes 1, 5 and 6 close every screen of the app.
                ((Activity) target).finishAffinity();
                return;
        }
    }

    // The first date comes as d/M/yyyy from the picker, the second may still be today's
    // dd/MM/yyyy; the activity's format reads both.
    private void showAge(AgeActivity activity) {
        try {
            LocalDate birth = activity.dateFormat.parse(activity.dobButton.getText().toString())
                    .toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
            LocalDate asOf = activity.dateFormat.parse(activity.dateButton.getText().toString())
                    .toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
            Period age = Period.between(birth, asOf);
            activity.resultText.setText(age.getYears() + " Years " + age.getMonths() + " Months "
                    + age.getDays() + " Days");
        } catch (ParseException e) {
            Toast.makeText(activity, "Select both dates", Toast.LENGTH_SHORT).show();
        }
    }
}
