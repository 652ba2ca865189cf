// Stand-in for the animation library's drawing utilities: matrix scale and path trimming.
package util;

import android.graphics.Matrix;
import android.graphics.Path;

import support.UtilState;

public final class DrawUtils {
    public static final ThreadLocal<float[]> pointsBuffer = ThreadLocal.withInitial(() -> new float[4]);
    public static final UtilState state = new UtilState();

    /** How much matrix stretches a unit length, taken along the diagonal. */
    public static float getScale(Matrix matrix) {
        float[] p = pointsBuffer.get();
        float d = (float) Math.sqrt(0.5);
        p[0] = 0;
        p[1] = 0;
        p[2] = d;
        p[3] = d;
        matrix.mapPoints(p);
        return (float) Math.hypot(p[2] - p[0], p[3] - p[1]);
    }

    /**
     * Keeps path's first contour from start to end (fractions of its length) moved on by offset,
     * wrapping past the end. Equal start and end leave nothing, a full range all.
     */
    public static void applyTrimPath(Path path, float start, float end, float offset) {
        UtilState s = state;
        s.measure.setPath(path, false);
        float length = s.measure.getLength();
        if (length == 0 || Math.abs(end - start) >= 1) {
            return;
        }
        if (start == end) {
            path.reset();
            return;
        }
        float from = ((Math.min(start, end) + offset) % 1 + 1) % 1;
        float to = from + Math.abs(end - start);
        s.segment.reset();
        s.measure.getSegment(from * length, Math.min(to, 1) * length, s.segment, true);
        if (to > 1) {
            s.measure.getSegment(0, (to - 1) * length, s.segment, true);
        }
        path.set(s.segment);
    }
}
