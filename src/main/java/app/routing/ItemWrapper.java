package app.routing;

/**
 * Wraps an item for a WrapperContainer.
 */
public class ItemWrapper {
  private final Item item;

  public ItemWrapper(Item item) {
    this.item = item;
  }

  public Item getItem() {
    return item;
  }
}
