/*
 * Turns FLV-style H.264 video packets into RTP payloads and builds the SDP description for the
 * video track. Each handle call first lets the RTCP sender emit its data. Codec-config packets
 * only store the decoded AVCC parts and info. Media packets are split into length-prefixed NAL
 * units, which become single-NAL, STAP-A or FU-A payloads queued with addPendingBlock and then
 * written with writePendingBlocks. A stream property read once on the first call picks which of
 * the two packing strategies handles every later packet; getDescribeInfo builds the SDP
 * independently from a config packet or from the stream's video track.
 */
package com.lanteza.wms.rtp.packetizer;

import com.lanteza.util.Base64;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.FLVUtils;
import com.lanteza.util.JSON;
import com.lanteza.util.PacketFragment;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.media.h264.H264CodecConfigInfo;
import com.lanteza.wms.media.h264.H264CodecConfigParts;
import com.lanteza.wms.media.h264.H264Utils;
import com.lanteza.wms.rtp.model.RTPDescribeInfo;
import com.lanteza.wms.rtp.model.RTPStream;
import com.lanteza.wms.rtp.model.RTPTrack;
import com.lanteza.wms.stream.IMediaStream;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shares maxPacketSize, the stored codec config and the pending-NAL state across calls, so one
 * instance serves one video track's packet sequence.
 */
public class RTPPacketizerRFC3984H264 extends RTPPacketizerVideoBase implements IRTPPacketizer
{    
	/**
	 * Payload byte budget per RTP packet, excluding the 12 header bytes reserved in each block; it
	 * evaluates to 1360.
	 */
	protected int maxPacketSize = 1400-40;
	/**
	 * NAL units waiting to be aggregated by the multi strategy; each fragment points into the
	 * current packet's data, and the list is emptied before that call returns.
	 */
	protected List<PacketFragment> pendingFragments = new ArrayList<PacketFragment>();
	/**
	 * Chooses even-sized FU-A fragments (true) over full-size fragments with a short remainder
	 * (false); nothing shown here changes it.
	 */
	protected boolean isBalanced = true;
	/**
	 * Count and byte total of pendingFragments, kept in step with the list and reset to zero after
	 * every flush.
	 */
	protected int pendingCount = 0;
	protected int pendingSize = 0;
	/**
	 * RTP-clock time of the last media packet handled; only written here.
	 */
	protected long lastTimecode = -1;
	/**
	 * Defaults to the single strategy unless the stream property overrides it on the first call.
	 */
	protected boolean singleOptimization = true;
	/**
	 * Latches after the first call even if no stream or properties were present, so the property
	 * is never read again.
	 */
	protected boolean inited = false;
	/**
	 * Set from each AVC sequence-header packet and kept for later media packets;
	 * h264CodecConfigInfo supplies the NAL length-field size.
	 */
	protected H264CodecConfigParts h264CodecConfigPart = null;
	protected H264CodecConfigInfo h264CodecConfigInfo = null;
	
	public RTPPacketizerRFC3984H264()
	{
		// 97 lies in the RTP dynamic payload type range (96-127) and is used in the SDP lines and
		// when writing packets.
		sdpTypeId = 97;
	}

	@Override
	public int handleAMFPacket(OutputStream outputStream, IMediaStream stream, RTPTrack track, AMFPacket videoPacket, long timecode)
	{
		if (!inited)
		{
			if (stream != null)
			{
				WMSProperties properties = stream.getProperties();
				if (properties != null)
				{
					// The previous value is the default, so a missing property keeps single
					// optimization on.
					singleOptimization = properties.getPropertyBoolean(Base64.split(9*5, ""), singleOptimization);
				}
			}
			inited = true;
		}
		
		if (singleOptimization)
		{
			return handleAMFPacketSingleOptimization(outputStream, stream, track, videoPacket, timecode);
		}
		else
		{
			return handleAMFPacketMultiOptimization(outputStream, stream, track, videoPacket, timecode);
		}
	}
    
