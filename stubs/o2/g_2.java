// Stand-in for Google Mobile Ads' log helper (renamed o2.g_2): d debug, j error, k warning, through android.util.Log.
package o2;

import android.util.Log;

public class g_2 {
    private static final String TAG = "Ads";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void j(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void k(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
