/*
 * Base for lazy node iterators over a hierarchy: subclasses implement findNext to set currentNode
 * and hasMore. Fetching is deferred, so repeated hasNext calls run findNext once per element, and
 * next marks the element consumed. The owner's modification count is captured at construction and
 * checked on every hasNext and next, so any change to the hierarchy afterwards raises
 * ConcurrentModificationException.
 */
package app.tree.model;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

abstract class NodeIterator implements Iterator {
    final P.graph.Edge startEntry;
    P.graph.Edge cursor;
    P.graph.Edge pending;
    P.graph.Node currentNode;
    boolean hasMore;
    private final int expectedModCount;
    private boolean needsFetch;
    private final GraphHierarchy owner;

    /**
     * The cursor starts at the node's first in-edge, and subclasses advance it from there.
     */
    NodeIterator(GraphHierarchy owner, P.graph.Node node) {
        this.owner = owner;
        this.startEntry = node.firstInEdge();
        this.cursor = this.startEntry;
        this.expectedModCount = GraphHierarchy.modCount(owner);
        this.needsFetch = true;
        this.hasMore = false;
    }

    abstract P.graph.Edge firstEntry(P.graph.Node node);

    abstract P.graph.Edge nextEntry(P.graph.Edge entry);

    abstract void findNext();

    public boolean hasNext() {
        this.checkForComodification();
        return this.prepareNext();
    }

    /**
     * Returns the node already fetched and sets needsFetch so the following call moves on. When
     * findNext leaves hasMore false, NoSuchElementException is thrown.
     */
    public Object next() {
        try {
            this.checkForComodification();
            if(this.prepareNext()) {
                this.needsFetch = true;
                return this.currentNode;
            }
        } catch (NoSuchElementException e) {
            throw e;
        }

        throw new NoSuchElementException();
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * Calls findNext only if the previous element was consumed, then reports what it left in
     * hasMore.
     */
    private boolean prepareNext() {
        try {
            if(this.needsFetch) {
                this.findNext();
                this.needsFetch = false;
            }
        } catch (NoSuchElementException e) {
            throw e;
        }

        return this.hasMore;
    }

    /**
     * expectedModCount is final, so after any modification this iterator keeps failing and a new
     * one is needed.
     */
    private void checkForComodification() {
        try {
            if(GraphHierarchy.modCount(this.owner) != this.expectedModCount) {
                throw new ConcurrentModificationException();
            }
        } catch (NoSuchElementException e) {
            throw e;
        }
    }
}
