package com.lanteza.wms.mediawriter.webm;

import java.util.Arrays;


/**
 * A growing byte buffer with a write position, for EBML (WebM) writing.
 */
public class WebMWriterOutputStream
{
	private byte[] buffer = null;
	private int position = 0;
	private int length = 0;

	public WebMWriterOutputStream(int initialSize)
	{
		buffer = new byte[Math.max(16, initialSize)];
	}

	private void ensure(int size)
	{
		if (size > buffer.length)
			buffer = Arrays.copyOf(buffer, Math.max(size, buffer.length * 2));
	}

	public int getPosition()
	{
		return position;
	}

	/**
	 * Moves the write position (bytes skipped over stay zero).
	 */
	public void setPosition(int position)
	{
		ensure(position);
		this.position = position;
		length = Math.max(length, position);
	}

	public void write(int b)
	{
		ensure(position + 1);
		buffer[position++] = (byte)b;
		length = Math.max(length, position);
	}

	public void write(byte[] data, int offset, int len)
	{
		ensure(position + len);
		System.arraycopy(data, offset, buffer, position, len);
		position += len;
		length = Math.max(length, position);
	}

	public int size()
	{
		return length;
	}

	/**
	 * The bytes written; with copy a new array of exactly the written length, else the internal buffer.
	 */
	public byte[] getBuffer(boolean copy)
	{
		return copy ? Arrays.copyOf(buffer, length) : buffer;
	}
}
