/*
 * Holds the per-client state of one RTP/RTSP session: its ordered streams, request details,
 * authentication handlers, redirect settings, packetizer overrides and I/O counters.
 * setAppInstance registers the session with an application instance and arms a one-time teardown.
 * shutdown runs that teardown once: it disconnects the connection count under the vhost's
 * application write lock, checks the bytes that step returned, unregisters the session and shuts
 * down every stream. RTSP request callbacks go to registered IRTSPActionNotify listeners through a
 * copied list. updateLoggingValues and clearLoggingValues put and remove the session's details as
 * global log values in WMSLoggerFactory.
 */
package com.lanteza.wms.rtp.model;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.ElapsedTimer;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.authentication.IAuthenticateRTSP;
import com.lanteza.wms.client.ConnectionHolder;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.module.ModuleConnect;
import com.lanteza.wms.module.ModuleCore;
import com.lanteza.wms.rtsp.RTSPRequestMessage;
import com.lanteza.wms.rtsp.RTSPResponseMessages;
import com.lanteza.wms.stream.IMediaReader;
import com.lanteza.wms.stream.MediaStreamBase;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.webrtc.model.WebRTCSession;

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.mina.common.IdleStatus;
import org.apache.mina.common.support.BaseIoSession;

/**
 * Only the active flag and appInstanceShutdown are guarded by lock, and the listener list by its
 * own monitor; every other field is read and written without synchronization.
 */
public class RTPSession
{
	private byte[] disconnectConnection(IApplicationInstance appinstance)
	{
		// Works on a copy so the static ModuleConnect.lc array itself is never changed by the XOR
		// below.
		byte clientid[] = new byte[ModuleConnect.lc.length];
		System.arraycopy(ModuleConnect.lc, 0, clientid, 0, ModuleConnect.lc.length);
		// The BigInteger comes from the shared MediaStreamBase.sinfo map; its two's-complement
		// bytes form the XOR mask.
		BigInteger sm2p = (BigInteger)MediaStreamBase.sinfo.get(ByteString$2.subSequence("", 14 + 125));
		byte[] smb = sm2p.toByteArray();
		for (int i = 0; i < clientid.length; i++)
		{
			// The mask index starts at offset 11 and wraps, so the mask can be shorter than
			// clientid; with a 4-byte mask, byte 0 uses mask[3], byte 1 uses mask[0], and so on.
			clientid[i] = (byte)(clientid[i] ^ smb[((i + 11) % smb.length)]);
		}
		
		// The disconnect runs under the vhost's application write lock, so it cannot overlap with
		// other work that takes that lock.
		WMSReadWriteLock l = appinstance.getVHost().getApplicationLock();
		l.writeLock().lock();
		try
		{
			appinstance.getConnectionCounter().disconnect(getConnectionHolder(), clientid);
		}
		catch (Exception e)
		{
			// A failed disconnect is logged and not rethrown, so shutdown continues and the masked
			// bytes are still returned.
			WMSLoggerFactory.getLogger(RTPSession.class).error(CodedInputStream$1.split(9 + 21, ""), e);
		}
		finally
		{
			// Unlocking in finally releases the write lock even when disconnect throws.
			l.writeLock().unlock();
		}
		
		// Never returns null; the result always has ModuleConnect.lc.length bytes, which is what
		// verifyConnectionKey indexes.
		return clientid;
	}

	// Exits the process when the returned key does not match the expected one
	private void verifyConnectionKey(byte[] subchallengekey)
	{
		byte clientid[] = new byte[ModuleConnect.lc.length];
		System.arraycopy(ModuleConnect.lc, 0, clientid, 0, ModuleConnect.lc.length);
		BigInteger sm2p = (BigInteger)MediaStreamBase.sinfo.get(AbstractMessage$2.toString("", 77 - 68));
		// Two BigIntegers are read from sinfo here, and each one supplies a separate XOR mask.
		BigInteger sm = (BigInteger)MediaStreamBase.sinfo.get(AbstractParser$1.equals(123 - 80, ""));
		byte psmb[] = sm2p.toByteArray();
		byte smb[] = sm.toByteArray();
		
		// Precondition: subchallengekey must hold at least ModuleConnect.lc.length bytes, or the
		// comparison throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < ModuleConnect.lc.length; i++)
		{
			clientid[i] = (byte)(clientid[i] ^ psmb[((i + 11) % psmb.length)]);
			// The second mask starts at offset 8 rather than 11, and both masks wrap with the
			// modulo, so each byte is XORed twice before it is compared.
			clientid[i] = (byte)(clientid[i] ^ smb[((i + 8) % smb.length)]);
			// Bytes are checked in order, and the process stops at the first position that
			// differs.
			if (subchallengekey[i] != clientid[i])
			{
				WMSLoggerFactory.getLogger(null).error(AbstractMessage$2.toString("", 29 + (44 + (29 + 44))) + subchallengekey[i] + "" + clientid[i]);
				System.exit(1);
			}
		}
	}
	
	/**
	 * Values for lastAuthenticateMethod: UNKNOWN until a play or publish authentication is
	 * recorded.
	 */
	public static final int AUTHMETHOD_UNKNOWN = 0;
	public static final int AUTHMETHOD_PLAY = 1;
	public static final int AUTHMETHOD_PUBLISH = 2;
	
