// Stand-in for Firebase's FirebaseApp: the default app, configured from string resources.
package com.google.firebase;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import com.google.firebase.database.FirebaseDatabaseComponent;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context context;
    /** Options read from the app's string resources. */
    public final FirebaseOptions options;
    private FirebaseDatabaseComponent databaseComponent;

    private FirebaseApp(Context context) {
        this.context = context;
        this.options = new FirebaseOptions(readString(context, "firebase_database_url"), readString(context, "project_id"));
    }

    /** The default app, created from the running application on first use. */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            Application application = ActivityThread.currentApplication();
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process: no application is running.");
            }
            defaultApp = new FirebaseApp(application.getApplicationContext());
        }
        return defaultApp;
    }

    /** Checks that the app is still usable. Nothing here deletes an app, so it always is. */
    public void checkNotDeleted() {
    }

    /** Component lookup: the database component, or null for any other type. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        if (type == FirebaseDatabaseComponent.class) {
            if (databaseComponent == null) {
                databaseComponent = new FirebaseDatabaseComponent(this);
            }
            return (T) databaseComponent;
        }
        return null;
    }

    private static String readString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
