package P.M;

import java.awt.Color;

/**
 * Colors that the renderers of a view graph paint with.
 */
public class ViewStyle {
  public final Color fill;
  public final Color line;

  public ViewStyle(Color fill, Color line) {
    this.fill = fill;
    this.line = line;
  }
}
