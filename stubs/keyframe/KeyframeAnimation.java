// Stand-in for the animation library's keyframe animation: values spread evenly over progress 0..1.
package keyframe;

import java.util.ArrayList;

import callback.ValueCallback;

public abstract class KeyframeAnimation {
    public final Keyframes keyframes;
    final ArrayList<AnimationListener> listeners = new ArrayList<>();
    ValueCallback callback;

    protected KeyframeAnimation(Object... values) {
        keyframes = new Keyframes(values.length == 1 ? new Object[] {values[0], values[0]} : values);
    }

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void setValueCallback(ValueCallback callback) {
        this.callback = callback;
        changed();
    }

    public void setProgress(float progress) {
        if (keyframes.progress != progress) {
            keyframes.progress = progress;
            changed();
        }
    }

    void changed() {
        for (AnimationListener listener : listeners) {
            listener.onValueChanged();
        }
    }

    /** How far progress is between the current keyframe and the next, 0..1. */
    public float interpolatedProgress() {
        return keyframes.progress * (keyframes.values.length - 1) - keyframes.currentKeyframe();
    }

    public Object getValue() {
        return valueAt(keyframes.currentKeyframe(), interpolatedProgress());
    }

    /** The value fraction of the way from keyframe k to the next, through the callback. */
    Object valueAt(int k, float fraction) {
        Object value = lerp(keyframes.values[k], keyframes.values[k + 1], fraction);
        return callback == null ? value : callback.getValue(value);
    }

    protected abstract Object lerp(Object from, Object to, float fraction);

    public static final class Keyframes {
        final Object[] values;
        float progress;

        Keyframes(Object[] values) {
            this.values = values;
        }

        /** Index of the keyframe that progress has reached. */
        public int currentKeyframe() {
            return Math.max(0, Math.min((int) (progress * (values.length - 1)), values.length - 2));
        }
    }
}
