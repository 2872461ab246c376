// Stand-in for Firebase's IndexedNode (renamed h4.m_2): a node u with its index w and index cache v.
package h4;

import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.Index;
import com.google.firebase.database.snapshot.Node;

public class m_2 {
    public final Node u;
    public final Index w;
    /** Index cache; null until something builds one (nothing here does). */
    public final Object v;

    public m_2(Node u, Index w) {
        this(u, w, null);
    }

    public m_2(Node u, Index w, Object v) {
        this.u = u;
        this.w = w;
        this.v = v;
    }

    /** This node with child key set to child (removed when child is empty). */
    public m_2 c(ChildKey key, Node child) {
        return new m_2(u.withChild(key, child), w, null);
    }
}
