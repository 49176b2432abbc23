/*
 * Turns hierarchy change events into Swing TreeModelEvents for the listeners of a
 * HierarchyTreeModel. Outside a batch, each change is fired at once. Type 10 opens a batch and
 * type 11 closes it; while one is open, the built events are queued as PendingEvent entries and
 * flushed when the outermost batch closes. Insert, remove, change and move cases take tree paths
 * from the model's hierarchy and child indices from the model's index helpers. Each fire method
 * first copies the listener list into an array, so adding or removing listeners during delivery
 * does not affect the current round.
 */
package app.tree.model;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

class TreeChangeDispatcher implements HierarchyListener {
    /**
     * Events held while batchDepth is above zero, in arrival order; only a flush clears them.
     */
    private List pendingEvents;
    /**
     * Number of open batches; events fire directly only at zero, and nested batches produce a
     * single flush when the outermost closes.
     */
    private int batchDepth;
    private final HierarchyTreeModel owner;

    private TreeChangeDispatcher(HierarchyTreeModel owner) {
        this.owner = owner;
        this.pendingEvents = new ArrayList();
    }

    /**
     * With GraphHierarchy.flag clear, each case returns at its end, so the fall-through between
     * cases is not taken.
     */
    public void processChange(HierarchyEvent change) {
        boolean flag = GraphHierarchy.flag;

        switch (change.getType()) {
            case 10:
                ++this.batchDepth;
                if (!flag) {
                    return;
                }
            case 11: {
                // Only the close that brings the count back to zero flushes; inner closes just
                // decrement.
                --this.batchDepth;
                if (this.batchDepth != 0) {
                    return;
                }

                // beforeFlush runs before any delivery, and afterStructureChange runs after the
                // queue is cleared.
                this.owner.beforeFlush();
                flushed:
                {
                    dispatched:
                    {
                        // With more than one queued event, listeners get a single structure change
                        // instead of the individual events. Over 500 queued events, it is at the
                        // tree root; otherwise it is at the closest graph containing all of them.
                        // A single queued event is replayed as it is, and an empty queue only runs
                        // the hooks.
                        if (this.pendingEvents.size() > 1) {
                            // too many queued changes: refresh the whole tree from the root
                            if (this.pendingEvents.size() > 500) {
                                TreeModelEvent rootEvent = new TreeModelEvent(this, new Object[]{this.owner.getRoot()});
                                this.fireStructureChanged(rootEvent);
                                if (!flag) {
                                    break dispatched;
                                }
                            }

                            // Folds each event's final path node into one graph: the first node's
                            // containing graph is taken as is, and each later non-null one is
                            // merged with commonAncestor. For example, events ending at nodes in
                            // graphs A and B give commonAncestor(A, B).
                            P.graph.Graph commonParent = null;
                            int i = 0;
                            int len = this.pendingEvents.size();
                            scan:
                            {
                                while (i < len) {
                                    Object pathLast = ((PendingEvent) this.pendingEvents.get(i)).event.getTreePath().getLastPathComponent();
                                    if (flag) {
                                        break scan;
                                    }

                                    if (pathLast instanceof P.graph.Node) {
                                        P.graph.Graph parent = ((P.graph.Node) pathLast).containingGraph();
                                        merged:
                                        {
                                            if (commonParent == null) {
                                                commonParent = parent;
                                                if (!flag) {
                                                    break merged;
                                                }
                                            }

                                            if (parent != null) {
                                                commonParent = this.owner.hierarchy.commonAncestor(commonParent, parent);
                                                if (flag) {
                                                    commonParent = this.owner.hierarchy.getTopLevelGraph();
                                                    break;
                                                }
                                            }
                                        }

                                        ++i;
                                        if (!flag) {
                                            continue;
                                        }

                                        break;
                                    } else {
                                        // A path ending in something other than a node widens the
                                        // refresh to the top-level graph and stops the scan.
                                        commonParent = this.owner.hierarchy.getTopLevelGraph();
                                        break;
                                    }
                                }

                                // If no containing graph was found, the refresh falls back to the
                                // tree root.
                                if (commonParent != null) {
                                    Object[] pathArray = this.owner.hierarchy.pathTo(commonParent);
                                    TreePath commonPath = new TreePath(pathArray);
                                    TreeModelEvent commonEvent = new TreeModelEvent(this, commonPath);
                                    this.fireStructureChanged(commonEvent);
                                    break dispatched;
                                }

                                TreeModelEvent rootEvent = new TreeModelEvent(this, new Object[]{this.owner.getRoot()});
                                this.fireStructureChanged(rootEvent);
                            }

                            if (!flag) {
                                break dispatched;
                            }
                        }

                        // Replays the queued events in arrival order, handing each PendingEvent
                        // the model's listener list.
                        int i = 0;

                        for (int len = this.pendingEvents.size(); i < len; ++i) {
                            ((PendingEvent) this.pendingEvents.get(i)).dispatchTo(this.owner.listeners);
                            if (flag) {
                                break flushed;
                            }

                            if (flag) {
                                break;
                            }
                        }
                    }

                    // Reached after either kind of delivery, so the next batch starts with an
                    // empty queue.
                    this.pendingEvents.clear();
                    this.owner.afterStructureChange();
                }

                if (!flag) {
                    return;
                }
            }
            // Insertion: the event path is pathTo of the new node, and its single index comes from
            // insertIndex. It fires at once outside a batch and is queued as kind 1, the insert
            // kind, inside one.
            case 0: {
                P.graph.Node child = (P.graph.Node) change.getSubject();
                Object[] path = this.owner.hierarchy.pathTo(child);
                int[] indices = new int[1];
                Object[] nodes = new Object[1];
                indices[0] = HierarchyTreeModel.insertIndex(this.owner, child);
                nodes[0] = child;
                TreeModelEvent event = new TreeModelEvent(this, path, indices, nodes);
                if (this.batchDepth == 0) {
                    this.fireNodesInserted(event);
                    if (!flag) {
                        return;
                    }
                }

                this.pendingEvents.add(new PendingEvent(event, (byte) 1));
                if (!flag) {
                    return;
                }
            }
            // Removal: the index is taken from removeIndex before the node's indexCache entry is
            // dropped. It fires at once outside a batch and is queued as kind 0, the remove kind,
            // inside one.
            case 1: {
                P.graph.Node removed = (P.graph.Node) change.getSubject();
                Object[] path = this.owner.hierarchy.pathTo(removed);
                int[] indices = new int[1];
                Object[] nodes = new Object[1];
                nodes[0] = removed;
                indices[0] = HierarchyTreeModel.removeIndex(this.owner, removed);
                this.owner.indexCache.remove(removed);
                TreeModelEvent event = new TreeModelEvent(this, path, indices, nodes);
                if (this.batchDepth == 0) {
                    this.fireNodesRemoved(event);
                    if (!flag) {
                        return;
                    }
                }

                this.pendingEvents.add(new PendingEvent(event, (byte) 0));
                if (!flag) {
                    return;
                }
            }
            // Type 4 is ignored unless the model is sorted, in which case it is handled like a
            // type 2 change.
            case 4:
                if (!HierarchyTreeModel.isSorted(this.owner)) {
                    return;
                }
            // In an unsorted model, a change becomes one nodes-changed event at the node's index
            // from indexOf, queued as kind 2 inside a batch.
            case 2: {
                P.graph.Node node = (P.graph.Node) change.getSubject();
                Object[] nodePath = this.owner.hierarchy.pathTo(node);
                int[] nodeIndices = new int[1];
                Object[] nodeObjs = new Object[1];
                if (!HierarchyTreeModel.isSorted(this.owner)) {
                    nodeIndices[0] = HierarchyTreeModel.indexOf(this.owner, node);
                    nodeObjs[0] = node;
                    TreeModelEvent nodeEvent = new TreeModelEvent(this, nodePath, nodeIndices, nodeObjs);
                    if (this.batchDepth == 0) {
                        this.fireNodesChanged(nodeEvent);
                        if (!flag) {
                            return;
                        }
                    }

                    this.pendingEvents.add(new PendingEvent(nodeEvent, (byte) 2));
                    if (!flag) {
                        return;
                    }
                }

                // sorted children: a change moves the node, so remove and re-insert it
                this.owner.prepareRemoval(node);
                // Both the removal and the insertion event reuse nodePath, which was computed
                // before prepareRemoval ran.
                nodeIndices[0] = HierarchyTreeModel.removeIndex(this.owner, node);
                nodeObjs[0] = node;
                TreeModelEvent nodeEvent = new TreeModelEvent(this, nodePath, nodeIndices, nodeObjs);
                removed:
                {
                    if (this.batchDepth == 0) {
                        this.fireNodesRemoved(nodeEvent);
                        if (!flag) {
                            break removed;
                        }
                    }

                    this.pendingEvents.add(new PendingEvent(nodeEvent, (byte) 0));
                }

                int[] insertIndices = new int[1];
                Object[] insertObjs = new Object[1];
                // The insert index is taken only after the removal event has been fired or queued.
                // afterStructureChange follows an immediate insert but not a queued one.
                insertIndices[0] = HierarchyTreeModel.insertIndex(this.owner, node);
                insertObjs[0] = node;
                TreeModelEvent insertEvent = new TreeModelEvent(this, nodePath, insertIndices, insertObjs);
                if (this.batchDepth == 0) {
                    this.fireNodesInserted(insertEvent);
                    this.owner.afterStructureChange();
                    if (!flag) {
                        return;
                    }
                }

                this.pendingEvents.add(new PendingEvent(insertEvent, (byte) 1));
                if (!flag) {
                    return;
                }
            }
            // Subtree move: each node in the list is first reported removed under the previous
            // parent's path, from treePath with true. All of them are then reported inserted, and
            // every inserted node owning an inner graph has its contents reported through
            // collectSubtree.
            case 3:
            case 8: {
                P.graph.NodeList subtree = (P.graph.NodeList) change.getSubject();
                Object[] path = this.owner.hierarchy.treePath(change.getPreviousParent(), true);
                P.graph.NodeSequence iterator = subtree.nodes();
                boolean skipAdvance = false;

                while (iterator.ok()) {
                    P.graph.Node sub = iterator.node();
                    this.owner.prepareRemoval(sub);
                    int[] indices = new int[]{HierarchyTreeModel.removeIndex(this.owner, sub)};
                    Object[] nodes = new Object[]{sub};
                    TreeModelEvent event = new TreeModelEvent(this, path, indices, nodes);
                    if (flag) {
                        if (this.batchDepth == 0) {
                            return;
                        }

                        skipAdvance = true;
                        break;
                    }

                    removed:
                    {
                        if (this.batchDepth == 0) {
                            this.fireNodesRemoved(event);
                            if (!flag) {
                                break removed;
                            }
                        }

                        this.pendingEvents.add(new PendingEvent(event, (byte) 0));
                    }

                    iterator.next();
                }

                // The insert pass restarts the sequence, and every node is inserted under the one
                // path derived from the list's first node.
                if (!skipAdvance) {
                    path = this.owner.hierarchy.pathTo(subtree.firstNode());
                    iterator = subtree.nodes();
                }

                while (skipAdvance || iterator.ok()) {
                    P.graph.Node sub = iterator.node();
                    int[] indices = new int[]{HierarchyTreeModel.insertIndex(this.owner, sub)};
                    Object[] nodes = new Object[]{sub};
                    TreeModelEvent event = new TreeModelEvent(this, path, indices, nodes);
                    inserted:
                    {
                        if (this.batchDepth == 0) {
                            this.fireNodesInserted(event);
                            this.owner.afterStructureChange();
                            if (!flag) {
                                break inserted;
                            }
                        }

                        this.pendingEvents.add(new PendingEvent(event, (byte) 1));
                    }

                    if (this.owner.hierarchy.hasInnerGraph(sub)) {
                        this.collectSubtree(sub);
                    }

                    iterator.next();
                    if (flag) {
                        return;
                    }
                }

                return;
            }
            // All other change types are ignored.
            default:
                return;
        }
    }

