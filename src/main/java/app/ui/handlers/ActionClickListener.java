/*
 * Routes a click on the model-test screen by the integer fixed at construction. Codes 0 to 4 each
 * pass a fixed label string and the matching question list held on ModelTestActivity to
 * openModelTestShow, so the lists must already be filled by TestLoadCallback. Any other code runs
 * MyMethod.appUpdate.
 */
package app.ui.handlers;

import android.view.View;

import com.dornemex.govtjobsexammcq.activity.ModelTestActivity;
import com.dornemex.govtjobsexammcq.others.MyMethod;

public final class ActionClickListener implements View.OnClickListener {
    public final int action; // 0=general knowledge, 1=Bangla, 2=English, 3=math, 4=intelligence, otherwise app update
    public final ModelTestActivity activity;

    public ActionClickListener(ModelTestActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ModelTestActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.openModelTestShow("\u09b8\u09be\u09a7\u09be\u09b0\u09a3 \u099c\u09cd\u099e\u09be\u09a8", activity.defaultQuestions);
                return;
            case 1:
                activity.openModelTestShow("\u09ac\u09be\u0982\u09b2\u09be", activity.banglaQuestions);
                return;
            case 2:
                activity.openModelTestShow("\u0987\u0982\u09b0\u09c7\u099c\u09bf", activity.englishQuestions);
                return;
            case 3:
                activity.openModelTestShow("\u0997\u09a8\u09bf\u09a4", activity.mathQuestions);
                return;
            case 4:
                activity.openModelTestShow("\u09ac\u09c1\u09a6\u09cd\u09a7\u09bf\u09ae\u09a4\u09cd\u09a4\u09be", activity.iqQuestions);
                return;
            // Any code outside 0 to 4 lands here. TestLoadCallback builds this listener with 5 for
            // the OK button of its no-connection dialog, so that button runs the update routine.
            default:
                MyMethod.appUpdate(activity);
                return;
        }
    }
}
