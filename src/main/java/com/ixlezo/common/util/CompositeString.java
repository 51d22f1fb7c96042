/*
 * Tree node that holds a String value and an ordered list of child nodes, with lookups, inserts
 * and removals by index or by node. Lookups rely on the list's equals tests, and this class's
 * equals compares text, so a CompositeString child is found by its value. toTreeView renders the
 * subtree as indented text, and sort reorders it recursively with branches before leaves.
 */
package com.ixlezo.common.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The CompositeString class presents a generic class to manage a <code> CompositeString </code>
 * to encapsulate Strings
 */
public class CompositeString implements Composite {
  protected String _value = null;
  protected ArrayList _children = null;
  protected Comparator _comparator = null;

  public CompositeString() {
    _children = new ArrayList();
    _comparator = new StringComparator();
  }

  public CompositeString(String value) {
    _value = value;
    _children = new ArrayList();
    _comparator = new StringComparator();
  }

  // String comparison
  public boolean equals(Object obj) {
    // Matches any object whose toString equals this value, including a plain String; _value must
    // be set, or this throws.
    boolean b = false;
    if ((obj != null)
                    && (_value.equals(obj.toString()))) {
      b = true;
    }
    return b;
  }

  // To write this composite when it becomes a string
  public String toString() {
    return _value;
  }

  public void setValue(String value) {
    _value = value;
  }

  public String getValue() {
    return _value;
  }

  // Composite interface
  public Object getNodeValue() {
    return _value;
  }

  public int getChildCount() {
    return _children.size();
  }

  // recursive walk of the tree counting all descendant nodes
  public int getSubTreeCount() {
    // Counts the direct children, then adds each non-leaf child's own count, since a leaf adds
    // nothing; children A (holding x and y) and leaf B give 2 + 2 = 4.
    int count = _children.size();
    if (count > 0) {
      for (int i = 0; i < _children.size(); i++) {
        if (!((Composite) _children.get(i)).isLeaf()) {
          count += ((Composite) _children.get(i)).getSubTreeCount();
        }
      }
    }
    return count;
  }

  public boolean isLeaf() {
    return _children.isEmpty();
  }

  public boolean hasChild(Composite newChild) {
    boolean b = false;
    if (_children.contains(newChild)) {
      b = true;
    }
    return b;
  }

  public int indexOf(Composite child) {
    int index = -1;
    if (_children.contains(child)) {
      index = _children.indexOf(child);
    }
    return index;
  }

  public Composite getChildAt(int index) {
    // An index outside 0 to size-1 yields null instead of an exception; cutChildAt and
    // removeChildAt use the same bounds check.
    Composite child = null;
    if ((index >= 0)
                    && (index < _children.size())) {
      child = (Composite) _children.get(index);
    }
    return child;
  }

  public Composite getChild(Composite oldChild) {
    Composite child = null;
    if (_children.contains(oldChild)) {
      child = (Composite) _children.get(_children.indexOf(oldChild));
    }
    return child;
	}

	public Composite cutChildAt(int index) {
		Composite child = null;
		if ((index >= 0)
				&& (index < _children.size())) {
			child = (Composite) _children.get(index);
			_children.remove(index);
		}
		return child;
	}

	public Composite cutChild(Composite oldChild) {
		Composite child = null;
		if (_children.contains(oldChild)) {
			// Returns the stored child, which may be a different object from the argument when
			// only their text is equal.
			child = (Composite) _children.get(_children.indexOf(oldChild));
			_children.remove(oldChild);
		}
		return child;
	}

  public int addChild(Composite newChild) {
    int idx = -1;
    // A child equal to one already present is not added again, and its existing index is returned;
    // a new child is appended and gets the last index.
    if (_children.contains(newChild)) {
      idx = _children.indexOf(newChild);
    } else {
      _children.add(newChild);
      idx = _children.indexOf(newChild);
    }
    return idx;
  }

  public boolean addChildAt(int index, Composite newChild) {
    boolean success = false;
    // Only an existing position is accepted, so an index equal to the child count is refused and
    // addChild must append; a duplicate also returns false.
    if ((!_children.contains(newChild))
                    && (index >= 0)
                    && (index < _children.size())) {
      _children.add(index, newChild);
      success = true;
    }
    return success;
  }

  public boolean removeChildAt(int index) {
    boolean success = false;
    if ((index >= 0)
                    && (index < _children.size())) {
      _children.remove(index);
      success = true;
    }
    return success;
  }

  public boolean removeChild(Composite child) {
    boolean success = false;
    if (_children.contains(child)) {
      _children.remove(child);
      success = true;
    }
    return success;
  }

  public String toTreeView(int level) {
    // The prefix grows with level: R with child A holding x, called at level 0, gives the lines R,
    // ' |->A' and ' |   |->x'.
    StringBuffer sb = new StringBuffer(_value);
    sb.append("\n");
    for (int i = 0; i < _children.size(); i++) {
      if (level > 0) {
        sb.append(" |");
        for (int j = 1; j < level; j++) {
          sb.append("   |");
        }
        sb.append("  ");
      }
      sb.append(" |->");
      sb.append(((Composite) _children.get(i)).toTreeView(level + 1));
    }
    return sb.toString();
  }

  // hierarchic sort from the current node
  public void sort() {
    ArrayList branches = new ArrayList();
    Object[] rg_branches = null;
    ArrayList leaves = new ArrayList();
    Object[] rg_leaves = null;
    Composite child = null;
    for (int i = 0; i < _children.size(); i++) {
      child = (Composite) _children.get(i);
      if (child.isLeaf()) {
        leaves.add(child);
      } else {
        branches.add(child);
        // A branch orders its own subtree before this level is sorted, so one call orders the
        // whole subtree.
        child.sort();
      }
    }
    // Children are re-added from the two sorted arrays, branches first, then leaves; with branch c
    // and leaves b and a, the order becomes c, a, b.
    _children.clear();
    branches.trimToSize();
    leaves.trimToSize();
    rg_branches = branches.toArray();
    rg_leaves = leaves.toArray();
    Arrays.sort(rg_branches, _comparator);
    Arrays.sort(rg_leaves, _comparator);
    for (int i = 0; i < rg_branches.length; i++) {
      _children.add(rg_branches[i]);
    }
    for (int i = 0; i < rg_leaves.length; i++) {
      _children.add(rg_leaves[i]);
    }
  }
}
