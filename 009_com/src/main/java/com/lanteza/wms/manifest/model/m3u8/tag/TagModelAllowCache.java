package com.lanteza.wms.manifest.model.m3u8.tag;

import com.lanteza.wms.manifest.writer.m3u8.TagWriter;

import java.io.IOException;

public class TagModelAllowCache extends TagModel
{
	private Boolean allowCache;

	public TagModelAllowCache(Boolean allowCache)
	{
		super("EXT-X-ALLOW-CACHE");
		this.allowCache = allowCache;
	}

	public Boolean getAllowCache()
	{
		return this.allowCache;
	}

	public void setAllowCache(Boolean allowCache)
	{
		this.allowCache = allowCache;
	}

	protected String getValue()
	{
		return (allowCache == null ? null : (allowCache.booleanValue() ? "YES" : "NO"));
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
		TagModelAllowCache other = (TagModelAllowCache)obj;
		return objectEquals(this.allowCache, other.allowCache);
	}

	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		result = 31 * result + (this.allowCache == null ? 0 : this.allowCache.hashCode());
		return result;
	}

	@Override
	public String toString()
	{
		String value = getValue();
		return this.tagName + (value == null ? "" : ":" + value);
	}
}
