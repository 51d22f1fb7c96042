package com.ixlezo.common.util;

import java.util.Objects;

/**
 *  A Tuple is a sequence of two values.
 *  Tuples are not type-specific:  they can contain values of any type.
 */
public class Tuple {
	
	/**
	 * Both values stay null when the no-argument constructor is used.
	 */
	protected Object _leftValue = null;
	protected Object _rightValue = null;
	
	public Tuple()
	{
	}

	public Tuple(Object leftValue, Object rightValue) {
		this._leftValue = leftValue;
		this._rightValue = rightValue;
	}

	public Object getLeftValue() {
		return _leftValue;
	}

	public void setLeftValue(Object value) {
		_leftValue = value;
	}

	public Object getRightValue() {
		return _rightValue;
	}

	public void setRightValue(Object value) {
		_rightValue = value;
	}
	
	/**
	 *  Swaps the values of this tuple in place and returns a new tuple
	 *  holding the swapped values.
	 */
	public Tuple switchValues()
	{
		Object temp = this._leftValue;
		this._leftValue = this._rightValue;
		this._rightValue = temp;
		// The returned tuple is a separate object, so later setters on it do not change this one,
		// which already holds the swapped order.
		return new Tuple(this._leftValue, this._rightValue);
	}
	
	public Object[] toArray()
	{
		// The left value is always element 0 and the right value element 1.
		return new Object [] { this._leftValue, this._rightValue };
	}

	public boolean equals(Object other)
	{
		boolean result = false;
		if (other instanceof Tuple &&
				Objects.equals(this._leftValue, ((Tuple)other).getLeftValue()) &&
				Objects.equals(this._rightValue, ((Tuple)other).getRightValue()))
			result = true;
		return result;
	}

	public int hashCode()
	{
		return Objects.hash(this._leftValue, this._rightValue);
	}
	
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("(");
		buffer.append(this._leftValue);
		buffer.append(", ");
		buffer.append(this._rightValue);
		buffer.append(")");
		return buffer.toString();
	}
}
