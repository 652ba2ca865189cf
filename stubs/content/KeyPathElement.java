// Stand-in for the animation library's key-path element: a named content that takes value callbacks.
package content;

import java.util.ArrayList;

import callback.ValueCallback;
import keypath.KeyPath;

public interface KeyPathElement {
    String getName();

    void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath);

    void addValueCallback(Object property, ValueCallback callback);
}
