/*
 * An empty abstract base class with no members.
 */
package app.routing;

public abstract class AbstractRealizer {
}
