/*
 * Runs one SRT listener-mode session. A scheduled reader drains the socket and passes data,
 * connect and timeout events to an SRTInternalNotifier. startSession stores the socket and starts
 * a single-thread scheduler that runs SrtSourceProcessor with a 10 ms fixed delay. Each tick calls
 * readAvailableBlocks, which first goes through attemptConnect, then forwards every available
 * buffer, then checks for timeouts. resetSession swaps in a fresh socket and statistics monitor
 * and raises doReconnect, so the next tick repeats the connect callbacks. disconnect tears
 * everything down once; closeLock orders it against reset, connect and the timeout check.
 */
package com.lanteza.wms.protocol.srtListener;

import com.lanteza.wms.client.ConnectionHolder;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.protocol.srt.SRTInternalNotifier;
import com.lanteza.wms.protocol.srt.SRTSessionIO;
import com.lanteza.wms.protocol.srt.SRTStatisticsMonitor;
import com.lanteza.wms.protocol.srt.model.SRTContext;
import com.lanteza.wms.protocol.srt.socket.SRTNativeTraceStats;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;
import com.lanteza.wms.util.WmsThreadFactory;
import com.lanteza.wms.vhost.IVHost;

import jakarta.validation.constraints.NotNull;

import java.nio.ByteBuffer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class SRTListenerModeSession implements SRTSessionIO {

    //region Definitions

    private static final Class<SRTListenerModeSession> logClass ;

    static {

        logClass = SRTListenerModeSession.class;
    }
    private static final String emptyText = "";

    //endregion

    //region Final Fields

    private static final int connectionTypeId = 10;

    /**
     * Read timeout in milliseconds; the constructor copies it into dataTimeout.
     */
    public static final int SRT_DEFAULT_DATA_TIMEOUT = 5000;

    protected final long dataTimeout;

    //endregion

    //region Close Fields

    protected final ReentrantLock closeLock = new ReentrantLock();
    /**
     * Set only while holding closeLock; volatile so unlocked readers see it too.
     */
    protected volatile boolean isClosed = false;

    //endregion

    //region Session Fields

    protected SRTStatisticsMonitor statsMonitor;
    protected final SRTInternalNotifier socketNotifier;
    /**
     * When true, the next attemptConnect fires onConnectStart and onConnectSuccess; the read loop
     * also stops as soon as it turns true.
     */
    protected volatile boolean doReconnect = true;

    /**
     * Makes sure startSession creates the scheduler at most once, even if it is called again.
     */
    protected final AtomicBoolean hasStarted = new AtomicBoolean(false);

    /**
     * Passed to every SRTStatisticsMonitor this session creates.
     */
    protected int timesToPrintStats = 1000;

    /**
     * Time of the last successful read, or of the last (re)connect; the timeout check measures
     * from this.
     */
    protected long lastRead = System.currentTimeMillis();

    protected volatile ScheduledFuture<?> processor;

    //endregion

    //region SRTSocket Fields

    //The connection settings for the SRT socket.
    protected final SRTContext srtContext;
    protected SRTListenerSocketBase srtSocket;

    //endregion

    //region Identifiers

    protected String loggerContext; //used for identifying the session during logging and debugging.

    protected boolean debug;

    protected long reconnectWaitTime;

    //endregion

    //region IO Related

    //Holds information about the connection.
    protected ConnectionHolder connectionHolder = new ConnectionHolder(null);

    protected ScheduledExecutorService schedulerService;

    //The VHost that we are using for this session.
    private IVHost vhost;

    //endregion

    //region Constructor

    /**
     * Creates an SRT listener mode session object.
     * @param srtContext The connection inputs required for this session, related to the SRTSocket.
     * @param reconnectWaitTime The time to wait between reconnection attempts.
     * @param socketNotifier The callback object.
     * @param srtLoggerContext The identifier for logging purposes.
     * @param debug If debugging should be used.
     */

    public SRTListenerModeSession(
            @NotNull SRTContext srtContext,
            long reconnectWaitTime,
            @NotNull SRTInternalNotifier socketNotifier,
            String srtLoggerContext,
            boolean debug
    ){

        this.debug = debug;

        this.srtContext = srtContext;

        this.socketNotifier = socketNotifier;

        this.reconnectWaitTime = reconnectWaitTime;

        this.loggerContext = srtLoggerContext;

        this.statsMonitor = new SRTStatisticsMonitor(this, timesToPrintStats);

        this.dataTimeout = SRT_DEFAULT_DATA_TIMEOUT;

        // The constant 10 is only forwarded to the holder as its connection type.
        connectionHolder.setConnectionType(connectionTypeId);

    }

    //endregion

    //region Object's getters and setters

    public ConnectionHolder getConnectionHolder(){ return this.connectionHolder; }

    //endregion

    //region Event interface methods

    @Override
    public void disconnect(){

        closeLock.lock();
        try {

            if (!isClosed) {

                // Set before teardown so a second call, or a later resetSession or attemptConnect,
                // does nothing.
                isClosed = true;

                if (srtSocket != null) {
                    srtSocket.close(true);
                    srtSocket = null;
                }

                if (processor != null) {
                    // Cancelling with interrupt can cut short a running read or the processor's
                    // back-off sleep; the scheduler is then shut down so its thread can end.
                    processor.cancel(true);
                    schedulerService.shutdown();
                }

                statsMonitor.quit();

                // The notifier is told last, after socket, reader and statistics are already
                // stopped.
                socketNotifier.onDisconnect(this);

            }
        } finally {
            closeLock.unlock();
        }
    }

    public void startSession(SRTListenerSocketBase srtSocket) {

        this.srtSocket = srtSocket;

        // Clearing the flag means attemptConnect skips the connect callbacks until resetSession
        // raises it again.
        this.doReconnect = false;

        if (hasStarted.compareAndSet(false, true)) {

            int seed = LiveStreamRecorderBase$1.startsWith();
            schedulerService = Executors.newSingleThreadScheduledExecutor(
                    new WmsThreadFactory(LiveStreamRecorderBase$1.startsWith(14 + 36,
                            seed * 3 % seed != 0
                                    ? CommandInterfaceRequestEncoder$1.insert("", 59) : ""), 10, true)
            );

            // Fixed delay, not fixed rate: the next read starts 10 ms after the previous one
            // returns, so a slow read never overlaps the next.
            processor = schedulerService.scheduleWithFixedDelay(
                    new SrtSourceProcessor(this),
                    0,
                    10,
                    TimeUnit.MILLISECONDS
            );

        }
    }

    public void setVhost(IVHost vhost){
        this.vhost = vhost;
    }

    public void resetSession() {

        closeLock.lock();
        try {

            // A closed session is never revived with a new socket.
            if (isClosed) return;

            srtSocket.close(true);

            //Create a new socket so data can be pulled from the SRT source again.
            srtSocket = new SRTListenerSocketBase(0,null, srtContext.getLocalPort(), srtContext.getLocalIPAddress(), srtContext.getLoggingContext(), srtContext.getSRTSocketSettings(), debug);
            // The vhost set earlier through setVhost is handed to the replacement socket.
            srtSocket.setVhost(vhost);

            statsMonitor.quit();

            // The old monitor is stopped and replaced; the new one starts in attemptConnect once
            // the reconnect goes through.
            statsMonitor = new SRTStatisticsMonitor(this, timesToPrintStats);

            doReconnect = true;

        } finally {
            closeLock.unlock();
        }
    }

    public boolean attemptConnect(){

        closeLock.lock();

        try {

            if (!doReconnect) return true;

            // This callback fires before the closed check, so a closed session still sees
            // onConnectStart and then gets false.
            socketNotifier.onConnectStart(this);

            if (isClosed) return false;

            doReconnect = false;
            // Resetting lastRead makes the timeout count from the reconnect, not from the last
            // data on the old socket.
            lastRead = System.currentTimeMillis();

            socketNotifier.onConnectSuccess(this);
            statsMonitor.start();

            return true;

        } finally {

            closeLock.unlock();

        }

    }

    protected SRTListenerSocketBase getConnectionSocket (){
        return srtSocket;
    }

    protected long getDataTimeout(){
        return dataTimeout;
    }

    //endregion

    //region Public IO Methods

    /**
     * Attempts to read all available messages from the SRT Socket and pass them to the notifier, then reports a read
     * timeout if the socket state is above 5 or no data has been read within the data timeout.
     */
    protected void readAvailableBlocks() {

        // A false result means the session is closed, so this tick does nothing.
        if (!attemptConnect()) return;

        boolean hasData = hasData();

        // The loop stops as soon as resetSession raises doReconnect or the socket returns a null
        // buffer, even if hasData said there was more.
        while(!doReconnect && hasData) {

            ByteBuffer data = getData();
            if(data == null) break;

            lastRead = System.currentTimeMillis();

            socketNotifier.onDataRead(this, data);

            hasData = hasData();
        }

        closeLock.lock();
        try {

            // States above 5 count as a timeout right away, with an elapsed value of 0.
            if(getSocketState() > 5){

                socketNotifier.onDataReadTimeout(this, 0);

            } else {

                // Example: last read at 10000 and now 16000 gives 6000, which is above 5000, so
                // onDataReadTimeout gets 6000; at 14000 the value 4000 raises nothing.
                long timeout = System.currentTimeMillis() - lastRead;
                if (timeout > getDataTimeout()) socketNotifier.onDataReadTimeout(this, timeout);

            }

        } finally {
            closeLock.unlock();
        }

    }

    public boolean isConnected(){
        return (getDataSocket() != null && getDataSocket().isConnected());
    }

    public void sendData(byte[] data, int length) {

        SRTListenerSocketBase srtSocket = getDataSocket();
        final boolean writeSucceeded = (srtSocket != null && srtSocket.sendData(data, length));

        // A failed write is reported only when the socket state is above 5; at lower states, or
        // with no socket, it passes silently.
        if (!writeSucceeded && getSocketState() > 5) socketNotifier.onDataWriteFailure(this);

    }

    //region getData

    public boolean hasData(){

        SRTListenerSocketBase srtSocket = getDataSocket();
        return (srtSocket != null && srtSocket.hasData());
    }

    public ByteBuffer getData(){

        SRTListenerSocketBase srtSocket = getDataSocket();

        return srtSocket == null ? null : srtSocket.getData();
    }

    //endregion

    public SRTNativeTraceStats getSRTStatistics(){

        return getSRTStatistics(false);
    }
    public SRTNativeTraceStats getSRTStatistics(boolean clear){

        SRTListenerSocketBase srtSocket = getDataSocket();

        return srtSocket == null ? null : srtSocket.getStats(clear);
    }

    public void printSRTStatistics(){
        WMSLogger logger = WMSLoggerFactory.getLogger(((Object) this).getClass());
        String loggingContext = this.srtContext.getLoggingContext();
        SRTNativeTraceStats stats = getDataSocket().getStats();
        int seed = CommandInterfaceRequestEncoder$1.insert();
        logger.info(loggingContext + " " + stats + CommandInterfaceRequestEncoder$1.insert(seed * 4 % seed == 0
                ? "" : LiveStreamRecorderBase$1.startsWith(124, ""), 65 + 119)
                + getDataSocket().getSocketState());
    }

    @Override
    public int getSocketState (){
        SRTListenerSocketBase socket = getDataSocket();
        // With no socket the state is 0, which never counts as a timeout or write failure.
        return (socket == null ? 0 : socket.getSocketState());
    }

    //endregion

    public int getRemoteAddressPort(){

        // Remote port and address come from the stored context, not from the live socket.
        return this.srtContext.getRemotePort();
    }

    public String getRemoteIpAddress(){

        return this.srtContext.getRemoteIPAddress();

    }

    /**
     * Every IO method reads the socket through here, so each sees the socket resetSession last
     * installed.
     */
    protected SRTListenerSocketBase getDataSocket() {
        return srtSocket;
    }

    private static class SrtSourceProcessor implements Runnable {

        private final SRTListenerModeSession session;

        private SrtSourceProcessor(SRTListenerModeSession session) {
            this.session = session;
        }

        @Override
        public void run(){

            // Catching here keeps the exception from reaching the scheduler, which would otherwise
            // suppress every later run of this task.
            try {
                session.readAvailableBlocks();
            } catch (Exception exception) {
                WMSLogger logger = WMSLoggerFactory.getLogger(logClass);
                int seed = LiveStreamRecorderBase$1.startsWith();
                logger.error(LiveStreamRecorderBase$1.startsWith(-64 - -40,
                        seed * 4 % seed == 0 ? ""
                                : LiveStreamRecorderBase$1.startsWith(107, "")), exception);

                //Back off before the next scheduled read after a failure.
                try {
                    // With the 10 ms fixed delay, the next read after a failure starts about 1010
                    // ms later.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {

                }

            }

        }

    }

}
