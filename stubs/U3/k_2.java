// Stand-in for Firebase's ValueEventListener (renamed U3.k_2): r = data changed, m = cancelled with an error.
package U3;

import com.google.android.gms.internal.measurement.L1_2;

public interface k_2 {
    void r(L1_2 snapshot);

    void m(a_2 error);
}
