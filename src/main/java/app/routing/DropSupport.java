package app.routing;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;

/**
 * Lets node shapes be dropped onto a canvas: a dropped shape's copy becomes a new node of the
 * canvas's graph. While a shape is dragged over the canvas, a preview, a feedback indicator and
 * snapping to the other nodes can be shown.
 */
public class DropSupport {
  /**
   * A canvas whose client property of this name is Boolean.TRUE drops in copy mode.
   */
  public static final String COPY_MODE = "DropSupport.copyMode";
  static final String DROP_POINT = "DropSupport.dropPoint";
  public boolean previewEnabled = true;
  public boolean snappingEnabled = true;
  private final DragFeedback feedback = new DragFeedback();
  private final Snapper snapper = new Snapper();
  private final DropHandler dropHandler = new DropHandler();

  public DropSupport(GraphCanvas canvas) {
    new DropTarget(canvas, DnDConstants.ACTION_COPY_OR_MOVE, new DragDropHandler(this, canvas), true);
  }

  public DragFeedback getDragFeedback() {
    return feedback;
  }

  public boolean isFeedbackEnabled() {
    return feedback.isEnabled();
  }

  static Snapper snapperOf(DropSupport support) {
    return support.snapper;
  }

  static DropHandler dropHandlerOf(DropSupport support) {
    return support.dropHandler;
  }

  static boolean isCopyMode(GraphCanvas canvas) {
    return Boolean.TRUE.equals(canvas.getClientProperty(COPY_MODE));
  }

  static void setDropPoint(GraphCanvas canvas, P.geom.Coordinate point) {
    canvas.putClientProperty(DROP_POINT, point);
  }

  /**
   * Puts a copy of the shape, centered on the point, into the canvas's graph.
   */
  public boolean dropShape(GraphCanvas canvas, NodeShape shape, double x, double y) {
    NodeShape copy = shape.copy();
    copy.setCenter(x, y);
    canvas.getGraph().createNode(copy);
    return true;
  }

  public void dropFinished(GraphCanvas canvas) {
    canvas.getViewport().refresh();
  }
}
