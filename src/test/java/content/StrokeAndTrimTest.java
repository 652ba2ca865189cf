/*
 * Paints StrokeContent into a 100×100 bitmap with native graphics, then checks pixels, bounds,
 * trim grouping and dash scaling. The helpers build horizontal lines from x 10 to 90, trims with
 * fixed start, end and offset, and red strokes 4 wide whose Float arguments become the dash
 * pattern. The draw helper clears the bitmap, scales by a matrix and paints at full alpha.
 * setContents files paths into groups keyed by a type 2 trim. TrimPathList applies its visible
 * trims to one path in turn.
 */
package content;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;

import com.airbnb.lottie.v_2;
import com.airbnb.lottie.LottieProperty;

import java.util.*;

import layers.Layer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import values.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StrokeAndTrimTest {
    final Layer layer = new Layer(null, null);
    final v_2 drawable = new v_2();
    final Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);

    static PathContent line(int y) {
        Path p = new Path();
        p.moveTo(10, y);
        p.lineTo(90, y);
        return new PathContent(p);
    }

    /** A negative type makes it hidden. */
    TrimPathContent trim(int type, float start, float end, float offset) {
        return new TrimPathContent(layer, type, type < 0, new FloatValue(start), new FloatValue(end), new FloatValue(offset));
    }

    /** Width 4; Floats make the dash pattern, the rest its contents. */
    StrokeContent stroke(Object... contents) {
        ArrayList dashes = new ArrayList(), list = new ArrayList();
        for (Object o : contents) {
            if (o instanceof Float) dashes.add(new FloatValue((Float) o));
            else list.add(o);
        }
        StrokeContent s = new StrokeContent(drawable, layer, "s", Color.RED, Paint.Cap.BUTT, Paint.Join.MITER, 4,
                new IntegerValue(100), new FloatValue(4f), dashes, null);
        s.setContents(new ArrayList(), list);
        return s;
    }

    StrokeContent draw(StrokeContent s, float scale) {
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        bitmap.eraseColor(0);
        s.draw(new Canvas(bitmap), m, 255);
        return s;
    }

    boolean red(int x, int y) {
        return bitmap.getPixel(x, y) == Color.RED;
    }

    @Test
    public void drawsWholeDashedAndTrimmedWithinWidenedBounds() {
        StrokeContent whole = draw(stroke(line(50)), 1);
        // A width of 4 centred on y 50 spans 48 to 52, so row 47 stays clear, and the butt cap
        // leaves x 5 bare.
        assertTrue(red(12, 50) && red(50, 50) && red(88, 50) && !red(5, 50) && !red(50, 47));
        draw(stroke(line(50), 10f, 10f), 1);
        // Dashes of 10 on and 10 off from x 10 paint 10..20 and 30..40, leaving x 25 bare.
        assertTrue(red(15, 50) && !red(25, 50) && red(35, 50));
        draw(stroke(line(50), trim(2, 0, 50, 0)), 1);
        // Trimming 0 to 50 keeps the first half of the line, x 10 to 50, so 30 is red and 70 is
        // not.
        assertTrue(red(30, 50) && !red(70, 50));

        RectF bounds = new RectF();
        whole.getBounds(bounds, new Matrix(), false);
        // The bounds grow by half the width plus 1 on each side: 2 + 1 = 3 turns 10..90 × 50..50
        // into 7..93 × 47..53.
        assertEquals(new RectF(7, 47, 93, 53), bounds);
        // Overriding the width through a value callback invalidates the drawable; width 10 then
        // pads by 5 + 1 = 6.
        whole.addValueCallback(LottieProperty.STROKE_WIDTH, width -> 10f);
        assertTrue(shadowOf(drawable).wasInvalidated());
        whole.getBounds(bounds, new Matrix(), false);
        assertEquals(new RectF(4, 44, 96, 56), bounds);
    }

    @Test
    public void groupsPathsByTheType2TrimAfterThem() {
        TrimPathContent first = trim(2, 0, 100, 0), t = trim(2, 0, 100, 0);
        PathContent a = line(10), b = line(20);
        StrokeContent s = stroke();
        // a sits before t, so it lands in t's group. b is followed only by a type 1 trim and lands
        // in the group of first. The second type 2 trim in the before list starts no group.
        s.setContents(List.of(first, trim(2, 0, 100, 0)), List.of(a, t, trim(1, 0, 100, 0), b));
        ContentGroup g0 = (ContentGroup) s.pathGroups.get(0), g1 = (ContentGroup) s.pathGroups.get(1);
        assertEquals(2, s.pathGroups.size());
        assertSame(first, g0.trimPath);
        assertEquals(List.of(b), g0.paths);
        assertSame(t, g1.trimPath);
        assertEquals(List.of(a), g1.paths);
    }

    @Test
    public void dashesAtLeast1AndGapsAtLeastATenthBeforeScaling() {
        // The 0.5 dash is raised to 1 and the 0.05 gap to 0.1; both are then scaled by 2, giving 2
        // and 0.2.
        assertArrayEquals(new float[] {2, .2f}, draw(stroke(line(20), .5f, .05f), 2).dashPatternValues, 1e-5f);
    }

    @Test
    public void nearFullTrimDrawsWholeAndRangesWrapPastTheEnd() {
        // Start 0.5 and end 99.5 still paint the whole line despite offset 180, so x 12, 50 and 88
        // are all red.
        draw(stroke(line(50), trim(2, .5f, 99.5f, 180)), 1);
        assertTrue(red(12, 50) && red(50, 50) && red(88, 50));
        // Lengths 0..80 and 80..160; 10%..90% moved on by half is 96..160 and 0..64
        draw(stroke(line(30), line(70), trim(2, 10, 90, 180)), 1);
        // 0..64 falls on the y 30 line as x 10..74, and 96..160 on the y 70 line as x 26..90,
        // which the four pixels check.
        assertTrue(red(50, 30) && !red(85, 30) && !red(15, 70) && red(50, 70));
    }

    @Test
    public void trimPathListTrimsByEachVisibleTrimLastFirst() {
        Path path = line(0).getPath();
        TrimPathList list = new TrimPathList(0);
        // The hidden trim (negative type) and the null entry are skipped.
        list.trimPaths.addAll(Arrays.asList(trim(1, 0, 50, 90), trim(-1, 0, 10, 0), null, trim(1, 25, 75, 0)));
        list.applyTrimPath(path);
        // 30..70 first, then from a quarter of that to three quarters
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // Offset 90 shifts 0..50 by a quarter to 25..75, and a quarter to three quarters of 30..70
        // is 40..60; the line at y 0 keeps height 0.
        assertEquals(new RectF(40, 0, 60, 0), bounds);
    }
}
