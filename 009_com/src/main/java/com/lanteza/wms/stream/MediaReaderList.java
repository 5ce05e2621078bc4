package com.lanteza.wms.stream;

import java.util.LinkedHashMap;
import java.util.Map;

/** The media readers of a VHost (MediaReaders.xml), by file extension. */
public class MediaReaderList
{
	private final Map<String, MediaReaderItem> mediaReaderDefs = new LinkedHashMap<String, MediaReaderItem>();

	public Map<String, MediaReaderItem> getMediaReaderDefs()
	{
		return mediaReaderDefs;
	}

	public MediaReaderItem getMediaReaderDef(String extension)
	{
		synchronized (mediaReaderDefs)
		{
			return mediaReaderDefs.get(extension);
		}
	}
}
