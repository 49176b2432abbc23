/*
 * Four immutable inset distances, given directly or taken from AWT Insets.
 */
package P.geom;

import java.awt.Insets;

public class DoubleInsets {
  public final double top;
  public final double left;
  public final double bottom;
  public final double right;

  public DoubleInsets(Insets insets) {
    // The other constructor takes left, right, top, bottom, so the fields are passed in that
    // order.
    this(insets.left, insets.right, insets.top, insets.bottom);
  }

  public DoubleInsets(double left, double right, double top, double bottom) {
    this.left = left;
    this.right = right;
    this.top = top;
    this.bottom = bottom;
  }
}
