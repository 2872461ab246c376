/*
 * Drives the question-screen buttons through the QuestionActivity fields it reads directly. For
 * sharing, it swaps the top and bottom layouts around the screenshot call and then swaps them
 * back. For answering, it turns the checked radio button into a letter and stores checkAnswer's
 * result in the static ResultActivity.outOfLives. It then cancels the countdown and starts
 * ResultActivity.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.activity.QuestionActivity;
import com.dornemex.govtjobsexammcq.activity.ResultActivity;
import com.dornemex.govtjobsexammcq.others.MyMethod;

/**
 * Click listener for QuestionActivity buttons.
 * Action 0: share a screenshot of the question screen
 * Otherwise: check the selected answer and open the result screen
 */
public final class QuestionClickListener implements View.OnClickListener {
    public final int action;
    public final QuestionActivity activity;

    public QuestionClickListener(QuestionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        QuestionActivity activity = this.activity;
        switch (action) {
            case 0:
                // The layouts are put back right after shareImg returns, so the swapped state is
                // only what shareImg sees during the call.
                activity.bottomLayout.setVisibility(View.VISIBLE);
                activity.topLayout.setVisibility(View.INVISIBLE);
                MyMethod.shareImg(activity, activity.findViewById(R.id.home_parent_layout));
                activity.topLayout.setVisibility(View.VISIBLE);
                activity.bottomLayout.setVisibility(View.INVISIBLE);
                return;
            default:
                String answerOption;
                // Maps the radio button id to a letter; for example, answer_3 checked gives C.
                // With nothing checked, getCheckedRadioButtonId returns -1, so the default shows a
                // toast and returns before any scoring.
                switch (activity.answerGroup.getCheckedRadioButtonId()) {
                    case R.id.answer_1:
                        answerOption = "A";
                        break;
                    case R.id.answer_2:
                        answerOption = "B";
                        break;
                    case R.id.answer_3:
                        answerOption = "C";
                        break;
                    case R.id.answer_4:
                        answerOption = "D";
                        break;
                    default:
                        Toast.makeText(activity, "\u09af\u09c7\u0995\u09cb\u09a8\u09cb \u098f\u0995\u099f\u09bf \u0985\u09aa\u09b6\u09a8 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT).show();
                        return;
                }
                // Clears the selection before leaving, so the group starts unchecked when the
                // screen is shown again.
                activity.answerGroup.clearCheck();
                ResultActivity.outOfLives = activity.checkAnswer(answerOption);
                // Cancelling the timer stops QuestionCountdownTimer.onFinish from scoring the
                // question a second time and opening another ResultActivity.
                activity.timer.cancel();
                activity.startActivity(new Intent(activity, ResultActivity.class));
                return;
        }
    }
}