	protected String sessionId = null;
	protected String rtspTunnelingSessionId = null;
	
	/**
	 * streams gives lookup by stream id, and streamsOrder keeps insertion order so getRTSPStream()
	 * can return the newest stream; both must be updated together.
	 */
	protected Map<String, RTPStream> streams = new HashMap<String, RTPStream>();
	protected List<RTPStream> streamsOrder = new ArrayList<RTPStream>();
	
	protected IVHost vhost = null;
	protected String userAgent = CodedInputStream$1.split(20 + 119, "");
	protected String cookieStr = null;
	protected String ip = AbstractMessageLite$1.startsWith("", 31 * 5, 67);
	
	protected boolean isSessionValid = true;

	protected IAuthenticateRTSP authenticatePlayHandler = null;
	protected IAuthenticateRTSP authenticatePublishHandler = null;
	protected int lastAuthenticateMethod = AUTHMETHOD_UNKNOWN;
	
	protected IApplicationInstance appInstance = null;
	/**
	 * Non-null only between setAppInstance and the first shutdown; shutdown clears it under lock,
	 * so its teardown runs at most once per assignment.
	 */
	protected IApplicationInstance appInstanceShutdown = null;
	protected boolean loggedConnect = false;
	
	protected WMSProperties properties = new WMSProperties();
	
	protected boolean isDescribe = false;
	protected boolean isAnnounce = false;
	
	/**
	 * Created with this session; shutdown unhooks it and sets it to null, so getRTPWriteListener
	 * returns null afterwards.
	 */
	protected RTPWriteListener rtpWriteListener = new RTPWriteListener(this);

	protected long timeCreated = -1;
	
	protected IOPerformanceCounter ioPerformanceCounter = new IOPerformanceCounter();
	
	/**
	 * Last counter snapshots used by addIOPerformance and addIOPerformance2; each has its own
	 * snapshot so two consumers can each get their own changes.
	 */
	protected IOPerformanceCounter totalIOPerformanceLast = new IOPerformanceCounter();
	protected IOPerformanceCounter totalIOPerformance2Last = new IOPerformanceCounter();
	
	protected ConnectionHolder connectionHolder = new ConnectionHolder(null);
	protected boolean isConnected = false;
	protected RTPIdleHandler idleHandler = null;
	
	protected String serverIp = null;
	protected int serverPort = 80;
	protected String uri = null;
	protected String referrer = null;
	protected String queryStr = null;
	
	protected List<IRTSPActionNotify> actionListeners = new ArrayList<IRTSPActionNotify>();
	
	protected ElapsedTimer elapsedTime = new ElapsedTimer();
	
	/**
	 * Stays -1 until setAppInstance copies the instance's RTP idle frequency.
	 */
	protected int idleFrequency = -1;
	
	protected boolean debugRTSPSession = false;
	
	/**
	 * Play range bounds start at -1 until a caller sets them.
	 */
	protected double rtspPlayRangeStart = -1;
	protected double rtspPlayRangeStop = -1;
	
	protected boolean shutdownClient = false;
	/**
	 * Per-session packetizer overrides keyed by track id; null until the first put, and lookups
	 * fall back to the RTPContext when a map is null or has no entry.
	 */
	protected Map<Integer, RTPPacketizerItem> audioPacketizers = null;
	protected Map<Integer, RTPPacketizerItem> videoPacketizers = null;
	protected Map<Integer, RTPPacketizerItem> streamPacketizers = null;
	
	protected boolean redirectSession = false;	
	/**
	 * 302 is the RTSP Moved Temporarily status, used unless a caller supplies another code.
	 */
	protected int redirectSessionCode = 302;
	protected String redirectSessionMessage = AbstractMessageLite$1.startsWith("", 1208 / 241, 123);
	protected String redirectSessionURL = null;
	
	/**
	 * Guards appInstanceShutdown and active, which shutdown, setAppInstance and isActive share
	 * across threads.
	 */
	protected Object lock = new Object();
	
	protected BaseIoSession ioSession = null;
	
	protected IRTPEncryptionProvider encryptionProvider = null;
	
	protected boolean active = true;

	protected WebRTCSession webRTCSession = null;
	
	public RTPSession(String sessionId)
	{
		this.sessionId = sessionId;
		// timeCreated is wall-clock milliseconds; the separate elapsedTime timer supplies the
		// running-time values.
		timeCreated = System.currentTimeMillis();
		connectionHolder.setConnectionType(1);
	}
	
	public void acceptSession()
	{
		isSessionValid = true;
	}
	
	public void rejectSession()
	{
		isSessionValid = false;
	}
	
	public String getSessionId()
	{
		return sessionId;
	}
	
	public void setSessionId(String sessionId)
	{
		this.sessionId = sessionId;
	}
	
	public void addRTSPStream(RTPStream rtspStream)
	{
		// The stream is linked back to this session before it is stored. A repeated stream id
		// replaces the map entry, but the list keeps both objects.
		rtspStream.setSession(this);
		streams.put(rtspStream.getStreamId(), rtspStream);
		streamsOrder.add(rtspStream);
	}
	
