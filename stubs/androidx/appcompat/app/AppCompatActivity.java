// Stand-in for androidx.appcompat.app.AppCompatActivity: a framework Activity whose action bar wrapper drives the framework action bar.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    private ActionBar supportActionBar;

    /**
     * The wrapper of the window's framework action bar, made once and kept so its flags last; null
     * while the window has no action bar.
     */
    public ActionBar getSupportActionBar() {
        if (supportActionBar == null) {
            android.app.ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                supportActionBar = new ActionBar(actionBar);
            }
        }
        return supportActionBar;
    }
}
