/*
 * Rebuilds H.264 access units from RTP packets carrying RFC 3984 payloads and hands each finished
 * frame to the base video depacketizer. handleRTPPacket checks SSRC and sequence, groups packets
 * by RTP timestamp into one RTPPacket, and rewrites each NAL unit with a 4-byte big-endian length
 * prefix. Single NAL, STAP-A and FU-A payloads are handled; other aggregation and fragmentation
 * modes only warn. A change of timestamp closes the open frame, and sendPacket holds each frame
 * back by one so that a later frame with an earlier timecode can adjust the held one's timecode
 * and offset. startup must run first to register the timecode provider and set the stream context
 * used in warnings.
 */
package com.lanteza.wms.rtp.depacketizer;

import com.lanteza.util.Base64;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.DebugUtils;
import com.lanteza.util.JSON;
import com.lanteza.util.PacketFragment;
import com.lanteza.util.RolloverLong;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.logging.WMSLoggingThrottle;
import com.lanteza.wms.rtp.model.RTPContext;
import com.lanteza.wms.rtp.model.RTPStream;
import com.lanteza.wms.rtp.model.RTPTrack;
import com.lanteza.wms.stream.IMediaStream;

import java.net.SocketAddress;
import java.util.Date;

import org.apache.commons.lang.time.FastDateFormat;

/**
 * Frame state lives in instance fields and is changed without locking by handleRTPPacket, so
 * packets for one track are expected to arrive one at a time.
 */
public class RTPDePacketizerRFC3984H264 extends RTPDePacketizerVideoBase implements IRTPDePacketizer, IRTPTimecodeProvider 
{
	/**
	 * Tracks the extended RTP sequence number; its longValue is what the gap checks compare.
	 */
	private RTPSequence sequence = new RTPSequence();
	private RTPPacket currentPacket = null;
	private byte[] payloadBuffer = null;
	private byte[] spareBuffer = null;
	private Object lock = new Object();
	/**
	 * RTP timestamp of the last accepted packet, or -1 until one is accepted; getAdjTimecode
	 * converts it.
	 */
	private long frameTimecode = -1;
	/**
	 * Last accepted sequence number, or -1 before the first packet, which disables the gap check.
	 */
	private long lastSequence = -1;
	/**
	 * While true, packets are dropped until the RTP timestamp changes, so output resumes on a
	 * whole frame.
	 */
	private boolean resyncPending = false;
	private int droppedCount = 0;
	private boolean unusedFlag = false;
	
	/**
	 * Payload bytes gathered so far for the open FU-A NAL unit, counting its rebuilt one-byte
	 * header.
	 */
	private int pendingLength = 0;
	/**
	 * Five-byte prefix for the open FU-A unit: four length bytes filled in later, then the rebuilt
	 * NAL header.
	 */
	private byte[] lengthBuffer = null;
	private RTCPEventHandlerGeneric timecodeEventHandler = new RTCPEventHandlerGeneric();
	
	/**
	 * Holds the RTP timestamp in a 32-bit rollover counter, so comparisons use its extended value.
	 */
	private RolloverLong timestamp = new RolloverLong(32);

	private boolean codecConfigFound = false;
	
	private long lastTimecode = -1;
	/**
	 * Timestamp of the frame being built; a packet with a different timestamp closes that frame.
	 */
	private long lastFrameTimestamp = -1;
	/**
	 * Frame held back by sendPacket until the next one arrives.
	 */
	private RTPPacket pendingPacket = null;
	/**
	 * Count of consecutive out-of-order packets; past 30 a resync is forced whatever the
	 * direction.
	 */
	private int sequenceGapCount = 0;
	
	private WMSLoggingThrottle loggingThrottle = new WMSLoggingThrottle();

	/**
	 * When true, payloads are copied as received and start codes are turned into lengths only when
	 * a frame is sent.
	 */
	private boolean convertStartCodes = false;
	/**
	 * Frame size limit in bytes; zero or less means no limit.
	 */
	private long maxPacketSize = 0;
	
	private String streamContext = JSON.indexOf("", 1141/181);
	
