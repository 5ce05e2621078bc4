/*
 * Feeds packets of a live stream already held by the same application instance into a Publisher,
 * restamping each packet's timecode relative to where this provider joined. The constructor
 * records the sequence number and timecode of the newest packet. The first play() call sends the
 * last key frame, and each call forwards every packet whose sequence number is past lastSeq.
 * writePacket() uses firstLiveTimecode, timeoffset and duration to compute output timecodes and to
 * end playback once duration is reached.
 */
package com.lanteza.wms.stream.publish;

import com.lanteza.util.FLVUtils;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.IMediaStream;

import java.util.List;

public class PublishingProviderLive implements IPublishingProvider
{	
	private long timeoffset = 0L;
	private String streamName = null;
	private boolean isFirstPacket = true;
	/**
	 * Sequence number of the last packet forwarded; -1 until a packet has been seen.
	 */
	private long lastSeq = -1L;
	/**
	 * Absolute timecode that maps to output time zero, before timeoffset is added.
	 */
	private long firstLiveTimecode = -1L;
	private long firstRealTimecode = -1L;
	/**
	 * While true, video packets that are not key frames are dropped, but audio and data packets
	 * still pass.
	 */
	private boolean waitForKeyFrame = true;
	private boolean isDebugLog = false;
	private boolean isFirstVideo = true;
	private boolean isFirstAudio = true;
	
	/**
	 * Zero means no limit; otherwise output stops once the relative timecode reaches this value,
	 * in the same units as packet timecodes.
	 */
	private long duration = 0;
	private boolean moreInFile = true;
	
    public PublishingProviderLive(Publisher engine,long timeoffset,String streamName)
	{
		this.timeoffset = timeoffset;
		this.streamName = streamName;
		
		IMediaStream mediaStream = engine.getAppInstance().getStreams().getStream(this.streamName);
		if (mediaStream == null)
			return;

		List<AMFPacket> playPackets = mediaStream.getPlayPackets();
		if (playPackets.size() == 0)
			return;
		AMFPacket lastPacket = playPackets.get(playPackets.size()-1);
		
		lastSeq = lastPacket.getSeq();
		firstLiveTimecode	= lastPacket.getAbsTimecode();
		isDebugLog 			= WMSLoggerFactory.getLogger(PublishingProviderLive.class).isDebugEnabled();
	}

	public void close()
    {}

	/**
	 * Returns true while publishing should continue, including when the source stream or its
	 * packet list is absent.
	 */
	public boolean play(Publisher engine)
	{
		IMediaStream mediaStream = engine.getAppInstance().getStreams().getStream(streamName);
		if (mediaStream == null)
			return true;

		List<AMFPacket> playPackets = mediaStream.getPlayPackets();
		if (playPackets.size() == 0)
			return true;

		if (firstRealTimecode == -1)
			firstRealTimecode = System.currentTimeMillis();
		
		if (isFirstPacket)
		{
			AMFPacket lastPacket = playPackets.get(playPackets.size()-1);
			// Covers a source that had no packets when the constructor ran.
			if (lastSeq == -1)
			{
				lastSeq = lastPacket.getSeq();
				firstLiveTimecode	= lastPacket.getAbsTimecode();
			}
			
			
			// send the last key frame to start the live stream
			AMFPacket lastKeyFrame = mediaStream.getLastKeyFrame();
			if (lastKeyFrame != null)
			{				
				// Both writes use firstLiveTimecode, so the empty audio marker and the key frame
				// both go out at relative time 0, which is timeoffset.
				writePacket(mediaStream,engine,null,firstLiveTimecode);
				writePacket(mediaStream,engine,lastKeyFrame,firstLiveTimecode);
			}
			
			isFirstPacket = false;
		}
		
		
		AMFPacket packet = playPackets.get(playPackets.size()-1);
		if (packet.getSeq() != lastSeq)	
		{
			WMSLoggerFactory.getLogger(PublishingProviderLive.class).debug("start: "+playPackets.size()+":"+packet.getSeq()+":"+lastSeq);

			// Assumes the list holds consecutive sequence numbers: with 10 packets, newest seq 105
			// and lastSeq 100, startOfs is 10-5=5, so indices 5 to 9 carry seqs 101 to 105. A gap
			// wider than the list gives a negative offset.
			int startOfs = (int)(playPackets.size() - (packet.getSeq() - lastSeq));
			if (startOfs < 0)
			{
				// if publishing falls behind, wait for the next key frame.
				waitForKeyFrame = true;
				startOfs = 0;
			}
			
			int i;
			AMFPacket iPacket = null;
			for(i=startOfs;i<playPackets.size();i++)
			{
				iPacket = playPackets.get(i);
								
				if (waitForKeyFrame && iPacket.getType() == 9)
				{
					if (FLVUtils.isVideoKeyFrame(iPacket))
						waitForKeyFrame = false;
					else {
						continue;
					}
				}
				
				writePacket(mediaStream,engine,iPacket,-1);
				
				// Only packets handed to writePacket advance lastSeq; skipped video frames do not.
				lastSeq = iPacket.getSeq();
			}
		}
		
		// Becomes false only when writePacket reaches the duration limit.
		return moreInFile;
	}
	
