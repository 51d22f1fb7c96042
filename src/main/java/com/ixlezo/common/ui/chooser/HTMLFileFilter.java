package com.ixlezo.common.ui.chooser;

import java.io.File;

/**
 * UIFileFilter for .htm and .html files.
 */
public class HTMLFileFilter
	extends UIFileFilter
{
	/** Constructs HTMLFileFilter. */
	public HTMLFileFilter()
	{
		super();
	}

	/**
	 * Get the .html extension of file.
	 * @return Extension ("html") of html file.
	 */
	public String getExtension()
	{
		// Only "html" is reported here, though accept also takes "htm".
		return UIFileFilter.getHTMLFileExtension();
	}

	/** Whether the given file is accepted by this filter. */
	public boolean accept(File f)
	{
		boolean fileAccepted = false;
		if (f.isDirectory())				// directories appear in the file chooser
		{
			fileAccepted = true;
		}
		else
		{
			// match by file name
			String extension = getExtension( f );
			// Either extension passes, ignoring case, so "page.HTM" and "index.html" both match; a
			// null extension is rejected.
			if (extension != null &&
			    (extension.equalsIgnoreCase( UIFileFilter.getHTMFileExtension() ) ||
				 extension.equalsIgnoreCase( UIFileFilter.getHTMLFileExtension() )))
			{
				fileAccepted = true;
			}
		}
		return fileAccepted;
	}

	/**
	 * The description of this filter.
	 * @return Description of this filter.
	 */
	public String getDescription()
	{
		return "HTML file (*.htm, *.html)";
	}
}
