// Stand-in for AndroidX ActivityCompat.Api32Impl (renamed D.d_2; a = shouldShowRequestPermissionRationale).
package D;

import android.app.Activity;

public class d_2 {
    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
