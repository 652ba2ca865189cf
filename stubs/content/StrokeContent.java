// Stand-in for the animation library's solid stroke: a stroke in one colour.
package content;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.airbnb.lottie.v_2;

import java.util.ArrayList;

import layers.Layer;
import values.FloatValue;
import values.IntegerValue;

/**
 * Strokes in one fixed colour; the library's stroke colour is keyframe-animated instead.
 */
public final class StrokeContent extends BaseStrokeContent {
    final String name;
    public final int color;

    public StrokeContent(v_2 drawable, Layer layer, String name, int color, Paint.Cap cap, Paint.Join join, float miterLimit,
            IntegerValue opacity, FloatValue width, ArrayList dashPattern, FloatValue offset) {
        super(drawable, layer, cap, join, miterLimit, opacity, width, dashPattern, offset);
        this.name = name;
        this.color = color;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        paint.setColor(color);
        super.draw(canvas, matrix, parentAlpha);
    }
}
