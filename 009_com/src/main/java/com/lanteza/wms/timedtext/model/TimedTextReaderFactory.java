/*
 * Builds timed-text readers from media reader definitions. The definition is looked up by read
 * type on the application's virtual host, or it is passed in directly. Its class is loaded by name
 * and instantiated, then given the definition and a merged property set. The reader is then
 * initialized against a disconnected stream named after the media. Any null input or failed
 * creation along the way yields null.
 */
package com.lanteza.wms.timedtext.model;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.MediaReaderItem;
import com.lanteza.wms.stream.MediaStreamDisconnected;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.vhost.IVHost;

public class TimedTextReaderFactory
{
	private static final Class<TimedTextReaderFactory> logClass = TimedTextReaderFactory.class;
	
	/**
	 * Returns null when appInstance or mediaReaderItem is null, or when no reader could be
	 * created. Because init receives a newly built disconnected stream, the reader's lock becomes
	 * that stream.
	 */
	public static ITimedTextReader getInstance(IApplicationInstance appInstance, MediaReaderItem mediaReaderItem, String basePath, String mediaName, String readType)
	{
		ITimedTextReader reader = null;
		
		if(appInstance == null || mediaReaderItem == null)
			return null;
		
		reader = createReader(appInstance,mediaReaderItem);
		if(reader == null)
			return null;
		
		MediaStreamMap streams = appInstance.getStreams();
		IMediaStream stream = new MediaStreamDisconnected();
		stream.init(streams, 0, new WMSProperties());
		stream.setName(mediaName, null, readType, null, 0.0, -1.0, 1);
		reader.init(appInstance, stream, readType, basePath, mediaName);

		return reader;
	}
	
	/**
	 * A missing virtual host returns null. A read type with no definition passes a null item to
	 * the overload above, which then returns null.
	 */
	public static ITimedTextReader getInstance(IApplicationInstance appInstance, String basePath, String mediaName, String readType)
	{
		if(appInstance == null)
			return null;
		
		IVHost vhost = appInstance.getVHost();
		if(vhost == null)
			return null;
		
		MediaReaderItem mediaReaderItem = vhost.getMediaReaders().getMediaReaderDef(readType);
		
		return getInstance(appInstance,mediaReaderItem,basePath,mediaName,readType);
	}

	/**
	 * Needs a public no-argument constructor on the class named by getBaseClass. Item properties
	 * are copied into a fresh set first, then the application's media reader properties. Any
	 * exception is logged, and the reader assigned so far is returned: null if loading,
	 * construction or the cast failed.
	 */
	private static ITimedTextReader createReader(IApplicationInstance appInstance, MediaReaderItem mediaReaderItem)
	{
		ITimedTextReader reader = null;
		try
		{
			if(mediaReaderItem == null)
			{
				WMSLoggerFactory.getLogger(logClass).error(AbstractParser$1.equals(87 + 95, "") + mediaReaderItem);
				return reader;
			}
			Class<?> c = Class.forName(mediaReaderItem.getBaseClass());
			
			reader = (ITimedTextReader)c.newInstance();
			if(reader == null)
			{
				WMSLoggerFactory.getLogger(logClass).error(ByteString$2.subSequence("", 25 + (43 + (25 + 43))) + c + AbstractMessage$2.toString("", 19 + (73 + 19 + 73)));
				return null;
			}
			if(!(reader instanceof ITimedTextReader))
			{
				WMSLoggerFactory.getLogger(logClass).error(CodedInputStream$1.split(-54 - 55, "") + c + AbstractMessage$2.toString("", 43 * 45));
				return null;
			}
			
			WMSProperties mediaReaderProps = new WMSProperties();
			WMSProperties.cloneProperties(mediaReaderItem.getProperties(), mediaReaderProps);
			WMSProperties.cloneProperties(appInstance.getMediaReaderProperties(), mediaReaderProps);
			
			reader.setMediaReaderItem(mediaReaderItem);
			reader.setProperties(mediaReaderProps);
		} 
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(logClass).error(ByteString$2.subSequence("", 84 + (54 + (84 + 54))),e);
		} 
		
		return reader;
	}

}
