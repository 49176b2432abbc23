package app.tree.model;

import java.util.EventObject;

/**
 * A change of a GraphHierarchy; TreeChangeDispatcher documents the type codes.
 */
public class HierarchyEvent extends EventObject {
    private final int type;
    private final Object subject;
    private final P.graph.Graph previousParent;

    HierarchyEvent(GraphHierarchy source, int type, Object subject, P.graph.Graph previousParent) {
        super(source);
        this.type = type;
        this.subject = subject;
        this.previousParent = previousParent;
    }

    public int getType() {
        return this.type;
    }

    /**
     * The node changed, or the node list moved.
     */
    public Object getSubject() {
        return this.subject;
    }

    /**
     * The graph a moved node list came from.
     */
    public P.graph.Graph getPreviousParent() {
        return this.previousParent;
    }
}
