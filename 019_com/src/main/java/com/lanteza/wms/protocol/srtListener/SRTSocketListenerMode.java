/*
 * Runs a listening SRT socket on its own thread and hands each accepted client to a new
 * SRTSocketNotifier. The constructor binds the socket that the overriding createNativeAPI created
 * and sets the listen backlog, using the context's value or 1. It also sets boolean socket flag 2.
 * start launches a thread whose run loop calls accept until close sets closed. accept passes the
 * vhost stored at that moment, so setVhost should come before start for clients to receive it.
 */
package com.lanteza.wms.protocol.srtListener;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.protocol.srt.model.SRTContext;
import com.lanteza.wms.protocol.srt.socket.SRTNativeAPI;
import com.lanteza.wms.protocol.srt.socket.SRTNativeIntByReference;
import com.lanteza.wms.protocol.srt.socket.SRTNativeLongByReference;
import com.lanteza.wms.protocol.srt.socket.SRTNativeStringByReference;
import com.lanteza.wms.protocol.srt.socket.SRTSocketSetting;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;
import com.lanteza.wms.vhost.IVHost;

import java.util.List;

public class SRTSocketListenerMode extends SRTListenerSocketBase implements Runnable
{
	private int connectionCount = 0;
	private static final Class<SRTSocketListenerMode> loggerClass = SRTSocketListenerMode.class;
	protected int streamTimeout = 12000;
	private SRTContext srtContext;
	private IVHost vhost;

	public SRTSocketListenerMode(int remoteAddressPort, String remoteIpAddress, int localPort, String localIpAddress, String loggerContext, SRTContext srtContext, boolean debug)
	{
		super(remoteAddressPort, remoteIpAddress, localPort, localIpAddress, loggerContext, srtContext, debug);
		this.srtContext = srtContext;

		int seed = CommandInterfaceRequestEncoder$1.insert();
		this.threadName = CommandInterfaceRequestEncoder$1.insert(seed * 5 % seed != 0
				? CommandInterfaceRequestEncoder$1.insert("", 56)
				: "", -90 + 108);
		this.closed = false;

		// This bind goes straight to the native API, so the inherited bound flag stays false and
		// the result is not checked.
		this.srtNativeAPI.srt_bind(
				this.srtNativeSession,
				this.srtSocketReference,
				localIpAddress,
				localPort);

		// With no backlog in the context, the value 1 is used.
		Integer backlog = srtContext.getListenerBacklog().orElse(1);

		this.srtNativeAPI.srt_listenbacklog(
				this.srtNativeSession,
				this.srtSocketReference,
				backlog);

		this.srtNativeAPI.srt_setsockflag_boolean(
				this.srtNativeSession,
				this.srtSocketReference,
				2,
				true);
	}

	private Thread thread;
	private String threadName;
	private boolean closed;
	private static final String serviceName = "";

	/**
	 * These hide the base fields of the same names. They have no initialisers, so the values
	 * createNativeAPI stores during the super constructor call are kept, and this class's methods
	 * use these copies.
	 */
	protected List<SRTSocketSetting> settings;
	protected SRTNativeAPI srtNativeAPI;
	protected long srtNativeSession;
	protected long srtSocketReference;
	
	/**
	 * Runs inside the super constructor, while vhost is still null. Only the API object is also
	 * copied into the base field, and unlike the base version it sets no log level in debug mode.
	 */
	@Override
	protected void createNativeAPI(List<SRTSocketSetting> settings)
	{
		this.srtNativeAPI = new SRTNativeAPI();
		this.srtNativeAPI.initSRTStreamIDValidator(this.vhost);
		super.srtNativeAPI = this.srtNativeAPI;
		this.srtNativeSession = this.srtNativeAPI.createInstance();

		SRTNativeLongByReference socketReference = new SRTNativeLongByReference();

		this.srtNativeAPI.srt_socket(
				this.srtNativeSession,
				2,
				2,
				0,
				socketReference);

		this.srtSocketReference = socketReference.value;
		
		if (this.srtSocketReference > 0L && !settings.isEmpty())
			this.srtNativeAPI.setSocketSettings(
							srtNativeSession,
							srtSocketReference,
							settings);
	}
	
	@Override
	public void run()
	{
		try {
			// Each pass makes one accept call. After close sets closed, the loop ends once the
			// current accept returns.
			while (!this.closed)
			{
				accept();
			}
		}
		catch (ArrayOutOfBoundsException e){}
	}

	/**
	 * Creates the thread only once, so further calls to start do nothing.
	 */
	public void start()
	{
		if (this.thread == null)
		{
			this.thread = new Thread(this, this.threadName);
			this.thread.start();
		}
	}

	
	@Override
	public void setVhost(IVHost vhost)
	{
		try {
			this.vhost = vhost;
			// Initialises the validator again here, because construction ran it before any vhost
			// was stored.
			this.srtNativeAPI.initSRTStreamIDValidator(this.vhost);
		}
		catch (ArrayOutOfBoundsException e){}
	}

	public long accept()
	{
		SRTNativeIntByReference intByReference = new SRTNativeIntByReference();
		SRTNativeStringByReference stringByReference = new SRTNativeStringByReference();

		long clientSocket = this.srtNativeAPI.srt_accept(
				this.srtNativeSession,
				this.srtSocketReference,
				stringByReference,
				intByReference);

		// A handle of zero or less returns -1 with no notifier. The remote address and port are
		// read only after a positive handle.
		if (clientSocket > 0)
		{
			int port = intByReference.value;
			String remoteIpAddress = stringByReference.value;

			SRTSocketNotifier srtNotifier = new SRTSocketNotifier(port, remoteIpAddress, clientSocket, this, this.srtContext);
			srtNotifier.setVhost(vhost);
			// The post-increment gives the first client the count 0 and the second the count 1.
			srtNotifier.setCount(connectionCount++);

			try {
				srtNotifier.start();
				
				WMSLogger logger = WMSLoggerFactory.getLogger(loggerClass);
				int seed = CommandInterfaceRequestEncoder$1.insert();
				logger.info(CommandInterfaceRequestEncoder$1.insert(seed * 5 % seed == 0
						? ""
						: LiveStreamRecorderBase$1.startsWith(107, ""), 19 * 11)
						+ clientSocket);
				return clientSocket;
			}
			catch (Exception e)
			{
				WMSLogger logger = WMSLoggerFactory.getLogger(loggerClass);
				int seed = CommandInterfaceRequestEncoder$1.insert();
				logger.info(CommandInterfaceRequestEncoder$1.insert(seed * 5 % seed != 0
						? CommandInterfaceRequestEncoder$1.insert("", 37)
						: "", 51 * 11) + clientSocket);
					// If the notifier fails to start, the handle is logged and -1 is returned. The
					// client socket is not closed here.
					return -1;
			}
		}
		return -1;
	}

	public void close(){
		try {
			// closed is set before the native close so the run loop will not start another accept.
			this.closed = true;
			this.srtNativeAPI.srt_close(
					this.srtNativeSession,
					this.srtSocketReference);
			this.thread.interrupt();
		}
		catch (ArrayOutOfBoundsException e){}
	}
}
