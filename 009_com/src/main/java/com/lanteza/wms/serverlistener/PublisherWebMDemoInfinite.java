/*
 * Republishes one WebM file from an application instance's storage folder as a live stream,
 * looping it endlessly at real-time speed on its own thread. run finds the application instance,
 * creates and publishes a Publisher, then parses the file's header once. In that header pass,
 * ParseHeader maps track codecs, sends stream metadata and builds the codec config packets. run
 * then repeats parseBody, which re-reads the whole file and hands each cluster sample to
 * pushSample. Timestamps stay continuous across passes because each pass's span is added to
 * elapsedTime. stopRunning clears a flag guarded by lock, which is checked after every sample and
 * around every pass.
 */
package com.lanteza.wms.serverlistener;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.io.WowzaRandomAccessFile;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.FLVUtils;
import com.lanteza.wms.amf.AMFDataArray;
import com.lanteza.wms.amf.AMFDataItem;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.amf.AMFDataMixedArray;
import com.lanteza.wms.amf.AMFDataObj;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.media.model.MediaCodecInfoAudio;
import com.lanteza.wms.media.model.MediaCodecInfoVideo;
import com.lanteza.wms.media.webm.WebMUtils;
import com.lanteza.wms.mediareader.webm.WebMReaderContext;
import com.lanteza.wms.mediareader.webm.WebMReaderParser;
import com.lanteza.wms.mediareader.webm.util.WebMRandomAccessReaderFile;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.stream.publish.Publisher;
import com.lanteza.wms.vhost.IVHost;

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;

import java.io.File;
import java.io.RandomAccessFile;

public class PublisherWebMDemoInfinite extends Thread {

	/**
	 * Written by stopRunning and read by the parsing thread, always inside synchronized (lock), so
	 * the stop request is seen by the parsing thread.
	 */
	private boolean running = true;
	private Publisher publisher = null;
	private Object lock = new Object();

	/**
	 * Default names come from helper calls; the setters below replace them.
	 */
	private String appName = CodedInputStream$1.split(37 + 104, "");
	private String srcStream = ByteString$2.subSequence("", 13 * 19);
	private String filePath = null;
	private String dstStream = AbstractParser$1.equals(46 + (29 + (46 + 29)), "");
	private String streamType = AbstractMessage$2.toString("", 190 / 32);
	private String streamExt = AbstractMessage$2.toString("", 51 * 7);

	/**
	 * Sum of the media spans of all finished passes; it is added to every outgoing timestamp so a
	 * new pass continues where the last one ended.
	 */
	private long elapsedTime = 0;
	/**
	 * A value of -1 means no audio or video sample has been seen yet in the current pass; run
	 * resets it before each pass.
	 */
	private long baseTimestamp = -1;
	private long maxTimestamp = 0;
	/**
	 * Open only while parseBody runs; pushSample reads sample bytes through it.
	 */
	private RandomAccessFile file = null;
	/**
	 * Wall-clock time taken just before the first body pass; pushSample paces output against it.
	 */
	private long startTimeMillis = 0;
	private IVHost vhost = null;

	private boolean publishAudio = true;
	private boolean publishVideo = true;

	private byte[] audioConfig = null;
	/**
	 * Never reset by run, so the config packet goes out only before the first audio sample of the
	 * first pass, not on every loop.
	 */
	private boolean audioHeaderPending = true;

	private byte[] videoConfig = null;
	private boolean videoHeaderPending = true;

	/**
	 * Both stay -1 until ParseHeader maps the track codec strings; pushSample writes them into
	 * every frame header.
	 */
	private int audioCodecId = -1;
	private int videoCodecId = -1;

	public boolean isPublishAudio() {
		return publishAudio;
	}

	public void setPublishAudio(boolean publishAudio) {
		this.publishAudio = publishAudio;
	}

	public boolean isPublishVideo() {
		return publishVideo;
	}

	public void setPublishVideo(boolean publishVideo) {
		this.publishVideo = publishVideo;
	}

