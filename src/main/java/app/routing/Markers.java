package app.routing;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

final class Markers {
  private Markers() {
  }

  /**
   * A small circle around the point.
   */
  static void paintMarker(Graphics2D gfx, double x, double y) {
    gfx.draw(new Ellipse2D.Double(x - 4.0D, y - 4.0D, 8.0D, 8.0D));
  }
}
