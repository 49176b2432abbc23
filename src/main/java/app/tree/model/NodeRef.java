/*
 * Ties a node to a hierarchy owner and a root graph, and works along the chain of graphs that nest
 * the node. parent moves from the node's containing graph to the owner's reference for that graph.
 * buildPath gathers group nodes upward toward the root graph. removeRecursive discards a node's
 * inner graphs and removes hierarchy edges whose link ends at that node.
 */
package app.tree.model;

class NodeRef {
    P.graph.Graph graph;
    P.graph.Node node;
    private final GraphHierarchy owner;

    NodeRef(GraphHierarchy owner, P.graph.Graph graph, P.graph.Node node) {
        this.owner = owner;
        this.graph = graph;
        this.node = node;
    }

    /**
     * The node's current containing graph, which can differ from the root graph given at
     * construction; null when there is no node.
     */
    P.graph.Graph getGraph() {
        return this.node != null?this.node.containingGraph():null;
    }

    /**
     * Null when there is no containing graph; that ends the parent walk in removeRecursive.
     */
    NodeRef parent() {
        P.graph.Graph g = this.getGraph();
        return g != null?GraphHierarchy.refFor(this.owner, g):null;
    }

    P.graph.Graph getRootGraph() {
        return this.graph;
    }

    P.graph.Node getNode() {
        return this.node;
    }

    /**
     * A node lying directly in the root graph yields a one-element list. Otherwise the list starts
     * with the node and then gets the group node of each enclosing graph, innermost first. The
     * walk stops on reaching the root graph or the top-level graph. For example, node n in graph
     * G2, whose enclosing graph is the root R, gives [n, g2], where g2 is G2's group node. A null
     * result means the walk ended on no graph.
     */
    P.graph.NodeList buildPath(P.graph.Node node) {
        boolean flag = GraphHierarchy.flag;
        if(node.containingGraph() == this.graph) {
            P.graph.NodeList single = new P.graph.NodeList();
            single.append(node);
            return single;
        } else {
            P.graph.Graph last = node.containingGraph();
            P.graph.NodeList path = new P.graph.NodeList();
            path.append(node);

            // climb the enclosing graphs, collecting their group nodes
            P.graph.Graph startGraph;
            while(true) {
                if(last != this.graph) {
                    startGraph = last;
                    if(flag) {
                        break;
                    }

                    if(startGraph != this.owner.getTopLevelGraph()) {
                        path.append(this.owner.getGroupNode(last));
                        last = this.owner.getEnclosingGraph(last);
                        if(!flag) {
                            continue;
                        }
                    }
                }

                startGraph = last;
                break;
            }

            if(startGraph == null) {
                path = null;
            }

            return path;
        }
    }

    /**
     * When the node owns an inner graph, that graph is cleared and discarded, and the method calls
     * itself for the node, which now has none and does the edge pass. The edge pass starts at this
     * reference's node and moves to each parent reference's node in turn. For each edge at the
     * current node whose link, from linkFor, has the node as source or target, it removes that
     * edge from the current node's containing graph. The walk stops when parent returns null.
     */
    void removeRecursive(P.graph.Node node) {
        boolean flag = GraphHierarchy.flag;
        if(this.owner.hasInnerGraph(node)) {
            P.graph.Graph nodeGraph = this.owner.getInnerGraph(node);
            nodeGraph.clear();
            this.owner.discardInnerGraph(node);
            this.removeRecursive(node);
            if(!flag) {
                return;
            }
        }

        P.graph.Node graphNode = this.getNode();
        P.graph.Graph g = null;
        P.graph.ElementSequence it = null;

        for(NodeRef pRef = this.parent(); pRef != null; pRef = pRef.parent()) {
            g = graphNode.containingGraph();
            it = graphNode.edges();

            while(it.ok()) {
                P.graph.Edge edge = (P.graph.Edge) it.value();
                NodeLink link = GraphHierarchy.linkFor(this.owner, edge);
                if(flag) {
                    break;
                }

                if(link != null && (link.source() == node || link.target() == node)) {
                    g.removeEdge(edge);
                }

                it.next();
                if(flag) {
                    break;
                }
            }

            graphNode = pRef.getNode();
            if(flag) {
                break;
            }
        }

    }
}
