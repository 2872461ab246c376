// Stand-in for AndroidX Activity's edge-to-edge helper (renamed androidx.activity.p_2).
package androidx.activity;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

public class p_2 {
    /** Lets the window draw behind the status and navigation bars, which become transparent. */
    public static void a(Activity activity) {
        Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
