package P.graph;

import java.util.ArrayList;

/**
 * A directed graph. Nodes keep their outgoing and incoming edges in linked lists.
 */
public class Graph {
  private final ArrayList nodeList = new ArrayList();
  private Object style;

  public Node createNode() {
    Node node = new Node();
    node.graph = this;
    nodeList.add(node);
    return node;
  }

  public Edge createEdge(Node source, Node target) {
    Edge edge = new Edge(source, target);
    edge.prevEdge = source.lastOut;
    if (source.lastOut == null) {
      source.firstOut = edge;
    } else {
      source.lastOut.nextEdge = edge;
    }
    source.lastOut = edge;
    source.outCount++;
    if (target.lastIn == null) {
      target.firstIn = edge;
    } else {
      target.lastIn.nextInEdge = edge;
    }
    edge.prevInEdge = target.lastIn;
    target.lastIn = edge;
    return edge;
  }

  /**
   * Removing an edge that is already removed does nothing.
   */
  public void removeEdge(Edge edge) {
    Node source = edge.source();
    Node target = edge.target();
    if (edge.prevEdge == null && source.firstOut != edge) {
      return;
    }
    if (edge.prevEdge == null) {
      source.firstOut = edge.nextEdge;
    } else {
      edge.prevEdge.nextEdge = edge.nextEdge;
    }
    if (edge.nextEdge == null) {
      source.lastOut = edge.prevEdge;
    } else {
      edge.nextEdge.prevEdge = edge.prevEdge;
    }
    source.outCount--;
    if (edge.prevInEdge == null) {
      target.firstIn = edge.nextInEdge;
    } else {
      edge.prevInEdge.nextInEdge = edge.nextInEdge;
    }
    if (edge.nextInEdge == null) {
      target.lastIn = edge.prevInEdge;
    } else {
      edge.nextInEdge.prevInEdge = edge.prevInEdge;
    }
    edge.prevEdge = edge.nextEdge = edge.prevInEdge = edge.nextInEdge = null;
  }

  /**
   * Removes the node with all its edges. The node still names the graph it was removed from.
   */
  public void removeNode(Node node) {
    detachEdges(node);
    nodeList.remove(node);
  }

  /**
   * Moves the node into the target graph. Its edges are removed, since they cannot span two graphs.
   */
  public void moveNode(Node node, Graph target) {
    detachEdges(node);
    nodeList.remove(node);
    target.nodeList.add(node);
    node.graph = target;
  }

  private void detachEdges(Node node) {
    while (node.firstOut != null) {
      removeEdge(node.firstOut);
    }
    while (node.firstIn != null) {
      removeEdge(node.firstIn);
    }
  }

  public void clear() {
    while (!nodeList.isEmpty()) {
      removeNode((Node) nodeList.get(nodeList.size() - 1));
    }
  }

  /**
   * Walks a snapshot of the nodes, so the graph may change during the walk.
   */
  public NodeSequence nodes() {
    return new ListSequence(new ArrayList(nodeList));
  }

  public int nodeCount() {
    return nodeList.size();
  }

  public void applyStyle(Object style) {
    this.style = style;
  }

  public Object getStyle() {
    return style;
  }
}
