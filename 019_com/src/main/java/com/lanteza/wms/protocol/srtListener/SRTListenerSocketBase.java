/*
 * Wraps one native SRT socket behind SRTNativeAPI. A constructor builds the API object, a native
 * session and a socket handle, then applies the given settings. Once bind has succeeded, callers
 * receive with getData and hasData, send with sendData, read socket flags, stats and stream-ID
 * values, and finally close the socket. Every native call passes the same three pieces of shared
 * state: srtNativeAPI, srtNativeSession and srtSocketReference. The four-argument constructor
 * builds an object for a socket that already exists. It reuses a parent's API object, takes a new
 * session and takes over a given handle.
 */
package com.lanteza.wms.protocol.srtListener;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.protocol.srt.model.SRTContext;
import com.lanteza.wms.protocol.srt.socket.SRTNativeAPI;
import com.lanteza.wms.protocol.srt.socket.SRTNativeBooleanByReference;
import com.lanteza.wms.protocol.srt.socket.SRTNativeIntByReference;
import com.lanteza.wms.protocol.srt.socket.SRTNativeLongByReference;
import com.lanteza.wms.protocol.srt.socket.SRTNativeStringByReference;
import com.lanteza.wms.protocol.srt.socket.SRTNativeTraceStats;
import com.lanteza.wms.protocol.srt.socket.SRTSocketSetting;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;
import com.lanteza.wms.vhost.IVHost;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;

/**
 * Base for SRT socket wrappers. Subclasses can replace createNativeAPI, which the constructors
 * call before any subclass field initialisers have run.
 */
public class SRTListenerSocketBase
{
	protected final String loggerContext;
	protected final int localPort;
	protected final String localIpAddress;
	protected final List<SRTSocketSetting> settings;
	/**
	 * getData allocates a buffer of this many bytes on each call, so it never returns more than
	 * this many bytes at once.
	 */
	protected int packetSize = 1316;	// max packet size

	protected SRTNativeAPI srtNativeAPI;
	protected long srtNativeSession;
	/**
	 * Native socket handle. createNativeAPI and getSocketState treat only values above zero as a
	 * usable socket.
	 */
	protected long srtSocketReference;
	protected String remoteIpAddress;
	protected int remoteAddressPort;
	protected boolean debug;
	/**
	 * Only bind() sets this flag. A native bind made any other way leaves it false.
	 */
	protected boolean bound;	
	private IVHost vhost;

	/**
	 * Creates no native API, so every method that makes a native call needs srtNativeAPI to be set
	 * first.
	 */
	public SRTListenerSocketBase()
	{
		this.loggerContext = null;
		this.localPort= 0;
		this.localIpAddress = null;
		this.settings = null;
	}

	public SRTListenerSocketBase(int remoteAddressPort, String remoteIpAddress, int localPort, String localIpAddress, String loggerContext, List<SRTSocketSetting> settings, boolean debug)
	{
		this.settings = settings;
		this.debug = debug;
		this.loggerContext = loggerContext;
		this.localPort= localPort;
		this.localIpAddress = localIpAddress;
		this.remoteIpAddress = remoteIpAddress;
		this.remoteAddressPort = remoteAddressPort;
		
		// Settings are only read when the native socket handle is positive, so a null list passes
		// if no socket was created.
		createNativeAPI(this.settings);
	}
	
	public SRTListenerSocketBase(int remoteAddressPort, String remoteIpAddress, int localPort, String localIpAddress, String loggerContext, SRTContext srtContext, boolean debug)
	{
		this.debug = debug;
		this.loggerContext = loggerContext;
		this.localPort= localPort;
		this.localIpAddress = localIpAddress;
		this.remoteIpAddress = remoteIpAddress;
		this.remoteAddressPort = remoteAddressPort;
		// srtContext must be non-null. The settings list comes from it.
		this.settings = srtContext.getSRTSocketSettings();
		
		createNativeAPI(this.settings);
	}

	/**
	 * Only stores the vhost. createNativeAPI has already initialised the stream-ID validator from
	 * the field's earlier value, and this method does not initialise it again.
	 */
	public void setVhost(IVHost vhost)
	{
		try {
			this.vhost = vhost;
		}
		catch (ArrayOutOfBoundsException e){}
	}
	
