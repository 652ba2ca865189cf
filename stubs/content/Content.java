// Stand-in for the animation library's shape content.
package content;

import java.util.List;

public interface Content {
    /** The contents before and after this one in its group. */
    default void setContents(List before, List after) {
    }
}
