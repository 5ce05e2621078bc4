/*
 * Assembles MPEG-4 video frames from RTP packets by adding every payload that shares an RTP
 * timestamp to one packet. A packet that arrives with a new timestamp flushes the previous frame.
 * The flush maps its timecode through RTCP and gets codec config, first from the track and else
 * from the frame data. It writes that config once, then formats and writes the frame. The first
 * assembled frame is discarded, and payloads are kept only after RTCP time sync is ready. The
 * payload after the RTP header is appended as it is, with no codec-specific header parsed.
 */
package com.lanteza.wms.rtp.depacketizer;

import com.lanteza.util.Base64;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.DebugUtils;
import com.lanteza.util.JSON;
import com.lanteza.util.PacketFragment;
import com.lanteza.util.RolloverLong;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.media.mpeg4.MPEG4CodecConfigInfo;
import com.lanteza.wms.media.mpeg4.MPEG4Utils;
import com.lanteza.wms.rtp.model.RTPContext;
import com.lanteza.wms.rtp.model.RTPTrack;
import com.lanteza.wms.util.RTPUtils;

import java.net.SocketAddress;
import java.util.Locale;

public class RTPDePacketizerRFC3106MPEG4 extends RTPDePacketizerVideoBase implements IRTPDePacketizer, IRTPTimecodeProvider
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
	 * Starts true, so the first flushed frame is thrown away; each flush after that writes.
	 */
	private boolean awaitingSync = true;
	/**
	 * Codec config bytes; getting them is retried on each flush until it succeeds, and after that
	 * they are kept.
	 */
	private byte[] codecConfig = null;
	/**
	 * Ensures the codec config is written to the track just once.
	 */
	private boolean codecConfigPending = true;
	
	public RTPDePacketizerRFC3106MPEG4()
	{
	}

    @Override
    public void init(RTPContext rtpContext, RTPDePacketizerItem item)
    {
    	super.init(rtpContext,item);
		if (debugLog)
			WMSLoggerFactory.getLogger(null).debug(JSON.indexOf("", 17 - -52));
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
				// A track matches when its lower-cased sample type starts with this prefix; the
				// RTP map type is not tested.
				if(lowerSDPCodec.startsWith(JSON.indexOf("", -45 - -41)))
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
    		WMSLoggerFactory.getLogger(null).debug(JSON.indexOf("", 30 - 23)+track.getTrackId()+""+length+Base64.split(123 + 74, "")+DebugUtils.formatBytesShort(buffer, offset,dumpLength) + "");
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
			packet.setCodec(10);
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
    		WMSLoggerFactory.getLogger(null).debug(Base64.split(889 / 189, "")+track.getTrackId()+""+length+JSON.indexOf("", 883 / 165)+DebugUtils.formatBytesShort(buffer, offset,dumpLength) + "");
    	}

  		// The receiver report handler sees every packet, including those that the SSRC check below
  		// rejects.
  		receiverReportHandler.handleRTPPacket(fromAddress, track, buffer, offset, length);

  		if (!checkRTPSSRC(fromAddress, track, buffer, offset, length))
  			return;

  		int payloadLength = removeRTPPadding(buffer, offset, length);
  		
  		sequence.handleRTPPacket(track, buffer, offset, payloadLength);
  		// The RTP timestamp is bytes 4 to 7 of the fixed RTP header.
  		long rtpTimestamp = BufferUtils.byteArrayToLong(buffer, offset+4, 4);

  		rolloverTimestamp.set(rtpTimestamp);

  		int timeScale = track.getTimescale();
  		
  		setVideoCodecId(track, 10);
  		
  		long currentTimecode = rolloverTimestamp.get();
  		timecode = currentTimecode;

  	  	// write out packet if it's not empty and the timestamp has changed (send entire frame to RTMP video)				
		if (packet != null && packet.getTimecode() != currentTimecode)
		{
			if (!awaitingSync)
			{
				long rtcpTimeStamp = rtcpHandler.convertTimeSyncTimecode(packet.getTimecode(), timeScale);
									
				// send codec config to data stream (for RTMP video)
				if (codecConfig == null)
				{
					if (codecConfig == null)
						codecConfig = track.getConfigBytes();
					
					if (codecConfig == null)
						codecConfig = MPEG4Utils.extractCodecBytes(packet);

					if (codecConfig != null)
					{
						MPEG4CodecConfigInfo configInfo = MPEG4Utils.decodeConfigBytes(codecConfig, 0, codecConfig.length);
						if (configInfo != null)
							WMSLoggerFactory.getLogger(null).info(JSON.indexOf("", 54 - 9) + configInfo.toString());
					}
				}
				
				if (codecConfig != null && codecConfigPending)
				{		
					track.setCodecConfig(codecConfig);
					// The track's metadata flag is reset before the config is written, so metadata
					// goes out again with it.
					track.getStream().resetSentMetadataFlag();
					RTPUtils.writeCodecConfig(track,10,rtcpTimeStamp,codecConfig);
					codecConfigPending = false;
				}
				
				// format packet for MPEG4 codec
				boolean validPacket = MPEG4Utils.formatPacket(packet, codecConfig);
										
				// write video packet to stream once we've gotten the codec config
				if (codecConfig != null && validPacket)
				{
					packet.write(track, rtcpTimeStamp);
				}
			}
			
			// Runs on every flush, whether or not the frame was written.
			awaitingSync = false;
			packet = null;
		}

		if (packet == null)
			packet = getOrCreatePacket(currentTimecode);

		try
		{
			// 12 is the size of the fixed RTP header; the result is the payload start relative to
			// offset.
			int offsetVal = skipRTPExtensions(buffer, offset, payloadLength, 12);	// strip off any RTP header extensions,if present

			if (packet != null)
			{															
				// synchronize stream using RTCP, skip the payload if sync is not ready
				boolean rtcpSyncReady = rtcpHandler.isTimeSyncReady(track, packet.getTimecode());
				
				if (!rtcpSyncReady)
					checkRTCPMissingWarning();
				
				// Without RTCP sync the payload is dropped, but the packet stays and is still
				// flushed when the timestamp changes.
				if (!rtcpSyncReady)
					return;
				
				// Example: payloadLength 1000 with no extension gives offsetVal 12, so 988 bytes
				// are appended.
				int packetSize = payloadLength-(offsetVal);
				if (packetSize > 0)
					packet.addFragment(new PacketFragment(buffer, offset+offsetVal, packetSize));
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(null).error(Base64.split(1131 / 222, ""),e);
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
		// Registers this object as the timecode provider for the application instance's RTCP
		// events.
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


}
