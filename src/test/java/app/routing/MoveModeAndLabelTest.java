/*
 * Tests MoveMode dragging the topmost node under the mouse while it shows a MouseLinePainter. Also
 * tests PlacedLabel placing its box against a reference box for placements 1 to 4, and a node
 * renderer's label following the node's geometry.
 */
package app.routing;

import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.font.FontRenderContext;

import org.junit.Test;

import P.M.BasicNodeRenderer;

public class MoveModeAndLabelTest {
  static final FontRenderContext FRC = new FontRenderContext(null, true, true);

  /**
   * Each node is 40 by 40 and is added to the canvas's graph.
   */
  static BasicNodeRenderer node(DropSupportTest.Canvas c, double x, double y) {
    BasicNodeRenderer r = new BasicNodeRenderer();
    r.setGeometry(x, y, 40, 40);
    c.getGraph().createNode(r);
    return r;
  }

  static void mouse(GraphCanvas c, int id, int x, int y) {
    // Events go through dispatchEvent so they reach the canvas's mouse listeners as real input
    // would.
    c.dispatchEvent(new MouseEvent(c, id, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
  }

  @Test
  public void pressDragReleaseMovesTopmostNode() {
    DropSupportTest.Canvas c = new DropSupportTest.Canvas();
    c.setSize(400, 400);
    BasicNodeRenderer below = node(c, 0, 80);
    // The two nodes overlap at (30, 100): below spans 0..40 by 80..120, top spans 20..60 by
    // 90..130, and top was created later.
    BasicNodeRenderer top = node(c, 20, 90);
    new MoveMode(c);

    // nothing under the mouse: no painter, nothing moves
    mouse(c, MouseEvent.MOUSE_PRESSED, 300, 300);
    mouse(c, MouseEvent.MOUSE_DRAGGED, 310, 310);
    mouse(c, MouseEvent.MOUSE_RELEASED, 310, 310);
    assertTrue(c.shown.isEmpty());

    mouse(c, MouseEvent.MOUSE_PRESSED, 30, 100);
    mouse(c, MouseEvent.MOUSE_DRAGGED, 70, 60);
    assertEquals(1, c.shown.size());
    Drawable painter = (Drawable) c.shown.get(0);
    assertTrue(painter instanceof MouseLinePainter);
    assertEquals(new Rectangle(20, -10, 20, 180), painter.getBounds());
    mouse(c, MouseEvent.MOUSE_DRAGGED, 70, 150);
    // A further drag updates the same painter's bounds rather than adding a second painter.
    assertEquals(1, c.shown.size());
    assertEquals(new Rectangle(20, 30, 20, 190), painter.getBounds());
    mouse(c, MouseEvent.MOUSE_RELEASED, 70, 150);

    assertTrue(c.shown.isEmpty());
    // The press-to-release offset (40, 50) moved only top, from (20, 90) to (60, 140), and below
    // stays put.
    assertEquals(60, top.getX(), 1e-9);
    assertEquals(140, top.getY(), 1e-9);
    assertEquals(0, below.getX(), 1e-9);
    assertEquals(80, below.getY(), 1e-9);
  }

  static PlacedLabel label(int placement, LabelBox ref) {
    PlacedLabel l = new PlacedLabel(placement);
    l.setText("Hello");
    l.setOffset(5, 6);
    l.setReferenceBox(ref);
    l.update(FRC);
    return l;
  }

  @Test
  public void placementsAgainstReferenceBox() {
    LabelBox ref = new LabelBox(100, 200, 50, 40);
    // Expected (x, y) per placement: the offset 5, 6 with x, y, both or neither replaced by the
    // reference box corner 100, 200.
    double[][] want = {{100, 6}, {5, 200}, {100, 200}, {5, 6}};
    for (int p = 1; p <= 4; p++) {
      LabelBox box = label(p, ref).getBox();
      assertEquals("x " + p, want[p - 1][0], box.getX(), 1e-9);
      assertEquals("y " + p, want[p - 1][1], box.getY(), 1e-9);
      // With no reference box, every placement falls back to the plain offset.
      box = label(p, null).getBox();
      assertEquals(5, box.getX(), 1e-9);
      assertEquals(6, box.getY(), 1e-9);
    }

    PlacedLabel l = label(3, ref);
    LabelBox box = l.getBox();
    // The box width is the text width plus 4.
    double w = l.getFont().getStringBounds("Hello", FRC).getWidth() + 4;
    assertEquals(w, box.getWidth(), 1e-9);
    assertTrue(l.hitTest(100, 200));
    assertTrue(l.hitTest(100 + w, 200 + box.getHeight()));
    // Hit tests include the box edges and exclude points just outside them, such as x 99.5 or 101
    // + w.
    assertFalse(l.hitTest(99.5, 210));
    assertFalse(l.hitTest(101 + w, 210));

    BasicNodeRenderer r = new BasicNodeRenderer();
    r.getLabel().setText("N");
    r.setGeometry(10, 20, 50, 30);
    assertEquals(10, r.getLabel().getBox().getX(), 1e-9);
    // Moving the renderer moves its label box to the new corner.
    r.setGeometry(300, 400, 50, 30);
    box = r.getLabel().getBox();
    assertEquals(300, box.getX(), 1e-9);
    assertEquals(400, box.getY(), 1e-9);
  }
}
