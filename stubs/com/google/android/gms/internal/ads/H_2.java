// Stand-in for Google Mobile Ads' error log helper (renamed H_2): p(..) logs an error through android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class H_2 {
    public static void p(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
