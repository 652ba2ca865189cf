// Stand-in for the animation library's animatable integer: its keyframe values.
package values;

import keyframe.IntegerKeyframeAnimation;

public final class IntegerValue {
    public final Integer[] values;

    public IntegerValue(Integer... values) {
        this.values = values;
    }

    public IntegerKeyframeAnimation createAnimation() {
        return new IntegerKeyframeAnimation(values);
    }
}
