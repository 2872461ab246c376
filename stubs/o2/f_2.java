// Stand-in for Google Mobile Ads' message port status holder (renamed o2.f_2): plain lock object b.
package o2;

public class f_2 {
    public static final Object b = new Object();
}
