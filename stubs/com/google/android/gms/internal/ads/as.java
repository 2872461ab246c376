// Stand-in for Google Mobile Ads' measurement session (renamed as): a() finishes it.
package com.google.android.gms.internal.ads;

public class as {
    public final String adSessionId;
    public boolean finished;

    public as(String adSessionId) {
        this.adSessionId = adSessionId;
    }

    public void a() {
        finished = true;
    }
}
