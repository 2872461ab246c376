// Stand-in for AndroidX NotificationManagerCompat's side-channel manager (renamed D.J): its message handler.
package D;

import android.content.Context;
import android.os.Handler;

public class J {
    public final Handler v;

    public J(Context context) {
        this.v = new Handler(context.getMainLooper());
    }
}
