/*
 * Starts the questions for a tapped subject when the player has lives left, otherwise offers the
 * rewarded-ads dialog. Lives are reread from the activity's preferences under the key life on
 * every click, default to 0, and are stored in the static QuizActivity.lives.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.dornemex.govtjobsexammcq.activity.QuestionActivity;
import com.dornemex.govtjobsexammcq.activity.QuizActivity;
import com.dornemex.govtjobsexammcq.others.MyMethod;

import java.util.List;

public final class SubjectClickListener implements View.OnClickListener {
    public final ModeListAdapter adapter;
    public final int index;
    public final String subject;

    public SubjectClickListener(ModeListAdapter adapter, String subject, int index) {
        this.adapter = adapter;
        this.subject = subject;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // The cast only holds for an adapter built in mode 3 by the QuizActivity constructor.
        QuizActivity activity = (QuizActivity) adapter.activity;
        QuizActivity.lives = activity.prefs.getInt("life", 0);
        if (QuizActivity.lives > 0) {
            // Static fields pass the title and the index-th selectedList entry to
            // QuestionActivity, so they are set before the intent is handed to showInterstitial.
            QuestionActivity.title = this.subject;
            QuestionActivity.questionList = (List) QuestionActivity.selectedList.get(this.index);
            Intent intent = new Intent(activity, QuestionActivity.class);
            activity.adsModel.showInterstitial(intent);
            return;
        }
        MyMethod.showDialogForRewordsAds(activity, activity.adsModel);
    }
}
