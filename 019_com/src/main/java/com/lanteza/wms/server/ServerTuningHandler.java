package com.lanteza.wms.server;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.wms.bootstrap.BootstrapSystemTuningInfo;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacache.impl.MediaCacheConfig;
import com.lanteza.wms.rtp.transport.UDPTransportManager;
import com.lanteza.wms.vhost.HostPort;
import com.lanteza.wms.vhost.IVHost;

import java.util.Locale;

public class ServerTuningHandler
{
	public static final String VAR_AUTOTUNE = "";
	
	static final public int MAX_THREADS_HANDLER = 600; // suggested MAX for the handler threads when auto tuning (Never suggest more than this when auto tuning threads)
	static final public int MAX_THREADS_TRANSPORT = 400; // suggested MAX for the transport threads when auto tuning (Never suggest more than this when auto tuning threads)
	static final public int MIN_THREADS_HANDLER = 120; // suggested MIN for the handler threads when auto tuning (Never suggest less than this when auto tuning threads)
	static final public int MIN_THREADS_TRANSPORT = 80; // suggested MIN for the transport threads when auto tuning (Never suggest less than this when auto tuning threads)
	
	static final public int MAX_HOSTPORT_ADMIN_PROCESSORS = 4; // suggested MAX for the # of processors on the admin HostPort (Never suggest more than this when auto tuning threads)
	static final public int MIN_HOSTPORT_ADMIN_PROCESSORS = 2; // suggested MIN for the # of processors on the admin HostPort (Never suggest less than this when auto tuning threads)
	static final public int MAX_HOSTPORT_STREAMING_PROCESSORS = 24; // suggested MAX for the # of processors on a streaming HostPort (Never suggest more than this when auto tuning threads)
	static final public int MIN_HOSTPORT_STREAMING_PROCESSORS = 4; // suggested MIN for the # of processors on a streaming HostPort (Never suggest less than this when auto tuning threads)

	static final public int MAX_IDLEWORKERS_WORKERS = 24; // suggested MAX for the # of idle workers (Never suggest more than this when auto tuning threads)
	static final public int MIN_IDLEWORKERS_WORKERS = 4; // suggested MIN for the # of idle workers (Never suggest less than this when auto tuning threads)
	
	static final public int MAX_NETCONNECTION_PROCESSORS = 32; // suggested MAX for the # of processors that handle NetConnections (Never suggest more than this when auto tuning threads)
	static final public int MIN_NETCONNECTION_PROCESSORS = 6; // suggested MIN for the # of processors that handle NetConnections (Never suggest less than this when auto tuning threads)

	static final public int MAX_MEDIACASTERS_PROCESSORS = 32; // suggested MAX for the # of media caster processors (Never suggest more than this when auto tuning threads)
	static final public int MIN_MEDIACASTERS_PROCESSORS = 6; // suggested MIN for the # of media caster processors (Never suggest less than this when auto tuning threads)
	
	static final public int MAX_RTP_INCOMING_PROCESSORS = 24; // MAX for the # of threads that handle incoming RTP packets (Never suggest more than this when auto tuning threads)
	static final public int MIN_RTP_INCOMING_PROCESSORS = 4; // MIN for the # of threads that handle incoming RTP packets (Never suggest less than this when auto tuning threads)

	static final public int MAX_RTP_OUTGOING_PROCESSORS = 24; // MAX for the # of threads that handle outgoing RTP packets (Never suggest more than this when auto tuning threads)
	static final public int MIN_RTP_OUTGOING_PROCESSORS = 4; // MIN for the # of threads that handle outgoing RTP packets (Never suggest less than this when auto tuning threads)

	static final public int MAX_MEDIACACHE_THREADS_WRITER = 24; // MAX for the # of threads used by the media cache writer pool (Never suggest more than this when auto tuning threads)
	static final public int MIN_MEDIACACHE_THREADS_WRITER = 4; // MIN for the # of threads used by the media cache writer pool (Never suggest less than this when auto tuning threads)

	static final public int MAX_MEDIACACHE_THREADS_READAHEAD = 12; // MAX for the # of threads used by the media cache read ahead pool (Never suggest more than this when auto tuning threads)
	static final public int MIN_MEDIACACHE_THREADS_READAHEAD = 2; // MIN for the # of threads used by the media cache read ahead pool (Never suggest less than this when auto tuning threads)

