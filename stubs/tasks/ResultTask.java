// Stand-in for Play services' Task (package tasks): a finished task holding either a result or the exception it failed with.
package tasks;

public final class ResultTask<T> {
    private final T result;
    private final Exception exception;

    public ResultTask(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    /** The result; a failed task throws its exception wrapped in an IllegalStateException. */
    public T getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }
}
