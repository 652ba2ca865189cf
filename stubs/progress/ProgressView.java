// Stand-in for a progress view: a bar filled to progress (0..1).
package progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public final class ProgressView extends View {
    public float progress;
    /** The area the bar covers. */
    public final Rect dirtyRect = new Rect();
    final Paint paint = new Paint();

    public ProgressView(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        dirtyRect.set(0, 0, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * progress, getHeight(), paint);
    }
}
