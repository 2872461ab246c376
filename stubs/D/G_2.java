// Stand-in for AndroidX NotificationManagerCompat's side-channel notify task (renamed D.G_2).
package D;

import android.app.Notification;

public class G_2 {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public G_2(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }
}
