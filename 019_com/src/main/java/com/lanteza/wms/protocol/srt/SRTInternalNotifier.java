/*
 * Contract for an SRT ingest source inside the media caster framework. It joins lifecycle calls
 * (init with stream and caster items, shutdown, forceReset, doWatchdog) with player registration
 * and MINA session open and close. It also carries SRT connection callbacks and accessors for the
 * vhost, application instance, caster definition, stream, timeouts, reconnect wait and running
 * state.
 */
package com.lanteza.wms.protocol.srt;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.mediacaster.MediaCasterItem;
import com.lanteza.wms.mediacaster.MediaCasterStreamItem;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamPlay;
import com.lanteza.wms.vhost.IVHost;
import java.nio.ByteBuffer;
import org.apache.mina.common.IoSession;


public interface SRTInternalNotifier
{
	/**
	 * init receives the stream item, caster item, application instance, stream name and extension,
	 * and may throw any Exception.
	 */
	public void init(MediaCasterStreamItem streamItem, MediaCasterItem casterItem, IApplicationInstance appInstance, String streamName, String streamExt) throws Exception;

	public void registerPlayer(IMediaStreamPlay iMediaStreamPlay);

	public void unregisterPlayer(IMediaStreamPlay iMediaStreamPlay);

	public void sessionOpened(IoSession session);

	public void sessionClosed(IoSession session);

	public void shutdown(boolean fromSession);

	public void forceReset();

	public boolean doWatchdog();

	/**
	 * These callbacks match ILiveMediaSRTNotify except that there is no onConnectFailure here.
	 */
	public void onConnectStart(SRTSessionIO ioSession);

	public void onConnectSuccess(SRTSessionIO ioSession);

	public void onDisconnect(SRTSessionIO ioSession);

	public void onDataRead(SRTSessionIO ioSession, ByteBuffer bufIn);

	public void onDataReadTimeout(SRTSessionIO ioSession, long timeOut);

	public void onDataWriteFailure(SRTSessionIO ioSession);

	public IVHost getVHost();

	public String getMediaCasterId();

	/**
	 * The setter's parameter is named streamName, although it sets the media caster id.
	 */
	public void setMediaCasterId(String streamName);

	public IMediaStream getStream();

	public void setStream(IMediaStream stream);

	public IApplicationInstance getAppInstance();

	public void setAppInstance(IApplicationInstance appInstance);

	public MediaCasterItem getMediaCasterDef();

	public void setMediaCasterDef(MediaCasterItem mediaCasterDef);

	public int getIdleTimeout();

	public MediaCasterStreamItem getMediaCasterStreamItem();

	public int getStreamTimeout();

	public void setStreamTimeout(int streamTimeout);

	/**
	 * Missing time, last sequence and the timeout times are longs; the timeout reason is an int.
	 */
	public long getStreamMissingTime();

	public long getStreamLastSeq();

	public int getStreamTimeoutReason();

	public long getStreamTimeoutLastTime();

	public long getStreamTimeoutLastReset();

	public boolean isSession();

	public boolean isStream();

	/**
	 * Connection attempt, success and forced reset are each reported as a long.
	 */
	public long getConnectLastAttempt();

	public long getConnectLastSuccess();

	public long getConnectLastForceReset();

	public boolean isStreamIsRunning();

	public int getReconnectWaitTime();

	public void setReconnectWaitTime(int reconnectWaitTime);

	public int getMediaCasterType();

	public void setMediaCasterType(int mediaCasterType);

	/**
	 * setStreamRunning pairs with isStreamIsRunning; getStreamRunningIndex returns a long.
	 */
	public void setStreamRunning(boolean isRunning);

	public long getStreamRunningIndex();
}
