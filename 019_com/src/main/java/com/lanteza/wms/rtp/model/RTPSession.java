/*
 * Holds the per-client state of an RTSP/RTP session: its streams in the order they were added, the
 * owning application instance, authentication handlers, request details used for logging, redirect
 * settings and I/O counters. RTSP method events (describe, setup, play, teardown and the rest) are
 * forwarded to registered IRTSPActionNotify listeners through a snapshot of the listener list.
 * setAppInstance registers the session with its application instance and arms shutdown. shutdown
 * disarms it under a lock, so its teardown runs once per arming: it disconnects from the
 * instance's connection counter, removes the session, shuts down each stream and unhooks the write
 * listener. updateLoggingValues publishes session, request, stream and byte-count values as global
 * log values, and clearLoggingValues removes a set of such values.
 */
package com.lanteza.wms.rtp.model;

import com.lanteza.util.Base64;
import com.lanteza.util.ElapsedTimer;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.util.JSON;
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

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.mina.common.IdleStatus;
import org.apache.mina.common.support.BaseIoSession;

/**
 * Mutable session object shared between RTSP request handling and stream shutdown; only
 * appInstanceShutdown and the listener list are guarded by locks, and every other field is read
 * and written without synchronization.
 */
public class RTPSession 
{
	/**
	 * Values stored in lastAuthenticateMethod; the class itself only stores and returns the value
	 * and never branches on it.
	 */
	public static final int AUTHMETHOD_UNKNOWN = 0;
	public static final int AUTHMETHOD_PLAY = 1;
	public static final int AUTHMETHOD_PUBLISH = 2;
	
	protected String sessionId = null;
	protected String rtspTunnelingSessionId = null;
	
	/**
	 * Lookup by stream id; kept in step with streamsOrder by addRTSPStream and removeRTSPStream,
	 * and both are emptied together at shutdown.
	 */
	protected Map<String, RTPStream> streams = new HashMap<String, RTPStream>();
	/**
	 * Insertion order of the streams; getRTSPStream() with no argument treats the last element as
	 * the current stream.
	 */
	protected List<RTPStream> streamsOrder = new ArrayList<RTPStream>();
	
	protected IVHost vhost = null;
	protected String userAgent = JSON.indexOf("", 1400 / 248);
	protected String cookieStr = null;
	protected String ip = JSON.indexOf("", 311 / 50);
	protected boolean isSessionValid = true;
	
	protected IAuthenticateRTSP authenticatePlayHandler = null;
	protected IAuthenticateRTSP authenticatePublishHandler = null;
	/**
	 * Starts as AUTHMETHOD_UNKNOWN and changes only through the setter.
	 */
	protected int lastAuthenticateMethod = AUTHMETHOD_UNKNOWN;
	
	protected IApplicationInstance appInstance = null;
	/**
	 * Non-null only while shutdown is armed: setAppInstance sets it, and the first shutdown call
	 * clears it under lock, so later calls do nothing until the next setAppInstance.
	 */
	protected IApplicationInstance appInstanceShutdown = null;
	protected boolean loggedConnect = false;
	
	protected WMSProperties properties = new WMSProperties();
	protected boolean isDescribe = false;
	protected boolean isAnnounce = false;
	
	/**
	 * Created with a reference back to this session; shutdown unhooks it and sets it to null, so
	 * getRTPWriteListener returns null afterwards.
	 */
	protected RTPWriteListener rtpWriteListener = new RTPWriteListener(this);
	
	protected long timeCreated = -1;
	
	protected IOPerformanceCounter ioPerformanceCounter = new IOPerformanceCounter();
	/**
	 * Snapshots from the previous addIOPerformance and addIOPerformance2 calls; each is a separate
	 * baseline, so the two methods report their deltas independently of each other.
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
	protected int idleFrequency = -1;
	
	protected boolean debugRTSPSession = false;
	
	/**
	 * Play range bounds, -1.0 until a setter stores a value.
	 */
	protected double rtspPlayRangeStart = -1.0;
	protected double rtspPlayRangeStop = -1.0;
	
	protected boolean shutdownClient = false;

	/**
	 * Session-level packetizer overrides keyed by packetizer id, created lazily by the put
	 * methods; while a map is null, lookups go straight to the RTPContext.
	 */
	protected Map<Integer, RTPPacketizerItem> audioPacketizers = null;
	protected Map<Integer, RTPPacketizerItem> videoPacketizers = null;
	protected Map<Integer, RTPPacketizerItem> streamPacketizers = null;
	
