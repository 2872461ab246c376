// Stand-in for a library-internal ad holder (renamed Z2.m0_2): pending error v and loader C; f(..) checks a loader is set.
package Z2;

public class m0_2 {
    public String v;
    public L_2 C;

    public static void f(L_2 loader) {
        if (loader == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
