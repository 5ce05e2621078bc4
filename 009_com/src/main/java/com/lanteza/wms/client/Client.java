/*
 * Holds the state of one client connection on a virtual host and routes its work: addRequestData
 * queues incoming buffers under the worker's monitor and starts the worker on the vhost thread
 * pool, while getNextRequestData hands the buffers out in arrival order. Outgoing traffic such as
 * calls, pings, shutdown requests and stream status messages is added to respFunctions rather than
 * written to the session. Each play stream gets three response AMF objects in respAMFObjs, tracked
 * by respAFMIndexes, and the accept, reject or redirect decision for the connect is stored here
 * along with getters for it. shutdownClientInternal tears the connection down in a fixed order: it
 * stops the worker, releases media caster subscriptions, the RTP stream, open streams and shared
 * objects, and then tells the application instance. Limits such as the ping timeout come from the
 * application instance, else the vhost, else built-in constants.
 */
package com.lanteza.wms.client;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.AMFUtils;
import com.lanteza.util.ElapsedTimer;
import com.lanteza.util.IOPerformanceCounter;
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

/**
 * Locking is per structure: requestData uses the worker's monitor, playStreams, registeredStreams
 * and sharedObjects use their own list monitors, subscription holders use fcSubscribeLock, and
 * touchTime, sendingData, immediateIdle and the I/O wait counter each have a dedicated lock
 * object. Most other fields are read and written without any lock.
 */
public class Client implements IClient
{
	/**
	 * Step for the confirmation threshold: nextConfirmBytesReceived starts at one step and
	 * incrementNextConfirmBytesReceived adds one step per call, so after two calls it is 625500 *
	 * 3 = 1876500.
	 */
	public final static int CONFIRM_BYTESRECEIVED = 625500;
	/**
	 * Fallback for getValidationFrequency, used only when neither an application instance nor a
	 * vhost is set; the next three constants play the same role for their own getters.
	 */
	public static final int VALIDATIONFREQUENCY = 8000;
	public final static int MAXIMUMPENDINGWRITEBYTES = 0;
	public final static int MAXIMUMPENDINGREADBYTES = 512 * 1024;
	public static final int MAXIMUMSETBUFFERTIME = 0;
	/**
	 * Starting value of sendChunkSize; only setSendChunkSize changes it afterwards.
	 */
	public static final int SMALLCHUNKSIZE = 512; 
	public static final int LARGECHUNKSIZE = 4096; 

	/**
	 * Per-stream-name record of media caster acquisitions: refCount counts fcSubscribe calls that
	 * acquired an item, and items holds one acquired item per such call so that each fcUnSubscribe
	 * can release one of them.
	 */
	class FCSubscribeHolder
	{
		String streamName = null;
		String mediaCasterName = null;
		int refCount = 0;
		List<MediaCasterStreamItem> items = new ArrayList<MediaCasterStreamItem>( );
	}
	
	/**
	 * User agent string; testFlashVersion reads its second space-separated token as a version and
	 * isFlashMediaLiveEncoder tests its prefix.
	 */
	private String flashVer = AbstractParser$1.equals(78 + (78 + 38 + 38), "");
	/**
	 * Counter handed out by incResponseIndex, which returns the value before incrementing;
	 * resetResponseIndex sets it back to 0.
	 */
	private int responseIndex = 0;
	private int lastRequestType = 0;
	private List<IMediaStream> playStreams = new ArrayList<IMediaStream>();
	private List<IMediaStream> publishStreams = new ArrayList<IMediaStream>();

	/**
	 * Guard for sendingData, which canSendData and doneSendData use as a test-and-set flag so that
	 * only one caller at a time owns sending.
	 */
	private Object sendLock = new Object();
	private boolean sendingData = false;

	private IVHost vhost = null;
	/**
	 * Accept decision for the connect, true until rejectConnection or redirectConnection clears
	 * it; acceptConnection sets it back to true.
	 */
	private boolean acceptConnection = true;
	private AMFData acceptConnectionObj = null;
	private AMFDataObj acceptConnectionExObj = null;
	/**
	 * Set to true only by redirectConnection; nothing in this class sets it back to false.
	 */
	private boolean acceptConnectionExIsRedirect = false;
	private String acceptConnectionDescription = null;
	private boolean acceptConnectionSendClientId = true;
	private Map<String, AMFData> acceptConnectionAttributes = new HashMap<String, AMFData>();

	private String streamType = AbstractParser$1.equals(9 + (18 + 9) + 18, "");
	private String ip = AbstractMessageLite$1.startsWith("", 54 + (124 + (124 + 54)), 101);
	private long connectTime = 0L;
	private long pingRoundTripTime = 0L;

	/**
	 * Tri-state caches for the version checks below: 0 means not yet tested, 1 means yes and -1
	 * means no; once non-zero they are not recomputed.
	 */
	private int flashVersionH264Capable = 0;
	private int flashVersion90115 = 0;
	private int flashVersion10 = 0;
	private int flashMediaLiveEncoder = 0;
	private int liveRepeater = 0;
	
	
	private int handshake;
	private int debugDumpData = 0;

	/**
	 * State of a message split across reads: leftOverData holds a copy of the bytes already
	 * received, leftOverMissing the count the caller passes as missing, and leftOverCID a chunk
	 * stream id or -1 for none; isLeftOverData is true when either bytes or a chunk stream id are
	 * held.
	 */
	private byte[] leftOverData = null;
	private int leftOverMissing = 0;
	private int leftOverCID = -1;
	/**
	 * Per-chunk-stream request objects; the constructor fills indices 0 to 4 with null so those
	 * indices exist from the start.
	 */
	private List<AMFObj> reqAMFObjs = new ArrayList<AMFObj>();
	
	/**
	 * Starts at 128 and changes only through setReceiveChunkSize.
	 */
	private int receiveChunkSize = 128;
	private int sendChunkSize = SMALLCHUNKSIZE;
	
	/**
	 * Request functions still being assembled, keyed by chunk stream id; setPartialFunctions
	 * merges into this map instead of replacing it.
	 */
	private Map<Integer, RequestFunction> partialFunctions = new HashMap<Integer, RequestFunction>();

	/**
	 * Outgoing queue: call, ping, shutdown and stream status messages are added here rather than
	 * written to the session directly.
	 */
	private ResponseFunctions respFunctions = new ResponseFunctions();
	private ResponseStreams respStreams = new ResponseStreams();
	private List<AMFObj> respAMFObjs = new ArrayList<AMFObj>();
	/**
	 * Maps each play stream to the base index n of its three slots in respAMFObjs: n holds the
	 * data object, n + 1 the audio object and n + 2 the video object.
	 */
	private Map<IMediaStream, Integer> respAFMIndexes = new HashMap<IMediaStream, Integer>();
	/**
	 * Its encoding follows setObjectEncoding together with every allocated response slot.
	 */
	private AMFObj headerAMFObj = new AMFObj(5, 0);
	private byte lastHandshakeByte = 0;

	private IOPerformanceCounter totalIOPerformance = new IOPerformanceCounter();
	/**
	 * Separate baselines for addIOPerformance and addIOPerformance2, so two consumers can each
	 * collect the growth since their own previous call without consuming each other's delta.
	 */
	private IOPerformanceCounter lastTotalIOPerformance = null;
	private IOPerformanceCounter lastTotalIOPerformance2 = null;
	private IOPerformanceCounter mediaIOPerformance = new IOPerformanceCounter();

	private long nextConfirmBytesReceived = CONFIRM_BYTESRECEIVED;
	private IApplicationInstance appInstance = null;
	/**
	 * Last activity time in milliseconds, read and written only under touchLock.
	 */
	private long touchTime = 0L;
	private Object touchLock = new Object();
	private boolean connected = false;

	/**
	 * Pending input buffers in arrival order; every method that touches the list holds the
	 * worker's monitor.
	 */
	private List<RequestData> requestData = null;
	private ClientWorker worker = null;
	private int clientId = -1;
	private WMSProperties properties = new WMSProperties();
	private int lastStreamId = 0;

	private ClientCallResults callResults = new ClientCallResults();
	private ClientPingResults pingResults = new ClientPingResults();

	private List<ISharedObject> sharedObjects = new ArrayList<ISharedObject>();
	/**
	 * Streams closed one by one by removeOpenStreams during shutdown.
	 */
	private List<IMediaStream> registeredStreams = new ArrayList<IMediaStream>();

	private FastPlaySettings fastPlaySettings = null;

	private boolean validatingConnection = false;
	private long lastValidateTime = 0L;
	private boolean shutdownClient = false;

	private ConnectionHolder connectionHolder = new ConnectionHolder(this);
	private ElapsedTimer elapsedTime = new ElapsedTimer();
	
	private int bufferTime = 0;
	
	private String queryStr = "";
	private String referrer = "";
	private String pageUrl = "";
	private String uri = "";
	private int protocol = 1;
	private boolean ssl = false;
	private boolean encrypted = false;
	
	private HostPort serverHostPort = null;
	
	/**
	 * Flag that clearImmediateIdle reads and resets in one step under immediateIdleLock.
	 */
	private boolean immediateIdle = false;
	private Object immediateIdleLock = new Object();

	private IoSession ioSession = null;	
	/**
	 * Default that the constructor and reparentClient overwrite with the vhost's client idle
	 * frequency.
	 */
	private int idleFrequency = 500;
	
	private String streamVideoSampleAccess = "";
	private String streamAudioSampleAccess = "";
	private String sharedObjectReadAccess = "";
	private String sharedObjectWriteAccess = "";
	private String streamReadAccess = "";
	private String streamWriteAccess = "";
	
	private ClientWriteListener writeListener = new ClientWriteListener(this);
	private long timebase = 0;
	/**
	 * Outstanding I/O counter and the time a wait was first seen; waitingForIOStart is -1 while no
	 * stall timer runs, and every increment or decrement resets it to -1.
	 */
	private int waitingForIOCount = 0;
	private Object ioWaitLock = new Object();
	private long waitingForIOStart = -1;
	private String repeaterOriginUrl = null;
	
	private int objectEncoding = 0;
	/**
	 * Read and replaced atomically through getRTPStream and setRTPStream.
	 */
	private AtomicReference<RTPStream> rtpStream = new AtomicReference<RTPStream>(null);
	private IRTMPEncrypt rtmpEncryptHandlerIn = null;
	private IRTMPEncrypt rtmpEncryptHandlerOut = null;
	
	private long lastPingWriteId = -1L;
	private String liveStreamPacketizerList = null;
	private String liveStreamTranscoderList = null;
	private int liveRepeaterCapabilities = 0;
	private Object fcSubscribeLock = new Object();
	/**
	 * Created on the first successful fcSubscribe and null until then, which both unsubscribe
	 * methods check for.
	 */
	private Map<String, FCSubscribeHolder> fcSubscribeHolders = null;
	private Map<Long, IMediaStream> streamCache = new HashMap<Long, IMediaStream>();
	
