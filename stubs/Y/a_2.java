// Stand-in for Firebase's single-value-event wrapper (renamed Y.a_2, kind 13): forwards only the first event to listener.
package Y;

import com.google.firebase.database.DatabaseReference;
import U3.k_2;

import com.google.android.gms.internal.measurement.L1_2;

public class a_2 implements k_2 {
    public final int kind;
    public final DatabaseReference query;
    public final k_2 listener;
    private boolean delivered;

    public a_2(int kind, DatabaseReference query, k_2 listener, boolean unusedFlag) {
        this.kind = kind;
        this.query = query;
        this.listener = listener;
    }

    @Override
    public void r(L1_2 snapshot) {
        if (!delivered) {
            delivered = true;
            listener.r(snapshot);
        }
    }

    @Override
    public void m(U3.a_2 error) {
        if (!delivered) {
            delivered = true;
            listener.m(error);
        }
    }
}
