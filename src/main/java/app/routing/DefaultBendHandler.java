package app.routing;

/**
 * The bend handler of the default edge realizer context.
 */
public class DefaultBendHandler implements BendHandler {
}