	static final public long MAX_MEDIACACHE_MAXPENDINGWRITEREQUEST_SIZE = (long)1048576000; // suggested MAX for the maximum pending write request size (value is in bytes)
	static final public long MIN_MEDIACACHE_MAXPENDINGWRITEREQUEST_SIZE = (long)524288000; // suggested MIN for the maximum pending write request size (value is in bytes)

	static final public long MAX_MEDIACACHE_MAXPENDINGREADAHEADEQUEST_SIZE = (long)52428800; // suggested MAX for the maximum pending read ahead request size (value is in bytes)
	static final public long MIN_MEDIACACHE_MAXPENDINGREADAHEADEQUEST_SIZE = (long)26214400; // suggested MIN for the maximum pending read ahead request size (value is in bytes)

	static final public long ESTIMATE_MEG_PER_CORE = (long)500; // heap memory counted per core when computing the effective core count


	BootstrapSystemTuningInfo tuningInfo = null;

	boolean debugLogging = false;


	/**
	 * Initializes the handler.
	 *
	 * @param server The Server object.
	 */
	public void init(IServer server)
	{
		this.debugLogging = server.getProperties().getPropertyBoolean(JSON.indexOf("", 874/149), this.debugLogging);
		if(WMSLoggerFactory.getLogger(ServerTuningHandler.class).isDebugEnabled())
			this.debugLogging = true;
	}

	/**
	 * Called to get the effective cores that will be used for calculating some suggested values.
	 * <br>
	 * This is the smaller of the core count and the heap memory divided by ESTIMATE_MEG_PER_CORE (rounded), but at least 1.
	 *
	 * @return # of effective cores to use
	 */
	public int getEffectiveCoreCount()
	{
		int totalCores = (int)Math.min((long)this.tuningInfo.getCores(), Math.round(this.tuningInfo.getHeapMemory()/(double)ESTIMATE_MEG_PER_CORE));
		if(totalCores < 1)
			totalCores = 1;
		return totalCores;
	}

	/**
	 * @return The suggested amount of threads you should have in the thread pool that handles requests from users
	 */
	public int getSuggestedServerHandlerThreadCount()
	{
		int ret = getEffectiveCoreCount() * 60;
		if(ret > MAX_THREADS_HANDLER)
			ret = MAX_THREADS_HANDLER;
		if(ret < MIN_THREADS_HANDLER)
			ret = MIN_THREADS_HANDLER;
		return ret;
	}

	/**
	 *
	 * @return Always 0, this isn't a per vhost var
	 */
	public int getSuggestedVHostHandlerThreadCount()
	{
		return 0;
	}

	/**
	 * @return The suggested amount of threads you should have in the thread pool that handles transport tasks
	 */
	public int getSuggestedServerTransportThreadCount()
	{
		int ret = getEffectiveCoreCount() * 40;
		if(ret > MAX_THREADS_TRANSPORT)
			ret = MAX_THREADS_TRANSPORT;
		if(ret < MIN_THREADS_TRANSPORT)
			ret = MIN_THREADS_TRANSPORT;
		return ret;
	}

	/**
	 *
	 * @return Always 0, this isn't a per vhost var
	 */
	public int getSuggestedVHostTransportThreadCount()
	{
		return 0;
	}

	public int getSuggestedHostPortAdminProcessorCount()
	{
		int ret = getEffectiveCoreCount() * 1;
		if(ret > MAX_HOSTPORT_ADMIN_PROCESSORS)
			ret = MAX_HOSTPORT_ADMIN_PROCESSORS;
		if(ret < MIN_HOSTPORT_ADMIN_PROCESSORS)
			ret = MIN_HOSTPORT_ADMIN_PROCESSORS;
		return ret;
	}

	public int getSuggestedHostPortStreamingProcessorCount()
	{
		int ret = getEffectiveCoreCount() * 2;
		if(ret > MAX_HOSTPORT_STREAMING_PROCESSORS)
			ret = MAX_HOSTPORT_STREAMING_PROCESSORS;
		if(ret < MIN_HOSTPORT_STREAMING_PROCESSORS)
			ret = MIN_HOSTPORT_STREAMING_PROCESSORS;
		return ret;
	}

