/*
 * Models EXT-X-PART-INF with one mutable PART-TARGET duration, written through
 * formatDoubleAttribute. It is flagged as not valid for master playlists.
 */
package com.lanteza.wms.manifest.model.m3u8.tag;

import com.lanteza.wms.manifest.writer.m3u8.TagWriter;

import java.io.IOException;

/** EXT-X-PART-INF: the PART-TARGET duration. */
public class TagModelPartialSegmentINF extends TagModel
{
	private Double partialSegmentTargetDuration;

	public TagModelPartialSegmentINF(double partialSegmentTargetDuration)
	{
		super("EXT-X-PART-INF");
		// The constructor boxes a primitive, so the field starts non-null; only
		// setPartialSegmentTargetDuration can make it null.
		this.partialSegmentTargetDuration = Double.valueOf(partialSegmentTargetDuration);
	}

	public Double getPartialSegmentTargetDuration()
	{
		return this.partialSegmentTargetDuration;
	}

	public void setPartialSegmentTargetDuration(Double partialSegmentTargetDuration)
	{
		this.partialSegmentTargetDuration = partialSegmentTargetDuration;
	}

	@Override
	public boolean validForMasterPlaylist()
	{
		return false;
	}

	@Override
	public void write(TagWriter writer) throws IOException
	{
		writer.writeTag(this.tagName, formatDoubleAttribute("PART-TARGET", this.partialSegmentTargetDuration));
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!super.equals(obj))
			return false;
		return objectEquals(this.partialSegmentTargetDuration, ((TagModelPartialSegmentINF)obj).partialSegmentTargetDuration);
	}

	@Override
	public int hashCode()
	{
		// Hashing only the parent state keeps equal objects hashing alike, since equals compares
		// at least that much.
		return super.hashCode();
	}
}
