/*
 * Turns the bytes read from a client connection into whole messages and sends each finished
 * message on. Pieces of a message can arrive across several chunks and several reads, so each
 * channel rebuilds its message from them. processNextRequest first joins bytes left over from the
 * previous read with the new bytes. It then walks them header by header, using the WOWZ session's
 * header format when the protocol state is 4, and otherwise a basic header byte that selects a 12,
 * 8, 4 or 1 byte header. Finished audio, video and data messages go to the matching media stream,
 * message types 1, 3 and 4 change client state, and command types become RequestFunction objects
 * that flushFunction passes to RequestProcessFunctions. State kept between reads lives on the
 * Client, while the video buffering fields are static and shared by every client.
 */
package com.lanteza.wms.request;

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

public class RequestProcessData
{
	/**
	 * Window used by the 24 bit timecode rollover check. If the stored absolute timecode has only
	 * just wrapped (low 24 bits at most 250) and a new absolute timecode of at least 16777216 -
	 * 250 = 16776966 arrives, the new value is placed in the previous wrap period.
	 */
	final static public long TIMEROLLOVERSLOP = 250L;
	/**
	 * When true, audio and video messages (types 8 and 9) whose source id is zero or negative get
	 * source id 1, and each change is logged.
	 */
	public static boolean INTELCESHACK = false;
	/**
	 * When true, video frames are held back as described in processNextRequest. These fields are
	 * static, so the count and the held frame are shared by all clients and all calls.
	 */
	private static boolean bufferVideoFrames = false;

	private static long bufferedVideoCount = 0;
	private static int bufferedVideoSize = 0;
	private static long bufferedVideoTimecode = 0;
	private static int bufferedVideoHeaderSize = 0;
	/**
	 * Chunks of the first video frame held while bufferVideoFrames is on. bufferedVideoSize is 0
	 * once the frame has been sent.
	 */
	private static List<AMFObjChunk> bufferedVideoChunks = new ArrayList<AMFObjChunk>();

	/**
	 * A byte range to parse: index is the first byte and myDataLen is the end position
	 * (exclusive), not a length. When the read buffer is used directly, index = off and myDataLen
	 * = off + len.
	 */
	public static class ContentChunk {
		public byte[] myData = null;
		public int myDataLen = 0;
		public int index = 0;

		public ContentChunk()
		{
		}
	}

	/**
	 * Logs the client id, closes the client's IoSession while ignoring any exception from close,
	 * and removes the client from the vhost by id. Nothing is closed or removed when either vhost
	 * or mc is null. Callers keep parsing after this call returns.
	 */
	protected static void killConnection(IVHost vhost, Client mc){
		WMSLoggerFactory.getLogger(RequestProcessData.class).info(CodedInputStream$1.split(99 - 68, "")+mc.getClientId());
		if (vhost!=null && mc!=null)
		{
			IoSession session = mc.getIoSession();
			if(session != null) {
				try {
					session.close();
				} catch(Exception e) {
				}
			}
			vhost.removeClient(mc.getClientId());
		}
	}
	
	/**
	 * Runs func right away through RequestProcessFunctions as a one-element list, removes it from
	 * list and marks the client active. Functions still marked partial are left in list untouched;
	 * at the end of processNextRequest they are moved to the client's partial map.
	 */
	public static void flushFunction(IVHost vhost, Client mc, List<RequestFunction> list, RequestFunction func){
		if(!func.isPartial()){
			List<RequestFunction> list2 = new ArrayList<RequestFunction>();
			list2.add(func);
			RequestProcessFunctions.processFunctions(vhost, mc, list2);
			list.remove(func);	
			mc.touch();
		}
	}
	
