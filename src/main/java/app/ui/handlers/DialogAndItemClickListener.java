/*
 * Dispatches a click by the mode fixed at construction, casting target and extra to the types that
 * mode expects: MainActivity and a Dialog for 0, the home grid adapter with a label or a
 * QuestionAns for 1 and 3, a ModelTestActivity or VivaActivity with an AlertDialog for 2 and the
 * rest. A mode paired with objects of other types fails with ClassCastException only when clicked.
 * Mode 1 hands the label to openGridItem, which maps it to a screen or a MyMethod action.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dornemex.govtjobsexammcq.activity.AgeActivity;
import com.dornemex.govtjobsexammcq.activity.BmiActivity;
import com.dornemex.govtjobsexammcq.activity.ExerciseActivity;
import com.dornemex.govtjobsexammcq.activity.HistoryActivity;
import com.dornemex.govtjobsexammcq.activity.MainActivity;
import com.dornemex.govtjobsexammcq.activity.ModelTestActivity;
import com.dornemex.govtjobsexammcq.activity.ProgramActivity;
import com.dornemex.govtjobsexammcq.activity.VivaActivity;
import com.dornemex.govtjobsexammcq.activity.WebActivity;
import com.dornemex.govtjobsexammcq.others.MyMethod;
import com.dornemex.govtjobsexammcq.others.QuestionAns;

/**
 * Mode 0 rates the app, 1 opens a home grid item by its name, 2 and 6 close a dialog and leave
 * their screen, 3 shares a model-test question with its answer, 4 dismisses the dialog.
 */
public final class DialogAndItemClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 4 takes the default branch, so every such mode runs
     * VivaActivity.dismissAndExit.
     */
    public final int mode;
    /**
     * The caller owns both objects; their runtime types must match the mode, as the casts in
     * onClick require.
     */
    public final Object target;
    public final Object extra;

    public DialogAndItemClickListener(Object target, int mode, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    MainActivity activity = (MainActivity) target;
                    MyMethod.rateUsOnGooglePlay(activity);
                    // The flag is recorded as soon as the store is launched, without waiting for
                    // any rating; apply() writes it to the preferences asynchronously.
                    activity.sp.edit().putBoolean("isRated", true).apply();
                    ((Dialog) extra).dismiss();
                    return;
                }
            case 1:
                // Here target is the home grid's adapter, whose activity supplies the Context for
                // the launch.
                openGridItem(((ModeListAdapter) target).activity, (String) extra);
                return;
            case 2:
                ModelTestActivity.dismissAndGoBack((ModelTestActivity) target, (AlertDialog) extra);
                return;
            case 3:
                {
                    Context context = ((ModeListAdapter) target).activity;
                    QuestionAns questionAns = (QuestionAns) extra;
                    // Question and answer are joined by one newline, so "Q?" and "A" are sent as
                    // "Q?\nA".
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, questionAns.getQuestion() + "\n" + questionAns.getAnswer());
                    // The chooser asks the user for a sharing app on each share rather than using
                    // a stored default.
                    context.startActivity(Intent.createChooser(intent, "Share with"));
                    return;
                }
            case 4:
                ((Dialog) extra).dismiss();
                return;
            default:
                // Reached for every mode not matched above, not only 6.
                VivaActivity.dismissAndExit((VivaActivity) target, (AlertDialog) extra);
                return;
        }
    }

    // The names are the ones MyMethod.addOthersList gives the home grid.
    private void openGridItem(Context context, String name) {
        // Labels match exactly, case and trailing dots included; a null name throws
        // NullPointerException from the switch, and any other unmatched label falls through to the
        // policy page.
        switch (name) {
            case "Recruitment":
                context.startActivity(new Intent(context, ProgramActivity.class));
                return;
            case "Interview":
                context.startActivity(new Intent(context, VivaActivity.class));
                return;
            case "Add Ques...":
                // This label and "Suggestions" open the same WebActivity and differ only by this
                // static flag, so it is set before each launch.
                WebActivity.isAddMode = true;
                context.startActivity(new Intent(context, WebActivity.class));
                return;
            case "Suggestions":
                WebActivity.isAddMode = false;
                context.startActivity(new Intent(context, WebActivity.class));
                return;
            case "Exercise":
                context.startActivity(new Intent(context, ExerciseActivity.class));
                return;
            case "bmi calcu...":
                context.startActivity(new Intent(context, BmiActivity.class));
                return;
            case "age calcu...":
                context.startActivity(new Intent(context, AgeActivity.class));
                return;
            case "history":
                context.startActivity(new Intent(context, HistoryActivity.class));
                return;
            case "feedback":
                MyMethod.feedback(context);
                return;
            case "more apps":
                MyMethod.moreApp(context, "Jane Doe");
                return;
            case "share app":
                MyMethod.shareApp(context);
                return;
            default:
                // Any label not listed above, including a misspelt one, ends here.
                MyMethod.goPolicy(context);
                return;
        }
    }
}
