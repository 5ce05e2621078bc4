/*
 * Two lists grow lazily up to the configured processor counts, and one lock guards both lists and
 * their indexes. Sessions queued by killSession are closed later, in batches, whenever doIdle
 * runs. init must run first, since vhost is passed to each newly created acceptor or connector.
 * The multicast counts are only stored here and reported by toString.
 */
package com.lanteza.wms.rtp.transport;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.wms.vhost.IVHost;

import java.util.ArrayList;
import java.util.List;

import org.apache.mina.common.IoSession;

/**
 * UDPTransportManager -- hands out the shared unicast UDP acceptors and
 * connectors in round-robin order and closes sessions queued for shutdown.
 */
public class UDPTransportManager
{
	private IVHost vhost = null;
	
	private int unicastIncomingProcessorCount = 2;
	private int unicastOutgoingProcessorCount = 4;
	private int multicastIncomingProcessorCount = 1;
	private int multicastOutgoingProcessorCount = 1;
	
	private Object lock = new Object();
	
	private List<UDPTransportUnicastAcceptor> unicastAcceptors = new ArrayList<UDPTransportUnicastAcceptor>();
	private int            acceptorIndex             = 0;

	private List<UDPTransportUnicastConnector> unicastConnectors = new ArrayList<UDPTransportUnicastConnector>();
	private int            connectorIndex             = 0;
	
	/**
	 * Sessions waiting to be closed; guarded by synchronizing on the list itself.
	 */
	private List<IoSession> sessionsToKill = new ArrayList<IoSession>();
	
	public void init(IVHost vhost)
	{
		this.vhost = vhost;
	}
	
	/**
	 * Only queues the session; it is closed on the next doIdle call, not here.
	 */
	public void killSession(IoSession session)
	{
		synchronized (sessionsToKill)
		{
			sessionsToKill.add(session);
		}
	}
	
	public void doIdle()
	{
		// Swaps the queue into a local copy under the lock, so sessions are closed without holding
		// it and new ones can be queued meanwhile; a close that throws is ignored so the rest
		// still close.
		List<IoSession> _sessionsToKill = new ArrayList<IoSession>();
		
		synchronized (sessionsToKill)
		{
			_sessionsToKill.addAll(sessionsToKill);
			sessionsToKill.clear();
		}
		
		for(IoSession session : _sessionsToKill)
		{
			try
			{
				session.close();
			}
			catch(Exception e)
			{
				
			}
		}
		
		_sessionsToKill.clear();
		
	}
	
	public UDPTransportUnicastAcceptor getNextAcceptor()
	{
		UDPTransportUnicastAcceptor acceptor = null;
		
		synchronized (lock)
		{
			// The list grows by one only when the index reaches its end, so instances are created
			// on demand. With a count of 2, calls return a new A0, a new A1, then A0, A1, A0 and
			// so on.
			if (acceptorIndex >= unicastAcceptors.size())
			{
				unicastAcceptors.add(UDPTransportUnicastAcceptor.newInstance(vhost));
			}
			
			acceptor = unicastAcceptors.get(acceptorIndex);
			// The count must be positive, since a zero modulus throws ArithmeticException; once it
			// is lowered, the index wraps within the smaller count and later entries go unused.
			acceptorIndex = (acceptorIndex + 1) % unicastIncomingProcessorCount;
		}
		
		return acceptor;
	}
	
	public UDPTransportUnicastConnector getNextConnector()
	{
		UDPTransportUnicastConnector connector = null;
		
		synchronized (lock)
		{
			if (connectorIndex >= unicastConnectors.size())
			{
				unicastConnectors.add(UDPTransportUnicastConnector.newInstance(vhost));
			}
			
			connector = unicastConnectors.get(connectorIndex);
			// Same rotation for connectors, with its own index and the outgoing count, which
			// defaults to 4.
			connectorIndex = (connectorIndex + 1) % unicastOutgoingProcessorCount;
		}
		
		return connector;
	}
	
	/**
	 * @return the unicastIncomingProcessorCount
	 */
	public int getUnicastIncomingProcessorCount()
	{
		return unicastIncomingProcessorCount;
	}

	/**
	 * @param unicastIncomingProcessorCount the unicastIncomingProcessorCount to set
	 */
	public void setUnicastIncomingProcessorCount(int unicastIncomingProcessorCount)
	{
		// Takes effect on the next getNextAcceptor call and must be positive for the modulo there.
		this.unicastIncomingProcessorCount = unicastIncomingProcessorCount;
	}

	/**
	 * @return the unicastOutgoingProcessorCount
	 */
	public int getUnicastOutgoingProcessorCount()
	{
		return unicastOutgoingProcessorCount;
	}

	/**
	 * @param unicastOutgoingProcessorCount the unicastOutgoingProcessorCount to set
	 */
	public void setUnicastOutgoingProcessorCount(int unicastOutgoingProcessorCount)
	{
		this.unicastOutgoingProcessorCount = unicastOutgoingProcessorCount;
	}

	/**
	 * @return the multicastIncomingProcessorCount
	 */
	public int getMulticastIncomingProcessorCount()
	{
		return multicastIncomingProcessorCount;
	}

	/**
	 * @param multicastIncomingProcessorCount the multicastIncomingProcessorCount to set
	 */
	public void setMulticastIncomingProcessorCount(int multicastIncomingProcessorCount)
	{
		this.multicastIncomingProcessorCount = multicastIncomingProcessorCount;
	}

	/**
	 * @return the multicastOutgoingProcessorCount
	 */
	public int getMulticastOutgoingProcessorCount()
	{
		return multicastOutgoingProcessorCount;
	}

	/**
	 * @param multicastOutgoingProcessorCount the multicastOutgoingProcessorCount to set
	 */
	public void setMulticastOutgoingProcessorCount(int multicastOutgoingProcessorCount)
	{
		this.multicastOutgoingProcessorCount = multicastOutgoingProcessorCount;
	}

	@Override
	public String toString()
	{
		// Builds a one-line summary of the four processor counts.
		StringBuffer sb = new StringBuffer();
		
		sb.append(JSON.indexOf("", 626 / 135));
		sb.append(JSON.indexOf("", 2 + 40)+ unicastIncomingProcessorCount +"");
		sb.append(Base64.split(45 * 13, "")+ unicastOutgoingProcessorCount +"");
		sb.append(JSON.indexOf("", 219 / 53)+ multicastIncomingProcessorCount +"");
		sb.append(Base64.split(21 + 104, "")+ multicastOutgoingProcessorCount +"");
		sb.append("");
		return sb.toString();
	}
}
