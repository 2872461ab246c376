package app.ui.handlers;

import android.content.Intent;

import com.dornemex.govtjobsexammcq.activity.MainActivity;
import com.dornemex.govtjobsexammcq.activity.SplashScreen;
import com.dornemex.govtjobsexammcq.others.InitializeClass;

/**
 * Whether the app-open ad was shown and dismissed or never shown, the splash hands over to
 * MainActivity and closes.
 */
public final class SplashAdCallback implements InitializeClass.OnShowAdCompleteListener {
    public final SplashScreen activity;

    public SplashAdCallback(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onShowAdComplete() {
        openHome();
    }

    @Override
    public void onShowAdDismissed() {
        openHome();
    }

    private void openHome() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
