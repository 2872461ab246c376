// Stand-in for AppCompat's ActionBar (renamed g.K_2): drives the framework action bar.
package g;

import android.app.ActionBar;

import m.b1_2;

public class K_2 {
    private final ActionBar actionBar;
    /** Hidden by the app. */
    public boolean r;
    /** Display options go through this wrapper, so its b always holds the current ones. */
    public final b1_2 g;

    public K_2(ActionBar actionBar) {
        this.actionBar = actionBar;
        this.g = new b1_2(actionBar);
    }

    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        g.a(showHomeAsUp ? g.b | ActionBar.DISPLAY_HOME_AS_UP : g.b & ~ActionBar.DISPLAY_HOME_AS_UP);
    }

    public void a0(CharSequence title) {
        setTitle(title);
    }

    public void Y(boolean showHomeAsUp) {
        setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /**
     * Updates the visibility: the bar is hidden while r is set and shown otherwise.
     */
    public void b0(boolean fromSystem) {
        if (r) {
            actionBar.hide();
        } else {
            actionBar.show();
        }
    }
}
