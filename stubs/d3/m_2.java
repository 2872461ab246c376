// Stand-in for Play services' task listener entry (renamed d3.m_2): a continuation or completion listener and its executor.
package d3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import G2.k_2;

public class m_2 {
    private final k_2 executor;
    private final Continuation continuation;
    private final OnCompleteListener listener;
    private final o_2 next;

    public m_2(k_2 executor, Continuation continuation, o_2 next) {
        this.executor = executor;
        this.continuation = continuation;
        this.listener = null;
        this.next = next;
    }

    public m_2(k_2 executor, OnCompleteListener listener) {
        this.executor = executor;
        this.continuation = null;
        this.listener = listener;
        this.next = null;
    }

    /** Runs on the executor once task is complete. */
    void run(Task task) {
        executor.execute(() -> {
            if (listener != null) {
                listener.onComplete(task);
                return;
            }
            try {
                next.setResult(continuation.then(task));
            } catch (Exception e) {
                next.setException(e);
            }
        });
    }
}
