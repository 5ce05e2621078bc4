/*
 * Builds a stream in this order: find the stream type's definition through the map's virtual host,
 * instantiate the type's class, set the type name, init the stream, then attach a player when the
 * type names one. Any failure up to the creation of the stream gives null. A failed player is only
 * logged, and the stream is still returned without one.
 */
package com.lanteza.wms.stream;

import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.StreamItem;

/**
 * Creates the stream object of a stream map for a stream type of the virtual host (Streams.xml): the
 * type's class, initialised with the type's properties, and the type's player when it names one.
 */
public class MediaStreamFactory
{
	public static IMediaStream createStream(String streamType, MediaStreamMap parent, int src)
	{
		IMediaStream stream = null;
		StreamItem streamItem = null;

		// A null map, a null virtual host, a missing type table or a null type all leave
		// streamItem null. No stream is then created, and the method returns null below.
		IVHost vhost = parent == null ? null : parent.getVHost();
		if (vhost != null && vhost.getStreamTypes() != null && streamType != null)
			streamItem = vhost.getStreamTypes().getStreamDef(streamType);

		try
		{
			// The class is loaded with Class.forName's default loader, that of this class, and the
			// class name is used exactly as configured.
			if (streamItem != null && streamItem.getBaseClass() != null)
				stream = (IMediaStream)Class.forName(streamItem.getBaseClass()).getDeclaredConstructor().newInstance();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamFactory.class).error("createStream[" + streamType + "]: " + e.toString(), e);
		}

		if (stream == null)
		{
			WMSLoggerFactory.getLogger(MediaStreamFactory.class).error("createStream: stream type not created: " + streamType);
			return null;
		}

		// Setting the type name before init means an implementation's init can already read it.
		stream.setStreamType(streamType);
		stream.init(parent, src, streamItem == null ? new WMSProperties() : streamItem.getProperties());

		String playClass = streamItem == null ? null : streamItem.getPlayClass();
		if (playClass != null && playClass.length() > 0)
		{
			try
			{
				Class<?> playerClass = Class.forName(playClass);
				IMediaStreamPlay player = null;
				try
				{
					// A constructor that takes IMediaStream is tried first, so the player receives
					// its stream. Only NoSuchMethodException falls back to the no-argument
					// constructor. Any other failure goes to the outer catch and leaves the stream
					// without a player.
					player = (IMediaStreamPlay)playerClass.getDeclaredConstructor(IMediaStream.class).newInstance(stream);
				}
				catch (NoSuchMethodException e)
				{
					player = (IMediaStreamPlay)playerClass.getDeclaredConstructor().newInstance();
				}
				stream.setPlayer(player);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStreamFactory.class).error("createStream[" + streamType + "]: player: " + e.toString(), e);
			}
		}

		return stream;
	}
}
