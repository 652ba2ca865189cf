// Stand-in for the animation library's key path: names from the root layer down, "*" matching any one name.
package keypath;

import java.util.ArrayList;
import java.util.List;

public final class KeyPath {
    public final List<String> keys = new ArrayList<>();
    /** The content this path resolved to, or null. */
    public Object element;

    public KeyPath(String... keys) {
        this.keys.addAll(List.of(keys));
    }

    public boolean matches(String name, int depth) {
        return depth < keys.size() && (keys.get(depth).equals("*") || keys.get(depth).equals(name));
    }

    /** A copy with name added at the end. */
    public KeyPath addKey(String name) {
        KeyPath k = new KeyPath();
        k.keys.addAll(keys);
        k.keys.add(name);
        return k;
    }
}
