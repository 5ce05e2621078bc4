package com.lanteza.wms.application;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.AMFUtils;
import com.lanteza.util.ElapsedTimer;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.wms.amf.AMFData;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.client.ConnectionCounter;
import com.lanteza.wms.client.ConnectionCounterSimple;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.client.IClientNotify;
import com.lanteza.wms.client.IConnectionValidator;
import com.lanteza.wms.client.ILicenseValidator;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerSession;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacaster.MediaCasterStreamMap;
import com.lanteza.wms.module.ModuleFunctions;
import com.lanteza.wms.module.ModuleItem;
import com.lanteza.wms.module.ModuleList;
import com.lanteza.wms.pushpublish.model.IPushPublish;
import com.lanteza.wms.pushpublish.model.IPushPublishSession;
import com.lanteza.wms.pushpublish.model.IPushPublishSessionNotify;
import com.lanteza.wms.pushpublish.model.PushPublishBase;
import com.lanteza.wms.pushpublish.protocol.rtp.PushPublishSessionRTP;
import com.lanteza.wms.rtp.model.RTPSession;
import com.lanteza.wms.sharedobject.ISharedObjectNotify;
import com.lanteza.wms.sharedobject.ISharedObjects;
import com.lanteza.wms.sharedobject.SharedObjects;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamNameAliasProvider;
import com.lanteza.wms.stream.IMediaStreamNotify;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.stream.livedvr.ILiveStreamDvrRecorderControl;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizerControl;
import com.lanteza.wms.stream.livetranscoder.ILiveStreamTranscoderControl;

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;
import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReentrantReadWriteLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApplicationInstance implements IApplicationInstance, IMediaStreamNameAliasProvider, ILiveStreamPacketizerControl, ILiveStreamTranscoderControl, ILiveStreamDvrRecorderControl
{
	private MediaStreamMap mediaStreamMap = null;
	private boolean enabled = true;
	private List<IClient> clients = new ArrayList<IClient>();
	private WMSReadWriteLock lock = new WMSReentrantReadWriteLock();
	private ISharedObjects sharedObjects = new SharedObjects(false);
	private ISharedObjects managerSharedObjects = new SharedObjects(true);
	private Set<IClientNotify> clientNotifiers = new HashSet<IClientNotify>();
	private Set<IPushPublishSessionNotify> pushPublishNotifiers = new HashSet<IPushPublishSessionNotify>();
	private IOPerformanceCounter ioPerformanceCounter = new IOPerformanceCounter();
	private IOPerformanceCounter[] ioPerformanceCounters = new IOPerformanceCounter[10];
	private IOPerformanceCounter currentIoCounter = null;
	private IOPerformanceCounter[] lastIoCounters = new IOPerformanceCounter[10];
	private ConnectionCounter connectionCounter = new ConnectionCounter();
	private LicenseValidator licenseValidator = new LicenseValidator(this);
	private ConnectionCounterSimple[] connectionCounterSimples = new ConnectionCounterSimple[10];
	private ConnectionValidator connectionValidator = new ConnectionValidator(this);
	private ElapsedTimer elapsedTimer = new ElapsedTimer();
	private long lastSessionRemovedTime = 0;
	private Map<String, List<IMediaStream>> mediaStreamsByName = new HashMap<String, List<IMediaStream>>();
	private Map<IMediaStream, String> playStreamNames = new HashMap<IMediaStream, String>();
	private MediaCasterStreamMap mediaCasterStreamMap = null;
	private ModuleFunctions modFunctions = new ModuleFunctions();
	private ModuleList moduleList = new ModuleList();
	private int applicationTimeout = 6000;
	private int pingTimeout = 12000;
	private int validationFrequency = 8000;
	private int maximumPendingWriteBytes = 0;
	private int maximumSetBufferTime = 0;
	private String listenerAddress = null;
	private String alternateName = null;
	private String[] allowDomains = null;
	private int clientIdleFrequency = -1;
	private List<RTPSession> rtpSessions = new ArrayList<RTPSession>();
	private List<IHTTPStreamerSession> httpStreamerSessions = new ArrayList<IHTTPStreamerSession>();
	private List<IHTTPStreamerSession>[] httpStreamerSessionsByType = new ArrayList[8];
	private List<IPushPublishSession> pushPublishSessions = new ArrayList<IPushPublishSession>();
	private Object pushPublishLock = new Object();
	
	public void notifyClientAccept(IClient client)
	{
		ArrayList<IClientNotify> listenerList = null;
		synchronized (clientNotifiers)
		{
			listenerList = new ArrayList<IClientNotify>(clientNotifiers);
		}
		for (IClientNotify listener : listenerList)
		{
			listener.onClientAccept(client);
		}
	}
	
	public void notifyClientReject(IClient client)
	{
		ArrayList<IClientNotify> listenerList = null;
		synchronized (clientNotifiers)
		{
			listenerList = new ArrayList<IClientNotify>(clientNotifiers);
		}
		for (IClientNotify listener : listenerList)
		{
			listener.onClientReject(client);
		}
	}
	
	@Override
	public void addMediaStreamListener(IMediaStreamNotify listener)
	{
		try
		{
			mediaStreamMap.addMediaStreamListener(listener);
		}
		catch (NullPointerException e)
		{
		}
	}
	
	@Override
	public void removeMediaStreamListener(IMediaStreamNotify listener)
	{
		try
		{
			mediaStreamMap.removeMediaStreamListener(listener);
		}
		catch (NullPointerException e)
		{
		}
	}
	
	@Override
	public void addSharedObjectListener(ISharedObjectNotify listener, boolean isManager)
	{
		ISharedObjects sharedObjects = isManager ? managerSharedObjects : this.sharedObjects;
		sharedObjects.addSharedObjectListener(listener);
	}
	
	@Override
	public void removeSharedObjectListener(ISharedObjectNotify listener, boolean isManager)
	{
		try
		{
			ISharedObjects sharedObjects = isManager ? managerSharedObjects : this.sharedObjects;
			sharedObjects.removeSharedObjectListener(listener);
		}
		catch (NullPointerException e)
		{
		}
	}
	
	public IOPerformanceCounter updateIOPerformance()
	{
		List<IClient> inboundClients = null;
		List<RTPSession> inboundRTPSessions = null;
		List<IHTTPStreamerSession> inboundHTTPStreamerSessions = null;
		List<IPushPublishSession> inboundPushPublishSessions = null;
		lock.readLock().lock();
		try
		{
			if (clients.size() > 0)
			{
				inboundClients = new ArrayList<IClient>();
				inboundClients.addAll(clients);
			}
			if (rtpSessions.size() > 0)
			{
				inboundRTPSessions = new ArrayList<RTPSession>();
				inboundRTPSessions.addAll(rtpSessions);
			}
			if (httpStreamerSessions.size() > 0)
			{
				inboundHTTPStreamerSessions = new ArrayList<IHTTPStreamerSession>();
				inboundHTTPStreamerSessions.addAll(httpStreamerSessions);
			}
			if (pushPublishSessions.size() > 0)
			{
				inboundPushPublishSessions = new ArrayList<IPushPublishSession>();
				inboundPushPublishSessions.addAll(pushPublishSessions);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 1017 / 156, 108), e);
		}
		finally
		{
			lock.readLock().unlock();
		}

		if (inboundClients != null)
		{
			for (IClient client : inboundClients)
				((Client)client).addIOPerformance(ioPerformanceCounter);
		}
		if (inboundHTTPStreamerSessions != null)
		{
			for (IHTTPStreamerSession httpStreamer : inboundHTTPStreamerSessions)
				httpStreamer.addIOPerformance(ioPerformanceCounter);
		}
		if (inboundRTPSessions != null)
		{
			for (RTPSession rtpSession : inboundRTPSessions)
				rtpSession.addIOPerformance(ioPerformanceCounter);
		}
		if (inboundPushPublishSessions != null)
		{
			for (IPushPublishSession pushPublisher : inboundPushPublishSessions)
			{
				// RTP push publish sessions are not counted here
				if (!(pushPublisher instanceof PushPublishSessionRTP))
					((PushPublishBase)pushPublisher.getPushPublishImpl()).add(ioPerformanceCounter);
			}
		}
		return ioPerformanceCounter;
	}
	
	public IOPerformanceCounter updateIOPerformance(int counterType)
	{
		List<IClient> inboundClients = null;
		List<RTPSession> inboundRTPSessions = null;
		List<IHTTPStreamerSession> inboundHTTPStreamerSessions = null;
		List<PushPublishBase> inboundPushPublishers = null;
		IOPerformanceCounter myioPerformanceCounter = ioPerformanceCounters[counterType];
		lock.readLock().lock();
		try
		{
			if (counterType == 0 && clients.size() > 0)
			{
				inboundClients = new ArrayList<IClient>();
				inboundClients.addAll(clients);
			}
			if (counterType == 1 && rtpSessions.size() > 0)
			{
				inboundRTPSessions = new ArrayList<RTPSession>();
				inboundRTPSessions.addAll(rtpSessions);
			}
			if (counterType == 2 || 
					counterType == 3 || 
					counterType == 4 || 
					counterType == 6)
			{
				// map the counter type to the HTTP streamer session type
				int httpxStreamerSessionType = -1;
				switch (counterType)
				{
					case 2:
						httpxStreamerSessionType = 1;
						break;
					case 3:
						httpxStreamerSessionType = 0;
						break;
					case 4:
						httpxStreamerSessionType = 2;
						break;
					case 6:
						httpxStreamerSessionType = 4;
						break;
						
				}
				if(httpxStreamerSessionType >= 0 && httpxStreamerSessionType < httpStreamerSessionsByType.length) {
		            if (httpStreamerSessionsByType[httpxStreamerSessionType].size() > 0)
		            {
		                inboundHTTPStreamerSessions = new ArrayList<IHTTPStreamerSession>();
		                inboundHTTPStreamerSessions.addAll(httpStreamerSessionsByType[httpxStreamerSessionType]);
		            }
		        }
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 29 + (117 + (117 + 29))), e);
		}
		finally
		{
			lock.readLock().unlock();
		}
		synchronized(pushPublishLock){
			if (pushPublishSessions.size() > 0)
			{
				inboundPushPublishers = new ArrayList<PushPublishBase>();
				for (IPushPublishSession session : pushPublishSessions)
				{
					IPushPublish pushPublish = session.getPushPublishImpl();
					int type = pushPublish.getPushPublishType();
					if(counterType == 0 && type == 1){
						inboundPushPublishers.add((PushPublishBase)pushPublish);
					}else if(counterType == 2 && type == 3){
						inboundPushPublishers.add((PushPublishBase)pushPublish);
					}else if(counterType == 6 && type == 5){
						inboundPushPublishers.add((PushPublishBase)pushPublish);	
					}else if(counterType == 4 && type == 4){
						inboundPushPublishers.add((PushPublishBase)pushPublish);	
					}
				}
				if(inboundPushPublishers.size()==0)
					inboundPushPublishers=null;
			}
		}
		if (inboundClients != null)
		{
			for (IClient client : inboundClients)
				((Client)client).addIOPerformance2(myioPerformanceCounter);
		}
		if (inboundHTTPStreamerSessions != null)
		{
			for (IHTTPStreamerSession httpStreamer : inboundHTTPStreamerSessions)
				httpStreamer.addIOPerformance2(myioPerformanceCounter);
		}
		if (inboundRTPSessions != null)
		{
			for (RTPSession rtpSession : inboundRTPSessions)
				rtpSession.addIOPerformance2(myioPerformanceCounter);
		}
		if (inboundPushPublishers != null)
		{
			for (PushPublishBase pushPublisher : inboundPushPublishers)
				pushPublisher.addIOPerformance2(myioPerformanceCounter);
		}
		return myioPerformanceCounter;
	}
	
	public IOPerformanceCounter addIOPerformance(int type, IOPerformanceCounter ioInCounter)
	{
		try
		{
			updateIOPerformance(type);
			IOPerformanceCounter newioPerformanceCounter = ioPerformanceCounters[type].clone();
			ioInCounter.addDifference(newioPerformanceCounter, lastIoCounters[type]);
			lastIoCounters[type] = newioPerformanceCounter;
			return ioPerformanceCounters[type];
		}
		catch (NullPointerException e)
		{
		}
		return null;
	}
	
	public IOPerformanceCounter addIOPerformance(IOPerformanceCounter ioInCounter)
	{
		try
		{
			updateIOPerformance();
			IOPerformanceCounter newioPerformanceCounter = ioPerformanceCounter.clone();
			ioInCounter.addDifference(newioPerformanceCounter, currentIoCounter);
			currentIoCounter = newioPerformanceCounter;
			return ioPerformanceCounter;
		}
		catch (NullPointerException e)
		{
		}
		return null;
	}

	@Override
	public IOPerformanceCounter getIOPerformanceCounter()
	{
		return ioPerformanceCounter;
	}
	
	@Override
	public IOPerformanceCounter getIOPerformanceCounter(int type)
	{
		try
		{
			IOPerformanceCounter ioPerformanceCounter = ioPerformanceCounters[type];
			return ioPerformanceCounter;
		}
		catch (NullPointerException e)
		{

		}
		return null;
	}

	public long getMessagesInCount()
	{
		try
		{
			return ioPerformanceCounter.getMessagesInCount();
		}
		catch (NullPointerException e)
		{
		}
		return 0;
	}
	
	public long getMessagesInCountRate()
	{
		try
		{
			return ioPerformanceCounter.getMessagesInCountRate();
		}
		catch (NullPointerException e)
		{
		}
		return 0;
	}
	
	public long getMessagesOutCount()
	{
		try
		{
			return ioPerformanceCounter.getMessagesOutCount();
		}
		catch (NullPointerException e)
		{
		}
		return 0;
	}
	
	public long getMessagesOutCountRate()
	{
		try
		{
			return ioPerformanceCounter.getMessagesOutCountRate();
		}
		catch (NullPointerException e)
		{
		}
		return 0;
	}

	public long getMessagesInBytes()
	{
		try
		{
			return ioPerformanceCounter.getMessagesInBytes();
		}
		catch (NullPointerException e)
		{
		}
		return 0;
	}
	
	public double getMessagesInBytesRate()
	{
		try
		{
			return ioPerformanceCounter.getMessagesInBytesRate();
		}
		catch (NullPointerException e)
		{
		}
		return 0;
	}
	
	public long getMessagesOutBytes()
	{
		try
		{
			return ioPerformanceCounter.getMessagesOutBytes();
		}
		catch (NullPointerException e)
		{
		}
		return 0;
	}
	
	public double getMessagesOutBytesRate()
	{
		try
		{
			return ioPerformanceCounter.getMessagesOutBytesRate();
		}
		catch (NullPointerException e)
		{
		}
		return 0;
	}

	@Override
	public ConnectionCounter getConnectionCounter()
	{
		return this.connectionCounter;
	}

	@Override
	public ConnectionCounterSimple getConnectionCounter(int type)
	{
		try
		{
			return connectionCounterSimples[type];
		}
		catch (NullPointerException e)
		{
			return null;
		}
	}
	
	public IConnectionValidator getConnectionValidator()
	{
		return connectionValidator;
	}
	
	public ILicenseValidator getLicenseValidator()
	{
		return licenseValidator;
	}

	@Override
	public String getDateStarted()
	{
		try
		{
			return elapsedTimer.getDateString();
		}
		catch (NullPointerException e)
		{
		}
		return null;
	}
	
	@Override
	public String getTimeRunning()
	{
		try
		{
			return elapsedTimer.getTimeString();
		}
		catch (NullPointerException e)
		{
		}
		return null;
	}

	@Override
	public double getTimeRunningSeconds()
	{
		try
		{
			return elapsedTimer.getTimeSeconds();
		}
		catch (NullPointerException e)
		{
		}
		return 0;
	}

	public void updateLoggingDuration()
	{
		try
		{
			WMSLoggerFactory.putGlobalLogValue(AbstractMessageLite$1.startsWith("", 100 + (47 + (47 + 100)), 118), new Double(elapsedTimer.getTime() / 1000.0));
		}
		catch (NullPointerException e)
		{
		}
	}
	
	public long getClientRemoveTime()
	{
		return lastSessionRemovedTime;
	}
	
	public void setClientRemoveTime(long lastSessionRemovedTime)
	{
		try
		{
			this.lastSessionRemovedTime = lastSessionRemovedTime;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public void broadcastMsg(List<IClient> clients, String handlerName)
	{
		try
		{
			broadcastMsg(clients, handlerName, (Object[])null);
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public void broadcastMsg(List<IClient> clients, String handlerName, Object... params)
	{
		try
		{
			AMFData[] namedParams = AMFUtils.convertParams(params);

			for (Client client : (List<Client>)(List<?>)clients)
			{
				if (client == null)
					continue;
				client.callInternal(handlerName, null, namedParams);
			}
		}
		catch (NullPointerException e)
		{
		}
	}
	
	public void broadcastMsg(String handlerName)
	{
		try
		{
			broadcastMsg(handlerName, (Object[])null);
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public void broadcastMsg(String handlerName, Object... params)
	{
		AMFData[] namedParams = AMFUtils.convertParams(params);
		List<Client> clients = null;
		lock.readLock().lock();
		try
		{
			clients = new ArrayList<Client>((List<Client>)(List<?>)this.clients);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(46 + (58 + (46 + 58)), ""), e);
		}
		finally
		{
			lock.readLock().unlock();
		}

		for (Client client : clients)
		{
			client.callInternal(handlerName, null, namedParams);
		}
	}

	@Override
	public void addPlayStreamByName(IMediaStream oldStream, String streamName)
	{
		synchronized (mediaStreamsByName)
		{
			removePlayStreamByName(oldStream);

			playStreamNames.put(oldStream, streamName);

			List<IMediaStream> streamList = mediaStreamsByName.get(streamName);
			if (streamList != null)
			{
				streamList.add(oldStream);
			}
			else
			{
				streamList = new ArrayList<IMediaStream>();
				streamList.add(oldStream);
				mediaStreamsByName.put(streamName, streamList);
			}
		}
	}

	@Override
	public void removePlayStreamByName(IMediaStream oldStream)
	{
		synchronized (mediaStreamsByName)
		{
			String streamName = playStreamNames.get(oldStream);
			if (streamName == null)
				return;
			playStreamNames.remove(oldStream);

			List<IMediaStream> streamList = mediaStreamsByName.get(streamName);
			if (streamList != null)
			{
				streamList.remove(oldStream);
				if (streamList.size() == 0)
				{
					mediaStreamsByName.remove(streamName);
				}
			}
		}
	}
	
	@Override
	public Map<String, Integer> getPlayStreamCountsByName()
	{
		Map<String, Integer> streamCounts = new HashMap<String, Integer>();
		synchronized (mediaStreamsByName)
		{
			for (String streamName : mediaStreamsByName.keySet())
				streamCounts.put(streamName, new Integer(mediaStreamsByName.get(streamName).size()));
		}
		return streamCounts;
	}
	
	@Override
	public int getPlayStreamCount(String streamName)
	{
		int count = 0;
		synchronized (mediaStreamsByName)
		{
			List<IMediaStream> s = mediaStreamsByName.get(streamName);
			if (s != null)
				count = s.size();
		}
		return count;
	}

	@Override
	public List<IMediaStream> getPlayStreamsByName(String streamName)
	{
		List<IMediaStream> streamList = null;
		synchronized (mediaStreamsByName)
		{
			List<IMediaStream> s = mediaStreamsByName.get(streamName);
			if (s != null)
				streamList = new ArrayList<IMediaStream>(s);
		}
		return streamList;
	}
	
	@Override
	public MediaCasterStreamMap getMediaCasterStreams()
	{
		return mediaCasterStreamMap;
	}

	public void doWatchdog()
	{
		try
		{
			mediaCasterStreamMap.doWatchdog();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 49 - -19), e);
		}

		try
		{
			mediaStreamMap.doWatchdog();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(45 + (45 + 23 + 23), ""), e);
		}
	}

	@Override
	public int getStreamCount()
	{
		try
		{
			return mediaStreamMap.getCount();
		}
		catch (NullPointerException e)
		{
		}
		return 0;
	}
	
	@Override
	public ModuleFunctions getModFunctions()
	{
		return modFunctions;
	}
	
	@Override
	public ModuleList getModuleList()
	{
		return moduleList;
	}

	@Override
	public Object getModuleInstance(String moduleName)
	{
		Object instance = null;

		ModuleItem mi = moduleList.getModuleItem(moduleName);
		if (mi != null)
		{
			instance = mi.getInstance();
		}
		return instance;
	}
	
	public int getPublishStreamIdByName(String streamName)
	{
		IMediaStream mediaStream = mediaStreamMap.getStream(streamName);
		return mediaStream != null ? mediaStream.getSrc() : -1;
	}

	@Override
	public int getApplicationTimeout()
	{
		return applicationTimeout;
	}

	@Override
	public void setApplicationTimeout(int applicationTimeout)
	{
		try
		{
			this.applicationTimeout = applicationTimeout;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public int getPingTimeout()
	{
		return pingTimeout;
	}

	@Override
	public void setPingTimeout(int pingTimeout)
	{
		try
		{
			this.pingTimeout = pingTimeout;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public int getValidationFrequency()
	{
		return validationFrequency;
	}

	@Override
	public void setValidationFrequency(int validationFrequency)
	{
		try
		{
			this.validationFrequency = validationFrequency;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public int getMaximumPendingWriteBytes()
	{
		return maximumPendingWriteBytes;
	}

	@Override
	public void setMaximumPendingWriteBytes(int maximumPendingWriteBytes)
	{
		try
		{
			this.maximumPendingWriteBytes = maximumPendingWriteBytes;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public int getMaximumSetBufferTime()
	{
		return maximumSetBufferTime;
	}

	@Override
	public void setMaximumSetBufferTime(int maximumSetBufferTime)
	{
		try
		{
			this.maximumSetBufferTime = maximumSetBufferTime;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public String getRepeaterOriginUrl()
	{
		return listenerAddress;
	}

	@Override
	public void setRepeaterOriginUrl(String repeaterOriginUrl)
	{
		try
		{
			this.listenerAddress = repeaterOriginUrl;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public String getRepeaterQueryString()
	{
		return alternateName;
	}

	@Override
	public void setRepeaterQueryString(String repeaterQueryString)
	{
		try
		{
			this.alternateName = repeaterQueryString;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public String[] getAllowDomains()
	{
		return allowDomains;
	}

	@Override
	public void setAllowDomains(String[] allowDomains)
	{
		try
		{
			this.allowDomains = allowDomains;
		}
		catch (NullPointerException e)
		{
		}

	}

	@Override
	public void parseAllowDomains(String domainList)
	{
		try
		{
			if (domainList == null)
			{
				allowDomains = null;
				return;
			}
			allowDomains = null;
			List<String> list = new ArrayList<String>();
			String[] domains = domainList.split(AbstractMessage$2.toString("", -8 - -23));
			for (int i = 0; i < domains.length; i++)
			{
				String domain = domains[i].trim();
				if (domain.length() > 0)
					list.add(domain);
			}
			if (list.size() > 0)
				allowDomains = list.toArray(new String[0]);
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public int getClientIdleFrequency()
	{
		return clientIdleFrequency;
	}

	@Override
	public void setClientIdleFrequency(int clientIdleFrequency)
	{
		try
		{
			this.clientIdleFrequency = clientIdleFrequency;
		}
		catch (NullPointerException e)
		{
		}
	}

}
