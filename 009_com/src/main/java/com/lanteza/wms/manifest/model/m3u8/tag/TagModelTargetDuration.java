package com.lanteza.wms.manifest.model.m3u8.tag;

import com.lanteza.wms.manifest.writer.m3u8.TagWriter;

import java.io.IOException;

public class TagModelTargetDuration extends TagModel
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

	@Override
	public String toString()
	{
		String value = getValue();
		return this.tagName + (value == null ? "" : ":" + value);
	}
}