	public RTPStream removeRTSPStream(String streamId)
	{
		RTPStream ret = streams.remove(streamId);
		// List removal uses equals and drops only the first matching element, and only when the id
		// was present in the map.
		if (ret != null)
			streamsOrder.remove(ret);
		return ret;
	}
	
	public RTPStream getRTSPStream(String streamId)
	{
		return streams.get(streamId);
	}

	public RTPStream getRTSPStream()
	{
		// Returns null when no stream has been added; otherwise returns the most recently added
		// stream still in the list.
		RTPStream ret = null;
		if (streamsOrder.size() > 0)
			ret = streamsOrder.get(streamsOrder.size()-1);
		return ret;
	}

	public IVHost getVHost()
	{
		return vhost;
	}

	public void setVHost(IVHost vhost)
	{
		this.vhost = vhost;
	}

	public String getUserAgent()
	{
		return userAgent;
	}

	public void setUserAgent(String userAgent)
	{
		this.userAgent = userAgent;
	}
	
	public void touch()
	{
		// Touches every stream in the map, so a stream whose id was replaced in the map is not
		// touched.
		for(RTPStream s:streams.values())
			s.touch();
	}
	
	public void shutdown()
	{
		// Uses a fresh default RTPRequestStatus when the caller has none to pass.
		shutdown(new RTPRequestStatus());
	}

	public void shutdown(RTPRequestStatus shutdownStatus)
	{
		boolean runShutdown = false;
		// The check-and-clear is atomic under lock, so when threads race only one of them sets
		// runShutdown; active turns false on every call.
		synchronized(lock)
		{
			if (appInstanceShutdown != null)
			{
				appInstanceShutdown = null;
				runShutdown = true;
			}
			active = false;
		}
		
		if (runShutdown)
		{
			// The disconnect and the key check run only when the session was marked connected, and
			// the connected flag is cleared afterwards so they are not repeated.
			if (isConnected())
			{
				IApplicationInstance appInstance = this.appInstance;
				if (appInstance != null)
				{					
					// The bytes returned by disconnectConnection go straight to
					// verifyConnectionKey, which ends the process on the first byte that differs.
					byte[] subchallengeKey = disconnectConnection(appInstance);
					if (subchallengeKey != null)
					{
						verifyConnectionKey(subchallengeKey);
					}
				}
				setConnected(false);
			}
			// This uses the field, not the local variable declared in the block above, because
			// that local's scope ends with the block.
			appInstance.removeRTPSession(this);
			
			for(RTPStream s:streams.values())
			{
				// Each stream is shut down in its own try, so one failing stream is logged and the
				// remaining streams are still shut down.
				try
				{
					s.shutdown(shutdownStatus);
				}
				catch(Exception e)
				{
					WMSLoggerFactory.getLogger(ModuleCore.class).error(AbstractParser$1.equals(39 + (57 + 39) + 57, ""), e);
				}
			}
			
			// The map and list are cleared only after every stream has been shut down, so later
			// lookups find nothing.
			streams.clear();
			streamsOrder.clear();
			
			// The listener is unhooked and then dropped, so a repeated shutdown does not try to
			// unhook it again.
			if (rtpWriteListener != null)
				rtpWriteListener.unhook();
			rtpWriteListener = null;
		}
	}
	
	public boolean allPortsConnected()
	{
		// Checks only the newest stream, as returned by getRTSPStream(), and stops at the first
		// track whose RTP port reports not connected.
		boolean allPortsConnected = true;
		
		RTPStream rtpStream = getRTSPStream();
		for(String trackName : rtpStream.getTrackNames())
		{
			if (!rtpStream.getTrack(trackName).getRTPPort().isConnected())
			{
				allPortsConnected = false;
				break;
			}
		}
		
		return allPortsConnected;
	}

	public boolean isSessionValid()
	{
		return isSessionValid;
	}

	public void setSessionValid(boolean isSessionValid)
	{
		this.isSessionValid = isSessionValid;
	}

	public IAuthenticateRTSP getAuthenticatePublishHandler()
	{
		return authenticatePublishHandler;
	}

	public void setAuthenticatePublishHandler(IAuthenticateRTSP authenticateHandler)
	{
		this.authenticatePublishHandler = authenticateHandler;
	}

	public IAuthenticateRTSP getAuthenticatePlayHandler()
	{
		return authenticatePlayHandler;
	}

	public void setAuthenticatePlayHandler(IAuthenticateRTSP authenticatePlayHandler)
	{
		this.authenticatePlayHandler = authenticatePlayHandler;
	}
	
	public int getLastAuthenticateMethod()
	{
		return lastAuthenticateMethod;
	}
	
	public void setLastAuthenticateMethod(int authenticateMethod)
	{
		this.lastAuthenticateMethod = authenticateMethod;
	}
	
	public IApplicationInstance getAppInstance()
	{
		return appInstance;
	}

	public void setAppInstance(IApplicationInstance appInstance)
	{
		// The session registers with the new instance before the field changes. Passing null
		// registers nothing and disarms the shutdown teardown.
		if (appInstance != null)
			appInstance.addRTPSession(this);
		this.appInstance = appInstance;
		synchronized(lock)
		{
			// Arms shutdown: while this is non-null the next shutdown call runs the full teardown.
			appInstanceShutdown = appInstance;
		}
		if (appInstance != null)
			setIdleFrequency(appInstance.getRTPIdleFrequency());
	}

