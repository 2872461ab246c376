// Stand-in for Play services' main-thread task executor (renamed G2.k_2): runs at once on its looper's thread, else posts there.
package G2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class k_2 implements Executor {
    private final Handler handler;

    public k_2(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public void execute(Runnable command) {
        if (Looper.myLooper() == handler.getLooper()) {
            command.run();
        } else {
            handler.post(command);
        }
    }
}
