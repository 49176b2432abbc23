/*
 * Pairs a layout node with a fixed position; getNode returns that node as a GraphNode.
 */
package app.routing;

final class NodeAnchor implements NodeHolder {
	final LayoutNode node;
	final double posX;
	final double posY;

	NodeAnchor(LayoutNode node, double posX, double posY) {
		this.node = node;
		this.posX = posX;
		this.posY = posY;
	}

	public GraphNode getNode() {
		return node;
	}
}
