// Stand-in for the collection library's failure helper: the error for elements that should not be there.
package app.util;

import java.util.Iterator;

public final class Failures {
    /** Names the elements left in the iterator (it drains it). */
    public static IllegalArgumentException unexpectedElement(Iterator<?> it) {
        StringBuilder s = new StringBuilder("Unexpected elements:");
        while (it.hasNext()) {
            s.append(' ').append(it.next());
        }
        return new IllegalArgumentException(s.toString());
    }
}
