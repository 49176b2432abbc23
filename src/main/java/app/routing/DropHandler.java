package app.routing;

import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;

/**
 * Takes the node shape out of a drag; a drag that carries none is not acceptable.
 */
class DropHandler {
  Object getShape(DropTargetDragEvent e) {
    return shapeOf(e.getTransferable());
  }

  Object getShape(DropTargetDropEvent e) {
    return shapeOf(e.getTransferable());
  }

  boolean isDragAcceptable(DropTargetDragEvent e) {
    return getShape(e) != null;
  }

  boolean isDropAcceptable(DropTargetDropEvent e) {
    return getShape(e) != null;
  }

  private static Object shapeOf(Transferable t) {
    if (!t.isDataFlavorSupported(ShapeTransferable.FLAVOR)) {
      return null;
    }
    try {
      return t.getTransferData(ShapeTransferable.FLAVOR);
    } catch (Exception e) {
      return null;
    }
  }
}
