// Stand-in for AndroidX ActivityCompat.Api23Impl (renamed D.b_2; c = shouldShowRequestPermissionRationale).
package D;

import android.app.Activity;

public class b_2 {
    public static boolean c(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
