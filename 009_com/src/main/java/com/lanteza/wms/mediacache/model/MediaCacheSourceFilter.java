package com.lanteza.wms.mediacache.model;

import java.util.regex.Pattern;


/**
 * A source filter of the media cache: a wildcard pattern ('*' any text) that stream URLs must match.
 */
public class MediaCacheSourceFilter
{
	private String filter = null;
	private Pattern pattern = null;

	public MediaCacheSourceFilter(String filter)
	{
		this.filter = filter == null ? "" : filter.trim();
		StringBuilder regex = new StringBuilder();
		for (String part : this.filter.split("\\*", -1))
		{
			if (regex.length() > 0)
				regex.append(".*");
			regex.append(Pattern.quote(part));
		}
		this.pattern = Pattern.compile(regex.toString());
	}

	public String getFilter()
	{
		return filter;
	}

	public boolean isMatch(String streamUrl)
	{
		return streamUrl != null && pattern.matcher(streamUrl).matches();
	}

	public String toString()
	{
		return filter;
	}
}
