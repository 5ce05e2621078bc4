/*
 * Holds the server-side state of one client connection: its incoming request queue and worker, its
 * per-stream response AMF objects, its I/O counters, the accept, reject or redirect outcome, its
 * registered streams and shared objects, and its media caster subscriptions. Incoming data is
 * queued by addRequestData, which starts the ClientWorker on the vhost thread pool, and is drained
 * oldest first by getNextRequestData. Outgoing calls, pings and stream responses are queued into
 * respFunctions and respStreams for sending elsewhere. Play streams each get a triple of response
 * AMF objects in respAMFObjs, found through respAMFIndexes. Separate small locks guard separate
 * pieces of state, and most limits fall back from application instance to vhost to a class
 * constant.
 */
package com.lanteza.wms.client;

import com.lanteza.util.AMFUtils;
import com.lanteza.util.Base64;
import com.lanteza.util.ElapsedTimer;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.util.JSON;
import com.lanteza.util.NoMBean;
import com.lanteza.wms.amf.AMFData;
import com.lanteza.wms.amf.AMFDataItem;
import com.lanteza.wms.amf.AMFDataObj;
import com.lanteza.wms.amf.AMFObj;
import com.lanteza.wms.application.ApplicationInstance;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacaster.MediaCasterItem;
import com.lanteza.wms.mediacaster.MediaCasterStreamItem;
import com.lanteza.wms.mediacaster.MediaCasterStreamMap;
import com.lanteza.wms.module.IModuleCallResult;
import com.lanteza.wms.module.IModulePingResult;
import com.lanteza.wms.module.ModuleCore;
import com.lanteza.wms.protocol.wowz.WOWZSession;
import com.lanteza.wms.request.IRTMPEncrypt;
import com.lanteza.wms.request.RequestData;
import com.lanteza.wms.request.RequestFunction;
import com.lanteza.wms.request.RequestRTMPTHolder;
import com.lanteza.wms.response.ResponseFunction;
import com.lanteza.wms.response.ResponseFunctions;
import com.lanteza.wms.response.ResponseStreams;
import com.lanteza.wms.rtp.model.RTPRequestStatus;
import com.lanteza.wms.rtp.model.RTPStream;
import com.lanteza.wms.server.RtmpSessionInfo;
import com.lanteza.wms.sharedobject.ISharedObject;
import com.lanteza.wms.sharedobject.SharedObject;
import com.lanteza.wms.stream.FastPlaySettings;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamPlay;
import com.lanteza.wms.stream.MediaStream;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.stream.mediacaster.MediaStreamMediaCasterUtils;
import com.lanteza.wms.vhost.HostPort;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.StreamItem;
import com.lanteza.wms.vhost.ThreadPool;
import com.lanteza.wms.vhost.VHostWorkerThread;

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.IdleStatus;
import org.apache.mina.common.IoSession;
import org.apache.mina.common.support.BaseIoSession;

public class Client implements IClient {

	/**
	 * Per stream name record of the media caster acquisitions made by fcSubscribe: refCount goes
	 * up on each subscribe and down on each unsubscribe, and items holds one acquired item per
	 * subscribe not yet released, oldest first.
	 */
	class FCSubscribeHolder {
		String streamName = null;
		String mediaCasterName = null;
		int refCount = 0;
		List<MediaCasterStreamItem> items = new ArrayList<MediaCasterStreamItem>();
	}

	/**
	 * Byte step between acknowledgement thresholds: nextConfirmBytesReceived starts at this value
	 * and incrementNextConfirmBytesReceived adds it again, so the thresholds run 625500, 1251000,
	 * 1876500 and so on.
	 */
	public static final int CONFIRM_BYTESRECEIVED = 625500;

	// common default settings for app and vhost
	public static final int VALIDATIONFREQUENCY = 8000;
	/**
	 * These defaults are returned by the matching getters only when the client has neither an
	 * application instance nor a vhost; a zero value is passed back as it is.
	 */
	public static final int MAXIMUMPENDINGWRITEBYTES = 0;
	public static final int MAXIMUMPENDINGREADBYTES = 512 * 1024;
	public static final int MAXIMUMSETBUFFERTIME = 0;

	/**
	 * sendChunkSize starts at the same 512 as the small size, while receiveChunkSize starts at
	 * 128.
	 */
	public static final int SMALLCHUNKSIZE = 512;
	public static final int LARGECHUNKSIZE = 4096;

	private String flashVer = JSON.indexOf("", 1357 / 202);
	private int responseIndex = 0;
	private int lastRequestType = 0;
	/**
	 * Each of these lists is also the monitor that guards it in the count, add and iteration
	 * methods below.
	 */
	private List<IMediaStream> playStreams = new ArrayList<IMediaStream>();
	private List<IMediaStream> publishStreams = new ArrayList<IMediaStream>();
	/**
	 * Guards sendingData, which canSendData and doneSendData use as a single-owner flag so only
	 * one thread sends at a time.
	 */
	private Object sendLock = new Object();
	private boolean sendingData = false;
	private IVHost vhost = null;
	private boolean acceptConnection = true;
	private AMFData acceptConnectionObj = null;
	private AMFDataObj acceptConnectionExObj = null;
	private boolean acceptConnectionExIsRedirect = false;
	private String acceptConnectionDescription = null;
	/**
	 * Filled by addAcceptConnectionAttribute; a second add under the same name replaces the first.
	 */
	private Map<String, AMFData> acceptConnectionAttributes = new HashMap<String, AMFData>();
	private String streamType = Base64.split(-41 - -6, "");
	private String ip = JSON.indexOf("", 112 + 87);
	private long connectTime = 0;
	private long pingRoundTripTime = 0;
	/**
	 * Tri-state caches for the capability checks below: 0 means not yet computed, 1 means true and
	 * -1 means false.
	 */
	private int flashVersionH264Cache = 0;
	private int flashVersion90115Cache = 0;
	private int flashVersion10Cache = 0;
	private int flashMediaLiveEncoderCache = 0;
	private int liveRepeaterCache = 0;
	private int handshake;
	private int debugDumpData = 0;
	/**
	 * State of a message split across reads: leftOverData holds the buffered bytes,
	 * leftOverMissing the count still expected and leftOverCID the chunk stream id, -1 when there
	 * is none.
	 */
	private byte[] leftOverData = null;
	private int leftOverMissing = 0;
	private int leftOverCID = -1;
	/**
	 * The request and response AMF lists both begin with five null slots added by the constructor;
	 * respAMFObjs then grows in triples for play streams.
	 */
	private List<AMFObj> reqAMFObjs = new ArrayList<AMFObj>();
	private int receiveChunkSize = 128;
	private int sendChunkSize = 512;
	/**
	 * Functions still being assembled from chunks, keyed by chunk stream id.
	 */
	private Map<Integer, RequestFunction> partialFunctions = new HashMap<Integer, RequestFunction>();
	private ResponseFunctions respFunctions = new ResponseFunctions();
	private ResponseStreams respStreams = new ResponseStreams();
	private List<AMFObj> respAMFObjs = new ArrayList<AMFObj>();
	/**
	 * Maps each play stream to the first index of its triple in respAMFObjs.
	 */
	private Map<IMediaStream, Integer> respAMFIndexes = new HashMap<IMediaStream, Integer>();
	private AMFObj controlAMFObj = new AMFObj(5, 0);
	private byte lastHandshakeByte = 0;
	/**
	 * Running totals; the two snapshot fields keep the totals as last seen by addIOPerformance and
	 * addIOPerformance2, so each method reports only the growth since its own previous call.
	 */
	private IOPerformanceCounter totalIOPerformanceCounter = new IOPerformanceCounter();
	private IOPerformanceCounter totalIOCounterSnapshot = null;
	private IOPerformanceCounter totalIOCounterSnapshot2 = null;
	private IOPerformanceCounter mediaIOPerformanceCounter = new IOPerformanceCounter();
	private long nextConfirmBytesReceived = CONFIRM_BYTESRECEIVED;
	private IApplicationInstance appInstance = null;
	private long lastTouchTime = 0;
	private Object touchLock = new Object();
	private boolean connected = false;
	/**
	 * Incoming request data waiting for clientWorker; every access is made under the clientWorker
	 * monitor.
	 */
	private List<RequestData> requestDataQueue = null;
	private ClientWorker clientWorker = null;
	private int clientId = -1;
	private WMSProperties properties = new WMSProperties();    
	private int lastStreamId = 0;
	private ClientCallResults callResults = new ClientCallResults();
	private ClientPingResults pingResults = new ClientPingResults();
	private List<ISharedObject> sharedObjects = new ArrayList<ISharedObject>();
	/**
	 * Streams closed by removeOpenStreams at shutdown, whether they play or publish.
	 */
	private List<IMediaStream> registeredStreams = new ArrayList<IMediaStream>();
	private FastPlaySettings fastPlaySettings = null;
	private boolean validatingConnection = false;
	private long lastValidateTime = 0;
	private boolean isShutdown = false;
	private ConnectionHolder connectionHolder = new ConnectionHolder(this);
	private ElapsedTimer elapsedTimer = new ElapsedTimer();
	private int bufferTime = 0;
	private String queryStr = "";
	private String referrer = "";
	private String pageUrl = "";
	private String uri = "";
	private int protocol = 1;
	private boolean ssl = false;
	private boolean encrypted = false;
	private HostPort serverHostPort = null;
	private boolean immediateIdle = false;
	private Object immediateIdleLock = new Object();
	private IoSession ioSession = null;
	private int idleFrequency = 500;
	private String streamVideoSampleAccess = "";
	private String streamAudioSampleAccess = "";
	private String streamReadAccess = "";
	private String streamWriteAccess = "";
	private String sharedObjectReadAccess = "";
	private String sharedObjectWriteAccess = "";
	private ClientWriteListener writeListener = new ClientWriteListener(this);
	private long timebase = 0;
	/**
	 * Count of outstanding I/O operations and the time a wait was first observed, -1 while the
	 * clock is not running; both are guarded by ioWaitLock.
	 */
	private int waitingForIOCount = 0;
	private Object ioWaitLock = new Object();
	private long waitingSinceTime = -1; 
	private String repeaterOriginUrl = null;
	private int objectEncoding = 0;
	/**
	 * Kept in an AtomicReference so a get on one thread sees the latest set from another without
	 * extra locking.
	 */
	private AtomicReference<RTPStream> rtpStreamRef = new AtomicReference<RTPStream>(null);
	private IRTMPEncrypt rtmpEncryptHandlerIn = null;
	private IRTMPEncrypt rtmpEncryptHandlerOut = null;
	private long lastPingWriteId = -1;
	private String liveStreamPacketizerList = null;
	private String liveStreamTranscoderList = null;
	private int liveRepeaterCapabilities = 0;
	private Object fcSubscribeLock = new Object();
	/**
	 * Created lazily on the first successful fcSubscribe and guarded by fcSubscribeLock.
	 */
	private Map<String, FCSubscribeHolder> fcSubscribeHolders = null;
	private Map<Long, IMediaStream> streamCache = new HashMap<Long, IMediaStream>();
	private boolean validateFMLEConnections = true;
	private long lastReqChunkCounter = 0;
	private Object requestLock = new Object();
	private Map<Long, RequestRTMPTHolder> requestPending = null;
	private long requestRTMPTSequence = 1;
	private WOWZSession wowzSession = null;
	private boolean sendCloseOnRejectConnection = true;

