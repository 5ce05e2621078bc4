/*
 * Reassembles incoming messages from the bytes just read on a connection. It resumes from leftover
 * bytes and per-chunk-stream state that the connection kept from the previous call.
 * processNextRequest walks the data packet by packet, through the WOWZ session header path when
 * the protocol is 4, or through chunk headers of 12, 8, 4 or 1 bytes otherwise, and appends each
 * payload to the AMFObj of its chunk stream until the declared size is reached. Completed audio,
 * video and data messages feed the media stream, control messages change the chunk size or answer
 * pings, and command and data messages become RequestFunction objects handled by
 * NetConnectionProcessFunctions. Unparsed tail bytes and unfinished functions are stored back on
 * the connection, and the input buffer is released on exit.
 */
package com.lanteza.wms.netconnection;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.BufferUtils;
import com.lanteza.wms.amf.AMFDataItem;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.amf.AMFObj;
import com.lanteza.wms.amf.AMFObjChunk;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.protocol.wowz.WOWZHeader;
import com.lanteza.wms.protocol.wowz.WOWZProtocolMsgResponse;
import com.lanteza.wms.protocol.wowz.WOWZSession;
import com.lanteza.wms.request.RequestFunction;
import com.lanteza.wms.request.RequestProcessData;
import com.lanteza.wms.response.ResponseFunction;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.MediaStreamMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.mina.common.ByteBuffer;

/**
 * Parses stream of bytes into a list of RequestFunction objects
 * @see com.lanteza.wms.request.RequestFunction
 * @see com.lanteza.wms.netconnection.NetConnection
 */
public class NetConnectionProcessData
{	
	/**
	 * Logs the client id, then closes the connection; an exception from close is logged and not
	 * rethrown, so parsing can unwind normally.
	 */
	private static void closeConnection(INetConnection netConnection)
	{
		WMSLoggerFactory.getLogger(RequestProcessData.class).info(AbstractMessage$2.toString("", 445 / 94) + netConnection.getClientId());
		if (netConnection != null)
		{
			try
			{
				netConnection.close();
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(RequestProcessData.class).error(AbstractMessage$2.toString("", 5 * 51), e);
			}
		}
	}

