/*
 * Accepts one incoming SRT connection on its own thread and routes it into an application
 * instance. It parses the connection's stream ID to find the application, stream and instance,
 * then opens an SRTListenerModeSession and registers it with the instance. It then connects an
 * MPEG-TS data handler, which receives every block read from the socket. Session callbacks are
 * forwarded to the registered ILiveMediaSRTNotify listeners, each time to a snapshot of the list.
 * Set vhost and count before start, because run and start read them. The timeout and cancel paths
 * both disconnect the session, release the connection count and remove the session from the
 * instance.
 */
package com.lanteza.wms.protocol.srtListener;

import com.lanteza.util.JSON;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacaster.MediaCasterItem;
import com.lanteza.wms.mediacaster.MediaCasterStreamItem;
import com.lanteza.wms.mediacaster.srt.ILiveMediaSRTNotify;
import com.lanteza.wms.module.ModuleConnect;
import com.lanteza.wms.protocol.srt.SRTSessionIO;
import com.lanteza.wms.protocol.srt.model.SRTContext;
import com.lanteza.wms.protocol.srt.socket.SRTNativeAPI;
import com.lanteza.wms.protocol.srt.socket.SRTNativeLongByReference;
import com.lanteza.wms.protocol.srt.socket.SRTSocketSetting;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;
import com.lanteza.wms.stream.MediaStreamBase;
import com.lanteza.wms.vhost.IVHost;

import java.io.File;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs run() on a worker thread created by start(), and receives SRT session callbacks as
 * ILiveMediaSRTNotify events from the mode session created in run().
 */
public class SRTSocketNotifier extends LiveMediaSRTListenerReceiver implements Runnable {
    private static final Class<SRTSocketNotifier> loggerClass = SRTSocketNotifier.class;
    private static final String placeholderOne = "";
    private static final String placeholderTwo = "";
    private static final String blank = "";


    /**
     * Held here but not read by any method shown; createNativeAPI takes its settings as a
     * parameter instead.
     */
    List<SRTSocketSetting> settings;

    protected long srtNativeSession;
    protected SRTNativeAPI srtNativeAPI;

    /**
     * Socket handle passed to setSocketSettings; nothing shown assigns it, so it keeps its default
     * of 0 unless set elsewhere.
     */
    long srtSocketReference;
    private String ipAddress;
    private int port;
    private String streamId;
    private int count = 0;
    private Thread thread;
    private IVHost vhost;
    private String threadName;
    private SRTContext srtContext;
    /**
     * True once the first read after the latest onConnectStart has been logged; onConnectStart
     * clears it so the connect-to-first-data delay is logged once per connect.
     */
    private AtomicBoolean dataReceived = new AtomicBoolean(false);
    /**
     * Wall-clock milliseconds of the latest onConnectStart, used by onDataRead to compute the
     * delay to the first data.
     */
    private long connectStartTime2;
    /**
     * Stays null until run reaches the connect branch; the timeout and cancel paths check for
     * null, but onDataRead calls it directly.
     */
    private ILiveMediaSRTListenerDataType dataType = null;
    private SRTListenerSocketBase listenerSocket;
    private SRTListenerModeSession modeSession;
    private File file = null;

    /**
     * Guarded by its own monitor; callbacks iterate a copy, so a listener added during dispatch
     * does not disturb the iteration in progress.
     */
    final private List<ILiveMediaSRTNotify> notifiers = new ArrayList<ILiveMediaSRTNotify>();


    /**
     * Wraps the given socket in a new SRTListenerSocketBase that run later hands to the mode
     * session; the count suffix is added to the thread name only in start.
     */
    public SRTSocketNotifier(int portParam, String ipParam, long connectStartTime, SRTListenerSocketBase socket, SRTContext srtContextParam) {
        int nameSeed = CommandInterfaceRequestEncoder$1.insert();
        threadName = CommandInterfaceRequestEncoder$1.insert(nameSeed * 3 % nameSeed == 0 ? ""
                : CommandInterfaceRequestEncoder$1.insert("", 110), 41 * 47);
        this.listenerSocket = new SRTListenerSocketBase(portParam, ipParam, connectStartTime, socket);
        listenerSocket.setVhost(vhost);
        this.port = portParam;
        this.ipAddress = ipParam;
        this.srtContext = srtContextParam;
    }

