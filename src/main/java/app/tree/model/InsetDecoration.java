package app.tree.model;

import java.awt.geom.Rectangle2D;

/**
 * The decoration of an InsetLayout: enabled is its auto-adjust, the insets are its margins.
 */
class InsetDecoration implements Decoration {
    private final InsetLayout layout;

    InsetDecoration(InsetLayout layout) {
        this.layout = layout;
    }

    public boolean isEnabled() {
        return this.layout.isAutoAdjust();
    }

    public void setEnabled(boolean enabled) {
        this.layout.setAutoAdjust(enabled);
    }

    /**
     * The frame grown by the margins, as the layout reports it.
     */
    public Rectangle2D getBounds() {
        return InsetLayout.getDelegate(this.layout).layout.getBounds(this.layout);
    }

    public void setInsets(P.geom.DoubleInsets insets) {
        this.layout.setMargin(insets);
    }

    public P.geom.DoubleInsets getInsets() {
        return this.layout.getMargin();
    }
}
