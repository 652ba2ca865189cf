/*
 * Draws a round gauge: a dark track over 270 degrees, a lighter arc over the part the value fills,
 * the number with its unit in the middle and, if asked, the range limits near the bottom. Each
 * setter stores its value or colour and calls invalidate, so the change shows on the next onDraw.
 * onDraw fits everything into the largest square that fits at the view's top left.
 */
package teldevio.wirelesscharger.checker.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A 270° gauge of the battery current in mA: the arc shows the value within the range, the value
 * is written in the middle and the range's ends below the arc when asked.
 */
public class GaugeView extends View {
    /**
     * Values outside -3000..3000 still print as given, but the arc stops at an end.
     */
    public static final int MIN_VALUE = -3000;
    public static final int MAX_VALUE = 3000;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcBounds = new RectF();
    public boolean showRangeValues;
    public int value;

    public GaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{trackPaint, arcPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // 12 dp wide; onDraw reuses this width as the inset, so the round caps stay inside the
            // view.
            paint.setStrokeWidth(12 * density);
        }
        trackPaint.setColor(Color.DKGRAY);
        arcPaint.setColor(Color.LTGRAY);
        textPaint.setColor(Color.LTGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(28 * density);
        rangePaint.setColor(Color.GRAY);
        rangePaint.setTextAlign(Paint.Align.CENTER);
        rangePaint.setTextSize(12 * density);
    }

    public void setShowRangeValues(boolean show) {
        this.showRangeValues = show;
        invalidate();
    }

    public void setArcColor(int color) {
        arcPaint.setColor(color);
        invalidate();
    }

    public void setTextValueColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTargetValue(int value) {
        this.value = value;
        invalidate();
    }

    /**
     * The share of the range the value fills, clamped to 0..1.
     */
    public float fraction() {
        // Worked: 0 gives (0 + 3000) / 6000 = 0.5, half the sweep; 4500 clamps to 3000 and gives
        // 1; -3500 gives 0.
        return (Math.max(MIN_VALUE, Math.min(MAX_VALUE, value)) - MIN_VALUE) / (float) (MAX_VALUE - MIN_VALUE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = trackPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // Inset by one stroke width on every side, because a stroke is centred on the arc's path.
        arcBounds.set(inset, inset, size - inset, size - inset);
        // Android measures angles clockwise from three o'clock, so 135 starts at lower left and a
        // 270 sweep ends at lower right, leaving the gap at the bottom.
        canvas.drawArc(arcBounds, 135, 270, false, trackPaint);
        canvas.drawArc(arcBounds, 135, 270 * fraction(), false, arcPaint);
        // drawText takes the baseline, so shifting down by a third of the text size centres the
        // digits near the middle.
        canvas.drawText(value + " mA", size / 2, size / 2 + textPaint.getTextSize() / 3, textPaint);
        if (showRangeValues) {
            // The labels sit a quarter and three quarters across, on the square's inner bottom
            // edge, below the gap between the arc's ends.
            canvas.drawText(String.valueOf(MIN_VALUE), size * 0.25f, size - inset, rangePaint);
            canvas.drawText(String.valueOf(MAX_VALUE), size * 0.75f, size - inset, rangePaint);
        }
    }
}
