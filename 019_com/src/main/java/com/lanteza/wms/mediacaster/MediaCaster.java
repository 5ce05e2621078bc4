/*
 * Abstract base for a media caster. It holds the application instance, stream item, definition, id
 * and merged properties set by init, and records connection and stream-timeout times. It keeps an
 * ordered list of network sessions in which the most recently added one counts as current. The
 * session list, the stream reference and the running index are guarded by one lock object that
 * callers can obtain through getLock. setStreamRunning and setStream report changes to the
 * application instance, which they cast to ApplicationInstance. Validation and reset go to the
 * application's validator when one exists and otherwise succeed.
 */
package com.lanteza.wms.mediacaster;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.wms.application.ApplicationInstance;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacaster.wowza.LiveMediaStreamReceiver;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.MediaStream;
import com.lanteza.wms.vhost.IVHost;

import java.util.ArrayList;
import java.util.List;

import org.apache.mina.common.IoSession;

public abstract class MediaCaster implements IMediaCaster
{
	/**
	 * Global switch shared by every instance; when true, adding, removing or checking a session
	 * logs that session's hash together with the whole session list.
	 */
	public static boolean debugLog = false;
	
	public final static int DEFAULT_STREAMTIMEOUT = 12000;
	public final static int DEFAULT_RECONNECTWAITTIME = 3000;
	
	protected IApplicationInstance appInstance = null;
	protected String mediaCasterId = Base64.split(25 - -13, "");
	protected IMediaStream stream = null;
	protected String streamExt = MediaStream.BASE_STREAM_EXT;
	protected MediaCasterItem mediaCasterDef = null;
	protected MediaCasterStreamItem mediaCasterStreamItem = null;
	protected WMSProperties properties = new WMSProperties();

	protected String contextStr = null;
	
	/**
	 * A value of -1 means the event was never recorded; getReconnectDelay treats a negative last
	 * attempt as having no previous attempt.
	 */
	protected long connectLastAttempt = -1;
	protected long connectLastSuccess = -1;
	protected long connectLastForceReset = -1;

	protected int streamTimeout = DEFAULT_STREAMTIMEOUT;
	/**
	 * Both of these are set back to -1 by resetStreamTimeout.
	 */
	protected long streamMissingTime = -1;
	protected long streamLastSeq = -1;
	protected int streamTimeoutReason = 0;
	protected long streamTimeoutLastTime = -1;
	protected long streamTimeoutLastReset = -1;
	
	protected boolean streamIsRunning = false;
	/**
	 * Counts transitions into the running state, so callers can tell one run of the stream from
	 * the next.
	 */
	protected long streamRunningIndex = 0;

	/**
	 * Sessions in the order they were added; the last element is treated as the current session.
	 */
	protected List<IoSession> sessions = new ArrayList<IoSession>();
	
	protected Object lock = new Object();
	
	protected int reconnectWaitTime = DEFAULT_RECONNECTWAITTIME;
	
	protected int mediaCasterType = 0;
	
	/**
	 * Gives contextStr a fixed default so getContextStr has a value before init builds the real
	 * one.
	 */
	public MediaCaster()
	{
		super();
		contextStr = JSON.indexOf("", 59 - 16);
	}
	
	public Object getLock()
	{
		return lock;
	}
	
	public void resetStreamTimeout()
	{
		synchronized(lock)
		{
			streamMissingTime = -1;
			streamLastSeq = -1;
		}
	}
	
	/**
	 * Builds one entry per session, made of its position, a fixed marker and its hash code, while
	 * holding the lock; it is used here only for debug logging.
	 */
	public String getSessionListDebug()
	{
		String sessionListStr = "";
		synchronized(lock)
		{
			int i = 0;
			for(IoSession session : sessions)
			{
				sessionListStr += "" + i++ + JSON.indexOf("", 45 * 9) + session.hashCode() + " ";
			}
		}
		return sessionListStr + "";
	}

	/**
	 * Compares by identity against the last added session, so an equal but different object does
	 * not match; an empty list yields false.
	 */
	public boolean isCurrentSession(IoSession sess)
	{
		boolean result = false;
		synchronized(lock)
		{
			if (sessions.size() > 0)
			{
				result = sessions.get(sessions.size()-1) == sess;
				if (MediaCaster.debugLog)
					WMSLoggerFactory.getLogger(LiveMediaStreamReceiver.class).info(Base64.split(33 * 19, "") + sess.hashCode()+""+getSessionListDebug());
			}
		}
		return result;
	}

	/**
	 * Returns null when no session has been added.
	 */
	public IoSession getLastSession()
	{
		IoSession result = null;
		synchronized(lock)
		{
			if (sessions.size() > 0)
			{
				result = sessions.get(sessions.size()-1);
			}
		}
		return result;
	}

	
	/**
	 * ArrayList allows duplicates, so a session added twice appears twice, and removeSession then
	 * removes only its first occurrence.
	 */
	public void addSession(IoSession session)
	{
		synchronized(lock)
		{
			sessions.add(session);
			if (MediaCaster.debugLog)
				WMSLoggerFactory.getLogger(LiveMediaStreamReceiver.class).info(JSON.indexOf("", 323 / 97)+session.hashCode()+""+getSessionListDebug());
		}
	}
	
