package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.IFasterByteArrayOutputStream;
import com.lanteza.util.NoMBean;
import com.lanteza.wms.application.ApplicationInstance;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.authentication.AuthenticationList;
import com.lanteza.wms.dvr.model.DvrStoreList;
import com.lanteza.wms.http.IHTTPProvider;
import com.lanteza.wms.http.streammanager.HTTPStreamManager;
import com.lanteza.wms.httpstreamer.model.HTTPStreamerContext;
import com.lanteza.wms.httpstreamer.model.HTTPStreamerList;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerAdapter;
import com.lanteza.wms.livestreamrecord.manager.ILiveStreamRecordManager;
import com.lanteza.wms.livestreamrecord.manager.LiveStreamRecordManager;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacaster.MediaCasterID;
import com.lanteza.wms.mediacaster.MediaCasterStreamManager;
import com.lanteza.wms.medialist.MediaList;
import com.lanteza.wms.medialist.MediaListRendition;
import com.lanteza.wms.medialist.MediaListSegment;
import com.lanteza.wms.pushpublish.manager.IPushPublishManager;
import com.lanteza.wms.pushpublish.manager.PushPublishManager;
import com.lanteza.wms.rtp.model.RTPContext;
import com.lanteza.wms.rtp.transport.RTPUDPDatagramConfig;
import com.lanteza.wms.rtp.transport.UDPTransportManager;
import com.lanteza.wms.stream.MediaStream;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.stream.MediaStreamMapGroup;
import com.lanteza.wms.stream.livedvr.DvrRecorderList;
import com.lanteza.wms.stream.livepacketizer.LiveStreamPacketizerList;
import com.lanteza.wms.stream.livetranscoder.LiveStreamTranscoderList;
import com.lanteza.wms.timedtext.model.TimedTextProviderConfiguration;
import com.lanteza.wms.util.IdleWorkersUtil;
import com.lanteza.wms.util.MediaListUtils;
import com.lanteza.wms.util.ModuleUtils;

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.mina.common.IoAcceptor;
import org.apache.mina.transport.socket.nio.SocketAcceptor;

public class VHost implements IVHost, IVHostHTTPStreamerRequestValidator, IVHostRTSPRequestValidator {
	
	private MediaCasterID mediaCasterId = new MediaCasterID(100);
	private int clientTimeout = 90*1000;
	private int idleMinimumWaitTime = 5;

	private AuthenticationList authenticationList = new AuthenticationList();
	private Map acceptors = new HashMap();

	private IdleWorkersUtil idleWorkers = null;
	private VHostSessionMap sessionMap = new VHostSessionMap(this);
	
	private Class byteArrayOutputStreamBaseClass = null;  

	private RTPContext rtpContext = new RTPContext(this);
	private HTTPStreamerContext httpStreamerContext = new HTTPStreamerContext(this);
	private RTPUDPDatagramConfig rtpDatagramConfigIncoming = new RTPUDPDatagramConfig();
	private RTPUDPDatagramConfig rtpDatagramConfigOutgoing = new RTPUDPDatagramConfig();
	
	private boolean shuttingDown = false;
	private Properties dynamicLogProperties = null;
	
	private UDPTransportManager udpTransportManager = new UDPTransportManager();
    
    private HTTPStreamerList httpStreamerList = new HTTPStreamerList();
    private Map<String, IHTTPStreamerAdapter> httpStreamerAdapters = new HashMap<String, IHTTPStreamerAdapter>();

    private LiveStreamPacketizerList livePacketizerList = new LiveStreamPacketizerList();
	private LiveStreamTranscoderList liveStreamTranscoderList = new LiveStreamTranscoderList();
    private TimedTextProviderConfiguration timedTextProviderConfig = new TimedTextProviderConfiguration();
    private DvrRecorderList dvrRecorderList = new DvrRecorderList();
    
    private List<StartupStream> startupStreams = new ArrayList<StartupStream>();
    private int intProperty = 0;
    private ILiveStreamRecordManager liveStreamRecordManager = new LiveStreamRecordManager();
	private IPushPublishManager pushPublishManager = new PushPublishManager();

