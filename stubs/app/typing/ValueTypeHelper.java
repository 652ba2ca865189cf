// Stand-in for the media library's value type helper: recognises and gives a Uri.
package app.typing;

import android.net.Uri;

public interface ValueTypeHelper {
    boolean isUri(Object value);

    Uri getUri();
}
