/*
 * Holds whether drag feedback is on, and moves a drag indicator while repainting the old and new
 * area.
 */
package app.routing;

/**
 * Shows where a drag is with an indicator.
 */
public class DragFeedback {
  private boolean enabled = true;

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  DragIndicator createIndicator() {
    return new DragIndicator();
  }

  /**
   * Repaints before and after the move, so the old cross is erased and the new one drawn.
   */
  void update(GraphCanvas canvas, double x, double y, DragIndicator indicator) {
    canvas.repaint(indicator.getBounds());
    indicator.x = x;
    indicator.y = y;
    canvas.repaint(indicator.getBounds());
  }
}
