/*
 * On server start, checks whether the live transcoder is available. If it is, it creates one
 * native transcoder session and destroys it again, and a failure only logs a warning.
 */
package com.lanteza.wms.module;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.ByteString$2;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.IServer;
import com.lanteza.wms.server.ServerNotifyBase;
import com.lanteza.wms.transcoder.model.ITranscoderSessionNative;
import com.lanteza.wms.transcoder.model.LiveStreamTranscoder;
import com.lanteza.wms.transcoder.model.TranscoderSessionNativeFactory;

public class ServerListenerTranscoderPreload extends ServerNotifyBase
{
	private static final Class<ServerListenerTranscoderPreload> loggerClass = ServerListenerTranscoderPreload.class;

	public ServerListenerTranscoderPreload()
	{
		super();
	}

	public void onServerInit(IServer server)
	{
		if (LiveStreamTranscoder.isTranscoderAvailable()==false)
			return;
		
		WMSLoggerFactory.getLogger(loggerClass).info(AbstractMessage$2.toString("", 64 + (58 + (64 + 58))));

		try
		{
			int preloadSize = 0;

			// A preload size of zero is passed when building the native session.
			ITranscoderSessionNative transcoderSessionNative = TranscoderSessionNativeFactory.createTranscoderSessionNative(preloadSize);
			long nativeLibraryInstance = transcoderSessionNative.createInstance();
			// A zero handle means no native instance was made, so there is nothing to destroy.
			if (nativeLibraryInstance != 0)
				transcoderSessionNative.destroyInstance(nativeLibraryInstance);
		}
		catch (Exception e)
		{
			// The exception itself is not logged, and server init carries on.
			WMSLoggerFactory.getLogger(loggerClass).warn(ByteString$2.subSequence("", 1234 / 232));
		}
	}
}
