package com.lanteza.wms.protocol.ultravox;

import java.io.ByteArrayOutputStream;

/**
 * One ultravox 2 message: sync byte 0x5A, a QoS byte, the message type (class in the top four bits,
 * type in the lower twelve), the payload length, the payload and a closing 0x00 byte.
 */
public class UVoxMessage
{
	public static final int SYNC = 0x5A;
	public static final int HEADER_SIZE = 6;

	private int qos = 0;
	private int msgClass = 0;
	private int msgType = 0;
	private byte[] payload = new byte[0];

	public UVoxMessage(int qos, int msgClass, int msgType, byte[] payload)
	{
		this.qos = qos;
		this.msgClass = msgClass;
		this.msgType = msgType;
		this.payload = payload == null ? new byte[0] : payload;
	}

	public int getUVoxQos()
	{
		return qos;
	}

	public int getUVoxMsgClass()
	{
		return msgClass;
	}

	public int getUVoxMsgType()
	{
		return msgType;
	}

	public byte[] getUVoxPayload()
	{
		return payload;
	}

	public byte[] serialize()
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream(HEADER_SIZE + payload.length + 1);
		int type = ((msgClass & 0x0f) << 12) | (msgType & 0x0fff);
		out.write(SYNC);
		out.write(qos);
		out.write((type >> 8) & 0xff);
		out.write(type & 0xff);
		out.write((payload.length >> 8) & 0xff);
		out.write(payload.length & 0xff);
		out.write(payload, 0, payload.length);
		out.write(0);
		return out.toByteArray();
	}
}
