// Stand-in for AppCompat's panel feature state (renamed g.x_2): a panel's feature id and menu.
package g;

import l.l_2;

public class x_2 {
    public int a;
    public l_2 h;
}
