package com.lanteza.wms.application;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.client.LicenseCounter;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerApplicationContext;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerSession;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacache.impl.MediaCacheImpl;
import com.lanteza.wms.mediacache.model.MediaCache;
import com.lanteza.wms.mediacache.model.MediaCacheSourceFilter;
import com.lanteza.wms.mediacaster.IMediaCaster;
import com.lanteza.wms.mediacaster.IMediaCasterNetConnection;
import com.lanteza.wms.mediacaster.MediaCasterStreamItem;
import com.lanteza.wms.netconnection.INetConnection;
import com.lanteza.wms.pushpublish.model.IPushPublish;
import com.lanteza.wms.pushpublish.model.IPushPublishSession;
import com.lanteza.wms.pushpublish.model.IPushPublishSessionNotify;
import com.lanteza.wms.pushpublish.protocol.rtmp.PushPublishRTMP;
import com.lanteza.wms.pushpublish.protocol.rtmp.PushPublishRTMPNetConnectionSession;
import com.lanteza.wms.rtp.model.RTPSession;
import com.lanteza.wms.rtp.model.RTPStream;
import com.lanteza.wms.sourcecontrol.ISourceControlSession;
import com.lanteza.wms.sourcecontrol.ISourceControlSessionNotify;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamNameAliasProvider;
import com.lanteza.wms.stream.livedvr.ILiveStreamDvrRecorderControl;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizerControl;
import com.lanteza.wms.stream.livetranscoder.ILiveStreamTranscoderControl;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.webrtc.model.WebRTCApplicationContext;

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;
import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReentrantReadWriteLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApplicationInstance implements IApplicationInstance, IMediaStreamNameAliasProvider, ILiveStreamPacketizerControl, ILiveStreamTranscoderControl, ILiveStreamDvrRecorderControl {
	private boolean enabled = true;
	private List<IClient> clients = new ArrayList<IClient>();

	private WMSReadWriteLock lock = new WMSReentrantReadWriteLock();

	private Set<IPushPublishSessionNotify> pushPublishNotifiers = new HashSet<IPushPublishSessionNotify>();
	private Set<ISourceControlSessionNotify> sourceControlListeners = new HashSet<ISourceControlSessionNotify>();

	private LicenseCounter[] licenseCounters = new LicenseCounter[20];

	private List<RTPSession> rtpSessions = new ArrayList<RTPSession>();
	private List<IHTTPStreamerSession>[] httpStreamerSessionsByType = new ArrayList[8];
	private Map<IMediaStream, List<IPushPublishSession>> pushPublishSessionsByStream = new HashMap<IMediaStream, List<IPushPublishSession>>();
	private List<IPushPublishSession> pushPublishSessions = new ArrayList<IPushPublishSession>();
	private Object pushPublishLock = new Object();

	private Map<String, ISourceControlSession> sourceControlSessionsByName = new HashMap<String, ISourceControlSession>();
	private List<ISourceControlSession> sourceControlSessionList = new ArrayList<ISourceControlSession>();
	private Object sourceControlLock = new Object();

	private WebRTCApplicationContext webRTCApplicationContext = new WebRTCApplicationContext(this);

	private boolean debugAppTimeout = false;
	private List<MediaCacheSourceFilter> mediaCacheFilters = new ArrayList<MediaCacheSourceFilter>();
	
	private boolean live = false;

	@Override
	public void getProtocolUsage(boolean[] usage)
	{
		// collect usage from clients
		int protocol = 0;
		boolean isEncrypted = false;
		boolean isSSL = false;
		int clientPlayStreams = 0;
		int clientPublishStreams = 0;
		int u = -1;
		int p = -1;
		int t = -1;
		try
		{
			for (IClient client : getClients())
			{
				if (client == null)
					continue;

				u = p = t = -1;

				protocol = client.getProtocol();
				isEncrypted = client.isEncrypted();
				isSSL = client.isSSL();
				clientPlayStreams = client.getPlayStreamCount();
				clientPublishStreams = client.getPublishStreamCount();

				if (protocol == 4)
				{
					if (isSSL)
					{
						u = 14;
						p = 42;
						t = 41;
					}
					else if (isEncrypted)
					{
						u = 13;
						p = 40;
						t = 39;
					}
					else
					{
						u = 12;
						p = 38;
						t = 37;
					}
				}
				else if (protocol == 1)
				{
					if (isSSL)
					{
						u = 2;
						p = 26;
						t = 25;
					}
					else if (isEncrypted)
					{
						u = 4;
						p = 30;
						t = 29;
					}
					else
					{
						u = 0;
						p = 22;
						t = 21;
					}
				}
				else if (protocol == 3)
				{
					if (isSSL)
					{
						u = 3;
						p = 28;
						t = 27;
					}
					else if (isEncrypted)
					{
						u = 5;
						p = 32;
						t = 31;
					}
					else
					{
						u = 1;
						p = 24;
						t = 23;
					}
				}

				if (u >= 0)
					usage[u] = true;

				if (clientPlayStreams > 0 && p > 0)
					usage[p] = true;

				if (clientPublishStreams > 0 && t > 0)
					usage[t] = true;

			}
		}
		catch (Exception e)
		{
		}

		try
		{
			// collect usage from mediacasters
			List<MediaCasterStreamItem> items = getMediaCasterStreams().getMediaCasterStreamItems();
			if (items != null)
				for (MediaCasterStreamItem mcsi : items)
				{
					if (mcsi == null)
						continue;
					IMediaCaster mediaCaster = mcsi.getMediaCaster();
					if (mediaCaster == null)
						continue;

					if (!mediaCaster.isStreamIsRunning())
						continue;

					int mediaCasterType = mediaCaster.getMediaCasterType();
					if (mediaCasterType == 1)
					{
						usage[44] = true;
						INetConnection nc = null;
						if (mediaCaster instanceof IMediaCasterNetConnection)
							nc = ((IMediaCasterNetConnection) mediaCaster).getNetConnection();
						if (nc != null)
						{
							u = p = t = -1;
							protocol = nc.getProtocol();
							isEncrypted = false;
							isSSL = nc.isSSL();

							if (protocol == 4)
							{
								if (isSSL)
								{
									u = 14;
									p = 42;
									t = 41;
								}
								else if (isEncrypted)
								{
									u = 13;
									p = 40;
									t = 39;
								}
								else
								{
									u = 12;
									p = 38;
									t = 37;
								}
							}
							else if (protocol == 1)
							{
								if (isSSL)
								{
									u = 2;
									p = 26;
									t = 25;
								}
								else if (isEncrypted)
								{
									u = 4;
									p = 30;
									t = 29;
								}
								else
								{
									u = 0;
									p = 22;
									t = 21;
								}
							}
							else if (protocol == 3)
							{
								if (isSSL)
								{
									u = 3;
									p = 28;
									t = 27;
								}
								else if (isEncrypted)
								{
									u = 5;
									p = 32;
									t = 31;
								}
								else
								{
									u = 1;
									p = 24;
									t = 23;
								}
							}

							if (u >= 0)
								usage[u] = true;

							if (t > 0)
								usage[t] = true;
						}

					}
					else if (mediaCasterType == 2)
						usage[43] = true;
					else if (mediaCasterType == 3)
						usage[45] = true;
					else if (mediaCasterType == 4)
						usage[50] = true;
					else if (mediaCasterType == 5)
						usage[51] = true;
					else if (mediaCasterType == 6)
						usage[52] = true;
				}
		}
		catch (Exception e)
		{
		}

		try
		{
			// collect usage from push publish

			if (getPushPublishSessionCount() > 0)
				usage[19] = true;

			List<IPushPublishSession> ppsessions = getPushPublishSessions();
			if (ppsessions != null)
				for (IPushPublishSession ppsession : ppsessions)
				{
					if (ppsession == null)
						continue;
					IPushPublish pp = ppsession.getPushPublishImpl();
					if (pp == null)
						continue;

					pp.updateUsageTracker();

					if (pp.getPushPublishType() == 1)
					{
						INetConnection nc = null;
						PushPublishRTMPNetConnectionSession ppncs = null;
						if (pp instanceof PushPublishRTMP)
						{
							nc = ((PushPublishRTMP) pp).getNetConnection();
							if (nc != null)
								ppncs = ((PushPublishRTMP) pp).getSessionHolderByNetConnection(nc);
						}

						if (nc != null && ppncs.getSession() != null)
						{
							u = p = t = -1;

							protocol = nc.getProtocol();
							isEncrypted = false;
							isSSL = nc.isSSL();

							if (protocol == 4)
							{
								if (isSSL)
								{
									u = 14;
									p = 42;
									t = 41;
								}
								else if (isEncrypted)
								{
									u = 13;
									p = 40;
									t = 39;
								}
								else
								{
									u = 12;
									p = 38;
									t = 37;
								}
							}
							else if (protocol == 1)
							{
								if (isSSL)
								{
									u = 2;
									p = 26;
									t = 25;
								}
								else if (isEncrypted)
								{
									u = 4;
									p = 30;
									t = 29;
								}
								else
								{
									u = 0;
									p = 22;
									t = 21;
								}
							}
							else if (protocol == 3)
							{
								if (isSSL)
								{
									u = 3;
									p = 28;
									t = 27;
								}
								else if (isEncrypted)
								{
									u = 5;
									p = 32;
									t = 31;
								}
								else
								{
									u = 1;
									p = 24;
									t = 23;
								}
							}

							if (u >= 0)
								usage[u] = true;

							if (p > 0)
								usage[p] = true;
						}
					}

				}
		}
		catch (Exception e)
		{
		}

		try
		{
			// collect usage from mediacache
			MediaCache mc = MediaCacheImpl.getMediaCache(this, true);
			if (mc != null && mc.getItemCount() > 0)
				usage[20] = true;
		}
		catch (Exception e)
		{
		}

		// collect usage from HTTPStreamers
		String[] ids = new String[]
		{ AbstractMessage$2.toString("", 47 - -18), CodedInputStream$1.split(21 * 45, ""), ByteString$2.subSequence("", 63 * 5), CodedInputStream$1.split(5 - -60, "") };
		// no usage slots are mapped, so the loop below does not run
		int[] tracker_idx = new int[]
		{};

		try
		{
			IVHost vhost = getVHost();
			int idx = 0;
			for (; idx < tracker_idx.length; idx++)
			{
				try
				{
					if (!vhost.getHTTPStreamerList().containsHTTPStreamerDef(ids[idx]) || !containsHTTPStreamer(ids[idx]))
						continue;

					IHTTPStreamerApplicationContext hctx = getHTTPStreamerApplicationContext(ids[idx], true);
					if (hctx == null)
						continue;
					if (hctx.isHTTPOriginOn())
						usage[tracker_idx[idx]] = true;
				}
				catch (Exception e2)
				{
				}
			}
		}
		catch (Exception e)
		{
		}

		// collect rtp usage
		try
		{
			lock.readLock().lock();
			try
			{
				if (rtpSessions.size() > 0)
				{
					usage[6] = true;
					for (RTPSession rtpSession : rtpSessions)
					{
						try
						{
							boolean isPlayer = false;
							RTPStream rtpStream = rtpSession.getRTSPStream();
							if (rtpStream == null)
								continue;
							int mode = rtpStream.getMode();
							if (mode == 0)
								continue;
							if (mode == 2)
								isPlayer = true;
							boolean isRTSP = rtpStream.isRTSP();
							boolean isWebRTC = rtpStream.isWebRTC();
							if (rtpStream.isRTSPPull() && !isWebRTC)
							{
								if (isPlayer)
									usage[46] = true;
								else
									usage[47] = true;
							}
							else if (isRTSP && !isWebRTC)
							{
								if (isPlayer)
									usage[35] = true;
								else
									usage[36] = true;
							}
							else if (isWebRTC)
							{
								if (isPlayer)
									usage[48] = true;
								else
									usage[49] = true;
							}
							else
							{
								if (isPlayer)
									usage[33] = true;
								else
									usage[34] = true;
							}
						}
						catch (Exception e)
						{
						}

					}
				}
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(22 + (109 + 22 + 109), ""), e);
			}
			finally
			{
				lock.readLock().unlock();
			}
		}
		catch (Exception e)
		{
		}

		try
		{
			// collect HTTPStreamer usage
			lock.readLock().lock();
			try
			{
				for (int i = 0; i < httpStreamerSessionsByType.length; i++)
				{
					if (httpStreamerSessionsByType[i] == null || httpStreamerSessionsByType[i].size() <= 0)
						continue;

					switch (i)
					{
						case 0:
							usage[8] = true;
							break;
						case 1:
							usage[7] = true;
							break;
						case 2:
							usage[9] = true;
							break;
						case 3:
							usage[11] = true;
							break;
						case 4:
							usage[10] = true;
							break;
					}
				}
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 323 / 62), e);
			}
			finally
			{
				lock.readLock().unlock();
			}
		}
		catch (Exception e)
		{
		}
	}

	@Override
	public boolean isDebugAppTimeout()
	{
		return debugAppTimeout;
	}

	@Override
	public void setDebugAppTimeout(boolean debugAppTimeout)
	{
		try
		{
			this.debugAppTimeout = debugAppTimeout;
		}
		catch (ApplicationInstance$NullPointerException e)
		{
		}
	}

	@Override
	public List<MediaCacheSourceFilter> getMediaCacheFilters()
	{
		return mediaCacheFilters;
	}

	@Override
	public boolean isMediaCacheSourceAllowed(String streamUrl)
	{
		try
		{
			boolean match = false;
			for (MediaCacheSourceFilter filter : mediaCacheFilters)
			{
				if (filter.isMatch(streamUrl))
				{
					match = true;
					break;
				}
			}
			return match;
		}
		catch (ApplicationInstance$NullPointerException e)
		{
		}
		return false;
	}

	@Override
	public List<IPushPublishSession> getPushPublishSessions(IMediaStream stream)
	{
		List<IPushPublishSession> ret = null;
		synchronized (pushPublishLock)
		{
			List<IPushPublishSession> list = pushPublishSessionsByStream.get(stream);
			if (list != null)
			{
				ret = new ArrayList<IPushPublishSession>();
				ret.addAll(list);
			}
		}
		return ret;
	}

	@Override
	public int getPushPublishSessionCount()
	{
		synchronized (pushPublishLock)
		{
			return pushPublishSessions.size();
		}
	}

	@Override
	public List<IPushPublishSession> getPushPublishSessions()
	{
		List<IPushPublishSession> ret = null;
		synchronized (pushPublishLock)
		{
			if (pushPublishSessions.size() > 0)
			{
				ret = new ArrayList<IPushPublishSession>();
				ret.addAll(pushPublishSessions);
			}
		}
		return ret;
	}

	@Override
	public void addPushPublishSession(IMediaStream stream, IPushPublishSession session)
	{
		synchronized (pushPublishLock)
		{
			List<IPushPublishSession> list = pushPublishSessionsByStream.get(stream);
			if (list == null)
			{
				list = new ArrayList<IPushPublishSession>();
				pushPublishSessionsByStream.put(stream, list);
			}

			list.add(session);
			pushPublishSessions.add(session);
		}
	}

	@Override
	public void removePushPublishSession(IMediaStream stream, IPushPublishSession session)
	{
		synchronized (pushPublishLock)
		{
			if (stream == null)
				stream = session.getStream();
			List<IPushPublishSession> list = pushPublishSessionsByStream.get(stream);
			if (list != null)
			{
				list.remove(session);
				if (list.size() <= 0)
					pushPublishSessionsByStream.remove(stream);
			}

			pushPublishSessions.remove(session);
		}
	}

	@Override
	public void removePushPublishSessions(IMediaStream stream)
	{
		synchronized (pushPublishLock)
		{
			List<IPushPublishSession> list = pushPublishSessionsByStream.get(stream);
			if (list != null)
				pushPublishSessions.removeAll(list);
			pushPublishSessionsByStream.remove(stream);
		}
	}

	@Override
	public void addPushPublishSessionListener(IPushPublishSessionNotify listener)
	{
		synchronized (pushPublishNotifiers)
		{
			pushPublishNotifiers.add(listener);
		}
	}

	@Override
	public void removePushPublishSessionListener(IPushPublishSessionNotify listener)
	{
		synchronized (pushPublishNotifiers)
		{
			pushPublishNotifiers.remove(listener);
		}
	}

	@Override
	public void notifyPushPublishSessionCreate(String networkType, IMediaStream stream, IPushPublishSession session)
	{
		List<IPushPublishSessionNotify> listeners = null;
		synchronized (pushPublishNotifiers)
		{
			if (pushPublishNotifiers.size() > 0)
			{
				listeners = new ArrayList<IPushPublishSessionNotify>();
				listeners.addAll(pushPublishNotifiers);
			}
		}

		if (listeners != null)
		{
			for (IPushPublishSessionNotify listener : listeners)
				try
				{
					listener.onPushPublishSessionCreate(networkType, stream, session);
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 19 + (85 + 19) + 85, 22), e);
				}
		}
	}

	@Override
	public void notifyPushPublishSessionDestroy(String networkType, IMediaStream stream, IPushPublishSession session)
	{
		List<IPushPublishSessionNotify> listeners = null;
		synchronized (pushPublishNotifiers)
		{
			if (pushPublishNotifiers.size() > 0)
			{
				listeners = new ArrayList<IPushPublishSessionNotify>();
				listeners.addAll(pushPublishNotifiers);
			}
		}

		if (listeners != null)
		{
			for (IPushPublishSessionNotify listener : listeners)
				try
				{
					listener.onPushPublishSessionDestroy(networkType, stream, session);
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(45 * 55, ""), e);
				}
		}
	}
	
	@Override
	public boolean isLive()
	{
		return live;
	}
	
	@Override
	public ISourceControlSession getSourceControlSession(String streamName)
	{
		synchronized (sourceControlLock)
		{
			return sourceControlSessionsByName.get(streamName);
		}
	}

	@Override
	public int getSourceControlSessionCount()
	{
		synchronized (sourceControlLock)
		{
			return sourceControlSessionList.size();
		}
	}

	@Override
	public List<ISourceControlSession> getSourceControlSessions()
	{
		List<ISourceControlSession> ret = null;

		synchronized (sourceControlLock)
		{
			if (sourceControlSessionList.size() > 0)
			{
				ret = new ArrayList<ISourceControlSession>();
				ret.addAll(sourceControlSessionList);
			}
		}

		return ret;
	}

	@Override
	public void addSourceControlSession(String streamName, ISourceControlSession session)
	{
		synchronized (sourceControlLock)
		{
			sourceControlSessionsByName.put(streamName, session);
			sourceControlSessionList.add(session);
		}
	}

	@Override
	public void removeSourceControlSession(String streamName)
	{
		synchronized (sourceControlLock)
		{
			ISourceControlSession session = sourceControlSessionsByName.get(streamName);
			if (session != null)
				sourceControlSessionList.remove(session);
			sourceControlSessionsByName.remove(streamName);
		}
	}

	@Override
	public void addSourceControlSessionListener(ISourceControlSessionNotify listener)
	{
		synchronized (sourceControlListeners)
		{
			sourceControlListeners.add(listener);
		}
	}

	@Override
	public void removeSourceControlSessionListener(ISourceControlSessionNotify listener)
	{
		synchronized (sourceControlListeners)
		{
			sourceControlListeners.remove(listener);
		}
	}

	@Override
	public void notifySourceControlSessionCreate(String streamName, ISourceControlSession sourceControlSession)
	{
		List<ISourceControlSessionNotify> listeners = null;
		synchronized (sourceControlListeners)
		{
			if (sourceControlListeners.size() > 0)
			{
				listeners = new ArrayList<ISourceControlSessionNotify>();
				listeners.addAll(sourceControlListeners);
			}
		}

		if (listeners != null)
		{
			for (ISourceControlSessionNotify listener : listeners)
				try
				{
					listener.onSourceControlSessionCreate(streamName, sourceControlSession);
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(286 / 44, ""), e);
				}
		}
	}

	@Override
	public void notifySourceControlSessionDestroy(String streamName, ISourceControlSession sourceControlSession)
	{
		List<ISourceControlSessionNotify> listeners = null;

		synchronized (sourceControlListeners)
		{
			if (sourceControlListeners.size() > 0)
			{
				listeners = new ArrayList<ISourceControlSessionNotify>();
				listeners.addAll(sourceControlListeners);
			}
		}

		if (listeners != null)
		{
			for (ISourceControlSessionNotify listener : listeners)
				try
				{
					listener.onSourceControlSessionDestroy(streamName, sourceControlSession);
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 1195 / 215), e);
				}
		}

	}

	@Override
	public WebRTCApplicationContext getWebRTCApplicationContext()
	{
	    return webRTCApplicationContext;
	}

}