	private boolean validateFMLEConnections = true;
	private long lastReqChunkCounter = 0; 
	private Object requestLock = new Object();
	/**
	 * Created lazily by getRequestPending, so it stays null until that getter is first called.
	 */
	private Map<Long, RequestRTMPTHolder> requestPending = null;
	/**
	 * Sequence value that starts at 1 and changes only through setRequestRTMPTSequence.
	 */
	private long requestRTMPTSequence = 1;
	
	private WOWZSession wowzSession = null;
	private boolean sendCloseOnRejectConnection = true;
	private String forwardedIP = null;
	
	/**
	 * Records the creation time that ping and checkPingTimeout use as their zero point, takes the
	 * idle frequency from vhost, which must therefore be non-null, and prepares the AMF slot
	 * lists.
	 */
	public Client(IVHost vhost, int clientId)
	{
		this.vhost = vhost;
		this.clientId = clientId;
		this.requestData = new ArrayList<RequestData>();
		this.worker = new ClientWorker();
		this.connectTime = System.currentTimeMillis();		
		this.idleFrequency = vhost.getClientIdleFrequency();
		this.connectionHolder.setConnectionType(0);

		// i <= 4 creates five null slots, indices 0 to 4, in both lists; per-stream triples
		// allocated later therefore start at index 5.
		for (int i = 0; i <= 4; i++)
		{
			this.respAMFObjs.add(null);
			this.reqAMFObjs.add(null);
		}
		// Only slots 3 and 4 get response objects here, built with the encoding at construction
		// time, which is 0; setObjectEncoding updates them later.
		this.respAMFObjs.set(3, new AMFObj(3, objectEncoding));
		this.respAMFObjs.set(4, new AMFObj(4, objectEncoding));
	}

	/**
	 * Switches to another vhost and refreshes the idle frequency from it; the application instance
	 * and the streams are left as they are.
	 */
	@Override
	public void reparentClient(IVHost vhost)
	{
		this.vhost = vhost;
		this.idleFrequency = vhost.getClientIdleFrequency();
	}

	/**
	 * Stores the instance before calling initClient; because of the cast the argument must be an
	 * ApplicationInstance, otherwise a ClassCastException is thrown.
	 */
	@NoMBean
	public void init(IApplicationInstance appInstance)
	{
		this.appInstance = appInstance;
		((ApplicationInstance)this.appInstance).initClient(this);
	}

	@Override
	public int getClientId()
	{
		return clientId;
	}

	/**
	 * Waits for the worker to stop before shutdown continues. A worker flagged running but
	 * reporting no thread only has its flag cleared, and the method returns at once; otherwise it
	 * polls the running flag every 100 ms.
	 */
	private final void stopWorkerThread()
	{
		if (worker == null)
			return;
		
		// addRequestData sets the running flag under the same monitor, so it cannot change between
		// the two reads made here.
		synchronized (worker)
		{
			boolean running = worker.isRunning();
			Thread workerThread = worker.getThread();
			if (running && workerThread == null)
			{
				WMSLoggerFactory.getLogger(Client.class).debug(AbstractMessage$2.toString("", 45 + 20) + getClientId());
				worker.setRunning(false);
				return;
			}
		}

		int count = 0;
		while (worker.isRunning())
		{
			try
			{
				Thread.sleep(100);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(Client.class).error(AbstractParser$1.equals(10 + 97, ""), e);
			}

			// ++count > 100 is first true after 101 sleeps of 100 ms each, so the wait lasts
			// roughly 10.1 seconds before the worker thread is dealt with.
			if (++count > 100)
			{
				Thread workerThread = worker.getThread();
				if (workerThread != null)
				{
					WMSLoggerFactory.getLogger(Client.class).debug(CodedInputStream$1.split(3 + (65 + 3) + 65, "") + getClientId());

					// Each frame is logged as class, method and line number, so the log shows
					// where the worker thread was when the wait ran out.
					StackTraceElement[] ste = workerThread.getStackTrace();
					if (ste != null)
					{
						for (int i = 0; i < ste.length; i++)
						{
							WMSLoggerFactory.getLogger(Client.class).debug(ByteString$2.subSequence("", 897 / 241) + ste[i].getClassName() + "" + ste[i].getMethodName() + AbstractParser$1.equals(332 / 63, "") + ste[i].getLineNumber());
						}
					}

					try
					{
						workerThread.interrupt();
					}
					catch (Exception e)
					{
						WMSLoggerFactory.getLogger(Client.class).error(AbstractMessage$2.toString("", 83 + (44 + (83 + 44))), e);
					}
				}
				else
				{
					WMSLoggerFactory.getLogger(Client.class).debug(CodedInputStream$1.split(25 * 61, "") + getClientId());
				}
				// The loop ends here whether or not the interrupt stopped the worker, so shutdown
				// proceeds after about ten seconds at most.
				break;
			}
		}
	}

	@NoMBean
	public int getRequestDataSize()
	{
		// Uses the same monitor as addRequestData and getNextRequestData, so the size matches the
		// queue at that moment.
		synchronized (worker)
		{
			return requestData.size();
		}
	}

	@NoMBean
	public void addRequestData(ByteBuffer inBuffer, int dataLength, int forcedChunkSize, List requests)
	{
		// Appending and the running check share the worker's monitor: the first caller to find the
		// worker idle marks it running before submitting it to the pool, so a concurrent caller
		// sees the flag already set and only queues its data.
		synchronized (worker)
		{
			requestData.add(new RequestData(inBuffer, dataLength, forcedChunkSize, requests));
			
			if (worker.isRunning() == false)
			{
				ThreadPool threadPool = vhost.getThreadPool();
				worker.setRunning(true);
				threadPool.execute(worker);
			}
		}
	}

	@NoMBean
	public RequestData getNextRequestData()
	{
		// Removes the oldest entry, giving first-in first-out order, and returns null once the
		// queue is empty.
		RequestData rd = null;

		synchronized (worker)
		{
			if (requestData.size() > 0)
				rd = (RequestData) requestData.remove(0);
		}
		return rd;
	}

	@NoMBean
	public List getRespAMFObjs()
	{
		return respAMFObjs;
	}

	/**
	 * Returns the base index from respAFMIndexes, or -1 when the stream has no slots; the three
	 * getters below add 0, 1 or 2 to it.
	 */
	@NoMBean
	public int getRespAFMIndex(IMediaStream stream)
	{
		int n = -1;

		try
		{
			Integer index = (Integer)respAFMIndexes.get(stream);
			if (index != null)
				n = index.intValue();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(Client.class).error(AbstractParser$1.equals(62 - 34, ""), e);
		}
		return n;
	}

	/**
	 * Audio object at base + 1, so slot 9 for a base of 8; null when the stream has no slots.
	 */
	@Override
	@NoMBean
	public AMFObj getRespAMFAudioObj(IMediaStream stream)
	{
		AMFObj amfObj = null;
		try
		{
			int n = getRespAFMIndex(stream);
			if (n >= 0)
				amfObj = (AMFObj) respAMFObjs.get(n + 1);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(Client.class).error(AbstractMessage$2.toString("", 28 + 111), e);
		}

		return amfObj;
	}

	/**
	 * Video object at base + 2, for example slot 10 when the base is 8.
	 */
	@Override
	@NoMBean
	public AMFObj getRespAMFVideoObj(IMediaStream stream)
	{
		AMFObj amfObj = null;
		try
		{
			int n = getRespAFMIndex(stream);
			if (n >= 0)
				amfObj = (AMFObj) respAMFObjs.get(n + 2);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(Client.class).error(CodedInputStream$1.split(49 + (19 + (49 + 19)), ""), e);
		}

		return amfObj;
	}

	/**
	 * The data object sits at the base index itself.
	 */
	@Override
	@NoMBean
	public AMFObj getRespAMFDataObj(IMediaStream stream)
	{
		AMFObj amfObj = null;
		try
		{
			int n = getRespAFMIndex(stream);
			if (n >= 0)
				amfObj = (AMFObj) respAMFObjs.get(n + 0);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(Client.class).error(AbstractParser$1.equals(5 + (5 + 124 + 124), ""), e);
		}

		return amfObj;
	}
	
	@Override
	public String getFlashVer()
	{
		return flashVer;
	}

	@Override
	public void setFlashVer(String flashVer)
	{
		this.flashVer = flashVer;
	}

	@NoMBean
	public int getHandshake()
	{
		return handshake;
	}

	@NoMBean
	public void setHandshake(int handshake)
	{
		this.handshake = handshake;
	}

	@Override
	@NoMBean
	public ResponseFunctions getRespFunctions()
	{
		return respFunctions;
	}

	@NoMBean
	public void setRespFunctions(ResponseFunctions respFunctions)
	{
		this.respFunctions = respFunctions;
	}

	@NoMBean
	public int getDebugDumpData()
	{
		return debugDumpData;
	}

	@NoMBean
	public void setDebugDumpData(int debugDumpData)
	{
		this.debugDumpData = debugDumpData;
	}

	@NoMBean
	public byte getLastHandshakeByte()
	{
		return lastHandshakeByte;
	}

	@NoMBean
	public void setLastHandshakeByte(byte lastHandshakeByte)
	{
		this.lastHandshakeByte = lastHandshakeByte;
	}

	@NoMBean
	public int getResponseIndex()
	{
		return responseIndex;
	}

	/**
	 * Post-increment: with responseIndex 3 it returns 3 and leaves 4. The method takes no lock.
	 */
	@NoMBean
	public int incResponseIndex()
	{
		int curResponseIndex = responseIndex;
		responseIndex++;
		return curResponseIndex;
	}

	@NoMBean
	public void resetResponseIndex()
	{
		responseIndex = 0;
	}

	@NoMBean
	public void setResponseIndex(int responseIndex)
	{
		this.responseIndex = responseIndex;
	}

	@NoMBean
	public int getLastRequestType()
	{
		return lastRequestType;
	}

	@NoMBean
	public void setLastRequestType(int lastRequestType)
	{
		this.lastRequestType = lastRequestType;
	}

	/**
	 * Clones the current totals, adds their difference from the previous snapshot into the
	 * caller's counter, then keeps the clone as the new baseline. If the totals read 1000 bytes in
	 * and the last snapshot 600, the caller gains 400 and the next call measures from 1000. The
	 * first call passes a null baseline to addDifference, and the live totals, not the clone, are
	 * returned.
	 */
	@NoMBean
	public IOPerformanceCounter addIOPerformance(IOPerformanceCounter ioPerformance)
	{
		IOPerformanceCounter ioCurrent = this.totalIOPerformance.clone();
		ioPerformance.addDifference(ioCurrent, lastTotalIOPerformance);
		lastTotalIOPerformance = ioCurrent;

		return this.totalIOPerformance;
	}

	/**
	 * Same as addIOPerformance but measured against lastTotalIOPerformance2, so calls here do not
	 * move the other baseline.
	 */
	@NoMBean
	public IOPerformanceCounter addIOPerformance2(IOPerformanceCounter ioPerformance)
	{
		IOPerformanceCounter ioCurrent = this.totalIOPerformance.clone();
		ioPerformance.addDifference(ioCurrent, lastTotalIOPerformance2);
		lastTotalIOPerformance2 = ioCurrent;

		return this.totalIOPerformance;
	}

	public long getTotalInBytes()
	{
		return totalIOPerformance.getMessagesInBytes();
	}

