/*
 * Publishes MPEG-TS bytes received over SRT as a live stream by building an RTP stream from a
 * generated stream description and feeding it through an in-process UDP transport instead of a
 * real socket. init must run first, because it stores the application instance, receiver and
 * stream maps that connect and disconnect use. connect creates and publishes the stream, registers
 * its RTP session and reads the connection address and port. onData then hands each received chunk
 * to the handler bound at slot RTP_BASE_PORT of every transport. disconnect unpublishes the
 * streams, shuts down the sessions and unbinds the transports.
 */
package com.lanteza.wms.protocol.srtListener;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.rtp.model.RTPContext;
import com.lanteza.wms.rtp.model.RTPRequestStatus;
import com.lanteza.wms.rtp.model.RTPSession;
import com.lanteza.wms.rtp.model.RTPSessions;
import com.lanteza.wms.rtp.model.RTPStream;
import com.lanteza.wms.rtp.model.RTPStreamContext;
import com.lanteza.wms.rtp.model.RTPTrack;
import com.lanteza.wms.rtp.transport.IUDPMessageHandler;
import com.lanteza.wms.rtp.transport.IUDPTransport;
import com.lanteza.wms.rtp.transport.IUDPTransportSession;
import com.lanteza.wms.rtp.transport.RTPUDPDatagramConfig;
import com.lanteza.wms.rtp.transport.UDPTransportBase;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.util.RTPUtils;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import org.apache.mina.common.ByteBuffer;

public class LiveMediaSRTListenerDataTypeMPEGTS implements ILiveMediaSRTListenerDataType
{
	/**
	 * Used as the logger owner in disconnect and in the transport's warnings.
	 */
	private static final Class<LiveMediaSRTListenerDataTypeMPEGTS> ownerClass = LiveMediaSRTListenerDataTypeMPEGTS.class;
	private static final String empty = "";
	
	/**
	 * connected gates onData and is set once connect succeeds; connecting makes connect refuse to
	 * run while a stream is being set up or is already up.
	 */
	private boolean connected = false;
	private boolean connecting = false;
	private IApplicationInstance appInstance = null;
	private LiveMediaSRTListenerReceiver receiver = null;
	
	/**
	 * Sessions created by this object, keyed by session id; disconnect shuts each one down and
	 * clears the map, and the error path in createRtpStream walks it.
	 */
	private Map<String, RTPSession> rtpSessions = new HashMap<String, RTPSession>();
    protected String contextStr;
    
    /**
     * One transport per stream name; onData writes every chunk to each one.
     */
    private Map<String, SRTLocalTransport> transports;
    /**
     * disconnect unpublishes each stream here by object and by name, removes its packetizer, then
     * clears the list.
     */
    private List<IMediaStream> liveStreams;
    /**
     * connect reads address and port from these maps; when there are several, the last map's
     * values win.
     */
    private List<LinkedHashMap> streamMaps;
	private String address;
	private int port;
	/**
	 * Tracks get these as in-port numbers. onData writes to transport slot RTP_BASE_PORT, which is
	 * the slot the first bind fills, because nextPortIndex starts at this value.
	 */
	public static final int RTP_BASE_PORT = 1;
	public static final int RTCP_BASE_PORT = RTP_BASE_PORT + 1;
    
	public LiveMediaSRTListenerDataTypeMPEGTS()
    {
		// Default context string used until init replaces it; the collections are created here so
		// they are non-null before init.
		contextStr = LiveStreamRecorderBase$1.startsWith(-9 - 61, "");
        transports = new HashMap<String, SRTLocalTransport>();	
    	liveStreams = new ArrayList<IMediaStream>();
        this.streamMaps = new ArrayList<LinkedHashMap>();
    }
	
