// Stand-in for the animation library's path content: a shape's path.
package content;

import android.graphics.Path;

public class PathContent implements Content {
    final Path path;

    public PathContent(Path path) {
        this.path = path;
    }

    public Path getPath() {
        return path;
    }
}
