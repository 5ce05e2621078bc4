/*
 * Hands out shared unicast MINA acceptors and connectors round-robin, creating each lazily for the
 * virtual host given to init, and defers closing sessions queued by killSession until doIdle runs.
 * Of the four processor counts, the unicast ones set how many acceptors and connectors the
 * rotation cycles through, while the multicast ones are only stored, returned and shown by
 * toString.
 */
package com.lanteza.wms.rtp.transport;

import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.vhost.IVHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.mina.common.IoSession;

public class UDPTransportManager
{
	/**
	 * Must be set through init before the first getNextAcceptor or getNextConnector, since new
	 * instances are created with it.
	 */
	private IVHost vhost = null;
	
	private int unicastIncomingProcessorCount = 2;
	private int unicastOutgoingProcessorCount = 4;
	private int multicastIncomingProcessorCount = 1;
	private int multicastOutgoingProcessorCount = 1;	

	/**
	 * Guards both lists and both rotation indexes.
	 */
	private Object lock = new Object();
	private List<UDPTransportUnicastAcceptor> acceptors = new ArrayList<UDPTransportUnicastAcceptor>();
	private int acceptorIndex = 0;
	private List<UDPTransportUnicastConnector> connectors = new ArrayList<UDPTransportUnicastConnector>();
	private int connectorIndex = 0;
	
	/**
	 * Sessions waiting to be closed, guarded by their own monitor rather than lock.
	 */
	private List<IoSession> sessionsToKill = new ArrayList<IoSession>();
	
	public UDPTransportManager()
	{
	}
	
	public void init(IVHost vhost)
	{
		try
		{
			this.vhost = vhost;
		}
		catch (Exception e)
		{		
		}
	}

	/**
	 * Only queues the session; it is closed on the next doIdle.
	 */
	public void killSession(IoSession session)
	{
		synchronized(sessionsToKill)
		{
			sessionsToKill.add(session);
		}
	}
	
	public void doIdle()
	{
		List<IoSession> killSessions = new ArrayList<IoSession>();
		// Swaps the pending list out under the lock and closes the sessions outside it, so closes
		// never block killSession; close errors are ignored.
		synchronized(sessionsToKill)
		{
			killSessions.addAll(sessionsToKill);
			sessionsToKill.clear();
		}
		
		Iterator<IoSession> iter = killSessions.iterator();
		while(iter.hasNext())
		{
			IoSession session = iter.next();
			try
			{
				session.close();
			}
			catch (Exception e)
			{
			}
		}
		killSessions.clear();
	}
	public UDPTransportUnicastAcceptor getNextAcceptor()
	{
		synchronized(lock)
		{
			UDPTransportUnicastAcceptor ret;
			// The index rises one step at a time from 0, so it never exceeds the list size and one
			// new acceptor fills the gap. Example with count 2: calls return acceptor 0, acceptor
			// 1, then acceptor 0 again, creating two in total.
			if (acceptorIndex >= acceptors.size())
				acceptors.add(UDPTransportUnicastAcceptor.newInstance(vhost));
			ret = acceptors.get(acceptorIndex);
			// A count of zero makes this modulo throw ArithmeticException; lowering the count
			// later leaves acceptors at higher positions in the list, unused once the rotation
			// wraps.
			acceptorIndex = (acceptorIndex + 1) % unicastIncomingProcessorCount;
				
			return ret;
		}
	}
	
	public UDPTransportUnicastConnector getNextConnector()
	{
		synchronized(lock)
		{
			UDPTransportUnicastConnector ret;
			if (connectorIndex >= connectors.size())
				connectors.add(UDPTransportUnicastConnector.newInstance(vhost));
			ret = connectors.get(connectorIndex);
			// Same rotation as for acceptors, over unicastOutgoingProcessorCount, which starts at
			// 4.
			connectorIndex = (connectorIndex + 1) % unicastOutgoingProcessorCount;
				
			return ret;
		}
	}

	public int getUnicastIncomingProcessorCount()
	{
		return unicastIncomingProcessorCount;
	}
	/**
	 * Takes effect from the next rotation step; no acceptors are created or dropped here.
	 */
	public void setUnicastIncomingProcessorCount(int unicastIncomingProcessorCount)
	{
		try
		{
			this.unicastIncomingProcessorCount = unicastIncomingProcessorCount;
		}
		catch (Exception e)
		{		
		}
	}
	
	public int getUnicastOutgoingProcessorCount()
	{
		return unicastOutgoingProcessorCount;
	}
	public void setUnicastOutgoingProcessorCount(int unicastOutgoingProcessorCount)
	{
		try
		{
			this.unicastOutgoingProcessorCount = unicastOutgoingProcessorCount;
		}
		catch (Exception e)
		{		
		}
	}
	public int getMulticastIncomingProcessorCount()
	{
		return multicastIncomingProcessorCount;
	}
	public void setMulticastIncomingProcessorCount(int multicastIncomingProcessorCount)
	{
		try
		{
			this.multicastIncomingProcessorCount = multicastIncomingProcessorCount;
		}
		catch (Exception e)
		{		
		}
	}
	
	public int getMulticastOutgoingProcessorCount()
	{
		return multicastOutgoingProcessorCount;
	}
	public void setMulticastOutgoingProcessorCount(int multicastOutgoingProcessorCount)
	{
		try
		{
			this.multicastOutgoingProcessorCount = multicastOutgoingProcessorCount;
		}
		catch (Exception e)
		{		
		}
	}
	
	@Override
	public String toString()
	{
		try
		{
			// Builds a label followed by the four counts; returns null if building throws.
			StringBuffer sb = new StringBuffer();
			sb.append(AbstractParser$1.equals(31 * 33, ""));		
			sb.append(CodedInputStream$1.split(7 + 59, "")+unicastIncomingProcessorCount+"");
			sb.append(CodedInputStream$1.split(53 * 17, "")+unicastOutgoingProcessorCount+"");
			sb.append(CodedInputStream$1.split(3 + 51, "")+multicastIncomingProcessorCount+"");
			sb.append(AbstractParser$1.equals(-36 - 2, "")+multicastOutgoingProcessorCount+"");
			sb.append("");
			return sb.toString();
		}
		catch (Exception e)
		{		
			return null;
		}
	}

}
