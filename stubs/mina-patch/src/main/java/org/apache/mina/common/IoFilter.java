/* Replacement of MINA 1.0.10's IoFilter (all served members) whose WriteRequest also carries the patched
   members the media server calls: a write id (increasing) and a client id. */
package org.apache.mina.common;

import java.net.SocketAddress;
import java.util.concurrent.atomic.AtomicLong;

public interface IoFilter
{
	void init() throws Exception;
	void destroy() throws Exception;
	void onPreAdd(IoFilterChain parent, String name, NextFilter nextFilter) throws Exception;
	void onPostAdd(IoFilterChain parent, String name, NextFilter nextFilter) throws Exception;
	void onPreRemove(IoFilterChain parent, String name, NextFilter nextFilter) throws Exception;
	void onPostRemove(IoFilterChain parent, String name, NextFilter nextFilter) throws Exception;
	void sessionCreated(NextFilter nextFilter, IoSession session) throws Exception;
	void sessionOpened(NextFilter nextFilter, IoSession session) throws Exception;
	void sessionClosed(NextFilter nextFilter, IoSession session) throws Exception;
	void sessionIdle(NextFilter nextFilter, IoSession session, IdleStatus status) throws Exception;
	void exceptionCaught(NextFilter nextFilter, IoSession session, Throwable cause) throws Exception;
	void messageReceived(NextFilter nextFilter, IoSession session, Object message) throws Exception;
	void messageSent(NextFilter nextFilter, IoSession session, Object message) throws Exception;
	void filterClose(NextFilter nextFilter, IoSession session) throws Exception;
	void filterWrite(NextFilter nextFilter, IoSession session, WriteRequest writeRequest) throws Exception;

	public interface NextFilter
	{
		void sessionCreated(IoSession session);
		void sessionOpened(IoSession session);
		void sessionClosed(IoSession session);
		void sessionIdle(IoSession session, IdleStatus status);
		void exceptionCaught(IoSession session, Throwable cause);
		void messageReceived(IoSession session, Object message);
		void messageSent(IoSession session, Object message);
		void filterWrite(IoSession session, WriteRequest writeRequest);
		void filterClose(IoSession session);
	}

	public static class WriteRequest
	{
		private static final AtomicLong NEXT_ID = new AtomicLong();

		private static final WriteFuture UNUSED_FUTURE = new WriteFuture()
		{
			public boolean isWritten() { return false; }
			public void setWritten(boolean written) { }
			public IoSession getSession() { return null; }
			public Object getLock() { return this; }
			public void join() { }
			public boolean join(long timeoutInMillis) { return true; }
			public boolean isReady() { return true; }
			public void addListener(IoFutureListener listener) { throw new IllegalStateException("You can't add a listener to a dummy future."); }
			public void removeListener(IoFutureListener listener) { throw new IllegalStateException("You can't add a listener to a dummy future."); }
		};

		private final Object message;
		private final WriteFuture future;
		private final SocketAddress destination;
		/**
		 * Not a member of MINA's public WriteRequest: each request takes the next value of one
		 * counter shared by every session when it is constructed, so the first id is 1 and later
		 * ids grow from there.
		 */
		private final long writeId = NEXT_ID.incrementAndGet();
		/**
		 * Also absent from MINA's public class: it stays -1 until setClientId is called, and
		 * volatile lets a value set on one thread be seen on another.
		 */
		private volatile int clientId = -1;

		public WriteRequest(Object message)
		{
			this(message, null, null);
		}

		public WriteRequest(Object message, WriteFuture future)
		{
			this(message, future, null);
		}

		public WriteRequest(Object message, WriteFuture future, SocketAddress destination)
		{
			if (message == null)
				throw new NullPointerException("message");
			if (future == null)
				future = UNUSED_FUTURE;
			this.message = message;
			this.future = future;
			this.destination = destination;
		}

		public WriteFuture getFuture() { return future; }

		public Object getMessage() { return message; }

		public SocketAddress getDestination() { return destination; }

		public long getWriteId() { return writeId; }

		public int getClientId() { return clientId; }

		public void setClientId(int clientId) { this.clientId = clientId; }

		public String toString() { return message.toString(); }
	}
}
