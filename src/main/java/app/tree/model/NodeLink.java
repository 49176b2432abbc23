package app.tree.model;

/**
 * The real ends of an edge that a hierarchy keeps between their stand-ins in the ends' common graph.
 */
class NodeLink {
    private final P.graph.Node source;
    private final P.graph.Node target;

    NodeLink(P.graph.Node source, P.graph.Node target) {
        this.source = source;
        this.target = target;
    }

    P.graph.Node source() {
        return this.source;
    }

    P.graph.Node target() {
        return this.target;
    }
}