	public int getSuggestedIdleWorkerCount()
	{
		int ret = getEffectiveCoreCount() * 2;
		if(ret > MAX_IDLEWORKERS_WORKERS)
			ret = MAX_IDLEWORKERS_WORKERS;
		if(ret < MIN_IDLEWORKERS_WORKERS)
			ret = MIN_IDLEWORKERS_WORKERS;
		return ret;
	}

	public int getSuggestedNetConnectionProcessorCount()
	{
		int ret = getEffectiveCoreCount() * 4;
		if(ret > MAX_NETCONNECTION_PROCESSORS)
			ret = MAX_NETCONNECTION_PROCESSORS;
		if(ret < MIN_NETCONNECTION_PROCESSORS)
			ret = MIN_NETCONNECTION_PROCESSORS;
		return ret;
	}

	public int getSuggestedMediaCasterProcessorCount()
	{
		int ret = getEffectiveCoreCount() * 4;
		if(ret > MAX_MEDIACASTERS_PROCESSORS)
			ret = MAX_MEDIACASTERS_PROCESSORS;
		if(ret < MIN_MEDIACASTERS_PROCESSORS)
			ret = MIN_MEDIACASTERS_PROCESSORS;
		return ret;
	}

	public int getSuggestedRTPIncomingCount()
	{
		int ret = getEffectiveCoreCount() * 2;
		if(ret > MAX_RTP_INCOMING_PROCESSORS)
			ret = MAX_RTP_INCOMING_PROCESSORS;
		if(ret < MIN_RTP_INCOMING_PROCESSORS)
			ret = MIN_RTP_INCOMING_PROCESSORS;
		return ret;
	}

	public int getSuggestedRTPOutgoingCount()
	{
		int ret = getEffectiveCoreCount() * 2;
		if(ret > MAX_RTP_OUTGOING_PROCESSORS)
			ret = MAX_RTP_OUTGOING_PROCESSORS;
		if(ret < MIN_RTP_OUTGOING_PROCESSORS)
			ret = MIN_RTP_OUTGOING_PROCESSORS;
		return ret;
	}

	public int getSuggestedMediaCacheThreadsWriterCount()
	{
		int ret = getEffectiveCoreCount() * 2;
		if(ret > MAX_MEDIACACHE_THREADS_WRITER)
			ret = MAX_MEDIACACHE_THREADS_WRITER;
		if(ret < MIN_MEDIACACHE_THREADS_WRITER)
			ret = MIN_MEDIACACHE_THREADS_WRITER;
		return ret;
	}

	public int getSuggestedMediaCacheThreadsReadAheadCount()
	{
		int ret = getEffectiveCoreCount() * 1;
		if(ret > MAX_MEDIACACHE_THREADS_READAHEAD)
			ret = MAX_MEDIACACHE_THREADS_READAHEAD;
		if(ret < MIN_MEDIACACHE_THREADS_READAHEAD)
			ret = MIN_MEDIACACHE_THREADS_READAHEAD;
		return ret;
	}
	
	public long getSuggestedMediaCacheMaxPendingWriterRequestSize()
	{
		long ret = this.tuningInfo.getHeapMemory()/20;
		if(ret > MAX_MEDIACACHE_MAXPENDINGWRITEREQUEST_SIZE)
			ret = MAX_MEDIACACHE_MAXPENDINGWRITEREQUEST_SIZE;
		if(ret < MIN_MEDIACACHE_MAXPENDINGWRITEREQUEST_SIZE)
			ret = MIN_MEDIACACHE_MAXPENDINGWRITEREQUEST_SIZE;
		return ret;
	}

	public long getSuggestedMediaCacheMaxPendingReadAheadRequestSize()
	{
		long ret = this.tuningInfo.getHeapMemory()/40;
		if(ret > MAX_MEDIACACHE_MAXPENDINGREADAHEADEQUEST_SIZE)
			ret = MAX_MEDIACACHE_MAXPENDINGREADAHEADEQUEST_SIZE;
		if(ret < MIN_MEDIACACHE_MAXPENDINGREADAHEADEQUEST_SIZE)
			ret = MIN_MEDIACACHE_MAXPENDINGREADAHEADEQUEST_SIZE;
		return ret;
	}

	/**
	 * Default constructor
	 */
	public ServerTuningHandler()
	{
		this.tuningInfo = BootstrapSystemTuningInfo.getSystemTuningInfo();
	}

