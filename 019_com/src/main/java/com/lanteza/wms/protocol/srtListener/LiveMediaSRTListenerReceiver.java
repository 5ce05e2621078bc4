/*
 * Adapts an SRT listener-mode session to the media caster contract. Session callbacks report
 * connect, data and failure events to the application instance, then to a snapshot of registered
 * listeners. On connect success the configured data type is connected, the stream is marked
 * running and timeout tracking is cleared, and each data read is fed to that data type. doWatchdog
 * checks whether the stream's newest play packet sequence changed within streamTimeout
 * milliseconds and, if the validator permits, stops the stream and resets the session. The session
 * and data type must be set through their setters before connect, data or stop paths run, since
 * those paths call them directly.
 */
package com.lanteza.wms.protocol.srtListener;

import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacaster.IMediaCaster;
import com.lanteza.wms.mediacaster.IMediaCasterValidateMediaCaster;
import com.lanteza.wms.mediacaster.MediaCasterItem;
import com.lanteza.wms.mediacaster.MediaCasterStreamItem;
import com.lanteza.wms.mediacaster.srt.ILiveMediaSRTNotify;
import com.lanteza.wms.protocol.srt.SRTInternalNotifier;
import com.lanteza.wms.protocol.srt.SRTSessionIO;
import com.lanteza.wms.protocol.srt.socket.SRTNativeTraceStats;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamPlay;
import com.lanteza.wms.stream.IMediaStreamTimecodeControl;
import com.lanteza.wms.stream.MediaStream;
import com.lanteza.wms.vhost.IVHost;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.mina.common.IoSession;

/**
 * Media caster that receives data from an SRT listener-mode session, passes it on to the
 * configured data type and reports connection events to the application instance and listeners.
 */
public class LiveMediaSRTListenerReceiver implements SRTInternalNotifier, IMediaCaster {

    /**
     * Logger category used by every log call in this class.
     */
    private static final Class<LiveMediaSRTListenerReceiver> ownClass = LiveMediaSRTListenerReceiver.class;
    /**
     * Guarded by synchronizing on the list itself; event dispatch iterates over a copy, so
     * listeners can be added while callbacks are running.
     */
    private final List<ILiveMediaSRTNotify> listeners = new ArrayList<ILiveMediaSRTNotify>();

    /**
     * Disconnected by shutdown, reset by forceReset, and the source of getSRTNativeStats.
     */
    private SRTListenerModeSession srtReceiverSession = null;

    private static final String uriKey = "uri";
    /**
     * Receives the raw bytes of every read; connected on connect success and disconnected by
     * stopStream.
     */
    private ILiveMediaSRTListenerDataType srtDataType = null;

    private boolean debugEnabled = false;
    /**
     * Cleared at each connect start so that only the first read afterwards logs the
     * connect-to-data delay.
     */
    private AtomicBoolean dataReadSeen = new AtomicBoolean(false);
    /**
     * Wall-clock milliseconds of the most recent onConnectStart, used for that first-read delay.
     */
    private long connectStartTime;
    private boolean unusedFlag = false;

    public static boolean debugLog = false;

    /**
     * Milliseconds; streamTimeout starts at this value and is compared against differences of
     * System.currentTimeMillis readings.
     */
    public static final int DEFAULT_STREAMTIMEOUT = 12000;
    public static final int DEFAULT_SRT_STREAMTIMEOUT = 5000;
    public static final int DEFAULT_RECONNECTWAITTIME = 3000;

    protected IApplicationInstance appInstance = null;
    protected String streamName = LiveStreamRecorderBase$1.startsWith(5, "");
    protected volatile IMediaStream stream = null;
    protected String streamExt = MediaStream.BASE_STREAM_EXT;
    protected MediaCasterItem mediaCasterDef = null;
    protected MediaCasterStreamItem mediaCasterStreamItem = null;
    protected WMSProperties properties = new WMSProperties();

    protected long connectLastAttempt = -1;
    protected long connectLastSuccess = -1;
    protected long connectLastForceReset = -1;

    protected int streamTimeout = DEFAULT_STREAMTIMEOUT;

