/*
 * Models the EXT-X-ALLOW-CACHE tag around a nullable Boolean. getValue turns the Boolean into YES
 * or NO for the single-value writing done by TagModelValue. validForMasterPlaylist reports the tag
 * as not allowed in a master playlist.
 */
package com.lanteza.wms.manifest.model.m3u8.tag;

public class TagModelAllowCache extends TagModelValue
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

	@Override
	protected String getValue()
	{
		// A null flag yields a null value, so TagWriter writes the bare tag with no colon.
		return (allowCache == null ? null : (allowCache.booleanValue() ? "YES" : "NO"));
	}

	@Override
	public boolean validForMasterPlaylist()
	{
		return false;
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
}
