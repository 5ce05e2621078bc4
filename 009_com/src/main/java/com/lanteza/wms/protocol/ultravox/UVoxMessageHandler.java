package com.lanteza.wms.protocol.ultravox;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacaster.shoutcast.IShoutCastHeaderDecoder;
import com.lanteza.wms.mediacaster.shoutcast.ShoutCastReceiver;
import com.lanteza.wms.protocol.icy.IcyMessageHandler;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.IoSession;

/**
 * Serves one ultravox 2.1 broadcaster connection after IcyMessageHandler has seen its version
 * message: broadcaster control messages (class 1) are acknowledged with a message of the same class
 * and type whose payload is "ACK"; the authenticate message (class 1, type 1: version, stream id,
 * user id, password, colon separated) names the stream. Audio data messages (class 7 MP3, class 8
 * AAC) are published through a ShoutCastReceiver made on the first of them; other messages are
 * only logged (debug).
 */
public class UVoxMessageHandler
{
	public static final int CLASS_BROADCASTER = 1;
	public static final int TYPE_AUTHENTICATE = 1;
	public static final int CLASS_DATA_MP3 = 7;
	public static final int CLASS_DATA_AAC = 8;
	public static final byte[] ACK = "ACK".getBytes(StandardCharsets.US_ASCII);

	private IoSession session = null;
	private IcyMessageHandler icyMessageHandler = null;
	private String streamName = "";
	private ShoutCastReceiver receiver = null;

	/** The data messages carry bare audio frames: there is no header to decode. */
	private static class NoHeaderDecoder implements IShoutCastHeaderDecoder
	{
		public void setAppInstance(IApplicationInstance appInstance)
		{
		}

		public void addHeader(String name, String deviceType)
		{
		}

		public Map<String, String> decodeHeader(byte[] headerBuf)
		{
			return new HashMap<String, String>();
		}
	}

	public UVoxMessageHandler(IoSession session, IcyMessageHandler icyMessageHandler)
	{
		this.session = session;
		this.icyMessageHandler = icyMessageHandler;
	}

	public void handleMessage(IoSession session, UVoxMessages messages)
	{
		while (messages.size() > 0)
		{
			UVoxMessage message = messages.getUVoxMessage(false);
			if (message.getUVoxMsgClass() == CLASS_BROADCASTER)
			{
				if (message.getUVoxMsgType() == TYPE_AUTHENTICATE)
				{
					String[] parts = new String(message.getUVoxPayload(), StandardCharsets.UTF_8).split(":");
					if (parts.length >= 2)
						streamName = parts[1];
				}
				UVoxMessage reply = new UVoxMessage(message.getUVoxQos(), message.getUVoxMsgClass(), message.getUVoxMsgType(), ACK);
				session.write(reply.serialize());
			}
			else if (message.getUVoxMsgClass() == CLASS_DATA_MP3 || message.getUVoxMsgClass() == CLASS_DATA_AAC)
			{
				if (receiver == null)
				{
					receiver = icyMessageHandler.createShoutCastReceiver(new NoHeaderDecoder(), streamName);
					icyMessageHandler.addShoutcastReceiver(streamName, receiver);
				}
				receiver.onData(ByteBuffer.wrap(message.getUVoxPayload()));
			}
			else
			{
				if (icyMessageHandler.isDebug())
					WMSLoggerFactory.getLogger(UVoxMessageHandler.class).debug(message.getUVoxMsgClass() + "/" + message.getUVoxMsgType() + ": " + message.getUVoxPayload().length);
			}
		}
	}
}
