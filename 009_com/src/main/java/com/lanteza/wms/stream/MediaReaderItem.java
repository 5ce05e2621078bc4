/*
 * Holds one reader definition. The name and class are fixed at construction, while the
 * description, file extension, content type and properties can be changed later. The content type
 * starts as media (1) rather than playlist (2), and toString leaves out the description and
 * properties.
 */
package com.lanteza.wms.stream;

import com.lanteza.wms.application.WMSProperties;

/** A media reader definition (MediaReaders.xml): stream type, reader class, file extension, content type and properties. */
public class MediaReaderItem
{
	public static final int CONTENTTYPE_MEDIA = 1;
	public static final int CONTENTTYPE_PLAYLIST = 2;

	private final String name;
	private final String baseClass;
	private String description = null;
	private String fileExtension = null;
	private int contentType = CONTENTTYPE_MEDIA;
	/**
	 * Each item gets its own property set, and the getter returns this same object, so callers
	 * edit it in place.
	 */
	private WMSProperties properties = new WMSProperties();

	public MediaReaderItem(String name, String baseClass)
	{
		this.name = name;
		this.baseClass = baseClass;
		// The extension defaults to the name, so a definition without an explicit extension uses
		// its own name. For example, a new MediaReaderItem("mp4", cls) reports the file extension
		// "mp4" until setFileExtension changes it.
		this.fileExtension = name;
	}

	public String getName()
	{
		return this.name;
	}

	public String getBaseClass()
	{
		return this.baseClass;
	}

	public String getDescription()
	{
		return this.description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getFileExtension()
	{
		return this.fileExtension;
	}

	public void setFileExtension(String fileExtension)
	{
		this.fileExtension = fileExtension;
	}

	public int getContentType()
	{
		return this.contentType;
	}

	public void setContentType(int contentType)
	{
		this.contentType = contentType;
	}

	public WMSProperties getProperties()
	{
		return this.properties;
	}

	@Override
	public String toString()
	{
		return "{MediaReaderItem: name:" + this.name + " class:" + this.baseClass + " fileExtension:" + this.fileExtension + " contentType:" + this.contentType + "}";
	}
}
