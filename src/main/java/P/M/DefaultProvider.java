package P.M;

import app.routing.GenericNodeRealizer;
import app.routing.RealizerInitializer;
import app.routing.T;
import app.routing.Xo;
import app.routing.f3;

/**
 * The default parts of a node realizer configuration.
 */
public class DefaultProvider implements T, Xo, f3, RealizerInitializer {
  /**
   * Lays the realizer out through its configuration's layout, when there is one.
   */
  public void initialize(GenericNodeRealizer realizer) {
    if (realizer.context.layout != null) {
      realizer.context.layout.layout(realizer);
    }
  }
}
