// Stand-in for AndroidX NotificationCompat.BigPictureStyle (renamed D.s_2): applied as the framework BigPictureStyle.
package D;

import android.app.Notification;
import android.graphics.drawable.Icon;

import androidx.core.graphics.drawable.IconCompat;

public class s_2 {
    /** The big picture; null leaves it out. */
    public IconCompat w;
    /** The large icon shown while expanded, used when y is set; null hides it then. */
    public IconCompat x;
    public boolean y;

    public s_2(int kind) {
    }

    public Notification.Style toFrameworkStyle() {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle();
        if (w != null) {
            style.bigPicture(w.toIcon());
        }
        if (y) {
            style.bigLargeIcon(x == null ? (Icon) null : x.toIcon());
        }
        return style;
    }
}
