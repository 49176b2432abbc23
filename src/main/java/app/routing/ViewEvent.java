/*
 * Declares an event type that carries no state.
 */
package app.routing;

public class ViewEvent {
}