    // Packs the pending NAL units into one RTP payload (single NAL unit or STAP-A aggregate)
    private final void flushPendingFragments(OutputStream outputStream, int pendingCount, int pendingSize, long timecode) {
    	
		// Drains pendingFragments into one block; the pendingCount and pendingSize arguments must
		// match the list, since they size the STAP-A buffer.
		int numPendingFrags = pendingFragments.size();
		if (numPendingFrags <= 0)
			return;

		// A lone NAL unit is sent as a plain single-NAL payload with no STAP-A header or length
		// prefix.
		if (numPendingFrags == 1)
		{
			PacketFragment pf = pendingFragments.remove(0);
	        int pbLen = 12+pf.getLen();
	        byte[] rtpPktDataLower = new byte[pbLen];
	        RTPPacketizerBase.PendingBlock pb = new RTPPacketizerBase.PendingBlock(rtpPktDataLower, pbLen, timecode);
	        addPendingBlock(pb);
			// Bytes 0-11 stay empty for the RTP fixed header; the NAL unit, including its own
			// header byte, starts at offset 12.
			System.arraycopy(pf.getBuffer(), pf.getOffset(), rtpPktDataLower, 12, pf.getLen());
		}
		else
		{
		
	        // STAP-A size is header byte plus a 2-byte length per NAL; for example two NALs of 30
	        // and 50 bytes give 12+1+4+80 = 97.
	        int pbLen = 12 + 1 + (2*pendingCount) + pendingSize;
	        byte[] rtpPktDataLower = new byte[pbLen];
	        RTPPacketizerBase.PendingBlock pb = new RTPPacketizerBase.PendingBlock(rtpPktDataLower, pbLen, timecode);
	        addPendingBlock(pb);
	        
	        // 24 is the STAP-A NAL type; its F and NRI bits are left zero here.
	        rtpPktDataLower[12] = 24;
	        
	        // index counts from the STAP-A header at byte 12, so the first length field lands at
	        // byte 13.
	        int index = 1;
	        for(int i = 0; i < numPendingFrags; i++)
	        {
	        	PacketFragment pf = pendingFragments.remove(0);
				
				// Writes each NAL's length as a 2-byte field ahead of its bytes, as STAP-A
				// requires.
				BufferUtils.intToByteArray(pf.getLen(), rtpPktDataLower, 12+index, 2);
				index+=2;
				
				System.arraycopy(pf.getBuffer(), pf.getOffset(), rtpPktDataLower, 12+index, pf.getLen());
				index+=pf.getLen();
	        }
		}
    }
    
    
    /**
     * Streams NALs greedily: small ones are packed into STAP-A packets until the next would
     * overflow maxPacketSize, large ones are FU-A fragmented, and the original NAL order is kept.
     */
    public int handleAMFPacketMultiOptimization(OutputStream outputStream, IMediaStream stream, RTPTrack track, AMFPacket videoPacket, long timecode)
    {
        int bytesWritten = 0;
        // RTCP is sent before any validation, so even rejected or config packets still count RTCP
        // bytes in the result.
        bytesWritten += rtcpSender.sendRTCP(outputStream, this, stream, track, videoPacket, timecode);

        try
        {
            int videoPacketSize = videoPacket.getSize();
            // Fewer than 9 bytes cannot hold the 5-byte FLV video header plus a 4-byte NAL length.
            if(videoPacketSize < 9)
            {
                return bytesWritten;
            }

            byte[] videoPacketData = videoPacket.getData();            
	        // NAL data starts after the FLV video header (frame/codec byte, AVC packet type,
	        // 3-byte composition time); the length field defaults to 4 bytes until a config packet
	        // says otherwise.
	        int nalIndex = 5;
	        int nalUnitLen = 4;
	        int nalUnitSize = 0;
	
	
	        int videoCodecType = videoPacket.getFirstByte();
	        int videoFrameType = videoPacket.getSecondByte();
	        FLVUtils.getVideoCodec(videoCodecType);
	
	        if(FLVUtils.isVideoCodecConfig(videoCodecType, videoFrameType))
	        {
	            if(videoFrameType == 0)
	            {
	                // An AVC packet type of 0 is the sequence header; its AVCC record starts after
	                // the 5-byte header and is kept for later packets, producing no RTP output.
	                h264CodecConfigPart = H264Utils.breakApartAVCC(videoPacket.getData(), 5, videoPacket.getSize()-5);
	                h264CodecConfigInfo = H264Utils.decodeAVCC(videoPacket.getData(), 5);
	            }
	        }
	        else
	        {
	            // Other config packets are dropped without output.
	            if(FLVUtils.isVideoCodecConfig(videoPacket))
	            {
	                return bytesWritten;
	            }
	
	            int timecodeOffset = FLVUtils.getVideoTimecodeOffset(videoPacketData);
	            int timescale = track.getTimescale();
	            long timecodeMS = timecode + timecodeOffset;
	            // Converts milliseconds plus the packet's timecode offset to RTP clock units in
	            // long arithmetic; 1000 ms plus 40 at 90000 Hz gives 1040*90000/1000 = 93600.
	            long timecodeRTS = timecodeMS * (long)timescale / (long)1000;
	            lastTimecode = timecodeRTS;
	            
	            if (h264CodecConfigInfo != null)
	            {
	            	// The NAL length-field size from the stored config replaces the default of 4
	            	// for parsing.
	            	nalUnitLen = h264CodecConfigInfo.getNALUnitLen();
	            }
	
	            while( nalIndex + nalUnitLen <= videoPacketSize )
	            {
	                nalUnitSize = BufferUtils.byteArrayToInt(videoPacketData, nalIndex, nalUnitLen);
	                nalIndex+=nalUnitLen;
	                // Stops on a zero or negative length or a NAL that would run past the packet
	                // end, so a corrupt length never reads out of bounds; NALs before it are still
	                // sent.
	                if( nalUnitSize <=0 || nalIndex + nalUnitSize > videoPacketSize)
	                	break;
	                if( nalUnitSize > maxPacketSize )		// it's too big - fragment it!
	                {
	                	// flush any pending NALs
	                	if (pendingCount>0)
	                	{
	                		// Pending small NALs are flushed before the large one so packets keep
	                		// the stream's NAL order.
	                		flushPendingFragments(outputStream, pendingCount, pendingSize, timecodeRTS);
	                		pendingCount=0;
	                		pendingSize=0;
	                	}
	                	
	                	if (isBalanced)
	                	{
		                	// Despite the name, this is the fragment count,
		                	// ceil((size-1)/(maxPacketSize-2)); for a 3000-byte NAL with
		                	// maxPacketSize 1360 it is ceil(2999/1358) = 3.
		                	int maxSegSize = (nalUnitSize-1)/(maxPacketSize-2) + ((nalUnitSize-1)%(maxPacketSize-2)>0?1:0);
		                	// Bytes per fragment, spread evenly: ceil(2999/3) = 1000, so the
		                	// fragments carry 1000, 1000 and 999 bytes.
		                	int segPerFrag = (nalUnitSize-1)/maxSegSize + ((nalUnitSize-1)%maxSegSize>0?1:0);
		                	
		                	// Starts at 1 because the NAL header byte is not copied; its bits
		                	// travel in the FU indicator and FU header instead.
		                	int segStart = 1;
			                byte nalUnitType = videoPacketData[nalIndex];
	                		int fragIndex = 0;
	
			                do
			                {
			                	int numBytesToSend = segPerFrag;
			                	if (segStart+numBytesToSend > nalUnitSize)
			                		numBytesToSend = nalUnitSize-segStart;
			                	
		                        int pbLen = 12+2+(numBytesToSend);
		                        byte[] rtpPktDataLower = new byte[pbLen];
		                        RTPPacketizerBase.PendingBlock pb = new RTPPacketizerBase.PendingBlock(rtpPktDataLower, pbLen, timecodeRTS);
		                        addPendingBlock(pb);
		                        
		                        // FU indicator keeps the original F and NRI bits (mask 0xE0) and
		                        // sets type 28, FU-A.
		                        rtpPktDataLower[12] = (byte)((nalUnitType & 0xE0) + 28);		// FU-A Type
		                        // FU header: 0x80 start bit on the first fragment, 0x40 end bit
		                        // when this fragment reaches the NAL end, plus the original 5-bit
		                        // NAL type.
		                        rtpPktDataLower[12+1] = (byte)(((fragIndex==0?0x80:0) + ((segStart+numBytesToSend==nalUnitSize)?0x40:0) + (nalUnitType & 0x1f)));
			                	
		                        System.arraycopy(videoPacketData, nalIndex+segStart, rtpPktDataLower, 12+2, numBytesToSend);
		                        fragIndex++;		
			                	
			                	segStart+=numBytesToSend;
			                	
			                } while (segStart<nalUnitSize);                        
	                	}
	                	else
	                	{
	                		  // Unbalanced mode fills each fragment to maxPacketSize-2 bytes; a
	                		  // 3000-byte NAL gives 1358, 1358 and 283.
	                		  int segStart = 1;
	                      
			                byte nalUnitType = videoPacketData[nalIndex];
	                		int fragIndex = 0;

			                do
			                {
			                	int numBytesToSend = maxPacketSize-2;
			                	if (segStart+numBytesToSend > nalUnitSize)
			                		numBytesToSend = nalUnitSize-segStart;
			                	
		                        int pbLen = 12+2+(numBytesToSend);
		                        byte[] rtpPktDataLower = new byte[pbLen];
		                        RTPPacketizerBase.PendingBlock pb = new RTPPacketizerBase.PendingBlock(rtpPktDataLower, pbLen, timecodeRTS);
		                        addPendingBlock(pb);
		                        
		                        rtpPktDataLower[12] = (byte)((nalUnitType & 0xE0) + 28);		// FU-A Type
		                        rtpPktDataLower[12+1] = (byte)(((fragIndex==0?0x80:0) + ((segStart+numBytesToSend==nalUnitSize)?0x40:0) + (nalUnitType & 0x1f)));
			                	
		                        System.arraycopy(videoPacketData, nalIndex+segStart, rtpPktDataLower, 12+2, numBytesToSend);
		                        fragIndex++;		
			                	
			                	segStart+=numBytesToSend;
			                	
			                } while (segStart<nalUnitSize);                      		
	                	}
	                }
	                else	
	                {
	                	// Flushes first if adding this NAL would push the STAP-A payload past
	                	// maxPacketSize; with 2 pending totalling 1300, a 50-byte NAL fits (1357)
	                	// but a 60-byte one does not (1367).
	                	if (1+((pendingCount+1)*2)+(pendingSize+nalUnitSize) > maxPacketSize)
	                	{
	                		flushPendingFragments(outputStream, pendingCount, pendingSize, timecodeRTS);
	                		pendingCount=0;
	                		pendingSize=0;
	                	}
	                	
	                	// Stores only a reference into videoPacketData, which is why every
	                	// fragment must be flushed before this call returns.
	                	pendingFragments.add(new PacketFragment(videoPacketData, nalIndex, nalUnitSize));
	                	pendingCount++;
	                	pendingSize+=nalUnitSize;
	                }

	                nalIndex+=nalUnitSize;
	                
	                if (nalIndex>=videoPacketSize)
	                	break;
	            }
	            
	            // Sends whatever small NALs remain, so nothing is pending across packets.
	            if (pendingCount>0)
	            {
            		flushPendingFragments(outputStream, pendingCount, pendingSize, timecodeRTS);
            		pendingCount=0;
            		pendingSize=0;
	            }
	            
	            // Writes all blocks queued for this packet with the track's payload type.
	            bytesWritten += writePendingBlocks(outputStream, track, sdpTypeId);
	        }
	
		}
        catch(Exception e)
        {
            // Any exception is logged and the bytes counted so far are still returned.
            WMSLoggerFactory.getLogger(RTPPacketizerRFC3984H264.class).error(JSON.indexOf("", 722/121), e);
        }

        return bytesWritten;
    }

