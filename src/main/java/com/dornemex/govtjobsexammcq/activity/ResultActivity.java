/*
 * Shows a short outcome screen chosen by two static fields that must be set before launch:
 * outOfLives picks the branch, and selectedAnswer holds the correct option's text. The outOfLives
 * branch hides the result layout, plays correct_sound and starts ResultDelayRunnable with 2000 and
 * 2. The other branch shows selectedAnswer with the check animation, plays wrong_sound, saves the
 * stored "life" count minus one, and starts the runnable with 2700 and the count read before that
 * change. The runnable runs on a new background thread.
 */
package com.dornemex.govtjobsexammcq.activity;

import app.ui.handlers.ResultDelayRunnable;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import com.dornemex.govtjobsexammcq.R;
import com.airbnb.lottie.LottieAnimationView;

import androidx.appcompat.app.AppCompatActivity;

public class ResultActivity extends AppCompatActivity {
    /**
     * Set by QuestionActivity.checkAnswer on a wrong answer and shown only in the branch where
     * outOfLives is false.
     */
    public static String selectedAnswer = "";
    public static boolean outOfLives = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_result);

        Window window  = getWindow();

        // The insets controller exists only from Android 11 (API R); older versions keep the
        // status bar visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Status bar hide
            WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
                // A swipe brings the hidden bars back for a moment only.
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        }

        // Applied on every version, so bars stay white when they are visible.
        window.setStatusBarColor(Color.WHITE);

        SharedPreferences prefs = this.getSharedPreferences(this.getString(R.string.app_name),
                Context.MODE_PRIVATE);
        LottieAnimationView animationView = findViewById(R.id.animation_view);

        // This branch leaves the stored life count unchanged.
        if (outOfLives) {
            // Hide Result text from text view
            this.findViewById(R.id.myResultLayout).setVisibility(View.INVISIBLE);
            MediaPlayer player = MediaPlayer.create(this,
                    R.raw.correct_sound);
            // Each player releases itself after playing, so nothing keeps a reference to it.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
            new Thread(
                    new ResultDelayRunnable(this, 2000, 2)
            ).start();
        } else {
            TextView correctAnswerText = findViewById(R.id.correctAnsText);
            correctAnswerText.setText(ResultActivity.selectedAnswer);

            animationView.setPadding(50, 50, 50, 50);
            animationView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            animationView.setAnimation(R.raw.true_check_symbol);

            MediaPlayer player = MediaPlayer.create(this,
                    R.raw.wrong_sound);
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();

            /* Decrement stored life by 1 */
            int life = 0;
            if (prefs.contains("life")) {
                life = prefs.getInt("life", 0);
            }

            SharedPreferences.Editor preEditor = prefs.edit();
            // Example: a stored 3 becomes 2, while the runnable below still receives 3.
            preEditor.putInt("life", life - 1);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            preEditor.apply();

            new Thread(
                    new ResultDelayRunnable(this, 2700, life)
            ).start();
        }
    }
}
