// Stand-in for Firebase's IndexedNode (renamed h4.m_2): a node u with its index w and index cache v.
package h4;

public class m_2 {
    public final s_2 u;
    public final l_2 w;
    /** Index cache; null until something builds one (nothing here does). */
    public final Object v;

    public m_2(s_2 u, l_2 w) {
        this(u, w, null);
    }

    public m_2(s_2 u, l_2 w, Object v) {
        this.u = u;
        this.w = w;
        this.v = v;
    }

    /** This node with child key set to child (removed when child is empty). */
    public m_2 c(c_2 key, s_2 child) {
        return new m_2(u.withChild(key, child), w, null);
    }
}
