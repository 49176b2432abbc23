/*
 * Applies the owner StyleManager's current style to each visited graph; for a ViewGraph it also
 * applies that style as a view style, which requires it to be a ViewStyle.
 */
package app.tree.model;

import P.M.ViewGraph;
import P.M.ViewStyle;

class StyleApplier implements NodeVisitor {
    private final StyleManager owner;

    StyleApplier(StyleManager owner) {
        this.owner = owner;
    }

    public void apply(P.graph.Graph graph) {
        graph.applyStyle(StyleManager.styleOf(this.owner));
        if(graph instanceof ViewGraph) {
            ((ViewGraph)graph).applyViewStyle((ViewStyle)StyleManager.styleOf(this.owner));
        }

    }
}