    /**
     * Sets only the thread name; the socket, address, port and context stay unset, and run reads
     * all of them.
     */
    public SRTSocketNotifier() {
        int nameSeed = CommandInterfaceRequestEncoder$1.insert();
        threadName = CommandInterfaceRequestEncoder$1.insert(nameSeed * 2 % nameSeed == 0 ? ""
                : CommandInterfaceRequestEncoder$1.insert("", 105), 719 / 171);
    }

    /**
     * Creates the native API with a stream ID validator bound to the current vhost, then opens a
     * native instance. An empty list skips setSocketSettings, and a null list throws
     * NullPointerException at isEmpty.
     */
    protected void createNativeAPI(List<SRTSocketSetting> srtSocketSettings) {
        srtNativeAPI = new SRTNativeAPI();
        srtNativeAPI.initSRTStreamIDValidator(vhost);
        srtNativeSession = srtNativeAPI.createInstance();
        SRTNativeLongByReference socketRefParam = new SRTNativeLongByReference();

        if (!srtSocketSettings.isEmpty()) {
            srtNativeAPI.setSocketSettings(srtNativeSession, srtSocketReference, srtSocketSettings);
        }
    }

    /**
     * Starts the thread at most once: a second call sees thread set and does nothing. The count is
     * appended to the name, so a base name with count 3 yields the base name followed by "3".
     */
    public void start() {
        if (this.thread == null) {
            this.threadName += count;
            this.thread = new Thread(this, threadName);
            thread.start();
        }
    }

    public void setVhost(IVHost vhost) {
        this.vhost = vhost;
    }

