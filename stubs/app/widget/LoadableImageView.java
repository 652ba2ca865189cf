// Stand-in for the image loader's view: keeps its pending load under the image_loading_task tag.
package app.widget;

import android.content.Context;

import java.util.concurrent.Future;

import app.target.ImageHolder;
import teldevio.wirelesscharger.checker.R;

public class LoadableImageView extends ImageHolder {
    public LoadableImageView(Context context) {
        super(context);
    }

    /** The load pending on this view, or null. */
    public Future<?> getLoadingTask() {
        return (Future<?>) getTag(R.id.image_loading_task);
    }
}
