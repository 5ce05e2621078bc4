/*
 * A closed start/end range of manifest indices, with -1 meaning unset.
 */
package com.lanteza.wms.dvr;

/**
 * A closed range of manifest indices.
 */
public class IndexRange
{
	private long startIndex = -1;
	private long endIndex = -1;

	public IndexRange()
	{
	}

	public IndexRange(long startIndex, long endIndex)
	{
		this.startIndex = startIndex;
		this.endIndex = endIndex;
	}

	public long getStartIndex()
	{
		return startIndex;
	}

	public long getEndIndex()
	{
		return endIndex;
	}

	public boolean isEmpty()
	{
		// Empty when unset or reversed; for example, [5,5] holds one index and [5,4] holds none.
		return startIndex < 0 || endIndex < startIndex;
	}

	public String toString()
	{
		return "[" + startIndex + "," + endIndex + "]";
	}
}
