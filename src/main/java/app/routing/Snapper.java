/*
 * Snaps a drag point so the moved nodes' center lines up with another node's center on each axis,
 * within 8 view units. The calls run in order: initialize adds the guide drawable to the canvas,
 * startSnapping records the drag start and moved bounds, snap runs for each drag point, and
 * stopSnapping ends snapping and removes the drawable.
 */
package app.routing;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Snaps the center of dragged nodes to the center lines of the other nodes of the canvas, when
 * it comes within the tolerance, and draws the lines it snapped to on the canvas from
 * initialize until stopSnapping.
 */
class Snapper {
  static final double TOLERANCE = 8.0D;
  private GraphCanvas canvas;
  private P.geom.Coordinate start;
  private List moved;
  private P.shapes.Bounds bounds;
  private boolean snapping;
  private double guideX = Double.NaN;
  private double guideY = Double.NaN;
  /**
   * Draws each guide set by the last snap as a line across the whole canvas; NaN means no guide on
   * that axis.
   */
  private final Drawable drawable = new Drawable() {
    public void paint(Graphics2D gfx) {
      if (!Double.isNaN(guideX)) {
        gfx.draw(new Line2D.Double(guideX, 0, guideX, canvas.getHeight()));
      }
      if (!Double.isNaN(guideY)) {
        gfx.draw(new Line2D.Double(0, guideY, canvas.getWidth(), guideY));
      }
    }

    public Rectangle getBounds() {
      return canvas == null ? new Rectangle() : new Rectangle(0, 0, canvas.getWidth(), canvas.getHeight());
    }
  };

  void initialize(GraphCanvas canvas) {
    this.canvas = canvas;
    canvas.addDrawable(drawable);
  }

  void startSnapping(P.geom.Coordinate start, List nodes, List edges, Set fixed, P.shapes.Bounds bounds) {
    this.start = start;
    this.moved = nodes;
    this.bounds = bounds;
    snapping = true;
  }

  P.geom.Coordinate snap(P.geom.Coordinate p) {
    guideX = Double.NaN;
    guideY = Double.NaN;
    if (!snapping) {
      return p;
    }
    // Bounds x 100, width 40, start x 10 and p.x 15 give center 125; a node centered at 130 is 5
    // away, so the returned x is 20.
    double centerX = bounds.x + bounds.width / 2.0D + p.x - start.x;
    double centerY = bounds.y + bounds.height / 2.0D + p.y - start.y;
    double dx = TOLERANCE;
    double dy = TOLERANCE;
    ArrayList shapes = canvas.paintOrder();
    for (int i = 0; i < shapes.size(); i++) {
      NodeShape other = (NodeShape) shapes.get(i);
      if (moved.contains(other.getNode())) {
        continue;
      }
      // Strict comparison keeps the nearest center; on a tie the earlier shape in paint order
      // wins, and a center exactly 8 away never snaps.
      if (Math.abs(other.getCenterX() - centerX) < Math.abs(dx)) {
        dx = other.getCenterX() - centerX;
        guideX = other.getCenterX();
      }
      if (Math.abs(other.getCenterY() - centerY) < Math.abs(dy)) {
        dy = other.getCenterY() - centerY;
        guideY = other.getCenterY();
      }
    }
    return new P.geom.Coordinate(Double.isNaN(guideX) ? p.x : p.x + dx, Double.isNaN(guideY) ? p.y : p.y + dy);
  }

  void stopSnapping() {
    snapping = false;
    guideX = Double.NaN;
    guideY = Double.NaN;
    if (canvas != null) {
      canvas.removeDrawable(drawable);
    }
  }

  Drawable getDrawable() {
    return drawable;
  }
}
