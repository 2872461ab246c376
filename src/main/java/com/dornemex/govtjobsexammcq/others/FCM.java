/*
 * Receives Firebase Cloud Messaging messages and turns those carrying both a notification payload
 * and data into a big-picture notification. onMessageReceived extracts title, body and the "image"
 * data value, sendNotification makes sure the "circular" channel exists on Android 8 and later,
 * and showNotification downloads the image, builds the notification and posts it. Tapping the
 * notification opens SplashScreen. Posting happens only when the POST_NOTIFICATIONS permission is
 * granted, and each notification gets a random id.
 */
package com.dornemex.govtjobsexammcq.others;

import compat.ChannelApi26;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.activity.SplashScreen;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

// Overriding the onMessageReceived() method to receive FCM messages
// Also, implement the notification builder to build and show the notification on your device

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
public class FCM extends FirebaseMessagingService {

    // notification channel variable
    String id = "circular";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Messages without a notification payload, or with an empty data map, are dropped without
        // any notification; a missing "image" key passes null on to the download.
        if (remoteMessage.getNotification() != null) {
            String title = remoteMessage.getNotification().getTitle();
            String message = remoteMessage.getNotification().getBody();
            if(!remoteMessage.getData().isEmpty()) {
                sendNotification(title, message,remoteMessage.getData().get("image"));
            }
        }

    }

    private void sendNotification(String title, String message,String image) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // if version is greater than or equal to Android 8 / Oreo
            // Creating the channel only once keeps settings the user changed on it, since the app
            // does not overwrite an existing channel.
            if (notificationManager.getNotificationChannel(id) == null) { // check if notification already exists or not
                // if notification is not exist then create new notification with settings below
                // create a notification channel
                ChannelApi26.prepare();
                NotificationChannel notificationChannel = ChannelApi26.createChannel(id); // notification channel ID
                ChannelApi26.applyChannelFlags(notificationChannel);
                ChannelApi26.applyChannelLights(notificationChannel);
                // Android reads this pattern as alternating off/on durations in milliseconds: wait
                // 100, vibrate 1000, pause 200, vibrate 340.
                notificationChannel.setVibrationPattern(new long[]{100, 1000, 200, 340}); // set vibration effects
                ChannelApi26.applyChannelDefaults(notificationChannel);
                notificationManager.createNotificationChannel(notificationChannel); // notification channel finishing

            }
        }
        showNotification(title, message,image);
    }

    /**
     * Downloads synchronously on the calling thread; any exception, such as a bad or null URL or a
     * network error, is logged and yields null, and undecodable data also yields null from
     * decodeStream.
     */
    private Bitmap getBitmapFromURL(String src) {
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return bitmap;
        } catch (Exception e) {
            Log.e("ImageUtil", src + "Error getting bitmap", e);
        }
        return null;
    }

    private void showNotification(String title,String body,String image) {
        // The launcher icon serves as the collapsed large icon and, through mBigLargeIcon, as the
        // expanded large icon.
        Bitmap ic = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);

        Intent intent = new Intent(this, SplashScreen.class);//open when this notification click
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 and the same intent each time give every notification the same
        // PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        // big picture style: downloaded image as picture, app icon as large icon
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        Bitmap picture = getBitmapFromURL(image);
        IconCompat pictureIcon;
        // When the download failed, the style gets a null picture, so the expanded view has no
        // image while the title and text still show.
        if (picture == null) {
            pictureIcon = null;
        } else {
            pictureIcon = new IconCompat(IconCompat.TYPE_BITMAP);
            // The bitmap is wrapped by setting the icon's object field directly rather than
            // through a factory method.
            pictureIcon.mObj1 = picture;
        }
        style.mPicture = pictureIcon;
        IconCompat largeIcon;
        if (ic == null) {
            largeIcon = null;
        } else {
            largeIcon = new IconCompat(IconCompat.TYPE_BITMAP);
            largeIcon.mObj1 = ic;
        }
        style.mBigLargeIcon = largeIcon;
        // Marking the big large icon as set makes the style apply it when expanded instead of
        // keeping the builder's large icon.
        style.mBigLargeIconSet = true;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,id);
        builder.mNotification.icon = R.drawable.notification_icon;
        builder.setLargeIcon(ic);
        builder.setStyle(style);
        // Title, text and ticker pass through the builder's length limit, so very long strings are
        // cut before posting.
        builder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(title);
        builder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(body);
        builder.mPriority = NotificationCompat.PRIORITY_HIGH;
        builder.mNotification.vibrate = new long[]{100, 1000, 200, 340};
        // With auto-cancel off, the notification stays in the shade after it is tapped.
        builder.setAutoCancel(false);
        builder.mNotification.tickerText = NotificationCompat.Builder.limitCharSequenceLength("Job Exam");
        builder.mContentIntent = pendingIntent;

        Context applicationContext = getApplicationContext();
        NotificationManagerCompat notificationManager = new NotificationManagerCompat(applicationContext);
        // Posts only when POST_NOTIFICATIONS is granted. Otherwise the notification is silently
        // skipped.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            // A random id per message keeps new notifications from replacing earlier ones, though
            // two messages can rarely draw the same id.
            int notificationId = new Random().nextInt();
            Notification notification = builder.build();
            Bundle extras = notification.extras;
            // notifications flagged for the side channel are handed to it and removed from the manager
            if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                NotificationManagerCompat.NotifyTask task = new NotificationManagerCompat.NotifyTask(applicationContext.getPackageName(), notificationId, notification);
                synchronized (NotificationManagerCompat.sLock) {
                    if (NotificationManagerCompat.sSideChannelManager == null) {
                        NotificationManagerCompat.sSideChannelManager = new NotificationManagerCompat.SideChannelManager(applicationContext.getApplicationContext());
                    }
                    NotificationManagerCompat.sSideChannelManager.mHandler.obtainMessage(0, task).sendToTarget();
                }
                notificationManager.mNotificationManager.cancel(null, notificationId);
            } else {
                // Posted with a null tag, so the random id alone identifies the notification.
                notificationManager.mNotificationManager.notify(null, notificationId, notification);
            }
        }
    }

}
