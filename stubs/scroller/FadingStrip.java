// Stand-in for a fading strip: its children drawn at fadeProgress opacity (1 opaque, 0 gone).
package scroller;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.LinearLayout;

public final class FadingStrip extends LinearLayout {
    public float fadeProgress = 1;

    public FadingStrip(Context context) {
        super(context);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.saveLayerAlpha(null, Math.round(fadeProgress * 255));
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