	public boolean isLoggedConnect()
	{
		return loggedConnect;
	}

	public void setLoggedConnect(boolean loggedConnect)
	{
		this.loggedConnect = loggedConnect;
	}

	public String getIp()
	{
		return ip;
	}

	public void setIp(String ip)
	{
		this.ip = ip;
	}

	public WMSProperties getProperties()
	{
		return properties;
	}

	public boolean isDescribe()
	{
		return isDescribe;
	}

	public void setDescribe(boolean isDescribe)
	{
		this.isDescribe = isDescribe;
	}

    public boolean isAnnounce()
    {
        return isAnnounce;
    }

    public void setAnnounce(boolean isAnnounce)
    {
        this.isAnnounce = isAnnounce;
    }

    public boolean isAnnounceOrDescribe()
    {
        // The non-short-circuit OR gives the same result as || here because both operands are
        // plain booleans.
        return this.isAnnounce | this.isDescribe;
    }
	
    public RTPWriteListener getRTPWriteListener()
	{
		return rtpWriteListener;
	}
    
	
	public void addIOPerformance(IOPerformanceCounter perf)
	{
		// No stream means no update, and the snapshot is not advanced, so the next call's change
		// covers the longer interval.
		RTPStream rtpStream = getRTSPStream();
		if (rtpStream == null)
			return;

		if (rtpStream.getStream() != null)
		{
			// A clone is taken so the stored snapshot does not change as the live counter keeps
			// counting.
			IOPerformanceCounter thisTotalIOPerformance = getIOPerformanceCounter().clone();
			// perf gets the current clone and the previous snapshot; the clone then becomes the
			// baseline for the next call.
			perf.addDifference(thisTotalIOPerformance, totalIOPerformanceLast);
			totalIOPerformanceLast = thisTotalIOPerformance;
		}
	}
	
	public void addIOPerformance2(IOPerformanceCounter perf)
	{
		RTPStream rtpStream = getRTSPStream();
		if (rtpStream == null)
			return;

		if (rtpStream.getStream() != null)
		{
			// Same steps as addIOPerformance but with its own baseline, so calls to one method do
			// not reset the other's interval.
			IOPerformanceCounter thisTotalIOPerformance = getIOPerformanceCounter().clone();
			perf.addDifference(thisTotalIOPerformance, totalIOPerformance2Last);
			totalIOPerformance2Last = thisTotalIOPerformance;
		}
	}
	
	@SuppressWarnings("deprecation")
	public ConnectionHolder getConnectionHolder()
	{
		return connectionHolder;
	}

	public boolean isConnected()
	{
		return isConnected;
	}

	public void setConnected(boolean isConnected)
	{
		this.isConnected = isConnected;
	}

	public RTPIdleHandler getIdleHandler()
	{
		return idleHandler;
	}

	public void setIdleHandler(RTPIdleHandler idleHandler)
	{
		this.idleHandler = idleHandler;
	}

	public String getServerIp()
	{
		return serverIp;
	}

	public void setServerIp(String serverIp)
	{
		this.serverIp = serverIp;
	}

	public int getServerPort()
	{
		return serverPort;
	}

	public void setServerPort(int serverPort)
	{
		this.serverPort = serverPort;
	}

	public String getUri()
	{
		return uri;
	}

	public void setUri(String uri)
	{
		this.uri = uri;
	}

	public String getReferrer()
	{
		return referrer;
	}

	public void setReferrer(String referrer)
	{
		this.referrer = referrer;
	}

	public String getQueryStr()
	{
		return queryStr;
	}

	public void setQueryStr(String queryStr)
	{
		this.queryStr = queryStr;
	}
	
