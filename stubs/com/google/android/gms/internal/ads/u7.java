// Stand-in for Google Mobile Ads' flag registry (renamed u7): flags ha (background init allowed) and za (drop overlay session ids) are off; a(..) binds the flags to the application.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class u7 {
    public static final U7 ha = new U7(false);
    public static final U7 za = new U7(false);

    public static Context context;

    public static void a(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
