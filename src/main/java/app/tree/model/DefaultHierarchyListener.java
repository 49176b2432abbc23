/*
 * On each change, finds the group node whose inner graph holds the changed node, then runs that
 * group's inset layout and those of its enclosing groups, innermost first.
 */
package app.tree.model;

import P.M.RendererContext;
import P.M.ViewGraph;

import java.util.Iterator;

/**
 * Lays out again the InsetLayouts of the group nodes whose inner graphs a change touched, and of
 * the groups that hold them.
 */
class DefaultHierarchyListener implements HierarchyListener {
    public void processChange(HierarchyEvent change) {
        GraphHierarchy hierarchy = (GraphHierarchy)change.getSource();
        Object subject = change.getSubject();
        // A moved list also lays out the groups of the graph it left, then uses its first node for
        // the graph it went to.
        if(subject instanceof P.graph.NodeList) {
            layoutGroups(hierarchy, change.getPreviousParent());
            subject = ((P.graph.NodeList)subject).firstNode();
        }
        if(subject instanceof P.graph.Node) {
            layoutGroups(hierarchy, ((P.graph.Node)subject).containingGraph());
        }
    }

    private static void layoutGroups(GraphHierarchy hierarchy, P.graph.Graph graph) {
        P.graph.Node group = hierarchy.getGroupNode(graph);
        // A null group means the top-level graph, which has no group box to lay out.
        if(group != null) {
            layout(group);
            for(Iterator it = hierarchy.ancestors(group); it.hasNext(); ) {
                layout((P.graph.Node)it.next());
            }
        }
    }

    private static void layout(P.graph.Node group) {
        // A group is laid out only if it sits in a view graph, has an InsetLayout shape and its
        // context has a layout.
        if(group.containingGraph() instanceof ViewGraph) {
            Object shape = ((ViewGraph)group.containingGraph()).getShape(group);
            if(shape instanceof InsetLayout) {
                RendererContext context = InsetLayout.getOwner((InsetLayout)shape);
                if(context.layout != null) {
                    context.layout.layout((InsetLayout)shape);
                }
            }
        }
    }
}
