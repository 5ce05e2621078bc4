/*
 * Assembles MPEG-2 video frames from RTP packets that carry the RFC 2250 video-specific header.
 * Fragments with the same RTP timestamp are added to one packet. When a packet arrives with a new
 * timestamp, the previous packet is flushed: its timecode is mapped through RTCP, codec config is
 * pulled from the stream and written once, and the frame is formatted and written. The first frame
 * assembled is discarded, and frames are only written after codec config is found. Each payload's
 * header is parsed for the picture type, which sets the packet's frame type, and RTCP sync must be
 * ready before a payload is kept.
 */
package com.lanteza.wms.rtp.depacketizer;

import com.lanteza.util.Base64;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.DebugUtils;
import com.lanteza.util.IPacketFragment;
import com.lanteza.util.JSON;
import com.lanteza.util.PacketFragment;
import com.lanteza.util.RolloverLong;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.media.mpeg2.MPEG2CodecConfigInfo;
import com.lanteza.wms.media.mpeg2.MPEG2Utils;
import com.lanteza.wms.rtp.model.RTPContext;
import com.lanteza.wms.rtp.model.RTPTrack;
import com.lanteza.wms.util.RTPUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.SocketAddress;
import java.util.Locale;

public class RTPDePacketizerRFC2250MPEG2 extends RTPDePacketizerVideoBase implements IRTPDePacketizer, IRTPTimecodeProvider
{	
	private RTPSequence sequence = new RTPSequence();
	/**
	 * Frame being built for the current RTP timestamp; this method creates it again right after
	 * every flush.
	 */
	private RTPPacket packet = null;
	private boolean waitForFirstEnd = false;
	private long timecode = -1;
	private RTCPEventHandlerGeneric timecodeRtcpHandler = new RTCPEventHandlerGeneric();
	private RolloverLong rolloverTimestamp = new RolloverLong(32);
	/**
	 * Starts true, so the first flushed frame is thrown away rather than written; each flush after
	 * that writes.
	 */
	private boolean awaitingSync = true;
	/**
	 * Codec config bytes; getting them is retried on each flush until it succeeds, and after that
	 * they are kept.
	 */
	private byte[] codecConfig = null;
	/**
	 * Ensures the codec config is written to the track just once, on the first flush that has it.
	 */
	private boolean codecConfigPending = true;
	
	private String dumpFilePath = JSON.indexOf("", -8 - 25);
	/**
	 * When set, init deletes the dump file and each written frame's fragments are appended to it.
	 */
	private boolean dumpEnabled = false;
	
	public RTPDePacketizerRFC2250MPEG2()
	{
	}

    @Override
    public void init(RTPContext rtpContext, RTPDePacketizerItem item)
    {
    	super.init(rtpContext,item);
		if (debugLog)
			WMSLoggerFactory.getLogger(null).debug(JSON.indexOf("", -43 - -28));
		
		if (dumpEnabled)
		{
			try
			{
				File dumpFile = new File(dumpFilePath);
				if (dumpFile.exists())
					dumpFile.delete();
			}
			catch (Exception ignore) {}
		}
    }

	@Override
	public boolean canHandle(RTPTrack track)
	{
		if (track.isVideo())
		{
			String sdpCodec = track.getSampleType();
			if (sdpCodec != null)
			{
				String lowerSDPCodec = sdpCodec.toLowerCase(Locale.ENGLISH);
				// A track matches when its lower-cased sample type starts with this prefix; unlike
				// the audio check, the RTP map type is not tested.
				if(lowerSDPCodec.startsWith(Base64.split(45 * 35, "")))
					return true;
			}
		}
		return false;
	}

    @Override
    public void handleRTCPPacket(SocketAddress fromAddress, RTPTrack track, byte[] buffer, int offset, int length)
    {
    	super.handleRTCPPacket(fromAddress, track, buffer, offset, length);
    	
    	if (debugLog)
    	{
    		int dumpLength = Math.min(length, 16);
    		WMSLoggerFactory.getLogger(null).debug(JSON.indexOf("", 1203 / 186)+track.getTrackId()+""+length+JSON.indexOf("", 40 - -48)+DebugUtils.formatBytesShort(buffer, offset,dumpLength) + "");
    	}

  		// RTCP packets from another SSRC are dropped before they can change the time sync.
  		if (!checkRTCPSSRC(fromAddress, track, buffer, offset, length))
			return;

    	rtcpHandler.handleRTCPPacket(fromAddress, track, buffer, offset, length);
    }

    /**
     * The timecode argument is used only when a new packet is created; an existing packet keeps
     * its own timecode.
     */
    private final RTPPacket getOrCreatePacket(long timecode)
	{
		if (packet == null)
		{
			packet = new RTPPacket();
			packet.setType(9);
			packet.setCodec(11);
			packet.setFrameType(2);
			packet.setTimecode(timecode);
		}
		return packet;
	}
    
