/*
 * Rebuilds PSI sections from the transport packets of one PID. processMpeg2Packet passes
 * adaptation fields to every listener, follows the pointer field of packets that start a payload
 * unit, and gives the payload to feed. feed writes into the current MPEG2Section, offers its
 * header once headerLengthMin bytes are in, and calls finish when section_length + 3 bytes are in.
 * Only listeners whose headerNotify returned true get sectionNotify. Payload is ignored until the
 * first packet with PUSI set, because a section cannot start before one.
 */
package com.lanteza.wms.transport.mpeg2;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts PSI sections (PAT, PMT, SCTE-35) together from the transport packets of one PID: follows the pointer
 * field, offers each section header to the listeners once enough header bytes are in, and hands the finished
 * section to the listeners that accepted its header.
 */
public class MPEG2SectionAssembler implements IMPEG2PacketProcessor
{
	public List<IMPEG2SectionListener> listeners = new ArrayList<IMPEG2SectionListener>();

	/**
	 * headerNotified and accepted belong to the current section and are reset by startSection.
	 * synced turns true at the first PUSI packet.
	 */
	private int headerLengthMin = 3;
	private MPEG2Section current = null;
	private boolean headerNotified = false;
	private final List<IMPEG2SectionListener> accepted = new ArrayList<IMPEG2SectionListener>();
	private boolean synced = false;

	public void setHeaderLengthMin(int headerLengthMin)
	{
		// The value is never below 3 because section_length ends at byte 3: a request for 8 keeps
		// 8, and a request for 1 becomes 3.
		this.headerLengthMin = Math.max(3, headerLengthMin);
	}

	public void processMpeg2Packet(MPEG2MPTS.MPEG2MPTSBuffer.MPEG2Packet packet)
	{
		if ((packet.adaptationFieldControl & MPEG2MPTS.MPEG2MPTSBuffer.MPEG2Packet.ADAPTATION_FIELD_PRESENT_MASK) != 0)
		{
			AdaptationField af = packet.adaptationFieldRead();
			if (af != null)
			{
				// The loop runs over a copy, so a listener may add or remove listeners during the
				// callback.
				for (IMPEG2SectionListener listener : new ArrayList<IMPEG2SectionListener>(this.listeners))
					listener.adaptationHeader(af);
			}
		}
		if ((packet.adaptationFieldControl & MPEG2MPTS.MPEG2MPTSBuffer.MPEG2Packet.PAYLOAD_PRESENT_MASK) == 0 || packet.payloadAvailable() <= 0)
			return;

		if (packet.PUSI)
		{
			// The first payload byte of a PUSI packet is the pointer field: the number of bytes
			// that still belong to the previous section.
			int pointer = packet.payloadRead();
			if (this.current != null)
			{
				// The count is capped at what the payload holds. If the section is still open
				// after those bytes, it is finished as truncated.
				int count = Math.min(pointer, packet.payloadAvailable());
				byte[] rest = new byte[count];
				packet.payloadRead(rest, 0, count);
				feed(rest, 0, count);
				if (this.current != null)
					finish(true);
			}
			else
				packet.payloadSkip(Math.min(pointer, packet.payloadAvailable()));
			// Continuation packets are used from here on; before this point they are dropped
			// because their position in a section is unknown.
			this.synced = true;
		}
		else if (!this.synced)
			return;

		while (packet.payloadAvailable() > 0)
		{
			if (this.current == null)
			{
				if (!packet.PUSI)
					return; // a new section can only start in a packet whose payload unit starts here
				// The next byte is read without being consumed: a table id of 0xFF marks stuffing,
				// and the rest of the packet is ignored.
				packet.payloadMark();
				int next = packet.payloadRead();
				packet.payloadReset();
				if (next == 0xff)
					return; // stuffing
				startSection();
			}
			// The rest of the payload is copied with mark and reset, and then only the bytes feed
			// used are skipped. For example, with 184 bytes left and a 20-byte section, 164 bytes
			// stay for the next section in the same packet.
			int count = packet.payloadAvailable();
			byte[] bytes = new byte[count];
			packet.payloadMark();
			packet.payloadRead(bytes, 0, count);
			packet.payloadReset();
			int used = feed(bytes, 0, count);
			if (used <= 0)
				return;
			packet.payloadSkip(used);
			// The loop only goes on after a section has finished within this packet.
			if (this.current != null)
				return; // section continues in the next packet
		}
	}

	private void startSection()
	{
		this.current = new MPEG2Section();
		this.headerNotified = false;
		this.accepted.clear();
	}

	/** Writes bytes into the current section; returns the bytes it took. */
	private int feed(byte[] bytes, int offset, int count)
	{
		if (this.current == null || count <= 0)
			return 0;
		byte[] data = bytes;
		if (offset != 0 || count != bytes.length)
		{
			data = new byte[count];
			System.arraycopy(bytes, offset, data, 0, count);
		}
		int used;
		try
		{
			// write may take fewer bytes than it was given. When section_length is known and not
			// yet reached, the leftover is written once more.
			used = this.current.write(data);
			if (this.current.getSectionLength() >= 0 && this.current.bytesWritten() < this.current.getSectionLength() + 3 && used < data.length)
			{
				byte[] more = new byte[data.length - used];
				System.arraycopy(data, used, more, 0, more.length);
				used += this.current.write(more);
			}
		}
		catch (java.io.IOException e)
		{
			// A failed write drops the section without notifying anyone and reports all bytes as
			// used, so the caller skips them.
			logError("section write failed: " + e.toString());
			this.current = null;
			return count;
		}
		// The header is offered once per section, at the first point where at least
		// headerLengthMin bytes are written.
		if (!this.headerNotified && this.current.bytesWritten() >= this.headerLengthMin)
		{
			this.headerNotified = true;
			for (IMPEG2SectionListener listener : new ArrayList<IMPEG2SectionListener>(this.listeners))
			{
				if (listener.headerNotify(this.current))
					this.accepted.add(listener);
			}
		}
		// A section is complete at section_length + 3 bytes: for example, a section_length of 13
		// means 16 bytes, the 3 bytes up to and including the length field plus 13.
		if (this.current.getSectionLength() >= 0 && this.current.bytesWritten() >= this.current.getSectionLength() + 3)
			finish(false);
		return used;
	}

	/**
	 * truncated is true only when a new payload unit cut the section short.
	 */
	private void finish(boolean truncated)
	{
		MPEG2Section section = this.current;
		this.current = null;
		// A section that never reached headerLengthMin bytes had no listener accept it, so it is
		// dropped.
		if (!this.headerNotified)
			return;
		for (IMPEG2SectionListener listener : this.accepted)
			listener.sectionNotify(section, truncated);
		this.accepted.clear();
	}

	private void logError(String message)
	{
		// An error is reported to every registered listener, not only to the ones that accepted
		// the current section.
		for (IMPEG2SectionListener listener : this.listeners)
			listener.logError(getClass().getSimpleName() + ": " + message);
	}
}
