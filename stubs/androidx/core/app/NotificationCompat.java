// Stand-in for AndroidX NotificationCompat: its Builder builds a framework Notification, its BigPictureStyle the framework style.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import androidx.core.graphics.drawable.IconCompat;

public class NotificationCompat {
    public static final int PRIORITY_HIGH = 1;

    public static class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        private final Context context;
        private final String channelId;
        private Bitmap largeIcon;
        private BigPictureStyle style;
        /** Template: small icon, ticker, vibration, auto-cancel flag and time are read from it. */
        public Notification mNotification;
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public PendingIntent mContentIntent;
        public int mPriority;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
            this.mNotification = new Notification();
            this.mNotification.when = System.currentTimeMillis();
        }

        public Builder setLargeIcon(Bitmap icon) {
            largeIcon = icon;
            return this;
        }

        public Builder setStyle(BigPictureStyle style) {
            this.style = style;
            return this;
        }

        /**
         * Returns void in this stub, whereas the AndroidX builder returns itself for chaining.
         */
        public void setAutoCancel(boolean autoCancel) {
            if (autoCancel) {
                mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
            } else {
                mNotification.flags &= ~Notification.FLAG_AUTO_CANCEL;
            }
        }

        /** Builds the notification on this builder's channel. */
        public Notification build() {
            // Only the fields set here reach the framework builder, whereas AndroidX also passes
            // on actions, extras, sound, category and more.
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setWhen(mNotification.when)
                    .setSmallIcon(mNotification.icon)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setTicker(mNotification.tickerText)
                    .setVibrate(mNotification.vibrate)
                    .setContentIntent(mContentIntent)
                    .setPriority(mPriority)
                    .setAutoCancel((mNotification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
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

    public static class BigPictureStyle {
        /** The big picture; null leaves it out. */
        public IconCompat mPicture;
        /** The large icon shown while expanded, used when mBigLargeIconSet; null hides it then. */
        public IconCompat mBigLargeIcon;
        public boolean mBigLargeIconSet;

        public Notification.Style toFrameworkStyle() {
            Notification.BigPictureStyle style = new Notification.BigPictureStyle();
            if (mPicture != null) {
                style.bigPicture(mPicture.toIcon());
            }
            if (mBigLargeIconSet) {
                style.bigLargeIcon(mBigLargeIcon == null ? (Icon) null : mBigLargeIcon.toIcon());
            }
            return style;
        }
    }
}
