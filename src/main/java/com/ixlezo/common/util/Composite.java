package com.ixlezo.common.util;

/**
 * The Composite class presents a generic class to manage tree-like structures
 */
public interface Composite {
  public Object getNodeValue();

  public int getChildCount();

  /**
   * In CompositeString this counts every descendant below the node, excluding the node itself.
   */
  public int getSubTreeCount();

  public boolean isLeaf();

  public boolean hasChild(Composite newChild);

  /**
   * In CompositeString this returns -1 when the child is absent, and a match is decided by equals.
   */
  public int indexOf(Composite child);

  public Composite getChildAt(int index);

  public Composite getChild(Composite oldChild);

  public Composite cutChildAt(int index);

  public Composite cutChild(Composite oldChild);

  public int addChild(Composite newChild);

  public boolean addChildAt(int index, Composite newChild);

  public boolean removeChild(Composite oldChild);

  public boolean removeChildAt(int index);

  public String toTreeView(int level);

  // hierarchic sort from the current node
  public void sort();
}
