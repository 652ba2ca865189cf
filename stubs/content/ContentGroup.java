// Stand-in for the animation library's stroke path group: paths that share one trim.
package content;

import java.util.ArrayList;

public final class ContentGroup {
    public final ArrayList paths = new ArrayList();
    public final TrimPathContent trimPath;

    /** trimPath may be null: the paths are drawn whole. */
    public ContentGroup(TrimPathContent trimPath) {
        this.trimPath = trimPath;
    }
}
