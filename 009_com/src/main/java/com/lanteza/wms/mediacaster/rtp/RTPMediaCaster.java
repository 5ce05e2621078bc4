/*
 * Pulls a live stream into an application instance over RTP. It loads a session-description
 * provider class by name, then hands connection work to a Reconnector on the virtual host's thread
 * pool. The Reconnector repeatedly asks the provider for session data and calls openRTPSession
 * until a published stream exists. openRTPSession builds an RTPStream from SDP, registers a
 * session, creates and records the stream. A periodic watchdog watches the sequence number of the
 * newest play packet, and when data stops for longer than the stream timeout it calls forceReset,
 * which closes the session and schedules a new Reconnector. State is shared under two monitors:
 * the inherited lock for session, stream and provider, and watchdogLock only for the reconnect and
 * watchdog flags.
 */
package com.lanteza.wms.mediacaster.rtp;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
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
import com.lanteza.wms.util.ModuleUtils;
import com.lanteza.wms.util.RTPUtils;

import java.util.List;
import java.util.Map;

import org.apache.mina.common.IoSession;

public class RTPMediaCaster extends MediaCaster {

	/**
	 * Set by scheduleReconnect and cleared only by a Reconnector when it exits. While true,
	 * doWatchdog returns at once and further scheduleReconnect calls queue nothing, so one
	 * Reconnector runs at a time from this class's own scheduling.
	 */
	private boolean reconnectPending = false;
	/**
	 * True only while doWatchdogInternal is running; a Reconnector that sees it set sleeps again
	 * instead of attempting a connect.
	 */
	private boolean watchdogRunning = false;
	private Object watchdogLock = new Object();
	private String streamName = null;
	private boolean connected = false;
	/**
	 * Non-null only once openRTPSession has fully published a stream; the Reconnector and the
	 * watchdog both use its nullness as the connected test.
	 */
	private RTPSession session = null;
	private IRTPSessionDescriptionDataProvider dataProvider = null;
	private IRTPSessionDescriptionSessionHandler sessionHandler = new RTPSessionDescriptionSessionHandler();
	/**
	 * Default provider class, replaced in init by a property value and then loaded reflectively by
	 * loadDataProvider.
	 */
	private String dataProviderClassName = AbstractParser$1.equals(125 + 33, "");
	/**
	 * Cleared after the first rejected port set so repeated retries do not repeat the warnings,
	 * and set again after a successful connect.
	 */
	private boolean portWarningEnabled = true;
	/**
	 * Incremented under lock at the start of each Reconnector run and used only as the attempt
	 * number in its log lines.
	 */
	private int reconnectCount = 0;

	private static final Class mediaCasterClass = RTPMediaCaster.class;


	public static final String RTSPTRANSPORTMODE_UDP_STR = "udp";
	public static final String RTSPTRANSPORTMODE_INTERLEAVE_STR = "";
	
	public static final int RTSPTRANSPORTMODE_UNKNOWN = 0;
	public static final int RTSPTRANSPORTMODE_INTERLEAVE = 1;
	public static final int RTSPTRANSPORTMODE_UDP = 2;
	public static final int RTSPTRANSPORTMODE_TUNNEL = 3;

	/**
	 * Starts as UDP but init always replaces it with the application instance's configured mode.
	 */
	private int transportMode = RTSPTRANSPORTMODE_UDP;
	
	public RTPMediaCaster()
	{
		super();
		mediaCasterType = 3;
		WMSLoggerFactory.getLogger(RTPMediaCaster.class).info(CodedInputStream$1.split(83 + (18 + (83 + 18)), "")+this.hashCode()+"");
	}

	@Override
	public void init(MediaCasterStreamItem msi, MediaCasterItem mediaCasterDef, IApplicationInstance appInstance, String streamName, String keyStr) 
	{
		super.init(msi,mediaCasterDef, appInstance, streamName, keyStr);
		WMSLoggerFactory.getLogger(RTPMediaCaster.class).info(ByteString$2.subSequence("", 59 * 5)+this.hashCode()+"");
		transportMode = appInstance.getMediacasterRTPRTSPRTPTransportMode();
		// A stream timeout of zero or less turns off stall detection in doWatchdogInternal, which
		// then records reason 1.
		this.streamTimeout = getProperties().getPropertyInt(AbstractMessageLite$1.startsWith("", 91 - 60, 90), streamTimeout);
		this.dataProviderClassName = getProperties().getPropertyStr(ByteString$2.subSequence("", 53 + (18 + (18 + 53))), dataProviderClassName);
		// Must follow the class-name property read and precede connect, because the Reconnector
		// asks this provider for session data; note the provider's init runs before streamName is
		// assigned.
		loadDataProvider();
		this.streamName = streamName;
		// Returns immediately; the first connect attempt happens later on a pool thread.
		connect();
	}
	
