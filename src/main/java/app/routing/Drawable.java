package app.routing;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Something a GraphCanvas paints over its graph.
 */
public interface Drawable {
  void paint(Graphics2D gfx);

  Rectangle getBounds();
}
