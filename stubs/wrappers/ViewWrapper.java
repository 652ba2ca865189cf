// Stand-in for a view wrapper: holds the view it wraps.
package wrappers;

import android.view.View;

public class ViewWrapper {
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }
}
