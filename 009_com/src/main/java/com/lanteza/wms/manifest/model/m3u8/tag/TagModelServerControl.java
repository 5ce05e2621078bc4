/*
 * Models EXT-X-SERVER-CONTROL from a block-reload flag and three Float durations, built once
 * except for the part hold back, which has a setter. write emits CAN-BLOCK-RELOAD, PART-HOLD-BACK
 * and HOLD-BACK in that order, each only when set. The tag is flagged as not valid for master
 * playlists.
 */
package com.lanteza.wms.manifest.model.m3u8.tag;

import com.lanteza.wms.manifest.writer.m3u8.TagWriter;

import java.io.IOException;

/** EXT-X-SERVER-CONTROL: CAN-BLOCK-RELOAD, PART-HOLD-BACK and HOLD-BACK (the Float arguments are seconds). */
public class TagModelServerControl extends TagModel
{
	private final Boolean canBlockReload;
	private final Float partTarget;
	private Float partHoldBack;
	private final Float holdBack;

	public TagModelServerControl(Boolean canBlockReload, Float partTarget, Float partHoldBack, Float holdBack)
	{
		super("EXT-X-SERVER-CONTROL");
		this.canBlockReload = canBlockReload;
		this.partTarget = partTarget;
		this.partHoldBack = partHoldBack;
		this.holdBack = holdBack;
	}

	public Float getPartHoldBack()
	{
		return this.partHoldBack;
	}

	public void setPartHoldBack(Float partHoldBack)
	{
		this.partHoldBack = partHoldBack;
	}

	@Override
	public boolean validForMasterPlaylist()
	{
		return false;
	}

	@Override
	public void write(TagWriter writer) throws IOException
	{
		StringBuilder sb = new StringBuilder();
		// CAN-BLOCK-RELOAD is written only for TRUE, as the unquoted YES; FALSE and null both omit
		// it.
		if (this.canBlockReload != null && this.canBlockReload.booleanValue())
			sb.append(formatUnquotedStringAttribute("CAN-BLOCK-RELOAD", "YES"));
		// Each later attribute adds a comma only when something comes before it. With no flag and
		// only a hold back set, the text starts directly with HOLD-BACK and has no leading comma.
		// The Float is widened to Double for formatDoubleAttribute.
		if (this.partHoldBack != null)
			sb.append(sb.length() > 0 ? "," : "").append(formatDoubleAttribute("PART-HOLD-BACK", Double.valueOf(this.partHoldBack.doubleValue())));
		if (this.holdBack != null)
			sb.append(sb.length() > 0 ? "," : "").append(formatDoubleAttribute("HOLD-BACK", Double.valueOf(this.holdBack.doubleValue())));
		// With nothing set, the text is empty and TagWriter writes the bare #EXT-X-SERVER-CONTROL.
		writer.writeTag(this.tagName, sb.toString());
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!super.equals(obj))
			return false;
		TagModelServerControl other = (TagModelServerControl)obj;
		return objectEquals(this.canBlockReload, other.canBlockReload) && objectEquals(this.partTarget, other.partTarget) && objectEquals(this.partHoldBack, other.partHoldBack) && objectEquals(this.holdBack, other.holdBack);
	}

	@Override
	public int hashCode()
	{
		return super.hashCode();
	}
}
