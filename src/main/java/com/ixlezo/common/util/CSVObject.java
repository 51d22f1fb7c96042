/*
 * Base class whose CSV form is its toString unless a subclass overrides toCSV.
 */
package com.ixlezo.common.util;

public abstract class CSVObject implements CSVizeable {

  public CSVObject() {
  }

  public String toCSV() {
    return this.toString();
  }
}