	protected boolean redirectSession = false;
	/**
	 * Default redirect code 302 (moved temporarily); redirectSession(String, int) overrides it,
	 * while redirectSession(String) keeps the current value.
	 */
	protected int redirectSessionCode = 302;
	protected String redirectSessionMessage = Base64.split(118 + 123, "");
	protected String redirectSessionURL = null;
	
	/**
	 * Monitor that guards only the arm and disarm handoff of appInstanceShutdown between
	 * setAppInstance and shutdown.
	 */
	protected Object lock = new Object();
	
	protected BaseIoSession ioSession = null;
	
	/**
	 * Records the creation time in milliseconds since the epoch and sets the connection holder's
	 * type before any other use of the session.
	 */
	public RTPSession(String sessionId)
	{
		this.sessionId = sessionId;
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
	
	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * Binds the stream to this session, then indexes it; a second stream with the same id replaces
	 * the first in the map, but both stay in streamsOrder.
	 */
	public void addRTSPStream(RTPStream rtspStream)
	{
		rtspStream.setSession(this);
		streams.put(rtspStream.getStreamId(), rtspStream);
		streamsOrder.add(rtspStream);
	}
	
	/**
	 * Removes from the list the object that the map returned; with duplicate ids, an earlier
	 * stream with the same id remains in streamsOrder. Returns null and changes nothing when the
	 * id is unknown.
	 */
	public RTPStream removeRTSPStream(String streamId)
	{
		RTPStream rtspStream = streams.remove(streamId);
		if (rtspStream != null)
			streamsOrder.remove(rtspStream);
		return rtspStream;
	}
	
	public RTPStream getRTSPStream(String streamId)
	{
		return streams.get(streamId);
	}
	
	/**
	 * Returns the most recently added stream, or null when there are none; for example, after
	 * adding A then B, this returns B, and it returns A once B is removed.
	 */
	public RTPStream getRTSPStream()
	{
		RTPStream rtpStream = null;
		if (streamsOrder.size()>0)
			rtpStream = streamsOrder.get(streamsOrder.size()-1);
		return rtpStream;
	}

	public IVHost getVHost() {
		return vhost;
	}

	public void setVHost(IVHost vhost) {
		this.vhost = vhost;
	}

	public String getUserAgent() {
		return userAgent;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	/**
	 * Forwards touch to every stream in the map; with no streams it does nothing.
	 */
	public void touch() {
		for(RTPStream s : streams.values())
		{
			s.touch();
		}
	}
	
	public void shutdown()
	{
		shutdown(new RTPRequestStatus());
	}
	
	/**
	 * The status object is passed unchanged to each stream's shutdown.
	 */
	public void shutdown(RTPRequestStatus status)
	{
		// The check-and-clear runs under lock so that only one of several concurrent callers sees
		// a non-null value and performs the teardown below.
		boolean doShutdown = false;
		synchronized(lock)
		{
			if (appInstanceShutdown != null)
			{
				appInstanceShutdown = null;
				doShutdown = true;
			}
		}
		
		if (doShutdown)
		{
			// The disconnect token is built and checked only for a connected session with an
			// application instance; the flag is cleared either way, so a repeated teardown won't
			// disconnect again.
			if (isConnected())
			{
				if (appInstance != null)
				{
					byte[] shutdownResult = disconnectFromInstance(appInstance);
					if (shutdownResult != null)
						verifyDisconnectKey(shutdownResult);
				}
				setConnected(false);
			}
		
			// Runs even when the session was not connected, so the session is always removed from
			// the instance it was registered with by setAppInstance.
			appInstance.removeRTPSession(this);
			
			// Each stream's shutdown is wrapped separately, so an exception from one stream is
			// logged and the remaining streams are still shut down.
			for(RTPStream s : streams.values())
			{
				try {
					s.shutdown(status);
				} catch (Exception e) {
		            WMSLoggerFactory.getLogger(ModuleCore.class).error(Base64.split(-17 - -33, ""), e);
				}
			}
			// Both collections are cleared together to keep the id map and the order list
			// consistent.
			streams.clear();
			streamsOrder.clear();
			
			// Guarded because a later teardown could find the listener already set to null.
			if (rtpWriteListener != null)
				rtpWriteListener.unhook();
			rtpWriteListener = null;
		}
	}

    // Builds the disconnect token from the shared key bytes and releases this session's connection.
    private final byte[] disconnectFromInstance(IApplicationInstance appInstance) {
        // Starts from a copy of the shared byte array, so the XOR below leaves ModuleConnect.lc
        // unchanged.
        byte[] result = new byte[ModuleConnect.lc.length];
        System.arraycopy(ModuleConnect.lc, 0, result, 0, ModuleConnect.lc.length);
        // The mask comes from a BigInteger in a shared map; its two's-complement byte array from
        // toByteArray supplies the mask bytes.
        BigInteger influo = (BigInteger)MediaStreamBase.sinfo.get(Base64.split(1303 / 204, ""));
        byte[] xorAr = influo.toByteArray();
        // Each byte is XORed with the mask byte at offset (i + 11) mod mask length; with a 4-byte
        // mask, byte 0 uses mask index 3, byte 1 index 0 and byte 5 index 0. A mask shorter than
        // the data wraps around.
        for (int i = 0; i < result.length; ++i) {
            result[i] = (byte)(result[i] ^ xorAr[(i + 11) % xorAr.length]);
        }
        // The vhost's application write lock is held around the disconnect call and released in
        // finally, so it is freed even if disconnect throws.
        WMSReadWriteLock lock = appInstance.getVHost().getApplicationLock();
        lock.writeLock().lock();
        try {
            // A failure here is logged, not rethrown, and the same array is still returned to the
            // caller for verification.
            appInstance.getConnectionCounter().disconnect(this.getConnectionHolder(), result);
        } catch (Exception e) {
            WMSLoggerFactory.getLogger(RTPSession.class).error(JSON.indexOf("", 51 * 3), e);
        } finally {
            lock.writeLock().unlock();
        }
        // Returns the very array passed to disconnect, including any change the connection counter
        // made to it.
        return result;
    }

    // Checks the returned token against the expected value; exits the process on a mismatch.
    private final void verifyDisconnectKey(byte[] keyToCheck) {
        // Rebuilds the expected value from the same shared bytes, this time applying two masks per
        // byte.
        byte[] result = new byte[ModuleConnect.lc.length];
        System.arraycopy(ModuleConnect.lc, 0, result, 0, ModuleConnect.lc.length);
        BigInteger influo = (BigInteger)MediaStreamBase.sinfo.get(JSON.indexOf("", 17 - -42));
        BigInteger influo2 = (BigInteger)MediaStreamBase.sinfo.get(Base64.split(2 + 6, ""));
        byte[] xorAr1 = influo.toByteArray();
        byte[] xorAr2 = influo2.toByteArray();
        // Byte i is XORed with the first mask at offset (i + 11) mod its length and then with the
        // second at offset (i + 8) mod its length; for example, with mask lengths 4 and 3, byte 0
        // uses indices 3 and 2.
        for (int i = 0; i < ModuleConnect.lc.length; ++i) {
            result[i] = (byte)(result[i] ^ xorAr1[(i + 11) % xorAr1.length]);
            result[i] = (byte)(result[i] ^ xorAr2[(i + 8) % xorAr2.length]);
            // The first differing byte logs both values and ends the JVM through System.exit(1);
            // the loop assumes keyToCheck is at least as long as lc.
            if (keyToCheck[i] == result[i]) continue;
            WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", 71 + 54) + keyToCheck[i] + "" + result[i]);
            System.exit(1);
        }
    }
	
	public boolean isSessionValid() {
		return isSessionValid;
	}

	public void setSessionValid(boolean isSessionValid) {
		this.isSessionValid = isSessionValid;
	}

	public IAuthenticateRTSP getAuthenticatePublishHandler() {
		return authenticatePublishHandler;
	}

	public void setAuthenticatePublishHandler(
			IAuthenticateRTSP authenticatePublishHandler) {
		this.authenticatePublishHandler = authenticatePublishHandler;
	}

	public IAuthenticateRTSP getAuthenticatePlayHandler() {
		return authenticatePlayHandler;
	}

	public void setAuthenticatePlayHandler(IAuthenticateRTSP authenticatePlayHandler) {
		this.authenticatePlayHandler = authenticatePlayHandler;
	}

	public int getLastAuthenticateMethod() {
		return lastAuthenticateMethod;
	}

	public void setLastAuthenticateMethod(int lastAuthenticateMethod) {
		this.lastAuthenticateMethod = lastAuthenticateMethod;
	}

	public IApplicationInstance getAppInstance() {
		return appInstance;
	}

	/**
	 * Registers this session with the new instance before storing it, then re-arms shutdown;
	 * passing null stores null in both fields, which leaves shutdown with nothing to do.
	 */
	public void setAppInstance(IApplicationInstance appInstance) {
		if (appInstance != null)
			appInstance.addRTPSession(this);
		this.appInstance = appInstance;
		
		synchronized(lock)
		{
			// Written under the same lock that shutdown reads it with, so the arm and disarm steps
			// can't interleave.
			appInstanceShutdown = appInstance;
		}
		
		// The idle frequency is copied once from the instance here; a later change on the instance
		// is not seen until setAppInstance is called again.
		if (appInstance != null)
			setIdleFrequency(appInstance.getRTPIdleFrequency());
	}

	public boolean isLoggedConnect() {
		return loggedConnect;
	}

	public void setLoggedConnect(boolean loggedConnect) {
		this.loggedConnect = loggedConnect;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public WMSProperties getProperties() {
		return properties;
	}

	public boolean isDescribe() {
		return isDescribe;
	}
	
	public void setDescribe(boolean isDescribe) {
		this.isDescribe = isDescribe;
	}

	public boolean isAnnounce() {
		return isAnnounce;
	}

	public void setAnnounce(boolean isAnnounce) {
		this.isAnnounce = isAnnounce;
	}

	/**
	 * True when either flag is set; the non-short-circuit operator gives the same result as || for
	 * booleans.
	 */
	public boolean isAnnounceOrDescribe()
	{
		return isAnnounce | isDescribe;
	}

	public RTPWriteListener getRTPWriteListener() {
		return rtpWriteListener;
	}

	/**
	 * Adds to the caller's counter the change in this session's counter since the previous call;
	 * with no current stream, or a stream without a media stream, nothing is added and the
	 * baseline stays put, so the next delta covers the whole gap.
	 */
	public void addIOPerformance(IOPerformanceCounter ioPerformanceCounter)
	{
		RTPStream rtspStream = getRTSPStream();
		if (rtspStream == null)
			return;
		if (rtspStream.getStream()!=null)
		{
			// Takes a snapshot so that the later baseline doesn't follow further updates to the
			// live counter.
			IOPerformanceCounter ioPerformanceCounterCopy = getIOPerformanceCounter().clone();
			// The fresh snapshot and the previous baseline are handed to addDifference, and the
			// snapshot then becomes the new baseline.
			ioPerformanceCounter.addDifference(ioPerformanceCounterCopy, totalIOPerformanceLast);
			totalIOPerformanceLast = ioPerformanceCounterCopy;
		}
	}

	/**
	 * Same delta scheme as addIOPerformance but with its own baseline, so calling one doesn't
	 * reset the other's deltas.
	 */
	public void addIOPerformance2(IOPerformanceCounter ioPerformanceCounter2)
	{
		RTPStream rtspStream = getRTSPStream();
		if (rtspStream == null)
			return;
		if (rtspStream.getStream()!=null)
		{
			IOPerformanceCounter ioPerformanceCounterCopy2 = getIOPerformanceCounter().clone();
			ioPerformanceCounter2.addDifference(ioPerformanceCounterCopy2, totalIOPerformance2Last);
			totalIOPerformance2Last = ioPerformanceCounterCopy2;
		}
	}

	public ConnectionHolder getConnectionHolder() {
		return connectionHolder;
	}

	public boolean isConnected() {
		return isConnected;
	}

	public void setConnected(boolean isConnected) {
		this.isConnected = isConnected;
	}

	public RTPIdleHandler getIdleHandler() {
		return idleHandler;
	}

	public void setIdleHandler(RTPIdleHandler idleHandler) {
		this.idleHandler = idleHandler;
	}

	public String getServerIp() {
		return serverIp;
	}

	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
	}

	public int getServerPort() {
		return serverPort;
	}

	public void setServerPort(int serverPort) {
		this.serverPort = serverPort;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String getReferrer() {
		return referrer;
	}

	public void setReferrer(String referrer) {
		this.referrer = referrer;
	}

	public String getQueryStr() {
		return queryStr;
	}

	public void setQueryStr(String queryStr) {
		this.queryStr = queryStr;
	}
	
	/**
	 * Expects a numeric session id (Integer.parseInt throws NumberFormatException otherwise) and
	 * non-null appInstance and vhost, since their names are read directly.
	 */
	public void updateLoggingValues()
	{
		WMSLoggerFactory.putGlobalLogValue(Base64.split(111 - 61, ""), new Integer(Integer.parseInt(getSessionId())));
		WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 421 / 132), ip);
		WMSLoggerFactory.putGlobalLogValue(Base64.split(860 / 240, ""), "");
		WMSLoggerFactory.putGlobalLogValue(Base64.split(221 / 42, ""), appInstance.getApplication().getName());
		WMSLoggerFactory.putGlobalLogValue(Base64.split(579 / 131, ""), appInstance.getName());
		WMSLoggerFactory.putGlobalLogValue(Base64.split(53 * 21, ""), getVHost().getName());
		
		String uriToUse = getUri();
		String qStr = getQueryStr();
		// A non-empty query string is appended to the uri for the full-uri values, while other
		// values use the bare uri.
		if (qStr!=null && qStr.length()>0)
			uriToUse += ""+qStr;
		String referrerToUse = getReferrer();
		if (referrerToUse == null)
			referrerToUse = "";
		referrerToUse.replace("", JSON.indexOf("", 33 + 98));

		String requestRoot = "";
		// A root built from serverIp and serverPort is prefixed only when a uri is present and its
		// lower-cased form lacks the marker string; otherwise requestRoot stays empty.
		if (uriToUse != null && uriToUse.toLowerCase().indexOf(JSON.indexOf("", 1391 / 243)) < 0)
		{
			requestRoot = Base64.split(-23 - 23, "") + serverIp + "" + serverPort;
			if (!uriToUse.startsWith(""))
				requestRoot = "" + requestRoot;
		}

		String streamName = null;
		// Logging uses the most recently added stream; without one, the stream-name value is
		// removed.
		RTPStream rtspStream = getRTSPStream();
		if (rtspStream != null)
		{
			streamName = rtspStream.getStreamNameLogging();
		}
		
		WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 29 * 9), requestRoot + uriToUse);
		WMSLoggerFactory.putGlobalLogValue(Base64.split(881 / 130, ""), requestRoot + uri);
		WMSLoggerFactory.putGlobalLogValue(Base64.split(-34 - 11, ""), requestRoot + uriToUse);
		WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 64 + 27), requestRoot + uri);
		
		if (streamName != null)
			WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 52 - -52), streamName);
		else
			WMSLoggerFactory.removeGlobalLogValue(Base64.split(24 + 88, ""));
		
		if (qStr!=null)
		{
			WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 63 - 7), qStr);
			WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 1412 / 208), qStr);
			WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 126 + 61), qStr);
		}
		else
		{
			WMSLoggerFactory.removeGlobalLogValue(Base64.split(19 * 49, ""));
			WMSLoggerFactory.removeGlobalLogValue(Base64.split(111 + 98, ""));
			WMSLoggerFactory.removeGlobalLogValue(Base64.split(643 / 102, ""));
		}

		WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 5 * 51), referrer);
		WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", -62 - -50), userAgent);
		
		WMSLoggerFactory.putGlobalLogValue(Base64.split(63 * 37, ""), serverIp);
		WMSLoggerFactory.putGlobalLogValue(Base64.split(70 + 37, ""), serverPort);
		
		// Totals from the session counter, not rates per second; they stay 0 when there is no
		// current stream.
		long messagesOutBytesRate = 0;
		long messagesInBytesRate = 0;
		if (rtspStream != null)
		{
			messagesOutBytesRate = getIOPerformanceCounter().getMessagesOutBytes();
			messagesInBytesRate = getIOPerformanceCounter().getMessagesInBytes();
		}
		
		WMSLoggerFactory.putGlobalLogValue(Base64.split(50 + 15, ""), new Long(messagesOutBytesRate));
		WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", -28 - 53), new Long(messagesInBytesRate));
		// Elapsed milliseconds are divided by 1000 to give seconds, for example 2500 ms becomes
		// 2.5.
		WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 672 / 157), new Double((double)elapsedTime.getTime()/(double)1000.0));
		
		// Media reader values are set only when the current stream has a reader; otherwise they
		// are neither set nor removed here, so any earlier values stay.
		if (rtspStream != null)
		{
			IMediaReader mediaReader = rtspStream.getMediaReader();
			if (mediaReader != null)
			{
				WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 7 * 15), mediaReader.getPath());
				WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", -17 - 9), mediaReader.getMediaExtension());
				WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 77 + 77), new Long(mediaReader.getLength()));
				WMSLoggerFactory.putGlobalLogValue(Base64.split(81 + 68, ""), new Double(mediaReader.getDuration()/(double)1000.0));
				WMSLoggerFactory.putGlobalLogValue(Base64.split(72 + 74, ""), new Long(rtspStream.getVODLastTimeTC()));
			}
		}
	}
	
	/**
	 * Removes a fixed set of global log values; nothing is recalculated, and keys that aren't set
	 * are simply passed to removeGlobalLogValue.
	 */
	public void clearLoggingValues()
	{
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 37 - 16));
		WMSLoggerFactory.removeGlobalLogValue(Base64.split(63 * 5, ""));
		WMSLoggerFactory.removeGlobalLogValue(Base64.split(667 / 157, ""));
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", -24 - 59));
		WMSLoggerFactory.removeGlobalLogValue(Base64.split(13 * 45, ""));
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 47 * 39));
		WMSLoggerFactory.removeGlobalLogValue(Base64.split(-32 - 4, ""));
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 523 / 79));
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 58 - -27));
		WMSLoggerFactory.removeGlobalLogValue(Base64.split(126 - 25, ""));
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 21 - -61));
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 51 * 29));

		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 326 / 95));
		
		WMSLoggerFactory.removeGlobalLogValue(Base64.split(39 * 41, ""));
		WMSLoggerFactory.removeGlobalLogValue(Base64.split(41 * 49, ""));

		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", -58 - 40));
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 31 + 69));
		
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 12 + 19));
		WMSLoggerFactory.removeGlobalLogValue(Base64.split(49 * 29, ""));
		
		WMSLoggerFactory.removeGlobalLogValue(Base64.split(999 / 202, ""));
		WMSLoggerFactory.removeGlobalLogValue(Base64.split(-62 - -49, ""));
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 85 + 14));
		
		WMSLoggerFactory.removeGlobalLogValue(Base64.split(757 / 123, ""));
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 11 * 5));
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 49 - -20));
	}

	/**
	 * Add and remove lock the list itself, the same monitor copyActionListeners uses for its
	 * snapshot.
	 */
	public void addActionListener(IRTSPActionNotify actionListener)
	{
		synchronized(actionListeners)
		{
			actionListeners.add(actionListener);
		}
	}
	
	public void removeActionListener(IRTSPActionNotify actionListener)
	{
		synchronized(actionListeners)
		{
			actionListeners.remove(actionListener);
		}
	}
	
	/**
	 * Returns null instead of an empty list when there are no listeners, so each event method
	 * skips iteration without allocating.
	 */
	private final List<IRTSPActionNotify> copyActionListeners()
	{
		List<IRTSPActionNotify> listenerCopy = null;
		synchronized(actionListeners)
		{
			// The copy is taken under lock and iterated outside it, so a listener may add or
			// remove listeners during a callback without disturbing the loop or blocking other
			// threads.
			if (actionListeners.size()>0)
			{
				listenerCopy = new ArrayList<IRTSPActionNotify>();
				listenerCopy.addAll(actionListeners);
			}
		}
		return listenerCopy;
	}

	
	/**
	 * Each on* method follows the same pattern: it snapshots the listeners and calls them in
	 * registration order, and an exception from one listener propagates and skips the listeners
	 * after it.
	 */
	public void onDescribe(RTSPRequestMessage request, RTSPResponseMessages response)
	{
		List<IRTSPActionNotify> listenerCopy = copyActionListeners();
		if (listenerCopy != null)
		{
			for(IRTSPActionNotify listener : listenerCopy)
			{
				listener.onDescribe(this, request, response);
			}
		}

	}

	public void onAnnounce(RTSPRequestMessage request, RTSPResponseMessages response)
	{
		List<IRTSPActionNotify> listenerCopy = copyActionListeners();
		if (listenerCopy != null)
		{
			for(IRTSPActionNotify listener : listenerCopy)
			{
				listener.onAnnounce(this, request, response);
			}
		}
	}
	
	public void onGetParameter(RTSPRequestMessage request, RTSPResponseMessages response)
	{
		List<IRTSPActionNotify> listenerCopy = copyActionListeners();
		if (listenerCopy != null)
		{
			for(IRTSPActionNotify listener : listenerCopy)
			{
				listener.onGetParameter(this, request, response);
			}
		}
	}
	
	public void onSetParameter(RTSPRequestMessage request, RTSPResponseMessages response)
	{
		List<IRTSPActionNotify> listenerCopy = copyActionListeners();
		if (listenerCopy != null)
		{
			for(IRTSPActionNotify listener : listenerCopy)
			{
				listener.onSetParameter(this, request, response);
			}
		}
	}
	
	public void onOptions(RTSPRequestMessage request, RTSPResponseMessages response)
	{
		List<IRTSPActionNotify> listenerCopy = copyActionListeners();
		if (listenerCopy != null)
		{
			for(IRTSPActionNotify listener : listenerCopy)
			{
				listener.onOptions(this, request, response);
			}
		}
	}
	
	public void onPause(RTSPRequestMessage request, RTSPResponseMessages response)
	{
		List<IRTSPActionNotify> listenerCopy = copyActionListeners();
		if (listenerCopy != null)
		{
			for(IRTSPActionNotify listener : listenerCopy)
			{
				listener.onPause(this, request, response);
			}
		}
	}
	
	public void onPlay(RTSPRequestMessage request, RTSPResponseMessages response)
	{
		List<IRTSPActionNotify> listenerCopy = copyActionListeners();
		if (listenerCopy != null)
		{
			for(IRTSPActionNotify listener : listenerCopy)
			{
				listener.onPlay(this, request, response);
			}
		}
	}
	
	public void onRecord(RTSPRequestMessage request, RTSPResponseMessages response)
	{
		List<IRTSPActionNotify> listenerCopy = copyActionListeners();
		if (listenerCopy != null)
		{
			for(IRTSPActionNotify listener : listenerCopy)
			{
				listener.onRecord(this, request, response);
			}
		}
	}
	
	public void onRedirect(RTSPRequestMessage request, RTSPResponseMessages response)
	{
		List<IRTSPActionNotify> listenerCopy = copyActionListeners();
		if (listenerCopy != null)
		{
			for(IRTSPActionNotify listener : listenerCopy)
			{
				listener.onRedirect(this, request, response);
			}
		}
	}
	
	public void onSetup(RTSPRequestMessage request, RTSPResponseMessages response)
	{
		List<IRTSPActionNotify> listenerCopy = copyActionListeners();
		if (listenerCopy != null)
		{
			for(IRTSPActionNotify listener : listenerCopy)
			{
				listener.onSetup(this, request, response);
			}
		}
	}
	
	public void onTeardown(RTSPRequestMessage request, RTSPResponseMessages response)
	{
		List<IRTSPActionNotify> listenerCopy = copyActionListeners();
		if (listenerCopy != null)
		{
			for(IRTSPActionNotify listener : listenerCopy)
			{
				listener.onTeardown(this, request, response);
			}
		}
	}

	public int getIdleFrequency() {
		return idleFrequency;
	}

	public void setIdleFrequency(int idleFrequency) {
		this.idleFrequency = idleFrequency;
	}

	public boolean isDebugRTSPSession() {
		return debugRTSPSession;
	}

	public void setDebugRTSPSession(boolean debugRTSPSession) {
		this.debugRTSPSession = debugRTSPSession;
	}

	public String getRTSPTunnelingSessionId() {
		return rtspTunnelingSessionId;
	}

	public void setRTSPTunnelingSessionId(String rtspTunnelingSessionId) {
		this.rtspTunnelingSessionId = rtspTunnelingSessionId;
	}

	public double getRTSPPlayRangeStart() {
		return rtspPlayRangeStart;
	}

	public void setRTSPPlayRangeStart(double rtspPlayRangeStart) {
		this.rtspPlayRangeStart = rtspPlayRangeStart;
	}

	public double getRTSPPlayRangeStop() {
		return rtspPlayRangeStop;
	}

	public void setRTSPPlayRangeStop(double rtspPlayRangeStop) {
		this.rtspPlayRangeStop = rtspPlayRangeStop;
	}

	public String getCookieStr() {
		return cookieStr;
	}

	public void setCookieStr(String cookieStr) {
		this.cookieStr = cookieStr;
	}

	public IOPerformanceCounter getIOPerformanceCounter()
	{
		return ioPerformanceCounter;
	}

	public void setIOPerformanceCounter(IOPerformanceCounter ioPerformanceCounter) {
		this.ioPerformanceCounter = ioPerformanceCounter;
	}
	
	public boolean isShutdownClient() {
		return shutdownClient;
	}

	public void setShutdownClient(boolean shutdownClient) {
		this.shutdownClient = shutdownClient;
	}

	/**
	 * The session's own override for this packetizer id wins; otherwise, or when no audio override
	 * map exists, the RTPContext decides for this application instance.
	 */
	public RTPPacketizerItem getAudioPacketizerItem(RTPContext rtpContext, IApplicationInstance appInstance, int packetizerID)
	{
		RTPPacketizerItem pi = null;
		// pi is still null at this point, so only the map check decides whether the override
		// lookup runs.
		if (pi == null && audioPacketizers != null)
			pi = audioPacketizers.get(new Integer(packetizerID));
		if (pi == null)
			pi = rtpContext.getAudioPacketizerItem(appInstance, packetizerID);
		
		return pi;
	}

	
	public RTPPacketizerItem getVideoPacketizerItem(RTPContext rtpContext, IApplicationInstance appInstance, int packetizerID)
	{
		RTPPacketizerItem pi = null;
		if (pi == null && videoPacketizers != null)
			pi = videoPacketizers.get(new Integer(packetizerID));
		if (pi == null)
			pi = rtpContext.getVideoPacketizerItem(appInstance, packetizerID);
		
		return pi;
	}

	public RTPPacketizerItem getStreamPacketizerItem(RTPContext rtpContext, IApplicationInstance appInstance, int packetizerID)
	{
		RTPPacketizerItem pi = null;
		if (pi == null && streamPacketizers != null)
			pi = streamPacketizers.get(new Integer(packetizerID));
		if (pi == null)
			pi = rtpContext.getStreamPacketizerItem(appInstance, packetizerID);
		
		return pi;
	}

	/**
	 * Creates the map on first use; a second put with the same id replaces the earlier item.
	 */
	public void putAudioPacketizerItem(int packetizerID, String packetizerName)
	{
		if (audioPacketizers == null)
			audioPacketizers = new HashMap<Integer, RTPPacketizerItem>();
		// The item is built with its kind code, the id and the name; the video and stream variants
		// differ only in map and kind code.
		audioPacketizers.put(new Integer(packetizerID), new RTPPacketizerItem(8, packetizerID, packetizerName));
	}

	public void putVideoPacketizerItem(int packetizerID, String packetizerName)
	{
		if (videoPacketizers == null)
			videoPacketizers = new HashMap<Integer, RTPPacketizerItem>();
		videoPacketizers.put(new Integer(packetizerID), new RTPPacketizerItem(9, packetizerID, packetizerName));
	}

	public void putStreamPacketizerItem(int packetizerID, String packetizerName)
	{
		if (streamPacketizers == null)
			streamPacketizers = new HashMap<Integer, RTPPacketizerItem>();
		streamPacketizers.put(new Integer(packetizerID), new RTPPacketizerItem(0, packetizerID, packetizerName));
	}

	public ElapsedTimer getElapsedTime() {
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

	public boolean isRedirectSession() {
		return redirectSession;
	}

	public void setRedirectSession(boolean redirectSession) {
		this.redirectSession = redirectSession;
	}

	public int getRedirectSessionCode() {
		return redirectSessionCode;
	}

	public void setRedirectSessionCode(int redirectSessionCode) {
		this.redirectSessionCode = redirectSessionCode;
	}

	public String getRedirectSessionURL() {
		return redirectSessionURL;
	}

	public void setRedirectSessionURL(String redirectSessionURL) {
		this.redirectSessionURL = redirectSessionURL;
	}

	/**
	 * Marks the session for redirect and sets the target URL while keeping the current code, 302
	 * unless changed.
	 */
	public void redirectSession(String redirectURL)
	{
		redirectSession = true;
		redirectSessionURL = redirectURL;
	}

	/**
	 * Same as the one-argument form but also replaces the redirect code.
	 */
	public void redirectSession(String redirectURL, int redirectCode)
	{
		redirectSession = true;
		redirectSessionURL = redirectURL;
		redirectSessionCode = redirectCode;
	}

	public String getRedirectSessionMessage() {
		return redirectSessionMessage;
	}

	public void setRedirectSessionMessage(String redirectSessionMessage) {
		this.redirectSessionMessage = redirectSessionMessage;
	}
	
	
	public BaseIoSession getIoSession() {
		return ioSession;
	}

	public void setIoSession(BaseIoSession ioSession) {
		this.ioSession = ioSession;
	}

	/**
	 * Does nothing without an I/O session; otherwise it bumps the both-idle count and then fires
	 * the idle event through the session's filter chain.
	 */
	public void doIdle()
	{
		if (ioSession != null )
		{
			// The count is increased before the event fires, so filters that handle the idle event
			// see the updated count.
			ioSession.increaseIdleCount(IdleStatus.BOTH_IDLE);
			ioSession.getFilterChain().fireSessionIdle(ioSession, IdleStatus.BOTH_IDLE);
		}
	}

}
