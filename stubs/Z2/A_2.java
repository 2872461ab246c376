// Stand-in for a library-internal media notification provider (renamed Z2.A_2): plain, keeps its kind.
package Z2;

public class A_2 {
    public final int kind;

    public A_2(int kind) {
        this.kind = kind;
    }
}
