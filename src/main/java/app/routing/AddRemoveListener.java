/*
 * A callback pair: one call for an add and one for a removal.
 */
package app.routing;

interface AddRemoveListener {
  void onAdd();

  void onRemove();
}
