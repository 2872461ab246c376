package compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.util.Log;

/**
 * Notification-channel calls that exist from API 26 (Android 8) on; callers check the API level
 * first.
 */
public final class ChannelApi26 {
    public static final String TAG = "ChannelApi26";

    private ChannelApi26() {
    }

    public static void prepare() {
        Log.d(TAG, "Creating the circular notification channel");
    }

    // High importance lets circular notices sound and peek on screen.
    public static NotificationChannel createChannel(String id) {
        return new NotificationChannel(id, "Circular notices", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void applyChannelFlags(NotificationChannel channel) {
        channel.enableLights(true);
        channel.enableVibration(true);
    }

    public static void applyChannelLights(NotificationChannel channel) {
        channel.setLightColor(Color.RED);
    }

    public static void applyChannelDefaults(NotificationChannel channel) {
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
