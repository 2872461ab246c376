// Stand-in for AppCompat's toolbar wrapper (renamed m.b1_2): the display options of the framework action bar.
package m;

import android.app.ActionBar;

public class b1_2 {
    private final ActionBar actionBar;
    /** Current display options. */
    public int b;

    public b1_2(ActionBar actionBar) {
        this.actionBar = actionBar;
        this.b = actionBar.getDisplayOptions();
    }

    public void a(int options) {
        b = options;
        actionBar.setDisplayOptions(options);
    }
}
