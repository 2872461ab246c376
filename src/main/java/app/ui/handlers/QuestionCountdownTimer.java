/*
 * Counts down 21 seconds in one-second steps for QuestionActivity, playing a tick sound and
 * showing the remaining seconds on each tick. When time runs out it sets ResultActivity.outOfLives
 * to false, scores the question with a string that is no option letter, and opens ResultActivity.
 */
package app.ui.handlers;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.CountDownTimer;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.activity.QuestionActivity;
import com.dornemex.govtjobsexammcq.activity.ResultActivity;

import java.text.DecimalFormat;

public final class QuestionCountdownTimer extends CountDownTimer {
    public final QuestionActivity activity;
    public final DecimalFormat format; // for formatting countdown display

    public QuestionCountdownTimer(QuestionActivity activity, DecimalFormat format) {
        super(21000L, 1000L);
        this.activity = activity;
        this.format = format;
    }

    @Override
    public final void onFinish() {
        // Set directly to false here, whereas QuestionClickListener takes this flag from
        // checkAnswer's return value.
        ResultActivity.outOfLives = false;
        QuestionActivity activity = this.activity;
        // Passes a fixed string that is none of the letters A to D used by QuestionClickListener,
        // so the timeout is scored without a chosen option.
        activity.checkAnswer("Jane Doe  an android developer");
        activity.timer.cancel();
        activity.startActivity(new Intent(activity, ResultActivity.class));
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        QuestionActivity activity = this.activity;
        // Creates a new MediaPlayer on every tick; its completion listener releases it once the
        // sound ends.
        MediaPlayer player = MediaPlayer.create(activity, R.raw.tick_sound);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
        // For example, 15400 ms left gives 15400 / 1000 = 15, and 15 % 60 = 15, which format then
        // renders.
        activity.counterText.setText(format.format(millisUntilFinished / 1000 % 60));
    }
}
