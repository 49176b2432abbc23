/*
 * A cursor whose current element can be read as a Node.
 */
package P.graph;

public interface NodeSequence extends ElementSequence {
  Node node();
}
