// Stand-in for Firebase's FirebaseApp (renamed L3.h): the default app, configured from string resources.
package L3;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import U3.f_2;

public class h {
    private static h defaultApp;

    private final Context context;
    /** Options read from the app's string resources. */
    public final FirebaseOptions c;
    private f_2 databaseComponent;

    private h(Context context) {
        this.context = context;
        this.c = new FirebaseOptions(readString(context, "firebase_database_url"), readString(context, "project_id"));
    }

    /** The default app, created from the running application on first use. */
    public static synchronized h d() {
        if (defaultApp == null) {
            Application application = ActivityThread.currentApplication();
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process: no application is running.");
            }
            defaultApp = new h(application.getApplicationContext());
        }
        return defaultApp;
    }

    /** Checks that the app is still usable. Nothing here deletes an app, so it always is. */
    public void b() {
    }

    /** Component lookup: the database component, or null for any other type. */
    public synchronized Object c(Class<?> type) {
        if (type == f_2.class) {
            if (databaseComponent == null) {
                databaseComponent = new f_2(this);
            }
            return databaseComponent;
        }
        return null;
    }

    private static String readString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
