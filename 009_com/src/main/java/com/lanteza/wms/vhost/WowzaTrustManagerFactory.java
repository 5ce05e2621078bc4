package com.lanteza.wms.vhost;

import javax.net.ssl.TrustManager;

/** The trust managers of the server's SSL contexts: null takes the JVM's default ones. */
public class WowzaTrustManagerFactory
{
	public static TrustManager[] trustManagers = null;
}
