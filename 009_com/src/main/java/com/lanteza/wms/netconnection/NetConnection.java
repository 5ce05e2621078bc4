/*
 * Holds the state of one RTMP-style network connection for an application instance and queues
 * outgoing messages as ResponseFunction objects in respFunctions, from which the rest of the
 * server writes them out. Outgoing calls get a transaction id from callResults so replies can be
 * matched to their INetConnectionCallResult, and pings are tracked the same way in pingResults,
 * keyed by an id taken from elapsed milliseconds. Incoming parsing state (left-over bytes, partial
 * functions per channel, request AMF objects) is kept here between reads, and resetConnection
 * clears it. Per-stream response AMF objects live in respAMFObjs in groups of three slots,
 * allocated when a publish stream is added and released when it is removed. Byte counters,
 * acknowledgement thresholds and idle-ping timing are also kept per connection.
 */
package com.lanteza.wms.netconnection;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.AMFUtils;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.util.NoMBean;
import com.lanteza.wms.amf.AMFData;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.amf.AMFDataObj;
import com.lanteza.wms.amf.AMFObj;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.protocol.wowz.WOWZSession;
import com.lanteza.wms.request.RequestFunction;
import com.lanteza.wms.response.ResponseFunction;
import com.lanteza.wms.response.ResponseFunctions;
import com.lanteza.wms.server.RtmpSessionInfo;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.vhost.HostPortSSLConfig;
import com.lanteza.wms.vhost.VHost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.mina.common.IdleStatus;
import org.apache.mina.common.IoFilterChain;
import org.apache.mina.common.IoSession;
import org.apache.mina.common.support.BaseIoSession;

public class NetConnection implements INetConnection
{
	public final static int CONFIRM_BYTESRECEIVED = 625500;
    
	public final static int DEFAULT_SEND_CHUNKSIZE = 512;
	public final static int DEFAULT_RECEIVE_CHUNKSIZE = 128;

	/**
	 * Hands out transaction ids for call and callConnect and later delivers replies to the
	 * callback registered under each id.
	 */
	private NetConnectionCallResults callResults = new NetConnectionCallResults(1);
	/**
	 * Outgoing queue: every send path here (calls, pings, raw bytes) appends a ResponseFunction
	 * rather than writing to the session directly.
	 */
	private ResponseFunctions respFunctions = new ResponseFunctions();
	private MediaStreamMap streams = null;
	// Application instance running for this connection
	private IApplicationInstance appInstance = null;
	private int handshake = 0;
	private INetConnectionCallResult handshakeResult = null;
	private INetConnectionIdle idleHandler = null;
	private byte[] leftOverData = null;
	/**
	 * Channel id for leftOverData; -1 means no pending channel, as clearLeftOverData and
	 * isLeftOverData rely on.
	 */
	private int leftOverCID = -1;
	/**
	 * Incomplete incoming functions keyed by Integer channel id, kept until the remaining chunks
	 * arrive.
	 */
	private Map partialFunctions = new HashMap();
	private List reqAMFObjs = new ArrayList();
	/**
	 * Indexed by AMF channel: slots 0 to 4 are fixed (only 3 and 4 hold objects), and each publish
	 * stream owns three consecutive slots from index 5 upward.
	 */
	private List respAMFObjs = new ArrayList();
	private int receiveChunkSize = DEFAULT_RECEIVE_CHUNKSIZE;
	private int sendChunkSize = DEFAULT_SEND_CHUNKSIZE;
	private String streamType = AbstractMessage$2.toString("", 852 / 191);
	private List registeredStreams = new ArrayList();
	private Map callbacks = new HashMap();
	private IoSession session = null;
	private int netConnectionId = 0;
	private int clientId = 0;
	private IMediaStream targetStream = null;
	/**
	 * Default in milliseconds; the constructor replaces it with the VHost setting.
	 */
	private int idleFrequency = 3000;
	private NetConnectionPingResult pingResults = new NetConnectionPingResult();
	private Random random = null;
	private long roundTripTime = 0;
	private long startTime;
	private long lastIdlePingTime = 0;
	/**
	 * Guarded by idleLock; true while an idle ping sent by checkLastIdlePing is awaiting its
	 * result, so only one is outstanding.
	 */
	private boolean idlePingPending = false;
	private Object idleLock = new Object();
	private IOPerformanceCounter totalIOPerformance = new IOPerformanceCounter();
	private IOPerformanceCounter previousIOPerformance = null;
	private IOPerformanceCounter mediaIOPerformance = new IOPerformanceCounter();
	private int objectEncoding = 0;
	/**
	 * Maps a stream to the first of its three slots in respAMFObjs.
	 */
	private Map streamRespIndexes = new HashMap();
	private List publishStreams = new ArrayList();
	private INetConnectionPublisher publishHandler = null;
	private long lastValidateTime = 0;
	private boolean validatingConnection = false;
	private long lastPingWriteId = -1;
	private int liveRepeaterCapabilities = 0;
	private int protocol = 1;
	private boolean ssl = false;
	private WOWZSession wowzSession = null;

