// Stand-in for the animation library's drawing scratch: a path measure and a path to trim into.
package support;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class UtilState {
    public final PathMeasure measure = new PathMeasure();
    public final Path segment = new Path();
}