	private boolean acceptingConnections = true;
	private DvrStoreList dvrStoreList = new DvrStoreList();

	
	public IFasterByteArrayOutputStream getOutputStream() {
		IFasterByteArrayOutputStream os = null;
		try {
			if(byteArrayOutputStreamBaseClass != null)
				os = (IFasterByteArrayOutputStream) byteArrayOutputStreamBaseClass.newInstance();
		}
		catch(Exception e) {
			WMSLoggerFactory.getLogger(null).error(ByteString$2.subSequence("", 54 + 107), e);
		}
		return os;
		
	}

	
	public long getScheduledWriteMaxSessionBytes()
	{
		try {
			return sessionMap.getScheduledWriteMaxSessionBytes();
		}
		catch(VHost.NullPointerException e) { 
			return 0;
		}
	}
	public int getScheduledWriteMaxSessionClientId()
	{
		try {
			return sessionMap.getScheduledWriteMaxSessionClientId();
		}
		catch(VHost.NullPointerException e) { 
			return 0;
		}
	}
	public long getScheduledWriteSessions()
	{
		try {
			return sessionMap.getScheduledWriteSessions();
		}
		catch(VHost.NullPointerException e) { 
			return 0;
		}
	}
	public long getScheduledWriteRequests()
	{
		try {
			return sessionMap.getScheduledWriteRequests();
		}
		catch(VHost.NullPointerException e) { 
			return 0;
		}
	}
	public long getScheduledWriteBytes()
	{
		try {
			return sessionMap.getScheduledWriteBytes();
		}
		catch(VHost.NullPointerException e) { 
			return 0;
		}
	}
	public long getScheduledReadMaxSessionBytes()
	{
		try {
			return sessionMap.getScheduledReadMaxSessionBytes();
		}
		catch(VHost.NullPointerException e) { 
			return 0;
		}
	}
	public long getWaitingReadBytes()
	{
		try {
			return sessionMap.getWaitingReadBytes();
		}
		catch(VHost.NullPointerException e) { 
			return 0;
		}
	}

	@Override
	public RTPContext getRTPContext() {
		return rtpContext;
	}
	
	@Override
	public HTTPStreamerContext getHTTPStreamerContext() {
		return httpStreamerContext;
	}

	@Override
	public RTPUDPDatagramConfig getRTPDatagramConfigIncoming() {
		return rtpDatagramConfigIncoming;
	}

	@Override
	public RTPUDPDatagramConfig getRTPDatagramConfigOutgoing() {
		return rtpDatagramConfigOutgoing;
	}
	
	@Override
	public AuthenticationList getAuthenticationList() {
		return authenticationList;
	}

	@Override
	public int getIdleMinimumWaitTime() {
		return this.idleMinimumWaitTime;
	}
	
	@Override
	public void setIdleMinimumWaitTime(int value) {
		try {
			this.idleMinimumWaitTime = value;
		}
		catch(VHost.NullPointerException e) { 
		}
	}
	
	@Override
	public IdleWorkersUtil getIdleWorkers() {
		return idleWorkers;
	}
	
	@Override
	public boolean isShuttingDown() {
		return shuttingDown;
	}
	
	@Override
	public void setShuttingDown(boolean shuttingDown) {
		try {
			this.shuttingDown = shuttingDown;
		}
		catch(VHost.NullPointerException e) { 
		}
	}

	@Override
	public Properties getDynamicLogProperties() {
		return dynamicLogProperties;
	}
	

	@Override
	public void setDynamicLogProperties(Properties props) {
		try {
			this.dynamicLogProperties = props;
		}
		catch(VHost.NullPointerException e) { 
		}
	}
	
	 
	@Override
	public UDPTransportManager getUDPTransportManager() {
		return udpTransportManager;
	}
	
	@Override
	public void unbindAllHostPorts(){
		try {
	    	for(HostPort hostPort : (Set<HostPort>) getAcceptors().keySet())
				closeHostPort(hostPort, false);
		}
		catch(VHost.NullPointerException e) { 
		}
	}
	
	@Override
	public void suspendAllHostPorts(){
		try {
		   	for(HostPort hostPort : (Set<HostPort>) getAcceptors().keySet())
				closeHostPort(hostPort, true);
		}
		catch(VHost.NullPointerException e) { 
		}
	}
	
	@Override
	public boolean isSuspended(){
		boolean isSuspended = true;
	    for(HostPort hostPort : (Set<HostPort>) getAcceptors().keySet()){
	    	if(!hostPort.isSuspended())
	    		isSuspended = false;
	    }		
		return isSuspended;
	}

