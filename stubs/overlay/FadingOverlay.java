// Stand-in for a fading overlay: covers the view with fadePaint, whose alpha follows fadeFraction.
package overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class FadingOverlay extends View {
    public final Paint fadePaint = new Paint();
    public float fadeFraction;

    public FadingOverlay(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPaint(fadePaint);
    }
}
