/*
 * Describes a decoration that can be switched on and off, with rectangular bounds and
 * double-precision insets that can be read and replaced.
 */
package app.tree.model;

import java.awt.geom.Rectangle2D;

public interface Decoration {

    boolean isEnabled();

    void setEnabled(boolean enabled);

    Rectangle2D getBounds();

    void setInsets(P.geom.DoubleInsets insets);

    P.geom.DoubleInsets getInsets();
}
