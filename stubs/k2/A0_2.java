// Stand-in for Google Mobile Ads' init task (renamed k2.A0_2): a Runnable that finishes MobileAds initialisation (B0_2.p) on the executor it runs on.
package k2;

import android.content.Context;

public class A0_2 implements Runnable {
    private final B0_2 mobileAds;
    private final Context context;
    private final int kind;

    public A0_2(B0_2 mobileAds, Context context, int kind) {
        this.mobileAds = mobileAds;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        mobileAds.p(context);
    }
}