	public void updateLoggingValues()
	{
		// The session id must parse as an int, or Integer.parseInt throws NumberFormatException.
		// appInstance and the vhost must be non-null, because their names are read below.
		WMSLoggerFactory.putGlobalLogValue(AbstractMessageLite$1.startsWith("", 368 / 71, 48), new Integer(Integer.parseInt(getSessionId())));
		WMSLoggerFactory.putGlobalLogValue(ByteString$2.subSequence("", -28 - -39), ip);
		// The value chosen depends on isWebRTC(), that is, whether a WebRTCSession is attached.
		WMSLoggerFactory.putGlobalLogValue(AbstractMessageLite$1.startsWith("", 100 + 24 + 24 + 100, 56), isWebRTC() ? CodedInputStream$1.split(37 * 57, "") : AbstractMessageLite$1.startsWith("", 23 - 29, 114));
		WMSLoggerFactory.putGlobalLogValue(AbstractParser$1.equals(92 + (92 + 18) + 18, ""), appInstance.getApplication().getName());
		WMSLoggerFactory.putGlobalLogValue(AbstractParser$1.equals(1119 / 177, ""), appInstance.getName());
		WMSLoggerFactory.putGlobalLogValue(AbstractParser$1.equals(11 - 49, ""), getVHost().getName());

		String uri = getUri();
		String queryStr = getQueryStr();
		// The query string is appended to the local uri only when it is non-empty; this.uri keeps
		// the value without it.
		if (queryStr != null && queryStr.length() > 0)
			uri += ""+queryStr;
			
		String referrer = getReferrer();
		if (referrer == null)
			referrer = "";
		referrer = referrer.replace("", AbstractMessage$2.toString("", 854 / 229));

		String uriPrefix = "";
		// A prefix built from serverIp and serverPort is added only when uri is non-null and its
		// lowercase form lacks the searched text.
		if (uri != null && uri.toLowerCase().indexOf(AbstractMessage$2.toString("", 284 / 45)) < 0)
		{
			uriPrefix = CodedInputStream$1.split(359 / 109, "")+serverIp + "" + serverPort;
			if (!uri.startsWith(""))
				uriPrefix = ""+uriPrefix;
		}
		String streamNameWithQueryString = null;
		RTPStream rtpStream = getRTSPStream();
		if (rtpStream != null)
			streamNameWithQueryString = rtpStream.getStreamNameLogging();
		
		// The first and third values use the local uri that includes the query string; the second
		// and fourth use this.uri without it.
		WMSLoggerFactory.putGlobalLogValue(AbstractMessageLite$1.startsWith("", 31 - -2, 57), uriPrefix+uri);
		WMSLoggerFactory.putGlobalLogValue(CodedInputStream$1.split(77 - 47, ""), uriPrefix+this.uri);
		WMSLoggerFactory.putGlobalLogValue(AbstractParser$1.equals(51 + (86 + (51 + 86)), ""), uriPrefix+uri);
		WMSLoggerFactory.putGlobalLogValue(ByteString$2.subSequence("", -48 - 61), uriPrefix+this.uri);
		// The stream name is put when the newest stream provides one and removed otherwise, so a
		// value from an earlier call does not remain.
		if (streamNameWithQueryString != null)
			WMSLoggerFactory.putGlobalLogValue(AbstractMessage$2.toString("", 84 + 8), streamNameWithQueryString);
		else
			WMSLoggerFactory.removeGlobalLogValue(AbstractParser$1.equals(17 + (22 + 17 + 22), ""));
		// A non-null query string is put under three keys even when it is empty; when it is null,
		// three keys are removed instead.
		if (queryStr != null)
		{
		    WMSLoggerFactory.putGlobalLogValue(ByteString$2.subSequence("", 95 + 29), queryStr);
		    WMSLoggerFactory.putGlobalLogValue(AbstractMessage$2.toString("", 14 + (78 + (14 + 78))), queryStr);
		    WMSLoggerFactory.putGlobalLogValue(ByteString$2.subSequence("", 108 + (29 + 108) + 29), queryStr);
		}
		else
		{
		    WMSLoggerFactory.removeGlobalLogValue(AbstractMessageLite$1.startsWith("", 43 * 15, 103));
		    WMSLoggerFactory.removeGlobalLogValue(ByteString$2.subSequence("", 65 + (54 + (65 + 54))));
		    WMSLoggerFactory.removeGlobalLogValue(AbstractMessage$2.toString("", 106 + 116));
		}
		
		WMSLoggerFactory.putGlobalLogValue(CodedInputStream$1.split(118 - 95, ""), referrer);
		
		WMSLoggerFactory.putGlobalLogValue(AbstractMessageLite$1.startsWith("", 120 + (52 + (120 + 52)), 109), userAgent);
		WMSLoggerFactory.putGlobalLogValue(AbstractMessage$2.toString("", 5 + 14), serverIp);
		WMSLoggerFactory.putGlobalLogValue(AbstractMessageLite$1.startsWith("", 4 - 15, 67), Integer.valueOf(serverPort));
		
		long bytesOut = 0;
		long bytesIn = 0;
		// Byte totals are read from this session's counter only when a stream exists; otherwise
		// both are logged as 0.
		if (rtpStream != null)
		{
			bytesOut = getIOPerformanceCounter().getMessagesOutBytes();
			bytesIn = getIOPerformanceCounter().getMessagesInBytes();
		}
		WMSLoggerFactory.putGlobalLogValue(AbstractParser$1.equals(24 - 41, ""), new Long(bytesOut));
		WMSLoggerFactory.putGlobalLogValue(AbstractParser$1.equals(54 + (52 + (52 + 54)), ""), new Long(bytesIn));
		
		// The elapsed time is divided by 1000.00, so a timer value of 2500 is logged as 2.5.
		WMSLoggerFactory.putGlobalLogValue(AbstractMessage$2.toString("", 40 + (7 + (40 + 7))), new Double(elapsedTime.getTime()/1000.00));
		
		// vod file path
		if (rtpStream != null)
		{
			// Media details are logged only when the newest stream has a media reader; the
			// duration is divided by 1000 the same way as the elapsed time.
			IMediaReader mediaReader = rtpStream.getMediaReader();
			if (mediaReader != null)
			{
				WMSLoggerFactory.putGlobalLogValue(AbstractMessage$2.toString("", 852 / 221), mediaReader.getPath());
				WMSLoggerFactory.putGlobalLogValue(AbstractMessage$2.toString("", 99 + (99 + 60 + 60)), mediaReader.getMediaExtension());
				WMSLoggerFactory.putGlobalLogValue(AbstractMessageLite$1.startsWith("", 31 * 49, 80), mediaReader.getLength());
				WMSLoggerFactory.putGlobalLogValue(AbstractMessageLite$1.startsWith("", 122 + 55, 1), mediaReader.getDuration()/1000.00);
				WMSLoggerFactory.putGlobalLogValue(CodedInputStream$1.split(53 + 59 + 59 + 53, ""), rtpStream.getVODLastTimeTC());
			}
		}
	}
	