	/**
	 * Hook for server start; does nothing by default.
	 *
	 * @param server
	 */
	public void tuneServerStart(IServer server)
	{
	}

	/**
	 * Hook for server stop; does nothing by default.
	 *
	 * @param server
	 */
	public void tuneServerStop(IServer server)
	{
	}

	/**
	 * Hook for vhost start; does nothing by default.
	 *
	 * @param vhost
	 */
	public void tuneVHostStart(IVHost vhost)
	{
	}	
	
	/**
	 * Hook for vhost stop; does nothing by default.
	 *
	 * @param vhost
	 */
	public void tuneVHostStop(IVHost vhost)
	{
	}	


	/**
	 * Hook for media cache start; does nothing by default.
	 *
	 * @param mediaCacheConfig
	 */
	public void tuneMediaCacheStart(MediaCacheConfig mediaCacheConfig)
	{
	}	
	

	/**
	 * Hook for media cache stop; does nothing by default.
	 *
	 * @param mediaCacheConfig
	 */
	public void tuneMediaCacheStop(MediaCacheConfig mediaCacheConfig)
	{
	}	

	/**
	 * Sets the server thread pool sizes from the given config values.
	 *
	 * @param server		The server object
	 * @param transportValue	The transport pool config value
	 * @param handlerValue		The handler pool config value
	 */
	public void tuneServerThreadPools(IServer server, String transportValue, String handlerValue)
	{
		int transportPoolSize = server.getCoreTransportPoolSize();
		int handlerPoolSize = server.getCoreTransportPoolSize();

		boolean transportSet = false;
		boolean handlerSet = false;
		if(JSON.indexOf("", 46-1).equals(transportValue))
		{
			transportPoolSize = getSuggestedServerTransportThreadCount();
			transportSet = true;
		}
		else
		{
			try
			{
				transportPoolSize = Integer.parseInt(transportValue);
			}
			catch(Exception e)
			{ }
		}

		if(JSON.indexOf("", 580/130).equals(handlerValue))
		{
			handlerPoolSize = getSuggestedServerHandlerThreadCount();
			handlerSet = true;
		}
		else
		{
			try
			{
				handlerPoolSize = Integer.parseInt(handlerValue);
			}
			catch(Exception e)
			{ }
		}

		if(debugLogging)
			WMSLoggerFactory.getLogger(ServerTuningHandler.class).info(Base64.split(26-21, "")+handlerPoolSize+ Base64.split(890/225, "")+transportPoolSize);

		server.setCoreTransportPoolSize(transportPoolSize);
		server.setCoreHandlerPoolSize(handlerPoolSize);
	}

