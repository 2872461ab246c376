// Stand-in for a library-internal timed setting (renamed r1.o_2): plain, keeps its kind and duration in milliseconds.
package r1;

public class o_2 {
    public final int kind;
    public final long millis;

    public o_2(int kind, long millis) {
        this.kind = kind;
        this.millis = millis;
    }
}
