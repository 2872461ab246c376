// Stand-in for Play services' task listener queue (type of d3.o_2.b): entries wait here until the task completes.
package d3;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;

public class TaskListenerQueue {
    private final ArrayDeque<m_2> entries = new ArrayDeque<>();
    private boolean flushing;

    /** Adds an entry. */
    public synchronized void h(m_2 entry) {
        entries.add(entry);
    }

    /** Runs and removes every waiting entry for the completed task. */
    void flush(Task task) {
        synchronized (this) {
            if (flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            m_2 entry;
            synchronized (this) {
                entry = entries.poll();
                if (entry == null) {
                    flushing = false;
                    return;
                }
            }
            entry.run(task);
        }
    }
}