	/**
	 * Reads chunk sizes from the application's stream properties, falling back to the defaults if
	 * the lookup throws or gives a value below 128 (a configured 64 becomes 512 for sending, 128
	 * for receiving). Non-default sizes are logged as warnings.
	 */
	public NetConnection(IApplicationInstance appInstance, int netConnectionId)
	{
		this.appInstance = appInstance;
		this.netConnectionId = netConnectionId;

		try
		{
			this.sendChunkSize = appInstance.getStreamProperties().getPropertyInt(AbstractMessage$2.toString("", 19 * 37), this.sendChunkSize);
		}
		catch (Exception e)
		{
			this.sendChunkSize = DEFAULT_SEND_CHUNKSIZE;
		}
		try
		{
			this.receiveChunkSize = appInstance.getStreamProperties().getPropertyInt(AbstractMessage$2.toString("", 52 - 41), this.receiveChunkSize);
		}
		catch (Exception e)
		{
			this.receiveChunkSize = DEFAULT_RECEIVE_CHUNKSIZE;
		}

		if (this.sendChunkSize < 128)
			this.sendChunkSize = DEFAULT_SEND_CHUNKSIZE;
		if (this.receiveChunkSize < 128)
			this.receiveChunkSize = DEFAULT_RECEIVE_CHUNKSIZE;

		if (sendChunkSize != DEFAULT_SEND_CHUNKSIZE)
			WMSLoggerFactory.getLogger(NetConnection.class).warn(AbstractParser$1.equals(-29 - 40, "") + appInstance.getApplication().getName() + "" + appInstance.getName() + AbstractMessageLite$1.startsWith("", 422 / 79, 30) + netConnectionId + "" + clientId + AbstractMessage$2.toString("", 84 + (8 + (84 + 8))) + sendChunkSize);
		if (receiveChunkSize != DEFAULT_RECEIVE_CHUNKSIZE)
			WMSLoggerFactory.getLogger(NetConnection.class).warn(ByteString$2.subSequence("", 36 - -59) + appInstance.getApplication().getName() + "" + appInstance.getName() + CodedInputStream$1.split(46 + (98 + (46 + 98)), "") + netConnectionId + "" + clientId + AbstractParser$1.equals(1277 / 186, "") + receiveChunkSize);

		streams = new MediaStreamMap(this.appInstance);
		// Fills indexes 0 to 4 with null so set(3) and set(4) and later slot arithmetic have
		// positions to work on; the list then has size 5.
		for (int i = 0; i <= 4; i++)
		{
			respAMFObjs.add(null);
			reqAMFObjs.add(null);
		}
		this.respAMFObjs.set(3, new AMFObj(3, objectEncoding));
		this.respAMFObjs.set(4, new AMFObj(4, objectEncoding));

		this.idleFrequency = ((VHost) this.appInstance.getVHost()).getNetConnectionIdleFrequency();

		startTime = System.currentTimeMillis();
		// Seeded from the start time; used only to fill ping payloads with random bytes.
		random = new Random(startTime);
	}

	public ResponseFunctions getRespFunctions()
	{
		return respFunctions;
	}

	// NETCONNECTION.CALL AND CALLBACK METHODS
	public void connect(String host, int port, int rtmpSwfVer, INetConnectionCallResult handshakeResult)
	{
		this.connect(host, port, false, null, rtmpSwfVer, handshakeResult);
	}

	public void connect(String host, int port, boolean ssl, HostPortSSLConfig sslConfig, int rtmpSwfVer, INetConnectionCallResult handshakeResult)
	{
		connect(host, port, ssl, sslConfig, rtmpSwfVer, handshakeResult, null);
	}

