/*
 * Passes on the X and Y factors of a wrapped Scale, dividing each by 1.0, which leaves them
 * unchanged.
 */
package app.routing;

import P.common.Scale;

class UnitScaleAdapter implements Scale {
  private final Scale scale;
  private final ScaleHost owner;

  UnitScaleAdapter(ScaleHost parent, Scale scale) {
    owner = parent;
    this.scale = scale;
  }

  public double getScaleX() {
    return scale.getScaleX() / 1.0;
  }

  public double getScaleY() {
    return scale.getScaleY() / 1.0;
  }
}