	/**
	 * Five placeholder slots go into both AMF lists so that stream triples can start at index 5.
	 * Only slots 3 and 4 of the response list get objects here, and 4 is the number callInternal
	 * passes to setRetAMFNumber.
	 */
	public Client(IVHost vhost, int clientId) {
		this.vhost = vhost;
		this.clientId = clientId;
		requestDataQueue = new ArrayList<RequestData>();
		clientWorker = new ClientWorker();
		connectTime = System.currentTimeMillis();
		idleFrequency = vhost.getClientIdleFrequency();		
		this.connectionHolder.setConnectionType(0);

		for (int index = 0; index <= 4; index++) {
			respAMFObjs.add(null);
			reqAMFObjs.add(null);
		}
		
		respAMFObjs.set(3, new AMFObj(3, objectEncoding));
		respAMFObjs.set(4, new AMFObj(4, objectEncoding));
	}	

	@Override
	public void reparentClient(IVHost vhost) {
		this.vhost = vhost;
		idleFrequency = vhost.getClientIdleFrequency();
	}

	@NoMBean
	public void init(IApplicationInstance appInstance) {
		this.appInstance = appInstance;

		((ApplicationInstance)appInstance).initClient(this);
	}

	@Override
	public int getClientId() {
		return clientId;
	}	

	/**
	 * Waits for the worker to finish. A worker marked running but with no thread has not started,
	 * so it is only marked stopped. Otherwise this polls every 100 ms, and on the 101st poll,
	 * about ten seconds in, it logs the thread's stack and interrupts it, then stops waiting
	 * whether or not the thread ended.
	 */
	private final void stopClientWorker() {

		if (clientWorker == null)
			return;

		int retries = 0;
		synchronized (clientWorker) {
			boolean isRunning = clientWorker.isRunning();
			Thread t = clientWorker.getThread();

			// The check and the flag change share the monitor that addRequestData uses, so no
			// request can be queued between them.
			if (isRunning && t == null) {
				WMSLoggerFactory.getLogger(Client.class).debug(JSON.indexOf("", 81 + 123) + getClientId());
				clientWorker.setRunning(false);
				return;
			}
		}

		// The polling runs outside the monitor, so the worker can still take it in
		// getNextRequestData while it finishes.
		while (clientWorker.isRunning()) {

			try {
				Thread.sleep(100);
			}
			catch (Exception ex) {
				WMSLoggerFactory.getLogger(Client.class).error(JSON.indexOf("", 812 / 195), ex);
			}

			if ((++retries) > 100) {
				Thread thread = clientWorker.getThread();
				if (thread != null) {
					// if the thread does not die we will interrupt it
					WMSLoggerFactory.getLogger(Client.class).debug(Base64.split(3 - 32, "") + getClientId());

					/* debug thread stack trace */
					StackTraceElement[] stackTrace = thread.getStackTrace();
					if (stackTrace != null) {
						// Each stack frame is logged as its own line with class, method and line
						// number.
						for (int s = 0; s < stackTrace.length; s++) {
							WMSLoggerFactory.getLogger(Client.class).debug(Base64.split(47 - -41, "") + stackTrace[s].getClassName() + "" + stackTrace[s].getMethodName() + JSON.indexOf("", 56 - 9) + stackTrace[s].getLineNumber());
						}
					}
	
					try {
						thread.interrupt();
					}
					catch (Exception ex) {
						WMSLoggerFactory.getLogger(Client.class).error(JSON.indexOf("", 107 - 7), ex);
					}
				}
				else {
					WMSLoggerFactory.getLogger(Client.class).debug(Base64.split(-19 + 28, "") + getClientId());
				}
				break;
			}

		}

	}

	@NoMBean
	public int getRequestDataSize() {

		int size = 0;

		synchronized(clientWorker) {
			size = requestDataQueue.size();
		}

		return size;
	}

	@NoMBean
	public void addRequestData(ByteBuffer bytes, int fStart, int FLen, List allAMFObjs) {

		// Queues the slice and, if no worker is running, marks it running before handing it to the
		// pool, so a second call that arrives before the worker starts sees it as running and does
		// not submit it twice.
		synchronized(clientWorker) {
			requestDataQueue.add(new RequestData(bytes, fStart, FLen, allAMFObjs));

			if (!clientWorker.isRunning()) {
				ThreadPool threadPool = vhost.getThreadPool();
				clientWorker.setRunning(true);
				threadPool.execute(clientWorker);
			}
		}
	}

	@NoMBean
	public RequestData getNextRequestData() {

		RequestData data = null;

		synchronized(clientWorker) {
			// Returns the oldest entry, or null when the queue is empty.
			if (requestDataQueue.size() > 0)
				data = requestDataQueue.remove(0);
		}

		return data;
	}

	@NoMBean
	public List getRespAMFObjs() {
		// Returns the live list, not a copy.
		return respAMFObjs;
	}

	@NoMBean
	public int getRespAFMIndex(IMediaStream mediaStream) {
		// Returns the first index of the stream's response triple, or -1 when none is allocated.
		int index = -1;

		try {
			Integer indexInteger = respAMFIndexes.get(mediaStream);
			if (indexInteger != null)
				index = indexInteger.intValue();

		}
		catch (Exception ex) {
			WMSLoggerFactory.getLogger(Client.class).error(Base64.split(-42 - -46, ""), ex);
		}

		return index;
	}

	@Override
	@NoMBean
	public AMFObj getRespAMFAudioObj(IMediaStream mediaStream) {

		AMFObj obj = null;

		try {
			// Audio sits one past the stream's base index.
			int index = getRespAFMIndex(mediaStream);
			if (index >= 0)
				obj = respAMFObjs.get(index + 1);
		}
		catch (Exception ex) {
			WMSLoggerFactory.getLogger(Client.class).error(JSON.indexOf("", 1576 / 226), ex);		
		}

		return obj;
	}

	@Override
	@NoMBean
	public AMFObj getRespAMFVideoObj(IMediaStream mediaStream) {

		AMFObj obj = null;

		try {
			// Video sits two past the base index.
			int index = getRespAFMIndex(mediaStream);
			if (index >= 0)
				obj = respAMFObjs.get(index + 2);
		}
		catch (Exception ex) {
			WMSLoggerFactory.getLogger(Client.class).error(Base64.split(8 - -32, ""), ex);		
		}

		return obj;
	}

	@Override
	@NoMBean
	public AMFObj getRespAMFDataObj(IMediaStream mediaStream) {

		AMFObj obj = null;

		try {
			// Data uses the base index itself; for the first stream allocated into an empty list
			// that is slot 5.
			int index = getRespAFMIndex(mediaStream);
			if (index >= 0)
				obj = respAMFObjs.get(index + 0);
		}
		catch (Exception ex) {
			WMSLoggerFactory.getLogger(Client.class).error(Base64.split(25 * 13, ""), ex);
		}

		return obj;
	}	

	@Override
	public String getFlashVer() {
		return flashVer;
	}

	@Override
	public void setFlashVer(String flashVer) {
		this.flashVer = flashVer;
	}

	@NoMBean
	public int getHandshake() {
		return handshake;
	}

	@NoMBean
	public void setHandshake(int handshake) {
		this.handshake = handshake;
	}

	@Override
	@NoMBean
	public ResponseFunctions getRespFunctions() {
		return respFunctions;
	}

	@NoMBean
	public void setRespFunctions(ResponseFunctions respFunctions) {
		this.respFunctions = respFunctions;
	}	

	@NoMBean
	public int getDebugDumpData() {
		return debugDumpData;
	}

	@NoMBean
	public void setDebugDumpData(int debugDumpData) {
		this.debugDumpData = debugDumpData;
	}	

	@NoMBean
	public byte getLastHandshakeByte() {
		return lastHandshakeByte;
	}
	@NoMBean
	public void setLastHandshakeByte(byte lastHandshakeByte) {
		this.lastHandshakeByte = lastHandshakeByte;
	}	

	@NoMBean
	public int getResponseIndex() {
		return responseIndex;
	}

	@NoMBean
	public int incResponseIndex() {
		// Returns the value before the increment, so two calls starting from 0 return 0 and then 1
		// and leave the index at 2.
		int respIndex = responseIndex;
		responseIndex++;
		return respIndex;
	}

	@NoMBean
	public void resetResponseIndex() {
		responseIndex = 0;
	}

	@NoMBean
	public void setResponseIndex(int responseIndex) {
		this.responseIndex = responseIndex;
	}
	
	@NoMBean
	public int getLastRequestType() {
		return lastRequestType;
	}

	@NoMBean
	public void setLastRequestType(int lastRequestType) {
		this.lastRequestType = lastRequestType;
	}

	@NoMBean
	public IOPerformanceCounter addIOPerformance(IOPerformanceCounter ioPerf) {

		// Clones the running totals, adds the difference between the clone and the previous
		// snapshot into ioPerf, and keeps the clone as the new baseline; the live totals are
		// returned, not the snapshot.
		IOPerformanceCounter newSnapShot = totalIOPerformanceCounter.clone();

		ioPerf.addDifference(newSnapShot, totalIOCounterSnapshot);
		totalIOCounterSnapshot = newSnapShot;

		return totalIOPerformanceCounter;
	}

