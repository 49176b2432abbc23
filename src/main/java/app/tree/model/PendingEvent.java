/*
 * Holds one queued tree model event and later replays it to listeners, picking the listener
 * callback from the stored kind.
 */
package app.tree.model;

import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/**
 * A tree model event queued during a batch, with its kind: 0 removed, 1 inserted, 2 changed.
 */
class PendingEvent {
    final TreeModelEvent event;
    private final byte kind;

    PendingEvent(TreeModelEvent event, byte kind) {
        this.event = event;
        this.kind = kind;
    }

    void dispatchTo(List listeners) {
        TreeModelListener[] all = new TreeModelListener[listeners.size()];
        listeners.toArray(all);
        // The listeners are copied to an array first, so this loop runs over a fixed snapshot. Any
        // kind other than 0 or 1 is reported as changed.
        for(int i = 0; i < all.length; ++i) {
            if(this.kind == 0) {
                all[i].treeNodesRemoved(this.event);
            } else if(this.kind == 1) {
                all[i].treeNodesInserted(this.event);
            } else {
                all[i].treeNodesChanged(this.event);
            }
        }
    }
}
