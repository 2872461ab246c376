// Stand-in for AndroidX NotificationManagerCompat: the framework NotificationManager plus the side-channel slot.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;

public class NotificationManagerCompat {
    /** Guards sSideChannelManager. */
    public static final Object sLock = new Object();
    public static SideChannelManager sSideChannelManager;

    public final NotificationManager mNotificationManager;

    public NotificationManagerCompat(Context context) {
        this.mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** A notification handed to the side channel. */
    public static class NotifyTask {
        public final String packageName;
        public final int id;
        public final Notification notif;

        public NotifyTask(String packageName, int id, Notification notif) {
            this.packageName = packageName;
            this.id = id;
            this.notif = notif;
        }
    }

    /** The side channel's message handler. */
    public static class SideChannelManager {
        public final Handler mHandler;

        public SideChannelManager(Context context) {
            this.mHandler = new Handler(context.getMainLooper());
        }
    }
}
