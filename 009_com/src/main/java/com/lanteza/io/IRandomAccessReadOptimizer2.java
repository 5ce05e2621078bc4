/*
 * Queues reads, each an offset and length into a caller buffer at a buffer offset, to run on flush
 * through a reader, with context text, buffer size and debug logging settings.
 */
package com.lanteza.io;


public interface IRandomAccessReadOptimizer2
{
	public void addRequest(long offset, int length, byte[] buffer, int bufferOffset);

	public void flushReads();

	public boolean flushReads2();

	public String getContextStr();

	public void setContextStr(String contextStr);

	public int getBufferSize();

	public void setBufferSize(int bufferSize);

	public void setDebugLog(boolean debugLog);

	public IRandomAccessReader getReader();

	public void setReader(IRandomAccessReader reader);
}
