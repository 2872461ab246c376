// Stand-in for AndroidX ViewCompat's transition name (renamed O.E_2).
package O;

import android.view.View;

public class E_2 {
    public static String k(View view) {
        return view.getTransitionName();
    }
}
