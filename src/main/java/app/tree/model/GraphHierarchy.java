package app.tree.model;

import P.M.ViewGraph;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Nested graphs: a top-level graph, and group nodes whose inner graphs hold further nodes. A tree
 * graph mirrors the membership: its root stands for the top-level graph and every member has a
 * tree node under the tree node of its group. An edge made through the hierarchy is kept in the
 * common graph of its ends, between the nodes that stand for them there, with a NodeLink that
 * names the real ends. Changes reach the listeners as HierarchyEvents.
 */
public class GraphHierarchy {
    static boolean flag;
    private final P.graph.Graph topLevel;
    private final P.graph.Graph tree = new P.graph.Graph();
    private final P.graph.Node root = this.tree.createNode();
    /**
     * Tree node to member.
     */
    private final Map nodeLookup = new HashMap();
    private final Map treeNodes = new HashMap();
    private final Map innerGraphs = new HashMap();
    private final Map groupNodes = new HashMap();
    private final Map links = new HashMap();
    private final List listeners = new ArrayList();
    private int modCount;

    public GraphHierarchy(P.graph.Graph topLevel) {
        this.topLevel = topLevel;
        this.adopt(topLevel);
        for(P.graph.NodeSequence s = topLevel.nodes(); s.ok(); s.next()) {
            this.addTreeNode(s.node());
        }
    }

    public P.graph.Graph getTopLevelGraph() {
        return this.topLevel;
    }

    public void addHierarchyListener(HierarchyListener listener) {
        this.listeners.add(listener);
    }

    public void removeHierarchyListener(HierarchyListener listener) {
        this.listeners.remove(listener);
    }

    public P.graph.Node createNode(P.graph.Graph graph) {
        P.graph.Node node = graph.createNode();
        this.nodeAdded(node);
        return node;
    }

    /**
     * Takes in a node just created in one of the hierarchy's graphs.
     */
    public void nodeAdded(P.graph.Node node) {
        this.addTreeNode(node);
        this.fire(0, node, null);
    }

