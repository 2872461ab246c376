// Stand-in for AppCompat's menu presenter callback (renamed l.w_2).
package l;

public interface w_2 {
    void b(l_2 menu, boolean allMenusAreClosing);

    boolean q(l_2 menu);
}
