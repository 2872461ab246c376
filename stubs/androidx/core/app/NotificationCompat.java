// Stand-in for AndroidX NotificationCompat: its Builder builds a framework Notification.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import D.s_2;

public class NotificationCompat {
    public static final int PRIORITY_HIGH = 1;

    public static class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        private final Context context;
        private final String channelId;
        private Bitmap largeIcon;
        private s_2 style;
        /** Template: small icon, ticker, vibration, auto-cancel flag and time are read from it. */
        public Notification s;
        /** Content title. */
        public CharSequence e;
        /** Content text. */
        public CharSequence f;
        /** Content intent. */
        public PendingIntent g;
        /** Priority. */
        public int j;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
            this.s = new Notification();
            this.s.when = System.currentTimeMillis();
        }

        public Builder setLargeIcon(Bitmap icon) {
            largeIcon = icon;
            return this;
        }

        public Builder setStyle(s_2 style) {
            this.style = style;
            return this;
        }

        /** Auto-cancel. */
        public void c(boolean autoCancel) {
            if (autoCancel) {
                s.flags |= Notification.FLAG_AUTO_CANCEL;
            } else {
                s.flags &= ~Notification.FLAG_AUTO_CANCEL;
            }
        }

        /** Builds the notification on this builder's channel. */
        public Notification a() {
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setWhen(s.when)
                    .setSmallIcon(s.icon)
                    .setContentTitle(e)
                    .setContentText(f)
                    .setTicker(s.tickerText)
                    .setVibrate(s.vibrate)
                    .setContentIntent(g)
                    .setPriority(j)
                    .setAutoCancel((s.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                    .setLargeIcon(largeIcon);
            if (style != null) {
                builder.setStyle(style.toFrameworkStyle());
            }
            return builder.build();
        }

        /** Cuts text longer than 5120 characters down to that length; null stays null. */
        public static CharSequence limitCharSequenceLength(CharSequence cs) {
            if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
                return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
            }
            return cs;
        }
    }
}
