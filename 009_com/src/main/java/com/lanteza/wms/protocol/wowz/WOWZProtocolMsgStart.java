package com.lanteza.wms.protocol.wowz;

import com.lanteza.util.BufferUtils;

/**
 * Protocol message 1, sent first by each side: the intervals (message count and milliseconds) at
 * which it reports what it sent and what it received. 22 bytes.
 */
public class WOWZProtocolMsgStart extends WOWZProtocolMsgBase
{
	public static final int MSG_ID = 1;
	public static final int BODY_SIZE = 16;

	public int sendMsgInterval = 0;
	public int sendTimeInterval = 0;
	public int recvMsgInterval = 0;
	public int recvTimeInterval = 0;

	public WOWZProtocolMsgStart()
	{
		this.msgId = MSG_ID;
	}

	public static WOWZProtocolMsgStart parse(byte[] b, int index, int l)
	{
		if (l < HEADER_SIZE + BODY_SIZE || index + HEADER_SIZE + BODY_SIZE > b.length)
			return null;
		WOWZProtocolMsgStart msg = new WOWZProtocolMsgStart();
		msg.readBase(b, index);
		if (msg.msgId != MSG_ID)
			return null;
		int i = index + HEADER_SIZE;
		msg.sendMsgInterval = BufferUtils.byteArrayToInt(b, i, 4);
		msg.sendTimeInterval = BufferUtils.byteArrayToInt(b, i + 4, 4);
		msg.recvMsgInterval = BufferUtils.byteArrayToInt(b, i + 8, 4);
		msg.recvTimeInterval = BufferUtils.byteArrayToInt(b, i + 12, 4);
		return msg;
	}

	/** Writes the message at b[index]; returns the index after it. */
	public int serialize(byte[] b, int index)
	{
		int i = writeBase(b, index, BODY_SIZE);
		BufferUtils.intToByteArray(sendMsgInterval, b, i, 4);
		BufferUtils.intToByteArray(sendTimeInterval, b, i + 4, 4);
		BufferUtils.intToByteArray(recvMsgInterval, b, i + 8, 4);
		BufferUtils.intToByteArray(recvTimeInterval, b, i + 12, 4);
		return i + BODY_SIZE;
	}
}
