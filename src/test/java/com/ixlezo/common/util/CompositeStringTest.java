/*
 * Exercises CompositeString as a tree of string nodes: building it with addChild, counting nodes,
 * finding them by equal value, removing them, printing the indented toTreeView text and sorting.
 */
package com.ixlezo.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CompositeStringTest {

    /**
     * Builds a node whose children are all leaves.
     */
    private static CompositeString node(String value, String... children) {
        CompositeString node = new CompositeString(value);
        for (String child : children) {
            node.addChild(new CompositeString(child));
        }
        return node;
    }

    @Test
    public void buildsCountsAndPrintsATree() {
        CompositeString root = node("r");
        CompositeString a = node("a", "a1", "a2");
        root.addChild(a);
        root.addChild(node("b"));

        // Adding a second child equal in value to a returns 0, and the child count stays at 2.
        assertEquals(0, root.addChild(new CompositeString("a")));
        assertEquals(2, root.getChildCount());
        // The subtree count takes every node below root (a, a1, a2 and b), which makes 4, and
        // leaves out root itself.
        assertEquals(4, root.getSubTreeCount());
        // A new node with the value b finds the stored b, so lookup is by value and not by
        // identity.
        assertEquals(1, root.indexOf(new CompositeString("b")));
        assertEquals("r\n |->a\n |   |->a1\n |   |->a2\n |->b\n", root.toTreeView(0));

        assertSame(a, root.cutChildAt(0));
        assertEquals(-1, root.indexOf(a));
        assertTrue(root.removeChild(new CompositeString("b")));
        // Once a and b are gone, root is empty, so removeChildAt(0) reports false and
        // getChildAt(0) returns null instead of throwing.
        assertFalse(root.removeChildAt(0));
        assertNull(root.getChildAt(0));
        assertTrue(root.isLeaf());
    }

    @Test
    public void sortPutsSortedBranchesBeforeSortedLeaves() {
        CompositeString root = node("r", "z");
        root.addChild(node("c", "y", "x"));
        root.addChild(new CompositeString("a"));
        root.addChild(node("b", "w"));

        // Nodes that have children come first and leaves after, each group in value order, and
        // children are sorted too: y, x under c become x, y.
        root.sort();

        assertEquals("r\n |->b\n |   |->w\n |->c\n |   |->x\n |   |->y\n |->a\n |->z\n", root.toTreeView(0));
    }
}
