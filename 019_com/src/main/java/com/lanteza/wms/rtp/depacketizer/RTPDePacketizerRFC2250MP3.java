/*
 * Reassembles MPEG audio frames from RTP packets that carry the RFC 2250 four-byte audio header,
 * and writes each complete frame to the track once RTCP time sync is ready. A packet with fragment
 * offset zero starts a frame, and decoding its MP3 header gives the frame's expected size. Later
 * fragments are appended only while sequence numbers stay contiguous. The RTP timestamp is widened
 * by a 32-bit rollover counter, and the shared rtcpHandler maps it to the output timecode, both
 * for writes and for getAdjTimecode.
 */
package com.lanteza.wms.rtp.depacketizer;

import com.lanteza.util.Base64;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.DebugUtils;
import com.lanteza.util.JSON;
import com.lanteza.util.PacketFragment;
import com.lanteza.util.RolloverLong;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.rtp.model.RTPContext;
import com.lanteza.wms.rtp.model.RTPTrack;

import java.net.SocketAddress;
import java.util.Locale;

import javazoom.jl.decoder.buffered.MP3BufferedDecoder;
import javazoom.jl.decoder.buffered.MP3HeaderData;

public class RTPDePacketizerRFC2250MP3 extends RTPDePacketizerAudioBase implements IRTPDePacketizer, IRTPTimecodeProvider
{

	/**
	 * startup gives this handler this object as its timecode provider and adds it as a listener on
	 * rtcpHandler.
	 */
	private RTCPEventHandlerGeneric timecodeRtcpHandler = new RTCPEventHandlerGeneric();
	private RTPSequence sequence = new RTPSequence();
	/**
	 * Latest widened RTP timestamp; it stays -1 until the first RTP packet, and getAdjTimecode
	 * treats -1 as having no timecode.
	 */
	private long timecode = -1;
	/**
	 * Widens the 32-bit RTP timestamp across wraparound so that timecodes keep increasing.
	 */
	private RolloverLong rolloverTimestamp = new RolloverLong(32);
	private RTPPacket packet = null;
	/**
	 * Sequence number of the last packet that got through parsing, used to find gaps between
	 * fragments of one frame.
	 */
	private long lastSequence = -1;
	/**
	 * Starts true and is set again after a sequence gap; while it is true, continuation fragments
	 * are dropped until a packet with fragment offset zero arrives.
	 */
	private boolean awaitingSync = true;
	/**
	 * Expected byte count of the frame being built, counted from its 4-byte MP3 header, or -1 when
	 * no decoded frame is in progress.
	 */
	private int frameSize = -1;
	
	public RTPDePacketizerRFC2250MP3()
	{
	}

    @Override
    public void init(RTPContext rtpContext, RTPDePacketizerItem item)
    {
    	super.init(rtpContext,item);
		if (debugLog)
			WMSLoggerFactory.getLogger(null).debug(JSON.indexOf("", 110 + 24));
    }

