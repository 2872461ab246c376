// Stand-in for Google Mobile Ads' executors (renamed o2.b_2): a and b run tasks on background daemon threads.
package o2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
    public static final ExecutorService a = Executors.newCachedThreadPool(b_2::daemon);
    public static final ExecutorService b = Executors.newSingleThreadExecutor(b_2::daemon);

    private static Thread daemon(Runnable task) {
        Thread thread = new Thread(task, "ads");
        thread.setDaemon(true);
        return thread;
    }
}