	/**
	 * Initializes the object
	 * @param appInst The current application instance
	 * @param liveMediaSRTListenerReceiver The current SRT listener receiver
	 * @param streamMapsList The list of map of variables
	 */
	@Override
	public void init(IApplicationInstance appInst, LiveMediaSRTListenerReceiver liveMediaSRTListenerReceiver, List<LinkedHashMap> streamMapsList)
	{
		this.streamMaps = streamMapsList;
		this.appInstance = appInst;
		this.receiver = liveMediaSRTListenerReceiver;
		// Computed after appInstance and receiver are assigned, since initContextString reads
		// both.
		contextStr = initContextString();
	}
	/**
	 * The connect method
	 * @return Returns true upon success and false otherwise
	 */
	@Override
	public boolean connect()
	{
		// connecting stays true after a successful connect, so a second call returns false until
		// disconnect resets it.
		if(this.connecting==false)
		{
			this.connecting = true;
			RTPStream rtpStream = createRtpStream(this.receiver.getMediaCasterId().toString());
			if(rtpStream!=null)
			{
				this.receiver.setStream(rtpStream.getStream());
				// If streamMaps is empty, address stays null and port stays 0. The port entry is
				// cast to Integer, so any other type throws ClassCastException.
				for (LinkedHashMap map : streamMaps)
				{
					this.address = map.get(CommandInterfaceRequestEncoder$1.insert("", -2 - 6)).toString();
					this.port = (Integer)(map.get(CommandInterfaceRequestEncoder$1.insert("", 878/198)));
				}
				
				this.connected = true;
				rtpStream.setSRT(true);
				rtpStream.setSRTConnectionIpAddress(this.address + empty + this.port);
				
				return true;
			}
			// Only a failed setup clears connecting, which lets a later connect retry.
			this.connecting = false;
		}
		
		return false;
	}
	/**
	 * The RTP create RTP Stream method
	 * @return Returns RTPStream Object
	 */
	private final RTPStream createRtpStream(String streamName){

		// The full name joins application name, instance name and stream name; it is used only to
		// decode the stream description.
		String fullStreamName = appInstance.getApplication().getName()+""+appInstance.getName() + empty+streamName;

		// The local RTPSessions variable declared below shadows the field, so the field is reached
		// through this alias.
		Map<String,RTPSession> rtspSessions = this.rtpSessions;
		RTPContext rtpContext = appInstance.getVHost().getRTPContext();
        RTPSessions rtpSessions = rtpContext.getSessions();
        // The id comes from the virtual host's session registry, so it is unique across that host
        // and not just this object.
        String sessionId = rtpSessions.getNextSessionId();
		MediaStreamMap streams = appInstance.getStreams();
		this.receiver.getMediaCasterDef().getStreamType();
		
		try
		{
			RTPStream rtpStream = RTPUtils.decodeStreamInfo(appInstance,new RTPStreamContext(), rtpContext, fullStreamName,generateStreamInfo(streamName));
			
			// Every track gets the fixed in-port numbers before the transport is attached.
			mapRTPTrackPortNumbers(rtpStream);
			
			SRTLocalTransport txUDPTransport = new SRTLocalTransport();
			// Keyed by stream name so onData and disconnect can reach the transport.
			this.transports.put(streamName, txUDPTransport); 
			rtpStream.setUDPTransport(txUDPTransport);
			
			RTPSession rtspSession = new RTPSession(sessionId);
			// The session is recorded both locally and in the host registry; both must be undone
			// on teardown.
			rtspSessions.put(sessionId, rtspSession);
			rtpSessions.addSession(rtspSession);

			rtpStream.setSRT(true);
			
			rtpStream.setMode(2); // publish mode
			
			rtspSession.addRTSPStream(rtpStream);
			rtspSession.setAppInstance(appInstance);
			
			
			rtpStream.setAppName(appInstance.getApplication().getName());
			rtpStream.setAppInstanceName(appInstance.getName());
			
			String streamNameExt = CommandInterfaceRequestEncoder$1.insert("", 55 + 16);
			
			rtpStream.setStreamName(streamName);
			rtpStream.setStreamNameLogging(streamName);
			rtpStream.setStreamExt(streamNameExt);
			rtpStream.setStreamType(CommandInterfaceRequestEncoder$1.insert(empty, 964/184));
			
			rtpStream.setCheckSSRC(false);
			rtpStream.setCheckIpAddr(true);

			RTPRequestStatus status = new RTPRequestStatus();

			// The stream is created only if announce did not find an existing one; a new stream
			// gets the receiver's packetizer and repeater.
			rtpStream.announce(status);
			if (!rtpStream.streamExists())
			{
				if(rtpStream.createStream(status, appInstance))
				{
					rtpStream.getStream().initLiveStreamRepeating(
						this.receiver.getMediaCasterStreamItem().getLiveStreamPacketizer(),
						this.receiver.getMediaCasterStreamItem().getLiveStreamRepeater());
				}
			}

			WMSLoggerFactory.getLogger(null).info(null, rtpStream.getStream(), CommandInterfaceRequestEncoder$1.insert("", 43 - -33), CommandInterfaceRequestEncoder$1.insert(empty, 40 + 69), 200, null);
			
			// If there is still no stream, the new session is dropped and shut down and null is
			// returned, which makes connect reset connecting.
			if(!rtpStream.streamExists())
			{
				rtspSessions.remove(sessionId);
				rtpContext.shutdownRTPSession(rtspSession);
				return null;
			}
			
			// Null tracks are skipped; each remaining track is set up and started before the
			// session is announced to listeners.
			for(String trackId : rtpStream.getTrackNames())
			{
				RTPTrack rtpTrack = rtpStream.getTrack(trackId);
				if(rtpTrack==null)
					continue;
				rtpTrack.setup(status,null);
				rtpTrack.play(status,false);
			}

			rtpSessions.notifySessionCreate(appInstance, rtspSession);
			
			// Listeners are notified, then publishing starts, then recording starts, in that
			// order.
			streams.notifyPlayPublish(rtpStream.getStream());
			
			rtpStream.getStream().publish();
			rtpStream.getStream().startPublishing();

			rtpStream.record(status);
			
			rtpStream.getMetadataPacket();
		
			return rtpStream; 
		}
		catch(Exception err)
		{
			// Every session in the local map is shut down, not only the one created in this call,
			// and each is removed from the host registry. connecting is reset only when the map is
			// non-empty.
			if (!rtspSessions.isEmpty())
			{
				for (Map.Entry<String, RTPSession> entry : rtspSessions.entrySet())
				{
	                entry.getValue().shutdown();
	                rtpSessions.removeSession(entry.getKey());
	                rtpSessions.notifySessionDestroy(appInstance, entry.getValue());
				}
				connecting = false;
			}
		}
		

		return null;
	}
	
