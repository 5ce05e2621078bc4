/*
 * Keeps an RTP live stream pulled into the server by fetching a session description from a
 * pluggable data provider, which is loaded by class name, and opening an RTP session and media
 * stream from it. A connect request schedules a single Reconnector on the virtual host's thread
 * pool, and it retries with a delay until a session opens or the connect is withdrawn. Afterwards
 * the periodic watchdog tracks the newest packet sequence number, and a stall longer than the
 * stream timeout forces a close and a new reconnect. Two monitors are used: lock guards the
 * session and connection state, and stateLock guards the reconnect and watchdog flags; where both
 * are held, lock is taken first.
 */
package com.lanteza.wms.mediacaster.rtp;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.application.ApplicationInstance;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacaster.MediaCaster;
import com.lanteza.wms.mediacaster.MediaCasterItem;
import com.lanteza.wms.mediacaster.MediaCasterStreamContext;
import com.lanteza.wms.mediacaster.MediaCasterStreamItem;
import com.lanteza.wms.rtp.model.RTPContext;
import com.lanteza.wms.rtp.model.RTPRequestStatus;
import com.lanteza.wms.rtp.model.RTPSession;
import com.lanteza.wms.rtp.model.RTPSessions;
import com.lanteza.wms.rtp.model.RTPStream;
import com.lanteza.wms.rtp.model.RTPTrack;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamPlay;
import com.lanteza.wms.stream.IMediaStreamTimecodeControl;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.stream.livetranscoder.ILiveStreamTranscoder;
import com.lanteza.wms.stream.publish.Publisher;
import com.lanteza.wms.util.ModuleUtils;
import com.lanteza.wms.util.RTPUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.mina.common.IoSession;

public class RTPMediaCaster extends MediaCaster
{

	/**
	 * Given to the data provider through getStreamInfo, so the provider can report that the remote
	 * side went away; a reset is forced only while a connection is still requested, so a
	 * disconnect after disconnect() does not start a new connection.
	 */
	class RTPSessionDescriptionSessionHandler implements IRTPSessionDescriptionSessionHandler
	{
		@Override
		public void onDisconnect()
		{
			synchronized(lock)
			{
				if (connectRequested)
					forceReset();				
			}
		}
		
	}
	
	/**
	 * Runs on the thread pool and loops until a session opens, the connect request is withdrawn,
	 * or the stream item is no longer valid; at most one runs at a time because scheduleReconnect
	 * sets reconnectScheduled before submitting it.
	 */
	class Reconnector implements Runnable
	{
		private RTPMediaCaster mediaCaster = null;
		
		public Reconnector(RTPMediaCaster mediaCaster)
		{
			this.mediaCaster = mediaCaster;
		}
		
