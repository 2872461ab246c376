// Stand-in for AndroidX WindowInsetsCompat (renamed O.u0_2): over framework WindowInsets.
package O;

import android.view.WindowInsets;

public class u0_2 {
    public final s0_2 a;

    public u0_2(WindowInsets insets) {
        this.a = new s0_2(insets);
    }

    /** Top system window inset. */
    public int d() {
        return a.insets.getSystemWindowInsetTop();
    }
}
