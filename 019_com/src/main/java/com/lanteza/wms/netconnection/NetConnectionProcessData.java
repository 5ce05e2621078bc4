/*
 * Splits bytes received on a connection into chunks, reassembles each chunk id's chunks into a
 * complete message, and dispatches the finished message. processNextRequest first joins any bytes
 * left over from the previous call with the new data. It then reads headers in one of two formats:
 * the WOWZ session format when the protocol is 4, otherwise a format whose top two bits pick a 12,
 * 8, 4 or 1-byte header. Complete audio, video and data messages go to the matching media stream;
 * control messages change the chunk size or answer user-control events; command and data messages
 * become RequestFunctions processed at once. State that must survive between calls is kept on the
 * connection: unconsumed bytes, the chunk id of a body cut short, per-id AMFObj containers,
 * partial functions and the receive chunk size.
 */
package com.lanteza.wms.netconnection;

import com.lanteza.util.Base64;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.JSON;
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

public class NetConnectionProcessData {
	/**
	 * Logs the client id and then closes the connection; an exception from close is logged and not
	 * rethrown, so parsing can go on to its normal exit.
	 */
	private static void closeConnection(INetConnection conn)
	{
		WMSLoggerFactory.getLogger(RequestProcessData.class).info(Base64.split(15*15,"")+conn.getClientId());
		if (conn != null)
		{
			try
			{
				conn.close();
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(RequestProcessData.class).error(Base64.split(51*33,""), e);
			}
		}
	}
	
