/*
 * Tracks reception statistics for one RTP source and encodes or decodes an RTCP receiver report
 * that carries them. handleRTPPacket passes each packet through init_seq and update_seq, which
 * keep the base and highest sequence numbers, wrap cycles, probation and received count. It also
 * calls calculateJitter, which keeps a running interarrival estimate. handleSenderReport records
 * the last sender report's NTP timestamp and arrival time. serialize turns this state into loss
 * counts, fraction lost, extended highest sequence, jitter, LSR and DLSR, writing a header-only
 * report while probation is above zero, and stores the expected and received totals so the next
 * fraction covers only the interval since. handleRTPPacket, handleSenderReport, serialize,
 * getTotalPacketLossCount and toString are synchronized on the instance, while deserialize and the
 * getters are not.
 */
package com.lanteza.wms.rtp.rtcp;

import com.lanteza.util.BufferUtils;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.rtp.rtp.RtpMessage;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

public class RtcpReceiverReport extends RtcpMessage {

	/**
	 * The catch blocks in this class name this nested subclass, so under Java's rules they handle
	 * only instances of it, and any other ArrayIndexOutOfBoundsException passes through them.
	 */
	class ArrayOutOfBoundsException extends ArrayIndexOutOfBoundsException {
		public ArrayOutOfBoundsException(int index)
		{
			super(index);
		}
	}
	

	/**
	 * Thresholds for update_seq: a forward step below 3000 is in order, a delta above 65536 - 100
	 * = 65436 (up to 100 behind the highest number) is a duplicate or reorder, and anything
	 * between is a large jump.
	 */
	public static final int MAX_DROPOUT = 3000;

	public static final int MAX_MISORDER = 100;

	public static final int MIN_SEQUENTIAL = 2;

	public static final int RTP_SEQ_MOD = 1 << 16;

	// the length of a full receiver report in 32 bit words
	private static final int fullReportLength = 7;
	// the length of an empty receiver report in 32 bit words
	private static final int emptyReportLength = 1;

	/**
	 * Byte sizes follow (words + 1) * 4, so the full report of 7 words is 32 bytes and the empty
	 * one of 1 word is 8 bytes.
	 */
	public static final int RECEIVER_REPORT_MSG_SIZE = 32;
	public static final int RECEIVER_REPORT_MINIMAL_MSG_SIZE = 8;

	private long sourceSsrc; // 32 bits:synchronisation source identifier (SSRC) of the source the Receiver Report applies to
	private long maxSeq;
	private long cycles;
	private long baseSeq = 1;

	private long badSeq;
	/**
	 * Counts down from 2 while the source is validated. While it is above zero, serialize writes
	 * an empty report, getLength reports 1 word and getTotalPacketLossCount returns 0.
	 */
	private long probation = MIN_SEQUENTIAL;

	private long packetsReceived;
	private long lastTransit;
	/**
	 * Holds the expected packet count as of the last serialize, not a timestamp. Together with
	 * packetsReceivedPrior it marks the start of the interval that computeFractionLost measures.
	 */
	private long prevTimestamp;
	private long packetsReceivedPrior;
	private long lastSrTimestamp;
	private long lastSrReceiveTime;
	private long dlsr;
	private double jitter;
	/**
	 * -1 marks values not taken from a received report. Only deserialize sets them, and toString
	 * falls back to computed figures while they are negative.
	 */
	private long fractionLost = -1;
	private long packetsLost = -1;
	/**
	 * Difference between the first packet's RTP timestamp and its receive time, added back in
	 * calculateJitter so the first transit value is 0.
	 */
	private long transitOffset = 0;

	/**
	 * Creates a receiver report with one reception report block for the given source.
	 */
	public RtcpReceiverReport(long ourSsrc, long sourceSsrc)
	{
		super((byte) -55, (byte) 1, fullReportLength, ourSsrc);
		this.sourceSsrc = sourceSsrc;
	}

	/**
	 * Creates an empty receiver report.
	 */
	public RtcpReceiverReport(long ourssrc)
	{
		super((byte) -55, (byte) 0, emptyReportLength, ourssrc);
	}

	/**
	 * used for deserialization
	 */
	protected RtcpReceiverReport()
	{}