	/**
	 * A negative packetTimecode means the packet's own absolute timecode is used, and a null
	 * packet sends a zero-length audio packet.
	 */
	private void writePacket(IMediaStream mediaStream,Publisher engine,AMFPacket packet,long packetTimecode)
	{
		if (packetTimecode < 0)
		{
			packetTimecode = packet.getAbsTimecode();
		}
		
		long streamTimecode = packetTimecode-firstLiveTimecode;
		// Packets older than the join point are dropped without output.
		if (streamTimecode < 0)
			return;
		
		// For example, with duration 30000 a packet 30000 past the join point is not sent, and
		// play() then reports the end.
		if (duration > 0 && streamTimecode >= duration)
		{
			moreInFile = false;
			return;
		}
		
		
		long outTimeCode = streamTimecode+timeoffset;
		
		if (packet == null)
		{
			if (isDebugLog)
				WMSLoggerFactory.getLogger(PublishingProviderLive.class).debug("live: aud:"+outTimeCode+":"+"zero");

			engine.addAudioData(new byte[0],0,outTimeCode);						
		}
		else {
		
			switch(packet.getType())
			{
		
				case 8:
					if (isDebugLog)
						WMSLoggerFactory.getLogger(PublishingProviderLive.class).debug("live: aud:"+outTimeCode+":"+packet.getSeq());
		
					// Before the first audio packet, and likewise before the first video packet,
					// the codec config packet in effect at that packet's timecode is sent with the
					// same output timecode.
					if (isFirstAudio)
					{
						AMFPacket audioConfigPacket = mediaStream.getAudioCodecConfigPacket(packet.getAbsTimecode()); 
						if (audioConfigPacket != null)
							engine.addAudioData(audioConfigPacket.getData(),audioConfigPacket.getSize(),outTimeCode);
						isFirstAudio = false;
					}
		
					engine.addAudioData(packet.getData(),packet.getSize(),outTimeCode);
					break;
		
				case 9:
					if (isDebugLog)
						WMSLoggerFactory.getLogger(PublishingProviderLive.class).debug("live: vi"+(FLVUtils.isVideoKeyFrame(packet) ? "k" : "p")+":"+outTimeCode+":"+packet.getSeq());
		
					if (isFirstVideo)
					{
						AMFPacket videoConfigPacket = mediaStream.getVideoCodecConfigPacket(packet.getAbsTimecode());
						if (videoConfigPacket != null)
							engine.addVideoData(videoConfigPacket.getData(),videoConfigPacket.getSize(),outTimeCode);
						isFirstVideo = false;
					}
					engine.addVideoData(packet.getData(),packet.getSize(),outTimeCode);
					break;
		
				case 15:
				case 18:
					if (isDebugLog)
						WMSLoggerFactory.getLogger(PublishingProviderLive.class).debug("live: dat:"+outTimeCode+":"+packet.getSeq());
		
					engine.addDataData(packet.getData(),packet.getSize(),outTimeCode);
					break;
			}
		}

	}

	/**
	 * Seeking is not supported on a live source, so both overloads report failure.
	 */
	public boolean seek(long seekPoint)
	{
		return false;
	}
	
	public boolean seek(long seekPoint, int sourceType)
	{
		return false;
	}

	public long getDuration() 
	{
		return duration;
	}

	public void setDuration(long duration) 
	{
		this.duration = duration;
	}

	public void setRealTimeStartTime(long startTime) {
		firstRealTimecode = startTime;		
	}

}
