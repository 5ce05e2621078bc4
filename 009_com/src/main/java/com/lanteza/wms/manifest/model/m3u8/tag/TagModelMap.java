/*
 * Models EXT-X-MAP: an immutable URI with an optional byte range length and start. It is written
 * as a quoted URI attribute plus, when a length is set, a quoted BYTERANGE attribute. isValid
 * requires only the URI, and the tag counts as a media segment tag and not for master playlists.
 */
package com.lanteza.wms.manifest.model.m3u8.tag;

import com.lanteza.wms.manifest.writer.m3u8.TagWriter;

import java.io.IOException;

/** EXT-X-MAP: the URI of the media initialisation section and its optional byte range. */
public class TagModelMap extends TagModel
{
	private final String uri;
	private final Long byteRangeLength;
	private final Long byteRangeStart;

	public TagModelMap(String uri, Long byteRangeLength, Long byteRangeStart)
	{
		super("EXT-X-MAP");
		this.uri = uri;
		this.byteRangeLength = byteRangeLength;
		this.byteRangeStart = byteRangeStart;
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
	public boolean isValid(Integer value)
	{
		return this.uri != null;
	}

	@Override
	public void write(TagWriter writer) throws IOException
	{
		String value = formatQuotedStringAttribute("URI", this.uri);
		// The start is ignored when no length is set. Length 1000 with start 500 gives
		// BYTERANGE="1000@500"; length 1000 alone gives "1000".
		if (this.byteRangeLength != null)
			value += "," + formatQuotedStringAttribute("BYTERANGE", this.byteRangeLength + (this.byteRangeStart == null ? "" : "@" + this.byteRangeStart));
		writer.writeTag(this.tagName, value);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!super.equals(obj))
			return false;
		TagModelMap other = (TagModelMap)obj;
		return objectEquals(this.uri, other.uri) && objectEquals(this.byteRangeLength, other.byteRangeLength) && objectEquals(this.byteRangeStart, other.byteRangeStart);
	}

	@Override
	public int hashCode()
	{
		// The hash uses the URI only, a subset of what equals compares, so equal objects hash
		// alike.
		return super.hashCode() * 31 + (this.uri == null ? 0 : this.uri.hashCode());
	}
}