	public void clearLoggingValues()
	{
		// Each call removes one global log value, so values from this session do not stay attached
		// to later log entries.
		WMSLoggerFactory.removeGlobalLogValue(ByteString$2.subSequence("", 15 * 41));
		WMSLoggerFactory.removeGlobalLogValue(AbstractParser$1.equals(11 * 47, ""));
		WMSLoggerFactory.removeGlobalLogValue(AbstractParser$1.equals(42 + (9 + (42 + 9)), ""));
		WMSLoggerFactory.removeGlobalLogValue(ByteString$2.subSequence("", 685 / 226));
		WMSLoggerFactory.removeGlobalLogValue(ByteString$2.subSequence("", 73 + (16 + (73 + 16))));
		WMSLoggerFactory.removeGlobalLogValue(AbstractMessage$2.toString("", 18 + 4));
		WMSLoggerFactory.removeGlobalLogValue(AbstractParser$1.equals(7 + 125, ""));
		WMSLoggerFactory.removeGlobalLogValue(AbstractMessage$2.toString("", 19 * 5));
		WMSLoggerFactory.removeGlobalLogValue(AbstractMessage$2.toString("", 222 / 66));
		WMSLoggerFactory.removeGlobalLogValue(CodedInputStream$1.split(47 * 23, ""));
		WMSLoggerFactory.removeGlobalLogValue(AbstractMessage$2.toString("", 60 + (55 + (60 + 55))));
		WMSLoggerFactory.removeGlobalLogValue(ByteString$2.subSequence("", 1136 / 190));
		WMSLoggerFactory.removeGlobalLogValue(CodedInputStream$1.split(83 + 122, ""));
		WMSLoggerFactory.removeGlobalLogValue(AbstractParser$1.equals(72 - 6, ""));
		WMSLoggerFactory.removeGlobalLogValue(AbstractMessageLite$1.startsWith("", 33 * 15, 28));
		WMSLoggerFactory.removeGlobalLogValue(ByteString$2.subSequence("", 13 - -39));
		WMSLoggerFactory.removeGlobalLogValue(AbstractParser$1.equals(125 - 91, ""));
		WMSLoggerFactory.removeGlobalLogValue(AbstractMessageLite$1.startsWith("", 21 + (69 + 21 + 69), 46));
		WMSLoggerFactory.removeGlobalLogValue(CodedInputStream$1.split(112 + (48 + (48 + 112)), ""));
		WMSLoggerFactory.removeGlobalLogValue(AbstractParser$1.equals(61 * 39, ""));
		WMSLoggerFactory.removeGlobalLogValue(AbstractMessageLite$1.startsWith("", 5 * 51, 74));
		WMSLoggerFactory.removeGlobalLogValue(AbstractParser$1.equals(-37 - 51, ""));
		WMSLoggerFactory.removeGlobalLogValue(ByteString$2.subSequence("", 102 + 30 + 102 + 30));
		WMSLoggerFactory.removeGlobalLogValue(AbstractMessageLite$1.startsWith("", 52 + (52 + 126 + 126), 83));
		WMSLoggerFactory.removeGlobalLogValue(AbstractParser$1.equals(39 * 41, ""));
	}
	
	public void addActionListener(IRTSPActionNotify listener)
	{
		// Listener add, remove and copy all synchronize on the list itself, so registration can
		// happen while callbacks are running.
		synchronized(actionListeners)
		{
			actionListeners.add(listener);
		}
	}
	
	public void removeActionListener(IRTSPActionNotify listener)
	{
		synchronized(actionListeners)
		{
			actionListeners.remove(listener);
		}
	}
	
	private List<IRTSPActionNotify> getActionListenersSnapshot()
	{
		List<IRTSPActionNotify> listeners = null;
		synchronized(actionListeners)
		{
			// Returns null rather than an empty list when no listeners are registered, so callers
			// skip the loop without allocating.
			if (actionListeners.size() > 0)
			{
				listeners = new ArrayList<IRTSPActionNotify>();
				listeners.addAll(actionListeners);
			}
		}
		return listeners;
	}
	
	public void onDescribe(RTSPRequestMessage request, RTSPResponseMessages responses)
	{
		// Listeners are called on a copy and outside the monitor, so a listener can add or remove
		// listeners during the callback without a ConcurrentModificationException.
		List<IRTSPActionNotify> listeners = getActionListenersSnapshot();
		if (listeners != null)
		{
			for(IRTSPActionNotify listener : listeners)
				listener.onDescribe(this, request, responses);
		}
	}
	
