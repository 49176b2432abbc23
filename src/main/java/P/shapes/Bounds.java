/*
 * An immutable copy of a rectangle's position and size.
 */
package P.shapes;

import java.awt.geom.Rectangle2D;

public final class Bounds {
  public final double x;
  public final double y;
  public final double width;
  public final double height;

  private Bounds(double x, double y, double width, double height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  /**
   * Reads the four values once; later changes to the rectangle leave this copy unchanged.
   */
  public static Bounds of(Rectangle2D r) {
    return new Bounds(r.getX(), r.getY(), r.getWidth(), r.getHeight());
  }
}
