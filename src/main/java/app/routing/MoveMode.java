/*
 * Moves node shapes on a canvas with the mouse. A press picks the topmost shape under the pointer.
 * A drag moves a line painter, and the release recenters the shape by the distance the mouse
 * traveled and tells the hierarchy. The three handlers share start, mouse and painter, and drag
 * and release do nothing unless the press hit a shape.
 */
package app.routing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;

import P.M.ViewGraph;

/**
 * Drags the topmost node under the mouse on a canvas. While the mouse drags, a line through the
 * start shows; on release the node moves by the distance the mouse went.
 */
public class MoveMode extends MouseAdapter {
  private final GraphCanvas canvas;
  private NodeAnchor start;
  private P.geom.PointD position;
  private P.geom.PointD mouse;
  private MouseLinePainter painter;

  public MoveMode(GraphCanvas canvas) {
    this.canvas = canvas;
    canvas.addMouseListener(this);
    canvas.addMouseMotionListener(this);
  }

  P.geom.PointD getPosition() {
    return position;
  }

  public void mousePressed(MouseEvent e) {
    double x = canvas.toWorldX(e.getX());
    double y = canvas.toWorldY(e.getY());
    start = null;
    // Goes through paint order backwards, so a shape painted later, such as an inner node over its
    // group, is hit first; points on the edges count as inside.
    for (Iterator it = new ReverseListIterator(canvas.paintOrder()); it.hasNext();) {
      NodeShape shape = (NodeShape) it.next();
      if (x >= shape.getX() && y >= shape.getY() && x <= shape.getX() + shape.getWidth()
        && y <= shape.getY() + shape.getHeight()) {
        start = new NodeAnchor(shape, x, y);
        position = new P.geom.PointD(x, y);
        return;
      }
    }
  }

  public void mouseDragged(MouseEvent e) {
    if (start == null) {
      return;
    }
    // Made on the first drag and reused; the painter holds the mouse point, so changing mouse
    // moves what it draws.
    if (painter == null) {
      mouse = new P.geom.PointD(0, 0);
      painter = new MouseLinePainter(this, mouse);
    }
    // Removing before the update and adding after it repaints both the old area and the new one.
    canvas.removeDrawable(painter);
    mouse.x = canvas.toWorldX(e.getX());
    mouse.y = canvas.toWorldY(e.getY());
    canvas.addDrawable(painter);
  }

  public void mouseReleased(MouseEvent e) {
    if (start == null) {
      return;
    }
    if (painter != null) {
      canvas.removeDrawable(painter);
      painter = null;
    }
    NodeShape shape = (NodeShape) start.getNode();
    // Moves by the pointer's travel since the press; e.g. pressed at (100,100) and released at
    // (130,90), a center at (115,120) goes to (145,110).
    shape.setCenter(shape.getCenterX() + canvas.toWorldX(e.getX()) - start.posX,
      shape.getCenterY() + canvas.toWorldY(e.getY()) - start.posY);
    // Cleared, so later drags and releases do nothing until another press hits a shape.
    start = null;
    if (shape.getNode() != null && shape.getNode().containingGraph() instanceof ViewGraph) {
      ViewGraph graph = (ViewGraph) shape.getNode().containingGraph();
      if (graph.getHierarchy() != null) {
        graph.getHierarchy().nodeChanged(shape.getNode());
      }
    }
    canvas.repaint();
  }
}
