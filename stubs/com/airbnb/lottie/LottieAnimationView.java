// Stand-in for Lottie's LottieAnimationView: an ImageView showing a LottieDrawable, inflatable from layouts.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import java.util.HashSet;
import java.util.Set;

public class LottieAnimationView extends ImageView {
    /** Actions the app took on the view. */
    public enum UserActionTaken {
        PLAY_OPTION
    }

    /** User actions taken on this view. */
    public final Set<UserActionTaken> userActionsTaken = new HashSet<>();
    /** The drawable that plays the animation. */
    public final LottieDrawable lottieDrawable;

    public LottieAnimationView(Context context) {
        this(context, null);
    }

    /** Reads the layout's lottie_rawRes, lottie_loop and lottie_autoPlay attributes by name. */
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lottieDrawable = new LottieDrawable(context);
        setImageDrawable(lottieDrawable);
        if (attrs == null) {
            return;
        }
        boolean autoPlay = false;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            switch (attrs.getAttributeName(i)) {
                case "lottie_rawRes":
                    setAnimation(attrs.getAttributeResourceValue(i, 0));
                    break;
                case "lottie_loop":
                    lottieDrawable.loop = attrs.getAttributeBooleanValue(i, false);
                    break;
                case "lottie_autoPlay":
                    autoPlay = attrs.getAttributeBooleanValue(i, false);
                    break;
                default:
                    break;
            }
        }
        if (autoPlay) {
            lottieDrawable.playAnimation();
        }
    }

    /** Loads the animation from a raw resource; a running animation goes on with the new one. */
    public void setAnimation(int rawRes) {
        if (rawRes == 0) {
            return;
        }
        lottieDrawable.setComposition(rawRes);
        // The drawable's size may change with the composition.
        setImageDrawable(null);
        setImageDrawable(lottieDrawable);
    }
}