	@Override
	@NoMBean
	public IOPerformanceCounter getTotalIOPerformanceCounter()
	{
		return this.totalIOPerformance;
	}

	@Override
	@NoMBean
	public IOPerformanceCounter getMediaIOPerformanceCounter()
	{
		return this.mediaIOPerformance;
	}

	@NoMBean
	public long incrementTotalInBytes(long bytes)
	{
		return totalIOPerformance.incrementMessagesIn(bytes);
	}

	@NoMBean
	public long incrementTotalOutBytes(long bytes)
	{
		return totalIOPerformance.incrementMessagesOut(bytes);
	}

	@NoMBean
	public long incrementMediaOutBytes(long bytes, long packets)
	{
		return mediaIOPerformance.incrementMessagesOut(bytes, packets);
	}
	
	@NoMBean
	public long incrementMediaLossBytes(long bytes, long packets)
	{
		return mediaIOPerformance.incrementMessagesLoss(bytes, packets);
	}

	@NoMBean
	public long incrementTotalLossBytes(long bytes, long packets)
	{
		return totalIOPerformance.incrementMessagesLoss(bytes, packets);
	}

	@NoMBean
	public long incrementMediaInBytes(long bytes)
	{
		return mediaIOPerformance.incrementMessagesIn(bytes);
	}

	@NoMBean
	public long getNextConfirmBytesReceived()
	{
		return nextConfirmBytesReceived;
	}

	@NoMBean
	public void setNextConfirmBytesReceived(long confirmBytesReceived)
	{
		this.nextConfirmBytesReceived = confirmBytesReceived;
	}

	/**
	 * Advances the threshold by one step and returns the new value: 625500 becomes 1251000.
	 */
	@NoMBean
	public long incrementNextConfirmBytesReceived()
	{
		this.nextConfirmBytesReceived += CONFIRM_BYTESRECEIVED;
		return nextConfirmBytesReceived;
	}

	@Override
	@NoMBean
	public IApplicationInstance getAppInstance()
	{
		return appInstance;
	}

	/**
	 * Dereferences appInstance, so it throws NullPointerException until init or setAppInstance has
	 * supplied one.
	 */
	@Override
	@NoMBean
	public IApplication getApplication()
	{
		return appInstance.getApplication();
	}
	
	@NoMBean
	public void setAppInstance(IApplicationInstance appInstance)
	{
		this.appInstance = appInstance;
	}

	/**
	 * Gives the stream a triple of consecutive slots, reusing a freed triple when one exists. A
	 * stream that already has slots keeps them, so repeated calls change nothing. The list size
	 * stays at 5 + 3k, so when no freed base is found the loop leaves n equal to the old size and
	 * three new slots are appended there. With streams at bases 5 and 8 and the first one
	 * released, a third stream gets base 5 again.
	 */
	private final void allocateRespAMFObjs(IMediaStream stream)
	{
		if (respAFMIndexes.containsKey(stream))
			return;

		boolean isAllocated = false;
		int n;
		// Candidate bases are 5, 8, 11 and so on; the bound size - 3 keeps n + 2 inside the list,
		// and a null base slot marks a triple freed by releaseRespAMFObjs.
		for (n = 5; n <= (respAMFObjs.size() - 3); n = n + 3)
		{
			if (respAMFObjs.get(n) == null)
			{
				isAllocated = true;
				break;
			}
		}

		if (!isAllocated)
		{
			respAMFObjs.add(null);
			respAMFObjs.add(null);
			respAMFObjs.add(null);
		}

		respAFMIndexes.put(stream, Integer.valueOf(n));
		
		// Each object is created with its own slot index and the current encoding, so a new stream
		// matches an encoding set earlier.
		respAMFObjs.set(n, new AMFObj(n, objectEncoding));
		respAMFObjs.set(n + 1, new AMFObj(n + 1, objectEncoding));
		respAMFObjs.set(n + 2, new AMFObj(n + 2, objectEncoding));
	}

	/**
	 * Nulls the stream's three slots without shrinking the list, so other streams' indices stay
	 * valid and allocateRespAMFObjs can reuse the triple; the map entry is removed even when the
	 * stream had no slots.
	 */
	private final void releaseRespAMFObjs(IMediaStream stream)
	{
		try
		{
			int n = getRespAFMIndex(stream);
			if (n >= 0)
			{
				respAMFObjs.set(n, null);
				respAMFObjs.set(n + 1, null);
				respAMFObjs.set(n + 2, null);
			}

			respAFMIndexes.remove(stream);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(Client.class).error(AbstractParser$1.equals(60 + (92 + (60 + 92)), ""), e);
		}

	}

	@Override
	public int getPlayStreamCount()
	{
		synchronized (playStreams)
		{
			return playStreams.size();
		}
	}

	@Override
	public int getPublishStreamCount()
	{
		synchronized (publishStreams)
		{
			return publishStreams.size();
		}
	}

	/**
	 * Adding to the list and allocating slots happen under the same lock, so getPlayResponse,
	 * which also locks playStreams, never sees a play stream without its response objects. A
	 * stream added twice appears twice in the list but still has a single triple.
	 */
	@NoMBean
	public void addPlayStreams(IMediaStream stream)
	{
		synchronized (playStreams)
		{
			playStreams.add(stream);
			allocateRespAMFObjs(stream);
		}
	}

	/**
	 * Lets each publish stream process its queued direct messages while publishStreams is locked;
	 * every entry must be a MediaStream because of the cast.
	 */
	@NoMBean
	public void getStreamSendDirectMessages()
	{
		synchronized (publishStreams)
		{
			if (publishStreams.size() > 0)
			{
				Iterator itn = publishStreams.iterator();
				while (itn.hasNext())
					((MediaStream) itn.next()).processSendDirectMessages();
			}
		}
	}

	/**
	 * Polls each play stream's player once; when play() returns true the stream is added to
	 * respStreams for sending, and streams without a player are skipped. The return value is 0 in
	 * every case.
	 */
	@NoMBean
	public int getPlayResponse()
	{
		synchronized (playStreams)
		{
			if (playStreams.size() > 0)
			{
				boolean isFrame = false;
				IMediaStreamPlay play = null;
				IMediaStream stream = null;
				Iterator n = playStreams.iterator();
				while (n.hasNext())
				{
					stream = (IMediaStream) n.next();
					play = stream.getPlayer();
					isFrame = play != null ? play.play() : false;
					if (isFrame)
						respStreams.addStreamResponse(stream);
				}
			}
		}
		
		return 0;
	}