    /**
     * -1 means no no-progress check is pending; otherwise the time of the last watchdog check that
     * saw no new packet.
     */
    protected volatile long streamMissingTime = -1;
    /**
     * Sequence number of the newest play packet seen by the watchdog, or -1 when none has been
     * seen since the last reset.
     */
    protected volatile long streamLastSeq = -1;
    protected int streamTimeoutReason = 0;
    protected volatile long streamTimeoutLastTime = -1;
    protected volatile long streamTimeoutLastReset = -1;
    protected volatile boolean streamIsRunning = false;
    /**
     * Incremented on each change from not running to running, so it counts stream starts.
     */
    protected volatile long streamRunningIndex = 0;
    protected List<IoSession> sessions = new ArrayList<IoSession>();
    /**
     * Guards the stream reference, the sequence and missing-time pair, running-state transitions
     * and the sessions list.
     */
    protected final Object lock = new Object();

    protected int reconnectWaitTime = DEFAULT_RECONNECTWAITTIME;
    protected int mediaCasterType = 0;

    protected volatile String contextStr = LiveStreamRecorderBase$1.startsWith(71, "");

    public LiveMediaSRTListenerReceiver() {
        mediaCasterType = 6;
        // Built once here while appInstance is still null, so it holds only the field-initialized
        // streamName; later setters do not rebuild it.
        contextStr = initContextString();
    }

    @Override
    public void init(MediaCasterStreamItem streamItem, MediaCasterItem casterItem, IApplicationInstance appInstance, String streamName, String streamExt) throws Exception {
        return ;
    }

    @Override
    public void registerPlayer(IMediaStreamPlay iMediaStreamPlay) {

    }

    @Override
    public void unregisterPlayer(IMediaStreamPlay iMediaStreamPlay) {

    }

    @Override
    public void sessionOpened(IoSession session) {
    }

    @Override
    public void sessionClosed(IoSession session) {
    }

    @Override
    public void shutdown(boolean fromSession) {
        // The session is disconnected first, then the stream is stopped only if it was running, so
        // a second shutdown does not repeat the stop notifications.
        if(this.srtReceiverSession != null)
            this.srtReceiverSession.disconnect();

        if(this.streamIsRunning) {
            stopStream();
        }
        WMSLoggerFactory.getLogger(ownClass).info(LiveStreamRecorderBase$1.startsWith(117, "") + contextStr + "");
    }

    @Override
    public void forceReset() {
        // A no-op when the stream is not running; otherwise the data type is stopped and the
        // running flag cleared before the session itself is reset.
        if (streamIsRunning) {
            stopStream();
            this.srtReceiverSession.resetSession();
        }
    }

    @Override
    public boolean doWatchdog() {
        // Checks run only when the validator allows; the reason and check time are recorded on
        // every check, and a reset happens only for a timeout reason and only if resetMediaCaster
        // agrees. Exceptions are logged and swallowed, and the result is false on every path.
        try {
            if (validateMediaCaster()) {
                long curTime = System.currentTimeMillis();

                int reason = evaluateStreamTimeout(curTime);

                setStreamTimeoutReason(reason);
                setStreamTimeoutLastTime(curTime);

                if (reason != 100) {
                    if (resetMediaCaster()) {
                        if (debugEnabled) {
                            WMSLoggerFactory.getLogger(ownClass).info(LiveStreamRecorderBase$1.startsWith(6, "") + reason);
                        }
                        forceReset();
                    }
                }
            }
        } catch (Exception e) {
            WMSLoggerFactory.getLogger(ownClass).error(String.format(LiveStreamRecorderBase$1.startsWith(825, ""), LiveStreamRecorderBase$1.startsWith(5, ""), contextStr), e);
        }
        return false;
    }

    // 4: stream missing, 101: no new data within the stream timeout, 100: not timing out
    private final int evaluateStreamTimeout(long curTime) {
        IMediaStream stream = getStream();

        // did the stream go away?
        if (stream == null) {
            return 4;
        }

        // check to see if we haven't received data on the stream in a while
        if (checkStreamProgress(stream, curTime)) {
            return 100;
        }

        return 101;
    }

    /**
     * True when there is no application instance or no validator; otherwise the validator decides
     * whether the watchdog may force a reset.
     */
    protected boolean resetMediaCaster() {
        boolean result = true;
        if (appInstance != null) {
            IMediaCasterValidateMediaCaster validator = appInstance.getMediaCasterValidator();
            if (validator != null) {
                result = validator.onResetMediaCaster(appInstance, this);
            }
        }
        return result;
    }

    public void setStreamTimeoutReason(int streamTimeoutReason) {
        this.streamTimeoutReason = streamTimeoutReason;
    }

    public void setStreamTimeoutLastTime(long streamTimeoutLastTime) {
        this.streamTimeoutLastTime = streamTimeoutLastTime;
    }

