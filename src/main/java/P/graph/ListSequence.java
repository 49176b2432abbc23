/*
 * A forward cursor over a list, starting at its first item.
 */
package P.graph;

import java.util.List;

class ListSequence implements NodeSequence {
  private final List items;
  private int index;

  ListSequence(List items) {
    this.items = items;
  }

  public boolean ok() {
    return index < items.size();
  }

  public void next() {
    index++;
  }

  public Object value() {
    // Valid only while ok is true; past the end the list's get throws.
    return items.get(index);
  }

  public Node node() {
    return (Node) value();
  }
}