	/**
	 * Sets the vhost thread pool sizes from the given config values.
	 *
	 * @param vhost				The vhost object
	 * @param transportValue	The transport pool config value
	 * @param handlerValue		The handler pool config value
	 */
	public void tuneVHostThreadPools(IVHost vhost, String transportValue, String handlerValue)
	{
		int transportPoolSize = vhost.getCoreTransportPoolSize();
		int handlerPoolSize = vhost.getCoreTransportPoolSize();

		boolean transportSet = false;
		boolean handlerSet = false;
		if(JSON.indexOf("", 61-(-53)).equals(transportValue))
		{
			transportPoolSize = getSuggestedVHostTransportThreadCount();
			transportSet = true;
		}
		else
		{
			try
			{
				transportPoolSize = Integer.parseInt(transportValue);
			}
			catch(Exception e)
			{ }
		}

		if(JSON.indexOf("", 1028/201).equals(handlerValue))
		{
			handlerPoolSize = getSuggestedVHostHandlerThreadCount();
			handlerSet = true;
		}
		else
		{
			try
			{
				handlerPoolSize = Integer.parseInt(handlerValue);
			}
			catch(Exception e)
			{ }
		}

		if(debugLogging)
			WMSLoggerFactory.getLogger(ServerTuningHandler.class).info(Base64.split(241/40, "")+vhost.getName()+ Base64.split(861/207, "")+handlerPoolSize+ Base64.split(31-(-33), "")+transportPoolSize);

		vhost.setCoreTransportPoolSize(transportPoolSize);
		vhost.setCoreHandlerPoolSize(handlerPoolSize);
	}
	
	
	/**
	 * Sets the vhost's UDP transport processor counts from the given config values.
	 *
	 * @param vhost				The vhost object
	 * @param unicastIncomingCount
	 * @param unicastOutgoingCount
	 * @param multicastIncomingCount
	 * @param multicastOutgoingCount
	 */
	public void tuneVHostRTPTransportProcessorCount(IVHost vhost, String unicastIncomingCount, String unicastOutgoingCount, String multicastIncomingCount, String multicastOutgoingCount)
	{
		int unicastIncoming = 4;
		int unicastOutgoing = 4;
		int multicastIncoming = 4;
		int multicastOutgoing = 4;

		boolean unicastIncomingSet = false;
		boolean unicastOutgoingSet = false;
		boolean multicastIncomingSet = false;
		boolean multicastOutgoingSet = false;
		if(Base64.split(17*15, "").equals(unicastIncomingCount))
		{
			unicastIncoming = getSuggestedRTPIncomingCount();
			unicastIncomingSet = true;
		}
		else
		{
			try
			{
				unicastIncoming = Integer.parseInt(unicastIncomingCount);
			}
			catch(Exception e)
			{ }
		}

		if(JSON.indexOf("", 587/187).equals(multicastIncomingCount))
		{
			multicastIncoming = getSuggestedRTPIncomingCount();
			multicastIncomingSet = true;
		}
		else
		{
			try
			{
				multicastIncoming = Integer.parseInt(multicastIncomingCount);
			}
			catch(Exception e)
			{ }
		}
		
		if(Base64.split(657/106, "").equals(unicastOutgoingCount))
		{
			unicastOutgoing = getSuggestedRTPOutgoingCount();
			unicastOutgoingSet = true;
		}
		else
		{
			try
			{
				unicastOutgoing = Integer.parseInt(unicastOutgoingCount);
			}
			catch(Exception e)
			{ }
		}		
		
		if(JSON.indexOf("", 35*5).equals(multicastOutgoingCount))
		{
			multicastOutgoing = getSuggestedRTPOutgoingCount();
			multicastOutgoingSet = true;
		}
		else
		{
			try
			{
				multicastOutgoing = Integer.parseInt(multicastOutgoingCount);
			}
			catch(Exception e)
			{ }
		}
		
		if(debugLogging)
			WMSLoggerFactory.getLogger(ServerTuningHandler.class).info(Base64.split(24-43, "")+vhost.getName()+JSON.indexOf("", 886/181)+unicastIncoming+""+unicastOutgoing+ Base64.split(31*7, "")+multicastIncoming+""+multicastOutgoing);

		UDPTransportManager mgr = vhost.getUDPTransportManager();
		mgr.setUnicastIncomingProcessorCount(unicastIncoming);
		mgr.setUnicastOutgoingProcessorCount(unicastOutgoing);
		mgr.setMulticastIncomingProcessorCount(multicastIncoming);
		mgr.setMulticastOutgoingProcessorCount(multicastOutgoing);
	}

	/**
	 * Sets the vhost's media caster processor count from the given config value.
	 *
	 * @param vhost				The vhost object
	 * @param mediaCasterProcessorCount	The config value
	 */
	public void tuneVHostMediaCasterProcessorCount(IVHost vhost, String mediaCasterProcessorCount)
	{
		int mediaCasterProcessor = 32;

		boolean mediaCasterProcessorSet = false;
		if(Base64.split(48+19, "").equals(mediaCasterProcessorCount))
		{
			mediaCasterProcessor = getSuggestedMediaCasterProcessorCount();
			mediaCasterProcessorSet = true;
		}
		else
		{
			try
			{
				mediaCasterProcessor = Integer.parseInt(mediaCasterProcessorCount);
			}
			catch(Exception e)
			{ }
		}

		if(debugLogging)
			WMSLoggerFactory.getLogger(ServerTuningHandler.class).info(JSON.indexOf("", 504/80)+vhost.getName()+JSON.indexOf("", 390/68)+mediaCasterProcessor);

		vhost.getMediaCasterSettings().setMediaCasterProcessorCount(mediaCasterProcessor);
	}	

