package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.io.IOScheduler;
import com.lanteza.util.FileUtils;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.util.NoMBean;
import com.lanteza.util.URLUtils;
import com.lanteza.wms.application.Application;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.bootstrap.Bootstrap;
import com.lanteza.wms.client.ClientID;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.httpstreamer.model.HTTPStreamerContext;
import com.lanteza.wms.livestreamrecord.manager.ILiveStreamRecordManager;
import com.lanteza.wms.livestreamrecord.manager.LiveStreamRecordManager;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacaster.MediaCasterID;
import com.lanteza.wms.pushpublish.manager.IPushPublishManager;
import com.lanteza.wms.pushpublish.manager.PushPublishManager;
import com.lanteza.wms.rtp.model.RTPContext;
import com.lanteza.wms.rtp.transport.UDPTransportManager;
import com.lanteza.wms.transcoder.thumbnailer.ThumbnailerContext;
import com.lanteza.wms.transcoder.vod.TranscoderVODContext;
import com.lanteza.wms.util.IdleWorkersUtil;
import com.lanteza.wms.util.VHostUtils;
import com.lanteza.wms.webrtc.model.WebRTCContext;

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VHost implements IVHost, IVHostHTTPStreamerRequestValidator, IVHostRTSPRequestValidator
{
	private String configDir = null;
	
	protected WMSProperties properties = new WMSProperties();
	
	private Map<Integer, IClient> clients = new HashMap<Integer, IClient>();
	private Map applications = new HashMap();

	private ClientID clientId = new ClientID(100);

	private MediaCasterID mediaCasterId = new MediaCasterID(100);
	
	private int intSetting = 25;
	
	private int coreTransportPoolSize = 0;
	
	private int coreHandlerPoolSize = 0;
	
	private int fileIOPoolSize = 20;
	
	private ThreadPool threadPool = null;
	
	private ThreadPool handlerThreadPool = null;
	
	private String name;
	
	private IOScheduler ioScheduler = new IOScheduler();
	private IOPerformanceCounter ioPerformanceCounter = new IOPerformanceCounter();
	

	private IdleWorkersUtil idleWorkers = null;
	
	private RTPContext rtpContext = new RTPContext(this);
	
	private WebRTCContext webRtcContext = new WebRTCContext(this);
	
	private HTTPStreamerContext httpStreamerContext = new HTTPStreamerContext(this);
	
	private TranscoderVODContext transcoderVodContext = new TranscoderVODContext(this);

	private ThumbnailerContext thumbnailerContext = new ThumbnailerContext(this);

	private UDPTransportManager udpTransportManager = new UDPTransportManager();
	
	private int intProperty = 0;
	
	private ILiveStreamRecordManager liveStreamRecordManager = new LiveStreamRecordManager();
	
	private IPushPublishManager pushPublishManager = new PushPublishManager();
	
	private boolean booleanProperty = false;

	private int idleMinimumWaitTime = 5;
	
	@Override
	@NoMBean
	public void init(String rootConfigPath) 
	{
		configDir = identity(rootConfigPath);

		loadConfigFiles();

		initLogging();

		watchdog = new VHostWatchdog(this, 500);
		watchdog.setName(AbstractMessage$2.toString("", 100 + 14));
		watchdog.setDaemon(true);
		watchdog.start();
		
		ioScheduler.init(fileIOPoolSize);

		if (coreTransportPoolSize > 0)
		{
			threadPool = new ThreadPool(this, CodedInputStream$1.split(5 + (5 + 14 + 14), "") + name);
			threadPool.init(coreTransportPoolSize);
		}
		
		if (coreHandlerPoolSize > 0)
		{
			handlerThreadPool = new ThreadPool(this, AbstractMessage$2.toString("", 186 / 37) + name);
			handlerThreadPool.init(coreHandlerPoolSize);
		}

		idleWorkers.setWorkerCount(getIdleWorkerCount());
		idleWorkers.setPollFreq(getIdleCheckFrequency());
		idleWorkers.setMinimumWaitTime(getIdleMinimumWaitTime());
		idleWorkers.start();

		udpTransportManager.init(this);
		rtpContext.init();
		webRtcContext.init();
		httpStreamerContext.init();
		
		liveStreamRecordManager.init(this);
		pushPublishManager.init(this);
		
		intProperty = properties.getPropertyInt(ByteString$2.subSequence("", -24 - -11), intProperty);
		booleanProperty = properties.getPropertyBoolean(AbstractMessageLite$1.startsWith("", 89 + 85, 46), booleanProperty);
		
		initWinMedia();
	}
	
	public boolean isHomePathAppPath()
	{
		try
		{
			if (Bootstrap.isServerURLConfig())
				return false;
			
			String defaultPath = Bootstrap.getServerHome(1);
			File configDirFile = new File(configDir);
			File defaultFile = new File(defaultPath);

			return configDirFile.equals(defaultFile);
		}
		catch (VHost$NullPointerException nullPointerExceptionNPE)
		{
		}
		
		return false;
	}

	private final void initLogging()
	{
		if (isHomePathAppPath())
			return;
		
		String loggerConfigFile = configDir + File.separatorChar + AbstractMessage$2.toString("", 48 + (59 + (48 + 59))) + File.separatorChar + AbstractParser$1.equals(35 * 11, "");
		if ((new File(loggerConfigFile)).exists())
		{
			URL defaultUrl = URLUtils.pathToFileURL(loggerConfigFile);
			WMSLoggerFactory.initializeLogging(defaultUrl, this);
		}
		else if (Bootstrap.getConfigURL() != null)
		{
			URL factoryUrl = URLUtils.appendParamsToUrl(Bootstrap.getConfigURL(), CodedInputStream$1.split(67 + (15 + (67 + 15)), "")+URLUtils.encodeValue(getName())+AbstractMessage$2.toString("", 48 + (36 + (48 + 36)))+URLUtils.encodeValue(AbstractParser$1.equals(45 + (45 + 68 + 68), "")));
			WMSLoggerFactory.initializeLogging(factoryUrl, this);
		}
	}
	
	private VHostWatchdog watchdog = null;

	@Override
	public void shutdown()
	{
		List list = new ArrayList();
		
		rtpContext.shutdown();
		
		httpStreamerContext.shutdown();
		
		transcoderVodContext.shutdown();
		
		thumbnailerContext.shutdown();

		idleWorkers.halt();

		WMSReadWriteLock readWriteLock = this.getApplicationLock();
		readWriteLock.writeLock().lock();
		try
		{
			list.addAll(clients.keySet());
			Iterator iterator = list.iterator();
			while (iterator.hasNext())
			{
				Integer id = (Integer) iterator.next();
				this.killClient(id);
			}
			list.clear();

			Set keys = applications.keySet();
			Iterator keysIter = keys.iterator();
			while (keysIter.hasNext())
			{
				String key = (String)keysIter.next();
				list.add(new String(key));
			}
			iterator = list.iterator();
			while (iterator.hasNext())
			{
				String appName = (String)iterator.next();
				IApplication app = this.getApplication(appName);
				VHostUtils.clearLoggingContext();
				if (app != null)
				{
					this.unregisterApplication(app, true);
				}
				VHostUtils.clearLoggingContext();
			}
			list.clear();
			
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(CodedInputStream$1.split(20 + (20 + 17) + 17, ""), e);
		}
		finally
		{
			readWriteLock.writeLock().unlock();
		}
		
		watchdog.halt();
		
		if (threadPool != null)
		{
			threadPool.terminate();
			threadPool = null;
		}

		if (handlerThreadPool != null)
		{
			handlerThreadPool.terminate();
			handlerThreadPool = null;
		}
		
		if (ioScheduler != null)
			ioScheduler.terminate();
		
		ioScheduler = null;
	}
	
	@Override
	public void shutdownApplication(String applicationName)
	{
		try
		{
			shutdownApplication(applicationName, false);
		}
		catch (VHost$NullPointerException nullPointerExceptionNPE)
		{
		}
	}
	
	private final void deleteApplicationFolder(String applicationName)
	{
		try
		{
			String appPath = Application.getApplicationPath(this, applicationName);
			if (appPath != null)
			{
				File appFilePath = new File(appPath);
				if (appFilePath.exists())
				{
					FileUtils.deleteFolder(appFilePath);
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(CodedInputStream$1.split(10 + (44 + (10 + 44)), "") + applicationName + CodedInputStream$1.split(55 + 34 + 34 + 55, ""), e);
		}
	}
	
	@Override
	public void shutdownApplication(String appName, boolean deleteFiles)
	{
		WMSReadWriteLock readWriteLock = this.getApplicationLock();
		readWriteLock.writeLock().lock();
		try
		{
			Application app = (Application) applications.get(appName);
			if (app == null)
			{
				if (deleteFiles)
				{
					deleteApplicationFolder(appName);
				}
			}
			else
			{
				app.setRunningToFalse();
				if (deleteFiles)
				{
					deleteApplicationFolder(appName);
				}
				
				List list = app.getAppInstanceNames();
				Iterator iterator = list.iterator();
				while (iterator.hasNext())
				{
					String instanceName = (String) iterator.next();
					app.shutdownAppInstance(instanceName);
				}
				unregisterApplication(app, false);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(CodedInputStream$1.split(61 + (95 + 61 + 95), ""), e);
		}
		finally
		{
			readWriteLock.writeLock().unlock();
		}
	}
	
	@Override
	public boolean startApplicationInstance(String appName)
	{
		try
		{
			return startApplicationInstance(appName, null);
		}
		catch (VHost$NullPointerException nullPointerExceptionNPE)
		{
		}
		
		return false;
	}

	@Override
	public boolean startApplicationInstance(String appName, String instanceName)
	{
		boolean result = false;
		WMSReadWriteLock readWriteLock = this.getApplicationLock();
		readWriteLock.writeLock().lock();
		try
		{
			if (appName == null)
				appName = AbstractParser$1.equals(85 + 38 + 38 + 85, "");
			
			if (instanceName == null)
				instanceName = ByteString$2.subSequence("", -50 - -13);
			
			IApplication app = this.getApplication(appName);
			if (app != null)
			{
				IApplicationInstance ai = app.getAppInstance(instanceName);
				if (ai != null)
					result = true;
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessageLite$1.startsWith("", -47 - -11, 8), e);
		}
		finally
		{
			readWriteLock.writeLock().unlock();
		}
		
		return result;
	}
	
	@Override
	public boolean touchApplicationInstance(String appName)
	{
		try
		{
			return touchApplicationInstance(appName, null);
		}
		catch (VHost$NullPointerException nullPointerExceptionNPE)
		{
		}
		
		return false;
	}
	
	@Override
	public boolean touchApplicationInstance(String appName, String instanceName)
	{
		boolean result = false;
		WMSReadWriteLock readWriteLock = this.getApplicationLock();
		readWriteLock.writeLock().lock();
		try
		{
			if (appName == null)
				appName = ByteString$2.subSequence("", 46 + (29 + 46) + 29);
			
			if (instanceName == null)
				instanceName = AbstractMessageLite$1.startsWith("", 59 + (36 + (59 + 36)), 67);
			
			IApplication app = this.getApplication(appName);
			if (app != null)
			{
				IApplicationInstance ai = app.getAppInstance(instanceName);
				if (ai != null)
				{
					ai.touch();
					result = true;
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessage$2.toString("", 68 + (40 + (40 + 68))), e);
		}
		finally
		{
			readWriteLock.writeLock().unlock();
		}
		
		return result;
	}
	
	@Override
	public List getApplicationFolderNames()
	{
		List list = new ArrayList();

		String appsPath = getHomePath() + AbstractMessageLite$1.startsWith("", 27 + (98 + 27) + 98, 101);
		File appsDir = new File(appsPath);
		if (appsDir.exists())
		{
			File[] appDirs = appsDir.listFiles();
			for(int i=0; i<appDirs.length; i++)
			{
				File appDir = appDirs[i];
				if (!appDir.getName().startsWith("") && appDir.exists() && appDir.isDirectory())
				{
					list.add(appDir.getName());
				}
			}
		}
		
		if (Bootstrap.getConfigURL() != null)
		{
			URL factoryUrl = URLUtils.appendParamsToUrl(Bootstrap.getConfigURL(), CodedInputStream$1.split(94 + (50 + (94 + 50)), "")+URLUtils.encodeValue(getName())+ByteString$2.subSequence("", 5 + 99)+URLUtils.encodeValue(AbstractMessage$2.toString("", 61 * 45)));
			List applicationDirs = VHostUtils.getApplicationFolders(factoryUrl);
			list.addAll(applicationDirs);
		}

		return list;
	}
	
	@Override
	public List getApplicationNames()
	{
		List list = new ArrayList();
		
		WMSReadWriteLock readWriteLock = this.getApplicationLock();
		readWriteLock.readLock().lock();
		try
		{
			list.addAll(applications.keySet());
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessageLite$1.startsWith("", 3 + (43 + (3 + 43)), 78), e);
		}
		finally
		{
			readWriteLock.readLock().unlock();
		}
		
		return list;
	}

	private final void unregisterApplication(IApplication app, boolean vhostShutdown)
	{
		((Application)app).setRunningToFalse();
		((Application)app).addIOPerformance(ioPerformanceCounter);

		app.shutdown(vhostShutdown);
		
		WMSReadWriteLock readWriteLock = this.getApplicationLock();
		readWriteLock.writeLock().lock();
		try
		{
			String appName = app.getName();
			applications.remove(appName);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(CodedInputStream$1.split(20 + (17 + (20 + 17)), ""), e);
		}
		finally
		{
			readWriteLock.writeLock().unlock();
		}
		
		notifyApplicationDestroy(app);
	}
	private final String identity(String s)
	{
		return s;
	}
	@Override
	public String getProperty(String key)
	{
		try
		{
			return properties.getPropertyStr(key);
		}
		catch (VHost$NullPointerException nullPointerExceptionNPE)
		{
		}
		
		return null;
	}
}
