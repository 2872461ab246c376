// Stand-in for androidx.appcompat.app.ActionBar (as its WindowDecorActionBar: hidden-by-app flag, decor toolbar): drives the framework action bar.
package androidx.appcompat.app;

import static android.app.ActionBar.DISPLAY_HOME_AS_UP;

import androidx.appcompat.widget.ToolbarWidgetWrapper;

public class ActionBar {
    private final android.app.ActionBar actionBar;
    /** Hidden by the app. */
    public boolean mHiddenByApp;
    /** Display options go through this wrapper, so its mDisplayOpts always holds the current ones. */
    public final ToolbarWidgetWrapper mDecorToolbar;

    public ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
        this.mDecorToolbar = new ToolbarWidgetWrapper(actionBar);
    }

    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        int options = mDecorToolbar.mDisplayOpts;
        mDecorToolbar.setDisplayOptions(showHomeAsUp ? options | DISPLAY_HOME_AS_UP : options & ~DISPLAY_HOME_AS_UP);
    }

    /**
     * Updates the visibility: the bar is hidden while mHiddenByApp is set and shown otherwise.
     */
    public void updateVisibility(boolean fromSystem) {
        if (mHiddenByApp) {
            actionBar.hide();
        } else {
            actionBar.show();
        }
    }
}
