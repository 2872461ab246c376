// Stand-in for AndroidX NotificationManagerCompat: the framework NotificationManager plus the side-channel slot.
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

import D.J;

public class NotificationManagerCompat {
    /** Guards g. */
    public static final Object f = new Object();
    public static J g;

    public final NotificationManager b;

    public NotificationManagerCompat(Context context) {
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
