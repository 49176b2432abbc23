package app.routing;

/**
 * A handler interface for items.
 */
public interface ItemHandler {
  /**
   * Invoked to handle the item
   * @param item the item this handler should work on
   */
  void handle(Item item);
}
