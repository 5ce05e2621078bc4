/*
 * Wraps a MINA session and its RTPUDPHandler so callers can send datagrams and have each send
 * counted on the handler; init must be called first or write does nothing.
 */
package com.lanteza.wms.rtp.transport;

import com.google.protobuf.ByteString$2;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.net.SocketAddress;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.IoSession;
import org.apache.mina.transport.socket.nio.support.DatagramSessionImpl;

public class RTPUDPTransportMinaSession implements IUDPTransportSession
{	
	public IoSession session = null;
	public RTPUDPHandler udpHandler = null;
	
	public RTPUDPTransportMinaSession()
	{
	}
	
	public void init(IoSession session, RTPUDPHandler udpHandler)
	{
		try
		{
			this.session = session;
			this.udpHandler = udpHandler;
		}
		catch (Exception e)
		{		
		}
	}
	
	@Override
	public void write(byte[] buff, int pos, int len, SocketAddress destSocketAddress, long sequence)
	{		
		try
		{									
			if (session != null)
			{
				// With a destination and a datagram session the bytes go to that address;
				// otherwise they go through the session's plain write. A null session writes and
				// counts nothing.
				if (destSocketAddress != null && session instanceof DatagramSessionImpl)
					((DatagramSessionImpl)session).write(ByteBuffer.wrap(buff, pos, len), destSocketAddress);
				else
					session.write(ByteBuffer.wrap(buff, pos, len));

				// Counted once write has returned, which in MINA means queued rather than sent; a
				// write that throws skips the count.
				if (udpHandler != null)
					udpHandler.incSentPacketCount();

			}
		}
		catch (Exception e)
		{						
			WMSLoggerFactory.getLogger(RTPUDPTransportMinaSession.class).error(ByteString$2.subSequence("", -51 - -36), e);
		}
	}
	
}
