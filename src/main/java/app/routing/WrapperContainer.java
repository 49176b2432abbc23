/*
 * Holds a list of item wrappers; add and remove hand each wrapper to a fresh WrapperListener
 * rather than changing the list here, and entriesOf exposes the list itself.
 */
package app.routing;

import java.util.ArrayList;

/**
 * Holds item wrappers. A wrapper joins and leaves through a WrapperListener of the two.
 */
public class WrapperContainer {
  private final ArrayList entries = new ArrayList();
  WrapperContainerListener listener;

  public void setListener(WrapperContainerListener listener) {
    this.listener = listener;
  }

  public void add(ItemWrapper wrapper) {
    new WrapperListener(this, wrapper).onAdd();
  }

  public void remove(ItemWrapper wrapper) {
    // Only a wrapper already in the list is passed on, so removing an absent one does nothing.
    if (entries.contains(wrapper)) {
      new WrapperListener(this, wrapper).onRemove();
    }
  }

  public boolean contains(ItemWrapper wrapper) {
    return entries.contains(wrapper);
  }

  static ArrayList entriesOf(WrapperContainer container) {
    return container.entries;
  }
}