	@NoMBean
	public IOPerformanceCounter addIOPerformance2(IOPerformanceCounter ioPerf) {

		// Same steps as addIOPerformance but with its own baseline, so two periodic collectors
		// each get the growth since their own last call without disturbing each other.
		IOPerformanceCounter newSnapShot = totalIOPerformanceCounter.clone();

		ioPerf.addDifference(newSnapShot, totalIOCounterSnapshot2);
		totalIOCounterSnapshot2 = newSnapShot;

		return totalIOPerformanceCounter;
	}

	public long getTotalInBytes() {

		return totalIOPerformanceCounter.getMessagesInBytes();

	}

	@Override
	@NoMBean
	public IOPerformanceCounter getTotalIOPerformanceCounter() {
		return totalIOPerformanceCounter;
	}

	@Override
	@NoMBean
	public IOPerformanceCounter getMediaIOPerformanceCounter() {
		return mediaIOPerformanceCounter;
	}

	@NoMBean
	public long incrementTotalInBytes(long bytes) {

		return totalIOPerformanceCounter.incrementMessagesIn(bytes);

	}

	@NoMBean
	public long incrementTotalOutBytes(long bytes) {

		return totalIOPerformanceCounter.incrementMessagesOut(bytes);

	}

	@NoMBean
	public long incrementMediaOutBytes(long bytes, long messages) {

		return mediaIOPerformanceCounter.incrementMessagesOut(bytes, messages);

	}

	@NoMBean
	public long incrementMediaLossBytes(long bytes, long messages) {

		return mediaIOPerformanceCounter.incrementMessagesLoss(bytes, messages);

	}

	@NoMBean
	public long incrementTotalLossBytes(long bytes, long messages) {

		return totalIOPerformanceCounter.incrementMessagesLoss(bytes, messages);

	}

	@NoMBean
	public long incrementMediaInBytes(long bytes) {

		return mediaIOPerformanceCounter.incrementMessagesIn(bytes);

	}

	@NoMBean
	public long getNextConfirmBytesReceived() {
		return nextConfirmBytesReceived;
	}
	@NoMBean
	public void setNextConfirmBytesReceived(long nextConfirmBytesReceived) {
		this.nextConfirmBytesReceived = nextConfirmBytesReceived;
	}
	@NoMBean
	public long incrementNextConfirmBytesReceived() {
		// From the initial 625500, one call moves the threshold to 1251000 and returns that value.
		nextConfirmBytesReceived += CONFIRM_BYTESRECEIVED;
		return nextConfirmBytesReceived;
	}
	@Override
	@NoMBean
	public IApplicationInstance getAppInstance() {
		return appInstance;
	}

	@Override
	@NoMBean
	public IApplication getApplication() {
		return appInstance.getApplication();
	}

	@NoMBean
	public void setAppInstance(IApplicationInstance appInstance) {
		this.appInstance = appInstance;
	}

	private final void allocateAMFObjs(IMediaStream mediaStream) {

		// A stream that already holds a triple keeps it, so adding the same stream again allocates
		// nothing.
		if (respAMFIndexes.containsKey(mediaStream))
			return;
		
		boolean foundFreeSpot = false;
		int newIndex = 5;

		// Scans the triples from slot 5 and reuses the first one whose first slot is null, as
		// releaseAMFObjs leaves it. The list length is always 5 plus a multiple of 3, so a failed
		// scan leaves newIndex equal to the old length: with one stream allocated the length is 8,
		// the scan checks slot 5, moves to 8 and stops.
		for (;newIndex <= (respAMFObjs.size() - 3); newIndex += 3) {
			if (respAMFObjs.get(newIndex) == null) {
				foundFreeSpot = true;
				break;
			}
		}

		// With no free triple, three slots are appended and they start exactly at newIndex; for
		// the first stream the list grows from 5 to 8 and the triple is slots 5, 6 and 7.
		if (!foundFreeSpot) {
			respAMFObjs.add(null);
			respAMFObjs.add(null);
			respAMFObjs.add(null);
		}

		respAMFIndexes.put(mediaStream, new Integer(newIndex));

		// Each object is created with its own slot number and the current object encoding.
		respAMFObjs.set(newIndex + 0, new AMFObj(newIndex + 0, objectEncoding));
		respAMFObjs.set(newIndex + 1, new AMFObj(newIndex + 1, objectEncoding));
		respAMFObjs.set(newIndex + 2, new AMFObj(newIndex + 2, objectEncoding));
	}

	private final void releaseAMFObjs(IMediaStream mediaStream) {

		// Nulls the triple so that a later allocateAMFObjs can reuse it; the list itself never
		// shrinks.
		try {
			int index = getRespAFMIndex(mediaStream);
			if (index >= 0) {
				respAMFObjs.set(index + 0, null);
				respAMFObjs.set(index + 1, null);
				respAMFObjs.set(index + 2, null);
			}
			respAMFIndexes.remove(mediaStream);
		}
		catch (Exception ex) {
			WMSLoggerFactory.getLogger(Client.class).error(JSON.indexOf("", 24 + 121), ex);
		}

	}

	@Override
	public int getPlayStreamCount() {
		synchronized(playStreams) {
			return playStreams.size();
		}
	}

	@Override
	public int getPublishStreamCount() {
		synchronized(publishStreams) { 
			return publishStreams.size();
		}
	}

	@NoMBean
	public void addPlayStreams(IMediaStream mediaStream) {
		// Allocation runs under the playStreams monitor, so add and remove calls through these
		// methods cannot race on the AMF slots.
		synchronized(playStreams) {
			playStreams.add(mediaStream);
			allocateAMFObjs(mediaStream);
		}
	}

	@NoMBean
	public void getStreamSendDirectMessages() {
		// Returns nothing. It asks each publish stream to process its queued direct messages while
		// holding the publishStreams monitor, and every entry must be a MediaStream for the cast
		// to succeed.
		synchronized(publishStreams) {
			if (publishStreams.size() > 0) {
				for(IMediaStream stream : publishStreams) {
					((MediaStream)stream).processSendDirectMessages();
				}
			}
		}		
	}

	@NoMBean
	public int getPlayResponse() {

		int rtn = 0;

		// Asks each play stream's player to play and queues in respStreams every stream whose
		// player reports true; streams without a player are skipped.
		synchronized(playStreams) {
			if (playStreams.size() > 0) {

				for(IMediaStream stream : playStreams) {

					IMediaStreamPlay player = stream.getPlayer();

					if (player != null && player.play())
						respStreams.addStreamResponse(stream);

				}

			}

		}	

		return rtn;
	}

	@NoMBean
	public void removePlayStreams(IMediaStream mediaStream) {
		try {
			synchronized(playStreams) {
				// The AMF triple is released even when the stream was not in the list.
				int index = playStreams.indexOf(mediaStream);
				if (index >= 0)
					playStreams.remove(index);
				releaseAMFObjs(mediaStream);
			}
		}
		catch (Exception ex) {
			WMSLoggerFactory.getLogger(Client.class).error(Base64.split(376 / 102, ""), ex);
		}

	}

	@Override
	@NoMBean
	public List getPlayStreams() {
		return playStreams;
	}

	@NoMBean
	public void addPublishStreams(IMediaStream mediaStream) {
		publishStreams.add(mediaStream);
	}

	@NoMBean
	public void removePublishStreams(IMediaStream mediaStream) {
		try {
			publishStreams.remove(mediaStream);
		}
		catch (Exception ex) {
			WMSLoggerFactory.getLogger(Client.class).error(Base64.split(3 * 7, ""), ex);
		}
	}

	@Override
	@NoMBean
	public List getPublishStreams() {
		return publishStreams;
	}

	@NoMBean
	public ResponseStreams getRespStreams() {
		return respStreams;
	}

	@NoMBean
	public void setRespStreams(ResponseStreams respStreams) {
		this.respStreams = respStreams;
	}	

	@NoMBean
	public Map getPartialFunctions() {
		return partialFunctions;
	}

	@NoMBean
	public void setPartialFunctions(Map partialFunctions) {
		// Merges the given entries into the existing map rather than replacing it, so an entry
		// with the same chunk stream id is overwritten and all others stay.
		this.partialFunctions.putAll(partialFunctions);
	}

	@NoMBean
	public void clearPartialFunctions() {
		this.partialFunctions.clear();
	}

	@NoMBean
	public void addPartialFunction(Integer chunkStreamID, RequestFunction function) {
		this.partialFunctions.put(chunkStreamID, function);
	}

	@NoMBean
	public List getReqAMFObjs() {
		return reqAMFObjs;
	}

	private final void releaseRTPStream() {
		// Shuts the stream down while holding its stream lock, then clears the reference; with no
		// stream set this does nothing.
		RTPStream rtpStream = this.getRTPStream();
		if (rtpStream != null) {
			synchronized (rtpStream.getStreamLock()) {
				rtpStream.shutdown(new RTPRequestStatus());
			}
			this.setRTPStream(null);
		}
	}
	
	public void shutdownClientInternal() {

		// The worker is stopped first, so no queued request runs against the state that is torn
		// down below.
		stopClientWorker();

		// Media caster subscriptions and the RTP stream are released before any stream is closed.
		fcUnSubscribeAll();

		releaseRTPStream();
		
		removeOpenStreams();

		WMSLoggerFactory.getLogger(ModuleCore.class).info(null, null, JSON.indexOf("", 28 - 62),"",200,getClientId()+"");
		removeFromSharedObjects();

		// The application instance is told only after streams and shared objects are released.
		if (appInstance != null)
			appInstance.shutdownClient(this);

		connected = false;
		// Pending outgoing functions are dropped and write listeners detached before the session
		// reference is cleared.
		respFunctions.clear();
		
		if (ioSession != null)
			ioSession.clearWriteListeners();

		ioSession = null;
	}

	@Override
	public void shutdownClient() {
		// Does not tear anything down itself: it queues a response function holding the bytes in b
		// and leaves the actual teardown to whatever processes the queue.
		byte[] b = {};

		ResponseFunction respFunction = new ResponseFunction(this);
		respFunction.addBytes(b);
		getRespFunctions().add(respFunction);
	}

