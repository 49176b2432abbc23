package app.routing;

/**
 * A {@link Drawable} that can also be handed a {@link ViewEvent}.
 */
public interface ItemEventListener extends Drawable {
  /**
   * @param e the event that occurred.
   */
  void onEvent(ViewEvent e);
}
