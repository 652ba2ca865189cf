// Stand-in for a scrolling strip: a row of views that its scroll position moves.
package scroller;

import android.content.Context;
import android.widget.LinearLayout;

public final class ScrollStrip extends LinearLayout {
    public ScrollStrip(Context context) {
        super(context);
    }
}
