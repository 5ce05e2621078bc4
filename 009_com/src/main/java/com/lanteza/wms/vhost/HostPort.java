package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.http.IHTTPProvider;
import com.lanteza.wms.http.IHTTPProvider2;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.apache.mina.transport.socket.nio.SocketAcceptorConfig;

public class HostPort
{
	
	/** The Constant TYPE_STREAMING. */
	public static final String TYPE_STREAMING = "";
	
	/** The Constant TYPE_ADMIN. */
	public static final String TYPE_ADMIN = "";
	
	/** The port. */
	private int port = 0;
	
	/** The ssl factory class. */
	private String sslFactoryClass = "";
	
	/** The ssl config. */
	private HostPortSSLConfig sslConfig = null;
	
	/** The address. */
	private InetAddress address = null;
	
	/** The processor count. */
	private int processorCount = 1;
	
	/** The domain name. */
	private String domainName = null;
	
	/** The ip address. */
	private String ipAddress = null;
	
	/** The configuration. */
	private HostPortConfig configuration = new HostPortConfig();
	
	/** The http providers. */
	private List<IHTTPProvider> httpProviders = new ArrayList<IHTTPProvider>();
	
	/** The http streamer adapter ids. */
	private List<String> httpStreamerAdapterIds = null;
	
	/** The suspended. */
	private boolean suspended = false;
	
	/** The http ident response. */
	private String httpIdentResponse = null;
	
	/** The http ident2 response. */
	private String httpIdent2Response = null;
	
	/** The type str. */
	private String typeStr = CodedInputStream$1.split(125 + 99, "");
	
	/** The name. */
	private String name = AbstractParser$1.equals(68 + (24 + (24 + 68)), "");
	
	/**
	 * Sets the domain name.
	 *
	 * @param domainName the new domain name
	 */
	public void setDomainName(String domainName)
	{
		try
		{
			this.domainName = domainName;
			if(domainName.equals(""))
				address = null;
			else
				address = InetAddress.getByName(domainName);
		}
		catch (Exception ex)
		{
			WMSLoggerFactory.getLogger(HostPort.class).error(ByteString$2.subSequence("", 110 + (7 + 110 + 7)),ex);
		}
	}

	/**
	 * Gets the address.
	 *
	 * @return the address
	 */
	public InetAddress getAddress()
	{
		return address;
	}
	
	/**
	 * Gets the address str.
	 *
	 * @return the address str
	 */
	public String getAddressStr()
	{
		String addressStr = "";
		if (address == null)
			addressStr = AbstractMessageLite$1.startsWith("", 575 / 111, 86);
		else if (domainName != null)
			addressStr = domainName;
		else if (ipAddress != null)
			addressStr = ipAddress;
		return addressStr;
	}

	/**
	 * Gets the address raw str.
	 *
	 * @return the address raw str
	 */
	public String getAddressRawStr()
	{
		String addressStr = "";
		if (address == null)
			addressStr = AbstractMessageLite$1.startsWith("", 11 + (7 + (11 + 7)), 119);
		else if (domainName != null)
			addressStr = domainName;
		else if (ipAddress != null)
			addressStr = ipAddress;
		return addressStr;
	}
	
	/**
	 * Sets the ip address.
	 *
	 * @param ipAddress the new ip address
	 */
	public void setIpAddress(String ipAddress)
	{
		try
		{
			this.ipAddress = ipAddress;
			if(ipAddress.equals(""))
				address = null;
			else if (ipAddress != null)
				address = InetAddress.getByName(ipAddress);
		}
		catch (Exception ex)
		{
			WMSLoggerFactory.getLogger(HostPort.class).error(CodedInputStream$1.split(53 * 29, ""),ex);
		}
	}
	
	/**
	 * Gets the port.
	 *
	 * @return the port
	 */
	public int getPort()
	{
		return port;
	}
	
	/**
	 * Sets the port.
	 *
	 * @param port the new port
	 */
	public void setPort(int port)
	{
		this.port = port;
	}
	
	/**
	 * Gets the ssl factory class.
	 *
	 * @return the ssl factory class
	 */
	public String getSslFactoryClass()
	{
		return sslFactoryClass;
	}
	
	/**
	 * Sets the ssl factory class.
	 *
	 * @param sslFactoryClass the new ssl factory class
	 */
	public void setSslFactoryClass(String sslFactoryClass)
	{
		this.sslFactoryClass = sslFactoryClass;
	}
	
	/**
	 * Gets the processor count.
	 *
	 * @return the processor count
	 */
	public int getProcessorCount()
	{
		return processorCount;
	}
	
	/**
	 * Sets the processor count.
	 *
	 * @param processorCount the new processor count
	 */
	public void setProcessorCount(int processorCount)
	{
		this.processorCount = processorCount;
	}
	
	/**
	 * To string.
	 *
	 * @param includePrefix the include prefix
	 * @return the string
	 */
	public String toString(boolean includePrefix)
	{
		String bindStr = "";
		if (includePrefix)
		{
			if (address == null)
				bindStr = AbstractParser$1.equals(361 / 52, "");
			else if (domainName != null)
				bindStr = domainName;
			else if (ipAddress != null)
				bindStr = ipAddress;
			bindStr += "" + port;

		}
		else 
		{
			String addressStr = "";
			if (address == null)
				addressStr = AbstractParser$1.equals(13 * 33, "");
			else if (domainName != null)
				addressStr = domainName;
			else if (ipAddress != null)
				addressStr = ipAddress;
			bindStr = addressStr + "" + port;
		}
		return bindStr;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return toString(false);
	}
	
