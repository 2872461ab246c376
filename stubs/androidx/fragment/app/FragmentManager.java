// Stand-in for androidx.fragment.app.FragmentManager: wraps the framework fragment manager.
package androidx.fragment.app;

public class FragmentManager {
    final android.app.FragmentManager manager;


    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** Runs the pending transactions now. */
    public void J() {
        manager.executePendingTransactions();
    }
}
