package app.routing;

/**
 * Hears the wrappers that join and leave a WrapperContainer.
 */
public interface WrapperContainerListener {
  void wrapperAdded(ItemWrapper wrapper);

  void wrapperRemoved(ItemWrapper wrapper);
}
