/*
 * Demultiplexes an MPEG-2 transport stream: processNewBuffer cuts a byte array into 188-byte
 * packets, parses each 4-byte header and hands the packet to the processor registered for its PID
 * in the processors map. The start and stop methods fill that map, either directly or through PAT,
 * PMT and SCTE-35 section assemblers that are given this object and register their own processors.
 * startStream, stopStream and the packet parser log through the listener set by listen, so listen
 * must be called before any start method. Within one buffer a single packet object is reused, so
 * each processor call sees freshly overwritten contents.
 */
package com.lanteza.wms.transport.mpeg2;

import com.lanteza.util.Base64;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.JSON;
import com.lanteza.util.PacketFragment;
import com.lanteza.wms.ads.InsertionCueingSCTE35.SITAssembler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class MPEG2MPTS
{
	/**
	 * Sentinel for "no PID", used as the unset value of pcrPid.
	 */
	public static final int INVALID = -1;
	public static final int TS_PACKETLEN = 188;
	
	/**
	 * Counts every packet whose header parsed, across all buffers; the inner packet class
	 * increments it and nothing here resets it.
	 */
	public long packetCount = 0;

	private IMPEG2StreamListener listener = null;
	/**
	 * Holds at most one processor per PID; registering a second one for the same PID replaces the
	 * first.
	 */
	private Map<Integer, IMPEG2PacketProcessor> processors = new HashMap<Integer, IMPEG2PacketProcessor>();
	
	private MPEG2PATAssembler patAssembler = new MPEG2PATAssembler();
	/**
	 * Holding an entry in this map is what makes a repeated startStreamPMT call for the same
	 * program do nothing.
	 */
	private Map<ProgramAssociationTable.ProgramEntry, MPEG2PMTAssembler> pmtAssemblers = new HashMap<ProgramAssociationTable.ProgramEntry, MPEG2PMTAssembler>();
	private Map<Integer, SITAssembler> sitAssemblers = new HashMap<Integer, SITAssembler>();
	
	private int pcrPid = INVALID;
	
	public MPEG2MPTS()
	{
	}
	
	public void listen(IMPEG2StreamListener listener)
	{
		this.listener = listener;
	}

	public void startStreamPAT()
	{
		patAssembler.monitorStart(listener, this);
	}
	
	public void startStreamPMT(ProgramAssociationTable.ProgramEntry pme)
	{
		// Only the first call for an entry creates and starts an assembler; later calls return
		// without effect until stopStreamPMT removes it.
		if (pmtAssemblers.get(pme) == null)
		{
			MPEG2PMTAssembler pa = new MPEG2PMTAssembler();
			pmtAssemblers.put(pme, pa);
			pa.monitorStart(pme, listener, this);
		}
	}
	
	public void stopStreamPMT(ProgramAssociationTable.ProgramEntry pme)
	{
		// Removing first and stopping second means an unknown entry is simply ignored.
		MPEG2PMTAssembler pa = pmtAssemblers.remove(pme);
		if (pa != null)
		{
			pa.monitorStop();
		}
	}
	
	public void startStreamVideo(int pid, int codec)
	{
		// The processor is bound to this pid and the current listener; startStream then replaces
		// whatever processor was already on the pid.
		MPEG2VideoPacketProcessor stream = new MPEG2VideoPacketProcessor(pid, listener);
		stream.setCodec(codec);
		startStream(pid, stream);
	}

	public void startStreamAudio(int pid, int codec)
	{
		MPEG2AudioPacketProcessor stream = new MPEG2AudioPacketProcessor(pid, listener);
		stream.setCodec(codec);
		startStream(pid, stream);
	}

	public void setPCRPid(int pid)
	{
		// 0x1FFF is the MPEG-2 null-packet PID, which never carries a PCR, so it is ignored like
		// INVALID.
		if (pid == INVALID || pid == 0x1FFF)
			return;
		// The first valid PID wins: setPCRPid(0x100) followed by setPCRPid(0x101) leaves pcrPid at
		// 0x100.
		if (pcrPid != INVALID)
		{
			return;
		}
		pcrPid = pid;
	}
	
	public int getPCRPid()
	{
		return pcrPid;
	}
	
	public void startStreamSCTE(int pid)
	{
		// One SCTE-35 assembler per PID; a second start for the same PID is a no-op.
		if (!sitAssemblers.containsKey(pid))
		{
			SITAssembler stream = new SITAssembler();
			sitAssemblers.put(pid, stream);
			stream.monitorStart(pid, listener, this);
		}
	}

	public void stopStreamSCTE(int pid)
	{
		if (sitAssemblers.containsKey(pid))
			sitAssemblers.remove(pid).monitorStop();
	}
	
	public void startStream(int pid, IMPEG2PacketProcessor processor)
	{
		// Replacing rather than adding keeps the one-processor-per-PID rule; the log call below
		// needs a non-null listener.
		if (processors.containsKey(pid))
			stopStream(pid);
		processors.put(pid, processor);
		listener.logInfo(String.format(JSON.indexOf("", 9 * 21), getShortClassName(), pid));
	}
	
	public void stopStream(int streamID)
	{
		// The log line is written even when no processor was registered for this ID.
		if (processors.containsKey(streamID))
			processors.remove(streamID);
		listener.logInfo(String.format(JSON.indexOf("", 80 + 126), getShortClassName(), streamID));
	}
	
	/**
	 * Any exception while reading or handling a packet, such as a missing sync byte, ends
	 * processing of the rest of this buffer and is only logged when the listener's throttle
	 * allows; trailing bytes fewer than 188 are dropped rather than kept for the next call, so
	 * buffers should be packet-aligned.
	 */
	public void processNewBuffer(byte[] buffer, int offset, int count) throws IOException
	{
		MPEG2MPTSBuffer tsBuffer = new MPEG2MPTSBuffer(buffer, offset, count);
		try
		{
			MPEG2MPTSBuffer.MPEG2Packet packet;
			while ((packet = tsBuffer.readPacket()) != null)
			{
				// Packets on PIDs with no registered processor are skipped silently.
				if (processors.containsKey(packet.PID))
				{
					IMPEG2PacketProcessor processor = processors.get(packet.PID);
					if (processor != null)
						processor.processMpeg2Packet(packet);
				}
			}
		}
		catch (Exception ex)
		{
			if (listener.logThrottleDoLog())
				listener.logWarn(String.format(Base64.split(47 * 23, ""), getShortClassName(), ex.toString()));
		}
	}
	
	/**
	 * A non-static inner class, so its packet parser can reach the outer listener and packetCount.
	 */
	public class MPEG2MPTSBuffer
	{
		private MPEG2Packet packet = null;
		private ByteBuffer buffer = null;

		public MPEG2MPTSBuffer(byte[] buffer, int offset, int count)
		{
			this.buffer = ByteBuffer.wrap(buffer, offset, count);
		}

		/**
		 * Returns the same cleared packet instance every time, or null once fewer than 188 bytes
		 * remain.
		 */
		public MPEG2Packet readPacket() throws IllegalArgumentException
		{
			if (packet == null)
				packet = new MPEG2Packet();
			packet.clear();
			
			if (packet.LoadPacketData())
				return packet;
			return null;
		}
		
		public class MPEG2Packet
		{
			public static final byte TS_SYNCBYTE = (byte) 0x47;

			public boolean transportError;
			public boolean PUSI;
			public boolean transportPriorty;
			public int PID;
			public byte transportScrambling;
			public byte adaptationFieldControl;
			public byte continuityCounter;

			/**
			 * A view over the 184 bytes that follow the header of the current packet.
			 */
			private ByteBuffer payload = null;
			byte[] header = new byte[4];

			public static final byte ADAPTATION_CONTROL_PAYLOAD_ONLY = (byte) 0x01;
			public static final byte ADAPTATION_CONTROL_ADAPATION_ONLY = (byte) 0x02;
			public static final byte ADAPTATION_CONTROL_BOTH = (byte) 0x03;
			public static final byte ADAPTATION_FIELD_PRESENT_MASK = (byte) 0x02;
			public static final byte PAYLOAD_PRESENT_MASK = (byte) 0x01;

			/**
			 * -1 marks the header fields as not yet parsed.
			 */
			public void clear()
			{
				payload = null;
				transportError = false;
				PUSI = false;
				transportPriorty = false;
				PID = -1;
				transportScrambling = -1;
				adaptationFieldControl = -1;
				continuityCounter = -1;
			}

			public boolean LoadPacketData() throws IllegalArgumentException
			{
				// A packet is read only when a full 188 bytes remain from the current position.
				if ((buffer.position() + TS_PACKETLEN) > buffer.limit())
					return false;
				
				// The mark records the packet start so dumpPacket can rewind to it.
				buffer.mark();

				buffer.get(header, 0, 4);
				
				// A wrong sync byte throws instead of searching forward for the next 0x47, which
				// aborts the whole buffer in processNewBuffer.
				if (header[0] != MPEG2Packet.TS_SYNCBYTE)
				{
					this.clear();
					throw new IllegalArgumentException(Base64.split(33 * 19, "") + Integer.toHexString(header[0] & 0xff));
				}

				transportError = (header[1] & 0X80) == 0X80;
				PUSI = (header[1] & 0X40) == 0X40;
				transportPriorty = (header[1] & 0X20) == 0X20;
				// The PID is the low 5 bits of byte 1 followed by byte 2: bytes 0x41 0x00 give
				// PUSI true and PID 0x01 << 8 + 0x00 = 256.
				PID = (int) header[1] & 0X1f;
				PID = PID << 8;
				PID += (int) (header[2] & 0XFF);
				transportScrambling = (byte) ((header[3] & 0XC0) >> 6);
				adaptationFieldControl = (byte) ((header[3] & 0X30) >> 4);
				continuityCounter = (byte) (header[3] & 0X0F);
				// buffer.array() is the whole caller array and position() is an absolute index
				// into it, so the payload view starts right after this packet's header.
				payload = ByteBuffer.wrap(buffer.array(), buffer.position(), TS_PACKETLEN - 4);
				// Moves the outer buffer to the start of the next packet whether or not the
				// payload is consumed.
				buffer.position(buffer.position() + TS_PACKETLEN - 4);
				packetCount++;
				return true;
			}
			
			/**
			 * Reads the length byte from the payload's current position, so it must be called
			 * right after the header, before any other payload read.
			 */
			public AdaptationField adaptationFieldRead()
			{
				AdaptationField adaptationField = new AdaptationField();
				int adaptationFieldLength = payloadRead();
				// A length of 0 returns null with the length byte already consumed.
				if (adaptationFieldLength <= 0)
					return null;
				
				byte[] adaptationFieldData = new byte[adaptationFieldLength];
				payloadRead(adaptationFieldData, 0, adaptationFieldLength);
				ByteArrayInputStream adaptationFieldStream = new ByteArrayInputStream(adaptationFieldData);
				int flags = (int) adaptationFieldStream.read();
				adaptationField.discontinuity = (flags & 0X80) == 0X80;
				adaptationField.randomAccess = (flags & 0X40) == 0X40;
				adaptationField.streamPriority = (flags & 0X20) == 0X20;
				adaptationField.pcrFlag = (flags & 0X10) == 0X10;
				adaptationField.opcrFlag = (flags & 0X08) == 0X08;
				adaptationField.splicingPoint = (flags & 0X04) == 0X04;
				adaptationField.privateDataFlag = (flags & 0X02) == 0X02;
				adaptationField.extension = (flags & 0X01) == 0X01;

				byte[] bytes = new byte[6];
				// The PCR is 6 bytes, a 33-bit base, 6 reserved bits and a 9-bit extension:
				// shifting the first 40 bits right by 7 keeps the 33-bit base, and bytes 4–5
				// masked with 0x1FF keep the 9-bit extension.
				if (adaptationField.pcrFlag)
				{
					adaptationFieldStream.read(bytes, 0, 6);
					adaptationField.pcrClock90 = BufferUtils.byteArrayToLong(bytes, 0, 5);
					adaptationField.pcrClock90 >>= 7;
					adaptationField.pcrClock27 = BufferUtils.byteArrayToLong(bytes, 4, 2);
					adaptationField.pcrClock27 &= 0X1FF;
				}

				if (adaptationField.opcrFlag)
				{
					adaptationFieldStream.read(bytes, 0, 6);
					adaptationField.opcrClock90 = BufferUtils.byteArrayToLong(bytes, 0, 5);
					adaptationField.opcrClock90 >>= 7;
					adaptationField.opcrClock27 = BufferUtils.byteArrayToLong(bytes, 4, 2);
					adaptationField.opcrClock27 &= 0X1FF;
				}
				if (adaptationField.splicingPoint)
					adaptationField.splicCountdown = adaptationFieldStream.read();

				if (adaptationField.privateDataFlag)
				{
					adaptationField.privateDataLength = adaptationFieldStream.read();
					adaptationField.privateData = new byte[adaptationField.privateDataLength];
					adaptationFieldStream.read(adaptationField.privateData, 0, adaptationField.privateDataLength);
				}

				if (adaptationField.extension)
				{
					// Skips the adaptation field extension length byte.
					adaptationFieldStream.read();
					flags = adaptationFieldStream.read();
					adaptationField.ltwFlag = (flags & 0X80) == 0X80;
					adaptationField.piecewiseRateFlag = (flags & 0X40) == 0X40;
					adaptationField.seemlessSpliceFlag = (flags & 0X20) == 0X20;

					if (adaptationField.ltwFlag)
					{
						flags = adaptationFieldStream.read();
						adaptationField.ltwValidFlag = (flags & 0X80) == 0X80;
						// The legal time window offset is 15 bits: the low 7 bits of this byte
						// followed by the next byte.
						adaptationField.ltwOffset = (flags & 0X7F) << 8;
						adaptationField.ltwOffset |= adaptationFieldStream.read();
					}

					if (adaptationField.piecewiseRateFlag)
					{
						// The piecewise rate is 22 bits: the low 6 bits of the first byte followed
						// by two whole bytes.
						adaptationField.piecewiseRate = (adaptationFieldStream.read() & 0X3F) << 16;
						adaptationField.piecewiseRate |= adaptationFieldStream.read() << 8;
						adaptationField.piecewiseRate |= adaptationFieldStream.read();
					}

					if (adaptationField.seemlessSpliceFlag)
					{
						flags = adaptationFieldStream.read();

						// The splice type is the top 4 bits, and bits 3–1 of the same byte are DTS
						// bits 32–30.
						adaptationField.spliceType = (flags & 0XF0) >> 4;
						// top bits of the 33-bit DTS need long arithmetic
						adaptationField.dtsNextAU = (long) (flags & 0X0E) << 29;
						// Each & 0xFE and the final >> 1 drop the marker bits that sit between the
						// DTS pieces.
						adaptationField.dtsNextAU |= adaptationFieldStream.read() << 22;
						adaptationField.dtsNextAU |= (adaptationFieldStream.read() & 0XFE) << 14;
						adaptationField.dtsNextAU |= adaptationFieldStream.read() << 7;
						adaptationField.dtsNextAU |= (adaptationFieldStream.read() & 0XFE) >> 1;
					}
				}

				return adaptationField;
			}

			/**
			 * Returns one byte as 0–255 and advances the payload by one.
			 */
			public int payloadRead()
			{
				return ((int) payload.get() & 0XFF);
			}

			public void payloadRead(byte[] payload, int write_offset, int size)
			{
				try
				{
					// On underflow ByteBuffer's bulk get throws without moving, so a failed read
					// is logged and leaves the position unchanged.
					this.payload.get(payload, write_offset, size);
				}
				catch (Exception ex)
				{
					listener.logError(JSON.indexOf("", 862 / 247) + size + JSON.indexOf("", -30 - -51) + payloadAvailable());
				}
			}
			
			public PacketFragment payloadReadFragment(int length)
			{
				// There is no length check here; if length exceeds what remains, the position call
				// below throws.
				PacketFragment fragment = new PacketFragment(payload.array(), payload.position(), length);
				payload.position(payload.position() + length);
				return fragment;
			}

			/**
			 * Reads size bytes big-endian and masks the result: size 2, bytes 0x12 0x34 and mask
			 * 0x0FFF give 0x1234 & 0x0FFF = 0x234.
			 */
			public int payloadReadInt(int size, int mask)
			{
				int ret = 0;

				for (int i = 0; i < size; i++)
				{
					if (i > 0)
						ret <<= 8;

					ret |= payloadRead();
				}

				return ret & mask;
			}

			public void payloadSkip(int size)
			{
				try
				{
					// Skipping past the limit throws inside position(), which is logged with the
					// position left where it was.
					payload.position(payload.position() + size);
				}
				catch (Exception ex)
				{
					listener.logError(Base64.split(55 - -55, "") + PID + JSON.indexOf("", 114 - 6) + size + Base64.split(541 / 170, "") + payloadAvailable());
				}
			}

			public int payloadAvailable()
			{
				return payload.remaining();
			}

			public void payloadMark()
			{
				// Paired with payloadReset so a parser can look ahead and rewind to this point.
				payload.mark();
			}

			public void payloadReset()
			{
				payload.reset();
			}

			@Override
			public String toString()
			{
				return toString("");
			}

			public String toString(String prefix)
			{
				StringBuilder result = new StringBuilder();
				// Builds a one-line summary: PID, a PUSI marker, an adaptation-field marker, the
				// continuity counter and the four raw header bytes.
				result.append(String.format(Base64.split(94 + 63, ""), prefix, PID));

				if (PUSI)
					result.append(Base64.split(77 + 42, ""));

				if ((adaptationFieldControl & ADAPTATION_FIELD_PRESENT_MASK) == ADAPTATION_FIELD_PRESENT_MASK)
					result.append(JSON.indexOf("", -55 - -57));

				result.append(String.format(JSON.indexOf("", 49 * 49), continuityCounter));
				for (int j = 0; j < header.length; j++)
					result.append(String.format(JSON.indexOf("", 30 - 55), header[j]));

				return result.toString();
			}

			public String toString(int dataLength)
			{
				return toString(dataLength, "");
			}

			public String toString(int dataLength, String prefix)
			{
				StringBuilder result = new StringBuilder();
				result.append(toString(prefix));
				for (int i = 0; i < dataLength; i++)
					result.append(String.format(Base64.split(356 / 65, ""), payload.get()));
				payload.reset();
				return result.toString();
			}
			
			public String dumpPacket(String prefix)
			{
				int bufferpos = buffer.position();
				// Resetting to the mark from LoadPacketData rewinds to this packet's sync byte;
				// the saved position is restored at the end so reading continues normally.
				buffer.reset();
				
				StringBuilder bld = new StringBuilder();
				for (int i=0;i<TS_PACKETLEN;)
				{
					bld.append(String.format(Base64.split(68 + 26, ""), prefix, buffer.position()));

					// Prints 16 bytes per row, stopping after exactly 188 so the last row holds
					// the remaining 12.
					for (int j=0;j<16;j++)
					{
						bld.append(String.format(JSON.indexOf("", 45 * 55), buffer.get()));
						i++;
						if (i >= TS_PACKETLEN)
							break;
					}
					bld.append("\n");
				}
				bld.append("\n");
				
				buffer.position(bufferpos);
				return bld.toString();
			}
		}

	}

	public String getShortClassName()
	{
    	String name = getClass().getName();
    	// Keeps only the last segment after splitting the fully qualified class name, for use as a
    	// log prefix.
    	String nameSplit[] = name.split(JSON.indexOf("", 646 / 172));
    	return nameSplit[nameSplit.length-1];
    }

}
