/*
 * Handles two QuizActivity buttons by the code fixed at construction: 0 shows the rewarded-ads
 * dialog through the activity's adsModel, and any other value opens HistoryActivity.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.dornemex.govtjobsexammcq.activity.HistoryActivity;
import com.dornemex.govtjobsexammcq.activity.QuizActivity;
import com.dornemex.govtjobsexammcq.others.MyMethod;

public final class QuizClickListener implements View.OnClickListener {
    public final int action; // 0=show rewards ad dialog, otherwise open history
    public final QuizActivity activity;

    public QuizClickListener(QuizActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuizActivity activity = this.activity;
        switch (action) {
            case 0:
                // The same dialog SubjectClickListener shows when the stored lives reach zero.
                MyMethod.showDialogForRewordsAds(activity, activity.adsModel);
                return;
            default:
                activity.startActivity(new Intent(activity, HistoryActivity.class));
                return;
        }
    }
}
