// Stand-in for AndroidX ActivityCompat's permission request (renamed D.g_2).
package D;

import android.app.Activity;

public class g_2 {
    public static void e(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
