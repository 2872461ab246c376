// Stand-in for a library-internal pooled handler (renamed r1.c_2): built from an r1.A_2 pool and its kind.
package r1;

public class c_2 implements r_2 {
    public final A_2 pool;
    public final int kind;

    public c_2(A_2 pool, int kind) {
        this.pool = pool;
        this.kind = kind;
    }
}
