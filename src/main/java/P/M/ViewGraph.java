package P.M;

import java.util.HashMap;
import java.util.Map;

import P.graph.Graph;
import P.graph.Node;
import P.graph.NodeSequence;
import app.routing.GenericNodeRealizer;
import app.routing.NodeShape;
import app.tree.model.GraphHierarchy;

/**
 * A graph whose nodes are shown by node shapes. A view graph that belongs to a hierarchy tells
 * it of the nodes it creates.
 */
public class ViewGraph extends Graph {
  private final Map shapes = new HashMap();
  private ViewStyle viewStyle;
  private GraphHierarchy hierarchy;

  public Node createNode(NodeShape shape) {
    Node node = createNode();
    shapes.put(node, shape);
    shape.setNode(node);
    if (hierarchy != null) {
      hierarchy.nodeAdded(node);
    }
    return node;
  }

  public NodeShape getShape(Node node) {
    return (NodeShape) shapes.get(node);
  }

  public void removeNode(Node node) {
    super.removeNode(node);
    shapes.remove(node);
  }

  public void moveNode(Node node, Graph target) {
    Object shape = shapes.remove(node);
    super.moveNode(node, target);
    if (shape != null && target instanceof ViewGraph) {
      ((ViewGraph) target).shapes.put(node, shape);
    }
  }

  /**
   * Nodes sort by their label text.
   */
  public String getSortKey(Node node) {
    NodeShape shape = getShape(node);
    String text = shape instanceof BasicNodeRenderer ? ((BasicNodeRenderer) shape).getLabel().getText() : null;
    return text == null ? "" : text;
  }

  /**
   * Every realizer of the graph takes the new style.
   */
  public void applyViewStyle(ViewStyle style) {
    viewStyle = style;
    for (NodeSequence s = nodes(); s.ok(); s.next()) {
      NodeShape shape = getShape(s.node());
      if (shape instanceof GenericNodeRealizer) {
        ((GenericNodeRealizer) shape).updateStyle();
      }
    }
  }

  public ViewStyle getViewStyle() {
    return viewStyle;
  }

  public GraphHierarchy getHierarchy() {
    return hierarchy;
  }

  public void setHierarchy(GraphHierarchy hierarchy) {
    this.hierarchy = hierarchy;
  }
}
