package com.lanteza.wms.security;

import com.lanteza.wms.vhost.IVHost;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the one-time tokens (GUIDs) that the secure token check sends to clients, one manager per
 * virtual host.
 */
public class SecureTokenManager
{
	private static final Map<IVHost, SecureTokenManager> instances = new HashMap<IVHost, SecureTokenManager>();

	private final SecureRandom random = new SecureRandom();

	public static SecureTokenManager getInstance(IVHost vhost)
	{
		synchronized (instances)
		{
			SecureTokenManager manager = instances.get(vhost);
			if (manager == null)
			{
				manager = new SecureTokenManager();
				instances.put(vhost, manager);
			}
			return manager;
		}
	}

	/** A new random token: 32 hexadecimal digits. */
	public String newGUID()
	{
		byte[] bytes = new byte[16];
		synchronized (random)
		{
			random.nextBytes(bytes);
		}
		StringBuffer guid = new StringBuffer(32);
		for (byte b : bytes)
			guid.append(String.format("%02x", b & 0xff));
		return guid.toString();
	}
}
