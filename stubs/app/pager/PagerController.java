// Stand-in for a pager's accessibility helper: the pager it moves.
package app.pager;

import android.view.View;

public class PagerController {
    public final View viewPager;

    public PagerController(View viewPager) {
        this.viewPager = viewPager;
    }
}
