/*
 * Keeps a list of trim paths and applies each of them to a given path in turn; the constructor
 * creates an empty list for any argument.
 */
package content;

import android.graphics.Path;

import java.util.ArrayList;

import util.DrawUtils;

public final class TrimPathList {
  public final ArrayList trimPaths;

  /**
   * Entries are walked from last to first, and null or hidden ones are skipped; start 25, end 75
   * and offset 180 become fractions 0.25, 0.75 and 0.5.
   */
  public void applyTrimPath(Path path) {
    for (int i = this.trimPaths.size() - 1; i >= 0; i--) {
      TrimPathContent trimPathContent = (TrimPathContent) this.trimPaths.get(i);
      if (trimPathContent != null && !trimPathContent.hidden) {
        DrawUtils.applyTrimPath(path, trimPathContent.start.getFloatValue() / 100.0f, trimPathContent.end.getFloatValue() / 100.0f, trimPathContent.offset.getFloatValue() / 360.0f);
      }
    }
  }

  public TrimPathList(int i) {
    switch (i) {
      case 1:
        this.trimPaths = new ArrayList();
        break;
      default:
        this.trimPaths = new ArrayList();
        break;
    }
  }
}
