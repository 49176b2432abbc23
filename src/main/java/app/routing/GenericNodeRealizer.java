package app.routing;

import java.util.Map;

/**
 * A node renderer whose parts come from a configuration of the one realizer registry.
 */
public abstract class GenericNodeRealizer extends P.M.NodeRenderer {
  private static final RealizerRegistry registry = new RealizerRegistry();
  public RealizerConfiguration context = registry.getDefaultConfig();
  protected P.M.ViewStyle style;

  public static RealizerRegistry baseRegistry() {
    return registry;
  }

  /**
   * Uses the registered configuration of that name; an unknown name throws.
   */
  public void applyConfiguration(String configurationName) {
    registry.applyConfiguration(this, configurationName);
  }

  /**
   * Takes a configuration of its own, built from a role-to-implementation map.
   */
  public void assignConfiguration(String name, Map roles) {
    RealizerRegistry.assignConfiguration(this, name, roles);
  }

  /**
   * Takes the view style of the view graph its node is in, if it has one.
   */
  public void updateStyle() {
    P.graph.Graph graph = getNode() == null ? null : getNode().containingGraph();
    if (graph instanceof P.M.ViewGraph && ((P.M.ViewGraph) graph).getViewStyle() != null) {
      style = ((P.M.ViewGraph) graph).getViewStyle();
    }
  }

  /**
   * Drops derived view state and places the label again.
   */
  public abstract void updateView();
}