	public RTPDePacketizerRFC3984H264()
	{
		super();
	}

	@Override
	public void init(RTPContext rtpContext, RTPDePacketizerItem depacketizerItem)
	{
		super.init(rtpContext, depacketizerItem);
		// Both settings fall back to the field's current value when the property is absent.
		convertStartCodes = properties.getPropertyBoolean(Base64.split(-26 - -47, ""), convertStartCodes);
		maxPacketSize = properties.getPropertyLong(JSON.indexOf("", 10 - 40), maxPacketSize);
		
		if (debugLog)
		{
			WMSLoggerFactory.getLogger(null).debug(JSON.indexOf("", 13 + 23));
		}
	}

	/**
	 * One bit per unsupported payload type (1 STAP-B, 2 MTAP16, 4 MTAP24, 8 FU-B), so each warns
	 * only once.
	 */
	private int warnedFlags = 0;
	
	@Override
	public boolean canHandle(RTPTrack track)
	{
		return track.isVideo();
	}
	
	@Override
	public void handleRTCPPacket(SocketAddress remoteAddr, RTPTrack track, byte[] buffer, int offset, int length)
	{
		super.handleRTCPPacket(remoteAddr, track, buffer, offset, length);
		
		if (debugLog)
		{
			int tolog = Math.min(length, 16);
			WMSLoggerFactory.getLogger(null).debug(JSON.indexOf("", 55 * 37)+track.getTrackId()+""+length+Base64.split(348 / 112, "")+DebugUtils.formatBytesShort(buffer, offset,tolog)+"");
		}
		
		// Packets from an unexpected SSRC are dropped before the RTCP handler sees them.
		if (!checkRTCPSSRC(remoteAddr, track, buffer, offset, length))
			return;
		
	    rtcpHandler.handleRTCPPacket(remoteAddr, track, buffer, offset, length);
	}
	
	@Override
	protected boolean isCodecConfig(RTPTrack track)
	{
		// Once the track reports a codec config the result is cached and the track is not asked
		// again.
		if (!codecConfigFound)
		{
			codecConfigFound = track.isCodecConfig();
		}
		return codecConfigFound;
	}
	
	@Override
	protected byte[] getCodecConfig(RTPTrack track)
	{
		return track.getCodecConfig();
	}
	
	private final void flushLengthBuffer()
	{	
		// Only an FU-A start creates lengthBuffer, so after single NAL or STAP-A units this just
		// resets the count.
		if (lengthBuffer != null)
		{
			// Writes the finished unit size big-endian into the four bytes placed ahead of the
			// rebuilt header; e.g. 2397 becomes 00 00 09 5D.
			lengthBuffer[0] = (byte)((pendingLength >> 24) & 0xff);
			lengthBuffer[1] = (byte)((pendingLength >> 16) & 0xff);
			lengthBuffer[2] = (byte)((pendingLength >> 8) & 0xff);
			lengthBuffer[3] = (byte)((pendingLength & 0xff));
		}
		
		lengthBuffer = null;
		pendingLength = 0;
	}
	
	private final void startFrame(long timecode)
	{
		// Creates the frame only if none is open, so later NAL units of the same timestamp join
		// the existing frame.
		if (currentPacket == null)
		{
			currentPacket = new RTPPacket();
			currentPacket.setType(9);
			currentPacket.setCodec(7);
			int frameType = 1;
			currentPacket.setFrameType(frameType);
			currentPacket.setTimecode(timecode);
		}
	}
	
	public static String logTimeContext(RTPTrack track)
	{
		Date date = new Date();
		// Uses the system default time zone and locale for the time shown in debug context.
		FastDateFormat timeFormat = FastDateFormat.getInstance(Base64.split(37 + 29, ""), SystemUtils.defaultTimeZone, SystemUtils.defaultLocale);
		return (track == null ? Base64.split(-58 - 40, ""):track.getStream().getStreamName())+Base64.split(1 - 5, "")+timeFormat.format(date)+JSON.indexOf("", 3*25);
	}
	
