/*
 * Models EXT-X-TARGETDURATION with a nullable Integer, written as its decimal text or as the bare
 * tag when null. It is flagged as not valid for master playlists. Equality and hash both use the
 * Integer, with null hashing as 0 on top of the parent hash.
 */
package com.lanteza.wms.manifest.model.m3u8.tag;

public class TagModelTargetDuration extends TagModelValue
{
	private Integer targetDuration;

	public TagModelTargetDuration(Integer targetDuration)
	{
		super("EXT-X-TARGETDURATION");
		this.targetDuration = targetDuration;
	}

	public Integer getTargetDuration()
	{
		return this.targetDuration;
	}

	public void setTargetDuration(Integer targetDuration)
	{
		this.targetDuration = targetDuration;
	}

	@Override
	protected String getValue()
	{
		return (targetDuration == null ? null : targetDuration.toString());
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
		TagModelTargetDuration other = (TagModelTargetDuration)obj;
		return objectEquals(this.targetDuration, other.targetDuration);
	}

	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		result = 31 * result + (this.targetDuration == null ? 0 : this.targetDuration.hashCode());
		return result;
	}
}
