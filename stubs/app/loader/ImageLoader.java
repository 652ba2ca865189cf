// Stand-in for the image loader: loads the image at a URL for a view and hands on a drawable.
package app.loader;

import app.style.ImageOptions;
import app.target.ImageHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ImageLoader {
    /** The drawable goes to callback; one that cannot be read gives placeholder a drawable of currentColor. */
    void loadDrawable(ImageHolder target, ImageOptions options, String url, int currentColor, boolean sync,
            Function1<Object, Unit> callback, Function1<Object, Unit> placeholder);
}
