/*
 * Models an EXTINF line: the duration kept as the text it was given, plus an optional title,
 * written back as "duration,title". isValid parses the duration and checks it against a target.
 * The tag counts as a media segment tag and not for master playlists.
 */
package com.lanteza.wms.manifest.model.m3u8.tag;

import com.lanteza.wms.manifest.writer.m3u8.TagWriter;

import java.io.IOException;

/** EXTINF: the segment duration (as given) and an optional title. */
public class TagModelINF extends TagModel
{
	private final String duration;
	private final String title;

	public TagModelINF(String duration, String title)
	{
		super("EXTINF");
		this.duration = duration;
		this.title = title;
	}

	public String getDuration()
	{
		return this.duration;
	}

	public String getTitle()
	{
		return this.title;
	}

	@Override
	public boolean validForMasterPlaylist()
	{
		return false;
	}

	@Override
	public boolean isMediaSegmentTag()
	{
		return true;
	}

	@Override
	public boolean isValid(Integer targetDuration)
	{
		if (this.duration == null)
			return false;
		try
		{
			double d = Double.parseDouble(this.duration);
			// The duration is rounded to the nearest whole number before the check: with target 6,
			// 6.4 rounds to 6 and passes, while 6.5 rounds to 7 and fails. A null target accepts
			// any parseable duration.
			return targetDuration == null || Math.round(d) <= targetDuration.intValue();
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}

	@Override
	public void write(TagWriter writer) throws IOException
	{
		// A null title still leaves the trailing comma, e.g. "5.005,".
		writer.writeTag(this.tagName, this.duration + "," + (this.title == null ? "" : this.title));
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!super.equals(obj))
			return false;
		TagModelINF other = (TagModelINF)obj;
		return objectEquals(this.duration, other.duration) && objectEquals(this.title, other.title);
	}

	@Override
	public int hashCode()
	{
		return super.hashCode() * 31 + (this.duration == null ? 0 : this.duration.hashCode());
	}
}
