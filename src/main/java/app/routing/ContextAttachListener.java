package app.routing;

/**
 * Edge realizer context role that hears when its context is attached to a realizer.
 */
public interface ContextAttachListener {
  void contextAttached(TypeCache realizer);
}