	public void removeSession(IoSession session)
	{
		synchronized(lock)
		{
			sessions.remove(session);
			if (MediaCaster.debugLog)
				WMSLoggerFactory.getLogger(LiveMediaStreamReceiver.class).info(JSON.indexOf("", -3 - 63)+session.hashCode()+""+getSessionListDebug());
		}
	}
	
	/**
	 * Fields are assigned before initContextString because it reads appInstance and mediaCasterId.
	 * Both mcDef and appInstance are dereferenced and must be non-null.
	 */
	public void init(MediaCasterStreamItem mediaCasterStreamItem, MediaCasterItem mcDef, IApplicationInstance appInstance, String mediaCasterId, String streamExt)
	{
		this.mediaCasterStreamItem = mediaCasterStreamItem;
		this.mediaCasterDef = mcDef;
		this.mediaCasterId = mediaCasterId;
		this.appInstance = appInstance;
		this.streamExt = streamExt;
		this.contextStr = initContextString();
		
		// The definition's properties are copied first, then the application's media caster
		// properties, into the same target map.
		WMSProperties.cloneProperties(mcDef.getProperties(), properties);
		WMSProperties.cloneProperties(appInstance.getMediaCasterProperties(), properties);
	
		// The reconnect wait is read from the merged properties, and the current value is kept as
		// the default when the key is absent.
		reconnectWaitTime = properties.getPropertyInt(Base64.split(-38 - 17, ""),reconnectWaitTime);
	}

	/**
	 * Concatenates the application's context string and the caster id, skipping either one when
	 * null; any exception yields a fixed fallback string.
	 */
	protected String initContextString()
	{
		String result = "";
		try
		{
			StringBuilder contextStr = new StringBuilder();
			if (appInstance != null && appInstance.getContextStr() != null)
				contextStr.append(appInstance.getContextStr());
			if (mediaCasterId != null)
				contextStr.append(""+mediaCasterId);
			result = contextStr.toString();
		}
		catch(Exception e)
		{
			result = Base64.split(36 - 15, "");
		}
		return result;
	}
	
	public String getContextStr()
	{
		// Falls back to a fixed string when no context string has been set.
		return contextStr==null?JSON.indexOf("", 22 - -37):contextStr;
	}

	/**
	 * The change is detected and the index bumped under the lock, but the start or stop
	 * notification is sent after the lock is released. For example, the calls true, true, false,
	 * true raise the index from 0 to 2 and send start, stop, start; the repeated true does
	 * nothing.
	 */
	public void setStreamRunning(boolean streamIsRunning)
	{
		boolean changed = false;
		synchronized(lock)
		{
			if (this.streamIsRunning != streamIsRunning)
			{
				this.streamIsRunning = streamIsRunning;
				changed = true;
			}
			if (changed && streamIsRunning)
				streamRunningIndex++;
		}
		
		if (changed && appInstance != null)
		{
			if (streamIsRunning)
				((ApplicationInstance) appInstance).notifyMediaCasterStreamStart(this);
			else
				((ApplicationInstance) appInstance).notifyMediaCasterStreamStop(this);
		}
	}

	public long getStreamRunningIndex()
	{
		synchronized(lock)
		{
			return streamRunningIndex;
		}
	}
	
	public IVHost getVHost()
	{
		IVHost result = null;
		if (appInstance != null)
			result = appInstance.getVHost();
		return result;
	}
	
	public String getMediaCasterId()
	{
		return mediaCasterId;
	}
	public void setMediaCasterId(String mediaCasterId)
	{
		this.mediaCasterId = mediaCasterId;
	}
	public IMediaStream getStream()
	{
		synchronized(lock)
		{
			return stream;
		}
	}
	/**
	 * The notification is sent while the lock is held, and appInstance must be a non-null
	 * ApplicationInstance.
	 */
	public void setStream(IMediaStream stream)
	{
		synchronized(lock)
		{
			this.stream = stream;
			((ApplicationInstance) appInstance).notifyMediaCasterSetSourceStream(this, stream);
		}
	}
	public IApplicationInstance getAppInstance()
	{
		return appInstance;
	}
	public void setAppInstance(IApplicationInstance appInstance)
	{
		this.appInstance = appInstance;
	}
	public MediaCasterItem getMediaCasterDef()
	{
		return mediaCasterDef;
	}
	public void setMediaCasterDef(MediaCasterItem mediaCasterDef)
	{
		this.mediaCasterDef = mediaCasterDef;
	}
	/**
	 * Requires a definition to be set, since the timeout is read from it directly.
	 */
	public int getIdleTimeout()
	{
		return mediaCasterDef.getConnectionTimeout();
	}
	
	public MediaCasterStreamItem getMediaCasterStreamItem()
	{
		return mediaCasterStreamItem;
	}
	
