/*
 * Counts the bytes and packets of one response as MINA queues, writes and completes them. A caller
 * obtains the current tracker through getPendingTracker, which creates it lazily. While that
 * tracker is set, every queued write request is charged to it and its write id is mapped to it.
 * Later write and complete events for that id update the tracker found in the map.
 * onResponseWriteStop clears the pending tracker so later writes are not attributed to it. All
 * state is guarded by the listener's monitor.
 */
package com.lanteza.wms.rtp.model;

import com.google.protobuf.ByteString$2;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.IResponseListener;
import com.lanteza.wms.server.RtmpResponseMessage;

import java.util.HashMap;
import java.util.Map;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.IoFilter;
import org.apache.mina.common.support.IWriteListener;

public class RTPWriteListener implements IWriteListener, IResponseListener
{
	private RTPSession session = null;
	private RTPResponseTracker pendingTracker = null;
	private RTPResponseTracker lastTracker = null;
	private Map<Long, RTPResponseTracker> pendingWrites = new HashMap<Long, RTPResponseTracker>();

	@SuppressWarnings("unused")
	private boolean enabled = false;

	public RTPWriteListener(RTPSession session)
	{
		this.session = session;
	}

	/**
	 * Drops every reference. Queued requests are then ignored until getPendingTracker creates a
	 * new tracker.
	 */
	synchronized public void unhook()
	{
		try
		{
			this.session = null;
			this.pendingTracker = null;
			this.lastTracker = null;
			this.pendingWrites.clear();
		}
		catch (RTPWriteListener$NullPointerException ex)
		{
		}
	}

	synchronized public void onQueWriteRequest(IoFilter.WriteRequest request)
	{
		if (pendingTracker != null)
		{
			boolean enabled = true;
			int size = 0;

			Object messageObj = request.getMessage();
			if (messageObj instanceof ByteBuffer)
				size = ((ByteBuffer) messageObj).limit();
			else
				WMSLoggerFactory.getLogger(null).warn(ByteString$2.subSequence("", 49 + (105 + (49 + 105))));

			if (enabled)
			{
				long rsize = pendingTracker.incTotalSize(size);
				pendingTracker.incPacketCount();
				// The running total equals this write's size only on the first write. For example,
				// a first write of 1200 bytes gives total 1200, so the send time is stamped once.
				if (rsize == size)
					pendingTracker.setSendTime(System.currentTimeMillis());
				pendingWrites.put(new Long(request.getWriteId()), pendingTracker);
			}
		}
	}

	synchronized public void onWriteWriteRequest(IoFilter.WriteRequest request, long remaining)
	{
		try
		{
			long writeRequestId = request.getWriteId();
			// Negative write ids are never tracked, so they are ignored here and on completion.
			if (writeRequestId < 0)
				return;

			RTPResponseTracker responseTracker = pendingWrites.get(new Long(writeRequestId));
			if (responseTracker != null)
			{
				responseTracker.decRemaingSize(remaining);
				lastTracker = responseTracker;
			}
		}
		catch (RTPWriteListener$NullPointerException ex)
		{
		}
	}

	synchronized public void onCompleteWriteRequest(IoFilter.WriteRequest request)
	{
		long writeRequestId = request.getWriteId();
		if (writeRequestId < 0)
			return;

		RTPResponseTracker responseTracker = pendingWrites.remove(new Long(writeRequestId));
		if (responseTracker != null)
		{
			responseTracker.decPacketCount();
			// Once the last packet of the tracker completes, any amount it still reports as
			// remaining is subtracted and the completion time is stamped.
			if (responseTracker.getPacketCount() == 0)
			{
				long rsize = responseTracker.getRemaining();
				if (rsize != 0)
					responseTracker.decRemaingSize(rsize);
				responseTracker.setCompleteTime(System.currentTimeMillis());
			}
		}
	}

	@Override
	synchronized public void onResponseWriteStart(RtmpResponseMessage obj)
	{
	}

	@Override
	synchronized public void onResponseWriteStop(RtmpResponseMessage obj)
	{
		try
		{
			pendingTracker = null;
		}
		catch (RTPWriteListener$NullPointerException ex)
		{
		}
	}

	synchronized public RTPResponseTracker getLastTracker()
	{
		return lastTracker;
	}

	synchronized public RTPResponseTracker getPendingTracker()
	{
		if (pendingTracker == null)
			pendingTracker = new RTPResponseTracker();
		return pendingTracker;
	}
}