	@Override
	public boolean canHandle(RTPTrack track)
	{
		if (track.isAudio())
		{
			String sdpCodec = track.getSampleType();
			if (sdpCodec != null)
			{
				String lowerSDPCodec = sdpCodec.toLowerCase(Locale.ENGLISH);
				// A track matches only if its lower-cased sample type has this prefix and its RTP
				// map type is 14, the static MPEG audio payload type.
				if (lowerSDPCodec.startsWith(Base64.split(17 + 108, "")) && track.getRTPMapType() == 14)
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
    		WMSLoggerFactory.getLogger(null).debug(JSON.indexOf("", 301 / 65)+track.getTrackId()+""+length+Base64.split(709 / 225, "")+DebugUtils.formatBytesShort(buffer, offset,dumpLength) + "");
    	}

  		// RTCP packets from another SSRC are dropped before they can change the time sync.
  		if (!checkRTCPSSRC(fromAddress, track, buffer, offset, length))
			return;

		rtcpHandler.handleRTCPPacket(fromAddress, track, buffer, offset, length);
    }

    /**
     * The timecode argument is used only when a new packet is created, so an existing packet keeps
     * the timestamp of its first fragment.
     */
    private final RTPPacket getOrCreatePacket(long timecode)
	{
		if (packet == null)
		{
			packet = new RTPPacket();
			packet.setType(8);
			packet.setCodec(2);
			packet.setFrameType(15);
			packet.setTimecode(timecode);
		}
		return packet;
	}

	@Override
	@SuppressWarnings("deprecation")
	public void handleRTPPacket(SocketAddress fromAddress, RTPTrack track, byte[] buffer, int offset, int length)
	{
		super.handleRTPPacket(fromAddress, track, buffer, offset, length);
		
    	if (debugLog)
    	{
    		int dumpLength = Math.min(length, 16);
    		WMSLoggerFactory.getLogger(null).info(JSON.indexOf("", 35 * 51)+track.getTrackId()+""+length+JSON.indexOf("", 296 / 91)+DebugUtils.formatBytesShort(buffer, offset,dumpLength) + "");
    	}

  		// The receiver report handler sees every packet, including those that the SSRC check below
  		// rejects.
  		receiverReportHandler.handleRTPPacket(fromAddress, track, buffer, offset, length);

  		if (!checkRTPSSRC(fromAddress, track, buffer, offset, length))
  			return;

  		// End of the payload with RTP padding removed; every later bound uses this value rather
  		// than length.
  		int payloadLength = removeRTPPadding(buffer, offset, length);
  		
  		sequence.handleRTPPacket(track, buffer, offset, payloadLength);
  		// The RTP timestamp is bytes 4 to 7 of the fixed RTP header.
  		long rtpTimestamp = BufferUtils.byteArrayToLong(buffer, offset+4, 4);

  		rolloverTimestamp.set(rtpTimestamp);
  		timecode = rolloverTimestamp.get();
	  	
  		int timeScale = track.getTimescale();

  		setAudioCodecId(track, 2);

  		try
		{
			/*
			 * MPEG audio-specific header (RFC 2250):
			 * 16 bits MBZ
			 * 16 bits fragment offset
			 * followed by the MPEG audio payload
			 */

			int fragmentOffset;

			// 12 is the size of the fixed RTP header; the result is the position of the RFC 2250
			// header relative to offset, after any header extension.
			int offsetVal = skipRTPExtensions(buffer, offset, payloadLength, 12);

			offsetVal += 2;	//	MBZ

			fragmentOffset = BufferUtils.byteArrayToInt(buffer, offset+offsetVal, 2);
			offsetVal += 2;

			RTPPacket framePacket = null;

			if (fragmentOffset > 0)
			{
				// continuation of a frame: only appended if no packet was lost since the previous one
				if (!awaitingSync)
				{
					// Example: previous 100 and current 101 appends the fragment; current 103 sets
					// awaitingSync, so this and later fragments are dropped and the partial frame
					// is never written.
					if (sequence.longValue() != lastSequence+1) 
						awaitingSync = true;
					else
					{
						framePacket = getOrCreatePacket(rolloverTimestamp.get());
						framePacket.addFragment(new PacketFragment(buffer, offset+offsetVal, payloadLength-offsetVal));
					}
				}
			}
			else
			{
				awaitingSync = false;

				// A new frame start throws away any unfinished earlier frame.
				frameSize = -1;
				packet = null;

				byte []audioHeaderb = new byte[4];
				System.arraycopy(buffer, offset+offsetVal, audioHeaderb, 0, audioHeaderb.length);

				MP3HeaderData audioHeader = new MP3HeaderData();

				// syncHeader returns 0 when these four bytes are not a valid frame header; in that
				// case nothing is buffered and framePacket stays null.
				int header = MP3BufferedDecoder.syncHeader((byte)0, audioHeaderb, audioHeader);
				if (header != 0)
				{
					MP3BufferedDecoder.decodeHeader(header, 0, audioHeader) ;

					frameSize = MP3BufferedDecoder.calculateFrameSize(audioHeader);

					// The appended payload includes the header bytes, so the size check below has
					// to count them too.
					frameSize += 4;

					framePacket = getOrCreatePacket(rolloverTimestamp.get());

					framePacket.addFragment(new PacketFragment(buffer, offset+offsetVal, payloadLength-offsetVal));
				}
			}

			// Example: frameSize 418 sent as 200 bytes at offset 0 and then 218 bytes at offset
			// 200; after the first packet 200 < 418, and the second brings the total to 418, so
			// the frame is written.
			if (framePacket != null && frameSize != -1)
			{
				// synchronize stream using RTCP,clear packet if sync is not ready to write
				boolean rtcpSyncReady = rtcpHandler.isTimeSyncReady(track, this.packet.getTimecode());
				
				// Without RTCP sync the partial frame is dropped, because there is no mapping for
				// its timestamp yet.
				if (!rtcpSyncReady)
				{
					packet = null;
					frameSize = -1;

					checkRTCPMissingWarning();
				}
				else if (framePacket.getSize() >= frameSize)
				{	            
					long rtcpTimeStamp = rtcpHandler.convertTimeSyncTimecode(rolloverTimestamp.get(), timeScale);

					if (debugLog)
						framePacket.setDebugLog(true);
					
					framePacket.write(track, rtcpTimeStamp);
					packet = null;
					frameSize = -1;
				}
			}

			// Updated even when a fragment was dropped. After a gap, the next contiguous fragment
			// is still refused because awaitingSync stays set.
			lastSequence = sequence.longValue();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(null).error(Base64.split(86 + 87, ""),e);
		}
	}

	@Override
	@SuppressWarnings("unused")
	public void startup(RTPTrack track)
	{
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

} //class RTPDePacketizerRFC2250MP3