	/**
	 * Parses len bytes starting at index in buffer's backing array, together with any leftover
	 * bytes from the previous call. It stops at the first message it cannot complete and stores
	 * the rest on mc. Finished command messages are added to list and flushed; list must be
	 * modifiable. buffer is always released in the finally block, so the caller must not use it
	 * afterwards. Any exception is logged and ends the call, and whatever state was already
	 * changed stays changed.
	 */
	public static void processNextRequest(IVHost vhost, Client mc, ByteBuffer buffer, int index, int len, List<RequestFunction> list)
	{
		// set once a malformed packet has been seen
		boolean packetErr = false;
		try{
			// get leftover bytes
			byte[] leftOverData = mc.getLeftOverData();
			// leftOverNeeded is the number of bytes the stored partial message still lacks.
			// leftOverCId is the channel whose body was cut off on the WOWZ path, or negative if
			// there is none.
			int leftOverNeeded = mc.getLeftOverMissing();
			int leftOverCId = mc.getLeftOverCID();
			// The leftover is cleared now and set again at the end only if this call also leaves
			// bytes unparsed.
			mc.clearLeftOverData();
			
			buffer.position(0);
			final int off = index;
			byte[] data = buffer.array();
			
			// create new array with all unprocessed data lumped together.
			ContentChunk[] chunks;
			if (leftOverData!=null)
			{
				// Gotta have a new array
				if(leftOverNeeded > 0 && leftOverNeeded <= len) {
					// Example: 10 leftover bytes, 5 still needed and len 20 gives two chunks. The
					// first is a new 15-byte array holding the completed piece. The second parses
					// the read buffer in place from off + 5 up to off + 20. When exactly len bytes
					// are needed, only the first chunk is made.
					chunks = new ContentChunk[leftOverNeeded < len ? 2 : 1];
					chunks[0] = new ContentChunk();
					chunks[0].myDataLen = leftOverData.length + leftOverNeeded;
					chunks[0].myData = new byte[chunks[0].myDataLen];
					System.arraycopy(leftOverData, 0, chunks[0].myData, 0, leftOverData.length);
					System.arraycopy(data, off, chunks[0].myData, leftOverData.length, leftOverNeeded);
					if(chunks.length > 1) {
						chunks[1] = new ContentChunk();
						chunks[1].myDataLen = off + len;
						chunks[1].myData = data;
						chunks[1].index = off + leftOverNeeded;
					}
				} else {
					// When nothing specific is needed, or more is needed than arrived, the
					// leftover and all new bytes are copied into one array so that parsing can
					// start again at the saved header.
					chunks = new ContentChunk[1];
					chunks[0] = new ContentChunk();
					chunks[0].myDataLen = leftOverData.length + len;
					chunks[0].myData = new byte[chunks[0].myDataLen];
					System.arraycopy(leftOverData, 0, chunks[0].myData, 0, leftOverData.length);
					System.arraycopy(data, off, chunks[0].myData, leftOverData.length, len);
				}
			}
			else
			{
				// Same array, but set the starting point.
				chunks = new ContentChunk[1];
				chunks[0] = new ContentChunk();
				chunks[0].myDataLen = off+len;
				chunks[0].myData = data;
				chunks[0].index =  off;
			}
			
			//chunking - RequestFunction cache.
			Map<Integer, RequestFunction> partialMap = new HashMap<Integer, RequestFunction>();
			// Partial functions from earlier reads are copied into partialMap and added back to
			// list, so this call can replace or finish them. Then they are cleared on the client.
			Map<Integer, RequestFunction> map = mc.getPartialFunctions();
			
			for (Integer key : map.keySet()){
				partialMap.put(key, (RequestFunction)map.get(key));
				list.add((RequestFunction)map.get(key));
			}
			mc.clearPartialFunctions();
			
			//size based processing. (reqAMFObj cache)
			List<AMFObj> reqAMFObjs = mc.getReqAMFObjs();

			// Caching....
			IApplicationInstance appInstance = mc.getAppInstance();
			MediaStreamMap streams = null;
			if(appInstance != null)
				streams = appInstance.getStreams();
			int streamSrc;
			int type;
			int byteListSize;
			int cid;
			// Local copy of the receive chunk size; a type 1 message below updates it for the rest
			// of this call as well as on mc.
			int receiveChunkSize = mc.getReceiveChunkSize();
			IMediaStream stream = null;
			// lastStreamSrc and lastCid cache the previous lookup, so that runs of chunks for the
			// same stream or channel skip the map and list lookups.
			int lastStreamSrc = -1;
			AMFObj amfObj = null;
			int lastCid = -1;
			int lastPmStart = -1;
			int pendingReadCount = 0;
			int mState = mc.getProtocol();
			int headerSize = 0;
			WOWZSession wowzSession = mc.getWowzSession();
			for (int i = 0; i < chunks.length; i++){

				int dataStart = chunks[i].index;
				int offset = dataStart;
				byte[] chunkData = chunks[i].myData;
				int chunkDataLen = chunks[i].myDataLen;
				// bytes still missing when the loop stops in the middle of a message body
				int bytesMissing;
				
				// Each pass parses one header and one body piece from offset. When there are not
				// enough bytes, it breaks with offset rewound to dataStart, so the whole unparsed
				// header is kept as leftover.
				while (true){
					
					// need to reset
					dataStart = offset;
					bytesMissing = 0;
					headerSize = 0;
					
					if(mState==4){

						// Lookup the full header.
						WOWZHeader wowzHeader = null;
						// A body cut off on the previous read continues on its saved channel with
						// no new header, so its size, type and timecode are kept from before.
						if(leftOverCId >= 0) {
							cid = leftOverCId;
							leftOverCId = -1;
						} else {
							wowzHeader = wowzSession.parseHeader(chunkData, offset, (chunkDataLen-offset));
							if(wowzHeader!=null){
								headerSize = wowzSession.getHeaderSize(wowzHeader.flags);
								// If we don't have enough data for header + chunk
								if (offset + headerSize + Math.min(wowzHeader.size, 512) > chunkDataLen)
									break;
							}else{
								break;
							}
							
							// Increment the size of the header..
							offset += headerSize;
							
							// The WOWZ session sees at most the first 512 bytes of the message. An
							// action of 2 logs the description and drops the client.
							WOWZProtocolMsgResponse response = wowzSession.handleMessage(wowzHeader, chunkData, offset, Math.min(wowzHeader.size, 512));
							if(response.action == 2)
							{
								WMSLoggerFactory.getLogger(RequestProcessData.class).error(CodedInputStream$1.split(-57 - -18, "")+response.description);
								RequestProcessData.killConnection(vhost, mc);
							}
							// Protocol messages are fully handled by the session: their bytes are
							// skipped and they never reach an AMFObj.
							if(wowzHeader.isProtocol) {
								if(wowzSession.handleProtocolMessage(wowzHeader, chunkData, offset, Math.min(wowzHeader.size, 512)).action == 2)
								{
									WMSLoggerFactory.getLogger(RequestProcessData.class).error(AbstractParser$1.equals(48 + (11 + (48 + 11)), "")+response.description);
									RequestProcessData.killConnection(vhost, mc);
								}
								offset += Math.min(wowzHeader.size, 512);
								continue;
							} 
							
							cid = wowzHeader.cid;
						}
						if (lastCid!=cid)
						{
							// reqAMFObjs is indexed by channel id and padded with nulls as needed.
							// Each channel keeps its own AMFObj across reads, so a message split
							// over many chunks or reads builds up in one place.
							amfObj = cid<reqAMFObjs.size() ? reqAMFObjs.get(cid) : null;
							if (amfObj == null)
							{
								amfObj = new AMFObj(cid,mc.getObjectEncoding());
								while(reqAMFObjs.size() <= cid) {
									reqAMFObjs.add(null);
								}
								reqAMFObjs.set(cid, amfObj);
							}
							lastCid = cid;
						}
						
						if(wowzHeader!=null) {
							amfObj.setSize(wowzHeader.size);
							amfObj.setType(wowzHeader.type);
							amfObj.setSrc(wowzHeader.src);
							// An absolute header timecode replaces the stored time; otherwise the
							// value is added to it as a delta.
							if(wowzHeader.isTimecodeAbs) {
								amfObj.setAbsTimecodeLong(wowzHeader.timecode);
							} else {
								amfObj.incAbsTimecode(wowzHeader.timecode);
							}
						}

						streamSrc = amfObj.getSrc();
						type = amfObj.getType();
						byteListSize = amfObj.getSize();
						// Body bytes still to come = declared size minus bytes already buffered. A
						// negative result means the header disagrees with the data: up to 128
						// bytes from the header start are logged as hex, the client is dropped,
						// and the size is treated as zero.
						byteListSize -= amfObj.getByteContainerLevel();
						if (byteListSize<0)
						{
							String flashVer = mc.getFlashVer();
							if (flashVer==null)
								flashVer = AbstractMessageLite$1.startsWith("", 39 + (120 + 39) + 120, 55);
							// dump some of the data
							String dataDump = "";
							if(dataStart>=0)
							{
								int dumpLen = 128;
								if(dumpLen > (chunkDataLen-dataStart))
									dumpLen = (chunkDataLen-dataStart);
								if(dumpLen>0)
									dataDump = BufferUtils.encodeHexString(chunkData, dataStart, dumpLen);
							}
							WMSLoggerFactory.getLogger(RequestProcessData.class).error(AbstractMessage$2.toString("", 94 + (13 + (94 + 13)))+mc.getClientId()+""+flashVer+AbstractParser$1.equals(8 + 93, "")+headerSize+""+amfObj.getByteContainerLevel()+""+dataDump);
							if (!packetErr)
							{
								packetErr = true;
							}
							RequestProcessData.killConnection(vhost, mc);
							// This should reset everything
							byteListSize = 0;
						}
						
						// data chunk
						if (byteListSize>(chunkDataLen-offset))
						{
							// data more than chunk
							byteListSize = (chunkDataLen-offset);
							// Taking only what is present and saving the channel lets the next
							// read resume this body with no header.
							leftOverCId = cid;
						} 
					}else{
						
						headerSize = 1;
						
						// The top two bits of the first byte choose the header length: 0x00 gives
						// 12, 0x40 gives 8, 0x80 gives 4 and 0xC0 gives 1.
						switch(chunkData[offset]&0xc0) {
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
							{
							String flashVer = mc.getFlashVer();
							if (flashVer==null)
								flashVer = AbstractParser$1.equals(745 / 218, "");
							// dump some of the data
							String dataDump = "";
							if(dataStart>=0)
							{
								int dumpLen = 128;
								if(dumpLen > (chunkDataLen-dataStart))
									dumpLen = (chunkDataLen-dataStart);
								if(dumpLen>0)
									dataDump = BufferUtils.encodeHexString(chunkData, dataStart, dumpLen);
							}
							WMSLoggerFactory.getLogger(RequestProcessData.class).error(CodedInputStream$1.split(232 / 48, "")+mc.getClientId()+""+flashVer+AbstractMessage$2.toString("", 7 * 31)+(chunkData[offset]&0xc0)+AbstractMessage$2.toString("", 37 - 56)+dataDump);
							if (!packetErr)
							{
								packetErr = true;
							}
							RequestProcessData.killConnection(vhost, mc);
							break;
							}
						}
						
						int subCid = 0;
						// The low six bits are the channel id. The values 0 and 1 mean one or two
						// more bytes follow. Example: a first byte of 0x43 gives an 8 byte header
						// on channel 3, while a low value of 0 followed by a byte of 5 gives
						// channel 64 + 5 = 69. Afterwards offset points at the last id byte.
						cid = chunkData[offset]&0x3f;
						if (cid<=1)
						{
							offset++;
							subCid += cid + 1;
							if (offset+subCid>chunkDataLen)
							{
								offset = dataStart;
								break;
							}
							
							int cidOffset = BufferUtils.byteArrayToInt(chunkData, offset, subCid, true);
							cid = 64+cidOffset;
							offset += subCid-1;
						}
						
						if (lastCid!=cid)
						{
							amfObj = cid<reqAMFObjs.size() ? reqAMFObjs.get(cid) : null;
							if (amfObj == null)
							{
								amfObj = new AMFObj(cid,mc.getObjectEncoding());
								
								while(reqAMFObjs.size() <= cid) {
									reqAMFObjs.add(null);
								}
								reqAMFObjs.set(cid, amfObj);
							}
							
							lastCid = cid;
						}
						
						// Basic CID Chunkstuff..
						if (offset+headerSize+subCid>chunkDataLen)
						{
							// The header is not complete in this read yet.
							offset = dataStart;
							break;
						}
						
						// Steps past the basic header byte (or the last extended id byte), onto
						// the timecode field.
						offset++;
						long prevTimecode = -1;
						
						if(headerSize>=4) {
							prevTimecode = BufferUtils.byteArrayToInt(chunkData, offset, 3, false);
							// 0xffffff marks an extended 4 byte timecode
							amfObj.setLongTimecode(prevTimecode == 16777215L);
							offset += 3;
						}
						
						if(headerSize>=8) {
							// Headers of 8 bytes or more also carry a 3 byte message size and a 1
							// byte type; headers of 12 bytes then add a 4 byte source id.
							int newSize = BufferUtils.byteArrayToInt(chunkData, offset, 3, false);
							offset += 3;
							amfObj.setSize(newSize);
							
							int newType = (0xff & (int) chunkData[offset]);
							offset += 1;
							amfObj.setType(newType);
						}
						
						if(headerSize==12) {
							int newSrc = BufferUtils.byteArrayToInt(chunkData, offset, 4, true);
							if(INTELCESHACK && newSrc<=0&&(amfObj.getType()==8||amfObj.getType()==9)) {
								newSrc = 1;
								WMSLoggerFactory.getLogger(RequestProcessData.class).info(AbstractMessage$2.toString("", 111 + 7)+amfObj.getType());
							}
							amfObj.setSrc(newSrc);
							offset += 4;
						}
						
						if(INTELCESHACK && amfObj.getSrc()<=0&&(amfObj.getType()==8||amfObj.getType()==9)) {
							amfObj.setSrc(1);
							WMSLoggerFactory.getLogger(RequestProcessData.class).info(ByteString$2.subSequence("", 296 / 56)+amfObj.getType());
						}

						// The extended 4 byte timecode follows the header fields and replaces the
						// 3 byte value.
						if(amfObj.isLongTimecode()) {
							if(offset+4 > chunkDataLen) {
								offset = dataStart;
								break;
							}
							prevTimecode = BufferUtils.byteArrayToLong(chunkData, offset, 4, false);
							offset += 4;
						}
						streamSrc = amfObj.getSrc();
						type = amfObj.getType();
						
						byteListSize = receiveChunkSize;
						// Processing the header here.
						if(headerSize >= 4) {
							// Any header of 4 bytes or more starts a new message on this channel,
							// so bytes buffered from an earlier message are dropped.
							amfObj.clearByteContainer();
						}
						
						// byteListSize is now the shorter amount.
						byteListSize = amfObj.getSize()-amfObj.getByteContainerLevel();
						if (byteListSize<0)
						{
							String flashVer = mc.getFlashVer();
							if (flashVer==null)
								flashVer = ByteString$2.subSequence("", 34 + (111 + (34 + 111)));
							// dump some of the data
							String dataDump = "";
							if(dataStart>=0)
							{
								int dumpLen = 128;
								if(dumpLen > (chunkDataLen-dataStart))
									dumpLen = (chunkDataLen-dataStart);
								if(dumpLen>0)
									dataDump = BufferUtils.encodeHexString(chunkData, dataStart, dumpLen);
							}
							WMSLoggerFactory.getLogger(RequestProcessData.class).error(AbstractMessageLite$1.startsWith("", 35 * 35, 47)+mc.getClientId()+""+flashVer+CodedInputStream$1.split(540 / 155, "")+headerSize+""+amfObj.getByteContainerLevel()+""+dataDump);
							if (!packetErr)
							{
								packetErr = true;
							}
							RequestProcessData.killConnection(vhost, mc);
							// This should reset everything
							byteListSize = 0;
						}
						
						// Each piece is at most one receive chunk. Example: size 300 with chunk
						// size 128 needs pieces of 128, 128 and 44.
						if (byteListSize>receiveChunkSize)
							byteListSize = receiveChunkSize;
						
						if (offset+byteListSize>chunkDataLen){
							// Example: a 128 byte piece with 100 bytes left in the data gives
							// bytesMissing = 28, which is saved with the leftover so the next read
							// knows how many bytes complete it.
							bytesMissing = byteListSize - (chunkDataLen-offset); 
							offset = dataStart;
							break;
						}
						
						// A 1 byte header carries no timecode, so the channel's last stored delta
						// is reused. Headers of 4 or 8 bytes store their value as the channel's
						// new delta.
						if (prevTimecode==-1) {
							prevTimecode = amfObj.getTimecode();
						}else if(headerSize<12 && !amfObj.isLongTimecode()){
							amfObj.setTimecode(prevTimecode);
						}
						
						// Timecodes are applied only on the first piece of a message, so later
						// pieces never move the message time.
						if(amfObj.isByteContainerEmpty())
						{
							long absTC = amfObj.getAbsTimecode();
							
							if(amfObj.isLongTimecode()) {
								amfObj.setAbsTimecodeLong(prevTimecode);
								AbstractMessageLite$1.startsWith("", 29 * 63, 26);
							}
							else
							{
								if(headerSize == 12)
								{
									long lastTC = amfObj.getAbsTimecode();

									/*
									 * This is where we check for rollover.
									 * Need to check upper bits for value != 0 and lower bits for small number...
									 */
									long hiVal = lastTC & ~0xffffffL;
									long loVal = lastTC & 0xffffffL;
									
									if(hiVal > 0 && loVal <= TIMEROLLOVERSLOP && prevTimecode >= 16776966L)
									{
										// the 24 bit timecode wrapped before the previous value rolled over
										long rolledTimecode = hiVal - 16777216L + prevTimecode;
										amfObj.setAbsTimecodeLong(rolledTimecode);
										AbstractMessageLite$1.startsWith("", 37 + (30 + (37 + 30)), 100);
										WMSLoggerFactory.getLogger(RequestProcessData.class).warn(AbstractMessageLite$1.startsWith("", 23 * 35, 62)+hiVal+AbstractParser$1.equals(33 + (33 + 66 + 66), "")+loVal+ByteString$2.subSequence("", 7 * 23)+prevTimecode+ByteString$2.subSequence("", 16 + 38)+rolledTimecode);
									}
									else
									{
										amfObj.setAbsTimecodeShort(prevTimecode);
										/*
										 * If we're setting the first instance.
										 */
										if(absTC==0) {
											amfObj.setTimecode(prevTimecode);
										}
										ByteString$2.subSequence("", 5 * 23);
									}
								}
								else
								{
									// Shorter headers add their delta to the channel's absolute
									// time.
									amfObj.incAbsTimecode(prevTimecode);
									CodedInputStream$1.split(-23 - -29, "");
								}
							}
						} // If we're the first chunk make sure we setup the time.
					} // else parsing for a new chunk
					
					List<AMFObjChunk> reqChunks = null;
					// The per-client chunk counter increases by one for each piece, and each
					// AMFObj records the count of its latest piece; the pending read check below
					// relies on this.
					long lastReqChunkCount = mc.incAndGetLastReqChunkCounter();
					AMFObjChunk lastObjChunk = null;
				
					amfObj.addChunk(chunkData,offset,byteListSize);
					amfObj.incByteContainerLevel(byteListSize);
					amfObj.setChunkCounter(lastReqChunkCount);
					// Once all declared bytes are buffered, the message is done. Its first chunk
					// is kept for reading control fields, and the channel is reset for its next
					// message.
					boolean finalChunk = amfObj.isByteContainerFull();
					if (finalChunk) {
						reqChunks = amfObj.getChunks();
						if(reqChunks.size() > 0)
							lastObjChunk = reqChunks.get(0);

						amfObj.clearByteContainer();
						amfObj.setLongTimecode(false);
					}
					
					// Every 100 pieces, all channels are scanned. The check counts buffered bytes
					// on channels with ids above 63 that did not receive this piece. If that total
					// is above the client's limit, and the limit is positive, the client is logged
					// and dropped.
					if (lastReqChunkCount % 100 == 0)
					{
						long totalQueueSize = 0;
						long maxPendingReadSize = 0;
						long maxPendingReadCount = 0;

						Iterator<AMFObj> iterator = reqAMFObjs.iterator();
						while(iterator.hasNext()) {
							
							AMFObj pmf = (AMFObj)iterator.next();
							if(pmf==null)
								continue;
							long chunkSize = pmf.getByteContainerLevel();
							if (chunkSize<=0)
								continue;
							
							totalQueueSize += chunkSize;
							
							if(pmf.getChunkCounter() == lastReqChunkCount)
								continue;

							if(pmf.getId() <= 63)
								continue;
							
							long diff = lastReqChunkCount - pmf.getChunkCounter();
							if (diff>maxPendingReadCount)
								maxPendingReadCount = diff;
							maxPendingReadSize += chunkSize;
						}
						
						long maxQueueSize = mc.getMaximumPendingReadBytes();
						if (maxQueueSize>0)
						{
							if (maxPendingReadSize>maxQueueSize)
							{
								String flashVer = mc.getFlashVer();
								if (flashVer==null)
									flashVer = ByteString$2.subSequence("", 29 + (29 + 52 + 52));
								
								WMSLoggerFactory.getLogger(RequestProcessData.class).error(ByteString$2.subSequence("", 118 - 65)+mc.getClientId()+""+flashVer+AbstractParser$1.equals(55 - -22, "")+type+ByteString$2.subSequence("", 51 + 79 + 79 + 51)+amfObj.getSize()+AbstractParser$1.equals(12 + (12 + 122 + 122), "")+maxPendingReadSize+""+maxQueueSize);
								RequestProcessData.killConnection(vhost, mc);
							}
						}
					}

					if(finalChunk)
					{
						// audio, video and data packets
						if ((type==8||type==9||(type==18||type==15))&&streamSrc>0)
						{
							if (streamSrc!=lastStreamSrc)
								stream = streams.getStream(mc,streamSrc);
							if(stream!=null) {
								IClient conn = stream.getClient();
								if(conn!=null && conn.getClientId()!=mc.getClientId())
									stream = null;
							}
							if (stream!=null)
							{
								lastStreamSrc = streamSrc;
								int size = amfObj.getSize();
								if (type==8)
								{
									stream.setAudioSize(size);
									stream.setAudioTC(amfObj.getAbsTimecode());
									stream.setHeaderSize(headerSize);
									stream.startAudioPacket();
									for (AMFObjChunk chunk:reqChunks)
										stream.addAudioData(chunk.buffer,chunk.offset,chunk.len);
								}
								else if (type==9)
								{
									boolean doSetAndFlush = true;
									// While buffering is on, the first frame is held, frames 2
									// through 599 are not sent, and the 600th sends the held frame
									// and then itself. After that, every frame is sent, because
									// the count keeps rising and bufferedVideoSize stays 0.
									if(bufferVideoFrames) {
										bufferedVideoCount++;
										if(bufferedVideoCount == 1) {
											bufferedVideoSize = size;
											bufferedVideoTimecode = amfObj.getAbsTimecode();
											bufferedVideoHeaderSize = headerSize;
											bufferedVideoChunks.addAll(reqChunks);
											doSetAndFlush = false;
										} else {
											if(bufferedVideoCount < 600) {	// 600 frames
												doSetAndFlush = false;
											} else if(bufferedVideoSize != 0) {
												// send the buffered first frame
												stream.setVideoSize(bufferedVideoSize);
												stream.setVideoTC(bufferedVideoTimecode);
												stream.setHeaderSize(bufferedVideoHeaderSize);
												stream.startVideoPacket();
												for (AMFObjChunk chunk:bufferedVideoChunks)
													stream.addVideoData(chunk.buffer,chunk.offset,chunk.len);
												// reset the buffered frame
												bufferedVideoSize = 0;
												bufferedVideoTimecode = 0;
												bufferedVideoHeaderSize = 0;
												bufferedVideoChunks.clear();
												// then handle the current frame
											}
										}
									}
									
									if(doSetAndFlush) {
										stream.setVideoSize(size);
										stream.setVideoTC(amfObj.getAbsTimecode());
										stream.setHeaderSize(headerSize);
										stream.startVideoPacket();
										for (AMFObjChunk chunk:reqChunks)
											stream.addVideoData(chunk.buffer,chunk.offset,chunk.len);
									}
								}
								else if (type==18 ||type==15)
								{
									stream.setDataType(type);
									stream.setDataSize(size);
									stream.setDataTC(amfObj.getAbsTimecode());
									stream.setHeaderSize(headerSize);
									stream.startDataPacket();
									for (AMFObjChunk chunk:reqChunks)
										stream.addDataData(chunk.buffer,chunk.offset,chunk.len);
								}
								// payload plus headers, estimating one extra byte per received chunk
								int mediaInBytes = size + headerSize + size/receiveChunkSize;
								mc.incrementMediaInBytes(mediaInBytes);
								stream.incrementMediaInBytes(mediaInBytes);
							}
							else
								lastStreamSrc = -1;
						} // end of audio/video processing
						if (type!=8 && type!=9)
						{
							// Type 1 reads a 4 byte value from the first chunk; only a positive
							// value replaces the receive chunk size.
							if (type==1)
							{
								if (lastObjChunk!=null) {
									int newChunkSize = BufferUtils.byteArrayToInt(lastObjChunk.buffer, lastObjChunk.offset);
									if (newChunkSize > 0)
										receiveChunkSize = newChunkSize;
								}
								mc.setReceiveChunkSize(receiveChunkSize);
							}
							else if (type==3)
							{
								int bandwidth = 0;
								if (lastObjChunk!=null){
									bandwidth = BufferUtils.byteArrayToInt(lastObjChunk.buffer, lastObjChunk.offset);
								}
							}
							else if (type==4)
							{
								// Type 4 starts with a 2 byte subtype. Subtype 3 holds a 4 byte
								// source id and a 4 byte buffer size. Source 0 sets the client's
								// buffer time; any other source becomes a type 20 function with
								// four items that is queued and flushed at once.
								int usrCtrlType = 0;
								if (lastObjChunk!=null) {
									usrCtrlType = BufferUtils.byteArrayToInt(lastObjChunk.buffer, lastObjChunk.offset, 2);
								}
								if (usrCtrlType==3)// 4byteSourceID [4 byteBufferSize ]
								{
									int sourceId = 0;
									int bufferSize = 0;
									if (lastObjChunk!=null) {
										sourceId = BufferUtils.byteArrayToInt(lastObjChunk.buffer, lastObjChunk.offset+2, 4);
										bufferSize = BufferUtils.byteArrayToInt(lastObjChunk.buffer, lastObjChunk.offset+6, 4);
									}
									if (sourceId==0)
									{
										mc.setBufferTime(bufferSize);
									}
									else
									{
										// convert to a request function.
										AMFDataList dataList = new AMFDataList();
										dataList.add(new AMFDataItem(ByteString$2.subSequence("", 33 + 2)));
										dataList.add(new AMFDataItem(0.0));
										dataList.add(new AMFDataItem());
										dataList.add(new AMFDataItem((double) bufferSize));
										byte[] funcData = dataList.serialize();
										
										RequestFunction requestFunc = new RequestFunction();
										requestFunc.setSize(funcData.length);
										requestFunc.setSrc(sourceId);
										requestFunc.setType(20);
										requestFunc.setTimecode(amfObj.getAbsTimecode());
										requestFunc.setWmsNumber(cid);
										requestFunc.addData(funcData, 0, funcData.length);
										
										// Add it and call it.
										list.add(requestFunc);
										flushFunction(vhost, mc, list, requestFunc);
									}
								}
								else if (usrCtrlType==6)
								{
									// 4byteSourceID
									int sourceId = 0;
									if (lastObjChunk!=null)
										sourceId = BufferUtils.byteArrayToInt(lastObjChunk.buffer, lastObjChunk.offset+2, 4);
									
									// Subtype 6 queues an empty ResponseFunction on the client for
									// the response side to write out.
									byte[] respData = new byte[0];

									// let ResponseProcess handle writing it out.
									ResponseFunction respFunc = new ResponseFunction(mc);
									respFunc.addBytes(respData);
									mc.getRespFunctions().add(respFunc);
									
								}
								else if (usrCtrlType==7)
								{
									int eo = 0;
									if (lastObjChunk!=null) {
										eo = BufferUtils.byteArrayToInt(lastObjChunk.buffer, lastObjChunk.offset+2, 4);
									}
									// Subtype 7 passes its 4 byte value to the client's ping
									// handling.
									mc.handlePingResult(eo, true);
								}
							}
							else if (type==20||type==17 || (type == 18 || type == 15) || (type == 19 || type == 16))
							{
								Integer pmi = new Integer(cid);
								RequestFunction requestFunc = partialMap.get(pmi);
								// A command message of declared size zero or less is logged with
								// its first chunk as hex, and the client is dropped. Its function
								// is not added to list.
								if(amfObj.getSize()<=0)
								{
									String flashVer = mc.getFlashVer();
									if (flashVer==null)
										flashVer = AbstractMessageLite$1.startsWith("", 91 + (26 + 91) + 26, 10);
									
									String dataDump = "";
									int dumpLen = 0;
									if(dataStart>=0&&lastObjChunk!=null)
									{
										dataDump = BufferUtils.encodeHexString(lastObjChunk.buffer, lastObjChunk.offset, lastObjChunk.len);
									}
									WMSLoggerFactory.getLogger(RequestProcessData.class).error(AbstractMessageLite$1.startsWith("", 18 - 47, 16)+mc.getClientId()+""+flashVer+AbstractMessage$2.toString("", 50 - -52)+type+AbstractMessageLite$1.startsWith("", 232 / 34, 9)+amfObj.getSize()+""+dataDump);
									if (!packetErr)
									{
										packetErr = true;
									}
									RequestProcessData.killConnection(vhost, mc);
								}

								boolean newRequest = requestFunc==null;
								if(!newRequest) {
									// an existing partial function is always replaced by a new one
									newRequest = true;
								}
								// A new RequestFunction is made for every finished command; it
								// copies the channel's size, source, type, absolute time, header
								// size and channel id.
								if(newRequest) {
									requestFunc = new RequestFunction();
									requestFunc.setSize(amfObj.getSize());
									requestFunc.setSrc(amfObj.getSrc());
									requestFunc.setType(type);
									requestFunc.setTimecode(amfObj.getAbsTimecode());
									requestFunc.setWmsNumber(cid);
									requestFunc.setHeaderSize(headerSize);
									partialMap.put(pmi,requestFunc);
									if(amfObj.getSize() > 0)
										list.add(requestFunc);
								}
								
								if(requestFunc!=null) {
									for (AMFObjChunk chunk:reqChunks) {
										requestFunc.addData(chunk.buffer,chunk.offset,chunk.len);
									}
									
									// The channel's entry leaves partialMap once its message is
									// finished. flushFunction then runs the function only if it is
									// no longer partial.
									if (finalChunk) {
										partialMap.remove(pmi);
									}
									flushFunction(vhost, mc, list, requestFunc);
								} else {
									WMSLoggerFactory.getLogger(RequestProcessData.class).error(AbstractParser$1.equals(56 + 45, ""));
									if (!packetErr){
										packetErr = true;
									}
								}
							}
						}
					} // finalChunk
					// The body piece is consumed; the loop ends once the chunk's data is used up.
					offset += byteListSize;
					if(offset >= chunkDataLen) {
						break;
					}
				} // Inner data consumption
				
				// Unparsed bytes are stored with bytesMissing and the cut-off channel, and parsing
				// resumes from them on the next read.
				if (offset<chunkDataLen)
				{
					// keep the rest to pick up where we left off in the next read.
					mc.setLeftOverData(chunkData, offset, chunkDataLen-offset, bytesMissing, leftOverCId);
				}
				else
				{
					// All bytes were used but a body is still open, so only its channel is saved,
					// with no data.
					if (leftOverCId>=0) {
						mc.setLeftOverData(null, 0, 0, 0, leftOverCId);	
					}
				}
			} // for each ContentChunk
			// Functions still partial after this read are moved from list to the client, keyed by
			// channel id. They are added back to list at the start of the next call.
			for (Iterator<RequestFunction> i = list.iterator(); i.hasNext();)
			{
				RequestFunction func = i.next();
				if (func.isPartial())
				{
					mc.addPartialFunction(new Integer(func.getWmsNumber()), func);
					i.remove();
				}
			}
		} catch (Exception e) {
			// Any failure is only logged. The finally block still releases the buffer.
			WMSLoggerFactory.getLogger(RequestProcessData.class).error(AbstractParser$1.equals(85 + (85 + 54 + 54), ""), e);
			return;
		}finally {
			buffer.release();
		}
	}
}
