/*
 * Adapts a tree of Composite nodes to Swing's TreeModel, under a fixed CompositeString root named
 * "Root". The read methods cast each node to Composite and hand the question to it, so every node
 * in the tree must implement Composite. Subclasses change the tree and then call the notify
 * methods, which pass one event to each listener in registration order. Subclasses must also
 * supply valueForPathChanged.
 */
package com.ixlezo.common.ui.tree;

import com.ixlezo.common.util.Composite;
import com.ixlezo.common.util.CompositeString;

import java.util.ArrayList;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

public abstract class CompositeTreeModel implements TreeModel {
  protected CompositeString _root = new CompositeString("Root");
  /**
   * Captures the root object at construction, and getRootPath builds every TreePath from this
   * array, so a later reassignment of _root does not reach it.
   */
  protected final Object[] _rootPath = { _root };
  protected ArrayList _listeners = null;

  protected static Logger _log = Logger.getLogger(CompositeTreeModel.class);

  public CompositeTreeModel() {
    _listeners = new ArrayList();
  }

  protected void notifyTreeNodesChanged(TreeModelEvent e) {
    for (int i = 0; i < _listeners.size(); i++) {
      ((TreeModelListener) _listeners.get(i)).treeNodesChanged(e);
    }
  }

  protected void notifyTreeNodesInserted(TreeModelEvent e) {
    for (int i = 0; i < _listeners.size(); i++) {
      ((TreeModelListener) _listeners.get(i)).treeNodesInserted(e);
    }
  }

  protected void notifyTreeNodesRemoved(TreeModelEvent e) {
    for (int i = 0; i < _listeners.size(); i++) {
      ((TreeModelListener) _listeners.get(i)).treeNodesRemoved(e);
    }
  }

  protected void notifyTreeStructureChanged(TreeModelEvent e) {
    for (int i = 0; i < _listeners.size(); i++) {
      ((TreeModelListener) _listeners.get(i)).treeStructureChanged(e);
    }
  }

  public TreePath getRootPath() {
    return new TreePath(_rootPath);
  }

  public Object getRoot() {
    return _root;
  }

  public Object getChild(Object parent, int index) {
    return ((Composite) parent).getChildAt(index);
  }

  public int getChildCount(Object parent) {
    return ((Composite) parent).getChildCount();
  }

  public boolean isLeaf(Object node) {
    return ((Composite) node).isLeaf();
  }

  // MUST be done by the subclass
  public abstract void valueForPathChanged(TreePath path, Object newValue);

  public int getIndexOfChild(Object parent, Object child) {
    int index = -1;
    // Returns -1 when either argument is null, as TreeModel expects for an unknown child;
    // otherwise the parent's indexOf decides the match.
    if ((parent != null) && (child != null)) {
      index = ((Composite) parent).indexOf(((Composite) child));
    }
    return index;
  }

  public void addTreeModelListener(TreeModelListener l) {
    // The list accepts duplicates, so a listener added twice is notified twice, and remove drops
    // only one occurrence.
    _listeners.add(l);
  }

  public void removeTreeModelListener(TreeModelListener l) {
    _listeners.remove(l);
  }
}
