// Stand-in for Google Mobile Ads' BaseAdView: a FrameLayout with destroy(), pause() and resume(); a result that arrives while paused waits for resume.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    protected boolean destroyed;
    private boolean paused;
    private Runnable held;

    public BaseAdView(Context context) {
        super(context);
    }

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Destroys the ad: no further results are delivered. */
    public void destroy() {
        destroyed = true;
        held = null;
        removeAllViews();
    }

    /** Pauses the ad. */
    public void pause() {
        paused = true;
    }

    /** Resumes the ad and delivers a result held while paused. */
    public void resume() {
        paused = false;
        if (held != null) {
            Runnable result = held;
            held = null;
            result.run();
        }
    }

    /** Runs a load result now, or holds it while paused; drops it once destroyed. */
    protected void deliver(Runnable result) {
        if (destroyed) {
            return;
        }
        if (paused) {
            held = result;
        } else {
            result.run();
        }
    }
}
