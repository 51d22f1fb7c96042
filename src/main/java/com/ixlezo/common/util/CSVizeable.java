/*
 * Contract for objects that can write themselves as CSV text.
 */
package com.ixlezo.common.util;

public interface CSVizeable {

  public abstract String toCSV();
}
