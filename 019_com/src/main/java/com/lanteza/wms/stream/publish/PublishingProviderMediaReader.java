/*
 * Publishes a stored media file through a Publisher, paced to wall-clock time. The constructor
 * splits the name into stream name and extension, opens a media reader chosen by extension, and
 * prepares a playlist cursor. An optional seek() sets startTimecode. Each play() call then reads
 * packets up to startTimecode plus the milliseconds elapsed since the first call, and forwards
 * them with timecodes relative to startTimecode and shifted by timeoffset. close() releases the
 * reader.
 */
package com.lanteza.wms.stream.publish;

import com.lanteza.util.FLVUtils;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.plugin.integration.publish.PublishingProviderOnDemand;
import com.lanteza.wms.stream.IMediaReader;
import com.lanteza.wms.stream.MediaReaderFactory;
import com.lanteza.wms.stream.PlaylistSeekResult;
import com.lanteza.wms.stream.file.PlaylistCursor;
import com.lanteza.wms.stream.file.PlaylistReaderWriteResults;
import com.lanteza.wms.stream.file.PlaylistWriteControl;
import com.lanteza.wms.util.ModuleUtils;

import java.util.ArrayList;
import java.util.List;

public class PublishingProviderMediaReader implements IPublishingProvider
{
	private String streamName = "unknown";
	private String streamExt = "flv";

	private long timeoffset = 0L;
	/**
	 * Wall-clock instant that playback is paced from; -1 until the first play() call or
	 * setRealTimeStartTime().
	 */
	private long throttleTime = -1L;
	private Publisher publisher = null;

	/**
	 * File timecode that corresponds to output time zero, set by a successful seek.
	 */
	private long startTimecode = 0L;
	private IMediaReader mediaReader = null;
	
	private PlaylistCursor flvCursor = null;
	/**
	 * Array passed to the reader on every writePackets call.
	 */
	private long[] playSizes;
	
	private boolean isDebugLog = false;
	
	private long duration = 0;
	
	public PublishingProviderMediaReader(Publisher engine,long timeoffset,String streamName)
	{
		this.publisher = engine;
		this.timeoffset = timeoffset;
				
		try
		{	
			String[] streamAndExt = ModuleUtils.decodeStreamExtension(streamName,"flv");
			String iStreamName = streamAndExt[0];
			String iStreamExt = streamAndExt[1];
			
			int qPos = -1;
			
			// Names containing "://" are treated as URLs and keep any query string.
			boolean isUrl = (iStreamName.indexOf("://") >= 0);
			
			// strip the query string from non-URL stream names
			if (!isUrl && (qPos = iStreamName.indexOf("?")) >= 0)
			{
				iStreamName = iStreamName.substring(0,qPos);
			}
			
			this.streamName = iStreamName;
			this.streamExt = iStreamExt;
		
			mediaReader = getMediaReader(engine.getAppInstance());
			
			flvCursor = new PlaylistCursor();
			playSizes = new long[8];
			isDebugLog = WMSLoggerFactory.getLogger(PublishingProviderLive.class).isDebugEnabled();
		}
		catch(Exception e)
		{
			// Construction failures are only logged; play() then returns false, either because
			// mediaReader is null or through its own exception handler.
			WMSLoggerFactory.getLogger(PublishingProviderOnDemand.class).error("PublishingProviderMediaReader.constructor: "+e.toString());
		}
		
	}
	
	private IMediaReader getMediaReader(IApplicationInstance appInstance)
	{
		// get the media reader for the extension and open the file
		String iStreamExt = streamExt.toLowerCase();
		
		IMediaReader mr = MediaReaderFactory.getInstance(appInstance, appInstance.getVHost().getMediaReaders(), iStreamExt);

		if (mr != null)
		{
			String storagePath = appInstance.getStreamStoragePath();
			mr.init(appInstance,publisher.getStream(),streamExt,storagePath,streamName);
			mr.open(storagePath,streamName);
		}
		
		return mr;
	}
	
	public boolean seek(long seekPoint)
	{
		// Uses 3 as the default source type.
		return seek(seekPoint, 3);
	}
	
