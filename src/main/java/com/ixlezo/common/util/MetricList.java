package com.ixlezo.common.util;

import java.util.Iterator;
import java.util.List;

/**
 * Interface to handle a set of Metrics. This defines basic
 * manipulation of a MetricSet. Be aware that the interface is close the Java Collection
 * one, but a MetricList is not meant to be used as a simple Collection.
 */

public interface MetricList {
	/**
	 * Bulk operations take either another MetricList or a plain List. The boolean results report
	 * the outcome of each call.
	 */
	public boolean addMetric(Object metric);
	public boolean addAllMetrics(MetricList set);
	public boolean addAllMetrics(List collection);
	public void clear();
	public boolean contains(Object metric);
	public boolean containsAllMetrics(MetricList set);
	public boolean containsAllMetrics(List collection);
	public boolean isEmpty();
	public Iterator iterator();
	public boolean removeMetric(Object metric);
	public Object[] toArray();
}
