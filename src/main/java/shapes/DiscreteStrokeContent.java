/*
 * Wraps a View via ViewWrapper, with a public constructor and no added behaviour.
 */
package shapes;

import wrappers.ViewWrapper;

import android.view.View;

public final class DiscreteStrokeContent extends ViewWrapper {
   public DiscreteStrokeContent(View view) {
      super(view);
   }
}
