// Stand-in for AndroidX ViewCompat (renamed O.P_2): its per-view map.
package O;

import java.util.WeakHashMap;

public class P_2 {
    public static WeakHashMap a = new WeakHashMap();
}
