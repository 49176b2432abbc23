package app.routing;

import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

/**
 * Sizes a label to its text with a margin of 2 on every side.
 */
final class LabelSizer {
  static final LabelSizer INSTANCE = new LabelSizer();

  void calculateSize(ViewLabel label, FontRenderContext frc, int placement) {
    if (label.text == null || label.text.length() == 0) {
      label.width = 0.0D;
      label.height = 0.0D;
      return;
    }
    Rectangle2D bounds = label.font.getStringBounds(label.text, frc);
    label.width = bounds.getWidth() + 4.0D;
    label.height = bounds.getHeight() + 4.0D;
  }
}