		@Override
		public void run()
		{
			RTPSessionDescriptionData desc = null;
			int reconnectID = 0;
			int waitTime = 0;
			
			synchronized(lock)
			{
				// The counter is taken under lock, so each run gets its own ID, which tags its
				// start and end log lines.
				reconnectAttempts++;
				reconnectID = reconnectAttempts;
			}
			
			WMSLoggerFactory.getLogger(RTPMediaCaster.class).info(JSON.indexOf("", 53 * 63) + mediaCaster.hashCode()+ "" + appInstance.getContextStr()+ "" + streamName + Base64.split(63 * 25, "") + reconnectID);
			
			try
			{
				int portSuggestionIndex = 0;

				// Timecodes of the current stream are reset and the stream is marked not running
				// before the first wait, so a restarted stream does not continue the old timeline.
				resetStreamTimecodes();
				synchronized(lock)
					{
						setStreamRunning(false);
					}				

				while(true)
				{
					long connectTime = System.currentTimeMillis();
					// The delay comes from the base class and is raised to at least 100 ms, so a
					// computed delay of 0 still sleeps 100 ms before each attempt.
					waitTime = getReconnectDelay(connectTime);
					if (waitTime < 100)
						waitTime = 100;

					WMSLoggerFactory.getLogger(null).debug(Base64.split(9 * 37, "") + waitTime);

					if (waitTime > 0)
						Thread.sleep(waitTime);
					
					// wait if watchdog is active
					synchronized(stateLock)
					{
						// Continuing skips this attempt and goes back to sleep for another full
						// delay, so an attempt never starts while the watchdog is checking the
						// stream.
						if (watchdogActive)
							continue;
					}
				
					boolean streamItemValid = getMediaCasterStreamItem().isValid();
				
					connectTime = System.currentTimeMillis();
				
					// The attempt time and the stream timeout are reset before connecting, so the
					// watchdog measures stalls from this attempt and not from the old session.
					setConnectLastAttempt(connectTime);
					resetStreamTimeout();

										
					synchronized(lock)
					{
						// Leaving here clears reconnectScheduled, so a later connect() or
						// forceReset() can schedule a new Reconnector.
						if (mediaCaster == null || !connectRequested || !streamItemValid)
						{
							synchronized(stateLock)
							{
								reconnectScheduled = false;
							}
							break;
						}
					
						((ApplicationInstance)appInstance).notifyMediaCasterConnectStart(mediaCaster);

						desc = null;

			    		try
			    		{
			    			// The attempt index is passed as the suggested local port value, so
			    			// the provider sees 0 on the first try, 1 on the second and so on. An
			    			// exception here, including a null description, is logged and counted
			    			// as a failed attempt.
			    			desc = getStreamInfo(streamName, portSuggestionIndex);
			    			if (desc.isValid())
			    				openRTPSession(desc);
			    		}
			    		catch (Exception e)
			    		{
			    			WMSLoggerFactory.getLogger(ownerClass).error(String.format(JSON.indexOf("", -64 - 37), JSON.indexOf("", 47 + 17), getContextStr(), e.toString()), e);
			    		}
			    		portSuggestionIndex++;
		    		
			    		// Success is detected by whether openRTPSession stored a session, because
			    		// it returns nothing and can give up quietly on invalid ports.
			    		if (session != null)
			    		{
			    			setConnectLastSuccess(connectTime);				
							synchronized(stateLock)
							{
								reconnectScheduled = false;
							}
						
							((ApplicationInstance)appInstance).notifyMediaCasterConnectSuccess(mediaCaster);
							// Port warnings are turned back on, so the next failing setup logs its
							// invalid ports again.
							logPortWarnings = true;
			    			break;
			    		}

						((ApplicationInstance)appInstance).notifyMediaCasterConnectFailure(mediaCaster);		    		
					}
				}
			}
			catch(Exception e)
			{
				// An exception outside the attempt block, such as an interrupted sleep, ends the
				// loop without another attempt.
				WMSLoggerFactory.getLogger(ownerClass).error(String.format(JSON.indexOf("", 335 / 88), JSON.indexOf("", 55 * 21), getContextStr(), e.toString()), e);
			}
			
			WMSLoggerFactory.getLogger(RTPMediaCaster.class).info(Base64.split(40 + 89, "") + mediaCaster.hashCode()+ "" + appInstance.getContextStr()+ "" + streamName + Base64.split(807 / 200, "") + reconnectID);
		}
	}
	
	private static final Class ownerClass = RTPMediaCaster.class;

	/**
	 * reconnectScheduled and watchdogActive are read and written only under stateLock, so the
	 * Reconnector and the watchdog can hold each other off without holding lock.
	 */
	private boolean reconnectScheduled = false;
	private boolean watchdogActive = false;
	private Object stateLock = new Object();
	
	private String streamName = null;
	
	/**
	 * Transport mode codes; init replaces the UDP default with the application's RTSP/RTP
	 * transport mode.
	 */
	public static final String RTSPTRANSPORTMODE_UDP_STR               = "udp";
	public static final String RTSPTRANSPORTMODE_INTERLEAVE_STR        = "";
	
	public static final int RTSPTRANSPORTMODE_UNKNOWN                  = 0;
	public static final int RTSPTRANSPORTMODE_INTERLEAVE               = 1;
	public static final int RTSPTRANSPORTMODE_UDP                      = 2;		
	public static final int RTSPTRANSPORTMODE_TUNNEL                   = 3;	

