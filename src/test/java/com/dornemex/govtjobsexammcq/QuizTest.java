/*
 * Robolectric tests of the MCQ flow started from home. They cover the subject grid, questions with
 * a countdown, the result screen, and the lives and saved score kept in shared preferences named
 * after the app. They also cover rewarded lives, score history and load errors. startHome installs
 * a media info provider that records every source a MediaPlayer is given, so assertLastPlayed can
 * tell which raw sound played last. Each screen is built from the intent the previous one started,
 * and a question's controller is cycled from pause back to resume to move on to the next question.
 */
package com.dornemex.govtjobsexammcq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dornemex.govtjobsexammcq.activity.HistoryActivity;
import com.dornemex.govtjobsexammcq.activity.MainActivity;
import com.dornemex.govtjobsexammcq.activity.QuestionActivity;
import com.dornemex.govtjobsexammcq.activity.QuizActivity;
import com.dornemex.govtjobsexammcq.activity.ResultActivity;
import com.dornemex.govtjobsexammcq.activity.ScoreActivity;
import com.dornemex.govtjobsexammcq.others.AdsModel;
import com.dornemex.govtjobsexammcq.others.MyMethod;
import com.dornemex.govtjobsexammcq.others.Utils;
import com.facebook.ads.RewardedVideoAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class QuizTest extends AppTest {
    private MainActivity home;
    /**
     * Every media source handed to a MediaPlayer, in order. JUnit makes a new instance for each
     * test, so the list starts empty every time.
     */
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void startHome() {
        // Each source is recorded and reported as 1000 ms long with no preparation delay, so
        // playback can be prepared without a real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        home = launchHome();
        // Clearing the queue drops whatever launching home started, so nextStarted(home) later
        // sees only what the test's own clicks started.
        shadowOf(home).clearNextStartedActivities();
    }

    /**
     * The expected source is the android.resource URI built from the package name and the raw id,
     * matched against the last entry in played.
     */
    private void assertLastPlayed(int raw) {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(DataSource.toDataSource(context,
                Uri.parse("android.resource://" + context.getPackageName() + "/" + raw)), played.get(played.size() - 1));
    }

    /**
     * The life count and savedScore are both stored in the preferences file named by the app_name
     * string.
     */
    private SharedPreferences prefs() {
        return home.getSharedPreferences(home.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    private QuizActivity openQuiz() {
        home.findViewById(R.id.mcq_button).performClick();
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, nextStarted(home)).setup().get();
        GridView grid = quiz.findViewById(R.id.gridview);
        // Waits until all three subject cells are laid out, because the subjects load
        // asynchronously.
        idleUntil(() -> grid.getChildCount() == 3);
        return quiz;
    }

    @Test
    public void mcqShowsSubjectsLivesSavedScoreAndHistory() {
        QuizActivity quiz = openQuiz();
        assertEquals("English", text(((GridView) quiz.findViewById(R.id.gridview)).getChildAt(1), R.id.item_text));
        // With three lives stored and no score saved, the life counter shows 3 and the saved-score
        // line shows its empty text; the start layout opens history.
        assertEquals("3", text(quiz, R.id.life_textview));
        assertEquals("No score saved yet", text(quiz, R.id.savedscore));
        quiz.findViewById(R.id.start_layout).performClick();
        assertEquals(HistoryActivity.class.getName(), nextStarted(quiz).getComponent().getClassName());
    }

    /**
     * Clicks the subject cell's item layout and returns the controller, not the activity, so tests
     * can restart the question screen to advance.
     */
    private ActivityController<QuestionActivity> openSubject(QuizActivity quiz, int row) {
        ((GridView) quiz.findViewById(R.id.gridview)).getChildAt(row).findViewById(R.id.item_layout).performClick();
        return Robolectric.buildActivity(QuestionActivity.class, nextStarted(quiz)).setup();
    }

    /**
     * Checks one option and presses backButton, which submits the answer. Returns whatever
     * nextStarted gives for the question screen, which is null if the submission started nothing.
     */
    private Intent answer(QuestionActivity question, int option) {
        ((RadioButton) question.findViewById(option)).setChecked(true);
        question.findViewById(R.id.backButton).performClick();
        return nextStarted(question);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void answeringShowsRightAnswerSpendsLifeAndMovesOn() {
        ActivityController<QuestionActivity> controller = openSubject(openQuiz(), 0);
        QuestionActivity question = controller.get();
        // Idling lets the first question appear: four questions in total and a counter starting at
        // 20.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4", text(question, R.id.totalQuestionText));
        assertEquals("20", text(question, R.id.counterText));
        // The create listener is installed only now, so the first player it catches is the tick
        // sound for the next second. After that second the player has reached END, which means it
        // was released.
        List<ShadowMediaPlayer> ticks = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> ticks.add(shadow));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("19", text(question, R.id.counterText));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ShadowMediaPlayer.State.END, ticks.get(0).getState());

        // Submitting with nothing checked starts nothing.
        question.findViewById(R.id.backButton).performClick();
        assertNull(nextStarted(question));

        // Option 1 is wrong on the first question. The result screen shows the right answer, plays
        // the wrong sound and lowers life from 3 to 2, then closes by itself without starting
        // anything.
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, answer(question, R.id.answer_1)).setup().get();
        assertEquals("কাজী নজরুল ইসলাম", text(result, R.id.correctAnsText));
        assertLastPlayed(R.raw.wrong_sound);
        assertEquals(2, prefs().getInt("life", 0));
        idleUntil(result::isFinishing);
        assertNull(nextStarted(result));

        // Restarting the question screen is how it advances to the next question.
        controller.pause().stop().restart().start().resume();
        assertEquals("'সূর্য' শব্দের সমার্থক শব্দ কোনটি?", text(question, R.id.questionText));
        // Option 1 is right on question two: the result layout stays invisible, the animation
        // plays with the correct sound and life stays at 2.
        result = Robolectric.buildActivity(ResultActivity.class, answer(question, R.id.answer_1)).setup().get();
        assertEquals(View.INVISIBLE, result.findViewById(R.id.myResultLayout).getVisibility());
        assertTrue(((LottieAnimationView) result.findViewById(R.id.animation_view)).lottieDrawable.getIntrinsicWidth() > 0);
        assertLastPlayed(R.raw.correct_sound);
        assertEquals(2, prefs().getInt("life", 0));

        // buttonAnswer shares a PNG through a chooser, and its stream URI uses the package name
        // plus ".provider" as its authority.
        question.findViewById(R.id.buttonAnswer).performClick();
        Intent share = nextStarted(question);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent image = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", image.getType());
        assertEquals(home.getPackageName() + ".provider",
                ((Uri) image.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        // The first back press does not finish the screen. The second saves one correct answer
        // with its subject, "1 (বাংলা)", and goes to MainActivity.
        question.onBackPressed();
        assertFalse(question.isFinishing());
        question.onBackPressed();
        assertEquals("1 (বাংলা)", prefs().getString("savedScore", null));
        assertEquals(MainActivity.class.getName(), nextStarted(question).getComponent().getClassName());
    }

    @Test
    public void lastLifeReturnsToQuizAndLastQuestionOpensScore() {
        // Starting with one life, a wrong first answer uses it up. The result screen then returns
        // to the quiz instead of just closing, and life becomes 0.
        prefs().edit().putInt("life", 1).commit();
        ActivityController<QuestionActivity> controller = openSubject(openQuiz(), 0);
        QuestionActivity question = controller.get();
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, answer(question, R.id.answer_1)).setup().get();
        idleUntil(result::isFinishing);
        assertEquals(QuizActivity.class.getName(), nextStarted(result).getComponent().getClassName());
        assertEquals(0, prefs().getInt("life", -1));

        // With no lives left the other three questions still open results. The final score of 3
        // shows that option 1, 3 and 4 are the right answers to questions two, three and four.
        for (int option : new int[] {R.id.answer_1, R.id.answer_3, R.id.answer_4}) {
            controller.pause().stop().restart().start().resume();
            assertEquals(ResultActivity.class.getName(), answer(question, option).getComponent().getClassName());
        }
        // Restarting after the fourth question starts ScoreActivity with score 3 in its intent
        // instead of another question.
        controller.pause().stop().restart().start().resume();
        Intent scoreIntent = nextStarted(question);
        assertEquals(3, scoreIntent.getIntExtra("score", 0));
        ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class, scoreIntent).setup().get();
        assertEquals("3", text(score, R.id.final_score_text));
        score.findViewById(R.id.back_to_quiz_button).performClick();
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, nextStarted(score)).setup().get();
        // The quiz shows the saved score with its subject and zero lives, and the add-life button
        // then offers the "Get more lives" dialog.
        assertEquals("3 (বাংলা)", text(quiz, R.id.savedscore));
        assertEquals("0", text(quiz, R.id.life_textview));
        quiz.findViewById(R.id.add_more_life_button).performClick();
        assertEquals("Get more lives", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void leavingWithoutScoreGoesHomeAndUpWithScoreGoesToQuiz() {
        QuizActivity quiz = openQuiz();
        ActivityController<QuestionActivity> controller = openSubject(quiz, 0);
        QuestionActivity question = controller.get();
        // None of these four options is a right answer, so no score is earned. Restarting after
        // the last question goes to MainActivity instead of the score screen, and the question
        // screen finishes.
        for (int option : new int[] {R.id.answer_1, R.id.answer_2, R.id.answer_1, R.id.answer_1}) {
            answer(question, option);
            controller.pause().stop().restart().start().resume();
        }
        assertEquals(MainActivity.class.getName(), nextStarted(question).getComponent().getClassName());
        assertTrue(question.isFinishing());

        // On the English subject option 3 is right. The toolbar up item then saves "1 (English)"
        // and returns to the quiz instead of home.
        question = openSubject(quiz, 1).get();
        answer(question, R.id.answer_3);
        shadowOf(question).clickMenuItem(android.R.id.home);
        assertEquals("1 (English)", prefs().getString("savedScore", null));
        assertEquals(QuizActivity.class.getName(), nextStarted(question).getComponent().getClassName());
        assertTrue(question.isFinishing());
    }

    @Test
    public void rewardDialogRefillsLives() {
        // With no life key stored, the counter shows "+", and tapping a subject opens the "Get
        // more lives" dialog instead of a question.
        prefs().edit().remove("life").commit();
        QuizActivity quiz = openQuiz();
        assertEquals("+", text(quiz, R.id.life_textview));

        ((GridView) quiz.findViewById(R.id.gridview)).getChildAt(0).findViewById(R.id.item_layout).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Get more lives", shadowOf(dialog).getTitle().toString());
        // The negative button only dismisses the dialog and starts nothing.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(nextStarted(quiz));

        quiz.findViewById(R.id.add_more_life_button).performClick();
        // The positive button grants lives. The test waits for the life key to be written, expects
        // 5 lives and a zero REWORD_AD_SHOW_FAIL counter, and sees the quiz restarted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> prefs().contains("life"));
        assertEquals(5, prefs().getInt("life", 0));
        assertEquals(0, Utils.REWORD_AD_SHOW_FAIL);
        assertEquals(QuizActivity.class.getName(), nextStarted(quiz).getComponent().getClassName());
    }

    @Test
    public void loadedMetaRewardedAdGrantsLivesWhenWatched() {
        prefs().edit().putInt("life", 0).commit();
        // fillNextLoad is set before the quiz opens so that the ad loaded during the quiz's setup
        // reports isAdLoaded. Showing and completing it sets life to 5 and restarts the quiz.
        RewardedVideoAd.fillNextLoad = true;
        QuizActivity quiz = openQuiz();
        idleUntil(() -> AdsModel.rewardedVideoAd != null && AdsModel.rewardedVideoAd.isAdLoaded());
        quiz.adsModel.showRewardedAds();
        idleUntil(() -> prefs().getInt("life", 0) == 5);
        assertEquals(0, Utils.REWORD_AD_SHOW_FAIL);
        assertEquals(QuizActivity.class.getName(), nextStarted(quiz).getComponent().getClassName());
    }

    @Test
    public void historyListsScoresNewestFirstAndClears() {
        // saveScores reads the subject from the static QuestionActivity.title, so the title is set
        // before each call. The later save is listed first.
        QuestionActivity.title = "English";
        MyMethod.saveScores(home, "2");
        QuestionActivity.title = "বাংলা";
        MyMethod.saveScores(home, "4");
        HistoryActivity history = openHistory();
        ListView list = history.findViewById(R.id.historyListView);
        assertEquals("বাংলা", text(list.getChildAt(0), R.id.history_subject));
        assertEquals("4", text(list.getChildAt(0), R.id.history_score));
        assertEquals("English", text(list.getChildAt(1), R.id.history_subject));

        // Clear all shows the "Clear all data" toast and finishes the screen.
        history.findViewById(R.id.clear_all_button).performClick();
        assertTrue(history.isFinishing());
        assertTrue(ShadowToast.showedToast("Clear all data"));

        history = openHistory();
        // With empty history the list layout is hidden and the empty layout shown. The screen is
        // still open after four seconds and has closed by the fifth.
        assertEquals(View.GONE, history.findViewById(R.id.my_list_layout).getVisibility());
        assertEquals(View.VISIBLE, history.findViewById(R.id.empty_layout).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(history.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(history.isFinishing());
    }

    /**
     * Opens history through the home grid cell labelled exactly "history", then idles so the list
     * is filled before tests read it.
     */
    private HistoryActivity openHistory() {
        GridView grid = home.findViewById(R.id.gridview);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (text(grid.getChildAt(i), R.id.item_text).equals("history")) {
                grid.getChildAt(i).performClick();
            }
        }
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, nextStarted(home)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return history;
    }

    @Test
    public void quizLoadErrorsToastAndCloseLoading() {
        // Each URL swap causes a different failure, and each failure has its own toast. The
        // category URL is pointed at a missing path and then at model; after that the question URL
        // is pointed at api_v10.json and at a missing path. The last case is reported as no
        // internet.
        String base = "http://127.0.0.1:18080/";
        String category = Utils.CATEGORY;
        Utils.CATEGORY = base + "missing";
        assertFalse(loadFails("Something wet wrong").loadingDialog.isShowing());
        Utils.CATEGORY = base + "model";
        loadFails("Something wet wrong");
        // CATEGORY is restored first so that categories load normally and only the question URL
        // differs in the last two cases.
        Utils.CATEGORY = category;
        Utils.QUESTION = base + "api_v10.json";
        assertFalse(loadFails("Something wet wrong...!").loadingDialog.isShowing());
        Utils.QUESTION = base + "missing";
        assertFalse(loadFails("Internet is not connected").loadingDialog.isShowing());
    }

    /**
     * Resetting toasts keeps an earlier toast from satisfying the wait. After the expected toast
     * appears the subject grid must have no cells.
     */
    private QuizActivity loadFails(String toast) {
        ShadowToast.reset();
        home.findViewById(R.id.mcq_button).performClick();
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, nextStarted(home)).setup().get();
        idleUntil(() -> ShadowToast.showedToast(toast));
        assertEquals(0, ((GridView) quiz.findViewById(R.id.gridview)).getChildCount());
        return quiz;
    }
}