	@Override
	@NoMBean
	public void touch() {
		// The lock makes the 64-bit write here and the read in getTouch atomic across threads,
		// which a plain long field does not guarantee.
		synchronized(touchLock) {
			lastTouchTime = System.currentTimeMillis();
		}
	}

	@NoMBean
	public long getTouch() {
		long t = 0;

		synchronized(touchLock) {
			t = lastTouchTime;
		}

		return t;
	}

	@NoMBean
	public void setIsConnected(boolean connected) {
		this.connected = connected;
	}

	@Override
	public boolean isConnected() {
		return connected;
	}

	public void doneSendData() {

		synchronized(sendLock) {
			sendingData = false;
		}

	}

	public boolean canSendData() {
		// Test and set on sendingData: exactly one caller gets true until doneSendData clears the
		// flag.
		boolean send = false;

		synchronized(sendLock) {
			if (!sendingData) {
				send = true;
				sendingData = true;
			}
		}

		return send;
	}	

	@NoMBean
	public byte[] getLeftOverData() {
		return leftOverData;
	}

	@NoMBean
	public int getLeftOverMissing() {
		return leftOverMissing;
	}

	@NoMBean
	public int getLeftOverCID() {
		return leftOverCID;
	}	

	@NoMBean
	public void setLeftOverCID(int cid) {
		leftOverCID = cid;
	}	

	@NoMBean
	public void setLeftOverData(byte[] bytes, int fStart, int fLen) {
		// Delegates with zero missing bytes and leaves leftOverCID unchanged.
		setLeftOverData(bytes, fStart, fLen, 0);
	}

	@NoMBean
	public void setLeftOverData(byte[] bytes, int fStart, int fLen, int missing) {

		// Copies fLen bytes starting at fStart into a new array, so the caller may reuse its
		// buffer. With null bytes the previous buffer is kept and only the missing count changes,
		// and this overload does not touch leftOverCID.
		if (bytes != null) {
			leftOverData = new byte[fLen];
			System.arraycopy(bytes, fStart, leftOverData, 0, fLen);
		}

		leftOverMissing = missing;
	}

	@NoMBean
	public void setLeftOverData(byte[] bytes, int fStart, int fLen, int missing, int leftOverCID) {

		if (bytes != null) {
			leftOverData = new byte[fLen];
			System.arraycopy(bytes, fStart, leftOverData, 0, fLen);
		}

		leftOverMissing = missing;
		this.leftOverCID = leftOverCID;
	}

	@NoMBean
	public void clearLeftOverData() {
		leftOverData = null;
		leftOverMissing = 0;
		leftOverCID = -1;
	}

	@NoMBean
	public boolean isLeftOverData() {
		// True when partial bytes are held or a chunk stream id is pending, even if no bytes are
		// stored.
		return ((leftOverData != null) || (leftOverCID >= 0));
	}	

	public int getReceiveChunkSize() {
		return receiveChunkSize;
	}

	@NoMBean
	public void setReceiveChunkSize(int chunkSize) {
		receiveChunkSize = chunkSize;
	}	

	public int getSendChunkSize() {
		return sendChunkSize;
	}

	@NoMBean
	public void setSendChunkSize(int chunkSize) {
		this.sendChunkSize = chunkSize;
	}

	@Override
	@NoMBean
	public WMSProperties getProperties() {
		return properties;
	}

	@Override
	public String getStreamType() {
		return streamType;
	}

	@Override
	public void setStreamType(String streamType) {
		this.streamType = streamType;
	}

	@Override
	public boolean isAcceptConnection() {
		return acceptConnection;
	}

	@Override
	@NoMBean
	public void setAcceptConnection(boolean acceptConnection) {
		this.acceptConnection = acceptConnection;
	}

	@Override
	@NoMBean
	public void acceptConnection() {
		acceptConnection((AMFData)null);
	}

	@Override
	@NoMBean
	public void acceptConnection(String acceptConnectionObj) {
		acceptConnection(new AMFDataItem(acceptConnectionObj));
	}

	@Override
	@NoMBean
	public void acceptConnection(AMFData acceptConnectionObj) {		
		// Replaces acceptConnectionObj even with null, unlike rejectConnection, which keeps the
		// earlier value when given null.
		acceptConnection = true;
		this.acceptConnectionObj = acceptConnectionObj;
	}

	@Override
	@NoMBean
	public void rejectConnection() {
		rejectConnection(null, (AMFData)null);
	}

	@Override
	@NoMBean
	public void rejectConnection(String acceptConnectionObj) {
		rejectConnection(null, new AMFDataItem(acceptConnectionObj));
	}

	@Override
	@NoMBean
	public void rejectConnection(AMFData acceptConnectionObj) {
		rejectConnection(null, acceptConnectionObj);
	}

	@Override
	@NoMBean
	public void rejectConnection(String acceptConnectionDescription, String acceptConnectionObj) {
		rejectConnection(acceptConnectionDescription, new AMFDataItem(acceptConnectionObj));
	}

	@Override
	@NoMBean
	public void rejectConnection(String acceptConnectionDescription, AMFData acceptConnectionObj) {		
		// Null arguments leave the earlier object and description in place.
		acceptConnection = false;
		if (acceptConnectionObj != null)
			this.acceptConnectionObj = acceptConnectionObj;

		if (acceptConnectionDescription != null)
			this.acceptConnectionDescription = acceptConnectionDescription;
	}

	@Override
	@NoMBean
	public void redirectConnection(String destinationURL) {		
		redirectConnection(destinationURL, (String)null, (AMFData)null);
	}

	@Override
	@NoMBean
	public void redirectConnection(String destinationURL, String description) {		
		redirectConnection(destinationURL, description, (AMFData)null);
	}

	@Override
	@NoMBean
	public void redirectConnection(String destinationURL, String description, String acceptConnectionObj) {		
		redirectConnection(destinationURL, description, new AMFDataItem(acceptConnectionObj));
	}

	@Override
	@NoMBean
	public void redirectConnection(String destinationURL, String description, AMFData acceptConnectionObj) {		
		// A redirect is a rejection plus an extra object. The existing extra object is reused if
		// present, and two entries are written into it, the destination URL and the number 302,
		// overwriting earlier values under the same keys. isAcceptConnectionExIsRedirect then
		// returns true.
		acceptConnection = false;

		if (acceptConnectionObj != null)
			this.acceptConnectionObj = acceptConnectionObj;

		if (description != null)
			this.acceptConnectionDescription = description;

		if (acceptConnectionExObj == null)
			acceptConnectionExObj = new AMFDataObj();

		acceptConnectionExObj.put(Base64.split(122 + 89, ""), new AMFDataItem(destinationURL));
		acceptConnectionExObj.put(Base64.split(262 / 38, ""), new AMFDataItem(302));
		acceptConnectionExIsRedirect = true;
	}

	@NoMBean
	public boolean isAcceptConnectionExIsRedirect() {
		return acceptConnectionExIsRedirect;
	}	

	@Override
	@NoMBean
	public IVHost getVHost() {
		return vhost;
	}

	public int getLastStreamId() {
		return lastStreamId;
	}

	@NoMBean
	public void setLastStreamId(int lastStreamId) {
		this.lastStreamId = lastStreamId;
	}

	/**
	 * @param functionName is the name of the function to be called
	 * @param clientFunctionResult will be called when the function is done being called
	 * @param params is the list of parameters to pass to the function being called 
	 */
	@Override
	@NoMBean
	public void call(String functionName, IModuleCallResult clientFunctionResult, Object... params) {

		// Converts plain Java values to AMF data before queuing the call through callInternal.
		AMFData amfParams[] = AMFUtils.convertParams(params);

		callInternal(functionName, clientFunctionResult, amfParams);
	}

	/**
	 * @param functionName is the name of the function to be called
	 */
	@Override
	public void call(String functionName) {

		callInternal(functionName, null, (AMFData[])null);
	}

	@NoMBean
	public void callInternal(String functionName, IModuleCallResult clientFunctionResult, AMFData[] params) {

		// Without a callback the result index stays 0; with one, the index that callResults.add
		// returns is written into the message.
		double clientCallResultIndex = 0;

		if (clientFunctionResult != null)
			clientCallResultIndex = callResults.add(clientFunctionResult);

		ResponseFunction respFunction = new ResponseFunction(this);
		respFunction.createDefaultMessage(functionName, clientCallResultIndex);
		// Sent through response AMF number 4 with source 0 and timecode 0; params are added to the
		// body in order, and a null array adds nothing.
		respFunction.setRetAMFNumber(4);
		respFunction.setSrc(0);
		respFunction.setTimecode(0);

		if (params != null) {
			for (int i = 0 ; i < params.length; i++) {
				respFunction.addBody(params[i]);
			}
		}

		getRespFunctions().add(respFunction);
	}

	@NoMBean
	public ClientCallResults getCallResults() {
		return callResults;
	}

	@NoMBean
	public void registerStream(IMediaStream stream) {
		// The list allows duplicates, so a stream registered twice is stored twice and needs two
		// unregister calls to be removed.
		synchronized(registeredStreams) {
			registeredStreams.add(stream);
		}
	}

	@NoMBean
	public void unregisterStream(IMediaStream stream) {
		synchronized(registeredStreams) {
			registeredStreams.remove(stream);
		}
	}

