/*
 * A node shape whose copy() passes itself to createCopy.
 */
package P.M;

import app.routing.NodeShape;

public abstract class NodeRenderer extends NodeShape {
  public abstract NodeRenderer createCopy(NodeRenderer source);

  public NodeShape copy() {
    return createCopy(this);
  }
}
