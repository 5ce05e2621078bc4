/*
 * Delegates to a RandomAccessFile that the caller opens, closes and positions; parseFile seeks it
 * to 0 itself before parsing.
 */
package com.lanteza.wms.mediareader.webm.util;

import java.io.IOException;
import java.io.RandomAccessFile;


/**
 * WebM bytes from a file.
 */
public class WebMRandomAccessReaderFile implements IWebMRandomAccessReader
{
	private RandomAccessFile file = null;

	public WebMRandomAccessReaderFile(RandomAccessFile file)
	{
		this.file = file;
	}

	public long getFilePointer() throws IOException
	{
		return file.getFilePointer();
	}

	public void seek(long position) throws IOException
	{
		file.seek(position);
	}

	public long length() throws IOException
	{
		return file.length();
	}

	public int read() throws IOException
	{
		int b = file.read();
		// RandomAccessFile.read returns -1 at end of file; throwing EOFException keeps -1 from
		// being taken as a byte and lets parse end quietly.
		if (b < 0)
			throw new java.io.EOFException();
		return b;
	}

	public void readFully(byte[] buffer, int offset, int len) throws IOException
	{
		file.readFully(buffer, offset, len);
	}
}
