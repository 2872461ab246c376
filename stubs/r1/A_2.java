// Stand-in for a library-internal pool (renamed r1.A_2): plain, keeps its size.
package r1;

public class A_2 {
    public final int size;

    public A_2(int size) {
        this.size = size;
    }
}
