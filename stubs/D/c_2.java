// Stand-in for AndroidX ActivityCompat's permission rationale check (renamed D.c_2).
package D;

import android.app.Activity;

public class c_2 {
    public static boolean b(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
