package app.routing;

import java.awt.font.FontRenderContext;

/**
 * Places a label and tests points against it.
 */
interface LabelModelHandler {
  void adjust(ViewLabel label, FontRenderContext frc);

  boolean hitTest(ViewLabel label, double x, double y);
}
