package app.routing;

/**
 * The path calculator of the default edge realizer context.
 */
public class DefaultPathCalculator implements PathCalculator {
}
