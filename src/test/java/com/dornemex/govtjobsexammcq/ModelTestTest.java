/*
 * Tests the model-test screen opened from the home screen and the question lists it opens for each
 * subject. Before each test the home screen is launched and its start-up intents are cleared, so
 * nextStarted then returns only intents the test itself causes. openModelTests waits for the
 * progress dialog to close, which happens on success and on a failed load alike.
 */
package com.dornemex.govtjobsexammcq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dornemex.govtjobsexammcq.activity.MainActivity;
import com.dornemex.govtjobsexammcq.activity.ModelTestActivity;
import com.dornemex.govtjobsexammcq.activity.ModelTestShow;
import com.dornemex.govtjobsexammcq.others.Utils;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ModelTestTest extends AppTest {
    private MainActivity home;

    @Before
    public void startHome() {
        home = launchHome();
        shadowOf(home).clearNextStartedActivities();
    }

    private ModelTestActivity openModelTests() {
        home.findViewById(R.id.model_test_button).performClick();
        ModelTestActivity tests = Robolectric.buildActivity(ModelTestActivity.class, nextStarted(home)).setup().get();
        idleUntil(() -> !tests.progress.isShowing());
        return tests;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void typedQuestionsOpenInFiveListsAndShare() {
        ModelTestActivity tests = openModelTests();
        int[] buttons = {R.id.btn_general, R.id.btn_bangla, R.id.btn_english, R.id.btn_math, R.id.btn_iq};
        String[] titles = {"সাধারণ জ্ঞান", "বাংলা", "ইংরেজি", "গনিত", "বুদ্ধিমত্তা"};
        String[] questions = {"জাতিসংঘের সদর দপ্তর কোথায়?", "'আকাশ' শব্দের প্রতিশব্দ কোনটি?",
                "The antonym of 'ancient' is?", "১২ × ১২ = কত?", "A, C, E, G, ... next letter?"};
        ModelTestShow show = null;
        // Each subject button opens ModelTestShow with its own title and two questions; a set is
        // used because only which questions appear is checked, not their order.
        for (int i = 0; i < buttons.length; i++) {
            tests.findViewById(buttons[i]).performClick();
            show = Robolectric.buildActivity(ModelTestShow.class, nextStarted(tests)).setup().get();
            // Idling lets the list lay out its rows before they are counted.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(titles[i], show.getActionBar().getTitle().toString());
            ListView list = show.findViewById(R.id.news_list);
            assertEquals(2, list.getChildCount());
            Set<String> shown = new HashSet<>();
            shown.add(text(list.getChildAt(0), R.id.question_text));
            shown.add(text(list.getChildAt(1), R.id.question_text));
            assertTrue(titles[i], shown.contains(questions[i]));
        }

        // show still holds the last subject's list; sharing its second row sends, inside the
        // chooser's EXTRA_INTENT, that row's question and answer joined by a newline.
        View row = ((ListView) show.findViewById(R.id.news_list)).getChildAt(1);
        row.findViewById(R.id.share_answer).performClick();
        Intent share = nextStarted(show).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(text(row, R.id.question_text) + "\n" + text(row, R.id.answer_text),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void restoredWithoutItsQuestionsTheListCloses() {
        // The questions field is static; clearing it and passing a saved-state bundle makes the
        // list finish on creation.
        ModelTestShow.questions = null;
        ModelTestShow show = Robolectric.buildActivity(ModelTestShow.class).setup(new Bundle()).get();
        assertTrue(show.isFinishing());
    }

    @Test
    public void loadErrorShowsDialogAndBadDataToasts() {
        // A missing endpoint makes the load fail; the dialog's OK opens the app's store page, and
        // cancel dismisses it and finishes the screen.
        Utils.MODEL = "http://127.0.0.1:18080/missing";
        ModelTestActivity tests = openModelTests();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.dialog_message).contains("turn on mobile data"));
        dialog.findViewById(R.id.dialog_ok).performClick();
        assertEquals("market://details?id=" + home.getPackageName(), nextStarted(tests).getDataString());
        dialog.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(tests.isFinishing());

        // The category answer has no "ques" field, so the parse fails with a toast and no default
        // questions are kept.
        Utils.MODEL = "http://127.0.0.1:18080/category";
        tests = openModelTests();
        assertTrue(ShadowToast.showedToast("org.json.JSONException: No value for ques"));
        assertTrue(tests.defaultQuestions.isEmpty());
    }
}
