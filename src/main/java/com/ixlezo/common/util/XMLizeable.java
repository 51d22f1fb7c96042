/*
 * Declares toXML for types that render themselves as XML text.
 */
package com.ixlezo.common.util;

public interface XMLizeable
{
	public String toXML();
}
