/*
 * Static helpers that measure stored media through a media reader, write one media packet to an
 * output stream, and load stream definitions from an XML file into a StreamList. The measuring
 * methods pick a reader by extension, initialize it against the application's storage path, read
 * duration and byte length, then close it; they return 0 when no reader matches or when anything
 * throws. The two writers frame a packet either through a WOWZ session or as RTMP chunks, and they
 * update the per-channel AMFObj on every call: its new flag, size, type, timecode and source id.
 * Because each call reads the values the previous call left there, calls for one channel must be
 * made in send order. The loader parses with external entities and DTD loading switched off.
 */
package com.lanteza.wms.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.IFasterByteArrayOutputStream;
import com.lanteza.util.IFasterByteArrayWriteReference;
import com.lanteza.util.XMLUtils;
import com.lanteza.wms.amf.AMFObj;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.protocol.wowz.WOWZHeader;
import com.lanteza.wms.protocol.wowz.WOWZSession;
import com.lanteza.wms.stream.IMediaReader;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.MediaReaderFactory;
import com.lanteza.wms.stream.MediaStream;
import com.lanteza.wms.stream.MediaStreamDisconnected;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.vhost.StreamItem;
import com.lanteza.wms.vhost.StreamList;
import com.lanteza.wms.vhost.VHost;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class StreamUtils
{    
	/**
	 * Returns the playing time of the stream's stored file in seconds. It returns 0 when no reader
	 * is registered for the stream's extension, and also when any step throws.
	 */
	public static double getStreamLength(IMediaStream stream)
	{
		double streamLength = 0;
		IApplicationInstance appInstance = stream.getStreams().getAppInstance();
		String fullStreamName = stream.getName();
		try
		{
			// The reader comes from the virtual host's reader list and is chosen by the stream's
			// extension, so two streams with different extensions may be read by different reader
			// classes.
			IMediaReader reader = MediaReaderFactory.getInstance(appInstance, appInstance.getVHost().getMediaReaders(), stream.getExt());
			if (reader != null)
			{
				String storageDir = appInstance.getStreamStoragePath();
				reader.init(appInstance, stream, stream.getExt(), storageDir, stream.getName());
				// The reader reports milliseconds. For example, a duration of 90500 becomes 90.5
				// seconds.
				streamLength = (double) reader.getDuration() / 1000.0;	// convert to seconds
				reader.close();
			}		
		}
		catch(Exception e)
		{
			// A failure is logged with the application instance and stream name. The method then
			// falls through and returns the 0 it started with.
			WMSLoggerFactory.getLogger(StreamUtils.class).error(AbstractParser$1.equals(29 - 19, "")+appInstance+""+fullStreamName+AbstractMessage$2.toString("", 7 - 29), e);        	
		}		
		return streamLength;
	}

	/**
	 * Returns the average bitrate in bits per second, computed as the file's byte length times 8,
	 * divided by its duration in seconds.
	 */
	public static double getStreamBitrate(IMediaStream stream)
	{
		double streamBitrate = 0;
		IApplicationInstance appInstance = stream.getStreams().getAppInstance();
		String fullStreamName = stream.getName();
		try
		{
			IMediaReader reader = MediaReaderFactory.getInstance(appInstance, appInstance.getVHost().getMediaReaders(), stream.getExt());
			if (reader != null)
			{
				String storageDir = appInstance.getStreamStoragePath();
				reader.init(appInstance, stream, stream.getExt(), storageDir, stream.getName());
				double streamLength = (double) reader.getDuration() / 1000.0;	// convert to seconds
				long streamSize = reader.getLength();
				// This check keeps an empty or zero-length file from dividing by zero; such a file
				// leaves the bitrate at 0. For example, 1,000,000 bytes over 8.0 seconds gives
				// 8,000,000 / 8 = 1,000,000 bits per second.
				if (streamLength != 0)
					streamBitrate = (streamSize * 8.0) / streamLength;
				reader.close();
			}		
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(StreamUtils.class).error(AbstractParser$1.equals(71 + 28, "")+appInstance+""+fullStreamName+ByteString$2.subSequence("", 41 * 63), e);        	
		}		
		return streamBitrate;
	}

	/**
	 * Same measurement as the stream overload, but it works from a bare name, so no live
	 * IMediaStream is needed. The name is first decoded into a base name and a type; when no type
	 * is given, the type defaults to MediaStream.BASE_STREAM_EXT.
	 */
	public static double getStreamLength(IApplicationInstance appInstance,String streamName)
	{
		double streamLength = 0;
		String streamNameOnly;
		String streamType = MediaStream.BASE_STREAM_EXT;
		String streamExtByName = "";
		
		// Element 0 of the decoded array is the name without its type prefix or suffix, and
		// element 1 is the type used to choose the reader.
		String decodedStreamExtension[] = ModuleUtils.decodeStreamExtension(streamName, streamType);
		streamNameOnly = decodedStreamExtension[0];
		streamType = decodedStreamExtension[1];
		
		// names containing this marker are not split
		boolean keepWholeName = false;
		if (streamNameOnly.indexOf(AbstractMessageLite$1.startsWith("", 80 - 68, 73)) >= 0)
		{
			keepWholeName = true;
		}
		
		// get name part
		int offset = streamNameOnly.indexOf("");
		// Unless the marker was found, the text after offset becomes streamExtByName and the text
		// before it becomes the name given to the reader. With the marker present, the whole name
		// is kept and streamExtByName stays empty.
		if (!keepWholeName && offset >= 0)
		{
			streamExtByName = streamNameOnly.substring(offset+1);
			streamNameOnly = streamNameOnly.substring(0, offset);
		}
		
		try
		{
			// The reader is looked up by the decoded type, not by any extension left inside the
			// name.
			IMediaReader reader = MediaReaderFactory.getInstance(appInstance, appInstance.getVHost().getMediaReaders(), streamType);
			if (reader != null)
			{
				// setup temp stream and reader objects
				MediaStreamMap streams = appInstance.getStreams();
				// Readers are initialized with a stream object. A disconnected stream, attached to
				// the application's stream map, supplies the name, type and extension without a
				// live connection.
				IMediaStream disconnectedStream = new MediaStreamDisconnected();
				disconnectedStream.init(streams, 0, new WMSProperties());
				disconnectedStream.setName(streamNameOnly, null, streamType, streamExtByName, 0, -1, 1);
				
				// The storage path and base name passed here decide which file the reader opens.
				reader.init(appInstance, disconnectedStream, streamType, appInstance.getStreamStoragePath(), streamNameOnly);
				streamLength = (double) reader.getDuration() / 1000.0;	// convert to seconds
				reader.close();
			}		
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(StreamUtils.class).error(AbstractParser$1.equals(6 + 43, "")+appInstance+""+streamNameOnly+AbstractMessage$2.toString("", -59 - 55), e);        	
		}		
		// Like the other measuring methods, this returns 0 when no reader matched or when an
		// exception was logged.
		return streamLength;
	}

	/**
	 * Bitrate counterpart of the name-based length method. It decodes and splits the name the same
	 * way, then divides bits by seconds.
	 */
	public static double getStreamBitrate(IApplicationInstance appInstance,String streamName)
	{
		double streamBitrate = 0;
		String streamNameOnly;
		String streamType = MediaStream.BASE_STREAM_EXT;
		String streamExtByName = "";
		
		String decodedStreamExtension[] = ModuleUtils.decodeStreamExtension(streamName, streamType);
		streamNameOnly = decodedStreamExtension[0];
		streamType = decodedStreamExtension[1];
		
		// names containing this marker are not split
		boolean keepWholeName = false;
		if (streamNameOnly.indexOf(CodedInputStream$1.split(1119 / 244, "")) >= 0)
		{
			keepWholeName = true;
		}
		
		// get name part
		int offset = streamNameOnly.indexOf("");
		if (!keepWholeName && offset >= 0)
		{
			streamExtByName = streamNameOnly.substring(offset+1);
			streamNameOnly = streamNameOnly.substring(0, offset);
		}
		
		try
		{
			IMediaReader reader = MediaReaderFactory.getInstance(appInstance, appInstance.getVHost().getMediaReaders(), streamType);
			if (reader != null)
			{
				// setup temp stream and reader objects
				MediaStreamMap streams = appInstance.getStreams();
				IMediaStream disconnectedStream = new MediaStreamDisconnected();
				disconnectedStream.init(streams, 0, new WMSProperties());
				disconnectedStream.setName(streamNameOnly, null, streamType, streamExtByName, 0, -1, 1);
				
				reader.init(appInstance, disconnectedStream, streamType, appInstance.getStreamStoragePath(), streamNameOnly);
				double streamLength = (double) reader.getDuration() / 1000.0;	// convert to seconds
				long streamSize = reader.getLength();
				// A zero duration leaves the result at 0 instead of dividing by zero.
				if (streamLength != 0)
					streamBitrate = (streamSize * 8.0) / streamLength;
				reader.close();
			}		
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(StreamUtils.class).error(ByteString$2.subSequence("", 42 + 15 + 15 + 42)+appInstance+""+streamNameOnly+AbstractMessage$2.toString("", 80 + 86), e);        	
		}		
		return streamBitrate;
		 
	}

	/**
	 * Writes one message whose type, size and timecode arrive in an int array: element 0 is the
	 * type, element 1 the size and element 2 the timecode. It returns the number of bytes written.
	 * Bytes written before an exception are still counted in the result.
	 */
	public static int directOutput(byte[] data,int[]YYYYdataInfo,boolean forceAbsTimecode,int src,OutputStream outputStream,AMFObj amfObj,byte[] tmpBuff,int rtmpChunkSize)
	{
		int outByteCnt = 0;
		try
		{
			// Masking with 0xFFFFFFFFL reads the timecode as unsigned 32 bits. For example, -1
			// becomes 4294967295 instead of a negative long.
			long timecode = YYYYdataInfo[2] & 0xFFFFFFFFL;		
			int size = YYYYdataInfo[1];
			int packetType = YYYYdataInfo[0];
			int protocol = IFasterByteArrayOutputStream.getProtocol(outputStream);
			int cid = amfObj.getId();
			boolean isNewObj = amfObj.isNew();
			// The full header, including the source id, is sent for the first message on this
			// channel or whenever the caller forces it.
			boolean sendAbsTimecode = isNewObj | forceAbsTimecode;	
			boolean hasExtTimecode = false;
			// The new flag is cleared before anything is written, so the next call on this channel
			// treats the channel as already started, even if this write fails.
			amfObj.setNew(false);
	
			// Protocol 4 sends the message through the WOWZ session: a start marker, a header
			// object, the payload, then a stop marker. No RTMP chunking is applied in this case.
			if (protocol == 4)
			{
				WOWZSession wowzSession = IFasterByteArrayOutputStream.getWOWZSession(outputStream);
				WOWZHeader header = new WOWZHeader();
				header.cid = cid;
				header.timecode = timecode;
				header.isTimecodeAbs = sendAbsTimecode;
				header.size = size;
				header.type = packetType;
				header.src = src;
				header.updateFlags();
				
				amfObj.setSize(size);
				amfObj.setType(packetType);
				amfObj.setTimecode(timecode);
				amfObj.setLastSentAbsTimecode(isNewObj);
				amfObj.setSrc(src);
				// The session calls return the bytes they wrote, so the total counts the framing
				// bytes as well as the payload.
				outByteCnt += wowzSession.sendStart(outputStream);
				outByteCnt += wowzSession.writeHeader(outputStream, header);				
				if (size > 0)
				{
					outputStream.write(data, 0, size);
					outByteCnt += size;
				}
				outByteCnt += wowzSession.sendStop(outputStream);
			}
			else
			{
				// Builds the RTMP chunk header in tmpBuff. Byte 0 is the channel id, bytes 1 to 3
				// the 24-bit timecode, bytes 4 to 6 the big-endian size and byte 7 the message
				// type. This makes 8 bytes, or 12 when the source id is added.
				int headerOffset = 0;
				tmpBuff[0] = (byte)(cid & 0xFF);
				// A timecode that does not fit in 24 bits is marked with 0xFFFFFF. Its full 32-bit
				// value is then sent as an extended timestamp after the header.
				if (timecode >= 0xFFFFFF)
				{
					tmpBuff[1] = (byte)0xFF;
					tmpBuff[2] = (byte)0xFF;
					tmpBuff[3] = (byte)0xFF;
	
					hasExtTimecode = true;
				}
				else
				{
					tmpBuff[1] = (byte)((timecode>>16) & 0xFF);
					tmpBuff[2] = (byte)((timecode>> 8) & 0xFF);
					tmpBuff[3] = (byte)( timecode      & 0xFF);				
				}
				// The size field is 24 bits wide. For example, 300 is written as the bytes 0x00,
				// 0x01, 0x2C.
				tmpBuff[4] = (byte)((size>>16) & 0xFF);
				tmpBuff[5] = (byte)((size>> 8) & 0xFF);
				tmpBuff[6] = (byte)( size      & 0xFF);
				tmpBuff[7] = (byte)packetType;
				headerOffset += 8;
				
				amfObj.setSize(size);
				amfObj.setType(packetType);
				amfObj.setTimecode(timecode);
				// The 4-byte source id is written low byte first. It appears only in a full
				// header, or when the id differs from the one last sent on this channel; otherwise
				// the shorter 8-byte header lets the receiver reuse the earlier id.
				if (sendAbsTimecode || amfObj.getSrc() != src)
				{
					tmpBuff[8] = (byte)(       src & 0xFF);
					tmpBuff[9] = (byte)((src>> 8) & 0xFF);
					tmpBuff[10] = (byte)((src>>16) & 0xFF);
					tmpBuff[11] = (byte)((src>>24) & 0xFF);
					headerOffset += 4;
					amfObj.setSrc(src);
				}
	
				// Channel ids from 64 upward do not fit in the one-byte basic header. In that case
				// a two-byte form is written: byte 0 carries the format bits and byte 1 holds cid
				// minus 64. For example, cid 70 gives the bytes 0x40 and 6 for an 8-byte header.
				if (cid >= 64)
				{
					byte[] cidBuff = new byte[2];
					if (headerOffset < 12)
						cidBuff[0] = 64;
					cidBuff[1] = (byte)((cid-64)&0xFF);
		
					outputStream.write(cidBuff,0, 2);
					outputStream.write(tmpBuff,1, headerOffset-1);
					// tmpBuff[0] is skipped because cidBuff replaces it with two bytes. For
					// example, an 8-byte header is written as 2 + 7 = 9 bytes.
					outByteCnt += headerOffset+1;
				}
				else
				{
					// Setting 0x40 in byte 0 marks the 8-byte form, which has no source id. In the
					// 12-byte form, byte 0 is the plain channel id.
					if (headerOffset < 12)
						tmpBuff[0] |= 0x40;
	
					outputStream.write(tmpBuff, 0, headerOffset);
					outByteCnt += headerOffset;
				}
	
				// The extended timestamp follows the header directly, in big-endian order.
				if (hasExtTimecode)
				{
					tmpBuff[0] = (byte)((timecode>>24) & 0xFF);
					tmpBuff[1] = (byte)((timecode>>16) & 0xFF);
					tmpBuff[2] = (byte)((timecode>> 8) & 0xFF);
					tmpBuff[3] = (byte)( timecode      & 0xFF);				
					outputStream.write(tmpBuff,0, 4);
					outByteCnt += 4;
				}
				
				// The payload is cut into pieces of at most rtmpChunkSize bytes. Each piece after
				// the first gets a one- or two-byte continuation header. For example, size 300
				// with chunk size 128 writes 128, then header + 128, then header + 44. A positive
				// rtmpChunkSize is required for the loop to advance.
				if (size > 0)
				{
					int bytesLeft = size;
					int dataOffset = 0;
					int chunkDataOffset = 0;
					do
					{			
						// Only pieces after the first need a header here, because the first piece
						// follows the full header written above.
						if (dataOffset > 0)
						{
							if (cid >= 64)
							{
								tmpBuff[0] = (byte)(0xc0 + 0);
								tmpBuff[1] = (byte)((cid-64)&0xFF);
				
								outputStream.write(tmpBuff,0, 2);
								outByteCnt += 2;
							}
							else
							{
								tmpBuff[0] = (byte)((cid & 0xFF) | 0xc0);
								
								outputStream.write(tmpBuff,0, 1);
								outByteCnt++;
							}
				
							if (hasExtTimecode)
							{
								tmpBuff[0] = (byte)((timecode>>24) & 0xFF);
								tmpBuff[1] = (byte)((timecode>>16) & 0xFF);
								tmpBuff[2] = (byte)((timecode>> 8) & 0xFF);
								tmpBuff[3] = (byte)( timecode      & 0xFF);				
								outputStream.write(tmpBuff,0, 4);
								outByteCnt += 4;
							}
						}		
						
						// The last piece is shortened to the bytes that remain.
						int bytesToWrite = rtmpChunkSize;
						if (bytesToWrite > bytesLeft-chunkDataOffset)
							bytesToWrite = bytesLeft-chunkDataOffset;
		
						outputStream.write(data, chunkDataOffset, bytesToWrite);
						outByteCnt += bytesToWrite;
		
						dataOffset += bytesToWrite;
						chunkDataOffset += bytesToWrite;
				
					} while(chunkDataOffset != bytesLeft);		
				}
			}
			// On success, the count includes every header, extended timestamp and payload byte
			// written.
			return outByteCnt;
		}
		catch(Exception e)
		{
			// An exception is logged, and the bytes counted up to the failure are returned instead
			// of an error value.
			WMSLoggerFactory.getLogger(StreamUtils.class).error(AbstractMessageLite$1.startsWith("", -43 - 40, 4), e);
		}
		
		return outByteCnt;			
	}
		
	/**
	 * Sends the packet with reuseByteBuffer set to true. A NullPointerException that reaches this
	 * method makes it return 0.
	 */
	public static int packetOutput(OutputStream outputStream,IMediaStream stream,AMFPacket amfPacket,long timecode,AMFObj amfObj,byte[] tmpBuff,int rtmpChunkSize)
	{
		try
		{
			return packetOutput(outputStream, stream, amfPacket, timecode, amfObj, tmpBuff, rtmpChunkSize, true);
		}
		catch (NullPointerException e)
		{
			return 0;
		}
	}
	
	/**
	 * Writes an AMFPacket for mediaStream and returns the bytes written. Its timecode handling
	 * differs from directOutput: a channel that has already started sends the difference from the
	 * last absolute timecode instead of the timecode itself.
	 */
	public static int packetOutput(OutputStream outputStream,IMediaStream mediaStream,AMFPacket amfPacket,long origTimecode,AMFObj amfObj,byte[] tmpBuff,int rtmpChunkSize,boolean reuseByteBuffer)
	{
		int outByteCnt = 0;
		try
		{
			byte[] data = amfPacket.getData();
			int protocol = IFasterByteArrayOutputStream.getProtocol(outputStream);
			int cid = amfObj.getId();
			int src = mediaStream.getSrc();
			int size = 0;
			// A packet without data is sent as a header with size 0 and no payload.
			if (data != null)
				size = data.length;
			int packetType = amfPacket.getType();
			boolean sendAbsTimecode = amfObj.isNew();
			boolean hasExtTimecode = false;
			amfObj.setNew(false);
	
			// reuse buffer if available and desired
			IFasterByteArrayWriteReference insertBuf = null;
			// When allowed, and when the output implements IFasterByteArrayWriteReference, every
			// write goes through that interface instead of OutputStream.write.
			if (reuseByteBuffer)
			{
				if (outputStream instanceof IFasterByteArrayWriteReference)
				{
					insertBuf = (IFasterByteArrayWriteReference)outputStream;
				}
			}
			
			// A timecode earlier than the last one sent cannot be given as a difference. In that
			// case an absolute value is sent instead.
			if (!sendAbsTimecode)
			{
				sendAbsTimecode = origTimecode < amfObj.getAbsTimecode();
			}
			
			// For example, if the last absolute timecode was 1000: an input of 1040 sends 40, and
			// an input of 900 sends 900 as absolute.
			long timecode = sendAbsTimecode ? origTimecode : origTimecode-amfObj.getAbsTimecode();
				
			// The previous absolute timecode has already been read above. Storing the new one here
			// sets up the difference for the next call.
			amfObj.setAbsTimecodeLong(origTimecode);
				
			// Only the low 24 bits go into the header field, and a value of 0xFFFFFF is written as
			// 0. For example, 0x1000005 becomes 5.
			long timecode32 = timecode & 0x00FFFFFF;
			if (timecode32 == 0x00FFFFFF)
				timecode32 = 0;			
			
			// The WOWZ path sends the full timecode, not the 24-bit value, and marks in the header
			// whether it is absolute or a difference.
			if (protocol == 4)
			{
				WOWZSession wowzSession = IFasterByteArrayOutputStream.getWOWZSession(outputStream);
				WOWZHeader header = new WOWZHeader();
				header.cid = cid;
				header.timecode = timecode;
				header.isTimecodeAbs = sendAbsTimecode;
				header.size = size;
				header.type = packetType;
				header.src = src;
				header.updateFlags();
				
				amfObj.setSize(size);
				amfObj.setType(packetType);
				// The channel stores 0 after an absolute send and the difference otherwise.
				amfObj.setTimecode(sendAbsTimecode ? 0 : timecode);
				amfObj.setLastSentAbsTimecode(sendAbsTimecode);
				amfObj.setSrc(src);
				outByteCnt += wowzSession.sendStart(outputStream);
				outByteCnt += wowzSession.writeHeader(outputStream, header);				
				if (size > 0)
				{
					if (insertBuf != null)
					{
						insertBuf.write(data, 0, size, true);
					}
					else
					{
						outputStream.write(data, 0, size);						
					}
					
					outByteCnt += size;
				}
				outByteCnt += wowzSession.sendStop(outputStream);
			}
			else
			{
				// The header layout matches directOutput, except that the 24-bit timecode is the
				// masked value.
				int headerOffset = 0;
				tmpBuff[0] = (byte)(cid & 0xFF);
				if (timecode32 >= 0xFFFFFF)
				{
					tmpBuff[1] = (byte)0xFF;
					tmpBuff[2] = (byte)0xFF;
					tmpBuff[3] = (byte)0xFF;
	
					hasExtTimecode = true;
				}
				else
				{
					tmpBuff[1] = (byte)((timecode32>>16) & 0xFF);
					tmpBuff[2] = (byte)((timecode32>> 8) & 0xFF);
					tmpBuff[3] = (byte)( timecode32      & 0xFF);				
				}
				tmpBuff[4] = (byte)((size>>16) & 0xFF);
				tmpBuff[5] = (byte)((size>> 8) & 0xFF);
				tmpBuff[6] = (byte)( size      & 0xFF);
				tmpBuff[7] = (byte)packetType;
				headerOffset += 8;
				
				amfObj.setSize(size);
				amfObj.setType(packetType);
				amfObj.setTimecode(sendAbsTimecode ? 0 : timecode);
				// The source id is added, making a 12-byte header, only for absolute sends or when
				// the source changed since the channel's last packet.
				if (sendAbsTimecode || amfObj.getSrc() != src)
				{
					tmpBuff[8] = (byte)(       src & 0xFF);
					tmpBuff[9] = (byte)((src>> 8) & 0xFF);
					tmpBuff[10] = (byte)((src>>16) & 0xFF);
					tmpBuff[11] = (byte)((src>>24) & 0xFF);
					headerOffset += 4;
					amfObj.setSrc(src);	
				}
	
				// The channel records whether this packet carried an absolute timecode.
				amfObj.setLastSentAbsTimecode(sendAbsTimecode);
					
				// Channel ids above 319 need a third basic-header byte, because cid minus 64 no
				// longer fits in one byte. For example, cid 400 gives an offset of 336, written as
				// 80 and then 1.
				if (cid >= 64)
				{
					int cidOffset = cid-64;
					int cidHeaderSize = 2;
					if (cidOffset > 255)
						cidHeaderSize = 3;
					byte[] cidBuf = new byte[cidHeaderSize];
					if (headerOffset < 12)
						cidBuf[0] = (byte)(64 + (cidHeaderSize-2));
					cidBuf[1] = (byte)((cidOffset) & 0xFF);
					if (cidHeaderSize == 3)
						cidBuf[2] = (byte)((cidOffset>> 8) & 0xFF);

					// Each header goes to insertBuf in its own array rather than as a slice of
					// tmpBuff, which later steps overwrite.
					if (insertBuf != null)
					{
						insertBuf.write(cidBuf, 0, cidHeaderSize, true);
						byte[] headerBuf = new byte[headerOffset-1];
						System.arraycopy(tmpBuff, 1, headerBuf, 0, headerOffset-1);
						insertBuf.write(headerBuf, 0, headerBuf.length, true);
					}
					else
					{
						outputStream.write(cidBuf,0, cidHeaderSize);
						outputStream.write(tmpBuff,1, headerOffset-1);							
					}

					// The one-byte channel id in tmpBuff is replaced by cidHeaderSize bytes. For
					// example, a 12-byte header with a 3-byte id writes 3 + 11 = 14 bytes.
					outByteCnt += headerOffset+cidHeaderSize-1;
				}
				else
				{
					// 0x40 selects the 8-byte header form, the one without the source id.
					if (headerOffset < 12)
						tmpBuff[0] |= 0x40;

					if (insertBuf != null)
					{
						byte[] headerBuf = new byte[headerOffset];
						System.arraycopy(tmpBuff, 0, headerBuf, 0, headerOffset);
						insertBuf.write(headerBuf, 0, headerBuf.length, true);
					}					
					else
						outputStream.write(tmpBuff, 0, headerOffset);
					outByteCnt += headerOffset;
				}
	
				// The extended timestamp carries the timecode selected above, absolute or
				// difference, as four big-endian bytes.
				if (hasExtTimecode)
				{
					tmpBuff[0] = (byte)((timecode>>24) & 0xFF);
					tmpBuff[1] = (byte)((timecode>>16) & 0xFF);
					tmpBuff[2] = (byte)((timecode>> 8) & 0xFF);
					tmpBuff[3] = (byte)( timecode      & 0xFF);				
					if (insertBuf != null)
					{
						byte[] timestampBuf = new byte[4];						
						System.arraycopy(tmpBuff, 0, timestampBuf, 0, 4);
						insertBuf.write(timestampBuf, 0, timestampBuf.length, true);						
					}
					else
						outputStream.write(tmpBuff,0, 4);
					outByteCnt += 4;
				}
				
				if (size > 0)
				{
					// A payload no larger than one chunk is written in one piece, without
					// continuation headers.
					if (size <= rtmpChunkSize)
					{
						if (insertBuf != null)
						{
							insertBuf.write(data, 0, size, true);
						}
						else
						{
							outputStream.write(data, 0, size);
						}
	
						outByteCnt += size;
					}
					else
					{
						// bytesLeft equals size here, because size was taken from data.length.
						int bytesLeft = data.length;
						int dataOffset = 0;
						int chunkDataOffset = 0;
						do
						{			
							// Continuation headers use format bits 0xC0. For ids from 64 upward,
							// 0xC0 or 0xC1 is followed by the one- or two-byte offset.
							if (dataOffset > 0)
							{
								if (cid >= 64)
								{
									int cidOffset = cid-64;
									int cidHeaderSize = 2;
									if (cidOffset > 255)
										cidHeaderSize = 3;

									// 192 is 0xC0; adding 1 marks the three-byte id form.
									tmpBuff[0] = (byte)(192 + (cidHeaderSize-2));
									tmpBuff[1] = (byte)((cidOffset) & 0xFF);
									if (cidHeaderSize == 3)
										tmpBuff[2] = (byte)((cidOffset>> 8) & 0xFF);

									if (insertBuf != null)
									{
										byte[] cidBuf = new byte[cidHeaderSize];						
										System.arraycopy(tmpBuff, 0, cidBuf, 0, cidHeaderSize);
										insertBuf.write(cidBuf, 0, cidBuf.length, true);						
									}								
									else
										outputStream.write(tmpBuff,0, cidHeaderSize);
									outByteCnt += cidHeaderSize;
								}
								else
								{
									tmpBuff[0] = (byte)((cid & 0xFF) | 0xc0);
									
									if (insertBuf != null)
									{
										byte[] cidBuf = new byte[1];						
										System.arraycopy(tmpBuff, 0, cidBuf, 0, 1);
										insertBuf.write(cidBuf, 0, cidBuf.length, true);						
									}								
									else
										outputStream.write(tmpBuff,0, 1);
									
									
									outByteCnt++;
								}
					
								if (hasExtTimecode)
								{
									tmpBuff[0] = (byte)((timecode>>24) & 0xFF);
									tmpBuff[1] = (byte)((timecode>>16) & 0xFF);
									tmpBuff[2] = (byte)((timecode>> 8) & 0xFF);
									tmpBuff[3] = (byte)( timecode      & 0xFF);				
									if (insertBuf != null)
									{
										byte[] timestampBuf = new byte[4];						
										System.arraycopy(tmpBuff, 0, timestampBuf, 0, 4);
										insertBuf.write(timestampBuf, 0, timestampBuf.length, true);										
									}
									else
										outputStream.write(tmpBuff,0, 4);
									outByteCnt += 4;
								}
							}
							
							// Each piece is capped at rtmpChunkSize, and the last piece takes what
							// remains. For example, 300 bytes at 128 gives pieces of 128, 128 and
							// 44.
							int bytesToWrite = rtmpChunkSize;
							if (bytesToWrite > bytesLeft-chunkDataOffset)
								bytesToWrite = bytesLeft-chunkDataOffset;
			
							if (insertBuf != null)
							{
								insertBuf.write(data, chunkDataOffset, bytesToWrite, true);
							}
							else
							{
								outputStream.write(data, chunkDataOffset, bytesToWrite);
							}
							outByteCnt += bytesToWrite;
			
							dataOffset += bytesToWrite;
							chunkDataOffset += bytesToWrite;
					
						} while(chunkDataOffset != bytesLeft);	
					}
				}
			}
			// The returned count includes every id byte, header, timestamp and payload byte
			// written.
			return outByteCnt;
		}
		catch(Exception e)
		{
			// Failures are logged, and the partial byte count is returned.
			WMSLoggerFactory.getLogger(StreamUtils.class).error(AbstractMessage$2.toString("", 86 + (53 + 86) + 53), e);
		}
		return outByteCnt;			
	}

	/**
	 * Fills streamList's stream definitions from an XML file and returns true once the file has
	 * been parsed. The result is true even when no entries match.
	 */
	public static boolean loadConfigFile(StreamList streamList,String fileName)
	{
		boolean fileLoaded = false;
		
		WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(AbstractMessageLite$1.startsWith("", 39 * 49, 23)+fileName);
		
		try
		{
			DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities or DTDs
			docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			docFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			docFactory.setExpandEntityReferences(false);
			DocumentBuilder docBuilder = docFactory.newDocumentBuilder();

			Document doc = null;
	
			// Names with this prefix are loaded as classpath resources relative to VHost's class,
			// after cutting off a leading part whose length comes from a constant string. If no
			// such resource exists, the stream is null; DocumentBuilder.parse then throws
			// IllegalArgumentException, which is logged below.
			if (fileName.startsWith(ByteString$2.subSequence("", 801 / 215)))
			{
				String respath = fileName.substring(AbstractMessage$2.toString("", 37 * 47).length());
				
				InputStream inputStream = VHost.class.getResourceAsStream(respath);
				doc = docBuilder.parse(inputStream);
			}
			else
			{
				// DocumentBuilder.parse(String) treats the name as a URI.
				doc = docBuilder.parse(fileName);				
			}

			XPathFactory xFactory = XMLUtils.newXPathFactory();		
			XPath xpath = xFactory.newXPath();
			
			String xPathNameStr = AbstractMessage$2.toString("", 56 + (54 + 56) + 54);
			String xPathPropertiesStr = CodedInputStream$1.split(33 * 21, "");
	
			// The name expression selects one node per stream entry. The properties expression is
			// later evaluated relative to each of those nodes.
			if (doc != null)
			{
				Element documentElement = doc.getDocumentElement();
				XMLUtils.getVersion(documentElement);
				
				XPathExpression nameExpr = xpath.compile(xPathNameStr);
				XPathExpression propsExpr = xpath.compile(xPathPropertiesStr);
				
				// Each selected node is cast to Element, so the name expression must select
				// elements only.
				NodeList nlName = (NodeList)nameExpr.evaluate(documentElement, XPathConstants.NODESET);
				if (nlName != null)
				{
					int nNames = nlName.getLength();
		            for (int n = 0; n < nNames; n++)
		            {
		                Node nameNode = nlName.item(n);
		                	                
		                Element nameNodeElm = (Element)nameNode;                
		                Node streamNode = XMLUtils.getNodeByTagName(nameNodeElm, AbstractMessage$2.toString("", 31 + 49));
		                Node fileNode = XMLUtils.getNodeByTagName(nameNodeElm, CodedInputStream$1.split(32 - 46, ""));
		                Node typeNode = XMLUtils.getNodeByTagName(nameNodeElm, AbstractMessageLite$1.startsWith("", 54 + 98 + 98 + 54, 42));
		                		                
		                // An entry is kept only when it has all three child tags: stream name,
		                // file and type. Entries missing any of them are skipped without a log
		                // message.
		                if (streamNode != null && fileNode != null && typeNode != null)
		                {
		                	String streamName = XMLUtils.getNodeValue(streamNode);
		                	String fileName2 = XMLUtils.getNodeValue(fileNode);
		                	String typeValue2 = XMLUtils.getNodeValue(typeNode);
		                	String typeValue = typeValue2;
		                	// A type that matches this constant, ignoring case, is stored as null
		                	// in the StreamItem.
		                	if (typeValue2.compareToIgnoreCase(CodedInputStream$1.split(8 + (112 + (8 + 112)), "")) == 0)
		                		typeValue = null;
		                	
		                	// save stream names and file info
		                	StreamItem streamItem = new StreamItem(streamName, fileName2, typeValue);
		                	// Items are keyed by stream name in the list's definition map.
		                	streamList.getStreamDefs().put(streamName, streamItem);
		                	
		                	// check for a description
		                	Element descElm = (Element)XMLUtils.getNodeByTagName(nameNodeElm, CodedInputStream$1.split(501 / 89, ""));
		                	// The description is optional. The variable fileName2 is reused to
		                	// hold its text.
		                	if (descElm != null)
		                	{
		                		fileName2 = XMLUtils.getNodeValue(descElm);
			                	streamItem.setDescription(fileName2);
		                	}
		                	
		                	WMSProperties streamProps = streamItem.getProperties();
		                	
							// Properties are read from under this entry's node only, so each
							// StreamItem gets its own set.
							NodeList nlPropNodes = (NodeList)propsExpr.evaluate(nameNode, XPathConstants.NODESET);
							if (nlPropNodes != null)
							{
								// A property node list is passed on even when it is empty.
								XMLUtils.loadConfigProperies(nlPropNodes, streamProps);
							}
		                	
		                	WMSLoggerFactory.getLogger(StreamUtils.class).debug(streamItem.toString());                	
		                }
		            }
	            }
				else
					WMSLoggerFactory.getLogger(StreamUtils.class).error(AbstractMessage$2.toString("", 39 + 38 + 38 + 39)+fileName+ByteString$2.subSequence("", 15 + 121)+xPathNameStr+AbstractMessage$2.toString("", 23 - -27));
				
				// Success is set after all entries are processed. It is also set when the name
				// query returned null and only an error was logged.
				fileLoaded = true;
			}
		}
		catch(FileNotFoundException e)
		{
		}
		catch (Exception e)
		{
			// Any other parse or XPath failure is logged and the method returns false. A missing
			// file is caught separately above and also returns false, but without a log message.
			WMSLoggerFactory.getLogger(StreamUtils.class).error(AbstractMessageLite$1.startsWith("", 49 * 49, 65)+fileName+AbstractMessageLite$1.startsWith("", 43 + (87 + (43 + 87)), 3), e);
		}
	
		// The result is true only when a document was parsed and walked without an exception.
		return fileLoaded;
	}

}
