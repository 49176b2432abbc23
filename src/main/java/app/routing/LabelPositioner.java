/*
 * Recomputes where a placed label sits from its placement code and a reference box, and hit-tests
 * any label against its box. A label that is not a PlacedLabel is left untouched.
 */
package app.routing;

import java.awt.font.FontRenderContext;

final class LabelPositioner implements LabelModelHandler {
  public void adjust(ViewLabel label, FontRenderContext frc) {
    boolean cascade = LabelBox.cascade;
    if (!(label instanceof PlacedLabel)) return;
    PlacedLabel l = (PlacedLabel) label;
    l.boundsValid = false;
    LabelSizer.INSTANCE.calculateSize(label, frc, l.placement);
    double yReference, xReference;
    yReference = l.offsetY;
    xReference = l.offsetX;

    // when cascade is set, a case goes on into the cases below it
    switch (l.placement) {
      // Without cascade, placement 2 takes only y from the reference box, 3 takes x and y, 1 takes
      // only x, and 4 or any other code keeps the current offsets. With cascade each case falls
      // into the next, so 4 and 2 also end with both coordinates from the box.
      case 4:
        if (!cascade) break;
      case 2:
        LabelBox otherLabelBounds = l.getReferenceBox();
        // A missing reference box leaves the switch at once, so the later cases never run and the
        // remaining offsets keep their current values.
        if (otherLabelBounds == null) {
          break;
        }
        yReference = otherLabelBounds.getY();
        if (!cascade) break;
      case 3:
        LabelBox labelBounds = l.getReferenceBox();
        if (labelBounds == null) {
          break;
        }
        xReference = labelBounds.getX();
        yReference = labelBounds.getY();
        if (!cascade) break;
      case 1:
        otherLabelBounds = l.getReferenceBox();
        if (otherLabelBounds != null) {
          xReference = otherLabelBounds.getX();
        }
    }
    l.setOffset(xReference, yReference);
  }

  public boolean hitTest(ViewLabel label, double x, double y) {
    return label.getBox().contains(x, y, true);
  }
}
