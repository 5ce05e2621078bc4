package com.lanteza.wms.application;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.httpstreamer.model.HTTPStreamerList;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerSession;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.pushpublish.model.IPushPublishSessionNotify;
import com.lanteza.wms.stream.IMediaStreamFileMapper;
import com.lanteza.wms.stream.IMediaStreamNameAliasProvider;
import com.lanteza.wms.stream.MediaStreamFileMapperBase;
import com.lanteza.wms.stream.livedvr.ILiveStreamDvrRecorderControl;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizerControl;
import com.lanteza.wms.stream.livepacketizer.LiveStreamPacketizerList;
import com.lanteza.wms.stream.livetranscoder.ILiveStreamTranscoderControl;
import com.lanteza.wms.stream.livetranscoder.LiveStreamTranscoderList;
import com.lanteza.wms.stream.publish.Publisher;
import com.lanteza.wms.vhost.IVHost;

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

	protected WMSProperties streamProperties = new WMSProperties();
	protected WMSProperties mediaCasterProperties = new WMSProperties();
	protected WMSProperties mediaReaderProperties = new WMSProperties();
	protected WMSProperties mediaWriterProperties = new WMSProperties();
	protected WMSProperties rtpProperties = new WMSProperties();
	protected WMSProperties liveStreamPacketizerProperties = new WMSProperties();
	protected WMSProperties transcoderProperties = new WMSProperties();
	protected WMSProperties httpStreamerProperties = new WMSProperties();
	protected WMSProperties webRTCProperties = new WMSProperties();
	private boolean enabled = true;
	
	private List<IClient> clients = new ArrayList<IClient>();
	private int clientCount = 0;
	
    private WMSReadWriteLock lock = new WMSReentrantReadWriteLock();

    private Set<IPushPublishSessionNotify> pushPublishNotifiers = new HashSet<IPushPublishSessionNotify>();
    
    private IOPerformanceCounter ioPerformanceCounter = new IOPerformanceCounter();
    private IOPerformanceCounter[] ioPerformanceCounters = new IOPerformanceCounter[10];
    private long lastSessionRemovedTime = 0L;
    private List<IHTTPStreamerSession> httpStreamerSessions = new ArrayList<IHTTPStreamerSession>();
    private List<IHTTPStreamerSession>[] httpStreamerSessionsByType = new ArrayList[8];
    private Map<String,List<IHTTPStreamerSession>>[] httpStreamerSessionMapsByType = new HashMap[8];
 
    private List<Publisher> publishers = new ArrayList<Publisher>();
    private int defaultPublisherCount = 25;
    private IMediaStreamFileMapper mediaStreamFileMapper = new MediaStreamFileMapperBase();
    
    private String liveStreamPacketizerList = null;
    private String liveStreamTranscoderList = null;
    private List<String> liveStreamPacketizerNames = new ArrayList<String>();
    private List<String> liveStreamTranscoderNames = new ArrayList<String>();
    private String contextName = null;
    private List<String> excludedNames = new ArrayList<String>();
    private IMediaStreamNameAliasProvider nameAliasProvider = this;

    protected WMSProperties dvrProperties = new WMSProperties();
	private List<String> dvrRecorderNames = new ArrayList<String>();

    private WMSProperties mediaCacheProperties = new WMSProperties();
    
    @Override
    public Map<String, Integer> getHTTPStreamerSessionCountsByName(int sessionProtocol)
    {
    	Map<String, Integer> retMap = new HashMap<String, Integer>();
    	
        lock.readLock().lock();
    	try
    	{
    		if(sessionProtocol >= 0 && sessionProtocol < httpStreamerSessionMapsByType.length)
    		{
    			for(String sessionName : httpStreamerSessionMapsByType[sessionProtocol].keySet())
    			{
    				retMap.put(sessionName, httpStreamerSessionMapsByType[sessionProtocol].get(sessionName).size());
    			}
    		}
    	}
    	catch(Exception e)
    	{
    		WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(47 + (5 + 47) + 5, ""), e);
    	}
    	finally
    	{
    		lock.readLock().unlock();
    	}
    	
    	return retMap;
    }
    
    @Override
    public int getHTTPStreamerSessionCount(String sessionName)
    {
    	int count = 0;
    	lock.readLock().lock();
    	try
    	{
	    	for(int i=0;i<httpStreamerSessionMapsByType.length;i++)
	    	{
	    		List<IHTTPStreamerSession> sessionList = httpStreamerSessionMapsByType[i].get(sessionName);
	    		if(sessionList != null)
	    			count += sessionList.size();
	    	}
    	}
    	catch(Exception e)
    	{
    		WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 29 * 45), e);
    	}
    	finally
    	{
    		lock.readLock().unlock();
    	}
    	
    	return count;
    }
    
    @Override
    public int getHTTPStreamerSessionCount(int sessionProtocol, String sessionName)
    {
    	int count = 0;
    	lock.readLock().lock();
    	try
    	{
    		if(sessionProtocol >= 0 && sessionProtocol < httpStreamerSessionMapsByType.length)
    		{
	    		List<IHTTPStreamerSession> sessionList = httpStreamerSessionMapsByType[sessionProtocol].get(sessionName);
	    		if(sessionList != null)
	    			count = sessionList.size();
    		}
    	}
    	catch(Exception e)
    	{
    		WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(1223 / 229, ""), e);
    	}
    	finally
    	{
    		lock.readLock().unlock();
    	}
    	
    	return count;
    }
    
    @Override
    public int getHTTPStreamerSessionCount(int sessionProtocol)
    {
    	int count = 0;
    	lock.readLock().lock();
    	try
    	{
    		if(sessionProtocol >= 0 && sessionProtocol < httpStreamerSessionMapsByType.length)
    		{
    			count = httpStreamerSessionsByType[sessionProtocol].size();
    		}
    	}
    	catch(Exception e)
    	{
    		WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(59 * 59, ""), e);
    	}
    	finally
    	{
    		lock.readLock().unlock();
    	}
    	
    	return count;
    }
    
    @Override
    public int getHTTPStreamerSessionCount()
    {
    	int count = 0;
    	lock.readLock().lock();
    	try
    	{
    		count = httpStreamerSessions.size();
    	}
    	catch(Exception e)
    	{
    		WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 197 / 31, 70), e);
    	}
    	finally
    	{
    		lock.readLock().unlock();
    	}
    	
    	return count;
    }
    
    @Override
    public void addHTTPStreamerSession(IHTTPStreamerSession httpStreamerSession)
    {
        lock.writeLock().lock();
    	try
    	{
	    	this.clientCount += 1;

	    	if (!this.httpStreamerSessions.contains(httpStreamerSession))
	    		this.httpStreamerSessions.add(httpStreamerSession);
	    	
	    	int sessionProtocol = httpStreamerSession.getSessionProtocol();
	    	if(sessionProtocol >= 0 && sessionProtocol < httpStreamerSessionsByType.length)
	    	{
	    		if (!this.httpStreamerSessionsByType[sessionProtocol].contains(httpStreamerSession))
	    			this.httpStreamerSessionsByType[sessionProtocol].add(httpStreamerSession);
		    	
	    		String streamName = httpStreamerSession.getStreamName();
	    		if(streamName != null)
	    		{
	    			List<IHTTPStreamerSession> sessionList = httpStreamerSessionMapsByType[sessionProtocol].get(streamName);
	    			if(sessionList == null)
	    			{
	    				sessionList = new ArrayList<IHTTPStreamerSession>();
	    				httpStreamerSessionMapsByType[sessionProtocol].put(streamName, sessionList);
	    			}
	    			
			    	if (!sessionList.contains(httpStreamerSession))
			    		sessionList.add(httpStreamerSession);
	    		}
	    	}
    	}
        catch(Exception e)
        {
    		WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", -48 - 58), e);
        }
    	finally
    	{
    		lock.writeLock().unlock();
    	}
    }
    
    @Override
    public void removeHTTPStreamerSession(IHTTPStreamerSession httpStreamerSession)
    {
    	
		try
	    {
    		httpStreamerSession.addIOPerformance(ioPerformanceCounter);
    		// add the session's I/O to the counter kept for its protocol
	    	int sessionProtocol = httpStreamerSession.getSessionProtocol();
	    	if(sessionProtocol == 0)
	    		httpStreamerSession.addIOPerformance2(ioPerformanceCounters[3]);
	    	else if(sessionProtocol == 1)
	    		httpStreamerSession.addIOPerformance2(ioPerformanceCounters[2]);
	    	else if(sessionProtocol == 2)
	    		httpStreamerSession.addIOPerformance2(ioPerformanceCounters[4]);
	    	else if(sessionProtocol == 4)
	    		httpStreamerSession.addIOPerformance2(ioPerformanceCounters[6]);
	    }
	    catch(Exception e)
	    {
    		WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(-7 - -25, ""), e);
	    }
		
        lock.writeLock().lock();
    	try
    	{
        	this.lastSessionRemovedTime = System.currentTimeMillis();
	    	this.httpStreamerSessions.remove(httpStreamerSession);
	    	int sessionProtocol = httpStreamerSession.getSessionProtocol();
	    	if(sessionProtocol >= 0 && sessionProtocol < httpStreamerSessionsByType.length)
	    	{
	    		this.httpStreamerSessionsByType[sessionProtocol].remove(httpStreamerSession);
		    	
	    		String streamName = httpStreamerSession.getStreamName();
	    		if(streamName != null)
	    		{
	    			List<IHTTPStreamerSession> sessionList = httpStreamerSessionMapsByType[sessionProtocol].get(streamName);
	    			if(sessionList != null)
	    			{
	    				sessionList.remove(httpStreamerSession);
	    				if(sessionList.size() <= 0)
	    				{
	    					httpStreamerSessionMapsByType[sessionProtocol].remove(streamName);
	    				}
	    			}
	    		}
	    	}
    	}
        catch(Exception e)
        {
    		WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(27 + (53 + 27) + 53, ""), e);
        }
    	finally
    	{
    		lock.writeLock().unlock();
    	}
    }
    
	@Override
	public List<Publisher> getPublishers()
	{
		List<Publisher> publisherList = new ArrayList<Publisher>();
		lock.readLock().lock();
		try
		{
			publisherList.addAll(publishers);
		}
        catch(Exception e)
        {
    		WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 47 * 53), e);
        }
		finally
		{
			lock.readLock().unlock();
		}
		return publisherList;
	}
	
	@Override
	public int getPublisherCount()
	{
		int count = 0;
		lock.readLock().lock();
		try
		{
			count = publishers.size();
		}
        catch(Exception e)
        {
    		WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 52 - 51), e);
        }
		finally
		{
			lock.readLock().unlock();
		}
		return count;
	}

	@Override
	public void addPublisher(Publisher publisher)
	{
		lock.writeLock().lock();
		try
		{
			publishers.add(publisher);
		}
        catch(Exception e)
        {
    		WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 263 / 79, 59), e);
        }
		finally
		{
			lock.writeLock().unlock();
		}
	}

	@Override
	public void removePublisher(Publisher publisher)
	{
		lock.writeLock().lock();
		try
		{
			publishers.remove(publisher);
		}
        catch(Exception e)
        {
    		WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 44 - 40), e);
        }
		finally
		{
			lock.writeLock().unlock();
		}
	}

	@Override
	public WMSProperties getStreamProperties()
	{
		return streamProperties;
	}

	@Override
	public WMSProperties getMediaCasterProperties()
	{
		return mediaCasterProperties;
	}

	@Override
	public WMSProperties getMediaReaderProperties()
	{
		return mediaReaderProperties;
	}

	@Override
	public WMSProperties getMediaWriterProperties()
	{
		return mediaWriterProperties;
	}

	@Override
	public WMSProperties getRTPProperties()
	{
		return rtpProperties;
	}

	@Override
	public WMSProperties getWebRTCProperties()
	{
		return webRTCProperties;
	}
	
	@Override
	public WMSProperties getLiveStreamPacketizerProperties()
	{
		return liveStreamPacketizerProperties;
	}
	
	@Override
	public WMSProperties getTranscoderProperties()
	{
		return transcoderProperties;
	}
	
	@Override
	public WMSProperties getHTTPStreamerProperties()
	{
		return httpStreamerProperties;
	}

	@Override
	public WMSProperties getDvrProperties()
	{
		return dvrProperties;
	}

	@Override
	public WMSProperties getStreamRecorderProperties()
	{
		return mediaCacheProperties;
	}
	
	@Override
	public int getMaxStorageDirDepth()
	{
    	return defaultPublisherCount;
	}

	@Override
	public void setMaxStorageDirDepth(int count)
	{
		try
		{
	    	this.defaultPublisherCount = count;
		}
        catch(ApplicationInstance$NullPointerException npe)
        {	
        }
	}

	@Override
	public IMediaStreamFileMapper getStreamFileMapper()
	{
		return mediaStreamFileMapper;
	}

	@Override
	public void setStreamFileMapper(IMediaStreamFileMapper streamFileMapper)
	{
		try
		{
			this.mediaStreamFileMapper = streamFileMapper;
		}
        catch(ApplicationInstance$NullPointerException npe)
        {	
        }
	}

	@Override
	public String getLiveStreamPacketizerList()
	{
		return liveStreamPacketizerList;
	}

	@Override
	public void setLiveStreamPacketizerList(String liveStreamPacketizerList)
	{
		this.liveStreamPacketizerList = liveStreamPacketizerList;
		
		String packetizerNames[] = null;
		if(liveStreamPacketizerList != null)
		{
			liveStreamPacketizerList = liveStreamPacketizerList.replace("", "").replace("", "");
			packetizerNames = liveStreamPacketizerList.split(ByteString$2.subSequence("", 32 + (27 + 32 + 27)));
		}
		
		IVHost vhost = this.getVHost();
		LiveStreamPacketizerList packetizers = null;
		if(vhost != null)
			packetizers = vhost.getLiveStreamPacketizerList();
		
		synchronized(liveStreamPacketizerNames)
		{
			liveStreamPacketizerNames.clear();
			
			if(packetizerNames != null)
			{
				for(int i=0;i<packetizerNames.length;i++)
				{
					String packetizerName = packetizerNames[i].trim();
					if(packetizerName.length() > 0)
					{
						if(packetizers != null && !packetizers.containsLiveStreamPacketizerDef(packetizerName))
							WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(ByteString$2.subSequence("", 36 + (36 + 16 + 16)) + this.getApplication().getName() + "" + this.getName() + AbstractMessageLite$1.startsWith("", 96 + 29, 123) + packetizerName);
							
						liveStreamPacketizerNames.add(packetizerName);
					}
				}
			}
		}
	}
	
	@Override
	public String getLiveStreamTranscoderList()
	{
		return liveStreamTranscoderList;
	}

	@Override
	public void setLiveStreamTranscoderList(String liveStreamTranscoderList)
	{
		this.liveStreamTranscoderList = liveStreamTranscoderList;
		
		String transcoderNames[] = null;
		if(liveStreamTranscoderList != null)
		{
			liveStreamTranscoderList = liveStreamTranscoderList.replace("", "").replace("", "");
			transcoderNames = liveStreamTranscoderList.split(CodedInputStream$1.split(19 + (34 + (19 + 34)), ""));
		}
		
		IVHost vhost = this.getVHost();
		LiveStreamTranscoderList transcoders = null;
		if(vhost != null)
			transcoders = vhost.getLiveStreamTranscoderList();
		
		synchronized(liveStreamTranscoderNames)
		{
			liveStreamTranscoderNames.clear();
			
			if(transcoderNames != null)
			{
				for(int i=0;i<transcoderNames.length;i++)
				{
					String transcoderName = transcoderNames[i].trim();
					if(transcoderName.length() > 0)
					{
						if(transcoders != null && !transcoders.containsLiveStreamTranscoderDef(transcoderName))
							WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(AbstractMessageLite$1.startsWith("", 45 * 35, 90) + this.getApplication().getName() + "" + this.getName() + AbstractMessage$2.toString("", 8 + (20 + 8) + 20) + transcoderName);
						
						liveStreamTranscoderNames.add(transcoderName);
					}
				}
			}
		}
	}
	
	@Override
	public String getHTTPStreamerList()
	{
		return contextName;
	}

	@Override
	public void setHTTPStreamerList(String contextName)
	{
		this.contextName = contextName;
		
		String excludedNames[] = null;
		if(contextName != null)
		{
			contextName = contextName.replace("", "").replace("", "");
			excludedNames = contextName.split(CodedInputStream$1.split(43 - 7, ""));
		}
		
		IVHost vhost = this.getVHost();
		HTTPStreamerList contexts = null;
		if(vhost != null)
			contexts = vhost.getHTTPStreamerList();
		
		synchronized(this.excludedNames)
		{
			this.excludedNames.clear();
			
			if(excludedNames != null)
			{
				for(int i=0;i<excludedNames.length;i++)
				{
					String streamerName = excludedNames[i].trim();
					if(streamerName.length() > 0)
					{
						if(contexts != null && !contexts.containsHTTPStreamerDef(streamerName))
							WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(AbstractMessage$2.toString("", 411 / 107) + this.getApplication().getName() + "" + this.getName() + CodedInputStream$1.split(54 + (28 + (54 + 28)), "") + streamerName);
							
						this.excludedNames.add(streamerName);
					}
				}
			}
		}
	}   
	
	@Override
	public boolean containsHTTPStreamer(String name)
	{
		synchronized(excludedNames)
		{
			return excludedNames.contains(name);
		}
	}

	@Override
	public boolean containsLiveStreamPacketizer(String name)
	{
		synchronized(liveStreamPacketizerNames)
		{
			return liveStreamPacketizerNames.contains(name);
		}
	}
	
	@Override
	public boolean containsDvrRecorder(String name)
	{
		synchronized (dvrRecorderNames)
		{
			return dvrRecorderNames.contains(name);
		}
	}

	@Override
	public boolean containsLiveStreamTranscoder(String name)
	{
		synchronized(liveStreamTranscoderNames)
		{
			return liveStreamTranscoderNames.contains(name);
		}
	}
	
	@Override
	public IMediaStreamNameAliasProvider getStreamNameAliasProvider()
	{
		return nameAliasProvider;
	}
	
	@Override
	public void setStreamNameAliasProvider(IMediaStreamNameAliasProvider nameAliasProvider)
	{
		try
		{
			this.nameAliasProvider = nameAliasProvider;
		}
        catch(ApplicationInstance$NullPointerException npe)
        {	
        }
	}
	
	
}
