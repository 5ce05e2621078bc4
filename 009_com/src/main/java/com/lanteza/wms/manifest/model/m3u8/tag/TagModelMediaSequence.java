package com.lanteza.wms.manifest.model.m3u8.tag;

import com.lanteza.wms.manifest.writer.m3u8.TagWriter;

import java.io.IOException;

public class TagModelMediaSequence extends TagModel
{
	private int sequence;

	public TagModelMediaSequence(int sequence)
	{
		super("EXT-X-MEDIA-SEQUENCE");
		this.sequence = sequence;
	}

	public int getSequence()
	{
		return this.sequence;
	}

	public void setSequence(int sequence)
	{
		this.sequence = sequence;
	}

	protected String getValue()
	{
		return String.valueOf(sequence);
	}

	@Override
	public boolean validForMasterPlaylist()
	{
		return false;
	}

	@Override
	public boolean validForMediaPlaylist()
	{
		return true;
	}

	@Override
	public boolean isMediaSegmentTag()
	{
		return false;
	}

	@Override
	public void write(TagWriter writer) throws IOException
	{
		writer.writeTag(this.tagName, getValue());
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!super.equals(obj))
			return false;
		TagModelMediaSequence other = (TagModelMediaSequence)obj;
		return this.sequence == other.sequence;
	}

	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		result = 31 * result + this.sequence;
		return result;
	}

	@Override
	public String toString()
	{
		String value = getValue();
		return this.tagName + (value == null ? "" : ":" + value);
	}
}
