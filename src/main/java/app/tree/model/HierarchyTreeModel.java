package app.tree.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.HashMap;
import java.util.Set;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Swing tree model over a GraphHierarchy. The root is the top-level graph; the children of a graph
 * are its nodes and those of a group node are its inner graph's nodes, sorted by NodeComparator
 * when asked. The model remembers at which index its listeners last saw each node, so that a
 * removal or a move is reported at the old place.
 */
public class HierarchyTreeModel implements TreeModel {
    final GraphHierarchy hierarchy;
    final List listeners = new ArrayList();
    /**
     * Node to the index its listeners last saw it at.
     */
    final Map indexCache = new HashMap();
    /**
     * Node to the parent its listeners last saw it under.
     */
    private final Map parentCache = new HashMap();
    private final NodeComparator comparator;

    public HierarchyTreeModel(GraphHierarchy hierarchy) {
        this(hierarchy, false);
    }

    public HierarchyTreeModel(GraphHierarchy hierarchy, boolean sorted) {
        this.hierarchy = hierarchy;
        this.comparator = sorted ? new NodeComparator() : null;
        hierarchy.addHierarchyListener(new TreeChangeDispatcher(this, null));
    }

    public Object getRoot() {
        return this.hierarchy.getTopLevelGraph();
    }

    public Object getChild(Object parent, int index) {
        return this.children(parent).get(index);
    }

    public int getChildCount(Object parent) {
        return this.children(parent).size();
    }

    public boolean isLeaf(Object node) {
        return node instanceof P.graph.Node && !this.hierarchy.hasInnerGraph((P.graph.Node)node);
    }

    /**
     * The tree shows the hierarchy as it is; it is not edited through the model.
     */
    public void valueForPathChanged(TreePath path, Object newValue) {
        throw new UnsupportedOperationException();
    }

    public int getIndexOfChild(Object parent, Object child) {
        return this.children(parent).indexOf(child);
    }

    public void addTreeModelListener(TreeModelListener listener) {
        this.listeners.add(listener);
    }

    public void removeTreeModelListener(TreeModelListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * The children as they are now; their indices are remembered.
     */
    private List children(Object parent) {
        List list = new ArrayList();
        for(P.graph.NodeSequence s = this.hierarchy.children(parent); s.ok(); s.next()) {
            list.add(s.node());
        }
        if(this.comparator != null) {
            Collections.sort(list, this.comparator);
        }
        for(int i = 0; i < list.size(); ++i) {
            this.indexCache.put(list.get(i), new Integer(i));
            this.parentCache.put(list.get(i), parent);
        }
        return list;
    }

    private Object parentOf(P.graph.Node node) {
        Object[] path = this.hierarchy.treePath(node, false);
        return path[path.length - 1];
    }

    static boolean isSorted(HierarchyTreeModel model) {
        return model.comparator != null;
    }

    static int indexOf(HierarchyTreeModel model, P.graph.Node node) {
        return model.children(model.parentOf(node)).indexOf(node);
    }

    static int insertIndex(HierarchyTreeModel model, P.graph.Node node) {
        return indexOf(model, node);
    }

    /**
     * The index the listeners last saw the node at. The nodes after it under the same parent move
     * up one place.
     */
    static int removeIndex(HierarchyTreeModel model, P.graph.Node node) {
        Integer cached = (Integer)model.indexCache.get(node);
        if(cached == null) {
            return indexOf(model, node);
        }
        Object parent = model.parentCache.get(node);
        for(Iterator it = model.indexCache.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry)it.next();
            int index = ((Integer)entry.getValue()).intValue();
            if(entry.getKey() != node && model.parentCache.get(entry.getKey()) == parent && index > cached.intValue()) {
                entry.setValue(new Integer(index - 1));
            }
        }
        return cached.intValue();
    }

    /**
     * A node the listeners have not seen yet gets its current index as the old one.
     */
    void prepareRemoval(P.graph.Node node) {
        if(!this.indexCache.containsKey(node)) {
            indexOf(this, node);
        }
    }

    /**
     * Nodes that left the hierarchy during a batch are forgotten.
     */
    void beforeFlush() {
        for(Iterator it = this.indexCache.keySet().iterator(); it.hasNext(); ) {
            Object node = it.next();
            if(!this.hierarchy.contains((P.graph.Node)node)) {
                it.remove();
                this.parentCache.remove(node);
            }
        }
    }

    /**
     * The indices under every parent the listeners know are taken again.
     */
    void afterStructureChange() {
        Set parents = new HashSet(this.parentCache.values());
        this.indexCache.clear();
        this.parentCache.clear();
        for(Iterator it = parents.iterator(); it.hasNext(); ) {
            Object parent = it.next();
            if(parent == this.getRoot() || this.hierarchy.contains((P.graph.Node)parent)) {
                this.children(parent);
            }
        }
    }
}
