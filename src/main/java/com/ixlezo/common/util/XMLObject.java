/*
 * Keeps one indentation depth shared by all subclasses, which incr raises and decr lowers without
 * going below zero, and renders an object as a self-closing tag around its toString text.
 */
package com.ixlezo.common.util;

public abstract class XMLObject implements XMLizeable
{
	protected static final String INDENT_STRING = "\t";
	
	protected static int _indentation = 0;
	
	public static String getIndentStr()
	{
		return INDENT_STRING;
	}
	
	public static void incr()
	{
		++_indentation;
	}
	
	public static void incr(int amount)
	{
		_indentation += amount;
	}
	
	public static void decr()
	{
		if (--_indentation < 0)
			_indentation = 0;
	}
	
	public static void decr(int amount)
	{
		// For example, depth 2 and decr(5) give -3, which is reset to 0.
		if ((_indentation -= amount) < 0)
			_indentation = 0;
	}
	
	public String toXML()
	{
		return new StringBuffer().append("<").append(toString()).append("/>").toString();
	}
}