	/**
	 * Handle an incoming RTP packet
	 */
	public synchronized void handleRTPPacket(RtpMessage rtpMessage)
	{
		try
		{
			int sequenceNumber = rtpMessage.getSeq();
			// packetsReceived stays 0 until probation ends, so every probation packet re-enters
			// this branch. State is reset and maxSeq is set one below the current number, which
			// update_seq then sees as next in sequence; for example, seq 100 gives maxSeq 99 and
			// probation drops from 2 to 1.
			if (packetsReceived == 0)
			{
				init_seq(sequenceNumber);
				maxSeq = sequenceNumber > 0 ? sequenceNumber - 1 : 0xffff;
	
				transitOffset = rtpMessage.getTimestamp() - rtpMessage.getReceiveTime();
			}
			update_seq(sequenceNumber, rtpMessage);
	
			calculateJitter(rtpMessage.getTimestamp(), rtpMessage.getReceiveTime());
		}
		catch (ArrayOutOfBoundsException e)
		{}
	}

	public synchronized void handleSenderReport(RtcpSenderReport senderReport)
	{
		try
		{
			// Keeps the full 64-bit NTP value, of which serialize takes the middle 32 bits for the
			// LSR field.
			lastSrTimestamp = senderReport.getNtpTimestamp();
			// Millisecond wall-clock time at which the sender report object was created; serialize
			// subtracts it from the current time for DLSR.
			lastSrReceiveTime = senderReport.getReceiveTime();
		}
		catch (ArrayOutOfBoundsException e)
		{}
	}

	@Override
	public synchronized int serialize(byte[] buf, int offset)
	{
		if (probation > 0)
			return serializeEmptyReport(buf, offset);

		packetTypeSpecificInformation = 1; // one reception report
		int length = 0;
		length += super.serialize(buf, offset);
		// Example: baseSeq 101, cycles 0 and maxSeq 200 give 100 expected, so with 95 received
		// totalLost is 5.
		long expectedPacketCount = expectedPackets();
		long totalLost = expectedPacketCount - packetsReceived;
		// Must run before the two assignments below, which move the interval start to the current
		// totals for the next report.
		long fractionLost = computeFractionLost(expectedPacketCount);
		prevTimestamp = expectedPacketCount;
		packetsReceivedPrior = packetsReceived;
		BufferUtils.longToByteArray(sourceSsrc, buf, offset + length, 4);
		length += 4;
		BufferUtils.longToByteArray(fractionLost, buf, offset + length, 1);
		length += 1;
		BufferUtils.longToByteArray(totalLost, buf, offset + length, 3);
		length += 3;
		// cycles already holds multiples of 65536, so the sum is the extended highest sequence
		// number; one wrap and maxSeq 5 give 65541.
		BufferUtils.longToByteArray(cycles + maxSeq, buf, offset + length, 4);
		length += 4;
		BufferUtils.longToByteArray((long) jitter, buf, offset + length, 4);
		length += 4;
		// Shifting right by 16 and masking keeps bits 16 to 47 of the 64-bit value. Sign fill from
		// a negative long lands only above bit 31 and is masked off.
		BufferUtils.longToByteArray((lastSrTimestamp >> 16) & 0XFFFFFFFFL, buf, offset + length, 4);
		length += 4;
		// Until a sender report has been handled, lastSrReceiveTime is 0 and this subtraction is
		// skipped.
		if (lastSrReceiveTime != 0)
			dlsr = System.currentTimeMillis() - lastSrReceiveTime;
		// Converts milliseconds to units of 1/65536 second, so 500 ms becomes 500 * 65536 / 1000 =
		// 32768.
		dlsr = (dlsr * 65536) / 1000;

		BufferUtils.longToByteArray((long) (dlsr & 0xFFFFFFFFL), buf, offset + length, 4);
		length += 4;
		// Header bytes plus the 24 report-block bytes written above.
		return length;
	}

