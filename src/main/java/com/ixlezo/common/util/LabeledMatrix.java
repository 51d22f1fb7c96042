/*
 * Stores a two-dimensional table addressed by row and column header objects. Header order lives in
 * two lists, and cell values live in a map from row header to a map from column header to value.
 * put creates rows and columns on first use, and reads in header order give null for a cell that
 * was never set. toArray and addAll share one layout, with the table name at [0][0] and headers in
 * row 0 and column 0, which lets one matrix copy another. The nested Double subclass parses each
 * cell into a number on load.
 */
package com.ixlezo.common.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class LabeledMatrix extends CSVObject implements Matrix {
  protected Object _tableName = "LabeledMatrix";
  protected HashMap _valueTable = null; // hash for all object (metrics, object)
                                        // in the hash entry of an object you
                                        // will have an HashMap
  protected ArrayList _rowHeaders = null;
  protected ArrayList _colHeaders = null;

  protected static Logger _log = Logger.getLogger(LabeledMatrix.class);

  public LabeledMatrix() {
    _rowHeaders = new ArrayList();
    _colHeaders = new ArrayList();
    _valueTable = new HashMap();
  }

  // initialization with an ObjectMatrix
  public LabeledMatrix(Matrix m) {
    _rowHeaders = new ArrayList();
    _colHeaders = new ArrayList();
    _valueTable = new HashMap();
    addAll(m.toArray());
  }

  /**
   * Writes a header line of the table name and column headers, then one line per row with its
   * cells in column order; a missing cell prints as null, and each deleteCharAt drops the comma
   * after the last item.
   */
  public String toCSV() {
    StringBuffer sb = new StringBuffer();
    sb.append(_tableName);
    sb.append(",");
    Iterator i = _rowHeaders.iterator();
    for (Iterator j = _colHeaders.iterator(); j.hasNext();) {
      sb.append(j.next());
      sb.append(",");
    }
    sb.deleteCharAt(sb.length() - 1);
    while (i.hasNext()) {
      Object current = i.next();
      sb.append("\n");
      sb.append(current);
      sb.append(",");
      Object anyObject = null;
      for (Iterator j = _colHeaders.iterator(); j.hasNext();) {
        anyObject = ((HashMap) _valueTable.get(current)).get(j.next());
        sb.append(anyObject);
        sb.append(",");
      }
      sb.deleteCharAt(sb.length() - 1);
    }
    return sb.toString();
  }

  // Matrix interface
  public void setTableName(Object o) {
    _tableName = o;
  }

  public Object getTableName() {
    return _tableName;
  }

  public List getRowHeaders() {
    return _rowHeaders;
  }

  public List getColHeaders() {
    return _colHeaders;
  }

  // unlabeled datas
  public Object[][] getRawData() {
    // Cells are placed by header position, so data[i][j] is row i and column j; a cell that was
    // never set stays null.
    Object[][] data = new Object[_rowHeaders.size()][_colHeaders.size()];
    for (int j = 0; j < _colHeaders.size(); j++) {
      for (int i = 0; i < _rowHeaders.size(); i++) {
        data[i][j] = ((HashMap) _valueTable.get(_rowHeaders.get(i))).get(_colHeaders.get(j));
      }
    }
    return data;
  }

  // returns all column values
  public Object[] getDataAtColumn(Object colHeader) {
    Object[][] data = this.getRawData();
    // colHeader must be a known column, because an unknown one gives index -1 and the array access
    // throws.
    int indexColumn = this.getColHeaders().indexOf(colHeader);
    Object[] column = new Object[_rowHeaders.size()];
    for (int i = 0; i < column.length; i++) {
      if (data[i][indexColumn] instanceof Null) {
        column[i] = null;
      }
      column[i] = data[i][indexColumn];
    }
    return column;
  }

  // Returns a row (in Hash style) at row Header string
  public Object[] getDataAtRow(Object rowHeader) {
    // Values come in the row map's own order, not column order, and only cells set for that row
    // appear; an unknown header throws NullPointerException.
    return ((HashMap) _valueTable.get(rowHeader)).values().toArray();
  }

  // returns an index row with this method
  public Object[] getDataAtRow(int indexRow) {
    return ((HashMap) _valueTable.get(_rowHeaders.get(indexRow))).values().toArray();
  }

  // returns a hash rows with this method (string parameter)
  public Object[][] getDataAtRows(Object[] rowHeaders) {
    // Each row slot is replaced by getDataAtRow's array, so its length is the number of cells
    // stored for that row.
    Object[][] result = new Object[rowHeaders.length][_colHeaders.size()];
    for (int i = 0; i < rowHeaders.length; i++) {
      result[i] = this.getDataAtRow(rowHeaders[i]);
    }
    return result;
  }

  // returns an hash rows with this method (int parameter)
  public Object[][] getDataAtRows(int[] rowIndex) {
    Object[][] result = new Object[rowIndex.length][_colHeaders.size()];
    for (int i = 0; i < rowIndex.length; i++) {
      result[i] = this.getDataAtRow(rowIndex[i]);
    }
    return result;
  }

  public Object get(int i, int j) {
    Object o = null;
    // Indices out of range give null, and a valid index that reaches an unset cell also gives
    // null.
    if ((i >= 0) && (j >= 0) && (i < _rowHeaders.size()) && (j < _colHeaders.size())) {
      o = ((HashMap) _valueTable.get(_rowHeaders.get(i))).get(_colHeaders.get(j));
    }
    return o;
  }

  public Object get(Object row, Object col) {
    Object o = null;
    if (_rowHeaders.contains(row) && _colHeaders.contains(col)) {
      o = ((HashMap) _valueTable.get(row)).get(col);
    }
    return o;
  }

  public void put(Object row, Object col, Object value) {
    // A new row gets an empty cell map at once, so every header in _rowHeaders has a map that
    // later reads can cast directly.
    if (!_rowHeaders.contains(row)) {
      _rowHeaders.add(row);
      _valueTable.put(row, new HashMap());
    }
    if (!_colHeaders.contains(col)) {
      _colHeaders.add(col);
    }
    ((HashMap) _valueTable.get(row)).put(col, value);
  }

  // add all()
  public void addAll(Object[][] input) {
    if (input != null) {
      // input[0][0] replaces the table name, and row 0 and column 0 hold the headers;
      // {{T,a,b},{r1,1,2}} stores r1/a=1 and r1/b=2. A non-null input needs at least one row.
      setTableName(input[0][0]); // headers
      for (int i = 1; i < input.length; i++) {
        for (int j = 1; j < input[0].length; j++) {
          put(input[i][0], input[0][j], input[i][j]);
        }
      }
    }
  }

  public void addAll(Matrix input) {
    addAll(input.toArray());
  }

  public Object[][] toArray() {
    // Builds the layout that addAll reads, one row and one column larger than the data, so
    // addAll(toArray()) reproduces the headers, their order and the cells.
    Object[][] arr = new Object[_rowHeaders.size() + 1][_colHeaders.size() + 1];
    arr[0][0] = _tableName;
    for (int i = 0; i < _rowHeaders.size(); i++) {
      arr[i + 1][0] = _rowHeaders.get(i);
    }
    for (int j = 0; j < _colHeaders.size(); j++) {
      arr[0][j + 1] = _colHeaders.get(j);
    }
    for (int j = 0; j < _colHeaders.size(); j++) {
      for (int i = 0; i < _rowHeaders.size(); i++) {
        arr[i + 1][j + 1] = ((HashMap) _valueTable.get(_rowHeaders.get(i))).get(_colHeaders.get(j));
      }
    }
    return arr;
  }

  // method useful to veify if a LabeledMatrix contains
  // some colonnes with a null object
  // or just with false (join ...)
  // set a boolean List a good colonnes indice to remove or not.
  public static List parsingMatrix(Matrix m) {

    List colonnesHeaders = m.getColHeaders();
    Object columnValues = null;
    List goodColonnes = new ArrayList();

    // Gives one Boolean per column in column order: true when at least one cell is TRUE; a column
    // [FALSE, Null, TRUE] gives true, and [FALSE, Null] gives false.
    for (int i = 0; i < colonnesHeaders.size(); i++) {
      columnValues = m.getDataAtColumn(colonnesHeaders.get(i));
      boolean is_good_colonne = !colonneContainFalseOrNullValue((Object[])columnValues);
      goodColonnes.add(new Boolean(is_good_colonne));
    }

    return goodColonnes;
  }

  private static boolean colonneContainFalseOrNullValue(Object[] values) {

    boolean is_Value_Is_FALSE_Or_Null = true;

    // Stops at the first TRUE cell; with no rows the loop never runs, and the column counts as all
    // FALSE or Null.
    for (int i = 0; (i < values.length) && (is_Value_Is_FALSE_Or_Null); i++) {
      if (!currentObjectValueIsFALSEOrNull(values[i])) {
        is_Value_Is_FALSE_Or_Null = false;
      }
    }

    return is_Value_Is_FALSE_Or_Null;
  }

  // verification méthode of : the current object is Null Object ?
  private static boolean currentObjectIsANullObject(Object o) {
    boolean nullObject = false;
    if (o instanceof Null) {
      nullObject = true;
    }
    return nullObject;
  }

  private static boolean currentObjectValueIsFALSEOrNull(Object o) {

    if (o instanceof Null) {
      return true;
    } else {

      Boolean value = new Boolean(false);
      // Keeps o only when it is TRUE, so the method answers true exactly for FALSE; o must be a
      // Boolean or Null, because any other value fails the cast and a plain null fails on
      // booleanValue.
      value = ((Boolean) o).booleanValue() ? (Boolean)o : value;

      if (!value.booleanValue()) {
        return true;
      } else {
        return false;
      }
    }
  }

  /**
   * extention of LabeledMatrix used to get special advantages such Double
   * casting for the matrix content
   */
  public static class Double extends LabeledMatrix {
    public Double() {
      super();
    }
    public Double(Matrix m) {
      super(m);
    }

    // add all
    public void addAll(Object[][] input) {
      if (input != null) {
        setTableName(input[0][0]); // headers
        // Uses the base layout; headers are stored as given, and only the body cells are parsed.
        for (int i = 1; i < input.length; i++) {
          for (int j = 1; j < input[0].length; j++) {
            try {
              // Each cell is parsed from its toString. An unparsable, null or Null cell is stored
              // as Null, so the cell still exists.
              put(input[i][0], input[0][j], new java.lang.Double(java.lang.Double.parseDouble(input[i][j].toString())));
            } catch (java.lang.NumberFormatException | java.lang.NullPointerException ne) { // an unknown format
              _log.error("java.lang.Double expected : " + input[i][j]);
              put(input[i][0], input[0][j], Null.valueOf()); // put the object null...
            }
          }
        }
      }
    }

    /**
     * @return a casted java.lang.Double [][]
     */
    public static java.lang.Double[][] convertObjectToDouble(Object[][] objs) {
      int nbTest = objs.length;
      int nbMes = objs[0].length;
      // Every cell must already be a java.lang.Double, so a Null cell fails the cast, and objs
      // needs at least one row for its width.
      java.lang.Double[][] dbs = new java.lang.Double[nbTest][nbMes];

      for (int col = 0; col < nbMes; col++) {
        for (int row = 0; row < nbTest; row++) {
          dbs[row][col] = (java.lang.Double) objs[row][col];
        }
      }
      return dbs;
    }

    public static double[][] convertObjectTodouble(Object[][] objs) {
      int nbTest = objs.length;
      int nbMes = objs[0].length;
      // Same precondition as above; in addition, a null cell throws here.
      double[][] dbs = new double[nbTest][nbMes];

      for (int col = 0; col < nbMes; col++) {
        for (int row = 0; row < nbTest; row++) {
          dbs[row][col] = ((java.lang.Double) objs[row][col]).doubleValue(); /* convertit un [ObjectD] (classe principale) en [scalar-double] */
        }
      }
      return dbs;
    }
  }
}
