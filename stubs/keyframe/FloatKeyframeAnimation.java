// Stand-in for the animation library's float keyframe animation.
package keyframe;

/**
 * Blends float keyframes in a straight line between neighbouring values, with no easing curve,
 * which the library's keyframes can carry.
 */
public final class FloatKeyframeAnimation extends KeyframeAnimation {
    public FloatKeyframeAnimation(Float... values) {
        super((Object[]) values);
    }

    public float getFloatValue() {
        return (Float) getValue();
    }

    @Override
    protected Object lerp(Object from, Object to, float fraction) {
        return (Float) from + ((Float) to - (Float) from) * fraction;
    }
}
