/*
 * Opens one multicast socket per connect and attaches each connection to one of a fixed number of
 * shared UDPSender connectors, created lazily with the vhost executor. init must run first, since
 * it sizes the connector array and takes the executor. Under a shared lock, selectConnector fills
 * connectors in index order up to MINCONNECTIONS each before it spreads further connections over
 * the least loaded one. disconnect undoes that bookkeeping and closes the socket under the
 * connection's own monitor.
 */
package com.lanteza.wms.transport.udp;

import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.rtp.transport.RTPUDPDatagramConfig;
import com.lanteza.wms.vhost.IVHost;

import java.net.InetAddress;
import java.net.MulticastSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class MulticastOutgoing implements IUDPTransportOutgoing 
{
	class ConnectorHolder
	{
		/**
		 * Number of live connections using this connector's sender.
		 */
		public int count = 0;
		public UDPSender sender = null;
		
		public ConnectorHolder(UDPSender sender)
		{
			this.sender=sender;
		}
	}
	
	private int connectorCount=-1;
	
	private IVHost vhost = null;
	private Executor executor = null;
	private ConnectorHolder[] connectors = null;
	private List<MulticastOutgoingConnection> connections = new ArrayList<MulticastOutgoingConnection>();
	private Object lock = new Object();
	
	private long connectionCount =0;
	public static int MINCONNECTIONS = 20;
	
	public MulticastOutgoing()
	{
	}
	
	public void init(int connectorCount, IVHost vhost)
	{
		this.connectorCount=connectorCount;
		connectors = new ConnectorHolder[connectorCount];
		this.vhost=vhost;
		this.executor=this.vhost.getTransportThreadPool().getExecutor();
	}
	
	
	// Picks the first free or lightly used connector, else the least loaded one
	private final int selectConnector()
	{
		// Example with MINCONNECTIONS 20 and counts 20, 25, 22: no slot is empty or below 20, so
		// the minimum is tracked and index 0 is returned; ties keep the earliest index.
		int thread = 0;
		int count = Integer.MAX_VALUE;
		
		for(int i=0; i<connectors.length; i++)
		{
			if  (connectors[i]==null)
			{
				connectors[i]= new ConnectorHolder(new UDPSender(executor));
				thread=i;
				break;
			}
			else if (connectors[i].count < MINCONNECTIONS)
			{
				thread=i;
				break;
			}
			else if (connectors[i].count < count)
			{
				count=connectors[i].count;
				thread=i;
			}
		}
		return thread;
	}

	@Override
	public IUDPTransportOutgoingConnection connect(RTPUDPDatagramConfig datagramConfig, String address, int port)
	{
		MulticastOutgoingConnection multicastConnection = null;
		MulticastSocket socket = null;
		try
		{
			synchronized(lock)
			{
				int connectorIndex = selectConnector();
				ConnectorHolder connector = connectors[connectorIndex];
				
				InetAddress inetHost = InetAddress.getByName(address);
				// The socket joins the group and is connected to the group and port, so packets
				// can later be sent without an address.
				socket = new MulticastSocket(port);
				socket.setTrafficClass(datagramConfig.getTrafficClass());
				socket.setReceiveBufferSize(datagramConfig.getReceiveBufferSize());
				socket.setSendBufferSize(datagramConfig.getSendBufferSize());
				socket.setReuseAddress(datagramConfig.isReuseAddress());
				socket.setSoTimeout(datagramConfig.getMulticastTimeout());
				socket.joinGroup(inetHost);
				socket.connect(inetHost, port);
				
				multicastConnection = new MulticastOutgoingConnection(this,socket,connector.sender, connectorIndex);
				connections.add(multicastConnection);
				// Counts change only after socket setup succeeded, so a failed connect leaves them
				// unchanged.
				connector.count++;
				connectionCount++;
			}
			
		}
		catch (Exception e) 
		{
			WMSLoggerFactory.getLogger(MulticastOutgoing.class).error(AbstractMessageLite$1.startsWith("", 6 + (98 + (6 + 98)), 33),e);
		}
		
		// A socket opened before a failure is closed rather than left open.
		if (multicastConnection==null)
		{
			if (socket!=null)
			{
				try	{ socket.close(); } catch (Exception e) {}
				socket=null;
			}
		}
		
		return multicastConnection;
	}

	@Override
	public void disconnect(IUDPTransportOutgoingConnection connection)
	{
		MulticastOutgoingConnection multicastConnection = null;
		MulticastSocket socket = null;
		try
		{
			synchronized(lock)
			{
				
				if (connection instanceof MulticastOutgoingConnection && connections.contains(connection))
				{
					multicastConnection = (MulticastOutgoingConnection)connection;
					int connectorIndex = multicastConnection.connectorIndex;
					// The index stored at connect time finds the connector whose count must drop.
					connectors[connectorIndex].count--;
					connectionCount--;
					socket = multicastConnection.socket;
					connections.remove(multicastConnection);
				}
			}
		}
		catch (Exception e) 
		{ 
			WMSLoggerFactory.getLogger(MulticastOutgoing.class).error(CodedInputStream$1.split(44 + (55 + (44 + 55)), ""),e);
		}
		
		if (multicastConnection!=null)
		{
			// isOpen is cleared on the same monitor the connection's send methods hold, so the
			// socket is not closed while a send is in progress.
			synchronized(multicastConnection)
			{
				multicastConnection.isOpen = false;
				if (socket!=null)
				{
					try { socket.close(); } catch (Exception e) {}
					socket=null;
				}
			}
		}			
	}
	
	@Override
	public long getConnectionCount()
	{
		synchronized(lock)
		{
			return connectionCount;
		}
	}
}