	/**
	 * Stores handshakeResult before connecting, so it is already in place when the handshake
	 * completes; the returned IoSession becomes this connection's session.
	 */
	public void connect(String host, int port, boolean ssl, HostPortSSLConfig sslConfig, int rtmpSwfVer, INetConnectionCallResult handshakeResult, String portPrefix)
	{
		this.handshakeResult = handshakeResult;
		this.session = ((VHost) this.appInstance.getVHost()).getNetConnectionConnection().connect(this, host, port, ssl, sslConfig, rtmpSwfVer, null, portPrefix);
	}

	/**
	 * Queues two items in order: a raw byte block and then the connect message, whose reply is
	 * routed by txid to callback. The parameters object is the first body element, followed by the
	 * converted extra args in order.
	 */
	public void callConnect(INetConnectionCallResult callback, AMFDataObj parameters, Object... args)
	{
		double txid = callResults.add(callback);
		int chunkSize = getSendChunkSize();
		byte[] connectBytes = {};

		ResponseFunction bytesrespFunc = new ResponseFunction(this);
		bytesrespFunc.addBytes(connectBytes);
		respFunctions.add(bytesrespFunc);

		ResponseFunction connectRespFunc = new ResponseFunction(this, getResponseAMFObj(3));

		connectRespFunc.createConnectMessage(AbstractParser$1.equals(-12 - 32, ""), txid);
		// Source 0 and timecode 0: the connect message belongs to the connection, not to any
		// stream.
		connectRespFunc.setSrc(0);
		connectRespFunc.setTimecode(0);
		connectRespFunc.addBody(parameters);

		AMFData[] params = AMFUtils.convertParams(args);
		if (params != null)
		{
			for (int i = 0; i < params.length; i++)
				connectRespFunc.addBody(params[i]);
		}

		respFunctions.add(connectRespFunc);
	}

	/**
	 * With a null callback the transaction id stays 0 and no result is registered, so any reply
	 * cannot be matched to a caller.
	 */
	public void call(String fnc, INetConnectionCallResult callback, Object... args)
	{
		double txid = 0;
		if (callback != null)
			txid = callResults.add(callback);

		ResponseFunction respFunc = new ResponseFunction(this, getResponseAMFObj(3));
		respFunc.createDefaultMessage(fnc, txid);
		respFunc.setSrc(0);
		respFunc.setTimecode(0);

		AMFData args2[] = AMFUtils.convertParams(args);
		if (args2 != null)
		{
			for (int i = 0; i < args2.length; i++)
				respFunc.addBody(args2[i]);
		}

		WMSLoggerFactory.getLogger(NetConnection.class).debug(AbstractParser$1.equals(50 - 56, "") + this.netConnectionId + "" + clientId + ByteString$2.subSequence("", -35 - -62) + fnc);

		respFunctions.add(respFunc);
	}

	/**
	 * Like call(String, ...) but addressed to the stream's source id; stream must not be null
	 * since getSrc is called on it unconditionally.
	 */
	public void call(String methodname, IMediaStream stream, INetConnectionCallResult callback, Object... args)
	{
		double txid = 0;
		if (callback != null)
			txid = callResults.add(callback);

		ResponseFunction respFunc = new ResponseFunction(this, getResponseAMFObj(3));
		respFunc.createDefaultMessage(methodname, txid);
		respFunc.setSrc(stream.getSrc());
		respFunc.setTimecode(0);

		AMFData[] params = AMFUtils.convertParams(args);
		if (params != null)
		{
			for (int i = 0; i < params.length; i++)
				respFunc.addBody(params[i]);
		}

		respFunctions.add(respFunc);
	}

	public MediaStreamMap getStreams()
	{
		return streams;
	}

	public void setStreams(MediaStreamMap streams)
	{
		this.streams = streams;
	}

	public int getHandshake()
	{
		return handshake;
	}

	public void setHandshake(int handshake)
	{
		this.handshake = handshake;
	}

	public INetConnectionCallResult getHandshakeResult()
	{
		return handshakeResult;
	}

	public void setHandshakeResult(INetConnectionCallResult handshakeResult)
	{
		this.handshakeResult = handshakeResult;
	}

	public byte[] getLeftOverData()
	{
		return leftOverData;
	}

	public int getLeftOverCID()
	{
		return leftOverCID;
	}

	/**
	 * Copies the given range so the caller may reuse its buffer; a null buffer leaves the previous
	 * left-over bytes untouched.
	 */
	public void setLeftOverData(byte[] buffer, int offset, int size)
	{
		if (buffer != null)
		{
			leftOverData = new byte[size];
			System.arraycopy(buffer, offset, leftOverData, 0, size);
		}
	}

