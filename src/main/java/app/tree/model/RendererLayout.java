/*
 * Lays out a node renderer and reports its bounds and padding; InsetLayout calls layout on itself
 * whenever its geometry settings change.
 */
package app.tree.model;

import P.M.NodeRenderer;

import java.awt.geom.Rectangle2D;

public interface RendererLayout {
    void layout(NodeRenderer renderer);

    Rectangle2D getBounds(NodeRenderer renderer);

    P.geom.DoubleInsets getPadding(NodeRenderer renderer);
}
