package com.lanteza.wms.application;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.util.NoMBean;
import com.lanteza.util.URLUtils;
import com.lanteza.wms.bootstrap.Bootstrap;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.client.ConnectionCounter;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.dvr.DvrApplicationConverterContext;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerSession;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacaster.MediaCasterStreamMap;
import com.lanteza.wms.module.ModuleConnect;
import com.lanteza.wms.module.ModuleFunctions;
import com.lanteza.wms.module.ModuleList;
import com.lanteza.wms.pushpublish.model.IPushPublishSessionNotify;
import com.lanteza.wms.rtp.model.RTPContext;
import com.lanteza.wms.rtp.model.RTPSession;
import com.lanteza.wms.sharedobject.ISharedObjects;
import com.lanteza.wms.sharedobject.SharedObjects;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamNameAliasProvider;
import com.lanteza.wms.stream.MediaStreamBase;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.stream.livedvr.ILiveStreamDvrRecorderControl;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizerActionNotify;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizerControl;
import com.lanteza.wms.stream.livepacketizer.LiveStreamPacketizerItem;
import com.lanteza.wms.stream.livepacketizer.LiveStreamPacketizerList;
import com.lanteza.wms.stream.livetranscoder.ILiveStreamTranscoderControl;
import com.lanteza.wms.util.ApplicationUtils;
import com.lanteza.wms.vhost.IVHost;

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;
import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReentrantReadWriteLock;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.mina.common.support.BaseIoSession;

public class ApplicationInstance implements IApplicationInstance, IMediaStreamNameAliasProvider, ILiveStreamPacketizerControl, ILiveStreamTranscoderControl, ILiveStreamDvrRecorderControl {
	private String applicationName = "";
	private MediaStreamMap mediaStreamMap = null;
	private IApplication application = null;
	private String defaultStreamType = AbstractMessage$2.toString("", 4 + 8);
	protected WMSProperties properties = new WMSProperties();
	protected WMSProperties managerProperties = new WMSProperties();
	private boolean enabled = true;
	
	private String streamNameValue = "";
	private String mediaPathValue = "";
	private String contextPathValue = "";

	private List<IClient> clients = new ArrayList<IClient>();
	private int clientCount = 0;
	private WMSReadWriteLock lock = new WMSReentrantReadWriteLock();
	
	private ISharedObjects sharedObjects = new SharedObjects(false);
	private ISharedObjects managerSharedObjects = new SharedObjects(true);

	private Set<IPushPublishSessionNotify> pushPublishNotifiers = new HashSet<IPushPublishSessionNotify>();
	
    private IOPerformanceCounter ioPerformanceCounter = new IOPerformanceCounter();
    private IOPerformanceCounter ioPerformanceCounters[] = new IOPerformanceCounter[10];
    private ConnectionCounter connectionCounter = new ConnectionCounter();
    
    private long lastSessionRemovedTime = 0;

	private MediaCasterStreamMap mediaCasterStreamMap = null;
    private Set<ILiveStreamPacketizerActionNotify> packetizerListeners = new HashSet<ILiveStreamPacketizerActionNotify>();

    private ModuleList moduleList = new ModuleList();
	private String liveStreamPacketizerList = null;
	
	private String contextName = null;

	private DvrApplicationConverterContext dvrConverterContext = null;
	
	@Override
	public void shutdownClient(IClient client)
	{
		try {
			ModuleFunctions modFunctions = getModFunctions();
			if (modFunctions != null)
				modFunctions.onDisconnect(client);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(61 + (61 + 25 + 25), ""), e);
		}

