package app.routing;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

/**
 * A cross at the point where a drag is.
 */
class DragIndicator implements Drawable {
  double x;
  double y;

  public void paint(Graphics2D gfx) {
    gfx.draw(new Line2D.Double(x - 6.0D, y, x + 6.0D, y));
    gfx.draw(new Line2D.Double(x, y - 6.0D, x, y + 6.0D));
  }

  public Rectangle getBounds() {
    return new Rectangle((int) x - 7, (int) y - 7, 15, 15);
  }
}
