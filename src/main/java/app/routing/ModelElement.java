/*
 * A marker interface that declares no methods.
 */
package app.routing;

public interface ModelElement {
}
