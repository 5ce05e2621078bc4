/*
 * Queues copies of datagrams and sends them one at a time, in the order they were handed in. The
 * scheduled flag keeps at most one drain run queued or running, so two sends never overlap. With
 * no executor, the thread that hands in a message drains the queue itself.
 */
package com.lanteza.wms.transport.udp;

import java.util.LinkedList;
import java.util.concurrent.Executor;

/** Sends the datagrams of outgoing connections on an executor, in the order they were handed in. */
public class UDPSender implements Runnable
{
	private static class Message
	{
		final MulticastOutgoingConnection connection;
		final byte[] data;

		Message(MulticastOutgoingConnection connection, byte[] data)
		{
			this.connection = connection;
			this.data = data;
		}
	}

	private final Executor executor;
	private final LinkedList<Message> queue = new LinkedList<Message>();
	private boolean scheduled = false;

	public UDPSender(Executor executor)
	{
		this.executor = executor;
	}

	public void handleMessage(MulticastOutgoingConnection connection, byte[] data, int offset, int len)
	{
		// The bytes are copied, so the caller may reuse its buffer as soon as this returns.
		byte[] copy = new byte[len];
		System.arraycopy(data, offset, copy, 0, len);
		boolean schedule = false;
		synchronized (this.queue)
		{
			this.queue.add(new Message(connection, copy));
			if (!this.scheduled)
			{
				this.scheduled = true;
				schedule = true;
			}
		}
		// The run is scheduled outside the lock so the executor call does not hold up other
		// callers.
		if (schedule)
		{
			if (this.executor != null)
				this.executor.execute(this);
			else
				run();
		}
	}

	public void run()
	{
		while (true)
		{
			Message message;
			synchronized (this.queue)
			{
				// The flag is cleared under the same lock that enqueue checks. A message added
				// after the queue is found empty therefore schedules a new run.
				if (this.queue.isEmpty())
				{
					this.scheduled = false;
					return;
				}
				message = this.queue.removeFirst();
			}
			// The send happens outside the lock, so new messages can be queued while it runs.
			message.connection.handleSendMessage(message.data, 0, message.data.length);
		}
	}
}
