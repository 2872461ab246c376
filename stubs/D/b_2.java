// Stand-in for AndroidX ActivityCompat's permission rationale check (renamed D.b_2).
package D;

import android.app.Activity;

public class b_2 {
    public static boolean c(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
