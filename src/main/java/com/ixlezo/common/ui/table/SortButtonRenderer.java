package com.ixlezo.common.ui.table;

import com.ixlezo.common.ui.BevelArrowIcon;
import com.ixlezo.common.ui.BlankIcon;

import java.awt.Component;
import java.awt.Insets;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Cell renderer for column headers supporting sortable columns.
 */
public class SortButtonRenderer
	extends JButton
	implements TableCellRenderer
{
	/**
	 * Constant for NONE sorting state.
	 */
	protected final static int NONE = 0;

	/**
	 * Constant for DOWN sorting state.
	 */
	protected final static int DOWN = 1;

	/**
	 * Constant for UP sorting state.
	 */
	protected final static int UP   = 2;

	/**
	 * Pushed column.
	 */
	protected int _pushedColumn;

	/**
	 * Hashtable containing state of sorting.
	 */
	protected Hashtable _state;

	/**
	 * Button showing sorting state of <i>DOWN</i>.
	 */
	protected JButton _downButton;

	/**
	 * Button showing sorting state of <i>UP</i>.
	 */
	protected JButton _upButton;

	/**
	 * Constructor; the default button shows a BlankIcon().
	 */
	public SortButtonRenderer()
	{
		// -1 means no header is drawn pressed; real columns start at 0.
		_pushedColumn = -1;
		// Holds at most one entry, the sorted column mapped to DOWN or UP, because
		// setSelectedColumn clears it before each put.
		_state = new Hashtable();
		setMargin(new Insets(0,0,0,0));
		setHorizontalTextPosition(LEFT);
		setIcon(new BlankIcon());

		_downButton = new JButton();
		_downButton.setMargin(new Insets(0,0,0,0));
		_downButton.setHorizontalTextPosition(LEFT);
		_downButton.setIcon(new BevelArrowIcon(BevelArrowIcon.down(), false, false));
		_downButton.setPressedIcon(
		    new BevelArrowIcon(BevelArrowIcon.down(), false, true));

		_upButton = new JButton();
		_upButton.setMargin(new Insets(0,0,0,0));
		_upButton.setHorizontalTextPosition(LEFT);
		_upButton.setIcon(new BevelArrowIcon(BevelArrowIcon.up(), false, false));
		_upButton.setPressedIcon(
		    new BevelArrowIcon(BevelArrowIcon.up(), false, true));
	}

	/**
	 * Returns the static constant NONE.
	 */
	public static int none()
	{
		return NONE;
	}

	/**
	 * Returns the static constant DOWN.
	 */
	public static int down()
	{
		return DOWN;
	}

	/**
	 * Returns the static constant UP.
	 */
	public static int up()
	{
		return UP;
	}

	/**
	 * For table headers getTableCellRendererComponent
	 * is called to retrieve value to display.
	 */
	public Component getTableCellRendererComponent(JTable table,
			Object value,
			boolean isSelected,
			boolean hasFocus,
			int row,
			int column)
	{
		// These three buttons are shared by every header cell; text and pressed state are reset on
		// each call so nothing carries over from another column.
		JButton button = this;
		Object obj = _state.get( new Integer(column) );
		if (obj != null)
		{
			// Any stored state other than DOWN shows the up arrow.
			button = ((((Integer)obj).intValue() == DOWN)) ? _downButton : _upButton;
		}

		button.setText( ((value == null) ? "" : value.toString()) );
		// Pressed and armed are set together so only the pushed column paints as held down.
		boolean isPressed = (column == _pushedColumn);
		button.getModel().setPressed( isPressed );
		button.getModel().setArmed( isPressed );
		return button;
	}

	/**
	 * Set state <i>pressedColumn</i> to a value.
	 */
	public void setPressedColumn( int col )
	{
		_pushedColumn = col;
	}

	/**
	 * Set sorting state <i>selectedColumn</i> to a value.
	 */
	public void setSelectedColumn( int col )
	{
		// Negative columns are ignored and leave the current sort state as it was.
		if (col < 0)
		{
			return;
		}
		// First selection of a column gives DOWN; selecting it again toggles DOWN and UP.
		// Selecting another column drops the old column's state.
		Integer value = null;
		Object obj = _state.get( new Integer(col) );
		if (obj == null)
		{
			value = new Integer( DOWN );
		}
		else
		{
			if (((Integer)obj).intValue() == DOWN)
			{
				value = new Integer( UP );
			}
			else
			{
				value = new Integer( DOWN );
			}
		}
		_state.clear();
		_state.put( new Integer(col),value );
	}

	/**
	 * Get state.
	 */
	public int getState( int col )
	{
		int retValue;
		Object obj = _state.get( new Integer(col) );
		if (obj == null)
		{
			retValue = NONE;
		}
		else
		{
			if (((Integer)obj).intValue() == DOWN)
			{
				retValue = DOWN;
			}
			else
			{
				retValue = UP;
			}
		}
		return retValue;
	}
}
