// Stand-in for the image loader's target: the view an image is loaded for.
package app.target;

import android.content.Context;
import android.view.View;

public class ImageHolder extends View {
    public ImageHolder(Context context) {
        super(context);
    }
}