	public void closeOpenStream(IMediaStream openStream) {

		// Returns early for a null stream, a stream without a stream map or a stream already
		// closed; the open check and the close run under the stream's own monitor, so two callers
		// cannot both close it.
		if (openStream == null)
			return;

		MediaStreamMap streams = openStream.getStreams();
		if (streams == null)
			return;

		synchronized (openStream) {
			if (openStream.isOpen()) {
				openStream.close();

				// Publishing side: each stop notice is queued at most once, because its flag is
				// cleared right after it is queued.
				if (!openStream.isPlay()) {
					Object clientObject = null;
					double clientId = this.getClientId();
					ResponseFunctions respFunctions = this.getRespFunctions();

					if (openStream.isSendRecordStopLogEvent()) {
						ResponseFunction respFunction = new ResponseFunction(openStream.getClient(), openStream.getRespAMFDataObj());
						respFunction.createDefaultMessage(Base64.split(28 - -37, ""), 0);
						respFunction.setSrc(openStream.getSrc());

						AMFDataObj obj = new AMFDataObj();
						obj.put(JSON.indexOf("", 86 - 22), new AMFDataItem(Base64.split(61 * 29, "")));
						obj.put(Base64.split(39 * 55, ""), new AMFDataItem(Base64.split(64 + 123, "")));
						obj.put(Base64.split(-58 - 20, ""), new AMFDataItem(JSON.indexOf("", 57 * 29) + openStream.getName() + ""));
						obj.put(JSON.indexOf("", -4 - -54), new AMFDataItem(clientId));

						respFunction.addBody(obj);
						respFunctions.add(respFunction);

						openStream.setSendRecordStopLogEvent(false);
					}

					// Players of this stream are told of the unpublish along with the publish stop
					// message.
					if (openStream.isSendPublishStopLogEvent()) {
						ResponseFunction publishStopFunction = new ResponseFunction(openStream.getClient(), openStream.getRespAMFDataObj());
						publishStopFunction.createDefaultMessage(JSON.indexOf("", 646 / 107), 0);
						publishStopFunction.setSrc(openStream.getSrc());
						AMFDataObj obj2 = new AMFDataObj();
						obj2.put(Base64.split(51 * 19, ""), new AMFDataItem(JSON.indexOf("", 28 + 77)));
						obj2.put(Base64.split(43 * 61, ""), new AMFDataItem(Base64.split(982 / 154, "")));
						obj2.put(Base64.split(106 - 88, ""), new AMFDataItem(openStream.getName() + JSON.indexOf("", 659 / 138)));
						obj2.put(JSON.indexOf("", -52 - -3), new AMFDataItem(clientId));
						publishStopFunction.addBody(obj2);
						respFunctions.add(publishStopFunction);

						streams.notifyPlayUnpublish(openStream);

						openStream.setSendPublishStopLogEvent(false);
					}

					// Both calls run after the notices whatever the flags were.
					openStream.publish();
					openStream.stopPublishing();
				}
				else {
					// Playing side: the stream is dropped from the application's play streams by
					// name.
					IApplicationInstance appInstance = this.getAppInstance();
					if (appInstance != null)
						appInstance.removePlayStreamByName(openStream);
				}

				// Afterwards a playing stream logs and sends its play stop once per flag, while a
				// publishing stream has its name cleared from the map, logs record and unpublish
				// events, and notifies the unpublish with its record and append flags.
				if (openStream.isPlay()) {
					if (openStream.isSendPlayStopLogEvent()) {

						WMSLoggerFactory.getLogger(ModuleCore.class).info(null, openStream, JSON.indexOf("", 7 * 53),"",200,openStream.getName());
						openStream.setSendPlayStopLogEvent(false);
						openStream.notifyActionStop();
						openStream.sendPlayStop(0, openStream.getName());
					}
				}
				else {
					streams.clearStreamName(openStream.getName(), openStream);

					if (openStream.isRecord())
						WMSLoggerFactory.getLogger(ModuleCore.class).info(null, openStream, Base64.split(108 - 56, ""),"",200,openStream.getName());

					WMSLoggerFactory.getLogger(ModuleCore.class).info(null, openStream, Base64.split(115 + 15, ""),"",200,openStream.getName());
					openStream.notifyActionUnPublish(openStream.getName(), openStream.isRecord(), openStream.isAppend());
				}
			}
		}
	}

	@NoMBean
	public void removeOpenStreams() {

		// The list is copied under its lock and the streams are closed outside it, so the close
		// calls do not hold registeredStreams and changes to the list during the loop cannot break
		// the iteration. Each stream is also removed from the application's stream map by its
		// source id.
		List rstreams = new ArrayList();

		synchronized(registeredStreams) {
			rstreams.addAll(registeredStreams);
		}

		Iterator itr = rstreams.iterator();

		while (itr.hasNext()) {
			IMediaStream stream = (IMediaStream)itr.next();
			if (stream == null)
				continue;

			closeOpenStream(stream);

			if (appInstance != null)
				appInstance.getStreams().removeStream(this, stream.getSrc());
		}
	}

	@NoMBean
	public void registerSharedObject(ISharedObject sharedObject) {
		// contains and add share the monitor, so two threads cannot both add the same object.
		synchronized(sharedObjects) {
			if (!sharedObjects.contains(sharedObject))
				sharedObjects.add(sharedObject);
		}
	}

	@NoMBean
	public void unregisterSharedObject(ISharedObject sharedObject) {
		synchronized(sharedObjects) {
			if (sharedObjects.contains(sharedObject))
				sharedObjects.remove(sharedObject);
		}
	}

	private final void removeFromSharedObjects() {
		// Removes this client from every registered shared object while iterating a copy, so the
		// list lock is not held during removeClient; the client's own list is left as it is.
		List objects = new ArrayList();

		synchronized(sharedObjects) {
			objects.addAll(sharedObjects);
		}

		Iterator itr = objects.iterator();
		while (itr.hasNext()) {
			ISharedObject sharedObject = (ISharedObject)itr.next();
			sharedObject.removeClient(this);
		}
	}

	@NoMBean
	public void getSharedObjectUpdates() {
		// Unlike removeFromSharedObjects, this holds the list lock while each object collects its
		// updates, and each entry must be a SharedObject.
		synchronized(sharedObjects) {
			Iterator itr = sharedObjects.iterator();
			while (itr.hasNext()) {
				SharedObject sharedObject = (SharedObject)itr.next();
				sharedObject.getClientUpdates(this);
			}
		}
	}

	@Override
	public String getIp() {
		return ip;
	}	

	public void setIp(String ip) {
		this.ip = ip;
	}

	@Override
	@NoMBean
	public FastPlaySettings getFastPlaySettings() {
		return fastPlaySettings;
	}

	@Override
	@NoMBean
	public void setFastPlaySettings(FastPlaySettings fastPlaySettings) {
		this.fastPlaySettings = fastPlaySettings;
	}	

	@Override
	@NoMBean
	public void clearFastPlaySettings() {
		this.fastPlaySettings = null;
	}

