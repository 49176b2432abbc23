/*
 * Checks that a hierarchy-backed Swing tree model reports the right TreeModelEvents and keeps a
 * JTree's visible rows in step with a GraphHierarchy. Each test builds a hierarchy and attaches a
 * recording listener. It then changes the hierarchy, singly, inside a batch, or through a sorted
 * model, and asserts the logged event kinds, child indices and paths. check compares the fully
 * expanded JTree rows against a depth-first walk of the hierarchy.
 */
package app.tree.model;

import static org.junit.Assert.*;

import P.M.BasicNodeRenderer;
import P.M.ViewGraph;
import P.graph.Graph;
import P.graph.Node;
import P.graph.NodeList;
import P.graph.NodeSequence;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.JTree;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import org.junit.Test;

public class HierarchyTreeModelTest {
  /**
   * Records each event as a short code, so a whole sequence of notifications can be compared as
   * one list string, and keeps the newest event so its path can be inspected.
   */
  static class Rec implements TreeModelListener {
    List log = new ArrayList();
    TreeModelEvent last;

    public void treeNodesChanged(TreeModelEvent e) {
      add("c", e);
    }

    public void treeNodesInserted(TreeModelEvent e) {
      add("i", e);
    }

    public void treeNodesRemoved(TreeModelEvent e) {
      add("r", e);
    }

    public void treeStructureChanged(TreeModelEvent e) {
      add("s", e);
    }

    void add(String kind, TreeModelEvent e) {
      int[] at = e.getChildIndices();
      // An insertion at child index 3 logs "i3"; an event with no indices, such as a structure
      // change, logs just its kind letter.
      log.add(at == null || at.length == 0 ? kind : kind + at[0]);
      last = e;
    }
  }

  /**
   * The bound is re-read on every pass, so rows revealed by expanding an earlier row are expanded
   * too, and the whole tree ends up open.
   */
  static List rows(JTree t) {
    for (int i = 0; i < t.getRowCount(); i++) {
      t.expandRow(i);
    }
    List l = new ArrayList();
    for (int i = 0; i < t.getRowCount(); i++) {
      l.add(t.getPathForRow(i).getLastPathComponent());
    }
    return l;
  }

  /**
   * Pre-order: each node is followed at once by the contents of its inner graph, which matches the
   * row order of a fully expanded tree.
   */
  static void walk(GraphHierarchy h, Graph g, List out) {
    for (NodeSequence s = g.nodes(); s.ok(); s.next()) {
      out.add(s.node());
      if (h.hasInnerGraph(s.node())) {
        walk(h, h.getInnerGraph(s.node()), out);
      }
    }
  }

  /**
   * The root row is the top-level graph itself, so it leads the expected list.
   */
  static void check(JTree t, GraphHierarchy h) {
    List expected = new ArrayList();
    expected.add(h.getTopLevelGraph());
    walk(h, h.getTopLevelGraph(), expected);
    assertEquals(expected, rows(t));
  }

  static NodeList list(Node n) {
    NodeList l = new NodeList();
    l.append(n);
    return l;
  }

  @Test
  public void jtreeStaysInStepWithTheHierarchy() {
    Graph top = new Graph();
    GraphHierarchy h = new GraphHierarchy(top);
    HierarchyTreeModel m = new HierarchyTreeModel(h);
    JTree tree = new JTree(m);
    Rec rec = new Rec();
    m.addTreeModelListener(rec);
    Node a = h.createNode(top), g = h.createNode(top);
    Graph in = h.createInnerGraph(g);
    Node b = h.createNode(in), c = h.createNode(in);
    Node d = h.createNode(h.createInnerGraph(c));
    check(tree, h);
    h.nodeChanged(c);
    // c is the second node of g's inner graph, so it is child 1, and the event path runs through
    // the node g rather than through the graph in.
    assertEquals("c1", rec.log.get(rec.log.size() - 1));
    assertArrayEquals(new Object[] {top, g}, rec.last.getPath());
    h.moveNodes(list(b), top);
    check(tree, h);
    h.moveNodes(list(c), top);
    check(tree, h);
    // Moving c out of in gives a removal at index 0 and an insertion after a, g and b at index 3,
    // then one more insertion at index 0 whose path ends at c.
    assertEquals("[r0, i3, i0]", rec.log.subList(rec.log.size() - 3, rec.log.size()).toString());
    assertArrayEquals(new Object[] {top, c}, rec.last.getPath());
    h.removeNode(a);
    check(tree, h);
    h.removeNode(c);
    check(tree, h);
    // These three changes, made inside a batch, must come out as a single structure change once
    // the batch ends.
    h.beginBatch();
    h.createNode(in);
    h.moveNodes(list(b), in);
    h.removeNode(g);
    h.endBatch();
    assertEquals("s", rec.log.get(rec.log.size() - 1));
    check(tree, h);
    // Only a and c and then g were removed, and b went inside g, so nothing is left under the root
    // and only the root row remains.
    assertEquals(1, tree.getRowCount());
  }

