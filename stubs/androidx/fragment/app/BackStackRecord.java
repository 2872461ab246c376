// Stand-in for AndroidX BackStackRecord: a transaction committed through the framework one.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

public class BackStackRecord {
    public static final int OP_ADD = 1;

    private final FragmentTransaction transaction;
    public boolean mReorderingAllowed;

    public BackStackRecord(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.manager.beginTransaction();
    }

    /** Adds an operation; only OP_ADD is supported. A container id of 0 adds without a view (e.g. a dialog). */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int op) {
        if (op != OP_ADD) {
            throw new UnsupportedOperationException("Unsupported fragment operation " + op);
        }
        transaction.add(containerViewId, fragment, tag);
    }

    public int commitInternal(boolean allowStateLoss) {
        transaction.setReorderingAllowed(mReorderingAllowed);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