	/**
	 * Same copy rule, but the channel id is always updated, even when buffer is null.
	 */
	public void setLeftOverData(byte[] buffer, int offset, int size, int leftOverCID)
	{
		if (buffer != null)
		{
			leftOverData = new byte[size];
			System.arraycopy(buffer, offset, leftOverData, 0, size);
		}
		this.leftOverCID = leftOverCID;
	}

	public void clearLeftOverData()
	{
		leftOverData = null;
		leftOverCID = -1;
	}

	/**
	 * True when either bytes or a channel id are pending, so a channel with no bytes yet still
	 * counts.
	 */
	public boolean isLeftOverData()
	{
		return (leftOverData != null || leftOverCID >= 0);
	}

	public Map getPartialFunctions()
	{
		return partialFunctions;
	}

	/**
	 * Merges into the existing map rather than replacing it; entries with the same channel id are
	 * overwritten.
	 */
	public void setPartialFunctions(Map functions)
	{
		partialFunctions.putAll(functions);
	}

	public void clearPartialFunctions()
	{
		partialFunctions.clear();
	}

	public void addPartialFunction(Integer cid, RequestFunction fnc)
	{
		partialFunctions.put(cid, fnc);
	}

	public List getReqAMFObjs()
	{
		return reqAMFObjs;
	}

	public int getReceiveChunkSize()
	{
		return receiveChunkSize;
	}

	public void setReceiveChunkSize(int chunkSize)
	{
		receiveChunkSize = chunkSize;
	}

	public int getSendChunkSize()
	{
		return sendChunkSize;
	}

	public void setSendChunkSize(int chunkSize)
	{
		sendChunkSize = chunkSize;
	}

	public String getStreamType()
	{
		return streamType;
	}

	public void setStreamType(String streamType)
	{
		this.streamType = streamType;
	}

	// ///////////////////////////////////////////////////////////////////////////////////
	// begin callback functions

	public void registerStream(IMediaStream stream)
	{
		synchronized (registeredStreams)
		{
			registeredStreams.add(stream);
		}
	}

	public void unregisterStream(IMediaStream stream)
	{
		synchronized (registeredStreams)
		{
			registeredStreams.remove(stream);
		}
	}

	/**
	 * Notifies every registered stream; holding the list's lock keeps registerStream and
	 * unregisterStream from changing it mid-iteration.
	 */
	public void packetComplete()
	{
		synchronized (registeredStreams)
		{
			Iterator i = registeredStreams.iterator();
			while (i.hasNext())
			{
				IMediaStream stream = (IMediaStream) i.next();
				stream.packetComplete();
			}
		}
	}

	public NetConnectionCallResults getCallResults()
	{
		return callResults;
	}

	/**
	 * Dispatches an incoming message only when its first element has type code 2; that element's
	 * value is the key into callbacks. Other types are ignored silently, and an unregistered key
	 * is only logged at debug level.
	 */
	public void handleCallback(RequestFunction fnc)
	{
		AMFDataList dataList = fnc.getMessage();
		AMFData firstData = dataList.get(0);

		if (firstData.getType() == 2)
		{
			String id = (String) firstData.getValue();
			INetConnectionCallback callback = (INetConnectionCallback) callbacks.get(id);
			if (callback != null)
				callback.onCallback(this, fnc, dataList);
			else
				WMSLoggerFactory.getLogger(NetConnection.class).debug(AbstractParser$1.equals(698 / 212, "") + this.netConnectionId + "" + clientId + AbstractMessage$2.toString("", 1321 / 228) + id);
		}
	}

	public void unregisterCallback(String string)
	{
		callbacks.remove(string);
	}

	public void registerCallback(String string, INetConnectionCallback callback)
	{
		callbacks.put(string, callback);
	}

	// end callback functions
	// ///////////////////////////////////////////////////////////////////////////////////

	public void close()
	{
		// Session is cleared afterwards so doIdle and later calls see the connection as closed;
		// calling close twice is harmless.
		if (session != null)
			session.close();
		session = null;
	}

	public IoSession getSession()
	{
		return session;
	}

	public IApplicationInstance getAppInstance()
	{
		return appInstance;
	}

	public int getNetConnectionId()
	{
		return netConnectionId;
	}

