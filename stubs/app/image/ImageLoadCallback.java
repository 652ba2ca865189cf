// Stand-in for the image loader's result callback: an image goes on as a drawable, a failed one to the fallback.
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.loader.ImageLoader;
import app.style.ImageOptions;
import app.target.ImageHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageLoadCallback {
    private final ImageOptions options;
    private final Function1<Object, Unit> callback;
    private final ImageLoader loader;
    private final int color;
    private final Function1<Object, Unit> placeholder;

    public ImageLoadCallback(ImageOptions options, Function1<Object, Unit> callback, ImageLoader loader, int color,
            Function1<Object, Unit> placeholder) {
        this.options = options;
        this.callback = callback;
        this.loader = loader;
        this.color = color;
        this.placeholder = placeholder;
    }

    /** A null bitmap (unreadable) has the loader give the placeholder its colour drawable. */
    public void onLoaded(ImageHolder target, Bitmap bitmap) {
        if (bitmap != null) {
            callback.invoke(new BitmapDrawable(target.getResources(), bitmap));
        } else {
            loader.loadDrawable(target, options, null, color, true, placeholder, placeholder);
        }
    }
}