	/**
	 * fraction of packets lost since the previous report
	 */
	private final long computeFractionLost(long expectedPacketCount)
	{
		try
		{
			long expectedInterval, receivedInterval, lostInterval;
			long fractionLost;
	
			// prevTimestamp and packetsReceivedPrior hold the totals from the last serialize, so
			// these are per-interval counts.
			expectedInterval = expectedPacketCount - prevTimestamp;
			receivedInterval = packetsReceived - packetsReceivedPrior;
			lostInterval = expectedInterval - receivedInterval;
			// A zero interval or a non-positive loss yields 0, which avoids dividing by zero and
			// negative fractions. Otherwise, 100 expected and 90 received give (10 << 8) / 100 =
			// 25.
			if (expectedInterval == 0 || lostInterval <= 0)
			{
				fractionLost = 0;
			}
			else
			{
				/*
				 * fraction = lost / expected as an 8 bit fixed point value
				 */
				fractionLost = (lostInterval << 8) / expectedInterval;
			}
			return fractionLost;
		}
		catch (ArrayOutOfBoundsException e)
		{
			return 0;
		}
	}

	/**
	 * number of packets expected since the base sequence number
	 */
	private final long expectedPackets()
	{
		try
		{
			// The +1 counts both ends of the range, so base 10 and extended max 19 give 10
			// packets.
			return cycles + maxSeq - baseSeq + 1;
		}
		catch (ArrayOutOfBoundsException e)
		{
			return 0;
		}
	}

	/**
	 * Writes only the common header with a report count of 0. serialize calls it while probation
	 * is above zero; this method does not check probation itself.
	 */
	public int serializeEmptyReport(byte[] buf, int offset)
	{
		try
		{
			packetTypeSpecificInformation = 0; // no reception report
			return super.serialize(buf, offset);
		}
		catch (ArrayOutOfBoundsException e)
		{
			return 0;
		}
	}

	/**
	 * Deserializes buffer and returns Receiver Report message
	 * 
	 * @return the deserialized report
	 */
	public static RtcpReceiverReport deserializeRequest(byte[] buf, int offset)
	{
		try
		{
			// The no-argument constructor leaves probation at 2 until deserialize sees a length
			// above one word.
			RtcpReceiverReport rReport = new RtcpReceiverReport();
			rReport.deserialize(buf, offset);
			return rReport;
		}
		catch (ArrayOutOfBoundsException e)
		{
			return null;
		}
	}

	public synchronized long getTotalPacketLossCount()
	{
		try
		{
			return probation > 0 ? 0 : expectedPackets() - packetsReceived;
		}
		catch (ArrayOutOfBoundsException e)
		{
			return 0;
		}
	}

	/*
	 * Resets the sequence tracking state to start at the given sequence number.
	 */
	protected void init_seq(int sequenceNumber)
	{
		try
		{
			// Resets counters and jitter but not probation or transitOffset, which the callers set
			// as needed.
			baseSeq = sequenceNumber;
			maxSeq = sequenceNumber;
			badSeq = RTP_SEQ_MOD + 1; /* so seq == bad_seq is false */
			cycles = 0;
			packetsReceived = 0;
			packetsReceivedPrior = 0;
			prevTimestamp = 0;
	
			lastTransit = 0;
			jitter = 0;
		}
		catch (ArrayOutOfBoundsException e)
		{}
	}

	protected void update_seq(int sequenceNumber, RtpMessage rtpMessage)
	{
		try
		{
			// Subtraction binds before the mask, so this is the forward distance modulo 65536;
			// maxSeq 65534 and seq 2 give 4, an in-order step across the wrap.
			long udelta = sequenceNumber - maxSeq & 0XffFF;
	
			/*
			 * Source is not valid until MIN_SEQUENTIAL packets with sequential sequence numbers have been received.
			 */
			if (probation > 0)
			{
				// A consecutive number lowers probation. At zero, tracking restarts from this
				// packet, which becomes the first one counted.
				if (sequenceNumber == maxSeq + 1)
				{
					probation--;
					maxSeq = sequenceNumber;
					if (probation == 0)
					{
						init_seq(sequenceNumber);
						packetsReceived += 1;
					}
				}
				else
				{
					// A gap restarts validation, needing one more consecutive packet.
					probation = MIN_SEQUENTIAL - 1;
					maxSeq = sequenceNumber;
				}
				return;
			}
			else if (udelta < MAX_DROPOUT)
			{
				/* in order packet */
				if (sequenceNumber < maxSeq) /* sequence number wrapped */
					cycles += RTP_SEQ_MOD;
	
				maxSeq = sequenceNumber;
			}
			else if (udelta <= RTP_SEQ_MOD - MAX_MISORDER)
			{
				/* the sequence number made a very large jump */
				if (sequenceNumber == badSeq)
				{
					/* two sequential packets - assume the other side restarted without telling us so just re-sync */
					init_seq(sequenceNumber);
					// A resynced stream also gets a new transit baseline, and control falls
					// through to count this packet.
					transitOffset = rtpMessage.getTimestamp() - rtpMessage.getReceiveTime();
				}
				else
				{
					// Remembers the number that would follow this jump, wrapped to 16 bits (65535
					// + 1 becomes 0); the jumped packet itself is not counted.
					badSeq = sequenceNumber + 1 & 65535;
	
					return;
				}
			}
			else
			/* duplicate or reordered packet */
			{
				// decrement as we increment again below
				packetsReceived -= 1;
			}
			// Reached by in-order and resynced packets; for duplicates, the decrement above makes
			// the net change zero.
			packetsReceived += 1;
		}
		catch (ArrayOutOfBoundsException e)
		{}
	}

