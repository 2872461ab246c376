/*
 * Runs one timed multiple-choice round over the shared static questionList, taking questions off
 * its front one at a time and showing each with four options. loadNextQuestion is the central
 * step: it cancels the countdown, shows the next question or leaves for the score screen (non-zero
 * score) or the main screen (zero score) once the list is empty, then refreshes the score label
 * and restarts the timer. checkAnswer compares a letter with rightAnswer and keeps the score. The
 * click listeners built in initQuiz and the countdown timer are handed this activity. Each
 * lifecycle step that leaves the screen cancels the timer.
 */
package com.dornemex.govtjobsexammcq.activity;

import app.ui.handlers.QuestionClickListener;
import app.ui.handlers.QuestionCountdownTimer;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.others.MyMethod;
import com.dornemex.govtjobsexammcq.others.QuestionModel;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.appcompat.widget.ToolbarWidgetWrapper;

public class QuestionActivity extends AppCompatActivity {
    /**
     * Read once in onCreate for the action bar title, so it must hold its value before the
     * activity is created.
     */
    public static String title = "";
    public TextView questionText, scoreText, counterText;

    public RadioButton optionA, optionB, optionC, optionD;
    public static ArrayList selectedList = new ArrayList();
    public static ArrayList subjectList = new ArrayList();
    /**
     * Letter of the correct option for the question on screen, replaced in each loadNextQuestion
     * and compared case-sensitively in checkAnswer.
     */
    public String rightAnswer;
    /**
     * Count of correct answers, reset to 0 in onCreate; it decides whether the round ends on the
     * score screen and whether a score is saved on exit.
     */
    public int score;
    public RelativeLayout animatedLayout;
    public QuestionCountdownTimer timer;
    public LinearLayout topLayout, bottomLayout;
    /**
     * Filled outside this class; entries are cast to QuestionModel and removed from index 0 as
     * they are shown, so the list shrinks by one per question.
     */
    public static List questionList;
    public RadioGroup answerGroup;

    /**
     * Starts at 0, so the first back press always falls outside the 3-second window and only shows
     * the toast.
     */
    public long lastBackPressTime;

