/*
 * Models EXT-X-VERSION with a nullable Integer, written as decimal text or as the bare tag when
 * null. It keeps the inherited validForMasterPlaylist and isMediaSegmentTag, unlike the
 * segment-level tags beside it.
 */
package com.lanteza.wms.manifest.model.m3u8.tag;

public class TagModelVersion extends TagModelValue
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

	@Override
	protected String getValue()
	{
		return (version == null ? null : version.toString());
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
}
