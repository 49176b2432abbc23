/*
 * Drives DropSupport through its canvas's DropTarget using stub drag and drop events. The Canvas
 * subclass records every drawable added or removed, so the tests can see the indicator, preview
 * and snap guides come and go. Drag and Drop return a fixed transferable and record rejection or
 * the accept and complete calls. One test drags a shape, checks that the preview follows the mouse
 * and snaps to another node's center line, and checks that the drop adds a copy. The other checks
 * that non-shape data is rejected and that exiting the drag removes every drawable.
 */
package app.routing;

import static org.junit.Assert.*;

import java.awt.Point;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import org.junit.Test;

import P.M.BasicNodeRenderer;
import P.M.ViewGraph;

public class DropSupportTest {
  static final int COPY = DnDConstants.ACTION_COPY;

  static class Canvas extends GraphCanvas {
    /**
     * Drawables currently on the canvas, in the order they were added.
     */
    final ArrayList shown = new ArrayList();

    Canvas() {
      super(new ViewGraph());
    }

    public void addDrawable(Drawable d) {
      super.addDrawable(d);
      shown.add(d);
    }

    public void removeDrawable(Drawable d) {
      super.removeDrawable(d);
      shown.remove(d);
    }

    Drawable find(Class c) {
      for (int i = 0; i < shown.size(); i++) {
        if (c.isInstance(shown.get(i))) {
          return (Drawable) shown.get(i);
        }
      }
      return null;
    }
  }

  static class Drag extends DropTargetDragEvent {
    final Transferable t;
    boolean rejected;

    Drag(DropTarget dt, Transferable t, int x, int y) {
      // Both the drop action and the source actions are copy.
      super(dt.getDropTargetContext(), new Point(x, y), COPY, COPY);
      this.t = t;
    }

    public Transferable getTransferable() {
      return t;
    }

    public void rejectDrag() {
      rejected = true;
    }
  }

  static class Drop extends DropTargetDropEvent {
    final Transferable t;
    String log = "";

    Drop(DropTarget dt, Transferable t, int x, int y) {
      super(dt.getDropTargetContext(), new Point(x, y), COPY, COPY);
      this.t = t;
    }

    public Transferable getTransferable() {
      return t;
    }

    public void acceptDrop(int a) {
      log += "accept ";
    }

    public void rejectDrop() {
      log += "reject ";
    }

    public void dropComplete(boolean ok) {
      log += "complete " + ok;
    }
  }

  static BasicNodeRenderer node(double x, double y, double w, double h) {
    BasicNodeRenderer r = new BasicNodeRenderer();
    r.setGeometry(x, y, w, h);
    return r;
  }

  @Test
  public void dropPutsSnappedCopyIntoGraph() {
    Canvas canvas = new Canvas();
    canvas.getGraph().createNode(node(180, 90, 40, 20));
    DropSupport support = new DropSupport(canvas);
    // Preview and snapping are both on by default.
    assertTrue(support.previewEnabled && support.snappingEnabled);
    DropTarget dt = canvas.getDropTarget();
    BasicNodeRenderer dragged = node(0, 0, 40, 20);
    Transferable t = new ShapeTransferable(dragged);

    dt.dragEnter(new Drag(dt, t, 40, 40));
    assertNotNull(canvas.find(DragIndicator.class));
    PreviewGraph pg = ((DragPreview) canvas.find(DragPreview.class)).graph;
    NodeShape preview = pg.getShape(pg.nodes().node());
    Drag over = new Drag(dt, t, 150, 300);
    dt.dragOver(over);
    assertFalse(over.rejected);
    // The preview is a copy, not the dragged renderer, and it is centered on the mouse point.
    assertNotSame(dragged, preview);
    assertEquals(150, preview.getCenterX(), 1e-9);
    assertEquals(300, preview.getCenterY(), 1e-9);
    // The 400 by 400 size matches the image the guides are painted into below.
    canvas.setSize(400, 400);
    dt.dragOver(new Drag(dt, t, 205, 300));
    Drawable guides = DropSupport.snapperOf(support).getDrawable();
    assertTrue(canvas.shown.contains(guides));
    BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_ARGB);
    guides.paint(image.createGraphics());
    // a vertical line at the other node's center x 200, no horizontal one at its center y 100
    assertTrue(image.getRGB(200, 350) != 0 && image.getRGB(350, 100) == 0);

    // x 205 is within the tolerance of the other node's center line x 200
    Drop drop = new Drop(dt, t, 205, 300);
    dt.drop(drop);
    assertEquals("accept complete true", drop.log);
    ArrayList shapes = canvas.paintOrder();
    assertEquals(2, shapes.size());
    NodeShape created = (NodeShape) shapes.get(1);
    assertNotSame(dragged, created);
    // The drop snapped the center x from 205 to 200, left y at 300 and kept the width of 40, while
    // the dragged renderer itself stays at x 0.
    assertEquals(200, created.getCenterX(), 1e-9);
    assertEquals(300, created.getCenterY(), 1e-9);
    assertEquals(40, created.getWidth(), 1e-9);
    assertEquals(0, dragged.getX(), 1e-9);
    // After the drop, no indicator, preview or guide remains on the canvas.
    assertTrue(canvas.shown.isEmpty());
  }

  @Test
  public void dropWithoutShapeIsRejectedAndExitClears() {
    Canvas canvas = new Canvas();
    canvas.getGraph().createNode(node(0, 0, 30, 30));
    new DropSupport(canvas);
    DropTarget dt = canvas.getDropTarget();
    Transferable text = new StringSelection("no shape");

    Drag over = new Drag(dt, text, 50, 50);
    dt.dragOver(over);
    assertTrue(over.rejected);
    Drop drop = new Drop(dt, text, 50, 50);
    dt.drop(drop);
    assertEquals("reject ", drop.log);
    // The rejected drop adds nothing, so the graph still holds only its one node.
    assertEquals(1, canvas.paintOrder().size());

    Transferable t = new ShapeTransferable(node(0, 0, 20, 20));
    dt.dragEnter(new Drag(dt, t, 60, 60));
    // Entering with a shape puts three drawables on the canvas.
    assertEquals(3, canvas.shown.size());
    dt.dragExit(new DropTargetEvent(dt.getDropTargetContext()));
    assertTrue(canvas.shown.isEmpty());
    assertEquals(1, canvas.paintOrder().size());
  }
}