	@Override
	public int flushPackets(OutputStream outputStream, IMediaStream stream, RTPTrack track)
	{
		// Writes nothing and reports zero, since both handle strategies write their blocks before
		// returning.
		int bytesWritten = 0;
		return bytesWritten;
	}
	
    @Override
	public RTPDescribeInfo getDescribeInfo(RTPTrack vidTrack, IMediaStream stream, AMFPacket dataPacket, AMFPacket videoPacket, int framerate, int timescale) {
		// Assembles the SDP text in order: payload map, format parameters, optional transform
		// line, optional size line and optional frame rate.
		StringBuffer sdpData = new StringBuffer();

		// A missing or non-positive timescale falls back to the 90 kHz RTP video clock.
		if (timescale<=0)
			timescale = 90000;

		try	{
			String profileLevelStr = Base64.split(28-41, "");
			
			String sizeStr = null;
			String invSizeStr = null;
			
			double trackFramerate = 0.0;
			boolean useDisplaySize = false;
			
			// useDisplaySize comes from the application's RTP properties, reached through the
			// track's RTP stream; any missing link keeps it false.
			if (vidTrack!=null)
        	{
        		RTPStream rtpStream = vidTrack.getRTPStream();
           		if (rtpStream!=null)
           		{
           			IApplicationInstance appInstance = rtpStream.getAppInstance();
           			if (appInstance!=null)
           			{
           	            useDisplaySize = appInstance.getRTPProperties().getPropertyBoolean(JSON.indexOf("", 491/78), useDisplaySize);
           			}
           		}
        	}
			
			long timecode = (dataPacket == null ? 0 : dataPacket.getAbsTimecode()); 
			
			// At least 7 bytes are needed for a config packet to hold the 5-byte header plus a
			// start of the AVCC record.
			if (videoPacket != null && videoPacket.getSize() >= 7) {
				int avcDataOffset = 5;
				H264CodecConfigParts ccParts = H264Utils.breakApartAVCC(videoPacket.getData(), avcDataOffset, videoPacket.getSize()-avcDataOffset);
			
				if (ccParts !=null) {
					try	{
						// A decode failure is swallowed here, leaving the size strings null so the
						// track-based fallback below fills them.
						H264CodecConfigInfo codecConfigInfo = H264Utils.decodeAVCC(videoPacket.getData(), avcDataOffset);
						if (codecConfigInfo != null) {
							trackFramerate = codecConfigInfo.frameRate;
							
				           	if (useDisplaySize)
				           	{
				           		sizeStr = codecConfigInfo.displayWidth+""+codecConfigInfo.displayHeight;
				           		invSizeStr = Base64.split(23-54, "")+codecConfigInfo.displayHeight+""+codecConfigInfo.displayWidth;
				           	}
				           	else
				           	{
				           		sizeStr = codecConfigInfo.width+""+codecConfigInfo.height;
				           		invSizeStr = Base64.split(115-90, "")+codecConfigInfo.height+""+codecConfigInfo.width;
				           	}
						}
					} catch (Exception e) {
					}


					// Profile-level and parameter-set values are appended to the format string
					// only when non-empty.
					String profileLevelIdStr = ccParts.getProfileLevelIdStr();
					if (profileLevelIdStr.length() > 0) profileLevelStr+= Base64.split(35-46, "")+profileLevelIdStr.toUpperCase();
					
					String spropStr = ccParts.getSpropParameterSetsStr();
					if (spropStr.length() > 0) profileLevelStr+= JSON.indexOf("", 407/116)+spropStr;
				}
			}
			
			// Either size string still missing is taken from the stream's RTP video track, and
			// only the missing one is replaced.
			if ((invSizeStr==null) || (sizeStr==null))
			{		
	        	RTPStream rtpStream = (stream != null ? stream.getRTPStream() : null);
	        	if (rtpStream!=null)
	        	{
	        		RTPTrack videoTrack = rtpStream.getVideoTrack();
	        		if (videoTrack!=null)
	        		{
	        			if (invSizeStr == null)
	        			{
							// The transform line comes from the track's stored info and is used
							// only when present.
							String transformStr = videoTrack.getTrackInfo(Base64.split(1156/240, ""));
							if (transformStr != null)
								invSizeStr=transformStr;
	        			}
	        			
						if (sizeStr == null)
						{
							int width = videoTrack.getFrameWidth();
							int height = videoTrack.getFrameHeight();
							
				           	// Display size replaces frame size when useDisplaySize is set; a size
				           	// line is produced only if both dimensions are positive.
				           	if (useDisplaySize)
				           	{
				    			width = videoTrack.getDisplayWidth();
				    			height = videoTrack.getDisplayHeight();
				    		}
							
							if ((width > 0) && (height > 0)) {
								sizeStr = width+""+height;
							}
						}
	        		}
	        	}
			}
			
			// Reads the instance payload type once so every SDP line uses the same value.
			int sdpTypeId = this.sdpTypeId;
			
			sdpData.append(JSON.indexOf("", -29-(-39))+sdpTypeId+Base64.split(1662/248, "")+timescale + Base64.split(-52-31, ""));
			sdpData.append(JSON.indexOf("", 19*31)+sdpTypeId+ " " + profileLevelStr + JSON.indexOf("", 111-94));
			
			if (invSizeStr!=null)
			{
				sdpData.append(Base64.split(-2-3, "")+invSizeStr+Base64.split(17*41, ""));
			}
			
			if (sizeStr!=null)
			{
				sdpData.append(JSON.indexOf("", 1080/167)+sdpTypeId+ " " + sizeStr+JSON.indexOf("", 30+57));
			}
			
			if (trackFramerate > 0)
			{
				sdpData.append(Base64.split(-8-46, "")+trackFramerate + JSON.indexOf("", 7*37));
			}
			
		}catch(Exception e) {
			// A failure here is logged and the SDP built so far is still returned with the
			// timescale and payload type.
			WMSLoggerFactory.getLogger(RTPPacketizerMPEG4AAC.class).error(JSON.indexOf("", 31+34), e);
		}

		RTPDescribeInfo info = new RTPDescribeInfo();
		info.setSDPStr(sdpData.toString());
		info.setTimescale(timescale);
		info.setSDPTypeId(sdpTypeId);
		return info;
	}
	
	

