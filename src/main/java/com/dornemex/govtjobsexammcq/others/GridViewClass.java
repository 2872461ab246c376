/*
 * GridView that, once setExpanded(true) is called, measures all of its rows and fixes its layout
 * height to that total instead of scrolling inside a bounded height. With expanded false it
 * measures like a plain GridView.
 */
package com.dornemex.govtjobsexammcq.others;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class GridViewClass extends GridView {
   private boolean expanded = false;
    public GridViewClass(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GridViewClass(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewClass(Context context) {
        super(context);
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec at the largest encodable size lets the grid measure every row, so its
        // measured height covers all of its content.
        if (isExpanded())
        {
            // measure with the largest possible height so every row is laid out
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, MeasureSpec.AT_MOST));

            ViewGroup.LayoutParams params = getLayoutParams();
            // Writing the measured height into the layout params keeps the parent from giving the
            // grid a smaller height at layout time.
            params.height = getMeasuredHeight();
        }
        else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * No new layout is requested here, so the change takes effect only at the next measure pass.
     */
    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
    }
}
