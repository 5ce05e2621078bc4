package com.lanteza.wms.application;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.client.LicenseCounter;
import com.lanteza.wms.dvr.DvrApplicationContext;
import com.lanteza.wms.dvr.DvrApplicationConverterContext;
import com.lanteza.wms.dvr.IDvrStreamManager;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerSession;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacaster.IMediaCaster;
import com.lanteza.wms.mediacaster.IMediaCasterValidateMediaCaster;
import com.lanteza.wms.pushpublish.model.IPushPublishSessionNotify;
import com.lanteza.wms.rtp.model.RTPSession;
import com.lanteza.wms.stream.IMediaListProvider;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamNameAliasProvider;
import com.lanteza.wms.stream.IMediaStreamNameAliasProvider2;
import com.lanteza.wms.stream.livedvr.DvrRecorderList;
import com.lanteza.wms.stream.livedvr.IDvrStreamManagerActionNotify;
import com.lanteza.wms.stream.livedvr.IDvrStreamManagerActionNotify2;
import com.lanteza.wms.stream.livedvr.ILiveStreamDvrRecorder;
import com.lanteza.wms.stream.livedvr.ILiveStreamDvrRecorderActionNotify;
import com.lanteza.wms.stream.livedvr.ILiveStreamDvrRecorderControl;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizer;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizerControl;
import com.lanteza.wms.stream.livetranscoder.ILiveStreamTranscoderControl;
import com.lanteza.wms.stream.livetranscoder.LiveStreamTranscoderApplicationContext;
import com.lanteza.wms.timedtext.model.TimedTextProviderConfiguration;
import com.lanteza.wms.util.MediaCasterUtils;
import com.lanteza.wms.vhost.IVHost;

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;
import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReentrantReadWriteLock;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ApplicationInstance implements IApplicationInstance, IMediaStreamNameAliasProvider, ILiveStreamPacketizerControl, ILiveStreamTranscoderControl, ILiveStreamDvrRecorderControl
{
	private IApplication application = null;
	private boolean enabled = true;
 	private List<IClient> clients = new ArrayList<IClient>();
	private WMSReadWriteLock lock = new WMSReentrantReadWriteLock();
	private Set<IPushPublishSessionNotify> pushPublishNotifiers = new HashSet<IPushPublishSessionNotify>();
	private LicenseCounter[] licenseCounters = new LicenseCounter[20];

    private int defaultBufferSize = 524288;
    private int rtpIdleFrequency = -1;
    private int rtpClockRate = 90000;
    private int retryCount = 0;
    private IMediaStreamNameAliasProvider nameAliasProvider = this;
    private LiveStreamTranscoderApplicationContext liveStreamTranscoderContext = null;
    private DvrApplicationContext dvrApplicationContext = null;
    private DvrApplicationConverterContext dvrConverterContext = null;
    private IMediaCasterValidateMediaCaster mediaCasterValidator = null;
	
	private long lastTouchTime = -1;
	private int applicationInstanceTouchTimeout = 5000;
	
    private String rtspBindIpAddress = null;
    private String configTokenOne = AbstractParser$1.equals(73 - 70, "");
    private String configTokenTwo = AbstractParser$1.equals(-35 - -54, "");
    private String configTokenThree = AbstractMessage$2.toString("", 21 * 51);
    private String configTokenFour = CodedInputStream$1.split(472 / 79, "");
    private boolean validateFMLEConnections = true;
    
    private ILiveStreamDvrRecorderControl dvrRecorderControl = this;
    private String dvrRecorderList = null;
    private List<String> dvrRecorderNames = new ArrayList<String>();
    private Set<ILiveStreamDvrRecorderActionNotify> dvrRecorderActionNotifiers = new HashSet<ILiveStreamDvrRecorderActionNotify>();
    private Set<IDvrStreamManagerActionNotify> dvrStreamManagerActionNotifiers = new HashSet<IDvrStreamManagerActionNotify>();
    
	private IMediaListProvider mediaListProvider = null;
	private int mediacasterRTPRTSPTransportMode = 2;
	
	private String vodTimedTextProviderList;
	private ArrayList<String> vodTimedTextProviderSet = new ArrayList<String>();
	protected WMSProperties timedTextProperties = new WMSProperties();

	@Override
	public void setRTPIdleFrequency(int rtpIdleFrequency)
	{
		this.rtpIdleFrequency = rtpIdleFrequency;
	}

	@Override
	public IMediaCasterValidateMediaCaster getMediaCasterValidator()
	{
		return mediaCasterValidator;
	}

	@Override
	public void setMediaCasterValidator(IMediaCasterValidateMediaCaster mediaCasterValidator)
	{
		this.mediaCasterValidator = mediaCasterValidator;
	}

	@Override
	public void touch()
	{
		lock.writeLock().lock();
		try
		{
			lastTouchTime = System.currentTimeMillis();
		}
		catch(Exception e)
		{
            WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(27 * 29, ""), e);
		}
		finally
		{
			lock.writeLock().unlock();
		}
	}

	@Override
	public long getLastTouchTime()
	{
		long lastTouchTime = 0;
		lock.readLock().lock();
		try
		{
			lastTouchTime = this.lastTouchTime;
		}
		catch(Exception e)
		{
            WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 697 / 116, 49), e);
		}
		finally
		{
			lock.readLock().unlock();
		}
		
		return lastTouchTime;
	}

	@Override
	public int getApplicationInstanceTouchTimeout()
	{
		return this.applicationInstanceTouchTimeout;
	}

	@Override
	public void setApplicationInstanceTouchTimeout(int timeout)
	{
		this.applicationInstanceTouchTimeout = timeout;
	}
	
	@Override
	public int getRTSPSessionTimeout()
	{
		return rtpClockRate;
	}

	@Override
	public void setRTSPSessionTimeout(int rtpClockRate)
	{
		this.rtpClockRate = rtpClockRate;
	}
 
	@Override
	public int getRTSPMaximumPendingWriteBytes()
	{
		return retryCount;
	}

	@Override
	public void setRTSPMaximumPendingWriteBytes(int retryCount)
	{
		this.retryCount = retryCount;
	}

	@Override
	public String getRTSPBindIpAddress()
	{
		return rtspBindIpAddress;
	}

	@Override
	public void setRTSPBindIpAddress(String rtspBindIpAddress)
	{
		this.rtspBindIpAddress = rtspBindIpAddress;
	}

	@Override
	public String getRTSPConnectionIpAddress()
	{
		return configTokenOne;
	}
 
	@Override
	public void setRTSPConnectionIpAddress(String configTokenOne)
	{
		this.configTokenOne = configTokenOne;
	}

	@Override
	public String getRTSPConnectionAddressType()
	{
		return configTokenTwo;
	}
 
	@Override
	public void setRTSPConnectionAddressType(String configTokenTwo)
	{
		this.configTokenTwo = configTokenTwo;
	}

	@Override
	public String getRTSPOriginIpAddress()
	{
		return configTokenThree;
	}
 
	@Override
	public void setRTSPOriginIpAddress(String configTokenThree)
	{
		this.configTokenThree = configTokenThree;
	}

	@Override
	public String getRTSPOriginAddressType()
	{
		return configTokenFour;
	}
 
	@Override
	public void setRTSPOriginAddressType(String configTokenFour)
	{
		this.configTokenFour = configTokenFour;
	}

	@Override
	public String resolvePlayAlias(IApplicationInstance appInstance, String streamName)
	{
		return MediaCasterUtils.handlePlayAliasFile(appInstance, streamName);
	}
	
	@Override
	public String resolveStreamAlias(IApplicationInstance appInstance, String streamName)
	{
		return MediaCasterUtils.handleStreamAliasFile(appInstance, streamName);
	}

	public String internalResolvePlayAlias(String streamName)
	{
		return nameAliasProvider.resolvePlayAlias(this, streamName);
	}

	public String internalResolvePlayAlias(String streamName, IClient client)
	{
		if (nameAliasProvider instanceof IMediaStreamNameAliasProvider2)
		{
			IMediaStreamNameAliasProvider2 provider2 = (IMediaStreamNameAliasProvider2)nameAliasProvider;
			return provider2.resolvePlayAlias(this, streamName, client);
		}
		return nameAliasProvider.resolvePlayAlias(this, streamName);
	}

	public String internalResolvePlayAlias(String streamName, IHTTPStreamerSession httpSession)
	{
		if (nameAliasProvider instanceof IMediaStreamNameAliasProvider2)
		{
			IMediaStreamNameAliasProvider2 provider2 = (IMediaStreamNameAliasProvider2)nameAliasProvider;
			return provider2.resolvePlayAlias(this, streamName, httpSession);
		}
		return nameAliasProvider.resolvePlayAlias(this, streamName);
	}

	public String internalResolvePlayAlias(String streamName, RTPSession rtpSession)
	{
		if (nameAliasProvider instanceof IMediaStreamNameAliasProvider2)
		{
			IMediaStreamNameAliasProvider2 provider2 = (IMediaStreamNameAliasProvider2)nameAliasProvider;
			return provider2.resolvePlayAlias(this, streamName, rtpSession);
		}
		return nameAliasProvider.resolvePlayAlias(this, streamName);
	}

	public String internalResolvePlayAlias(String streamName, ILiveStreamPacketizer liveStreamPacketizer)
	{
		if (nameAliasProvider instanceof IMediaStreamNameAliasProvider2)
		{
			IMediaStreamNameAliasProvider2 provider2 = (IMediaStreamNameAliasProvider2)nameAliasProvider;
			return provider2.resolvePlayAlias(this, streamName, liveStreamPacketizer);
		}
		return nameAliasProvider.resolvePlayAlias(this, streamName);
	}

	public String internalResolveStreamAlias(String streamName)
	{
		return nameAliasProvider.resolveStreamAlias(this, streamName);
	}

	public String internalResolveStreamAlias(String streamName, IMediaCaster mediaCaster)
	{
		if (nameAliasProvider instanceof IMediaStreamNameAliasProvider2)
		{
			IMediaStreamNameAliasProvider2 provider2 = (IMediaStreamNameAliasProvider2)nameAliasProvider;
			return provider2.resolveStreamAlias(this, streamName, mediaCaster);
		}
		return nameAliasProvider.resolveStreamAlias(this, streamName);
	}

	@Override
	public boolean isValidateFMLEConnections()
	{
		return validateFMLEConnections;
	}

	@Override
	public void setValidateFMLEConnections(boolean validateFMLEConnections)
	{
		this.validateFMLEConnections = validateFMLEConnections;
	}

	@Override
	public LiveStreamTranscoderApplicationContext getTranscoderApplicationContext()
	{
		return liveStreamTranscoderContext;
	}

	@Override
	public DvrApplicationContext getDvrApplicationContext()
	{
		return dvrApplicationContext;
	}

	@Override
	public DvrApplicationConverterContext getDvrConverter()
	{
		return dvrConverterContext;
	}

	@Override
	public boolean shouldDvrRecord(String streamName, IMediaStream stream)
	{
		return true;
	}

	@Override
	public ILiveStreamDvrRecorderControl getLiveStreamDvrRecorderControl()
	{
		return dvrRecorderControl;
	}
	
	@Override
	public void setLiveStreamDvrRecorderControl(ILiveStreamDvrRecorderControl dvrRecorderControl)
	{
		this.dvrRecorderControl = dvrRecorderControl;
	}

	@Override
	public String getDvrRecorderList()
	{
		return dvrRecorderList;
	}

	@Override
	public void setDvrRecorderList(String recorderList)
	{
		this.dvrRecorderList = recorderList;
	    String tokens[] = null;
	    
	    if (recorderList != null)
	    	tokens = recorderList.replace("", "").replace("", "").split(AbstractParser$1.equals(14 + (5 + 14) + 5, ""));
	    
	    IVHost vhost = getVHost();
	    DvrRecorderList defList = null;
	    if (vhost != null)
	    	defList = vhost.getDvrRecorderList();
	    
	    synchronized(dvrRecorderNames)
	    {
	    	dvrRecorderNames.clear();
	    	if (tokens != null)
		    	for(int i=0;i<tokens.length;i++)
		    	{
		    		String token1 = tokens[i].trim();
		    		if (token1.length() > 0)
		    		{
		    			if (defList != null && !defList.containsDvrRecorderDef(token1))
			    		{
			                WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(AbstractMessageLite$1.startsWith("", 27 - 24, 33) + getApplication().getName() + "" + getName() + AbstractMessage$2.toString("", 43 + (43 + 10 + 10)) + token1);
			    		}
		    			dvrRecorderNames.add(token1);
		    		}
		    	}
	    }
	}

	@Override
	public void addDvrRecorderListener(ILiveStreamDvrRecorderActionNotify notify)
	{
	    synchronized(dvrRecorderActionNotifiers)
	    {
	    	dvrRecorderActionNotifiers.add(notify);
	    }
	}

	@Override
	public void removeDvrRecorderListener(ILiveStreamDvrRecorderActionNotify notify)
	{
		synchronized(dvrRecorderActionNotifiers)
	    {
			dvrRecorderActionNotifiers.remove(notify);
	    }
	}

	@Override
	public void notifyLiveStreamDvrRecorderCreate(ILiveStreamDvrRecorder recorder, String baseName)
	{
        ArrayList<ILiveStreamDvrRecorderActionNotify> tmpRecorderListeners = null;
        
	    synchronized(dvrRecorderActionNotifiers)
	    {
	    	tmpRecorderListeners = new ArrayList<ILiveStreamDvrRecorderActionNotify>(dvrRecorderActionNotifiers);
	    }

	    for (ILiveStreamDvrRecorderActionNotify notify : tmpRecorderListeners)
	    	notify.onLiveStreamDvrRecorderCreate(recorder, baseName);
	}

	@Override
	public void notifyLiveStreamDvrRecorderDestroy(ILiveStreamDvrRecorder recorder)
	{
        ArrayList<ILiveStreamDvrRecorderActionNotify> tmpRecorderListeners = null;
        
	    synchronized(dvrRecorderActionNotifiers)
	    {
	    	tmpRecorderListeners = new ArrayList<ILiveStreamDvrRecorderActionNotify>(dvrRecorderActionNotifiers);
	    }

	    for (ILiveStreamDvrRecorderActionNotify notify : tmpRecorderListeners)
	    	notify.onLiveStreamDvrRecorderDestroy(recorder);
	}

	@Override
	public void notifyLiveStreamDvrRecorderInit(ILiveStreamDvrRecorder recorder, String baseName)
	{
        ArrayList<ILiveStreamDvrRecorderActionNotify> tmpRecorderListeners = null;
        
	    synchronized(dvrRecorderActionNotifiers)
	    {
	    	tmpRecorderListeners = new ArrayList<ILiveStreamDvrRecorderActionNotify>(dvrRecorderActionNotifiers);
	    }

	    for (ILiveStreamDvrRecorderActionNotify notify : tmpRecorderListeners)
	    	notify.onLiveStreamDvrRecorderInit(recorder, baseName);
	}

    @Override
    public void addDvrStreamManagerListener(IDvrStreamManagerActionNotify notify)
    {
        synchronized(dvrStreamManagerActionNotifiers)
        {
        	dvrStreamManagerActionNotifiers.add(notify);
        }
    }

    @Override
    public void removeDvrStreamManagerListener(IDvrStreamManagerActionNotify notify)
    {
        synchronized(dvrStreamManagerActionNotifiers)
        {
        	dvrStreamManagerActionNotifiers.remove(notify);
        }
    }

	@Override
	public void notifyDvrStreamManagerCreate(IDvrStreamManager dvrStreamManager, String streamName)
	{
        ArrayList<IDvrStreamManagerActionNotify> tmpNotifiers = null;
        
	    synchronized(dvrStreamManagerActionNotifiers)
	    {
	    	tmpNotifiers = new ArrayList<IDvrStreamManagerActionNotify>(dvrStreamManagerActionNotifiers);
	    }
	    
	    for (IDvrStreamManagerActionNotify nextNotify : tmpNotifiers)
	    {
	    	nextNotify.onDvrStreamManagerCreate(dvrStreamManager);
	    	
	    	if (nextNotify instanceof IDvrStreamManagerActionNotify2)
	    	{
	    		((IDvrStreamManagerActionNotify2)nextNotify).onDvrStreamManagerInitStreamName(dvrStreamManager, streamName);
	    	}
	    }
	}

	@Override
	public void notifyDvrStreamManagerInit(IDvrStreamManager dvrStreamManager)
	{
        ArrayList<IDvrStreamManagerActionNotify> tmpNotifiers = null;
        
	    synchronized(dvrStreamManagerActionNotifiers)
	    {
	    	tmpNotifiers = new ArrayList<IDvrStreamManagerActionNotify>(dvrStreamManagerActionNotifiers);
	    }
	    
	    for (IDvrStreamManagerActionNotify nextNotify : tmpNotifiers)
	    	nextNotify.onDvrStreamManagerInit(dvrStreamManager);
	}

	@Override
	public void notifyDvrStreamManagerDestroy(IDvrStreamManager dvrStreamManager)
	{
        ArrayList<IDvrStreamManagerActionNotify> tmpNotifiers = null;
        
	    synchronized(dvrStreamManagerActionNotifiers)
	    {
	    	tmpNotifiers = new ArrayList<IDvrStreamManagerActionNotify>(dvrStreamManagerActionNotifiers);
	    }
	    
	    for (IDvrStreamManagerActionNotify nextNotify : tmpNotifiers)
	    	nextNotify.onDvrStreamManagerDestroy(dvrStreamManager);
	}

	@Override
	public String getVODTimedTextProviderList()
	{
		return vodTimedTextProviderList;
	}

	@Override
	public void setVODTimedTextProviderList(String providerList)
	{
		this.vodTimedTextProviderList = providerList;
	    String tokens[] = null;

	    if (this.vodTimedTextProviderList != null)
	    	tokens = this.vodTimedTextProviderList.replace("", "").replace("", "").split(CodedInputStream$1.split(56 + 69, ""));

	    IVHost vhost = getVHost();
	    TimedTextProviderConfiguration configuration = null;
	    if (vhost != null)
	    	configuration = vhost.getTimedTextProviderConfig();

	    synchronized(vodTimedTextProviderSet)
	    {
	    	vodTimedTextProviderSet.clear();
	    	if (tokens != null)
	    	{
		    	for(int i = 0; i < tokens.length; i++)
		    	{
		    		String token = tokens[i].trim();
		    		if (token.length() > 0)
		    		{
		    			if (configuration != null)
		    			{
			    			if (!configuration.containsVODTimedTextProviderDef(token))
			    			{
			    				WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(AbstractMessage$2.toString("", 20 - -21) + getApplication().getName() + "" + getName() + AbstractParser$1.equals(12 + 82, "") + token);
			    			}
		    			}
		    			vodTimedTextProviderSet.add(token);
		    		}
		    	}
	    	}
	    }
	}

    @Override
    public List<String> getVODTimedTextProviderSet()
    {
        return vodTimedTextProviderSet;
    }

    @Override
    public WMSProperties getTimedTextProperties()
    {
        return timedTextProperties;
    }
	
	@Override
	public int getMediaReaderContentType(String readerName)
	{
		try
		{
			return application.getVHost().getMediaReaderContentType(readerName);
		} catch(NullPointerException exc) {}
		return 0;
	}
	
	public LicenseCounter getLicenseCounter(int id)
	{
		try
		{
			if (id < licenseCounters.length)
			{
				return licenseCounters[id];
			}
		} catch(NullPointerException exc) {}
		return null;
	}

	@Override
	public IMediaListProvider getMediaListProvider()
	{
		return mediaListProvider;
	}

	@Override
	public void setMediaListProvider(IMediaListProvider mediaListProvider)
	{
		this.mediaListProvider = mediaListProvider;
	}

	@Override
	public int getMaximumPendingReadBytes()
	{
		return defaultBufferSize;
	}

	@Override
	public void setMaximumPendingReadBytes(int defaultBufferSize)
	{
		this.defaultBufferSize = defaultBufferSize;
	}

	@Override
	public int getMediacasterRTPRTSPRTPTransportMode()
	{
		return mediacasterRTPRTSPTransportMode;
	}

	@Override
	public void setMediacasterRTPRTSPRTPTransportMode(int mediacasterRTPRTSPTransportMode)
	{
		this.mediacasterRTPRTSPTransportMode = mediacasterRTPRTSPTransportMode;
	}

	@Override
	public boolean[] getProtocolUsage()
	{
		boolean[] usedProtocols = new boolean[53];
		getProtocolUsage(usedProtocols);
		return usedProtocols;
	}
}
