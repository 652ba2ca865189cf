// Stand-in for the image loader's result relay: hands a read image on with its view.
package app.image;

import android.graphics.Bitmap;

import app.target.ImageHolder;

public final class LoadResultHandler {
    private final ImageLoadCallback callback;
    private final ImageHolder target;

    /** kind picks the owner's path; 1, a view's image, is the only one. */
    public LoadResultHandler(int kind, ImageLoadCallback callback, ImageHolder target) {
        this.callback = callback;
        this.target = target;
    }

    public void onResult(Bitmap bitmap) {
        callback.onLoaded(target, bitmap);
    }
}
