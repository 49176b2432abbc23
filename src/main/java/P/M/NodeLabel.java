package P.M;

import app.routing.LabelBox;
import app.routing.PlacedLabel;

/**
 * The label of a node renderer, placed against the renderer's box.
 */
public class NodeLabel extends PlacedLabel {
  private final BasicNodeRenderer owner;

  public NodeLabel(BasicNodeRenderer owner) {
    super(3);
    this.owner = owner;
  }

  public LabelBox getReferenceBox() {
    return new LabelBox(owner.getX(), owner.getY(), owner.getWidth(), owner.getHeight());
  }
}
