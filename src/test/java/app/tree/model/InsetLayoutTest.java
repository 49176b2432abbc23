/*
 * Tests a group node layout that sizes its frame around the nodes of its inner graph plus padding.
 * It also covers a margin decoration, copying, stream round-tripping and label-driven sizing.
 * makeGroup registers and applies a configuration, then attaches an inner graph whose children
 * feed the fitted frame. The tests check the resulting frames and insets with exact values.
 */
package app.tree.model;

import static org.junit.Assert.*;

import P.M.BasicNodeRenderer;
import P.M.ViewGraph;
import P.geom.DoubleInsets;
import app.routing.GenericNodeRealizer;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import org.junit.Test;

public class InsetLayoutTest {
  private final ViewGraph top = new ViewGraph();
  private final GraphHierarchy hierarchy = new GraphHierarchy(top);
  private final InsetLayout group = new InsetLayout();
  private ViewGraph inner;

  /**
   * The configuration must be registered under the name before applyConfiguration can look it up;
   * the group starts as a 50 by 50 frame at the origin.
   */
  private void makeGroup() {
    GenericNodeRealizer.baseRegistry().register("InsetLayoutTest", InsetLayout.createRegistry());
    group.applyConfiguration("InsetLayoutTest");
    group.setGeometry(0, 0, 50, 50);
    inner = (ViewGraph) hierarchy.createInnerGraph(top.createNode(group));
  }

  private BasicNodeRenderer addChild(double x, double y, double w, double h) {
    BasicNodeRenderer child = new BasicNodeRenderer();
    child.setGeometry(x, y, w, h);
    inner.createNode(child);
    return child;
  }

  /**
   * Rectangle2D equality compares the doubles exactly, so every expected frame must match with no
   * tolerance.
   */
  private static void assertFrame(Rectangle2D expected, InsetLayout layout) {
    assertEquals(expected, new Rectangle2D.Double(layout.getX(), layout.getY(),
      layout.getWidth(), layout.getHeight()));
  }

  @Test
  public void registeredLayoutFitsFrameToChildrenAndPadding() {
    makeGroup();
    group.setPadding(new DoubleInsets(1, 2, 3, 4));
    // With no children yet, setting padding leaves the starting frame as it was.
    assertFrame(new Rectangle2D.Double(0, 0, 50, 50), group);

    addChild(10, 20, 30, 40);
    addChild(60, 30, 10, 10);
    group.setPadding(new DoubleInsets(1, 2, 3, 4));
    // The children span x 10 to 70 and y 20 to 60, so this frame adds 1 on the left, 2 on the
    // right, 3 on top and 4 at the bottom.
    Rectangle2D frame = new Rectangle2D.Double(9, 17, 63, 47);
    assertFrame(frame, group);
    // While auto adjust is on, a manual 5 by 5 frame does not stick, and the bounding box still
    // reports the fitted frame.
    group.setFrame(new Rectangle2D.Double(0, 0, 5, 5));
    assertEquals(frame, group.getBoundingBox());

    group.setMargin(new DoubleInsets(5, 6, 7, 8));
    Decoration decoration = group.getDecoration();
    assertTrue(decoration instanceof InsetDecoration);
    // The margin grows the fitted frame outward in the same order: x 9 minus 5, y 17 minus 7,
    // width 63 plus 5 plus 6, height 47 plus 7 plus 8.
    assertEquals(new Rectangle2D.Double(4, 10, 74, 62), decoration.getBounds());
    assertTrue(decoration.isEnabled());
    group.setAutoAdjust(false);
    // The decoration's enabled state follows auto adjust, and once that is off new padding no
    // longer moves the frame.
    assertFalse(decoration.isEnabled());
    group.setPadding(new DoubleInsets(0, 0, 0, 0));
    assertFrame(frame, group);

    group.setMaxWidth(150);
    group.setMaxHeight(90);
    // The copy must carry the frame, insets, maximum sizes and the disabled auto adjust flag.
    InsetLayout copy = (InsetLayout) group.createCopy(group);
    assertFrame(frame, copy);
    assertInsets(new DoubleInsets(5, 6, 7, 8), copy.getMargin());
    assertInsets(new DoubleInsets(0, 0, 0, 0), copy.getPadding());
    assertEquals(150, copy.getMaxWidth(), 0);
    assertEquals(90, copy.getMaxHeight(), 0);
    assertFalse(copy.isAutoAdjust());
  }

