/*
 * Passes each initialize call straight to the wrapped default provider and adds no behavior of its
 * own.
 */
package app.tree.model;

import P.M.DefaultProvider;
import app.routing.GenericNodeRealizer;
import app.routing.RealizerInitializer;
import app.routing.T;
import app.routing.Xo;
import app.routing.f3;

/**
 * Hands the default parts on to the provider it wraps.
 */
class WrappingProvider implements T, Xo, f3, RealizerInitializer {
    private final DefaultProvider delegate;

    /**
     * The delegate is fixed at construction.
     */
    WrappingProvider(DefaultProvider delegate) {
        this.delegate = delegate;
    }

    public void initialize(GenericNodeRealizer realizer) {
        this.delegate.initialize(realizer);
    }
}
