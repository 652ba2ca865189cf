// Stand-in for the animation library's drop-shadow animation: animates a layer's shadow and puts it on a paint.
package keyframe;

import android.animation.ArgbEvaluator;
import android.graphics.Paint;

import callback.ValueCallback;
import layers.Layer;

public final class DropShadowAnimation {
    public final KeyframeAnimation colorAnimation;
    public final FloatKeyframeAnimation directionAnimation, distanceAnimation, radiusAnimation;
    final FloatKeyframeAnimation opacity;

    /** Each animation is added to layer and tells listener of its changes. */
    public DropShadowAnimation(AnimationListener listener, Layer layer, Layer.DropShadowEffect effect) {
        colorAnimation = new KeyframeAnimation((Object[]) effect.color.values) {
            @Override
            protected Object lerp(Object from, Object to, float fraction) {
                return new ArgbEvaluator().evaluate(fraction, from, to);
            }
        };
        for (KeyframeAnimation a : new KeyframeAnimation[] {colorAnimation, opacity = effect.opacity.createAnimation(),
                directionAnimation = effect.direction.createAnimation(), distanceAnimation = effect.distance.createAnimation(),
                radiusAnimation = effect.radius.createAnimation()}) {
            a.addUpdateListener(listener);
            layer.addAnimation(a);
        }
    }

    /** The callback gives the opacity, 0..255. */
    public void setOpacityCallback(ValueCallback callback) {
        opacity.setValueCallback(callback);
    }

    /** Direction in degrees clockwise from up; the colour's RGB with the opacity as alpha. */
    public void applyTo(Paint paint) {
        double angle = Math.toRadians(directionAnimation.getFloatValue());
        float d = distanceAnimation.getFloatValue();
        paint.setShadowLayer(radiusAnimation.getFloatValue(), (float) (Math.sin(angle) * d), (float) (-Math.cos(angle) * d),
                Math.round(opacity.getFloatValue()) << 24 | (Integer) colorAnimation.getValue() & 0xFFFFFF);
    }
}
