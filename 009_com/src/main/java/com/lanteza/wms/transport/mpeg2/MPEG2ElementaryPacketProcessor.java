package com.lanteza.wms.transport.mpeg2;

import com.lanteza.util.IPacketFragment;
import com.lanteza.util.PacketFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Common part of the elementary stream processors: passes adaptation fields (PCR, random access) to the
 * listener and collects the payload of each PES packet (from one payload unit start to the next); the last
 * complete PES packet can be taken with getLastPESPayload.
 */
public abstract class MPEG2ElementaryPacketProcessor implements IMPEG2PacketProcessor
{
	protected final int pid;
	protected final IMPEG2StreamListener listener;
	protected int codec = -1;
	protected int lastContinuityCounter = -1;
	protected long packetCount = 0;
	protected long discontinuityCount = 0;

	private final List<IPacketFragment> pending = new ArrayList<IPacketFragment>();
	private byte[] lastPESPayload = null;

	public MPEG2ElementaryPacketProcessor(int pid, IMPEG2StreamListener listener)
	{
		this.pid = pid;
		this.listener = listener;
	}

	public void setCodec(int codec)
	{
		this.codec = codec;
	}

	public int getCodec()
	{
		return this.codec;
	}

	public int getPid()
	{
		return this.pid;
	}

	public synchronized byte[] getLastPESPayload()
	{
		return this.lastPESPayload;
	}

	public void processMpeg2Packet(MPEG2MPTS.MPEG2MPTSBuffer.MPEG2Packet packet)
	{
		this.packetCount++;
		boolean hasPayload = (packet.adaptationFieldControl & MPEG2MPTS.MPEG2MPTSBuffer.MPEG2Packet.PAYLOAD_PRESENT_MASK) != 0;
		if (hasPayload)
		{
			int expected = (this.lastContinuityCounter + 1) & 0x0f;
			if (this.lastContinuityCounter >= 0 && packet.continuityCounter != expected && packet.continuityCounter != this.lastContinuityCounter)
				this.discontinuityCount++;
			this.lastContinuityCounter = packet.continuityCounter;
		}
		if ((packet.adaptationFieldControl & MPEG2MPTS.MPEG2MPTSBuffer.MPEG2Packet.ADAPTATION_FIELD_PRESENT_MASK) != 0)
		{
			AdaptationField af = packet.adaptationFieldRead();
			if (af != null && this.listener != null)
				this.listener.adaptationFieldAvailable(af);
		}
		if (!hasPayload || packet.payloadAvailable() <= 0)
			return;
		synchronized (this)
		{
			if (packet.PUSI)
			{
				completePES();
				this.pending.clear();
			}
			// the packet's bytes belong to the caller's buffer: keep a copy
			int count = packet.payloadAvailable();
			byte[] bytes = new byte[count];
			packet.payloadRead(bytes, 0, count);
			this.pending.add(new PacketFragment(bytes, 0, count));
		}
	}

	private void completePES()
	{
		if (this.pending.isEmpty())
			return;
		int size = 0;
		for (IPacketFragment f : this.pending)
			size += f.getLen();
		byte[] data = new byte[size];
		int pos = 0;
		for (IPacketFragment f : this.pending)
		{
			System.arraycopy(f.getBuffer(), f.getOffset(), data, pos, f.getLen());
			pos += f.getLen();
		}
		this.lastPESPayload = data;
	}
}
