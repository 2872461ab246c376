// Stand-in for androidx.activity.EdgeToEdge: enable() with the default (transparent) bar styles.
package androidx.activity;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

public class EdgeToEdge {
    /** Lets the window draw behind the status and navigation bars, which become transparent. */
    public static void enable(Activity activity) {
        Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