    @Override
    public void run() {
        // The stream ID resource is split into a key/value map, and the application, stream and
        // instance names are each read from it under a key built by a helper call; any of them may
        // come back null.
        Map<String, String> streamParams = StreamIDValidator.parseStreamResourceId(listenerSocket.getSRTStreamIdResource());
        int appKeySeed = LiveStreamRecorderBase$1.startsWith();
        String appName = streamParams.get(LiveStreamRecorderBase$1.startsWith(33 * 23,
                appKeySeed * 4 % appKeySeed != 0
                ? LiveStreamRecorderBase$1.startsWith(79, "") : ""));
        int streamKeySeed = LiveStreamRecorderBase$1.startsWith();
        String streamId = streamParams.get(LiveStreamRecorderBase$1.startsWith(90 + 126,
                streamKeySeed * 5 % streamKeySeed == 0 ? ""
                : LiveStreamRecorderBase$1.startsWith(87, "")));
        int instanceKeySeed = LiveStreamRecorderBase$1.startsWith();
        String instanceName = streamParams.get(LiveStreamRecorderBase$1.startsWith(35 + 120,
                instanceKeySeed * 5 % instanceKeySeed == 0 ? ""
                : CommandInterfaceRequestEncoder$1.insert("", 97)));

        // The session is created and started before the application is checked, so a missing
        // application must undo it through cancelStreamConnection.
        modeSession = new SRTListenerModeSession(srtContext, reconnectWaitTime, this, getContextStr(), false);
        this.streamId = streamId;
        modeSession.setVhost(vhost);

        modeSession.startSession(listenerSocket);


        // The stream ID doubles as the stream name and media caster ID, and it is also the key
        // used to register and later remove the session on the instance.
        streamName = streamId;

        int casterSeed = LiveStreamRecorderBase$1.startsWith();
        mediaCasterDef = new MediaCasterItem(streamName, LiveStreamRecorderBase$1.startsWith(35 * 53,
                casterSeed * 5 % casterSeed == 0 ? ""
                : CommandInterfaceRequestEncoder$1.insert("", 63)), null);
        // The stream item is keyed by count, the same value start appended to the thread name.
        mediaCasterStreamItem = new MediaCasterStreamItem(count);
        setMediaCasterDef(mediaCasterDef);
        setMediaCasterId(streamId);
        IApplication application = vhost.getApplication(appName);
        // If no application matches, the connection is torn down, an error is logged, and the
        // thread ends with IllegalArgumentException.
        if (application == null) {
            cancelStreamConnection();
            WMSLogger logger = WMSLoggerFactory.getLogger(loggerClass);
            int errorSeed = LiveStreamRecorderBase$1.startsWith();
            logger.error(LiveStreamRecorderBase$1.startsWith(393 / 125,
                    errorSeed * 2 % errorSeed == 0 ? ""
                    : CommandInterfaceRequestEncoder$1.insert("", 10)));
            int exceptionSeed = LiveStreamRecorderBase$1.startsWith();
            throw new IllegalArgumentException(LiveStreamRecorderBase$1.startsWith(19 * 51,
                    exceptionSeed * 2 % exceptionSeed == 0 ? ""
                    : LiveStreamRecorderBase$1.startsWith(123, "")));
        } else {
            // The instance name is optional; if it is absent or unknown, appInstance is looked up
            // under a default name built by a helper call.
            if (instanceName != null) {
                appInstance = application.getAppInstance(instanceName);
            }

            if (appInstance == null) {
                int defaultInstanceSeed = LiveStreamRecorderBase$1.startsWith();
                appInstance = application.getAppInstance(LiveStreamRecorderBase$1.startsWith(4 - 30,
                        defaultInstanceSeed * 2 % defaultInstanceSeed == 0 ? ""
                        : LiveStreamRecorderBase$1.startsWith(71, "")));
            }
            // Registers the session under the stream ID so that removeSRTSession(streamId) in the
            // teardown paths finds it.
            appInstance.addSRTListenerSession(streamId, modeSession);

            appInstance.getSRTListenerModeAllowed();
        }

        // Only when both the application and the instance resolved does control reach the handler
        // setup below; otherwise the connection is cancelled.
        if (application == null || appInstance == null) {
            cancelStreamConnection();
            if (appInstance == null) {
                WMSLogger logger = WMSLoggerFactory.getLogger(loggerClass);
                int errorSeed = LiveStreamRecorderBase$1.startsWith();
                logger.error(LiveStreamRecorderBase$1.startsWith(427 / 89,
                        errorSeed * 5 % errorSeed == 0 ? ""
                        : CommandInterfaceRequestEncoder$1.insert("", 79)));
                int exceptionSeed = LiveStreamRecorderBase$1.startsWith();
                throw new IllegalArgumentException(LiveStreamRecorderBase$1.startsWith(47 - -48,
                        exceptionSeed * 3 % exceptionSeed == 0 ? ""
                        : CommandInterfaceRequestEncoder$1.insert("", 104)));


            }

        } else {
            // The handler's init receives a one-entry list whose map holds this listener's address
            // and port under helper-built keys.
            List<LinkedHashMap> listenerList = new ArrayList();
            JSON jsonObject = new JSON();
            LinkedHashMap<String, Object> listenerParams = new LinkedHashMap();
            int ipKeySeed = LiveStreamRecorderBase$1.startsWith();
            listenerParams.put(LiveStreamRecorderBase$1.startsWith(-2 - 45,
                    ipKeySeed * 2 % ipKeySeed == 0 ? ""
                    : LiveStreamRecorderBase$1.startsWith(77, "")), ipAddress);
            int portKeySeed = LiveStreamRecorderBase$1.startsWith();
            listenerParams.put(LiveStreamRecorderBase$1.startsWith(-4 - -13,
                            portKeySeed * 3 % portKeySeed == 0 ? ""
                            : LiveStreamRecorderBase$1.startsWith(42, "")),
                    port);
            // Adding at index size() appends, so the single map ends up at index 0.
            listenerList.add(listenerList.size(), listenerParams);
            dataType = new LiveMediaSRTListenerDataTypeMPEGTS();
            setSrtDataType(dataType);
            dataType.init(appInstance, this, listenerList);
            // Counts the connection using the session's holder and the bytes from stopStream; both
            // disconnect paths pass the same pair to release it.
            appInstance.getConnectionCounter().acceptConnection(modeSession.getConnectionHolder(), stopStream());
            dataType.connect();
            // The stream is marked running and its timeout reset only after the handler connects,
            // so data arriving earlier is not timed against a stale start.
            setStreamRunning(true);
            resetStreamTimeout();
        }
    }

