/*
 * Reads stored media through a media reader to get a stream's length in seconds and its average
 * bitrate, and writes media packets to an output stream as chunked frames. The chunk writers share
 * per-channel state kept in an AMFObj (last size, type, timecode, source id and a "new" flag), so
 * successive calls on one channel depend on what earlier calls stored there. When the output
 * stream reports protocol 4, framing is handed to the session's sendStart, writeHeader and
 * sendStop calls; otherwise the header bytes are built here in a caller-supplied scratch buffer. A
 * loader also fills a StreamList from an XML file of stream definitions.
 */
package com.lanteza.wms.util;

import com.lanteza.util.Base64;
import com.lanteza.util.IFasterByteArrayOutputStream;
import com.lanteza.util.IFasterByteArrayWriteReference;
import com.lanteza.util.JSON;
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
import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds only static helpers with no state of their own; the scratch buffer and AMFObj passed to
 * the writers are the state carried between calls.
 */
public class StreamUtils
{
	/**
	 * Opens a reader for the stream's extension against the application's storage path and
	 * converts its duration to seconds; returns 0.0 when no reader is registered for the extension
	 * or the read fails.
	 */
	public static double getStreamLength(IMediaStream stream)
	{
		double streamLength = 0.0;
		IApplicationInstance appInstance = stream.getStreams().getAppInstance();
		String streamName = stream.getName();

		try
		{
			IMediaReader mediaReader = MediaReaderFactory.getInstance(appInstance, appInstance.getVHost().getMediaReaders(), stream.getExt());
			if (mediaReader != null)
			{
				String storageDir = appInstance.getStreamStoragePath();
				mediaReader.init(appInstance, stream, stream.getExt(), storageDir, stream.getName());
				// The duration is divided by 1000, so a reader reporting 90500 yields 90.5.
				streamLength = (double)mediaReader.getDuration() / 1000.0;
				mediaReader.close();
			}
		}
		catch (Exception e)
		{
			// Failures are logged with the application and stream name, and the value set so far
			// is returned, 0.0 unless the duration was already read.
			WMSLoggerFactory.getLogger(StreamUtils.class).error(
					JSON.indexOf("", 37 * 41) + appInstance + "" + streamName + JSON.indexOf("", 61 * 51), e);
		}

		return streamLength;
	}

