/*
 * Encodes and decodes the U29 headers and strings that AMFData and its subclasses use in AMF3; a
 * header's low bit tells an inline value (1) from a table reference (0), and strings share the
 * deserialize context's string table.
 */
package com.lanteza.wms.amf;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** AMF3 primitives: the variable-length 29-bit integer (U29) and strings with the reference table. */
public class AMF3Utils
{
	public static int deserializeInt(ByteBuffer dataBuffer)
	{
		int value = 0;
		// Up to three bytes carry 7 bits each; a clear high bit ends the number early, e.g. 0x81
		// 0x00 gives 128.
		for (int i = 0; i < 3; i++)
		{
			int b = dataBuffer.get() & 0xff;
			value = (value << 7) | (b & 0x7f);
			if ((b & 0x80) == 0)
				return value;
		}
		// A fourth byte gives all 8 bits: 3 × 7 + 8 = 29.
		return (value << 8) | (dataBuffer.get() & 0xff);
	}

	public static void serializeInt(DataOutputStream output, int value) throws IOException
	{
		// Only 29 bits go out: -1 becomes 0x1FFFFFFF and takes four bytes, FF FF FF FF.
		value &= 0x1fffffff;
		if (value < 0x80)
			output.write(value);
		else if (value < 0x4000)
		{
			output.write(((value >> 7) & 0x7f) | 0x80);
			output.write(value & 0x7f);
		}
		else if (value < 0x200000)
		{
			output.write(((value >> 14) & 0x7f) | 0x80);
			output.write(((value >> 7) & 0x7f) | 0x80);
			output.write(value & 0x7f);
		}
		else
		{
			output.write(((value >> 22) & 0x7f) | 0x80);
			output.write(((value >> 15) & 0x7f) | 0x80);
			output.write(((value >> 8) & 0x7f) | 0x80);
			output.write(value & 0xff);
		}
	}

	/** A string, inline (added to the table unless empty) or by reference. */
	public static String deserializeString(ByteBuffer dataBuffer, AMFDataContextDeserialize ctx)
	{
		int ref = deserializeInt(dataBuffer);
		// Example: header 0x07 is an inline string of 3 bytes; header 0x04 is a reference to
		// string 2.
		if ((ref & 1) == 0)
			return ctx.getString(ref >> 1);
		int len = ref >> 1;
		if (len == 0)
			return "";
		byte[] bytes = new byte[len];
		dataBuffer.get(bytes);
		String str = new String(bytes, StandardCharsets.UTF_8);
		ctx.addString(str);
		return str;
	}

	public static void serializeZeroLengthString(DataOutputStream output) throws IOException
	{
		output.write(0x01);
	}
}