    /**
     * Reports every node of the parent's inner graph as inserted under that graph's path, with
     * each node's index from indexOf. It recurses depth-first into nested inner graphs, so a moved
     * subtree appears down to its leaves. Each event fires at once outside a batch and is queued
     * as an insert inside one.
     */
    private void collectSubtree(P.graph.Node parent) {
        boolean flag = GraphHierarchy.flag;
        P.graph.Graph subGraph = this.owner.hierarchy.getInnerGraph(parent);
        Object[] subPath = this.owner.hierarchy.pathTo(subGraph);
        int[] subIndices = new int[1];
        Object[] subObjs = new Object[1];

        for(P.graph.NodeSequence it = subGraph.nodes(); it.ok(); it.next()) {
            P.graph.Node child = it.node();
            subIndices[0] = HierarchyTreeModel.indexOf(this.owner, child);
            subObjs[0] = child;
            TreeModelEvent subEvent = new TreeModelEvent(this, subPath, subIndices, subObjs);
            queued:
            {
                if (this.batchDepth == 0) {
                    this.fireNodesInserted(subEvent);
                    if (!flag) {
                        break queued;
                    }
                }

                this.pendingEvents.add(new PendingEvent(subEvent, (byte)1));
            }

            if (this.owner.hierarchy.hasInnerGraph(child)) {
                this.collectSubtree(child);
            }

            if (flag) {
                break;
            }
        }

    }

