/*
 * Opens RTP UDP endpoints through MINA: each bind reserves an address through the inherited
 * socket-address bookkeeping, then either connects a datagram connector (direction 2) or binds a
 * datagram acceptor, both taken round-robin from the context's UDPTransportManager. A successful
 * endpoint is stored as an AcceptorHolder keyed by the requested bind address, and that key is
 * what the packet-count getters, unbind and unbindAll look up. MINA events run on the executor
 * from getExecutor through an ExecutorFilter. Unbinding releases the reserved address, unbinds any
 * acceptor, tells the handler and closes its open sessions.
 */
package com.lanteza.wms.rtp.transport;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Iterator;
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
	 * Per-endpoint record; acceptor is null for connector endpoints, and bindAddress holds the
	 * address actually bound, which can be the wildcard fallback rather than the map key.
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
	 * bind, unbind and unbindAll change this map only while holding its own monitor.
	 */
	Map<InetSocketAddress,AcceptorHolder> acceptorHolders = new HashMap<InetSocketAddress,AcceptorHolder>();

	public RTPUDPTransportMina()
	{
		super();
	}
	
	/**
	 * Tests an address by opening and at once closing a plain DatagramSocket on it; any failure,
	 * such as the port being in use or the address not being local, yields false.
	 */
	private final boolean isAddressBindable(InetSocketAddress addr)
	{
		boolean result = false;
		DatagramSocket temp = null;
		try 
		{
		    temp = new DatagramSocket(addr);
		    result = true;
		} 
		catch (Exception e) 
		{
		}
		finally
		{
			try
			{
				if(temp != null)
					temp.close();
			}
			catch (Exception e) 
			{
			}
			temp = null;
			
		}		
		return result;
	}

	@Override
	public InetSocketAddress bind(RTPUDPDatagramConfig config, IUDPMessageHandler wuh, final String bindHost, final int isPair, String connectHost, int connectPort, int direction)
	{		
		InetSocketAddress bindAddress = null;
		// A null bindHost gives the wildcard address on port isPair; a host that cannot be
		// resolved still yields an unresolved address instead of throwing.
		if (bindHost == null)
		{
			// bind to all IP address space if bindHost == null
			bindAddress = new InetSocketAddress(isPair);
		}
		else
		{
			bindAddress = new InetSocketAddress(bindHost,isPair);
		}
		
		// socketAddress is what gets bound and may fall back to the wildcard; bindAddress stays
		// the requested address and serves as reservation, map key and return value.
		InetSocketAddress socketAddress = bindAddress;
		InetSocketAddress connectAddress = null;
				
		boolean socketAddressAcquired = false;
		synchronized(getSocketLock())
		{
			// When acquireSocketAddress returns false the bind is abandoned with a warning and
			// null is returned, with nothing to release.
			if(!acquireSocketAddress(bindAddress))
			{
				WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).warn(CodedInputStream$1.split(488 / 137, "")+loggingContextStr+CodedInputStream$1.split(118 + 37 + 118 + 37, "")+bindAddress.toString());
			}
			else
			{
				// fall back to the wildcard address when the host address cannot be bound
				if (bindHost != null && !isAddressBindable(socketAddress)) 
				{
					// Example: a host that cannot be bound here with port 5000 keeps the
					// reservation on host:5000 while the socket binds to the wildcard address on
					// 5000.
					socketAddress = new InetSocketAddress(isPair);
				}
				socketAddressAcquired = true;
			}				
		}
		if (!socketAddressAcquired)
			return null;
		
		Executor exec = getExecutor();
				
		boolean bindSuccess = false;		
		
		try
		{
			// this direction connects instead of binding an acceptor
			if (direction == 2)
			{
				// A connectPort of zero or less leaves connectAddress null, so the connector is
				// asked to connect without a remote address; a null connectHost with a positive
				// port means the wildcard address on that port.
				if(connectPort > 0)
				{
					if(connectHost == null)
						connectAddress = new InetSocketAddress(connectPort);
					else
						connectAddress = new InetSocketAddress(connectHost,connectPort);
				}
				DatagramConnectorConfig connectorConfig = new DatagramConnectorConfig();
				UDPTransportUnicastConnector connector = rtpContext.getUDPTransportManager().getNextConnector();
				// MANUAL keeps MINA from adding its own thread pool, so the ExecutorFilter added
				// next is the only hand-off and handler events run on exec.
				connectorConfig.setThreadModel(ThreadModel.MANUAL);
				connectorConfig.getFilterChain().addLast(ByteString$2.subSequence("", -7 - 57), new ExecutorFilter(new ExecutorExecutor(exec)));
				// Sessions are recycled through the recycler of the shared connector picked above.
				connectorConfig.setSessionRecycler(connector.getRecycler());
				IoSessionConfig iscfg = connectorConfig.getSessionConfig();
				// The caller's datagram config, when given, adjusts the session config only if it
				// is a DatagramSessionConfig.
				if(config != null && iscfg instanceof DatagramSessionConfig)
					config.configureSessionConfig((DatagramSessionConfig)iscfg);
				final RTPUDPHandler handler = new RTPUDPHandler(wuh,socketAddress,rtpContext);
				
				DatagramConnector dc = connector.getConnector();
				
				boolean connected = false;
				Exception ie = null;
				try
				{
					// Failure is caught here so it can be logged with its cause and the
					// reservation released below, rather than reaching the outer catch.
					dc.connect(connectAddress, socketAddress, handler, connectorConfig);
					connected = true;
				}
				catch (Exception e) 
				{
					ie = e;
				}
				if(connected)
				{
					WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).info(AbstractParser$1.equals(4 + (26 + (4 + 26)), "")+loggingContextStr+AbstractMessage$2.toString("", 9 + (96 + (9 + 96)))+socketAddress.toString()+ByteString$2.subSequence("", 733 / 221)+(connectAddress==null?CodedInputStream$1.split(47 * 17, ""):connectAddress.toString()));					
				}
				else
				{
					WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).warn(CodedInputStream$1.split(21 - 3, "")+loggingContextStr+AbstractMessage$2.toString("", 106 - 28)+socketAddress.toString()+ByteString$2.subSequence("", 100 + 68)+(ie == null?AbstractMessage$2.toString("", 26 - 58):ie.toString()));
				}

				bindSuccess = connected;
				// The holder has no acceptor, so teardown for this endpoint only tells the handler
				// and closes its sessions.
				synchronized(acceptorHolders)
				{
					if(bindSuccess)
						acceptorHolders.put(bindAddress,new AcceptorHolder(handler, null, direction, socketAddress));
				}
			}
			else
			{
				DatagramAcceptorConfig acceptorConfig = new DatagramAcceptorConfig();				
				UDPTransportUnicastAcceptor acceptor = rtpContext.getUDPTransportManager().getNextAcceptor();
				acceptorConfig.setThreadModel(ThreadModel.MANUAL);
				acceptorConfig.getFilterChain().addLast(AbstractParser$1.equals(92 + (60 + (92 + 60)), ""), new ExecutorFilter(new ExecutorExecutor(exec)));
				// Sessions stay open when the acceptor unbinds; unbind and unbindAll close them
				// explicitly through the handler.
				acceptorConfig.setDisconnectOnUnbind(false);
				acceptorConfig.setSessionRecycler(acceptor.getRecycler());
				IoSessionConfig iscfg = acceptorConfig.getSessionConfig();
				if(config != null && iscfg instanceof DatagramSessionConfig)
					config.configureSessionConfig((DatagramSessionConfig)iscfg);
				final RTPUDPHandler handler = new RTPUDPHandler(wuh,socketAddress,rtpContext);
				
				DatagramAcceptor da = acceptor.getAcceptor();

				boolean bound = false;
				Exception ie = null;
				try
				{
					da.bind(socketAddress, handler, acceptorConfig);  
					bound = true;
				}
				catch (Exception e) 
				{
					ie = e;
				}
				
				if(bound)
				{
					WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).info(AbstractParser$1.equals(-27 - 16, "")+loggingContextStr+AbstractMessageLite$1.startsWith("", 232 / 63, 83)+socketAddress.toString());					
				}
				else
				{
					// ie is non-null here because bound stays false only after the catch stored
					// the exception.
					WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).warn(AbstractParser$1.equals(82 + (24 + 82) + 24, "")+loggingContextStr+CodedInputStream$1.split(44 - -31, "")+socketAddress.toString()+AbstractParser$1.equals(-10 - 2, "")+ie.toString());
				}

				bindSuccess = bound;
				synchronized(acceptorHolders)
				{
					if(bindSuccess)
						acceptorHolders.put(bindAddress,new AcceptorHolder(handler, da, direction, socketAddress));
				}
			}
		}
		catch (Exception e)
		{						
			WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).error(AbstractMessageLite$1.startsWith("", 1182 / 254, 88)+loggingContextStr+ByteString$2.subSequence("", -51 - -61), e);
		}
		
		// Any failed path after the reservation, including the outer catch, gives the address back
		// so a later bind can reserve it again.
		if(!bindSuccess && bindAddress != null)
		{
			WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).info(AbstractMessage$2.toString("", 54 + 23)+loggingContextStr+AbstractMessageLite$1.startsWith("", 2 + 40, 38)+bindAddress.toString());			
			releaseSocketAddress(bindAddress);
		}

		// Returns the requested address rather than a wildcard fallback, since that is the map key
		// callers pass back to unbind and the count getters.
		return bindSuccess ? bindAddress : null;
	}

	@Override
	public void unbindAll()
	{		
		try
		{
			// Snapshots and clears the map under its lock, then tears each endpoint down outside
			// it so slow closes do not hold the map.
			Map<InetSocketAddress,AcceptorHolder> tempResourceList = new HashMap<InetSocketAddress,AcceptorHolder>();
			
			synchronized(acceptorHolders)
			{
				tempResourceList.putAll(acceptorHolders);
				acceptorHolders.clear();
			}
			
			Iterator<InetSocketAddress> iterator = tempResourceList.keySet().iterator();
			
			while(iterator.hasNext())
			{
				InetSocketAddress connectAddress = iterator.next();
				AcceptorHolder acceptorHolder = tempResourceList.get(connectAddress);
				if(acceptorHolder != null)
				{
					WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).info(ByteString$2.subSequence("", 62 + (25 + 62) + 25)+loggingContextStr+AbstractMessage$2.toString("", 727 / 170)+connectAddress.toString());							
					// The reservation is released before teardown, and a failure during teardown
					// is swallowed so the remaining endpoints still get unbound.
					releaseSocketAddress(connectAddress);
					try
					{
						if(acceptorHolder.acceptor != null)
						{
							// Unbinds the address actually bound, which can differ from the map
							// key.
							acceptorHolder.acceptor.unbind(acceptorHolder.bindAddress);
						}
						acceptorHolder.handlerAdapter.unbind();
						for(Iterator<IoSession> i=acceptorHolder.handlerAdapter.getActiveSessions().iterator(); i.hasNext(); )
							i.next().close();
					}
					catch(Exception e2) 
					{  
					}
				}
			}
		}
		catch (Exception e)
		{						
			WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).error(ByteString$2.subSequence("", 25 * 49)+loggingContextStr+AbstractParser$1.equals(37 + (22 + (37 + 22)), ""), e);
		}
	}


	@Override
	public long getReceivedPacketCount(InetSocketAddress addr)
	{
		long result = 0;
		// An unknown address reports 0; the key must be the address bind returned.
		AcceptorHolder holder = acceptorHolders.get(addr);
		if (holder != null)
		{
			result = holder.handlerAdapter.getReceivedPacketCount();
		}
		return result;
	}
	
	@Override
	public long getSentPacketCount(InetSocketAddress addr)
	{
		long result = 0;
		AcceptorHolder holder = acceptorHolders.get(addr);
		if (holder != null)
		{
			result = holder.handlerAdapter.getSentPacketCount();
		}
		return result;
	}

	@Override
	public void unbind(InetSocketAddress addr)
	{
		AcceptorHolder acceptorHolder = null;
		synchronized(acceptorHolders)
		{
			// Removing under the lock means a concurrent unbind and unbindAll can each obtain a
			// given holder only once, so an endpoint is torn down once.
			acceptorHolder = acceptorHolders.remove(addr);
		}

		try
		{
			if(acceptorHolder != null)
			{
				// Counts are read before teardown for the closing log line.
				long rpc = acceptorHolder.handlerAdapter.getReceivedPacketCount();
				long spc = acceptorHolder.handlerAdapter.getSentPacketCount();
				WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).info(AbstractMessageLite$1.startsWith("", 14 + (123 + (123 + 14)), 60)+loggingContextStr+AbstractParser$1.equals(20 + (43 + (20 + 43)), "")+addr.toString()+CodedInputStream$1.split(-24 - -14, "")+spc+CodedInputStream$1.split(25 + (44 + (25 + 44)), "")+rpc);
				
				releaseSocketAddress(addr);
				try
				{
					if(acceptorHolder.acceptor != null)
						acceptorHolder.acceptor.unbind(acceptorHolder.bindAddress);
					acceptorHolder.handlerAdapter.unbind();
					for(Iterator<IoSession> i=acceptorHolder.handlerAdapter.getActiveSessions().iterator(); i.hasNext(); )
						i.next().close();
				}
				catch(Exception e2) 
				{  
				}
			}
		}
		catch (Exception e)
		{						
			WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).error(CodedInputStream$1.split(57 - 52, "")+loggingContextStr+AbstractMessage$2.toString("", 50 + (96 + (50 + 96))), e);
		}
	}


}
