// Stand-in for the animation library's animatable float: its keyframe values.
package values;

import keyframe.FloatKeyframeAnimation;

public final class FloatValue {
    final Float[] values;

    public FloatValue(Float... values) {
        this.values = values;
    }

    public FloatKeyframeAnimation createAnimation() {
        return new FloatKeyframeAnimation(values);
    }
}
