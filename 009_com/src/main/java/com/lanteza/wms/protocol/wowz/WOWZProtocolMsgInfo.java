package com.lanteza.wms.protocol.wowz;

import com.lanteza.util.BufferUtils;

/**
 * Protocol message 2, a report: direction (1 sent, 2 received), running report index, time, and the
 * message count and bytes so far. 39 bytes.
 */
public class WOWZProtocolMsgInfo extends WOWZProtocolMsgBase
{
	public static final int MSG_ID = 2;
	public static final int BODY_SIZE = 33;

	public int direction = 0;
	public long index = 0;
	public long time = 0;
	public long count = 0;
	public long bytes = 0;

	public WOWZProtocolMsgInfo()
	{
		this.msgId = MSG_ID;
	}

	public static WOWZProtocolMsgInfo parse(byte[] b, int index, int l)
	{
		if (l < HEADER_SIZE + BODY_SIZE || index + HEADER_SIZE + BODY_SIZE > b.length)
			return null;
		WOWZProtocolMsgInfo msg = new WOWZProtocolMsgInfo();
		msg.readBase(b, index);
		if (msg.msgId != MSG_ID)
			return null;
		int i = index + HEADER_SIZE;
		msg.direction = b[i] & 0xFF;
		msg.index = BufferUtils.byteArrayToLong(b, i + 1, 8);
		msg.time = BufferUtils.byteArrayToLong(b, i + 9, 8);
		msg.count = BufferUtils.byteArrayToLong(b, i + 17, 8);
		msg.bytes = BufferUtils.byteArrayToLong(b, i + 25, 8);
		return msg;
	}

	/** Writes the message at b[offset]; returns the offset after it. */
	public int serialize(byte[] b, int offset)
	{
		int i = writeBase(b, offset, BODY_SIZE);
		b[i] = (byte) direction;
		BufferUtils.longToByteArray(index, b, i + 1, 8);
		BufferUtils.longToByteArray(time, b, i + 9, 8);
		BufferUtils.longToByteArray(count, b, i + 17, 8);
		BufferUtils.longToByteArray(bytes, b, i + 25, 8);
		return i + BODY_SIZE;
	}
}
