// Stand-in for Firebase's RemoteMessage: gcm.notification.title/body make the notification, every other string extra is data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Here getData drops only the title and body keys and keeps other gcm.* or google.* string extras,
 * unlike Firebase, which leaves such reserved keys out of the data.
 */
public class RemoteMessage {
    private static final String TITLE_KEY = "gcm.notification.title";
    private static final String BODY_KEY = "gcm.notification.body";

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The notification part, or null when the message has no title or body. */
    public Notification getNotification() {
        if (!bundle.containsKey(TITLE_KEY) && !bundle.containsKey(BODY_KEY)) {
            return null;
        }
        return new Notification(bundle.getString(TITLE_KEY), bundle.getString(BODY_KEY));
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (!key.equals(TITLE_KEY) && !key.equals(BODY_KEY) && value instanceof String) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
