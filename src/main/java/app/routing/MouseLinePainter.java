/*
 * Draws a vertical guide line at the owner's x that spans the owner's and the mouse's y values
 * plus 60 units each way, and marks the owner's position.
 */
package app.routing;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

/**
 * Paints a vertical line through the owner's position that reaches 60 units beyond
 * both that position and the new mouse position.
 */
class MouseLinePainter implements Drawable {
  private final P.geom.PointD newMouseCoordinates;
  private final MoveMode owner;

  MouseLinePainter(MoveMode parent, P.geom.PointD newMouseCoordinates) {
    owner = parent;
    this.newMouseCoordinates = newMouseCoordinates;
  }

  public void paint(Graphics2D gfx) {
    double siteX = owner.getPosition().x;
    double siteY1 = Math.min(owner.getPosition().y, newMouseCoordinates.y);
    double siteY2 = Math.max(owner.getPosition().y, newMouseCoordinates.y);
    gfx.draw(new Line2D.Double(siteX, siteY1 - 60.0D, siteX, siteY2 + 60.0D));
    Markers.paintMarker(gfx, owner.getPosition().x, owner.getPosition().y);
  }

  public Rectangle getBounds() {
    double siteX = owner.getPosition().x;
    double siteY1 = Math.min(owner.getPosition().y, newMouseCoordinates.y);
    double siteY2 = Math.max(owner.getPosition().y, newMouseCoordinates.y);
    // The box pads the line by 10 on every side. With owner y 100 and mouse y 40, the line runs
    // from -20 to 160 and the box runs from -30 (height 200) to 170.
    return new Rectangle((int) (siteX - 10.0D), (int) (siteY1 - 60.0D - 10.0D), 20,
      (int) (siteY2 - siteY1 + 140.0D));
  }
}
