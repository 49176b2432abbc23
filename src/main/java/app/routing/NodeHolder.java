/*
 * Declares one accessor that returns the GraphNode an implementer holds.
 */
package app.routing;

interface NodeHolder {
  GraphNode getNode();
}
