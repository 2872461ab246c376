/*
 * Robolectric tests of the push handler. receive builds a RemoteMessage whose bundle carries a
 * notification title and body, plus an image entry in its data when asked. It hands the message to
 * a freshly created FCM service, and the tests then read what the notification manager shadow
 * recorded. A notification is posted only when the POST_NOTIFICATIONS permission is granted and
 * the data entry is present.
 */
package com.dornemex.govtjobsexammcq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.dornemex.govtjobsexammcq.others.FCM;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushMessageTest extends AppTest {

    /**
     * Keys with the gcm.notification prefix become the message's notification title and body; any
     * other key, here image, becomes message data. withData decides whether that data entry exists
     * at all.
     */
    private static void receive(boolean withData) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.notification.title", "New circular");
        bundle.putString("gcm.notification.body", "Apply by Friday");
        if (withData) {
            bundle.putString("image", "http://127.0.0.1:18080/img/slide1.png");
        }
        // The service is built and created through Robolectric so it has a context, then
        // onMessageReceived is called directly, as the messaging library would call it.
        Robolectric.buildService(FCM.class).create().get().onMessageReceived(new RemoteMessage(bundle));
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void pushMessageWithDataPostsNotificationOnCircularChannel() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        receive(true);
        // Exactly one notification is posted, on the circular channel, and that channel exists on
        // the manager afterwards.
        assertEquals(1, shadowOf(notifications()).size());
        Notification posted = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("circular", posted.getChannelId());
        assertNotNull(notifications().getNotificationChannel("circular"));
        assertEquals("New circular", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Apply by Friday", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // EXTRA_PICTURE being set shows the image named in the data was attached to the
        // notification as a picture.
        assertNotNull(posted.extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void pushMessageIsSkippedWithoutPermissionOrWithoutData() {
        Application app = RuntimeEnvironment.getApplication();
        // First case: with the permission denied, nothing is posted even though data is present.
        // Second case: with the permission granted but no data, still nothing is posted.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        receive(true);
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        receive(false);
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }
}
