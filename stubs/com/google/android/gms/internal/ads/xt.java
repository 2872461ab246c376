// Stand-in for Google Mobile Ads' overlay event (renamed xt): event code a and ad session id b.
package com.google.android.gms.internal.ads;

public class xt {
    public final int a;
    public final String b;

    public xt(int code, String adSessionId) {
        this.a = code;
        this.b = adSessionId;
    }
}