	/**
	 * Returns true only if at least one of the three keys holds a non-blank value and every such
	 * value matches the pattern. It returns false at the first mismatch, and also when all three
	 * are absent or blank.
	 */
	private final Boolean validateSettings(LinkedHashMap<String, String> sessionProperties)
	{
		String[] srtVars = {
			CommandInterfaceRequestEncoder$1.insert("", 61 * 51),
			CommandInterfaceRequestEncoder$1.insert("", -59 - -46),
			CommandInterfaceRequestEncoder$1.insert("", 832/227)
		};
		
		Pattern patternFourValues = Pattern.compile(CommandInterfaceRequestEncoder$1.insert("", 962/151));
		String cmd;
		Boolean valid = false;
		for(String var : srtVars)
		{
			if (sessionProperties.containsKey(var)) 
			{
				cmd = sessionProperties.get(var).toString().trim();
				if(!cmd.isEmpty())
				{
					if (!patternFourValues.matcher(cmd).matches())
						return false;
					valid = true;
				}
			}
		}
		
		return valid;
	}

	/**
	 * A blank string gives -1. A value starting with either prefix is parsed as hex after dropping
	 * its first two characters: a two-character prefix followed by "1F90" gives 8080. Any other
	 * value is parsed as decimal, so "9000" gives 9000. Bad digits throw NumberFormatException to
	 * the caller.
	 */
	private final int parsePort(String port)
	{
	    if(port.trim().isEmpty())
	    	return -1;
	    
	    if (!port.startsWith(LiveStreamRecorderBase$1.startsWith(-26 - 43, "")) && !port.startsWith(LiveStreamRecorderBase$1.startsWith(50 - -19, "")) )
	        return Integer.parseInt(port);
	    else
	        return Integer.parseInt(port.substring(2), 16);
	}
	