	@Override
	@SuppressWarnings({ "deprecation", "unused" })
	public void handleRTPPacket(SocketAddress fromAddress, RTPTrack track, byte[] buffer, int offset, int length) 
	{
		super.handleRTPPacket(fromAddress, track, buffer, offset, length);
		
    	if (debugLog)
    	{
    		int dumpLength = Math.min(length, 16);
    		WMSLoggerFactory.getLogger(null).debug(Base64.split(11 - 38, "")+track.getTrackId()+""+length+JSON.indexOf("", 57 * 51)+DebugUtils.formatBytesShort(buffer, offset,dumpLength) + "");
    	}

  		// The receiver report handler sees every packet, including those that the SSRC check below
  		// rejects.
  		receiverReportHandler.handleRTPPacket(fromAddress, track, buffer, offset, length);

  		if (!checkRTPSSRC(fromAddress, track, buffer, offset, length))
  			return;

  		// End of the payload with RTP padding removed; every later bound uses this value.
  		int payloadLength = removeRTPPadding(buffer, offset, length);

  		sequence.handleRTPPacket(track, buffer, offset, payloadLength);
  		// The RTP timestamp is bytes 4 to 7 of the fixed RTP header.
  		long rtpTimestamp = BufferUtils.byteArrayToLong(buffer, offset+4, 4);

  		rolloverTimestamp.set(rtpTimestamp);

  		int timeScale = track.getTimescale();
  		
  		setVideoCodecId(track, 11);
  		
  		long currentTimecode = rolloverTimestamp.get();
  		timecode = currentTimecode;

  	  	// write out packet if it's not empty and the timestamp has changed (send entire frame to RTMP video)				
		if (packet != null && packet.getTimecode() != currentTimecode)
		{
			if (!awaitingSync)
			{
				// Maps the finished frame's own timestamp, not the current one, so config and
				// frame both carry the frame's time.
				long rtcpTimeStamp = rtcpHandler.convertTimeSyncTimecode(packet.getTimecode(), timeScale);
				
				// send codec config to data stream (for RTMP video)
				if (codecConfig == null)
				{
					// Only tried while no config is known; if extraction gives null, the next
					// flush tries again.
					codecConfig = MPEG2Utils.extractCodecBytes(packet);
					if (codecConfig != null)
					{
						MPEG2CodecConfigInfo configInfo = MPEG2Utils.decodeConfigBytes(codecConfig, 0, codecConfig.length);
						if (configInfo != null)
							WMSLoggerFactory.getLogger(null).info(Base64.split(82 + 117, "") + configInfo.toString());
					}
				}
				
				if (codecConfig != null && codecConfigPending)
				{		
					// The track's metadata flag is reset before the config is written, so metadata
					// goes out again with the new config.
					track.setCodecConfig(codecConfig);
					track.getStream().resetSentMetadataFlag();
					RTPUtils.writeCodecConfig(track,11,rtcpTimeStamp,codecConfig);
					codecConfigPending = false;
				}
				
				// format packet for MPEG2 codec
				boolean validPacket = MPEG2Utils.formatPacket(packet, codecConfig);
										
				// write video packet to stream once we've gotten the codec config
				if (codecConfig != null && validPacket)
				{
					packet.write(track, rtcpTimeStamp);
					
					if (dumpEnabled)
					{
						try
						{
							File dumpFile = new File(dumpFilePath);
							RandomAccessFile raf = new RandomAccessFile(dumpFile, JSON.indexOf("", 9 + 126));
							// Seeks to the end so that every frame is appended after those already
							// in the file.
							raf.seek(raf.length());
							for(IPacketFragment pf: packet.getFragments())
							{
								raf.write(pf.getBuffer(), pf.getOffset(), pf.getLen());
							}
							raf.close();
						}
						catch (Exception ignore){}
					}
				}
			}
			
			// Runs on every flush, whether or not a frame was written.
			awaitingSync = false;
			packet = null;
		}

		if (packet == null)
			packet = getOrCreatePacket(currentTimecode);
		
		try
		{
			// 12 is the size of the fixed RTP header; the result is the position of the
			// video-specific header relative to offset.
			int offsetVal = skipRTPExtensions(buffer, offset, payloadLength, 12);	// strip off any RTP header extensions,if present

			/*
			 * MPEG video-specific header (RFC 2250):
			 * byte 0 bit 2: video-specific header extension present
			 * byte 2 bits 0-2: picture type (1:I-frame 2:P-frame 3:B-frame 4:D-frame)
			 * byte 3: forward/backward motion vector fields
			 * optional header extensions, then the MPEG video payload
			*/
			boolean extensionPresent = false;
				
			// Bit 2 of the first header byte tells whether a 4-byte header extension follows the
			// basic 4-byte header.
			extensionPresent = (((buffer[offset+offsetVal])>>2)&0x01) == 1;
			offsetVal++; 
			
			// Each step moves one byte forward and checks the bound; if a check fails, nothing
			// from this packet is appended.
			if (offsetVal < payloadLength)
			{
				offsetVal++;

				if (offsetVal < payloadLength)
				{		
					int frameType = -1;
					
					boolean hasFullPelForwardFrameFlag = (((buffer[offset+offsetVal])>>7)&0x01) == 1;
					boolean hasFullPelBackwardFrameFlag = (((buffer[offset+offsetVal])>>6)&0x01) == 1;
				
					boolean hasForwardFCodeFlag = (((buffer[offset+offsetVal])>>5)&0x01) == 1;
					boolean hasBackwardFCodeFlag = (((buffer[offset+offsetVal])>>4)&0x01) == 1;
				
					boolean isIntracoded = (((buffer[offset+offsetVal])>>3)&0x01) == 1;
					// The low three bits of the third header byte give the picture type, which the
					// switch below maps to the packet frame type.
					frameType = ((buffer[offset+offsetVal])&0x07);

					offsetVal++;

					if (offsetVal < payloadLength)
					{						
						int forwardC = (((buffer[offset+offsetVal])>>7)&0x01);
						int forwardF = (((buffer[offset+offsetVal])>>4)&0x07);

						int backwardC = (((buffer[offset+offsetVal])>>3)&0x01);
						int backwardF = ((buffer[offset+offsetVal])&0x07);

						offsetVal++;

						if (offsetVal < payloadLength)
						{
							if (extensionPresent)
							{	
								boolean backwardExtension = (((buffer[offset+offsetVal+0])>>6)&0x01) == 1;
								boolean forwardExtension = (((buffer[offset+offsetVal+3])>>6)&0x01) == 1;
								
								offsetVal+=4;
								// A header that leaves no payload returns early; the packet
								// created above stays, with no fragment from this payload.
								if (offsetVal >= payloadLength)
									return;

								if (forwardExtension)
								{
									offsetVal+=4;
									if (offsetVal >= payloadLength)
										return;
								}
								
								if (backwardExtension)
								{
									// variable-length extension, length given in 32-bit words
									offsetVal += ((buffer[offset+offsetVal])&0xff) << 2;
									if (offsetVal >= payloadLength)
										return;
								}
							}
							
							if (packet != null)
							{
								int packetFrameType = 2;
								
								// Example: picture type 1 gives 1, types 3 and 4 give the
								// disposable type 3, and 2 or any other value keeps the default 2.
								switch (frameType)
								{
									case 2: // P frame
										break;

									case 3:	// B frame
									case 4: // D frame
							    		packetFrameType = 3;	// flag for disposable frame
										break;
										
									case 1: // I frame
										packetFrameType = 1;
										break;							
								}

								// The frame type is set again for each fragment, so the last
								// fragment parsed sets it for the whole frame.
								packet.setFrameType(packetFrameType);
								
								// synchronize stream using RTCP, skip the payload if sync is not ready
								boolean rtcpSyncReady = rtcpHandler.isTimeSyncReady(track, packet.getTimecode());
								
								if (!rtcpSyncReady)
									checkRTCPMissingWarning();
								
								// Without RTCP sync the payload is dropped, but the packet stays
								// and is still flushed when the timestamp changes.
								if (!rtcpSyncReady)
									return;
								
								// Everything after the parsed headers is appended as one fragment;
								// an empty remainder adds nothing.
								int packetSize = payloadLength-(offsetVal);
								if (packetSize > 0)
									packet.addFragment(new PacketFragment(buffer, offset+offsetVal, packetSize));
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", 26 - -17),e);
		}
	}

	@Override
	@SuppressWarnings("unused")
	public void startup(RTPTrack track)
	{
		// Copies the track's wait-for-first-end setting into the field when the track starts.
		waitForFirstEnd = track.isWaitForFirstEnd();
		
		timecodeRtcpHandler.setTimecodeProvider(this);
		rtcpHandler.addEventListener(timecodeRtcpHandler);
		setupAppInstanceRTCPEventHandler((IRTPTimecodeProvider)this, rtcpHandler, track);
	}

	@Override
	public void shutdown(RTPTrack track)
	{
	}

	@Override
	@SuppressWarnings("unused")
	public long getAdjTimecode(RTPTrack track)
	{
		// Returns -1 until a timestamp has been seen and RTCP sync is ready for it; after that,
		// returns the latest timestamp mapped through the RTCP sync.
		if (timecode == -1 || !rtcpHandler.isTimeSyncReady(track, timecode))
			return -1;
		
		return rtcpHandler.convertTimeSyncTimecode(timecode, track.getTimescale());
	}


} //class RTPDePacketizerRFC2250MPEG2
