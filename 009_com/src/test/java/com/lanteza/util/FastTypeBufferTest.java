/*
 * Builds a FastTypeBuffer over seven ints held in memory and read through an IRandomAccessReader.
 * It checks getInt before and after generateIntIndex, and binarySearchInt for values that are
 * present and values that are missing.
 */
package com.lanteza.util;

import static org.junit.Assert.assertEquals;

import com.lanteza.io.IRandomAccessReader;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.stream.IMediaStream;

import org.junit.Test;

public class FastTypeBufferTest
{
	/** Seven ints 10..70 read through a reader four entries at a time. */
	private static FastTypeBuffer buffer()
	{
		final byte[] file = new byte[7 * 4];
		for (int i = 0; i < 7; i++)
			file[i * 4 + 3] = (byte)((i + 1) * 10);
		FastTypeBuffer buffer = new FastTypeBuffer();
		buffer.setTotalSize(file.length);
		// A 16-byte buffer holds four of the seven entries, so entries from index 4 on need a
		// second read from the reader.
		buffer.setBufferSize(4 * 4);
		buffer.setRandomAccessReaderStartPos(0);
		buffer.setRandomAccessReader(new IRandomAccessReader()
		{
			private int pos = 0;
			public void init(IApplicationInstance appInstance, IMediaStream stream, String basePath, String mediaName, String mediaExtension) {}
			public void seek(long position) { pos = (int)position; }
			// Copies exactly len bytes from the current position and moves the position on, as a
			// seek-then-read reader would.
			public int read(byte[] b, int offset, int len) { System.arraycopy(file, pos, b, offset, len); pos += len; return len; }
			public void open() {}
			public void close() {}
			public boolean isOpen() { return true; }
			public boolean exists() { return true; }
			public long length() { return file.length; }
			public String getPath() { return ""; }
		});
		buffer.allocateBuffer();
		return buffer;
	}

	@Test
	public void readsAndSearchesAfterTheIndexIsMade()
	{
		FastTypeBuffer buffer = buffer();
		assertEquals(10, buffer.getInt(0));
		buffer.generateIntIndex();
		assertEquals(10, buffer.getInt(0));
		assertEquals(0, buffer.binarySearchInt(10));
		// A missing value gives -(insertion point) - 1: 15 would go at index 1, giving -2, and 75
		// would go after all seven, giving -8.
		assertEquals(-2, buffer.binarySearchInt(15));
		assertEquals(5, buffer.binarySearchInt(60));
		assertEquals(-8, buffer.binarySearchInt(75));
	}
}