	/**
	 * Joins the application instance's context string with the media caster id, skipping either
	 * part when it is null. Any exception, such as a receiver that is not yet set, returns the
	 * fallback string instead.
	 */
	protected String initContextString()
	{
		try
		{
			StringBuilder sb = new StringBuilder();
			if (appInstance != null && appInstance.getContextStr() != null)
				sb.append(appInstance.getContextStr());
			
			if (this.receiver.getMediaCasterId() != null)
			sb.append(empty).append(this.receiver.getMediaCasterId());
			return sb.toString();
		}
		catch (Exception e)
		{
		}
		return CommandInterfaceRequestEncoder$1.insert("", 23 * 23);
	}

	/**
	 * The disconnect method
	 */
	@Override
	public void disconnect() 
	{		
		
    	// Needs init to have run, because appInstance is dereferenced before any check.
    	RTPContext rtpContext = appInstance.getVHost().getRTPContext();
    	
        IMediaStream stream = receiver.getStream();
        // Streams and sessions are torn down only when the receiver has a stream and sessions
        // exist; the transports below are unbound in every case.
        if (stream != null && !rtpSessions.isEmpty())
        {
        	try
        	{
            	
            	MediaStreamMap streams = appInstance.getStreams();
				// Unpublish is notified both by stream object and by name before the packetizer is
				// removed.
				streams.notifyPlayUnpublish(stream);
            	
				streams.notifyPlayUnpublish(stream.getName());
            	streams.removeLiveStreamPacketizer(stream.getName());
        		
            	for (IMediaStream s : liveStreams)
                {
            		streams.notifyPlayUnpublish(s);
                	streams.notifyPlayUnpublish(s.getName());
        			streams.removeLiveStreamPacketizer(s.getName());
                }   
            	liveStreams.clear();

        		for (Map.Entry<String, RTPSession> entry : rtpSessions.entrySet())
        		{
        			rtpContext.shutdownRTPSession(entry.getValue());
        		}
        		rtpSessions.clear();
        		
            	WMSLoggerFactory.getLogger(ownerClass).info(LiveStreamRecorderBase$1.startsWith(-38 - -47, empty) + contextStr + LiveStreamRecorderBase$1.startsWith(391/123, "") + stream + LiveStreamRecorderBase$1.startsWith(21 * 61, "") + stream.getSrc()); 
        	}
        	catch (Exception e)
        	{
        		// A failure here is logged together with its exception, and the transport cleanup
        		// still runs.
        		WMSLoggerFactory.getLogger(ownerClass).info(String.format(LiveStreamRecorderBase$1.startsWith(1563/254, ""), LiveStreamRecorderBase$1.startsWith(4 - -53, ""), contextStr, e.toString()),e);
        	}
        }        
    	
        if (!transports.isEmpty())
        {
    		for (Map.Entry<String, SRTLocalTransport> entry : transports.entrySet())
    		{
    			// unbindAll calls sessionClosed on every bound handler.
    			entry.getValue().unbindAll();
    		}
    		transports.clear();
        }
        
        // Resetting connecting lets connect run again; the receiver's stream reference is cleared
        // as well.
        this.connecting = false;
		this.receiver.setStream(null);
	}
	/**
	 * The onData method passes received stream data to the local transports
	 * @param data The byte array for the data stream data
	 * @param offset The offset position
	 * @param length The length of the data
	 */
	@Override
	public void onData(byte[] data, int offset, int length)
	{
		// Data is dropped before connect succeeds or once the transports are cleared.
		if (connected && !transports.isEmpty())
		{
			for (Map.Entry<String, SRTLocalTransport> entry : transports.entrySet())
			{
				entry.getValue().doWrite(LiveMediaSRTListenerDataTypeMPEGTS.RTP_BASE_PORT, data, offset, length);
			}
		}		
	}
	
