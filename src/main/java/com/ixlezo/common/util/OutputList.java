/*
 * ArrayList that renders its elements in order as text, XML or CSV.
 */
package com.ixlezo.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class OutputList extends ArrayList implements XMLizeable, CSVizeable {

  public OutputList() {
    super();
  }

  public OutputList(int capacity) {
    super(capacity);
  }

  public OutputList(Collection c) {
    super(c);
  }

  public String toString() {
    StringBuffer sb = new StringBuffer("[");
    for (Iterator i = this.iterator(); i.hasNext();) {
      sb.append(i.next());
      sb.append("; ");
    }
    // Removes the last ';' but keeps the space after it, so elements a and b print as [a; b ]; an
    // empty list prints [].
    if (this.size() >= 1) sb.deleteCharAt(sb.length()-2);

    sb.append("]");
    return sb.toString();
  }

  public String toXML() {
    // Element markups are joined with no separator, and an empty list gives an empty string.
    StringBuffer sb = new StringBuffer();

    for (Iterator i = this.iterator(); i.hasNext();) {
      Object o = i.next();
      // An XMLizeable element writes its own markup; any other is written as XMLObject writes one.
      sb.append((o instanceof XMLizeable) ? ((XMLizeable) o).toXML() : "<" + o + "/>");
    }
    return sb.toString();
  }

  public String toCSV() {
    // Elements a and b give a,b, and an empty list gives an empty string.
    StringBuffer sb = new StringBuffer();

    for (Iterator i = this.iterator(); i.hasNext();) {
      sb.append(i.next());
      sb.append(",");
    }
    if (this.size() >= 1) sb.deleteCharAt(sb.length()-1); // drop the trailing ','
    return sb.toString();
  }
}
