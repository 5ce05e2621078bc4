/*
 * Describes one VOD provider definition. Its name, timed text type and class name are fixed at
 * construction, and it also has an optional description and lists of file extensions and output
 * types. Both lists start as empty arrays rather than null, and every set passes through trim, so
 * they stay non-null.
 */
package com.lanteza.wms.timedtext.model;

import com.lanteza.wms.application.WMSProperties;

/** A timed text definition of the VHost's timed text provider configuration. */
public class VODTimedTextProviderItem
{
	private String name;
	private String timedTextType;
	private String className;
	private String description = null;
	private String[] fileExtensions = new String[0];
	private String[] outputTypes = new String[0];
	private WMSProperties properties = new WMSProperties();

	public VODTimedTextProviderItem(String name, String timedTextType, String className)
	{
		this.name = name;
		this.timedTextType = timedTextType;
		this.className = className;
	}

	public String getName()
	{
		return this.name;
	}

	public String getTimedTextType()
	{
		return this.timedTextType;
	}

	public String getClassName()
	{
		return this.className;
	}

	public String getDescription()
	{
		return this.description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String[] getFileExtensions()
	{
		// Returns the stored array itself, not a copy.
		return this.fileExtensions;
	}

	public void setFileExtensions(String[] fileExtensions)
	{
		this.fileExtensions = trim(fileExtensions);
	}

	public String[] getOutputTypes()
	{
		return this.outputTypes;
	}

	public void setOutputTypes(String[] outputTypes)
	{
		this.outputTypes = trim(outputTypes);
	}

	public WMSProperties getProperties()
	{
		return this.properties;
	}

	/**
	 * Builds a new array of the non-blank values, each stripped of surrounding whitespace, in
	 * their original order; null input gives an empty array. For example, {" srt ", null, "",
	 * "vtt"} becomes {"srt", "vtt"}. Duplicates are kept.
	 */
	private static String[] trim(String[] values)
	{
		if (values == null)
			return new String[0];
		java.util.List<String> out = new java.util.ArrayList<String>();
		for (String v : values)
		{
			if (v != null && v.trim().length() > 0)
				out.add(v.trim());
		}
		return out.toArray(new String[out.size()]);
	}

	@Override
	public String toString()
	{
		return "{VODTimedTextProviderItem: " + "name:" + this.name + " " + "timedTextType:" + this.timedTextType + " " + "className:" + this.className + "}";
	}
}
