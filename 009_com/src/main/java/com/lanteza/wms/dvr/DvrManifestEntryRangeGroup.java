package com.lanteza.wms.dvr;

import java.util.ArrayList;
import java.util.List;


/**
 * The ranges of several track types, e.g. the entries to purge.
 */
public class DvrManifestEntryRangeGroup
{
	public List<DvrManifestEntryRange> ranges = new ArrayList<DvrManifestEntryRange>();

	public void addRange(DvrManifestEntryRange range)
	{
		ranges.add(range);
	}

	public boolean isEmpty()
	{
		for (DvrManifestEntryRange range : ranges)
		{
			if (!range.isEmpty())
				return false;
		}
		return true;
	}

	public String toString()
	{
		return ranges.toString();
	}
}
