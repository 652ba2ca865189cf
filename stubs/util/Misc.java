// Stand-in for the animation library's misc utilities: key-path matching and a scratch point.
package util;

import android.graphics.PointF;

import java.util.ArrayList;

import content.KeyPathElement;
import keypath.KeyPath;

public final class Misc {
    public static final PointF tempPoint = new PointF();

    /** When keyPath names element at depth and ends there, adds the path that resolves to it. */
    public static void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath, KeyPathElement element) {
        if (keyPath.matches(element.getName(), depth) && keyPath.keys.size() == depth + 1) {
            KeyPath resolved = currentPartialKeyPath.addKey(element.getName());
            resolved.element = element;
            accumulator.add(resolved);
        }
    }
}
