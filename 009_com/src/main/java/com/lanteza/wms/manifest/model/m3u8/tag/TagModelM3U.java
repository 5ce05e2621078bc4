package com.lanteza.wms.manifest.model.m3u8.tag;

import com.lanteza.wms.manifest.writer.m3u8.TagWriter;

import java.io.IOException;

public class TagModelM3U extends TagModel
{

	public TagModelM3U()
	{
		super("EXTM3U");
	}

	protected String getValue()
	{
		return null;
	}

	@Override
	public boolean validForMasterPlaylist()
	{
		return true;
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
		TagModelM3U other = (TagModelM3U)obj;
		return true;
	}

	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		return result;
	}

	@Override
	public String toString()
	{
		String value = getValue();
		return this.tagName + (value == null ? "" : ":" + value);
	}
}
