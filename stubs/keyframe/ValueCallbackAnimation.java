// Stand-in for the animation library's callback-only animation: the callback's answer to value.
package keyframe;

import callback.ValueCallback;

public final class ValueCallbackAnimation extends KeyframeAnimation {
    public ValueCallbackAnimation(ValueCallback callback, Object value) {
        super(value);
        this.callback = callback;
    }

    @Override
    protected Object lerp(Object from, Object to, float fraction) {
        return from;
    }
}
