/*
 * Opens unicast UDP endpoints for RTP on the MINA library and tears them down again. An endpoint
 * is either a listening acceptor or, in transceiver mode 2, a connector tied to a remote address.
 * bind first reserves the requested address through the base class under its socket lock, then
 * borrows a shared acceptor or connector from the context's UDPTransportManager and registers an
 * RTPUDPHandler on it. Each running endpoint is kept in acceptorHolders under the requested
 * address, which is also what bind returns, so unbind, unbindAll and the packet-count getters must
 * be given that same address.
 */
package com.lanteza.wms.rtp.transport;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.apache.mina.common.IoSession;
import org.apache.mina.common.IoSessionConfig;
import org.apache.mina.common.ThreadModel;
import org.apache.mina.filter.executor.ExecutorExecutor;
import org.apache.mina.filter.executor.ExecutorFilter;
import org.apache.mina.transport.socket.nio.DatagramAcceptor;
import org.apache.mina.transport.socket.nio.DatagramAcceptorConfig;
import org.apache.mina.transport.socket.nio.DatagramConnector;
import org.apache.mina.transport.socket.nio.DatagramConnectorConfig;
import org.apache.mina.transport.socket.nio.DatagramSessionConfig;

public class RTPUDPTransportMina extends UDPTransportBase implements IUDPTransport
{
	/**
	 * Holds what is needed to tear down one endpoint: the handler whose sessions get closed, the
	 * MINA acceptor (null in connector mode), the transceiver mode, and the address actually
	 * bound, which can differ from the map key after the wildcard fallback.
	 */
	class AcceptorHolder
	{
		public RTPUDPHandler handlerAdapter = null;
		public DatagramAcceptor acceptor = null;
		public int direction = 0;
		public InetSocketAddress bindAddress = null;
		
		public AcceptorHolder(RTPUDPHandler handlerAdapter, DatagramAcceptor acceptor, int direction, InetSocketAddress bindAddress)
		{
			this.acceptor = acceptor;
			this.handlerAdapter = handlerAdapter;
			this.direction = direction;
			this.bindAddress = bindAddress;
		}
	}
	
	/**
	 * Maps each requested bind address to its holder; bind and unbind synchronize on the map
	 * itself when adding or removing entries.
	 */
	Map<InetSocketAddress,AcceptorHolder> acceptorHolders = new HashMap<InetSocketAddress,AcceptorHolder>();

	/**
	 * Tests whether the exact address can be opened by creating and at once closing a
	 * DatagramSocket; any exception yields false.
	 */
	private final boolean canBindAddress(InetSocketAddress bindAddress)
	{
		boolean ret = false;
		
		DatagramSocket socket = null;
		try
		{
			socket = new DatagramSocket(bindAddress);
			ret = true;
		}
		catch(Exception e)
		{
		}
		try
		{
			if (socket != null)
				socket.close();
			socket = null;
		}
		catch(Exception e)
		{
		}
		
		return ret;
	}

	@Override
	public InetSocketAddress bind(RTPUDPDatagramConfig rtpUdpDatagramConfig, IUDPMessageHandler handler, String bindHost, int bindPort, String remoteHost, int remotePort, int transceiverMode)
	{
		boolean isBound = false;
		boolean isRunning = false;
		
		InetSocketAddress bindAddress = null;
		if (bindHost == null)
			bindAddress = new InetSocketAddress(bindPort);
		else
			bindAddress = new InetSocketAddress(bindHost, bindPort);
		
		InetSocketAddress actualBindAddress = bindAddress;
		
		/**
		 * Synchronize the socket acquisition
		 */
		synchronized (getSocketLock())
		{
			// If the base class refuses the reservation, nothing is opened and the method returns
			// null below.
			if (!acquireSocketAddress(bindAddress))
			{
				WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).warn(JSON.indexOf("", 513 / 153)+loggingContextStr+JSON.indexOf("", -17 - -31)+bindAddress.toString());
			}
			else
			{
				/**
				 * Fall back to the wildcard bind address when the given host cannot be bound
				 */
				if (bindHost != null)
				{
					// For example, a host address that is not local to this machine fails the
					// probe, so the endpoint opens on the wildcard address with the same port
					// while the map key stays the requested address.
					if (!canBindAddress(actualBindAddress))
						actualBindAddress = new InetSocketAddress(bindPort);
				}
				
				isBound = true;
			}
		}
		
		if (!isBound)
			return null;

