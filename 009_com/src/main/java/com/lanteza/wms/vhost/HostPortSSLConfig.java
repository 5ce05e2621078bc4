package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractParser$1;

public class HostPortSSLConfig
{
	private boolean allowHttp2 = false;

	/** The certificate config. */
	private HostPortSSLCertificateConfig certificateConfig = new HostPortSSLCertificateConfig();
	
	/** The domain to key store map path str. */
	private String domainToKeyStoreMapPathStr = null;

	/** The ssl protocol. */
	private String sslProtocol = AbstractMessage$2.toString("", 60 + (122 + (60 + 122)));

	/** The algorithm. */
	private String algorithm = WowzaSSLContextFactory.KEY_MANAGER_FACTORY_ALGORITHM;

	/** The cipher suites. */
	private String[] cipherSuites = null;
	
	/** The protocols. */
	private String[] protocols = null;
	
	/** The dirty. */
	private boolean dirty = false;
	
	/** The unique id. */
	private String uniqueId = null;
	
	
	/**
	 * Mark dirty.
	 */
	private final void markDirty()
	{
		this.dirty = true;
	}
	
	/**
	 * Gets the unique id.
	 *
	 * @return the unique id
	 */
	public String getUniqueId() 
	{
		if (dirty || uniqueId == null)
		{
			StringBuffer uidsb = new StringBuffer();
			uidsb.append(certificateConfig.keyStorePath+"");
			uidsb.append(certificateConfig.keyStoreType+"");
			uidsb.append(domainToKeyStoreMapPathStr+"");
			uidsb.append(sslProtocol+"");
			uidsb.append(algorithm+"");
			if (cipherSuites != null) 
			{
				for(int i=0;i<cipherSuites.length;i++)
					uidsb.append(cipherSuites[i]+"");
				if (cipherSuites.length > 0)
					uidsb.setLength(uidsb.length()-1);
			}
			else
				uidsb.append(AbstractParser$1.equals(19 + (34 + (19 + 34)), ""));

			if (protocols != null)
			{
				for(int i=0;i<protocols.length;i++)
					uidsb.append(protocols[i]+"");
				if (protocols.length > 0)
					uidsb.setLength(uidsb.length()-1);
			}
			else
				uidsb.append(AbstractMessage$2.toString("", -24 - -35));
			
			uidsb.setLength(uidsb.length()-1);
			uniqueId = uidsb.toString();
			
			dirty = false;
		}
		
		return uniqueId;
	}
	
	/**
	 * Gets the key store path.
	 *
	 * @return the key store path
	 */
	public String getKeyStorePath()
	{
		return certificateConfig.keyStorePath;
	}
	
	/**
	 * Sets the key store path.
	 *
	 * @param keyStorePath the new key store path
	 */
	public void setKeyStorePath(String keyStorePath)
	{
		markDirty();
		certificateConfig.keyStorePath = keyStorePath;
	}
	
	/**
	 * Gets the key store pass.
	 *
	 * @return the key store pass
	 */
	public String getKeyStorePass()
	{
		return certificateConfig.keyStorePass;
	}
	
	/**
	 * Sets the key store pass.
	 *
	 * @param keyStorePass the new key store pass
	 */
	public void setKeyStorePass(String keyStorePass)
	{
		markDirty();
		certificateConfig.keyStorePass = keyStorePass;
	}

	/**
	 * Gets the key store type.
	 *
	 * @return the key store type
	 */
	public String getKeyStoreType()
	{
		return certificateConfig.keyStoreType;
	}
	
	/**
	 * Sets the key store type.
	 *
	 * @param keyStoreType the new key store type
	 */
	public void setKeyStoreType(String keyStoreType)
	{
		markDirty();
		certificateConfig.keyStoreType = keyStoreType;
	}

	/**
	 * Gets the SSL protocol.
	 *
	 * @return the SSL protocol
	 */
	public String getSSLProtocol()
	{
		return sslProtocol;
	}
	
	/**
	 * Sets the SSL protocol.
	 *
	 * @param sslProtocol the new SSL protocol
	 */
	public void setSSLProtocol(String sslProtocol)
	{
		markDirty();
		this.sslProtocol = sslProtocol;
	}


	/**
	 * Gets the algorithm.
	 *
	 * @return the algorithm
	 */
	public String getAlgorithm()
	{
		return algorithm;
	}

	/**
	 * Sets the algorithm.
	 *
	 * @param algorithm the new algorithm
	 */
	public void setAlgorithm(String algorithm)
	{
		markDirty();
		this.algorithm = algorithm;
	}

	/**
	 * Gets the cipher suites.
	 *
	 * @return the cipher suites
	 */
	public String[] getCipherSuites()
	{
		return cipherSuites;
	}

	/**
	 * Sets the cipher suites.
	 *
	 * @param cipherSuites the new cipher suites
	 */
	public void setCipherSuites(String[] cipherSuites)
	{
		markDirty();
		this.cipherSuites = cipherSuites;
	}

	/**
	 * Gets the protocols.
	 *
	 * @return the protocols
	 */
	public String[] getProtocols()
	{
		return protocols;
	}
	
	/**
	 * Sets the protocols.
	 *
	 * @param protocols the new protocols
	 */
	public void setProtocols(String[] protocols)
	{
		markDirty();
		this.protocols = protocols;
	}
	
	/**
	 * Gets the certificate config.
	 *
	 * @return the certificate config
	 */
	public HostPortSSLCertificateConfig getCertificateConfig()
	{
		return certificateConfig;
	}
	
	/**
	 * Gets the domain to key store map path str.
	 *
	 * @return the domain to key store map path str
	 */
	public String getDomainToKeyStoreMapPathStr()
	{
		return domainToKeyStoreMapPathStr;
	}
	
	/**
	 * Sets the domain to key store map path str.
	 *
	 * @param domainToKeyStoreMapPathStr the new domain to key store map path str
	 */
	public void setDomainToKeyStoreMapPathStr(
			String domainToKeyStoreMapPathStr)
	{
		markDirty();
		this.domainToKeyStoreMapPathStr = domainToKeyStoreMapPathStr;
	}

	public boolean doesAllowHttp2()
	{
		return allowHttp2;
	}
}
