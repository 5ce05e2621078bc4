/*
 * Holds one live timed text provider definition: four identifying strings fixed by the
 * constructor, an optional description, a cleaned list of output types and a properties object
 * created with the item. Only the description and the output types have setters.
 */
package com.lanteza.wms.timedtext.live.model;

import com.lanteza.wms.application.WMSProperties;

import java.util.ArrayList;
import java.util.List;

/** A live timed text provider definition: name, timed text type, class, ingest type and output types. */
public class LiveTimedTextProviderItem
{
	private String name;
	private String timedTextType;
	private String className;
	private String ingestType;
	private String description = null;
	/**
	 * Starts as an empty array rather than null, and setOutputTypes always assigns an array, so
	 * getOutputTypes never returns null.
	 */
	private String[] outputTypes = new String[0];
	private WMSProperties properties = new WMSProperties();

	public LiveTimedTextProviderItem(String name, String timedTextType, String className, String ingestType)
	{
		this.name = name;
		this.timedTextType = timedTextType;
		this.className = className;
		this.ingestType = ingestType;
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

	public String getIngestType()
	{
		return this.ingestType;
	}

	public String getDescription()
	{
		return this.description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String[] getOutputTypes()
	{
		return this.outputTypes;
	}

	/**
	 * Trims each entry and drops null and blank ones, so {" html ", "", null} becomes {"html"},
	 * and a null argument gives an empty array.
	 */
	public void setOutputTypes(String[] outputTypes)
	{
		List<String> out = new ArrayList<String>();
		if (outputTypes != null)
		{
			for (String v : outputTypes)
			{
				if (v != null && v.trim().length() > 0)
					out.add(v.trim());
			}
		}
		this.outputTypes = out.toArray(new String[out.size()]);
	}

	public WMSProperties getProperties()
	{
		return this.properties;
	}

	@Override
	public String toString()
	{
		return "{LiveTimedTextProviderItem: name:" + this.name + " timedTextType:" + this.timedTextType + " className:" + this.className + " ingestType:" + this.ingestType + "}";
	}
}