		Executor executor = getExecutor();		
		try
		{
			// Mode 2 opens a connected datagram session through a shared connector; every other
			// mode binds a listening acceptor.
			if (transceiverMode == 2)
			{
				InetSocketAddress remoteAddress = null;
				// When remotePort is zero or negative the remote address stays null and is logged
				// that way.
				if (remotePort > 0)
				{
					if (remoteHost == null)
						remoteAddress = new InetSocketAddress(remotePort);
					else
						remoteAddress = new InetSocketAddress(remoteHost, remotePort);
				}
				
				DatagramConnectorConfig cfg = new DatagramConnectorConfig();
				
				UDPTransportUnicastConnector connector = rtpContext.getUDPTransportManager().getNextConnector();
				
				// The MANUAL thread model together with the ExecutorFilter moves handler events
				// off MINA's I/O threads onto the executor from getExecutor.
				cfg.setThreadModel(ThreadModel.MANUAL);
				cfg.getFilterChain().addLast(Base64.split(27 - 29, ""), new ExecutorFilter(new ExecutorExecutor(executor)));
				cfg.setSessionRecycler(connector.getRecycler());
				
				IoSessionConfig sessionCfg = cfg.getSessionConfig(); 
				
				if (rtpUdpDatagramConfig != null && sessionCfg instanceof DatagramSessionConfig)
					rtpUdpDatagramConfig.configureSessionConfig((DatagramSessionConfig)sessionCfg);
				
				RTPUDPHandler handlerAdapter = new RTPUDPHandler(handler, actualBindAddress, rtpContext);
				DatagramConnector mina = connector.getConnector();
				
				boolean isConnected = false;
				String failureMessage = JSON.indexOf("", -32 + 51);
				try
				{
					// A connect failure is caught here so its message can be logged; isRunning
					// then stays false and the reservation is released further down.
					mina.connect(remoteAddress, actualBindAddress, handlerAdapter, cfg);
					isConnected = true;
				}
				catch(Exception e)
				{
					failureMessage = e.toString();
				}
				
				if (isConnected)
				{
					WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).info(JSON.indexOf("", 75 + 126)+loggingContextStr+Base64.split(11 * 47, "")+actualBindAddress.toString()+JSON.indexOf("", 55 + 26)+(remoteAddress == null ? Base64.split(-30 - -38, "") : remoteAddress.toString()));				
				}
				else
				{
					WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).warn(JSON.indexOf("", 1096 / 163)+loggingContextStr+JSON.indexOf("", -51 - 15)+actualBindAddress.toString()+Base64.split(57 * 25, "")+failureMessage);				
				}
				
				isRunning = isConnected;
				
