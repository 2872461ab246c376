// Stand-in for Firebase's Change (renamed e4.b_2): one child event (1 removed, 2 added, 4 changed).
package e4;

import com.google.firebase.database.snapshot.ChildKey;
import h4.m_2;

public class b_2 {
    public final int type;
    public final m_2 node;
    public final ChildKey childKey;
    /** The child before a change; null for other types. */
    public final m_2 oldNode;

    public b_2(int type, m_2 node, ChildKey childKey, m_2 oldNode) {
        this.type = type;
        this.node = node;
        this.childKey = childKey;
        this.oldNode = oldNode;
    }

    @Override
    public String toString() {
        return "Change{type=" + type + ", childKey=" + childKey + "}";
    }
}
