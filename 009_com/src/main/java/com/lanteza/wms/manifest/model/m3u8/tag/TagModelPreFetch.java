package com.lanteza.wms.manifest.model.m3u8.tag;

import com.lanteza.wms.manifest.writer.m3u8.TagWriter;

import java.io.IOException;

public class TagModelPreFetch extends TagModel
{
	private String uri;

	public TagModelPreFetch(String uri)
	{
		super("EXT-X-PREFETCH");
		this.uri = uri;
	}

	public String getUri()
	{
		return this.uri;
	}

	public void setUri(String uri)
	{
		this.uri = uri;
	}

	protected String getValue()
	{
		return uri;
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
		return true;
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
		TagModelPreFetch other = (TagModelPreFetch)obj;
		return objectEquals(this.uri, other.uri);
	}

	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		result = 31 * result + (this.uri == null ? 0 : this.uri.hashCode());
		return result;
	}

	@Override
	public String toString()
	{
		String value = getValue();
		return this.tagName + (value == null ? "" : ":" + value);
	}
}
