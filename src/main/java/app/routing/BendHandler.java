package app.routing;

/**
 * A role of the edge realizer context; the configuration holds one implementation of it.
 */
public interface BendHandler {
}
