// Stand-in for AndroidX ActivityCompat.Api31Impl (renamed D.c_2; b = shouldShowRequestPermissionRationale).
package D;

import android.app.Activity;

public class c_2 {
    public static boolean b(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
