/*
 * Contract for an ordered key list paired with a key-to-value map, so that entries can be read by
 * position or by key.
 */
package com.ixlezo.common.util;

import java.util.List;
import java.util.Map;

// ----------------------------------------------------------------------------
// Ordered list of keys combined with a key/value map
// ----------------------------------------------------------------------------
public interface HashList {

	public List getKeySet();

	public List getValueSet();

	public Map getMap();

  /**
   * Reads the value of the key at position i.
   */
  public Object get(int i);

  public Object get(Object key);

  public void put(Object key, Object value);

  public void remove(Object key);

  public void remove(int index);

  public void addAll(HashList input);

  public boolean containsKey(Object key);

  public boolean containsValue(Object value);

  public int size();

  public void clear();
}
