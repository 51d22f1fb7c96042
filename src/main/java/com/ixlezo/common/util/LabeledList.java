/*
 * Keeps key/value pairs in insertion order. _testNames holds the keys in order and decides
 * membership, and _testTable maps each key to its value. Each write method updates both, and
 * positional reads go through the list to the map. Static helpers convert arrays of Doubles and
 * shorten dotted names.
 */
package com.ixlezo.common.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LabeledList implements HashList {

  protected HashMap _testTable = null;
  protected ArrayList _testNames = null;

  public LabeledList() {
    _testTable = new HashMap();
    _testNames = new ArrayList();
  }

  public LabeledList(HashList ll) {
    _testTable = new HashMap();
    _testNames = new ArrayList();
    addAll(ll);
  }

  // writes the entries as [[key,value],[key,value],...]
  public String toString() {
    // Keys a and b holding 1 and 2 print as [[a,1],[b,2]]; an empty list prints [], since the
    // trailing comma is dropped only when an entry exists.
    StringBuffer sb = new StringBuffer("[");
    for (int i = 0; i < _testNames.size(); i++) {
      sb.append("[");

      sb.append(_testNames.get(i));
      sb.append(",");
      sb.append(this.get(i));
      sb.append("],");
    }
    if (_testNames.size() > 0) {
      sb.deleteCharAt(sb.length() - 1);
    }

    sb.append("]");
    return sb.toString();
  }

  public static Double[] convertObjectToDouble(Object[] objs) {
    int arrSize = objs.length;
    // Each element must be a Double or the cast throws, and the primitive variant below also
    // throws on a null element.
    Double[] dbs = new Double[arrSize];

    for (int i = 0; i < arrSize; i++) {
      dbs[i] = (Double) objs[i];
    }

    return dbs;
  }

  public static double[] convertObjectTodouble(Object[] objs) {
    int arrSize = objs.length;
    double[] dbs = new double[arrSize];

    for (int i = 0; i < arrSize; i++) {
      dbs[i] = ((Double) objs[i]).doubleValue(); // convertit un [ObjectD]
                                                 // (classe
                                                 // principale) en [double]
    }

    return dbs;
  }

  // HashList interface
	public List getKeySet() {
		// Returns the internal key list itself, not a copy.
		return _testNames;
	}

	public List getValueSet() {
		ArrayList valueSet = new ArrayList();
		for (int i = 0; i < _testNames.size(); i++) {
			valueSet.add(this.get(i));
		}
		return valueSet;
	}

	public Map getMap() {
		return _testTable;
	}

	public Object get(int i) {
		Object o = null;
		if (i >= 0 && i < _testNames.size()) {
			o = _testTable.get(_testNames.get(i));
		}
		return o;
	}

	public Object get(Object key) {
		Object o = null;
		// Returns null both for an unknown key and for a key stored with a null value.
		if (_testNames.contains(key)) {
			o = _testTable.get(key);
		}
		return o;
	}

	public void put(Object key, Object value) {
		if (!_testNames.contains(key)) { // check if this (attribute if object) test already exists
			_testNames.add(key);
		}
		// Putting a known key again keeps its position and replaces only the value.
		_testTable.put(key, value);
	}

	public void remove(Object key) {
		if (_testNames.contains(key)) { // check if this (attribute if Object)
			_testTable.remove(key);
			_testNames.remove(key);
		}
	}

	public void remove(int i) {
		if (i >= 0 && i < _testNames.size()) {
			// The map entry is removed first because its key is read from the list position before
			// that position is removed.
			_testTable.remove(_testNames.get(i));
			_testNames.remove(i);
		}
	}

	public void addAll(HashList ll) {
		List testnames = ll.getKeySet();
		for (int i = 0; i < testnames.size(); i++) {
			// Copies by position, so new keys follow the input's order, while keys already present
			// keep their place and take the input's value.
			this.put(testnames.get(i), ll.get(i));
		}
	}

	public boolean containsKey(Object key) {
		return _testNames.contains(key);
	}

	public boolean containsValue(Object value) {
		return _testTable.containsValue(value);
	}

  public int size() {
    return _testNames.size();
  }

  public void clear() {
    _testNames.clear();
    _testTable.clear();
  }

  // unless full names are wanted, keeps only the part of each name after
  // its last '.'
	public static Object[] truncStringName(Object[] metrics, boolean isFullName) {
    // With isFullName the same array is returned; otherwise a new array maps "pkg.Foo" to "Foo"
    // and keeps an entry without a dot as the original object.
    if (isFullName) return metrics;

    String currentMetrics = null;
    Object[] orderList = null;
    int indexOf = 0;
    orderList = new Object[metrics.length];

    for (int i = 0; i < metrics.length; i++) {
      currentMetrics = metrics[i].toString();
      indexOf = currentMetrics.lastIndexOf('.');
      if (indexOf != -1) {
        orderList[i] = currentMetrics.substring(indexOf + 1, currentMetrics.length());
      } else {
        orderList[i] = metrics[i];
      }
    }
    return orderList;
  }
}