	/**
	 * Takes effect at the next check, after the current sample's pacing sleep or between passes,
	 * not immediately.
	 */
	public void stopRunning() {
		synchronized (lock) {
			running = false;
		}
	}

	/**
	 * Builds the audio and video config packets sent once before the first frames; the result is
	 * always false. The last argument of each WebMUtils call equals the number of leading bytes
	 * overwritten afterwards (2 for audio, 5 for video), so the returned arrays must be at least
	 * that long.
	 */
	public boolean extractCodecConfigInfo(PublisherWebMDemoTrackAudio audioTrack, PublisherWebMDemoTrackVideo videoTrack) {
		boolean shouldStop = false;

		if (publishAudio && audioTrack != null) {
			MediaCodecInfoAudio codecInfoAudio = new MediaCodecInfoAudio();

			if (audioTrack.sampleRate > 0)
				codecInfoAudio.setAudioSampleFrequency((int) audioTrack.sampleRate);
			if (audioTrack.channels > 0)
				codecInfoAudio.setAudioChannels((int) audioTrack.channels);
			if (audioTrack.privateData != null)
				codecInfoAudio.setCodecConfig(audioTrack.privateData);

			// Extract the audio codec config
			audioConfig = WebMUtils.audioCodecConfigToWebMTrack(audioCodecId, codecInfoAudio, 0, 0x02);

			// Codec id in the high nibble, 0x0f in the low nibble; for codec id 10 this gives
			// 0xAF. A second byte of 0 marks a config packet, while pushSample writes 1 for
			// frames.
			audioConfig[0] = (byte) ((audioTrack.codecId << 4) | 0x0f);
			audioConfig[1] = 0;
		}

		if (publishVideo && videoTrack != null) {
			MediaCodecInfoVideo codecInfoVideo = new MediaCodecInfoVideo();

			codecInfoVideo.setCodecId(videoTrack.codecId);
			codecInfoVideo.setVideoWidth((int) videoTrack.pixelWidth);
			codecInfoVideo.setVideoHeight((int) videoTrack.pixelHeight);
			codecInfoVideo.setDisplayWidth((int) videoTrack.pixelWidth);
			codecInfoVideo.setDisplayHeight((int) videoTrack.pixelHeight);
			if (videoTrack.frameRate > 0)
				codecInfoVideo.setFrameRate(videoTrack.frameRate);
			codecInfoVideo.setCodecVersion(videoTrack.codecVersion);

			// Extract the video codec config
			videoConfig = WebMUtils.videoCodecConfigToWebMTrack(videoTrack.codecId, codecInfoVideo, 0, 0x05);

			// Adding 0x10 puts 1 in the high nibble, the same bit pushSample uses for keyframes;
			// codec id 7 gives 0x17. Byte 1 is 0 for config, against 1 for frames, and the next
			// three bytes are zero.
			videoConfig[0] = (byte) (videoTrack.codecId + 0x10);
			videoConfig[1] = 0;
			videoConfig[2] = 0;
			videoConfig[3] = 0;
			videoConfig[4] = 0;

		}

		return shouldStop;
	}

