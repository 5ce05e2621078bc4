/*
 * Reassembles chunked messages from a client's incoming byte stream and dispatches each completed
 * one, either as media data to a stream or as a request function. Each call gets a buffer slice
 * and joins it with any bytes and partial functions the Client saved on the previous call. It
 * parses either the WOWZSession header format (protocol 4) or an RTMP-style chunk header, and
 * keeps per-chunk-stream AMFObj state in the client's list. Bytes that do not yet form a complete
 * header or chunk, and functions still incomplete, go back onto the Client for the next call.
 * Malformed input is logged and ends in killConnection.
 */
package com.lanteza.wms.request;

import com.lanteza.util.Base64;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.JSON;
import com.lanteza.wms.amf.AMFDataItem;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.amf.AMFObj;
import com.lanteza.wms.amf.AMFObjChunk;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.protocol.wowz.WOWZHeader;
import com.lanteza.wms.protocol.wowz.WOWZProtocolMsgResponse;
import com.lanteza.wms.protocol.wowz.WOWZSession;
import com.lanteza.wms.response.ResponseFunction;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.vhost.IVHost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.IoSession;

/**
 * Stateless helpers; all carry-over between calls lives on the Client passed in.
 */
public class RequestProcessData
{
	/**
	 * One region of bytes to parse: bytes are read from index up to myDataLen, which is an end
	 * offset rather than a length.
	 */
	public static class ContentChunk
	{
		public byte[] myData = null;
		/**
		 * End offset into myData, so a slice of a shared buffer starting at index N uses N plus
		 * its length.
		 */
		public int myDataLen = 0;
		public int index = 0;
	}

	/**
	 * Logs the client id, closes its socket session and removes it from the vhost; returns early,
	 * after logging, when either argument is null.
	 */
	protected static void killConnection(IVHost vhost, Client client)
	{
		WMSLoggerFactory.getLogger(RequestProcessData.class).info(Base64.split(1376 / 226, "") + client.getClientId());
		if(vhost==null || client==null)
			return;

		IoSession ioSession = client.getIoSession();
		if(ioSession != null)
		{
			try
			{
				// Exceptions from close are swallowed so that the vhost removal below still runs.
				ioSession.close();
			}
			catch(Exception e)
			{
			}
		}
		
		vhost.removeClient(client.getClientId());
	}

	/**
	 * Window, in timecode units, on each side of the 24-bit wrap point within which a timecode is
	 * treated as coming from before the rollover.
	 */
	public static final long TIMEROLLOVERSLOP = 250;

	/**
	 * Runs func at once through processFunctions as a one-element list when it is no longer
	 * partial, then drops it from toProcess and touches the client; a partial func is left in
	 * toProcess untouched.
	 */
	public static void flushFunction(IVHost vhost, Client client, List<RequestFunction> toProcess, RequestFunction func)
	{
		if (!func.isPartial())
		{
			List<RequestFunction> funcList = new ArrayList<RequestFunction>();
			funcList.add(func);

			RequestProcessFunctions.processFunctions(vhost, client, funcList);

			toProcess.remove(func);
			client.touch();
		}
	}
	
