/*
 * Keeps a node's box as a top-left corner plus a size, 30 by 30 by default, and derives the center
 * from them; subclasses supply copying and painting.
 */
package app.routing;

import java.awt.Graphics2D;

/**
 * The box of a graph node in view coordinates. A shape paints itself.
 */
public abstract class NodeShape implements LayoutNode {
  static boolean debugEnabled;
  protected double x;
  protected double y;
  protected double width = 30.0D;
  protected double height = 30.0D;
  private P.graph.Node node;

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public double getWidth() {
    return width;
  }

  public double getHeight() {
    return height;
  }

  public double getCenterX() {
    return x + width / 2.0D;
  }

  public double getCenterY() {
    return y + height / 2.0D;
  }

  /**
   * Keeps the size and moves the corner: a 30 by 30 box centered at (50, 40) gets its corner at
   * (35, 25).
   */
  public void setCenter(double centerX, double centerY) {
    x = centerX - width / 2.0D;
    y = centerY - height / 2.0D;
  }

  public P.graph.Node getNode() {
    return node;
  }

  public void setNode(P.graph.Node node) {
    this.node = node;
  }

  public abstract NodeShape copy();

  public abstract void paint(Graphics2D gfx);
}
