/*
 * Frames messages on a byte stream with a variable-length binary header whose field widths are
 * chosen by bits in its first flags byte, and keeps per-session counters for both directions.
 * Outgoing data goes through writeData or wrapWrite, which bracket each message with sendStart and
 * sendStop; these inject protocol messages (a one-time start message and periodic info reports)
 * built from the counters. Incoming headers are read by parseHeader; data messages are counted by
 * handleMessage and protocol messages update the peer's reported intervals and statistics through
 * parseProtocolMsg. All counters are plain fields shared by these methods with no locking.
 */
package com.lanteza.wms.protocol.wowz;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.BufferUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.io.IOException;
import java.io.OutputStream;

public class WOWZSession
{
	public int version = 0;
	public int type = 0;
	public long startTime = -1;
	
	/**
	 * Interval values announced by the peer in its start message; they stay -1 until one is
	 * parsed.
	 */
	public int otherSideSendMsgInterval = -1;
	public int otherSideSendTimeInterval = -1;
	public int otherSideRecvMsgInterval = -1;
	public int otherSideRecvTimeInterval = -1;
	
	/**
	 * Local reporting thresholds: an info message is due once this many messages, or this many
	 * milliseconds, have passed since the last report.
	 */
	public int sendMsgInterval = 250;
	public int sendTimeInterval = 2500;
	/**
	 * A last-sent time of -1 means no report baseline exists yet; the first sendStop call only
	 * records the time.
	 */
	public long sendLastSentTime = -1;
	public long sendLastSentCount = 0;
	/**
	 * Statistics from the peer's most recent info report, -1 until one arrives.
	 */
	public long sendLastProtocolIndex = -1;
	public long sendLastProtocolTime = -1;
	public long sendLastProtocolCount = -1;
	public long sendLastProtocolBytes = -1;
	public long sendTotalIndex = 0;
	public long sendTotalCount = 0;
	public long sendTotalBytes = 0;

	public int recvMsgInterval = 250;
	public int recvTimeInterval = 2500;
	public long recvLastSentTime = -1;
	public long recvLastSentCount = 0;
	public long recvLastProtocolIndex = -1;
	public long recvLastProtocolTime = -1;
	public long recvLastProtocolCount = -1;
	public long recvLastProtocolBytes = -1;
	public long recvTotalIndex = 0;
	public long recvTotalCount = 0;
	public long recvTotalBytes = 0;
	
	
	/**
	 * Cleared on the first sendStart call, so the start message is emitted at most once per
	 * session.
	 */
	public boolean sendStartMessage = true;
	
	public WOWZSession(int version, int type)
	{
		this.type = type;
		this.version = version;
		this.startTime = System.currentTimeMillis();
	}

	/**
	 * Returns null if fewer bytes than the full header are available, so the caller can wait for
	 * more data; the header length consumed is getHeaderSize(wh.flags).
	 */
	public WOWZHeader parseHeader(byte[] b,int index,int l)
	{
		WOWZHeader wh = null;
		
		int i = 0;
		

		if (!(i + 1 <= l))
			return null;
		int flags = b[index + i];

		if (!(i + getHeaderSize(flags) <= l))
			return null;
				
		wh = new WOWZHeader();
		
		wh.flags = flags;

		i++;
		wh.type = b[index + i];

		i++;
		// Flag bit 0 selects a 3-byte channel id, bit 1 a 3-byte size, bits 2-3 the timecode
		// width, bit 4 a 4-byte source.
		if ((flags & 0x01) == 1)
		{
			wh.cid = (int) BufferUtils.byteArrayToInt(b, index + i, 3);
			i += 3;
		}
		else
		{
			wh.cid = (int) b[index + i] & 0xFF;
			i++;
		}
		
		if (((flags >> 1) & 0x01) == 1)
		{
			wh.size = (int) BufferUtils.byteArrayToInt(b, index + i, 3);
			i += 3;
		}
		else
		{
			wh.size = (int) BufferUtils.byteArrayToInt(b, index + i, 2);
			i += 2;
		}
		
		// Modes 0 and 1 (1 or 3 bytes) carry a relative timecode; modes 2 and 3 (4 or 8 bytes)
		// carry an absolute one.
		switch ((flags >> 2) & 0x03)
		{
			case 0:
				wh.isTimecodeAbs = false;
				wh.timecode = (long)b[index + i] & 0xFF;
				i ++;
				break;
			case 1:
				wh.isTimecodeAbs = false;
				wh.timecode = BufferUtils.byteArrayToLong(b, index + i, 3);
				i += 3;
				break;
			case 2:
				wh.isTimecodeAbs = true;
				wh.timecode = BufferUtils.byteArrayToLong(b, index + i, 4);
				i += 4;
				break;
			case 3:
				wh.isTimecodeAbs = true;
				wh.timecode = BufferUtils.byteArrayToLong(b, index + i, 8);
				i += 8;
				break;
		}
		
		if (((flags >> 4) & 0x01) == 1)
		{
			wh.src = (int) BufferUtils.byteArrayToInt(b, index + i, 4);
			i += 4;
		}
		else
		{
			wh.src = (int) b[index + i] & 0xFF;
			i++;
		}
		
		// Bit 5 marks a protocol message rather than data.
		if (((flags >> 5) & 0x01) == 1)
		{
			wh.isProtocol = true;
		}
		
		return wh;
	}
	
