package P.graph;

public class Edge {
  private final Node source;
  private final Node target;
  Edge prevEdge;
  Edge nextEdge;
  Edge prevInEdge;
  Edge nextInEdge;

  Edge(Node source, Node target) {
    this.source = source;
    this.target = target;
  }

  public Node source() {
    return source;
  }

  public Node target() {
    return target;
  }

  /**
   * Next edge in the source's outgoing list.
   */
  public Edge nextEdge() {
    return nextEdge;
  }

  public Edge prevEdge() {
    return prevEdge;
  }

  /**
   * Next edge in the target's incoming list.
   */
  public Edge nextInEdge() {
    return nextInEdge;
  }
}