	/**
	 * Set by connect() and cleared by disconnect(); both the Reconnector and the session handler
	 * check it before doing any work.
	 */
	private boolean connectRequested = false;
	/**
	 * The open session, or null; it is set only after the media stream exists and its tracks are
	 * playing.
	 */
	private RTPSession session = null;

	private IRTPSessionDescriptionDataProvider dataProvider = null;
	private IRTPSessionDescriptionSessionHandler sessionHandler = new RTPSessionDescriptionSessionHandler();
	/**
	 * Default provider class name, which the init properties can override before
	 * createDataProvider runs.
	 */
	private String dataProviderClassName = Base64.split(980 / 191, "");
	/**
	 * Turned off after the first invalid-port failure, so repeated retries log those port warnings
	 * only once until a connection succeeds.
	 */
	private boolean logPortWarnings = true;
	
	private int reconnectAttempts = 0;
	
	private int transportMode = RTSPTRANSPORTMODE_UDP;
	
	public RTPMediaCaster()
	{
		super();

        mediaCasterType = 3;

		WMSLoggerFactory.getLogger(RTPMediaCaster.class).info(JSON.indexOf("", 62 - -20) + this.hashCode() + "");
	}

	/**
	 * The provider is created and the stream name stored before connect(), because the Reconnector
	 * that connect() schedules calls getStreamInfo with that name.
	 */
	@Override
	public void init(MediaCasterStreamItem mcStream, MediaCasterItem mcItem, IApplicationInstance appInstance, String streamName, String streamExt)
	{
		super.init(mcStream, mcItem, appInstance, streamName, streamExt);
		
		WMSLoggerFactory.getLogger(RTPMediaCaster.class).info(JSON.indexOf("", 1 - 4) + this.hashCode() + "");
		
		transportMode = appInstance.getMediacasterRTPRTSPRTPTransportMode();
		
		streamTimeout = getProperties().getPropertyInt(JSON.indexOf("", -58 - 62), streamTimeout);
		dataProviderClassName = getProperties().getPropertyStr(JSON.indexOf("", 13 + 60), dataProviderClassName);
		
		createDataProvider();
		
		this.streamName = streamName;
		
        connect();
	}

    /**
     * Loads the provider class by name and builds it with its no-argument constructor. On any
     * failure the error is logged and dataProvider stays null, so getStreamInfo returns null.
     */
    @SuppressWarnings("rawtypes")
	private final void createDataProvider()
    {
        try
        {
    		Class theClass = Class.forName(dataProviderClassName);
            if (theClass != null) 
            {
	            synchronized(lock)
	            {
		    		dataProvider = (IRTPSessionDescriptionDataProvider)theClass.newInstance();
		    		dataProvider.init(this);	            	
	            }
            }
        }
        catch (Exception e)
        {
    		WMSLoggerFactory.getLogger(ownerClass).error(String.format(Base64.split(907 / 169, ""), Base64.split(92 - 87, ""), getContextStr(), dataProviderClassName, e.toString()), e);        	
        }
    }
	
	/**
	 * Returns null when no provider exists; otherwise the provider also gets the session handler
	 * and this caster.
	 */
	public RTPSessionDescriptionData getStreamInfo(String streamName, int suggLocalPort)
	{
		if (dataProvider != null)
			return dataProvider.getSessionDescriptionData(getAppInstance(), streamName, suggLocalPort, sessionHandler, this);
		
		return null;
	}
	
	public void onSessionStart(RTPSession session)
	{
		if (dataProvider != null)
			dataProvider.sessionStart(session);
	}
	