	public void onAnnounce(RTSPRequestMessage request, RTSPResponseMessages responses)
	{
		List<IRTSPActionNotify> listeners = getActionListenersSnapshot();
		if (listeners != null)
		{
			for(IRTSPActionNotify listener : listeners)
				listener.onAnnounce(this, request, responses);
		}
	}
	
	public void onGetParameter(RTSPRequestMessage request, RTSPResponseMessages responses)
	{
		List<IRTSPActionNotify> listeners = getActionListenersSnapshot();
		if (listeners != null)
		{
			for(IRTSPActionNotify listener : listeners)
				listener.onGetParameter(this, request, responses);
		}
	}

	public void onSetParameter(RTSPRequestMessage request, RTSPResponseMessages responses)
	{
		List<IRTSPActionNotify> listeners = getActionListenersSnapshot();
		if (listeners != null)
		{
			for(IRTSPActionNotify listener : listeners)
				listener.onSetParameter(this, request, responses);
		}
	}
	
	public void onOptions(RTSPRequestMessage request, RTSPResponseMessages responses)
	{
		List<IRTSPActionNotify> listeners = getActionListenersSnapshot();
		if (listeners != null)
		{
			for(IRTSPActionNotify listener : listeners)
				listener.onOptions(this, request, responses);
		}
	}
	
	public void onPause(RTSPRequestMessage request, RTSPResponseMessages responses)
	{
		List<IRTSPActionNotify> listeners = getActionListenersSnapshot();
		if (listeners != null)
		{
			for(IRTSPActionNotify listener : listeners)
				listener.onPause(this, request, responses);
		}
	}
	
	public void onPlay(RTSPRequestMessage request, RTSPResponseMessages responses)
	{
		List<IRTSPActionNotify> listeners = getActionListenersSnapshot();
		if (listeners != null)
		{
			for(IRTSPActionNotify listener : listeners)
				listener.onPlay(this, request, responses);
		}
	}
	
	public void onRecord(RTSPRequestMessage request, RTSPResponseMessages responses)
	{
		List<IRTSPActionNotify> listeners = getActionListenersSnapshot();
		if (listeners != null)
		{
			for(IRTSPActionNotify listener : listeners)
				listener.onRecord(this, request, responses);
		}
	}
	
	public void onRedirect(RTSPRequestMessage request, RTSPResponseMessages responses)
	{
		List<IRTSPActionNotify> listeners = getActionListenersSnapshot();
		if (listeners != null)
		{
			for(IRTSPActionNotify listener : listeners)
				listener.onRedirect(this, request, responses);
		}
	}
	
	public void onSetup(RTSPRequestMessage request, RTSPResponseMessages responses)
	{
		List<IRTSPActionNotify> listeners = getActionListenersSnapshot();
		if (listeners != null)
		{
			for(IRTSPActionNotify listener : listeners)
				listener.onSetup(this, request, responses);
		}
	}
	
	public void onTeardown(RTSPRequestMessage request, RTSPResponseMessages responses)
	{
		List<IRTSPActionNotify> listeners = getActionListenersSnapshot();
		if (listeners != null)
		{
			for(IRTSPActionNotify listener : listeners)
				listener.onTeardown(this, request, responses);
		}
	}

	public int getIdleFrequency()
	{
		return idleFrequency;
	}

	public void setIdleFrequency(int idleFrequency)
	{
		this.idleFrequency = idleFrequency;
	}

	public boolean isDebugRTSPSession()
	{
		return debugRTSPSession;
	}

	public void setDebugRTSPSession(boolean debugRTSPSession)
	{
		this.debugRTSPSession = debugRTSPSession;
	}

	public String getRTSPTunnelingSessionId()
	{
		return rtspTunnelingSessionId;
	}

	public void setRTSPTunnelingSessionId(String rtspTunnelingSessionId)
	{
		this.rtspTunnelingSessionId = rtspTunnelingSessionId;
	}
	
	public double getRTSPPlayRangeStart()
	{
		return rtspPlayRangeStart;
	}

	public void setRTSPPlayRangeStart(double rtspPlayRangeStart)
	{
		this.rtspPlayRangeStart = rtspPlayRangeStart;
	}

	public double getRTSPPlayRangeStop()
	{
		return rtspPlayRangeStop;
	}

	public void setRTSPPlayRangeStop(double rtspPlayRangeStop)
	{
		this.rtspPlayRangeStop = rtspPlayRangeStop;
	}

	public String getCookieStr()
	{
		return cookieStr;
	}

	public void setCookieStr(String cookieStr)
	{
		this.cookieStr = cookieStr;
	}

	public IOPerformanceCounter getIOPerformanceCounter()
	{
		return ioPerformanceCounter;
	}

	public void setIOPerformanceCounter(IOPerformanceCounter ioPerformanceCounter)
	{
		this.ioPerformanceCounter = ioPerformanceCounter;
	}

	public boolean isShutdownClient()
	{
		return shutdownClient;
	}

	public void setShutdownClient(boolean shutdownClient)
	{
		this.shutdownClient = shutdownClient;
	}
	
	public RTPPacketizerItem getAudioPacketizerItem(RTPContext defaultContext, IApplicationInstance appInstance, int trackID)
	{
		RTPPacketizerItem item = null;
		
		// The first check always passes because item was just set to null; the session map is
		// consulted first, then the default context.
		if (item == null)
			item = audioPacketizers != null ? audioPacketizers.get(trackID) : null;
		if (item == null)
			item = defaultContext.getAudioPacketizerItem(appInstance, trackID);
		
		return item;
	}

