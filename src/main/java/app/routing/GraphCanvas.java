package app.routing;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;

import javax.swing.JComponent;

import P.M.ViewGraph;
import P.graph.NodeSequence;
import app.tree.model.GraphHierarchy;

/**
 * A Swing component that shows a view graph, the inner graphs of its group nodes on top of them,
 * and drawables over all. The world is shown at scale 1 from its origin, and the canvas is its own
 * viewport.
 */
public class GraphCanvas extends JComponent {
  private final ViewGraph graph;
  private final ArrayList drawables = new ArrayList();

  public GraphCanvas(ViewGraph graph) {
    this.graph = graph;
    setOpaque(true);
    setBackground(Color.WHITE);
  }

  public ViewGraph getGraph() {
    return graph;
  }

  public double toWorldX(int x) {
    return x;
  }

  public double toWorldY(int y) {
    return y;
  }

  public void addDrawable(Drawable drawable) {
    drawables.add(drawable);
    repaint(drawable.getBounds());
  }

  public void removeDrawable(Drawable drawable) {
    if (drawables.remove(drawable)) {
      repaint(drawable.getBounds());
    }
  }

  public GraphCanvas getViewport() {
    return this;
  }

  public void refresh() {
    repaint();
  }

  /**
   * The node shapes in painting order: each group's inner shapes come right after the group.
   */
  public ArrayList paintOrder() {
    ArrayList shapes = new ArrayList();
    collect(graph, shapes);
    return shapes;
  }

  private void collect(ViewGraph g, ArrayList shapes) {
    GraphHierarchy hierarchy = g.getHierarchy();
    for (NodeSequence s = g.nodes(); s.ok(); s.next()) {
      NodeShape shape = g.getShape(s.node());
      if (shape != null) {
        shapes.add(shape);
      }
      if (hierarchy != null && hierarchy.hasInnerGraph(s.node())) {
        collect((ViewGraph) hierarchy.getInnerGraph(s.node()), shapes);
      }
    }
  }

  protected void paintComponent(Graphics g) {
    Graphics2D gfx = (Graphics2D) g.create();
    gfx.setColor(getBackground());
    gfx.fillRect(0, 0, getWidth(), getHeight());
    ArrayList shapes = paintOrder();
    for (int i = 0; i < shapes.size(); i++) {
      ((NodeShape) shapes.get(i)).paint(gfx);
    }
    for (int i = 0; i < drawables.size(); i++) {
      gfx.setColor(Color.BLACK);
      ((Drawable) drawables.get(i)).paint(gfx);
    }
    gfx.dispose();
  }
}