	/*
	 * Calculate jitter.
	 */
	protected void calculateJitter(long timestamp, long receiveTime)
	{
		try
		{
			// Example: offset 8000, then timestamp 9900 received at 1010, gives transit -890. From
			// lastTransit 0, d is 890 and jitter moves 1/16 of the way, to 55.625.
			long transit = receiveTime + transitOffset - timestamp;
			long d = Math.abs(transit - lastTransit);
			lastTransit = transit;
			jitter += 1.0 / 16.0 * ((double) d - jitter);
		}
		catch (ArrayOutOfBoundsException e)
		{}
	}

	/**
	 * Deserialize the receiver report at offset 'offset' in buffer 'buf'
	 */
	@Override
	protected int deserialize(byte[] buf, int offset)
	{
		int length = 0;
		length = super.deserialize(buf, offset);
		
		// A length above one word means a report block follows, so the report is treated as past
		// probation and getLength will give the full length.
		if (this.length > 1)
			probation = 0;
		
		if (length < getByteLength())
		{
			sourceSsrc = BufferUtils.byteArrayToLong(buf, offset + length, 4);
			length += 4;
			fractionLost = BufferUtils.byteArrayToLong(buf, offset + length, 1);
			length += 1;
			packetsLost = BufferUtils.byteArrayToLong(buf, offset + length, 3);
			length += 3;
			long maxExtendedSequenceNumber = BufferUtils.byteArrayToLong(buf, offset + length, 4);
			// 0x00020005 gives maxSeq 5 and cycles 0x20000, so cycles + maxSeq rebuilds the same
			// 32-bit value.
			maxSeq = maxExtendedSequenceNumber & 0xFFFF;
			cycles = maxExtendedSequenceNumber & 0xFFFF0000; // don't use RTP_SEQ_MOD here
			length += 4;
			// Jitter, LSR and DLSR keep their wire values: lastSrTimestamp here is the 32-bit
			// middle part rather than a full NTP timestamp, and dlsr stays in 1/65536 second
			// units.
			jitter = BufferUtils.byteArrayToLong(buf, offset + length, 4);
			length += 4;
			lastSrTimestamp = BufferUtils.byteArrayToLong(buf, offset + length, 4);
			length += 4;
			dlsr = BufferUtils.byteArrayToLong(buf, offset + length, 4);
			length += 4;
		}
		
		// messageSize is the number of bytes consumed, header included.
		messageSize = length;
		
		return length;
	}

	/**
	 * @return the sourceSsrc
	 */
	public long getSourceSsrc()
	{
		return sourceSsrc;
	}

	public long getMax_seq()
	{
		return maxSeq;
	}

	public long getLastSrTimestamp()
	{
		return lastSrTimestamp;
	}

	public long getDlsr()
	{
		return dlsr;
	}

	public long getJitter()
	{
		try
		{
			return (long) jitter;
		}
		catch (ArrayOutOfBoundsException e)
		{
			return 0;
		}
	}

	public long getFractionLost()
	{
		return fractionLost;
	}

