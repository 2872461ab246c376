/*
 * Handles the Volley reply that fills ModelTestActivity's five question lists. On success it
 * clears each non-null list, then passes ques, ans and type from each JSON object to addQuestion.
 * On error it shows a non-cancelable confirm dialog: its OK button gets an ActionClickListener
 * with code 5, and its cancel button gets a DialogAndItemClickListener with code 2 and the dialog.
 * Both paths dismiss the activity's progress dialog.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.activity.ModelTestActivity;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TestLoadCallback implements Response.Listener<JSONArray>, Response.ErrorListener {
    public final ModelTestActivity activity;

    public TestLoadCallback(ModelTestActivity activity) {
        this.activity = activity;
    }

    // Response listener: fills the question lists from the loaded JSON array
    @Override
    public void onResponse(JSONArray questions) {
        ModelTestActivity activity = this.activity;
        try {
            int i = 0;
            // Clearing before parsing means a repeat response replaces the lists.
            // ActionClickListener later hands these same list objects to openModelTestShow.
            if (activity.defaultQuestions != null) {
                activity.defaultQuestions.clear();
            }
            if (activity.banglaQuestions != null) {
                activity.banglaQuestions.clear();
            }
            if (activity.englishQuestions != null) {
                activity.englishQuestions.clear();
            }
            if (activity.mathQuestions != null) {
                activity.mathQuestions.clear();
            }
            if (activity.iqQuestions != null) {
                activity.iqQuestions.clear();
            }
            while (i < questions.length()) {
                JSONObject question = questions.getJSONObject(i);
                // A missing key in any object throws and stops the loop. Questions added before it
                // are kept, and the progress dialog is still dismissed below.
                activity.addQuestion(question.getString("ques"), question.getString("ans"), question.getString("type"));
                i++;
            }
        } catch (JSONException e) {
            // The toast shows the full exception text, class name included.
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
        activity.progress.dismiss();
    }

    // Error listener: shows the no-connection dialog
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        ModelTestActivity activity = this.activity;
        // Inflated with no parent because the AlertDialog hosts the view through setView.
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        TextView cancelButton = dialogView.findViewById(R.id.dialog_cancel);
        ((TextView) dialogView.findViewById(R.id.dialog_message)).setText("Something wrong ..! To use " + activity.getString(R.string.app_name) + ", turn on mobile data or connect to Wi-Fi.");
        AlertDialog dialog = builder.create();
        // Back presses and outside touches do not dismiss it, leaving the dialog's own two
        // buttons.
        dialog.setCancelable(false);
        // A transparent window background lets only the inflated layout's own background show.
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Code 5 is outside 0 to 4, so ActionClickListener falls to its default and runs
        // MyMethod.appUpdate.
        dialogView.findViewById(R.id.dialog_ok).setOnClickListener(new ActionClickListener(activity, 5));
        // The cancel listener receives the dialog itself along with action code 2.
        cancelButton.setOnClickListener(new DialogAndItemClickListener(activity, 2, dialog));
        activity.progress.dismiss();
    }
}
