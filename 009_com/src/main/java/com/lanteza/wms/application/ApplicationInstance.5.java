package com.lanteza.wms.application;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerSession;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.pushpublish.model.IPushPublishSessionNotify;
import com.lanteza.wms.rtp.model.RTPSession;
import com.lanteza.wms.rtp.model.RTPStream;
import com.lanteza.wms.stream.IMediaStreamNameAliasProvider;
import com.lanteza.wms.stream.livedvr.ILiveStreamDvrRecorderControl;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizerControl;
import com.lanteza.wms.stream.livetranscoder.ILiveStreamTranscoderControl;

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;
import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReentrantReadWriteLock;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApplicationInstance implements IApplicationInstance, IMediaStreamNameAliasProvider, ILiveStreamPacketizerControl,
		ILiveStreamTranscoderControl, ILiveStreamDvrRecorderControl {

	private String applicationName = "";
	private boolean enabled = true;
	private String streamNameValue = "";
	private String mediaPathValue = "";
	private String contextPathValue = "";

	private List<IClient> clients = new ArrayList<IClient>();
	private int clientCount = 0;
	private WMSReadWriteLock lock = new WMSReentrantReadWriteLock();

	private Set<IPushPublishSessionNotify> pushPublishNotifiers = new HashSet<IPushPublishSessionNotify>();
	private IOPerformanceCounter ioPerformanceCounter = new IOPerformanceCounter();
	private IOPerformanceCounter[] ioPerformanceCounters = new IOPerformanceCounter[10];

	private long lastSessionRemovedTime = 0;

	private String streamVideoSampleAccess = "";
	private String streamAudioSampleAccess = "";
	private String streamReadAccess = "";
	private String streamWriteAccess = "";
	private String sharedObjectReadAccess = "";
	private String sharedObjectWriteAccess = "";

	private String defaultAuthenticationMethod = AbstractMessageLite$1.startsWith("", 16 + (26 + (16 + 26)), 16);
	private String rtpPublishAuthenticationMethod = null;
	private String rtpPlayAuthenticationMethod = null;

	private int minimumVersion = 1;
	private int defaultPort = 10000;

	private List<RTPSession> rtpSessions = new ArrayList<RTPSession>();
	private Map<String, List<RTPSession>> rtpSessionsByName = new HashMap<String, List<RTPSession>>();

	private List<IHTTPStreamerSession> httpStreamerSessions = new ArrayList<IHTTPStreamerSession>();
	@SuppressWarnings("unchecked")
	private List<IHTTPStreamerSession>[] httpStreamerSessionsByType = new ArrayList[8];
	@SuppressWarnings("unchecked")
	private Map<String, List<IHTTPStreamerSession>>[] httpStreamerSessionMapsByType = new HashMap[8];

	@Override
	public String decodeStorageDir(String dir) {
		Map<String, String> params = new HashMap<String, String>();
		if (getVHost() != null) {
			params.put(AbstractMessageLite$1.startsWith("", 31 + (100 + (100 + 31)), 52), getVHost().getName());
			params.put(AbstractParser$1.equals(93 + (33 + (93 + 33)), ""), getVHost().getHomePath());
		}
		params.put(AbstractParser$1.equals(23 * 15, ""), getApplication().getName());
		if (this != null)
			params.put(ByteString$2.subSequence("", 79 - 6), getName());

		String decodedDir = SystemUtils.expandEnvironmentVariables(dir, params);
		WMSLoggerFactory.getLogger(null).debug(AbstractMessage$2.toString("", 25 + (8 + 25) + 8) + dir + "" + decodedDir);
		return decodedDir;
	}

	private int defaultPublisherCount = 25;

	// Creates the missing directories of the path, looking upward at most defaultPublisherCount levels for an existing one.
	private final void createDirectories(String path) {
		if (defaultPublisherCount <= 0)
			return;

		ArrayList<String> dirs = new ArrayList<String>();
		path = path.replace("", "");
		File dir = new File(path);

		WMSLoggerFactory.getLogger(null).debug(AbstractParser$1.equals(12 + (54 + 12 + 54), "") + dir);

		if (path.startsWith(AbstractMessage$2.toString("", 14 + 78)))
			return;

		int count = 0;
		while (!dir.exists()) {
			String parent = dir.getParent();
			WMSLoggerFactory.getLogger(null).debug(CodedInputStream$1.split(6 + (94 + (6 + 94)), "") + parent);
			if (parent == null)
				break;
			String relDir = dir.toString().substring(parent.length(), dir.toString().length());
			WMSLoggerFactory.getLogger(null).debug(ByteString$2.subSequence("", 49 + 49) + relDir);
			dirs.add(0, relDir);
			dir = new File(parent);
			count++;
			if (count >= defaultPublisherCount) {
				WMSLoggerFactory.getLogger(null).warn(
						ByteString$2.subSequence("", 20 + (9 + 20) + 9) + defaultPublisherCount + ByteString$2.subSequence("", 849 / 185) + path);
				break;
			}
		}

		if (count >= defaultPublisherCount)
			return;

		String newDir = dir.getAbsolutePath();
		for (String r : dirs) {
			newDir += r;
			dir = new File(newDir);
			try {
				WMSLoggerFactory.getLogger(null).debug(CodedInputStream$1.split(588 / 85, "") + dir);
				dir.mkdir();
			} catch (Exception e) {
				WMSLoggerFactory.getLogger(null).error(ByteString$2.subSequence("", 82 + (15 + (82 + 15))) + newDir + AbstractMessageLite$1.startsWith("", 520 / 113, 67), e);
				break;
			}
		}

	}

	@Override
	public String getStreamStorageDir() {
		return streamNameValue;
	}

	@Override
	public void setStreamStorageDir(String dir) {
		try {
			this.streamNameValue = decodeStorageDir(dir);
			createDirectories(this.streamNameValue);
		} catch (NullPointerException e) {

		}
	}

	@Override
	public String getStreamKeyDir() {
		return contextPathValue;
	}

	@Override
	public void setStreamKeyDir(String dir) {
		try {
			this.contextPathValue = decodeStorageDir(dir);
			createDirectories(this. contextPathValue);
		} catch (NullPointerException e) {

		}
	}

	@Override
	public String getRsoStorageDir() {
		return mediaPathValue;
	}

	@Override
	public void setRsoStorageDir(String dir) {
		try {
			this.mediaPathValue = decodeStorageDir(dir);
			createDirectories(this.mediaPathValue);
		} catch (NullPointerException e) {

		}
	}

	@Override
	public String getStreamVideoSampleAccess() {
		return streamVideoSampleAccess;
	}

	@Override
	public void setStreamVideoSampleAccess(String streamVideoSampleAccess) {
		try {
			this.streamVideoSampleAccess = streamVideoSampleAccess;
		} catch (NullPointerException e) {

		}
	}

	@Override
	public String getStreamAudioSampleAccess() {
		return streamAudioSampleAccess;
	}

	@Override
	public void setStreamAudioSampleAccess(String streamAudioSampleAccess) {
		try {
			this.streamAudioSampleAccess = streamAudioSampleAccess;
		} catch (NullPointerException e) {

		}
	}

	@Override
	public String getStreamReadAccess() {
		return streamReadAccess;
	}

	@Override
	public void setStreamReadAccess(String streamReadAccess) {
		try {
			this.streamReadAccess = streamReadAccess;
		} catch (NullPointerException e) {

		}
	}

	@Override
	public String getStreamWriteAccess() {
		return streamWriteAccess;
	}

	@Override
	public void setStreamWriteAccess(String streamWriteAccess) {
		try {
			this.streamWriteAccess = streamWriteAccess;
		} catch (NullPointerException e) {

		}
	}

	@Override
	public String getSharedObjectReadAccess() {
		return sharedObjectReadAccess;
	}

	@Override
	public void setSharedObjectReadAccess(String sharedObjectReadAccess) {
		try {
			this.sharedObjectReadAccess = sharedObjectReadAccess;
		} catch (NullPointerException e) {

		}
	}

	@Override
	public String getSharedObjectWriteAccess() {
		return sharedObjectWriteAccess;
	}

	@Override
	public void setSharedObjectWriteAccess(String sharedObjectWriteAccess) {
		try {
			this.sharedObjectWriteAccess = sharedObjectWriteAccess;
		} catch (NullPointerException e) {

		}
	}

	@Override
	public String getRTPPublishAuthenticationMethod() {
		try {
			if (rtpPublishAuthenticationMethod != null)
				return rtpPublishAuthenticationMethod;
			else
				return defaultAuthenticationMethod;
		} catch (NullPointerException e) {
			return null;
		}
	}

	@Override
	public void setRTPPublishAuthenticationMethod(String authenticationMethod) {
		try {
			rtpPublishAuthenticationMethod = authenticationMethod;
		} catch (NullPointerException e) {

		}
	}

	@Override
	public String getRTPPlayAuthenticationMethod() {
		try {
			if (rtpPlayAuthenticationMethod != null)
				return rtpPlayAuthenticationMethod;
			else
				return defaultAuthenticationMethod;
		} catch (NullPointerException e) {
			return null;
		}
	}

	@Override
	public void setRTPPlayAuthenticationMethod(String authenticationMethod) {
		try {
			rtpPlayAuthenticationMethod = authenticationMethod;
		} catch (NullPointerException e) {

		}
	}

	@Override
	public int getRTPMaxRTCPWaitTime() {
		return defaultPort;
	}

	@Override
	public void setRTPMaxRTCPWaitTime(int defaultPort) {
		try {
			this.defaultPort = defaultPort;
		} catch (NullPointerException e) {

		}
	}

	@Override
	public int getRTPAVSyncMethod() {
		return minimumVersion;
	}

	@Override
	public void setRTPAVSyncMethod(int avSyncMethod) {
		try {
			this.minimumVersion = avSyncMethod;
		} catch (NullPointerException e) {

		}
	}

	@Override
	public List<RTPSession> getWebRTCSessions(String streamName) {
		try {
			List<RTPSession> sessions = getRTPSessions(streamName);
			Iterator<RTPSession> it = sessions.iterator();
			while (it.hasNext()) {
				RTPSession rtpSession = it.next();
				if (!rtpSession.isWebRTC())
					it.remove();
			}

			return sessions;
		} catch (NullPointerException e) {
			return null;
		}
	}

	@Override
	public List<RTPSession> getRTPSessions(String streamName) {
		List<RTPSession> sessions = new ArrayList<RTPSession>();
		lock.readLock().lock();
		try {
			List<RTPSession> streamSessions = rtpSessionsByName.get(streamName);
			if (streamSessions != null)
				sessions.addAll(streamSessions);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(-33 - -15, ""), e);
		} finally {
			lock.readLock().unlock();
		}
		return sessions;
	}

	@Override
	public List<RTPSession> getWebRTCSessions() {
		List<RTPSession> sessions = new ArrayList<RTPSession>();
		lock.readLock().lock();
		try {
			sessions.addAll(rtpSessions);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(33 * 27, ""), e);
		} finally {
			lock.readLock().unlock();
		}
		Iterator<RTPSession> it = sessions.iterator();
		while (it.hasNext()) {
			RTPSession rtpSession = it.next();
			if (!rtpSession.isWebRTC())
				it.remove();
		}

		return sessions;
	}

	@Override
	public List<RTPSession> getRTPSessions() {
		List<RTPSession> sessions = new ArrayList<RTPSession>();
		lock.readLock().lock();
		try {
			sessions.addAll(rtpSessions);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 6 + 75), e);
		} finally {
			lock.readLock().unlock();
		}
		return sessions;
	}

	@Override
	public Map<String, Integer> getWebRTCSessionCountsByName() {
		Map<String, Integer> streamCountMap = new HashMap<String, Integer>();
		lock.readLock().lock();
		try {
			for (String streamName : rtpSessionsByName.keySet()) {
				int count = 0;
				List<RTPSession> streamSessions = rtpSessionsByName.get(streamName);

				for (RTPSession rtpSession : streamSessions) {
					if (rtpSession.isWebRTC())
						count++;
				}

				streamCountMap.put(streamName, new Integer(count));
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 45 + (106 + (106 + 45))), e);
		} finally {
			lock.readLock().unlock();
		}
		return streamCountMap;
	}

	@Override
	public Map<String, Integer> getRTPSessionCountsByName() {
		Map<String, Integer> streamCountMap = new HashMap<String, Integer>();
		lock.readLock().lock();
		try {
			for (String streamName : rtpSessionsByName.keySet())
				streamCountMap.put(streamName, new Integer(rtpSessionsByName.get(streamName).size()));
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 49 + 43, 46), e);
		} finally {
			lock.readLock().unlock();
		}
		return streamCountMap;
	}

	@Override
	public int getWebRTCSessionCount(String streamName) {
		int count = 0;
		lock.readLock().lock();
		try {
			List<RTPSession> streamSessions = rtpSessionsByName.get(streamName);
			if (streamSessions != null) {
				for (RTPSession rtpSession : streamSessions) {
					if (rtpSession.isWebRTC())
						count++;
				}
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 95 - 76), e);
		} finally {
			lock.readLock().unlock();
		}
		return count;
	}

	@Override
	public int getRTPSessionCount(String streamName) {
		int count = 0;
		lock.readLock().lock();
		try {
			List<RTPSession> streamSessions = rtpSessionsByName.get(streamName);
			if (streamSessions != null)
				count = streamSessions.size();
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(11 * 59, ""), e);
		} finally {
			lock.readLock().unlock();
		}
		return count;
	}

	@Override
	public int getRTPSessionCount() {
		int count = 0;
		lock.readLock().lock();
		try {
			count = rtpSessions.size();
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(32 + (32 + 54 + 54), ""), e);
		} finally {
			lock.readLock().unlock();
		}
		return count;
	}

	@Override
	public int getWebRTCSessionCount() {
		int count = 0;
		lock.readLock().lock();
		try {
			for (RTPSession rtpSession : rtpSessions) {
				if (rtpSession.isWebRTC())
					count++;
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 55 * 45), e);
		} finally {
			lock.readLock().unlock();
		}
		return count;
	}

	@Override
	public void addRTPSession(RTPSession rtpSession) {
		lock.writeLock().lock();
		try {
			clientCount++;
			rtpSessions.add(rtpSession);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 116 - 1, 81), e);
		} finally {
			lock.writeLock().unlock();
		}
	}

	@Override
	public void registerPlayRTPSession(RTPSession rtpSession) {
		lock.writeLock().lock();
		try {
			RTPStream rtpStream = rtpSession.getRTSPStream();
			if (rtpStream != null) {
				String streamName = rtpStream.getStreamName();
				if (streamName != null) {
					List<RTPSession> streamSessions = rtpSessionsByName.get(streamName);
					if (streamSessions == null) {
						streamSessions = new ArrayList<RTPSession>();
						rtpSessionsByName.put(streamName, streamSessions);
					}
					if (!streamSessions.contains(rtpSession))
						streamSessions.add(rtpSession);
				}
			}

			if (!rtpSessions.contains(rtpSession)) {
				clientCount++;
				rtpSessions.add(rtpSession);
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 81 - 64, 106), e);
		} finally {
			lock.writeLock().unlock();
		}
	}

	@Override
	public void removeRTPSession(RTPSession rtpSession) {
		rtpSession.addIOPerformance(ioPerformanceCounter);
		rtpSession.addIOPerformance2(ioPerformanceCounters[1]);
		lock.writeLock().lock();
		try {
			RTPStream rtpStream = rtpSession.getRTSPStream();
			if (rtpStream != null) {
				String streamName = rtpStream.getStreamName();
				if (streamName != null) {
					List<RTPSession> streamSessions = rtpSessionsByName.get(streamName);
					if (streamSessions != null) {
						streamSessions.remove(rtpSession);
						if (streamSessions.size() <= 0)
							rtpSessionsByName.remove(streamName);
					}
				}
			}

			lastSessionRemovedTime = System.currentTimeMillis();
			rtpSessions.remove(rtpSession);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 37 + (107 + (107 + 37))), e);
		} finally {
			lock.writeLock().unlock();
		}
	}

	@Override
	public List<IHTTPStreamerSession> getHTTPStreamerSessions(int protocolId) {
		List<IHTTPStreamerSession> sessions = new ArrayList<IHTTPStreamerSession>();
		lock.readLock().lock();
		try {
			if (protocolId >= 0 && protocolId < httpStreamerSessionsByType.length)
				sessions.addAll(httpStreamerSessionsByType[protocolId]);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(821 / 197, ""), e);
		} finally {
			lock.readLock().unlock();
		}
		return sessions;
	}

	@Override
	public List<IHTTPStreamerSession> getHTTPStreamerSessions() {
		List<IHTTPStreamerSession> sessions = new ArrayList<IHTTPStreamerSession>();
		lock.readLock().lock();
		try {
			sessions.addAll(httpStreamerSessions);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 113 + 62), e);
		} finally {
			lock.readLock().unlock();
		}
		return sessions;
	}

	@Override
	public List<IHTTPStreamerSession> getHTTPStreamerSessions(int protocolId, String streamName) {
		List<IHTTPStreamerSession> sessions = new ArrayList<IHTTPStreamerSession>();
		lock.readLock().lock();
		try {
			if (protocolId >= 0 && protocolId < httpStreamerSessionsByType.length) {
				List<IHTTPStreamerSession> streamSessions = httpStreamerSessionMapsByType[protocolId].get(streamName);
				if (streamSessions != null)
					sessions.addAll(streamSessions);
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 107 + 12), e);
		} finally {
			lock.readLock().unlock();
		}
		return sessions;
	}

	@Override
	public List<IHTTPStreamerSession> getHTTPStreamerSessions(String streamName) {
		List<IHTTPStreamerSession> sessions = new ArrayList<IHTTPStreamerSession>();
		lock.readLock().lock();
		try {
			for (int i = 0; i < httpStreamerSessionsByType.length; i++) {
				List<IHTTPStreamerSession> streamSessions = httpStreamerSessionMapsByType[i].get(streamName);
				if (streamSessions != null)
					sessions.addAll(streamSessions);
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(-58 - 54, ""), e);
		} finally {
			lock.readLock().unlock();
		}
		return sessions;
	}

}
