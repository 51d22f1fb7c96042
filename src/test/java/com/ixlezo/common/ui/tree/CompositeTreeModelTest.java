/*
 * Drives a CompositeTreeModel subclass through a JTree. The tree's rows come from the
 * CompositeString children of the model's _root. A rename through valueForPathChanged writes the
 * new text into the node and fires treeNodesChanged to the listeners in the order they were added.
 */
package com.ixlezo.common.ui.tree;

import static org.junit.Assert.assertEquals;

import com.ixlezo.common.util.CompositeString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTree;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import org.junit.Test;

public class CompositeTreeModelTest {

    /** A caller's model: a renamed node is written back and the listeners told. */
    private static class RenamingModel extends CompositeTreeModel {
        /**
         * The last path component must be a CompositeString, because setValue is what changes the
         * text the tree shows; the notify call is what reaches the listeners.
         */
        public void valueForPathChanged(TreePath path, Object newValue) {
            ((CompositeString) path.getLastPathComponent()).setValue(newValue.toString());
            notifyTreeNodesChanged(new TreeModelEvent(this, path));
        }
    }

    /**
     * Returns a listener that adds its name to calls on each nodes-changed event and ignores the
     * other three event kinds, so the list records the call order.
     */
    private static TreeModelListener recorder(final List calls, final String name) {
        return new TreeModelListener() {
            public void treeNodesChanged(TreeModelEvent e) { calls.add(name); }
            public void treeNodesInserted(TreeModelEvent e) { }
            public void treeNodesRemoved(TreeModelEvent e) { }
            public void treeStructureChanged(TreeModelEvent e) { }
        };
    }

    @Test
    public void treeRowsFollowTheNodesAndListenersAreCalledInOrder() {
        RenamingModel model = new RenamingModel();
        CompositeString a = new CompositeString("a");
        a.addChild(new CompositeString("a1"));
        model._root.addChild(a);
        model._root.addChild(new CompositeString("b"));
        JTree tree = new JTree(model);

        // The root is row 0, so expanding row 1 (a) gives the rows r, a, a1, b, four in all.
        tree.expandRow(1);
        assertEquals(4, tree.getRowCount());
        assertEquals("a1", tree.getPathForRow(2).getLastPathComponent().toString());
        // A null child gets -1 instead of an error.
        assertEquals(-1, model.getIndexOfChild(model.getRoot(), null));

        List calls = new ArrayList();
        model.addTreeModelListener(recorder(calls, "first"));
        model.addTreeModelListener(recorder(calls, "second"));
        // Row 3 is node b, which is renamed to c.
        model.valueForPathChanged(tree.getPathForRow(3), "c");

        assertEquals(Arrays.asList("first", "second"), calls);
        assertEquals("c", tree.getPathForRow(3).getLastPathComponent().toString());
    }
}
