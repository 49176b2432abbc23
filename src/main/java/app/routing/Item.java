/*
 * A marker interface with no methods; ItemWrapper holds one.
 */
package app.routing;

public interface Item {
}
