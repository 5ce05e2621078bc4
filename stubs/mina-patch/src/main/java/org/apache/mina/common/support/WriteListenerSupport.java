/* Stand-in helper of the patched MINA 1.0 session members: keeps a session's write listeners and queued
   write ids as session attributes, for IoSession's default methods and for a write filter to call. */
package org.apache.mina.common.support;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.mina.common.IoFilter;
import org.apache.mina.common.IoSession;

public class WriteListenerSupport
{
	private static final String LISTENERS = WriteListenerSupport.class.getName() + ".listeners";
	private static final String QUEUED = WriteListenerSupport.class.getName() + ".queued";

	@SuppressWarnings("unchecked")
	public static synchronized List<IWriteListener> getListeners(IoSession session)
	{
		List<IWriteListener> listeners = (List<IWriteListener>)session.getAttribute(LISTENERS);
		if (listeners == null)
		{
			listeners = new ArrayList<IWriteListener>();
			session.setAttribute(LISTENERS, listeners);
		}
		return listeners;
	}

	public static void addListener(IoSession session, IWriteListener listener)
	{
		List<IWriteListener> listeners = getListeners(session);
		synchronized (listeners)
		{
			if (!listeners.contains(listener))
				listeners.add(listener);
		}
	}

	public static void clearListeners(IoSession session)
	{
		List<IWriteListener> listeners = getListeners(session);
		synchronized (listeners)
		{
			listeners.clear();
		}
	}

	@SuppressWarnings("unchecked")
	private static synchronized ConcurrentLinkedQueue<Long> getQueued(IoSession session)
	{
		ConcurrentLinkedQueue<Long> queued = (ConcurrentLinkedQueue<Long>)session.getAttribute(QUEUED);
		if (queued == null)
		{
			queued = new ConcurrentLinkedQueue<Long>();
			session.setAttribute(QUEUED, queued);
		}
		return queued;
	}

	private static List<IWriteListener> copy(IoSession session)
	{
		List<IWriteListener> listeners = getListeners(session);
		synchronized (listeners)
		{
			return new ArrayList<IWriteListener>(listeners);
		}
	}

	/** A write request enters the session's queue. */
	public static void queued(IoSession session, IoFilter.WriteRequest writeRequest)
	{
		getQueued(session).add(Long.valueOf(writeRequest.getWriteId()));
		for (IWriteListener listener : copy(session))
			listener.onQueWriteRequest(writeRequest);
	}

	/** Bytes of a write request went out; remaining is what is left of it. */
	public static void written(IoSession session, IoFilter.WriteRequest writeRequest, long remaining)
	{
		for (IWriteListener listener : copy(session))
			listener.onWriteWriteRequest(writeRequest, remaining);
	}

	/** A write request left the queue. */
	public static void completed(IoSession session, IoFilter.WriteRequest writeRequest)
	{
		getQueued(session).remove(Long.valueOf(writeRequest.getWriteId()));
		for (IWriteListener listener : copy(session))
			listener.onCompleteWriteRequest(writeRequest);
	}

	/** Id of the oldest write still queued, or -1 when none is. */
	public static long firstQueuedId(IoSession session)
	{
		Long id = getQueued(session).peek();
		return id == null ? -1 : id.longValue();
	}
}
