// Stand-in for AndroidX ActivityCompat's permission rationale check (renamed D.d_2).
package D;

import android.app.Activity;

public class d_2 {
    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