	/**
	 * @return the clientId
	 */
	public int getClientId()
	{
		return clientId;
	}

	/**
	 * @param clientId
	 *            the clientId to set
	 */
	public void setClientId(int clientId)
	{
		this.clientId = clientId;
	}

	/**
	 * The index is the AMF channel; indexes 0 to 2 and released stream slots hold null, so callers
	 * must check the result.
	 */
	public AMFObj getResponseAMFObj(int type)
	{
		return (AMFObj) this.respAMFObjs.get(type);
	}

	public IMediaStream getTargetStream()
	{
		return targetStream;
	}

	public void setTargetStream(IMediaStream targetStream)
	{
		this.targetStream = targetStream;
	}

	public INetConnectionIdle getIdleHandler()
	{
		return idleHandler;
	}

	public void setIdleHandler(INetConnectionIdle idleHandler)
	{
		this.idleHandler = idleHandler;
	}

	public int getIdleFrequency()
	{
		return idleFrequency;
	}

	public void setIdleFrequency(int forceIdleFrequency)
	{
		this.idleFrequency = forceIdleFrequency;
	}

	public int ping(INetConnectionPingResult result)
	{
		return this.ping(result, 0);
	}

	/**
	 * Queues a ping and returns its id; the result arrives later through handlePingResult or
	 * checkPingTimeout. A positive payloadSize adds a random payload sized to span several send
	 * chunks.
	 */
	public int ping(INetConnectionPingResult result, int payloadSize)
	{
		long timecode = System.currentTimeMillis() - startTime;
		// The id is the elapsed milliseconds folded to 32 bits and cast to int, so it can be
		// negative after wrapping.
		int id = (int) (timecode % 4294967296L & 0xFFFFFFFFL);
		// On a clash with a pending ping, the timecode is advanced one millisecond at a time until
		// the id is unused; the adjusted timecode is what gets stored.
		while (pingResults.exists(id))
		{
			timecode++;
			id = (int) (timecode % 4294967296L & 0xFFFFFFFFL);
		}

		ResponseFunction bytesrespFunc = new ResponseFunction(this);

		byte[] pingbytes = {};

		if (payloadSize > 0)
		{
			int pingInfoSize = 6;

			// create the packet buffer for marking and payload
			int markInterval = this.getSendChunkSize();

			// Payload beyond what fits in the first chunk after the 6-byte ping info. Example with
			// chunk size 128 and payloadSize 500: 500 - 122 = 378, so markCount = (378 + 127) /
			// 128 = 3.
			int payloadSizeWithMarkInterval = payloadSize - (markInterval - pingInfoSize);
			int markCount = 0;
			if (payloadSizeWithMarkInterval > 0)
				markCount = (payloadSizeWithMarkInterval + markInterval - 1) / markInterval;

			// One extra byte per mark; in the example the buffer is header length + 500 + 3 bytes.
			byte[] payloadWithMarks = new byte[pingbytes.length + payloadSize + markCount];

			// fill the payload with garbage
			random.nextBytes(payloadWithMarks);

			// copy the ping header to the payload
			System.arraycopy(pingbytes, 0, payloadWithMarks, 0, pingbytes.length);

			// Stores pingInfoSize + payloadSize (506 in the example) in the buffer, overwriting
			// part of the random fill.
			BufferUtils.intToByteArray(pingInfoSize + payloadSize, payloadWithMarks, 4, 3);

			// Create the mark position and skip to the first mark
			int markIndex = 12 + markInterval;
			for (int mark = 0; mark < markCount; mark++)
			{
				payloadWithMarks[markIndex] = -62;
				markIndex += markInterval;
				markIndex += 1;
			}

			// replace pingbytes with the payloadWithMarks
			pingbytes = payloadWithMarks;
		}

		bytesrespFunc.addBytes(pingbytes);
		this.getRespFunctions().add(bytesrespFunc);

		// Registered after the bytes are queued, under the possibly adjusted timecode and id.
		pingResults.add(timecode, id, result);

		return id;
	}

	/**
	 * When handleResult returns a positive value, that value is subtracted from the current
	 * elapsed time to give roundTripTime; zero or negative values leave the last measurement in
	 * place.
	 */
	public void handlePingResult(int id, boolean result)
	{
		long timecode = System.currentTimeMillis() - startTime;
		long rtt = pingResults.handleResult(this, id, result);
		if (rtt > 0)
			roundTripTime = timecode - rtt;
	}

