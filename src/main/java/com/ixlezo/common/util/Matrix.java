package com.ixlezo.common.util;

import java.util.List;

/**
 * toArray and addAll(Object[][]) share one layout: table name at [0][0], column headers in row 0,
 * row headers in column 0.
 */
public interface Matrix {

  // Data access
  public Object get(int row, int col);

  public Object get(Object row, Object col);

  public void put(Object row, Object col, Object o);

  public List getRowHeaders();

  public List getColHeaders();

  public Object getTableName();

  public Object[][] getRawData();

  public Object[] getDataAtRow(Object row);

  public Object[] getDataAtRow(int rowIndex);

  public Object[][] getDataAtRows(Object[] rowHeaders);

  public Object[][] getDataAtRows(int[]  rowIndex);

  public Object[] getDataAtColumn(Object colHeader);

  public void setTableName(Object table);

  // set Matrix data with an Other Matrix
  public void addAll(Matrix m);

  // set Matrix Data with an RawData Array Object[][]
  public void addAll(Object[][] input);

  public Object[][] toArray();
}
