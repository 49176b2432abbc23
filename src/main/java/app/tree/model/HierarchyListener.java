package app.tree.model;

/**
 * Hears the changes of a GraphHierarchy.
 */
public interface HierarchyListener {
    void processChange(HierarchyEvent change);
}
