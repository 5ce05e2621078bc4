/*
 * Pairs a track type with an IndexRange. A null range given to the constructor becomes an empty
 * range, but setRange still accepts null.
 */
package com.lanteza.wms.dvr;

/**
 * A range of manifest indices of one track type.
 */
public class DvrManifestEntryRange
{
	private int type = 0;
	private IndexRange range = new IndexRange();

	public DvrManifestEntryRange(int type, IndexRange range)
	{
		this.type = type;
		if (range != null)
			this.range = range;
	}

	public int getType()
	{
		return type;
	}

	public IndexRange getRange()
	{
		return range;
	}

	public void setRange(IndexRange range)
	{
		this.range = range;
	}

	public long getStartIndex()
	{
		return range.getStartIndex();
	}

	public long getEndIndex()
	{
		return range.getEndIndex();
	}

	public boolean isEmpty()
	{
		// The null check covers a range set to null through setRange.
		return range == null || range.isEmpty();
	}

	public String toString()
	{
		return "type:" + type + " " + range;
	}
}
