/*
 * Sorts a SortableTableModel by one column without moving its data, by permuting the row-index
 * array the model uses to map view rows to stored rows. sort runs a selection sort, and each
 * comparison goes through compare, which reads cells by view row through that same array. Empty
 * cells (null or Null) order before every other value. Other values are compared by the column's
 * detected class as numbers, strings, dates, booleans, or else by their toString text.
 */
package com.ixlezo.common.ui.table;

import com.ixlezo.common.util.Null;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Table Sorter Class.
 *
 */
public class TableSorter
{
	/**
	 * Table model.
	 */
	protected SortableTableModel _model;

	/**
	 * Log4J logger for TableSorter class.
	 */
	protected static Logger _log = Logger.getLogger( TableSorter.class );

	/**
	 * Constructor.
	 */
	public TableSorter( SortableTableModel model )
	{
		super();
		_model = model;
	}

	/**
	 * Sort method.
	 */
	public void sort( int column, boolean ascending )
	{
		int rowCount = _model.getRowCount();
		int index = -1;
		int[] indexes = _model.getIndexes();

		// Each pass finds the smallest (or, descending, largest) row from ii onward and swaps it
		// into ii; ties keep the earlier row. Ascending on 3,1,2: pass 0 picks 1 giving 1,3,2,
		// then pass 1 gives 1,2,3.
		for ( int ii = 0; ii < rowCount - 1; ii++ )
		{
			index = ii;
			for ( int jj = ii + 1; jj < rowCount; jj++ )
			{
				if ( ascending )
				{
					if ( compare( column, jj, index ) < 0 )
					{
						index = jj;
					}
				}
				else
				{
					if ( compare( column, jj, index ) > 0 )
					{
						index = jj;
					}
				}
			}

			// swap positions in index array
			int kk = indexes[ ii ];
			// The swap writes into the model's own array, so later reads in this sort already see
			// the new order.
			indexes[ ii ] = indexes[ index ];
			indexes[ index ] = kk;
		}
	}

	/**
	 * Compare method.
	 */
	public int compare( int column, int row1, int row2 )
	{
		int retValue = 0;
		Object value1 = _model.getValueAt( row1, column );
		Object value2 = _model.getValueAt( row2, column );

		// When both cells are empty the result stays 0.
		if ( ( value1 != null && !(value1 instanceof Null) ) || ( value2 != null && !(value2 instanceof Null) ) )
		{
			if ( value1 == null || value1 instanceof Null)
			{
				retValue = -1;
			}
			else if ( value2 == null || value2 instanceof Null)
			{
				retValue = 1;
			}
			else
			{
				Class columnType = _model.getColumnClass( column );
				// The class comes from the column's first non-empty value, so only direct
				// subclasses of Number, such as Integer or Double, compare numerically.
				if ( columnType.getSuperclass() == Number.class )
				{
					retValue = compare( (Number)value1, (Number)value2 );
				}
				else if ( columnType == String.class)
				{
					retValue = ((String)value1).compareTo( (String)value2 );
				}
				else if ( columnType == Date.class )
				{
					retValue = compare( (Date)value1, (Date)value2 );
				}
				else if ( columnType == Boolean.class) 
				{
					retValue = compare( (Boolean)value1, (Boolean)value2 );
				}
				else
				{
					// default sort
					retValue = value1.toString().compareTo( value2.toString() );
				}
			}
		}

		return retValue;
	}

	/**
	 * Compare Numbers.
	 */
	public int compare( Number o1, Number o2 )
	{
		int retValue = 0;
		// Converting to double lets mixed Number types compare by value.
		double nn1 = o1.doubleValue();
		double nn2 = o2.doubleValue();

		if ( nn1 < nn2 )
		{
			retValue = -1;
		}
		else if ( nn1 > nn2 )
		{
			retValue = 1;
		}

		return retValue;
	}

	/**
	 * Compare Dates.
	 */
	public int compare( Date o1, Date o2 )
	{
		int retValue = 0;
		long bb1 = o1.getTime();
		long bb2 = o2.getTime();

		if ( bb1 < bb2 )
		{
			retValue = -1;
		}
		else if ( bb1 > bb2 )
		{
			retValue = 1;
		}

		return retValue;
	}

	/**
	 * Compare Booleans.
	 */
	public int compare( Boolean o1, Boolean o2 )
	{
		int retValue = 0;
		boolean bb1 = o1.booleanValue();

		// Ranks false before true.
		if ( bb1 == o2.booleanValue() )
		{
			retValue = 0;
		}
		else if( bb1 )
		{
			retValue = 1;
		}
		else
		{
			retValue = -1;
		}

		return retValue;
	}

}