	/**
	 * Removes the first matching entry and then frees the slots; the slots are released even if
	 * the stream was not in the list, and exceptions are logged rather than thrown.
	 */
	@NoMBean
	public void removePlayStreams(IMediaStream stream)
	{
		try
		{
			synchronized (playStreams)
			{
				int n = playStreams.indexOf(stream);
				if (n >= 0)
					playStreams.remove(n);

				releaseRespAMFObjs(stream);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(Client.class).error(ByteString$2.subSequence("", 57 + (84 + (57 + 84))), e);
		}
	}
	
	/**
	 * Returns the live list; the methods in this class that iterate or change it hold its monitor
	 * while they do.
	 */
	@Override
	@NoMBean
	public List getPlayStreams()
	{
		return playStreams;
	}

	@NoMBean
	public void addPublishStreams(IMediaStream stream)
	{
		this.publishStreams.add(stream);
	}

	@NoMBean
	public void removePublishStreams(IMediaStream stream)
	{
		try
		{
			this.publishStreams.remove(stream);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(Client.class).error(CodedInputStream$1.split(1318 / 254, ""), e);
		}
	}
	
	@Override
	@NoMBean
	public List getPublishStreams()
	{
		return publishStreams;
	}

	@NoMBean
	public ResponseStreams getRespStreams()
	{
		return respStreams;
	}

	@NoMBean
	public void setRespStreams(ResponseStreams respStreams)
	{
		this.respStreams = respStreams;
	}

	@NoMBean
	public Map getPartialFunctions()
	{
		return partialFunctions;
	}

	/**
	 * Copies every entry of the argument into the existing map; keys already present are
	 * overwritten and keys absent from the argument stay.
	 */
	@NoMBean
	public void setPartialFunctions(Map partialFunctions)
	{
		this.partialFunctions.putAll(partialFunctions);
	}

	@NoMBean
	public void clearPartialFunctions()
	{
		this.partialFunctions.clear();
	}

	@NoMBean
	public void addPartialFunction(Integer chunkStreamId, RequestFunction reqFunc)
	{
		this.partialFunctions.put(chunkStreamId, reqFunc);
	}

	/**
	 * Shuts the stream down while holding its stream lock, then clears the reference so a later
	 * call finds nothing to shut down.
	 */
	private final void shutdownRTPStream()
	{
		RTPStream rtpStream = getRTPStream();
		if (rtpStream != null)
		{
			synchronized(rtpStream.getStreamLock())
			{
				rtpStream.shutdown(new RTPRequestStatus());
			}
			setRTPStream(null);
		}
	}
	
	/**
	 * Teardown order: the worker is stopped first, so request processing ends or is given up on
	 * after the wait limit, before subscriptions, the RTP stream, open streams and shared objects
	 * are released; the application instance is told afterwards.
	 */
	public void shutdownClientInternal()
	{
		stopWorkerThread();
		
		fcUnSubscribeAll();

		shutdownRTPStream();
		
		removeOpenStreams();

		WMSLoggerFactory.getLogger(ModuleCore.class).info(null, null, AbstractParser$1.equals(17 * 23, ""), AbstractMessageLite$1.startsWith("", 22 + (93 + 22 + 93), 74), 200, getClientId() + "");

		removeSharedObjects();

		// Skipped when the client never received an application instance.
		if (appInstance != null)
			appInstance.shutdownClient(this);

		connected = false;
		respFunctions.clear();
		
		// Clearing the write listeners and then the field leaves doIdle and checkPingTimeout with
		// no session to act on.
		if (ioSession != null)
			ioSession.clearWriteListeners();
		ioSession = null;
	}
	
	/**
	 * Closes nothing itself: it adds a response function built from msgData to the outgoing queue
	 * and leaves the send path to act on it.
	 */
	@Override
	public void shutdownClient()
	{
		byte[] msgData = {};
		ResponseFunction shutdownFunction = new ResponseFunction(this);
		shutdownFunction.addBytes(msgData);
		getRespFunctions().add(shutdownFunction);	
	}
	
	@Override
	@NoMBean
	public void touch()
	{
		synchronized (touchLock)
		{
			this.touchTime = System.currentTimeMillis();
		}
	}

	@NoMBean
	public long getTouch()
	{
		synchronized (touchLock)
		{
			return this.touchTime;
		}
	}

	@NoMBean
	public void setIsConnected(boolean connected)
	{
		this.connected = connected;
	}

	@Override
	public boolean isConnected()
	{
		return connected;
	}

	public void doneSendData()
	{
		synchronized (sendLock)
		{
			sendingData = false;
		}
	}

	/**
	 * Test-and-set under sendLock: the first caller gets true and sets the flag, and later callers
	 * get false until doneSendData clears it.
	 */
	public boolean canSendData()
	{
		synchronized (sendLock)
		{
			if (!sendingData)
			{
				sendingData = true;
				return true;
			}

			return false;
		}
	}

	@NoMBean
	public byte[] getLeftOverData()
	{
		return leftOverData;
	}

	@NoMBean
	public int getLeftOverMissing()
	{
		return leftOverMissing;
	}

	@NoMBean
	public int getLeftOverCID()
	{
		return leftOverCID;
	}

	@NoMBean
	public void setLeftOverCID(int leftOverCID)
	{
		this.leftOverCID = leftOverCID;
	}

	@NoMBean
	public void setLeftOverData(byte[] data, int off, int len)
	{
		setLeftOverData(data, off, len, 0);
	}
	
	/**
	 * Copies len bytes starting at off into a new array, so the caller's buffer can be reused
	 * afterwards; with off 10 and len 4, bytes 10 to 13 are kept. When data is null the previous
	 * leftover bytes stay and only the missing count changes; leftOverCID is not touched by this
	 * variant.
	 */
	@NoMBean
	public void setLeftOverData(byte[] data, int off, int len, int missing)
	{
		if (data != null)
		{
			leftOverData = new byte[len];
			System.arraycopy(data, off, leftOverData, 0, len);
		}

		leftOverMissing = missing;
		
	}
	
	/**
	 * Same copy as above, but it also records the chunk stream id, which keeps isLeftOverData true
	 * even when no bytes are held.
	 */
	@NoMBean
	public void setLeftOverData(byte[] data, int off, int len, int missing, int cid)
	{
		if (data != null)
		{
			leftOverData = new byte[len];
			System.arraycopy(data, off, leftOverData, 0, len);
		}

		leftOverMissing = missing;
		leftOverCID = cid;
	}

	/**
	 * Restores all three fields to their no-leftover values, after which isLeftOverData returns
	 * false.
	 */
	@NoMBean
	public void clearLeftOverData()
	{
		leftOverData = null;
		leftOverMissing = 0;
		leftOverCID = -1;
	}

	@NoMBean
	public boolean isLeftOverData()
	{
		return leftOverData != null || leftOverCID >= 0;
	}
	
	@NoMBean
	public List getReqAMFObjs()
	{
		return reqAMFObjs;
	}

	public int getReceiveChunkSize()
	{
		return receiveChunkSize;
	}

	@NoMBean
	public void setReceiveChunkSize(int inChunkSize)
	{
		this.receiveChunkSize = inChunkSize;
	}

	public int getSendChunkSize()
	{
		return sendChunkSize;
	}

	@NoMBean
	public void setSendChunkSize(int outChunkSize)
	{
		this.sendChunkSize = outChunkSize;
	}

	@Override
	@NoMBean
	public WMSProperties getProperties()
	{
		return properties;
	}

	@Override
	public String getStreamType()
	{
		return streamType;
	}

	@Override
	public void setStreamType(String streamType)
	{
		this.streamType = streamType;
	}

	@Override
	public boolean isAcceptConnection()
	{
		return acceptConnection;
	}

	@Override
	@NoMBean
	public void setAcceptConnection(boolean acceptConnection)
	{
		this.acceptConnection = acceptConnection;
	}

	@Override
	@NoMBean
	public void acceptConnection()
	{
		acceptConnection((AMFData) null);
	}
	
	@Override
	@NoMBean
	public void acceptConnection(String acceptConnectionObj)
	{
		acceptConnection(new AMFDataItem(acceptConnectionObj));
	}
	
	/**
	 * Marks the connection accepted and replaces the stored object even when it is null, so
	 * acceptConnection() with no argument clears an object set earlier.
	 */
	@Override
	@NoMBean
	public void acceptConnection(AMFData acceptConnectionObj)
	{
		this.acceptConnection = true;
		this.acceptConnectionObj = acceptConnectionObj;	
	}

	@Override
	@NoMBean
	public void rejectConnection()
	{
		rejectConnection(null, (AMFData) null);
	}
	
	@Override
	@NoMBean
	public void rejectConnection(String acceptConnectionObj)
	{
		rejectConnection(null, new AMFDataItem(acceptConnectionObj));
	}
	
	@Override
	@NoMBean
	public void rejectConnection(AMFData acceptConnectionObj)
	{
		rejectConnection(null, acceptConnectionObj);	
	}
	
	@Override
	@NoMBean
	public void rejectConnection(String description, String acceptConnectionObj)
	{
		rejectConnection(description, new AMFDataItem(acceptConnectionObj));
	}
	
	/**
	 * Marks the connection rejected but overwrites the object and the description only when they
	 * are non-null, so rejectConnection() keeps values stored by earlier calls.
	 */
	@Override
	@NoMBean
	public void rejectConnection(String description, AMFData acceptConnectionObj)
	{
		this.acceptConnection = false;
		if (acceptConnectionObj != null)
			this.acceptConnectionObj = acceptConnectionObj;	
		
		if (description != null)
			acceptConnectionDescription = description;
	}
	
	@Override
	@NoMBean
	public void redirectConnection(String redirectUrl)
	{
		redirectConnection(redirectUrl, null, (AMFData)null);
	}

	@Override
	@NoMBean
	public void redirectConnection(String redirectUrl, String description)
	{
		redirectConnection(redirectUrl, description, (AMFData)null);
	}
	
	@Override
	@NoMBean
	public void redirectConnection(String redirectUrl, String description, String acceptConnectionObj)
	{
		redirectConnection(redirectUrl, description, new AMFDataItem(acceptConnectionObj));
	}
	
	/**
	 * Rejects in the same way as rejectConnection, then creates acceptConnectionExObj if it is
	 * absent and stores the redirect URL and the value 302 in it; other entries already in that
	 * object are kept, and the redirect flag is set.
	 */
	@Override
	@NoMBean
	public void redirectConnection(String redirectUrl, String description, AMFData acceptConnectionObj)
	{
		this.acceptConnection = false;
		if (acceptConnectionObj != null)
			this.acceptConnectionObj = acceptConnectionObj;	
		
		if (description != null)
			acceptConnectionDescription = description;

		if (acceptConnectionExObj == null)
			acceptConnectionExObj = new AMFDataObj();
		
		acceptConnectionExObj.put(AbstractParser$1.equals(5 * 15, ""), new AMFDataItem(redirectUrl));
		acceptConnectionExObj.put(AbstractMessageLite$1.startsWith("", 607 / 103, 83), new AMFDataItem(302));			
		acceptConnectionExIsRedirect = true;
	}
	
	@NoMBean
	public boolean isAcceptConnectionExIsRedirect()
	{
		return acceptConnectionExIsRedirect;
	}

	@Override
	@NoMBean
	public IVHost getVHost()
	{
		return vhost;
	}

	public int getLastStreamId()
	{
		return lastStreamId;
	}

	@NoMBean
	public void setLastStreamId(int lastStreamId)
	{
		this.lastStreamId = lastStreamId;
	}

	/**
	 * Converts plain Java arguments to AMF values with AMFUtils before queuing the call.
	 */
	@Override
	@NoMBean
	public void call(String serverMethod, IModuleCallResult callResult, Object... parameters)
	{
		AMFData[] convertedParams = AMFUtils.convertParams(parameters);
		callInternal(serverMethod, callResult, convertedParams);
	}
	
	@Override
	public void call(String serverMethod)
	{
		callInternal(serverMethod, null, (AMFData[])null);
	}
	
	/**
	 * Builds a call message and queues it in respFunctions. With a result callback,
	 * callResults.add supplies the id that ties the reply to the callback; without one the id is
	 * 0. Return channel 4, source 0 and timecode 0 are set before the parameters are appended as
	 * body items in order, and null parameters add no body items.
	 */
	@NoMBean
	public void callInternal(String serverMethod, IModuleCallResult callResult, AMFData[] parameters)
	{
		double id = 0.0D;

		if (callResult != null)
			id = callResults.add(callResult);

		ResponseFunction responseFunction = new ResponseFunction(this);
		responseFunction.createDefaultMessage(serverMethod, id);
		responseFunction.setRetAMFNumber(4);
		
		responseFunction.setSrc(0);
		responseFunction.setTimecode(0L);
		
		if (parameters != null)
		{
			for (int i = 0; i < parameters.length; i++)
				responseFunction.addBody(parameters[i]);
		}
		
		getRespFunctions().add(responseFunction);
	}
	
	@NoMBean
	public ClientCallResults getCallResults()
	{
		return callResults;
	}

	@NoMBean
	public void registerStream(IMediaStream stream)
	{
		synchronized (registeredStreams)
		{
			registeredStreams.add(stream);
		}
	}

	@NoMBean
	public void unregisterStream(IMediaStream stream)
	{
		synchronized (registeredStreams)
		{
			registeredStreams.remove(stream);
		}
	}

	/**
	 * Closes one stream and sends its stop notices. It returns early for a null stream, a stream
	 * with no stream map, or one already closed; the open check runs under the stream's monitor,
	 * so of two concurrent calls only the first closes it.
	 */
	public void closeOpenStream(IMediaStream stream)
	{
		if (stream == null)
			return;

		MediaStreamMap streamMap = stream.getStreams();
		if (streamMap == null)
			return;
		
		synchronized(stream)
		{
			if (!stream.isOpen())
				return;

			stream.close();

			// Publish side: each status message is sent only if its flag is set, and the flag is
			// cleared afterwards so a repeated close cannot send it twice.
			if (!stream.isPlay())
			{
				// Client id and message id are held as doubles because AMF numbers are doubles.
				double clientId = (double) getClientId();
				double id = 0.0d;
				ResponseFunctions respFunctions = getRespFunctions();
				ResponseFunction responseFunction = null;
				
				if (stream.isSendRecordStopLogEvent())
				{
					responseFunction = new ResponseFunction(stream.getClient(), stream.getRespAMFDataObj());
					responseFunction.createDefaultMessage(AbstractParser$1.equals(43 + (99 + (43 + 99)), ""), id);
					responseFunction.setSrc(stream.getSrc());
					AMFDataObj data = new AMFDataObj();
					data.put(CodedInputStream$1.split(787 / 130, ""), new AMFDataItem(CodedInputStream$1.split(85 - 35, "")));
					data.put(AbstractMessageLite$1.startsWith("", -48 - -25, 73), new AMFDataItem(AbstractParser$1.equals(83 + 5, "")));
					data.put(CodedInputStream$1.split(53 + (39 + 53) + 39, ""), new AMFDataItem(CodedInputStream$1.split(45 + 16, "") + stream.getName() + ""));
					data.put(AbstractMessage$2.toString("", 86 + 118), new AMFDataItem(clientId));
					responseFunction.addBody(data);
					respFunctions.add(responseFunction);
					stream.setSendRecordStopLogEvent(false);
				}
				
				if (stream.isSendPublishStopLogEvent())
				{
					responseFunction = new ResponseFunction(stream.getClient(), stream.getRespAMFDataObj());
					responseFunction.createDefaultMessage(AbstractMessageLite$1.startsWith("", 35 + (35 + 54) + 54, 90), id);
					responseFunction.setSrc(stream.getSrc());
					AMFDataObj data = new AMFDataObj();
					data.put(AbstractParser$1.equals(9 * 5, ""), new AMFDataItem(AbstractMessage$2.toString("", 107 / 35)));
					data.put(AbstractMessage$2.toString("", 34 + 44), new AMFDataItem(AbstractMessage$2.toString("", 25 + (25 + 60 + 60))));
					data.put(AbstractMessage$2.toString("", 463 / 85), new AMFDataItem(stream.getName() + AbstractParser$1.equals(-46 + 126, "")));
					data.put(AbstractMessageLite$1.startsWith("", 23 * 41, 1), new AMFDataItem(clientId));
					responseFunction.addBody(data);
					respFunctions.add(responseFunction);
					
					// Players of this stream name are told about the unpublish before publishing
					// is stopped.
					streamMap.notifyPlayUnpublish(stream);
					stream.setSendPublishStopLogEvent(false);
				}

				stream.publish();
				stream.stopPublishing();
			}
			else
			{
				// Play side: only the application's by-name index is updated here; the stream's
				// own stop notice follows below.
				IApplicationInstance appInstance = getAppInstance();
				if (appInstance != null)
					appInstance.removePlayStreamByName(stream);
			}

			if (stream.isPlay())
			{
				// The play stop is logged, announced to action listeners and sent to the client
				// only once, guarded by its flag.
				if (stream.isSendPlayStopLogEvent())
				{
					WMSLoggerFactory.getLogger(ModuleCore.class).info(null, stream, ByteString$2.subSequence("", 351 / 107), AbstractMessageLite$1.startsWith("", 100 + (31 + (31 + 100)), 125), 200, stream.getName());
					stream.setSendPlayStopLogEvent(false);
					stream.notifyActionStop();
					stream.sendPlayStop(0L, stream.getName());
				}
			}
			else
			{
				// Publish side: the name is released in the stream map before the unpublish log
				// entries and the listener notification, and a record entry is logged only for
				// recording streams.
				streamMap.clearStreamName(stream.getName(), stream);
				
				if(stream.isRecord())
					WMSLoggerFactory.getLogger(ModuleCore.class).info(null, stream, AbstractMessage$2.toString("", 212 / 38), ByteString$2.subSequence("", 27 - -35), 200, stream.getName());					
				
				WMSLoggerFactory.getLogger(ModuleCore.class).info(null, stream, CodedInputStream$1.split(53 + (32 + (32 + 53)), ""), AbstractMessage$2.toString("", 11 + (25 + 11) + 25), 200, stream.getName());
				stream.notifyActionUnPublish(stream.getName(), stream.isRecord(), stream.isAppend());		
			}
		}
	}
	
	/**
	 * Works on a copy taken under the registeredStreams lock, so the lock is not held while
	 * streams close and the iteration is unaffected if the list changes meanwhile. Null entries
	 * are skipped; each stream is closed and then removed from the application's stream list by
	 * its source id when an application instance is set. Entries are not taken out of
	 * registeredStreams here.
	 */
	@NoMBean
	public void removeOpenStreams()
	{
		List<IMediaStream> streamCopy = new ArrayList<IMediaStream>();
		synchronized (registeredStreams)
		{
			streamCopy.addAll(registeredStreams);
		}
		
		Iterator<IMediaStream> streamIter = streamCopy.iterator();

		while (streamIter.hasNext())
		{
			IMediaStream stream = (IMediaStream) streamIter.next();
			if (stream == null)
				continue;

			closeOpenStream(stream);
			if (appInstance != null)
				appInstance.getStreams().removeStream(this, stream.getSrc());
		}

	}

	/**
	 * Ignores a shared object that is already registered, so each appears at most once.
	 */
	@NoMBean
	public void registerSharedObject(ISharedObject sharedObject)
	{
		synchronized (sharedObjects)
		{
			if (!sharedObjects.contains(sharedObject))
				sharedObjects.add(sharedObject);
		}
	}

	@NoMBean
	public void unregisterSharedObject(ISharedObject sharedObject)
	{
		synchronized (sharedObjects)
		{
			if (sharedObjects.contains(sharedObject))
				sharedObjects.remove(sharedObject);
		}
	}
	
	/**
	 * Copies the list under its lock and calls removeClient outside it, so the list lock is not
	 * held while each shared object drops this client.
	 */
	private final void removeSharedObjects()
	{
		List<ISharedObject> sharedObjectCopy = new ArrayList<ISharedObject>();
		synchronized (sharedObjects)
		{
			sharedObjectCopy.addAll(sharedObjects);
		}
		
		Iterator<ISharedObject> sharedObjectIter = sharedObjectCopy.iterator();
		while (sharedObjectIter.hasNext())
		{
			ISharedObject so = sharedObjectIter.next();
			so.removeClient(this);
		}
	}

	/**
	 * Pulls pending updates from every registered shared object while holding the list's lock;
	 * entries must be SharedObject instances because of the cast.
	 */
	@NoMBean
	public void getSharedObjectUpdates()
	{
		synchronized (sharedObjects)
		{
			Iterator itr = sharedObjects.iterator();
			while (itr.hasNext())
				((SharedObject) itr.next()).getClientUpdates(this);
		}
	}

	@Override
	public String getIp()
	{
		return ip;
	}

	public void setIp(String ip)
	{
		this.ip = ip;
	}

	@Override
	public String getForwardedIP()
	{
		return forwardedIP;
	}
	
	@Override
	public void setForwardedIP(String forwardedIP)
	{
		this.forwardedIP = forwardedIP;
	}
	
	@Override
	@NoMBean
	public FastPlaySettings getFastPlaySettings()
	{
		return fastPlaySettings;
	}

	@Override
	@NoMBean
	public void setFastPlaySettings(FastPlaySettings fastPlaySettings)
	{
		this.fastPlaySettings = fastPlaySettings;
	}

	@Override
	@NoMBean
	public void clearFastPlaySettings()
	{
		this.fastPlaySettings = null;
	}

	/**
	 * Publishes the elapsed time in seconds as a global log value, so 2500 ms becomes 2.5.
	 */
	@NoMBean
	public void updateLoggingDuration()
	{
		WMSLoggerFactory.putGlobalLogValue(AbstractMessage$2.toString("", 1220 / 175), new Double(elapsedTime.getTime() / 1000.0));
	}
	
	/**
	 * Removes thirteen global log values from the logger factory.
	 */
	@NoMBean
	public void clearLoggingValues()
	{
		WMSLoggerFactory.removeGlobalLogValue(AbstractMessageLite$1.startsWith("", 66 + (28 + 66) + 28, 53));
		WMSLoggerFactory.removeGlobalLogValue(AbstractMessage$2.toString("", 13 * 55));
		WMSLoggerFactory.removeGlobalLogValue(AbstractMessageLite$1.startsWith("", 333 / 88, 107));
		WMSLoggerFactory.removeGlobalLogValue(AbstractMessageLite$1.startsWith("", 41 * 13, 22));
		WMSLoggerFactory.removeGlobalLogValue(AbstractMessage$2.toString("", 7 + 94 + 7 + 94));
		WMSLoggerFactory.removeGlobalLogValue(AbstractMessageLite$1.startsWith("", 58 + (36 + (58 + 36)), 121));
		WMSLoggerFactory.removeGlobalLogValue(AbstractParser$1.equals(12 + (12 + 90 + 90), ""));
		WMSLoggerFactory.removeGlobalLogValue(ByteString$2.subSequence("", 82 + 10 + 82 + 10));
		WMSLoggerFactory.removeGlobalLogValue(ByteString$2.subSequence("", 57 + (19 + (57 + 19))));
		WMSLoggerFactory.removeGlobalLogValue(ByteString$2.subSequence("", 119 + 11));
		WMSLoggerFactory.removeGlobalLogValue(CodedInputStream$1.split(4 + (55 + (4 + 55)), ""));
		WMSLoggerFactory.removeGlobalLogValue(CodedInputStream$1.split(60 - -60, ""));
		WMSLoggerFactory.removeGlobalLogValue(CodedInputStream$1.split(4 + 92, ""));
	}
	
	/**
	 * Publishes per-connection values as global log values. Application and instance names are set
	 * only when an application instance exists.
	 */
	@NoMBean
	public void updateLoggingValues()
	{
		if (appInstance != null)
		{
			WMSLoggerFactory.putGlobalLogValue(CodedInputStream$1.split(462 / 153, ""), appInstance.getApplication().getName());
			WMSLoggerFactory.putGlobalLogValue(AbstractParser$1.equals(30 + (115 + 30) + 115, ""), appInstance.getName());			
		}
		WMSLoggerFactory.putGlobalLogValue(AbstractMessage$2.toString("", 15 + (19 + (15 + 19))), this.getVHost().getName());
		WMSLoggerFactory.putGlobalLogValue(AbstractParser$1.equals(32 + 64, ""), this.getIp());
		WMSLoggerFactory.putGlobalLogValue(AbstractParser$1.equals(108 - 61, ""), this.getForwardedIP());
		
		// The connection-type value is chosen by protocol, 4, 3 or anything else, and within each
		// case by ssl first, then encrypted, then neither.
		if (protocol == 4)
			WMSLoggerFactory.putGlobalLogValue(AbstractMessage$2.toString("", 57 + (67 + (57 + 67))), ssl?AbstractParser$1.equals(90 - 66, ""):(encrypted?AbstractParser$1.equals(36 + (63 + (36 + 63)), ""):AbstractParser$1.equals(-24 - -17, "")));
		else if (protocol == 3)
			WMSLoggerFactory.putGlobalLogValue(AbstractMessage$2.toString("", 875 / 175), ssl?AbstractMessage$2.toString("", 60 + (100 + (60 + 100))):(encrypted?AbstractParser$1.equals(11 + (11 + 52 + 52), ""):ByteString$2.subSequence("", -27 - -59)));
		else 
			WMSLoggerFactory.putGlobalLogValue(AbstractMessage$2.toString("", 83 + (61 + (83 + 61))), ssl?AbstractParser$1.equals(-61 - 43, ""):(encrypted?AbstractParser$1.equals(14 + (118 + (118 + 14)), ""):AbstractMessage$2.toString("", 11 - 3)));
		
		// The query string is appended to the URI only when it is non-empty, and a null referrer
		// is turned into an empty string before replace is called on it.
		String clientUri = this.getUri();
		String clientQueryStr = this.getQueryStr();
		String clientAppUri = clientUri;
		
		if (clientQueryStr.length() > 0)
			clientAppUri += "" + clientQueryStr;
		
		String clientReferrer = this.getReferrer();
		if (clientReferrer == null)
			clientReferrer = "";
		clientReferrer = clientReferrer.replace("", AbstractMessage$2.toString("", 87 + (32 + (87 + 32))));
		
		WMSLoggerFactory.putGlobalLogValue(AbstractMessageLite$1.startsWith("", -45 - 61, 71), clientAppUri);
		WMSLoggerFactory.putGlobalLogValue(ByteString$2.subSequence("", 3 * 3), this.getUri());
		WMSLoggerFactory.putGlobalLogValue(CodedInputStream$1.split(15 * 11, ""), clientQueryStr);
		WMSLoggerFactory.putGlobalLogValue(AbstractMessageLite$1.startsWith("", 31 * 61, 3), clientReferrer);
		WMSLoggerFactory.putGlobalLogValue(ByteString$2.subSequence("", 2 + 99), this.getFlashVer());
		WMSLoggerFactory.putGlobalLogValue(AbstractMessage$2.toString("", 688 / 220), new Integer(this.getClientId()));
		// Server address and port are logged as null when no server host and port have been set.
		WMSLoggerFactory.putGlobalLogValue(AbstractParser$1.equals(42 - 39, ""), (this.getServerHostPort() == null)?null:this.getServerHostPort().getAddressStr());
		WMSLoggerFactory.putGlobalLogValue(ByteString$2.subSequence("", 65 + 39), (this.getServerHostPort() == null)?null:new Integer(this.getServerHostPort().getPort()));
		// Byte totals come from totalIOPerformance, bytes out first and then bytes in.
		WMSLoggerFactory.putGlobalLogValue(CodedInputStream$1.split(200 / 39, ""), new Long(this.totalIOPerformance.getMessagesOutBytes()));
		WMSLoggerFactory.putGlobalLogValue(AbstractMessage$2.toString("", 112 + (9 + (112 + 9))), new Long(this.totalIOPerformance.getMessagesInBytes()));
	}
	
	/**
	 * Attaches this client to the current thread only when it is a VHostWorkerThread; on any other
	 * thread nothing happens.
	 */
	@Override
	@NoMBean
	public void setThreadContext()
	{
		if (Thread.currentThread() instanceof VHostWorkerThread)
		{
			VHostWorkerThread workerThread = (VHostWorkerThread)Thread.currentThread();
			workerThread.setClient(this);
		}
	}
	
	/**
	 * Measures milliseconds since connect and reduces them modulo 2^32 before the int cast, so the
	 * value wraps: 5000 stays 5000, while 3,000,000,000 becomes -1,294,967,296. The ping message
	 * is queued in respFunctions, the timestamp and value are recorded in pingResults with the
	 * callback, and the value is returned to the caller.
	 */
	@Override
	@NoMBean
	public int ping(IModulePingResult callResult)
	{
		long timestamp = System.currentTimeMillis() - connectTime;
		int value = (int) (timestamp % 0x100000000L);
		
		ResponseFunction pingFunction = new ResponseFunction(this);
		
		// Write the ping out of byte[]
		byte[] msgData = { };
		pingFunction.addBytes(msgData);
		getRespFunctions().add(pingFunction);		
		
		// Add the ping to the pingResult list
		pingResults.add(timestamp, value, callResult);
		
		return value;
	}

	/**
	 * Forwards the echoed value and its outcome to pingResults together with this client.
	 */
	@NoMBean
	public void handlePingResult(int value, boolean isSuccessful)
	{
		pingResults.handleResult(this, value, isSuccessful);
	}

	/**
	 * Timeout checking runs only when nothing is waiting to be written, or when there is no
	 * session; while output is still queued the check is skipped. The connection age handed on is
	 * measured from connectTime.
	 */
	@NoMBean
	public void checkPingTimeout()
	{
		long pendingBytes = ioSession == null?0:ioSession.getMessageBytesWaiting();
		
		if (pendingBytes == 0)
		{
			// Check the current connection time for the client. 
			long connTime = System.currentTimeMillis() - connectTime;
			pingResults.checkPingTimeout(this, connTime);
		}
	}

	@Override
	public long getLastValidateTime()
	{
		return lastValidateTime;
	}

	@Override
	public void setLastValidateTime(long lastValidateTime)
	{
		this.lastValidateTime = lastValidateTime;
	}

	public boolean isValidatingConnection()
	{
		return this.validatingConnection;
	}

	@NoMBean
	public void setValidatingConnection(boolean isValidate)
	{
		this.validatingConnection = isValidate;
	}

	public boolean isShutdownClient()
	{
		return shutdownClient;
	}

	/**
	 * Setting the flag to true runs doIdle at once; setting it to false only stores the flag.
	 */
	@Override
	public void setShutdownClient(boolean shutdownClient)
	{
		this.shutdownClient = shutdownClient;
		if (shutdownClient)
			doIdle();
	}

	@Override
	public long getConnectTime()
	{
		return connectTime;
	}

	@Override
	public long getPingRoundTripTime()
	{
		return pingRoundTripTime;
	}

	public void setPingRoundTripTime(long pingRoundTripTime)
	{
		this.pingRoundTripTime = pingRoundTripTime;
	}

	@NoMBean
	public void setCallResultsStartIndex(int callResultsStartIndex)
	{
		callResults.setResultIndex(callResultsStartIndex);
	}

	@NoMBean
	public ConnectionHolder getConnectionHolder()
	{
		return connectionHolder;
	}

	@Override
	public String getDateStarted()
	{
		return elapsedTime.getDateString();
	}

	@Override
	public String getTimeRunning()
	{
		return elapsedTime.getTimeString();
	}

	@Override
	public double getTimeRunningSeconds()
	{
		return elapsedTime.getTimeSeconds();
	}

	@Override
	public File getStreamFile(String streamName)
	{
		return getStreamFile(streamName, MediaStream.BASE_STREAM_EXT, false);
	}

	@Override
	public File getStreamFile(String streamName, String streamExt)
	{
		return getStreamFile(streamName, streamExt, false);
	}

	/**
	 * Builds a file under the application's stream storage path and returns null when the result
	 * would lie outside it. With createPath set and a name of more than one segment, each parent
	 * folder is created one level at a time; folders that resolve outside storage are skipped and
	 * mkdir failures are ignored. The file itself is not created, and an application instance must
	 * be set.
	 */
	@Override
	public File getStreamFile(String streamName, String streamExt, boolean createPath)
	{
		streamName = streamName.replace("", "");
		
		String folders[] = streamName.split(AbstractParser$1.equals(100 + (5 + (100 + 5)), ""));
		File storageFolder = new File(getAppInstance().getStreamStoragePath() + File.separatorChar);
		if (createPath && folders.length > 1)
		{
			String currentPath = getAppInstance().getStreamStoragePath();
			for (int i = 0; i < folders.length - 1; i++)
			{
				currentPath += File.separatorChar + folders[i]; 
				File folder = new File(currentPath);
				if (!isInsideFolder(storageFolder, folder))
					continue;
				if (folder.exists() == false)
				{
					try
					{
						folder.mkdir();
					}
					catch(Exception e)
					{
					}
				}
			}				
		}
		
		String filePath = getAppInstance().getStreamStoragePath() + File.separatorChar + streamName + "" + streamExt;
		File streamFile = new File(filePath);
		if (!isInsideFolder(storageFolder, streamFile))
			return null;
		return streamFile;
	}

	/**
	 * Compares canonical paths, which resolve .. segments and symbolic links. A separator is
	 * appended to the base first, so a sibling such as /data/content2 does not pass as inside
	 * /data/content, and the base folder itself does not count as inside. Any IOException yields
	 * false.
	 */
	private static boolean isInsideFolder(File baseFolder, File file)
	{
		try
		{
			String basePath = baseFolder.getCanonicalPath();
			if (!basePath.endsWith(File.separator))
				basePath += File.separator;
			return file.getCanonicalPath().startsWith(basePath);
		}
		catch (IOException e)
		{
			return false;
		}
	}

	@Override
	public int getBufferTime()
	{
		return bufferTime;
	}

	@Override
	public void setBufferTime(int bufferTime)
	{
		this.bufferTime = bufferTime;
	}

	/**
	 * Looks the slot up directly by chunk stream id; a freed slot gives null and an index past the
	 * end of the list throws IndexOutOfBoundsException.
	 */
	@Override
	@NoMBean
	public AMFObj getResponseAMFObj(int chunkStreamId)
	{
		return this.respAMFObjs.get(chunkStreamId);
	}

	@Override
	public String getQueryStr()
	{
		return queryStr;
	}

	public void setQueryStr(String queryStr)
	{
		this.queryStr = queryStr;
	}

	@Override
	public String getReferrer()
	{
		return referrer;
	}

	public void setReferrer(String referrer)
	{
		this.referrer = referrer;
	}

	@Override
	public String getPageUrl()
	{
		return pageUrl;
	}

	public void setPageUrl(String pageUrl)
	{
		this.pageUrl = pageUrl;
	}

	@Override
	public String getUri()
	{
		return uri;
	}

	public void setUri(String uri)
	{
		this.uri = uri;
	}

	@Override
	public int getProtocol()
	{
		return protocol;
	}

	public void setProtocol(int protocol)
	{
		this.protocol = protocol;
	}
	@Override
	@NoMBean
	public HostPort getServerHostPort()
	{
		return serverHostPort;
	}

	@NoMBean
	public void setServerHostPort(HostPort serverHostPort)
	{
		this.serverHostPort = serverHostPort;
	}

	@Override
	public boolean isSecure()
	{
		return ssl||encrypted;
	}

	@Override
	public boolean isSSL()
	{
		return ssl;
	}

	public void setSSL(boolean ssl)
	{
		this.ssl = ssl;
	}

	public boolean isImmediateIdle()
	{
		boolean imIdle = false;
		synchronized (immediateIdleLock)
		{
			imIdle = this.immediateIdle;
		}
		
		return imIdle;
	}

	public void setImmediateIdle(boolean immediateIdle)
	{
		synchronized (immediateIdleLock)
		{
			this.immediateIdle = immediateIdle;
		}
	}
	
	/**
	 * Reads and resets the flag in one locked step, so after a single setImmediateIdle(true) only
	 * one caller sees true.
	 */
	@NoMBean
	public boolean clearImmediateIdle()
	{
		boolean imIdle = false;
		synchronized (immediateIdleLock)
		{
			imIdle = this.immediateIdle;
			this.immediateIdle = false;
		}
		
		return imIdle;
	}

	@NoMBean
	public IoSession getIoSession()
	{
		return ioSession;
	}

	@NoMBean
	public void setIoSession(IoSession ioSession)
	{
		this.ioSession = ioSession;
	}

	/**
	 * Runs one idle pass for the session. The field is copied to a local first, so a concurrent
	 * shutdown that nulls it does not affect this pass. When the session's RTMP info shows a
	 * handler in progress, a null entry is queued on it instead of firing the idle event;
	 * otherwise the filter chain gets a BOTH_IDLE event. The idle count grows either way, and
	 * touch runs before and after.
	 */
	@NoMBean
	public void doIdle()
	{
		IoSession ioSession = this.ioSession;
		if (ioSession != null)
		{
			touch();		
			boolean sessionIdle = true;
			
			RtmpSessionInfo rtmpSessionInfo = (RtmpSessionInfo) ioSession.getAttribute(AbstractParser$1.equals(123 - 5, ""));
			if (rtmpSessionInfo != null)
			{
				synchronized (ioSession)
				{
					// The in-handler check and the queued entry happen together under the
					// session's monitor.
					if (rtmpSessionInfo.getInHandler() > 0)
					{
						sessionIdle = false;
						rtmpSessionInfo.addMessageQueue(null);	
					}
				}
			}
			
			if (sessionIdle)
				ioSession.getFilterChain().fireSessionIdle(ioSession, IdleStatus.BOTH_IDLE);

			((BaseIoSession)ioSession).increaseIdleCount(IdleStatus.BOTH_IDLE);
			
			touch();
		}
	}

	@Override
	public int getIdleFrequency()
	{
		return idleFrequency;
	}

	@Override
	public void setIdleFrequency(int idleFrequency)
	{
		this.idleFrequency = idleFrequency;
	}

	@Override
	public String getSharedObjectReadAccess()
	{
		return sharedObjectReadAccess;
	}

	@Override
	public void setSharedObjectReadAccess(String sharedObjectReadAccess)
	{
		this.sharedObjectReadAccess = sharedObjectReadAccess;
	}
	
	@Override
	public String getSharedObjectWriteAccess()
	{
		return sharedObjectWriteAccess;
	}

	@Override
	public void setSharedObjectWriteAccess(String sharedObjectWriteAccess)
	{
		this.sharedObjectWriteAccess = sharedObjectWriteAccess;
	}

	@Override
	public String getStreamVideoSampleAccess()
	{
		return streamVideoSampleAccess;
	}

	@Override
	public void setStreamVideoSampleAccess(String streamVideoSampleAccess)
	{
		this.streamVideoSampleAccess = streamVideoSampleAccess;
	}

	@Override
	public String getStreamAudioSampleAccess()
	{
		return streamAudioSampleAccess;
	}

	@Override
	public void setStreamAudioSampleAccess(String streamAudioSampleAccess)
	{
		this.streamAudioSampleAccess = streamAudioSampleAccess;
	}

	@Override
	public String getStreamReadAccess()
	{
		return streamReadAccess;
	}

	@Override
	public void setStreamReadAccess(String streamReadAccess)
	{
		this.streamReadAccess = streamReadAccess;
	}

	@Override
	public String getStreamWriteAccess()
	{
		return streamWriteAccess;
	}

	@Override
	public void setStreamWriteAccess(String streamWriteAccess)
	{
		this.streamWriteAccess = streamWriteAccess;
	}

	@Override
	@NoMBean
	public ClientWriteListener getWriteListener()
	{
		return writeListener;
	}

	@Override
	@NoMBean
	public void addAcceptConnectionAttribute(String key, AMFDataObj amfObject)
	{
		acceptConnectionAttributes.put(key, amfObject);
	}

	@Override
	@NoMBean
	public void addAcceptConnectionAttribute(String key, String value)
	{
		acceptConnectionAttributes.put(key, new AMFDataItem(value));
	}

	public Map getAcceptConnectionAttributes()
	{
		return acceptConnectionAttributes;
	}


	public long getTimebase()
	{
		return timebase;
	}

	public void setTimebase(long timebase)
	{
		this.timebase = timebase;
	}

	/**
	 * Each change to the count restarts the stall timer, so a stall is reported only after 60
	 * seconds without any increment or decrement.
	 */
	public void incWaitingForIOCount()
	{
		synchronized(ioWaitLock)
		{
			waitingForIOCount++;
			waitingForIOStart = -1;
		}
	}

	public void decWaitingForIOCount()
	{
		synchronized(ioWaitLock)
		{
			waitingForIOCount--;
			waitingForIOStart = -1;
		}
	}

	/**
	 * Starts the stall timer on the first call that finds the count above zero; any later call
	 * more than 60000 ms after that start logs a warning with the elapsed time, and keeps doing so
	 * until the count changes. With the start at t = 0, a call at t = 61000 logs 61000. The
	 * warning is written after the lock is released, and the result is true whenever the count is
	 * non-zero.
	 */
	public boolean isWaitingForIO()
	{
		long stallTime = -1;
		boolean waitingForIO = false;
		boolean waitingStalled = false;
		
		synchronized(ioWaitLock)
		{
			if (waitingForIOCount > 0)
			{
				long currentTime = System.currentTimeMillis();
				if (waitingForIOStart < 0)
					waitingForIOStart = currentTime;
				else if ((currentTime - waitingForIOStart) > 60000)
				{
					waitingStalled = true;
					stallTime = (currentTime - waitingForIOStart);
				}
			}
			
			waitingForIO = waitingForIOCount != 0;
		}
		
		if (waitingStalled)
			WMSLoggerFactory.getLogger(ModuleCore.class).warn(AbstractParser$1.equals(38 + (16 + (38 + 16)), "") + clientId + AbstractParser$1.equals(33 + 50, "") + stallTime);

		return waitingForIO;
	}

	/**
	 * A URL set on this client takes precedence over the application instance's value; the result
	 * is null when neither has one.
	 */
	@Override
	public String getRepeaterOriginUrl()
	{
		String roUrl = repeaterOriginUrl;

		if (roUrl == null && appInstance != null)
			roUrl = appInstance.getRepeaterOriginUrl();
		
		return roUrl;
	}
	
	@Override
	public void setRepeaterOriginUrl(String repeaterOriginUrl)
	{
		this.repeaterOriginUrl = repeaterOriginUrl;
	}

	/**
	 * Precedence is the application instance, then the vhost, then 12000; the limit getters below
	 * follow the same order with their own constants.
	 */
	@Override
	public int getPingTimeout()
	{
		if (appInstance != null)
			return appInstance.getPingTimeout();
		
		if (vhost != null)
			return vhost.getPingTimeout();
		
		return 12000;
	}

	public int getValidationFrequency()
	{
		if (appInstance != null)
			return appInstance.getValidationFrequency();

		if (vhost != null)
			return vhost.getValidationFrequency();

		return VALIDATIONFREQUENCY;
	}
	
	@Override
	public int getMaximumPendingWriteBytes()
	{
		if (appInstance != null)
			return appInstance.getMaximumPendingWriteBytes(); 
		
		if (vhost != null)
			return vhost.getMaximumPendingWriteBytes();

		return MAXIMUMPENDINGWRITEBYTES;
	}
	
	public int getMaximumPendingReadBytes()
	{
		if (appInstance != null)
			return appInstance.getMaximumPendingReadBytes(); 
		
		if (vhost != null)
			return vhost.getMaximumPendingReadBytes();

		return MAXIMUMPENDINGREADBYTES;
	}
	
	@Override
	public int getMaximumSetBufferTime()
	{
		if (appInstance != null)
			return appInstance.getMaximumSetBufferTime(); 
		
		if (vhost != null)
			return vhost.getMaximumSetBufferTime();
		
		return MAXIMUMSETBUFFERTIME;
	}

	/**
	 * The referrer comparison is made once and cached as 1 or -1, so changing the referrer later
	 * does not change the answer.
	 */
	@Override
	public boolean isLiveRepeater()
	{
		if (liveRepeater == 0)
			liveRepeater = (referrer.equals(AbstractMessage$2.toString("", 5 + (49 + (5 + 49)))))?1:-1;
		
		return liveRepeater > 0;
	}
	
	/**
	 * The test result is cached; a 0 result, meaning the compared parts were equal, is stored as 1
	 * and so counts as capable, while -1 counts as not capable. The two checks below follow the
	 * same pattern.
	 */
	@Override
	public boolean isFlashVersionH264Capable()
	{
		if (flashVersionH264Capable == 0)
		{
			flashVersionH264Capable = testFlashVersion(new int[]{});
			if (flashVersionH264Capable == 0)
				flashVersionH264Capable = 1;
		}
		
		return flashVersionH264Capable > 0;
	}
	
	@Override
	public boolean isFlashVersion90115()
	{
		if (flashVersion90115 == 0)
		{
			flashVersion90115 = testFlashVersion(new int[]{});
			if (flashVersion90115 == 0)
				flashVersion90115 = 1;
		}
		
		return flashVersion90115 > 0;
	}

	@Override
	public boolean isFlashVersion10()
	{
		if (flashVersion10 == 0)
		{
			flashVersion10 = testFlashVersion(new int[]{});
			if (flashVersion10 == 0)
				flashVersion10 = 1;
		}
		
		return flashVersion10 > 0;
	}

	/**
	 * Stays uncached while flashVer is null, and returns false without caching when it equals the
	 * first fixed string; otherwise the result of the prefix test is cached as 1 or -1.
	 */
	@Override
	public boolean isFlashMediaLiveEncoder()
	{
		if (flashMediaLiveEncoder == 0)
		{
			String clientUserAgent = getFlashVer();
			if (clientUserAgent != null)
			{
				if (clientUserAgent.equals(AbstractMessage$2.toString("", 17 + (17 + 118) + 118)))
					return false;
				
				flashMediaLiveEncoder = (clientUserAgent.startsWith(AbstractParser$1.equals(17 * 39, "")) || clientUserAgent.startsWith(CodedInputStream$1.split(104 + 70, "")))?1:-1;
			}
		}
		
		return flashMediaLiveEncoder > 0;
	}

	/**
	 * Returns -1 when flashVer is null, blank or lacks a non-empty second space-separated token.
	 * Otherwise the token is split into parts and compared with testVersion over the shorter of
	 * the two lengths; the first differing numeric part decides 1 or -1, parts that fail to parse
	 * are skipped, and 0 means no difference was found. Parts 10, 0, 32 give 1 against 9, 0, 115
	 * and -1 against 10, 0, 45.
	 */
	@Override
	public int testFlashVersion(int[] testVersion)
	{
		int cmp = -1;
		
		String clientUserAgent = getFlashVer();
		if (clientUserAgent != null)
		{
			clientUserAgent = clientUserAgent.trim();
			if (clientUserAgent.length() > 0)
			{
				String[] uaParts = clientUserAgent.split(" ");
				if (uaParts.length >= 2)
				{
					String version = uaParts[1].trim();
					if (version.length() > 0)
					{
						String[] versionParts = version.split(AbstractParser$1.equals(9 * 31, ""));
						cmp = 0;
						
						for(int i = 0; i < Math.min(testVersion.length, versionParts.length); i++)
						{
							try
							{
								int versionPart = Integer.parseInt(versionParts[i]);
								
								if (versionPart < testVersion[i])
								{
									cmp = -1;
									break;
								}
								else if (versionPart > testVersion[i])
								{
									cmp = 1;
									break;
								}
							}
							catch(Exception e)
							{};
						}
					}
				}
			}
		}
		
		return cmp;
	}

	/**
	 * Any non-zero encoding counts as AMF3.
	 */
	@Override
	public boolean isObjectEncodingAMF3()
	{
		return (objectEncoding != 0);
	}

	@Override
	public boolean isObjectEncodingAMF0()
	{
		return (objectEncoding == 0);
	}

	/**
	 * Applies the encoding to the header object and every allocated response slot, skipping freed
	 * null slots; the request objects in reqAMFObjs are not changed.
	 */
	@Override
	public void setObjectEncoding(int encoding)
	{
		objectEncoding = encoding;
		headerAMFObj.setObjectEncoding(encoding);
		for(AMFObj respObj : this.respAMFObjs)
		{
			if (respObj == null)
				continue;
			
			respObj.setObjectEncoding(encoding);
		}
	}

	@Override
	public int getObjectEncoding()
	{
		return objectEncoding;
	}

	@Override
	public RTPStream getRTPStream()
	{
		return rtpStream.get();
	}

	public void setRTPStream(RTPStream rtpStream)
	{
		this.rtpStream.set(rtpStream);
	}
	

	public IRTMPEncrypt getRTMPEncryptHandlerIn()
	{
		return rtmpEncryptHandlerIn;
	}


	public void setRTMPEncryptHandlerIn(IRTMPEncrypt rtmpEncryptHandlerIn)
	{
		this.rtmpEncryptHandlerIn = rtmpEncryptHandlerIn;
	}


	public IRTMPEncrypt getRTMPEncryptHandlerOut()
	{
		return rtmpEncryptHandlerOut;
	}


	public void setRTMPEncryptHandlerOut(IRTMPEncrypt rtmpEncryptHandlerOut)
	{
		this.rtmpEncryptHandlerOut = rtmpEncryptHandlerOut;
	}

	@Override
	public boolean isEncrypted()
	{
		return encrypted;
	}

	public void setEncrypted(boolean encrypted)
	{
		this.encrypted = encrypted;
	}

	public long getLastPingWriteId()
	{
		return lastPingWriteId;
	}

	public void setLastPingWriteId(long lastPingWriteId)
	{
		this.lastPingWriteId = lastPingWriteId;
	}

	@NoMBean
	public AMFData getAcceptConnectionObj()
	{
		return acceptConnectionObj;
	}

	@Override
	@NoMBean
	public void setAcceptConnectionObj(AMFData acceptConnectionObj)
	{
		this.acceptConnectionObj = acceptConnectionObj;
	}


	@NoMBean
	public AMFDataObj getAcceptConnectionExObj()
	{
		return acceptConnectionExObj;
	}


	@Override
	@NoMBean
	public void setAcceptConnectionExObj(AMFDataObj acceptConnectionExObj)
	{
		this.acceptConnectionExObj = acceptConnectionExObj;
	}


	public String getAcceptConnectionDescription()
	{
		return acceptConnectionDescription;
	}


	@Override
	public void setAcceptConnectionDescription(String acceptConnectionDescription)
	{
		this.acceptConnectionDescription = acceptConnectionDescription;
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
	}


	@Override
	public ElapsedTimer getElapsedTime()
	{
		return elapsedTime;
	}

	@Override
	public int getLiveRepeaterCapabilities()
	{
		return liveRepeaterCapabilities;
	}

	@Override
	public void setLiveRepeaterCapabilities(int liveRepeaterCapabilities)
	{
		this.liveRepeaterCapabilities = liveRepeaterCapabilities;
	}	

	@Override
	public void fcSubscribe(String streamName)
	{
		fcSubscribe(streamName, null);
	}	
	
	/**
	 * Resolves settings from the stream type definition before subscribing. The stream type falls
	 * back to a fixed default key when getStreamType returns null. If the definition exists and no
	 * media caster was named, the definition's profile property supplies a default that the
	 * application's stream properties may override. The name-mapping flag also comes from the
	 * definition and is false without one; an application instance is required.
	 */
	@Override
	public void fcSubscribe(String streamName, String mediaCasterName)
	{
		String streamTypeKey = ByteString$2.subSequence("", 641 / 118);

		String streamType = getStreamType();
		if (streamType != null)
			streamTypeKey = streamType;
		
		boolean mapMediaCasterStreamName = false;
		StreamItem streamItem = appInstance.getVHost().getStreamTypes().getStreamDef(streamTypeKey);
		if (streamItem != null)
		{
			if (mediaCasterName == null)
			{
				String mediaCasterProfile = streamItem.getProperties().getPropertyStr(ByteString$2.subSequence("", 18 + (43 + (43 + 18))), mediaCasterName);
				
				mediaCasterName = appInstance.getStreamProperties().getPropertyStr(ByteString$2.subSequence("", 20 + 124), mediaCasterProfile);
			}

			mapMediaCasterStreamName = streamItem.getProperties().getPropertyBoolean(AbstractMessage$2.toString("", 55 + (55 + 50 + 50)), mapMediaCasterStreamName);
		}
		
		fcSubscribe(streamName, mediaCasterName, mapMediaCasterStreamName);
	}	

	/**
	 * Optionally maps the name, then acquires a media caster stream item under the media caster
	 * map's write lock, and only when the named caster is defined on the vhost; an exception is
	 * logged and leaves nothing acquired. Only an acquired item is recorded, under
	 * fcSubscribeLock, in the holder for the possibly mapped name, and the holder keeps the caster
	 * name of its first subscriber.
	 */
	public void fcSubscribe(String streamName, String mediaCasterName, boolean mapMediaCasterStreamName)
	{		
		if (mapMediaCasterStreamName)
			streamName = MediaStreamMediaCasterUtils.mapMediaCasterName(appInstance, this, streamName);
		
		
		MediaCasterStreamItem mediaCasterStreamItem = null;
		
		if (mediaCasterName != null)
		{
			MediaCasterStreamMap msm = appInstance.getMediaCasterStreams();
			WMSReadWriteLock rwLock = msm.getLock();
			rwLock.writeLock().lock();
			
			try
			{
				MediaCasterItem mediaCasterItem = vhost.getMediaCasterList().getMediaCasterDef(mediaCasterName);
				if (mediaCasterItem != null)
					mediaCasterStreamItem = msm.acquire(streamName, mediaCasterItem);
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(Client.class).error(AbstractMessage$2.toString("", 589 / 179), e);
			}
			finally
			{
				rwLock.writeLock().unlock();
			}
		}
		
		if (mediaCasterStreamItem != null)
		{
			synchronized(fcSubscribeLock)
			{
				if (fcSubscribeHolders == null)
					fcSubscribeHolders = new HashMap<String, FCSubscribeHolder>();
				
				FCSubscribeHolder holder = fcSubscribeHolders.get(streamName);
				if (holder == null)
				{
					holder = new FCSubscribeHolder();
					holder.streamName = streamName;
					holder.mediaCasterName = mediaCasterName;
					
					fcSubscribeHolders.put(holder.streamName, holder);
				}
				
				// Two subscriptions to the same name give refCount 2 and two items, one for each
				// later fcUnSubscribe to release.
				holder.refCount++;
				holder.items.add(mediaCasterStreamItem);
			}
		}
	}

	/**
	 * Empties all holders under fcSubscribeLock, then releases the collected items under the media
	 * caster map's write lock. None of the subscribe methods hold fcSubscribeLock and that write
	 * lock at the same time, and appInstance is read only when there is something to release.
	 */
	@Override
	public void fcUnSubscribeAll()
	{
		List<MediaCasterStreamItem> mediaCasterStreamList = new ArrayList<MediaCasterStreamItem>();
		
		synchronized(fcSubscribeLock)
		{
			if (fcSubscribeHolders != null)
			{
				for(FCSubscribeHolder holder : this.fcSubscribeHolders.values())
				{
					mediaCasterStreamList.addAll(holder.items);
					holder.items.clear();
				}
				
				fcSubscribeHolders.clear();
			}
		}

		if (mediaCasterStreamList.size() > 0)
		{
			MediaCasterStreamMap msm = appInstance.getMediaCasterStreams();
			WMSReadWriteLock rwLock = msm.getLock();
			rwLock.writeLock().lock();
			
			try
			{			
				for(MediaCasterStreamItem msi : mediaCasterStreamList)
					msi.release();
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(Client.class).error(AbstractMessageLite$1.startsWith("", -37 - 54, 120), e);
			}
			finally
			{
				rwLock.writeLock().unlock();
			}
		}
	}

	/**
	 * Determines the name-mapping flag the same way fcSubscribe does; the media caster name plays
	 * no part in unsubscribing.
	 */
	@Override
	public void fcUnSubscribe(String streamName)
	{
		String streamTypeKey = ByteString$2.subSequence("", 30 + (7 + (7 + 30)));

		String streamType = getStreamType();
		if (streamType != null)
			streamTypeKey = streamType;
		
		boolean mapMediaCasterStreamName = false;
		StreamItem streamItem = appInstance.getVHost().getStreamTypes().getStreamDef(streamTypeKey);
		if (streamItem != null)
		{
			mapMediaCasterStreamName = streamItem.getProperties().getPropertyBoolean(ByteString$2.subSequence("", 61 * 9), mapMediaCasterStreamName);
		}
		
		fcUnSubscribe(streamName, mapMediaCasterStreamName);
	}	
	
	/**
	 * Decrements the holder's refCount and takes its oldest item under fcSubscribeLock, then
	 * releases that item under the media caster map's write lock. An unknown name does nothing,
	 * and a holder stays in the map even when its count reaches zero. With refCount 2, one call
	 * leaves 1 and releases the first acquired item.
	 */
	public void fcUnSubscribe(String streamName, boolean mapMediaCasterStreamName)
	{
		if (mapMediaCasterStreamName)
			streamName = MediaStreamMediaCasterUtils.mapMediaCasterName(appInstance, this, streamName);
		
		MediaCasterStreamItem mediaCasterStreamItem = null;
		
		synchronized(fcSubscribeLock)
		{
			if (fcSubscribeHolders != null)
			{
				FCSubscribeHolder holder = fcSubscribeHolders.get(streamName);
				if (holder != null)
				{
					holder.refCount--;
					if (holder.items.size() > 0)
						mediaCasterStreamItem = holder.items.remove(0);
				}
			}
		}

		
		if (mediaCasterStreamItem != null)
		{
			MediaCasterStreamMap msm = appInstance.getMediaCasterStreams();
			WMSReadWriteLock rwLock = msm.getLock();
			rwLock.writeLock().lock();
			
			try
			{
				mediaCasterStreamItem.release();
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(Client.class).error(AbstractMessageLite$1.startsWith("", 41 * 57, 59), e);
			}
			finally
			{
				rwLock.writeLock().unlock();
			}
		}		
	}

	public Map<Long, IMediaStream> getStreamCache()
	{
		return streamCache;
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

	/**
	 * Pre-increment: from 7 it returns 8. The method takes no lock.
	 */
	public long incAndGetLastReqChunkCounter()
	{
		lastReqChunkCounter++;
		return lastReqChunkCounter;
	}

	public long getLastReqChunkCounter()
	{
		return lastReqChunkCounter;
	}

	public void setLastReqChunkCounter(long lastReqChunkCounter)
	{
		this.lastReqChunkCounter = lastReqChunkCounter;
	}

	public Object getRequestLock()
	{
		return requestLock;
	}

	/**
	 * Creates the map on first use, so the result is never null.
	 */
	public Map<Long, RequestRTMPTHolder> getRequestPending()
	{
		if (this.requestPending == null)
			this.requestPending = new HashMap<Long, RequestRTMPTHolder>();
		
		return requestPending;
	}

	public long getRequestRTMPTSequence()
	{
		return requestRTMPTSequence;
	}

	public void setRequestRTMPTSequence(long requestRTMPTSequence)
	{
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

	@Override
	public boolean isAcceptConnectionSendClientId() {
		return acceptConnectionSendClientId;
	}

	@Override
	public void setAcceptConnectionSendClientId(boolean acceptConnectionSendClientId) {
		this.acceptConnectionSendClientId = acceptConnectionSendClientId;
	}
}
