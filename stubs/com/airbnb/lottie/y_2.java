// Stand-in for the animation library's property keys (opacity and shadow colour are the boxed 4 and 5).
package com.airbnb.lottie;

import android.graphics.PointF;

public final class y_2 {
    public static final PointF a = new PointF();
    /** Stroke width, colour filter, blur radius; drop shadow opacity, direction, distance, radius. */
    public static final Object n = new Object(), F = new Object(), e = new Object(), B = new Object(), C = new Object(),
            D = new Object(), E = new Object();
}
