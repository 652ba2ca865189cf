// Stand-in for an accessibility view command: the pager's next-page action.
package app.accessibility;

import android.view.View;

public interface ViewCommand {
    /** True when the action was handled. */
    boolean onNextPageClick(View view);
}
