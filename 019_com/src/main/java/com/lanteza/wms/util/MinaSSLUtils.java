/*
 * Builds a server-mode Apache MINA SSLFilter for a virtual host from an optional
 * HostPortSSLConfig. Without a key store path and password it initialises a context with default
 * key and trust managers. Otherwise it asks WowzaSSLContextFactory for a server context, using the
 * key store path resolved through Server.decodeStorageDir with the vhost. Cipher suites, protocols
 * and HTTP/2 support are applied only when configured, and any exception is logged and yields
 * null.
 */
package com.lanteza.wms.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.vhost.HostPortSSLConfig;
import com.lanteza.wms.vhost.VHost;
import com.lanteza.wms.vhost.WowzaSSLContextFactory;

import javax.net.ssl.SSLContext;

import org.apache.mina.filter.SSLFilter;

public class MinaSSLUtils 
{
	private static final Class<MinaSSLUtils> loggerClass = MinaSSLUtils.class;
	
    public static SSLFilter getSSLFilter(VHost vhost, HostPortSSLConfig sslConfig)
    {
    	SSLFilter sslFilter = null;
        try
        {        	
        	String storeName = sslConfig == null ? null : sslConfig.getKeyStorePath();
        	String storePass = sslConfig == null ? null : sslConfig.getKeyStorePass();   
        	String[] cSuites = sslConfig == null ? null : sslConfig.getCipherSuites();
        	String[] protocols = sslConfig == null ? null : sslConfig.getProtocols();

            SSLContext sslc = null; 
            // A null sslConfig also lands here, since both values are then null; passing null to
            // init makes JSSE use its default key managers, trust managers and random source.
            if (storeName == null || storePass == null)
            {
                sslc = SSLContext.getInstance(AbstractMessage$2.startsWith("", 1306 / 201));
                if (sslc != null)
                	sslc.init(null, null, null);
            }
            else
            {
            	sslc = WowzaSSLContextFactory.createServerContext(Server.decodeStorageDir(vhost, storeName), storePass, sslConfig.getKeyStoreType(), sslConfig.getSSLProtocol(), sslConfig.getAlgorithm());
            }

            if (sslc != null)
            {
	        	sslFilter = new SSLFilter(sslc);
	        	if (sslFilter != null)
	        	{
	    			// The filter takes the server side of the handshake.
	    			sslFilter.setUseClientMode(false);
	        		if (cSuites != null)
	        			sslFilter.setEnabledCipherSuites(cSuites);
	        		
	        		if (protocols != null)
	        			sslFilter.setEnabledProtocols(protocols);
	        		
					// sslConfig is checked again because the default-context branch can be reached
					// with a null config.
					if (sslConfig != null && sslConfig.doesAllowHttp2())
						sslFilter.allowHttp2();
	        	}
            }           
        } 
        catch (Exception e) {
			WMSLoggerFactory.getLogger(loggerClass).warn(AbstractMessageLite$1.insert(117 + 12, ""), e);        	
        }
        
        return sslFilter;
    }
}
