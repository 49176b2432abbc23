/*
 * Builds a demo on the Swing event thread: a top view graph with a group node and one outside
 * node, and an inner graph of two nodes under the group. The graph is shown on a canvas next to a
 * tree of the hierarchy. The group configuration is registered before the group applies it, and
 * the inner graph is made only after the group node exists. The canvas takes drop support and
 * mouse moving.
 */
package app.example;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import P.M.BasicNodeRenderer;
import P.M.ViewGraph;
import P.M.ViewStyle;
import app.routing.DropSupport;
import app.routing.GenericNodeRealizer;
import app.routing.GraphCanvas;
import app.routing.MoveMode;
import app.tree.model.GraphHierarchy;
import app.tree.model.HierarchyTreeModel;
import app.tree.model.InsetLayout;
import app.tree.model.StyleManager;

/**
 * A canvas with a group node holding two nodes, and the hierarchy as a tree beside it. Drag the
 * nodes with the mouse.
 */
public class Example {
  public static void main(String[] args) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        ViewGraph top = new ViewGraph();
        GraphHierarchy hierarchy = new GraphHierarchy(top);
        hierarchy.addHierarchyListener(InsetLayout.createDefault());
        // Registers the configuration that applyConfiguration("group") uses further down.
        GenericNodeRealizer.baseRegistry().register("group", InsetLayout.createRegistry());

        InsetLayout group = new InsetLayout();
        group.getLabel().setText("group");
        // Adding the shape first gives the group its node, which the inner graph needs.
        top.createNode(group);
        group.applyConfiguration("group");
        top.createNode(node("outside", 320, 80));
        // Hangs a new graph under the group's node; the two nodes below go into it.
        ViewGraph inner = (ViewGraph) hierarchy.createInnerGraph(group.getNode());
        inner.createNode(node("first", 80, 80));
        inner.createNode(node("second", 180, 160));
        new StyleManager(new ViewStyle(new Color(0xdde8ff), Color.DARK_GRAY)).apply(hierarchy);

        GraphCanvas canvas = new GraphCanvas(top);
        new DropSupport(canvas);
        new MoveMode(canvas);
        JTree tree = new JTree(new HierarchyTreeModel(hierarchy, true)) {
          public String convertValueToText(Object value, boolean selected, boolean expanded,
                                           boolean leaf, int row, boolean focus) {
            // Nodes show their label text through getSortKey, which is empty for unlabeled nodes;
            // any other tree value shows "graph".
            return value instanceof P.graph.Node
              ? ((ViewGraph) ((P.graph.Node) value).containingGraph()).getSortKey((P.graph.Node) value)
              : "graph";
          }
        };
        tree.expandRow(1);

        JFrame frame = new JFrame("Graph view example");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
          new JScrollPane(tree), canvas), BorderLayout.CENTER);
        frame.setSize(640, 360);
        frame.setVisible(true);
      }
    });
  }

  /**
   * Each node is 70 by 40, with its top-left corner at the given point.
   */
  private static BasicNodeRenderer node(String text, double x, double y) {
    BasicNodeRenderer node = new BasicNodeRenderer();
    node.setGeometry(x, y, 70, 40);
    node.getLabel().setText(text);
    return node;
  }
}
