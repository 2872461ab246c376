// Stand-in for Firebase's FirebaseMessagingService: a plain service whose subclasses handle onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Called with each message; the base class ignores it. */
    public void onMessageReceived(RemoteMessage message) {
    }
}
