/*
 * Takes a data buffer, its type byte and a timecode, and returns a ByteBuffer.
 */
package com.lanteza.util;

import java.nio.ByteBuffer;


public interface IFLVWriterAdjustTimecode
{
	public ByteBuffer adjustDataTimecode(ByteBuffer dataBuffer, byte dataType, long timecode);
}