	/**
	 * Parses the last read bytes of inBuffer, those between limit - read and limit, and leaves
	 * only unfinished RequestFunctions for the caller; complete command messages are processed
	 * inside this call. netConnection must be a NetConnection, because media messages cast it.
	 * inBuffer is released before returning, so the caller must not use it afterwards.
	 */
	public static void processNextRequest(INetConnection netConnection, ByteBuffer inBuffer, int protocol, int read,List<RequestFunction> requestFuncs)
	{
		try
		{
			// Leftover bytes hold the start of a packet and must be parsed before the new bytes;
			// they are cleared here and saved again at the end if still incomplete.
			byte[] leftoverData = netConnection.getLeftOverData();
			int leftoverCID = netConnection.getLeftOverCID();
			netConnection.clearLeftOverData();
			byte[] parseBytes = null;
			int parseBytesLen = read;
			int parseBytesOffset = 0;
			// With leftover bytes, a new array holds the leftover followed by the newly read
			// bytes, e.g. 5 leftover bytes plus read 100 give len 105, parsed from index 0.
			if (leftoverData != null)
			{
				parseBytesLen += leftoverData.length;
				parseBytes = new byte[parseBytesLen];
				System.arraycopy(leftoverData, 0, parseBytes, 0, leftoverData.length);
				inBuffer.position(inBuffer.limit()-read);
				inBuffer.get(parseBytes, leftoverData.length, read);
			}
			else
			{			
				try
				{
					// Without leftover bytes the backing array is parsed in place: i starts at
					// limit - read and len equals the limit, so nothing is copied; if array()
					// fails, the exception is ignored and parseBytes stays null.
					parseBytes = inBuffer.array();
					int destPos = inBuffer.limit()-read;
					
					parseBytesOffset = destPos;
					parseBytesLen=read+destPos;
				}
				catch(Exception e)
				{
				}
	
				if (parseBytes == null)
				{
					// Fallback copy of only the read bytes, parsed from index 0.
					parseBytes = new byte[parseBytesLen];
					inBuffer.position(inBuffer.limit()-read);
					inBuffer.get(parseBytes);
				}
			}
	
			int i = parseBytesOffset;
			int len = parseBytesLen;
			int srcCID = -1;
			int cidPos = 0;
	
			// copy partial request functions
			HashMap<Integer, RequestFunction> pfmsg = new HashMap<Integer, RequestFunction>();
			// Functions still collecting data from earlier calls are keyed by chunk stream id in
			// pfmsg and re-added to requestFuncs; the connection's copy is cleared so the end of
			// this method can store the still-partial ones again.
			Map<Integer, RequestFunction> tmpPartial = netConnection.getPartialFunctions();
			for (Integer cid : tmpPartial.keySet())
			{
				pfmsg.put(cid, tmpPartial.get(cid));
				requestFuncs.add(tmpPartial.get(cid));
			}
			netConnection.clearPartialFunctions();	
	
			// amfObjs is indexed by chunk stream id and is padded with null slots as higher ids
			// appear; each AMFObj keeps its header fields and collected payload across calls.
			List<AMFObj> amfObjs = netConnection.getReqAMFObjs();
			MediaStreamMap streams = netConnection.getStreams();
			AMFObj amfObj = null;
			// Local copy of the chunk size; a type 1 message updates it both for the rest of this
			// call and on the connection.
			int receiveChunkSize = netConnection.getReceiveChunkSize();
			
			// wmsCID caches the chunk stream id whose AMFObj is loaded, so consecutive chunks on
			// the same id skip the list lookup.
			int wmsCID = -1;
			int chunkLen = 0;
			int size = 0;
			long extendedTimecode = -1;
	
			boolean isByteContainerFull = false;
			// Ensures a fatal parse error closes the connection only once.
			boolean errorMsg = false;
			WOWZHeader header = null;
			IMediaStream stream = null;
			// Remembers the stream id last resolved to a media stream, so the lookup runs only
			// when the id changes.
			int prevStreamSrc = -1;
			int streamSrc = -1;
			int type = -1;
	
			int protocolType = netConnection.getProtocol();
			WOWZSession wowzSession = netConnection.getWowzSession();
	
			while (true)
				// loop through all available packets
			{
				// start of this packet, restored when the packet is not complete yet
				cidPos = i;
				extendedTimecode = -1;
	
				// Protocol 4 framing: each packet has a session header parsed by WOWZSession and
				// carries at most 512 payload bytes.
				if (protocolType == 4)
				{
					header = null;
					// A leftoverCID of 0 or more means the previous call stopped inside a payload
					// on that chunk stream, so these bytes continue it without a new header.
					if (leftoverCID >= 0)
					{
						srcCID = leftoverCID;
						leftoverCID = -1;
					}
					else
					{
						header = wowzSession.parseHeader(parseBytes, i, len - i);
						// An incomplete header or payload stops the loop with i still at the
						// packet start, so those bytes become leftover data.
						if (header == null)
							break;
						int headerSize = wowzSession.getHeaderSize(header.flags);
						int payloadSize = Math.min(header.size, 512);
						if ((i + headerSize + payloadSize) > len)
							break;
						i += headerSize;
						WOWZProtocolMsgResponse response = wowzSession.handleMessage(header, parseBytes, i, payloadSize);
						// An action of 2 from the session closes the connection.
						if (response.action == 2)
						{
							WMSLoggerFactory.getLogger(NetConnectionProcessData.class).error(AbstractMessage$2.toString("", 57 - 36) + response.description);
							closeConnection(netConnection);
						}
	
						// Session protocol messages are consumed here and never reach an AMFObj.
						if (header.isProtocol)
						{
							WOWZProtocolMsgResponse protocolResponse = wowzSession.handleProtocolMessage(header, parseBytes, i, payloadSize);
							if (protocolResponse.action == 2)
							{
								WMSLoggerFactory.getLogger(NetConnectionProcessData.class).error(AbstractParser$1.equals(382 / 84, "") + response.description);
								closeConnection(netConnection);
							}
							i += Math.min(header.size, 512);
							continue;
						}

						srcCID = header.cid;
					}
					if (wmsCID != srcCID)
					{
						if (srcCID < amfObjs.size())
							amfObj = amfObjs.get(srcCID);
						else
							amfObj = null;
						
						if (amfObj == null)
						{
							amfObj = new AMFObj(srcCID, netConnection.getObjectEncoding());
							while(amfObjs.size() <= srcCID)
								amfObjs.add(null);
							amfObjs.set(srcCID, amfObj);
						}
						wmsCID = srcCID;
					}
	
					// Only a new header resets the object's size, type, source and timecode and
					// empties its container; continued payload keeps them.
					if (header != null)
					{
						amfObj.setSize(header.size);
						amfObj.setType(header.type);
						amfObj.setSrc(header.src);
	
						// An absolute header timecode replaces the running one; otherwise it is
						// added as a delta.
						if (header.isTimecodeAbs)
						{
							amfObj.setAbsTimecodeLong(header.timecode);
						}
						else
						{
							amfObj.incAbsTimecode(header.timecode);
						}
						amfObj.clearByteContainer();
					}
	
					streamSrc = amfObj.getSrc();
					type = amfObj.getType();

					// chunkLen is the payload still missing for this message; a negative value
					// means more bytes were collected than declared, which is fatal.
					chunkLen = amfObj.getSize() - amfObj.getByteContainerLevel();
					if (chunkLen < 0)
					{
						WMSLoggerFactory.getLogger(RequestProcessData.class).error(ByteString$2.subSequence("", 57 * 35) + chunkLen);
						if (errorMsg == false)
						{
							closeConnection(netConnection);
							errorMsg = true;
							break;
						}
						chunkLen = 0;
					}
					// A payload running past the end of the buffer is taken as far as it goes, and
					// leftoverCID records where the next call continues.
					if (chunkLen > (len - i))
					{
						chunkLen = len - i;
						leftoverCID = srcCID;
					}
				}
				else
				{
					// The top two bits of the first byte select the header length including that
					// byte, e.g. 0x03 gives 12 bytes, 0x43 gives 8, 0x83 gives 4 and 0xC3 gives 1.
					int headerSize = 1;
					switch (parseBytes[i] & 0xC0)
					{
						case 0:
							headerSize = 12;
							break;
						case 64:
							headerSize = 8;
							break;
						case 128:
							headerSize = 4;
							break;
						case 192:
							headerSize = 1;
							break;
						default:
							String byteSt = Integer.toHexString(0xFF & parseBytes[i]);
							WMSLoggerFactory.getLogger(NetConnectionProcessData.class).error(AbstractParser$1.equals(109 + (3 + 109 + 3), "") + byteSt + AbstractMessage$2.toString("", 127 + 19) + i);
							if (errorMsg == false)
							{
								closeConnection(netConnection);
								errorMsg = true;
								break;
							}
					}
	
					int srcCIDLen = 0;
					// The low six bits are the chunk stream id; the values 0 and 1 announce 1 or 2
					// extra id bytes whose value is added to 64, so ids 2 to 63 fit in the first
					// byte.
					srcCID = parseBytes[i] & 0x3F;
					if (srcCID <= 1)
					{
						srcCIDLen = srcCID + 1;
						i++;
						if ((i + srcCIDLen) > len)
						{
							i = cidPos;
							break;
						}
						srcCID = 64 + BufferUtils.byteArrayToInt(parseBytes, i, srcCIDLen, true);
						// i is left on the last id byte, so the shared increment below steps past
						// the basic header.
						i = (i + srcCIDLen) - 1;
					}
					if (wmsCID != srcCID)
					{
						if (srcCID < amfObjs.size())
							amfObj = amfObjs.get(srcCID);
						else
							amfObj = null;
						if (amfObj == null)
						{
							amfObj = new AMFObj(srcCID, netConnection.getObjectEncoding());
							while(amfObjs.size() <= srcCID)
								amfObjs.add(null);
							amfObjs.set(srcCID, amfObj);
						}
						wmsCID = srcCID;
					}

					// Not enough bytes for the header: rewind to the packet start and keep the
					// bytes for the next call.
					if ((i + headerSize + srcCIDLen) > len)
					{
						i = cidPos;
						break;
					}
					i++;
					// Headers of 4 or more bytes carry a 3-byte timecode; the value 0xFFFFFF flags
					// a 4-byte extended timecode after the header.
					if (headerSize >= 4)
					{
						extendedTimecode = BufferUtils.byteArrayToInt(parseBytes, i, 3, false);
						amfObj.setLongTimecode(extendedTimecode == 0xFFFFFF);
						i += 3;
					}
	
					// 8 and 12 byte headers also carry a 3-byte size and a 1-byte type, and the
					// 12-byte form adds a 4-byte source id; shorter headers reuse the values
					// stored on the AMFObj.
					if (headerSize >= 8)
					{
						size = BufferUtils.byteArrayToInt(parseBytes, i, 3, false);
						i += 3;
						amfObj.setSize(size);
						amfObj.setType(parseBytes[i] & 0xFF);
						i++;
	
					}
	
					if (headerSize == 12)
					{
						amfObj.setSrc(BufferUtils.byteArrayToInt(parseBytes, i, 4, true));
						i = i + 4;
					}
	
					// The flag stays set until the message completes, so continuation chunks with
					// 1-byte headers also read the 4-byte extended timecode.
					if (amfObj.isLongTimecode())
					{
						if ((i + 4) > len)
						{
							i = cidPos;
							break;
						}
						extendedTimecode = BufferUtils.byteArrayToLong(parseBytes, i, 4, false);
						amfObj.setTimecode(extendedTimecode);
						i = i + 4;
					}
	
					streamSrc = amfObj.getSrc();
					type = amfObj.getType();
					chunkLen = receiveChunkSize;
					// A header of 4 or more bytes starts a new message, so the byte container is
					// emptied.
					if (headerSize >= 4)
						amfObj.clearByteContainer();
	
					chunkLen = amfObj.getSize() - amfObj.getByteContainerLevel();
					if (chunkLen < 0)
					{
						WMSLoggerFactory.getLogger(RequestProcessData.class).error(AbstractMessageLite$1.startsWith("", 65 + 27 + 27 + 65, 68) + chunkLen);
						if (errorMsg == false)
						{
							closeConnection(netConnection);
							errorMsg = true;
							break;
						}
						chunkLen = 0;
					}
	
					// Each chunk carries at most receiveChunkSize bytes; e.g. a size of 300 with a
					// chunk size of 128 is read as chunks of 128, 128 and 44 bytes.
					if (chunkLen > receiveChunkSize)
						chunkLen = receiveChunkSize;
	
					// Unlike the protocol 4 path, a chunk is consumed only once its whole payload
					// is in the buffer.
					if ((i + chunkLen) > len)
					{
						i = cidPos;
						break;
					}
	
					// If the header has no timecode, the stored one is reused; a 4 or 8 byte
					// header's value is stored as the timecode, while 12-byte and extended values
					// are applied as absolute below.
					if (extendedTimecode == -1)
					{
						extendedTimecode = amfObj.getTimecode();
					}
					else if (headerSize == 12 || amfObj.isLongTimecode())
					{
					}
					else
					{
						amfObj.setTimecode(extendedTimecode);
					}

					// The absolute timecode changes only on a message's first chunk: extended
					// values replace it, 12-byte headers set it, and shorter headers add their
					// delta. For a 1-byte header the stored delta is added again.
					if (amfObj.isByteContainerEmpty())
					{
						long currentTC = amfObj.getAbsTimecode();
						if (amfObj.isLongTimecode())
						{
							amfObj.setAbsTimecodeLong(extendedTimecode);
							CodedInputStream$1.split(-6 - 1, "");
						}
						else if (headerSize == 12)
						{
							long hipart = currentTC & ~0xFFFFFFL;
							long lopart = currentTC & 0xFFFFFF;
							// a timecode just below the 24-bit limit right after a wrap belongs to the previous cycle
							if(hipart > 0 && lopart <= 250 && extendedTimecode >= 16776966L)
							{
								// E.g. with currentTC 0x1000010 (hipart 16777216, lopart 16) and
								// extendedTimecode 16777000, this gives 16777216 - 16777215 +
								// 16777000 + 1 = 16777002, just before the wrap.
								long newtc = hipart - 0xFFFFFF + extendedTimecode + 0x1L;
								amfObj.setAbsTimecodeLong(newtc);
								AbstractMessage$2.toString("", -3 - -26);
								WMSLoggerFactory.getLogger(RequestProcessData.class).warn(AbstractMessageLite$1.startsWith("", 8 + (24 + (8 + 24)), 125) + hipart + AbstractParser$1.equals(617 / 89, "") + lopart + ByteString$2.subSequence("", 45 + (45 + 118 + 118)) + extendedTimecode + AbstractMessageLite$1.startsWith("", 20 + (20 + 28 + 28), 116) + newtc);

							}
							else
							{
								amfObj.setAbsTimecodeShort(extendedTimecode);
	
								// When no absolute time was known yet, the stored timecode is
								// seeded too.
								if(currentTC == 0)
									amfObj.setTimecode(extendedTimecode);
								CodedInputStream$1.split(-13 - 18, "");
							}
						}
						else
						{
							amfObj.incAbsTimecode(extendedTimecode);
							CodedInputStream$1.split(-16 - -4, "");
						}
					}
				}
	
				List<AMFObjChunk> chunkList = null;
				AMFObjChunk firstChunk = null;

				// Every chunk is appended to the AMFObj; the chunks are handed on only once the
				// container reaches the declared size.
				amfObj.addChunk(parseBytes, i, chunkLen);
				amfObj.incByteContainerLevel(chunkLen);
				isByteContainerFull = amfObj.isByteContainerFull();
				if (isByteContainerFull)
				{
					// The chunk list and firstChunk are taken before the container is cleared, and
					// the long-timecode flag is reset so the next message's continuation chunks
					// read no extended timecode.
					chunkList = amfObj.getChunks();
					firstChunk = null;
					if(chunkList.size()>0)
						firstChunk = chunkList.get(0);
					amfObj.clearByteContainer();
					amfObj.setLongTimecode(false);
				}
	
				if (isByteContainerFull)
				{
					// Audio (8), video (9) and data (18, 15) messages on a nonzero stream go to
					// the media stream, with the connection's target stream preferred over the
					// stream map; types 18 and 15 also continue to the request path below.
					if ((type == 8 || type == 9 || type == 18 || type == 15) && streamSrc > 0)
					{
						if(streamSrc != prevStreamSrc)
						{
							stream = ((NetConnection)netConnection).getTargetStream();
							if(stream == null)
								stream = streams.getStream(netConnection, streamSrc);
						}
						if(stream != null)
						{
							prevStreamSrc = streamSrc;  
							
							int amfObjSize = amfObj.getSize();
													
							if (type == 8)
							{
								
								stream.setAudioSize(amfObjSize);
								stream.setAudioTC(amfObj.getAbsTimecode());
								stream.startAudioPacket();
								
								for(AMFObjChunk chunk : chunkList)
								{
									stream.addAudioData(chunk.buffer, chunk.offset, chunk.len);
									((NetConnection)netConnection).incrementMediaInBytes(chunk.len);
								}
							}
							else if (type == 9)
							{
								stream.setVideoSize(amfObjSize);
								stream.setVideoTC(amfObj.getAbsTimecode());
								stream.startVideoPacket();
								
								for(AMFObjChunk chunk : chunkList)
								{
									stream.addVideoData(chunk.buffer, chunk.offset, chunk.len);
									((NetConnection)netConnection).incrementMediaInBytes(chunk.len);
								}
							}
							else if (type == 18 || type == 15)
							{
								stream.setDataType(type);
								stream.setDataSize(amfObjSize);
								stream.setDataTC(amfObj.getAbsTimecode());
								stream.startDataPacket();
								
								for(AMFObjChunk chunk : chunkList)
								{
									stream.addDataData(chunk.buffer, chunk.offset, chunk.len);
									((NetConnection)netConnection).incrementMediaInBytes(chunk.len);
								}
							} 
						}
						else
						{
							// No stream was found, so the next message retries the lookup.
							prevStreamSrc = -1;
						}
	
					}
					if (type != 8 && type != 9)
					{
						if (type == 1)
						{
							// The new chunk size applies to the later chunks of this call and is
							// saved on the connection.
							if (firstChunk != null)
								receiveChunkSize = BufferUtils.byteArrayToInt(firstChunk.buffer, firstChunk.offset);

							netConnection.setReceiveChunkSize(receiveChunkSize);
							WMSLoggerFactory.getLogger(RequestProcessData.class).debug(AbstractParser$1.equals(37 + (46 + 37) + 46, "") + receiveChunkSize);
						}
						else if (type == 3)
						{
							int ackValue = 0;
							if (firstChunk != null)
								ackValue = BufferUtils.byteArrayToInt(firstChunk.buffer, firstChunk.offset);

						}
						else if (type == 4)
						{
							int pingType = 0;
							if (firstChunk != null)
								pingType = BufferUtils.byteArrayToInt(firstChunk.buffer, firstChunk.offset, 2);
							// Ping type 3: bytes 2 to 5 give a stream id and bytes 6 to 9 a value,
							// wrapped as a four-item AMF command of type 20 on that stream and
							// processed at once.
							if (pingType == 3) 
							{
								int streamID = 0;
								int ts = 0;
								if (firstChunk != null)
								{
									streamID = BufferUtils.byteArrayToInt(firstChunk.buffer, firstChunk.offset + 2, 4);
									ts = BufferUtils.byteArrayToInt(firstChunk.buffer, firstChunk.offset + 6, 4);
								}
								AMFDataList amfProtoList = new AMFDataList();
								amfProtoList.add(new AMFDataItem(ByteString$2.subSequence("", 39 + (99 + 39) + 99)));
								amfProtoList.add(new AMFDataItem(0.0));
								amfProtoList.add(new AMFDataItem());
								amfProtoList.add(new AMFDataItem((double) ts));
	
								byte[] data = amfProtoList.serialize();
								RequestFunction reqFn = new RequestFunction();
								reqFn.setSize(data.length);
								reqFn.setSrc(streamID);
								reqFn.setType(20);
								reqFn.setTimecode(amfObj.getAbsTimecode());
								reqFn.setWmsNumber(srcCID);
								reqFn.addData(data, 0, data.length);
	
								List<RequestFunction> rfl = new ArrayList<RequestFunction>();
								
								rfl.add(reqFn);
								NetConnectionProcessFunctions.processFunctions(netConnection, rfl);
							}
							else if (pingType == 6) 
							{
								int ts = 0;
								if (firstChunk != null)
									ts = BufferUtils.byteArrayToInt(firstChunk.buffer, firstChunk.offset + 2, 4);

								// Ping type 6 queues an empty response function on the connection.
								byte[] data = new byte[] {};
								ResponseFunction resp = new ResponseFunction(netConnection);
								resp.addBytes(data);
								netConnection.getRespFunctions().add(resp);
							}
							else if (pingType == 7) 
							{
								int ts = 0;
								if (firstChunk != null)
									ts = BufferUtils.byteArrayToInt(firstChunk.buffer, firstChunk.offset + 2, 4);
								// Ping type 7 reports the value in bytes 2 to 5 as a ping result.
								netConnection.handlePingResult(ts, true);
							}
						}
						else if (type == 20 || type == 17 || type == 18 || type == 15 || type == 19 || type == 16)
						{
							// Command and data message types become RequestFunctions; a message
							// whose size is zero or negative is fatal.
							RequestFunction reqFn = pfmsg.get(new Integer(srcCID));
							if (amfObj.getSize() <= 0)
							{
								WMSLoggerFactory.getLogger(NetConnectionProcessData.class).error(ByteString$2.subSequence("", 25 + 66) + type + CodedInputStream$1.split(37 + (122 + (37 + 122)), "") + amfObj.getSize());
								if (errorMsg == false)
								{
									closeConnection(netConnection);
									errorMsg = true;
									break;
								}
							}
	
							// Whatever pfmsg holds, each completed message gets a new
							// RequestFunction that replaces the entry for this chunk stream.
							boolean multiChunkInvoke = reqFn == null ? true : false;
							if (!multiChunkInvoke)
								multiChunkInvoke = true;
							if (multiChunkInvoke)
							{
								reqFn = new RequestFunction();
								reqFn.setSize(amfObj.getSize());
								reqFn.setSrc(amfObj.getSrc());
								reqFn.setType(type);
								reqFn.setTimecode(amfObj.getAbsTimecode());
								reqFn.setWmsNumber(srcCID);
								pfmsg.put(new Integer(srcCID), reqFn);
								if (amfObj.getSize() > 0)
									requestFuncs.add(reqFn);
							}
	
							if (reqFn != null)
							{
								for(AMFObjChunk chunk : chunkList)
								{
									reqFn.addData(chunk.buffer, chunk.offset, chunk.len);
								}
								
								// The message is complete here, so it is processed at once and
								// removed from requestFuncs and pfmsg; functions created in this
								// call therefore never stay in the caller's list.
								if (isByteContainerFull)
								{
									List<RequestFunction> rfl = new ArrayList<RequestFunction>();
									rfl.add(reqFn);
									NetConnectionProcessFunctions.processFunctions(netConnection, rfl);
									requestFuncs.remove(reqFn);
									pfmsg.remove(new Integer(srcCID));
								}
							}
							else
							{
								WMSLoggerFactory.getLogger(NetConnectionProcessData.class).error(CodedInputStream$1.split(62 + 119, ""));
							}
						}
					}
				}
	
				// Skip the payload consumed in this step; once i reaches len, the buffer is
				// exhausted.
				i += chunkLen;
				if (i >= len)
					break;
			}
	
			// Bytes from i to len form an incomplete packet and are saved with leftoverCID; with
			// no bytes left, leftoverCID alone is saved so a split protocol 4 payload continues in
			// the next call.
			if (i < len)
			{
				// We have leftover data - save it for the next call
				netConnection.setLeftOverData(parseBytes, i, len - i,leftoverCID);
			}
			else if (leftoverCID >= 0)
			{
				netConnection.setLeftOverData(null, 0, 0,leftoverCID);
			}			
			
			// Still-partial functions move back to the connection, keyed by chunk stream id, and
			// are removed from the caller's list.
			for (Iterator<RequestFunction> it = requestFuncs.iterator(); it.hasNext();)
			{
				RequestFunction rfi = it.next();
				if (rfi.isPartial())
				{
					netConnection.addPartialFunction(new Integer(rfi.getWmsNumber()), rfi);
					it.remove();
				}
			}
		}
		catch (Exception e)
		{
			// Any exception ends parsing for this call after logging; the finally block still
			// releases the buffer.
			WMSLoggerFactory.getLogger(NetConnectionProcessData.class).error(CodedInputStream$1.split(29 + (24 + 29) + 24, ""), e);
		}
		finally
		{
			inBuffer.release();
		}

	}
}
