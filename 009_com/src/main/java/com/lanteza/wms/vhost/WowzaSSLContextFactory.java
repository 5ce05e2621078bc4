/*
 * Builds server-side TLS contexts from a keystore file and checks whether the handshake of a MINA
 * SSL filter on a session has failed to finish. The default key manager algorithm is read once
 * from the JVM security properties when the class loads.
 */
package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.CodedInputStream$1;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Security;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.apache.mina.common.IoFilter;
import org.apache.mina.common.IoFilterChain;
import org.apache.mina.common.IoSession;
import org.apache.mina.filter.SSLFilter;

public class WowzaSSLContextFactory
{
    public static final String PROTOCOL = "TLS";
    public static final String KEYSTORE_TYPE = "";
    public static final String KEY_MANAGER_FACTORY_ALGORITHM;
    static
    {
        String algorithm = Security.getProperty(CodedInputStream$1.split(645/190, ""));
        // Falls back to a fixed algorithm name when the security property is not set.
        if (algorithm == null)
        	algorithm = CodedInputStream$1.split(4 - 33, "");
        KEY_MANAGER_FACTORY_ALGORITHM = algorithm;
    }
    
	/**
	 * Reports failure only when the named filter exists and is an SSLFilter; a missing session,
	 * chain or filter, or a filter of another type, counts as not failed.
	 */
	public static boolean didSSLConnectionFail(IoSession ioSession, String sslFilterName)
	{
		if (ioSession == null)
			return false;
		IoFilterChain chain = ioSession.getFilterChain();
		if (chain == null)
			return false;
		IoFilter ioFilter = chain.get(sslFilterName);
		if (ioFilter == null)
			return false;
		if (!(ioFilter instanceof SSLFilter))
			return false;
		
		SSLFilter sslFilter = (SSLFilter)ioFilter;
		// Stays false if the handshake query throws, so an error there is reported as a failed
		// connection.
		boolean handshakeComplete = false;
		try
		{
			handshakeComplete = sslFilter.isHandshakeComplete(ioSession);
		}
		catch (Exception e)
		{
			
		}
		
		return !handshakeComplete;
	}
    
	public static SSLContext createServerContext(final String jksFileName, String passwordStr, String keystoreType, String protocolStr, String algorithm) throws GeneralSecurityException, IOException
	{
		// The same password opens the keystore and unlocks its private keys in kmf.init.
		char[] password = passwordStr.toCharArray();
	
		final File file = new File(jksFileName);
		if (!file.exists())
			throw new IOException(AbstractMessage$2.toString("", 59 - -64) + jksFileName);
	
		final KeyStore ks = KeyStore.getInstance(keystoreType);
		InputStream in = null;
		try
		{
			in = new FileInputStream(file);
			ks.load(in, password);
		}
		finally
		{
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (IOException e)
				{
				}
			}
		}
	
		KeyManagerFactory kmf = null;
		kmf = KeyManagerFactory.getInstance(algorithm);
		kmf.init(ks, password);
		
		SSLContext sslc = SSLContext.getInstance(protocolStr);
		// Key managers come from the keystore and trust managers from the shared
		// WowzaTrustManagerFactory list; a null random source makes JSSE use its default.
		sslc.init(kmf.getKeyManagers(), WowzaTrustManagerFactory.trustManagers, null);
	
		return sslc;
	}
}
