package app.tree.model;

import static org.junit.Assert.*;

import P.M.BasicNodeRenderer;
import P.M.ViewGraph;
import P.M.ViewStyle;
import P.graph.Edge;
import P.graph.Graph;
import P.graph.Node;
import P.graph.NodeList;
import P.graph.NodeSequence;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class GraphHierarchyTest {
  static List targets(Node n) {
    List l = new ArrayList();
    // Collects the targets of outgoing edges only, in edge order.
    for (Edge e = n.firstEdge(); e != null; e = e.nextEdge()) {
      l.add(e.target());
    }
    return l;
  }

  static List list(NodeList nl) {
    List l = new ArrayList();
    for (NodeSequence s = nl.nodes(); s.ok(); s.next()) {
      l.add(s.node());
    }
    return l;
  }

  @Test
  public void nestedGraphsKeepEdgesInTheCommonGraph() {
    Graph top = new Graph();
    GraphHierarchy h = new GraphHierarchy(top);
    Node a = h.createNode(top), g = h.createNode(top);
    Graph in = h.createInnerGraph(g);
    Node b = h.createNode(in), g2 = h.createNode(in);
    Node c = h.createNode(h.createInnerGraph(g2));
    h.createEdge(c, a);
    h.createEdge(c, b);
    // c to a shows up as g to a in top, and c to b shows up as g2 to b in the inner graph of g.
    assertEquals(Arrays.asList(a), targets(g));
    assertEquals(Arrays.asList(b), targets(g2));
    // A path lists the node and then each ancestor up to, but not including, the given graph.
    assertEquals(Arrays.asList(c, g2, g), list(h.getPath(c, top)));
    assertEquals(Arrays.asList(c, g2), list(h.getPath(c, in)));
    HierarchyTreeModel m = new HierarchyTreeModel(h);
    // g2 is child 1 of g because b was created first.
    assertSame(g2, m.getChild(g, 1));
    assertSame(c, m.getChild(g2, 0));
    assertTrue(m.isLeaf(c) && !m.isLeaf(g2));
    Iterator it = h.ancestors(c);
    assertSame(g2, it.next());
    assertSame(g, it.next());
    assertFalse(it.hasNext());

    NodeList move = new NodeList();
    move.append(b);
    h.moveNodes(move, top);
    assertSame(top, b.containingGraph());
    // After b moves to top, the edge from c to b is kept as g to b, so g now links to both a and b
    // and g2 loses its edge.
    assertEquals(new HashSet(Arrays.asList(a, b)), new HashSet(targets(g)));
    assertEquals(0, g2.edgeCount());
    assertEquals(1, m.getChildCount(g));
    assertSame(b, m.getChild(top, 2));

    h.removeNode(g);
    // Removing g drops its nested nodes and the edges kept for them.
    assertEquals(Arrays.asList(a, b), Arrays.asList(m.getChild(top, 0), m.getChild(top, 1)));
    assertEquals(2, m.getChildCount(top));
    assertNull(a.firstInEdge());
    assertNull(b.firstInEdge());
    assertFalse(h.hasInnerGraph(g) || h.hasInnerGraph(g2));
  }

  @Test
  public void removingAMemberDropsTheEdgesKeptForItOnStandIns() {
    Graph top = new Graph();
    GraphHierarchy h = new GraphHierarchy(top);
    Node a = h.createNode(top), g = h.createNode(top);
    Graph in = h.createInnerGraph(g);
    Node b = h.createNode(in), g2 = h.createNode(in);
    Node c = h.createNode(h.createInnerGraph(g2));
    h.createEdge(c, a);
    h.createEdge(b, a);
    h.createEdge(b, c);
    h.removeNode(g2);
    assertEquals(Arrays.asList(a), targets(g));
    assertEquals(0, b.edgeCount());
    assertEquals(1, in.nodeCount());
    h.removeNode(b);
    assertEquals(0, g.edgeCount());
    assertNull(a.firstInEdge());
  }

  @Test
  public void ancestorIteratorFailsFastOnceTheHierarchyChanges() {
    Graph top = new Graph();
    GraphHierarchy h = new GraphHierarchy(top);
    Node g = h.createNode(top);
    Node b = h.createNode(h.createInnerGraph(g));
    Iterator it = h.ancestors(b);
    // An empty begin and end batch does not invalidate the iterator, but nodeChanged does, after
    // which both hasNext and next throw.
    h.beginBatch();
    h.endBatch();
    assertTrue(it.hasNext());
    h.nodeChanged(b);
    try {
      it.hasNext();
      fail();
    } catch (ConcurrentModificationException expected) {
    }
    try {
      it.next();
      fail();
    } catch (ConcurrentModificationException expected) {
    }
  }

  static int fillOf(BasicNodeRenderer r) {
    BufferedImage img = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
    r.paint(img.createGraphics());
    return img.getRGB(5, 5);
  }

  @Test
  public void styleManagerStylesEveryGraphAndItsRealizers() {
    ViewGraph top = new ViewGraph();
    GraphHierarchy h = new GraphHierarchy(top);
    Node g = top.createNode(new BasicNodeRenderer());
    ViewGraph in = (ViewGraph) h.createInnerGraph(g);
    BasicNodeRenderer r = new BasicNodeRenderer();
    r.setGeometry(0, 0, 10, 10);
    Node g2 = in.createNode(r);
    ViewGraph in2 = (ViewGraph) h.createInnerGraph(g2);
    // Before styling, the renderer paints a white fill at (5, 5).
    assertEquals(Color.WHITE.getRGB(), fillOf(r));
    ViewStyle style = new ViewStyle(Color.RED, Color.BLUE);
    new StyleManager(style).apply(h);
    ViewGraph[] all = {top, in, in2};
    for (int i = 0; i < all.length; i++) {
      assertSame(style, all[i].getStyle());
      assertSame(style, all[i].getViewStyle());
    }
    // After apply, each graph down to the innermost holds the style, and the renderer now paints
    // red.
    assertEquals(Color.RED.getRGB(), fillOf(r));
  }
}
