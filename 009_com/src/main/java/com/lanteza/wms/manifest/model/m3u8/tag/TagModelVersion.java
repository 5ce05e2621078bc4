package com.lanteza.wms.manifest.model.m3u8.tag;

import com.lanteza.wms.manifest.writer.m3u8.TagWriter;

import java.io.IOException;

public class TagModelVersion extends TagModel
{
	private Integer version;

	public TagModelVersion(Integer version)
	{
		super("EXT-X-VERSION");
		this.version = version;
	}

	public Integer getVersion()
	{
		return this.version;
	}

	public void setVersion(Integer version)
	{
		this.version = version;
	}

	protected String getValue()
	{
		return (version == null ? null : version.toString());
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
		TagModelVersion other = (TagModelVersion)obj;
		return objectEquals(this.version, other.version);
	}

	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		result = 31 * result + (this.version == null ? 0 : this.version.hashCode());
		return result;
	}

	@Override
	public String toString()
	{
		String value = getValue();
		return this.tagName + (value == null ? "" : ":" + value);
	}
}
