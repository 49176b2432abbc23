/*
 * A cursor: read value while ok is true, then call next.
 */
package P.graph;

public interface ElementSequence {
  boolean ok();

  void next();

  Object value();
}