    /**
     * Delivers to a snapshot array of the listeners in list order; a null or empty listener list
     * makes this a no-op.
     */
    private void fireNodesInserted(TreeModelEvent event) {
        boolean flag = GraphHierarchy.flag;
        if (this.owner.listeners != null && !this.owner.listeners.isEmpty()) {
            TreeModelListener[] listeners = new TreeModelListener[this.owner.listeners.size()];
            this.owner.listeners.toArray(listeners);
            int i = 0;

            while(i < listeners.length) {
                listeners[i].treeNodesInserted(event);
                ++i;
                if (flag) {
                    break;
                }
            }

        }
    }

    /**
     * Same snapshot delivery as fireNodesInserted, calling treeNodesChanged.
     */
    private void fireNodesChanged(TreeModelEvent event) {
        boolean flag = GraphHierarchy.flag;
        if (this.owner.listeners != null && !this.owner.listeners.isEmpty()) {
            TreeModelListener[] listeners = new TreeModelListener[this.owner.listeners.size()];
            this.owner.listeners.toArray(listeners);
            int i = 0;

            while(i < listeners.length) {
                listeners[i].treeNodesChanged(event);
                ++i;
                if (flag) {
                    break;
                }
            }

        }
    }

    /**
     * Same snapshot delivery, calling treeStructureChanged; processChange uses it for the root and
     * common-parent refreshes.
     */
    private void fireStructureChanged(TreeModelEvent event) {
        boolean flag = GraphHierarchy.flag;
        if (this.owner.listeners != null && !this.owner.listeners.isEmpty()) {
            TreeModelListener[] listeners = new TreeModelListener[this.owner.listeners.size()];
            this.owner.listeners.toArray(listeners);
            int i = 0;

            while(i < listeners.length) {
                listeners[i].treeStructureChanged(event);
                ++i;
                if (flag) {
                    break;
                }
            }

        }
    }

    /**
     * Same snapshot delivery, calling treeNodesRemoved.
     */
    private void fireNodesRemoved(TreeModelEvent event) {
        boolean flag = GraphHierarchy.flag;
        if (this.owner.listeners != null && !this.owner.listeners.isEmpty()) {
            TreeModelListener[] listeners = new TreeModelListener[this.owner.listeners.size()];
            this.owner.listeners.toArray(listeners);
            int i = 0;

            while(i < listeners.length) {
                listeners[i].treeNodesRemoved(event);
                ++i;
                if (flag) {
                    break;
                }
            }

        }
    }

    /**
     * The marker argument is ignored; construction delegates to the private constructor, which
     * creates an empty queue.
     */
    TreeChangeDispatcher(HierarchyTreeModel owner, AccessTag marker) {
        this(owner);
    }
}
