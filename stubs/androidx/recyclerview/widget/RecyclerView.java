// Stand-in for AndroidX RecyclerView: a frame layout whose children carry their layout params as holders.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The child's holder (its layout params). */
    public static ViewGroup.LayoutParams I(View child) {
        return child.getLayoutParams();
    }
}
