package app.tree.model;

/**
 * Marks a renderer that draws a group node around the nodes of its inner graph.
 */
public interface GroupRenderer {
}