	@Override
	@NoMBean
	public void closeHostPort(HostPort hostPort, boolean suspend)
	{
		Map hData = (Map)acceptors.get(hostPort);
		IoAcceptor acceptor = (IoAcceptor)hData.get(CodedInputStream$1.split(30 + 29, ""));
		Set<SocketAddress> addresses = acceptor.getManagedServiceAddresses();

    	Iterator<SocketAddress> s = addresses.iterator();
    	while(s.hasNext())
    	{
    		SocketAddress address = s.next();
    		WMSLoggerFactory.getLogger(VHost.class).info(CodedInputStream$1.split(3 * 3, "") + (suspend ? CodedInputStream$1.split(-50 - -54, "") : ByteString$2.subSequence("", 14 + (68 + (68 + 14)))) + "" + getName() + AbstractParser$1.equals(55 * 17, "") + address);
    		try {
    			if(acceptor instanceof SocketAcceptor)
    				((SocketAcceptor)acceptor).suspend(address);
    		} catch(Exception e) {
    			WMSLoggerFactory.getLogger(VHost.class).error(CodedInputStream$1.split(1300 / 194, "") + (suspend ? ByteString$2.subSequence("", 57 * 39) : AbstractMessageLite$1.startsWith("", 55 * 47, 112)) + "" + getName() + ByteString$2.subSequence("", 7 + (21 + 7) + 21) + address + " ", e);
    		} 
    		
    	}
    	List httpProviders = hostPort.getHttpProviders();
    	if (httpProviders != null){
    		Iterator<IHTTPProvider> httpProvidersIterator = httpProviders.iterator();
    		while (httpProvidersIterator.hasNext()){
    			IHTTPProvider currentHttpProvider = httpProvidersIterator.next();
    			if (currentHttpProvider == null)
    				continue;
    			
    			currentHttpProvider.onUnbind(this, hostPort);
    		}
    	}
    	
		hostPort.setSuspended(true);
	}

	@Override
	@NoMBean
	public HTTPStreamerList getHTTPStreamerList() {
		return httpStreamerList;
	}	
	
	@Override
	@NoMBean
	public IHTTPStreamerAdapter getHTTPStreamerAdapter(String adapterName) {
		IHTTPStreamerAdapter adapter = null;
		synchronized(httpStreamerAdapters) {
			adapter = httpStreamerAdapters.get(adapterName);
		}
		return adapter;
	}	

	@Override
	public void putHTTPStreamerAdapter(String adapterName, IHTTPStreamerAdapter adapter) {
		synchronized(httpStreamerAdapters) {
			httpStreamerAdapters.put(adapterName, adapter);
		}
	}
	
	private final void initHTTPStreamerAdapters() {
		List<IHTTPStreamerAdapter> adapters = new ArrayList<IHTTPStreamerAdapter>();
		synchronized(httpStreamerAdapters) {
			adapters.addAll(httpStreamerAdapters.values());
		}
		Iterator<IHTTPStreamerAdapter> adaptersIterator = adapters.iterator();
		while (adaptersIterator.hasNext()){
			IHTTPStreamerAdapter currentAdapter = adaptersIterator.next();
			currentAdapter.init();
		}
	}

	@Override
	public List<String> getHTTPStreamerAdapterIDs() {
		List<String> adapterNames = new ArrayList<String>();
		synchronized(httpStreamerAdapters) {
			adapterNames.addAll(httpStreamerAdapters.keySet());
		}
		return adapterNames;
	}

	@Override
	@NoMBean
	public LiveStreamPacketizerList getLiveStreamPacketizerList() {
		return livePacketizerList;
	}

	@Override
	@NoMBean
	public LiveStreamTranscoderList getLiveStreamTranscoderList() {
		return liveStreamTranscoderList;
	}

	@Override
	@NoMBean
	public TimedTextProviderConfiguration getTimedTextProviderConfig() {
		return timedTextProviderConfig;
	}

	@Override
	@NoMBean
	public DvrRecorderList getDvrRecorderList() {
		return dvrRecorderList;
	}

	@Override
	@NoMBean
	public DvrStoreList getDvrStoreList() {
		return dvrStoreList;
	}

