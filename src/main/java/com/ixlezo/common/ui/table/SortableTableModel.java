package com.ixlezo.common.ui.table;

import com.ixlezo.common.util.Null;

import javax.swing.table.DefaultTableModel;

/**
 * Provides table model supporting the sorting of table columns.
 */
public class SortableTableModel
	extends DefaultTableModel
{
	/**
	 * Table indexes array.
	 */
	protected int[] _indexes = null;

	/**
	 * Table sorter.
	 */
	protected TableSorter _sorter = null;

	/**
	 * Constructor.
	 */
	public SortableTableModel()
	{
		super();
	}

	public SortableTableModel( Object[][] data, Object[] columnNames )
	{
		// _indexes stays null here, so rows are read directly until getIndexes or setIndexes
		// installs a mapping.
		super( data, columnNames );
	}

	/**
	 * Sets indexes of model.
	 */
	public void setIndexes( int[] indexes )
	{
	    // An array whose length differs from the row count is ignored and fires no event.
	    if (indexes == null || indexes.length != getRowCount())
	    {
            return;
	    }
	    _indexes = indexes;
		fireTableDataChanged();
	}

	/**
	 * Gets indexes of model.
	 */
	public int[] getIndexes()
	{
		// Rebuilt as the identity mapping 0..n-1 when absent or when the row count has changed;
		// the earlier order is then lost.
		int rowCount = getRowCount();
		if ( _indexes == null || _indexes.length != rowCount )
		{
			_indexes = new int[ rowCount ];
			for ( int ii = 0; ii < rowCount; ii++ )
			{
				_indexes[ii] = ii;
			}
		}
		return _indexes;
	}

	/**
	 * Sorts model by column using TableSorter.
	 */
	public void sortByColumn( int column, boolean ascending )
	{
		if ( _sorter == null )
		{
			_sorter = new TableSorter( this );
		}

		_sorter.sort( column, ascending );
		fireTableDataChanged();
	}

	/**
	 * Returns class of column indicated.
	 */
	public Class getColumnClass( int column )
	{
		// The type is taken from the column's first value that is neither null nor Null, Object
		// when there is none.
		for ( int row = 0; row < getRowCount(); row++ )
		{
			Object value = getValueAt( row, column );
			if ( value != null && !(value instanceof Null) )
			{
				return value.getClass();
			}
		}
		return Object.class;
	}


	/**
	 * Returns value in cell indicated.
	 */
	public Object getValueAt( int row, int column )
	{
		// View row to stored row: with _indexes {2,0,1}, view row 0 reads stored row 2.
		int index = row;

		if ( _indexes != null )
		{
			// getIndexes rebuilds the mapping when rows were added or removed since it was set.
			index = getIndexes()[ row ];
		}

		return super.getValueAt( index, column );
	}

	/**
	 * Sets value in cell indicated.
	 */
	public void setValueAt( Object aValue, int row, int column )
	{
		int index = row;

		if ( _indexes != null )
		{
			index = getIndexes()[ row ];
		}

		super.setValueAt( aValue, index, column );
	}

	/**
	 * Whether cell is editable.
	 */
	public boolean isCellEditable( int row, int column )
	{
		return false;
	}
}