    /**
     * Same defaulting as resetMediaCaster, but gates whether the watchdog examines the stream at
     * all.
     */
    protected boolean validateMediaCaster() {
        boolean result = true;
        if (appInstance != null) {
            IMediaCasterValidateMediaCaster validator = appInstance.getMediaCasterValidator();
            if (validator != null) {
                result = validator.onValidateMediaCaster(appInstance, this);
            }
        }
        return result;
    }

    /**
     * Clearing both values makes the next check without progress only record its time instead of
     * measuring a gap.
     */
    public void resetStreamTimeout() {
        synchronized (lock) {
            streamLastSeq = streamMissingTime = -1;
        }
    }

    /**
     * Returns true when the stream progressed or has not timed out. Any change of the newest
     * sequence counts as progress, and an empty packet list is treated like no progress.
     */
    private final boolean checkStreamProgress(IMediaStream stream, long curTime) {
        synchronized (lock) {
            List<AMFPacket> playPackets = stream.getPlayPackets();

            // see if this stream has made progress
            if (playPackets.size() != 0) {
                long curSeq = playPackets.get(playPackets.size() - 1).getSeq();
                if (curSeq != streamLastSeq) {
                    // if yes, reset the stream missing time and update the seq number
                    streamLastSeq = curSeq;
                    streamMissingTime = -1;
                    return true;
                }
            }

            // if this stream is not new, check for timeout
            if (streamMissingTime != -1) {
                // see how long this stream has been missing
                long timeMissing = curTime - streamMissingTime;

                // if the stream has timed out do something about it
                if (timeMissing >= streamTimeout) {
                    return false;
                }
            }

            // set the stream missing time to the current time
            streamMissingTime = curTime;
        }
        return true;
    }

    /**
     * The running flag is cleared first, which fires the stream stop notification once, then the
     * data type is disconnected and the stream's timecodes are reset.
     */
    private final void stopStream() {
        setStreamRunning(false);
        this.srtDataType.disconnect();
        resetStreamTimecodes();
    }

    /**
     * Only streams implementing IMediaStreamTimecodeControl can be reset; other streams get a
     * warning, and a null stream is skipped silently.
     */
    private final void resetStreamTimecodes() {
        IMediaStream stream = getStream();
        if (stream != null) {
            if (stream instanceof IMediaStreamTimecodeControl) {
                if (debugEnabled) {
                    WMSLoggerFactory.getLogger(ownClass).info(CommandInterfaceRequestEncoder$1.insert("", 957) + contextStr + "");
                }
                ((IMediaStreamTimecodeControl) stream).resetTimecodes();
            } else {
                WMSLoggerFactory.getLogger(ownClass).warn(CommandInterfaceRequestEncoder$1.insert("", 138));
            }
        }
    }

    /**
     * The snapshot is taken under the list lock so callbacks run without holding it and additions
     * during dispatch affect only later events.
     */
    private List<ILiveMediaSRTNotify> copyListeners() {
        synchronized (listeners) {
            return new ArrayList<ILiveMediaSRTNotify>(listeners);
        }
    }

