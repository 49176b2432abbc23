package app.routing;

/**
 * A graph node that has a place and a size.
 */
public interface LayoutNode extends GraphNode {
}
