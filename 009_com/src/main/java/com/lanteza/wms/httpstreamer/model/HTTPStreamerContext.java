package com.lanteza.wms.httpstreamer.model;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.vhost.VHost;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;


/**
 * The HTTP streaming state of a virtual host: the AES-128 keys made for live streams, one per application
 * instance and stream, kept until the host shuts down.
 */
public class HTTPStreamerContext
{
	private VHost vhost = null;
	private SecureRandom random = new SecureRandom();
	private Map<String, byte[]> encKeys = new HashMap<String, byte[]>();

	public HTTPStreamerContext(VHost vhost)
	{
		this.vhost = vhost;
	}

	public void init()
	{
	}

	public synchronized void shutdown()
	{
		encKeys.clear();
	}

	public void doWatchdog()
	{
	}

	public synchronized byte[] getEncKey(IApplicationInstance appInstance, String streamName)
	{
		String key = appInstance.getContextStr() + "/" + streamName;
		byte[] encKey = encKeys.get(key);
		if (encKey == null)
		{
			encKey = new byte[16];
			random.nextBytes(encKey);
			encKeys.put(key, encKey);
		}
		return encKey;
	}
}
