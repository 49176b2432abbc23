package app.routing;

/**
 * Edge realizer context role that hears when its context is attached to a realizer.
 */
public interface bU {
  void contextAttached(TypeCache realizer);
}
