// Stand-in for Play services' TaskExecutors (renamed d3.j_2): a = the main-thread executor.
package d3;

import android.os.Looper;

import G2.k_2;

public class j_2 {
    public static final k_2 a = new k_2(Looper.getMainLooper());
}