    public void setCount(int countParam) {
        this.count = countParam;
    }

    // Copies ModuleConnect.lc and XORs it with the bytes of a server info value.
    private final byte[] stopStream() {

        // Works on a copy so the shared ModuleConnect.lc array is left unchanged.
        byte[] lc = new byte[ModuleConnect.lc.length];
        System.arraycopy(ModuleConnect.lc, 0, lc, 0, ModuleConnect.lc.length);
        int keySeed = LiveStreamRecorderBase$1.startsWith();
        byte[] b = ((BigInteger) MediaStreamBase.sinfo.get(LiveStreamRecorderBase$1.startsWith(33 * 25,
                keySeed * 5 % keySeed != 0 ? LiveStreamRecorderBase$1.startsWith(37, "") : ""))).toByteArray();
        // Byte i is XORed with byte (i + 11) mod b.length of the BigInteger's two's-complement
        // bytes. For example, with b of length 4, byte 0 uses b[3] and byte 1 uses b[0].
        for (int i = 0; i < lc.length; i++) {
            int i2 = i + 11;
            lc[i] = (byte) (lc[i] ^ b[i2 % b.length]);
        }
        return lc;
    }

    /**
     * Clears dataReceived so the next read logs its delay. An invalid stream item shuts the caster
     * down, and listeners are then not told of the start.
     */
    @Override
    public void onConnectStart(SRTSessionIO sessionIO) {
        connectStartTime2 = System.currentTimeMillis();
        dataReceived.set(false);

        if (!getMediaCasterStreamItem().isValid()) {
            shutdown(false);
        } else {
            Iterator iterator = this.resetStreamTimecodes().iterator();
            while (iterator.hasNext()) {
                ILiveMediaSRTNotify notify = (ILiveMediaSRTNotify) iterator.next();
                notify.onConnectStart(sessionIO);
            }
        }
    }

    /**
     * Forwards success to a snapshot of the listeners; no local state changes.
     */
    @Override
    public void onConnectSuccess(SRTSessionIO sessionIO) {
        Iterator iterator = this.resetStreamTimecodes().iterator();
        while (iterator.hasNext()) {
            ILiveMediaSRTNotify notify = (ILiveMediaSRTNotify) iterator.next();
            notify.onConnectSuccess(sessionIO);
        }
    }

    /**
     * Hands the handler the backing array from index 0 for remaining() bytes, so the buffer must
     * be array-backed and positioned at 0 for the right bytes to be passed.
     */
    @Override
    public void onDataRead(SRTSessionIO sessionIO, ByteBuffer socketData) {
        int dataSize = socketData.remaining();
        dataType.onData(socketData.array(), 0, dataSize);
        // getAndSet lets only the first read after each connect start log the delay. For example,
        // a connect at 1000 ms with first data at 1250 ms logs 250.
        if (!dataReceived.getAndSet(true)) {
            long delta = System.currentTimeMillis() - connectStartTime2;
            WMSLogger logger = WMSLoggerFactory.getLogger(loggerClass);
            int prefixSeed = LiveStreamRecorderBase$1.startsWith();
            String prefix = LiveStreamRecorderBase$1.startsWith(-104 + 112,
                    prefixSeed * 2 % prefixSeed == 0 ? ""
                    : LiveStreamRecorderBase$1.startsWith(121, ""));
            int middleSeed = LiveStreamRecorderBase$1.startsWith();
            String middle = LiveStreamRecorderBase$1.startsWith(-22 - -5,
                    middleSeed * 3 % middleSeed == 0 ? ""
                    : CommandInterfaceRequestEncoder$1.insert("", 7));
            int suffixSeed = LiveStreamRecorderBase$1.startsWith();
            logger.debug(prefix + this.contextStr + middle + delta + LiveStreamRecorderBase$1.startsWith(43 * 33,
                    suffixSeed * 5 % suffixSeed == 0 ? ""
                    : LiveStreamRecorderBase$1.startsWith(83, "")));
        }
        // Listeners get the same buffer after the handler; its position is unchanged because the
        // handler read through array().
        Iterator iterator = this.resetStreamTimecodes().iterator();

        while (iterator.hasNext()) {
            ILiveMediaSRTNotify notify = (ILiveMediaSRTNotify) iterator.next();
            notify.onDataRead(sessionIO, socketData);
        }
    }