	/**
	 * Parses len bytes of data starting at index, combined with leftover state on the client.
	 * Completed function messages are appended to toProcess or processed immediately. Any function
	 * still partial at the end is moved from toProcess onto the client. The data buffer is
	 * released on every exit path.
	 */
	public static void processNextRequest(IVHost vhost, Client client, ByteBuffer data, int index, int len, List<RequestFunction> toProcess)
	{
		boolean hadBadData = false;
		
		try
		{
			// Leftover bytes, the count still missing and the pending WOWZ chunk stream id are
			// read and then cleared, so each call owns them exactly once.
			byte[] prevData = client.getLeftOverData();
			int extraBytesNeeded = client.getLeftOverMissing();
			int leftOverCID = client.getLeftOverCID();
			
			client.clearLeftOverData();
			
			data.position(0);
			
			int startIndex = index;
	
			byte[] byteData = data.array();
			int nbytesNeeded = 0; 
			
			ContentChunk[] contentChunks = null;
			
			// If we have a prevData, join it with this data to run them as one string.
			if (prevData != null)
			{
				// Do we have enough now?
				if (extraBytesNeeded > 0 && extraBytesNeeded <= len)
				{
					// Complete the pending message in its own chunk, then process the rest of the new data as a second chunk
					contentChunks = new ContentChunk[extraBytesNeeded < len ? 2 : 1];
					// Example: 10 saved bytes, 20 missing, 50 new bytes from startIndex 0 give
					// chunk 0 of 30 copied bytes and chunk 1 reading the original buffer from 20
					// up to end 50.
					contentChunks[0] = new ContentChunk();

					contentChunks[0].myDataLen = extraBytesNeeded + prevData.length;
					contentChunks[0].myData = new byte[contentChunks[0].myDataLen];

					System.arraycopy(prevData, 0, contentChunks[0].myData, 0, prevData.length);
					System.arraycopy(byteData, startIndex, contentChunks[0].myData, prevData.length, extraBytesNeeded);
				
					if (contentChunks.length > 1)
					{
						contentChunks[1] = new ContentChunk();
						// End offset, not length, because index starts past the bytes already
						// consumed into chunk 0.
						contentChunks[1].myDataLen = startIndex + len;
						contentChunks[1].myData = byteData;
						contentChunks[1].index = startIndex + extraBytesNeeded;
					}
					
				}
				else
				{
					// Still not enough bytes, or the missing count is unknown (zero or less):
					// concatenate the saved bytes and all new bytes and reparse from the start.
					contentChunks = new ContentChunk[1];
					contentChunks[0] = new ContentChunk();
					
					contentChunks[0].myDataLen = prevData.length + len;
					contentChunks[0].myData = new byte[contentChunks[0].myDataLen];
					
					// Copy the previous data plus the new data
					System.arraycopy(prevData, 0, contentChunks[0].myData, 0, prevData.length);
					System.arraycopy(byteData, startIndex, contentChunks[0].myData, prevData.length, len);
				}
			}
			else
			{
				// Use the incoming buffer directly without copying
				contentChunks = new ContentChunk[1];
				contentChunks[0] = new ContentChunk();
				
				// The uncopied case also uses an end offset, startIndex plus len.
				contentChunks[0].myDataLen = startIndex + len;
				contentChunks[0].myData = byteData;
				contentChunks[0].index = startIndex;
			}
	
			// Now, copy partial functions back in as we will be getting more data for them.
			Map<Integer, RequestFunction> partial = new HashMap<Integer, RequestFunction>();
			// Saved partial functions are restored into both toProcess and the local map keyed by
			// chunk stream id, so new chunks can find them by id.
			Map<Integer, RequestFunction> partialFunc = client.getPartialFunctions();
			
			for (Integer key : partialFunc.keySet())
			{
				partial.put(key, (RequestFunction) partialFunc.get(key));
				toProcess.add((RequestFunction) partialFunc.get(key));
			}
			client.clearPartialFunctions();
			
			AMFObj currObj = null;

			List<AMFObj> amfObjects = client.getReqAMFObjs();
			
			IApplicationInstance appInstance = client.getAppInstance();
			MediaStreamMap mediaStreamMap = null;
			if (appInstance != null)
				mediaStreamMap = appInstance.getStreams();

			IMediaStream stream = null;
			int mediaSrc = -1;

			// Local copy of the receive chunk size; a set-chunk-size message below changes it for
			// the rest of this call as well as on the client.
			int rchunksize = client.getReceiveChunkSize();

			// Chunk stream id whose AMFObj is in currObj; -1 forces a lookup on the first chunk.
			int level = -1;

			int headerSize = 1;

			int id = -1;

			int currChunkSize = 0;
			
			Iterator<RequestFunction> amfList = null;
			
			int contentChunkNum = 0;
			int protocol = client.getProtocol();
			WOWZSession wowzSession = client.getWowzSession();
			
			while(contentChunkNum < contentChunks.length)
			{
				int firstLevel = 0;

				nbytesNeeded = 0;

				// Each content chunk restarts parsing at its own index with its own buffer and end
				// offset.
				index = contentChunks[contentChunkNum].index;
				
				byteData = contentChunks[contentChunkNum].myData;
				len = contentChunks[contentChunkNum].myDataLen;

				while(true)
				{
					startIndex = index;
					
					headerSize = 0;
					
					// WOWZ protocol
					if (protocol == 4)
					{
						WOWZHeader header = null;
						// A message body cut off by the previous buffer continues under the saved
						// id with no new header to parse.
						if (leftOverCID >= 0)
						{
							id = leftOverCID;
							leftOverCID = -1;
						}
						else
						{
							header = wowzSession.parseHeader(byteData, index, len - index);
							if (header != null)
							{
								headerSize = wowzSession.getHeaderSize(header.flags);
								// Only proceeds when the header plus up to 512 body bytes are
								// present; otherwise it rewinds and stops, leaving the bytes as
								// leftover.
								if ((index + headerSize + Math.min(header.size, 512)) <= len)
								{		
									index += headerSize;

									WOWZProtocolMsgResponse res = wowzSession.handleMessage(header, byteData, index, Math.min(header.size, 512));
									// An action of 2 from either handler logs the description and
									// kills the connection.
									if (res.action == 2)
									{
										WMSLoggerFactory.getLogger(RequestProcessData.class).error(JSON.indexOf("", -16 + 105) + res.description);
										RequestProcessData.killConnection(vhost, client);
									}
									// Protocol messages are consumed here, at most 512 bytes, and
									// never reach the AMFObj assembly below.
									if (header.isProtocol)
									{
										if (wowzSession.handleProtocolMessage(header, byteData, index, Math.min(header.size, 512)).action == 2)
										{
											WMSLoggerFactory.getLogger(RequestProcessData.class).error(Base64.split(3 + 90, "") + res.description);
											RequestProcessData.killConnection(vhost, client);
										}
										
										index += Math.min(header.size, 512);
										
										continue;
									}
								}
								else
								{ 
									index = startIndex;
									break;
								}
							
								id = header.cid;
							}
							else
							{
								// no valid header
								break;
							}						
						}
						
						// Finds or creates the AMFObj for this id, padding the list with nulls so
						// the id is a valid index.
						if (level != id)
						{
							currObj = null;

						    currObj = (id < amfObjects.size()) ? (AMFObj)amfObjects.get(id) : null;
						    if (currObj == null)
						    {
								currObj = new AMFObj(id, client.getObjectEncoding());
								while (amfObjects.size() <= id)
									amfObjects.add(null);
								
								amfObjects.set(id, currObj);
						    } 
						    
						    level = id;
						}
						
						// A fresh WOWZ header overwrites size, type and source; its timecode is
						// either absolute or a delta added to the running absolute value.
						if (header != null)
						{
							currObj.setSize(header.size);
							currObj.setType(header.type);
							currObj.setSrc(header.src);

							if (header.isTimecodeAbs)
								currObj.setAbsTimecodeLong(header.timecode);
							else
								currObj.incAbsTimecode(header.timecode);
						}
						
						firstLevel = currObj.getType();
						
						int size = currObj.getSize();
						
						// Remaining body bytes of the message; a negative value means more bytes
						// were collected than the header declared, which is logged with a hex dump
						// of up to 128 bytes and kills the connection.
						int currSize = size - currObj.getByteContainerLevel();
						if(currSize < 0)
						{
							String cname = client.getFlashVer();
							if (cname == null)
								cname = JSON.indexOf("", 61 * 15);
							String dataString = "";
							
							if (startIndex >= 0)
							{
								int dumpLen = 128;
								if (dumpLen > len - startIndex)
									dumpLen = len - startIndex;
								
								if (dumpLen > 0)
									dataString = BufferUtils.encodeHexString(byteData, startIndex, dumpLen);
							}
							WMSLoggerFactory.getLogger(RequestProcessData.class).error(Base64.split(-16 + 23, "") + client.getClientId() + "" + cname + JSON.indexOf("", 49 + 36) + headerSize + "" + currObj.getByteContainerLevel() + "" + dataString);

							if (!hadBadData)
								hadBadData = true;
							
							killConnection(vhost, client);
							
							currSize = 0;
						}
						
						currChunkSize = currSize;
						
						// Body extends past this buffer: take what is here and remember the id so
						// the next call resumes it.
						if (currSize > (len-index))
						{
							currChunkSize = len-index;
							leftOverCID = id;
						}
					}
					else
					{					
						headerSize = 1;
						
						// The top two bits select the header form: 0 gives 12 bytes, 0x40 gives 8,
						// 0x80 gives 4 and 0xc0 gives 1, each counting the first byte.
						int headType = byteData[index] & 0xc0;
						switch (headType)
						{
						case 0:
							headerSize = 12;
							break;
						case 0x40:
							headerSize = 8;
							break;
						case 0x80:
							headerSize = 4;
							break;
						case 0xc0:
							headerSize = 1;
							break;
						default:
							{
								String cname = client.getFlashVer();
								if (cname == null)
									cname = JSON.indexOf("", -34 - -6);
								String dataString = "";
								
								if (startIndex >= 0)
								{
									int dumpLen = 128;
									if (dumpLen > len - startIndex)
										dumpLen = len - startIndex;
									
									if (dumpLen > 0)
										dataString = BufferUtils.encodeHexString(byteData, startIndex, dumpLen);
								}
								WMSLoggerFactory.getLogger(RequestProcessData.class).error(Base64.split(420 / 67, "") + client.getClientId() + "" + cname + JSON.indexOf("", 379 / 101) + (byteData[index] & 0xC0) + Base64.split(7 * 31, "") + dataString);

								if (!hadBadData)
									hadBadData = true;
								
								killConnection(vhost, client);
								break;
							}				
						}
						
						int extHeaderSize = 0;
						id = byteData[index] & 0x3f;

						// Low-six-bit ids 0 and 1 mean one or two extra id bytes follow; if they
						// are not all present the chunk is left for the next call.
						if (id <= 1)
						{
							// the chunk stream id follows in one or two extra bytes as 64 + x
							index += 1;

							extHeaderSize += id + 1;
							if ((index + extHeaderSize) > len)
							{
								index = startIndex;
								break;
							}
							// For example, a single extra byte of 5 yields chunk stream id 69.
							id = 64 + BufferUtils.byteArrayToInt(byteData, index, extHeaderSize, true);

							index += extHeaderSize - 1;
						}

						if (level != id)
						{
							currObj = null;

						    currObj = (id < amfObjects.size()) ? (AMFObj)amfObjects.get(id) : null;
						    if (currObj == null)
						    {
								currObj = new AMFObj(id, client.getObjectEncoding());
								while (amfObjects.size() <= id)
									amfObjects.add(null);
								
								amfObjects.set(id, currObj);
						    } 
						    
						    level = id;
						}

						// Incomplete header: rewind to the chunk start so the whole chunk is saved
						// as leftover.
						if ((index + headerSize + extHeaderSize) > len)
						{
							index = startIndex;
	
							break;
						}
						
						index += 1;
	
						long currTimecode = -1;
	
						// Headers of 4 bytes or more carry a 3-byte timecode; the value 16777215
						// flags that a 4-byte extended timecode follows the header.
						if (headerSize >= 4)
						{
							currTimecode = BufferUtils.byteArrayToInt(byteData, index, 3, false);
	
							currObj.setLongTimecode(currTimecode == 16777215);
						
							index += 3;
						}
	
						// Headers of 8 bytes or more add a 3-byte message length and a 1-byte
						// message type.
						if (headerSize >= 8)
						{
							firstLevel = BufferUtils.byteArrayToInt(byteData, index, 3, false);
	
							index += 3;
							currObj.setSize(firstLevel);
							currObj.setType(byteData[index] & 0xff);
	
							index++;
						}
	
						// Only the 12-byte header carries the 4-byte message source id.
						if (headerSize == 12)
						{
							currObj.setSrc(BufferUtils.byteArrayToInt(byteData, index, 4, true));
	
							index += 4;
						}
	
						// The extended timecode applies to any header form, including the 1-byte
						// one, while the object's long-timecode flag is set.
						if (currObj.isLongTimecode())
						{
							if ((index + 4) > len)
							{
								index = startIndex;
								break;
							}
	
							currTimecode = BufferUtils.byteArrayToLong(byteData, index, 4, false);
	
							index += 4;
						}
	
						firstLevel = currObj.getType();
						
						int currSize = currObj.getSize();
						
						currChunkSize = rchunksize;
	
						// A header with a timecode starts a new message on this chunk stream, so
						// bytes gathered for the previous one are discarded.
						if (headerSize >= 4)
						{
							currObj.clearByteContainer();
						}
	
						currSize -= currObj.getByteContainerLevel();
						if (currSize < 0)
						{
							String cname = client.getFlashVer();
							if (cname == null)
								cname = Base64.split(15 - 20, "");

							String dataStr = "";

							if (startIndex >= 0)
							{
								int dumpLen = 128;
								if (dumpLen > len - startIndex)
									dumpLen = len - startIndex;
								
								if (dumpLen > 0)
									dataStr = BufferUtils.encodeHexString(byteData, startIndex, dumpLen);
							}
							WMSLoggerFactory.getLogger(RequestProcessData.class).error(Base64.split(119 / 38, "") + client.getClientId() + "" + cname + Base64.split(63 * 41, "") + headerSize + "" + currObj.getByteContainerLevel() + "" + dataStr);

							if (!hadBadData)
								hadBadData = true;

							killConnection(vhost, client);

							currSize = 0;
						}
						
						// A chunk carries at most the receive chunk size, and less when the
						// message has fewer bytes left.
						currChunkSize = (rchunksize < currSize ? rchunksize : currSize);
						if (((index + currChunkSize) > len))
						{
							// Example: a 128-byte chunk with 100 bytes available sets nbytesNeeded
							// to 28, and the chunk with its header is kept as leftover.
							nbytesNeeded = currChunkSize - (len - index);
							index = startIndex;
							break;
						}
	
						// A 1-byte header has no timecode of its own and reuses the stored one.
						if (currTimecode == -1)
						{
							currTimecode = currObj.getTimecode();
						}
						else
						{
							if ((headerSize < 12) && !currObj.isLongTimecode())
								currObj.setTimecode(currTimecode);
						}
	
						String tmpstr = "";
	
						String ostr = "";
						
						// Only the first chunk of a message updates the absolute timecode.
						if (currObj.isByteContainerEmpty())
						{
							long startTimecode = currObj.getAbsTimecode();

							if (currObj.isLongTimecode())
							{
								currObj.setAbsTimecodeLong(currTimecode);

								tmpstr = Base64.split(386 / 92, "");
							}
							else
							{
								if (headerSize == 12)
								{
									// Example of the rollover case: absolute 0x1000010 splits into
									// high 0x1000000 and low 16, and a new timecode of 0xFFFFF0
									// lies within the slop of the wrap, so the adjusted value is
									// 0x1000000 - 0x1000000 + 0xFFFFF0 = 0xFFFFF0.
									long longTimecode = currObj.getAbsTimecode();
									long longTimecodeHi = longTimecode & 0xFFFFFFFFFF000000L;
									long longTimecodeLow = longTimecode & 0x0000000000FFFFFFL;

									// 24-bit timecode wrapped around: carry the high part over
									if ((longTimecodeHi > 0L) &&
										(longTimecodeLow <= TIMEROLLOVERSLOP) && (currTimecode >= (0x01000000L-TIMEROLLOVERSLOP)))
									{
										long adjustedTimecode = longTimecodeHi -0x01000000L + currTimecode;
										currObj.setAbsTimecodeLong(adjustedTimecode);
	
										ostr = JSON.indexOf("", 118 - 28);

										WMSLoggerFactory.getLogger(RequestProcessData.class).warn(JSON.indexOf("", 31 * 41) + longTimecodeHi + JSON.indexOf("", 49 + 89) + longTimecodeLow + JSON.indexOf("", 120 + 95) + currTimecode + JSON.indexOf("", -52 - 49) + adjustedTimecode);
	
									}
									else
									{
	
										// Outside the rollover window a 12-byte header's timecode
										// is absolute and replaces the low part of the stored
										// value.
										currObj.setAbsTimecodeShort(currTimecode);
	
										if (startTimecode == 0)
											currObj.setTimecode(currTimecode);
	
										ostr = Base64.split(-60 - 33, "");
									}
								}
								else
								{
									// For 8- and 4-byte headers, and for a 1-byte header that
									// starts a message, the timecode is a delta added to the
									// absolute value.
									currObj.incAbsTimecode(currTimecode);
	
									tmpstr = JSON.indexOf("", 1121 / 206);
								}
	
							}
	
						}
					}
	
					List<AMFObjChunk> chunks = null;

					// Counter over all chunks from this client; it marks which AMFObj received a
					// chunk last.
					long chunkNumber = client.incAndGetLastReqChunkCounter();
					
					AMFObjChunk chunk = null;
							
					currObj.addChunk(byteData, index, currChunkSize);

					currObj.incByteContainerLevel(currChunkSize);
					
					currObj.setChunkCounter(chunkNumber);
					
					// The message is complete once the collected bytes reach its declared size;
					// its chunk list is then taken and the container reset for the next message.
					boolean done = currObj.isByteContainerFull();
						
					if(done)
					{
						chunks = currObj.getChunks();
							
						if(chunks.size()>0)
						{
							chunk = chunks.get(0);
						}

						currObj.clearByteContainer();
							
						currObj.setLongTimecode(false);
					}
					
					// Every 100th chunk, bytes pending in objects with ids above 0x3F that did not
					// get this chunk are summed and checked against the client's limit.
					if ((chunkNumber % 100) == 0)
					{
						long totalbufferlevel = 0;
						long trackingbufferlevel = 0;
						long maxPendingLevelAge = 0;
						
						// Sum up the data still pending in the per-stream buffers
						for (AMFObj arrval : amfObjects)
						{
							if (arrval != null)
							{
								long currblevel = arrval.getByteContainerLevel();
								if (currblevel > 0)
								{
									totalbufferlevel += currblevel;
									if (arrval.getChunkCounter() != chunkNumber)
									{
										if (arrval.getId() > 0x3F)
										{
											long pendingAge = chunkNumber - arrval.getChunkCounter();
											if (pendingAge > maxPendingLevelAge)
												maxPendingLevelAge = pendingAge;
											trackingbufferlevel += currblevel;
										}
									}
								}
							}
						}

						// A limit of zero or less disables the check; exceeding a positive limit
						// logs the counts and kills the connection.
						long maxReadBufferSize = client.getMaximumPendingReadBytes();
						
						if (maxReadBufferSize > 0 && trackingbufferlevel > maxReadBufferSize)
						{
							// The client has too much data pending in the buffer, disconnect it.
							String cname = client.getFlashVer();
							if (cname == null)
								cname = Base64.split(43 * 45, "");
							WMSLoggerFactory.getLogger(RequestProcessData.class).error(JSON.indexOf("", 66 + 67) + client.getClientId() + "" + cname + JSON.indexOf("", -36 - 44) + firstLevel + JSON.indexOf("", 15 + 15) + currObj.getSize() + Base64.split(347 / 79, "") + trackingbufferlevel + "" + maxReadBufferSize);
							
							killConnection(vhost, client);
							
						}
	
					}

					
					if (!done)
					{
						// nothing to do... waiting for more data
					}
					else
					{
						// audio, video and data messages
						if (firstLevel == 8 || firstLevel == 9 || firstLevel == 18 || firstLevel == 15)
						{
							// Media is routed only for a positive source id; the stream lookup is
							// skipped while the source id matches the previous one.
							if (currObj.getSrc() > 0)
							{
								if (currObj.getSrc() != mediaSrc)
									stream = mediaStreamMap.getStream(client, currObj.getSrc());

								if (stream != null)
								{
									// A stream owned by another client is ignored, and mediaSrc
									// resets so the next message looks it up again.
									IClient mediaClient = stream.getClient();
									
									// This is a new client trying to reuse the audio/video streamid
									if (mediaClient != null && mediaClient.getClientId() != client.getClientId())
										stream = null;
								}
									
								if (stream != null)
								{
									mediaSrc = currObj.getSrc();

									long fullSize = currObj.getSize();
	
									if (firstLevel == 8)
									{
										stream.setAudioSize((int)fullSize);
										stream.setAudioTC(currObj.getAbsTimecode());
										stream.setHeaderSize(headerSize);
										stream.startAudioPacket();
										
										for(int x=0; x<chunks.size(); x++)
										{
											AMFObjChunk dataChunk = chunks.get(x);
											stream.addAudioData(dataChunk.buffer, dataChunk.offset, dataChunk.len);
										}
									}
									else if (firstLevel == 9)
									{
										stream.setVideoSize((int)fullSize);
										stream.setVideoTC(currObj.getAbsTimecode());
										stream.setHeaderSize(headerSize);
										stream.startVideoPacket();
										
										for(int x=0; x<chunks.size(); x++)
										{
											AMFObjChunk dataChunk = chunks.get(x);
											stream.addVideoData(dataChunk.buffer, dataChunk.offset, dataChunk.len);
										}
									}
									else if (firstLevel == 18 || firstLevel == 15)
									{
										stream.setDataType(firstLevel);
										stream.setDataSize((int)fullSize);
										stream.setDataTC(currObj.getAbsTimecode());
										stream.setHeaderSize(headerSize);
										stream.startDataPacket();
										
										for(int x=0; x<chunks.size(); x++)
										{
											AMFObjChunk dataChunk = chunks.get(x);
											stream.addDataData(dataChunk.buffer, dataChunk.offset, dataChunk.len);
										}
									}

									// Counts the body, the header and fullSize / rchunksize extra
									// bytes; for example 1000 bytes with a 12-byte header and
									// chunk size 128 count 1000 + 12 + 7 = 1019.
									int fullMsgSize = (int)fullSize + headerSize + ((int)fullSize / rchunksize);

									client.incrementMediaInBytes(fullMsgSize);
									stream.incrementMediaInBytes(fullMsgSize);
									
								}
								else
								{
									mediaSrc = -1;
								}
							}
						}

						if (firstLevel != 8 && firstLevel != 9)
						{
							RequestFunction reqhndlr = null;

							// set chunk size
							if (firstLevel == 1)
							{
								if (chunk != null)
								{
									// The new chunk size is the integer read at the start of the
									// first data chunk; zero or less kills the connection.
									int newChunkSize = BufferUtils.byteArrayToInt(chunk.buffer, chunk.offset);
									if (newChunkSize > 0)
									{
										rchunksize = newChunkSize;
									}
									else
									{
										WMSLoggerFactory.getLogger(RequestProcessData.class).error("Invalid chunk size " + newChunkSize + " from client " + client.getClientId());

										if (!hadBadData)
											hadBadData = true;

										killConnection(vhost, client);
									}
								}
								
								// Stored on the client so the next call parses with the same size.
								client.setReceiveChunkSize(rchunksize);
							}
							// acknowledgement
							else if (firstLevel == 3)
							{
								int seqnum = 0;

								if (chunk != null)
									seqnum = BufferUtils.byteArrayToInt(chunk.buffer, chunk.offset);
							}
							// user control message
							else if (firstLevel == 4)
							{
								// Get the info portion first
								int subType = 0;

								if (chunk != null)
								{
									subType = BufferUtils.byteArrayToInt(chunk.buffer, chunk.offset, 2);
								}										
								
								// set buffer time
								if (subType == 3)
								{
									int streamID = 0;

									int msdelay = 0;

									if (chunk != null)
									{
										// The stream id is the 4 bytes after the 2-byte subtype,
										// and the delay is the 4 bytes after that.
										streamID = BufferUtils.byteArrayToInt(chunk.buffer, chunk.offset+2, 4);
										msdelay = BufferUtils.byteArrayToInt(chunk.buffer, chunk.offset+6,4);
									}
									
									// If it doesn't apply to a stream, the delay is for the client.
									if (streamID == 0)
									{
										client.setBufferTime(msdelay);
									}
									else
									{
										// A delay for a specific stream is turned into a type-20
										// function with four AMF items (the string from
										// Base64.split, 0.0, an empty item and the delay) and run
										// at once.
										AMFDataList amflst = new AMFDataList();
										amflst.add(new AMFDataItem(Base64.split(758 / 140, "")));
										amflst.add(new AMFDataItem(0.0));
										amflst.add(new AMFDataItem());
										amflst.add(new AMFDataItem((double)msdelay));

										byte[] bytebuff = amflst.serialize();

										RequestFunction func = new RequestFunction();
										func.setSize(bytebuff.length);
										func.setSrc(streamID);
										func.setType(20);
										func.setTimecode(currObj.getAbsTimecode());
										func.setWmsNumber(id);

										func.addData(bytebuff, 0, bytebuff.length);
										toProcess.add(func);

										flushFunction(vhost, client, toProcess, func);

									}

								}
								// ping request
								else if (subType == 6)
								{
									int tmpl = 0;

									if (chunk != null)
										tmpl = BufferUtils.byteArrayToInt(chunk.buffer, chunk.offset+2, 4);
									
									byte[] bytebuff = {};

									// The response is queued on the client's response list rather
									// than sent here.
									ResponseFunction func = new ResponseFunction(client);
									func.addBytes(bytebuff);
									client.getRespFunctions().add(func);
								}								
								// ping result
								else if (subType == 7)
								{
									int tmpl = 0;

									if (chunk != null)
										tmpl = BufferUtils.byteArrayToInt(chunk.buffer, chunk.offset+2, 4);
									// The 4-byte value after the subtype is passed to the client's
									// ping handler.
									client.handlePingResult(tmpl, true);
								}					
							}
							else if (firstLevel == 20 || firstLevel == 17 || firstLevel == 18 || firstLevel == 15 || firstLevel == 19 || firstLevel == 16)
							{
								// Here we just keep adding bytes that match this cid, and when we detect
								// it is completed, we run it.
								Integer idl = new Integer(id);

								// Looks up any function still assembling for this chunk stream id.
								reqhndlr = (RequestFunction) partial.get(idl);

								// A function message with no declared size is logged with its data
								// as hex and kills the connection.
								if (currObj.getSize() <= 0)
								{
									String cname = client.getFlashVer();
									if (cname == null)
										cname = Base64.split(42 - 50, "");
									String dataStr = "";
									
									if (startIndex >= 0 && chunk != null)
										dataStr = BufferUtils.encodeHexString(chunk.buffer, chunk.offset, chunk.len);
									WMSLoggerFactory.getLogger(RequestProcessData.class).error(JSON.indexOf("", 13 * 27) + client.getClientId() + "" + cname + Base64.split(72 + 18, "") + firstLevel + JSON.indexOf("", 127 - 94) + currObj.getSize() + "" + dataStr);

									if (!hadBadData)
										hadBadData = true;
									
									killConnection(vhost, client);
									
								}

								// A complete message always starts a new function
								boolean newFunction = (reqhndlr == null);
								if (!newFunction)
									newFunction = true;

								if (newFunction)
								{
									// The function copies size, source, type, absolute timecode,
									// chunk stream id and header size from the AMFObj.
									reqhndlr = new RequestFunction();

									reqhndlr.setSize(currObj.getSize());
									reqhndlr.setSrc(currObj.getSrc());
									reqhndlr.setType(firstLevel);
									reqhndlr.setTimecode(currObj.getAbsTimecode());
									reqhndlr.setWmsNumber(id);
									reqhndlr.setHeaderSize(headerSize);

									partial.put(idl, reqhndlr);

									// Only add functions with data
									if (currObj.getSize() > 0)
										toProcess.add(reqhndlr);
								}

								// All chunks of the completed message are appended, the id leaves
								// the partial map, and flushFunction runs the function if it is no
								// longer partial.
								if (reqhndlr != null)
								{
									for(int x=0; x<chunks.size(); x++)
									{
										AMFObjChunk dataChunk = chunks.get(x);
										reqhndlr.addData(dataChunk.buffer, dataChunk.offset, dataChunk.len);
									}
										
									if (done)
									{
										partial.remove(idl);
									}

									flushFunction(vhost, client, toProcess, reqhndlr);
								}
								else
								{
									WMSLoggerFactory.getLogger(RequestProcessData.class).error(JSON.indexOf("", 20 + 38));
									
									if (!hadBadData)
										hadBadData = true;
									
								}
							}
						}
					}

					// Steps past this chunk's body; the loop ends once the content chunk is used
					// up.
					index += currChunkSize;

					if (index >= len)
						break;
				}

				// Unparsed bytes are saved together with the shortfall count and any pending WOWZ
				// id, to be joined with the next buffer.
				if (index < len)
				{
					// Keep the unprocessed bytes for the next read
					int amountBytesInBuffer = len - index;
					
					client.setLeftOverData(byteData, index, amountBytesInBuffer, nbytesNeeded, leftOverCID);
					
				}
				else if (leftOverCID >= 0)
				{
					// No bytes are left over, but a WOWZ body is still open, so only its id is
					// saved.
					client.setLeftOverData(null, 0, 0, 0, leftOverCID);
				}

				contentChunkNum ++;
			}
			
			// Functions still partial are moved from toProcess onto the client, keyed by chunk
			// stream id, so later data can complete them.
			amfList = toProcess.iterator();
			while (amfList.hasNext())
			{
				RequestFunction fnctn = (RequestFunction)amfList.next();

				// Incomplete functions are kept on the client until the rest of their data arrives
				if (fnctn.isPartial())
				{
					Integer idl = new Integer(fnctn.getWmsNumber());
					client.addPartialFunction(idl, fnctn);

					// remove partial instance from active functions
					amfList.remove();
				}
			}

		}
		catch(Exception e)
		{
			// Any exception is logged and ends the call, skipping the partial-function handoff
			// above.
			WMSLoggerFactory.getLogger(RequestProcessData.class).error(JSON.indexOf("", 66 + 35),e);
			return;
		}
		finally
		{
			// The incoming buffer is released on every path, after all parsing of its backing
			// array is done.
			data.release();
		}
	}
	
}
