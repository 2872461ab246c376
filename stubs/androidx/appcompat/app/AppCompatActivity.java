// Stand-in for androidx.appcompat.app.AppCompatActivity: a framework Activity whose action bar wrapper drives the framework action bar.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

import g.K_2;

public class AppCompatActivity extends Activity {
    private K_2 supportActionBar;

    /**
     * The wrapper of the window's framework action bar, made once and kept so its flags last; null
     * while the window has no action bar.
     */
    public K_2 getSupportActionBar() {
        if (supportActionBar == null) {
            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                supportActionBar = new K_2(actionBar);
            }
        }
        return supportActionBar;
    }

    public K_2 k() {
        return getSupportActionBar();
    }
}
