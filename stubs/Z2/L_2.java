// Stand-in for a library-internal loader (renamed Z2.L_2): z(state) tells whether the loader is in that state.
package Z2;

public class L_2 {
    public int a;

    public L_2(int state) {
        this.a = state;
    }

    public boolean z(int state) {
        return a == state;
    }
}
