// Stand-in for Google Mobile Ads' web message holder (renamed Tk): v = the JavaScript session service (an id).
package com.google.android.gms.internal.ads;

public class Tk {
    public Object v;
}