	/**
	 * Steps run in a fixed order: API object, stream-ID validator, session, then socket. Socket
	 * creation needs the session, and the handle comes back through the by-reference holder.
	 * Settings go only to a positive handle and a non-empty list. Debug mode then raises the
	 * native log level to 7.
	 */
	protected void createNativeAPI(List<SRTSocketSetting> settings)
	{
		this.srtNativeAPI = new SRTNativeAPI();
		this.srtNativeAPI.initSRTStreamIDValidator(this.vhost);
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
		if (this.debug)
			this.srtNativeAPI.srt_setloglevel(7);
	}
	
	// duplicate constructor
	public SRTListenerSocketBase(int remoteAddressPort, String remoteIpAddress, long srtSocketReference, SRTListenerSocketBase srtListenerSocketBase)
	{
		this.debug = srtListenerSocketBase.debug;
		this.loggerContext = srtListenerSocketBase.loggerContext;
		this.localPort= srtListenerSocketBase.localPort;
		this.localIpAddress = srtListenerSocketBase.localIpAddress;
		
		this.srtNativeAPI = srtListenerSocketBase.srtNativeAPI;
		this.settings = srtListenerSocketBase.settings;
		this.srtNativeSession = this.srtNativeAPI.createInstance();
		this.remoteIpAddress = remoteIpAddress;
		this.remoteAddressPort = remoteAddressPort;
		
		this.srtSocketReference = srtSocketReference;
	}

	public boolean isBound()
	{
		return bound;
	}


	/**
	 * Returns true at once if already bound, without a native call. A native result of 0 means
	 * success, and any other value counts as failure.
	 */
	public boolean bind()
	{
		if (bound)
			return true;

		long result = this.srtNativeAPI.srt_bind(
				this.srtNativeSession,
				this.srtSocketReference,
				this.localIpAddress,
				this.localPort);

		// A failure is logged at info level whether or not debug is set, together with the local
		// address and port.
		if (result != 0L)
		{
			WMSLogger logger = WMSLoggerFactory.getLogger(getClass());
			String simpleName = getClass().getSimpleName();
			int seed = LiveStreamRecorderBase$1.startsWith();
			// log texts are stored encoded and decoded at runtime
			logger.info(simpleName + LiveStreamRecorderBase$1.startsWith(44 + 66,
					seed * 4 % seed != 0 ? CommandInterfaceRequestEncoder$1.insert("", 70) : "")
					+ this.localIpAddress + "" + this.localPort);
			bound = false;
			return false;
		}

		bound = true;
		return true;
	}

	public void close(boolean shutdown)
	{
		// The bound flag is not reset, so isBound stays true after close if bind had succeeded.
		long result = this.srtNativeAPI.srt_close(
				this.srtNativeSession,
				this.srtSocketReference);
		// The native result and this object's toString are logged only in debug mode.
		if (this.debug)
		{
			WMSLogger logger = WMSLoggerFactory.getLogger(getClass());
			String simpleName = getClass().getSimpleName();
			int seed = CommandInterfaceRequestEncoder$1.insert();
			String resultLabel = CommandInterfaceRequestEncoder$1.insert(seed * 3 % seed != 0
					? CommandInterfaceRequestEncoder$1.insert("", 112)
					: "", 3 + 27);
			int seed2 = CommandInterfaceRequestEncoder$1.insert();
			logger.info(simpleName + resultLabel + result + CommandInterfaceRequestEncoder$1.insert(seed2 * 2 % seed2 != 0
					? LiveStreamRecorderBase$1.startsWith(36, "") : "", 41 * 11) + toString());
		}
	}


	/*
	 * Return the state of the socket. Used to determine connection state
	 */
	public int getSocketState()
	{
		// With no valid handle the native API is not called and the state is 0. isConnected never
		// treats 0 as connected.
		long socketState = this.srtSocketReference > 0L ? this.srtNativeAPI.srt_getsockstate(
				this.srtNativeSession,
				this.srtSocketReference) : 0L;
			return (int) socketState;
	}