    /**
     * Removes the node with its inner graph, all that graph holds and every edge made to them.
     */
    public void removeNode(P.graph.Node node) {
        P.graph.Graph graph = node.containingGraph();
        refFor(this, graph).removeRecursive(node);
        this.removeTreeNode(node);
        graph.removeNode(node);
        for(Iterator it = this.links.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry)it.next();
            NodeLink link = (NodeLink)entry.getValue();
            if(!this.contains(link.source()) || !this.contains(link.target())) {
                P.graph.Edge edge = (P.graph.Edge)entry.getKey();
                edge.source().containingGraph().removeEdge(edge);
                it.remove();
            }
        }
        this.fire(1, node, null);
    }

    /**
     * Moves the nodes into the target graph. The edges of the moved nodes and of all they hold are
     * kept: each is made again between the nodes that stand for its ends in their new common graph.
     */
    public void moveNodes(P.graph.NodeList nodes, P.graph.Graph target) {
        P.graph.Graph previous = nodes.firstNode().containingGraph();
        Set moved = new HashSet();
        for(P.graph.NodeSequence s = nodes.nodes(); s.ok(); s.next()) {
            moved.add(s.node());
        }
        List ends = new ArrayList();
        for(Iterator it = this.links.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry)it.next();
            NodeLink link = (NodeLink)entry.getValue();
            if(this.isWithin(link.source(), moved) || this.isWithin(link.target(), moved)) {
                P.graph.Edge edge = (P.graph.Edge)entry.getKey();
                edge.source().containingGraph().removeEdge(edge);
                ends.add(link);
                it.remove();
            }
        }
        for(P.graph.NodeSequence s = nodes.nodes(); s.ok(); s.next()) {
            for(P.graph.ElementSequence e = s.node().edges(); e.ok(); e.next()) {
                P.graph.Edge edge = (P.graph.Edge)e.value();
                ends.add(new NodeLink(edge.source(), edge.target()));
                edge.source().containingGraph().removeEdge(edge);
            }
        }
        for(P.graph.NodeSequence s = nodes.nodes(); s.ok(); s.next()) {
            P.graph.Node node = s.node();
            node.containingGraph().moveNode(node, target);
            P.graph.Node treeNode = (P.graph.Node)this.treeNodes.get(node);
            this.tree.removeEdge(treeNode.firstInEdge());
            this.tree.createEdge(this.treeNodeOf(target), treeNode);
        }
        for(int i = 0; i < ends.size(); ++i) {
            NodeLink link = (NodeLink)ends.get(i);
            this.createEdge(link.source(), link.target());
        }
        this.fire(3, nodes, previous);
    }

    private boolean isWithin(P.graph.Node node, Set nodes) {
        if(nodes.contains(node)) {
            return true;
        }
        for(Iterator it = this.ancestors(node); it.hasNext(); ) {
            if(nodes.contains(it.next())) {
                return true;
            }
        }
        return false;
    }

    public P.graph.Edge createEdge(P.graph.Node source, P.graph.Node target) {
        P.graph.Graph common = this.commonAncestor(source.containingGraph(), target.containingGraph());
        P.graph.Edge edge = common.createEdge(lastOf(this.getPath(source, common)), lastOf(this.getPath(target, common)));
        this.links.put(edge, new NodeLink(source, target));
        return edge;
    }

    /**
     * The node followed by the group nodes that hold it, innermost first, up to the given graph.
     */
    public P.graph.NodeList getPath(P.graph.Node node, P.graph.Graph stop) {
        return refFor(this, stop).buildPath(node);
    }

    private static P.graph.Node lastOf(P.graph.NodeList list) {
        P.graph.Node last = null;
        for(P.graph.NodeSequence s = list.nodes(); s.ok(); s.next()) {
            last = s.node();
        }
        return last;
    }

    /**
     * Gives the node an inner graph, a view graph when the top-level graph is one.
     */
    public P.graph.Graph createInnerGraph(P.graph.Node node) {
        P.graph.Graph inner = this.topLevel instanceof ViewGraph ? new ViewGraph() : new P.graph.Graph();
        this.adopt(inner);
        this.innerGraphs.put(node, inner);
        this.groupNodes.put(inner, node);
        this.fire(2, node, null);
        return inner;
    }

    public boolean hasInnerGraph(P.graph.Node node) {
        return this.innerGraphs.containsKey(node);
    }

    public P.graph.Graph getInnerGraph(P.graph.Node node) {
        return (P.graph.Graph)this.innerGraphs.get(node);
    }

    /**
     * Null for the top-level graph.
     */
    public P.graph.Node getGroupNode(P.graph.Graph graph) {
        return (P.graph.Node)this.groupNodes.get(graph);
    }

    P.graph.Graph getEnclosingGraph(P.graph.Graph graph) {
        P.graph.Node group = this.getGroupNode(graph);
        return group != null ? group.containingGraph() : null;
    }

    /**
     * Forgets the node's inner graph and, below it, every member and inner graph it held.
     */
    void discardInnerGraph(P.graph.Node node) {
        this.groupNodes.remove(this.innerGraphs.remove(node));
        P.graph.Node treeNode = (P.graph.Node)this.treeNodes.get(node);
        while(treeNode.firstEdge() != null) {
            P.graph.Node member = (P.graph.Node)this.nodeLookup.get(treeNode.firstEdge().target());
            if(this.hasInnerGraph(member)) {
                this.discardInnerGraph(member);
            }
            this.removeTreeNode(member);
        }
    }

    /**
     * The deepest graph that holds both graphs.
     */
    P.graph.Graph commonAncestor(P.graph.Graph a, P.graph.Graph b) {
        Set above = new HashSet();
        for(P.graph.Graph g = a; g != null; g = this.getEnclosingGraph(g)) {
            above.add(g);
        }
        for(P.graph.Graph g = b; g != null; g = this.getEnclosingGraph(g)) {
            if(above.contains(g)) {
                return g;
            }
        }
        return this.topLevel;
    }

    /**
     * Walks the member's children in the member tree; the top-level graph's children are its nodes.
     */
    P.graph.NodeSequence children(Object parent) {
        return new NodeCursor(this, parent == this.topLevel ? this.root : (P.graph.Node)this.treeNodes.get(parent));
    }

    /**
     * The group nodes that hold the node, innermost first. Fails fast once the hierarchy changes.
     */
    public Iterator ancestors(P.graph.Node node) {
        return new AncestorIterator(this, (P.graph.Node)this.treeNodes.get(node));
    }

    boolean contains(P.graph.Node node) {
        return this.treeNodes.containsKey(node);
    }

    /**
     * The tree path from the top-level graph to the element, a graph standing for its group node.
     * Without the element, the path ends at its parent.
     */
    Object[] treePath(Object element, boolean withElement) {
        LinkedList path = new LinkedList();
        Object e = element;
        if(e instanceof P.graph.Graph && e != this.topLevel) {
            e = this.getGroupNode((P.graph.Graph)e);
        }
        if(withElement) {
            path.addFirst(e);
        }
        while(e instanceof P.graph.Node) {
            P.graph.Graph graph = ((P.graph.Node)e).containingGraph();
            e = graph == this.topLevel ? graph : this.getGroupNode(graph);
            path.addFirst(e);
        }
        return path.toArray();
    }

    /**
     * A graph's own path; a node's parent path.
     */
    Object[] pathTo(Object element) {
        return this.treePath(element, element instanceof P.graph.Graph);
    }

    public void nodeChanged(P.graph.Node node) {
        this.fire(2, node, null);
    }

    /**
     * Changes until the matching endBatch reach tree models as one.
     */
    public void beginBatch() {
        this.fire(10, null, null);
    }

    public void endBatch() {
        this.fire(11, null, null);
    }

    void visitGraphs(NodeVisitor visitor) {
        visitor.apply(this.topLevel);
        for(Iterator it = new ArrayList(this.innerGraphs.values()).iterator(); it.hasNext(); ) {
            visitor.apply((P.graph.Graph)it.next());
        }
    }

    private void adopt(P.graph.Graph graph) {
        if(graph instanceof ViewGraph) {
            ((ViewGraph)graph).setHierarchy(this);
        }
    }

    private P.graph.Node treeNodeOf(P.graph.Graph graph) {
        return graph == this.topLevel ? this.root : (P.graph.Node)this.treeNodes.get(this.getGroupNode(graph));
    }

    private void addTreeNode(P.graph.Node node) {
        P.graph.Node treeNode = this.tree.createNode();
        this.tree.createEdge(this.treeNodeOf(node.containingGraph()), treeNode);
        this.treeNodes.put(node, treeNode);
        this.nodeLookup.put(treeNode, node);
    }

    private void removeTreeNode(P.graph.Node node) {
        P.graph.Node treeNode = (P.graph.Node)this.treeNodes.remove(node);
        this.nodeLookup.remove(treeNode);
        this.tree.removeNode(treeNode);
    }

    private void fire(int type, Object subject, P.graph.Graph previousParent) {
        if(type < 10) {
            ++this.modCount;
        }
        HierarchyEvent event = new HierarchyEvent(this, type, subject, previousParent);
        HierarchyListener[] all = new HierarchyListener[this.listeners.size()];
        this.listeners.toArray(all);
        for(int i = 0; i < all.length; ++i) {
            all[i].processChange(event);
        }
    }

    static int modCount(GraphHierarchy hierarchy) {
        return hierarchy.modCount;
    }

    static Map nodeLookup(GraphHierarchy hierarchy) {
        return hierarchy.nodeLookup;
    }

    static NodeRef refFor(GraphHierarchy hierarchy, P.graph.Graph graph) {
        return new NodeRef(hierarchy, graph, hierarchy.getGroupNode(graph));
    }

    static NodeLink linkFor(GraphHierarchy hierarchy, P.graph.Edge edge) {
        return (NodeLink)hierarchy.links.get(edge);
    }
}
