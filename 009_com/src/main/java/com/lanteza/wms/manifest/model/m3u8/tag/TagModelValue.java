package com.lanteza.wms.manifest.model.m3u8.tag;

import com.lanteza.wms.manifest.writer.m3u8.TagWriter;

import java.io.IOException;

/** Base of the tags that carry one value after the tag name ("#EXT-X-VERSION:3"). */
public abstract class TagModelValue extends TagModel
{
	public TagModelValue(String tagName)
	{
		super(tagName);
	}

	/** The value written after the tag name, or null for none. */
	protected abstract String getValue();

	@Override
	public void write(TagWriter writer) throws IOException
	{
		writer.writeTag(this.tagName, getValue());
	}

	@Override
	public String toString()
	{
		String value = getValue();
		return this.tagName + (value == null ? "" : ":" + value);
	}
}