	/**
	 * Reads a boolean socket flag by numeric option id through a by-reference holder. The fallback
	 * false is reached only through the catch.
	 */
	public boolean getSocketSettingBoolean(int setting)
	{
		try {
			SRTNativeBooleanByReference value = new SRTNativeBooleanByReference();
	
			this.srtNativeAPI.srt_getsockflag_boolean(
					this.srtNativeSession,
					this.srtSocketReference,
					setting,
					value);
	
			return value.value;
		}
		catch (ArrayOutOfBoundsException e){}

		return false;
	}
	/**
	 * Same pattern as the boolean read, for an integer option. hasData uses it, and its fallback
	 * is 0.
	 */
	public int getSocketSettingInt(int setting)
	{
		try	{
			SRTNativeIntByReference value = new SRTNativeIntByReference();
	
			this.srtNativeAPI.srt_getsockflag_int(
					this.srtNativeSession,
					this.srtSocketReference,
					setting,
					value);
	
			return value.value;
		}
		catch (ArrayOutOfBoundsException e){}

		return 0;
	}
	/**
	 * Long option read through a by-reference holder. The fallback is 0L.
	 */
	public long getSocketSettingLong(int setting)
	{
		try {
			SRTNativeLongByReference value = new SRTNativeLongByReference();
	
			this.srtNativeAPI.srt_getsockflag_long(
					this.srtNativeSession,
					this.srtSocketReference,
					setting,
					value);
	
			return value.value;
		}
		catch (ArrayOutOfBoundsException e){}

		return 0L;
	}
	
	/**
	 * String option read. getSRTStreamId reads option 46 through this method, and the fallback is
	 * null.
	 */
	public String getSocketSettingString(int setting)
	{
		try {
			SRTNativeStringByReference value = new SRTNativeStringByReference();
			this.srtNativeAPI.srt_getsockflag_string(
					this.srtNativeSession,
					this.srtSocketReference,
					setting,
					value);
	
			return value.value;
		}
		catch (ArrayOutOfBoundsException e){}

		return null;
	}
	
	/**
	 * Sends len bytes from offset 0 of bytes. Only a negative native result counts as failure, so
	 * zero and positive results both return true.
	 */
	public boolean sendData(byte[] bytes ,int len)
	{
		long result = this.srtNativeAPI.srt_send(this.srtNativeSession, this.srtSocketReference, bytes, 0, len);
		if (result < 0)
		{
			// The failure warning is written only in debug mode, but the method returns false
			// either way.
			if (this.debug)
			{
				WMSLogger logger = WMSLoggerFactory.getLogger(getClass());
				String name = getClass().getName();
				int seed = LiveStreamRecorderBase$1.startsWith();
				String resultLabel = LiveStreamRecorderBase$1.startsWith(871 / 253,
						seed * 4 % seed != 0 ? LiveStreamRecorderBase$1.startsWith(94, "") : "");
				int seed2 = LiveStreamRecorderBase$1.startsWith();
				logger.warn(name + resultLabel + result + LiveStreamRecorderBase$1.startsWith(922 / 187,
						seed2 * 4 % seed2 != 0 ? LiveStreamRecorderBase$1.startsWith(30, "") : "") + this);
			}
			return false;
		}

		return true;
	}

	/**
	 * Delegates with clear set to false, so reading stats this way never resets the native
	 * counters.
	 */
	public SRTNativeTraceStats getStats()
	{
		try {
			SRTNativeTraceStats status = getStats(false);
			return status;
		}
		catch (ArrayOutOfBoundsException e){}
		return null;
	}

	/**
	 * clear maps to 1 or 0 for the native call. A new stats object is filled on every call, so
	 * earlier results are never changed.
	 */
	public SRTNativeTraceStats getStats(boolean clear)
	{
		try	{
			SRTNativeTraceStats perf = new SRTNativeTraceStats();
			this.srtNativeAPI.srt_bistats(
					this.srtNativeSession,
					this.srtSocketReference,
					perf,
					0,
					clear ? 1 : 0);
	
			return perf;
		}
		catch (ArrayOutOfBoundsException e){}
		return null;
	}
	
	/**
	 * Reads integer option 20, and any value above zero means data is available. A return of 0
	 * from getSocketSettingInt's fallback also gives false.
	 */
	public boolean hasData()
	{
		try {
			int len = getSocketSettingInt(20);
			if (len > 0)
				return true;
		}
		catch (ArrayOutOfBoundsException e){}
		return false;
	}

	/**
	 * Reads string option 46 from the socket and hands it to StreamIDValidator, which builds the
	 * key/value map.
	 */
	public HashMap<String, String> getSRTStreamId()
	{
		try {
			return StreamIDValidator.getSRTStreamId(getSocketSettingString(46));
		}
		catch (ArrayOutOfBoundsException e){}
		return null;
	}

	public String getSRTStreamIdUsername()
	{
		try {
			// Each call runs getSRTStreamId again, so the native option is read and parsed anew
			// every time. The other stream-ID accessors below work the same way.
			return getSRTStreamId().get("");
		}
		catch (ArrayOutOfBoundsException e){}
		return null;
	}
	