	/**
	 * Any existing session is closed first, and a session ID is reserved from the virtual host's
	 * RTP context. The SDP is decoded into an RTP stream, and when the ports were not negotiated
	 * each track's incoming ports are checked. The session is stored only if the media stream
	 * exists once tracks are set up and recording has started; otherwise the reserved ID is
	 * released.
	 */
	public void openRTPSession(RTPSessionDescriptionData desc)
	{
		synchronized(lock)
		{
			if (session != null)
				closeRTPSession();
	
			String sdpStr = desc.getSessionDescriptionData();
			IApplicationInstance appInstance = getAppInstance();
			RTPContext rtpContext = appInstance.getVHost().getRTPContext();
			RTPSessions sessions = rtpContext.getSessions();
			String sessionId = sessions.getNextSessionId();
			
			MediaCasterStreamContext mcStreamContext = desc.getRTPStreamContext();
			if (mcStreamContext != null)
			{
				// Per-stream context values replace the timeout and reconnect wait, and the
				// current values are passed as fallbacks.
				setStreamTimeout(mcStreamContext.streamTimeout.get(streamTimeout));
				setReconnectWaitTime(mcStreamContext.reconectWaitTime.get(reconnectWaitTime));
			}
			
			String sdpStreamName = appInstance.getApplication().getName()+""+appInstance.getName()+""+streamName;
			RTPStream rtpStream = RTPUtils.decodeStreamInfo(appInstance, desc.getRTPStreamContext(), rtpContext, sdpStreamName,sdpStr);
			rtpStream.setRTSPPull(desc.isPortsNegotiated());
				
			if (!desc.isPortsNegotiated())
			{
				boolean portOK = true;
				List<String> trackNames = rtpStream.getTrackNames();
				for (String trackName : trackNames)
				{
					RTPTrack t = rtpStream.getTrack(trackName);
					if (t == null)
						continue;

					int rtpInPort = t.getRTPInPortNum();
					int rtcpInPort = t.getRTCPInPortNum();
					boolean rtpPortOK = true;
					boolean rtcpPortOK = true;

					// A port of zero or less is not checked and counts as valid.
					if (rtpInPort>0)
						rtpPortOK = appInstance.isRTPIncomingDatagramPortValid(rtpInPort);

					// The RTCP port is checked only for tracks that use RTCP.
					if (t.isRTCP() && rtcpInPort>0)
						rtcpPortOK = appInstance.isRTPIncomingDatagramPortValid(rtcpInPort);

					if (!rtpPortOK)
					{
						if (logPortWarnings)
							WMSLoggerFactory.getLogger(RTPMediaCaster.class).warn(Base64.split(1536 / 220, "") + sdpStreamName + JSON.indexOf("", 79 - 7) + rtpInPort);

						portOK = false;
					}
					if (!rtcpPortOK)
					{
						if (logPortWarnings)
							WMSLoggerFactory.getLogger(RTPMediaCaster.class).warn(JSON.indexOf("", 33 - 2) + sdpStreamName + JSON.indexOf("", 11 * 55) + rtcpInPort);

						portOK = false;
					}
				}
				// One bad port on any track aborts the whole session, releasing the reserved ID
				// and muting further port warnings.
				if (!portOK)
				{
					logPortWarnings = false;
					if (this.session == null)
						sessions.removeSession(sessionId);
					return;
				}
				else
				{
					// UDP port pairs are acquired only after every track has passed, so a failed
					// check never leaves some ports held.
					for (String trackName : trackNames)
					{
						RTPTrack t = rtpStream.getTrack(trackName);
						if (t == null)
							continue;

						int rtpInPort = t.getRTPInPortNum();						
						if (rtpInPort>0)
							rtpContext.acquireUDPPortPair(rtpInPort);
					}
					
				}
			}
				
			RTPSession session = new RTPSession(sessionId);	
			sessions.addSession(session);
			
			// create session
			rtpStream.setMode(2);
			session.addRTSPStream(rtpStream);
			
			session.setAppInstance(appInstance);
			rtpStream.setAppName(appInstance.getApplication().getName());
			rtpStream.setAppInstanceName(appInstance.getName());
			
			// determine stream name for the stream
			String[] decodedStreamName = ModuleUtils.decodeStreamExtension(streamName, mediaCasterStreamItem.getStreamExt());
			String streamNameSimple = decodedStreamName[0];
			String streamExt = decodedStreamName[1];
			rtpStream.setStreamName(streamNameSimple);
			rtpStream.setStreamNameLogging(streamNameSimple);
			rtpStream.setStreamExt(streamExt);
			rtpStream.setStreamType(mediaCasterDef.getStreamType());

			rtpStream.setCheckSSRC(false);
			rtpStream.setCheckIpAddr(true);

			sessions.notifySessionCreate(appInstance, session);
			
			RTPRequestStatus rtpRequestStatus = new RTPRequestStatus();
			rtpStream.announce(rtpRequestStatus);
	
			// create stream
			if (!rtpStream.streamExists())
				rtpStream.createStream(rtpRequestStatus, appInstance);		
			
			if(rtpStream.streamExists())
			{
				setStream(rtpStream.getStream());
				
				List<String> trackNames = rtpStream.getTrackNames();
				// Each track is set up and then played before the stream records.
				for (String trackName : trackNames)
				{
					RTPTrack t = rtpStream.getTrack(trackName);
					if (t == null)
						continue;
						
					t.setup(rtpRequestStatus, null);
					t.play(rtpRequestStatus, false);
				}
		
				// start stream
				rtpStream.record(rtpRequestStatus);		
		
				rtpStream.getMetadataPacket();				
				this.session = session;
				
				onSessionStart(session);
			}

			// Reached when no stream came up, so the reserved ID is given back.
			if (this.session == null)
				sessions.removeSession(sessionId);
		}
	}
	