	/**
	 * Builds the stream description from fixed fragments around a random SSRC, which is written
	 * twice with a space between. For example, a draw of -123 becomes 123 and is appended as "123
	 * 123". Integer.MIN_VALUE stays negative, because its negation overflows.
	 */
	public String generateStreamInfo(String name)
	{
		String sdp = empty;
		
		// Seeded with the current time, so two calls in the same millisecond produce the same
		// SSRC.
		Random rand = new Random(System.currentTimeMillis());
		int ssrc = rand.nextInt();
		if (ssrc < 0)
			ssrc *= -1;

    	sdp += LiveStreamRecorderBase$1.startsWith(34 - -20, "");
    	sdp += LiveStreamRecorderBase$1.startsWith(35 * 23, "");
    	sdp += ssrc + " " + ssrc;
    	sdp += LiveStreamRecorderBase$1.startsWith(28 - -37, "");
    	sdp += LiveStreamRecorderBase$1.startsWith(37 - -12, "");
    	sdp += LiveStreamRecorderBase$1.startsWith(1236/179, "");
    	sdp += LiveStreamRecorderBase$1.startsWith(69 - 12, "");
    	sdp += LiveStreamRecorderBase$1.startsWith(11 * 47, "");
    	sdp += LiveStreamRecorderBase$1.startsWith(3 * 43, "");
    	sdp += LiveStreamRecorderBase$1.startsWith(27 * 41, "");
    	sdp += LiveStreamRecorderBase$1.startsWith(550/103, "");
		return sdp;
	}
	
	/**
	 * All non-null tracks get the same RTP and RTCP in-port numbers, so every track's data arrives
	 * through the same transport slots.
	 */
	public void mapRTPTrackPortNumbers(RTPStream rtpStream)
	{
        for(String trackId : rtpStream.getTrackNames())
        {
        	RTPTrack rtpTrack = rtpStream.getTrack(trackId);
        	if(rtpTrack==null)
        		continue;
        	
	    	rtpTrack.setRTPInPortNum(RTP_BASE_PORT);
	    	rtpTrack.setRTCPInPortNum(RTCP_BASE_PORT);
	    	 
        }
	}
	
    /**
     * UDP Local transport class
     */
    static public class SRTLocalTransport extends UDPTransportBase implements IUDPTransport
    {
    	/**
    	 * Guards addressIds, portInfos and nextPortIndex; handler callbacks always run outside it.
    	 */
    	private final Object lock = new Object();
		private final Map<InetSocketAddress, Integer> addressIds = new HashMap<InetSocketAddress, Integer>();
		
		/**
		 * Slot 0 is never filled because indexes start at 1. Slots are not reused after unbind,
		 * since nextPortIndex only grows. A bind past slot 4 fails the array store, and that
		 * failure is caught and logged.
		 */
		private final PortInfo[] portInfos = new PortInfo[5];
		private int nextPortIndex = LiveMediaSRTListenerDataTypeMPEGTS.RTP_BASE_PORT;
    	
    	/**
    	 * The session handed to handlers; its write does nothing, so anything the handler sends
    	 * back is discarded.
    	 */
    	static class PortSession implements IUDPTransportSession 
    	{
    		PortInfo portInfo = null;
    		
    		public PortSession(PortInfo portInfo)
    		{
    			this.portInfo = portInfo;
    		}
			@Override
			public void write(byte[] buffer, int offset, int length, SocketAddress destAddr, long serverPort) 
			{
				
			}
    	}
    	
		static class PortInfo
		{
			RTPUDPDatagramConfig datagramConfig = null;
			IUDPMessageHandler handler = null;
			String inIPAddress = null;
			int inPort = 0;
			String outIPAddress = null;
			int outPort = 0;
			int direction = 0;
			InetSocketAddress socketAddress = null;
			IUDPTransportSession portSession = null;
		}

