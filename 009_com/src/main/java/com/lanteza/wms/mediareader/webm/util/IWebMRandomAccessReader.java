/*
 * Byte access for WebMReaderParser: absolute positions, unsigned single-byte reads, and
 * EOFException at the end of data, which parse treats as a normal stop.
 */
package com.lanteza.wms.mediareader.webm.util;

import java.io.IOException;


/**
 * Random access to WebM bytes.
 */
public interface IWebMRandomAccessReader
{
	public long getFilePointer() throws IOException;

	public void seek(long position) throws IOException;

	public long length() throws IOException;

	public int read() throws IOException;

	public void readFully(byte[] buffer, int offset, int len) throws IOException;
}
