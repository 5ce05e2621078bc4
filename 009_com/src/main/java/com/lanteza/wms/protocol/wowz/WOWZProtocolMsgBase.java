package com.lanteza.wms.protocol.wowz;

import com.lanteza.util.BufferUtils;

/**
 * The head of every protocol message: message id (two bytes: 1 start, 2 info) and the length of the
 * message body that follows (four bytes).
 */
public class WOWZProtocolMsgBase
{
	public static final int HEADER_SIZE = 6;

	public int msgId = 0;
	public int msgLength = 0;

	/** The head at b[index], or null when fewer than its bytes are there. */
	public static WOWZProtocolMsgBase parse(byte[] b, int index, int l)
	{
		if (l < HEADER_SIZE || index + HEADER_SIZE > b.length)
			return null;
		WOWZProtocolMsgBase msg = new WOWZProtocolMsgBase();
		msg.readBase(b, index);
		return msg;
	}

	protected void readBase(byte[] b, int index)
	{
		msgId = BufferUtils.byteArrayToInt(b, index, 2);
		msgLength = BufferUtils.byteArrayToInt(b, index + 2, 4);
	}

	protected int writeBase(byte[] b, int index, int bodyLength)
	{
		BufferUtils.intToByteArray(msgId, b, index, 2);
		BufferUtils.intToByteArray(bodyLength, b, index + 2, 4);
		return index + HEADER_SIZE;
	}
}