	/**
	 * Passes elapsed milliseconds since construction, the same time base ping uses for its
	 * timecodes.
	 */
	public void checkPingTimeout()
	{
		long now = System.currentTimeMillis() - startTime;
		pingResults.checkPingTimeout(this, now);
	}

	/**
	 * Rebuilds the same five-slot layout as the constructor, which also drops every stream's AMF
	 * objects from respAMFObjs, and clears the handshake state and any partly parsed input.
	 */
	public void resetConnection()
	{
		respAMFObjs.clear();
		reqAMFObjs.clear();
		for (int i = 0; i <= 4; i++)
		{
			respAMFObjs.add(null);
			reqAMFObjs.add(null);
		}
		respAMFObjs.set(3, new AMFObj(3, objectEncoding));
		respAMFObjs.set(4, new AMFObj(4, objectEncoding));
		handshake = 0;
		clearLeftOverData();
		clearPartialFunctions();
	}

	@NoMBean
	public void doIdle()
	{
		if (session != null)
		{
			boolean fireIdle = false;

			RtmpSessionInfo rtmpSessionInfo = (RtmpSessionInfo) session.getAttribute(CodedInputStream$1.split(475 / 97, ""));
			if (rtmpSessionInfo != null)
			{
				// Locking the session makes the in-handler check and the queueing one atomic with
				// respect to other code locking the same session; while a handler is active a null
				// message is queued instead of firing idle.
				synchronized (session)
				{
					if (rtmpSessionInfo.getInHandler() > 0)
						rtmpSessionInfo.addMessageQueue(null);
					else
						fireIdle = true;
				}
			}
			else
				fireIdle = true;

			if (fireIdle)
			{
				IoFilterChain fc = session.getFilterChain();
				fc.fireSessionIdle(session, IdleStatus.BOTH_IDLE);
			}

			((BaseIoSession) session).increaseIdleCount(IdleStatus.BOTH_IDLE);
		}
	}

	public long getLastIdlePingTime()
	{
		return lastIdlePingTime;
	}

	public void setLastIdlePingTime(long lastIdlePingTime)
	{
		this.lastIdlePingTime = lastIdlePingTime;
	}

	/**
	 * The first call only records the time. After that, if no idle ping is pending and more than
	 * 30000 ms have passed, one ping is sent; its result clears the pending flag and restarts the
	 * 30-second window, whether or not the ping succeeded.
	 */
	public void checkLastIdlePing()
	{
		synchronized (idleLock)
		{
			if (lastIdlePingTime == 0)
			{
				lastIdlePingTime = System.currentTimeMillis();
			}
			else if (!idlePingPending)
			{
				if (System.currentTimeMillis() - lastIdlePingTime > 30000)
				{
					idlePingPending = true;

					class _1LastIdlePingResult implements INetConnectionPingResult
					{
						public void onResult(INetConnection nc, long timecode, int id, boolean result)
						{
							// Same lock as the caller, since the result comes from a later
							// ping-result or timeout path.
							synchronized (idleLock)
							{
								idlePingPending = false;
								lastIdlePingTime = System.currentTimeMillis();
							}
						}
					}

					ping(new _1LastIdlePingResult());
				}
			}
		}
	}

	// //////////////////////////////////////////////////////////////////////////////
	// beg. stats

	public long getTotalInBytes()
	{
		return totalIOPerformance.getMessagesInBytes();
	}

	/**
	 * Adds to counter only the change in totals since the previous call: a snapshot of the totals
	 * is compared with the last snapshot, then kept as the next baseline.
	 */
	@NoMBean
	public IOPerformanceCounter addIOPerformance(IOPerformanceCounter counter)
	{
		IOPerformanceCounter newCounter = totalIOPerformance.clone();
		counter.addDifference(newCounter, previousIOPerformance);
		previousIOPerformance = newCounter;
		return totalIOPerformance;
	}

