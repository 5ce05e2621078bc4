/*
 * Reads a window of a byte array; positions are array indices from start to end, so length returns
 * the end index rather than the window size, and parsing up to length stops at the window's end.
 */
package com.lanteza.wms.mediareader.webm.util;

import java.io.EOFException;


/**
 * WebM bytes from buffer[start..end); positions are buffer indices.
 */
public class WebMRandomAccessReaderBuffer implements IWebMRandomAccessReader
{
	private byte[] buffer = null;
	private int start = 0;
	private int end = 0;
	private int position = 0;

	public WebMRandomAccessReaderBuffer(byte[] buffer, int start, int end)
	{
		this.buffer = buffer;
		this.start = start;
		this.end = Math.min(end, buffer.length);
		this.position = start;
	}

	public long getFilePointer()
	{
		return position;
	}

	public void seek(long position)
	{
		// Clamps into start..end instead of failing, so a seek past the end leaves position at end
		// and the next read throws EOFException.
		this.position = (int)Math.max(start, Math.min(end, position));
	}

	public long length()
	{
		return end;
	}

	public int read() throws EOFException
	{
		if (position >= end)
			throw new EOFException();
		return buffer[position++] & 0xff;
	}

	public void readFully(byte[] dst, int offset, int len) throws EOFException
	{
		// All or nothing: when fewer than len bytes remain, nothing is copied and the position
		// stays put.
		if (position + len > end)
			throw new EOFException();
		System.arraycopy(buffer, position, dst, offset, len);
		position += len;
	}
}
