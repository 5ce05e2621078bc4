package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.io.IOScheduler;
import com.lanteza.util.ElapsedTimer;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.util.NoMBean;
import com.lanteza.util.URLUtils;
import com.lanteza.wms.application.Application;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationNotify;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.bootstrap.Bootstrap;
import com.lanteza.wms.client.ConnectionCounter;
import com.lanteza.wms.client.ConnectionCounterSimple;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.client.IConnectionValidator;
import com.lanteza.wms.client.ILicenseValidator;
import com.lanteza.wms.client.LicenseCounter;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacaster.MediaCasterConnection;
import com.lanteza.wms.mediacaster.MediaCasterID;
import com.lanteza.wms.mediacaster.MediaCasterList;
import com.lanteza.wms.mediacaster.MediaCasterSettings;
import com.lanteza.wms.netconnection.NetConnectionConnection;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.stream.MediaReaderList;
import com.lanteza.wms.stream.MediaWriterList;
import com.lanteza.wms.timedtext.cea608.CEACaptionConversionContext;
import com.lanteza.wms.util.IIdleWorkerNotify;
import com.lanteza.wms.util.IdleWorkersUtil;
import com.lanteza.wms.util.VHostUtils;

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

import org.apache.mina.common.IoAcceptor;
import org.apache.mina.common.IoHandlerAdapter;

public class VHost implements IVHost, IVHostHTTPStreamerRequestValidator, IVHostRTSPRequestValidator
{

	// Private data

	private Map						applications								= new HashMap();						// applications by name
	private MediaCasterID			mediaCasterId								= new MediaCasterID(100);

	private int						clientTimeout								= 90000;
	private int						clientIdleFrequency							= 250;
	private int						rtpIdleFrequency							= 1000;
	private int						idleFrequency								= 25;

	private int						connectTimeoutMs							= 8000;
	private int						pingTimeout									= 12000;
	private int						applicationTimeout							= 6000;
	
	private int						netConnectionIdleFrequency					= 250;

	private int						maximumPendingWriteBytes					= 0;
	private int						maximumSetBufferTime						= 0;

	private int						idleWorkerCount								= 4;
	private int						idleCheckFrequency							= 100;

	private int						heartbeatIntervalMs							= 2000;

	private int						coreTransportPoolSize						= 0;
	private int						coreHandlerPoolSize							= 0;
	private int						fileIOPoolSize								= 20;

	private HostPortList			hostPortList								= new HostPortList();
	private HostPort				adminInterfaceHostPort						= null;
	private int						maxHostPorts								= 2;

	private HostPortConfig			hostPortConfig								= new HostPortConfig();

	private MediaCasterSettings		mediaCasterSettings							= new MediaCasterSettings();
	private MediaCasterList			mediaCasterList								= new MediaCasterList();

	private Map						acceptors									= new HashMap();
	private MediaReaderList			mediaReaderList								= new MediaReaderList();
	private MediaWriterList			mediaWriters								= new MediaWriterList();

	private String					configDir									= null;

	protected WMSProperties			properties									= new WMSProperties();
	protected WMSProperties			managerProperties							= new WMSProperties();
	private ThreadPool				threadPool									= null;
	private ThreadPool				handlerThreadPool							= null;
	private String					name;

	private NetConnectionConnection	netConnectionConnection						= null;
	private MediaCasterConnection	mediaCasterConnection						= null;

	private Set<IApplicationNotify>	applicationListeners						= new HashSet<IApplicationNotify>();
	private Set<IAcceptorNotify>	acceptorListeners							= new HashSet<IAcceptorNotify>();

	// I/O performance
	private IOScheduler				ioScheduler									= new IOScheduler();

	private IOPerformanceCounter	ioPerformanceCounter						= new IOPerformanceCounter();
	private IOPerformanceCounter[]	ioCounters									= new IOPerformanceCounter[10];

	// client connection stats
	private ConnectionCounter		connectionCounter							= new ConnectionCounter();

	// licensing
	private LicenseCounter[]		licenseCounters								= new LicenseCounter[20];
	private LicenseValidator		licenseValidator							= new LicenseValidator(this);

	// simple connection counters
	private ConnectionCounterSimple[]	connectionCounters						= new ConnectionCounterSimple[10];
	private ConnectionValidator		connectionValidator							= new ConnectionValidator(this);

