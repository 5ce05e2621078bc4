package com.lanteza.io;

/** The answer of one HTTP exchange: status, body and the sizes of header and body. */
public class HTTPByteReaderResult
{
	public byte[] buffer = null;
	public long contentLength = 0;
	public long headerLength = 0;
	public int status = 500;
	public int retries = 0;
}