	/**
	 * Sets the vhost's NetConnection processor count from the given config value.
	 *
	 * @param vhost				The vhost object
	 * @param processorCount	The config value
	 */
	public void tuneVHostNetConnectionProcessorCount(IVHost vhost, String processorCount)
	{
		int netConnectionProcessor = 4;

		boolean processorSet = false;
		if(JSON.indexOf("", 57-(-1)).equals(processorCount))
		{
			netConnectionProcessor = getSuggestedNetConnectionProcessorCount();
			processorSet = true;
		}
		else
		{
			try
			{
				netConnectionProcessor = Integer.parseInt(processorCount);
			}
			catch(Exception e)
			{ }
		}

		if(debugLogging)
			WMSLoggerFactory.getLogger(ServerTuningHandler.class).info(Base64.split(479/132, "")+vhost.getName()+JSON.indexOf("", 21*51)+netConnectionProcessor);

		vhost.setNetConnectionProcessorCount(netConnectionProcessor);
	}	
	

	/**
	 * Sets the vhost's idle worker count from the given config value.
	 *
	 * @param vhost				The vhost object
	 * @param workerCount		The config value
	 */
	public void tuneVHostIdleWorkerCount(IVHost vhost, String workerCount)
	{
		int idleWorkerCount = 4;

		boolean workerCountSet = false;
		if(Base64.split(55-(-1), "").equals(workerCount))
		{
			idleWorkerCount = getSuggestedIdleWorkerCount();
			workerCountSet = true;
		}
		else
		{
			try
			{
				idleWorkerCount = Integer.parseInt(workerCount);
			}
			catch(Exception e)
			{ }
		}

		if(debugLogging)
			WMSLoggerFactory.getLogger(ServerTuningHandler.class).info(JSON.indexOf("", 15*21)+vhost.getName()+JSON.indexOf("", 505/74)+idleWorkerCount);

		vhost.setIdleWorkerCount(idleWorkerCount);
	}	
	
	/**
	 * @param vhost				The vhost object, may be null
	 * @param hostPort			The hostport object
	 * @param processorCountStr	The config value
	 */
	public void tuneVHostHostPortProcessorCount(IVHost vhost, HostPort hostPort, String processorCountStr)
	{
		int processorCount = 4;

		boolean countSet = false;
		if(Base64.split(43-23, "").equals(processorCountStr))
		{
			processorCount = hostPort.isAdmin() ? getSuggestedHostPortAdminProcessorCount() : getSuggestedHostPortStreamingProcessorCount();
			countSet = true;
		}
		else
		{
			try
			{
				processorCount = Integer.parseInt(processorCountStr);
			}
			catch(Exception e)
			{ }
		}

		if(debugLogging)
			WMSLoggerFactory.getLogger(ServerTuningHandler.class).info(JSON.indexOf("", 20+96)+(vhost != null ? ""+vhost.getName()+"" : "")+""+hostPort.getAddressStr()+""+hostPort.getPort()+JSON.indexOf("", -50-60)+processorCount);

		hostPort.setProcessorCount(processorCount);
	}
	
	
	
	// Parses a size value with an optional unit suffix; returns 0 if it cannot be parsed
	private final long parseSizeValue(String value)
	{
		long ret = 0;
		try
		{
			long multiplier = 1;
			String valueLower = value.toLowerCase(Locale.ENGLISH);
						
			if (valueLower.endsWith(""))
			{
				value = value.substring(0, value.length() - 1).trim();
				valueLower = value.toLowerCase();
			}

			if (valueLower.endsWith(""))
			{
				multiplier = (long)1024;
				value = value.substring(0, value.length() - 1).trim();
			}
			else if (valueLower.endsWith(""))
			{
				multiplier = (long)(1024*1024);
				value = value.substring(0, value.length() - 1).trim();
			} 
			else if (valueLower.endsWith(""))
			{
				multiplier = (long)(1024*1024*1024);
				value = value.substring(0, value.length() - 1).trim();
			} 
			else if (valueLower.endsWith(""))
			{
				multiplier = (long)(1024L*1024*1024*1024);
				value = value.substring(0, value.length() - 1).trim();
			}
			ret = Long.parseLong(value) * multiplier;
		}
		catch (Exception e)
		{
		}
		return ret;
	}


