// Stand-in for the animation library's misc utilities: key-path matching.
package util;

import java.util.ArrayList;

import content.KeyPathElement;
import keypath.KeyPath;

public final class Misc {
    /** When keyPath names element at depth and ends there, adds the path that resolves to it. */
    public static void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath, KeyPathElement element) {
        if (keyPath.matches(element.getName(), depth) && keyPath.keys.size() == depth + 1) {
            KeyPath resolved = currentPartialKeyPath.addKey(element.getName());
            resolved.element = element;
            accumulator.add(resolved);
        }
    }
}
