// Stand-in for the ValueEventListener that Firebase's addListenerForSingleValueEvent wraps around the caller's (renamed Y.a_2, kind 13): forwards only the first event to listener.
package Y;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public class a_2 implements ValueEventListener {
    public final int kind;
    public final DatabaseReference query;
    public final ValueEventListener listener;
    private boolean delivered;

    public a_2(int kind, DatabaseReference query, ValueEventListener listener, boolean unusedFlag) {
        this.kind = kind;
        this.query = query;
        this.listener = listener;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (!delivered) {
            delivered = true;
            listener.onDataChange(snapshot);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        if (!delivered) {
            delivered = true;
            listener.onCancelled(error);
        }
    }
}