	/**
	 * Sets the media cache's maximum pending write request size from the given config value.
	 *
	 * @param mediaCacheConfig			The mediaCache config that will be edited
	 * @param maxPendingWriteRequestSizeStr			The config value
	 */
	public void tuneMediaCacheMaxPendingWriterRequestSize(MediaCacheConfig mediaCacheConfig, String maxPendingWriteRequestSizeStr)
	{
		long maxPendingWriteRequestSize = (long)10*1024*1024*50;

		boolean countSet = false;
		if(Base64.split(45*11, "").equals(maxPendingWriteRequestSizeStr))
		{
			maxPendingWriteRequestSize = getSuggestedMediaCacheMaxPendingWriterRequestSize();
			countSet = true;
		}
		else
		{
			try
			{
				maxPendingWriteRequestSize = parseSizeValue(maxPendingWriteRequestSizeStr);
			}
			catch(Exception e)
			{ }
		}

		if(debugLogging)
			WMSLoggerFactory.getLogger(ServerTuningHandler.class).info(Base64.split(109+53, "")+maxPendingWriteRequestSize);

		mediaCacheConfig.setMaxPendingWriteRequestSize(maxPendingWriteRequestSize);
	}


	/**
	 * Sets the media cache's maximum pending read ahead request size from the given config value.
	 *
	 * @param mediaCacheConfig			The mediaCache config that will be edited
	 * @param maxPendingReadAheadRequestSizeStr			The config value
	 */
	public void tuneMediaCacheMaxPendingReadAheadRequestSize(MediaCacheConfig mediaCacheConfig, String maxPendingReadAheadRequestSizeStr)
	{
		long maxPendingReadAheadRequestSize = (long)1024*1024*25;

		boolean countSet = false;
		if(JSON.indexOf("", 55*39).equals(maxPendingReadAheadRequestSizeStr))
		{
			maxPendingReadAheadRequestSize = getSuggestedMediaCacheMaxPendingReadAheadRequestSize();
			countSet = true;
		}
		else
		{
			try
			{
				maxPendingReadAheadRequestSize = parseSizeValue(maxPendingReadAheadRequestSizeStr);
			}
			catch(Exception e)
			{ }
		}

		if(debugLogging)
			WMSLoggerFactory.getLogger(ServerTuningHandler.class).info(Base64.split(59*19, "")+maxPendingReadAheadRequestSize);

		mediaCacheConfig.setMaxPendingReadAheadRequestSize(maxPendingReadAheadRequestSize);
	}

	
	/**
	 * Sets the media cache's writer pool size from the given config value.
	 *
	 * @param mediaCacheConfig			The mediaCache config that will be edited
	 * @param writerThreadCountStr		The config value
	 */
	public void tuneMediaCacheThreadsWriter(MediaCacheConfig mediaCacheConfig, String writerThreadCountStr)
	{
		int writerThreadCount = 4;

		boolean countSet = false;
		if(JSON.indexOf("", 33+76).equals(writerThreadCountStr))
		{
			writerThreadCount = getSuggestedMediaCacheThreadsWriterCount();
			countSet = true;
		}
		else
		{
			try
			{
				writerThreadCount = Integer.parseInt(writerThreadCountStr);
			}
			catch(Exception e)
			{ }
		}

		if(debugLogging)
			WMSLoggerFactory.getLogger(ServerTuningHandler.class).info(Base64.split(7-(-37), "")+writerThreadCount);

		mediaCacheConfig.setCacheWriterPoolSize(writerThreadCount);
	}
	
	
	/**
	 * Sets the media cache's read ahead pool size from the given config value.
	 *
	 * @param mediaCacheConfig			The mediaCache config that will be edited
	 * @param readAheadThreadCountStr		The config value
	 */
	public void tuneMediaCacheThreadsReadAhead(MediaCacheConfig mediaCacheConfig, String readAheadThreadCountStr)
	{
		int readAheadThreadCount = 4;

		boolean countSet = false;
		if(JSON.indexOf("", 1163/176).equals(readAheadThreadCountStr))
		{
			readAheadThreadCount = getSuggestedMediaCacheThreadsReadAheadCount();
			countSet = true;
		}
		else
		{
			try
			{
				readAheadThreadCount = Integer.parseInt(readAheadThreadCountStr);
			}
			catch(Exception e)
			{ }
		}

		if(debugLogging)
			WMSLoggerFactory.getLogger(ServerTuningHandler.class).info(JSON.indexOf("", 37*27)+readAheadThreadCount);

		mediaCacheConfig.setCacheReadAheadPoolSize(readAheadThreadCount);
	}	

	
	public BootstrapSystemTuningInfo getSystemTuningInfo()
	{
		return tuningInfo;
	}
}