	@NoMBean
	public IOPerformanceCounter getTotalIOPerformanceCounter()
	{
		return totalIOPerformance;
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
	public long incrementTotalLossBytes(long dropCount, long bytes)
	{
		return totalIOPerformance.incrementMessagesLoss(dropCount, bytes);
	}

	// end stats
	// //////////////////////////////////////////////////////////////////////////////

	// beg. confirmBytesReceived

	// The total number of bytes that this session must read before sending ack back to client
	private long nextConfirmBytesReceived = CONFIRM_BYTESRECEIVED;

	@NoMBean
	public long getNextConfirmBytesReceived()
	{
		return nextConfirmBytesReceived;
	}

	@NoMBean
	public void setNextConfirmBytesReceived(long nextConfirmBytesReceived)
	{
		this.nextConfirmBytesReceived = nextConfirmBytesReceived;
	}

	@NoMBean
	public long incrementNextConfirmBytesReceived()
	{
		nextConfirmBytesReceived += CONFIRM_BYTESRECEIVED;
		return nextConfirmBytesReceived;
	}

	// end confirmBytesReceived

	// object encoding for the session
	@SuppressWarnings("rawtypes")
	public boolean isObjectEncodingAMF3()
	{
		return objectEncoding != 0;
	}

	public boolean isObjectEncodingAMF0()
	{
		return objectEncoding == 0;
	}

	/**
	 * Updates the encoding on every existing response AMF object, skipping empty slots; slots
	 * allocated later take the current value from the field.
	 */
	public void setObjectEncoding(int objectEncoding)
	{
		this.objectEncoding = objectEncoding;
		for (Iterator iter = this.respAMFObjs.iterator(); iter.hasNext();)
		{
			AMFObj amfObj = (AMFObj) iter.next();
			if (amfObj == null)
				continue;
			amfObj.setObjectEncoding(objectEncoding);
		}
	}

	public int getObjectEncoding()
	{
		return objectEncoding;
	}

	/**
	 * Returns the first slot of the stream's three-slot group, or -1 if no slots were allocated
	 * for it.
	 */
	@SuppressWarnings("rawtypes")
	@NoMBean
	public int getRespAFMIndex(IMediaStream stream)
	{
		int slot = -1;

		try
		{
			Integer val = (Integer) streamRespIndexes.get(stream);
			if (val != null)
				slot = (int) val;
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(NetConnection.class).error(CodedInputStream$1.split(60 + (6 + (6 + 60)), ""), e);
		}

		return slot;
	}

	/**
	 * Audio uses the second slot of the stream's group, so the result is null for streams without
	 * slots.
	 */
	@SuppressWarnings("rawtypes")
	@NoMBean
	public AMFObj getRespAMFAudioObj(IMediaStream stream)
	{
		AMFObj amfObj = null;
		try
		{
			int slot = getRespAFMIndex(stream);
			if (slot >= 0)
				amfObj = (AMFObj) this.respAMFObjs.get(slot + 1);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(NetConnection.class).error(ByteString$2.subSequence("", 25 * 21), e);
		}

		return amfObj;
	}

	/**
	 * Video uses the third slot of the stream's group.
	 */
	@SuppressWarnings("rawtypes")
	@NoMBean
	public AMFObj getRespAMFVideoObj(IMediaStream stream)
	{
		AMFObj amfObj = null;
		try
		{
			int slot = getRespAFMIndex(stream);
			if (slot >= 0)
				amfObj = (AMFObj) this.respAMFObjs.get(slot + 2);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(NetConnection.class).error(ByteString$2.subSequence("", 15 + (5 + (5 + 15))), e);
		}

		return amfObj;
	}

	/**
	 * Data uses the first slot of the stream's group.
	 */
	@SuppressWarnings("rawtypes")
	@NoMBean
	public AMFObj getRespAMFDataObj(IMediaStream stream)
	{
		AMFObj amfObj = null;

		try
		{
			int slot = getRespAFMIndex(stream);
			if (slot >= 0)
				amfObj = (AMFObj) this.respAMFObjs.get(slot);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(NetConnection.class).error(CodedInputStream$1.split(46 + (108 + (46 + 108)), ""), e);
		}

		return amfObj;
	}

	@SuppressWarnings("unchecked")
	private final void allocateStreamSlots(IMediaStream stream)
	{
		if (streamRespIndexes.containsKey(stream))
			return;

		boolean foundSlot = false;
		int slot;
		for (slot = 5; slot <= (this.respAMFObjs.size() - 3); slot += 3)
		{
			if (this.respAMFObjs.get(slot) == null)
			{
				foundSlot = true;
				break;
			}
		}

		if (!foundSlot)
		{
			this.respAMFObjs.add(null);
			this.respAMFObjs.add(null);
			this.respAMFObjs.add(null);
		}

		streamRespIndexes.put(stream, new Integer(slot));
		this.respAMFObjs.set(slot, new AMFObj(slot, objectEncoding));
		this.respAMFObjs.set(slot + 1, new AMFObj(slot + 1, objectEncoding));
		this.respAMFObjs.set(slot + 2, new AMFObj(slot + 2, objectEncoding));
	}

	/**
	 * Nulls the three slots so allocateStreamSlots can reuse the group; the mapping is removed
	 * even when no slots were found.
	 */
	private final void releaseStreamSlots(IMediaStream stream)
	{
		try
		{
			int slot = getRespAFMIndex(stream);
			if (slot >= 0)
			{
				this.respAMFObjs.set(slot, null);
				this.respAMFObjs.set(slot + 1, null);
				this.respAMFObjs.set(slot + 2, null);
			}
			streamRespIndexes.remove(stream);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(NetConnection.class).error(ByteString$2.subSequence("", 32 - 45), e);
		}
	}

	// pub. stream management

	@NoMBean
	public void removePublishStreams(IMediaStream stream)
	{
		try
		{
			synchronized (publishStreams)
			{
				int index = publishStreams.indexOf(stream);
				if (index >= 0)
					publishStreams.remove(index);
				releaseStreamSlots(stream);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(NetConnection.class).error(AbstractMessage$2.toString("", 124 + (52 + 124) + 52), e);
		}
	}

	@NoMBean
	public List getPublishStreams()
	{
		return publishStreams;
	}

	@NoMBean
	public void addPublishStreams(IMediaStream stream)
	{
		publishStreams.add(stream);
		allocateStreamSlots(stream);

	}

	@NoMBean
	public INetConnectionPublisher getPublishHandler()
	{
		return publishHandler;
	}

	@NoMBean
	public void setPublishHandler(INetConnectionPublisher publishHandler)
	{
		this.publishHandler = publishHandler;
	}

	public boolean isValidatingConnection()
	{
		return validatingConnection;
	}

	@NoMBean
	public void setValidatingConnection(boolean validatingConnection)
	{
		this.validatingConnection = validatingConnection;
	}

	public long getLastValidateTime()
	{
		return lastValidateTime;
	}

	public void setLastValidateTime(long lastValidateTime)
	{
		this.lastValidateTime = lastValidateTime;
	}

	@NoMBean
	public IOPerformanceCounter getMediaIOPerformanceCounter()
	{
		return this.mediaIOPerformance;
	}

	@NoMBean
	public long incrementMediaOutBytes(long bytes, long timerDeltaTime)
	{
		return mediaIOPerformance.incrementMessagesOut(bytes, timerDeltaTime);
	}

	@NoMBean
	public long incrementMediaLossBytes(long dropCount, long bytes)
	{
		return mediaIOPerformance.incrementMessagesLoss(dropCount, bytes);
	}

	@NoMBean
	public long incrementMediaInBytes(long bytes)
	{
		return mediaIOPerformance.incrementMessagesIn(bytes);
	}

	/**
	 * The stream id is the stream's source id, or 0 for a null stream; a raw byte block is queued
	 * on respFunctions like the other sends.
	 */
	public void sendMediaStreamBufferTime(IMediaStream stream, int bufferTime)
	{
		int streamId = 0;
		if (stream != null)
			streamId = stream.getSrc();

		byte[] bytesBufferTime10 = {};

		ResponseFunction bytesrespFunc = new ResponseFunction(this);
		bytesrespFunc.addBytes(bytesBufferTime10);
		respFunctions.add(bytesrespFunc);
	}

	public long getLastPingWriteId()
	{
		return lastPingWriteId;
	}

	public void setLastPingWriteId(long lastPingWriteId)
	{
		this.lastPingWriteId = lastPingWriteId;
	}

	public int getLiveRepeaterCapabilities()
	{
		return liveRepeaterCapabilities;
	}

	public void setLiveRepeaterCapabilities(int liveRepeaterCapabilities)
	{
		this.liveRepeaterCapabilities = liveRepeaterCapabilities;
	}

	public int getProtocol()
	{
		return protocol;
	}

	public void setProtocol(int protocol)
	{
		this.protocol = protocol;
	}

	public WOWZSession getWowzSession()
	{
		return wowzSession;
	}

	public void setWowzSession(WOWZSession wowzSession)
	{
		this.wowzSession = wowzSession;
	}

	public boolean isSSL()
	{
		return ssl;
	}

	@Override
	public void setSSL(boolean ssl)
	{
		this.ssl = ssl;
	}
}
