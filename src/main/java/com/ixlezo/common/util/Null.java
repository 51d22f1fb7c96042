/*
 * Shared marker for an empty cell, created on the first valueOf call.
 */
package com.ixlezo.common.util;

// represents a "Null" object
public class Null {

  protected static Null _null = null;

  public static Null valueOf() {
    if (_null == null) {
      _null = new Null();
    }
    return _null;
  }

  public String toString() {
    return null;
  }

}
