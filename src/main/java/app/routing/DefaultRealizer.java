/*
 * Concrete realizer that adds nothing to AbstractRealizer and takes all its behaviour from it.
 */
package app.routing;

public class DefaultRealizer extends AbstractRealizer {
}