	/**
	 * The base of 7 is flags, type, cid, size, timecode and src at their smallest widths
	 * (1+1+1+2+1+1). With every wide option set: 7+2+1+7+3 = 20, which is why the encode buffers
	 * are 20 bytes.
	 */
	public int getHeaderSize(int flags)
	{
		int size = 7;
		
		if ((flags & 0x01) == 1)
		{
			size += 2;
		}
		if (((flags >> 1) & 0x01) == 1)
		{
			size++;
		}
		
		switch ((flags >> 2) & 0x03)
		{
			case 1:
				size += 2;
				break;
			case 2:
				size += 3;
				break;
			case 3:
				size += 7;
				break;
		}
		
		if (((flags >> 4) & 0x01) == 1)
		{
			size += 3;
		}
		
		return size;
	}
	
	
	/**
	 * Only non-protocol headers add to the send totals, so injected start and info messages never
	 * trigger further reports; the count uses wh.size, not length.
	 */
	public int writeData(OutputStream os,WOWZHeader wh,byte[] data,int offset,int length) throws IOException
	{
		byte[] b = new byte[20];

		if (!wh.isProtocol)
		{
			sendTotalCount += 1;
			sendTotalBytes += wh.size;
		}

		int headerSize = encodeHeader(wh, b, 0);

		os.write(b, 0, headerSize);
		
		os.write(data,offset,length);

		return headerSize + length;
	}
	
	public int writeHeader(OutputStream os,WOWZHeader wh) throws IOException
	{
		byte[] b = new byte[20];

		if (!wh.isProtocol)
		{
			sendTotalCount += 1;
			sendTotalBytes += wh.size;
		}

		int headerSize = encodeHeader(wh, b, 0);

		os.write(b, 0, headerSize);

		return headerSize;
	}

	
	/**
	 * Splits a buffer of 12-byte records, each followed by its payload, into framed messages: a
	 * byte whose low 6 bits are the channel id, 3-byte absolute timecode, 3-byte size, 1-byte type
	 * and 4-byte source. Returns total bytes written.
	 */
	public int wrapWrite(OutputStream os,byte[] b,int offset,int length) throws IOException
	{
		int totalSize = 0;
		
		try
		{
		
		int i = 0;
		
		while (i + 12 <= length)
		{
			WOWZHeader wh = new WOWZHeader();
			wh.cid = (int) b[offset + i] & 0x3F;
			
			i++;
			wh.timecode = (long) BufferUtils.byteArrayToLong(b, offset + i, 3);
			
			wh.isTimecodeAbs = true;
			
			i += 3;

			wh.size = (int) BufferUtils.byteArrayToInt(b, offset + i, 3);
			i += 3;

			wh.type = (int) b[offset + i] & 0xFF;
			i++;

			wh.src = (int) BufferUtils.byteArrayToInt(b, offset + i, 4);

			i += 4;

			// A record whose payload runs past the buffer is not written; for example, length 112
			// with size 100 fits (12+100), but size 101 stops here.
			if (i + wh.size > length)
				break;

			// Flags must be derived from the field values before encoding, since encodeHeader
			// picks field widths from them.
			wh.updateFlags();

			int headerSize = sendStart(os);
			
			headerSize += writeData(os,wh,b,offset+i,wh.size);
						
			headerSize += sendStop(os);
			
			totalSize += headerSize;
			i += wh.size;
			
			if (i >= length)
				break;
			
		}

		return totalSize;

		}
		catch (WOWZSession$Exception e)
		{
			
		}
	
		return 0;		
		
	}
	
	
	/**
	 * Writes fields in the same order and widths that parseHeader reads, and returns the header
	 * length, at most 20 bytes.
	 */
	private final int encodeHeader(WOWZHeader wh,byte[] b,int offset)
	{
		int i = 0;
		b[offset + i] = (byte) (wh.flags & 0xFF);
		i++;

		b[offset + i] = (byte) (wh.type & 0xFF);
		i++;

		if ((wh.flags & 0x01) == 1)
		{
			BufferUtils.intToByteArray((int)wh.cid, b, offset + i, 3);
			i += 3;
		}
		else
		{
			b[offset + i] = (byte)(wh.cid & 0xFF);
			i = i + 1;
		}

		if (((wh.flags >> 1) & 0x01) == 1)
		{
			BufferUtils.intToByteArray(wh.size, b, offset + i, 3);
			i += 3;
		}
		else
		{
			BufferUtils.intToByteArray(wh.size, b, offset + i, 2);
			i += 2;
		}

		switch ((wh.flags >> 2) & 0x03)
		{
			case 0:
				b[offset + i] = (byte)(wh.timecode & 0xFF);
				i++;
				break;
			case 1:
				BufferUtils.longToByteArray(wh.timecode, b, offset + i, 3);
				i += 3;
				break;
			case 2:
				BufferUtils.longToByteArray(wh.timecode, b, offset + i, 4);
				i += 4;
				break;
			case 3:
				BufferUtils.longToByteArray(wh.timecode, b, offset + i, 8);
				i += 8;
				break;
		}

		if (((wh.flags >> 4) & 0x01) == 1)
		{
			BufferUtils.intToByteArray(wh.src, b, offset + i, 4);
			i += 4;
		}
		else
		{
			b[offset + i] = (byte)(wh.src & 0xFF);
			i++;
		}
		
		return i;
	}

	
	
