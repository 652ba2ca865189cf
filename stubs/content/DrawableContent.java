// Stand-in for the animation library's drawable content.
package content;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface DrawableContent extends Content {
    void draw(Canvas canvas, Matrix matrix, int parentAlpha);

    void getBounds(RectF bounds, Matrix matrix, boolean applyParents);
}
