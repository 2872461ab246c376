// Stand-in for AndroidX CoordinatorLayout: a frame layout that keeps its last window insets.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import O.u0_2;

public class CoordinatorLayout extends FrameLayout {
    /** Last window insets. */
    public u0_2 H;
    /** Draws the status bar background. */
    public boolean I;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
