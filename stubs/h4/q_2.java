// Stand-in for Firebase's NamedNode (renamed h4.q_2): a child key with its node.
package h4;

public class q_2 {
    public final c_2 a;
    public final s_2 b;

    public q_2(c_2 a, s_2 b) {
        this.a = a;
        this.b = b;
    }
}
