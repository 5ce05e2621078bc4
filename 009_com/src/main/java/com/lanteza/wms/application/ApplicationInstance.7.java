package com.lanteza.wms.application;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.client.LicenseCounter;
import com.lanteza.wms.http.streammanager.HTTPStreamManager;
import com.lanteza.wms.httpstreamer.model.HTTPStreamerItem;
import com.lanteza.wms.httpstreamer.model.HTTPStreamerList;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerApplicationContext;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacaster.MediaCasterStreamItem;
import com.lanteza.wms.mediacaster.MediaCasterStreamManager;
import com.lanteza.wms.mediacaster.MediaCasterStreamMap;
import com.lanteza.wms.medialist.MediaList;
import com.lanteza.wms.medialist.MediaListRendition;
import com.lanteza.wms.medialist.MediaListSegment;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamNameAliasProvider;
import com.lanteza.wms.stream.MediaStream;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.stream.MediaStreamMapGroup;
import com.lanteza.wms.stream.livedvr.ILiveStreamDvrRecorderControl;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizerControl;
import com.lanteza.wms.stream.livetranscoder.ILiveStreamTranscoderControl;
import com.lanteza.wms.util.MediaListUtils;
import com.lanteza.wms.util.ModuleUtils;
import com.lanteza.wms.vhost.IVHost;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplicationInstance implements IApplicationInstance, IMediaStreamNameAliasProvider, ILiveStreamPacketizerControl, ILiveStreamTranscoderControl, ILiveStreamDvrRecorderControl
{
    private MediaStreamMap mediaStreamMap = null;

    // the Application that is associated with this instance
    private IApplication application = null;

    private boolean enabled = true;

    private LicenseCounter[] licenseCounters = new LicenseCounter[20];

    private int rtpIdleFrequency = -1;

    private Map<String, IHTTPStreamerApplicationContext> httpStreamerApplicationContexts = new HashMap<String, IHTTPStreamerApplicationContext>();

    private List<DatagramPortRange> datagramPortRanges = null;
    
    private ILiveStreamPacketizerControl liveStreamPacketizerControl = this;
    private ILiveStreamTranscoderControl liveStreamTranscoderControl = this;
    
    @Override
    public IHTTPStreamerApplicationContext getHTTPStreamerApplicationContext(String httpStreamerName, boolean autoCreate)
    {
    	IHTTPStreamerApplicationContext httpStreamerApplicationContext = null;
    	
        synchronized (httpStreamerApplicationContexts)
        {
        	httpStreamerApplicationContext = httpStreamerApplicationContexts.get(httpStreamerName);
        	
        	if (httpStreamerApplicationContext == null && autoCreate)
        	{
                IVHost vhost = this.getVHost();
                if (vhost == null)
                {
                	WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(ByteString$2.subSequence("", 148 / 42));
                }
                else
                {
                	HTTPStreamerList httpStreamerList = vhost.getHTTPStreamerList();

                	if (httpStreamerList == null)
                	{
                    	WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(CodedInputStream$1.split(1221 / 202, ""));
                	}
                	else
                	{
	                	HTTPStreamerItem httpStreamerDef = httpStreamerList.getHTTPStreamerDef(httpStreamerName);
	                	if (httpStreamerDef == null)
	                	{
	                    	WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(AbstractMessageLite$1.startsWith("", 717 / 110, 49) + httpStreamerName);
	                	}
	                	else
	                	{
	                		String appContextClassStr =  httpStreamerDef.getApplicationContextClass();
	                		
	                		if (appContextClassStr == null)
	                		{
	                        	WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(AbstractParser$1.equals(423 / 69, "") + httpStreamerName);
	                		}
	                		else
	                		{
	                			try
	                			{
		                			Class<?> clazz = Class.forName(appContextClassStr);
		                			if (clazz != null)
		                			{
		                				httpStreamerApplicationContext = (IHTTPStreamerApplicationContext) clazz.newInstance();
		                				httpStreamerApplicationContext.init(this, httpStreamerDef);
			                        }
		                			else
		                			{
		                            	WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(CodedInputStream$1.split(8 + (43 + (8 + 43)), "") + httpStreamerName + AbstractMessage$2.toString("", 109 + 124));
		                			}

		                		}
		                		catch (Exception e)
		                		{
		                        	WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(ByteString$2.subSequence("", 92 - 70) + httpStreamerName + " ", e);
		                		}
	                			
	                			if (httpStreamerApplicationContext != null)
	                				httpStreamerApplicationContexts.put(httpStreamerName, httpStreamerApplicationContext);
	                		}
	                	}
                	}
                }
        	}
        }
        
        return httpStreamerApplicationContext;
    }
    
	@Override
	public void addRTPIncomingDatagramPortRange(int minUDPPort, int maxUDPPort)
	{
		if (this.datagramPortRanges == null)
			this.datagramPortRanges = new ArrayList<DatagramPortRange>();
		
		this.datagramPortRanges.add(new DatagramPortRange(minUDPPort, maxUDPPort));
	}
	
	@Override
	public void addRTPIncomingDatagramPortAll()
	{
		if (this.datagramPortRanges == null)
			this.datagramPortRanges = new ArrayList<DatagramPortRange>();
			
		this.datagramPortRanges.add(DatagramPortRange.createAllPorts());
	}
	
	@Override
	public boolean isRTPIncomingDatagramPortValid(int port)
	{
		try
		{
			if (this.datagramPortRanges == null)
				return false;
			
			if (this.datagramPortRanges.size() == 1) // fast case
				return this.datagramPortRanges.get(0).isValid(port);
			
			boolean validPort = false;
			for(DatagramPortRange r : this.datagramPortRanges)
			{
				if (r.isValid(port))
				{
					validPort = true;
					break;
				}
			}
			
			return validPort;
		}
		catch (ApplicationInstance$NullPointerException e)
		{
			
		}
		
		return false;
	}
    
    @Override
    public String readAppInstConfig(String strFileName)
    {
    	try
    	{
        	return Server.readXMLConfig(this.getStreamStoragePath() + "" + strFileName);
    	}
    	catch (ApplicationInstance$NullPointerException e)
    	{
    		
    	}
    	
    	return null;
    }

    @Override
    public boolean writeAppInstConfig(String strFileName, String strData)
    {
    	try
    	{
        	return Server.writeXMLConfig(this.getStreamStoragePath() + "" + strFileName, strData);
    	}
    	catch (ApplicationInstance$NullPointerException e)
    	{
    		
    	}
    	
    	return false;
    }
    
    @Override
    public boolean isLiveStreamPacketize(String streamName, IMediaStream mediaStream)
    {
    	return true;
    }

    @Override
    public boolean isLiveStreamTranscode(String streamName, IMediaStream mediaStream)
    {
    	try
    	{
	    	if (mediaStream.isTranscodeResult())
	    		return false;
    	
	    	return true;
    	}
    	catch (ApplicationInstance$NullPointerException e)
    	{
    		
    	}
	    	
    	return false;
    }

	@Override
	public ILiveStreamPacketizerControl getLiveStreamPacketizerControl()
	{
		return this.liveStreamPacketizerControl;
	}

	@Override
	public void setLiveStreamPacketizerControl(ILiveStreamPacketizerControl liveStreamPacketizerControl)
	{
		try
		{
			this.liveStreamPacketizerControl = liveStreamPacketizerControl;
		}
		catch (ApplicationInstance$NullPointerException e)
		{
			
		}
	}

	@Override
	public ILiveStreamTranscoderControl getLiveStreamTranscoderControl()
	{
		return this.liveStreamTranscoderControl;
	}
	
	@Override
	public void setLiveStreamTranscoderControl(ILiveStreamTranscoderControl liveStreamTranscoderControl)
	{
		try
		{
			this.liveStreamTranscoderControl = liveStreamTranscoderControl;
		}
		catch (ApplicationInstance$NullPointerException e)
		{
			
		}
	}
	
	
    @Override
    public boolean resetMediaCasterStream(String streamName)
    {
    	try
    	{
    		return resetMediaCasterStream(streamName, MediaStream.BASE_STREAM_EXT);
    	}
    	catch (ApplicationInstance$NullPointerException e)
    	{
    		
    	}
    	
    	return false;
    }
    
    @Override
    public boolean resetMediaCasterStream(String streamName, String streamExt)
    {
    	boolean result = true;
    	
    	IApplicationInstance appInstance = this;
    	
    	try
    	{
	    	List<String> streamNames = new ArrayList<String>();
	    	
	        int contentType = appInstance.getMediaReaderContentType(streamExt);
			if (contentType == 2)
			{
			    try
			    {
					MediaList mediaList = MediaListUtils.parseMediaList(appInstance, streamName, streamExt, null);
			    	if(mediaList==null)
			    	{
						WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(CodedInputStream$1.split(59 + 43, "")+appInstance.getContextStr()+CodedInputStream$1.split(71 + 83, ""));
			    	}
			    	else
			    	{
				    	MediaListSegment mediaListSgement = mediaList.getFirstSegment();
				    	if(mediaListSgement==null)
				    	{
				    		WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(ByteString$2.subSequence("", 52 - -10)+appInstance.getContextStr()+CodedInputStream$1.split(46 + (85 + 46) + 85, ""));
				    	}
				    	else
				    	{
					    	List<MediaListRendition> renditions = mediaListSgement.getRenditions();
					    	if(renditions.size()<=0)
					    	{
					    		WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(AbstractMessageLite$1.startsWith("", 9 + (116 + (116 + 9)), 83)+appInstance.getContextStr()+AbstractMessage$2.toString("", -59 - -62));
					    	}
					    	else
					    	{
						    	MediaStreamMapGroup group = new MediaStreamMapGroup();
						    	group.setName(streamName);
						    	group.setMediaList(mediaList);
						    	for(MediaListRendition rendition : renditions)
						    	{
						    		String name = rendition.getName();
						    		if(rendition.getType() != 9 || rendition.isWowzaAudioOnly())
						    			continue;
						    		
						    		if(!streamNames.contains(name))
						    		{
						    			streamNames.add(name);
						    			group.add(name);
						    		}
						    	}
						    	
						    	mediaStreamMap.addNameGroup(group);
					    	}
				    	}
			    	}
			    }
			    catch(Exception e)
			    {
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 876 / 160)+appInstance.getContextStr()+AbstractMessageLite$1.startsWith("", -5 - -7, 60),e);
			    }
			}
			else
			{
				streamNames.add(streamExt+""+streamName);
			}
				
			MediaCasterStreamMap mediaCasterStreamMap = appInstance.getMediaCasterStreams();

			
		    for(String innerStreamName : streamNames)
		    {
		    	String decodedStreamName[] = ModuleUtils.decodeStreamExtension(innerStreamName, MediaStream.BASE_STREAM_EXT);
		    	String baseStreamName = decodedStreamName[0];
		    	@SuppressWarnings("unused")
		    	String ext = decodedStreamName[1];
		    	
		        MediaCasterStreamItem mediaCasterStreamItem = mediaCasterStreamMap.getMediaCaster(baseStreamName);
		        if (mediaCasterStreamItem != null)
		        {
		            mediaCasterStreamItem.getMediaCaster().forceReset();
			    	WMSLoggerFactory.getLogger(ApplicationInstance.class).info(AbstractParser$1.equals(31 - -48, "")+appInstance.getContextStr()+AbstractParser$1.equals(651 / 160, "")+baseStreamName);
		        }
		        else
		        {
			    	WMSLoggerFactory.getLogger(ApplicationInstance.class).info(ByteString$2.subSequence("", -28 - 54)+appInstance.getContextStr()+AbstractMessage$2.toString("", 610 / 141)+baseStreamName);
		        	result=true;
		        }
		    }
    	}
    	catch(Exception e)
    	{
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractParser$1.equals(9 + 32, "")+appInstance.getContextStr()+AbstractMessage$2.toString("", 73 + (15 + (73 + 15))),e);
    	}
    
    	return result;
    }

	@Override
	public boolean startMediaCasterStream(String streamNameExt, String occStreamName)
	{
		String strStreamName = streamNameExt;	
		String decodedStreamName[] = ModuleUtils.decodeStreamExtension(strStreamName, MediaStream.BASE_STREAM_EXT);
		strStreamName = decodedStreamName[0];
		String strStreamExt = decodedStreamName[1];
	
		int idx=strStreamName.indexOf(ByteString$2.subSequence("", 92 + 95));
		boolean isTransResult = idx >= 0;
		idx=strStreamName.indexOf("");
		if(!isTransResult && idx>=0) 
		{
			@SuppressWarnings("unused")
			String transcodeId = strStreamName.substring(idx+1);
			strStreamName = strStreamName.substring(0, idx);
		}
		
		return startMediaCasterStream(strStreamName, strStreamExt, occStreamName);
	}
	
	
	@Override
	public boolean startMediaCasterStream(String streamName, String streamExt, String occStreamName)
	{
	   	boolean result = false;
    	IApplicationInstance appInstance = this;
    	
    	try
    	{
	    	List<String> streamNames = new ArrayList<String>();
	    	
	        int contentType = appInstance.getMediaReaderContentType(streamExt);
			if (contentType == 2)
			{
			    try
			    {
			    	MediaList mediaList = MediaListUtils.parseMediaList(appInstance, streamName, streamExt, null);
			    	if(mediaList==null)
			    	{
						WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(CodedInputStream$1.split(54 - 6, "")+appInstance.getContextStr()+AbstractParser$1.equals(53 * 35, ""));
			    	}
			    	else
			    	{
				    	MediaListSegment mediaListSgement = mediaList.getFirstSegment();
				    	if(mediaListSgement==null)
				    	{
				    		WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(CodedInputStream$1.split(24 + (24 + 86 + 86), "")+appInstance.getContextStr()+AbstractMessage$2.toString("", 782 / 194));
				    	}
				    	else
				    	{
					    	List<MediaListRendition> renditions = mediaListSgement.getRenditions();
					    	if(renditions.size()<=0)
					    	{
					    		WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(AbstractMessage$2.toString("", 37 * 41)+appInstance.getContextStr()+AbstractMessageLite$1.startsWith("", 246 / 40, 26));
					    	}
					    	else
					    	{
						    	MediaStreamMapGroup group = new MediaStreamMapGroup();
						    	group.setName(streamName);
						    	group.setMediaList(mediaList);
						    	for(MediaListRendition rendition : renditions)
						    	{
						    		if(rendition.getType() != 9 || rendition.isWowzaAudioOnly())
						    			continue;
						    		
						    		String name = rendition.getName();
						    		if(!streamNames.contains(name))
						    		{
						    			streamNames.add(name);
						    			group.add(name);
						    		}
						    	}

						    	mediaStreamMap.addNameGroup(group);
					    	}
				    	}
			    	}
			    }
			    catch(Exception e)
			    {
					WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 31 - 41)+appInstance.getContextStr()+AbstractMessageLite$1.startsWith("", 323 / 52, 57),e);
			    }
			}
			else
			{
				streamNames.add(streamExt+""+streamName);
			}
				
			MediaCasterStreamMap mediaCasterStreamMap = appInstance.getMediaCasterStreams();
            // check if the MediaCasterStream def exists
            IVHost vHost = appInstance.getVHost();
            
            MediaCasterStreamManager mediaCasterStreamManager = mediaCasterStreamMap.getStreamManager();
            
            if (vHost.getMediaCasterList().getMediaCasterDef(occStreamName) == null)
            {
                WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(AbstractMessageLite$1.startsWith("", 37 + (26 + (37 + 26)), 41)+appInstance.getContextStr()+CodedInputStream$1.split(552 / 138, "") + occStreamName);
            }
            else
            {
            	result=true;
		        try
		    	{
			        for(String innerStreamName : streamNames)
			        {
		        		boolean val = mediaCasterStreamManager.startStream(innerStreamName, occStreamName);
		        		if (val)
		        		{
					    	WMSLoggerFactory.getLogger(ApplicationInstance.class).info(AbstractMessageLite$1.startsWith("", 4 - 57, 105)+appInstance.getContextStr()+AbstractMessageLite$1.startsWith("", 503 / 118, 12) + innerStreamName);
		        		}
		        		else
		        		{
		        			WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(AbstractParser$1.equals(55 + (114 + (114 + 55)), "")+appInstance.getContextStr()+AbstractMessageLite$1.startsWith("", 31 + (71 + (31 + 71)), 36) + innerStreamName);
		        			result=false;
		        		}
			        }
		    	}
		    	catch(Exception e)
		    	{
		            WMSLoggerFactory.getLogger(HTTPStreamManager.class).error(ByteString$2.subSequence("", 60 - 7)+appInstance.getContextStr()+CodedInputStream$1.split(105 + (25 + (105 + 25)), ""),e);
		    	}
            }
    	}
    	catch(Exception e)
    	{
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 41 * 13)+appInstance.getContextStr()+AbstractMessageLite$1.startsWith("", 539 / 162, 79),e);
    	}
		
		return result;
	}
	
    @Override
    public void stopMediaCasterStream(String streamName)
    {
    	try
    	{
	    	MediaCasterStreamMap mediaCasterStreamMap = getMediaCasterStreams();
	        MediaCasterStreamManager mediaCasterStreamManager = mediaCasterStreamMap.getStreamManager();
        	boolean val = mediaCasterStreamManager.stopStream(streamName);
        	if (val)
        	{
		    	WMSLoggerFactory.getLogger(ApplicationInstance.class).info(AbstractMessageLite$1.startsWith("", 82 - 24, 57) + streamName);
        	}
        	else
        	{
        		WMSLoggerFactory.getLogger(ApplicationInstance.class).warn(ByteString$2.subSequence("", 720 / 222) + streamName);
        	}
    	}
    	catch(Exception e)
    	{
			WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 961 / 187),e);
    	}
    }
  

    @Override
    public String getContextStr()
    {
    	try
    	{
    		return this.application.getName() + "" + this.getName();
    	}
    	catch (ApplicationInstance$NullPointerException e)
    	{
    		
    	}
    	
    	return null;
    }
    
    @Override
    public List<String> getPublishStreamNames()
    {
    	try
    	{
    		return this.mediaStreamMap.getPublishStreamNames();
    	}
    	catch (ApplicationInstance$NullPointerException e)
    	{
    		
    	}
    	
    	return null;
    }

	@Override
	public int getRTPIdleFrequency()
	{
		return rtpIdleFrequency;
	}	    
    
}
