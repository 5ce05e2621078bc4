/*
 * Declares a reader of timed text for a stream. It covers init with the application instance,
 * stream, read type, base path and media name, plus existence and content checks, open and close,
 * and getTimedText for the parsed representation. It also covers media cache source settings and
 * properties.
 */
package com.lanteza.wms.timedtext.model;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.MediaReaderItem;


public interface ITimedTextReader
{
	public void init(IApplicationInstance appInstance, IMediaStream stream, String readType, String basePath, String mediaName);

	public boolean isMediaCache();

	public String getMediaCacheSourcePath();

	public void setMediaCacheSourcePath(String mediaCacheSourcePath);

	public void setMediaCacheSourcePrefix(String mediaCacheSourcePrefix);

	public String getMediaCacheSourcePrefix();

	public boolean exists();

	public void open();

	public void close();

	public boolean isOpen();

	public String getPath();

	public void setMediaReaderItem(MediaReaderItem mediaReaderItem);

	public String getMediaExtension();

	public void setProperties(WMSProperties props);

	public boolean hasValidContents();

	public TimedTextRepresentation getTimedText();
}