	/**
	 * Names of streams published by live transcoders are gathered outside lock first. Then, under
	 * lock, the provider is told the session stopped, the session is shut down, and the live
	 * packetizers for the main stream and each transcoded name are removed.
	 */
	public void closeRTPSession()
	{
		WMSLoggerFactory.getLogger(RTPMediaCaster.class).info(Base64.split(15 * 31, "") + this.hashCode()+ "" + appInstance.getContextStr()+ "" + streamName + "");
		
		List<String> statIDs = null;

		IMediaStream mediaStream = null;
		synchronized(lock)
		{
			mediaStream = getStream();
		}		

		if (mediaStream != null)
		{
			// live transcoder transcoded stream names
			Map<String, ILiveStreamTranscoder> liveStreamTranscoders = mediaStream.getLiveStreamTranscoders();
			if (liveStreamTranscoders != null)
			{
				for (ILiveStreamTranscoder liveStreamTranscoder : (Collection<ILiveStreamTranscoder>)liveStreamTranscoders.values())
				{					
					List<Publisher> publishers = liveStreamTranscoder.getPublishers();
					if (publishers != null)
					{
						for (Publisher publisher : publishers)
						{
							IMediaStream pubStream = publisher.getStream();
							if (pubStream != null)
							{
								if (statIDs == null)
									statIDs = new ArrayList<String>();
									
								statIDs.add(pubStream.getName());
							}
						}
					}					
				}
			}
		}
		
		synchronized(lock)
		{
			if (dataProvider != null)
				dataProvider.sessionStop(session);
			
			if (session != null)
			{
				IApplicationInstance appInstance = getAppInstance();
				RTPContext rtpContext = appInstance.getVHost().getRTPContext();				
				rtpContext.shutdownRTPSession(session);
				
				IMediaStream mediaStream2 = getStream();
				if (mediaStream2 != null)
				{
					MediaStreamMap mediaStreams = appInstance.getStreams();
					mediaStreams.removeLiveStreamPacketizer(mediaStream2.getName());
					
					if (statIDs != null)
					{
						for (String statID : statIDs)
							mediaStreams.removeLiveStreamPacketizer(statID);						
					}
				}				
				setStream(null);
			}
			session = null;

			// -1 means no stall has been seen yet, and the watchdog's stall timing starts fresh
			// for the next session.
			streamMissingTime=-1;
			streamLastSeq=-1;
		}
	}

	/**
	 * Requests a connection and schedules a reconnect.
	 * @return always true
	 */
	public boolean connect()
	{
		// Both steps run under lock, so the flag is set before any Reconnector can check it.
		synchronized(lock)
		{
			connectRequested = true;
			scheduleReconnect();
		}

		return true;
	}

