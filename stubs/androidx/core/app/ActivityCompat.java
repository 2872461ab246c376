// Stand-in for androidx.core.app.ActivityCompat: its permission request and its per-API rationale checks, which all ask the framework.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static class Api23Impl {
        public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }

    public static class Api31Impl extends Api23Impl {
    }

    public static class Api32Impl extends Api23Impl {
    }
}
