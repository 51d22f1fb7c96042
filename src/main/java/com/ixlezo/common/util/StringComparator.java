package com.ixlezo.common.util;

import java.util.Comparator;

/**
 * Compares objects by their string representation
*/
public class StringComparator implements Comparator {

  // String comparison
  public int compare(Object o1, Object o2) {
    // Ordering follows String.compareTo, so uppercase sorts before lowercase. A null argument
    // throws NullPointerException.
    return o1.toString().compareTo(o2.toString());
  }
}