		/**
		 * No socket is opened. The arguments are recorded in the next slot, and sessionOpened is
		 * called outside the lock.
		 */
		@Override
		public InetSocketAddress bind(RTPUDPDatagramConfig datagramConfig, IUDPMessageHandler handler, String inIPAddress, int inPort,
				String outIPAddress, int outPort, int direction) 
		{		
			PortInfo portInfo = new PortInfo();
			// A null IP gives the wildcard address with the given port.
			InetSocketAddress inSocketAddress = inIPAddress == null ? new InetSocketAddress(inPort) : new InetSocketAddress(inIPAddress, inPort);
			
			portInfo.datagramConfig = datagramConfig;
			portInfo.handler = handler;
			portInfo.inIPAddress = inIPAddress;
			portInfo.inPort = inPort;
			portInfo.outIPAddress = outIPAddress;
			portInfo.outPort = outPort;
			portInfo.direction = direction;
			portInfo.socketAddress = inSocketAddress;
			portInfo.portSession = new PortSession(portInfo);
			
    		synchronized(lock)
    		{
    			try
    			{
    				addressIds.put(inSocketAddress, nextPortIndex);
    				portInfos[nextPortIndex] = portInfo;
    				nextPortIndex++;
    			}
    			catch(Exception e)
    			{
    				WMSLoggerFactory.getLogger(ownerClass).warn(LiveStreamRecorderBase$1.startsWith(25 - 42, ""), e);
    			}
    		}
			
    		if(portInfo.handler!=null)
    		{
    			portInfo.handler.sessionOpened(portInfo.portSession);
    		}
    		
			return inSocketAddress;
		}

		/**
		 * Keys are copied under the lock and then unbound outside it, so sessionClosed callbacks
		 * never run while the lock is held.
		 */
		@Override
		public void unbindAll() 
		{
			List<InetSocketAddress> keySet = null;
    		synchronized(lock)
    		{
    			keySet = new ArrayList<InetSocketAddress>(addressIds.keySet());
    		}
    		for(InetSocketAddress socketAddress : keySet)
    		{
    			unbind(socketAddress);
    		}
		}
		
		/**
		 * A null address is ignored. An unknown address finds no mapping, so no callback is made.
		 * Only indexes above 0 are looked up in the slot array.
		 */
		@Override
		public void unbind(InetSocketAddress socketAddress)
		{
			if(socketAddress!=null)
			{
				PortInfo portInfo = null;
	    		synchronized(lock)
	    		{
	    			try
					{
	    				Integer portIndex = addressIds.remove(socketAddress);
	    				if(portIndex!=null && portIndex>0)
	    				{
	    					portInfo = portInfos[portIndex];
	    					if(portInfo!=null)
	    						portInfos[portIndex] = null;
	    				}
	    			}
					catch(Exception e)
					{
						WMSLoggerFactory.getLogger(ownerClass).warn(LiveStreamRecorderBase$1.startsWith(1073/171, ""), e);
					}				
	    		}
	    		
	    		if(portInfo!=null)
	    		{
	    			if(portInfo.handler!=null)
	    			{
	    				portInfo.handler.sessionClosed(portInfo.portSession);
	    			}
	    		}		
			}
		}

    	/**
    	 * The slot is read under the lock and the handler is called outside it; an index at or
    	 * past the array length, or an empty slot, drops the data.
    	 */
    	final void doWrite(int portIndex, byte[] buffer, int offset, int length)
    	{
			PortInfo portInfo = null;
    		synchronized(lock)
    		{
    			if(portIndex<portInfos.length && portInfos[portIndex]!=null)
    				portInfo = portInfos[portIndex];
    		}
			
			if(portInfo!=null)
			{
	    		portInfo.handler.handleMessage(portInfo.socketAddress, ByteBuffer.wrap(buffer, offset, length));    			
			}
    	}
    }
}
