// Stand-in for Play services' Tasks (package taskutil): failed(e) gives a finished, failed task.
package taskutil;

import tasks.ResultTask;

public final class TaskResults {
    public static <T> ResultTask<T> failed(Exception exception) {
        return new ResultTask<>(null, exception);
    }
}
