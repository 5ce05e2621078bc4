/*
 * Declares one connected client as the server sees it. It covers the client's id and addresses,
 * its play and publish streams, the answer sent to its connect request, its per-client access
 * strings, and tests on its Flash version and object encoding. The interface holds no state.
 * ConnectionHolder.getClient returns its connection as this type only when the object implements
 * it, and each IClientNotify callback takes one.
 */
package com.lanteza.wms.client;

import com.lanteza.util.ElapsedTimer;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.wms.amf.AMFData;
import com.lanteza.wms.amf.AMFDataObj;
import com.lanteza.wms.amf.AMFObj;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.module.IModuleCallResult;
import com.lanteza.wms.module.IModulePingResult;
import com.lanteza.wms.protocol.wowz.WOWZSession;
import com.lanteza.wms.response.ResponseFunctions;
import com.lanteza.wms.rtp.model.RTPStream;
import com.lanteza.wms.stream.FastPlaySettings;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.vhost.HostPort;
import com.lanteza.wms.vhost.IVHost;
import java.io.File;
import java.util.List;


public interface IClient
{
	/**
	 * Takes the IVHost to move the client under; getVHost returns an IVHost.
	 */
	public void reparentClient(IVHost vhost);

	public int getClientId();

	/**
	 * These three reply-object getters each take the IMediaStream they answer for;
	 * getResponseAMFObj below takes a chunk stream id instead.
	 */
	public AMFObj getRespAMFAudioObj(IMediaStream stream);

	public AMFObj getRespAMFVideoObj(IMediaStream stream);

	public AMFObj getRespAMFDataObj(IMediaStream stream);

	public String getFlashVer();

	public void setFlashVer(String flashVer);

	public ResponseFunctions getRespFunctions();

	public IOPerformanceCounter getTotalIOPerformanceCounter();

	public IOPerformanceCounter getMediaIOPerformanceCounter();

	public IApplicationInstance getAppInstance();

	public IApplication getApplication();

	public int getPlayStreamCount();

	public int getPublishStreamCount();

	/**
	 * Both stream lists are raw List types, so callers cast the elements they read; the two count
	 * methods sit beside them as ints.
	 */
	public List getPlayStreams();

	public List getPublishStreams();

	public void shutdownClient();

	public void touch();

	public boolean isConnected();

	public WMSProperties getProperties();

	public String getStreamType();

	public void setStreamType(String streamType);

	public boolean isAcceptConnection();

	public void setAcceptConnection(boolean acceptConnection);

	/**
	 * Three overloads take nothing, a String or an AMFData to send with the acceptance.
	 * isAcceptConnection and setAcceptConnection read and set a separate boolean.
	 */
	public void acceptConnection();

	public void acceptConnection(String acceptConnectionObj);

	public void acceptConnection(AMFData acceptConnectionObj);

	/**
	 * Mirrors the accept overloads with the same two argument types, and adds forms that put a
	 * description String first.
	 */
	public void rejectConnection();

	public void rejectConnection(String acceptConnectionObj);

	public void rejectConnection(AMFData acceptConnectionObj);

	public void rejectConnection(String description, String acceptConnectionObj);

	public void rejectConnection(String description, AMFData acceptConnectionObj);

	/**
	 * The target URL always comes first, then an optional description, then optionally the same
	 * String or AMFData object that accept and reject take.
	 */
	public void redirectConnection(String redirectUrl);

	public void redirectConnection(String redirectUrl, String description);

	public void redirectConnection(String redirectUrl, String description, String acceptConnectionObj);

	public void redirectConnection(String redirectUrl, String description, AMFData acceptConnectionObj);

	public IVHost getVHost();

	/**
	 * The varargs form sends the parameters after an IModuleCallResult; the single-argument form
	 * takes only the server method name.
	 */
	public void call(String serverMethod, IModuleCallResult callResult, Object... parameters);

	public void call(String serverMethod);

	public String getIp();

	public String getForwardedIP();

	public void setForwardedIP(String forwardedIP);

	public FastPlaySettings getFastPlaySettings();

	public void setFastPlaySettings(FastPlaySettings fastPlaySettings);

	public void clearFastPlaySettings();

	public void setThreadContext();

	/**
	 * Returns an int and takes an IModulePingResult; getPingRoundTripTime and getPingTimeout are
	 * separate readers.
	 */
	public int ping(IModulePingResult callResult);

	public long getLastValidateTime();

	public void setLastValidateTime(long lastValidateTime);

	public void setShutdownClient(boolean shutdownClient);

	public long getConnectTime();

	public long getPingRoundTripTime();

	public String getDateStarted();

	public String getTimeRunning();

	public double getTimeRunningSeconds();

