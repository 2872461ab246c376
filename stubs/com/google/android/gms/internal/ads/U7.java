// Stand-in for Google Mobile Ads' boolean flag (renamed U7): t() answers its value; a (initialise on a background thread) and b (on the second executor) are off, so init runs on the calling thread.
package com.google.android.gms.internal.ads;

public class U7 {
    public static final U7 a = new U7(false);
    public static final U7 b = new U7(false);

    private final Boolean value;

    public U7(boolean value) {
        this.value = value;
    }

    public Boolean t() {
        return value;
    }
}
