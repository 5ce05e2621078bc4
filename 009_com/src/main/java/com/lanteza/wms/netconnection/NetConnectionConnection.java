/*
 * connect opens a socket through the one shared connector and gives the session a new Handler
 * bound to the NetConnection. That Handler drives the handshake state on the connection. It sets
 * state 1 after sending C0 and C1, collects the server bytes until S0, S1 and S2 are all in, then
 * sends C2 and sets state 3. Each read, and each idle call after the handshake, takes the
 * NetConnection's lock before working. So parsing, processing and flushing of responses never
 * overlap on one connection.
 */
package com.lanteza.wms.netconnection;

import com.lanteza.util.FasterByteArrayOutputStream;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.request.RequestFunction;
import com.lanteza.wms.vhost.HostPortSSLConfig;
import com.lanteza.wms.vhost.VHost;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.ConnectFuture;
import org.apache.mina.common.IoFuture;
import org.apache.mina.common.IoFutureListener;
import org.apache.mina.common.IdleStatus;
import org.apache.mina.common.IoHandlerAdapter;
import org.apache.mina.common.IoSession;
import org.apache.mina.transport.socket.nio.SocketConnector;

/**
 * Opens the outbound RTMP connections (NetConnection) of a virtual host. The client handshake sends
 * C0 and C1, waits for S0, S1 and S2 and answers with C2; from then on the received bytes are parsed
 * into functions (NetConnectionProcessData / NetConnectionProcessFunctions) and the connection's
 * waiting responses are written after each read and on each idle call. TLS is not offered here:
 * a secure connection is refused.
 */
public class NetConnectionConnection
{
	/**
	 * The length of each of C1, S1, S2 and C2.
	 */
	public static final int HANDSHAKE_SIZE = 1536;
	/**
	 * Milliseconds that connect blocks in future.join.
	 */
	public static final int CONNECT_TIMEOUT = 10000;
	/**
	 * Session attribute key under which sessionOpened stores the NetConnection.
	 */
	public static final String ATTR_NETCONNECTION = NetConnectionConnection.class.getName() + ".netConnection";

	private final VHost vhost;
	/**
	 * The connector and the Random are shared by every connection this object opens; each Handler
	 * uses the outer random.
	 */
	private final SocketConnector connector = new SocketConnector();
	private final Random random = new Random();

	public NetConnectionConnection(VHost vhost)
	{
		this.vhost = vhost;
	}

	/** Connects and starts the handshake; returns the session, or null when the connection failed. */
	public IoSession connect(NetConnection netConnection, String host, int port, boolean ssl, HostPortSSLConfig sslConfig, int rtmpSwfVer, Object config, String portPrefix)
	{
		// Refused before any socket is opened.
		if (ssl)
		{
			WMSLoggerFactory.getLogger(NetConnectionConnection.class).warn("connect: secure connections are not offered: " + host + ":" + port);
			return null;
		}
		try
		{
			ConnectFuture future = connector.connect(new InetSocketAddress(host, port), new Handler(netConnection));
			// On a timeout the connect may still finish later. The listener then closes that late
			// session, because the caller has already been given null.
			if (!future.join(CONNECT_TIMEOUT) || !future.isConnected())
			{
				future.addListener(new IoFutureListener()
				{
					public void operationComplete(IoFuture f)
					{
						ConnectFuture cf = (ConnectFuture) f;
						if (cf.isConnected())
							cf.getSession().close();
					}
				});
				return null;
			}
			return future.getSession();
		}
		catch (Exception e)
		{
			// Any failure is logged with the host name of the vhost and then falls through to
			// return null.
			WMSLoggerFactory.getLogger(NetConnectionConnection.class).error("connect[" + vhost.getName() + "]: " + host + ":" + port, e);
		}
		return null;
	}

	private class Handler extends IoHandlerAdapter
	{
		private final NetConnection netConnection;
		/**
		 * S0, S1 and S2 can come split over several reads, so they are collected here until there
		 * are enough bytes.
		 */
		private final ByteArrayOutputStream handshakeBytes = new ByteArrayOutputStream();

		Handler(NetConnection netConnection)
		{
			this.netConnection = netConnection;
		}

