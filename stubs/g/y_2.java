// Stand-in for AppCompat's activity delegate (renamed g.y_2): its panels and window.
package g;

import android.view.Window;

import l.l_2;

public class y_2 {
    public x_2[] g0;
    public boolean a0;
    public boolean l0;
    public Window F;

    /** Tells the window callback that the panel's menu closed. */
    public void p(int featureId, x_2 panel, l_2 menu) {
        Window.Callback callback = F.getCallback();
        if (callback != null && !l0) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    /** Closes the panel, telling the window callback when doCallback is set. */
    public void r(x_2 panel, boolean doCallback) {
        if (doCallback) {
            p(panel.a, panel, panel.h);
        }
    }
}
