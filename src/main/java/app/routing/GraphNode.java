package app.routing;

/**
 * Something that stands for a node of a graph.
 */
public interface GraphNode {
}
