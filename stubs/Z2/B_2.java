// Stand-in for a library-internal notification factory provider (renamed Z2.B_2): plain, keeps its kind.
package Z2;

public class B_2 {
    public final int kind;

    public B_2(int kind) {
        this.kind = kind;
    }
}