  @Test
  public void batchesReplayOneChangeOrSummarizeAtTheDeepestCommonGraph() {
    Graph top = new Graph();
    GraphHierarchy h = new GraphHierarchy(top);
    HierarchyTreeModel m = new HierarchyTreeModel(h);
    Rec rec = new Rec();
    m.addTreeModelListener(rec);
    Node g = h.createNode(top);
    Graph in = h.createInnerGraph(g);
    Node p = h.createNode(in), q = h.createNode(in);
    Graph pin = h.createInnerGraph(p), qin = h.createInnerGraph(q);
    h.createNode(pin);
    rec.log.clear();
    h.beginBatch();
    h.createNode(pin);
    assertTrue(rec.log.isEmpty());
    h.endBatch();
    // A batch holding one change is replayed as that plain insertion; index 1 is there because pin
    // already held a node.
    assertEquals("[i1]", rec.log.toString());
    assertArrayEquals(new Object[] {top, g, p}, rec.last.getPath());
    rec.log.clear();
    h.beginBatch();
    h.beginBatch();
    h.createNode(qin);
    h.removeNode(pin.nodes().node());
    h.endBatch();
    assertTrue(rec.log.isEmpty());
    // Only the outermost endBatch delivers events. Changes under both p and q are summarized as
    // one structure change at g, their deepest common ancestor.
    h.endBatch();
    assertEquals("[s]", rec.log.toString());
    assertArrayEquals(new Object[] {top, g}, rec.last.getPath());
    rec.log.clear();
    h.beginBatch();
    // These 501 insertions all land in pin, yet the summary is reported at the root.
    for (int i = 0; i < 501; i++) {
      h.createNode(pin);
    }
    h.endBatch();
    assertEquals("[s]", rec.log.toString());
    assertArrayEquals(new Object[] {top}, rec.last.getPath());
  }

  @Test
  public void sortedModelMovesARelabeledNode() {
    ViewGraph top = new ViewGraph();
    GraphHierarchy h = new GraphHierarchy(top);
    // The true flag keeps siblings ordered by label, so the insertion indices follow label order
    // and not creation order.
    HierarchyTreeModel m = new HierarchyTreeModel(h, true);
    JTree tree = new JTree(m);
    Rec rec = new Rec();
    m.addTreeModelListener(rec);
    String[] labels = {"c", "b", "d"};
    BasicNodeRenderer[] r = new BasicNodeRenderer[3];
    Node[] n = new Node[3];
    for (int i = 0; i < 3; i++) {
      r[i] = new BasicNodeRenderer();
      r[i].getLabel().setText(labels[i]);
      n[i] = top.createNode(r[i]);
    }
    // c goes in at 0, b sorts before it at 0, and d sorts after both at 2.
    assertEquals("[i0, i0, i2]", rec.log.toString());
    assertEquals(Arrays.asList(top, n[1], n[0], n[2]), rows(tree));
    rec.log.clear();
    r[2].getLabel().setText("a");
    h.nodeChanged(n[2]);
    // Relabeling d to "a" is reported as a removal from index 2 and then an insertion at index 0.
    assertEquals("[r2, i0]", rec.log.toString());
    assertEquals(Arrays.asList(top, n[2], n[1], n[0]), rows(tree));
  }
}
