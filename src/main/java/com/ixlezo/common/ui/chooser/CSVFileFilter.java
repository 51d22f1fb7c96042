package com.ixlezo.common.ui.chooser;

import java.io.File;

/**
 * UIFileFilter for .csv files.
 */

public class CSVFileFilter
	extends UIFileFilter
{
	/** Constructs CSVFileFilter. */
	public CSVFileFilter()
	{
		super();
	}

	/**
	 * Get the .csv extension of file.
	 * @return Extension ("csv") of .csv file.
	 */
	public String getExtension()
	{
		// The filter's own extension; getExtension(File) below gives a file's extension instead.
		return UIFileFilter.getCSVFileExtension();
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
			// Case-insensitive. Names such as "data", "data." or ".csv" give a null extension and
			// are rejected.
			if (extension != null &&
			    extension.equalsIgnoreCase( CSVFileFilter.getCSVFileExtension() ))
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
		return "Comma Separated Value file (*.csv)";
	}
}