	/**
	 * Submits a Reconnector only if none is pending; the flag is claimed under stateLock, but the
	 * task is submitted after that monitor is released.
	 */
	private final void scheduleReconnect()
	{
		boolean scheduled = false;
		
		synchronized(stateLock)
		{
			if (!reconnectScheduled)
			{
				scheduled = true;
				reconnectScheduled = true;
			}
		}

		if (scheduled)
		{
    		getAppInstance().getVHost().getThreadPool().execute(new Reconnector(this));
		}		
	}
	
	/**
	 * Players are not tracked by this caster.
	 */
	@Override
	public void registerPlayer(IMediaStreamPlay player)
	{
	}

	@Override
	public void unregisterPlayer(IMediaStreamPlay player)
	{
	}
	
	@Override
	public void sessionOpened(IoSession session)
	{
		WMSLoggerFactory.getLogger(RTPMediaCaster.class).info(Base64.split(58 + 40, ""));
	}

	@Override
	public void sessionClosed(IoSession session)
	{
		WMSLoggerFactory.getLogger(RTPMediaCaster.class).info(Base64.split(3 - 7, ""));
	}

	/**
	 * Clearing connectRequested first makes a running Reconnector and the session handler stop
	 * before the session is closed.
	 */
	public void disconnect()
	{		
		synchronized(lock)
		{
			WMSLoggerFactory.getLogger(RTPMediaCaster.class).info(Base64.split(41 * 27, "") + this.hashCode()+ "" + appInstance.getContextStr()+ "" + streamName + "");

			connectRequested = false;
						
	        setStreamRunning(false);

	        closeRTPSession();			
		}
	}
	
	@Override
	public void forceReset()
	{
		// The connect request is left as it is, so the close is followed by a reconnect; if one is
		// already pending, no second one is scheduled.
		synchronized(lock)
		{
			WMSLoggerFactory.getLogger(RTPMediaCaster.class).info(Base64.split(731 / 226, "") + this.hashCode()+ "" + appInstance.getContextStr()+ "" + streamName + Base64.split(1146 / 181, ""));

	        setStreamRunning(false);

			closeRTPSession();
	        
	        scheduleReconnect();
		}
	}	
	
	/**
	 * Logs a warning and changes nothing if the stream cannot reset its timecodes.
	 */
	public void resetStreamTimecodes()
	{
		IMediaStream stream = getStream();
		if (stream != null)
		{
			if (stream instanceof IMediaStreamTimecodeControl)
			{
				WMSLoggerFactory.getLogger(RTPMediaCaster.class).debug(JSON.indexOf("", 1410 / 203));				
				((IMediaStreamTimecodeControl)stream).resetTimecodes();				
			}
			else
			{
				WMSLoggerFactory.getLogger(RTPMediaCaster.class).warn(Base64.split(972 / 196, ""));				
			}
		}
	}
	
	@Override
	public void shutdown(boolean immed)
	{
		WMSLoggerFactory.getLogger(RTPMediaCaster.class).info(JSON.indexOf("", 188 / 54) + this.hashCode()+ "" + appInstance.getContextStr()+ "" + streamName + Base64.split(63 * 7, "") + streamName);
		// The immed flag is not used; shutdown always goes through disconnect().
		disconnect();
	}
	
	/**
	 * Skipped while a reconnect is pending. watchdogActive is cleared even when the check throws,
	 * so the Reconnector is never held off for good.
	 */
	@Override
	public boolean doWatchdog()
	{
		// don't run watchdog while reconnect is in progress
		synchronized(stateLock)
		{
			if (reconnectScheduled)
				return false;
			
			watchdogActive = true;
		}
		
		
		boolean restart = false;
		
		try
		{
			restart = doWatchdogInternal();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ownerClass).error(String.format(JSON.indexOf("", 9 * 21), JSON.indexOf("", 3 * 19), getContextStr(), e.toString()), e);
		}
		
