// Stand-in for AndroidX WindowInsetsCompat's implementation (renamed O.s0_2): over framework WindowInsets.
package O;

import android.view.WindowInsets;

public class s0_2 {
    final WindowInsets insets;

    public s0_2(WindowInsets insets) {
        this.insets = insets;
    }

    /** Consumed. */
    public boolean m() {
        return insets.isConsumed();
    }
}
