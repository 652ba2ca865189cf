// Stand-in for a view-compat helper: data kept per view without keeping the view alive.
package compat;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap weakMap = new WeakHashMap();
}