	/**
	 * Consumes the last dataSize bytes before theData's limit, appends complete RequestFunctions
	 * to requestFunctions as it goes, and always releases theData when done. Every parse or
	 * dispatch exception is caught and logged, so callers never see one.
	 */
	public static void processNextRequest(INetConnection conn, ByteBuffer theData, int start, int dataSize, List requestFunctions)
	{
		try
		{
			byte[] dataBuffer = null;
			int addedBytes = 0;
			int newDataSize;
			
			// The leftover state is read and then cleared at once, so it is only saved again if
			// this call also stops partway.
			byte[] leftOverData = conn.getLeftOverData();
			int leftOverObjectId = conn.getLeftOverCID();
			conn.clearLeftOverData();
			if (leftOverData != null)	// part of an object left from a previous call
			{
				newDataSize = leftOverData.length + dataSize;
				dataBuffer = new byte[newDataSize];
				
				System.arraycopy(leftOverData,0,dataBuffer,0, leftOverData.length);
				// Only the new bytes are copied in after the leftover ones. For example, with 10
				// leftover bytes and dataSize 200, the buffer is 210 bytes long and parsing covers
				// all of it from 0.
				theData.position(theData.limit() - dataSize);
				theData.get(dataBuffer,leftOverData.length,dataSize);
			}
			else
			{
				newDataSize = dataSize;
				try
				{
					// a direct ByteBuffer has no backing array
					dataBuffer = theData.array();
					// When the backing array is used directly, parsing starts at the offset of the
					// new bytes within it. For example, limit 1000 and dataSize 200 give dataPos
					// 800 and endPos 1000.
					addedBytes = theData.limit() - dataSize; 
					newDataSize = dataSize + addedBytes;
				}
				catch (Exception e)
				{
					
				}
				// Reached when array() threw, leaving dataBuffer null; the new bytes are then
				// copied into a buffer of their own that starts at 0.
				if (dataBuffer == null)
				{
					dataBuffer = new byte[dataSize];
					theData.position(theData.limit() - dataSize);
					theData.get(dataBuffer);
				}
			}
				
			int endPos = newDataSize;
			int dataPos = addedBytes;
			int curReadLength = endPos - dataPos;
			int i = dataPos;

				
			// Carry over partial functions from previous iteration.
			Map requestFunctionMap = new HashMap();
			// Functions left partial by the previous call go back into both the map and the
			// caller's list, keyed by chunk id, so later chunks can still reach them.
			Map partialFunctions = conn.getPartialFunctions();
			Iterator partialFunctionsIterator = partialFunctions.keySet().iterator();
			while(partialFunctionsIterator.hasNext())
			{
				Integer key = (Integer) partialFunctionsIterator.next();
				RequestFunction rf = (RequestFunction)partialFunctions.get(key);
				requestFunctionMap.put(key,rf);
				requestFunctions.add(rf);
			}
			conn.clearPartialFunctions();
			

			// Index i of reqAMFObjs holds the reassembly container for chunk id i; the list is
			// grown with nulls as needed.
			List reqAMFObjs = conn.getReqAMFObjs();
			MediaStreamMap streams = conn.getStreams();
			
			int receiveChunkSize = conn.getReceiveChunkSize();
			IMediaStream mediaStream = null;
			
			// Stream id of the cached mediaStream, or -1 when none is cached, so a run of media
			// messages for one stream looks it up once.
			int streamSrc = -1;


			AMFObj obj = null;
			int prevObjId = -1;
			int objId = -1;
			// Set on the first framing error, so the connection is closed only once; after that,
			// some checks clamp values instead of stopping.
			boolean parserError = false;

			int protocol = conn.getProtocol();
			WOWZSession wowzSession = conn.getWowzSession();
            // Each pass handles one chunk, advances i by chunkTransSize, and leaves once i reaches
            // endPos. Every break taken while a header is still incomplete first resets i to
            // previous, so the whole header is kept as leftover data.
            while (true)
            {              	
            	// per-chunk state
				int oid = -1;
            	long timeDelta = 0;
				long timeStamp = -1;
				
				int msgType = 0;
				int msgSrc = 0;
				int readFlags = 0;
				int chunkTransSize = receiveChunkSize;
				int chunkTransSize2 = -1;
				
				int previous = i;
            	// Protocol 4 uses the WOWZ session to parse headers; every other value uses the
            	// one-byte basic header below.
            	if (protocol == 4) {
					WOWZHeader wHeader = null;
					// Check if we left off while processing a header
					if (leftOverObjectId >= 0)
					{
						// The previous call stopped inside this id's body, so no header comes
						// first; the object keeps its size, type and fill level.
						oid = leftOverObjectId;
						leftOverObjectId = -1;
					}
					else
					{
						wHeader = wowzSession.parseHeader(dataBuffer, i, endPos - i);						
						if (wHeader == null)
							break;
						
						// header plus at most 512 bytes of the body
						int headerSize = wowzSession.getHeaderSize(wHeader.flags);
						// The header and up to 512 body bytes must all be here before the message
						// is handed to the session. Otherwise the loop stops and the bytes are
						// saved for the next call.
						int needBytes = headerSize + Math.min(wHeader.size, 512);
						// we don't have enough
						if (i + needBytes > endPos)
							break;
						
						i += headerSize;
						
						// An action of 2 closes the connection, but parsing of the current buffer
						// still goes on.
						WOWZProtocolMsgResponse response = wowzSession.handleMessage(wHeader, dataBuffer, i, Math.min(wHeader.size, 512));
						
						if ( response.action == 2 )
						{
							WMSLoggerFactory.getLogger(NetConnectionProcessData.class).error(Base64.split(9+108*1,"")+response.description);
							closeConnection(conn);
						}
							
						//Now lets handle the messages
						if ( wHeader.isProtocol )
						{
							if (wowzSession.handleProtocolMessage(wHeader, dataBuffer, i, Math.min(wHeader.size, 512)).action == 2)
							{
								WMSLoggerFactory.getLogger(NetConnectionProcessData.class).error(JSON.indexOf("",33*57)+response.description);
								closeConnection(conn);					
							}
							// Protocol messages are consumed here in full and skip the chunk
							// handling below.
							i += Math.min(wHeader.size, 512);
							continue;
						}
						else
						{
							oid = wHeader.cid;
						}
					}
					
					// The container is looked up only when the chunk id changes, so a run of
					// chunks for the same id reuses obj.
					if (prevObjId != oid)
					{
						if ( oid < reqAMFObjs.size() )
							obj = (AMFObj) reqAMFObjs.get(oid);
						else
							obj = null;
						if (obj == null)
						{
							obj = new AMFObj(oid, conn.getObjectEncoding());
							while (reqAMFObjs.size() <= oid)
								reqAMFObjs.add(null);
							reqAMFObjs.set(oid, obj);
						}
						prevObjId = oid;
					}
					
					// A new header starts a new message: size, type and source are replaced, the
					// timecode is either set or added as a delta, and any partly filled container
					// is emptied.
					if (wHeader != null)
					{
						obj.setSize(wHeader.size);
						obj.setType(wHeader.type);
						obj.setSrc(wHeader.src);
						
						if (wHeader.isTimecodeAbs)
							obj.setAbsTimecodeLong(wHeader.timecode);
						else
							obj.incAbsTimecode(wHeader.timecode);
						
						obj.clearByteContainer();
					}
					
					msgSrc = obj.getSrc();
					msgType = obj.getType();
					// Bytes still missing from the message. A negative value means the fill level
					// is past the declared size.
					chunkTransSize = obj.getSize() - obj.getByteContainerLevel();
					if (chunkTransSize < 0){
						WMSLoggerFactory.getLogger(RequestProcessData.class).error(JSON.indexOf("",59*11)+chunkTransSize);
						if(!parserError){
							closeConnection(conn);
							parserError = true;
							break;
						}
						else{
							chunkTransSize = 0;
						}
					}
					// A body longer than the available bytes is taken in part, and its id is saved
					// so the next call goes on without a header.
					if (chunkTransSize > (endPos-i))
					{
						chunkTransSize = endPos-i;
						leftOverObjectId = oid;
					}
				} else {
					int headerSize = 1;
					
	            	// For example, a first byte of 0x43 has 0x40 in its top bits, which gives an
	            	// 8-byte header with chunk id 3.
	            	switch (dataBuffer[i] & 0xc0)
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
	            			String hex = Integer.toHexString(dataBuffer[i] & 0xff);
	            			WMSLoggerFactory.getLogger(NetConnectionProcessData.class).error(JSON.indexOf("",-32- -34)+hex+JSON.indexOf("",53+62)+i);
	            			if(!parserError){
								closeConnection(conn);
								parserError = true;
							}
	            			break;
	            	}
	            	
					int oidBodySize = 0;
	            	oid = dataBuffer[i] & 0x3f;
	            	// Ids 0 and 1 mean the real id follows in one or two more bytes and is 64 plus
	            	// that value; for example, 0 followed by 0x05 gives id 69.
	            	if (oid <= 1)	// these are the bits to determine the length of the object id byte
	            	{
	        			i++;
	            		int numBytes = oid;
						oidBodySize += numBytes + 1;
						// if we don't have the complete object id then we'll keep it for next call
						if (i + oidBodySize > endPos)
						{
							i = previous;
							break;
						}
						// this is the object id number
						oid = 64 + BufferUtils.byteArrayToInt(dataBuffer, i, oidBodySize, true);
						// This leaves i on the last id byte; the shared i++ below then steps past
						// it, just as it steps past a one-byte basic header.
						i += oidBodySize-1;
	            	}
	            	if (prevObjId != oid)
	            	{
	            		if ( oid < reqAMFObjs.size() )
	            			obj = (AMFObj) reqAMFObjs.get(oid);
	            		else
	            			obj = null;
	            		if (obj == null)
	            		{
		            		obj = new AMFObj(oid, conn.getObjectEncoding());
		            		while (reqAMFObjs.size() <= oid)
		            			reqAMFObjs.add(null);
							reqAMFObjs.set(oid, obj);    	            			            			
	            		}
	            		prevObjId = oid;
	            	}
	            	
					// we don't have the complete header so we'll keep it for next call
	            	if (i + headerSize + oidBodySize > endPos)
	            	{
						i = previous;
						break;
	            	}
	            				
					// Each field that follows exists only in headers at least as large as its own
					// header size, so smaller headers inherit size, type and source from obj.
					i++;
		            if (headerSize >= 4)
		            {
						timeStamp = BufferUtils.byteArrayToInt(dataBuffer, i, 3, false);
			            // A 3-byte timestamp of 0xffffff means a 4-byte timestamp follows the
			            // header.
			            obj.setLongTimecode(timeStamp == 0xffffff);
			            	
			            i += 3;
						
		                // 8-byte header
		                if (headerSize >= 8)
		                {
							// size: the total size of the message
			                msgSrc = BufferUtils.byteArrayToInt(dataBuffer, i, 3, false);			        
			                obj.setSize(msgSrc);
				                
			                i += 3;
							
					        // type: the message type
							msgType = 0xff & dataBuffer[i];
							obj.setType(msgType);
		
				        	i++;
				                
			                // 12-byte header
			                if (headerSize == 12)
			                {
		                		// src: the stream the message belongs to
			                	msgSrc = BufferUtils.byteArrayToInt(dataBuffer, i, 4, true);
								obj.setSrc(msgSrc);
			                	i += 4; // src size
			                }
			            }
		            }
					
					// The long-timecode flag persists on obj, so even a 1-byte continuation header
					// reads the 4-byte timestamp while it is set.
					if (obj.isLongTimecode())
					{
						if (i+4 > endPos)
						{
							i = previous;
							break;
						}
						timeStamp = BufferUtils.byteArrayToLong(dataBuffer, i, 4, false);
						obj.setTimecode(timeStamp);
						i += 4;
					}
					
					msgSrc = obj.getSrc();
					msgType = obj.getType();
					chunkTransSize = receiveChunkSize;
		            // Set remaining to the obj size and subtract the amount already received
					if (headerSize >= 4)
						obj.clearByteContainer();
					// Bytes still owed to the message, capped at the receive chunk size. For
					// example, size 300 with 128 bytes received and a chunk size of 128 gives
					// min(172, 128) = 128.
					chunkTransSize = obj.getSize() - obj.getByteContainerLevel();
					if (chunkTransSize < 0){
						WMSLoggerFactory.getLogger(RequestProcessData.class).error(JSON.indexOf("",38- -39)+chunkTransSize);
						if(!parserError){
							closeConnection(conn);
							parserError = true;
							break;
						}
						else{
							chunkTransSize = 0;
						}
					}
						
					// at most one chunk of the remaining object

					if (chunkTransSize > receiveChunkSize)
						chunkTransSize = receiveChunkSize;
					
					// We don't have enough data, so we will wait for the next onIoBuffer.
					if (i+chunkTransSize > endPos)
					{
						// The whole chunk must be present before any of it is consumed, since i
						// goes back to the header start.
						i = previous;
						break;			
					}
					
					// A 1-byte header carries no timestamp, so the value stored on obj is reused.
					// Short 4 and 8-byte timestamps are stored as the object's new timecode.
					if (timeStamp == -1)
						timeStamp = obj.getTimecode();
					else if (headerSize < 12)
					{
			            if (!obj.isLongTimecode())
			            	obj.setTimecode(timeStamp);
			        }
					// Absolute timecodes change only at the first chunk of a message, never at its
					// continuation chunks.
					if (obj.isByteContainerEmpty())
					{
						long tmpAbsTimecode = obj.getAbsTimecode();
						if (obj.isLongTimecode())
						{
							obj.setAbsTimecodeLong(timeStamp);
							JSON.indexOf("",6-25);
						}
						else if (headerSize == 12)
						{
							// Split the current absolute timecode into the part above 24 bits and
							// the low 24 bits, to detect a late timestamp from before a wrap.
							long ltc = tmpAbsTimecode & ~0xffffffL;		// bits above the lower 3 bytes
							long mtc = tmpAbsTimecode & 0xffffff;				// lower 3 bytes
							// 3-byte timestamp wrapped around
							if (ltc > 0 && mtc <= 250 && timeStamp >= 16776966L)
							{
								// For example, absolute 0x1000005 (ltc 0x1000000, mtc 5) and a new
								// timestamp 0xFFFFF0 give 0xFFFFF0, so the time stays in the
								// earlier 24-bit period instead of jumping ahead.
								long adjustedtimestamp = ltc - 0x1000000L + timeStamp;
								obj.setAbsTimecodeLong(adjustedtimestamp);
								Base64.split(1008/237,"");
								WMSLoggerFactory.getLogger(RequestProcessData.class).warn(JSON.indexOf("",1008/238)+ltc+JSON.indexOf("",52-28)+mtc+JSON.indexOf("",486/98)+timeStamp+Base64.split(45- -25,"")+adjustedtimestamp);
							}
							else
							{
								obj.setAbsTimecodeShort(timeStamp);
								if (tmpAbsTimecode == 0)
									obj.setTimecode(timeStamp);
								Base64.split(994/226,"");
							}
						}
						else
						{
							// 4 and 8-byte headers carry a delta, so it is added to the running
							// absolute timecode.
							obj.incAbsTimecode(timeStamp);
							Base64.split(42- -53,"");
						}
					}

				}
                
                List chunks = null;
                AMFObjChunk firstChunk = null;
                
                // The chunk's place in dataBuffer is recorded on obj, and the fill level grows by
                // the same count that i advances by later.
                obj.addChunk(dataBuffer, i, chunkTransSize);
                obj.incByteContainerLevel(chunkTransSize);
               
				boolean isByteContainerFull = obj.isByteContainerFull();
				if (isByteContainerFull)
				{
	                chunks = obj.getChunks();
					if (chunks.size() > 0)
						firstChunk = (AMFObjChunk) chunks.get(0);
					// Once the message is complete, its chunks are kept in the locals, and the
					// container and long-timecode flag are reset for the next message on this id.
					obj.clearByteContainer();
					obj.setLongTimecode(false);
				}
                
				if (isByteContainerFull)
                {
					// Audio (8), video (9) and data (18, 15) messages with a nonzero source go to
					// a media stream; types 18 and 15 also go on to the request handling below.
					if ( (msgType == 8 || msgType == 9 || msgType == 18 || msgType == 15)
							&& msgSrc > 0)
					{
						if (msgSrc != streamSrc)
						{
							// A connection target stream, when set, takes the place of the lookup
							// by source id; the cast requires conn to be a NetConnection.
							IMediaStream targetStream = ((NetConnection)conn).getTargetStream();
							mediaStream = targetStream==null?streams.getStream(conn, msgSrc):targetStream;
						}
						if (mediaStream == null)
						{
							streamSrc = -1;
						}
						else
						{
							streamSrc = msgSrc;
							int objSize = obj.getSize();
							// Each media kind is fed the same way: size, absolute timecode, a
							// packet start, then every chunk in order, with each chunk counted as
							// incoming media bytes.
							if (msgType == 8)
							{
								mediaStream.setAudioSize(objSize);
								mediaStream.setAudioTC(obj.getAbsTimecode());
								mediaStream.startAudioPacket();
								List chunksCopy = chunks;
								for (Iterator it = chunksCopy.iterator(); it.hasNext();) {
									AMFObjChunk chunk = (AMFObjChunk) it.next();
									mediaStream.addAudioData(chunk.buffer, chunk.offset, chunk.len);
									((NetConnection) conn).incrementMediaInBytes(chunk.len);
								}
							}
							else if (msgType == 9)
							{
								mediaStream.setVideoSize(objSize);
								mediaStream.setVideoTC(obj.getAbsTimecode());
								mediaStream.startVideoPacket();
								List chunksCopy = chunks;
								for (Iterator iterator = chunksCopy.iterator(); iterator.hasNext();) {
									AMFObjChunk chunk = (AMFObjChunk) iterator.next();
									mediaStream.addVideoData(chunk.buffer, chunk.offset, chunk.len);
									((NetConnection) conn).incrementMediaInBytes(chunk.len);
								}
							}
							else if (msgType == 18 || msgType == 15)
							{
								mediaStream.setDataType(msgType);
								mediaStream.setDataSize(objSize);
								mediaStream.setDataTC(obj.getAbsTimecode());
								mediaStream.startDataPacket();
								List chunksCopy = chunks;
								for (Iterator iterator = chunksCopy.iterator(); iterator.hasNext();) {
									AMFObjChunk chunk = (AMFObjChunk) iterator.next();
									mediaStream.addDataData(chunk.buffer, chunk.offset, chunk.len);
									((NetConnection) conn).incrementMediaInBytes(chunk.len);
								}
							}
						}
					}
                	
					if (msgType == 8 || msgType == 9)
					{
						// nothing to do here as yet
					}
					else if (msgType == 1)
					{
						// set chunk size
						if (firstChunk != null)
						{
							// A new chunk size is read from the start of the first chunk; a value
							// of zero or less counts as a framing error and stops the parse.
							int newChunkSize = BufferUtils.byteArrayToInt(firstChunk.buffer, firstChunk.offset);
							if (newChunkSize <= 0)
							{
								if(!parserError){
									closeConnection(conn);
									parserError = true;
								}
								break;
							}
							receiveChunkSize = newChunkSize;
						}
						// Stored on the connection so that the next call also uses the new size.
						conn.setReceiveChunkSize(receiveChunkSize);
						WMSLoggerFactory.getLogger(RequestProcessData.class).debug(JSON.indexOf("",569/135)+receiveChunkSize);
					}
					else if (msgType == 3)
					{	
						int newPeerBW = 0;
						if (firstChunk != null)
							BufferUtils.byteArrayToInt(firstChunk.buffer, firstChunk.offset);
					}
					else if (msgType == 4)
					{		
						int param1 = 0;
						int param2 = 0;
						int	objType = 0;

						if (firstChunk != null)
							objType = BufferUtils.byteArrayToInt(firstChunk.buffer, firstChunk.offset, 2);
					
						// User-control events: the first two bytes give the event type, and a
						// 4-byte value starts at offset 2.
						if (objType == 3)
						{
							if (firstChunk != null)
							{
								param1 = BufferUtils.byteArrayToInt(firstChunk.buffer, firstChunk.offset+2, 4);	//stream id
								param2 = BufferUtils.byteArrayToInt(firstChunk.buffer, firstChunk.offset+6, 4);	//buffer time
							}
							// Builds a four-item AMF list ending in the buffer time and runs it
							// right away as a type 20 call on the reported stream.
							AMFDataList amfData = new AMFDataList();
							amfData.add(new AMFDataItem(JSON.indexOf("",294/68)));
							amfData.add(new AMFDataItem(0.0));
							amfData.add(new AMFDataItem());		// NULL	No command object.
							amfData.add(new AMFDataItem((double) param2));	// buffer time
							
							byte[] amfDataBuff = amfData.serialize();
							int buffSize = amfDataBuff.length;
							 
							// Build a request function for the call and process it right away.
							RequestFunction req = new RequestFunction();
							req.setSize(buffSize);
							req.setSrc(param1);		// Stream associated with this call
							req.setType(20);
							req.setTimecode(obj.getAbsTimecode());	// Timecode of the object when created
							req.setWmsNumber(oid);
							req.addData(amfDataBuff,0,buffSize);
				
							List responseFunctions = new ArrayList();
							
							responseFunctions.add(req);
							
							NetConnectionProcessFunctions.processFunctions(conn, responseFunctions);
						}
						else if (objType == 6)
						{
							if (firstChunk != null)
								param1 = BufferUtils.byteArrayToInt(firstChunk.buffer, firstChunk.offset+2, 4);
								
							// Queues a response with an empty body on the connection's response
							// list.
							byte[] amfDataBuff = new byte[] {};		
	
							ResponseFunction rf = new ResponseFunction(conn);
							rf.addBytes(amfDataBuff);
							
							conn.getRespFunctions().add(rf);
						}
						else if (objType == 7)
						{
							// The value at offset 2 is passed to the connection's ping handling,
							// marked as a success.
							if (firstChunk != null)
								param1 = BufferUtils.byteArrayToInt(firstChunk.buffer, firstChunk.offset+2, 4);
							
							// Client responded to our ping
							conn.handlePingResult(param1, true);
						}
					}
					else if (msgType == 20
							|| msgType == 17
							|| msgType == 18
							|| msgType == 15
							|| msgType == 19
							|| msgType == 16)
					{
						// Command and data message types are turned into a RequestFunction keyed
						// by chunk id.
						RequestFunction req = (RequestFunction) requestFunctionMap.get(new Integer(oid));
						
						// A message of zero or negative size stops parsing on the first error;
						// after that it falls through.
						if (obj.getSize() <= 0)
						{
							WMSLoggerFactory.getLogger(NetConnectionProcessData.class).error(Base64.split(597/195,"")+msgType+JSON.indexOf("",25*9)+obj.getSize());
							if(!parserError){
								closeConnection(conn);
								parserError = true;
								break;
							}
						}
						
						boolean partial = req==null?true:false;
						
						if (!partial)
							partial = true;
						
						if (partial)
						{
							// The function takes the object's total size, source, type, absolute
							// timecode and chunk id. It is listed for the caller only when the
							// size is positive.
							req = new RequestFunction();
							
							req.setSize(obj.getSize());		// total of all chunks
							req.setSrc(obj.getSrc());
							req.setType(msgType);
			                req.setTimecode(obj.getAbsTimecode());	// Timecode of the object when created
			                req.setWmsNumber(oid);			// Save the position of the initial object to retrieve future chunks
							requestFunctionMap.put(new Integer(oid), req);
							if (obj.getSize() > 0)
								requestFunctions.add(req);
						}
			            if (req != null)
			            {
				    		AMFObjChunk chunk = null;     
				    		List chunksCopy = chunks;
			    		
			    			// Every chunk of the finished message is copied into the function in
			    			// arrival order.
			    			Iterator iterator = chunksCopy.iterator();
			    			while (iterator.hasNext())
			    			{
				                chunk = (AMFObjChunk) iterator.next();
		           				req.addData(chunk.buffer, chunk.offset, chunk.len);
			    			}
		           			// Message complete - go ahead and process
		           			if (isByteContainerFull)
		           			{
		           				// Remove it from the requestFunctionList and the map
		           				List reqFuncs = new ArrayList();
		           				reqFuncs.add(req);
		       					// A complete function is processed right away, then taken out of
		       					// both the caller's list and the map, so it is not handled twice.
		       					NetConnectionProcessFunctions.processFunctions(conn, reqFuncs);
		           				requestFunctions.remove(req);
   								requestFunctionMap.remove(new Integer(oid));
		           			}
			            }
			            else
			            {
			            	WMSLoggerFactory.getLogger(NetConnectionProcessData.class).error(Base64.split(29+121*1,""));
			            }
		           	}
				}
				// finished processing this chunk. advance to next chunk in this object or next object.
               	i += chunkTransSize;
				
				// Finished the buffer
				if (i >= endPos)
					break;
            }		
				
        	// Let's leave any extra data in the leftOverData buffer
        	if (i < endPos)
            	conn.setLeftOverData(dataBuffer, i, endPos - i, leftOverObjectId);
        	else if(leftOverObjectId >= 0)
        		conn.setLeftOverData(null, 0, 0,leftOverObjectId);


			// Any bytes left from i to endPos are already saved on the connection. Functions still
			// flagged partial are moved from the caller's list to the connection's partial map,
			// keyed by chunk id, so the next call can resume them.
			Iterator requestFunctionsIterator = requestFunctions.iterator();
			while (requestFunctionsIterator.hasNext())
			{
				RequestFunction rf = (RequestFunction)requestFunctionsIterator.next();
				if (rf.isPartial())
				{
					// Add to list so we can roll forward...
					Integer key = new Integer(rf.getWmsNumber());
					conn.addPartialFunction(key, rf);
					
					// remove from current list since we are partial
					requestFunctionsIterator.remove();
				}
			}
		}
		catch (Exception e)
		{
			// Any exception ends parsing of this buffer, and leftover and partial state may not be
			// saved.
			WMSLoggerFactory.getLogger(NetConnectionProcessData.class).error(JSON.indexOf("",18+99*1), e);
		}
        finally
        {
          // Runs on every exit path, so the buffer is released even after an exception.
          theData.release();
        }
		return;
	}
}
