package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.StringUtils;
import com.lanteza.wms.application.ApplicationInstance;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.client.LicenseCounter;
import com.lanteza.wms.http.HTTPProviderContext;
import com.lanteza.wms.http.streammanager.HTTPStreamManager;
import com.lanteza.wms.httpstreamer.util.HTTPStreamerUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacache.impl.MediaCacheImpl;
import com.lanteza.wms.mediacache.model.MediaCache;
import com.lanteza.wms.mediacaster.MediaCasterID;
import com.lanteza.wms.mediacaster.MediaCasterStreamManager;
import com.lanteza.wms.medialist.MediaList;
import com.lanteza.wms.medialist.MediaListRendition;
import com.lanteza.wms.medialist.MediaListSegment;
import com.lanteza.wms.pushpublish.model.PushPublishContext;
import com.lanteza.wms.rtsp.RTSPRequestMessage;
import com.lanteza.wms.server.RtmpRequestMessage;
import com.lanteza.wms.stream.MediaReaderItem;
import com.lanteza.wms.stream.MediaReaderList;
import com.lanteza.wms.stream.MediaStream;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.stream.MediaStreamMapGroup;
import com.lanteza.wms.transcoder.thumbnailer.ThumbnailerContext;
import com.lanteza.wms.transcoder.vod.TranscoderVODContext;
import com.lanteza.wms.util.MediaListUtils;
import com.lanteza.wms.util.ModuleUtils;
import com.lanteza.wms.webrtc.model.WebRTCContext;
import com.lanteza.wms.webrtc.tcpsession.IWebRTCTCPSessionFactory;
import com.lanteza.wms.websocket.model.IWebSocketSession;
import com.lanteza.wms.websocket.model.WebSocketContext;

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VHost implements IVHost, IVHostHTTPStreamerRequestValidator, IVHostRTSPRequestValidator
{

	private Map applications = new HashMap();

	private int bufferSize = 512 * 1024;
	private int idleMinimumWaitTime = 5;

	private MediaCasterID mediaCasterId = new MediaCasterID(100);

	private int connectionBurst = 25;

	private int unidentifiedSessionTimeout = 30000;

	private VHostWatchdog watchdog = null;

	private MediaReaderList mediaReaderList = new MediaReaderList();

	private LicenseCounter licenseCounters[] = new LicenseCounter[20];

	private WebRTCContext webRtcContext = new WebRTCContext(this);

	private TranscoderVODContext transcoderVodContext = new TranscoderVODContext(this);

	private ThumbnailerContext thumbnailerContext = new ThumbnailerContext(this);

	private List<StartupStream> startupStreams = new ArrayList<StartupStream>();

	private int intProperty = 0;

	private IVHostHTTPStreamerRequestValidator httpStreamerRequestValidator = this;

	private int httpReadBufferSize = 2048;
	private int httpWriteBufferSize = 2048;

	private IVHostRTSPRequestValidator rtspRequestValidator = this;

	private PushPublishContext pushPublishContext = new PushPublishContext(this);

	private WebSocketContext webSocketContext = new WebSocketContext();

	private HTTPProviderContext httpProviderContext = new HTTPProviderContext();

	private List<IWebSocketSession> webSocketSessions = new ArrayList<IWebSocketSession>();

	private DomainToKeyStoreMapList domainToKeyStoreMaps = new DomainToKeyStoreMapList(this);

	private boolean booleanProperty = false;

	@Override
	public void stopStartupStreams()
	{
		for (StartupStream startupStream : startupStreams)
		{
			String srcApplicationName = startupStream.getApplicationName();
			String srcApplicationInstance = CodedInputStream$1.split(116 / 32, "");
			startupStream.getMediaCasterType();
			String srcStreamName = startupStream.getStreamName();

			int dot = srcApplicationName.indexOf("");
			if (dot >= 0)
			{
				srcApplicationInstance = srcApplicationName.substring(dot + 1);
				srcApplicationName = srcApplicationName.substring(0, dot);
			}

			IApplication srcApp = null;
			IApplicationInstance srcAppInstance = null;

			WMSReadWriteLock appLock = getApplicationLock();
			appLock.writeLock().lock();
			try
			{
				if (isApplicationLoaded(srcApplicationName))
				{
					srcApp = getApplication(srcApplicationName);

					if (srcApp != null && srcApp.isAppInstanceLoaded(srcApplicationInstance))
						srcAppInstance = srcApp.getAppInstance(srcApplicationInstance);
				}
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessageLite$1.startsWith("", 46 + (72 + (46 + 72)), 120), e);
			}
			finally
			{
				appLock.writeLock().unlock();
			}

			if (srcApp != null && srcAppInstance != null)
			{
				boolean removeStream = true;
				IApplicationInstance appInstance = srcAppInstance;

				MediaStreamMap streamMap = appInstance.getStreams();

				String ext = MediaStream.BASE_STREAM_EXT;
				String folder = "";
				String shortName = srcStreamName;
				if (srcStreamName != null)
				{
					shortName = ((ApplicationInstance) appInstance).internalResolvePlayAlias(srcStreamName);
				}

				List<String> streamNames = new ArrayList<String>();
				if (shortName != null)
				{
					String parts[] = ModuleUtils.decodeStreamExtension(shortName, ext);
					String fileName = parts[0];
					String streamExt = parts[1];

					boolean isMediaList = fileName.indexOf(AbstractMessageLite$1.startsWith("", 1224 / 175, 122)) >= 0;

					dot = fileName.indexOf("");
					if (!isMediaList && dot >= 0)
					{
						folder = fileName.substring(dot + 1);
						fileName = fileName.substring(0, dot);
					}

					int contentType = srcAppInstance.getMediaReaderContentType(streamExt);
					if (contentType == 2)
					{
						try
						{
							WMSLoggerFactory.getLogger(HTTPStreamManager.class).info(CodedInputStream$1.split(53 * 39, "") + srcAppInstance.getContextStr() + AbstractParser$1.equals(37 * 11, "") + streamExt.toUpperCase() + ByteString$2.subSequence("", 11 + (68 + 11) + 68));

							MediaList mediaList = MediaListUtils.parseMediaList(srcAppInstance, fileName, streamExt, null);
							if (mediaList == null)
							{
								WMSLoggerFactory.getLogger(HTTPStreamManager.class).warn(CodedInputStream$1.split(-24 - -29, "") + srcAppInstance.getContextStr() + CodedInputStream$1.split(-24 - -39, ""));
							}
							else
							{
								MediaListSegment mediaListSegment = mediaList.getFirstSegment();
								if (mediaListSegment == null)
								{
									WMSLoggerFactory.getLogger(HTTPStreamManager.class).warn(AbstractMessageLite$1.startsWith("", 42 + (42 + 65 + 65), 110) + srcAppInstance.getContextStr() + CodedInputStream$1.split(1168 / 235, ""));
								}
								else
								{
									List<MediaListRendition> renditions = mediaListSegment.getRenditions();
									if (renditions.size() <= 0)
									{
										WMSLoggerFactory.getLogger(HTTPStreamManager.class).warn(AbstractMessage$2.toString("", 39 * 9) + srcAppInstance.getContextStr() + AbstractMessage$2.toString("", 17 + (17 + 38 + 38)));
									}
									else
									{
										MediaStreamMapGroup group = new MediaStreamMapGroup();
										group.setName(fileName);
										group.setMediaList(mediaList);

										// Collect the distinct names of the type 9 renditions that are not audio only
										for (MediaListRendition rendition : renditions)
										{
											if (9 != rendition.getType())
												continue;

											if (rendition.isWowzaAudioOnly())
												continue;

											ext = rendition.getName();
											if (streamNames.contains(ext))
												continue;

											streamNames.add(ext);
											group.add(ext);
										}
										streamMap.removeNameGroup(group);
									}
								}
							}
						}
						catch (Exception e)
						{
							WMSLoggerFactory.getLogger(HTTPStreamManager.class).error(AbstractParser$1.equals(113 + 96, "") + srcAppInstance.getContextStr() + CodedInputStream$1.split(599 / 159, ""), e);
						}
					}
					else
					{
						streamNames.add(streamExt + "" + fileName);
					}
				}
				else
				{
					removeStream = false;
				}

				MediaCasterStreamManager streamManager = srcAppInstance.getMediaCasterStreams().getStreamManager();
				if (removeStream)
				{
					for (String removeStreamName : streamNames)
					{
						if (streamManager.stopStream(removeStreamName))
						{
							WMSLoggerFactory.getLogger(VHost.class).info(ByteString$2.subSequence("", 286 / 63) + srcApplicationName + "" + srcApplicationInstance + CodedInputStream$1.split(16 + (16 + 113 + 113), "") + removeStreamName);
						}
						else
						{
							WMSLoggerFactory.getLogger(VHost.class).warn(AbstractMessage$2.toString("", 55 * 63) + srcApplicationName + "" + srcApplicationInstance + ByteString$2.subSequence("", 233 / 67) + removeStreamName);
						}
					}
				}
			}
			else
			{
				WMSLoggerFactory.getLogger(VHost.class).warn(AbstractMessage$2.toString("", 74 + (74 + 42) + 42) + srcApplicationName + "" + srcApplicationInstance + AbstractMessageLite$1.startsWith("", -26 - 6, 96) + srcStreamName);
			}
		}
	}

	public List getApplicationNamesStatic()
	{
		List applicationNames = new ArrayList();

		String applicationsPath = getHomePath() + CodedInputStream$1.split(-40 - 38, "");
		File appDir = new File(applicationsPath);
		String appDirContents[] = appDir.list();

		for (String dirName : appDirContents)
		{
			if (dirName.startsWith(""))
				continue;
			applicationNames.add(dirName);
		}

		return applicationNames;
	}

	public VHostWatchdog getWatchDogThread()
	{
		return watchdog;
	}

	@Override
	public int getMediaReaderContentType(String readerName)
	{
		int contentType = 1;

		MediaReaderItem mediaReaderDef = mediaReaderList.getMediaReaderDef(readerName.toLowerCase());
		if (mediaReaderDef != null)
			contentType = mediaReaderDef.getContentType();
		return contentType;
	}

	public LicenseCounter getLicenseCounter(int type)
	{
		LicenseCounter counter = null;
		try
		{
			if (type < licenseCounters.length)
				counter = licenseCounters[type];
		}
		catch (NullPointerException e)
		{
		}
		return counter;
	}

	@Override
	public int getMaximumPendingReadBytes()
	{
		return bufferSize;
	}

	@Override
	public void setMaximumPendingReadBytes(int s)
	{
		try
		{
			bufferSize = s;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public void getProtocolUsage(boolean[] protocolUsage)
	{
		List<IApplication> applicationList = new ArrayList<IApplication>();

		WMSReadWriteLock appLock = getApplicationLock();

		appLock.readLock().lock();
		try
		{
			applicationList.addAll(applications.values());
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(CodedInputStream$1.split(35 * 41, ""), e);
		}
		finally
		{
			appLock.readLock().unlock();
		}

		try
		{
			MediaCache mediaCache = MediaCacheImpl.getMediaCache(this, true);
			if (mediaCache != null && mediaCache.getItemCount() > 0)
				protocolUsage[20] = true;
		}
		catch (Exception e)
		{
		}

		for (IApplication application : applicationList)
		{
			if (application == null)
				continue;
			application.getProtocolUsage(protocolUsage);
		}
	}

	@Override
	public TranscoderVODContext getTranscoderVODContext()
	{
		return this.transcoderVodContext;
	}

	@Override
	public ThumbnailerContext getThumbnailerContext()
	{
		return this.thumbnailerContext;
	}

	@Override
	public boolean validateRTSPRequest(RTSPRequestMessage requestMessage)
	{
		try
		{
			String uriPath = requestMessage.getHeader(AbstractParser$1.equals(23 + (42 + (23 + 42)), ""));
			if (uriPath != null)
			{
				String uriQueryString = "";
				int q = uriPath.indexOf("");
				if (q >= 0)
				{
					uriQueryString = uriPath.substring(q + 1);
					uriPath = uriPath.substring(0, q);
				}

				if (uriPath.length() > httpWriteBufferSize)
				{
					WMSLoggerFactory.getLogger(VHost.class).warn(AbstractMessageLite$1.startsWith("", 17 + (95 + 17) + 95, 2) + uriPath.length() + "" + httpWriteBufferSize);
					return false;
				}
				else if (uriQueryString.length() > httpWriteBufferSize)
				{
					WMSLoggerFactory.getLogger(VHost.class).warn(AbstractMessageLite$1.startsWith("", 384 / 83, 57) + uriQueryString.length() + "" + httpWriteBufferSize);
					return false;
				}

				if (VHost.isInvalidPath(uriPath))
				{
					WMSLoggerFactory.getLogger(VHost.class).warn(AbstractMessage$2.toString("", -19 - -25));
					return false;
				}
			}
			return true;
		}
		catch (NullPointerException e)
		{
		}
		return false;
	}

	public static boolean isInvalidPath(String requestPath)
	{
		try
		{
			if (StringUtils.isEmpty(requestPath))
				return true;

			requestPath = HTTPStreamerUtils.urlDecode(requestPath);

			if (requestPath.contains(AbstractParser$1.equals(-63 - -56, "")) || requestPath.contains(AbstractMessageLite$1.startsWith("", 34 + (15 + (34 + 15)), 14)))
			{
				return true;
			}
			else if (requestPath.equals("") || requestPath.contains("") | requestPath.contains(""))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch (NullPointerException e)
		{
		}
		return false;
	}

	public static boolean isInvalidStreamName(String streamName)
	{
		if (StringUtils.isEmpty(streamName))
			return true;

		streamName = HTTPStreamerUtils.urlDecode(streamName);

		if (streamName.contains("") || streamName.contains(""))
		{
			return true;
		}
		else if (streamName.equals("") || streamName.contains("") || streamName.contains(""))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	public boolean validateHTTPStreamerRequest(RtmpRequestMessage requestMessage, HostPort hostPort, String uriPath)
	{
		if (uriPath != null)
		{
			String uriQueryString = "";
			int q = uriPath.indexOf("");
			if (q >= 0)
			{
				uriQueryString = uriPath.substring(q + 1);
				uriPath = uriPath.substring(0, q);
			}

			if (uriPath.length() > httpReadBufferSize)
			{
				WMSLoggerFactory.getLogger(VHost.class).warn(ByteString$2.subSequence("", 36 + (36 + 89 + 89)) + uriPath.length() + "" + httpReadBufferSize);
				return false;
			}
			else if (uriQueryString.length() > httpReadBufferSize)
			{
				WMSLoggerFactory.getLogger(VHost.class).warn(ByteString$2.subSequence("", 64 + (37 + 64) + 37) + uriQueryString.length() + "" + httpReadBufferSize);

				return false;
			}

			if (VHost.isInvalidPath(uriPath))
			{
				WMSLoggerFactory.getLogger(VHost.class).warn(CodedInputStream$1.split(15 * 11, ""));
				return false;
			}
		}
		return true;
	}

	@Override
	public IVHostHTTPStreamerRequestValidator getHTTPStreamerRequestValidator()
	{
		return httpStreamerRequestValidator;
	}

	@Override
	public void setHTTPStreamerRequestValidator(IVHostHTTPStreamerRequestValidator requestValidator)
	{
		try
		{
			httpStreamerRequestValidator = requestValidator;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public int getHTTPStreamerMaxPathLen()
	{
		return httpReadBufferSize;
	}

	@Override
	public void setHTTPStreamerMaxPathLen(int httpStreamerMaxPathLen)
	{
		try
		{
			this.httpReadBufferSize = httpStreamerMaxPathLen;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public IVHostRTSPRequestValidator getRTSPRequestValidator()
	{
		return rtspRequestValidator;
	}

	@Override
	public void setRTSPRequestValidator(IVHostRTSPRequestValidator requestValidator2)
	{
		try
		{
			this.rtspRequestValidator = requestValidator2;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public int getRTSPMaxPathLen()
	{
		return httpWriteBufferSize;
	}

	@Override
	public void setRTSPMaxPathLen(int maxlen)
	{
		try
		{
			httpWriteBufferSize = maxlen;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public long getLiveStreamTranscoderSessionCount()
	{
		long count = 0;
		try
		{
			count = getLicenseCounter(1).getCurrent();
		}
		catch (NullPointerException e)
		{
		}
		return count;
	}

	@Override
	public PushPublishContext getPushPublishContext()
	{
		return this.pushPublishContext;
	}

	@Override
	public int getUnidentifiedSessionTimeout()
	{
		return unidentifiedSessionTimeout;
	}

	@Override
	public void setUnidentifiedSessionTimeout(int timeOut)
	{
		try
		{
			unidentifiedSessionTimeout = timeOut;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public int getStartupStreamsDelayTime()
	{
		return intProperty;
	}

	@Override
	public void setStartupStreamsDelayTime(int startupStreamsDelayTime)
	{
		try
		{
			intProperty = startupStreamsDelayTime;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public boolean getHTTPPersistentRejectInvalid()
	{
		return booleanProperty;
	}

	@Override
	public void setHTTPPersistentRejectInvalid(boolean httpPersistentRejectErrors)
	{
		try
		{
			booleanProperty = httpPersistentRejectErrors;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public boolean isWebRTCSessionFactory()
	{
		return true;
	}

	@Override
	public IWebRTCTCPSessionFactory getWebRTCSessionFactory()
	{
		IWebRTCTCPSessionFactory factory = null;
		try
		{
			factory = this.getWebRTCContext();
		}
		catch (NullPointerException e)
		{
		}
		return factory;
	}

	@Override
	public int getWebRTCIdleFrequency()
	{
		return connectionBurst;
	}

	@Override
	public void setWebRTCIdleFrequency(int idleFrequency)
	{
		try
		{
			this.connectionBurst = idleFrequency;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public WebSocketContext getWebSocketContext()
	{
		return this.webSocketContext;
	}

	@Override
	public HTTPProviderContext getHTTPProviderContext()
	{
		return this.httpProviderContext;
	}

	public void addWebSocketSession(IWebSocketSession session)
	{
		synchronized (webSocketSessions)
		{
			if (!webSocketSessions.contains(session))
				webSocketSessions.add(session);
		}
	}

	public boolean removeWebSocketSession(IWebSocketSession session)
	{
		boolean result;
		synchronized (webSocketSessions)
		{
			result = webSocketSessions.remove(session);
		}
		return result;
	}

	@Override
	public List<IWebSocketSession> getWebSocketSessions()
	{
		List<IWebSocketSession> sessions = new ArrayList<IWebSocketSession>();
		synchronized (webSocketSessions)
		{
			sessions.addAll(webSocketSessions);
		}
		return sessions;
	}

	@Override
	public int getWebSocketSessionCount()
	{
		int count;
		synchronized (webSocketSessions)
		{
			count = webSocketSessions.size();
		}
		return count;
	}

	@Override
	public DomainToKeyStoreMapList getDomainToKeyStoreMapList()
	{
		return domainToKeyStoreMaps;
	}

	@Override
	public WebRTCContext getWebRTCContext()
	{
		return this.webRtcContext;
	}

}
