// Stand-in for FirebaseMessaging's topic-subscription callbacks (renamed B4.b_2): kind 19 subscribe continuation, kind 16 completion logger.
package B4;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class b_2 implements Continuation, OnCompleteListener {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    /** Kind 19: subscribes once the messaging task has succeeded; with no push server there is nothing to send, so it completes at once. */
    @Override
    public Object then(Task task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return null;
    }

    /** Kind 16: logs how the subscription ended. */
    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            Log.d("FirebaseMessaging", "Topic subscription complete");
        } else {
            Log.w("FirebaseMessaging", "Topic subscription failed", task.getException());
        }
    }
}
