package P.graph;

import java.util.ArrayList;

public class Node {
  Graph graph;
  Edge firstOut;
  Edge lastOut;
  Edge firstIn;
  Edge lastIn;
  int outCount;

  Node() {
  }

  public Graph containingGraph() {
    return graph;
  }

  /**
   * First of the outgoing edges.
   */
  public Edge firstEdge() {
    return firstOut;
  }

  public Edge lastEdge() {
    return lastOut;
  }

  /**
   * Number of outgoing edges.
   */
  public int edgeCount() {
    return outCount;
  }

  public Edge firstInEdge() {
    return firstIn;
  }

  /**
   * A snapshot of all edges at this node, outgoing first, then incoming.
   */
  public ElementSequence edges() {
    ArrayList list = new ArrayList();
    for (Edge e = firstOut; e != null; e = e.nextEdge) {
      list.add(e);
    }
    for (Edge e = firstIn; e != null; e = e.nextInEdge) {
      list.add(e);
    }
    return new ListSequence(list);
  }
}
