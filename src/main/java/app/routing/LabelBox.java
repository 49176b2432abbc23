package app.routing;

import java.awt.geom.Rectangle2D;

/**
 * The box of a label.
 */
public class LabelBox extends Rectangle2D.Double {
  static boolean cascade;

  public LabelBox(double x, double y, double width, double height) {
    super(x, y, width, height);
  }

  /**
   * With border set, points on the right and bottom edges count as inside too.
   */
  public boolean contains(double px, double py, boolean border) {
    if (!border) {
      return contains(px, py);
    }
    return px >= x && py >= y && px <= x + width && py <= y + height;
  }
}
