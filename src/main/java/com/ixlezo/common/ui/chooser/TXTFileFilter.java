package com.ixlezo.common.ui.chooser;

import java.io.File;

/**
 * UIFileFilter for .txt files.
 */
public class TXTFileFilter
	extends UIFileFilter
{
	/** Constructs TXTFileFilter. */
	public TXTFileFilter()
	{
		super();
	}

	/**
	 * Get the .txt extension of file.
	 * @return Extension ("txt") of txt file.
	 */
	public String getExtension()
	{
		// The filter's own extension; getExtension(File) below gives a file's extension instead.
		return UIFileFilter.getTXTFileExtension();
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
			// Case-insensitive. Names such as "notes", "notes." or ".txt" give a null extension
			// and are rejected.
			if (extension != null &&
			    extension.equalsIgnoreCase( UIFileFilter.getTXTFileExtension() ) )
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
		return "Text file (*.txt)";
	}
}
