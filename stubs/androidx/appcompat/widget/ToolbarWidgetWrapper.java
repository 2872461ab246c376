// Stand-in for androidx.appcompat.widget.ToolbarWidgetWrapper (AppCompat's DecorToolbar): the display options of the framework action bar.
package androidx.appcompat.widget;

import android.app.ActionBar;

public class ToolbarWidgetWrapper {
    private final ActionBar actionBar;
    /** Current display options. */
    public int mDisplayOpts;

    public ToolbarWidgetWrapper(ActionBar actionBar) {
        this.actionBar = actionBar;
        this.mDisplayOpts = actionBar.getDisplayOptions();
    }

    public void setDisplayOptions(int options) {
        mDisplayOpts = options;
        actionBar.setDisplayOptions(options);
    }
}
