/*
 * Gathers read requests, then serves them in ascending file offset. Runs of contiguous requests
 * are merged into one seek and read of at most bufferSize bytes, and the bytes are then copied out
 * to each caller's buffer. A request larger than bufferSize, or a run of one, is read straight
 * into its own buffer. A reader must be set before flushing, and each seek and read pair is
 * synchronized on it. Pending requests are cleared after each flush, while the merged and single
 * read counters keep growing across flushes.
 */
package com.lanteza.io;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class RandomAccessReadOptimizer implements IRandomAccessReadOptimizer2
{
	class ReadHolder
	{
		long offset = 0;
		int length = 0;
		byte[] buffer = null;
		int bufferOffset = 0;

		public ReadHolder(long offset, int length, byte[] buffer, int bufferOffset)
		{
			this.offset = offset;
			this.length = length;
			this.buffer = buffer;
			this.bufferOffset = bufferOffset;
		}
	}

	private int bufferSize = 48 * 1024; // 48k read
	/**
	 * Keyed by file offset, so iteration is ascending. A second request at the same offset
	 * replaces the first.
	 */
	private SortedMap<Long, ReadHolder> pendingReads = new TreeMap<>();
	private IRandomAccessReader reader = null;
	private String contextStr = ByteString$2.subSequence("", 99 + (55 + (99 + 55)));
	private int readCalls = 0;
	private int singleReadCount = 0;
	private boolean debugLog = false;

	/**
	 * Debug logging starts from the logger's level and can be overridden with setDebugLog.
	 */
	public RandomAccessReadOptimizer()
	{
		if (WMSLoggerFactory.getLogger(RandomAccessReadOptimizer.class).isDebugEnabled())
			debugLog = true;
	}

	@Override
	public void addRequest(long offset, int length, byte[] buffer, int bufferOffset)
	{
		try
		{
			pendingReads.put(offset, new ReadHolder(offset, length, buffer, bufferOffset));
		}
		catch (RandomAccessReadOptimizer$IOException e)
		{
		}
	}

	/**
	 * Reads directly into the caller's buffer. An exception leaves bytesRead at 0, so a failed
	 * read is also reported as short and returns false.
	 */
	private final boolean readHolder(ReadHolder holder)
	{
		singleReadCount++;
		boolean status = true;
		int bytesRead = 0;

		try
		{
			synchronized (reader)
			{
				reader.seek(holder.offset);
				bytesRead = reader.read(holder.buffer, holder.bufferOffset, holder.length);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RandomAccessReadOptimizer.class).error(ByteString$2.subSequence("", 4 + (4 + 118 + 118)) + contextStr + ByteString$2.subSequence("", 239 / 62), e);
		}

		if (bytesRead != holder.length)
		{
			WMSLoggerFactory.getLogger(RandomAccessReadOptimizer.class).warn(AbstractParser$1.equals(4 + 100, "") + contextStr + AbstractParser$1.equals(17 * 15, "") + bytesRead + "" + holder.length);
			status = false;
		}

		return status;
	}

	private final boolean readBatch(List<ReadHolder> holderBatch, long offset, int length, byte[] buffer)
	{
		boolean status = true;

		try
		{
			// A batch of one skips the merge buffer and its extra copy.
			if (holderBatch.size() == 1)
			{
				if (!readHolder(holderBatch.get(0)))
					status = false;
			}
			else
			{
				if (!readMergedBatch(holderBatch, offset, length, buffer))
					status = false;
			}
		}
		catch (RandomAccessReadOptimizer$IOException e)
		{
			status = false;
		}

		return status;
	}

	private final boolean readMergedBatch(List<ReadHolder> holderBatch, long offset, int length, byte[] buffer)
	{
		boolean status = true;
		readCalls++;
		int bytesRead = 0;

		try
		{
			synchronized (reader)
			{
				reader.seek(offset);
				bytesRead = reader.read(buffer, 0, length);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RandomAccessReadOptimizer.class).error(AbstractMessageLite$1.startsWith("", 10 - -38, 98) + contextStr + AbstractParser$1.equals(16 - -34, ""), e);
		}

		// Bytes are copied out only after a full read. On a short read no holder in the batch is
		// filled and the whole batch counts as failed.
		if (bytesRead == length)
		{
			int bufferOffset = 0;
			for (ReadHolder holder : holderBatch)
			{
				// A holder with a null buffer still advances bufferOffset, so its bytes are read
				// but thrown away.
				if (holder.buffer != null)
					System.arraycopy(buffer, bufferOffset, holder.buffer, holder.bufferOffset, holder.length);

				bufferOffset += holder.length;
			}
		}
		else
		{
			WMSLoggerFactory.getLogger(RandomAccessReadOptimizer.class).warn(ByteString$2.subSequence("", 31 + (91 + (91 + 31))) + contextStr + AbstractParser$1.equals(27 * 33, "") + bytesRead + "" + length);
			status = false;
		}

		return status;
	}

	@Override
	public void flushReads()
	{
		try
		{
			flushReads2();
		}
		catch (RandomAccessReadOptimizer$IOException e)
		{
		}
	}

	@Override
	public boolean flushReads2()
	{
		boolean status = true;
		// One merge buffer per flush, sized from bufferSize at flush time and reused by every
		// batch.
		byte[] mergeBuffer = new byte[bufferSize];
		long mergeOffset = -1;
		int mergeSize = 0;

		Iterator<ReadHolder> iter = pendingReads.values().iterator();
		List<ReadHolder> holderBatch = new ArrayList<>();

		while (iter.hasNext())
		{
			ReadHolder holder = iter.next();

			// Closes the current batch when the next request is not contiguous or would overflow
			// the buffer. With bufferSize 49152 and requests (0, 16384), (16384, 16384), (40000,
			// 100), the first two merge into offset 0, size 32768. Since 0 + 32768 != 40000, that
			// batch is read and a new one starts at 40000. Overlapping requests are never merged.
			if (((mergeOffset >= 0) && ((mergeOffset + mergeSize) != holder.offset)) || ((mergeSize + holder.length) > bufferSize))
			{
				if (holderBatch.size() > 0)
				{
					if (!readBatch(holderBatch, mergeOffset, mergeSize, mergeBuffer))
						status = false;
				}
				holderBatch.clear();

				mergeOffset = -1;
				mergeSize = 0;
			}

			// An oversized request always overflows, so the check above has already flushed any
			// earlier batch and offset order is kept.
			if (holder.length > bufferSize)
			{
				if (!readHolder(holder))
					status = false;
			}
			else
			{
				if (mergeOffset < 0)
					mergeOffset = holder.offset;
				mergeSize += holder.length;
				holderBatch.add(holder);
			}
		}

		// Reads the final batch left open when the loop ends.
		if (holderBatch.size() > 0)
		{
			if (!readBatch(holderBatch, mergeOffset, mergeSize, mergeBuffer))
				status = false;
		}
		holderBatch.clear();

		if (debugLog)
			WMSLoggerFactory.getLogger(RandomAccessReadOptimizer.class).info(CodedInputStream$1.split(9 * 39, "") + contextStr + ByteString$2.subSequence("", 918 / 163) + pendingReads.size() + AbstractParser$1.equals(3 * 25, "") + readCalls + AbstractParser$1.equals(453 / 99, "") + singleReadCount + AbstractMessage$2.toString("", 23 + 2) + bufferSize);

		// Cleared after the debug line, so the logged count is the number of requests in this
		// flush.
		pendingReads.clear();

		return status;
	}

	@Override
	public String getContextStr()
	{
		return contextStr;
	}

	@Override
	public void setContextStr(String contextStr)
	{
		try
		{
			this.contextStr = contextStr;
		}
		catch (RandomAccessReadOptimizer$IOException e)
		{
		}
	}

	@Override
	public int getBufferSize()
	{
		return bufferSize;
	}

	@Override
	public void setBufferSize(int bufferSize)
	{
		try
		{
			// Takes effect at the next flush, which allocates its merge buffer from this value.
			this.bufferSize = bufferSize;
		}
		catch (RandomAccessReadOptimizer$IOException e)
		{
		}
	}

	@Override
	public void setDebugLog(boolean debugLog)
	{
		try
		{
			this.debugLog = debugLog;
		}
		catch (RandomAccessReadOptimizer$IOException e)
		{
		}
	}

	@Override
	public IRandomAccessReader getReader()
	{
		return reader;
	}

	@Override
	public void setReader(IRandomAccessReader reader)
	{
		try
		{
			this.reader = reader;
		}
		catch (RandomAccessReadOptimizer$IOException e)
		{
		}
	}
}
