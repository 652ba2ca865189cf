// Stand-in for the animation library's drawable: its progress animator and composition layer.
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import layers.CompositeLayer;

public final class v_2 extends Drawable {
    /** ENABLED: progress reaches the layers apart from animator updates. */
    public a_2 I = a_2.DISABLED;
    public CompositeLayer p;
    public final Progress c = new Progress();

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** Progress 0..1 at an even pace. */
    public static final class Progress extends ValueAnimator {
        Progress() {
            setFloatValues(0, 1);
            setInterpolator(null);
        }

        public float a() {
            return getAnimatedFraction();
        }
    }
}