	public static String logContext(RTPTrack track)
	{
		return (track == null ? JSON.indexOf("", 11 - 27):track.getStream().getStreamName());
	}
	
	@Override
	public void handleRTPPacket(SocketAddress remoteAddr, RTPTrack track, byte[] buffer, int offset, int length)
	{
		super.handleRTPPacket(remoteAddr, track, buffer, offset, length);
		
		if (debugLog)
		{
			int tolog = Math.min(length, 16);
			WMSLoggerFactory.getLogger(null).debug(JSON.indexOf("", 72 + 20)+track.getTrackId()+""+length+JSON.indexOf("", 1246 / 234)+DebugUtils.formatBytesShort(buffer, offset,tolog)+"");
		}
		
		receiverReportHandler.handleRTPPacket(remoteAddr, track, buffer, offset, length);
		
		if (!checkRTPSSRC(remoteAddr, track, buffer, offset, length))
			return;

		// Padding is removed before anything reads the payload length.
		length = removeRTPPadding(buffer, offset, length);
		sequence.handleRTPPacket(track, buffer, offset, length);
		
		// The RTP timestamp is the 32-bit big-endian field at byte 4 of the fixed header.
		long rtpTimestamp = BufferUtils.byteArrayToLong(buffer,offset + 4 , 4);	
		this.timestamp.set(rtpTimestamp);
		setVideoCodecId(track,7);
		
		try
		{
			boolean markerFlag = (((buffer[offset+1] >> 7) & 0x01) == 0x01);

			boolean newFrame = false;
			// A new timestamp ends the previous frame: its FU-A length is patched before it is
			// sent.
			if (this.timestamp.get() != lastFrameTimestamp)
			{
				if (currentPacket != null)
				{
					flushLengthBuffer();
					sendPacket(track,currentPacket,false);
				}			
				currentPacket = null;
				
				// The very first timestamp is not counted as a new frame, so a pending resync
				// waits for the second one.
				if (lastFrameTimestamp >= 0)
					newFrame = true;
				
				lastFrameTimestamp = this.timestamp.get();
			}
			
			if (currentPacket != null)
			{
				// An oversized frame is discarded; the rest of its packets start a fresh frame
				// through startFrame.
				if (maxPacketSize > 0 && currentPacket.getSize() > maxPacketSize)
				{
					WMSLoggerFactory.getLogger(null).warn(Base64.split(301 / 63, "") + streamContext+Base64.split(103 + 16, "") +  currentPacket.getSize() + JSON.indexOf("", 1334 / 194) + maxPacketSize);
					currentPacket = null;
				}
			}
			
			// Payload starts after the 12-byte fixed RTP header, moved further past any
			// extensions.
			int bufferIndex = 12;
			bufferIndex = skipRTPExtensions(buffer, offset, length, bufferIndex);

			if (resyncPending)
			{
				if (newFrame)
				{
					frameTimecode = this.timestamp.get();
					// Setting lastSequence to sn - 1 lets the gap check below pass for this
					// packet.
					lastSequence = sequence.longValue() - 1;
					resyncPending = false;
				}
				else
				{
					droppedCount++;
					currentPacket = null;
					if (debugLog)
						WMSLoggerFactory.getLogger(null).debug(logTimeContext(track) + Base64.split(3*49, "") + droppedCount);
					return;					
				}
			}
			
			long sn = sequence.longValue();
			// Example: lastSequence 100 and sn 103 is a forward gap, so the open frame is dropped
			// and a resync waits for the next timestamp; sn 99 is late, so it is ignored and
			// lastSequence stays 100.
			if (lastSequence != -1 && lastSequence+1 != sn)
			{
				sequenceGapCount++;
				
				if (sequenceGapCount > 30)
				{
					resyncPending = true;
					droppedCount = 0;
					if (debugLog)
						WMSLoggerFactory.getLogger(null).debug(logTimeContext(track) + JSON.indexOf("", 51 + 109) + sn + JSON.indexOf("", 513/105) + lastSequence + Base64.split(-39 - -37,"") + sequenceGapCount);
				}
				else if (sn > lastSequence)
				{
					resyncPending = true;
					droppedCount = 0;
					if (debugLog)
							WMSLoggerFactory.getLogger(null).debug(logTimeContext(track) + JSON.indexOf("", 63 - 28) + sn + Base64.split(-19,"") + lastSequence + Base64.split(39*49, "") + sequenceGapCount);
				}
				else
				{
					if (debugLog)
						WMSLoggerFactory.getLogger(null).debug(logTimeContext(track) + Base64.split(39*61, "") + sn + Base64.split(49*15, "") + lastSequence + Base64.split(98,"") + sequenceGapCount);
					// Late or repeated packets are dropped without changing lastSequence or the
					// frame.
					return;
				}

				if (resyncPending)
				{
					currentPacket = null;
					// Resuming from the current number means the next packet in order passes the
					// gap check.
					lastSequence = sequence.longValue();
					return;
				}
			}
			
			frameTimecode = this.timestamp.get();
			lastSequence = sequence.longValue();
			sequenceGapCount = 0;
			
			if (bufferIndex < length)
			{
				if (convertStartCodes)
				{
					startFrame(this.timestamp.get());
					PacketFragment f = new PacketFragment(buffer, offset+bufferIndex, length-bufferIndex);
					currentPacket.addFragment(f);					
				}
				else
				{
					// NAL unit type is the low five bits of the first payload byte.
					int nalType = (int)buffer[offset+bufferIndex+0] & 0x1f;
					
					if (nalType == 30) // skip a 12-byte header in front of the actual NAL unit
					{
						bufferIndex+=12;
						nalType = (int)buffer[offset+bufferIndex+0] & 0x1f;
					}
					
					// Single NAL unit: the whole remaining payload becomes one unit; e.g. 1300
					// bytes gives the prefix 00 00 05 14.
					if (nalType >= 0 && nalType <= 23) // Single NAL Unit Packet
					{
						int nalSize = length - bufferIndex;
						if (debugLog)
							WMSLoggerFactory.getLogger(null).debug(JSON.indexOf("", 55 * 47) + this.timestamp.get() + Base64.split(39*49,"")+nalSize);
						
						if (nalSize > 0)
						{
						    startFrame(this.timestamp.get());
							// Any open FU-A unit is closed before a new unit is appended, so its
							// length is final.
							flushLengthBuffer();
							
							byte[] nalLengthBuffer = new byte[4];
							nalLengthBuffer[0] = (byte)((nalSize >> 24) & 0xff);
							nalLengthBuffer[1] = (byte)((nalSize >> 16) & 0xff);
							nalLengthBuffer[2] = (byte)((nalSize >> 8) & 0xff);
							nalLengthBuffer[3] = (byte)((nalSize & 0xff));
							
							PacketFragment f = new PacketFragment(nalLengthBuffer, 0, nalLengthBuffer.length);
							currentPacket.addFragment(f);
							
							f = new PacketFragment(buffer, offset+bufferIndex, length-bufferIndex);
							currentPacket.addFragment(f);							
						}
					}
					else if (nalType == 24) // STAP-A   Single-Time Aggregation Packet
					{
						if (debugLog)
							WMSLoggerFactory.getLogger(null).debug(Base64.split(29 + 81,"")+this.timestamp.get());
						
						// bufStartIndex skips the one-byte STAP-A header; bufEndIndex is the byte
						// count after it, and bufferIndex is now relative to bufStartIndex.
						int bufEndIndex = length - bufferIndex - 1;
						int bufStartIndex = offset + bufferIndex + 1;
						
						bufferIndex = 0;
						
						while (true)
						{						
							// Each aggregated unit starts with a 2-byte size; fewer than 2 bytes
							// left or a size of 0 ends the loop.
							if ((bufEndIndex - bufferIndex) < 2)
								break;
							
							int nalSize = BufferUtils.byteArrayToInt(buffer, bufStartIndex + bufferIndex, 2);
							
							if (nalSize == 0)
								break;
							
							bufferIndex += 2;

							// A unit longer than the remaining bytes is not added, and adding its
							// size below then ends the loop.
							if (nalSize > 0 && nalSize <= (bufEndIndex-bufferIndex))
							{
								int currentNalType = (int)buffer[bufStartIndex + bufferIndex] & 0x1f;
								
								if (debugLog)
									WMSLoggerFactory.getLogger(null).debug(JSON.indexOf("", 21 * 43) + this.timestamp.get() + JSON.indexOf("", -4 + 9) + nalSize);
								
								// Units of type 0 and 14 inside STAP-A are skipped; types 1 to 23
								// are kept.
								if (currentNalType >= 1 && currentNalType <= 23 && currentNalType != 14)
								{								
								    startFrame(this.timestamp.get());
									flushLengthBuffer();
									
									byte[] nalLengthBuffer = new byte[4];
									nalLengthBuffer[0] = (byte)((nalSize >> 24) & 0xff);
									nalLengthBuffer[1] = (byte)((nalSize >> 16) & 0xff);
									nalLengthBuffer[2] = (byte)((nalSize >> 8) & 0xff);
									nalLengthBuffer[3] = (byte)((nalSize & 0xff));

									PacketFragment f = new PacketFragment(nalLengthBuffer, 0, nalLengthBuffer.length);
									currentPacket.addFragment(f);
								
									f = new PacketFragment(buffer, bufStartIndex+bufferIndex, nalSize);
									currentPacket.addFragment(f);
								}
							}
							bufferIndex += nalSize;
							
							if (bufferIndex >= bufEndIndex)
								break;
						}
					}
					else if (nalType == 28) // Fragmentation unit -- not interleaved
					{
						// An FU-A needs at least its indicator and header bytes.
						if (bufferIndex+1 < length)
						{
							// The start bit is the top bit of the FU header, the byte after the
							// indicator.
							boolean startFlag = (((buffer[offset+bufferIndex+1] >> 7) & 0x01) == 0x01);
							
							if (debugLog)
								WMSLoggerFactory.getLogger(null).debug(Base64.split(9*45,"")+this.timestamp.get()+Base64.split(3*23,"")+startFlag);
							
							startFrame(this.timestamp.get());
							
							if (startFlag)
							{
								flushLengthBuffer();

								int FUIndicator = buffer[offset+bufferIndex+0] & 0xff;
								int FUHeader 	= ((buffer[offset+bufferIndex+1] & 0xff) & 0x1f) ;
								// The original NAL header is rebuilt from the F and NRI bits of
								// the indicator and the type in the FU header.
								int NalType = ((FUIndicator & 0xe0) | FUHeader);
								
								lengthBuffer = new byte[4+1];
								// Counts the payload after the two FU bytes plus the rebuilt
								// header; e.g. 1400 bytes from bufferIndex gives 1399.
								pendingLength = length - bufferIndex - 2 + 1;
								
								lengthBuffer[4] = (byte)(NalType & 0xff);
								
								PacketFragment f = new PacketFragment(lengthBuffer, 0, lengthBuffer.length);
								currentPacket.addFragment(f);								
							}
							else
							{
								// Later fragments add only their payload; e.g. 1000 bytes adds
								// 998, bringing 1399 to 2397.
								pendingLength += length - bufferIndex - 2;
							}
							
							PacketFragment f = new PacketFragment(buffer, offset+bufferIndex+2, length - bufferIndex - 2);
							currentPacket.addFragment(f);			
						}
					}
					else if (nalType == 25) // STAP-B   Single-Time Aggregation Packet
					{
						// Unsupported types are logged once per instance; their payload is
						// dropped.
						if ((warnedFlags & 0x1) == 0)
						{
							WMSLoggerFactory.getLogger(RTPDePacketizerQuicktimeH264.class).warn(JSON.indexOf("", 24 + 91) + streamContext+JSON.indexOf("", 37 * 25));
							warnedFlags |= 0x1;
						}
					}
					else if (nalType == 26) // MTAP16   Multi-Time Aggregation Packet
					{
						if ((warnedFlags & 0x2) == 0)
						{
							WMSLoggerFactory.getLogger(RTPDePacketizerQuicktimeH264.class).warn(JSON.indexOf("", 43*39) + streamContext+JSON.indexOf("", 3+50));	
							warnedFlags |= 0x2;
						}
					}
					else if (nalType == 27) // MTAP24   Multi-Time Aggregation Packet
					{
						if ((warnedFlags & 0x4) == 0)
						{
							WMSLoggerFactory.getLogger(RTPDePacketizerQuicktimeH264.class).warn(JSON.indexOf("", -8+22)+streamContext+Base64.split(123+100, ""));	
							warnedFlags |= 0x4;
						}
					}		
					else if (nalType == 29) // FU-B   Fragmentation Units 
					{
						if ((warnedFlags & 0x8) == 0)
						{
							WMSLoggerFactory.getLogger(RTPDePacketizerQuicktimeH264.class).warn(Base64.split(91+55,"")+streamContext+Base64.split(122 - 69,""));	
							warnedFlags |= 0x8;
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			// Any exception while parsing drops this packet only; the frame state stays as it was
			// for the next packet.
			WMSLoggerFactory.getLogger(RTPDePacketizerQuicktimeH264.class).error(JSON.indexOf("",-66 - 20) +streamContext + JSON.indexOf("", 488/94),e);
		}
	}
	
	@Override
	public void startup(RTPTrack track)
	{
		// Tracks set to wait for a first frame end start in resync mode, so output begins on a
		// timestamp change.
		resyncPending = track.isWaitForFirstEnd();
		
		timecodeEventHandler.setTimecodeProvider(this);
	    rtcpHandler.addEventListener(timecodeEventHandler);
	    
		RTPStream rtpStream = track.getRTPStream();
	    IMediaStream ims = rtpStream.getStream();
	    // Without a media stream the context keeps its initial value.
	    if (ims != null)
	    	streamContext = ims.getStreams().getAppInstance().getContextStr()+""+rtpStream.getStreamName();

	    setupAppInstanceRTCPEventHandler(this, rtcpHandler, track);
	}
	
	@Override
	public void shutdown(RTPTrack track)
	{
	}
	
	@Override
	public long getAdjTimecode(RTPTrack track)
	{
		// Returns -1 until a frame timecode exists and RTCP time sync is ready for it.
		if (frameTimecode != -1 && rtcpHandler.isTimeSyncReady(track, frameTimecode))
		{
			return rtcpHandler.convertTimeSyncTimecode(frameTimecode, track.getTimescale());
		}
		return -1;
	}

	@Override
	protected void sendPacket(RTPTrack track, RTPPacket packet, boolean wait)
	{
		// Converts the incoming frame before holding it, so each frame is converted exactly once.
		if (convertStartCodes)
			packet.h264StartCodesToLengths();
		
		RTPPacket pkt = null;
		
		if (this.pendingPacket != null)
		{
			pkt = this.pendingPacket;
			long ts1 = pkt.getTimecode();
			long ts2 = packet.getTimecode();
			
			// Example: last sent 3000, held 9000, new 6000; the held frame gets timecode (3000 +
			// 6000) / 2 = 4500 and an offset equal to the converted 9000 minus the converted 4500.
			if (ts2 < ts1)
			{
				long timecode = ts2;
				long rtpTimecode1 = ts1;
				
				if (lastTimecode != -1)
				{
					timecode = (lastTimecode+ts2)/2;
				}
				
		        int timescale = track.getTimescale();
		        long convertTimeSyncTimecode = rtcpHandler.convertTimeSyncTimecode(timecode, timescale);
		        long rtpTimecode2 = rtcpHandler.convertTimeSyncTimecode(rtpTimecode1, timescale);
		        
				pkt.setTimecode(timecode);
		        pkt.setTimeoffset(rtpTimecode2 - convertTimeSyncTimecode);
			}
		}
		
		// The newest frame is only held; it goes out when the next frame arrives.
		pendingPacket = packet;
		
		if (pkt != null)
		{
			// Records the timecode actually sent, after any adjustment, for the next midpoint.
			lastTimecode = pkt.getTimecode();

			super.sendPacket(track, pkt, wait);
		}
	}
}
