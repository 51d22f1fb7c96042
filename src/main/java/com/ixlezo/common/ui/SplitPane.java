package com.ixlezo.common.ui;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JSplitPane;

import org.apache.log4j.Logger;

/**
 * Provides enhanced split pane functionality.
 */
public class SplitPane
	extends JSplitPane
{
	/**
	 * Log4J logger for SplitPane.
	 */
	protected static Logger _log = Logger.getLogger( SplitPane.class );
	/**
	 * Constructs a SplitPane.
	 */
	public SplitPane()
	{
		super();
		// Every constructor calls init() right after the superclass constructor, so each SplitPane
		// gets one resize listener.
		init();
	}

	/**
	 * Constructs a SplitPane with the specified orientation.
	 *
	 * @param orientation either JSplitPane.HORIZONTAL_SPLIT or JSplitPane.VERTICAL_SPLIT.
	 */
	public SplitPane(int orientation)
	{
		super( orientation );
		init();
	}

	/**
	 * Constructs a SplitPane with the specified orientation and continuousLayout.
	 *
	 * @param orientation either JSplitPane.HORIZONTAL_SPLIT or JSplitPane.VERTICAL_SPLIT.
	 * @param continuousLayout a boolean, true for the components to
	 * 		  continuously redraw when the divider changes position,
	 *        false to wait until the divider position stops changing
	 *        to redraw.
	 */
	public SplitPane(int orientation, boolean continuousLayout)
	{
		super( orientation, continuousLayout );
		init();
	}

	/**
	 * Constructs a SplitPane with the specified orientation and the specified
	 * components.
	 *
	 * @param orientation either JSplitPane.HORIZONTAL_SPLIT or JSplitPane.VERTICAL_SPLIT.
	 * @param leftComponent   the Component that will appear on the left
	 *		of a horizontally-split pane, or at the top of a
	 *			vertically-split pane
	 * @param rightComponent  the Component that will appear on the right
	 *		of a horizontally-split pane, or at the bottom of a
	 *		vertically-split pane
	 */
	public SplitPane(int orientation, Component leftComponent, Component rightComponent)
	{
		super( orientation, leftComponent, rightComponent );
		init();
	}

	/**
	 * Constructs a SplitPane with the specified orientation,
	 * continuousLayout and components.
	 *
	 * @param orientation either JSplitPane.HORIZONTAL_SPLIT or JSplitPane.VERTICAL_SPLIT.
	 * @param continuousLayout a boolean, true for the components to
	 *		  continuously redraw when the divider changes position,
	 *		  false to wait until the divider position stops changing
	 *		  to redraw.
	 * @param leftComponent   the Component that will appear on the left
	 *		of a horizontally-split pane, or at the top of a
	 *			vertically-split pane
	 * @param rightComponent  the Component that will appear on the right
	 *		of a horizontally-split pane, or at the bottom of a
	 *			vertically-split pane
	 */
	public SplitPane(int orientation, boolean continuousLayout, Component leftComponent, Component rightComponent)
	{
		super( orientation, continuousLayout, leftComponent, rightComponent );
		init();
	}

	/**
	 * Listens for change in divider location so last divider location
	 * can be updated.
	 */
	protected void init()
	{
		// Called from the constructors, so an override in a subclass runs before that subclass's
		// own fields are initialized.
		addComponentListener( new DividerResizeListener( this ) );
	}

	/**
	 * Listens for change in divider location.
	 */
	protected static class DividerResizeListener
		extends ComponentAdapter
	{
		/**
		 * The SplitPane being listened to.
		 */
		private final SplitPane splitPane;

		/**
		 * Constructs DividerResizeListener.
		 */
		protected DividerResizeListener(SplitPane splitPane)
		{
			super();
			this.splitPane = splitPane;
		}

		/**
		 * Updates the last divider location.
		 */
		public void componentResized(ComponentEvent e)
		{
			// Runs when the pane itself is resized, not on divider drags alone. Non-positive
			// locations are not stored, so a divider at 0 keeps the previous last location.
			int location = splitPane.getDividerLocation();
			if (location > 0)
			{
				splitPane.setLastDividerLocation( location );
			}
		}
	}
}