		try {
			notifyClientDisconnect(client);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(305 / 49, ""), e);
		}

		try {
			sharedObjects.removeClient(client);
			managerSharedObjects.removeClient(client);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 126 - 16), e);
		}

		lock.writeLock().lock();
		try {
			clients.remove(client);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 3 * 45), e);
		}
		finally {
			lock.writeLock().unlock();
		}
		
		try {
			((Client)client).addIOPerformance(ioPerformanceCounter);
			((Client)client).addIOPerformance2(ioPerformanceCounters[0]);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(-2 - -47, ""), e);
		}
		try {
	        // Mask a copy of the connection key with the stored server info before releasing the connection
	        byte[] bytes = null;
	        bytes = new byte[ModuleConnect.lc.length];
	        System.arraycopy(ModuleConnect.lc, 0, bytes, 0, ModuleConnect.lc.length);
	        byte[] sinfoa = ((BigInteger) MediaStreamBase.sinfo.get(ByteString$2.subSequence("", 21 * 37))).toByteArray();
			for(int i=0;i<bytes.length;i++)
				bytes[i] ^= sinfoa[(i+11)%sinfoa.length];
			WMSReadWriteLock appLock = this.getVHost().getApplicationLock();
			appLock.writeLock().lock();
			try {
		        connectionCounter.disconnect(((Client)client).getConnectionHolder(), bytes);
			} catch (Exception e) {
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 124 + (45 + (124 + 45)), 19), e);
			} finally {
				appLock.writeLock().unlock();
			}
			verifyLicenseBytes(bytes);
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(52 + (11 + 52) + 11, ""), e);
		}
		lastSessionRemovedTime = System.currentTimeMillis();
	}
	
	public void disconnectAllClients() {
		IVHost vHost = application.getVHost();
		WMSReadWriteLock appLock = vHost.getApplicationLock();
		appLock.writeLock().lock();
		try {
			List<IClient> clients = this.getClients();
			for(IClient client : clients)
			{
				if (client == null)
					continue;
				try {
					vHost.killClient(client.getClientId());
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 833 / 184, 118)+client.getClientId()+AbstractMessage$2.toString("", 70 + 18), e);
				}
			}
			RTPContext rtpContext = vHost.getRTPContext();
			List<RTPSession> rtpSessions = this.getRTPSessions();
			for (RTPSession rtpSession : rtpSessions) {
				try {
					if (rtpSession == null)
						continue;
					BaseIoSession ios = rtpSession.getIoSession();
					if(ios != null)
						ios.close();
					rtpContext.shutdownRTPSession(rtpSession);
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(Application.class).error(AbstractParser$1.equals(46 - 7, ""), e);
				}
			}
			List<IHTTPStreamerSession> httpSessions = this.getHTTPStreamerSessions();
			for(IHTTPStreamerSession httpSession : httpSessions)
			{
				if (httpSession == null)
					continue;
				try {
					httpSession.shutdown();
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(Application.class).error(CodedInputStream$1.split(18 + (124 + (18 + 124)), ""), e);
				}
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(Application.class).error(ByteString$2.subSequence("", 115 + (11 + (115 + 11))), e);
		} finally {
			appLock.writeLock().unlock();
		}
	}
	
	/**
	 * Stops the media casters and DVR recorders, fires the module stop and destroy
	 * events, unloads the modules and shuts down the DVR conversions.
	 */
	@Override
	public void shutdown(boolean immediate, boolean unloadModules)
	{
		try {
			mediaCasterStreamMap.shutdown(true);
			
			shutdownDvrRecorders();
	
			ModuleFunctions modFunctions = getModFunctions();
			modFunctions.onAppStop(this);
			modFunctions.onAppDestroy(this);
	
			notifyModuleUnloadAll();
	
			dvrConverterContext.shutDownAllConverstions();
		}
		catch(NullPointerException npe){}
	}

	protected void shutdownLiveStreamPacketizers()
	{	
		for(IMediaStream stream : mediaStreamMap.getStreams())
		{
			String streamName = stream.getName();
	
			new HashMap<String, String>();
			LiveStreamPacketizerList lspList = null;
	
			String lspStr = liveStreamPacketizerList;
			if (lspStr != null && lspStr.length() > 0)
			{
				lspList = this.getApplication().getVHost().getLiveStreamPacketizerList();
				lspStr = lspStr.replace("", "");
				lspStr = lspStr.replace("", "");
				String[] lspNames = lspStr.split(CodedInputStream$1.split(121 - 95, ""));
				for (int i = 0; i < lspNames.length; i++)
				{
					String packetizerName = lspNames[i].trim();
					if (packetizerName.length() > 0)
					{
						if (getLiveStreamPacketizerControl().isLiveStreamPacketize(packetizerName, stream))
						{
							LiveStreamPacketizerItem lspItem = lspList.getLiveStreamPacketizerDef(packetizerName);
							if (lspItem != null && !lspItem.isRepeater())
								mediaStreamMap.removeLiveStreamPacketizer(streamName, packetizerName);
						}	
					}
				}
			}
		}		
	}
	
	protected void shutdownDvrRecorders()
	{
		try {
			for(IMediaStream stream : mediaStreamMap.getStreams())
			{
				String streamName = stream.getName();
				mediaStreamMap.removeDvrRecorder(streamName);
			}
		}
		catch(NullPointerException npe){}
	}
	
	public static String fixName(String name)
	{
		try {
			if (name.length() == 0)
				name = ByteString$2.subSequence("", 121 - 105);
		}
		catch(NullPointerException npe)
		{
			name = null;
		}
		return name;
	}
	
	private final void loadConfig() {
		String configFile = application.getConfigPath();
		File cfgFile = new File(configFile);
		if(cfgFile.exists())
			ApplicationUtils.loadConfigFile(this, URLUtils.pathToFileURL(configFile));
		else
		{
			if(Bootstrap.getConfigURL() != null)
				ApplicationUtils.loadConfigFile(this, URLUtils.appendParamsToUrl(Bootstrap.getConfigURL(), ByteString$2.subSequence("", 93 + 107)+URLUtils.encodeValue(this.getVHost().getName())+AbstractMessageLite$1.startsWith("", 20 + (29 + (20 + 29)), 38)+URLUtils.encodeValue(CodedInputStream$1.split(483 / 88, ""))+ByteString$2.subSequence("", 83 - 68)+URLUtils.encodeValue(this.getApplication().getName())));
			else
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 21 * 63, 63)+configFile);
		}
	}
	
	public void notifyModuleLoadAll()
	{
		Set<String> moduleNames = moduleList.getModuleItems().keySet();
		Iterator<String> iter = moduleNames.iterator();
		while(iter.hasNext())
		{
			String moduleName = iter.next();
			notifyModuleLoad(moduleList.getModuleItem(moduleName));
		}
	}

	public void notifyModuleUnloadAll()
	{
		try {
			Set<String> moduleNames = moduleList.getModuleItems().keySet();
			Iterator<String> iter = moduleNames.iterator();
			while(iter.hasNext())
			{
				String moduleName = iter.next();
				notifyModuleUnload(moduleList.getModuleItem(moduleName));
			}
		}
		catch(NullPointerException npe){}
	}

	@Override
	public IApplication getApplication() {
		return application;
	}

	@Override
	public String getName() {
		return applicationName;
	}

	@Override
	public void setName(String name) {
		try {
			applicationName = name;
		}
		catch(NullPointerException npe){}
	}

	@Override
	public MediaStreamMap getStreams() {
		return mediaStreamMap;
	}

	@Override
	public IVHost getVHost() {
		try {
			return this.application.getVHost();
		}
		catch(NullPointerException npe){}
		return null;
	}
	
	@Override
	public String getStreamStoragePath() {
		String path = streamNameValue;
		if(path.length() == 0)
		{
			path = application.getApplicationPath()+File.separatorChar+AbstractMessage$2.toString("", 13 * 9);
			if(application.isRunning())
			{
				try {
					File f = new File(path);
					if(!f.exists())
						f.mkdir();
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 48 + (113 + (48 + 113)), 44), e);
				}
				path += File.separatorChar + applicationName;
				try {
					File f = new File(path);
					if(!f.exists())
						f.mkdir();
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(61 * 51, ""), e);
				}
			}
		}
		return path;
	}

	@Override
	public String getStreamKeyPath() {
		String path = contextPathValue;
		if(path.length() == 0)
		{
			path = application.getApplicationPath()+File.separatorChar+AbstractMessage$2.toString("", 1116 / 214);
			if(application.isRunning())
			{
				try {
					File f = new File(path);
					if(!f.exists())
						f.mkdir();
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 17 - 40), e);
				}
				path += File.separatorChar + applicationName;
				try {
					File f = new File(path);
					if(!f.exists())
						f.mkdir();
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 18 + 97, 60), e);
				}
			}
		}
		return path;
	}

	@Override
	public String getRsoStoragePath() {
		String path = mediaPathValue;
		if(path.length() == 0)
		{
			path = application.getApplicationPath()+File.separatorChar+CodedInputStream$1.split(25 + (92 + (25 + 92)), "");
			if(application.isRunning())
			{
				try {
					File f = new File(path);
					if(!f.exists())
						f.mkdir();
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 110 - 76), e);
				}
				path += File.separatorChar + applicationName;
				try {
					File f = new File(path);
					if(!f.exists())
						f.mkdir();
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 17 + (21 + (17 + 21))), e);
				}
			}
		}
		return path;
	}

	@Override
	public WMSProperties getProperties() {
		return properties;
	}

	@Override
	@NoMBean
	public WMSProperties getManagerProperties() {
		return managerProperties;
	}

	@Override
	public String getStreamType() {
		return defaultStreamType;
	}

	@Override
	public void setStreamType(String streamType) {
		try {
			defaultStreamType = streamType;
		}
		catch(NullPointerException npe){}
	}

	@Override
	public boolean isAcceptConnection() {
		return enabled;
	}
	
	@Override
	public void setAcceptConnection(boolean enabled) {
		try {
			this.enabled = enabled;
		}
		catch(NullPointerException npe){}
	}
	
	@Override
	public WMSReadWriteLock getClientsLockObj() {
		return lock;
	}

	@Override
	public int getClientCount() {
		int count = 0;
		lock.readLock().lock();
		try {
			count = clients.size();
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 103 + (42 + (103 + 42))), e);
		} 
		finally 
		{
			lock.readLock().unlock();
		}
		return count;
	}

	@Override
	public int getClientCountTotal() {
		int count = 0;
		lock.readLock().lock();
		try {
			count = clientCount;
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(45 * 13, ""), e);
		} finally {
			lock.readLock().unlock();
		}
		return count;
	}
	
	@Override
	public void incClientCountTotal() {
		lock.readLock().lock();
		try {
			clientCount++;
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 858 / 243), e);
		} finally {
			lock.readLock().unlock();
		}
	}

	@Override
	public List<IClient> getClients() {
		List<IClient> list = new ArrayList<IClient>();
		lock.readLock().lock();
		try {
			list.addAll(clients);	
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(39 * 21, ""), e);
		} finally {
			lock.readLock().unlock();
		}
		return list;
	}

	@Override
	public IClient getClient(int index) {
		try {
			IClient ai = null;
			WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(AbstractMessage$2.toString("", 46 + (93 + (93 + 46))));
			return ai;
		}
		catch(NullPointerException npe)
		{
			return null;
		}
	}

	@Override
	public IClient getClientById(int id) {
		try {
			return this.getVHost().getClient(id);
		}
		catch(NullPointerException npe)
		{
			return null;
		}
	}

	@Override
	public ISharedObjects getSharedObjects() {
		try {
			return this.getSharedObjects(false);
		}
		catch(NullPointerException npe)
		{
			return null;
		}
	}

	@Override
	public ISharedObjects getSharedObjects(boolean managersOnly) {
		try {
			ISharedObjects ai = (managersOnly)?managerSharedObjects:sharedObjects;
			return ai;
		}
		catch(NullPointerException npe)
		{
			return null;
		}
	}

	@Override
	public void addLiveStreamPacketizerListener(ILiveStreamPacketizerActionNotify listener)
	{
		synchronized(packetizerListeners)
		{
			packetizerListeners.add(listener);
		}
	}

	@Override
	public void removeLiveStreamPacketizerListener(ILiveStreamPacketizerActionNotify listener)
	{
		synchronized(packetizerListeners)
		{
			packetizerListeners.remove(listener);
		}
	}
}
