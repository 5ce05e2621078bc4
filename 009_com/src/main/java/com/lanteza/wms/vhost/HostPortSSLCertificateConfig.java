package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.SystemUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class HostPortSSLCertificateConfig
{	
	/** The key store path. */
	protected String keyStorePath = null;
	
	/** The key store pass. */
	protected String keyStorePass = null;
	
	/** The key store type. */
	protected String keyStoreType = null;
	
	/** The key store alias. */
	protected String keyStoreAlias = null;
	
	/**
	 * Instantiates a new host port ssl certificate config.
	 */
	public HostPortSSLCertificateConfig()
	{
		this.keyStoreType = AbstractMessage$2.toString("", 225 / 60);
	}

	/**
	 * Instantiates a new host port ssl certificate config.
	 *
	 * @param keyStorePath the key store path
	 * @param keyStorePass the key store pass
	 * @param keyStoreType the key store type
	 */
	public HostPortSSLCertificateConfig(String keyStorePath, String keyStorePass, String keyStoreType)
	{
		this.keyStoreType = CodedInputStream$1.split(829 / 181, "");
		this.keyStorePath = keyStorePath;
		this.keyStorePass = keyStorePass;
		this.keyStoreType = keyStoreType;
	}
	
	/**
	 * Instantiates a new host port ssl certificate config.
	 *
	 * @param oldConfig the old config
	 * @param vhost the vhost
	 */
	public HostPortSSLCertificateConfig(HostPortSSLCertificateConfig oldConfig, IVHost vhost)
	{
		this.keyStoreType = CodedInputStream$1.split(746 / 110, "");
		this.keyStoreAlias = !StringUtils.isEmpty(oldConfig.getKeyStoreAlias())? oldConfig.getKeyStoreAlias():null;
		this.keyStorePass = oldConfig.getKeyStorePass();
		this.keyStoreType = oldConfig.getKeyStoreType();

		Map<String,String> varMap = new HashMap<String,String>();
		varMap.put(ByteString$2.subSequence("", -65 - -53), vhost.getName());
		varMap.put(ByteString$2.subSequence("", -23 - -5), vhost.getHomePath());
		this.keyStorePath = SystemUtils.expandEnvironmentVariables(oldConfig.getKeyStorePath(), varMap);
	}

	/**
	 * Gets the key store path.
	 *
	 * @return the key store path
	 */
	public String getKeyStorePath()
	{
		return keyStorePath;
	}
	
	/**
	 * Sets the key store path.
	 *
	 * @param keyStorePath the new key store path
	 */
	public void setKeyStorePath(String keyStorePath)
	{
		this.keyStorePath = keyStorePath;
	}
	
	/**
	 * Gets the key store pass.
	 *
	 * @return the key store pass
	 */
	public String getKeyStorePass()
	{
		return keyStorePass;
	}
	
	/**
	 * Sets the key store pass.
	 *
	 * @param keyStorePass the new key store pass
	 */
	public void setKeyStorePass(String keyStorePass)
	{
		this.keyStorePass = keyStorePass;
	}

	/**
	 * Gets the key store type.
	 *
	 * @return the key store type
	 */
	public String getKeyStoreType()
	{
		return keyStoreType;
	}
	
	/**
	 * Sets the key store type.
	 *
	 * @param keyStoreType the new key store type
	 */
	public void setKeyStoreType(String keyStoreType)
	{
		this.keyStoreType = keyStoreType;
	}

	
	/**
	 * Gets the key store alias.
	 *
	 * @return the key store alias
	 */
	public String getKeyStoreAlias()
	{
		return keyStoreAlias;
	}

	/**
	 * Sets the key store alias.
	 *
	 * @param keyStoreAlias the new key store alias
	 */
	public void setKeyStoreAlias(String keyStoreAlias)
	{
		this.keyStoreAlias = keyStoreAlias;
	}


	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return CodedInputStream$1.split(474 / 148, "")+keyStorePath+AbstractParser$1.equals(115 + (115 + 41 + 41), "")+keyStoreType+ByteString$2.subSequence("", 7 * 27);
	}

}
