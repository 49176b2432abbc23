package app.tree.model;

/**
 * Marks calls of package entry points.
 */
final class AccessTag {
    private AccessTag() {
    }
}
