/*
 * Wraps a View via ViewWrapper, and only code in package shapes can construct it.
 */
package shapes;

import wrappers.ViewWrapper;

import android.view.View;

public final class DashedStrokeContent extends ViewWrapper {
  DashedStrokeContent(View divWrapper) {
    super(divWrapper);
  }
}
