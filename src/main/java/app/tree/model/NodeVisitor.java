/*
 * Callback applied to one graph at a time, as StyleApplier does to push a style onto each graph.
 */
package app.tree.model;

interface NodeVisitor {
    void apply(P.graph.Graph graph);
}
