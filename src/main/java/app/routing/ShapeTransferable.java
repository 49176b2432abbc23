/*
 * Wraps one node shape for drag and drop under a single flavor built on the NodeShape class, so
 * the drop target gets the shape object itself.
 */
package app.routing;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * Carries a node shape in a drag and drop within this program.
 */
public class ShapeTransferable implements Transferable {
  public static final DataFlavor FLAVOR = new DataFlavor(NodeShape.class, "node shape");
  private final NodeShape shape;

  public ShapeTransferable(NodeShape shape) {
    this.shape = shape;
  }

  public DataFlavor[] getTransferDataFlavors() {
    return new DataFlavor[] {FLAVOR};
  }

  public boolean isDataFlavorSupported(DataFlavor flavor) {
    return FLAVOR.equals(flavor);
  }

  /**
   * Any flavor other than FLAVOR is refused with the standard exception rather than returning the
   * shape.
   */
  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
    if (!isDataFlavorSupported(flavor)) {
      throw new UnsupportedFlavorException(flavor);
    }
    return shape;
  }
}