	public long getPacketsLost()
	{
		return packetsLost;
	}

	public long getCycles()
	{
		return cycles;
	}

	@Override
	public int getLength()
	{
		// Sets the inherited length field as a side effect before delegating: 1 word while on
		// probation, 7 otherwise.
		length = probation > 0 ? emptyReportLength : fullReportLength;
		return super.getLength();
	}

	@Override
	public synchronized String toString()
	{
		String rStr = super.toString();
		long expectedPacketCount = expectedPackets();
		// Values decoded from a received report win; otherwise loss figures come from local
		// counters. computeFractionLost does not move the interval start here, because only
		// serialize updates it.
		long totalLost = packetsLost >= 0 ? packetsLost : expectedPacketCount - packetsReceived;
		long fractionLost = this.fractionLost >= 0 ? (long) this.fractionLost : (long) computeFractionLost(expectedPacketCount);
		int prefixSeed = CommandInterfaceRequestEncoder$1.insert();
		String prefix = CommandInterfaceRequestEncoder$1.insert(prefixSeed * 5 % prefixSeed == 0 ? ""
				: CommandInterfaceRequestEncoder$1.insert("", 118), 57 - 50);
		int sourceSsrcSeed = CommandInterfaceRequestEncoder$1.insert();
		String sourceSsrcLabel = CommandInterfaceRequestEncoder$1.insert(sourceSsrcSeed * 2 % sourceSsrcSeed != 0
				? LiveStreamRecorderBase$1.startsWith(95, "") : "", 21 - -25);
		int fractionLostSeed = CommandInterfaceRequestEncoder$1.insert();
		String fractionLostLabel = CommandInterfaceRequestEncoder$1.insert(fractionLostSeed * 2 % fractionLostSeed != 0
				? LiveStreamRecorderBase$1.startsWith(113, "") : "", 1320 / 195);
		int totalLostSeed = CommandInterfaceRequestEncoder$1.insert();
		String totalLostLabel = CommandInterfaceRequestEncoder$1.insert(totalLostSeed * 3 % totalLostSeed != 0
				? LiveStreamRecorderBase$1.startsWith(56, "") : "", 20 + 43);
		int extendedSeqSeed = CommandInterfaceRequestEncoder$1.insert();
		String extendedSeqLabel = CommandInterfaceRequestEncoder$1.insert(extendedSeqSeed * 4 % extendedSeqSeed != 0
				? LiveStreamRecorderBase$1.startsWith(112, "") : "", 125 + 75);
		int jitterSeed = CommandInterfaceRequestEncoder$1.insert();
		String jitterLabel = CommandInterfaceRequestEncoder$1.insert(jitterSeed * 2 % jitterSeed == 0 ? ""
				: LiveStreamRecorderBase$1.startsWith(110, ""), 27 * 13);
		int lastSrSeed = CommandInterfaceRequestEncoder$1.insert();
		String lastSrLabel = CommandInterfaceRequestEncoder$1.insert(lastSrSeed * 3 % lastSrSeed == 0 ? ""
				: LiveStreamRecorderBase$1.startsWith(63, ""), 856 / 188);
		int dlsrSeed = CommandInterfaceRequestEncoder$1.insert();
		return prefix + rStr + sourceSsrcLabel + this.sourceSsrc + fractionLostLabel + fractionLost + totalLostLabel + totalLost
				+ extendedSeqLabel + (cycles + maxSeq) + jitterLabel + jitter + lastSrLabel + lastSrReceiveTime
				+ CommandInterfaceRequestEncoder$1.insert(dlsrSeed * 2 % dlsrSeed == 0 ? ""
				: CommandInterfaceRequestEncoder$1.insert("", 29), -38 - 58) + getDlsr();
	}

	/**
	 * Returns the SSRC of the source this report applies to.
	 */
	@Override
	public long getMediaSsrc()
	{
		// RtcpSenderReport returns its own sender SSRC; this method instead returns the SSRC of
		// the source being reported on.
		return getSourceSsrc();
	}

	/**
	 * Gets the number of reception reports in this Receiver Report
	 * 
	 * @return the number of reception reports held by this Receiver Report
	 */
	public byte getReportCount()
	{
		return this.packetTypeSpecificInformation;
	}

}
