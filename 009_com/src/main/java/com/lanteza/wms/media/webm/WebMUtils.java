/*
 * Converts between WebM codec ID strings and numeric codec IDs, and builds and parses the WebM
 * (EBML/Matroska) header and track-entry bytes used for streaming. getWebMHeader turns audio and
 * video codec info, taken from the stream's publish codec IDs plus optional CENC key data, into an
 * EBML header, an open-ended Segment, Info and Tracks. The webmTrackTo*CodecConfig methods go the
 * other way: they feed packet bytes to WebMReaderParser.parseTracks and collect the reported track
 * fields into MediaCodecInfo objects. The *CodecConfigToWebMTrack methods write a single
 * standalone TrackEntry. All writing uses matched pushGroupStart/popGroupStart pairs on a
 * WebMWriterOutputStream.
 */
package com.lanteza.wms.media.webm;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.FLVUtils;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.drm.cenc.CencInfo;
import com.lanteza.wms.httpstreamer.webmstreaming.livestreampacketizer.WebMStreamingPacketHandler;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.media.model.MediaCodecInfoAudio;
import com.lanteza.wms.media.model.MediaCodecInfoVideo;
import com.lanteza.wms.mediareader.webm.WebMReaderContext;
import com.lanteza.wms.mediareader.webm.WebMReaderParser;
import com.lanteza.wms.mediareader.webm.WebMReaderParserNotifyBase;
import com.lanteza.wms.mediareader.webm.util.WebMRandomAccessReaderBuffer;
import com.lanteza.wms.mediawriter.webm.WebMWriterGroupItem;
import com.lanteza.wms.mediawriter.webm.WebMWriterOutputStream;
import com.lanteza.wms.mediawriter.webm.util.WebMWriterUtils;
import com.lanteza.wms.stream.IMediaStream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WebMUtils {
	
	/**
	 * Maps a WebM codec ID string to a numeric codec ID by comparing it against fixed strings: two
	 * different strings both yield 8, one yields 9 and one yields 12. Anything else, including
	 * null, returns defCodecId.
	 */
	public static int codecIdStrToCodecId(String codecIdStr, int defCodecId) {
		if(CodedInputStream$1.split(53 * 7, "").equals(codecIdStr))
			return 9;
		else if(AbstractMessageLite$1.startsWith("", 63 * 33, 125).equals(codecIdStr))
			return 12;
		else if(ByteString$2.subSequence("", 40 + (27 + (27 + 40))).equals(codecIdStr) || AbstractMessageLite$1.startsWith("", 51 * 49, 122).equals(codecIdStr))
			return 8;
		
		return defCodecId;
	}

	/**
	 * Gives the video codec version (8 or 9) for a codec ID string, or defCodecVersion when the
	 * string matches neither. codecIdVideoToCodecIdStr reads this version back.
	 */
	public static int codecIdStrToVideoCodecVersion(String codecIdStr, int defCodecVersion) {
		if(AbstractMessageLite$1.startsWith("", 57 + 5, 24).equals(codecIdStr))
			return 8;
		else if(CodedInputStream$1.split(-65 - 23, "").equals(codecIdStr))
			return 9;

		return defCodecVersion;
	}

	/**
	 * Only numeric codec ID 8 has a string here; every other ID returns defCodecIdStr, which the
	 * header writers pass as null.
	 */
	public static String codecIdVideoToCodecIdStr(int codecId, int codecVersion, String defCodecIdStr) {
		
		switch(codecId)
		{
		case 8:

			// Version 9 selects one string; any other version, 8 and 0 included, falls to the
			// default string, so an unknown version still gets a CodecID.
			switch(codecVersion){
				case 9:
					return AbstractMessageLite$1.startsWith("", 39 * 49, 109);
				default:
					return AbstractParser$1.equals(-24 - -57, "");
			}
		}
		
		return defCodecIdStr;
	}
	
	/**
	 * Audio counterpart of the video mapping: only IDs 9 and 12 have strings, matching the audio
	 * IDs that getWebMHeader accepts.
	 */
	public static String codecIdAudioToCodecIdStr(int codecId, String defCodecIdStr) {
		
		switch(codecId)
		{
		case 9:
			return AbstractMessageLite$1.startsWith("", 115 - 15, 80);
		case 12:
			return AbstractMessage$2.toString("", 49 * 7);
		}
		
		return defCodecIdStr;
	}

	/**
	 * A null packet leaves its codec info null. getWebMHeader then sees zero channels or zero
	 * width and writes no TrackEntry for that track.
	 */
	public static byte[] getWebMHeader(IMediaStream stream, AMFPacket audioPacket, int audioTrackNumber, AMFPacket videoPacket, int videoTrackNumber) {
		
		MediaCodecInfoAudio audioCodecInfo = null;
		if (audioPacket != null) {
			audioCodecInfo = WebMUtils.webmTrackToAudioCodecConfig(audioPacket);
		}
		
		MediaCodecInfoVideo videoCodecInfo = null;
		if (videoPacket != null) {
			videoCodecInfo = WebMUtils.webmTrackToVideoCodecConfig(videoPacket);
		}
		
		return getWebMHeader(stream, audioCodecInfo, audioTrackNumber, videoCodecInfo, videoTrackNumber);
	}
	
	
	/**
	 * Writes a ContentEncodings group that marks the current TrackEntry's frames as encrypted. It
	 * must be called while a TrackEntry group is open so that the group nests inside it. Errors
	 * are logged, not thrown, so the caller keeps writing the rest of the track.
	 */
	private static void writeContentEncryption(IMediaStream stream, WebMWriterOutputStream outStream, byte[] trackContentKID) {
		try {
		    
		    //Contet Encoding
	        WebMWriterGroupItem contentEncodingsElement = WebMWriterUtils.pushGroupStart(outStream, 28032L); // ContentEncodings
	            WebMWriterGroupItem contentEncodingElement = WebMWriterUtils.pushGroupStart(outStream, 25152L); // ContentEncoding
	            WebMWriterUtils.writeUnsignedInt(outStream, 20529L, 0); // ContentEncodingOrder
	            WebMWriterUtils.writeUnsignedInt(outStream, 20530L, 1); // ContentEncodingScope
	            WebMWriterUtils.writeUnsignedInt(outStream, 20531L, 1); // ContentEncodingType
	                WebMWriterGroupItem contentEncryptionElement = WebMWriterUtils.pushGroupStart(outStream, 20533L); // ContentEncryption
	                // In the Matroska spec, ContentEncAlgo 5 is AES and AESSettingsCipherMode 1
	                // selects CTR mode.
	                WebMWriterUtils.writeUnsignedInt(outStream, 18401L, 5); // ContentEncAlgo
	                // The key ID element is optional; with a null KID the group still declares
	                // encryption, just without a key reference.
	                if(trackContentKID != null)
	                	WebMWriterUtils.writeBytes(outStream, 18402L, trackContentKID); // ContentEncKeyID
	                    WebMWriterGroupItem contentSignatureElement = WebMWriterUtils.pushGroupStart(outStream, 18407L); // ContentEncAESSettings
	                    WebMWriterUtils.writeUnsignedInt(outStream, 18408L, 1); // AESSettingsCipherMode
	                // Groups are popped in the reverse order they were pushed, innermost first, so
	                // each group closes inside its parent.
	                WebMWriterUtils.popGroupStart(outStream, contentSignatureElement);
	                WebMWriterUtils.popGroupStart(outStream, contentEncryptionElement);
	            WebMWriterUtils.popGroupStart(outStream, contentEncodingElement);
	        WebMWriterUtils.popGroupStart(outStream, contentEncodingsElement);
		}
        catch(Exception e) {
        
        	// Any bytes written before the failure stay in outStream.
        	WMSLoggerFactory.getLogger(WebMStreamingPacketHandler.class).info(AbstractMessage$2.toString("", 62 + (62 + 62 + 62)) + stream.getContextStr() + "");
        }
		
	}

	/**
	 * Delegates with no header context (a fresh one is made) and no CENC info, so no encryption
	 * groups are written.
	 */
	public static byte[] getWebMHeader(IMediaStream stream, MediaCodecInfoAudio audioCodecInfo, int audioTrackNumber, MediaCodecInfoVideo videoCodecInfo, int videoTrackNumber) {
		return getWebMHeader(stream, null, audioCodecInfo, audioTrackNumber, videoCodecInfo, videoTrackNumber, null);
	}
	
	/**
	 * Same as above, but encryption groups are added when cencInfo carries both a KID and an
	 * encryption key.
	 */
	public static byte[] getWebMHeader(IMediaStream stream, MediaCodecInfoAudio audioCodecInfo, int audioTrackNumber, MediaCodecInfoVideo videoCodecInfo, int videoTrackNumber, CencInfo cencInfo) {
		return getWebMHeader(stream, null, audioCodecInfo, audioTrackNumber, videoCodecInfo, videoTrackNumber, cencInfo);
	}

	/**
	 * Builds the full stream header: EBML header, Segment start, Info, then Tracks with one
	 * TrackEntry per qualifying track in ascending track number. It returns null if any write
	 * throws. Passing the same headerContext on every call reuses its segment UID, track UIDs and
	 * date, so repeated headers for one stream stay consistent.
	 */
	public static byte[] getWebMHeader(IMediaStream stream, WebMHeaderContext headerContext, MediaCodecInfoAudio audioCodecInfo, int audioTrackNumber, MediaCodecInfoVideo videoCodecInfo, int videoTrackNumber, CencInfo cencInfo) {
		
		byte[] headerBytes = null;
		
		// Supplying a null context means the UIDs and date come from a fresh WebMHeaderContext, so
		// they can differ between calls.
		if (headerContext == null)
			headerContext = new WebMHeaderContext();
		
		boolean addContentProtection = false;
		boolean drmMediaCached = false;
		byte[] trackContentKID = null;
		
		if(cencInfo != null)
		{
			byte[] kidBytes = cencInfo.getKIDBytes();
            
            // Encryption is only enabled when both the KID and the encryption key are present. A
            // KID alone adds nothing. Both flags below are set together, so the audio and video
            // tracks are protected under the same condition.
            if(kidBytes != null && cencInfo.getEncKeyBytes() != null)
            {
            	trackContentKID = kidBytes;
            	addContentProtection= true;
            	drmMediaCached = true;
            }
		}
		
		// Track eligibility is decided by the stream's publish codec IDs, not by the codec IDs
		// stored in the passed codec info objects.
		int audioCodecId = stream.getPublishAudioCodecId();
		int videoCodecId = stream.getPublishVideoCodecId();
		
		int displayWidth = 0;
		int displayHeight = 0;
		double frameRate = 0;
		
		int audioChannels = 0;
		int audioSampleFrequency = 0;
		// The sample size is fixed at 16, so the audioSampleSize > 0 check below always passes.
		int audioSampleSize = 16;
		byte[] audioCodecConfig = null;
		
		if (audioCodecInfo != null) {
			audioChannels = audioCodecInfo.getAudioChannels();
			audioSampleFrequency = audioCodecInfo.getAudioSampleFrequency();
			audioCodecConfig = audioCodecInfo.getCodecConfig();
		}
		
		if (videoCodecInfo != null) {
			displayWidth = videoCodecInfo.getDisplayWidth();
			displayHeight = videoCodecInfo.getDisplayHeight();
			frameRate = videoCodecInfo.getFrameRate();
		}
		
		try
		{
			WebMWriterOutputStream outStream = new WebMWriterOutputStream(8192);
			
			WebMWriterGroupItem eblElement = WebMWriterUtils.pushGroupStart(outStream, 440786851L); // EBML
			WebMWriterUtils.writeString(outStream, 17026L, AbstractMessage$2.toString("", 53 - -43)); // DocType
            WebMWriterUtils.writeUnsignedInt(outStream, 17031L, 4); // DocTypeVersion
            WebMWriterUtils.writeUnsignedInt(outStream, 17029L, 2); // DocTypeReadVersion
            // The Segment written next uses writeGroupStart instead of push, so it is never
            // popped. Its size stays the all-ones "unknown" value, which lets later data be
            // appended after this header without going back to patch a length.
            WebMWriterUtils.popGroupStart(outStream, eblElement);

            // Segment with unknown size
            WebMWriterUtils.writeGroupStart(outStream, 408125543L, 72057594037927935L);
            // Write Segment Information
            WebMWriterGroupItem infoElement = WebMWriterUtils.pushGroupStart(outStream, 357149030L);
            WebMWriterUtils.writeBytes(outStream, 29604L, headerContext.headerGUID); // SegmentUID
            // A TimecodeScale of 1,000,000 ns makes block timecodes count milliseconds.
            WebMWriterUtils.writeUnsignedInt(outStream, 2807729L, 1000000); // TimecodeScale
            WebMWriterUtils.writeString(outStream, 19840L, AbstractMessage$2.toString("", 46 + (9 + (46 + 9)))); // MuxingApp
            WebMWriterUtils.writeString(outStream, 22337L, AbstractParser$1.equals(61 * 53, "")); // WritingApp
            // DateUTC is written from the context's Date in epoch milliseconds, as returned by
            // getTime.
            WebMWriterUtils.writeUnsignedLong(outStream, 17505L, headerContext.headerDate.getTime()); // DateUTC
           	WebMWriterUtils.writeDouble(outStream, 17545L, 1E11); // Duration
            WebMWriterUtils.popGroupStart(outStream, infoElement);
            
            
            // Write Tracks Information
            WebMWriterGroupItem tracksElement = WebMWriterUtils.pushGroupStart(outStream, 374648427L);
            // Sorting makes the TrackEntry elements appear in ascending track number order,
            // whichever of audio or video has the lower number.
            List<Integer> valList = new ArrayList<Integer>();
            valList.add(new Integer(videoTrackNumber));
            valList.add(new Integer(audioTrackNumber));
            Collections.sort(valList);
            
            
            for(int trackNumber : valList)
            {
	            // An audio entry is written only for publish codec IDs 9 or 12, and only when
	            // channels and sample rate are both positive. Otherwise the track is silently
	            // omitted from Tracks.
	            if ((trackNumber == audioTrackNumber) && (audioCodecId == 9 || audioCodecId == 12)) { 
	            	
	                if (audioChannels > 0 && audioSampleFrequency > 0 && audioSampleSize > 0) {
		                
	                	WebMWriterGroupItem trackElement = WebMWriterUtils.pushGroupStart(outStream, 174L); // TrackEntry
		                WebMWriterUtils.writeUnsignedInt(outStream, 215L, audioTrackNumber); // TrackNumber
		                WebMWriterUtils.writeUnsignedInt(outStream, 131L, 2); // TrackType
		                WebMWriterUtils.writeBytes(outStream, 29637L, headerContext.audioGUID); // TrackUID
		                WebMWriterGroupItem audioInfoElement = WebMWriterUtils.pushGroupStart(outStream, 225L); // Audio
		                WebMWriterUtils.writeUnsignedInt(outStream, 159L, audioChannels); // Channels
		                WebMWriterUtils.writeDouble(outStream, 181L, audioSampleFrequency); // SamplingFrequency
		                WebMWriterUtils.popGroupStart(outStream, audioInfoElement);
		                WebMWriterUtils.writeString(outStream, 134L, codecIdAudioToCodecIdStr(audioCodecId, null)); // CodecID
		
		                
		                if(audioCodecConfig != null) {
		                	WebMWriterUtils.writeBytes(outStream, 25506L, audioCodecConfig); // CodecPrivate
	                	
		                }
		                // The encryption group goes after CodecPrivate and before Name inside this
		                // TrackEntry.
		                if(drmMediaCached)
		                	writeContentEncryption(stream, outStream, trackContentKID);

		                WebMWriterUtils.writeString(outStream, 21358L, AbstractMessage$2.toString("", 1377 / 227)); // Name
		                
		                WebMWriterUtils.popGroupStart(outStream, trackElement);
	                }
                }
	
	            // A video entry needs publish codec ID 8 and a positive width and height.
	            // videoCodecInfo is non-null whenever the width is positive, which makes the
	            // getCodecVersion call below safe.
	            if ((trackNumber == videoTrackNumber) && videoCodecId == 8) { 
	            	
	                if (displayWidth > 0 && displayHeight > 0) {
                
	                	WebMWriterGroupItem trackElement = WebMWriterUtils.pushGroupStart(outStream, 174L); // TrackEntry
		                WebMWriterUtils.writeUnsignedInt(outStream, 215L, videoTrackNumber); // TrackNumber
		                WebMWriterUtils.writeUnsignedInt(outStream, 131L, 1); // TrackType
		                WebMWriterUtils.writeBytes(outStream, 29637L, headerContext.videoGUID); // TrackUID
		                if (frameRate > 0) {
			                // DefaultDuration is in nanoseconds: 1e12 / (fps*1000) is 1e9/fps. For
			                // example, 30 fps gives 1e12/30000 = 33,333,333, and 29.97 fps gives
			                // 1e12/29970 = 33,366,700.
			                long duration = (1000000000000l/(long)(frameRate*1000.0));
			                WebMWriterUtils.writeUnsignedLong(outStream, 2352003L, duration); // DefaultDuration
		                }
		                WebMWriterGroupItem videoInfoElement = WebMWriterUtils.pushGroupStart(outStream, 224L); // Video
		                WebMWriterUtils.writeUnsignedInt(outStream, 176L, displayWidth); // PixelWidth
		                WebMWriterUtils.writeUnsignedInt(outStream, 186L, displayHeight); // PixelHeight
		                WebMWriterUtils.writeUnsignedInt(outStream, 21680L, displayWidth); // DisplayWidth
		                WebMWriterUtils.writeUnsignedInt(outStream, 21690L, displayHeight); // DisplayHeight
		                WebMWriterUtils.popGroupStart(outStream, videoInfoElement);
		                WebMWriterUtils.writeString(outStream, 134L, codecIdVideoToCodecIdStr(videoCodecId,videoCodecInfo.getCodecVersion(), null)); // CodecID
		                if(addContentProtection)
		                	writeContentEncryption(stream, outStream, trackContentKID);
		                
		                WebMWriterUtils.writeString(outStream, 21358L, AbstractParser$1.equals(6 - 21, "")); // Name
		                WebMWriterUtils.popGroupStart(outStream, trackElement);
	                }
	            }
            }
            
            WebMWriterUtils.popGroupStart(outStream, tracksElement);
            
			// Only reached if every write succeeded. On an exception headerBytes stays null.
			headerBytes = outStream.getBuffer(true);
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(WebMStreamingPacketHandler.class).info(CodedInputStream$1.split(110 - 109, "") + stream.getContextStr() + "");
		}
		return headerBytes;
	}

	/**
	 * The first five bytes of the packet data are skipped and the rest is parsed as WebM track
	 * elements. With five or fewer bytes nothing is parsed and null is returned.
	 */
	public static MediaCodecInfoVideo webmTrackToVideoCodecConfig(AMFPacket packet) {
		MediaCodecInfoVideo videoCodecInfo = null;
		int dataIndex = 5;
		byte[] packetData = packet.getData();
		
		if (packetData.length > dataIndex) 
			videoCodecInfo = webmTrackToVideoCodecConfig(FLVUtils.getVideoCodec(packet),packetData, dataIndex, packetData.length-dataIndex);

		return videoCodecInfo;
	}

	/**
	 * Same as the video variant, but only two leading bytes are skipped.
	 */
	public static MediaCodecInfoAudio webmTrackToAudioCodecConfig(AMFPacket packet) {
		MediaCodecInfoAudio audioCodecInfo = null;
		int dataIndex = 2;
		byte[] packetData = packet.getData();
		
		if (packetData.length > dataIndex) 
			audioCodecInfo = webmTrackToAudioCodecConfig(FLVUtils.getAudioCodec(packet),packetData, dataIndex, packetData.length-dataIndex);

		return audioCodecInfo;
	}

	/**
	 * Always returns a non-null info with codecId set. The other fields are filled in only as the
	 * parser reports them, so a failed or partial parse leaves them at their defaults, and the
	 * failure is logged rather than thrown.
	 */
	public static MediaCodecInfoVideo webmTrackToVideoCodecConfig(int codecId, byte[] packetData, int dataIndex, int dataLen) {
		
		MediaCodecInfoVideo videoCodecInfo = new MediaCodecInfoVideo();
		videoCodecInfo.setCodecId(codecId);
		
		try
		{
			
			// A parser listener that copies the reported video fields into the captured
			// MediaCodecInfoVideo.
			class WebMVideoContext extends WebMReaderParserNotifyBase 
			{
				
				MediaCodecInfoVideo track = null;
				
				public WebMVideoContext(MediaCodecInfoVideo track)
				{
					this.track = track;
				}
				
				/**
				 * Pixel size is also used as display size, so any aspect ratio reported here is
				 * not kept.
				 */
				public void onTrackVideo(long trackNumber, long trackUID, long pixelWidth, long pixelHeight, long[] aspectRatio, double frameRate, boolean enabled) {
					track.setVideoWidth((int) pixelWidth);
					track.setVideoHeight(((int) pixelHeight));
					track.setDisplayWidth(((int) pixelWidth));
					track.setDisplayHeight(((int) pixelHeight));
					
					if (frameRate > 0) 
						track.setFrameRate(frameRate);
				}

				@Override
				public void onTrack(long trackNumber, long trackUID, byte[] trackType, long duration, String codecId, String codecName, byte[] codecPrivate) {
					track.setCodecVersion(WebMUtils.codecIdStrToVideoCodecVersion(codecId, 0));
					
					// If no positive frame rate is already stored, it is derived from
					// DefaultDuration in nanoseconds. Integer division keeps three decimals:
					// 33,366,700 ns gives 1e12/33,366,700 = 29970, which divided by 1000 is 29.97
					// fps.
					if (track.getFrameRate() <= 0 && duration > 0) {
						double frameRate = 1000000000000L/duration;
						frameRate = frameRate/1000;
						track.setFrameRate(frameRate);
					}
				}
			}
			
			// The reader is limited to the range [dataIndex, dataIndex+dataLen) of packetData.
			WebMRandomAccessReaderBuffer readBuffer = new WebMRandomAccessReaderBuffer(packetData, dataIndex, dataIndex+dataLen);
			
			WebMReaderContext context = new WebMReaderContext();
			context.setParserListener(new WebMVideoContext(videoCodecInfo));
			
			WebMReaderParser.parseTracks(readBuffer, context, dataLen);
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(WebMUtils.class).info(ByteString$2.subSequence("", 7 + (41 + (41 + 7))) + e.toString());
		}
		
		return videoCodecInfo;
	}

	public static MediaCodecInfoAudio webmTrackToAudioCodecConfig(int codecId, byte[] packetData, int dataIndex, int dataLen) {
		
		MediaCodecInfoAudio audioCodecInfo = new MediaCodecInfoAudio();
		audioCodecInfo.setCodecId(codecId);
		
		try
		{
			class WebMVideoContext extends WebMReaderParserNotifyBase
			{
				
				MediaCodecInfoAudio track = null;
				
				public WebMVideoContext(MediaCodecInfoAudio track)
				{
					this.track = track;
				}
				
				@Override
				public void onTrack(long trackNumber, long trackUID, byte[] trackType, long duration, String codecId, String codecName, byte[] codecPrivate) {
					// A null CodecPrivate keeps any codec config already set on the info.
					if (codecPrivate != null)
						track.setCodecConfig(codecPrivate);
				}
				
				@Override
				public void onTrackAudio(double samplingFrequency, double outputSamplingFrequency, long channels, long bitDepth) {
					// Non-positive values are ignored, so the info keeps its previous values; the
					// sample rate is truncated to an int.
					if (samplingFrequency > 0)
						track.setAudioSampleFrequency( ((int)samplingFrequency) );
					
					if (channels > 0)
						track.setAudioChannels( ((int)channels) );
				}
				
			}
			
			WebMRandomAccessReaderBuffer readBuffer = new WebMRandomAccessReaderBuffer(packetData, dataIndex, dataIndex+dataLen);
		
			WebMReaderContext context = new WebMReaderContext();
			context.setParserListener(new WebMVideoContext(audioCodecInfo));
			
			WebMReaderParser.parseTracks(readBuffer, context, dataLen);
		}
		catch(Exception e)
		{			
			WMSLoggerFactory.getLogger(WebMUtils.class).info(AbstractMessage$2.toString("", 29 + (52 + (29 + 52))) + e.toString());
		}
		
		return audioCodecInfo;
	}

	/**
	 * Writes a single video TrackEntry, for example to splice into an existing Tracks element.
	 * Exceptions are logged and whatever bytes were written so far are still returned.
	 */
	public static byte[] videoCodecConfigToWebMTrack(int codecId, MediaCodecInfoVideo videoCodecInfo, int videoTrackNumber, int startOffset) {
		
		int displayWidth = videoCodecInfo.getDisplayWidth();
		int displayHeight = videoCodecInfo.getDisplayHeight();
		double frameRate = videoCodecInfo.getFrameRate();

		WebMWriterOutputStream outStream = new WebMWriterOutputStream(200);
		
		// A positive startOffset moves the write position ahead, so the entry begins at that
		// offset in the returned buffer.
		if (startOffset > 0) {
			outStream.setPosition(startOffset);
		}
		
		try
		{
		    WebMWriterGroupItem trackElement = WebMWriterUtils.pushGroupStart(outStream, 174L); // TrackEntry
	        WebMWriterUtils.writeUnsignedInt(outStream, 215L, videoTrackNumber); // TrackNumber
	        WebMWriterUtils.writeUnsignedInt(outStream, 131L, 1); // TrackType
	        // A new UID is generated on every call, unlike getWebMHeader, which takes it from the
	        // header context.
	        WebMWriterUtils.writeBytes(outStream, 29637L, WebMWriterUtils.generateUUID()); // TrackUID
	        if (frameRate > 0) {
		        // Same nanosecond formula as in getWebMHeader, e.g. 25 fps gives 40,000,000. The
		        // result is narrowed through int before being stored as a long.
		        long duration = (int)(1000000000000l/(long)(frameRate*1000.0));
		        WebMWriterUtils.writeUnsignedLong(outStream, 2352003L, duration); // DefaultDuration
	        }
	        WebMWriterGroupItem videoInfoElement = WebMWriterUtils.pushGroupStart(outStream, 224L); // Video
	        WebMWriterUtils.writeUnsignedInt(outStream, 176L, displayWidth); // PixelWidth
	        WebMWriterUtils.writeUnsignedInt(outStream, 186L, displayHeight); // PixelHeight
	        WebMWriterUtils.writeUnsignedInt(outStream, 21680L, displayWidth); // DisplayWidth
	        WebMWriterUtils.writeUnsignedInt(outStream, 21690L, displayHeight); // DisplayHeight
	        // Unlike getWebMHeader, this also writes the FrameRate element inside Video when the
	        // rate is known.
	        if (frameRate > 0) {
		        WebMWriterUtils.writeDouble(outStream, 2327523L, frameRate); // FrameRate
	        }
	        WebMWriterUtils.popGroupStart(outStream, videoInfoElement);
	        // The CodecID comes from the codecId argument, not from the info object, and any ID
	        // other than 8 makes the string null.
	        WebMWriterUtils.writeString(outStream, 134L, codecIdVideoToCodecIdStr(codecId,videoCodecInfo.getCodecVersion(), null)); // CodecID
	        WebMWriterUtils.writeString(outStream, 21358L, AbstractParser$1.equals(676/110, "")); // Name
	        WebMWriterUtils.popGroupStart(outStream, trackElement);
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(WebMUtils.class).info(CodedInputStream$1.split(95 - 75, "") + e.toString());
		}

		return outStream.getBuffer(true);
	}
	
	/**
	 * Writes a single audio TrackEntry with a fresh UID. Unlike the header path it does not check
	 * that channels or sample rate are positive.
	 */
	public static byte[] audioCodecConfigToWebMTrack(int codecId, MediaCodecInfoAudio audioCodecInfo, int audioTrackNumber, int startOffset) {
		
		int audioChannels = audioCodecInfo.getAudioChannels();
		int audioSampleFrequency = audioCodecInfo.getAudioSampleFrequency();
		int audioSampleSize = 16;
		byte[] audioCodecConfig = audioCodecInfo.getCodecConfig();
		
		// The initial capacity is 200 bytes plus the CodecPrivate length, so a large codec config
		// fits from the start.
		int bufLen = 200;
		if(audioCodecConfig != null)
			bufLen += audioCodecConfig.length;
		
		WebMWriterOutputStream outStream = new WebMWriterOutputStream(bufLen);
		
		if (startOffset > 0) {
			outStream.setPosition(startOffset);
		}
		
		try
		{

		    WebMWriterGroupItem trackElement = WebMWriterUtils.pushGroupStart(outStream, 174L); // TrackEntry
	        WebMWriterUtils.writeUnsignedInt(outStream, 215L, audioTrackNumber); // TrackNumber
	        WebMWriterUtils.writeUnsignedInt(outStream, 131L, 2); // TrackType
	        WebMWriterUtils.writeBytes(outStream, 29637L, WebMWriterUtils.generateUUID()); // TrackUID
	        WebMWriterGroupItem audioInfoElement = WebMWriterUtils.pushGroupStart(outStream, 225L); // Audio
	        WebMWriterUtils.writeUnsignedInt(outStream, 159L, audioChannels); // Channels
	        WebMWriterUtils.writeDouble(outStream, 181L, audioSampleFrequency); // SamplingFrequency
	        // BitDepth is always written as 16 here; getWebMHeader does not write it at all.
	        WebMWriterUtils.writeUnsignedInt(outStream, 25188L, audioSampleSize); // BitDepth
	        WebMWriterUtils.popGroupStart(outStream, audioInfoElement);
	        WebMWriterUtils.writeString(outStream, 134L, codecIdAudioToCodecIdStr(codecId, null)); // CodecID
			if(audioCodecConfig != null) {
	        	WebMWriterUtils.writeBytes(outStream, 25506L, audioCodecConfig); // CodecPrivate
	        }
			
	        WebMWriterUtils.writeString(outStream, 21358L, AbstractParser$1.equals(93 + (36 + (93 + 36)), "")); // Name
	        WebMWriterUtils.popGroupStart(outStream, trackElement);
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(WebMUtils.class).info(CodedInputStream$1.split(867/188, "") + e.toString());
		}

        return outStream.getBuffer(true);
	}

}
