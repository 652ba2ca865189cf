/*
 * Checks that AnimatorUpdateHandler, given a target and a type from 0 to 6, applies an animator
 * update to that target. Each case attaches a handler to a fresh animator and jumps it to a
 * quarter. It then reads the state the target should hold: text, progress, invalidation and stroke
 * width, alpha, scroll position or fade values.
 */
package battery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.*;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.*;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.h;

import java.util.ArrayList;

import content.StrokeContent;
import dialogs.InfoDialogBinding;
import layers.CompositeLayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import overlay.FadingOverlay;
import progress.ProgressView;
import scroller.*;
import teldevio.wirelesscharger.checker.R;
import values.*;

@RunWith(RobolectricTestRunner.class)
public class AnimatorUpdateHandlerTest {
    /** One update at a quarter of the way, evenly paced. */
    static void update(Object target, int type, ValueAnimator animator) {
        animator.setInterpolator(null);
        animator.addUpdateListener(new AnimatorUpdateHandler(target, type));
        // Setting the fraction fires the update listeners at once; with linear pacing, 0..100
        // gives 25 and 0..40 gives 10.
        animator.setCurrentFraction(.25f);
    }

    static ValueAnimator floats() {
        return ValueAnimator.ofFloat(0, 1);
    }

    @Test
    public void eachTargetTakesTheUpdate() {
        Context c = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        InfoDialogFragment info = new InfoDialogFragment();
        TextView text = new TextView(c);
        // Only text, the last view, is read: type 0 writes the animated int into it as a
        // percentage.
        info.binding = new InfoDialogBinding(new CardView(c), new TextView(c), new MaterialButton(c), new ImageView(c),
                new TextView(c), new LottieAnimationView(c), new LinearLayout(c), text);
        update(info, 0, ValueAnimator.ofInt(0, 100));
        assertEquals("25%", text.getText().toString());

        ProgressView progress = new ProgressView(c);
        update(progress, 1, floats());
        assertEquals(.25f, progress.progress, 0);

        v_2 drawable = new v_2();
        drawable.p = new CompositeLayer();
        StrokeContent stroke = new StrokeContent(drawable, drawable.p, "s", 0, Paint.Cap.BUTT, Paint.Join.MITER, 4,
                new IntegerValue(100), new FloatValue(0f, 8f), new ArrayList(), null);
        drawable.c.setCurrentFraction(.5f);
        // With a_2.ENABLED the update invalidates the drawable and the stroke width reads 0; after
        // switching to DISABLED, the next update leaves it at 4.
        drawable.I = a_2.ENABLED;
        update(drawable, 2, floats());
        assertTrue(shadowOf(drawable).wasInvalidated());
        assertEquals(0, stroke.widthAnimation.getFloatValue(), 0);
        drawable.I = a_2.DISABLED;
        update(drawable, 2, floats());
        assertEquals(4, stroke.widthAnimation.getFloatValue(), 0);

        h icon = new h(new View(c));
        update(icon, 3, floats());
        // Type 3 copies the fraction, 0.25, into the alpha of icon.d.
        assertEquals(.25f, icon.d.getAlpha(), 0);

        FadingOverlay overlay = new FadingOverlay(c);
        update(overlay, 4, floats());
        // Type 4 turns 0.25 into a paint alpha of 63 (255 × 0.25 = 63.75, truncated) and also
        // keeps the fraction itself.
        assertEquals(63, overlay.fadePaint.getAlpha());
        assertEquals(.25f, overlay.fadeFraction, 0);

        ScrollStrip strip = new ScrollStrip(c);
        update(strip, 5, ValueAnimator.ofInt(0, 40));
        // Type 5 scrolls to the animated int: a quarter of 0..40 is 10.
        assertEquals(10, strip.getScrollX());

        FadingStrip fading = new FadingStrip(c);
        update(fading, 6, floats());
        // Type 6 stores the remainder, 1 − 0.25 = 0.75, so the fade runs opposite to the animator.
        assertEquals(.75f, fading.fadeProgress, 0);
    }
}
