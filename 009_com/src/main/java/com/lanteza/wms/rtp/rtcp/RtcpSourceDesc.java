/*
 * Holds, builds, reads and writes RTCP SDES packets as a list of chunks, each an SSRC with its
 * items kept in insertion order. addChunk keeps the header's count and length fields in step with
 * the chunks. deserialize walks the chunks within the bounds that the length field gives, and
 * serialize writes them back with each chunk padded to a 32-bit boundary. getCname returns the
 * first CNAME item found across the chunks.
 */
package com.lanteza.wms.rtp.rtcp;

import com.lanteza.util.BufferUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** RTCP source description (SDES, RFC 3550 6.5): chunks of an SSRC and its items (type 1 = CNAME). */
public class RtcpSourceDesc extends RtcpMessage
{
	public static final int ITEM_CNAME = 1;

	/** One SDES chunk: the SSRC and its items by item type. */
	public static class SourceDescChunk
	{
		private final long ssrc;
		private final Map<Integer, String> items;

		public SourceDescChunk(long ssrc, Map<Integer, String> items)
		{
			this.ssrc = ssrc;
			// The map is copied, so later changes to the caller's map do not alter the chunk.
			this.items = new LinkedHashMap<Integer, String>(items);
		}

		public long getSsrc()
		{
			return this.ssrc;
		}

		public Map<Integer, String> getItems()
		{
			return this.items;
		}

		/** SSRC, items, the end item, padded to 32 bits. */
		int getByteLength()
		{
			int size = 4;
			for (String value : this.items.values())
				size += 2 + Math.min(255, value.getBytes(StandardCharsets.UTF_8).length);
			size += 1;
			// Rounds up to a multiple of 4: an SSRC plus a 6-byte CNAME gives 4 + 8 + 1 = 13,
			// rounded to 16.
			return (size + 3) & ~3;
		}

		@Override
		public String toString()
		{
			return "{ssrc:" + this.ssrc + " items:" + this.items + "}";
		}
	}

	private final List<SourceDescChunk> chunks = new ArrayList<SourceDescChunk>();

	protected RtcpSourceDesc()
	{
	}

	public RtcpSourceDesc(long ssrc)
	{
		super((byte)-54, (byte)0, 0, ssrc);
	}

	public void addChunk(SourceDescChunk chunk)
	{
		this.chunks.add(chunk);
		// The count field follows the number of chunks. It has only 5 bits, so serialize masks it.
		this.packetTypeSpecificInformation = (byte)this.chunks.size();
		int size = 4;
		for (SourceDescChunk c : this.chunks)
			size += c.getByteLength();
		// The length is in 32-bit words minus one and counts the 4 header bytes: one 16-byte chunk
		// gives (20 >> 2) - 1 = 4.
		this.length = (size >> 2) - 1;
	}

	public List<SourceDescChunk> getChunks()
	{
		return this.chunks;
	}

	public String getCname()
	{
		for (SourceDescChunk chunk : this.chunks)
		{
			String cname = chunk.getItems().get(Integer.valueOf(ITEM_CNAME));
			if (cname != null)
				return cname;
		}
		return null;
	}

	public static RtcpSourceDesc deserializeRequest(byte[] data, int pos)
	{
		RtcpSourceDesc sdes = new RtcpSourceDesc();
		sdes.deserialize(data, pos);
		return sdes;
	}

	@Override
	protected int deserialize(byte[] data, int pos)
	{
		super.deserialize(data, pos);
		// Parsing stops at the end that the length field names, or at the array end when the
		// packet is cut short.
		int end = Math.min(data.length, pos + getByteLength());
		int count = this.packetTypeSpecificInformation;
		int p = pos + 4; // the first chunk's SSRC stands where the common header puts the sender SSRC
		// Reads at most count chunks, and stops early when no full SSRC fits before end.
		for (int i = 0; i < count && p + 4 <= end; i++)
		{
			long ssrc = BufferUtils.byteArrayToLong(data, p, 4);
			p += 4;
			Map<Integer, String> items = new LinkedHashMap<Integer, String>();
			while (p < end && data[p] != 0)
			{
				int type = data[p] & 0xff;
				// An item whose value would run past end ends this chunk's items; parsing then
				// moves on to the next aligned chunk.
				int len = (p + 1 < end) ? data[p + 1] & 0xff : 0;
				if (p + 2 + len > end)
					break;
				items.put(Integer.valueOf(type), new String(data, p + 2, len, StandardCharsets.UTF_8));
				p += 2 + len;
			}
			p++; // end item
			// Aligns p to the next 32-bit boundary measured from the packet start: p at pos + 17
			// moves to pos + 20.
			p = pos + ((p - pos + 3) & ~3);
			this.chunks.add(new SourceDescChunk(ssrc, items));
		}
		// messageSize is the length-field size, not how far parsing got, so callers skip exactly
		// one packet.
		this.messageSize = getByteLength();
		return this.messageSize;
	}

	@Override
	public int serialize(byte[] buf, int offset)
	{
		// The header is written here rather than by the base class, because the first chunk's SSRC
		// fills the sender SSRC slot. The padding bit is left clear.
		buf[offset] = (byte)(0x80 | (this.chunks.size() & 0x1f));
		buf[offset + 1] = this.packetType;
		BufferUtils.intToByteArray(this.length, buf, offset + 2, 2);
		int p = offset + 4;
		for (SourceDescChunk chunk : this.chunks)
		{
			int start = p;
			BufferUtils.longToByteArray(chunk.getSsrc(), buf, p, 4);
			p += 4;
			for (Map.Entry<Integer, String> item : chunk.getItems().entrySet())
			{
				byte[] value = item.getValue().getBytes(StandardCharsets.UTF_8);
				int len = Math.min(255, value.length);
				buf[p++] = (byte)item.getKey().intValue();
				buf[p++] = (byte)len;
				System.arraycopy(value, 0, buf, p, len);
				p += len;
			}
			buf[p++] = 0;
			// Writes zero bytes after the end item until the chunk is a multiple of 4 long, which
			// matches getByteLength.
			while (((p - start) & 3) != 0)
				buf[p++] = 0;
		}
		return p - offset;
	}

	@Override
	public long getMediaSsrc()
	{
		// With no chunks, the SSRC from the header is returned.
		return this.chunks.isEmpty() ? this.packetSenderSsrc : this.chunks.get(0).getSsrc();
	}

	@Override
	public String toString()
	{
		return "RtcpSourceDesc" + super.toString() + this.chunks;
	}
}
