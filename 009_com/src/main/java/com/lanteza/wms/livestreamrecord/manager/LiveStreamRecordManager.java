/*
 * Keeps recorders in one map keyed by contextStr + "/" + streamName. Put, get and remove
 * synchronize on the manager, and init only stores the host.
 */
package com.lanteza.wms.livestreamrecord.manager;

import com.lanteza.wms.vhost.VHost;
import java.util.HashMap;
import java.util.Map;


/**
 * The stream recorders of a virtual host, by application instance context and stream name.
 */
public class LiveStreamRecordManager implements ILiveStreamRecordManager
{
	private VHost vhost = null;
	private Map<String, StreamRecorder> recorders = new HashMap<String, StreamRecorder>();

	public void init(VHost vhost)
	{
		this.vhost = vhost;
	}

	public VHost getVHost()
	{
		return vhost;
	}

	public synchronized void putRecorder(String contextStr, String streamName, StreamRecorder recorder)
	{
		// Replaces any recorder already under the key; for example, context "live/inst" and stream
		// "cam1" give the key "live/inst/cam1".
		recorders.put(contextStr + "/" + streamName, recorder);
	}

	public synchronized StreamRecorder getRecorder(String contextStr, String streamName)
	{
		return recorders.get(contextStr + "/" + streamName);
	}

	public synchronized StreamRecorder removeRecorder(String contextStr, String streamName)
	{
		// Returns null when no recorder was stored under the key.
		return recorders.remove(contextStr + "/" + streamName);
	}
}
