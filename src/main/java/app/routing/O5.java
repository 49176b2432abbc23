package app.routing;

/**
 * A role of the node realizer configuration; the configuration holds one implementation of it.
 */
public interface O5 {
}
