package com.lanteza.wms.protocol.ultravox;

import java.util.LinkedList;

import org.apache.mina.common.ByteBuffer;

/**
 * The whole ultravox messages that one read holds, in order. Parsing stops at the first byte that is
 * no sync byte or at a message that is not complete.
 */
public class UVoxMessages
{
	private LinkedList<UVoxMessage> messages = new LinkedList<UVoxMessage>();

	public UVoxMessages(ByteBuffer buffer)
	{
		int pos = buffer.position();
		int limit = buffer.limit();
		while (limit - pos >= UVoxMessage.HEADER_SIZE + 1)
		{
			if ((buffer.get(pos) & 0xff) != UVoxMessage.SYNC)
				break;
			int qos = buffer.get(pos + 1) & 0xff;
			int type = ((buffer.get(pos + 2) & 0xff) << 8) | (buffer.get(pos + 3) & 0xff);
			int len = ((buffer.get(pos + 4) & 0xff) << 8) | (buffer.get(pos + 5) & 0xff);
			if (limit - pos < UVoxMessage.HEADER_SIZE + len + 1)
				break;
			byte[] payload = new byte[len];
			for (int i = 0; i < len; i++)
				payload[i] = buffer.get(pos + UVoxMessage.HEADER_SIZE + i);
			messages.add(new UVoxMessage(qos, (type >> 12) & 0x0f, type & 0x0fff, payload));
			pos += UVoxMessage.HEADER_SIZE + len + 1;
		}
	}

	public int size()
	{
		return messages.size();
	}

	/**
	 * The next message; peek leaves it in place, otherwise it is taken. When the read held no whole
	 * message (e.g. an ICY text header), an empty message of class and type 0 stands for it.
	 */
	public UVoxMessage getUVoxMessage(boolean peek)
	{
		if (messages.isEmpty())
			return new UVoxMessage(0, 0, 0, null);
		return peek ? messages.getFirst() : messages.removeFirst();
	}
}
