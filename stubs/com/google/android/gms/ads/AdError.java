// Stand-in for Google Mobile Ads' AdError: an error code and its message (field b).
package com.google.android.gms.ads;

public class AdError {
    public final int a;
    public final String b;

    public AdError(int code, String message) {
        this.a = code;
        this.b = message;
    }

    public int getCode() {
        return a;
    }

    public String getMessage() {
        return b;
    }
}
