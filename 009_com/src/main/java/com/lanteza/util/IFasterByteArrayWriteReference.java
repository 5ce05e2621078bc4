package com.lanteza.util;

/** An output that can take a byte range by reference instead of copying it. */
public interface IFasterByteArrayWriteReference
{
	public void write(byte[] buffer, int offset, int len, boolean byReference);
}
