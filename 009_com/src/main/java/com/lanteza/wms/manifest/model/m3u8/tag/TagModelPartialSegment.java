/*
 * Models one EXT-X-PART line with an immutable duration, URI, optional INDEPENDENT flag and
 * optional byte range start. write builds the attribute list in a fixed order. isValid checks the
 * URI and compares the duration with a part target. The tag counts as a media segment tag and not
 * for master playlists.
 */
package com.lanteza.wms.manifest.model.m3u8.tag;

import com.lanteza.wms.manifest.writer.m3u8.TagWriter;

import java.io.IOException;

/** EXT-X-PART: one partial segment (DURATION, URI, INDEPENDENT, BYTERANGE start when not negative). */
public class TagModelPartialSegment extends TagModel
{
	private final double duration;
	private final String uri;
	private final Boolean independent;
	private final Long byteRangeStart;

	public TagModelPartialSegment(double duration, String uri, Boolean independent, Long byteRangeStart)
	{
		super("EXT-X-PART");
		this.duration = duration;
		this.uri = uri;
		this.independent = independent;
		this.byteRangeStart = byteRangeStart;
	}

	public double getDuration()
	{
		return this.duration;
	}

	public String getURI()
	{
		return this.uri;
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
	public boolean isValid(Integer partTargetDuration)
	{
		// The comparison is on doubles with no rounding, unlike EXTINF: with a target of 1, 1.0
		// passes and 1.001 fails. A null target skips the duration check.
		return this.uri != null && (partTargetDuration == null || this.duration <= partTargetDuration.doubleValue());
	}

	@Override
	public void write(TagWriter writer) throws IOException
	{
		StringBuilder sb = new StringBuilder();
		sb.append(formatDoubleAttribute("DURATION", this.duration)).append(',').append(formatQuotedStringAttribute("URI", this.uri));
		// INDEPENDENT is written only for TRUE; FALSE and null both leave it out.
		if (this.independent != null && this.independent.booleanValue())
			sb.append(',').append(formatUnquotedStringAttribute("INDEPENDENT", "YES"));
		// A negative start is treated like null. A start of 2048 is written as BYTERANGE="@2048",
		// with no length before the @.
		if (this.byteRangeStart != null && this.byteRangeStart.longValue() >= 0)
			sb.append(',').append(formatQuotedStringAttribute("BYTERANGE", "@" + this.byteRangeStart));
		writer.writeTag(this.tagName, sb.toString());
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!super.equals(obj))
			return false;
		TagModelPartialSegment other = (TagModelPartialSegment)obj;
		return this.duration == other.duration && objectEquals(this.uri, other.uri) && objectEquals(this.independent, other.independent) && objectEquals(this.byteRangeStart, other.byteRangeStart);
	}

	@Override
	public int hashCode()
	{
		return super.hashCode() * 31 + (this.uri == null ? 0 : this.uri.hashCode());
	}
}