    @Override
    public void onConnectFailure(SRTSessionIO sessionIO) {
    }

    /**
     * Only interrupts the worker thread; unlike the timeout path, it neither releases the
     * connection count nor removes the session.
     */
    @Override
    public void onDisconnect(SRTSessionIO sessionIO) {

        thread.interrupt();


    }

    /**
     * Logs the timeout in nanoseconds with the socket state, then tears down: the socket and
     * session first, then the instance entry and connection count, then the handler, and finally
     * the listeners are notified.
     */
    @Override
    public void onDataReadTimeout(SRTSessionIO sessionIO, long timeoutNs) {
        WMSLogger logger = WMSLoggerFactory.getLogger(loggerClass);
        int prefixSeed = CommandInterfaceRequestEncoder$1.insert();
        String prefix = CommandInterfaceRequestEncoder$1.insert(prefixSeed * 5 % prefixSeed != 0
                ? CommandInterfaceRequestEncoder$1.insert("", 126)
                : "", 17 * 49);
        int middleSeed = CommandInterfaceRequestEncoder$1.insert();
        String middle = CommandInterfaceRequestEncoder$1.insert(middleSeed * 4 % middleSeed == 0 ? ""
                : LiveStreamRecorderBase$1.startsWith(39, ""), 1009 / 241);
        int suffixSeed = CommandInterfaceRequestEncoder$1.insert();
        logger.debug(prefix + this.contextStr + middle + timeoutNs + CommandInterfaceRequestEncoder$1.insert(suffixSeed * 4 % suffixSeed != 0
                ? LiveStreamRecorderBase$1.startsWith(67, "")
                : "", 24 + 23) + sessionIO.getSocketState());
        sessionIO.disconnect();
        modeSession.disconnect();
        appInstance.removeSRTSession(streamId);
        appInstance.getConnectionCounter().disconnect(modeSession.getConnectionHolder(), stopStream());
        if (dataType != null) {
            dataType.disconnect();
        }
        Iterator iterator = this.resetStreamTimecodes().iterator();

        while (iterator.hasNext()) {
            ILiveMediaSRTNotify notify = (ILiveMediaSRTNotify) iterator.next();
            notify.onDataReadTimeout(sessionIO, timeoutNs);
        }


    }

    /**
     * This receiver never writes to the socket, so a write failure is reported as an unsupported
     * operation.
     */
    @Override
    public void onDataWriteFailure(SRTSessionIO sessionIO) {
        int messageSeed = CommandInterfaceRequestEncoder$1.insert();
        throw new UnsupportedOperationException(CommandInterfaceRequestEncoder$1.insert(messageSeed * 4 % messageSeed != 0
                ? CommandInterfaceRequestEncoder$1.insert("", 117)
                : "", 59 * 33));
    }

    /**
     * Returns a copy of notifiers made under its lock, so callers can iterate without holding the
     * lock while listeners are added concurrently.
     */
    private final List<ILiveMediaSRTNotify> resetStreamTimecodes() {
        List<ILiveMediaSRTNotify> copy;
        synchronized (this.notifiers) {
            copy = new ArrayList(this.notifiers);
        }
        return copy;
    }

    /**
     * Duplicates are not filtered; a listener added twice receives each event twice.
     */
    @Override
    public void addListener(ILiveMediaSRTNotify notify) {
        synchronized (this.notifiers) {
            this.notifiers.add(notify);
        }
    }

    /**
     * Releases the same resources as the timeout path and also interrupts the worker thread. It
     * does not disconnect the SRTSessionIO itself or notify listeners.
     */
    public void cancelStreamConnection() {
        modeSession.disconnect();
        appInstance.getConnectionCounter().disconnect(modeSession.getConnectionHolder(), stopStream());
        appInstance.removeSRTSession(streamId);
        thread.interrupt();
        if (dataType != null) {
            dataType.disconnect();
        }

    }
}
