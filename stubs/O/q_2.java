// Stand-in for AndroidX ViewCompat's window insets listener (renamed O.q_2).
package O;

import android.view.View;

public interface q_2 {
    u0_2 f(View view, u0_2 insets);
}
