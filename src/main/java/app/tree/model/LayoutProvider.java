/*
 * Sizes an InsetLayout group around its children. When auto-adjust is on, layout takes the union
 * of the shapes in the node's inner graph and sets the group's frame to that union widened by the
 * padding on each side. getBounds reports the saved frame widened by the margin. childBounds
 * returns null when there is no node, no view graph, no hierarchy, no inner graph or no node in
 * it, and layout then leaves the geometry as it was.
 */
package app.tree.model;

import P.M.NodeRenderer;
import P.M.ViewGraph;
import app.routing.NodeShape;
import app.routing.OV;
import app.routing.Xd;

import java.awt.geom.Rectangle2D;

/**
 * Lays out an InsetLayout: with auto-adjust on, its frame encloses the shapes of its node's inner
 * graph grown by the padding. With no such shapes the frame stays.
 */
class LayoutProvider implements RendererLayout, Xd, OV {
    public void layout(NodeRenderer renderer) {
        InsetLayout group = (InsetLayout)renderer;
        // With auto-adjust off, the frame is left exactly as the caller set it.
        if(!InsetLayout.getAutoAdjust(group)) {
            return;
        }
        Rectangle2D children = childBounds(group);
        if(children != null) {
            P.geom.DoubleInsets padding = group.getPadding();
            // For example, children spanning x 10..50 and y 20..40 with padding 5 on every side
            // give a frame at (5, 15) sized 50 by 30.
            group.setGeometry(children.getX() - padding.left, children.getY() - padding.top,
                children.getWidth() + padding.left + padding.right,
                children.getHeight() + padding.top + padding.bottom);
        }
    }

    /**
     * The frame grown by the margins.
     */
    public Rectangle2D getBounds(NodeRenderer renderer) {
        InsetLayout group = (InsetLayout)renderer;
        P.geom.DoubleInsets margin = group.getMargin();
        // Margins widen the reported box outward without changing the stored geometry: a margin of
        // 2 around a 100 by 50 frame at (0, 0) reports (-2, -2) sized 104 by 54.
        return new Rectangle2D.Double(InsetLayout.getX(group) - margin.left, InsetLayout.getY(group) - margin.top,
            InsetLayout.getSavedWidth(group) + margin.left + margin.right,
            InsetLayout.getSavedHeight(group) + margin.top + margin.bottom);
    }

    public P.geom.DoubleInsets getPadding(NodeRenderer renderer) {
        return ((InsetLayout)renderer).getPadding();
    }

    private static Rectangle2D childBounds(InsetLayout group) {
        P.graph.Node node = group.getNode();
        if(node == null || !(node.containingGraph() instanceof ViewGraph)) {
            return null;
        }
        GraphHierarchy hierarchy = ((ViewGraph)node.containingGraph()).getHierarchy();
        if(hierarchy == null || !hierarchy.hasInnerGraph(node)) {
            return null;
        }
        ViewGraph inner = (ViewGraph)hierarchy.getInnerGraph(node);
        Rectangle2D bounds = null;
        for(P.graph.NodeSequence s = inner.nodes(); s.ok(); s.next()) {
            NodeShape shape = inner.getShape(s.node());
            Rectangle2D box = new Rectangle2D.Double(shape.getX(), shape.getY(), shape.getWidth(), shape.getHeight());
            if(bounds == null) {
                bounds = box;
            } else {
                // Rectangle2D.add grows bounds to the union, so the first box seeds it and each
                // later box extends it.
                bounds.add(box);
            }
        }
        return bounds;
    }
}
