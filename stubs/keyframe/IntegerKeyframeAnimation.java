// Stand-in for the animation library's integer keyframe animation.
package keyframe;

public final class IntegerKeyframeAnimation extends KeyframeAnimation {
    public IntegerKeyframeAnimation(Integer... values) {
        super((Object[]) values);
    }

    /** The value fraction of the way from keyframe k to the next. */
    public int getIntValue(int k, float fraction) {
        return (Integer) valueAt(k, fraction);
    }

    @Override
    protected Object lerp(Object from, Object to, float fraction) {
        return Math.round((Integer) from + ((Integer) to - (Integer) from) * fraction);
    }
}
