package app.routing;

import java.util.ArrayList;

/**
 * Holds item wrappers. Each wrapper joins and leaves through its own WrapperListener.
 */
public class WrapperContainer {
  private final ArrayList entries = new ArrayList();
  WrapperContainerListener listener;

  public void setListener(WrapperContainerListener listener) {
    this.listener = listener;
  }

  public void add(ItemWrapper wrapper) {
    wrapper.listener = new WrapperListener(this, wrapper);
    wrapper.listener.onAdd();
  }

  public void remove(ItemWrapper wrapper) {
    if (wrapper.listener != null && entries.contains(wrapper)) {
      wrapper.listener.onRemove();
    }
  }

  public boolean contains(ItemWrapper wrapper) {
    return entries.contains(wrapper);
  }

  static ArrayList entriesOf(WrapperContainer container) {
    return container.entries;
  }
}
