package app.routing;

import java.awt.Font;

/**
 * A text shown in a view. Its size is valid until its text or font changes.
 */
public abstract class ViewLabel {
  String text;
  Font font = new Font("Dialog", Font.PLAIN, 12);
  double width;
  double height;
  boolean boundsValid;

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
    boundsValid = false;
  }

  public Font getFont() {
    return font;
  }

  public void setFont(Font font) {
    this.font = font;
    boundsValid = false;
  }

  public abstract LabelBox getBox();
}
