package app.tree.model;

/**
 * Walks the group nodes that hold a member, innermost first, up the hierarchy's member tree.
 */
final class AncestorIterator extends NodeIterator {
    private final GraphHierarchy owner;

    AncestorIterator(GraphHierarchy owner, P.graph.Node treeNode) {
        super(owner, treeNode);
        this.owner = owner;
    }

    P.graph.Edge firstEntry(P.graph.Node node) {
        return node.firstInEdge();
    }

    P.graph.Edge nextEntry(P.graph.Edge entry) {
        return this.firstEntry(entry.source());
    }

    /**
     * The tree's root stands for the top-level graph and maps to no node, so the walk ends there.
     */
    void findNext() {
        this.hasMore = false;
        if(this.cursor != null) {
            this.currentNode = (P.graph.Node)GraphHierarchy.nodeLookup(this.owner).get(this.cursor.source());
            this.cursor = this.nextEntry(this.cursor);
            this.hasMore = this.currentNode != null;
        }
    }
}