	/**
	 * Each overload adds one argument to the last: first an extension, then a createPath flag.
	 */
	public File getStreamFile(String streamName);

	public File getStreamFile(String streamName, String streamExt);

	public File getStreamFile(String streamName, String streamExt, boolean createPath);

	public int getBufferTime();

	public void setBufferTime(int bufferTime);

	public AMFObj getResponseAMFObj(int chunkStreamId);

	public String getQueryStr();

	public String getReferrer();

	public String getPageUrl();

	public String getUri();

	public int getProtocol();

	public HostPort getServerHostPort();

	public boolean isSecure();

	public boolean isSSL();

	public int getIdleFrequency();

	public void setIdleFrequency(int idleFrequency);

	/**
	 * Six access settings follow, each as a String getter and setter pair: shared object read and
	 * write, stream video and audio sample, and stream read and write.
	 */
	public String getSharedObjectReadAccess();

	public void setSharedObjectReadAccess(String sharedObjectReadAccess);

	public String getSharedObjectWriteAccess();

	public void setSharedObjectWriteAccess(String sharedObjectWriteAccess);

	public String getStreamVideoSampleAccess();

	public void setStreamVideoSampleAccess(String streamVideoSampleAccess);

	public String getStreamAudioSampleAccess();

	public void setStreamAudioSampleAccess(String streamAudioSampleAccess);

	public String getStreamReadAccess();

	public void setStreamReadAccess(String streamReadAccess);

	public String getStreamWriteAccess();

	public void setStreamWriteAccess(String streamWriteAccess);

	public ClientWriteListener getWriteListener();

	/**
	 * Two overloads attach a keyed attribute, either an AMFDataObj or a String. The
	 * setAcceptConnection setters further down replace the whole object, its extra object or its
	 * description instead.
	 */
	public void addAcceptConnectionAttribute(String key, AMFDataObj amfObject);

	public void addAcceptConnectionAttribute(String key, String value);

	public String getRepeaterOriginUrl();

	public void setRepeaterOriginUrl(String repeaterOriginUrl);

	public int getPingTimeout();

	public int getMaximumPendingWriteBytes();

	public int getMaximumSetBufferTime();

	public boolean isLiveRepeater();

	/**
	 * These tests sit beside getFlashVer and setFlashVer. testFlashVersion takes the version to
	 * compare as an int array and returns an int rather than a boolean.
	 */
	public boolean isFlashVersionH264Capable();

	public boolean isFlashVersion90115();

	public boolean isFlashVersion10();

	public boolean isFlashMediaLiveEncoder();

	public int testFlashVersion(int[] testVersion);

	/**
	 * The two encoding tests sit beside setObjectEncoding and getObjectEncoding, which carry the
	 * encoding as an int.
	 */
	public boolean isObjectEncodingAMF3();

	public boolean isObjectEncodingAMF0();

	public void setObjectEncoding(int encoding);

	public int getObjectEncoding();

	public RTPStream getRTPStream();

	public boolean isEncrypted();

	public void setAcceptConnectionObj(AMFData acceptConnectionObj);

	public void setAcceptConnectionExObj(AMFDataObj acceptConnectionExObj);

	public void setAcceptConnectionDescription(String acceptConnectionDescription);

	public String getLiveStreamPacketizerList();

	public void setLiveStreamPacketizerList(String liveStreamPacketizerList);

	public String getLiveStreamTranscoderList();

	public void setLiveStreamTranscoderList(String liveStreamTranscoderList);

	public ElapsedTimer getElapsedTime();

	public int getLiveRepeaterCapabilities();

	public void setLiveRepeaterCapabilities(int liveRepeaterCapabilities);

	/**
	 * Overloads add a media caster name and then a flag named for mapping the stream name to it.
	 * fcUnSubscribe has matching forms, and fcUnSubscribeAll takes no name.
	 */
	public void fcSubscribe(String streamName);

	public void fcSubscribe(String streamName, String mediaCasterName);

	public void fcSubscribe(String streamName, String mediaCasterName, boolean mapMediaCasterStreamName);

	public void fcUnSubscribeAll();

	public void fcUnSubscribe(String streamName);

	public void fcUnSubscribe(String streamName, boolean mapMediaCasterStreamName);

	public boolean isValidateFMLEConnections();

	public void setValidateFMLEConnections(boolean validateFMLEConnections);

	public WOWZSession getWowzSession();

	public void setWowzSession(WOWZSession wowzSession);

	public boolean isSendCloseOnRejectConnection();

	public void setSendCloseOnRejectConnection(boolean sendCloseOnRejectConnection);

	public boolean isAcceptConnectionSendClientId();

	public void setAcceptConnectionSendClientId(boolean acceptConnectionSendClientId);

	public void doIdle();
}
