package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;

import org.apache.mina.transport.socket.nio.SocketAcceptorConfig;
import org.apache.mina.transport.socket.nio.SocketConnectorConfig;
import org.apache.mina.transport.socket.nio.SocketSessionConfig;
import org.apache.mina.transport.socket.nio.SocketSessionConfigImpl;

/**
 * Manages the configuration for each of the listening server sockets.  This class can be used to
 * set various socket properties such as recieve buffer size, timeouts, etc.
 */
public class HostPortConfig extends SocketSessionConfigImpl 
{
	
	/** The acceptor back log. */
	private int acceptorBackLog = 100;
	
	/** The connection timeout. */
	private int connectionTimeout = 10000;
	
	/** The read buffer size. */
	private int readBufferSize = 65000;		

	/**
	 * Instantiates a new host port config.
	 */
	public HostPortConfig()
	{

	}

	/**
	 * Configure session config.
	 *
	 * @param sessionConfig the session config
	 */
	private final void configureSessionConfig(SocketSessionConfig sessionConfig)
	{
		WMSLogger logger = WMSLoggerFactory.getLogger(HostPortConfig.class);
		if (!logger.isDebugEnabled())
			logger = null;
		
		try
		{
			if (logger != null)
				logger.debug(ByteString$2.subSequence("", -44 - -8) + sessionConfig.isReuseAddress() + AbstractParser$1.equals(33 + (17 + (33 + 17)), "") + isReuseAddress());
			sessionConfig.setReuseAddress(isReuseAddress());

			if (logger != null)
				logger.debug(CodedInputStream$1.split(823 / 162, "") + sessionConfig.getReceiveBufferSize() + AbstractMessage$2.toString("", 19 + (59 + (19 + 59))) + getReceiveBufferSize());
			sessionConfig.setReceiveBufferSize(getReceiveBufferSize());

			if (logger != null)
				logger.debug(AbstractMessage$2.toString("", 55 * 59) + sessionConfig.getReadBufferSize() + ByteString$2.subSequence("", 43 + (43 + 37 + 37)) + getReadBufferSize());
			sessionConfig.setReadBufferSize(getReadBufferSize());

			if (logger != null)
				logger.debug(AbstractMessageLite$1.startsWith("", 23 + (50 + (23 + 50)), 104) + sessionConfig.getSendBufferSize() + ByteString$2.subSequence("", 4 + 65) + getSendBufferSize());
			sessionConfig.setSendBufferSize(getSendBufferSize());
			
			if (logger != null)
				logger.debug(ByteString$2.subSequence("", 100 + 99) + sessionConfig.getTrafficClass() + ByteString$2.subSequence("", 46 - -24) + getTrafficClass());
			sessionConfig.setTrafficClass(getTrafficClass());

			if (logger != null)
				logger.debug(CodedInputStream$1.split(76 + (37 + (76 + 37)), "") + sessionConfig.isKeepAlive() + ByteString$2.subSequence("", 1315 / 201) + isKeepAlive());
			sessionConfig.setKeepAlive(isKeepAlive());

			if (logger != null)
				logger.debug(AbstractMessageLite$1.startsWith("", 46 + (58 + (46 + 58)), 2) + sessionConfig.isOobInline() + AbstractMessage$2.toString("", 4 + (4 + 80 + 80)) + isOobInline());
			sessionConfig.setOobInline(isOobInline());

			if (logger != null)
				logger.debug(CodedInputStream$1.split(1228 / 184, "") + sessionConfig.getSoLinger() + ByteString$2.subSequence("", 1002 / 208) + getSoLinger());
			sessionConfig.setSoLinger(getSoLinger());

			if (logger != null)
				logger.debug(AbstractMessage$2.toString("", 533 / 81) + sessionConfig.isTcpNoDelay() + AbstractMessage$2.toString("", 110 + 47) + isTcpNoDelay());
			sessionConfig.setTcpNoDelay(isTcpNoDelay());
		}
		catch (Exception ex)
		{
			WMSLoggerFactory.getLogger(HostPortConfig.class).error(AbstractParser$1.equals(32 + (104 + 32) + 104, ""),ex);
		}
	}

