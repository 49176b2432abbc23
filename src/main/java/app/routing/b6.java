package app.routing;

/**
 * Node realizer configuration role that prepares a realizer the configuration is applied to.
 */
public interface b6 {
  void initialize(GenericNodeRealizer realizer);
}