	public String getSRTStreamIdMode()
	{
		try {
			return getSRTStreamId().get("");
		}
		catch (ArrayOutOfBoundsException e){}
		return null;
	}

	public String getSRTStreamIdResource()
	{
		try {
			return getSRTStreamId().get("");
		}
		catch (ArrayOutOfBoundsException e){}
		return null;
	}

	public String getSRTStreamIdPassword()
	{
		try {
			return getSRTStreamId().get("");
		}
		catch (ArrayOutOfBoundsException e){}
		return null;
	}

	public ByteBuffer getData()
	{
		try {
			// A new buffer is allocated on every call, so a returned ByteBuffer is never
			// overwritten by a later receive.
			byte[] srtPacket = new byte[this.packetSize];
	
			int len = this.srtNativeAPI.srt_recv(
					this.srtNativeSession,
					this.srtSocketReference,
					srtPacket,
					this.packetSize);
	
			// The wrapped buffer has position 0 and limit len. For example, a 188-byte receive
			// gives a limit of 188 and a capacity of packetSize. A zero or negative len gives
			// null, whether the socket had no data or the call failed.
			if (len > 0)
				return ByteBuffer.wrap(srtPacket, 0, len);
		}
		catch (ArrayOutOfBoundsException e){}

		return null;
	}
	
	public boolean isConnected()
	{
		try
		{
			// Only the native state value 5 counts as connected. A socket without a valid handle
			// reports 0 and gives false.
			if (getSocketState() == 5)
				return true;
		}
		catch (ArrayOutOfBoundsException e){}
		return false;
	}
	
	/**
	 * Joins the class name, remote address and port, local port, packet size, session, socket
	 * handle, logger context and bound flag, with a label between each pair. The local IP address
	 * is not included.
	 */
	@Override
	public String toString()
	{
		String name = getClass().getName();
		int seed = LiveStreamRecorderBase$1.startsWith();
		String remoteLabel = LiveStreamRecorderBase$1.startsWith(915 / 240,
				seed * 2 % seed != 0 ? LiveStreamRecorderBase$1.startsWith(67, "") : "");
		int seed1 = LiveStreamRecorderBase$1.startsWith();
		String remotePortLabel = LiveStreamRecorderBase$1.startsWith(35 * 29,
				seed1 * 4 % seed1 == 0 ? "" : LiveStreamRecorderBase$1.startsWith(41, ""));
		int seed2 = LiveStreamRecorderBase$1.startsWith();
		String localLabel = LiveStreamRecorderBase$1.startsWith(5 * 9,
				seed2 * 4 % seed2 == 0 ? "" : LiveStreamRecorderBase$1.startsWith(115, ""));
		int seed3 = LiveStreamRecorderBase$1.startsWith();
		String packetSizeLabel = LiveStreamRecorderBase$1.startsWith(9 + 94,
				seed3 * 2 % seed3 == 0 ? "" : LiveStreamRecorderBase$1.startsWith(54, ""));
		int seed4 = LiveStreamRecorderBase$1.startsWith();
		String sessionLabel = LiveStreamRecorderBase$1.startsWith(118 + 77,
				seed4 * 2 % seed4 == 0 ? "" : LiveStreamRecorderBase$1.startsWith(16, ""));
		int seed5 = LiveStreamRecorderBase$1.startsWith();
		String socketLabel = LiveStreamRecorderBase$1.startsWith(5 * 5,
				seed5 * 5 % seed5 == 0 ? "" : LiveStreamRecorderBase$1.startsWith(22, ""));
		int seed6 = LiveStreamRecorderBase$1.startsWith();
		String loggerContextLabel = LiveStreamRecorderBase$1.startsWith(5 + 54,
				seed6 * 3 % seed6 != 0 ? CommandInterfaceRequestEncoder$1.insert("", 105) : "");
		int seed7 = LiveStreamRecorderBase$1.startsWith();
		return name +
				remoteLabel + this.remoteIpAddress + remotePortLabel + this.remoteAddressPort +
				localLabel + this.localPort +
				packetSizeLabel + this.packetSize +
				sessionLabel + this.srtNativeSession +
				socketLabel + this.srtSocketReference +
				loggerContextLabel + this.loggerContext +
				LiveStreamRecorderBase$1.startsWith(43 * 45,
						seed7 * 5 % seed7 == 0 ? "" : LiveStreamRecorderBase$1.startsWith(43, "")) +
				this.bound + "";
	}
}
