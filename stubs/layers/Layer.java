// Stand-in for the animation library's base layer: the animations it moves, its effects and its blur cache.
package layers;

import android.graphics.BlurMaskFilter;

import java.util.ArrayList;

import keyframe.KeyframeAnimation;
import values.FloatValue;
import values.IntegerValue;

public class Layer {
    final ArrayList<KeyframeAnimation> animations = new ArrayList<>();
    final BlurEffect blur;
    final DropShadowEffect shadow;
    public float blurRadius;
    public BlurMaskFilter blurFilter;

    /** Either effect may be null. */
    public Layer(BlurEffect blur, DropShadowEffect shadow) {
        this.blur = blur;
        this.shadow = shadow;
    }

    public void addAnimation(KeyframeAnimation animation) {
        animations.add(animation);
    }

    public void removeAnimation(KeyframeAnimation animation) {
        animations.remove(animation);
    }

    public BlurEffect getBlurEffect() {
        return blur;
    }

    public DropShadowEffect getDropShadowEffect() {
        return shadow;
    }

    /** Moves its animations to progress (0..1). */
    public void setProgress(float progress) {
        for (KeyframeAnimation animation : animations) {
            animation.setProgress(progress);
        }
    }

    public static final class BlurEffect {
        public final FloatValue amount;

        public BlurEffect(FloatValue amount) {
            this.amount = amount;
        }
    }

    /** Colour (ARGB), opacity (0..255), direction (degrees), distance and radius. */
    public static final class DropShadowEffect {
        public IntegerValue color;
        public FloatValue opacity, direction, distance, radius;
    }
}