	private ElapsedTimer			elapsedTimer								= new ElapsedTimer();

	private int						connectionLimit								= 0;

	public Map						mp3TagMap									= new HashMap();
	public CEACaptionConversionContext	ceaCaptionConversionContext					= new CEACaptionConversionContext();
	public Map						mp4TagMap									= new HashMap();

	private WMSReadWriteLock		applicationLock								= new WMSReentrantReadWriteLock();

	private boolean					enabled										= true;

	private IdleWorkersUtil			idleWorkers									= null;

	private VHostSessionMap			sessionMap									= new VHostSessionMap(this);

	private String					byteArrayOutputStreamBaseClassPath			= "";
	private Class					byteArrayOutputStreamBaseClass				= null;

	/**
	 * Gets an application from the vhost, creating it if it exists but is not loaded yet.
	 **/

	@Override
	@NoMBean
	public IApplication getApplication(String name)
	{
		if (name.length() == 0)
			return null;

		if (isInvalidPath(name))
			return null;

		IApplication app = null;
		WMSReadWriteLock lock = getApplicationLock();

		lock.readLock().lock();
		try
		{
			app = (IApplication)applications.get(name);
		}

		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessage$2.toString("", 49 * 33), e);
		}
		finally
		{
			lock.readLock().unlock();
		}

		if (app == null)
		{
			lock.writeLock().lock();
			try
			{
				// check again just in case something snuck in
				app = (IApplication)applications.get(name);

				// if the application doesn't exist then create it
				if ((app == null) && applicationExists(name))
				{
					app = new Application(name, this);
					applications.put(name, app);
					WMSLoggerFactory.initContextLogging(app);

					// configure the connection listener
					ConnectionNotifier connectionNotifier = new ConnectionNotifier(this);
					IApplication ia = app;
					ia.getConnectionCounter().addConnectionListener(connectionNotifier);

					// configure license listeners
					for (int i = 0; i < licenseCounters.length; i++)
					{
						LicenseNotifier licenseNotifier = new LicenseNotifier(this);
						Application mapp = (Application)app;
						mapp.getLicenseCounter(i).addLicenseListener(licenseNotifier);
					} // end for

					notifyApplicationCreate(app);

				} // end if
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessageLite$1.startsWith("", 82 + (82 + 48 + 48), 111), e);
			}
			finally
			{
				lock.writeLock().unlock();
			}
		}

		return app;
	}

	/**
	 * @return True if an application directory exists for the given name, or the config URL reports the application.
	 **/
	@Override
	public boolean applicationExists(String name)
	{
		String appPath = Application.getApplicationPath(this, name);
		File fAppPath = new File(appPath);
		boolean appExists = fAppPath.exists() && fAppPath.isDirectory();
		if (!appExists)
		{
			if (Bootstrap.getConfigURL() != null)
			{
				String baseURL = Bootstrap.getConfigURL();
				String paramURL = AbstractParser$1.equals(59 * 43, "") + URLUtils.encodeValue(this.getName()) + AbstractMessage$2.toString("", 57 * 41) + URLUtils.encodeValue(AbstractParser$1.equals(59 + (59 + 78 + 78), "")) + CodedInputStream$1.split(986 / 224, "") + URLUtils.encodeValue(name);
				String appconfig = URLUtils.appendParamsToUrl(baseURL, paramURL);
				if (VHostUtils.doesApplicationExist(appconfig))
				{
					appExists = true;
				} // end if
			} // end if
		} // end if
		return appExists;
	}

	@Override
	public String getHomePath()
	{
		return configDir;
	}

	/**
	 * Gets the properties associated with this virtual host.
	 **/

	@Override
	@NoMBean
	public WMSProperties getProperties()
	{
		return properties;
	}

	@Override
	@NoMBean
	public WMSProperties getManagerProperties()
	{
		return managerProperties;
	}

	/**
	 * Gets the core transport pool size for the shared transport threads.
	 */
	@Override
	public int getCoreTransportPoolSize()
	{
		return coreTransportPoolSize;
	}

	/**
	 * Sets the core transport pool size for the shared transport threads.
	 */
	@Override
	public void setCoreTransportPoolSize(int value)
	{
		try
		{
			this.coreTransportPoolSize = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Gets the core handler pool size for the shared handler thread pool.
	 */
	@Override
	public int getCoreHandlerPoolSize()
	{
		return coreHandlerPoolSize;
	}

	/**
	 * Sets the core handler pool size for the shared handler thread pool.
	 */
	@Override
	public void setCoreHandlerPoolSize(int value)
	{
		try
		{
			this.coreHandlerPoolSize = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Sets the timeout of new connections.
	 */
	@Override
	public void setClientTimeout(int value)
	{
		try
		{
			this.clientTimeout = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Returns a List of HostPort objects for this VHost.
	 * 
	 * @return The HostPortList object.
	 */
	@Override
	@NoMBean
	public HostPortList getHostPortsList()
	{
		return hostPortList;
	}

	/**
	 * Returns the handler thread pool.
	 * 
	 * @return The ThreadPool object.
	 */
	@Override
	@NoMBean
	public ThreadPool getThreadPool()
	{
		return getHandlerThreadPool();
	}

	// falls back to the server's pool when this vhost has none of its own
	@Override
	@NoMBean
	public ThreadPool getTransportThreadPool()
	{
		return threadPool == null ? Server.getInstance().getTransportThreadPool() : threadPool;
	}

	// falls back to the server's pool when this vhost has none of its own
	@Override
	@NoMBean
	public ThreadPool getHandlerThreadPool()
	{
		try
		{
			return handlerThreadPool == null ? Server.getInstance().getHandlerThreadPool() : handlerThreadPool;
		}
		catch (NullPointerException e)
		{
			return null;
		}
	}

	/**
	 * Returns the name used to identify this vhost.
	 * 
	 * @return The name of the vhost.
	 */
	@Override
	public String getName()
	{
		return name;
	}

	/**
	 * @return The interface/port combination of the admin interface.
	 */
	@NoMBean
	public HostPort getAdminInterfaceHostPort()
	{
		return adminInterfaceHostPort;
	}

	/**
	 * Sets the interface/port combination of the admin interface.
	 */
	@Override
	@NoMBean
	public void setAdminInterfaceHostPort(HostPort adminInterfaceHostPort)
	{
		try
		{
			this.adminInterfaceHostPort = adminInterfaceHostPort;
		}
		catch (NullPointerException e)
		{
		}
	}

	@NoMBean
	public void addAcceptor(HostPort hp, IoAcceptor acceptor, IoHandlerAdapter acceptorIOHandler)
	{
		synchronized (acceptors)
		{
			Map map = new HashMap();
			map.put(AbstractMessage$2.toString("", 8 - -58), acceptor);
			map.put(AbstractMessageLite$1.startsWith("", 372 / 98, 92), acceptorIOHandler);
			acceptors.put(hp, map);

			// fires notification
			notifyAcceptorCreate(hp, map);
		}
	}

	@NoMBean
	public void removeAcceptor(HostPort hp)
	{
		synchronized (acceptors)
		{
			Map map = (Map)acceptors.remove(hp);
			notifyAcceptorDestroy(hp, map);
		}
	}

	@NoMBean
	public Map getAcceptors()
	{
		synchronized (acceptors)
		{
			return new HashMap(acceptors);
		}
	}

	/**
	 * Registers an observer for idle worker requests.
	 **/

	@Override
	@NoMBean
	public void addIdleWorkerListener(IIdleWorkerNotify listener)
	{
		try
		{
			idleWorkers.addIdleWorkerListener(listener);
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Removes an observer for idle worker requests.
	 **/

	@Override
	@NoMBean
	public void removeIdleWorkerListener(IIdleWorkerNotify listener)
	{
		try
		{
			idleWorkers.removeIdleWorkerListener(listener);
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Manages setting and clearing up the association between sessions and clients.
	 **/
	@NoMBean
	public void addSession(Object sess)
	{
		try
		{
			sessionMap.addSession(sess);
		}
		catch (NullPointerException e)
		{
		}
	}

	@NoMBean
	public void notifySessionOpen(Object sess, int clientId, IClient client)
	{
		try
		{
			sessionMap.notifySessionOpen(sess, clientId, client);
		}
		catch (NullPointerException e)
		{
		}
	}

	@NoMBean
	public void removeSession(Object sess)
	{
		try
		{
			sessionMap.removeSession(sess);
		}
		catch (NullPointerException e)
		{
		}
	}

	@NoMBean
	public List getSessions()
	{
		try
		{
			return sessionMap.getSessions();
		}
		catch (NullPointerException e)
		{
			return null;
		}
	}

	/**
	 * @return The pool size for file I/O threads.
	 **/
	@Override
	public int getFileIOPoolSize()
	{
		return this.fileIOPoolSize;
	}

	@Override
	public void setFileIOPoolSize(int value)
	{
		try
		{
			this.fileIOPoolSize = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	@NoMBean
	public NetConnectionConnection getNetConnectionConnection()
	{
		return this.netConnectionConnection;
	}

	@NoMBean
	public MediaCasterConnection getMediaCasterConnection()
	{
		return this.mediaCasterConnection;
	}

	@NoMBean
	public void setNetConnectionConnection(NetConnectionConnection conn)
	{
		try
		{
			this.netConnectionConnection = conn;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public int getNetConnectionProcessorCount()
	{
		return maxHostPorts;
	}

	@Override
	public void setNetConnectionProcessorCount(int value)
	{
		try
		{
			this.maxHostPorts = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	@NoMBean
	public void addApplicationListener(IApplicationNotify listener)
	{
		synchronized (applicationListeners)
		{
			applicationListeners.add(listener);
		}
	}

	@Override
	@NoMBean
	public void removeApplicationListener(IApplicationNotify listener)
	{
		synchronized (applicationListeners)
		{
			applicationListeners.remove(listener);
		}
	}

	@NoMBean
	public void notifyApplicationCreate(IApplication app)
	{
		List<IApplicationNotify> al = null;
		synchronized (applicationListeners)
		{
			al = new ArrayList<IApplicationNotify>(applicationListeners);
		}

		Iterator<IApplicationNotify> ii = al.iterator();
		while (ii.hasNext())
		{
			IApplicationNotify l = ii.next();
			l.onApplicationCreate(app);
		}
	}

	@NoMBean
	public void notifyApplicationDestroy(IApplication app)
	{
		List<IApplicationNotify> al = null;
		synchronized (applicationListeners)
		{
			al = new ArrayList<IApplicationNotify>(applicationListeners);
		}

		Iterator<IApplicationNotify> ii = al.iterator();
		while (ii.hasNext())
		{
			IApplicationNotify l = ii.next();
			l.onApplicationDestroy(app);
		}
	}

	@Override
	@NoMBean
	public void addAcceptorListener(IAcceptorNotify listener)
	{
		synchronized (acceptorListeners)
		{
			acceptorListeners.add(listener);
		}
	}

	@Override
	@NoMBean
	public void removeAcceptorListener(IAcceptorNotify listener)
	{
		synchronized (acceptorListeners)
		{
			acceptorListeners.remove(listener);
		}
	}

	@NoMBean
	public void notifyAcceptorCreate(HostPort hp, Map acceptor)
	{
		List<IAcceptorNotify> al = null;
		synchronized (acceptorListeners)
		{
			al = new ArrayList<IAcceptorNotify>(acceptorListeners);
		}

		Iterator<IAcceptorNotify> ii = al.iterator();
		while (ii.hasNext())
		{
			IAcceptorNotify l = ii.next();
			l.onAcceptorCreate(hp, acceptor);
		} // end while
	}

	@NoMBean
	public void notifyAcceptorDestroy(HostPort hp, Map acceptor)
	{
		List<IAcceptorNotify> al = null;
		synchronized (acceptorListeners)
		{
			al = new ArrayList<IAcceptorNotify>(acceptorListeners);
		}

		Iterator<IAcceptorNotify> ii = al.iterator();
		while (ii.hasNext())
		{
			IAcceptorNotify l = ii.next();
			l.onAcceptorDestroy(hp, acceptor);
		} // end while
	}

	@Override
	@NoMBean
	public IOScheduler getIOScheduler()
	{
		return ioScheduler;
	}

	@NoMBean
	public IOPerformanceCounter updateIOPerformance()
	{
		List appList = null;

		WMSReadWriteLock lock = getApplicationLock();
		lock.readLock().lock();
		try
		{
			appList = new ArrayList(applications.values());
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(AbstractParser$1.equals(58 - 48, ""), e);
		}
		finally
		{
			lock.readLock().unlock();
		}

		if (appList != null)
		{
			Iterator ii = appList.iterator();
			while (ii.hasNext())
			{
				Application app = (Application)ii.next();
				app.addIOPerformance(ioPerformanceCounter);
			}
		}
		return ioPerformanceCounter;
	}

	@NoMBean
	public IOPerformanceCounter updateIOPerformance(int offset)
	{
		List appList = null;

		WMSReadWriteLock lock = getApplicationLock();
		lock.readLock().lock();
		try
		{
			appList = new ArrayList(applications.values());
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(ByteString$2.subSequence("", 20 + (121 + (20 + 121))), e);
		}
		finally
		{
			lock.readLock().unlock();
		}

		if (appList != null)
		{
			Iterator ii = appList.iterator();
			while (ii.hasNext())
			{
				Application app = (Application)ii.next();
				app.addIOPerformance(offset, ioCounters[offset]);
			}
		}
		return ioCounters[offset];
	}

	@Override
	@NoMBean
	public IOPerformanceCounter getIoPerformanceCounter()
	{
		return this.ioPerformanceCounter;
	}

	@Override
	@NoMBean
	public IOPerformanceCounter getIoPerformanceCounter(int offset)
	{
		try
		{
			return ioCounters[offset];
		}
		catch (NullPointerException e)
		{
			return null;
		}
	}

	@Override
	@NoMBean
	public ConnectionCounter getConnectionCounter()
	{
		return connectionCounter;
	}

	@Override
	@NoMBean
	public ConnectionCounterSimple getConnectionCounter(int offset)
	{
		try
		{
			return connectionCounters[offset];
		}
		catch (NullPointerException e)
		{
			return null;
		}
	}

	@NoMBean
	public IConnectionValidator getConnectionValidator()
	{
		return connectionValidator;
	}

	@NoMBean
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
			return null;
		}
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
			return 0.0;
		}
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
			return null;
		}
	}

	@Override
	public int getConnectionLimit()
	{
		return connectionLimit;
	}

	public void setConnectionLimit(int value)
	{
		try
		{
			this.connectionLimit = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	@NoMBean
	public MediaReaderList getMediaReaders()
	{
		return mediaReaderList;
	}

	@Override
	@NoMBean
	public MediaWriterList getMediaWriters()
	{
		return mediaWriters;
	}

	@Override
	@NoMBean
	public Map getMp3TagMap()
	{
		return mp3TagMap;
	}

	@Override
	@NoMBean
	public Map getMp4TagMap()
	{
		return mp4TagMap;
	} // end getMp4TagMap

	@Override
	@NoMBean
	public CEACaptionConversionContext getCEACaptionConversionContext()
	{
		return ceaCaptionConversionContext;
	}

	@Override
	@NoMBean
	public void updateLoggingDuration()
	{
		try
		{
			double dur = elapsedTimer.getTime() / 1000.0;
			WMSLoggerFactory.putGlobalLogValue(AbstractParser$1.equals(23 + (39 + 23) + 39, ""), new Double(dur));
		}
		catch (NullPointerException e)
		{

		}
	} // end updateLoggingDuration

	@Override
	public int getApplicationTimeout()
	{
		return this.applicationTimeout;
	}

	@Override
	public void setApplicationTimeout(int value)
	{
		try
		{
			this.applicationTimeout = value;
		}
		catch (NullPointerException e)
		{
		}
	} // end setApplicationTimeout

	/**
	 * Ping timeout value.
	 * 
	 * @return value of Ping timeout.
	 **/

	@Override
	public int getPingTimeout()
	{
		return pingTimeout;
	}

	/**
	 * Sets the timeout value of a Ping request.
	 **/

	@Override
	public void setPingTimeout(int value)
	{
		try
		{
			pingTimeout = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * API function: get the validation frequency.
	 **/

	@Override
	public int getValidationFrequency()
	{
		return this.connectTimeoutMs;
	}

	/**
	 * API function: set the validation frequency.
	 **/

	@Override
	public void setValidationFrequency(int connectTimeoutMs)
	{
		try
		{
			this.connectTimeoutMs = connectTimeoutMs;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Returns the maximum number of pending write bytes. Default is zero.
	 */
	@Override
	public int getMaximumPendingWriteBytes()
	{
		return maximumPendingWriteBytes;
	}

	/**
	 * Sets the maximum number of pending write bytes.
	 */
	@Override
	public void setMaximumPendingWriteBytes(int bytes)
	{
		try
		{
			maximumPendingWriteBytes = bytes;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Returns the maximum time buffer size that we will accept from the client via SetBufferTime.
	 */
	@Override
	public int getMaximumSetBufferTime()
	{
		return maximumSetBufferTime;
	}

	/**
	 * Sets the maximum time buffer size that we will accept from the client via SetBufferTime.
	 */
	@Override
	public void setMaximumSetBufferTime(int time)
	{
		try
		{
			maximumSetBufferTime = time;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Returns a read/write lock object for synchronized vhost locking
	 * 
	 * @return a ReadWriteLock object
	 */
	@Override
	@NoMBean
	public WMSReadWriteLock getApplicationLock()
	{
		return applicationLock;
	}

	/**
	 * Whether applications are removed from this VHost's application list.
	 */
	public boolean isRemoveApplications()
	{
		return enabled;
	}

	public void setRemoveApplications(boolean enabled)
	{
		try
		{
			this.enabled = enabled;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * How often the VHost checks for an idle client.
	 **/

	@Override
	public int getClientIdleFrequency()
	{
		return this.clientIdleFrequency;
	}

	@Override
	public void setClientIdleFrequency(int value)
	{
		try
		{
			this.clientIdleFrequency = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public int getRTPIdleFrequency()
	{
		return this.rtpIdleFrequency;
	}

	@Override
	public void setRTPIdleFrequency(int value)
	{
		try
		{
			this.rtpIdleFrequency = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Gets the idle check frequency.
	 * 
	 * @return the value of the idleCheckFrequency property
	 */
	@Override
	public int getIdleCheckFrequency()
	{
		return this.idleCheckFrequency;
	}

	@Override
	public void setIdleCheckFrequency(int value)
	{
		try
		{
			this.idleCheckFrequency = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Number of idle worker threads.
	 * 
	 * @return the current value of idleWorkerCount
	 */
	@Override
	public int getIdleWorkerCount()
	{
		return this.idleWorkerCount;
	}

	/**
	 * Sets the number of idle worker threads.
	 *
	 * @param value
	 *            number of worker threads
	 */
	@Override
	public void setIdleWorkerCount(int value)
	{
		try
		{
			this.idleWorkerCount = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Gets the keep-alive timeout.
	 * 
	 * @return the value of the keepAliveTimeout property
	 */
	@Override
	public int getKeepAliveTimeout()
	{
		return this.heartbeatIntervalMs;
	}

	/**
	 * Sets the keep-alive timeout.
	 */
	@Override
	public void setKeepAliveTimeout(int value)
	{
		try
		{
			this.heartbeatIntervalMs = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * Returns a HostPortConfig object of configuration values.
	 */

	@Override
	public HostPortConfig getNetConnectionHostPortConfig()
	{
		return this.hostPortConfig;
	} // end getNetConnectionHostPortConfig

	/**
	 * Returns the MediaCasterSettings object.
	 */

	@Override
	public MediaCasterSettings getMediaCasterSettings()
	{
		return this.mediaCasterSettings;
	} // end getMediaCasterSettings

	/**
	 * Returns the MediaCasterList object.
	 */

	@Override
	public MediaCasterList getMediaCasterList()
	{
		return this.mediaCasterList;
	} // end getMediaCasterList

	/**
	 * Returns netConnectionIdleFrequency.
	 * 
	 **/

	@Override
	public int getNetConnectionIdleFrequency()
	{
		return this.netConnectionIdleFrequency;
	}

	/**
	 * Sets netConnectionIdleFrequency.
	 * 
	 **/

	@Override
	public void setNetConnectionIdleFrequency(int value)
	{
		try
		{
			this.netConnectionIdleFrequency = value;
		}
		catch (NullPointerException e)
		{
		}
	}

	public String getByteArrayOutputStreamBaseClassPath()
	{
		return byteArrayOutputStreamBaseClassPath;
	}

	public void setByteArrayOutputStreamBaseClassPath(String value)
	{
		byteArrayOutputStreamBaseClassPath = value;
		byteArrayOutputStreamBaseClass = null;
		try
		{
			byteArrayOutputStreamBaseClass = Class.forName(value);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(null).error(AbstractMessage$2.toString("", 3 * 43) + value + AbstractMessage$2.toString("", 52 + 45 + 45 + 52), e);
		}
	}

}
