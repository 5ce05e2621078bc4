/* Stand-in for the patched MINA 1.0 message that carries a list of buffers written as one message. */
package org.apache.mina.transport.socket.nio;

import java.util.List;

public class FastMinaMessage
{
	private final List list;
	private final int size;

	public FastMinaMessage(List list, int size)
	{
		this.list = list;
		this.size = size;
	}

	/** The buffers (org.apache.mina.common.ByteBuffer) to write, in order. */
	public List getList()
	{
		return list;
	}

	public int getSize()
	{
		return size;
	}
}