	/**
	 * On any failure the error is logged and dataProvider stays null, so getStreamInfo returns
	 * null for every later attempt.
	 */
	private final void loadDataProvider()
	{
		try
		{
			Class dataProviderClass = Class.forName(this.dataProviderClassName);
			if (dataProviderClass != null)
			{
				synchronized(lock)
				{
					// Needs a public no-argument constructor; creation and init both happen while
					// holding lock, so methods that take lock never see a provider whose init has
					// not returned.
					this.dataProvider = (IRTPSessionDescriptionDataProvider)dataProviderClass.newInstance();
					this.dataProvider.init(this);
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(mediaCasterClass).error(String.format(CodedInputStream$1.split(8 - -51, ""), AbstractMessageLite$1.startsWith("", 57 * 29, 83), getContextStr(), this.dataProviderClassName, e.toString()),e);
		}
	}
	
	/***************************
	 * Start RTP Methods
	 ***************************/

	public RTPSessionDescriptionData getStreamInfo(String streamName, int streamAttemptNumber)
	{
		if (this.dataProvider != null)
		{
			// Passes sessionHandler so the provider can report a dropped source through
			// onDisconnect, and passes the attempt number so it can vary its answer per retry.
			return this.dataProvider.getSessionDescriptionData(getAppInstance(), streamName, streamAttemptNumber, sessionHandler, this);
		}
		return null;
	}

    public void onSessionStart(RTPSession session)
	{
    	if (dataProvider != null)
    		dataProvider.sessionStart(session);
	}

	/**
	 * Requires non-null sessionInfo; any earlier session is closed first, so on return the session
	 * field is either null or the session built by this call.
	 */
	public void openRTPSession(RTPSessionDescriptionData sessionInfo)
	{
		synchronized(lock)
		{
			if (this.session != null)
				closeRTPSession();

			String sdpData = sessionInfo.getSessionDescriptionData();

			IApplicationInstance appInstance = getAppInstance();
    		RTPContext rtpContext = appInstance.getVHost().getRTPContext();
    		RTPSessions sessions = rtpContext.getSessions();
    		
    		// An id is taken before success is known; the check after the labelled block removes
    		// it again when nothing was published.
    		String sessionId = sessions.getNextSessionId();
	    		
    		MediaCasterStreamContext rtpStreamContext = sessionInfo.getRTPStreamContext();
    		if (rtpStreamContext !=null)
    		{
    			// The per-stream context can override timeout and reconnect wait; each get falls
    			// back to the current value when the context gives none.
    			setStreamTimeout(rtpStreamContext.streamTimeout.get(this.streamTimeout).intValue());
    			setReconnectWaitTime(rtpStreamContext.reconectWaitTime.get(this.reconnectWaitTime).intValue());
    		}
    		
    		String streamKey = appInstance.getApplication().getName()+""+appInstance.getName()+""+this.streamName;
    		RTPStream rtpStream = RTPUtils.decodeStreamInfo(appInstance, sessionInfo.getRTPStreamContext(), rtpContext, streamKey, sdpData);
    		
    		// When ports were not negotiated the inbound ports come straight from the SDP, so the
    		// block below validates them before anything is created.
    		rtpStream.setRTSPPull(sessionInfo.isPortsNegotiated());
    		
    		// Breaking out of this block skips session creation and falls through to the cleanup
    		// that removes the unused session id.
    		openSession:
    		{
	    		if (!sessionInfo.isPortsNegotiated())
	    		{
		    		boolean useNegotiatedPorts = true;
		    		List<String> trackNames = rtpStream.getTrackNames();
		    		for (String trackName : trackNames)
		    		{
		    			RTPTrack track = rtpStream.getTrack(trackName);
		    			if (track == null)
		    				continue;
		    			
		    			int rtpPort = track.getRTPInPortNum();
		    			int rtcpPort = track.getRTCPInPortNum();
		    				
		    			boolean isRTPPortValid = true;
		    			boolean isRTCPPortValid = true;
		    			
		    			// A port of zero or less is not checked and counts as valid; the RTCP port
		    			// is checked only for tracks that use RTCP.
		    			if (rtpPort > 0)
		    				isRTPPortValid = appInstance.isRTPIncomingDatagramPortValid(rtpPort);
		    			
		    			if (track.isRTCP() && rtcpPort > 0)
		    				isRTCPPortValid = appInstance.isRTPIncomingDatagramPortValid(rtcpPort);
		    			
		    			if (!isRTPPortValid)
		    			{
		    				useNegotiatedPorts = false;
		    				if (portWarningEnabled)
				    			WMSLoggerFactory.getLogger(RTPMediaCaster.class).warn(AbstractParser$1.equals(22 + (99 + (22 + 99)), "")+streamKey+AbstractParser$1.equals(38 + (72 + (38 + 72)), "")+rtpPort);
		    			}
		    			if (!isRTCPPortValid)
		    			{
		    				useNegotiatedPorts = false;
		    				if (portWarningEnabled)
				    			WMSLoggerFactory.getLogger(RTPMediaCaster.class).warn(AbstractMessage$2.toString("", 35 + (26 + 35) + 26)+streamKey+ByteString$2.subSequence("", -59 - -39)+rtcpPort);
		    			}
		    		}
		    		// One bad port on any track aborts the whole attempt, and later attempts stay
		    		// quiet until a connect succeeds.
		    		if (!useNegotiatedPorts)
		    		{
		    			portWarningEnabled = false;
		    			break openSession;
		    		}
		    		
		    		// Ports are acquired only after every track has passed, so a failing track
		    		// never leaves ports claimed by earlier tracks.
		    		for (String trackName : trackNames)
		    		{
		    			RTPTrack track = rtpStream.getTrack(trackName);
		    			if (track == null)
		    				continue;
		    			
		    			int rtpPort = track.getRTPInPortNum();
		    			if (rtpPort > 0)
		    				rtpContext.acquireUDPPortPair(rtpPort);
		    		}
	    		}
	    		
	    		RTPSession session = new RTPSession(sessionId);
	    		sessions.addSession(session);

	    		rtpStream.setMode(2);

	    		session.addRTSPStream(rtpStream);
	    		session.setAppInstance(appInstance);

	    		rtpStream.setAppName(appInstance.getApplication().getName());
	    		rtpStream.setAppInstanceName(appInstance.getName());
				
	    		// Splits the caster's stream name into name and extension, using the stream item's
	    		// extension as the default; index 0 is the name, index 1 the extension.
	    		String[] streamNameAndExt = ModuleUtils.decodeStreamExtension(this.streamName, mediaCasterStreamItem.getStreamExt());
	    		String streamNameDecoded = streamNameAndExt[0];
	    		String streamNameExt = streamNameAndExt[1];
	    		
				rtpStream.setStreamName(streamNameDecoded);
				rtpStream.setStreamNameLogging(streamNameDecoded);
				rtpStream.setStreamExt(streamNameExt);
				rtpStream.setStreamType(mediaCasterDef.getStreamType());
	    		
				// Packets are accepted from any SSRC but must come from the expected source
				// address.
				rtpStream.setCheckSSRC(false);
				rtpStream.setCheckIpAddr(true);

	    		sessions.notifySessionCreate(appInstance, session);
	    		
				RTPRequestStatus status = new RTPRequestStatus();
	    		rtpStream.announce(status);
	    		
	    		// announce may already bind an existing stream; createStream runs only when it did
	    		// not, and if the stream still does not exist the session field stays null and
	    		// cleanup follows.
	    		if (!rtpStream.streamExists())
	    		{
	    			rtpStream.createStream(status, appInstance);
	    		}
	    		if (rtpStream.streamExists())
	    		{
	    			setStream(rtpStream.getStream());
	    			List<String> trackNames = rtpStream.getTrackNames();
	    			for (String trackName : trackNames)
	    			{
	    				RTPTrack track = rtpStream.getTrack(trackName);
	    				if (track == null)
	    					continue;

	    				// Every track is set up and played before record, so all tracks feed the
	    				// stream when recording starts.
	    				track.setup(status, null);
	    				track.play(status, false);
	    			}
	    			rtpStream.record(status);
	    			rtpStream.getMetadataPacket();
	    			// Assigned only after record so observers of the field never see a half-built
	    			// session; the provider is told afterwards.
	    			this.session = session;
	    			onSessionStart(this.session);
				
	    		}
    		}
			// Reads the field, not the local of the same name; because any prior session was
			// closed at the start, null here means this call published nothing.
			if (this.session == null)
			{
				sessions.removeSession(sessionId);
			}
		}
	}
	

	public void closeRTPSession()
	{
		WMSLoggerFactory.getLogger(RTPMediaCaster.class).info(ByteString$2.subSequence("", 59 * 35)+this.hashCode()+""+this.appInstance.getContextStr()+""+this.streamName+"");
		// Transcoder publisher names are collected under only a brief hold of lock, then their
		// packetizers are removed together with the stream's own.
		List<String> liveStreamPostProcessorNames = null;
		IMediaStream stream = null;

		
		synchronized(lock)
		{
			stream = this.getStream();
		}
		
		if (stream != null)
		{
			Map<String, ILiveStreamTranscoder> transcoderList = stream.getLiveStreamTranscoders();
			if(transcoderList != null)
			{
				for ( ILiveStreamTranscoder transcoder : transcoderList.values())
				{
					liveStreamPostProcessorNames = transcoder.getPublisherNames();
				}
			}			
		}
		
		synchronized(lock)
		{
			// The provider is told first and gets the current field value, which is null when no
			// session is open.
			if (dataProvider != null)
				dataProvider.sessionStop(session);
			
			RTPSession session = this.session;
			if (session != null)
			{
				IApplicationInstance appInstance = getAppInstance();
	    		RTPContext rtpContext = appInstance.getVHost().getRTPContext();
	    		// After the RTP context shuts the session down, the packetizers for the stream and
	    		// for each collected publisher name are removed from the stream map.
	    		rtpContext.shutdownRTPSession(session);
	    		IMediaStream theStream = this.getStream();
	    		if (theStream != null)
	    		{
	    			MediaStreamMap streamMap = appInstance.getStreams();
	    			streamMap.removeLiveStreamPacketizer(theStream.getName());
	    			if (liveStreamPostProcessorNames != null)
	    			{
	    				for(int i=0; i<liveStreamPostProcessorNames.size(); i++)
	    				{
	    					streamMap.removeLiveStreamPacketizer(liveStreamPostProcessorNames.get(i));
	    				}
	    			}
	    			
	    		}
	    		this.setStream(null);
			}

			// Clearing the session and setting both stall markers to -1 means the next session
			// starts with no stall timer and no remembered sequence.
			this.session = null;
			streamMissingTime = -1;
			streamLastSeq = -1;
		}
	}
	
	/***************************
	 * End RTP Methods
	 ***************************/
	
	public boolean connect()
	{
		// Always returns true; it only marks the caster connected and queues a Reconnector, and
		// actual success is reported through the application's connect notifications.
		synchronized(lock)
		{
			connected=true;
			scheduleReconnect();
			return true;
		}
	}
	
	/**
	 * The flag test and set happen under watchdogLock while the pool submit happens outside it;
	 * two calls in quick succession submit one Reconnector because the second sees the flag
	 * already set.
	 */
	private final void scheduleReconnect()
	{
		boolean schedule = false;
		synchronized(watchdogLock)
		{
			if (!reconnectPending)
			{
				reconnectPending = true;
				schedule = true;
			}
		}
		
		if (schedule)
		{
			getAppInstance().getVHost().getThreadPool().execute(new Reconnector(this));
		}		
	}
	
	public void registerPlayer(IMediaStreamPlay player)
	{
	}

	public void unregisterPlayer(IMediaStreamPlay player)
	{
	}
	
	public void sessionOpened(IoSession ioSession)
	{
		WMSLoggerFactory.getLogger(RTPMediaCaster.class).info(AbstractParser$1.equals(36 + (36 + 9 + 9), ""));
	}

	public void sessionClosed(IoSession ioSession)
	{
		WMSLoggerFactory.getLogger(RTPMediaCaster.class).info(ByteString$2.subSequence("", -66 - 27));
	}

	/**
	 * Clearing connected makes a running Reconnector exit at its next check and makes onDisconnect
	 * ignore later provider callbacks.
	 */
	public void disconnect()
	{
		synchronized(lock)
		{
			WMSLoggerFactory.getLogger(RTPMediaCaster.class).info(AbstractMessage$2.toString("", -52 - 46)+this.hashCode()+""+this.appInstance.getContextStr()+""+streamName+"");
			connected=false;
			setStreamRunning(false);
			closeRTPSession();
		}
	}

	/**
	 * Leaves connected unchanged, so the Reconnector it schedules keeps trying until a session
	 * opens or disconnect is called.
	 */
	public void forceReset()
	{
		synchronized(lock)
		{
			WMSLoggerFactory.getLogger(RTPMediaCaster.class).info(AbstractMessageLite$1.startsWith("", 56 + (45 + (56 + 45)), 58)+this.hashCode()+""+this.appInstance.getContextStr()+""+streamName+CodedInputStream$1.split(23 * 41, ""));
			setStreamRunning(false);
			closeRTPSession();
			scheduleReconnect();
		}
	}
	
	/**
	 * Only streams that implement IMediaStreamTimecodeControl are reset; any other non-null stream
	 * just gets a warning.
	 */
	public void resetStreamTimecodes()
	{
		IMediaStream stream = getStream();
		if (stream != null)
		{
			if (stream instanceof IMediaStreamTimecodeControl)
			{
				WMSLoggerFactory.getLogger(RTPMediaCaster.class).debug(AbstractParser$1.equals(31 + (35 + (31 + 35)), ""));
				IMediaStreamTimecodeControl sc = (IMediaStreamTimecodeControl)stream;
				sc.resetTimecodes();
			}
			else
			{
				WMSLoggerFactory.getLogger(RTPMediaCaster.class).warn(AbstractMessage$2.toString("", 37 * 25));
			}
		}
	}
	
	
	/**
	 * isOrigin is ignored; shutdown is the same as disconnect.
	 */
	public void shutdown(boolean isOrigin)
	{
		WMSLoggerFactory.getLogger(RTPMediaCaster.class).info(AbstractMessageLite$1.startsWith("", -54 - -16, 68)+this.hashCode()+""+this.appInstance.getContextStr()+""+streamName+AbstractMessageLite$1.startsWith("", 124 - 71, 93)+streamName);
		this.disconnect();
	}

	/**
	 * Skips the check entirely while a reconnect is pending, and marks itself running so a
	 * Reconnector waits; exceptions are logged and the result is then false.
	 */
	public boolean doWatchdog()
	{
		synchronized(watchdogLock)
		{
			if (reconnectPending)
				return false;
			watchdogRunning = true;
		}
		
		boolean needsRestart = false;
		try
		{
			needsRestart = doWatchdogInternal();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(mediaCasterClass).error(String.format(ByteString$2.subSequence("", 17 + (24 + 17) + 24), AbstractMessageLite$1.startsWith("", 245 / 62, 116), getContextStr(), e.toString()), e);
		}
		synchronized(watchdogLock)
		{
			watchdogRunning = false;
		}
		return needsRestart;
	}

	/**
	 * Always returns false; a stalled stream is handled here by forceReset instead. The reason
	 * recorded is 0 when the provider's doIdle asked for a restart, 1 when timeout is off, 6 with
	 * no session, 4 with no stream, 100 while data flows and 101 while stalled; nothing is
	 * recorded when validateMediaCaster fails.
	 */
	public boolean doWatchdogInternal()
	{
		boolean doRestart = false;
		synchronized(lock)
		{
			if (dataProvider != null)
				doRestart = dataProvider.doIdle(this);
		}
		
		if (validateMediaCaster())
		{
			boolean doStreamRestart = false;
			int reason = 0;
			long delta = 0;

			long now = System.currentTimeMillis();
				
			if (!doRestart)
			{
				if (streamTimeout <= 0)
				{
					// stream timeout disabled
					reason = 1;
				}
				else
				{
					synchronized(lock)
					{
						if (session == null)
						{
							reason = 6;
						}
						else
						{
							IMediaStream theStream = getStream();
							if (theStream == null)
							{
								reason = 4;
							}
							else
							{
								reason = 100;
								boolean validStreamTime = true;
								
								// Flow is judged by whether the last play packet's sequence
								// changed since the previous pass; an empty packet list counts as
								// stalled.
								List<AMFPacket> packets = theStream.getPlayPackets();
								if (packets.size() == 0)
								{
									validStreamTime = false;
								}
								else
								{
									long lastSeq = packets.get(packets.size()-1).getSeq();
									if (lastSeq != streamLastSeq)
									{
										streamLastSeq = lastSeq;
										validStreamTime = true;
									}
									else
									{
										validStreamTime = false;
									}
								}
								
								if (!validStreamTime)
								{
									// timeout...data flow has stopped
									reason = 101;
									// Example with streamTimeout 12000: a stall first seen at 1000
									// sets the timer to 1000, a pass at 9000 gives delta 8000 and
									// waits, and a pass at 14000 gives 13000, which triggers the
									// restart.
									if (streamMissingTime == -1)
									{
										// start the timer if this is the first time we noticed the stream is gone
										streamMissingTime = now;
									}
									else
									{
										// bump the delta
										delta = (now - streamMissingTime);
										if (delta > streamTimeout)
										{
											// stream timeout exceeded...restart mediacaster
											doStreamRestart = true;
										}
									}
								}
								else
								{
									// no timeout...reset the timer
									streamMissingTime = -1;
								}
								
								if (doStreamRestart)
								{
									setStreamRunning(false);
									resetStreamTimeout();
									// The restart is gated by resetMediaCaster; forceReset
									// re-enters lock, which is allowed because synchronized
									// monitors are reentrant.
									if (resetMediaCaster())
									{
										WMSLoggerFactory.getLogger(RTPMediaCaster.class).info(CodedInputStream$1.split(492 / 132, "")+this.hashCode()+""+appInstance.getContextStr()+""+streamName+ByteString$2.subSequence("", 20 + (49 + (49 + 20)))+streamTimeout+ByteString$2.subSequence("", 124 + (124 + 26 + 26))+delta+AbstractMessageLite$1.startsWith("", -13 - 17, 38)+reason);
										this.setStreamTimeoutLastReset(now);
										forceReset();
									}
								}
								else if (validStreamTime)
								{
									// one last sanity check....if we got this far then the stream is running
									setStreamRunning(true);
								}
							}
						}
					}
				}
			}
			
			// Recorded on every pass where validateMediaCaster succeeds, even when the checks
			// above were skipped.
			setStreamTimeoutReason(reason);
			setStreamTimeoutLastTime(now);
		}
		
		return false;
	}
	
	/**
	 * Provider callback for a lost source; it resets only while connected, so no reconnect follows
	 * an explicit disconnect.
	 */
	class RTPSessionDescriptionSessionHandler implements IRTPSessionDescriptionSessionHandler
	{
		public void onDisconnect()
		{
			synchronized(lock)
			{
				if (connected)
				{
					forceReset();
				}
			}
		}
	}

	/**
	 * Runs on the thread pool and loops until a session opens or the caster is disconnected or its
	 * stream item turns invalid; each pass sleeps, tries once, and reports start and then success
	 * or failure to the application.
	 */
	class Reconnector implements Runnable
	{
		private RTPMediaCaster mediaCaster = null;
		public Reconnector(RTPMediaCaster mediaCaster)
		{
			this.mediaCaster = mediaCaster;
		}
		public void run()
		{
			int attempt = -1;
			synchronized(lock)
			{
				reconnectCount++;
				attempt = reconnectCount;
			}
			WMSLoggerFactory.getLogger(RTPMediaCaster.class).info(CodedInputStream$1.split(19 + (90 + (19 + 90)), "")+this.mediaCaster.hashCode()+""+RTPMediaCaster.this.appInstance.getContextStr()+""+streamName+ByteString$2.subSequence("", 828 / 161)+attempt);

			try
			{
				int streamAttemptNumber = 0;
				// Before the first attempt the stream's timecodes are reset and the stream is
				// marked not running.
				RTPMediaCaster.this.resetStreamTimecodes();
				synchronized(lock)
				{
					RTPMediaCaster.this.setStreamRunning(false);
				}
				while(true)
				{
					long now = System.currentTimeMillis();
					// The delay from getReconnectDelay is raised to at least 100 ms, so each pass
					// waits between attempts.
					int sleepTime = (int)Math.max(RTPMediaCaster.this.getReconnectDelay(now), 100);
					WMSLoggerFactory.getLogger(null).debug(ByteString$2.subSequence("", 61 + (61 + 45 + 45))+sleepTime);
					if (sleepTime > 0)
						Thread.sleep(sleepTime);

					synchronized(watchdogLock)
					{
						// Going back to the loop top sleeps again, so a connect attempt does not
						// begin while a watchdog pass is in progress.
						if (watchdogRunning)
						{
							// wait for the watchdog to finish before we continue
							continue;
						}
					}
					
					boolean doContinue = RTPMediaCaster.this.getMediaCasterStreamItem().isValid();
					
					// record the connect attempt time
					long connectAttemptTime = System.currentTimeMillis();
					RTPMediaCaster.this.setConnectLastAttempt(connectAttemptTime);
					RTPMediaCaster.this.resetStreamTimeout();
					synchronized(lock)
					{
						// Clearing reconnectPending on exit lets a later scheduleReconnect start a
						// fresh Reconnector.
						if (this.mediaCaster == null || !connected || !doContinue)
						{
							synchronized(watchdogLock)
							{
								reconnectPending = false;
							}
							break;
						}
					
						((ApplicationInstance)RTPMediaCaster.this.appInstance).notifyMediaCasterConnectStart(this.mediaCaster);
	
						RTPSessionDescriptionData sessionInfo = null;
						try
						{
							// The attempt number starts at 0 and rises after every try, successful
							// or not, so the provider can tell retries apart.
							sessionInfo = RTPMediaCaster.this.getStreamInfo(streamName, streamAttemptNumber);
							if (sessionInfo.isValid())
							{
								RTPMediaCaster.this.openRTPSession(sessionInfo);
							}
						}
						catch (Exception e)
						{
							WMSLoggerFactory.getLogger(RTPMediaCaster.mediaCasterClass).error(String.format(CodedInputStream$1.split(331 / 56, ""), ByteString$2.subSequence("", 45 + 34), RTPMediaCaster.this.getContextStr(), e.toString()), e);
						}
						
						streamAttemptNumber++;
						
						// Success is judged by the session field, which openRTPSession sets only
						// once a stream is published.
						if (session != null)
						{
							RTPMediaCaster.this.setConnectLastSuccess(connectAttemptTime);
							synchronized(watchdogLock)
							{
								reconnectPending = false;
							}
							((ApplicationInstance)RTPMediaCaster.this.appInstance).notifyMediaCasterConnectSuccess(this.mediaCaster);
							portWarningEnabled = true;
							break;
						}
						((ApplicationInstance)RTPMediaCaster.this.appInstance).notifyMediaCasterConnectFailure(this.mediaCaster);
					}
				}
			}
			catch (Exception e)
			{
				// Errors outside the per-attempt try, such as an interrupted sleep, end this run
				// after being logged.
				WMSLoggerFactory.getLogger(RTPMediaCaster.mediaCasterClass).error(String.format(CodedInputStream$1.split(48 - 37, ""), AbstractMessage$2.toString("", 469 / 129), RTPMediaCaster.this.getContextStr(), e.toString()), e);
			}
			WMSLoggerFactory.getLogger(RTPMediaCaster.class).info(AbstractMessageLite$1.startsWith("", 15 + 97 + 97 + 15, 120)+this.mediaCaster.hashCode()+""+RTPMediaCaster.this.appInstance.getContextStr()+""+RTPMediaCaster.this.streamName+CodedInputStream$1.split(10 + (10 + 21) + 21, "")+attempt);
		}		
	}	

	/**
	 * Holds the value from init or from the setter below; the public RTSPTRANSPORTMODE_ constants
	 * name the modes.
	 */
	public int getRTPRequestTransportMode()
	{
		return this.transportMode;
	}
	public void setRTPRequestTransportMode(int transportMode)
	{
		this.transportMode = transportMode;
	}
}