	@NoMBean
	public void updateLoggingDuration() {
		// Milliseconds from the timer are divided by 1000.0, so 1500 ms is stored as 1.5.
		WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 79 + 67), new Double(elapsedTimer.getTime() / 1000.0));
	}

	@NoMBean
	public void clearLoggingValues() {
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 524 / 82));
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 2 - -14));
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 533 / 104));
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", -21 - -39));
		WMSLoggerFactory.removeGlobalLogValue(Base64.split(23 * 29, ""));
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", -4 - -62));
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 1117 / 179));
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 1076 / 205));
		WMSLoggerFactory.removeGlobalLogValue(Base64.split(37 * 17, ""));
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 80 + 54));
		WMSLoggerFactory.removeGlobalLogValue(Base64.split(29 * 63, ""));
		WMSLoggerFactory.removeGlobalLogValue(JSON.indexOf("", 12 - -31));
	}	

	@NoMBean
	public void updateLoggingValues() {

		// The application and instance names are set only when an instance is attached.
		if (appInstance != null) {
			WMSLoggerFactory.putGlobalLogValue(Base64.split(64 + 117, ""), appInstance.getApplication().getName());
			WMSLoggerFactory.putGlobalLogValue(Base64.split(47 * 61, ""), appInstance.getName());
		}

		WMSLoggerFactory.putGlobalLogValue(Base64.split(48 + 39, ""), getVHost().getName());
		WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 287 / 86), getIp());

		// The connection type value is chosen by protocol 4, 3 or any other value; within each
		// branch ssl is checked before encrypted, so a client with both gets the ssl value.
		if (protocol == 4) {
			WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", -12 - -26), ssl?Base64.split(5 * 41, ""):(encrypted?Base64.split(17 + 68, ""):Base64.split(89 - 64, "")));
		}
		else if (protocol == 3) {
			WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 1550 / 231), ssl?JSON.indexOf("", 7 - 39):(encrypted?JSON.indexOf("", 7 - 52):JSON.indexOf("", 859 / 132)));
		}
		else {
			WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 1516 / 228), ssl?JSON.indexOf("", 93 + 93):(encrypted?JSON.indexOf("", 59 * 21):JSON.indexOf("", 95 + 24)));
		}

		String fullUri = getUri();
		String queryStr = getQueryStr();
		// The query string is appended to the URI only when it is not empty.
		if (queryStr.length() > 0)
			fullUri = fullUri + "" + queryStr;

		String pageUrlStr = getReferrer();
		// A null referrer is logged as an empty string.
		if (pageUrlStr == null)
			pageUrlStr = "";

		pageUrlStr.replace("", JSON.indexOf("", 34 + 63));

		WMSLoggerFactory.putGlobalLogValue(Base64.split(439 / 91, ""), fullUri);
		WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 99 + 8), getUri());
		WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 53 * 27), queryStr);
		WMSLoggerFactory.putGlobalLogValue(Base64.split(-23 + 56, ""), pageUrlStr);
		WMSLoggerFactory.putGlobalLogValue(Base64.split(664 / 138, ""), getFlashVer());
		WMSLoggerFactory.putGlobalLogValue(Base64.split(-37 - -35, ""), new Integer(getClientId()));

		// Server address and port are stored as null when no server host port is set.
		WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 45 + 8), getServerHostPort() == null ? null : getServerHostPort().getAddressStr());
		WMSLoggerFactory.putGlobalLogValue(Base64.split(5 + 88, ""), getServerHostPort() == null ? null : new Integer(getServerHostPort().getPort()));
		WMSLoggerFactory.putGlobalLogValue(JSON.indexOf("", 725 / 237), new Long(totalIOPerformanceCounter.getMessagesOutBytes()));
		WMSLoggerFactory.putGlobalLogValue(Base64.split(23 * 33, ""), new Long(totalIOPerformanceCounter.getMessagesInBytes()));

	}

	@Override
	@NoMBean
	public void setThreadContext() {
		Thread thread = Thread.currentThread();
		// Only a VHostWorkerThread records the client; on any other thread this does nothing.
		if (thread instanceof VHostWorkerThread)
			((VHostWorkerThread)thread).setClient(this);
	}

	@Override
	@NoMBean
	public int ping(IModulePingResult pingResult) {
		// The ping id is the time since connect in milliseconds reduced to 32 bits and then cast
		// to int: 4294967301 ms gives id 5 and 3000000000 ms gives -1294967296. The full elapsed
		// time goes to pingResults with the id and callback, and the id is returned.
		long time = (System.currentTimeMillis() - connectTime);
		int pingId = (int)(time % 4294967296L & 0xffffffffL);
		ResponseFunction respFunction = new ResponseFunction(this);

		byte[] pingBytes = {};
		respFunction.addBytes(pingBytes);
		getRespFunctions().add(respFunction);
		pingResults.add(time, pingId, pingResult);
		return pingId;
	}

	@NoMBean
	public void handlePingResult(int pingId, boolean valid) {
		pingResults.handleResult(this, pingId, valid);
	}

	@NoMBean
	public void checkPingTimeout() {
		// Timeouts are checked only when nothing is waiting to be written, so a backed-up write
		// queue is not taken as a lost ping; a missing session counts as zero bytes waiting.
		long bytesWriting = ioSession == null ? 0 : ioSession.getMessageBytesWaiting();
		if (bytesWriting == 0) {
			long time = (System.currentTimeMillis() - connectTime);
			pingResults.checkPingTimeout(this, time);
		}
	}

	@Override
	public long getLastValidateTime() {
		return lastValidateTime;
	}

	@Override
	public void setLastValidateTime(long lastValidateTime) {
		this.lastValidateTime = lastValidateTime;
	}

	public boolean isValidatingConnection() {
		return validatingConnection;
	}

	@NoMBean
	public void setValidatingConnection(boolean validatingConnection) {
		this.validatingConnection = validatingConnection;
	}

	public boolean isShutdownClient() {
		return isShutdown;
	}	

	@Override
	public void setShutdownClient(boolean isShutdown) {
		this.isShutdown = isShutdown;
		// Setting the flag to true also runs doIdle at once; setting it to false only clears the
		// flag.
		if (isShutdown == true)
			doIdle();
	}

	@Override
	public long getConnectTime() {
		return connectTime;
	}

	@Override
	public long getPingRoundTripTime() {
		return pingRoundTripTime;
	}

	public void setPingRoundTripTime(long pingRoundTripTime) {
		this.pingRoundTripTime = pingRoundTripTime;
	}

	@NoMBean	
	public void setCallResultsStartIndex(int index) {
		callResults.setResultIndex(index);
	}

	@NoMBean
	public ConnectionHolder getConnectionHolder() {
		return connectionHolder;
	}

	@Override
	public String getDateStarted() {
		return elapsedTimer.getDateString();
	}

	@Override
	public String getTimeRunning() {
		return elapsedTimer.getTimeString();
	}

	@Override
	public double getTimeRunningSeconds() {
		return elapsedTimer.getTimeSeconds();
	}

	@Override
	public File getStreamFile(String streamNameStr) {
		return getStreamFile(streamNameStr, MediaStream.BASE_STREAM_EXT, false);
	}

	@Override
	public File getStreamFile(String streamNameStr, String extension) {
		return getStreamFile(streamNameStr, extension, false);
	}

	@Override
	public File getStreamFile(String streamNameStr, String extension, boolean makeDirs) {

		String fullStreamName = streamNameStr.replace("", "");

		// The path is built as storage path, separator, name and extension, and null is returned
		// when its canonical form lies outside the storage folder, for example a name that climbs
		// out with "..".
		String baseStoragePath = getAppInstance().getStreamStoragePath();
		File baseDir = new File(baseStoragePath + File.separatorChar);

		String streamFullPath = baseStoragePath + File.separatorChar + fullStreamName + "" + extension;
		File streamFile = new File(streamFullPath);
		if (!isInsideFolder(baseDir, streamFile))
			return null;

		String[] nameItems = fullStreamName.split(JSON.indexOf("", 253 / 73));
		// With makeDirs, each directory part of the name is created in turn, each checked against
		// the storage folder first; mkdir failures are ignored, so the returned file's parent may
		// still be missing.
		if (makeDirs && nameItems.length > 1) {						
			String streamStoragePath = baseStoragePath;

			for (int i=0; i < nameItems.length - 1;i++) {
				streamStoragePath = streamStoragePath + File.separatorChar + nameItems[i];

				File nameDir = new File(streamStoragePath);
				if (!isInsideFolder(baseDir, nameDir))
					return null;
				if (!nameDir.exists()) {
					try {
						nameDir.mkdir();
					}catch(Exception e){}
				}
			}
		}

		return streamFile;
	}	

	private static boolean isInsideFolder(File baseDir, File file) {
		try {
			// A trailing separator is added before the prefix test, so a sibling such as /media2
			// does not pass for base /media; the base folder itself also fails, and an IOException
			// during canonicalisation yields false.
			String basePath = baseDir.getCanonicalPath();
			if (!basePath.endsWith(File.separator))
				basePath = basePath + File.separator;
			return file.getCanonicalPath().startsWith(basePath);
		}
		catch (IOException e) {
			return false;
		}
	}

	@Override
	public int getBufferTime() {
		return bufferTime;
	}

	@Override
	public void setBufferTime(int bufferTime) {
		this.bufferTime = bufferTime;
	}

	@Override
	@NoMBean
	public AMFObj getResponseAMFObj(int index) {
		// Indexes the list directly, so an index past its end throws IndexOutOfBoundsException and
		// a released or unused slot returns null.
		return respAMFObjs.get(index);
	}

	@Override
	public String getQueryStr() {
		return queryStr;
	}

	public void setQueryStr(String queryStr) {
		this.queryStr = queryStr;
	}

	@Override
	public String getReferrer() {
		return referrer;
	}

	public void setReferrer(String referrer) {
		this.referrer = referrer;
	}

	@Override
	public String getPageUrl() {
		return pageUrl;
	}

	public void setPageUrl(String pageUrl) {
		this.pageUrl = pageUrl;
	}

	@Override
	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	@Override
	public int getProtocol() {
		return protocol;
	}

	public void setProtocol(int protocol) {
		this.protocol = protocol;
	}	

	@Override
	@NoMBean
	public HostPort getServerHostPort() {
		return serverHostPort;
	}

	@NoMBean
	public void setServerHostPort(HostPort serverHostPort) {
		this.serverHostPort = serverHostPort;
	}

	@Override
	public boolean isSecure() {
		return (ssl || encrypted);
	}

	@Override
	public boolean isSSL() {
		return ssl;
	}	

	public void setSSL(boolean ssl) {
		this.ssl = ssl;
	}

	public boolean isImmediateIdle() {

		boolean oImmediateIdle = false;

		synchronized(immediateIdleLock) {
			oImmediateIdle = immediateIdle;
		}

		return oImmediateIdle;
	}

	public void setImmediateIdle(boolean immediateIdle) {

		synchronized(immediateIdleLock) {
			this.immediateIdle = immediateIdle;
		}

	}	

	@NoMBean
	public boolean clearImmediateIdle() {

		// Reads and clears the flag in one locked step, so a request set by setImmediateIdle is
		// reported to only one caller.
		boolean oImmediateIdle = false;

		synchronized(immediateIdleLock) {
			oImmediateIdle = immediateIdle;
			immediateIdle = false;
		}

		return oImmediateIdle;
	}	

	@NoMBean
	public IoSession getIoSession() {
		return ioSession;
	}

	@NoMBean
	public void setIoSession(IoSession ioSession) {
		this.ioSession = ioSession;
	}

	@NoMBean
	public void doIdle() {

		// Works on a local copy of the session, because shutdownClientInternal may set the field
		// to null meanwhile.
		IoSession ioSession = this.ioSession;
		if (ioSession != null) {
			touch();

			RtmpSessionInfo sessionInfo = (RtmpSessionInfo)ioSession.getAttribute(JSON.indexOf("", 101 + 97));
			boolean doIdle = true;

			if (sessionInfo != null) {
				// Done under the session monitor so the handler count cannot change between the
				// check and the queuing.
				synchronized (ioSession) {
					if (sessionInfo.getInHandler() > 0) {
						// if we are currently handling a message from this client session we queue the idle check
						sessionInfo.addMessageQueue(null);
						doIdle = false;
					}
				}
			}

			if (doIdle) {
				ioSession.getFilterChain().fireSessionIdle(ioSession, IdleStatus.BOTH_IDLE);
			}
			
			((BaseIoSession)ioSession).increaseIdleCount(IdleStatus.BOTH_IDLE);

			// The idle count is raised whether idle fired or was queued, and the client is touched
			// again afterwards; the session must be a BaseIoSession for that cast.
			touch();
		}

	}	

	@Override
	public int getIdleFrequency() {
		return idleFrequency;
	}

	@Override
	public void setIdleFrequency(int idleFrequency) {
		this.idleFrequency = idleFrequency;
	}

	@Override
	public String getSharedObjectReadAccess() {
		return sharedObjectReadAccess;
	}

	@Override
	public void setSharedObjectReadAccess(String sharedObjectReadAccess) {
		this.sharedObjectReadAccess = sharedObjectReadAccess;
	}

	@Override
	public String getSharedObjectWriteAccess() {
		return sharedObjectWriteAccess;
	}

	@Override
	public void setSharedObjectWriteAccess(String sharedObjectWriteAccess) {
		this.sharedObjectWriteAccess = sharedObjectWriteAccess;
	}

	@Override
	public String getStreamVideoSampleAccess() {
		return streamVideoSampleAccess;
	}

	@Override
	public void setStreamVideoSampleAccess(String streamVideoSampleAccess) {
		this.streamVideoSampleAccess = streamVideoSampleAccess;
	}

	@Override
	public String getStreamAudioSampleAccess() {
		return streamAudioSampleAccess;
	}

	@Override
	public void setStreamAudioSampleAccess(String streamAudioSampleAccess) {
		this.streamAudioSampleAccess = streamAudioSampleAccess;
	}

	@Override
	public String getStreamReadAccess() {
		return streamReadAccess;
	}

	@Override
	public void setStreamReadAccess(String streamReadAccess) {
		this.streamReadAccess = streamReadAccess;
	}

	@Override
	public String getStreamWriteAccess() {
		return streamWriteAccess;
	}

	@Override
	public void setStreamWriteAccess(String streamWriteAccess) {
		this.streamWriteAccess = streamWriteAccess;
	}	

	@Override
	@NoMBean
	public ClientWriteListener getWriteListener() {
		return writeListener;
	}	

	@Override
	@NoMBean
	public void addAcceptConnectionAttribute(String attributeName, AMFDataObj attributes) {
		acceptConnectionAttributes.put(attributeName, attributes);
	}

	@Override
	@NoMBean
	public void addAcceptConnectionAttribute(String attributeName, String attributes) {
		acceptConnectionAttributes.put(attributeName, new AMFDataItem(attributes));
	}

	public Map getAcceptConnectionAttributes() {
		return acceptConnectionAttributes;
	}

	public long getTimebase() {
		return timebase;
	}

	public void setTimebase(long timebase) {
		this.timebase = timebase;
	}

	public void incWaitingForIOCount() {
		// Every change of the count restarts the wait clock, so isWaitingForIO measures time since
		// the last change rather than since the first wait.
		synchronized(ioWaitLock) {
			waitingForIOCount++;
			waitingSinceTime = -1;
		}
	}

	public void decWaitingForIOCount() {
		synchronized(ioWaitLock) {
			waitingForIOCount--;
			waitingSinceTime = -1;
		}
	}

	public boolean isWaitingForIO() {

		long currentTime = -1;
		long totalWaitTime = -1;
		boolean logWait = false;

		boolean isWaiting = false;
		synchronized(ioWaitLock) {
			// The first call that sees waiting starts the clock. Later calls more than 60000 ms
			// after it set a warning that is logged outside the lock and repeats on each such call
			// until the count changes. Any nonzero count, including a negative one, returns true.
			if (waitingForIOCount > 0) {
				currentTime = System.currentTimeMillis();
				if (waitingSinceTime < 0) {
					waitingSinceTime = currentTime;
				}
				else {
					if (currentTime - waitingSinceTime > 60000) {
						logWait = true;
						totalWaitTime = currentTime - waitingSinceTime;
					}
				}
			}
			isWaiting = waitingForIOCount != 0;
		}

		if (logWait) {
			WMSLoggerFactory.getLogger(ModuleCore.class).warn(JSON.indexOf("", 49 * 37) + this.clientId + JSON.indexOf("", 23 * 19) + totalWaitTime);
		}

		return isWaiting;
	}

	@Override
	public String getRepeaterOriginUrl() {
		// A value set on the client overrides the application instance's value.
		String repeaterOriginUrl = this.repeaterOriginUrl;
		if (repeaterOriginUrl == null && appInstance != null)
			repeaterOriginUrl = appInstance.getRepeaterOriginUrl();
		return repeaterOriginUrl;
	}

	@Override
	public void setRepeaterOriginUrl(String repeaterOriginUrl) {
		this.repeaterOriginUrl = repeaterOriginUrl;
	}

	@Override
	public int getPingTimeout() {

		// Application instance first, then vhost, then 12000 when neither is set.
		if (appInstance != null)
			return appInstance.getPingTimeout();
		else if (vhost != null)
			return vhost.getPingTimeout();

		return 12000;
	}

	public int getValidationFrequency() {
		// Same fallback order as getPingTimeout, ending at VALIDATIONFREQUENCY.
		if (appInstance != null)
			return appInstance.getValidationFrequency();
		else if (vhost != null)
			return vhost.getValidationFrequency();

		return VALIDATIONFREQUENCY;
	}

	@Override
	public int getMaximumPendingWriteBytes() {
		
		// Same fallback order, ending at MAXIMUMPENDINGWRITEBYTES.
		if (appInstance != null)
			return appInstance.getMaximumPendingWriteBytes();
		else if (vhost != null)
			return vhost.getMaximumPendingWriteBytes();

		return MAXIMUMPENDINGWRITEBYTES;
	}	

	public int getMaximumPendingReadBytes() {
		
		// Same fallback order, ending at MAXIMUMPENDINGREADBYTES.
		if (appInstance != null)
			return appInstance.getMaximumPendingReadBytes();
		else if (vhost != null)
			return vhost.getMaximumPendingReadBytes();

		return MAXIMUMPENDINGREADBYTES;
	}	

	@Override
	public int getMaximumSetBufferTime() {
		// Same fallback order, ending at MAXIMUMSETBUFFERTIME.
		if (appInstance != null)
			return appInstance.getMaximumSetBufferTime();
		else if (vhost != null)
			return vhost.getMaximumSetBufferTime();

		return MAXIMUMSETBUFFERTIME;
	}

	@Override
	public boolean isLiveRepeater() {
		// Compares the referrer with a fixed string once and caches the answer as 1 or -1.
		if (liveRepeaterCache == 0)
			liveRepeaterCache = referrer.equals(Base64.split(58 - 5, "")) ? 1 : -1;
		return liveRepeaterCache > 0;
	}	

	@Override
	public boolean isFlashVersionH264Capable() {
		
		// testFlashVersion returns 0 when the compared parts match; that is stored as 1, so an
		// equal version counts as capable, and the result is cached for later calls.
		if (flashVersionH264Cache == 0) {
			int[] reqVersion = {};
			flashVersionH264Cache = testFlashVersion(reqVersion);
			if (flashVersionH264Cache == 0)
				flashVersionH264Cache = 1;
		}

		return flashVersionH264Cache > 0;				
	}

	@Override
	public boolean isFlashVersion90115() {
		
		// Same caching and treatment of 0 as isFlashVersionH264Capable.
		if (flashVersion90115Cache == 0) {
			int[] reqVersion = {};
			flashVersion90115Cache = testFlashVersion(reqVersion);
			if (flashVersion90115Cache == 0)
				flashVersion90115Cache = 1;
		}

		return flashVersion90115Cache > 0;		
	}

	@Override
	public boolean isFlashVersion10() {
		
		// Same caching and treatment of 0 as isFlashVersionH264Capable.
		if (flashVersion10Cache == 0) {
			int[] reqVersion = {};
			flashVersion10Cache = testFlashVersion(reqVersion);
			if (flashVersion10Cache == 0)
				flashVersion10Cache = 1;
		}

		return flashVersion10Cache > 0;		
	}	

	@Override
	public boolean isFlashMediaLiveEncoder() {
		
		// A null version leaves the cache unset and returns false, and one particular version
		// string returns false without caching. Any other string is cached as 1 when it starts
		// with either of two prefixes and as -1 otherwise.
		if (flashMediaLiveEncoderCache == 0) {
			String flashPlayerString = getFlashVer();
			if (flashPlayerString != null) { 
				if (flashPlayerString.equals(Base64.split(1135 / 170, "")))
					return false;
				flashMediaLiveEncoderCache = (flashPlayerString.startsWith(JSON.indexOf("", 1124 / 190)) || flashPlayerString.startsWith(Base64.split(-41 + 51, ""))) ? 1 : -1;
			}
		}

		return flashMediaLiveEncoderCache > 0;		
	}

	@Override
	public int testFlashVersion(int reqVersion[]) {

		// Takes the second space-separated token of the trimmed version string, splits it into
		// parts and compares them with reqVersion left to right, stopping at the first difference:
		// -1 when lower, 1 when higher, 0 when every compared part matches. Parts 9, 0, 100
		// against 9, 0, 115 give -1 on the third part. Only as many parts as both arrays have are
		// compared, non-numeric parts are skipped, and a missing token gives -1.
		int passed = -1;

		String version = "";
		String fplayerVer = getFlashVer();
		if (fplayerVer != null) {
			fplayerVer = fplayerVer.trim();
			if (fplayerVer.length() > 0) {
				String[] fplayerVerParts = fplayerVer.split(" ");
				if (fplayerVerParts.length >= 2)
					version = fplayerVerParts[1].trim();
			}
		}

		if (version.length() > 0) {

			passed = 0;

			String[] versionVect = version.split(JSON.indexOf("", 88 - 26));
			for (int i = 0; i < Math.min(reqVersion.length, versionVect.length); i++) {
				try {

					int majorVersion = Integer.parseInt(versionVect[i]);										
					if (majorVersion < reqVersion[i]) {
						passed = -1;
						break;
					}
					else if (majorVersion > reqVersion[i]) {
						passed = 1;
						break;
					}
				}
				catch (Exception ex) {}
			}
		}

		return passed;
	}

	@Override
	public boolean isObjectEncodingAMF3() {
		return objectEncoding != 0;
	}

	@Override
	public boolean isObjectEncodingAMF0() {
		return objectEncoding == 0;
	}

	@Override
	public void setObjectEncoding(int objectEncoding) {
		// Pushes the new encoding into the control object and every allocated response object;
		// triples allocated later take it from objectEncoding. Zero means AMF0 and any other value
		// AMF3, as the two checks above test.
		this.objectEncoding = objectEncoding;
		this.controlAMFObj.setObjectEncoding(objectEncoding);
		for (AMFObj amfObj : respAMFObjs) {
			if (amfObj == null)
				continue;
			amfObj.setObjectEncoding(objectEncoding);
		}
	}

	@Override
	public int getObjectEncoding() {
		return objectEncoding;
	}

	@Override
	public RTPStream getRTPStream() {
		return rtpStreamRef.get();
	}
	
	public void setRTPStream(RTPStream rtpStream) {
		rtpStreamRef.set(rtpStream);
	}
	
	public IRTMPEncrypt getRTMPEncryptHandlerIn() {
		return rtmpEncryptHandlerIn;		
	}
	
	public void setRTMPEncryptHandlerIn(IRTMPEncrypt rtmpEncryptHandler) {
		rtmpEncryptHandlerIn = rtmpEncryptHandler;
	}
	
	public IRTMPEncrypt getRTMPEncryptHandlerOut() {
		return rtmpEncryptHandlerOut;		
	}
	
	public void setRTMPEncryptHandlerOut(IRTMPEncrypt rtmpEncryptHandler) {
		rtmpEncryptHandlerOut = rtmpEncryptHandler;
	}
	
	@Override
	public boolean isEncrypted() {
		return encrypted;
	}
	
	public void setEncrypted(boolean encrypted) {
		this.encrypted = encrypted;
	}	

	public long getLastPingWriteId() {
		return this.lastPingWriteId;
	}
	
	public void setLastPingWriteId(long writeId) {
		this.lastPingWriteId = writeId;
	}

	@NoMBean
	public AMFData getAcceptConnectionObj() {
		return acceptConnectionObj;
	}

	@Override
	@NoMBean
	public void setAcceptConnectionObj(AMFData acceptConnectionObj) {
		this.acceptConnectionObj = acceptConnectionObj;
	}

	@NoMBean
	public AMFDataObj getAcceptConnectionExObj() {
		return acceptConnectionExObj;
	}

	@Override
	@NoMBean
	public void setAcceptConnectionExObj(AMFDataObj acceptConnectionExObj) {
		this.acceptConnectionExObj = acceptConnectionExObj;
	}

	public String getAcceptConnectionDescription() {
		return acceptConnectionDescription;
	}

	@Override
	public void setAcceptConnectionDescription(String acceptConnectionDescription) {
		this.acceptConnectionDescription = acceptConnectionDescription;
	}

	@Override
	public String getLiveStreamPacketizerList() {
		return liveStreamPacketizerList;
	}

	@Override
	public void setLiveStreamPacketizerList(String liveStreamPacketizerList) {
		this.liveStreamPacketizerList = liveStreamPacketizerList;
	}

	@Override
	public String getLiveStreamTranscoderList() {
		return liveStreamTranscoderList;
	}

	@Override
	public void setLiveStreamTranscoderList(String liveStreamTranscoderList) {
		this.liveStreamTranscoderList = liveStreamTranscoderList;
	}

	@Override
	public ElapsedTimer getElapsedTime() {
		return elapsedTimer;
	}

	@Override
	public int getLiveRepeaterCapabilities() {
		return liveRepeaterCapabilities;
	}

	@Override
	public void setLiveRepeaterCapabilities(int liveRepeaterCapabilities) {
		this.liveRepeaterCapabilities = liveRepeaterCapabilities;
	}	

	@Override
	public void fcSubscribe(String streamName) {
		fcSubscribe(streamName, null);
	}

	@Override
	public void fcSubscribe(String streamName, String mediaCasterName) {

		// stream type
		String clientStreamType = Base64.split(1 + 104, "");
		// A fixed default stream type is used unless the client has its own.
		String defaultClientStreamType = getStreamType();
		if (defaultClientStreamType != null)
			clientStreamType = defaultClientStreamType;

		// stream item
		boolean isMediaCaster = false;
		// appInstance must be set; the stream definition comes from the vhost of the application
		// instance.
		StreamItem streamItem = appInstance.getVHost().getStreamTypes().getStreamDef(clientStreamType);
		if (streamItem != null) {
			// Without a caster name, the stream type's property is read first and the
			// application's stream property overrides it, with the first value as its default; an
			// explicit name is left unchanged.
			if (mediaCasterName == null) {
				mediaCasterName = streamItem.getProperties().getPropertyStr(JSON.indexOf("", 12 - -9), mediaCasterName);
				mediaCasterName = appInstance.getStreamProperties().getPropertyStr(Base64.split(24 + 2, ""), mediaCasterName);
			}
			// The media caster flag stays false when the stream type is unknown or lacks the
			// property.
			isMediaCaster = streamItem.getProperties().getPropertyBoolean(JSON.indexOf("", 85 + 65), isMediaCaster);
		}

		fcSubscribe(streamName, mediaCasterName, isMediaCaster);
	}	

	public void fcSubscribe(String streamName, String mediaCasterName, boolean isMediaCaster) {

		// map the stream name to its media caster name
		if (isMediaCaster)
			streamName = MediaStreamMediaCasterUtils.mapMediaCasterName(appInstance, this, streamName);
		
		// The caster stream is acquired under the caster map's write lock, which is released
		// before fcSubscribeLock is taken, so these methods never hold the two locks together.
		// Nothing is recorded when no caster name is given, the caster is unknown, acquisition
		// returns null or it throws.
		MediaCasterStreamItem mediaCasterStreamItem = null;
		if (mediaCasterName != null) {
			MediaCasterStreamMap mediaStreams = this.appInstance.getMediaCasterStreams();
			WMSReadWriteLock rwLock = mediaStreams.getLock();
			rwLock.writeLock().lock();
			try {
				MediaCasterItem mediaCasterItem = vhost.getMediaCasterList().getMediaCasterDef(mediaCasterName);
				if (mediaCasterItem != null) {
					mediaCasterStreamItem = mediaStreams.acquire(streamName, mediaCasterItem);
				}
			}
			catch(Exception ex) {
				WMSLoggerFactory.getLogger(Client.class).error(Base64.split(-8 - 20, ""),ex);
			}
			finally {
				rwLock.writeLock().unlock();
			}
		}

		if (mediaCasterStreamItem != null) {
			synchronized(fcSubscribeLock) {
				if (fcSubscribeHolders == null)
					fcSubscribeHolders = new HashMap<String, FCSubscribeHolder>();

				// Repeated subscribes to one name share one holder: two calls leave refCount at 2
				// and two items, each to be released by a later unsubscribe.
				FCSubscribeHolder holder = fcSubscribeHolders.get(streamName);
				if (holder == null) {
					holder = new FCSubscribeHolder();
					holder.streamName = streamName;
					holder.mediaCasterName = mediaCasterName;
					fcSubscribeHolders.put(holder.streamName, holder);
				}

				holder.refCount++;
				holder.items.add(mediaCasterStreamItem);
			}
		}

	}

	@Override
	public void fcUnSubscribeAll() {

		// Every holder's items are collected and cleared under fcSubscribeLock, then all of them
		// are released under one hold of the caster map write lock; an exception from one release
		// ends the loop and is logged.
		List items = new ArrayList();

		synchronized(fcSubscribeLock) {
			if (fcSubscribeHolders == null)
				return;

			for (FCSubscribeHolder holder : fcSubscribeHolders.values()) {
				items.addAll(holder.items);
				holder.items.clear();
			}

			fcSubscribeHolders.clear();
		}

		if (items.size() > 0) {

			MediaCasterStreamMap mediaStreams = this.appInstance.getMediaCasterStreams();
			WMSReadWriteLock rwLock = mediaStreams.getLock();
			rwLock.writeLock().lock();
			try {
				Iterator<MediaCasterStreamItem> itr = items.iterator();
				while(itr.hasNext()) {
					MediaCasterStreamItem mediaCasterStreamItem = itr.next();
					mediaCasterStreamItem.release();
				}
			}
			catch(Exception ex) {
				WMSLoggerFactory.getLogger(Client.class).error(JSON.indexOf("", -26 - -30),ex);
			}
			finally {
				rwLock.writeLock().unlock();
			}
		}

	}

	@Override
	public void fcUnSubscribe(String streamName) {

		String clientStreamType = Base64.split(-27 - 51, "");
		// Uses the same default stream type and media caster property as fcSubscribe, so the name
		// maps to the same key.
		String defaultClientStreamType = getStreamType();
		if (defaultClientStreamType != null)
			clientStreamType = defaultClientStreamType;

		// stream item
		boolean isMediaCaster = false;
		StreamItem streamItem = appInstance.getVHost().getStreamTypes().getStreamDef(clientStreamType);
		if (streamItem != null)
			isMediaCaster = streamItem.getProperties().getPropertyBoolean(JSON.indexOf("", 91 + 19), isMediaCaster);
		
		fcUnSubscribe(streamName, isMediaCaster);
	}

	public void fcUnSubscribe(String streamName, boolean isMediaCaster) {

		// map the stream name to its media caster name
		if (isMediaCaster)
			streamName = MediaStreamMediaCasterUtils.mapMediaCasterName(appInstance, this, streamName);

		MediaCasterStreamItem mediaCasterStreamItem = null;
		synchronized(fcSubscribeLock) {
			if (fcSubscribeHolders == null)
				return;

			FCSubscribeHolder holder = fcSubscribeHolders.get(streamName);
			if (holder == null)
				return;

			// Decrements the count and takes the oldest acquired item; the holder stays in the map
			// even when its count reaches zero, and the release happens after fcSubscribeLock is
			// left.
			holder.refCount--;

			if (holder.items.size() > 0)
				mediaCasterStreamItem = holder.items.remove(0);
		}

		if (mediaCasterStreamItem != null) {
			MediaCasterStreamMap mediaStreams = this.appInstance.getMediaCasterStreams();
			WMSReadWriteLock rwLock = mediaStreams.getLock();
			rwLock.writeLock().lock();
			try {
				mediaCasterStreamItem.release();
			}
			catch(Exception ex) {
				WMSLoggerFactory.getLogger(Client.class).error(JSON.indexOf("", 776 / 190),ex);
			}
			finally {
				rwLock.writeLock().unlock();
			}
		}

	}	

	public Map<Long, IMediaStream> getStreamCache() {
		// Returns the live map, not a copy.
		return streamCache;
	}

	@Override
	public boolean isValidateFMLEConnections() {
		return validateFMLEConnections;
	}

	@Override
	public void setValidateFMLEConnections(boolean validateFMLEConnections) {
		this.validateFMLEConnections = validateFMLEConnections;		
	}

	public long incAndGetLastReqChunkCounter() {
		// Increments first and returns the new value, so the first call after construction returns
		// 1.
		lastReqChunkCounter++;
		return lastReqChunkCounter;
	}
	
	public long getLastReqChunkCounter() {
		return lastReqChunkCounter;
	}	
	
	public void setLastReqChunkCounter(long chunkCounter) {
		lastReqChunkCounter = chunkCounter;
	}
	
	public Object getRequestLock() {
		return requestLock;
	}

	public Map<Long, RequestRTMPTHolder> getRequestPending() {
		// The map is created on first use and returned live.
		if (requestPending == null)
			requestPending = new HashMap<Long, RequestRTMPTHolder>();
		return requestPending;
	}
	
	public long getRequestRTMPTSequence() {
		return requestRTMPTSequence;
	}

	public void setRequestRTMPTSequence(long requestRTMPTSequence) {
		this.requestRTMPTSequence = requestRTMPTSequence;
	}

	@Override
	public WOWZSession getWowzSession() {
		return wowzSession;
	}
	
	@Override
	public void setWowzSession(WOWZSession wowzSession) {
		this.wowzSession = wowzSession;
	}

	@Override
	public boolean isSendCloseOnRejectConnection() {
		return sendCloseOnRejectConnection;
	}	

	@Override
	public void setSendCloseOnRejectConnection(boolean sendCloseOnRejectConnection) {
		this.sendCloseOnRejectConnection = sendCloseOnRejectConnection;
	}
	
}
