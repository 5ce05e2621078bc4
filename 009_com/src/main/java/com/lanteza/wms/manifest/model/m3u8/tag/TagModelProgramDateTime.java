/*
 * Models EXT-X-PROGRAM-DATE-TIME, keeping the date-time as the text given and writing it back
 * unchanged, with no parsing or format check. A null text writes the bare tag. The tag counts as a
 * media segment tag and not for master playlists.
 */
package com.lanteza.wms.manifest.model.m3u8.tag;

public class TagModelProgramDateTime extends TagModelValue
{
	private String dateTime;

	public TagModelProgramDateTime(String dateTime)
	{
		super("EXT-X-PROGRAM-DATE-TIME");
		this.dateTime = dateTime;
	}

	public String getDateTime()
	{
		return this.dateTime;
	}

	public void setDateTime(String dateTime)
	{
		this.dateTime = dateTime;
	}

	@Override
	protected String getValue()
	{
		return dateTime;
	}

	@Override
	public boolean validForMasterPlaylist()
	{
		return false;
	}

	@Override
	public boolean isMediaSegmentTag()
	{
		return true;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!super.equals(obj))
			return false;
		TagModelProgramDateTime other = (TagModelProgramDateTime)obj;
		return objectEquals(this.dateTime, other.dateTime);
	}

	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		result = 31 * result + (this.dateTime == null ? 0 : this.dateTime.hashCode());
		return result;
	}
}
