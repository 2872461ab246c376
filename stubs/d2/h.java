// Stand-in for Google Mobile Ads' base ad view (renamed d2.h): a FrameLayout with destroy a(), pause c() and resume d(); a result that arrives while paused waits for resume.
package d2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class h extends FrameLayout {
    protected boolean destroyed;
    private boolean paused;
    private Runnable held;

    public h(Context context) {
        super(context);
    }

    public h(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Destroys the ad: no further results are delivered. */
    public void a() {
        destroyed = true;
        held = null;
        removeAllViews();
    }

    /** Pauses the ad. */
    public void c() {
        paused = true;
    }

    /** Resumes the ad and delivers a result held while paused. */
    public void d() {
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
