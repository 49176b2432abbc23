package app.routing;

/**
 * The graph of a drag preview; it belongs to no hierarchy.
 */
class PreviewGraph extends P.M.ViewGraph {
}