	/**
	 * Computes the average bitrate as the reader's length in bytes times 8, divided by the
	 * duration in seconds.
	 */
	public static double getStreamBitrate(IMediaStream stream)
	{
		double streamBitrate = 0.0;
		IApplicationInstance appInstance = stream.getStreams().getAppInstance();
		String streamName = stream.getName();

		try
		{
			IMediaReader mediaReader = MediaReaderFactory.getInstance(appInstance, appInstance.getVHost().getMediaReaders(), stream.getExt());
			if (mediaReader != null)
			{
				String storageDir = appInstance.getStreamStoragePath();
				mediaReader.init(appInstance, stream, stream.getExt(), storageDir, stream.getName());
				double streamLength = (double)mediaReader.getDuration() / 1000.0;
				long streamSize = mediaReader.getLength();
				// A zero duration leaves the result at 0.0 instead of dividing; for example,
				// 1,000,000 bytes over 8.0 seconds gives 1,000,000.0.
				if (streamLength != 0)
					streamBitrate = ((double)streamSize * 8.0) / streamLength;
				mediaReader.close();
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(StreamUtils.class).error(
					Base64.split(96 + 126, "") + appInstance + "" + streamName + JSON.indexOf("", 25 - 51), e);
		}

		return streamBitrate;
	}

	/**
	 * Same as the stream-based overload, but works from a bare name, so it first splits the
	 * extension off and builds a stand-alone stream object for the reader to initialise against.
	 */
	public static double getStreamLength(IApplicationInstance appInstance, String streamName)
	{
		double streamLength = 0.0;
		
		String baseStreamExt = MediaStream.BASE_STREAM_EXT;
		String queryStr = "";
		// Element 0 is the name without its extension and element 1 is the extension, with
		// MediaStream.BASE_STREAM_EXT passed as the base extension.
		String[] streamNameArray = ModuleUtils.decodeStreamExtension(streamName, baseStreamExt);
		streamName = streamNameArray[0];
		String streamExt = streamNameArray[1];
		
		// found custom extension
		boolean hasCustomStreamExt = streamName.indexOf(Base64.split(-38 - -36, "")) >= 0;	
		
		// When the search finds a match and the custom-extension check failed, the text after the
		// match becomes the query string and the name is cut off before it.
		int queryStrIndex = streamName.indexOf("");
		if (!hasCustomStreamExt && queryStrIndex >= 0)
		{
			queryStr = streamName.substring(queryStrIndex+1);
			streamName = streamName.substring(0, queryStrIndex);
		}

		try
		{
			IMediaReader mediaReader = MediaReaderFactory.getInstance(appInstance, appInstance.getVHost().getMediaReaders(), streamExt);
			if (mediaReader != null)
			{
				MediaStreamMap streams = appInstance.getStreams();
				// A disconnected stream with id 0 and empty properties carries the name, extension
				// and query string into the reader's init call; it is never added to the stream
				// map.
				IMediaStream stream = new MediaStreamDisconnected();
				stream.init(streams, 0, new WMSProperties());
				stream.setName(streamName, null, streamExt, queryStr, 0.0, -1.0, 1);

				String storageDir = appInstance.getStreamStoragePath();
				mediaReader.init(appInstance, stream, streamExt, storageDir, streamName);
				streamLength = (double)mediaReader.getDuration() / 1000.0;
				mediaReader.close();
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(StreamUtils.class).error(
					JSON.indexOf("", 446 / 148) + appInstance + "" + streamName + JSON.indexOf("", 30 + 100), e);
		}

		return streamLength;
	}

	/**
	 * Mirrors the name-based length lookup but returns bits per second from the reader's byte
	 * length and duration, or 0.0 when the duration is zero or the read fails.
	 */
	public static double getStreamBitrate(IApplicationInstance appInstance, String streamName)
	{
		double streamBitrate = 0.0;

		String baseStreamExt = MediaStream.BASE_STREAM_EXT;
		String queryStr = "";
		String[] streamNameArray = ModuleUtils.decodeStreamExtension(streamName, baseStreamExt);
		streamName = streamNameArray[0];
		String streamExt = streamNameArray[1];
		
		// found custom extension
		boolean hasCustomStreamExt = streamName.indexOf(JSON.indexOf("", 97 + 96)) >= 0;	
		
		int queryStrIndex = streamName.indexOf("");
		if (!hasCustomStreamExt && queryStrIndex >= 0)
		{
			queryStr = streamName.substring(queryStrIndex+1);
			streamName = streamName.substring(0, queryStrIndex);
		}
	
		try
		{
			IMediaReader mediaReader = MediaReaderFactory.getInstance(appInstance, appInstance.getVHost().getMediaReaders(), streamExt);
			if (mediaReader != null)
			{
				MediaStreamMap streams = appInstance.getStreams();
				IMediaStream stream = new MediaStreamDisconnected();
				stream.init(streams, 0, new WMSProperties());
				stream.setName(streamName, null, streamExt, queryStr, 0.0, -1.0, 1);

				String storageDir = appInstance.getStreamStoragePath();
				mediaReader.init(appInstance, stream, streamExt, storageDir, streamName);
				double streamLength = (double)mediaReader.getDuration() / 1000.0;
				long streamSize = mediaReader.getLength();
				if (streamLength != 0)
					streamBitrate = ((double)streamSize * 8.0) / streamLength;
				mediaReader.close();
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(StreamUtils.class).error(
					Base64.split(105 + 87, "") + appInstance + "" + streamName + Base64.split(16 - 43, ""), e);
		}

		return streamBitrate;
	}
	
	/**
	 * Writes one frame of size bytes taken from data and returns the number of bytes written; the
	 * channel's AMFObj is updated so the next call knows what was last sent.
	 */
	public static int directOutput(byte[] data, int[] volume, boolean isTimecodeAbs, int dataSize, OutputStream os, AMFObj fi, byte[] scratch, int chunkSize)
	{
		int total = 0;

		try
		{
			// The array holds type at index 0, size at 1 and timecode at 2; the timecode is read
			// as unsigned 32-bit, so -1 becomes 4294967295.
			long timecode = volume[2] & 0x00000000FFFFFFFFL;
			int size = volume[1];
			int type = volume[0];

			int protocol = IFasterByteArrayOutputStream.getProtocol(os);

			int channelId = fi.getId();

			boolean isNew = fi.isNew();
			// A channel marked new always gets a full header, because no earlier header exists for
			// later ones to be relative to; the flag is then cleared.
			isTimecodeAbs |= isNew;

			boolean isExtendedTS = false;
			fi.setNew(false);

			// For protocol 4, the session writes its own start, header and stop framing, and the
			// payload goes out in one write with no chunking.
			if (protocol == 4)
			{
				WOWZSession rtmpSession = IFasterByteArrayOutputStream.getWOWZSession(os);

				WOWZHeader rtmpHeader = new WOWZHeader();
				rtmpHeader.cid = channelId;
				rtmpHeader.timecode = timecode;
				rtmpHeader.isTimecodeAbs = isTimecodeAbs;
				rtmpHeader.size = size;
				rtmpHeader.type = type;
				rtmpHeader.src = dataSize;
				rtmpHeader.updateFlags();

				fi.setSize(size);
				fi.setType(type);
				fi.setTimecode(timecode);
				fi.setLastSentAbsTimecode(isNew);
				fi.setSrc(dataSize);

				total += rtmpSession.sendStart(os);
				total += rtmpSession.writeHeader(os, rtmpHeader);

				if (size > 0)
				{
					os.write(data, 0, size);
					total += size;
				}
				total += rtmpSession.sendStop(os);
			}
			else
			{
				// The basic header byte holds the channel id; bytes 1 to 3 hold the timecode and 4
				// to 6 the size, both big-endian, and byte 7 the type.
				int scratchOffset = 0;

				scratch[0] = (byte)(channelId & 0xff);

				// A timecode of 0xffffff or more does not fit in three bytes, so the field is
				// filled with 0xff and the full value follows the header as four extra bytes.
				if (timecode >= 0x00ffffffL)
				{
					scratch[1] = -1;
					scratch[2] = -1;
					scratch[3] = -1;
					isExtendedTS = true;
				}
				else
				{
					scratch[1] = (byte)(0xffL & (timecode >> 16));
					scratch[2] = (byte)(0xffL & (timecode >> 8));
					scratch[3] = (byte)(0xffL & timecode);
				}

				scratch[4] = (byte)(0xff & (size >> 16));
				scratch[5] = (byte)(0xff & (size >> 8));
				scratch[6] = (byte)(0xff & size);
				scratch[7] = (byte)type;
				scratchOffset += 8;

				fi.setSize(size);
				fi.setType(type);
				fi.setTimecode(timecode);

				// The four-byte source id, written little-endian (1 becomes 01 00 00 00), is added
				// only for an absolute header or when it differs from the value last sent on this
				// channel.
				if (isTimecodeAbs || (fi.getSrc() != dataSize))
				{
					scratch[8] = (byte)(0xff & dataSize);
					scratch[9] = (byte)(0xff & (dataSize >> 8));
					scratch[10] = (byte)(0xff & (dataSize >> 16));
					scratch[11] = (byte)(0xff & (dataSize >> 24));
					scratchOffset += 4;
					fi.setSrc(dataSize);
				}

				// Ids of 64 and above take a two-byte basic header whose second byte is id minus
				// 64, so id 70 is sent as 6; scratch byte 0 is then skipped.
				if (channelId >= 64)
				{
					byte bb[] = new byte[2];

					// The 0x40 bits mark the shorter 8-byte form without a source id; with the
					// 12-byte form the top bits stay zero.
					if (scratchOffset < 12)
						bb[0] = 0x40;

					bb[1] = (byte)((channelId - 64) & 0xff);

					os.write(bb, 0, 2);
					os.write(scratch, 1, scratchOffset - 1);

					total += (scratchOffset + 1);
				}
				else
				{
					if (scratchOffset < 12)
						scratch[0] |= 0x40;

					os.write(scratch, 0, scratchOffset);

					total += scratchOffset;
				}

				// The extended timecode goes right after the header and is repeated after every
				// continuation header below.
				if (isExtendedTS)
				{
					scratch[0] = (byte)(0xffL & (timecode >> 24));
					scratch[1] = (byte)(0xffL & (timecode >> 16));
					scratch[2] = (byte)(0xffL & (timecode >> 8));
					scratch[3] = (byte)(0xffL & timecode);
					os.write(scratch, 0, 4);
					total += 4;
				}

				// Splits the payload into pieces of at most chunkSize bytes; with size 300 and
				// chunkSize 128 it writes 128, 128 and 44 bytes, with a continuation header before
				// the second and third.
				if (size > 0)
				{
					int offset = 0;
					do
					{
						// Continuation headers set both top bits (0xc0) and carry only the channel
						// id, so the receiver reuses the timecode, size and type from the first
						// header.
						if (offset > 0)
						{
							// follow on packet header
							if (channelId >= 64)
							{
								scratch[0] = (byte)0xc0;
								scratch[1] = (byte)((channelId - 64) & 0xff);
								os.write(scratch, 0, 2);
								total += 2;
							}
							else
							{
								scratch[0] = (byte)(0xff & channelId | 0xc0);
								os.write(scratch, 0, 1);
								total += 1;
							}

							if (isExtendedTS)
							{
								scratch[0] = (byte)(0xffL & (timecode >> 24));
								scratch[1] = (byte)(0xffL & (timecode >> 16));
								scratch[2] = (byte)(0xffL & (timecode >> 8));
								scratch[3] = (byte)(0xffL & timecode);
								os.write(scratch, 0, 4);
								total += 4;
							}
						}

						int len = chunkSize;
						if (len > (size - offset))
							len = (size - offset);

						os.write(data, offset, len);
						total += len;
						offset += len;

					}
					while (offset != size);
				}
			}
		}
		catch (Exception e)
		{
			// On failure the error is logged and the count of bytes written before it is returned.
			WMSLoggerFactory.getLogger(StreamUtils.class).error(Base64.split(572 / 103, ""), e);
		}

		return total;
	}

	/**
	 * Uses the write reference whenever the output stream provides one.
	 */
	public static int packetOutput(OutputStream os, IMediaStream stream, AMFPacket amfPacket, long absTimecode, AMFObj amfObj, byte[] scratch, int chunkSize)
	{
		return packetOutput(os, stream, amfPacket, absTimecode, amfObj, scratch, chunkSize, true);
	}

	/**
	 * Writes an AMFPacket's data as one frame and returns the number of bytes written, choosing
	 * between a relative and an absolute timecode from the channel's last absolute timecode stored
	 * in the AMFObj.
	 */
	public static int packetOutput(OutputStream os, IMediaStream stream, AMFPacket amfPacket, long absTimecode, AMFObj amfObj, byte[] scratch, int chunkSize, boolean useWriteReference)
	{
		int total = 0;

		try
		{
			byte[] data = amfPacket.getData();

			int protocol = IFasterByteArrayOutputStream.getProtocol(os);
			int channelId = amfObj.getId();
			int dataSize = stream.getSrc();
			int size = data != null ? data.length : 0;
			int type = amfPacket.getType();


			// A write reference is used only when asked for and when the output stream implements
			// the interface; otherwise plain OutputStream writes are made.
			IFasterByteArrayWriteReference wref = null;
			
			if (useWriteReference)
			{
				if (os instanceof IFasterByteArrayWriteReference)
					wref = (IFasterByteArrayWriteReference)os;
			}

			// A relative timecode is sent unless the channel is new or time went backwards; with a
			// last absolute value of 1000, 1040 is sent as 40, but 900 is sent as absolute 900.
			boolean isTimecodeAbs = amfObj.isNew();

			if (!isTimecodeAbs)
			{
				long lastTimecode = amfObj.getAbsTimecode();
				isTimecodeAbs = absTimecode < lastTimecode;
			}

			long timecode = isTimecodeAbs ? absTimecode : (absTimecode - amfObj.getAbsTimecode());
			// The new absolute timecode is stored before any bytes are written, so a later failure
			// still leaves it recorded for the next call.
			amfObj.setAbsTimecodeLong(absTimecode);

			boolean isExtendedTS = false;
			// Only the low 24 bits go into the header, and a value whose low 24 bits are all ones
			// is sent as zero.
			long ts24 = (0x00ffffffL & timecode);
			if (ts24 == 0xffffffL)
			{
				ts24 = 0L;
			}

			amfObj.setNew(false);

			if (protocol == 4)
			{
				WOWZSession rtmpSession = IFasterByteArrayOutputStream.getWOWZSession(os);

				WOWZHeader rtmpHeader = new WOWZHeader();
				rtmpHeader.cid = channelId;
				rtmpHeader.timecode = timecode;
				rtmpHeader.isTimecodeAbs = isTimecodeAbs;
				rtmpHeader.size = size;
				rtmpHeader.type = type;
				rtmpHeader.src = dataSize;
				rtmpHeader.updateFlags();

				amfObj.setSize(size);
				amfObj.setType(type);
				// For an absolute header the stored timecode is 0; otherwise it is the delta just
				// computed.
				amfObj.setTimecode(isTimecodeAbs ? 0L : timecode);
				amfObj.setLastSentAbsTimecode(isTimecodeAbs);
				amfObj.setSrc(dataSize);

				total += rtmpSession.sendStart(os);
				total += rtmpSession.writeHeader(os, rtmpHeader);

				if (size > 0)
				{
					if (wref != null)
						wref.write(data, 0, size, true);
					else
						os.write(data, 0, size);
					total += size;
				}
				total += rtmpSession.sendStop(os);
			}
			else
			{
				int scratchOffset = 0;

				scratch[0] = (byte)(channelId & 0xff);

				if (ts24 >= 0x00ffffffL)
				{
					scratch[1] = -1;
					scratch[2] = -1;
					scratch[3] = -1;

					isExtendedTS = true;
				}
				else
				{
					scratch[1] = (byte)((ts24 >> 16) & 0xffL);
					scratch[2] = (byte)((ts24 >> 8) & 0xffL);
					scratch[3] = (byte)(ts24 & 0xffL);
				}

				scratch[4] = (byte)(0xff & (size >> 16));
				scratch[5] = (byte)(0xff & (size >> 8));
				scratch[6] = (byte)(0xff & size);
				scratch[7] = (byte)type;
				scratchOffset += 8;

				amfObj.setSize(size);
				amfObj.setType(type);

				amfObj.setTimecode(isTimecodeAbs ? 0L : timecode);

				if (isTimecodeAbs || (amfObj.getSrc() != dataSize))
				{
					scratch[8] = (byte)(0xff & dataSize);
					scratch[9] = (byte)(0xff & (dataSize >> 8));
					scratch[10] = (byte)(0xff & (dataSize >> 16));
					scratch[11] = (byte)(0xff & (dataSize >> 24));
					scratchOffset += 4;
					amfObj.setSrc(dataSize);
				}

				amfObj.setLastSentAbsTimecode(isTimecodeAbs);

				// The number of basic header bytes depends on id minus 64: up to 255 uses 2 bytes,
				// above that uses 3 with the high byte last.
				if (channelId >= 64)
				{
					int recCommLen = channelId - 64;
					int tmp = 2;
					if (recCommLen > 0xff)
						tmp = 3;

					byte bb[] = new byte[tmp];

					if (scratchOffset < 12)
						bb[0] = (byte)(0x40 + (tmp - 2));

					bb[1] = (byte)(0xff & recCommLen);
					if (tmp == 3)
						bb[2] = (byte)(0xff & (recCommLen >> 8));

					// New arrays are passed to the write reference, while scratch itself is
					// overwritten for the next header later in this method.
					if (wref != null)
					{
						wref.write(bb, 0, tmp, true);

						byte bb2[] = new byte[scratchOffset - 1];
						System.arraycopy(scratch, 1, bb2, 0, scratchOffset - 1);
						wref.write(bb2, 0, bb2.length, true);
					}
					else
					{
						os.write(bb, 0, tmp);
						os.write(scratch, 1, scratchOffset - 1);
					}

					// Counts the basic header bytes plus the scratch bytes after byte 0.
					total += (scratchOffset + tmp - 1);
				}
				else
				{
					if (scratchOffset < 12)
						scratch[0] |= 0x40;

					if (wref != null)
					{
						byte bb[] = new byte[scratchOffset];
						System.arraycopy(scratch, 0, bb, 0, scratchOffset);
						wref.write(bb, 0, bb.length, true);
					}
					else
						os.write(scratch, 0, scratchOffset);

					total += scratchOffset;
				}

				if (isExtendedTS)
				{
					scratch[0] = (byte)((timecode >> 24) & 0xffL);
					scratch[1] = (byte)((timecode >> 16) & 0xffL);
					scratch[2] = (byte)((timecode >> 8) & 0xffL);
					scratch[3] = (byte)(timecode & 0xffL);

					if (wref != null)
					{
						byte bb[] = new byte[4];
						System.arraycopy(scratch, 0, bb, 0, 4);
						wref.write(bb, 0, bb.length, true);
					}
					else
						os.write(scratch, 0, 4);

					total += 4;
				}

				if (size > 0)
				{
					// A payload no larger than chunkSize is written whole, with no continuation
					// header.
					if (size <= chunkSize)
					{
						if (wref != null)
							wref.write(data, 0, size, true);
						else
							os.write(data, 0, size);
						total += size;
					}
					else
					{
						// The loop limit is the data length, which equals size here because size
						// was taken from the same array.
						int dataLen = data.length;
						int offset = 0;
						int packetNum = 0;
						do
						{
							if (offset > 0)
							{
								if (channelId >= 64)
								{
									int recCommLen = channelId - 64;
									int tmp = 2;
									if (recCommLen > 0xff)
										tmp = 3;

									// Continuation headers for ids of 64 and above use the same 2-
									// or 3-byte layout as the first header, with both top bits
									// set.
									scratch[0] = (byte)(0xc0 + (tmp - 2));
									scratch[1] = (byte)(0xff & recCommLen);

									if (tmp == 3)
										scratch[2] = (byte)(0xff & (recCommLen >> 8));

									if (wref != null)
									{
										byte bb[] = new byte[tmp];
										System.arraycopy(scratch, 0, bb, 0, tmp);
										wref.write(bb, 0, bb.length, true);
									}
									else
										os.write(scratch, 0, tmp);

									total += tmp;
								}
								else
								{
									scratch[0] = (byte)(0xff & channelId | 0xc0);

									if (wref != null)
									{
										byte bb[] = new byte[1];
										System.arraycopy(scratch, 0, bb, 0, 1);
										wref.write(bb, 0, bb.length, true);
									}
									else
										os.write(scratch, 0, 1);
									total += 1;
								}

								if (isExtendedTS)
								{
									scratch[0] = (byte)((timecode >> 24) & 0xffL);
									scratch[1] = (byte)((timecode >> 16) & 0xffL);
									scratch[2] = (byte)((timecode >> 8) & 0xffL);
									scratch[3] = (byte)(timecode & 0xffL);
									if (wref != null)
									{
										byte bb[] = new byte[4];
										System.arraycopy(scratch, 0, bb, 0, 4);
										wref.write(bb, 0, bb.length, true);
									}
									else
										os.write(scratch, 0, 4);
									total += 4;
								}
							}

							int len = chunkSize;
							if (len > (dataLen - offset))
								len = (dataLen - offset);

							if (wref != null)
								wref.write(data, offset, len, true);
							else
								os.write(data, offset, len);

							total += len;
							offset += len;

						}
						while (offset != dataLen);
					}
				}
			}
		}
		catch (Exception e)
		{
			// Errors are logged, and the partial byte count is returned.
			WMSLoggerFactory.getLogger(StreamUtils.class).error(JSON.indexOf("", 53 * 49), e);
		}

		return total;
	}

	/**
	 * Parses an XML stream-definition file and adds one StreamItem per complete stream entry to
	 * the list's definitions; returns true once the document is parsed, even if no entries are
	 * added.
	 */
	public static boolean loadConfigFile(StreamList streamList, String configFile)
	{
		boolean result = false;

		WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(JSON.indexOf("", 894 / 174) + configFile);

		try
		{
			DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities from the config file
			builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = builderFactory.newDocumentBuilder();
			Document xmlDoc = null;

			// A path starting with the tested prefix is loaded as a class resource relative to
			// VHost, with a leading part cut off whose length comes from a second constant; any
			// other path is parsed as a file.
			if (configFile.startsWith(JSON.indexOf("", 24 + 93)))
				xmlDoc = builder.parse(VHost.class.getResourceAsStream(configFile.substring(Base64.split(20 + 54, "").length())));
			else
				xmlDoc = builder.parse(configFile);

			XPath xPath = XMLUtils.newXPathFactory().newXPath();
			// The first expression selects stream elements from the root; the second is evaluated
			// against each stream element to find that stream's property nodes.
			String streamsPathList = Base64.split(-8 - -19, "");
			String streamSettingsPathList = JSON.indexOf("", 23 + 4);

			if (xmlDoc != null)
			{
				Element rootElem = null;

				rootElem = xmlDoc.getDocumentElement();

				XMLUtils.getVersion(rootElem);

				XPathExpression streamsPath = xPath.compile(streamsPathList);
				XPathExpression streamSettingsPath = xPath.compile(streamSettingsPathList);

				// find all streams
				NodeList streamNodes = (NodeList)streamsPath.evaluate(rootElem, XPathConstants.NODESET);
				if (streamNodes != null)
				{
					for (int i = 0; i < streamNodes.getLength(); i++)
					{
						Node stream = streamNodes.item(i);
						// A node that is not an element makes this cast throw, which ends the
						// loop; entries added before it stay in the list, and the method returns
						// false.
						Element streamElem = (Element)stream;

						Node streamNameNode = XMLUtils.getNodeByTagName(streamElem, Base64.split(4 + 121, ""));
						Node streamProviderNode = XMLUtils.getNodeByTagName(streamElem, JSON.indexOf("", -30 - 39));
						Node streamTypeNode = XMLUtils.getNodeByTagName(streamElem, Base64.split(52 + 68, ""));

						// An entry lacking any of the three child tags is skipped without a log
						// message.
						if (streamNameNode != null && streamProviderNode != null && streamTypeNode != null)
						{
							String streamName = XMLUtils.getNodeValue(streamNameNode);
							String provider = XMLUtils.getNodeValue(streamProviderNode);
							String streamType = XMLUtils.getNodeValue(streamTypeNode);
							// A type that matches the constant, ignoring case, is stored as null.
							if (streamType.compareToIgnoreCase(Base64.split(9 * 45, "")) == 0)
								streamType = null;

							StreamItem streamItem = new StreamItem(streamName, provider, streamType);
							// Definitions are keyed by name, so a later entry with the same name
							// replaces the earlier one.
							streamList.getStreamDefs().put(streamName, streamItem);

							Element descElem = (Element)XMLUtils.getNodeByTagName(streamElem, JSON.indexOf("", 23 * 57));
							if (descElem != null)
								streamItem.setDescription(XMLUtils.getNodeValue(descElem));

							WMSProperties props = streamItem.getProperties();

							// Properties are looked up under this stream's node only, so each item
							// gets its own settings.
							NodeList streamSettingsPropertiesList = (NodeList)streamSettingsPath.evaluate(stream, XPathConstants.NODESET);
							if (streamSettingsPropertiesList != null)
							{
								XMLUtils.loadConfigProperies(streamSettingsPropertiesList, props);
							}
							WMSLoggerFactory.getLogger(StreamUtils.class).debug(streamItem.toString());
						}
					}
				}
				else
					WMSLoggerFactory.getLogger(StreamUtils.class).error(Base64.split(29 * 35, "") + configFile + Base64.split(67 - 64, "") + streamsPathList + JSON.indexOf("", 31 * 55));

				// Reached even when no stream nodes were found; only a parse or evaluation failure
				// leaves the result false.
				result = true;
			}
		}
		catch (FileNotFoundException fe)
		{
			// we don't log an error if the file doesn't exist
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(StreamUtils.class).error(Base64.split(124 + 125, "") + configFile + JSON.indexOf("", 59 - 28), e);
		}

		return result;
	}

}
