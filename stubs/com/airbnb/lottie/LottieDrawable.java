// Stand-in for Lottie's LottieDrawable: plays a composition's timing (size, frame rate, frames) as a ring filling up.
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

public class LottieDrawable extends Drawable {
    private final Context context;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private JSONObject composition;
    private boolean playRequested;
    boolean loop;

    LottieDrawable(Context context) {
        this.context = context;
        TypedValue accent = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        paint.setColor(accent.data);
        paint.setStyle(Paint.Style.STROKE);
        animator.addUpdateListener(animation -> invalidateSelf());
    }

    /** Reads the composition (Lottie JSON) from a raw resource. */
    void setComposition(int rawRes) {
        try (InputStream in = context.getResources().openRawResource(rawRes)) {
            composition = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unable to parse composition " + rawRes, e);
        }
        boolean running = animator.isRunning();
        animator.cancel();
        if (running || playRequested) {
            playAnimation();
        }
        invalidateSelf();
    }

    /** Plays the animation; without a composition yet it starts once one is set. */
    public void playAnimation() {
        if (composition == null) {
            playRequested = true;
            invalidateSelf();
            return;
        }
        playRequested = false;
        double frames = composition.optDouble("op", 0) - composition.optDouble("ip", 0);
        double frameRate = composition.optDouble("fr", 0);
        animator.setDuration(frameRate > 0 ? (long) (frames / frameRate * 1000) : 0);
        animator.setRepeatCount(loop ? ValueAnimator.INFINITE : 0);
        animator.start();
    }

    /** Draws once a composition is set, or while a play waits for one. */
    @Override
    public void draw(Canvas canvas) {
        // Unlike Lottie, which renders the composition's layers, this stub draws only a ring in
        // the theme's accent colour whose sweep follows the animator's 0 to 1 value, full whenever
        // the animator is not started.
        if (composition == null && !playRequested) {
            return;
        }
        Rect bounds = getBounds();
        float stroke = Math.min(bounds.width(), bounds.height()) / 12f;
        paint.setStrokeWidth(stroke);
        RectF ring = new RectF(bounds);
        float side = Math.min(ring.width(), ring.height()) - stroke;
        ring.set(ring.centerX() - side / 2, ring.centerY() - side / 2,
                ring.centerX() + side / 2, ring.centerY() + side / 2);
        float progress = animator.isStarted() ? (float) animator.getAnimatedValue() : 1f;
        canvas.drawArc(ring, -90f, 360f * progress, false, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size("w");
    }

    @Override
    public int getIntrinsicHeight() {
        return size("h");
    }

    /** The composition's width or height in dp as pixels; -1 without one. */
    private int size(String key) {
        int dp = composition == null ? -1 : composition.optInt(key, -1);
        return dp < 0 ? -1 : (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Lottie's LottieDrawable ignores this and only logs a warning to use addColorFilter
        // instead; this stub applies the filter to the ring's paint.
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
