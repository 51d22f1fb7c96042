/*
 * Holds an element's namespace URI, local name, qualified name and attribute list, and overrides
 * the self-closing output of XMLObject to write only an opening tag built from the qualified name
 * and the attributes.
 */
package com.ixlezo.common.util;

import java.util.List;

public class XMLTag extends XMLObject
{
	protected String _namespaceURI = null;
	protected String _localName = null;
	protected String _qualifiedName = null;
	
	protected LabeledList _atts = new LabeledList();
	
	public XMLTag()
	{
	}
	
	public XMLTag(String ns, String name, String qname, LabeledList atts)
	{
		_namespaceURI = ns;
		_localName = name;
		_qualifiedName = qname;
		_atts = atts;
	}
	
	public String getURI()
	{
		return _namespaceURI;
	}
	
	public String getLocalName()
	{
		return _localName;
	}
	
	public String getQName()
	{
		return _qualifiedName;
	}
	
	public LabeledList getAttributes()
	{
		return _atts;
	}
	
	public String toXML()
	{
		List keySet = this._atts.getKeySet();
		StringBuffer buffer = new StringBuffer("<");
		buffer.append(this._qualifiedName);
		// Each key is written with the value at the same index, so keys [id, lang] give <qname
		// id="..." lang="...">.
		for (int i = 0; i < keySet.size(); i++)
		{
			buffer.append(" ");
			buffer.append(keySet.get(i));
			buffer.append("=\"");
			buffer.append(this._atts.get(i));
			buffer.append("\"");
		}
		buffer.append(">");
		return buffer.toString();
	}
}
