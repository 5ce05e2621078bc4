/*
 * Turns a stream type into a new media reader. It looks up the type's definition in the given
 * list, using the stream type as the key, then loads the named class and calls its no-argument
 * constructor. A null list or type, a missing definition or class name, and any load or
 * construction error all give null, so callers must check the result.
 */
package com.lanteza.wms.stream;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLoggerFactory;

/** Makes the media reader that the VHost's reader list names for a stream type. */
public class MediaReaderFactory
{
	public static IMediaReader getInstance(IApplicationInstance appInstance, MediaReaderList mediaReaders, String streamType)
	{
		if (mediaReaders == null || streamType == null)
			return null;
		MediaReaderItem item = mediaReaders.getMediaReaderDef(streamType);
		if (item == null || item.getBaseClass() == null)
			return null;
		try
		{
			// The calling thread's context class loader is tried first. The factory's own loader
			// is used only when the thread has none.
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			if (loader == null)
				loader = MediaReaderFactory.class.getClassLoader();
			// trim() lets a class name with surrounding spaces still load. A class that does not
			// implement IMediaReader fails the cast with ClassCastException, which the catch below
			// logs before returning null.
			return (IMediaReader)Class.forName(item.getBaseClass().trim(), true, loader).getDeclaredConstructor().newInstance();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(MediaReaderFactory.class).error("MediaReaderFactory.getInstance[" + streamType + "]: " + e.toString());
		}
		return null;
	}
}
