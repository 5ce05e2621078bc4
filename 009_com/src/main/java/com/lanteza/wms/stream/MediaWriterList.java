package com.lanteza.wms.stream;

import java.util.LinkedHashMap;
import java.util.Map;

/** The media writers of a VHost (MediaWriters.xml), by name. */
public class MediaWriterList
{
	private final Map<String, MediaWriterItem> mediaWriterDefs = new LinkedHashMap<String, MediaWriterItem>();

	public Map<String, MediaWriterItem> getMediaWriterDefs()
	{
		return mediaWriterDefs;
	}
}