	/**
	 * The base class only logs a warning; any real reset has to come from a subclass.
	 */
	public void forceReset()
	{
		WMSLoggerFactory.getLogger(MediaCaster.class).warn(JSON.indexOf("", 1038 / 211));
	}
	
	public boolean doWatchdog()
	{
		return false;
	}
	
	/**
	 * Returns true when there is no application instance or no validator is configured.
	 */
	protected boolean validateMediaCaster()
	{
		boolean result = true;
		if (appInstance != null)
		{
			IMediaCasterValidateMediaCaster validateMediaCaster = appInstance.getMediaCasterValidator();
			if (validateMediaCaster != null)
			{
				result = validateMediaCaster.onValidateMediaCaster(appInstance, this);
			}
		}
		return result;
	}
	
	/**
	 * Same fallback as validateMediaCaster: without an application instance or validator the reset
	 * counts as successful.
	 */
	protected boolean resetMediaCaster()
	{
		boolean result = true;
		if (appInstance != null)
		{
			IMediaCasterValidateMediaCaster validateMediaCaster = appInstance.getMediaCasterValidator();
			if (validateMediaCaster != null)
			{
				result = validateMediaCaster.onResetMediaCaster(appInstance, this);
			}
		}
		return result;
	}
	
	public WMSProperties getProperties()
	{
		return properties;
	}
	public String getStreamExt()
	{
		return streamExt;
	}
	public void setStreamExt(String streamExt)
	{
		this.streamExt = streamExt;
	}

	public int getStreamTimeout()
	{
		return streamTimeout;
	}

	public void setStreamTimeout(int streamTimeout)
	{
		this.streamTimeout = streamTimeout;
	}

	public long getStreamMissingTime()
	{
		return streamMissingTime;
	}

	public void setStreamMissingTime(long streamMissingTime)
	{
		this.streamMissingTime = streamMissingTime;
	}

	public long getStreamLastSeq()
	{
		return streamLastSeq;
	}

	public void setStreamLastSeq(long streamLastSeq)
	{
		this.streamLastSeq = streamLastSeq;
	}

	public int getStreamTimeoutReason()
	{
		return streamTimeoutReason;
	}

	public void setStreamTimeoutReason(int streamTimeoutReason)
	{
		this.streamTimeoutReason = streamTimeoutReason;
	}

	public long getStreamTimeoutLastTime()
	{
		return streamTimeoutLastTime;
	}

	public void setStreamTimeoutLastTime(long streamTimeoutLastTime)
	{
		this.streamTimeoutLastTime = streamTimeoutLastTime;
	}

	public long getStreamTimeoutLastReset()
	{
		return streamTimeoutLastReset;
	}

	public void setStreamTimeoutLastReset(long streamTimeoutLastReset)
	{
		this.streamTimeoutLastReset = streamTimeoutLastReset;
	}

	public boolean isSession()
	{
		boolean result = false;
		synchronized(lock)
		{
			result = sessions.size() > 0;
		}
		return result;
	}
	public boolean isStream()
	{
		synchronized(lock)
		{
			return stream != null;
		}
	}
	public long getConnectLastAttempt()
	{
		return connectLastAttempt;
	}

	public void setConnectLastAttempt(long connectLastAttempt)
	{
		this.connectLastAttempt = connectLastAttempt;
	}

	public long getConnectLastSuccess()
	{
		return connectLastSuccess;
	}

	public void setConnectLastSuccess(long connectLastSuccess)
	{
		this.connectLastSuccess = connectLastSuccess;
	}

	public long getConnectLastForceReset()
	{
		return connectLastForceReset;
	}

	public void setConnectLastForceReset(long connectLastForceReset)
	{
		this.connectLastForceReset = connectLastForceReset;
	}

	public boolean isStreamIsRunning()
	{
		return streamIsRunning;
	}

	public int getReconnectWaitTime()
	{
		return reconnectWaitTime;
	}

	public void setReconnectWaitTime(int reconnectWaitTime)
	{
		this.reconnectWaitTime = reconnectWaitTime;
	}

	/**
	 * Returns how much of the reconnect wait is still left since the last attempt. For example,
	 * with a wait of 3000, a last attempt at 10000 and curTime 11200, the elapsed time is 1200, so
	 * the method returns 1800. It returns 0 when there was no attempt, when curTime is not after
	 * the attempt, or when the wait has already passed.
	 */
	protected int getReconnectDelay(long curTime)
	{
		int timeToWait = 0;
		if (connectLastAttempt >= 0)
		{
			long delayTime = curTime - connectLastAttempt;
			if (delayTime > 0 && delayTime < reconnectWaitTime)
		    	timeToWait = (int)(reconnectWaitTime - delayTime);
		}
		return timeToWait;
	}

	public int getMediaCasterType()
	{
		return mediaCasterType;
	}

	public void setMediaCasterType(int mediaCasterType)
	{
		this.mediaCasterType = mediaCasterType;
	}
	
}
