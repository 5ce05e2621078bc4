package com.lanteza.wms.webrtc.model;

import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHost;
import com.lanteza.wms.webrtc.tcpsession.IWebRTCTCPSessionFactory;
import com.lanteza.wms.webrtc.tcpsession.IWebRTCTCPSessionHolder;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The WebRTC sessions of a virtual host, by the ICE user name fragment that their offer named. An
 * ICE-TCP connection is served by the session whose fragment its first STUN binding request names
 * (attribute USERNAME, "local:remote"). The sessions come from the WebRTC signalling, which is
 * not part of this tree, so none is registered here and every ICE-TCP connection is refused.
 */
public class WebRTCContext implements IWebRTCTCPSessionFactory
{
	public static final int STUN_HEADER_SIZE = 20;
	public static final int STUN_ATTR_USERNAME = 0x0006;

	private VHost vhost = null;
	private final Map<String, IWebRTCTCPSessionHolder> sessionHolders = new HashMap<String, IWebRTCTCPSessionHolder>();

	public WebRTCContext(VHost vhost)
	{
		this.vhost = vhost;
	}

	public void init()
	{
		WMSLoggerFactory.getLogger(WebRTCContext.class).debug("init: " + vhost.getName());
	}

	public void shutdownSessionInternal(String iceUfrag)
	{
		IWebRTCTCPSessionHolder holder;
		synchronized (sessionHolders)
		{
			holder = sessionHolders.remove(iceUfrag);
		}
		if (holder != null)
			holder.sessionClosed();
	}

	public IWebRTCTCPSessionHolder createWebRTCTCPSessionHolder(IVHost vhost, byte[] buffer, int offset, int len)
	{
		String username = getStunUsername(buffer, offset, len);
		if (username == null)
			return null;
		int sep = username.indexOf(':');
		String localUfrag = sep >= 0 ? username.substring(0, sep) : username;
		synchronized (sessionHolders)
		{
			return sessionHolders.get(localUfrag);
		}
	}

	/** The USERNAME attribute of a STUN message (RFC 5389), or null. */
	public static String getStunUsername(byte[] buffer, int offset, int len)
	{
		if (buffer == null || len < STUN_HEADER_SIZE || offset + len > buffer.length)
			return null;
		int msgLen = ((buffer[offset + 2] & 0xff) << 8) | (buffer[offset + 3] & 0xff);
		int end = Math.min(offset + len, offset + STUN_HEADER_SIZE + msgLen);
		int pos = offset + STUN_HEADER_SIZE;
		while (pos + 4 <= end)
		{
			int type = ((buffer[pos] & 0xff) << 8) | (buffer[pos + 1] & 0xff);
			int attrLen = ((buffer[pos + 2] & 0xff) << 8) | (buffer[pos + 3] & 0xff);
			if (pos + 4 + attrLen > end)
				return null;
			if (type == STUN_ATTR_USERNAME)
				return new String(buffer, pos + 4, attrLen, StandardCharsets.UTF_8);
			pos += 4 + ((attrLen + 3) & ~3);
		}
		return null;
	}
}
