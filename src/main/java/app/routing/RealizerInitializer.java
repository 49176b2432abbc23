package app.routing;

/**
 * Node realizer configuration role that prepares a realizer the configuration is applied to.
 */
public interface RealizerInitializer {
  void initialize(GenericNodeRealizer realizer);
}
