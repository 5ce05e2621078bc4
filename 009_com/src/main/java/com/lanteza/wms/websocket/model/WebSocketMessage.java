/*
 * Collects a message's payload in a growing byte buffer: addBuffer appends each frame's bytes, and
 * the factory methods build a message from a single buffer slice. sendMessage writes the whole
 * payload as one final frame. It picks the 7-bit, 16-bit or 64-bit length form by size and, when
 * mask is set, XORs a fresh random 4-byte key over a copy of the bytes.
 */
package com.lanteza.wms.websocket.model;

import com.lanteza.util.IFasterByteArrayOutputStream;
import com.lanteza.util.IFasterByteArrayWriteReference;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * One WebSocket message (RFC 6455): its opcode and payload, gathered from its frames when read and
 * written as one frame when sent, masked when asked.
 */
public class WebSocketMessage
{
	public static final int OPCODE_CONTINUATION = 0;
	public static final int OPCODE_TEXT = 1;
	public static final int OPCODE_BINARY = 2;
	public static final int OPCODE_CLOSE = 8;
	public static final int OPCODE_PING = 9;
	public static final int OPCODE_PONG = 10;

	private static final SecureRandom random = new SecureRandom();

	private int opcode = OPCODE_BINARY;
	private boolean mask = false;
	private boolean complete = false;
	private ByteArrayOutputStream payload = new ByteArrayOutputStream();

	public WebSocketMessage(int opcode)
	{
		this.opcode = opcode;
	}

	/**
	 * Copies from the array that out.toByteArray() returns, starting at offset; the message is
	 * marked final.
	 */
	public static WebSocketMessage createMessageBinary(boolean mask, IFasterByteArrayOutputStream out, int offset, int len)
	{
		WebSocketMessage message = new WebSocketMessage(OPCODE_BINARY);
		message.mask = mask;
		message.addBuffer(out.toByteArray(), offset, len, true);
		return message;
	}

	public static WebSocketMessage createMessage(int opcode, boolean mask, byte[] buffer, int offset, int len)
	{
		WebSocketMessage message = new WebSocketMessage(opcode);
		message.mask = mask;
		message.addBuffer(buffer, offset, len, true);
		return message;
	}

	public int getOpcode()
	{
		return opcode;
	}

	public void addBuffer(byte[] buffer, int offset, int len, boolean fin)
	{
		// A len of zero or less appends nothing but still records fin, so an empty final frame can
		// end a message.
		if (len > 0)
			payload.write(buffer, offset, len);
		complete = fin;
	}

	public byte[] getBuffer()
	{
		return payload.toByteArray();
	}

	/**
	 * Always 0, because getBuffer returns a fresh array that holds only the payload; use it
	 * together with getLen.
	 */
	public int getOffset()
	{
		return 0;
	}

	public int getLen()
	{
		return payload.size();
	}

	/** Writes the message as one frame; returns the bytes written. */
	public int sendMessage(IFasterByteArrayWriteReference out)
	{
		byte[] data = payload.toByteArray();
		int len = data.length;
		// A 100-byte payload needs a 2-byte header. A 200-byte payload needs 4 bytes, or 8 when
		// masked. A 70000-byte payload needs 10 bytes, or 14 when masked.
		int headerSize = 2 + (len > 0xFFFF ? 8 : (len > 125 ? 2 : 0)) + (mask ? 4 : 0);
		byte[] header = new byte[headerSize];
		// The FIN bit 0x80 is always set, because the whole payload goes out as one frame.
		header[0] = (byte) (0x80 | (opcode & 0x0F));
		int pos = 1;
		if (len > 0xFFFF)
		{
			header[pos++] = (byte) ((mask ? 0x80 : 0) | 127);
			// Writes the length as 8 big-endian bytes; the top four are always zero because len is
			// an int.
			for (int i = 7; i >= 0; i--)
				header[pos++] = (byte) (((long) len >> (8 * i)) & 0xFF);
		}
		else if (len > 125)
		{
			header[pos++] = (byte) ((mask ? 0x80 : 0) | 126);
			header[pos++] = (byte) ((len >> 8) & 0xFF);
			header[pos++] = (byte) (len & 0xFF);
		}
		else
			header[pos++] = (byte) ((mask ? 0x80 : 0) | len);

		if (mask)
		{
			byte[] key = new byte[4];
			random.nextBytes(key);
			System.arraycopy(key, 0, header, pos, 4);
			// data is a copy returned by toByteArray, so the stored payload stays unmasked and
			// each resend draws a new key. For example, byte 5 is XORed with key[1].
			for (int i = 0; i < len; i++)
				data[i] ^= key[i % 4];
		}

		out.write(header, 0, header.length, false);
		if (len > 0)
			out.write(data, 0, len, false);
		// A masked 200-byte message returns 8 + 200 = 208.
		return header.length + len;
	}

	@Override
	public String toString()
	{
		// Text payloads are decoded as UTF-8 for display; other opcodes show only the payload
		// length.
		if (opcode == OPCODE_TEXT)
			return "opcode:" + opcode + " text:" + new String(payload.toByteArray(), StandardCharsets.UTF_8);
		return "opcode:" + opcode + " len:" + payload.size();
	}
}