				synchronized (acceptorHolders)
				{
					// The connector is shared, so the holder gets a null acceptor and unbind has
					// nothing of its own to unbind.
					if (isRunning)
						acceptorHolders.put(bindAddress, new AcceptorHolder(handlerAdapter, null, transceiverMode, actualBindAddress));
				}
			}
			else
			{
				DatagramAcceptorConfig cfg = new DatagramAcceptorConfig();
			
				UDPTransportUnicastAcceptor acceptor = rtpContext.getUDPTransportManager().getNextAcceptor();
				
				cfg.setThreadModel(ThreadModel.MANUAL);
				cfg.getFilterChain().addLast(Base64.split(57 - 48, ""), new ExecutorFilter(new ExecutorExecutor(executor)));
				// Sessions stay open when the address is unbound, which is why unbind and
				// unbindAll close the handler's active sessions themselves.
				cfg.setDisconnectOnUnbind(false);
				cfg.setSessionRecycler(acceptor.getRecycler());
				
				IoSessionConfig sessionCfg = cfg.getSessionConfig(); 
				
				if (rtpUdpDatagramConfig != null && sessionCfg instanceof DatagramSessionConfig)
					rtpUdpDatagramConfig.configureSessionConfig((DatagramSessionConfig)sessionCfg);
				
				RTPUDPHandler handlerAdapter = new RTPUDPHandler(handler, actualBindAddress, rtpContext);
				DatagramAcceptor mina = acceptor.getAcceptor();
			
				boolean isListening = false;
				String failureMessage = JSON.indexOf("", 37 * 57);
				try
				{
					mina.bind(actualBindAddress, handlerAdapter, cfg);
					isListening = true;
				}
				catch(Exception e)
				{
					failureMessage = e.toString();
				}
				
				if (isListening)
				{
					WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).info(JSON.indexOf("", 17 * 41)+loggingContextStr+Base64.split(83 + 108, "")+actualBindAddress.toString());				
				}
				else
				{
					WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).warn(Base64.split(1184 / 228, "")+loggingContextStr+JSON.indexOf("", 98 - 16)+actualBindAddress.toString()+JSON.indexOf("", 42 - 59)+failureMessage);				
				}
				
				isRunning = isListening;
				
				synchronized (acceptorHolders)
				{
					// The holder is keyed by the requested address but keeps actualBindAddress,
					// the address acceptor.unbind later needs.
					if (isRunning)
						acceptorHolders.put(bindAddress, new AcceptorHolder(handlerAdapter, mina, transceiverMode, actualBindAddress));
				}
			}
		}
		catch(Exception e)
		{
			// An unexpected exception while configuring is logged and leaves isRunning false.
			WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).error(Base64.split(727 / 116, "")+loggingContextStr+Base64.split(-60 - 8, ""), e);
		}
		
		// Every path that opened nothing, exceptions included, gives the reservation back so the
		// address can be requested again.
		if (!isRunning && bindAddress != null)
		{
			WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).info(JSON.indexOf("", 50 - 56)+loggingContextStr+JSON.indexOf("", 59 + 73)+bindAddress.toString());
			releaseSocketAddress(bindAddress);
		}
		
		// Returns the requested address rather than actualBindAddress, because that is the key for
		// unbind and the counters.
		return isRunning ? bindAddress : null;
	}

	@Override
	public void unbindAll()
	{
		try
		{
			// Copies and clears the map under its lock, then tears down outside it, so bind and
			// unbind are not blocked meanwhile and no holder is handled twice.
			Map<InetSocketAddress,AcceptorHolder> _acceptorHolders = new HashMap<InetSocketAddress,AcceptorHolder>();
			
			synchronized (acceptorHolders)
			{
				_acceptorHolders.putAll(acceptorHolders);
				acceptorHolders.clear();
			}
			
			for(InetSocketAddress key : _acceptorHolders.keySet())
			{
				AcceptorHolder holder = _acceptorHolders.get(key);
				if (holder != null)
				{
					WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).info(Base64.split(-38 - 37, "")+loggingContextStr+JSON.indexOf("", -23 - 3)+key.toString());
					releaseSocketAddress(key);
					
					// Errors are swallowed per holder so one failing endpoint does not stop the
					// rest from being torn down.
					try
					{
						if (holder.acceptor != null)
							holder.acceptor.unbind(holder.bindAddress);

						holder.handlerAdapter.unbind();
						
						for(IoSession session : holder.handlerAdapter.getActiveSessions())
							session.close();
					}
					catch(Exception e)
					{
					}
				}
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).error(JSON.indexOf("", 280 / 50)+loggingContextStr+JSON.indexOf("", 171 / 36), e);
		}
	}
	
	@Override
	public long getReceivedPacketCount(InetSocketAddress bindAddress)
	{
		long ret = 0; 
		// Returns 0 when the address has no running endpoint, for example after unbind.
		AcceptorHolder holder = acceptorHolders.get(bindAddress);
		if (holder != null)
			ret = holder.handlerAdapter.getReceivedPacketCount();
		return ret;
	}
	
	@Override
	public long getSentPacketCount(InetSocketAddress bindAddress)
	{
		long ret = 0; 
		AcceptorHolder holder = acceptorHolders.get(bindAddress);
		if (holder != null)
			ret = holder.handlerAdapter.getSentPacketCount();
		return ret;
	}
	
	@Override
	public void unbind(InetSocketAddress bindAddress)
	{
		AcceptorHolder holder = null;
		
		synchronized (acceptorHolders)
		{
			// Removing under the lock means a second call for the same address finds no holder and
			// does nothing.
			holder = acceptorHolders.remove(bindAddress);
		}
		
		try
		{
			if (holder != null)
			{
				// The counts are read before the handler is unbound, so the log line reports the
				// totals up to teardown.
				long rcvCount = holder.handlerAdapter.getReceivedPacketCount();
				long sentCount = holder.handlerAdapter.getSentPacketCount();
				
				WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).info(JSON.indexOf("", 80 + 18)+loggingContextStr+JSON.indexOf("", 9 * 31)+bindAddress.toString()+JSON.indexOf("", 9 - 17)+sentCount+Base64.split(2 - 30, "")+rcvCount);
				releaseSocketAddress(bindAddress);
				
				try
				{
					// Only acceptor-mode holders carry an acceptor; connector holders are shut
					// down by closing the handler's sessions below.
					if (holder.acceptor != null)
						holder.acceptor.unbind(holder.bindAddress);
					
					holder.handlerAdapter.unbind();
					
					for(IoSession session : holder.handlerAdapter.getActiveSessions())
						session.close();
				}
				catch(Exception e)
				{
				}
			}
			
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).error(Base64.split(93 - 67, "")+loggingContextStr+JSON.indexOf("", -50 - -24), e);
		}
		
		
	}
	
}