	@Override
	@NoMBean
	public List<StartupStream> getStartupStreams() {
		return startupStreams;
	}

	@Override
	@NoMBean
	public ILiveStreamRecordManager getLiveStreamRecordManager() {
		return liveStreamRecordManager;
	}

	@Override
	@NoMBean
	public IPushPublishManager getPushPublishManager() {
		return pushPublishManager;
	}

	@Override
	public void addStartupStream(StartupStream ss) {
		synchronized(startupStreams) {
			startupStreams.add(ss);
		}
	}
	
	@Override
	public boolean isStartStarupStreams() {
		return acceptingConnections;
	}


	@Override
	public void setStartStarupStreams(boolean acceptingConnections) {
		try {
			this.acceptingConnections = acceptingConnections;
		}
		catch(VHost.NullPointerException e) { 
		}
	}
	@Override
	public void startStartupStreams() {
		try {
			class StartupStreamsRunner implements Runnable {
				@Override
				public void run() {
					try {
						startStartupStreamsInternal();
					}
					catch(VHost.NullPointerException e) { 
					}
				}
			}
			StartupStreamsRunner startStartupStreamsRunner = new StartupStreamsRunner();
			this.getHandlerThreadPool().execute(startStartupStreamsRunner);
		}
		catch(VHost.NullPointerException e) { 
		}
	}
	