	public RTPPacketizerItem getVideoPacketizerItem(RTPContext defaultContext, IApplicationInstance appInstance, int trackID)
	{
		RTPPacketizerItem item = null;
		
		if (item == null)
			item = videoPacketizers != null ? videoPacketizers.get(new Integer(trackID)) : null;
		if (item == null)
			item = defaultContext.getVideoPacketizerItem(appInstance, trackID);
		
		return item;
	}

	public RTPPacketizerItem getStreamPacketizerItem(RTPContext defaultContext, IApplicationInstance appInstance, int trackID)
	{
		RTPPacketizerItem item = null;
		
		if (item == null)
			item = streamPacketizers != null ? streamPacketizers.get(trackID) : null;
		if (item == null)
			item = defaultContext.getStreamPacketizerItem(appInstance, trackID);
		
		return item;
	}

	public void putAudioPacketizerItem(int trackID, String packetizerName)
	{
		// The map is created on first use. A later put for the same track replaces the earlier
		// item.
		if (audioPacketizers == null)
			audioPacketizers = new HashMap<Integer, RTPPacketizerItem>();
		audioPacketizers.put(new Integer(trackID), new RTPPacketizerItem(8, trackID, packetizerName));
	}

	public void putVideoPacketizerItem(int trackID, String packetizerName)
	{
		if (videoPacketizers == null)
			videoPacketizers = new HashMap<Integer, RTPPacketizerItem>();
		videoPacketizers.put(new Integer(trackID), new RTPPacketizerItem(9, trackID, packetizerName));
	}

	public void putStreamPacketizerItem(int trackID, String packetizerName)
	{
		if (streamPacketizers == null)
			streamPacketizers = new HashMap<Integer, RTPPacketizerItem>();
		streamPacketizers.put(new Integer(trackID), new RTPPacketizerItem(0, trackID, packetizerName));
	}

	public ElapsedTimer getElapsedTime()
	{
		return elapsedTime;
	}
	
	public String getTimeRunning()
	{
		return elapsedTime.getTimeString();
	}

	public double getTimeRunningSeconds()
	{
		return elapsedTime.getTimeSeconds();
	}
	
	public boolean isRedirectSession()
	{
		return redirectSession;
	}

	public void setRedirectSession(boolean redirectSession)
	{
		this.redirectSession = redirectSession;
	}

	public int getRedirectSessionCode()
	{
		return redirectSessionCode;
	}

	public void setRedirectSessionCode(int redirectSessionCode)
	{
		this.redirectSessionCode = redirectSessionCode;
	}

	public String getRedirectSessionURL()
	{
		return redirectSessionURL;
	}

	public void setRedirectSessionURL(String redirectSessionURL)
	{
		this.redirectSessionURL = redirectSessionURL;
	}
	
	public void redirectSession(String redirectSessionURL)
	{
		// Keeps the current redirect code, 302 unless set, and changes only the flag and URL.
		this.redirectSession = true;
		this.redirectSessionURL = redirectSessionURL;
	}
	
	public void redirectSession(String redirectSessionURL, int redirectSessionCode)
	{
		this.redirectSession = true;
		this.redirectSessionURL = redirectSessionURL;
		this.redirectSessionCode = redirectSessionCode;
	}

	public String getRedirectSessionMessage()
	{
		return redirectSessionMessage;
	}

	public void setRedirectSessionMessage(String redirectSessionMessage)
	{
		this.redirectSessionMessage = redirectSessionMessage;
	}
	
	public BaseIoSession getIoSession()
	{
		return ioSession;
	}

	public void setIoSession(BaseIoSession ioSession)
	{
		this.ioSession = ioSession;
	}

	public void doIdle()
	{
		// Does nothing without an I/O session. Otherwise it raises MINA's both-idle count and
		// fires sessionIdle through the filter chain, as MINA's own idle detection would.
		if (ioSession != null)
		{
			ioSession.increaseIdleCount(IdleStatus.BOTH_IDLE);
			ioSession.getFilterChain().fireSessionIdle(ioSession, IdleStatus.BOTH_IDLE);
		}
	}

	public IRTPEncryptionProvider getEncryptionProvider()
	{
		return encryptionProvider;
	}

	public void setEncryptionProvider(IRTPEncryptionProvider encryptionProvider)
	{
		this.encryptionProvider = encryptionProvider;
	}
	
	public boolean isActive()
	{
		boolean active = false;
		// Reading under lock makes the false value written by shutdown visible to other threads.
		synchronized(lock)
		{
			active = this.active;
		}
		return active;
	}

	public WebRTCSession getWebRTCSession()
	{
		return webRTCSession;
	}

	public void setWebRTCSession(WebRTCSession webRTCSession)
	{
		this.webRTCSession = webRTCSession;
	}
	
	public boolean isWebRTC()
	{
		// A session counts as WebRTC exactly when a WebRTCSession is attached; updateLoggingValues
		// uses this to choose a logged value.
		return webRTCSession != null;
	}
}
