package com.ixlezo.common.ui.chooser;

import java.io.File;

/**
 * UIFileFilter for .xml files.
 */

public class XMLFileFilter
	extends UIFileFilter
{
	/** Constructs XMLFileFilter. */
	public XMLFileFilter()
	{
		super();
	}

	/**
	 * Get the .xml extension of file.
	 * @return Extension ("xml") of xml file.
	 */
	public String getExtension()
	{
		// The filter's own extension; getExtension(File) below gives a file's extension instead.
		return UIFileFilter.getXMLFileExtension();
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
			// Case-insensitive. Names such as "cfg", "cfg." or ".xml" give a null extension and
			// are rejected.
			if (extension != null &&
			    extension.equalsIgnoreCase( getXMLFileExtension() )  )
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
		return "XML settings file (*.xml)";
	}
}
