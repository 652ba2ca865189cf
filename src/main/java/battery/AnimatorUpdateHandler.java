/*
 * Routes each frame of a ValueAnimator to one of seven kinds of target, chosen by the integer type
 * given with the target at construction. onAnimationUpdate casts the stored target to the class
 * that type expects, copies the animator's current value or fraction into it, and redraws where
 * the case needs it. The creator must pair the type with a target of the matching class, or the
 * cast throws ClassCastException on the first frame; cases 0 and 5 also need Integer animated
 * values, and cases 1, 3 and 4 need Float ones.
 */
package battery;

import progress.ProgressView;

import android.animation.ValueAnimator;

import com.airbnb.lottie.v_2;
import com.google.android.material.textfield.h;
import com.google.android.material.textfield.l_2;

import layers.CompositeLayer;
import overlay.FadingOverlay;
import scroller.FadingStrip;
import scroller.ScrollStrip;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the case in onAnimationUpdate; 0 to 5 pick a listed case, and any other value falls
     * to the default, which expects a FadingStrip.
     */
    public final int type;
    public final Object target;

    public AnimatorUpdateHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Object trgt = target;

        switch (type) {
            case 0:
                InfoDialogFragment info = (InfoDialogFragment) trgt;
                // getClass() dereferences the target, so a null target fails here with
                // NullPointerException before anything is written; cases 1, 3, 4, 5 and the
                // default do the same.
                info.getClass();
                info.binding.progressText
                    .setText(((Integer) animator.getAnimatedValue()).intValue() + "%");
                break;
            case 1:
                ProgressView loading = (ProgressView) trgt;
                loading.getClass();
                loading.progress = (Float) animator.getAnimatedValue();
                // Only the dirtyRect region is invalidated, not the whole view.
                loading.invalidate(loading.dirtyRect);
                break;
            case 2:
                v_2 lottie = (v_2) trgt;
                // If lottie.I is ENABLED, the drawable just invalidates itself; otherwise the
                // value from lottie.c.a() is pushed into the composite layer, and nothing happens
                // when lottie.p is null.
                if (lottie.I == com.airbnb.lottie.a_2.ENABLED) {
                    lottie.invalidateSelf();
                } else {
                    CompositeLayer compositionLayer = lottie.p;
                    if (compositionLayer != null) {
                        compositionLayer.setProgress(lottie.c.a());
                    }
                }
                break;
            case 3:
                l_2 endIcon = (h) trgt;
                endIcon.getClass();
                float animatedValue = ((Float) animator.getAnimatedValue()).floatValue();
                endIcon.d.setAlpha(animatedValue);
                break;
            case 4:
                FadingOverlay badge = (FadingOverlay) trgt;
                badge.getClass();
                float animatedFraction = ((Float) animator.getAnimatedValue()).floatValue();
                // Paint alpha is the fraction scaled to 0..255 and truncated, so 0.5 gives 127;
                // the raw fraction is also kept in fadeFraction.
                badge.fadePaint.setAlpha((int) (animatedFraction * 255.0f));
                badge.fadeFraction = animatedFraction;
                break;
            case 5:
                ScrollStrip carousel = (ScrollStrip) trgt;
                carousel.getClass();
                // Scrolls horizontally to the animated offset, and every frame resets the vertical
                // scroll to 0.
                carousel.scrollTo(((Integer) animator.getAnimatedValue()).intValue(), 0);
                break;
            default:
                FadingStrip cardayout = (FadingStrip) trgt;
                cardayout.getClass();
                // Uses the animated fraction rather than the value, so any animator value type
                // works; a fraction of 0.25 gives a fadeProgress of 0.75, which counts down to 0
                // as the animation ends.
                cardayout.fadeProgress = 1.0f - animator.getAnimatedFraction();
                cardayout.postInvalidateOnAnimation();
                break;
        }
    }
}