	/**
	 * Message id 1 stores the peer's announced intervals; id 2 stores the peer's info statistics
	 * by direction. Other ids are ignored, and an empty response is returned when parsing
	 * succeeds.
	 */
	public WOWZProtocolMsgResponse parseProtocolMsg(byte[] b,int index,int l)
	{
		try
		{
			WOWZProtocolMsgResponse wpmr = new WOWZProtocolMsgResponse();
	
			WOWZProtocolMsgBase msgBase = WOWZProtocolMsgBase.parse(b, index, l);
	
			if (msgBase != null)
			{
				switch (msgBase.msgId)
				{
					case 1: // start
						WOWZProtocolMsgStart start = WOWZProtocolMsgStart.parse(b, index, l);
						if (start != null)
						{
							otherSideSendMsgInterval = start.sendMsgInterval;
							otherSideSendTimeInterval = start.sendTimeInterval;
	
							otherSideRecvMsgInterval = start.recvMsgInterval;
							otherSideRecvTimeInterval = start.recvTimeInterval;
						}
						break;
					case 2: // info
						WOWZProtocolMsgInfo info = WOWZProtocolMsgInfo.parse(b, index, l);
						if (info != null)
						{
							// Direction 1 reports what the peer sent (its sendStop); direction 2
							// reports what it received (its sendStart).
							if (info.direction == 1)
							{
								sendLastProtocolIndex = info.index;
								sendLastProtocolTime = info.time;
								sendLastProtocolCount = info.count;
								sendLastProtocolBytes = info.bytes;
							}
							else if (info.direction == 2)
							{
								recvLastProtocolIndex = info.index;
								recvLastProtocolTime = info.time;
								recvLastProtocolCount = info.count;
								recvLastProtocolBytes = info.bytes;
							}
	
						}
						break;
				}
			}
	
			return wpmr;
		}
		catch (WOWZSession$Exception e)
		{
		}

		return null;
	}

	
	/**
	 * Counts a received data message; sendStart compares these totals with the last report to
	 * decide when to send a receive-side info message.
	 */
	public WOWZProtocolMsgResponse handleMessage(WOWZHeader wh,byte[] b,int index,int l)
	{
		try
		{

			WOWZProtocolMsgResponse wpmr = new WOWZProtocolMsgResponse();

			recvTotalCount += 1;
			recvTotalBytes += wh.size;

			return wpmr;
		}
		catch (WOWZSession$Exception e)
		{
			
		}
		
		return null;
	}
	
	public WOWZProtocolMsgResponse handleProtocolMessage(WOWZHeader wh,byte[] b,int index,int l)
	{
		try
		{

			WOWZProtocolMsgResponse wpmr = parseProtocolMsg(b,index,l);
			return wpmr;

		}
		catch (WOWZSession$Exception e)
		{
			
		}
		
		return null;
	}

	
	
