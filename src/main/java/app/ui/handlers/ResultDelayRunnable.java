/*
 * Waits delay milliseconds on whatever thread runs it, then closes ResultActivity. It first
 * reopens QuizActivity when score is 1 or less.
 */
package app.ui.handlers;

import android.content.Intent;
import android.widget.Toast;

import com.dornemex.govtjobsexammcq.activity.QuizActivity;
import com.dornemex.govtjobsexammcq.activity.ResultActivity;

public final class ResultDelayRunnable implements Runnable {
    public final ResultActivity activity;
    public final int delay; // delay in ms
    public final int score; // QuizActivity is opened again when this is <= 1

    public ResultDelayRunnable(ResultActivity activity, int delayMs, int questionRemain) {
        this.activity = activity;
        this.delay = delayMs;
        this.score = questionRemain;
    }

    @Override
    public final void run() {
        ResultActivity activity = this.activity;
        try {
            // Blocks the thread that calls run for the full delay.
            Thread.sleep(delay);
        } catch (InterruptedException e) {
            // An interrupt ends the wait early and shows its message, and execution still
            // continues to the checks below.
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // For example, score 1 or 0 opens QuizActivity before finishing, while score 2 just
        // finishes the result screen.
        if (score <= 1) {
            activity.startActivity(new Intent(activity, QuizActivity.class));
        }
        activity.finish();
    }
}