    public static ArrayList answeredList;
    /**
     * Counts failed initQuiz attempts; nothing in this class resets it.
     */
    public int retryCount = 0;

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_question);

        // FLAG_SECURE keeps the quiz window out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // requireNonNull throws at once if the theme provides no action bar, instead of failing
        // later on a null.
        Objects.requireNonNull(getSupportActionBar()).setTitle(title);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // Show the home icon in the action bar
        ToolbarWidgetWrapper toolbar = getSupportActionBar().mDecorToolbar;
        // Keeps every other bit of mDisplayOpts and forces bit 2 on, whatever it was before.
        toolbar.setDisplayOptions(toolbar.mDisplayOpts & ~2 | 2);

        topLayout = findViewById(R.id.topLayout);
        bottomLayout = findViewById(R.id.bottom_layout);
        bottomLayout.setVisibility(View.INVISIBLE);
        scoreText = findViewById(R.id.scoreText);
        counterText = findViewById(R.id.counterText);
        animatedLayout = findViewById(R.id.animatedLayout);
        questionText = findViewById(R.id.questionText);
        optionA = findViewById(R.id.answer_1);
        optionB = findViewById(R.id.answer_2);
        optionC = findViewById(R.id.answer_3);
        optionD = findViewById(R.id.answer_4);
        // Each new activity instance starts the round at zero.
        score = 0;
        answerGroup = findViewById(R.id.radioAnswersNavi);

        // Two-digit pattern, so 7 formats as "07" and 12 as "12"; the timer receives it together
        // with this activity.
        DecimalFormat formatter = new DecimalFormat("00");
        timer = new QuestionCountdownTimer(this, formatter);

        // Must come after every view is bound, because loadNextQuestion writes to the text and
        // option views.
        initQuiz();
    }

    /**
     * A match adds one to score and returns true. Otherwise the text of the correct option goes to
     * ResultActivity.selectedAnswer for the result screen. For example, answer "B" with
     * rightAnswer "C" leaves score unchanged and stores optionC's text. A rightAnswer outside A–D
     * leaves selectedAnswer as it was.
     */
    public final boolean checkAnswer(String answer) {
        if (answer.equals(rightAnswer)) {
            ++score;
            return true;
        }

        /* In case of wrong answer,
        searching right answers position and assigning its text to selectedAnswer for result activity */
        switch (rightAnswer) {
            case "A" -> ResultActivity.selectedAnswer = optionA.getText().toString();
            case "B" -> ResultActivity.selectedAnswer = optionB.getText().toString();
            case "C" -> ResultActivity.selectedAnswer = optionC.getText().toString();
            case "D" -> ResultActivity.selectedAnswer = optionD.getText().toString();
        }
        return false;
    }

    public final void loadNextQuestion() {
        // Cancelled first so the previous countdown cannot keep running alongside the one started
        // at the end.
        timer.cancel();
        if (!questionList.isEmpty()) {
            QuestionModel currentQuestion = (QuestionModel) questionList.remove(0);
            questionText.setText(currentQuestion.getQuestion());

            // The answers list needs at least four entries; indexes 0 to 3 fill options A to D in
            // that order.
            List options = currentQuestion.getAnswers();
            optionA.setText((String) options.get(0));
            optionB.setText((String) options.get(1));
            optionC.setText((String) options.get(2));
            optionD.setText((String) options.get(3));
            rightAnswer = currentQuestion.getRightAnswer();
        } else if (score != 0) {
            Intent scoreActivity = new Intent(getApplicationContext(), ScoreActivity.class);
            scoreActivity.putExtra("score", this.score);
            startActivity(scoreActivity);
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        // Reached on all three branches, including the two that call finish(); onDestroy's cancel
        // then stops that countdown when the finished activity is torn down.
        scoreText.setText(String.valueOf(this.score));
        this.timer.start();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The layout is bound in onCreate, so this is null only if the layout lacks that id; the
        // zoom_out animation replays each time the screen comes back to the front.
        if (animatedLayout != null) {
            Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.zoom_out);
            animatedLayout.startAnimation(animation);
        }
    }

    /**
     * The tap listeners get codes 0 for the answer button and 1 for the back button. Any exception
     * thrown inside the try, for example from a null questionList, counts as a failure: the first
     * and second failures call initQuiz again, and the third (retryCount 3) opens SplashScreen.
     */
    public final void initQuiz() {
        try {
            loadNextQuestion();

            findViewById(R.id.buttonAnswer).setOnClickListener(new QuestionClickListener(this, 0));

            findViewById(R.id.backButton).setOnClickListener(new QuestionClickListener(this, 1));

            ((TextView) findViewById(R.id.totalQuestionText))
                    .setText(String.valueOf(questionList.size() + 1));

        } catch (Exception e) {
            // Retry twice, then restart from the splash screen
            retryCount++;
            if (retryCount > 2) {
                startActivity(new Intent(this, SplashScreen.class));
                finish();
            } else {
                initQuiz();
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // With a positive score, the Up arrow saves it and opens QuizActivity. With zero it behaves
        // like the default back.
        if (item.getItemId() == android.R.id.home) {
            // Stopped before leaving by either route, so no tick reaches a screen that is going
            // away.
            timer.cancel();
            if (score > 0) {
                MyMethod.saveScores(this, String.valueOf(score));
                startActivity(new Intent(this, QuizActivity.class));
                finish();
            } else {
                // Goes to the framework's back handling directly, bypassing this class's
                // press-twice check.
                super.onBackPressed();
            }
            return true;
        }
        // Other menu items are reported as not handled.
        return false;
    }

    @Override
    public final void onBackPressed() {
        // Check if back was pressed twice within 3 seconds
        if (lastBackPressTime + 3000 > System.currentTimeMillis()) {
            timer.cancel();
            if (score > 0) {
                // A zero score is not saved, but the screen still returns to MainActivity.
                MyMethod.saveScores(this, String.valueOf(score));
            }
            // Go to the main activity
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // Show a message indicating that the user should press again to go back
            Toast.makeText(getBaseContext(), "Press again to back", Toast.LENGTH_SHORT).show();
        }
        // Record the time of this back button press
        lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Coming back from the stopped state advances to a new question, so the question shown
        // before leaving is dropped unanswered; with an empty list this ends the round.
        loadNextQuestion();
    }

    @Override
    public final void onStop() {
        super.onStop();
        timer.cancel();
    }

    @Override
    public final void onPause() {
        super.onPause();
        timer.cancel();
    }
}