	public void startStartupStreamsInternal() {
		int count = 0;
		for(StartupStream ss : this.startupStreams) {
			if(count > 0) {
				if(intProperty > 0) {
					try {
						WMSLoggerFactory.getLogger(VHost.class).info(ByteString$2.subSequence("", 59 * 63)+intProperty);
						Thread.currentThread().sleep(intProperty);
					}
					catch(Exception e) {
						WMSLoggerFactory.getLogger(VHost.class).error(AbstractParser$1.equals(722 / 176, ""),e);
					}
				}
			}
			
			count++;
			
			String appName = ss.getApplicationName();
			String instName = ByteString$2.subSequence("", 48 + (25 + (25 + 48)));
			String mediaCasterType = ss.getMediaCasterType();
			String streamName = ss.getStreamName();

			
	        int instNameIdx = appName.indexOf("");
	        if(instNameIdx >= 0) {
	        	instName = appName.substring(instNameIdx+1);
	        	appName = appName.substring(0, instNameIdx);
	        }
			
			IApplication app = null;
			IApplicationInstance appInst = null;
			WMSReadWriteLock rwLock = this.getApplicationLock(); // write lock
			rwLock.writeLock().lock();
			try {
	        	app = this.getApplication(appName);
				if(app != null) {
					appInst = app.getAppInstance(instName);
					if(appInst == null) {
						WMSLoggerFactory.getLogger(VHost.class).warn(ByteString$2.subSequence("", 23 + (23 + 61 + 61))+appName+""+instName);
					}
				}
				else
					WMSLoggerFactory.getLogger(VHost.class).warn(AbstractMessageLite$1.startsWith("", 86 + (29 + 86) + 29, 49)+appName+CodedInputStream$1.split(49 * 17, ""));

			}
	        catch(Exception e) {
				WMSLoggerFactory.getLogger(VHost.class).error(ByteString$2.subSequence("", -1 - -25), e);
			}
			finally {
				rwLock.writeLock().unlock();
			}
			
			if(app == null || appInst == null)
				continue;
			
			MediaStreamMap sm = appInst.getStreams();
			
			boolean startStreams = true;
			String streamExt = MediaStream.BASE_STREAM_EXT;
			String streamType = "";
			
			String fullPlayStream = null;
			
			if(streamName != null)
			{
				fullPlayStream = streamName;
				streamName = ((ApplicationInstance)appInst).internalResolvePlayAlias(streamName);
			}
			
			List<String> playStreamNames = new ArrayList<String>();
			
			if(streamName != null)
			{
    			String parts[] = ModuleUtils.decodeStreamExtension(streamName, streamExt);
    			streamName = parts[0];
    			streamExt = parts[1];
   
    			boolean defaultLuceneQueryExt = streamName.indexOf(CodedInputStream$1.split(61 - -7, "")) >= 0 ? true : false;
    			int separatorIndex = streamName.indexOf("");
    			if(!defaultLuceneQueryExt && separatorIndex >= 0)
    			{
    				streamName.substring(separatorIndex+1);
    				streamName = streamName.substring(0, separatorIndex);
    			}
    			
    			int streamTypeContentType = appInst.getMediaReaderContentType(streamExt);
    			if(streamTypeContentType == 2)	// media list: start the renditions of its first segment
    			{
	    			try {
		    			WMSLoggerFactory.getLogger(HTTPStreamManager.class).info(CodedInputStream$1.split(52 + (35 + (52 + 35)), "")+appInst.getContextStr()+AbstractParser$1.equals(111 - 72, "")+streamExt.toUpperCase()+CodedInputStream$1.split(15 - 43, ""));

	    				MediaList luceneMediaList = null;
	    				
	    				luceneMediaList = MediaListUtils.parseMediaList(appInst, streamName, streamExt, null);
		    			if(luceneMediaList == null)
			    			WMSLoggerFactory.getLogger(VHost.class).warn(AbstractMessageLite$1.startsWith("", 70 + 55, 41)+appInst.getContextStr()+CodedInputStream$1.split(15 + 13, ""));
		    			else {
		    				MediaListSegment mListSegment = luceneMediaList.getFirstSegment();
			    			if(mListSegment == null)
				    			WMSLoggerFactory.getLogger(VHost.class).warn(AbstractParser$1.equals(37 + (37 + 53 + 53), "")+appInst.getContextStr()+AbstractMessageLite$1.startsWith("", 652 / 174, 126));
			    			else {
			    				List<MediaListRendition> renditions = mListSegment.getRenditions();
			    				
			    				if(renditions.size() <= 0)
									WMSLoggerFactory.getLogger(VHost.class).warn(ByteString$2.subSequence("", 61 + (117 + (61 + 117))) + appInst.getContextStr() + AbstractParser$1.equals(29 + (44 + 29) + 44, ""));
			    				else {
									MediaStreamMapGroup sGroup = new MediaStreamMapGroup();
									sGroup.setName(streamName);
									sGroup.setMediaList(luceneMediaList);
									
									for(MediaListRendition renditionDef : renditions) {
									
										if(renditionDef.getType() == 9 && !renditionDef.isWowzaAudioOnly())
										{
											String playStreamName = renditionDef.getName();
											
											if(!playStreamNames.contains(playStreamName))
											{
												playStreamNames.add(playStreamName);
												sGroup.add(playStreamName);
											}
											
										}
									}
									sm.addNameGroup(sGroup);
			    				}
			    			}
		    			}
	    			}
	    			catch(Exception e) {
						WMSLoggerFactory.getLogger(VHost.class).error(ByteString$2.subSequence("", 11 * 39)+appInst.getContextStr()+AbstractParser$1.equals(13 * 15, ""), e);
	    			}
    			}
    			else
    			{
    				playStreamNames.add(streamExt + "" + streamName);
    			}
			}
			else
				startStreams = false;
			
			if(startStreams)
			{
				MediaCasterStreamManager mcsm = appInst.getMediaCasterStreams().getStreamManager();

				if(this.getMediaCasterList().getMediaCasterDef(mediaCasterType) == null)
				{
					WMSLoggerFactory.getLogger(VHost.class).warn(AbstractParser$1.equals(58 + (50 + (58 + 50)), "")+appInst.getContextStr()+AbstractMessageLite$1.startsWith("", 37 * 29, 82)+mediaCasterType);
					continue;
				}
				
				try
				{
					for(String playStreamName : playStreamNames)
					{
						if(mcsm.startStream(playStreamName, mediaCasterType))
							WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessageLite$1.startsWith("", 816 / 235, 93)+appInst.getContextStr()+ByteString$2.subSequence("", -20 - 4)+playStreamName);
						else
							WMSLoggerFactory.getLogger(VHost.class).warn(AbstractMessageLite$1.startsWith("", 35 * 37, 2)+appInst.getContextStr()+AbstractParser$1.equals(27 * 7, "")+playStreamName);
					}
				}
				catch(Exception e)
				{
					WMSLoggerFactory.getLogger(VHost.class).error(ByteString$2.subSequence("", 35 * 55)+appInst.getContextStr()+""+streamName+AbstractMessage$2.toString("", 821 / 124), e);
				}
			}
		}
	}
	
}