	/**
	 * Sends one AMF data packet describing the tracks at timestamp 0. Any exception is logged and
	 * swallowed, so publishing continues without metadata. The return value reports only whether a
	 * stop was requested, and ParseHeader ignores it.
	 */
	public boolean injectMetdata(PublisherWebMDemoTrackAudio audioTrack, PublisherWebMDemoTrackVideo videoTrack) {
		boolean shouldStop = false;
		try {
			AMFDataMixedArray amfData = new AMFDataMixedArray();
			AMFDataArray tracksData = new AMFDataArray();

			if (publishAudio && audioTrack != null) {
				AMFDataObj currTrack = new AMFDataObj();
				currTrack.put(AbstractParser$1.equals(64 + 72, ""), new AMFDataItem((long) audioTrack.sampleRate));
				currTrack.put(AbstractParser$1.equals(23 + (81 + (23 + 81)), ""), new AMFDataItem(AbstractParser$1.equals(720 / 107, "")));
				AMFDataArray codecsArray = new AMFDataArray();
				AMFDataObj currCodec = new AMFDataObj();
				currCodec.put(ByteString$2.subSequence("", 170 / 56), new AMFDataItem(FLVUtils.audioCodecToString(audioTrack.codecId)));
				codecsArray.add(currCodec);
				currTrack.put(AbstractMessage$2.toString("", 18 - 12), ByteString$2.subSequence("", 25 + (16 + (16 + 25))));

				// Channels are truncated to int, while the sample rate is rounded, so 44100.0
				// becomes 44100.
				int channels = (int) audioTrack.channels;
				int frequencyValue = (int) Math.round(audioTrack.sampleRate);
				String audioCodecString = FLVUtils.audioCodecToMetaDataString(audioTrack.codecId);
				// The hex copy of the codec private data is added only when the track has some.
				if (audioTrack.privateData != null) {
					String hexText = BufferUtils.encodeHexString(audioTrack.privateData);
					currTrack.put(CodedInputStream$1.split(21 + (21 + 94 + 94), ""), hexText);
				}

				amfData.put(CodedInputStream$1.split(24 + 85, ""), new AMFDataItem(channels));
				amfData.put(AbstractParser$1.equals(93 + 124, ""), new AMFDataItem(frequencyValue));
				amfData.put(CodedInputStream$1.split(50 - 17, ""), new AMFDataItem(audioCodecString));

				tracksData.add(currTrack);
			}
			if (publishVideo && videoTrack != null) {
				AMFDataObj currTrack = new AMFDataObj();
				currTrack.put(AbstractMessageLite$1.startsWith("", 62 + (78 + 62 + 78), 92), AbstractMessageLite$1.startsWith("", 24 + (33 + (24 + 33)), 73));
				// Width and height each go under three different keys of the top-level array
				// below.
				int widthValue = (int) videoTrack.displayWidth;
				int heightValue = (int) videoTrack.displayHeight;
				String videoCodecString = FLVUtils.videoCodecToMetaDataString(videoTrack.codecId);
				amfData.put(AbstractMessage$2.toString("", -20 - 4), new AMFDataItem(videoCodecString));
				amfData.put(AbstractParser$1.equals(32 + (61 + 32 + 61), ""), new AMFDataItem(widthValue));
				amfData.put(ByteString$2.subSequence("", 52 + (71 + (52 + 71))), new AMFDataItem(heightValue));
				amfData.put(ByteString$2.subSequence("", 23 + 59), new AMFDataItem(widthValue));
				amfData.put(AbstractMessage$2.toString("", 18 + (18 + 20 + 20)), new AMFDataItem(heightValue));
				amfData.put(AbstractParser$1.equals(41 - -2, ""), new AMFDataItem(widthValue));
				amfData.put(CodedInputStream$1.split(66 + (33 + 66 + 33), ""), new AMFDataItem(heightValue));
				tracksData.add(currTrack);
			}

			amfData.put(AbstractMessage$2.toString("", 57 + 39), tracksData);

			// The packet is a list with a name item followed by the mixed array, serialized and
			// passed as data with timestamp 0.
			AMFDataList amfDataArray = new AMFDataList();
			amfDataArray.add(new AMFDataItem(ByteString$2.subSequence("", 33 * 13)));
			amfDataArray.add(amfData);
			byte[] buffer = amfDataArray.serialize();

			WMSLoggerFactory.getLogger(ServerListenerWebMDemoPublisher.class).info(AbstractMessageLite$1.startsWith("", 22 - 40, 102) + publisher.getAppInstance().getContextStr() + "" + dstStream);

			publisher.addDataData(buffer, buffer.length, 0);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ServerListenerWebMDemoPublisher.class).error(CodedInputStream$1.split(-50 - 58, "") + e.toString());
		}

		synchronized (lock) {
			if (!running)
				shouldStop = true;
		}