    public void addListener(ILiveMediaSRTNotify listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    @Override
    public void onConnectStart(SRTSessionIO ioSession) {
        // Resetting the start time and the first-read flag here ties the first-read log to this
        // connection attempt.
        connectStartTime = System.currentTimeMillis();
        dataReadSeen.set(false);

        // An invalid stream item shuts the caster down without notifying the application instance
        // or listeners.
        if(!getMediaCasterStreamItem().isValid()) {
            shutdown(false);
        }else {
            appInstance.notifyMediaCasterConnectStart(this);

            for (ILiveMediaSRTNotify listener : copyListeners()) {
                listener.onConnectStart(ioSession);
            }
        }
    }

    @Override
    public void onConnectSuccess(SRTSessionIO ioSession) {
        // The order is: tell the application instance, connect the data type, mark running (which
        // fires the stream start notification and bumps the running index), clear timeout tracking
        // so the watchdog does not compare against an earlier sequence, then tell listeners.
        WMSLoggerFactory.getLogger(ownClass).info(LiveStreamRecorderBase$1.startsWith(4, "") + contextStr + LiveStreamRecorderBase$1.startsWith(4, "") + ioSession.getSocketState());

        appInstance.notifyMediaCasterConnectSuccess(this);

        this.srtDataType.connect();
        setStreamRunning(true);
        resetStreamTimeout();

        for (ILiveMediaSRTNotify listener : copyListeners()) {
            listener.onConnectSuccess(ioSession);
        }
    }

    /**
     * Only reports the failure; the data type and running state are left unchanged.
     */
    public void onConnectFailure(SRTSessionIO ioSession) {
        if (debugEnabled) {
            WMSLoggerFactory.getLogger(ownClass).info(LiveStreamRecorderBase$1.startsWith(-80, "") + contextStr + LiveStreamRecorderBase$1.startsWith(-92, "") + ioSession.getSocketState());
        }
        appInstance.notifyMediaCasterConnectFailure(this);

        for (ILiveMediaSRTNotify listener : copyListeners()) {
            listener.onConnectFailure(ioSession);
        }
    }

    @Override
    public void onDisconnect(SRTSessionIO ioSession) {
        // Only forwards the event; the running flag and data type are left as they are.
        for (ILiveMediaSRTNotify listener : copyListeners()) {
            listener.onDisconnect(ioSession);
        }
    }

    @Override
    public void onDataRead(SRTSessionIO ioSession, ByteBuffer bufIn) {
        // Bytes are read from index 0 of the backing array for remaining() bytes, so the buffer
        // must be array-backed with its data starting at array index 0; a buffer at position 0
        // with limit 500 passes 500 bytes.
        srtDataType.onData(bufIn.array(), 0, bufIn.remaining());
        // getAndSet makes exactly one read per connect start log the elapsed milliseconds, even if
        // reads arrive concurrently.
        if (!dataReadSeen.getAndSet(true)) {
            long elapsed = System.currentTimeMillis() - connectStartTime;
            WMSLoggerFactory.getLogger(ownClass).info(LiveStreamRecorderBase$1.startsWith(145, "") + contextStr + LiveStreamRecorderBase$1.startsWith(1829, "") + elapsed + LiveStreamRecorderBase$1.startsWith(14, ""));
        }

        for (ILiveMediaSRTNotify listener : copyListeners()) {
            listener.onDataRead(ioSession, bufIn);
        }
    }

    @Override
    public void onDataReadTimeout(SRTSessionIO ioSession, long timeOut) {
        // Reported to the application instance as a connection failure, but the stream is not
        // stopped here.
        WMSLoggerFactory.getLogger(ownClass).info(LiveStreamRecorderBase$1.startsWith(225, "") + contextStr + LiveStreamRecorderBase$1.startsWith(120, "") + timeOut + LiveStreamRecorderBase$1.startsWith(136, "") + ioSession.getSocketState());

        appInstance.notifyMediaCasterConnectFailure(this);

        for (ILiveMediaSRTNotify listener : copyListeners()) {
            listener.onDataReadTimeout(ioSession, timeOut);
        }
    }

    @Override
    public void onDataWriteFailure(SRTSessionIO ioSession) {

        // The force reset happens before listeners are called, so they see the stream already
        // stopped if it was running.
        WMSLoggerFactory.getLogger(ownClass).info(CommandInterfaceRequestEncoder$1.insert("", 155) + contextStr + CommandInterfaceRequestEncoder$1.insert("", 28) + ioSession.getSocketState());
        appInstance.notifyMediaCasterConnectFailure(this);
        forceReset();

        for (ILiveMediaSRTNotify listener : copyListeners()) {
            listener.onDataWriteFailure(ioSession);
        }
    }

    public SRTNativeTraceStats getSRTNativeStats() {
        return getSRTNativeStats(false);
    }
    /**
     * The reset flag is passed through to the session's statistics call; the no-argument form
     * passes false.
     */
    public SRTNativeTraceStats getSRTNativeStats(boolean reset) {
        return this.srtReceiverSession.getSRTStatistics(reset);
    }

    public void setSrtReceiverSession(SRTListenerModeSession session) {
        this.srtReceiverSession = session;
    }


    public void setSrtDataType(ILiveMediaSRTListenerDataType type) {
        this.srtDataType = type;
    }

    /**
     * Concatenates the application's context string and the stream name with no separator,
     * skipping whichever is null; any exception yields a fixed fallback string.
     */
    protected String initContextString() {
        try {
            StringBuilder contextBuff = new StringBuilder();

            if (appInstance != null) {
                if (appInstance.getContextStr() != null) {
                    contextBuff.append(appInstance.getContextStr());
                }
            }

            if (streamName != null) {
                contextBuff.append("" + streamName);
            }

            return contextBuff.toString();
        } catch (Exception e) {
            return LiveStreamRecorderBase$1.startsWith(195, "");
        }
    }

    /**
     * Returns a fixed fallback when contextStr is null.
     */
    public String getContextStr() {
        if (contextStr == null) {
            return CommandInterfaceRequestEncoder$1.insert("", 3);
        }
        return contextStr;
    }

    @Override
    public IVHost getVHost() {
        return appInstance != null ? appInstance.getVHost() : null;
    }

    @Override
    public String getMediaCasterId() {
        return streamName;
    }

    @Override
    public void setMediaCasterId(String streamName) {
        this.streamName = streamName;
    }

    @Override
    public IMediaStream getStream() {
        return stream;
    }

    @Override
    public void setStream(IMediaStream stream) {
        // appInstance must be set before this is called. The notification is sent while holding
        // the lock, so it cannot interleave with watchdog checks or running-state changes.
        synchronized (lock) {
            this.stream = stream;
            appInstance.notifyMediaCasterSetSourceStream(this, stream);
        }
    }

    @Override
    public IApplicationInstance getAppInstance() {
        return appInstance;
    }

    @Override
    public void setAppInstance(IApplicationInstance appInstance) {
        this.appInstance = appInstance;
    }

    @Override
    public MediaCasterItem getMediaCasterDef() {
        return mediaCasterDef;
    }

    @Override
    public void setMediaCasterDef(MediaCasterItem mediaCasterDef) {
        this.mediaCasterDef = mediaCasterDef;
    }

    @Override
    public int getIdleTimeout() {
        // mediaCasterDef must be set before this is called.
        return mediaCasterDef.getConnectionTimeout();
    }

    @Override
    public MediaCasterStreamItem getMediaCasterStreamItem() {
        return mediaCasterStreamItem;
    }

    @Override
    public int getStreamTimeout() {
        return streamTimeout;
    }

    @Override
    public void setStreamTimeout(int streamTimeout) {
        this.streamTimeout = streamTimeout;
    }

    @Override
    public long getStreamMissingTime() {
        synchronized (lock) {
            return streamMissingTime;
        }
    }

    @Override
    public long getStreamLastSeq() {
        synchronized (lock) {
            return streamLastSeq;
        }
    }

    @Override
    public int getStreamTimeoutReason() {
        return streamTimeoutReason;
    }

    @Override
    public long getStreamTimeoutLastTime() {
        return streamTimeoutLastTime;
    }

    @Override
    public long getStreamTimeoutLastReset() {
        return streamTimeoutLastReset;
    }

    @Override
    public boolean isSession() {
        synchronized (lock) {
            // True when at least one IoSession is in the list; read under the lock that guards it.
            return sessions.size() > 0 ? true : false;
        }
    }

    @Override
    public boolean isStream() {
        try {
            return stream != null;
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public long getConnectLastAttempt() {
        return connectLastAttempt;
    }

    @Override
    public long getConnectLastSuccess() {
        return connectLastSuccess;
    }

    @Override
    public long getConnectLastForceReset() {
        return connectLastForceReset;
    }

    @Override
    public boolean isStreamIsRunning() {
        return streamIsRunning;
    }

    @Override
    public int getReconnectWaitTime() {
        return reconnectWaitTime;
    }

    @Override
    public void setReconnectWaitTime(int reconnectWaitTime) {
        this.reconnectWaitTime = reconnectWaitTime;
    }

    @Override
    public int getMediaCasterType() {
        return mediaCasterType;
    }

    @Override
    public void setMediaCasterType(int mediaCasterType) {
        this.mediaCasterType = mediaCasterType;
    }

    @Override
    public void setStreamRunning(boolean isRunning) {
        // Notifications go out only on an actual state change and are sent outside the lock.
        // Example: false to true, true again, then false increments the index once and sends one
        // start and one stop notification.
        boolean changeState = false;
        synchronized (lock) {
            if (streamIsRunning != isRunning) {
                streamIsRunning = isRunning;
                changeState = true;
                // increment running index
                if (changeState && isRunning) {
                    streamRunningIndex++;
                }
            }
        }

        if (changeState) {
            if (appInstance != null) {
                if (isRunning) {
                    appInstance.notifyMediaCasterStreamStart(this);
                } else {
                    appInstance.notifyMediaCasterStreamStop(this);
                }
            }
        }
    }

    @Override
    public long getStreamRunningIndex() {
        // Callers can compare two readings to tell whether the stream restarted between them.
        return streamRunningIndex;
    }
}
