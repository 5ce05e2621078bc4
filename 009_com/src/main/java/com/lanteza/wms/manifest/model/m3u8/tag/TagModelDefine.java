/*
 * Models EXT-X-DEFINE, filled one attribute at a time. setName records which attribute comes next,
 * and setValue stores the text in name or value to match, so each setValue must follow its
 * setName. write emits both as quoted attributes, and isValid needs both to be set.
 */
package com.lanteza.wms.manifest.model.m3u8.tag;

import com.lanteza.wms.manifest.writer.m3u8.TagWriter;

import java.io.IOException;

/** EXT-X-DEFINE: a variable NAME and its VALUE. */
public class TagModelDefine extends TagModel
{
	private String name = null;
	private String value = null;
	private String attributeName = null;

	public TagModelDefine()
	{
		super("EXT-X-DEFINE");
	}

	public String getName()
	{
		return this.name;
	}

	/** Names the attribute (NAME or VALUE) whose value the next setValue gives, as the reader hands on each attribute read. */
	public void setName(String attributeName)
	{
		this.attributeName = attributeName;
	}

	public String getValue()
	{
		return this.value;
	}

	public void setValue(String value)
	{
		// An attribute name other than NAME or VALUE, or a setValue with no setName before it,
		// drops the value silently.
		if ("NAME".equals(this.attributeName))
			this.name = value;
		else if ("VALUE".equals(this.attributeName))
			this.value = value;
	}

	@Override
	public void write(TagWriter writer) throws IOException
	{
		writer.writeTag(this.tagName, formatQuotedStringAttribute("NAME", this.name) + "," + formatQuotedStringAttribute("VALUE", this.value));
	}

	@Override
	public boolean isValid(Integer value)
	{
		return this.name != null && this.value != null;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!super.equals(obj))
			return false;
		TagModelDefine other = (TagModelDefine)obj;
		return objectEquals(this.name, other.name) && objectEquals(this.value, other.value);
	}

	@Override
	public int hashCode()
	{
		// Only name feeds the hash, and equals also compares name, so equal objects still hash
		// alike.
		return super.hashCode() * 31 + (this.name == null ? 0 : this.name.hashCode());
	}
}
