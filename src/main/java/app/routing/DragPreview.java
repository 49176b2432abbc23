/*
 * Paints each node shape of its preview graph and reports their combined area for repainting.
 */
package app.routing;

import java.awt.Graphics2D;
import java.awt.Rectangle;

import P.graph.NodeSequence;

/**
 * Draws the preview graph of a drag.
 */
class DragPreview implements Drawable {
  final PreviewGraph graph = new PreviewGraph();

  DragPreview(DragDropHandler owner) {
  }

  public void paint(Graphics2D gfx) {
    for (NodeSequence s = graph.nodes(); s.ok(); s.next()) {
      graph.getShape(s.node()).paint(gfx);
    }
  }

  public Rectangle getBounds() {
    Rectangle bounds = null;
    for (NodeSequence s = graph.nodes(); s.ok(); s.next()) {
      NodeShape shape = graph.getShape(s.node());
      // Each box reaches 1 past the left and top and is 3 larger; e.g. a shape at (10.5,20) of
      // size 70 by 40 gives (9,19,73,43).
      Rectangle box = new Rectangle((int) shape.getX() - 1, (int) shape.getY() - 1,
        (int) shape.getWidth() + 3, (int) shape.getHeight() + 3);
      bounds = bounds == null ? box : bounds.union(box);
    }
    // An empty preview gives an empty rectangle instead of null.
    return bounds == null ? new Rectangle() : bounds;
  }
}
