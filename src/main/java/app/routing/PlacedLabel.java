package app.routing;

import java.awt.font.FontRenderContext;

/**
 * A label that its model handler places against a reference box: placement 1 takes x from the
 * box, 2 takes y, 3 takes both and 4 keeps the offsets.
 */
public class PlacedLabel extends ViewLabel {
  public static final FontRenderContext FRC = new FontRenderContext(null, true, true);
  private final LabelModelHandler handler = new LabelPositioner();
  final int placement;
  double offsetX;
  double offsetY;
  private LabelBox referenceBox;

  public PlacedLabel(int placement) {
    this.placement = placement;
  }

  public LabelBox getReferenceBox() {
    return referenceBox;
  }

  public void setReferenceBox(LabelBox referenceBox) {
    this.referenceBox = referenceBox;
  }

  public void setOffset(double x, double y) {
    offsetX = x;
    offsetY = y;
  }

  /**
   * Sizes and places the label again.
   */
  public void update(FontRenderContext frc) {
    handler.adjust(this, frc);
    boundsValid = true;
  }

  public boolean hitTest(double x, double y) {
    return handler.hitTest(this, x, y);
  }

  public LabelBox getBox() {
    if (!boundsValid) {
      update(FRC);
    }
    return new LabelBox(offsetX, offsetY, width, height);
  }
}
