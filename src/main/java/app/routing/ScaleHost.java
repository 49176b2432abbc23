package app.routing;

import P.common.Scale;

/**
 * Holds a scale and hands it out through an adapter.
 */
public class ScaleHost {
  private final Scale scale;

  public ScaleHost(Scale scale) {
    this.scale = scale;
  }

  public Scale getScale() {
    return new UnitScaleAdapter(this, scale);
  }
}
