/*
 * Draws a node as a filled, outlined box with its label text, and keeps geometry, label and cached
 * bounds in step. Each geometry change goes through setGeometry, which clears the cached box and
 * asks the label to update, so the next paint rebuilds the box from the new values. A copy of
 * another renderer of this kind takes its configuration, label text and geometry; a copy of any
 * other node renderer takes only geometry. Streams hold four doubles and then the label text.
 */
package P.M;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import app.routing.GenericNodeRealizer;
import app.routing.LabelBox;
import app.tree.model.Decoration;

/**
 * The plain renderer: a filled box with a label.
 */
public class BasicNodeRenderer extends GenericNodeRealizer {
  private final NodeLabel label = new NodeLabel(this);
  /**
   * Built by getBoundingBox on first use and reused until invalidate sets it back to null.
   */
  private Rectangle2D.Double cachedBounds;

  public BasicNodeRenderer() {
  }

  public BasicNodeRenderer(NodeRenderer source) {
    if (source instanceof BasicNodeRenderer) {
      copyBase((BasicNodeRenderer) source);
    } else {
      // Label text and configuration stay at their defaults here.
      setGeometry(source.getX(), source.getY(), source.getWidth(), source.getHeight());
    }
  }

  public NodeRenderer createCopy(NodeRenderer source) {
    return new BasicNodeRenderer(source);
  }

  protected void copyFrom(BasicNodeRenderer other) {
    copyBase(other);
  }

  private void copyBase(BasicNodeRenderer other) {
    // The configuration object is shared with the source, not duplicated.
    context = other.context;
    label.setText(other.label.getText());
    // Geometry is set last, so updateView works with the label text that was just copied.
    setGeometry(other.x, other.y, other.width, other.height);
  }

  public NodeLabel getLabel() {
    return label;
  }

  public void setFrame(Rectangle2D frame) {
    setGeometry(frame.getX(), frame.getY(), frame.getWidth(), frame.getHeight());
  }

  public void setGeometry(double x, double y, double width, double height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    updateView();
  }

  public void setCenter(double centerX, double centerY) {
    // Keeps the size; e.g. a 70 by 40 box centered on (100,100) gets its corner at (65,80).
    setGeometry(centerX - width / 2.0D, centerY - height / 2.0D, width, height);
  }

  public Rectangle2D.Double getBoundingBox() {
    if (cachedBounds == null) {
      cachedBounds = new Rectangle2D.Double(x, y, width, height);
    }
    return cachedBounds;
  }

  public void invalidate() {
    cachedBounds = null;
  }

  public void updateView() {
    invalidate();
    label.update(NodeLabel.FRC);
  }

  /**
   * A plain renderer has no decoration.
   */
  public Decoration getDecoration() {
    return null;
  }

  /**
   * Without a view style the box is white with a black outline.
   */
  public void paint(Graphics2D gfx) {
    Rectangle2D.Double box = getBoundingBox();
    gfx.setColor(style != null ? style.fill : Color.WHITE);
    gfx.fill(box);
    gfx.setColor(style != null ? style.line : Color.BLACK);
    gfx.draw(box);
    if (label.getText() != null) {
      LabelBox where = label.getBox();
      gfx.setFont(label.getFont());
      // The text starts 2 inside the label box, one ascent down; e.g. a box at (10,20) with ascent
      // 12 puts the baseline at (12,34).
      gfx.drawString(label.getText(), (float) where.getX() + 2,
        (float) where.getY() + 2 + gfx.getFontMetrics().getAscent());
    }
  }

  /**
   * Reads in the order write emits; geometry goes last so the label is placed with the new text.
   */
  public void read(ObjectInputStream in) throws IOException, ClassNotFoundException {
    double x = in.readDouble();
    double y = in.readDouble();
    double width = in.readDouble();
    double height = in.readDouble();
    label.setText((String) in.readObject());
    setGeometry(x, y, width, height);
  }

  public void write(ObjectOutputStream out) throws IOException {
    out.writeDouble(x);
    out.writeDouble(y);
    out.writeDouble(width);
    out.writeDouble(height);
    out.writeObject(label.getText());
  }
}