	public boolean seek(long seekPoint, int sourceType)
	{
		boolean seeked = false;
		
		if (mediaReader != null && mediaReader.isOpen())
		{
			PlaylistSeekResult psr = mediaReader.seek(seekPoint, sourceType);

			if (psr != null)
			{
				long timecode = 0;

				switch(1)
				{
					case 1:
						// The video cursor is preferred when it is present and valid, so playback
						// resumes at the video timecode; otherwise the general stream position and
						// timecode are used.
						PlaylistCursor videoPlaylistCursor = psr.getVideoStreamPos();
						boolean hasVideoPos = (videoPlaylistCursor ==  null) ? false : videoPlaylistCursor.isValid();

						if (hasVideoPos)
						{
							timecode = psr.getResultVideoTimecode();
							mediaReader.setStreamPosition(videoPlaylistCursor);
						}
						else {
							timecode = psr.getResultTimecode();
							mediaReader.setStreamPosition(psr.getStreamPos());
						}
						break;

					case 3:
						timecode = psr.getResultTimecode();
						mediaReader.setStreamPosition(psr.getStreamPos());
						break;

					case 4:
						timecode = psr.getResultTimecode();
						mediaReader.setStreamPosition(psr.getStreamPos());
						break;
				}

				// play() subtracts this from every packet timecode, so the seek result becomes
				// output time zero.
				startTimecode = timecode;
				seeked = true;
			}
		}
		
		return seeked;
	}

	public boolean play(Publisher engine)
	{
		boolean moreInFile = true;
		
		if (throttleTime == -1)
			throttleTime = System.currentTimeMillis();
		
		try
		{
			long now = System.currentTimeMillis();
			// For example, startTimecode 5000 and 2000 ms since throttleTime give 7000, so the
			// reader emits only packets up to file time 7000 and output keeps pace with real time.
			long fileTimecode = startTimecode+(now-throttleTime);
			
			if (mediaReader != null && mediaReader.isOpen())
			{
				PlaylistWriteControl flvPlayControl = flvCursor.getWriteControl();
				PlaylistReaderWriteResults flvWriteResults = flvCursor.getWriteResults();

				flvPlayControl.setMaxTC(fileTimecode);
				List<AMFPacket> packetList = new ArrayList<AMFPacket>(); 		
				// The reader appends to packetList and records in flvWriteResults whether the end
				// of the file was hit; the same cursor object is passed on every call.
				mediaReader.writePackets(packetList,flvCursor,flvPlayControl,flvWriteResults,playSizes,null);
				
				moreInFile = !flvWriteResults.isHitEnd();

				for(AMFPacket flvPacket : packetList)
				{
					// skip packets before the start timecode
					long streamTimecode = flvPacket.getAbsTimecode() - startTimecode;
					// Packets the reader returns from before startTimecode are dropped.
					if (streamTimecode < 0)
						continue;

					long outTimeCode = streamTimecode+timeoffset;
					
					if (duration > 0)
					{
						// Exceeding duration ends play() at once with false, and the rest of this
						// batch is not sent; a packet exactly at duration is still sent.
						if (streamTimecode > duration)
							return false;
					}
					
					// Type 8 goes to audio, 9 to video, and 15 and 18 to data; other types are
					// ignored.
					switch(flvPacket.getType())
					{
						case 8:
							if (isDebugLog)
								WMSLoggerFactory.getLogger(PublishingProviderLive.class).info("mediareader: aud:"+outTimeCode);

							engine.addAudioData(flvPacket.getData(),flvPacket.getSize(),outTimeCode);
							break;

						case 9:
							if (isDebugLog)
								WMSLoggerFactory.getLogger(PublishingProviderLive.class).info("mediareader: vi"+(FLVUtils.isVideoKeyFrame(flvPacket) ? "k" : "p")+":"+outTimeCode);

							engine.addVideoData(flvPacket.getData(),flvPacket.getSize(),outTimeCode);
							break;

						case 15:
						case 18:
							if (isDebugLog)
								WMSLoggerFactory.getLogger(PublishingProviderLive.class).info("mediareader: dat:"+outTimeCode);

							engine.addDataData(flvPacket.getData(),flvPacket.getSize(),outTimeCode);
							break;
					}
				}
			}
			else
				moreInFile = false;		
		}
		catch(Exception e)
		{
			// After an error, play() reports that the file has no more data.
			WMSLoggerFactory.getLogger(PublishingProviderOnDemand.class).error("PublishingProviderMediaReader.play: "+e.toString());
			e.printStackTrace();
			moreInFile = false;
		}
		
		return moreInFile;
	}
	
	public void close()
	{
		try
		{
			if (mediaReader != null)
			{
				mediaReader.close();
			}
			// After a successful close the reader is cleared, so later play() calls return false.
			mediaReader = null;
				
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(PublishingProviderOnDemand.class).error("PublishingProviderMediaReader.close: "+e.toString());
		}
	}

	public long getDuration() {
		return duration;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	/**
	 * If this is called before the first play(), that call keeps the given time as the pacing
	 * origin.
	 */
	public void setRealTimeStartTime(long startTime) {
		throttleTime = startTime;		
	}
}
