/*
 * Keeps drawables in adding order and repaints the area of each on one canvas.
 */
package app.routing;

import java.util.ArrayList;

/**
 * Drawables that are repainted together on one canvas.
 */
class DrawableGroup {
  private final GraphCanvas canvas;
  private final ArrayList members = new ArrayList();

  DrawableGroup(GraphCanvas canvas) {
    this.canvas = canvas;
  }

  void addDrawable(Drawable drawable) {
    members.add(drawable);
  }

  /**
   * Repaints only the current bounds of each member, not the whole canvas.
   */
  void repaint() {
    for (int i = 0; i < members.size(); i++) {
      canvas.repaint(((Drawable) members.get(i)).getBounds());
    }
  }
}