	/**
	 * Gets the configuation.
	 *
	 * @return the configuation
	 */
	public HostPortConfig getConfiguation()
	{
		return configuration;
	}
	
	/**
	 * Configure socket acceptor.
	 *
	 * @param acceptorConfig the acceptor config
	 */
	public void configureSocketAcceptor(SocketAcceptorConfig acceptorConfig)
	{
		configuration.configureSocketAcceptor(acceptorConfig);
	}
	
	/**
	 * Gets the http providers.
	 *
	 * @return the http providers
	 */
	public List<IHTTPProvider> getHttpProviders()
	{
		return httpProviders;
	}
	
	/**
	 * Adds the http provider.
	 *
	 * @param httpProvider the http provider
	 */
	public void addHttpProvider(IHTTPProvider httpProvider)
	{		
		httpProviders.add(httpProvider);		
	}

	/**
	 * Adds the http provider.
	 *
	 * @param httpProvider2 the http provider2
	 */
	public void addHttpProvider(IHTTPProvider2 httpProvider2)
	{
		httpProviders.add(httpProvider2);
	}

	/**
	 * Adds the http provider.
	 *
	 * @param providerPosition the provider position
	 * @param httpProvider the http provider
	 */
	public void addHttpProvider(int providerPosition, IHTTPProvider2 httpProvider)
	{
		httpProviders.add(providerPosition, httpProvider);		
	}

	/**
	 * Size.
	 *
	 * @param providerPosition the provider position
	 * @param httpProvider the http provider
	 * @return the int
	 */
	public int size(int providerPosition, IHTTPProvider2 httpProvider)
	{
		return httpProviders.size();		
	}

	/**
	 * Checks if is suspended.
	 *
	 * @return true, if is suspended
	 */
	public boolean isSuspended()
	{
		return suspended;
	}

	/**
	 * Sets the suspended.
	 *
	 * @param suspended the new suspended
	 */
	public void setSuspended(boolean suspended)
	{
		this.suspended = suspended;
	}

	/**
	 * Gets the http streamer adapter i ds.
	 *
	 * @return the http streamer adapter i ds
	 */
	public List<String> getHTTPStreamerAdapterIDs()
	{
		return httpStreamerAdapterIds;
	}
	
	/**
	 * Adds the http streamer adapter id.
	 *
	 * @param id the id
	 */
	public void addHTTPStreamerAdapterID(String id)
	{
		if (httpStreamerAdapterIds == null)
			httpStreamerAdapterIds = new ArrayList<String>();
		httpStreamerAdapterIds.add(id);
	}
	
	/**
	 * Checks if is secure.
	 *
	 * @return true, if is secure
	 */
	public boolean isSecure()
	{
		return sslConfig != null || (sslFactoryClass != null && sslFactoryClass.length() > 0);
	}

	/**
	 * Gets the ssl config.
	 *
	 * @return the ssl config
	 */
	public HostPortSSLConfig getSSLConfig()
	{
		return sslConfig;
	}

	/**
	 * Sets the ssl config.
	 *
	 * @param sslConfig the new ssl config
	 */
	public void setSSLConfig(HostPortSSLConfig sslConfig)
	{
		this.sslConfig = sslConfig;
	}

	/**
	 * Gets the http ident response.
	 *
	 * @return the http ident response
	 */
	public String getHTTPIdentResponse()
	{
		return httpIdentResponse;
	}
	
	/**
	 * Sets the http ident response.
	 *
	 * @param httpIdentResponse the new http ident response
	 */
	public void setHTTPIdentResponse(String httpIdentResponse)
	{
		this.httpIdentResponse = httpIdentResponse;
	}

	/**
	 * Gets the http ident2 response.
	 *
	 * @return the http ident2 response
	 */
	public String getHTTPIdent2Response()
	{
		return httpIdent2Response;
	}
	
	/**
	 * Sets the http ident2 response.
	 *
	 * @param httpIdent2Response the new http ident2 response
	 */
	public void setHTTPIdent2Response(String httpIdent2Response)
	{
		this.httpIdent2Response = httpIdent2Response;
	}

	/**
	 * Gets the type str.
	 *
	 * @return the type str
	 */
	public String getTypeStr()
	{
		return typeStr;
	}
	
	/**
	 * Sets the type str.
	 *
	 * @param typeStr the new type str
	 */
	public void setTypeStr(String typeStr)
	{
		this.typeStr = typeStr;
	}

	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	public String getName()
	{
		return name;
	}
	
	/**
	 * Sets the name.
	 *
	 * @param name the new name
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * Checks if is admin.
	 *
	 * @return true, if is admin
	 */
	public boolean isAdmin()
	{
		return AbstractParser$1.equals(16 + 49, "").equals(typeStr);
	}

	/**
	 * Checks if is streaming.
	 *
	 * @return true, if is streaming
	 */
	public boolean isStreaming()
	{
		return CodedInputStream$1.split(58 + (31 + (31 + 58)), "").equals(typeStr);
	}
}
