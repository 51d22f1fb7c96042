package com.ixlezo.common.ui.table;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * Provide tool tips for a JTable column header.
 */
public class ToolTipHeader
	extends JTableHeader
{
	/**
	 * String array of tool tips.
	 */
	protected String[] _toolTips = null;

	/**
	 * Constructor.
	 */
	public ToolTipHeader( TableColumnModel model )
	{
		super( model );
	}

	/**
	 * Get tool tip text of event.
	 * @param event Mouse event.
	 * @return Tool Tip Text.
	 */
	public String getToolTipText( MouseEvent event )
	{
		String retValue = "";
		int index = -1;
		Point p = event.getPoint();
		int viewIndex = columnAtPoint( p );

		try
		{
			// Maps the view column to its model index so a tip stays with its column after
			// reordering. A null tip array, or an index outside it, falls back to "".
			index = getTable().convertColumnIndexToModel( viewIndex );
			retValue = _toolTips[ index ];
		}
		catch ( NullPointerException ex )
		{
			retValue = "";
		}
		catch ( ArrayIndexOutOfBoundsException ex2 )
		{
			retValue = "";
		}

		// An empty or null tip falls back to the header's own tooltip text.
		if ( retValue == null || retValue.length() < 1 )
		{
			retValue = super.getToolTipText( event );
		}
		return retValue;
	}

	/**
	 * Set toolTipStrings to a value.
	 */
	public void setToolTipStrings( String[] toolTipStrings )
	{
		_toolTips = toolTipStrings;
	}
}
