/*
 * An append-only list of nodes, kept in adding order.
 */
package P.graph;

import java.util.ArrayList;

public class NodeList {
  private final ArrayList items = new ArrayList();

  public void append(Node node) {
    items.add(node);
  }

  public NodeSequence nodes() {
    // The cursor reads the live list, so appending during a walk extends it.
    return new ListSequence(items);
  }

  public Node firstNode() {
    return items.isEmpty() ? null : (Node) items.get(0);
  }
}