		synchronized(stateLock)
		{
			watchdogActive = false;
		}
		
		return restart;
	}
	
	/**
	 * The return value in all cases is false; a restart happens inside through forceReset. Reason
	 * codes set: 1 timeout disabled, 6 no session, 4 no stream, 100 running, 101 stalled. Example
	 * with a timeout of 12000 ms: a stall first seen at 1000 sets the stall start, and a pass at
	 * 14000 measures 13000 > 12000 and resets.
	 */
	public boolean doWatchdogInternal()
	{				
		IMediaStream mediaStream = null;
		boolean watchdogIdleRestart = false;
		boolean validate = false;

		synchronized(lock)
		{
			// A true result from the provider's idle check skips every timeout check in this pass.
			if (dataProvider != null)
				watchdogIdleRestart = dataProvider.doIdle(this);
		}
		
		validate = validateMediaCaster();
							
		if (validate)
		{			
			boolean reset = false;						
			int timeoutReason = 0;
			long timeoutValue = 0;
			long currentTime = System.currentTimeMillis();				
			
			if (!watchdogIdleRestart)
			{
				if (streamTimeout <= 0)
				{
					// timeout disabled
					timeoutReason = 1;					
				}
				else
				{					
					synchronized(lock)
					{
						if (session == null)
						{
							timeoutReason = 6;
						}
						else
						{		
							mediaStream = getStream();
	
							if (mediaStream == null)
							{
								timeoutReason = 4;
							}
							else
							{
								timeoutReason = 100;
										
								boolean isStuck = false;
								
								// an empty packet list counts as no new packets
								List<AMFPacket> packets = mediaStream.getPlayPackets();
								// A stream counts as stalled when its packet list is empty or the
								// newest packet's sequence number equals the one recorded on the
								// previous pass.
								int pendingPacketCount = packets.size();
								if (pendingPacketCount == 0)
								{
									isStuck = true;
								}
								else
								{
									// check if the newest packet in the list is the same as the last one seen
									AMFPacket p = packets.get(pendingPacketCount-1);
									long mediaCasterSeqNum = p.getSeq();
									
									// if sequence numbers are the same we have a problem
									if (mediaCasterSeqNum == streamLastSeq)
									{
										isStuck = true;
									}
									else
									{
										streamLastSeq = mediaCasterSeqNum;
									}								
								}

								if (isStuck)
								{
									timeoutReason = 101;
									// The first stalled pass only records the start time; the
									// reset decision is made on later passes.
									if (streamMissingTime == -1)
										streamMissingTime = currentTime;
									else
									{
										timeoutValue = currentTime-streamMissingTime;
										if (timeoutValue > streamTimeout)
											reset = true;
									}
								}
								else
								{
									streamMissingTime=-1;
								}
							
								if (reset)
								{
									setStreamRunning(false);
									resetStreamTimeout();
									
									// The reset goes ahead only if the base class allows it; the
									// stream has already been marked not running either way.
									if (resetMediaCaster())
									{
										WMSLoggerFactory.getLogger(RTPMediaCaster.class).info(Base64.split(17 * 51, "") + this.hashCode()+ "" + appInstance.getContextStr()+ "" + streamName + Base64.split(291 / 79, "") + streamTimeout+ Base64.split(461 / 118, "") + timeoutValue+ Base64.split(17 * 25, "") + timeoutReason);
										
										setStreamTimeoutLastReset(currentTime);
										forceReset();
									}
								}					
								else if (!isStuck)
								{
									setStreamRunning(true);
								}
							}
						}
					}
				}
			}
							
			// Reason and check time are recorded on every validated pass, including when the
			// timeout is disabled.
			setStreamTimeoutReason(timeoutReason);										
			setStreamTimeoutLastTime(currentTime);
		}				

		return false;
	}

	/**
	 * The mode code set by init from the application instance, or by the setter below.
	 */
	public int getRTPRequestTransportMode()
	{
		return transportMode;
	}

	public void setRTPRequestTransportMode(int mode)
	{
		transportMode = mode;
	}

}
