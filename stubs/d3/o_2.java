// Stand-in for Play services' TaskImpl (renamed d3.o_2): a task completed once, running its queued entries b.
package d3;

import com.google.android.gms.tasks.Task;

/**
 * getResult wraps a failure in a plain RuntimeException, while Play services throws
 * RuntimeExecutionException, and there is no cancellation, so isSuccessful depends only on
 * completion and failure.
 */
public class o_2 extends Task {
    public final TaskListenerQueue b = new TaskListenerQueue();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void setResult(Object value) {
        synchronized (this) {
            checkNotComplete();
            complete = true;
            result = value;
        }
        b.flush(this);
    }

    public void setException(Exception failure) {
        synchronized (this) {
            checkNotComplete();
            complete = true;
            exception = failure;
        }
        b.flush(this);
    }

    /** Runs the queued entries if the task is complete. */
    public void o() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        b.flush(this);
    }

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
