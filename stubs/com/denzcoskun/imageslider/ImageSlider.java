// Stand-in for ImageSlider's ImageSlider: a ViewAnimator with one ImageView per slide, moving to the next on a timer.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ViewAnimator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.denzcoskun.imageslider.models.SlideModel;
import java.util.List;

public class ImageSlider extends ViewAnimator {
    /**
     * Fixed period; slider attributes from XML are ignored, unlike the library, which reads its
     * period and cycling from them.
     */
    private static final long PERIOD_MS = 3000;

    private final Runnable showNext = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, PERIOD_MS);
        }
    };

    public ImageSlider(Context context) {
        super(context);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the slides in place of any earlier ones: bundled drawables at once, URLs through Glide. */
    public void setImageList(List<SlideModel> slides) {
        removeAllViews();
        // One plain view per slide, with no swiping, titles or indicator dots, unlike the
        // library's paged slider.
        for (SlideModel slide : slides) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (slide.imageUrl != null) {
                RequestManager requestManager = Glide.get(getContext()).requestManagerRetriever.get(getContext());
                new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                        .load(slide.imageUrl)
                        .into(imageView);
            } else if (slide.imagePath != null) {
                imageView.setImageResource(slide.imagePath);
            }
        }
        startCycling();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startCycling();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(showNext);
    }

    private void startCycling() {
        removeCallbacks(showNext);
        if (getChildCount() > 1) {
            postDelayed(showNext, PERIOD_MS);
        }
    }
}
