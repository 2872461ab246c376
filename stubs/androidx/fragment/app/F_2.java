// Stand-in for AndroidX FragmentManager (renamed androidx.fragment.app.F_2): wraps the framework fragment manager.
package androidx.fragment.app;

import android.app.FragmentManager;

public class F_2 {
    final FragmentManager manager;

    public F_2(FragmentManager manager) {
        this.manager = manager;
    }

    /** Runs the pending transactions now. */
    public void J() {
        manager.executePendingTransactions();
    }
}
