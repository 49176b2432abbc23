/*
 * Walks the edges of one node and presents each edge's target, mapped through the owner's node
 * lookup, as a node. The position is an edge: next and prev step off either end to null, which ok
 * reports, while the cyclic variants wrap around to the other end.
 */
package app.tree.model;

final class NodeCursor implements P.graph.NodeSequence {
    P.graph.Node node;
    P.graph.Edge current;
    private final GraphHierarchy owner;

    NodeCursor(GraphHierarchy owner, P.graph.Node node) {
        this.owner = owner;
        this.node = node;
        this.current = node.firstEdge();
    }

    /**
     * Needs a current edge; it fails with a null edge once ok() is false.
     */
    public Object value() {
        return GraphHierarchy.nodeLookup(this.owner).get(this.current.target());
    }

    /**
     * Wraps from the last edge to the first. It also needs a current edge, so it fails on a node
     * with no edges or after stepping off the end.
     */
    public void cyclicNext() {
        this.current = this.current.nextEdge();
        if(this.current == null) {
            this.current = this.node.firstEdge();
        }

    }

    public void cyclicPrev() {
        this.current = this.current.prevEdge();
        if(this.current == null) {
            this.current = this.node.lastEdge();
        }

    }

    public void next() {
        this.current = this.current.nextEdge();
    }

    public P.graph.Node node() {
        return (P.graph.Node)GraphHierarchy.nodeLookup(this.owner).get(this.current.target());
    }

    public boolean ok() {
        return this.current != null;
    }

    public void prev() {
        this.current = this.current.prevEdge();
    }

    /**
     * Counts edges rather than distinct mapped nodes, so two edges to the same target count twice.
     */
    public int size() {
        return this.node.edgeCount();
    }

    public void toFirst() {
        this.current = this.node.firstEdge();
    }

    public void toLast() {
        this.current = this.node.lastEdge();
    }
}
