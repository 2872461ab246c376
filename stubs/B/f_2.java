// Stand-in for CoordinatorLayout's LayoutParams (renamed B.f_2): a child's behavior.
package B;

import android.view.ViewGroup;

public class f_2 extends ViewGroup.MarginLayoutParams {
    /** Behavior. */
    public Object a;

    public f_2(int width, int height) {
        super(width, height);
    }
}