		@Override
		public void sessionOpened(IoSession session)
		{
			session.setAttribute(ATTR_NETCONNECTION, netConnection);
			// A one-second idle time makes sessionIdle fire about once a second, and that call
			// flushes any waiting responses.
			session.setIdleTime(IdleStatus.BOTH_IDLE, 1);
			byte[] c0c1 = new byte[1 + HANDSHAKE_SIZE];
			random.nextBytes(c0c1);
			c0c1[0] = 3;
			// Bytes 1 to 8, the time and zero fields of C1, are set to zero; the rest of C1 stays
			// random.
			for (int i = 1; i < 9; i++)
				c0c1[i] = 0;
			session.write(ByteBuffer.wrap(c0c1));
			netConnection.setHandshake(1);
		}

		@Override
		public void messageReceived(IoSession session, Object message)
		{
			ByteBuffer in = (ByteBuffer) message;
			byte[] bytes = new byte[in.remaining()];
			in.get(bytes);
			synchronized (netConnection)
			{
				netConnection.incrementTotalInBytes(bytes.length);
				if (netConnection.getHandshake() < 3)
				{
					handshakeBytes.write(bytes, 0, bytes.length);
					// 1 + 2*1536 = 3073 bytes: S0, then S1 and S2.
					int needed = 1 + 2 * HANDSHAKE_SIZE;
					if (handshakeBytes.size() < needed)
						return;
					byte[] all = handshakeBytes.toByteArray();
					byte[] c2 = new byte[HANDSHAKE_SIZE];
					// C2 repeats S1, which is the 1536 bytes after S0.
					System.arraycopy(all, 1, c2, 0, HANDSHAKE_SIZE);
					session.write(ByteBuffer.wrap(c2));
					// State 3 is set before the handshake listener runs, and the listener gets
					// null for the function and the parameters.
					netConnection.setHandshake(3);
					INetConnectionCallResult handshakeResult = netConnection.getHandshakeResult();
					if (handshakeResult != null)
						handshakeResult.onResult(netConnection, null, null);
					// When nothing follows S2, only the flush is left, which sends any responses
					// that are already waiting.
					if (all.length == needed)
					{
						flush(session);
						return;
					}
					// Bytes past S2 are the first RTMP data. For example, 3100 bytes received
					// leaves 27 bytes, which are parsed below.
					bytes = new byte[all.length - needed];
					System.arraycopy(all, needed, bytes, 0, bytes.length);
				}

				List<RequestFunction> functions = new ArrayList<RequestFunction>();
				// The bytes are parsed into functions, the functions are processed, and flush then
				// sends the responses that were queued.
				NetConnectionProcessData.processNextRequest(netConnection, ByteBuffer.wrap(bytes), netConnection.getProtocol(), bytes.length, functions);
				NetConnectionProcessFunctions.processFunctions(netConnection, functions);
				flush(session);
			}
		}

		@Override
		public void sessionIdle(IoSession session, IdleStatus status)
		{
			synchronized (netConnection)
			{
				// Before state 3 nothing is flushed, so no response can go out ahead of C2.
				if (netConnection.getHandshake() >= 3)
					flush(session);
			}
		}

		@Override
		public void exceptionCaught(IoSession session, Throwable cause)
		{
			WMSLoggerFactory.getLogger(NetConnectionConnection.class).error("exceptionCaught[" + netConnection.getNetConnectionId() + "]", cause);
			// Any exception closes the session.
			session.close();
		}

		/** Writes the connection's waiting responses. */
		private void flush(IoSession session)
		{
			// The isPending check means no buffer is allocated when nothing is waiting.
			if (!netConnection.getRespFunctions().isPending())
				return;
			FasterByteArrayOutputStream out = new FasterByteArrayOutputStream(8192);
			// Responses are split at the connection's send chunk size; 8192 is only the starting
			// capacity of the buffer.
			netConnection.getRespFunctions().output(out, netConnection.getSendChunkSize());
			byte[] bytes = out.toByteArray();
			if (bytes.length > 0)
			{
				netConnection.incrementTotalOutBytes(bytes.length);
				session.write(ByteBuffer.wrap(bytes));
			}
		}
	}
}