	/**
	 * Called before each outgoing data message. Returns the bytes written, or 0 when nothing is
	 * due.
	 */
	public int sendStart(OutputStream os)
	{
		int totalSize = 0;
		
		long currentTime = System.currentTimeMillis();
		
		if (sendStartMessage)
		{
			// The flag is cleared before serializing, so a failure here is logged and the start
			// message is not retried.
			sendStartMessage = false;
			
			try
			{
				WOWZProtocolMsgStart protMsg = new WOWZProtocolMsgStart();
				
				protMsg.sendMsgInterval = sendMsgInterval;
				protMsg.sendTimeInterval = sendTimeInterval;
				
				protMsg.recvMsgInterval = recvMsgInterval;
				protMsg.recvTimeInterval = recvTimeInterval;
			
				// The serialized start message occupies a fixed 22 bytes, and the header size
				// field matches it.
				byte[] b = new byte[22];
				protMsg.serialize(b,0);
				
				WOWZHeader headerProt = new WOWZHeader();
				headerProt.cid = 0;
				headerProt.timecode = 0;
				headerProt.isTimecodeAbs = true;
				headerProt.size = b.length;
				headerProt.type = 0;
				headerProt.src = 0;
				headerProt.isProtocol = true;
				
				headerProt.updateFlags();
				
				int protHeaderSize = writeData(os,headerProt,b, 0, b.length);
				
				totalSize += protHeaderSize;

			}
			catch (Exception e2)
			{
				WMSLoggerFactory.getLogger(WOWZSession.class).error(AbstractMessage$2.toString("",52+(25+(52+25))),e2);
			}		
		}
		
		try
		{	
			// Example: with recvLastSentCount 100 and recvTotalCount 350, the difference 250
			// reaches recvMsgInterval and a report is sent even if under 2500 ms have passed.
			if (recvLastSentTime >= 0)
			{
				if ( ((currentTime-recvLastSentTime) >= recvTimeInterval) ||
						(recvTotalCount-recvLastSentCount >= recvMsgInterval))
				{
					
					recvLastSentTime = currentTime;
					recvLastSentCount = recvTotalCount;
					
					WOWZProtocolMsgInfo protMsg = new WOWZProtocolMsgInfo();
					protMsg.direction = 2;
					// The index grows by one for each report sent, letting the peer order them.
					recvTotalIndex ++;
					protMsg.index = recvTotalIndex;
					protMsg.time = currentTime;
					protMsg.bytes = recvTotalBytes;
					protMsg.count = recvTotalCount;
					
					byte[] b = new byte[39];
					
					protMsg.serialize(b,0);
					
					WOWZHeader headerProt = new WOWZHeader();
					headerProt.cid = 0;
					headerProt.timecode = 0;
					headerProt.isTimecodeAbs = true;
					headerProt.size = b.length;
					headerProt.type = 0;
					headerProt.src = 0;
					headerProt.isProtocol = true;
					
					headerProt.updateFlags();
					
					int protHeaderSize = writeData(os,headerProt,b, 0, b.length);

					totalSize += protHeaderSize;
				}
				
			}
			else
			{
				// The first call only sets the baseline time, so no receive report is sent until a
				// later call.
				recvLastSentTime = currentTime;
			}
			
		}
		catch (Exception e2)
		{
			WMSLoggerFactory.getLogger(WOWZSession.class).error(CodedInputStream$1.split(1440/245,""),e2);
		}													


		return totalSize;
	}
	
	/**
	 * Called after each outgoing data message, so sendTotalCount already includes that message
	 * when the thresholds are checked.
	 */
	public int sendStop(OutputStream os)
	{
		int totalSize = 0;

		long currentTime = System.currentTimeMillis();

		try
		{	
			if (sendLastSentTime >= 0)
			{
				if ( ((currentTime-sendLastSentTime) >= sendTimeInterval) ||
						((sendTotalCount-sendLastSentCount) >= sendMsgInterval))
				{
					
					sendLastSentTime = currentTime;
					sendLastSentCount = sendTotalCount;
					
					WOWZProtocolMsgInfo protMsg = new WOWZProtocolMsgInfo();
					protMsg.direction = 1;
					sendTotalIndex ++;
					protMsg.index = sendTotalIndex;
					protMsg.time = currentTime;
					protMsg.bytes = sendTotalBytes;
					protMsg.count = sendTotalCount;
					
					byte[] b = new byte[39];
					
					protMsg.serialize(b,0);
					
					WOWZHeader headerProt = new WOWZHeader();
					headerProt.cid = 0;
					headerProt.timecode = 0;
					headerProt.isTimecodeAbs = true;
					headerProt.size = b.length;
					headerProt.type = 0;
					headerProt.src = 0;
					headerProt.isProtocol = true;
					
					headerProt.updateFlags();
					
					int protHeaderSize = writeData(os,headerProt,b, 0, b.length);

					totalSize += protHeaderSize;
				}
				
			}
			else
			{
				// As in sendStart, the first call only records the baseline time.
				sendLastSentTime = currentTime;
			}
			
		}
		catch (Exception e2)
		{
			WMSLoggerFactory.getLogger(WOWZSession.class).error(AbstractMessageLite$1.startsWith("",118-4,83),e2);
		}													


		return totalSize;
	}
	
	
}
