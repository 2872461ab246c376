// Stand-in for AndroidX BackStackRecord (renamed androidx.fragment.app.a_2; o = mReorderingAllowed, e = doAddOp, d = commitInternal): a transaction committed through the framework one.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

public class a_2 {
    public static final int OP_ADD = 1;

    private final FragmentTransaction transaction;
    /** Reordering allowed. */
    public boolean o;

    public a_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.manager.beginTransaction();
    }

    /** Adds an operation; only OP_ADD is supported. A container id of 0 adds without a view (e.g. a dialog). */
    public void e(int containerViewId, Fragment fragment, String tag, int op) {
        if (op != OP_ADD) {
            throw new UnsupportedOperationException("Unsupported fragment operation " + op);
        }
        transaction.add(containerViewId, fragment, tag);
    }

    public int d(boolean allowStateLoss) {
        transaction.setReorderingAllowed(o);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
