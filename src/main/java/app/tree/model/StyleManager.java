package app.tree.model;

/**
 * Applies one style to every graph of a hierarchy.
 */
public class StyleManager {
    private final Object style;

    public StyleManager(Object style) {
        this.style = style;
    }

    public void apply(GraphHierarchy hierarchy) {
        hierarchy.visitGraphs(new StyleApplier(this));
    }

    static Object styleOf(StyleManager manager) {
        return manager.style;
    }
}
