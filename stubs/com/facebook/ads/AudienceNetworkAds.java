// Stand-in for Meta Audience Network's AudienceNetworkAds: initialize(..) marks the SDK initialised for the application.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