  @Test
  public void defaultListenerLaysGroupOutWhenChildAddedOrMoved() {
    makeGroup();
    hierarchy.addHierarchyListener(InsetLayout.createDefault());
    BasicNodeRenderer child = addChild(100, 100, 20, 10);
    // The child spans 100 to 120 by 100 to 110, and the expected frame reaches 15 beyond it on
    // every side.
    assertFrame(new Rectangle2D.Double(85, 85, 50, 40), group);
    child.setCenter(10, 10);
    // The move takes effect only once the hierarchy is told of it; the frame then sits 15 beyond
    // the child's new span of 0 to 20 by 5 to 15.
    hierarchy.nodeChanged(child.getNode());
    assertFrame(new Rectangle2D.Double(-15, -10, 50, 40), group);
  }

  @Test
  public void writeThenReadRestoresStateAndOtherVersionFails() throws Exception {
    InsetLayout out = new InsetLayout();
    out.getLabel().setText("group");
    out.setMaxWidth(120);
    out.setMaxHeight(70);
    out.setUniform(true);
    out.setGeometry(1, 2, 3, 4);
    out.setMargin(new DoubleInsets(5, 6, 7, 8));
    out.setPadding(new DoubleInsets(9, 10, 11, 12));
    out.setAutoAdjust(false);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream oos = new ObjectOutputStream(bytes);
    out.write(oos);
    oos.close();

    InsetLayout in = new InsetLayout();
    in.read(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
    assertEquals("group", in.getLabel().getText());
    assertFrame(new Rectangle2D.Double(1, 2, 3, 4), in);
    assertEquals(120, in.getMaxWidth(), 0);
    assertEquals(70, in.getMaxHeight(), 0);
    assertTrue(in.isUniform());
    assertFalse(in.isAutoAdjust());
    assertInsets(new DoubleInsets(5, 6, 7, 8), in.getMargin());
    assertInsets(new DoubleInsets(9, 10, 11, 12), in.getPadding());

    bytes.reset();
    oos = new ObjectOutputStream(bytes);
    // A stream that holds only the byte 1, in place of what write produces, must be rejected with
    // UnsupportedFormatException.
    oos.writeByte(1);
    oos.close();
    try {
      in.read(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
      fail();
    } catch (P.io.UnsupportedFormatException expected) {
    }
  }

  @Test
  public void uniformGrowsMaximumToLabelBox() {
    InsetLayout layout = new InsetLayout();
    layout.getLabel().setText("A");
    layout.setUniform(true);
    // A short label fits inside the 100 by 80 size, so uniform mode leaves it unchanged.
    assertFrame(new Rectangle2D.Double(0, 0, 100, 80), layout);
    layout.setUniform(false);
    layout.getLabel().setText("A label that is much wider than one hundred");
    double labelWidth = layout.getLabel().getBox().getWidth();
    assertTrue(labelWidth > 100 && layout.getLabel().getBox().getHeight() < 80);
    layout.setUniform(true);
    // A label wider than 100 widens the frame to the label box's exact width, while the height
    // stays 80 because the label is shorter than that.
    assertFrame(new Rectangle2D.Double(0, 0, labelWidth, 80), layout);
  }

  private static void assertInsets(DoubleInsets expected, DoubleInsets actual) {
    assertEquals(expected.left, actual.left, 0);
    assertEquals(expected.right, actual.right, 0);
    assertEquals(expected.top, actual.top, 0);
    assertEquals(expected.bottom, actual.bottom, 0);
  }
}
