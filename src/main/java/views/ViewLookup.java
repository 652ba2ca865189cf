package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a view among the descendants of a binding's root; null when the root holds no such view.
 */
public final class ViewLookup {
    public static View findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
