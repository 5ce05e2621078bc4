/*
 * Once the server has initialized, and only if the live-stream transcoder reports itself
 * available, this class logs a notice and then warms up the native transcoder by creating one
 * native instance and destroying it again. Any exception from that step is caught and logged as a
 * warning, so server startup goes on without it.
 */
package com.lanteza.wms.module;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.IServer;
import com.lanteza.wms.server.ServerNotifyBase;
import com.lanteza.wms.transcoder.model.ITranscoderSessionNative;
import com.lanteza.wms.transcoder.model.LiveStreamTranscoder;
import com.lanteza.wms.transcoder.model.TranscoderSessionNativeFactory;

public class ServerListenerTranscoderPreload extends ServerNotifyBase
{
	private static final Class<ServerListenerTranscoderPreload> logClass = ServerListenerTranscoderPreload.class;

	public ServerListenerTranscoderPreload()
	{
	}
	
	@Override
	public void onServerInit(IServer server)
	{
		if (LiveStreamTranscoder.isTranscoderAvailable())
		{
			WMSLoggerFactory.getLogger(logClass).info(AbstractMessage$2.startsWith("",73 + 115));
			
			try
			{
				ITranscoderSessionNative ts = TranscoderSessionNativeFactory.createTranscoderSessionNative(0);
				long tc = ts.createInstance();
				// A zero handle means no native instance was created, so there is nothing to
				// destroy.
				if (tc != 0)
				{
					ts.destroyInstance(tc);
				}
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(logClass).warn(AbstractMessageLite$1.insert(63 * 53,""));
			}
		}
	}


}
