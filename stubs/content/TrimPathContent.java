// Stand-in for the animation library's trim-path content: start and end in percent, offset in degrees.
package content;

import keyframe.AnimationListener;
import keyframe.FloatKeyframeAnimation;
import layers.Layer;
import values.FloatValue;

public final class TrimPathContent implements Content {
    /** 1 trims each path on its own, 2 trims the paths together. */
    public final int type;
    public final boolean hidden;
    public final FloatKeyframeAnimation start, end, offset;

    public TrimPathContent(Layer layer, int type, boolean hidden, FloatValue start, FloatValue end, FloatValue offset) {
        this.type = type;
        this.hidden = hidden;
        layer.addAnimation(this.start = start.createAnimation());
        layer.addAnimation(this.end = end.createAnimation());
        layer.addAnimation(this.offset = offset.createAnimation());
    }

    /** listener is told when start, end or offset changes. */
    public void addListener(AnimationListener listener) {
        start.addUpdateListener(listener);
        end.addUpdateListener(listener);
        offset.addUpdateListener(listener);
    }
}
