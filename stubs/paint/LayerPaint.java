// Stand-in for the animation library's layer paint: a Paint with flags and a Porter-Duff mode.
package paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public final class LayerPaint extends Paint {
    /** mode: 0 none, else a PorterDuff.Mode ordinal. */
    public LayerPaint(int flags, int mode) {
        super(flags);
        if (mode != 0) {
            setXfermode(new PorterDuffXfermode(PorterDuff.Mode.values()[mode]));
        }
    }
}
