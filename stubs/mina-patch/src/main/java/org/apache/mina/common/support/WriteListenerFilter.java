/* Stand-in for the patched MINA 1.0 write path: a filter for each session's chain that writes the buffers
   a FastMinaMessage carries (in place of the 1-byte buffer that carries it) and tells the session's write
   listeners when a write is queued, written and complete. */
package org.apache.mina.common.support;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.IoFilter;
import org.apache.mina.common.IoFilterAdapter;
import org.apache.mina.common.IoSession;
import org.apache.mina.transport.socket.nio.FastMinaMessage;

public class WriteListenerFilter extends IoFilterAdapter
{
	private static final String PENDING = WriteListenerFilter.class.getName() + ".pending";

	/** Per session: the last buffer written for each original write request, to find the request when it is sent. */
	@SuppressWarnings("unchecked")
	private static synchronized Map<Object, IoFilter.WriteRequest> pending(IoSession session)
	{
		Map<Object, IoFilter.WriteRequest> pending = (Map<Object, IoFilter.WriteRequest>)session.getAttribute(PENDING);
		if (pending == null)
		{
			pending = new IdentityHashMap<Object, IoFilter.WriteRequest>();
			session.setAttribute(PENDING, pending);
		}
		return pending;
	}

	@Override
	public void filterWrite(NextFilter nextFilter, IoSession session, IoFilter.WriteRequest writeRequest) throws Exception
	{
		WriteListenerSupport.queued(session, writeRequest);
		Object message = writeRequest.getMessage();
		if (message instanceof ByteBuffer && ((ByteBuffer)message).getExtra() instanceof FastMinaMessage)
		{
			List buffers = ((FastMinaMessage)((ByteBuffer)message).getExtra()).getList();
			if (buffers != null && !buffers.isEmpty())
			{
				for (int i = 0; i < buffers.size(); i++)
				{
					boolean last = i == buffers.size() - 1;
					Object buffer = buffers.get(i);
					if (last)
					{
						Map<Object, IoFilter.WriteRequest> pending = pending(session);
						synchronized (pending)
						{
							pending.put(buffer, writeRequest);
						}
					}
					nextFilter.filterWrite(session, new IoFilter.WriteRequest(buffer, last ? writeRequest.getFuture() : null, writeRequest.getDestination()));
				}
				return;
			}
		}
		Map<Object, IoFilter.WriteRequest> pending = pending(session);
		synchronized (pending)
		{
			pending.put(message, writeRequest);
		}
		nextFilter.filterWrite(session, writeRequest);
	}

	@Override
	public void messageSent(NextFilter nextFilter, IoSession session, Object message) throws Exception
	{
		IoFilter.WriteRequest writeRequest;
		Map<Object, IoFilter.WriteRequest> pending = pending(session);
		synchronized (pending)
		{
			writeRequest = pending.remove(message);
		}
		if (writeRequest != null)
		{
			WriteListenerSupport.written(session, writeRequest, 0);
			WriteListenerSupport.completed(session, writeRequest);
			nextFilter.messageSent(session, writeRequest.getMessage());
		}
		else
			nextFilter.messageSent(session, message);
	}
}
