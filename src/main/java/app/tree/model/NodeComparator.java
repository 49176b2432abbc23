/*
 * Orders graph nodes by the sort key each node gets from its own containing ViewGraph; both
 * arguments must be nodes inside ViewGraphs, or the casts fail.
 */
package app.tree.model;

import P.M.ViewGraph;

import java.util.Comparator;

class NodeComparator implements Comparator {
    public int compare(Object t1, Object t2) {
        P.graph.Node n1 = (P.graph.Node)t1;
        P.graph.Node n2 = (P.graph.Node)t2;
        ViewGraph g1 = (ViewGraph)n1.containingGraph();
        ViewGraph g2 = (ViewGraph)n2.containingGraph();
        return g1.getSortKey(n1).compareTo(g2.getSortKey(n2));
    }
}
