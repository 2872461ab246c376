// Stand-in for AppCompat's menu builder (renamed l.l_2): a framework Menu that knows its root menu.
package l;

import android.view.Menu;

public abstract class l_2 implements Menu {
    /** The root menu; a menu that is not a submenu is its own root. */
    public l_2 k() {
        return this;
    }
}