		return shouldStop;
	}

	/**
	 * Sends one sample and then sleeps so output keeps pace with the media clock. It returns true
	 * once stopRunning has been called, which makes ParseBody halt the parser. Types other than 2
	 * (audio) and 1 (video) only update maxTimestamp and take part in pacing.
	 */
	public boolean pushSample(int type, long timecode, long offset, int datasize, boolean keyframe, int trackNumber) {
		boolean shouldStop = false;
		long currTimeMillis;
		long sleepTime;
		long lastFilePos;

		// Tracked for every sample type, so the pass span added to elapsedTime in run covers all
		// of them.
		if (timecode > maxTimestamp)
			maxTimestamp = timecode;

		try {
			// type 2 is audio, type 1 is video
			if (type == 2 || type == 1) {
				// The parser reads from the same file object, so the pointer is saved here and
				// restored after the read. Without this the parser would lose its place.
				lastFilePos = file.getFilePointer();
				file.seek(offset);

				// The first audio or video sample of a pass becomes time zero for that pass.
				if (baseTimestamp < 0)
					baseTimestamp = timecode;

				if (type == 2) {
					if (publishAudio) {
						byte[] audiodata = new byte[datasize + 2];
						file.read(audiodata, 2, datasize);
						// Audio frame header: codec id in the high nibble, and 1 in the second
						// byte to mark a frame rather than config.
						audiodata[0] = (byte) (audioCodecId << 4);
						audiodata[1] = 1;

						// The config packet goes out just before the first frame, with the same
						// timestamp.
						if (audioHeaderPending) {
							if (audioConfig != null)
								publisher.addAudioData(audioConfig, elapsedTime + timecode - baseTimestamp);
							audioHeaderPending = false;
						}

						publisher.addAudioData(audiodata, elapsedTime + timecode - baseTimestamp);
					}
				} else {
					if (publishVideo) {
						byte[] videodata = new byte[datasize + 5];
						file.read(videodata, 5, datasize);
						// 16 marks a keyframe and 32 an inter frame, combined with the codec id; a
						// keyframe with codec id 7 gives 0x17.
						videodata[0] = (byte) (videoCodecId | (keyframe ? 16 : 32));
						videodata[1] = 1;
						videodata[2] = 0;
						videodata[3] = 0;
						videodata[4] = 0;

						if (videoHeaderPending) {
							if (videoConfig != null)
								publisher.addVideoData(videoConfig, elapsedTime + timecode - baseTimestamp);
							videoHeaderPending = false;
						}

						publisher.addVideoData(videodata, elapsedTime + timecode - baseTimestamp);
					}
				}

				file.seek(lastFilePos);
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ServerListenerWebMDemoPublisher.class).error(CodedInputStream$1.split(44 - -17, "") + e.toString());
		}

		// Control the file push speed rate.
		currTimeMillis = System.currentTimeMillis();
		// Media position minus wall time elapsed. For example, with elapsedTime 10000, timecode
		// 2500 and baseTimestamp 0 the position is 12500 ms; if 12400 ms of wall time have passed,
		// the thread sleeps 100 ms.
		sleepTime = (elapsedTime + timecode - baseTimestamp - (currTimeMillis - startTimeMillis));
		if (sleepTime > 0) {
			// A gap over 100 ms is logged but still slept in full; an interrupt only cuts the
			// sleep short.
			if (sleepTime > 100) {
				WMSLoggerFactory.getLogger(ServerListenerWebMDemoPublisher.class).warn(AbstractParser$1.equals(7 + 86, "") + sleepTime);
			}
			try { Thread.sleep(sleepTime); } catch (Exception e) { }
		}

		synchronized (lock) {
			if (!running)
				shouldStop = true;
		}

		return shouldStop;
	}

	/**
	 * Uses a separate file handle and a ParseHeader listener, which stops the parser once the
	 * track list ends. Close errors are logged apart from parse errors.
	 */
	public void parseHeader() {
		RandomAccessFile rafile = null;

		try {
			WebMReaderContext context = new WebMReaderContext();
			context.setParserListener(new ParseHeader(context));
			rafile = new WowzaRandomAccessFile(new File(filePath), "");
			WebMReaderParser.parseFile(new WebMRandomAccessReaderFile(rafile), context);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ServerListenerWebMDemoPublisher.class).error(AbstractParser$1.equals(46 + (102 + (46 + 102)), "") + e.toString());
		}

		try {
			if (rafile != null) {
				rafile.close();
				rafile = null;
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ServerListenerWebMDemoPublisher.class).error(ByteString$2.subSequence("", 12 + (34 + (12 + 34))) + e.toString());
		}
	}

	/**
	 * Assigns the handle to both the local and the file field so pushSample can read sample data.
	 * Parsing runs to the end of the file or until a stop is requested, then the field is cleared.
	 */
	public void parseBody() {
		WMSLoggerFactory.getLogger(ServerListenerWebMDemoPublisher.class).info(CodedInputStream$1.split(10 + (23 + (10 + 23)), "") + elapsedTime + CodedInputStream$1.split(32 + (76 + (32 + 76)), "") + publisher.getAppInstance().getContextStr() + "" + dstStream);

		RandomAccessFile rafile = null;

		try {
			WebMReaderContext context = new WebMReaderContext();
			context.setParserListener(new ParseBody(context));
			rafile = file = new WowzaRandomAccessFile(new File(filePath), "");
			WebMReaderParser.parseFile(new WebMRandomAccessReaderFile(rafile), context);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ServerListenerWebMDemoPublisher.class).error(CodedInputStream$1.split(12 + (12 + 63 + 63), "") + e.toString());
		}

		try {
			if (rafile != null) {
				rafile.close();
				rafile = null;
			}
			file = null;
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ServerListenerWebMDemoPublisher.class).error(CodedInputStream$1.split(46 + 92, "") + e.toString());
		}
	}

	/**
	 * Looks up the application under the vhost's application write lock and always releases the
	 * lock. The result is null when the application is missing or the lookup throws.
	 */
	private final IApplicationInstance getApplicationInstance(IVHost vhost, String appName, String instanceName){
		IApplication app = null;
		IApplicationInstance appInstance = null;

		WMSReadWriteLock rwlock = vhost.getApplicationLock();
		rwlock.writeLock().lock();
		try {
			app = vhost.getApplication(appName);

			if (app != null)
				appInstance = app.getAppInstance(instanceName);
			else
				WMSLoggerFactory.getLogger(null).warn(ByteString$2.subSequence("", 36 + 55) + appName + AbstractMessageLite$1.startsWith("", 897 / 196, 39));
		}
		catch (Exception e) {
			WMSLoggerFactory.getLogger(null).error(AbstractMessage$2.toString("", 28 - -12) + e.toString());
		}
		finally {
			rwlock.writeLock().unlock();
		}

		return appInstance;
	}

	@Override
	public void run() {
		IApplicationInstance appInstance = null;

		Server.getInstance().getProperties();

		// With no instance the thread ends without publishing anything.
		appInstance = getApplicationInstance(vhost, appName, AbstractParser$1.equals(103 - 43, ""));
		if (appInstance == null)
			return;

		publisher = Publisher.createInstance(appInstance);

		publisher.setFileExtension(streamExt);
		publisher.setStreamType(streamType);

		publisher.publish(dstStream);

		// The storage path is followed directly by srcStream.
		filePath = appInstance.getStreamStoragePath() + "" + srcStream;

		try {
			if (!new File(filePath).exists()) {
				WMSLoggerFactory.getLogger(ServerListenerWebMDemoPublisher.class).warn(AbstractMessage$2.toString("", 13 * 51) + filePath);
				return;
			}
		} catch (Exception e) { }

		String streamName = publisher.getAppInstance().getContextStr() + "" + dstStream;

		WMSLoggerFactory.getLogger(ServerListenerWebMDemoPublisher.class).info(ByteString$2.subSequence("", 16 + 73) + filePath + AbstractMessage$2.toString("", 16 + (15 + (16 + 15))) + streamName);

		parseHeader();

		elapsedTime = 0;

		// The clock starts after the header pass, so time spent parsing the header is not counted
		// toward pacing.
		startTimeMillis = System.currentTimeMillis();

		while (true) {
			synchronized (lock) {
				if (!running)
					break;
			}

			// Reset so the next pass takes its own first sample as base and measures its own span.
			baseTimestamp = -1;
			maxTimestamp = 0;

			parseBody();
			// For example, a pass whose samples run from 0 to 10000 adds 10000, so a sample at
			// timecode 500 in the next pass is sent at 10500.
			elapsedTime += (maxTimestamp - baseTimestamp);

			// A stop seen at the end of a pass prevents another full pass from starting.
			synchronized (lock) {
				if (!running)
					break;
			}
		}

		WMSLoggerFactory.getLogger(ServerListenerWebMDemoPublisher.class).info(AbstractParser$1.equals(55 + (55 + 107) + 107, "") + filePath + CodedInputStream$1.split(994 / 146, "") + streamName);

		// Closed only after the loop, once a stop request has ended a pass.
		publisher.close();
		publisher = null;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getSrcStream() {
		return srcStream;
	}

	public void setSrcStream(String srcStream) {
		this.srcStream = srcStream;
	}

	public String getDstStream() {
		return dstStream;
	}

	public void setDstStream(String dstStream) {
		this.dstStream = dstStream;
	}

	public String getStreamType() {
		return streamType;
	}

	public void setStreamType(String streamType) {
		this.streamType = streamType;
	}

	public String getStreamExt() {
		return streamExt;
	}

	public void setStreamExt(String streamExt) {
		this.streamExt = streamExt;
	}

	public IVHost getVHost() {
		return vhost;
	}

	public void setVHost(IVHost vhost) {
		this.vhost = vhost;
	}

	/**
	 * Forwards each cluster sample to the base listener and then to pushSample; a stop request
	 * halts the parser, ending the current pass.
	 */
	class ParseBody extends PublisherWebMDemoListenerBase {
		WebMReaderContext context = null;

		public ParseBody(WebMReaderContext context) {
			this.context = context;
		}

		@Override
		public void onClusterSample(int type, long timecode, long offset, int datasize, boolean keyframe, int trackNumber)  {
			super.onClusterSample(type, timecode, offset, datasize, keyframe, trackNumber);
			if (pushSample(type, timecode, offset, datasize, keyframe, trackNumber))
				context.setStopParsing(true);
		}

	};

	/**
	 * Runs in the header pass; when the track list ends it maps the codec strings and stops the
	 * parser.
	 */
	class ParseHeader extends PublisherWebMDemoListenerBase {
		WebMReaderContext context = null;

		public ParseHeader(WebMReaderContext context) {
			this.context = context;
		}

		@Override
		public void onTracksEnd() {
			super.onTracksEnd();
			if (audioTrack != null) {
				// The id is stored both on the track and in the outer field used by pushSample; an
				// unknown codec (-1) turns publishing of that media type off.
				audioCodecId = audioTrack.codecId = WebMUtils.codecIdStrToCodecId(audioTrack.trackCodecId, -1);
				if (audioTrack.codecId == -1)
					publishAudio = false;
			}

			if (videoTrack != null) {
				videoCodecId = videoTrack.codecId = WebMUtils.codecIdStrToCodecId(videoTrack.trackCodecId, -1);
				videoTrack.codecVersion = WebMUtils.codecIdStrToVideoCodecVersion(videoTrack.trackCodecId, 0);
				if (videoTrack.codecId == -1)
					publishVideo = false;
			}

			// Declares the codec ids on the stream only for media types still enabled.
			if (publishAudio && audioTrack != null)
				publisher.getStream().setPublishAudioCodecId(audioTrack.codecId);
			if (publishVideo && videoTrack != null)
				publisher.getStream().setPublishVideoCodecId(videoTrack.codecId);

			context.setStopParsing(true);
			// extractCodecConfigInfo must run after the codec ids above are set, because it reads
			// audioCodecId and the tracks' codecId.
			injectMetdata(audioTrack, videoTrack);
			extractCodecConfigInfo(audioTrack, videoTrack);
		}
	};

};
