package layoutbinding;

import android.view.View;

/**
 * A screen's inflated views; getRoot is what the fragment shows.
 */
public interface LayoutBinding {
    View getRoot();
}
