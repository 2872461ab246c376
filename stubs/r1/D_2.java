// Stand-in for a library-internal wrapping handler (renamed r1.D_2): holds the object it wraps.
package r1;

public class D_2 implements r_2 {
    public final Object a;

    public D_2(Object wrapped) {
        this.a = wrapped;
    }
}