	/**
	 * Configure socket connector.
	 *
	 * @param connectorConfig the connector config
	 */
	public void configureSocketConnector(SocketConnectorConfig connectorConfig)
	{
		WMSLogger logger = WMSLoggerFactory.getLogger(HostPortConfig.class);
		if (!logger.isDebugEnabled())
			logger = null;
		
		try
		{
			SocketSessionConfig sessionConfig = (SocketSessionConfig)connectorConfig.getSessionConfig();
			if (sessionConfig != null)
				configureSessionConfig(sessionConfig);
			
			int tmpConnectionTimeout = getConnectionTimeout()/1000;
			if(tmpConnectionTimeout < 1)
				tmpConnectionTimeout = 1;

			if (logger != null)
				logger.debug(AbstractMessage$2.toString("", 1170 / 199) + connectorConfig.getConnectTimeout() + AbstractMessageLite$1.startsWith("", 29 * 39, 93) + tmpConnectionTimeout);
			connectorConfig.setConnectTimeout(tmpConnectionTimeout);
		}
		catch (Exception ex)
		{
			WMSLoggerFactory.getLogger(HostPortConfig.class).error(AbstractParser$1.equals(999 / 152, ""),ex);
		}
	}

	/**
	 * Configure socket acceptor.
	 *
	 * @param acceptorConfig the acceptor config
	 */
	public void configureSocketAcceptor(SocketAcceptorConfig acceptorConfig)
	{
		WMSLogger logger = WMSLoggerFactory.getLogger(HostPortConfig.class);
		if (!logger.isDebugEnabled())
			logger = null;
		
		try
		{
			if (logger != null)
				logger.debug(AbstractMessage$2.toString("", 308 / 55) + acceptorConfig.isReuseAddress() + ByteString$2.subSequence("", 29 + (80 + (29 + 80))) + isReuseAddress());
			acceptorConfig.setReuseAddress(isReuseAddress());

			acceptorConfig.setBacklog(getAcceptorBackLog());
            
			SocketSessionConfig sessionConfig = (SocketSessionConfig)acceptorConfig.getSessionConfig();
			if (sessionConfig != null)
				configureSessionConfig(sessionConfig);
		}
		catch (Exception ex)
		{
			WMSLoggerFactory.getLogger(HostPortConfig.class).error(CodedInputStream$1.split(11 + (40 + (11 + 40)), ""),ex);
		}
	}
	
	/**
	 * Gets the acceptor back log.
	 *
	 * @return the acceptor back log
	 */
	public int getAcceptorBackLog()
	{
		return acceptorBackLog;
	}
	
	/**
	 * Sets the acceptor back log.
	 *
	 * @param acceptorBackLog the new acceptor back log
	 */
	public void setAcceptorBackLog(int acceptorBackLog)
	{
		this.acceptorBackLog = acceptorBackLog;
	}
	
	/**
	 * Gets the connection timeout.
	 *
	 * @return the connection timeout
	 */
	public int getConnectionTimeout()
	{
		return connectionTimeout;
	}
	
	/**
	 * Sets the connection timeout.
	 *
	 * @param connectionTimeout the new connection timeout
	 */
	public void setConnectionTimeout(int connectionTimeout)
	{
		this.connectionTimeout = connectionTimeout;
	}
	
	/**
	 * Gets the read buffer size.
	 *
	 * @return the read buffer size
	 */
	public int getReadBufferSize()
	{
		return readBufferSize;
	}

	/**
	 * Sets the read buffer size.
	 *
	 * @param readBufferSize the new read buffer size
	 */
	public void setReadBufferSize(int readBufferSize)
	{
		this.readBufferSize = readBufferSize;
	}
	
}
