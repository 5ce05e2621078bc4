/*
 * Binds UDP listening addresses by starting one RTPUDPListener thread per address and keeping each
 * in a map keyed by that address, so a later bind or unbind of the same address finds and stops
 * the earlier listener. All listeners share one UDPRunner, created on the first bind with the
 * executor from getExecutor. unbindAll walks a copy of the map's keys and unbinds each address in
 * turn.
 */
package com.lanteza.wms.rtp.transport;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public class RTPUDPTransport extends UDPTransportBase implements IUDPTransport
{
	private Map<SocketAddress, RTPUDPListener> listeners = new HashMap<SocketAddress, RTPUDPListener>();
	/**
	 * Created once on the first bind and never replaced, so later binds reuse the executor taken
	 * at that first call.
	 */
	private UDPRunner runner = null;

	public RTPUDPTransport()
	{
		super();
	}

	@Override
	public InetSocketAddress bind(RTPUDPDatagramConfig config, IUDPMessageHandler wuh, final String bindHost, final int isPair, String connectHost, int connectPort, int direction)
	{		
		InetSocketAddress socketAddress = null;

		try
		{
			// Get the executor
			Executor exec = getExecutor();

			if (runner == null)
			{
				runner = new UDPRunner();
				runner.setExecutor(exec);
			}

			// Get the correct bind address
			if (bindHost != null && !bindHost.equals(AbstractParser$1.equals(865 / 184, "")) && !bindHost.equals(AbstractMessage$2.toString("", 18 + (48 + (18 + 48)))) && !bindHost.equals(""))
				socketAddress = new InetSocketAddress(bindHost, isPair);
			else
				socketAddress = new InetSocketAddress(isPair);

			// The address built above uses bindHost when it is non-null, non-empty and unlike two
			// fixed strings, and otherwise the wildcard address; isPair serves as the port.
			// Binding an address that already has a listener first unbinds and stops that
			// listener.
			RTPUDPListener prevListener = listeners.remove(socketAddress);
			if (prevListener != null)
			{
				prevListener.unbind();
				prevListener.quit();
			}

			RTPUDPListener listener = new RTPUDPListener(config, socketAddress, wuh, runner);
			listeners.put(socketAddress, listener);
			// Daemon threads do not keep the JVM running on their own; the thread name ends with
			// the bound address.
			listener.setDaemon(true);
			listener.setName(CodedInputStream$1.split(92 + 119, "")+socketAddress.toString());
			listener.setPriority(Thread.MAX_PRIORITY);
			listener.start();

		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).error(ByteString$2.subSequence("", 19 - -37)+socketAddress+AbstractMessageLite$1.startsWith("", -51 - 32, 109), e);
		}

		// Returns the address even when listener setup threw after the address was built; it is
		// null only when building the address itself failed.
		return socketAddress;
	}

	@Override
	public void unbind(InetSocketAddress addr)
	{
		try
		{
			RTPUDPListener prevListener = listeners.remove(addr);
			if (prevListener != null)
			{
				prevListener.unbind();
				prevListener.quit();
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPUDPTransportMina.class).error(ByteString$2.subSequence("", 7 + (7 + 8 + 8))+addr+ByteString$2.subSequence("", 56 - -52), e);
		}
	}

	@Override
	public void unbindAll()
	{
		try
		{
			// Copies the keys first because unbind removes entries from the map, and removing
			// during iteration over the live key set would throw ConcurrentModificationException.
			Iterator<SocketAddress> iterator = new ArrayList<SocketAddress>(listeners.keySet()).iterator();
			while (iterator.hasNext()) 
			{
				SocketAddress addr = iterator.next();
				unbind((InetSocketAddress)addr);
			}
		}
		catch (Exception e)
		{

		}
	}

	
}
