package com.ixlezo.common.ui.chooser;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Abstract Class for providing file filtering.
 */

public abstract class UIFileFilter
	extends FileFilter
{
	/** File extension for .uqp files. */
	protected static final String UQP_EXT = "uqp";										// NOI18N
	/** File extension for .csv files. */
	protected static final String CSV_EXT = "csv";										// NOI18N
	/** File extension for .txt files. */
	protected static final String TXT_EXT = "txt";										// NOI18N
	/** File extension for .htm files. */
	protected static final String HTM_EXT = "htm";										// NOI18N
	/** File extension for .html files. */
	protected static final String HTML_EXT = "html";									// NOI18N
	/** File extension for .xml files. */
	protected static final String XML_EXT = "xml";										// NOI18N
	/** File extension for .xmi files. */
	protected static final String XMI_EXT = "xmi";										// NOI18N
	/** File extension for .png files. */
	protected static final String PNG_EXT = "png";										// NOI18N

	/**
	 * Get the .uqp extension.
	 * @return Extension ("uqp") of uqp file.
	 */
	public static String getUQPFileExtension()
	{
		// All constants are lower case, matching getExtension(File), which lower-cases its result.
		return UIFileFilter.UQP_EXT ;
	}

	/**
	 * Get the .csv extension.
	 * @return Extension ("csv") of csv file.
	 */
	public static String getCSVFileExtension()
	{
		return UIFileFilter.CSV_EXT ;
	}

	/**
	 * Get the .txt extension.
	 * @return Extension ("txt") of txt file.
	 */
	public static String getTXTFileExtension()
	{
		return UIFileFilter.TXT_EXT ;
	}

	/**
	 * Get the .htm extension.
	 * @return Extension ("htm") of htm file.
	 */
	public static String getHTMFileExtension()
	{
		return UIFileFilter.HTM_EXT ;
	}

	/**
	 * Get the .html extension.
	 * @return Extension ("html") of html file.
	 */
	public static String getHTMLFileExtension()
	{
		return UIFileFilter.HTML_EXT ;
	}

	/**
	 * Get the .xml extension.
	 * @return Extension ("xml") of xml file.
	 */
	public static String getXMLFileExtension()
	{
		return UIFileFilter.XML_EXT ;
	}

	/**
	 * Get the .xmi extension.
	 * @return Extension ("xmi") of xmi file.
	 */
	public static String getXMIFileExtension()
	{
		return UIFileFilter.XMI_EXT ;
	}

	/**
	 * Get the .png extension.
	 * @return Extension ("png") of png file.
	 */
	public static String getPNGFileExtension()
	{
		return UIFileFilter.PNG_EXT ;
	}

	/**
	 * Get the extension of a file.
	 */
	public static String getExtension(File f)
	{
		// f must not be null.
		String name = f.getName();
		String ext = null;
		// Text after the last dot, lower-cased, or null. E.g. "a.tar.GZ" gives "gz". A dot in
		// first place (".profile"), a trailing dot ("notes.") or no dot ("README") give null.
		int i = name.lastIndexOf(".");												// NOI18N
		if (i > 0 && i < name.length() - 1)
		{
			ext = name.substring(i+1).toLowerCase();
		}
		return ext;
	}

	//======================================================================
	// Methods
	//======================================================================

	/**
	 * Get the extension of this file.
	 */
	public abstract String getExtension();

	/**
	 * Whether the given file is accepted by this filter.
	 */
	public abstract boolean accept(File f);

	/**
	 * The description of this filter.
	 */
	public abstract String getDescription();
}