	/**
	 * Packs a whole video packet at once: scans all NALs first, then sends them as one STAP-A if
	 * that fits, or else sends each NAL on its own.
	 */
	public int handleAMFPacketSingleOptimization(OutputStream outputStream, IMediaStream stream, RTPTrack track, AMFPacket videoPacket, long timecode)
	 {
	     int bytesWritten = 0;
	     bytesWritten += rtcpSender.sendRTCP(outputStream, this, stream, track, videoPacket, timecode);
	
	     try
	     {
	         int videoPacketSize = videoPacket.getSize();
	         if(videoPacketSize < 9)
	         {
	             return bytesWritten;
	         }
	
	         byte[] videoPacketData = videoPacket.getData();            
	         int nalIndex = 5;
	         int nalUnitLen = 4;
	         int nalUnitSize = 0;
	
	
	         int videoCodecType = videoPacket.getFirstByte();
	         int videoFrameType = videoPacket.getSecondByte();
	         FLVUtils.getVideoCodec(videoCodecType);
	
	         if(FLVUtils.isVideoCodecConfig(videoCodecType, videoFrameType))
	         {
	             if(videoFrameType == 0)
	             {
	                 h264CodecConfigPart = H264Utils.breakApartAVCC(videoPacket.getData(), 5, videoPacket.getSize()-5);
	                 h264CodecConfigInfo = H264Utils.decodeAVCC(videoPacket.getData(), 5);
	             }
	         }
	         else
	         {
	             if(FLVUtils.isVideoCodecConfig(videoPacket))
	             {
	                 return bytesWritten;
	             }
	
	             // Same millisecond-to-RTP-clock conversion as the multi strategy, including the
	             // packet's timecode offset.
	             int timecodeOffset = FLVUtils.getVideoTimecodeOffset(videoPacketData);
	             int timescale = track.getTimescale();
	             long timecodeMS = timecode + timecodeOffset;
	             long timecodeRTS = timecodeMS * (long)timescale / (long)1000;
	             lastTimecode = timecodeRTS;

	             // stays true while no NAL unit needs fragmenting
	             boolean singleNALU = true;
	             // Running STAP-A payload size and NAL count from the first pass.
	             int totalNALSize = 0;
	             int totalNALCount = 0;
	
	             if (h264CodecConfigInfo != null)
	             {
	             	nalUnitLen = h264CodecConfigInfo.getNALUnitLen();
	             }
	
	             // First pass only measures; it must stop under the same conditions as the writing
	             // pass so the STAP-A buffer size matches what gets copied.
	             while( nalIndex + nalUnitLen <= videoPacketSize )
	             {
	                 nalUnitSize = BufferUtils.byteArrayToInt(videoPacketData, nalIndex, nalUnitLen);
	                 nalIndex+=nalUnitLen;
	                 if( nalUnitSize <=0 || nalIndex + nalUnitSize > videoPacketSize)
	                 	break;
	                 
	                 totalNALCount++;
	                 // Each NAL adds its bytes plus a 2-byte length field.
	                 totalNALSize += 2 + nalUnitSize;
	                 
	                 if( nalUnitSize > maxPacketSize) {
	                 	singleNALU=false;
	                 }
	                 
	                 nalIndex+=nalUnitSize;
	                 
	                 if (nalIndex>=videoPacketSize)
	                 	break;
	             }
	             
   				 // Adds the STAP-A header byte; for NALs of 20, 8 and 4 bytes the total is
   				 // 22+10+6+1 = 39.
   				 totalNALSize+=1;
	             // Aggregation is skipped if any NAL needs fragmenting, if there is only one NAL,
	             // or if the total exceeds maxPacketSize; a 39-byte total of three NALs becomes
	             // one 51-byte block.
	             if (!singleNALU || totalNALCount<=1 || totalNALSize>maxPacketSize) {
		             nalIndex = 5;
	
		             while( nalIndex + nalUnitLen <= videoPacketSize )
		             {
		                 nalUnitSize = BufferUtils.byteArrayToInt(videoPacketData, nalIndex, nalUnitLen);
		                 nalIndex+=nalUnitLen;
		                 if( nalUnitSize <=0 || nalIndex + nalUnitSize > videoPacketSize)
		                 	break;
		                 if( nalUnitSize > maxPacketSize )		// it's too big - fragment it!
		                 {
		                 	// Per-NAL path: large NALs are FU-A fragmented into full chunks of
		                 	// maxPacketSize-2 bytes, so 3000 bytes become 1358, 1358 and 283.
		                 	byte nalUnitType = videoPacketData[nalIndex];
	
		                     int maxSegSize = maxPacketSize-2;
	
		                     // Skips the NAL header byte, which is rebuilt by the receiver from
		                     // the FU indicator and header.
		                     int segStart = 1;
		                     int segEnd;
		                     int chunkSize;
		                     int segIndex = 0;
		                     do
		                     {
		                         segEnd = segStart + maxSegSize;
		                         if (segEnd>nalUnitSize)
		                         	segEnd = nalUnitSize;
	
		                         chunkSize = segEnd-segStart;
		                         if (chunkSize > maxSegSize)
		                         	chunkSize = maxSegSize;
	
		                         int pbLen = 12+chunkSize+2;
		                         byte[] rtpPktDataLower = new byte[pbLen];
		                         RTPPacketizerBase.PendingBlock pb = new RTPPacketizerBase.PendingBlock(rtpPktDataLower, pbLen, timecodeRTS);
		                         addPendingBlock(pb);
	
		                         rtpPktDataLower[12] = (byte)((nalUnitType & 0xE0) + 28);		// FU-A Type
		                         // Start bit on the first chunk, end bit when this chunk reaches
		                         // the NAL end, low 5 bits carry the original type.
		                         rtpPktDataLower[12+1] = (byte)(((segIndex==0?0x80:0) + (segStart+chunkSize>=nalUnitSize?0x40:0) + (nalUnitType & 0x1f)));
	
		                         System.arraycopy(videoPacketData, nalIndex+segStart, rtpPktDataLower, 12+2, chunkSize);
	
		                         segStart+=chunkSize;
		                         segIndex++;
	
		                     } while (segStart<nalUnitSize);
		                 }
		                 else {
		                     // NALs within maxPacketSize go out as single-NAL payloads after the
		                     // 12 reserved header bytes.
		                     int pbLen = 12+nalUnitSize;
		                     byte[] rtpPktDataLower = new byte[pbLen];
		                     RTPPacketizerBase.PendingBlock pb = new RTPPacketizerBase.PendingBlock(rtpPktDataLower, pbLen, timecodeRTS);
		                     addPendingBlock(pb);
		                     System.arraycopy(videoPacketData, nalIndex, rtpPktDataLower, 12, nalUnitSize);
		                 }
	
		                 nalIndex+=nalUnitSize;
		                 
		                 if (nalIndex>=videoPacketSize)
		                 	break;
		             }	        	 
	             } else {
					  // One block holds the whole aggregate; totalNALSize already includes the
					  // header byte and all length fields.
					  int pbLen = 12+(totalNALSize);
					  byte[] rtpPktDataLower = new byte[pbLen];
					  RTPPacketizerBase.PendingBlock pb = new RTPPacketizerBase.PendingBlock(rtpPktDataLower, pbLen, timecodeRTS);
					  addPendingBlock(pb);
					  
					  int offset=0;
					  // Writes the STAP-A type byte, 24, ahead of the length-prefixed NALs.
					  rtpPktDataLower[12+offset] = (byte)24;
					  offset+=1;
					  
					  // Rescans from the first NAL with the same bounds checks as the measuring
					  // pass.
					  nalIndex = 5;
					  while( nalIndex + nalUnitLen <= videoPacketSize )
					  {
						  nalUnitSize = BufferUtils.byteArrayToInt(videoPacketData, nalIndex, nalUnitLen);
						  nalIndex+=nalUnitLen;
						  if( nalUnitSize <=0 || nalIndex + nalUnitSize > videoPacketSize)
							  break;
						  
						  BufferUtils.intToByteArray(nalUnitSize, rtpPktDataLower, 12+offset, 2);
						  offset+=2;
						  
						  System.arraycopy(videoPacketData, nalIndex, rtpPktDataLower, 12+offset, nalUnitSize);
						  offset+=nalUnitSize;
						  
						  nalIndex+=nalUnitSize;
						  
						  if (nalIndex>=videoPacketSize)
							  break;
					  }	        	 
	             }

	             // Writes every block queued for this packet; nothing is left pending between
	             // calls.
	             bytesWritten += writePendingBlocks(outputStream, track, sdpTypeId);
	         }
	     }
	     catch(Exception e)
	     {
	         // Exceptions are logged and the bytes written so far, at least the RTCP count, are
	         // returned.
	         WMSLoggerFactory.getLogger(RTPPacketizerRFC3984H264.class).error(Base64.split(29*11, ""), e);
	     }
	
	     return bytesWritten;
	 }    
}
