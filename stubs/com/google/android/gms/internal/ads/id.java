// Stand-in for Google Mobile Ads' JavaScript session service (renamed id): x maps ad session ids to open sessions; F(..) starts one.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public class id {
    public final Object x = new HashMap<String, as>();

    public static void F(id service, String adSessionId) {
        ((HashMap<String, as>) service.x).put(adSessionId, new as(adSessionId));
    }
}
