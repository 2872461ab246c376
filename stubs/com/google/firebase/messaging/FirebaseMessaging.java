// Stand-in for Firebase's FirebaseMessaging: no push server, so the messaging task completes at once without a token.
package com.google.firebase.messaging;

import C0.m_2;

import com.google.firebase.FirebaseApp;

import d3.o_2;

public class FirebaseMessaging {
    /** Token store; never created, as there is no token to keep. */
    public static m_2 l;
    private static FirebaseMessaging instance;

    /** The messaging task that topic subscriptions chain onto; completed with no result. */
    public final o_2 topicsSubscriberTask = new o_2();

    private FirebaseMessaging(FirebaseApp app) {
        app.checkNotDeleted();
        topicsSubscriberTask.setResult(null);
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }
}
