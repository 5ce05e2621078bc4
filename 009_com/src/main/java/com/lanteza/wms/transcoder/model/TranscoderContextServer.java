/*
 * Stores two plug-in path settings, which are null until set. It also keeps a list of live
 * transcoder sessions that creation and destruction notices add to and remove from. Each notice
 * locks the list itself, so creates and destroys from different threads do not interleave inside
 * it.
 */
package com.lanteza.wms.transcoder.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The server-wide transcoder settings (the hardware acceleration plug-in paths from Server.xml) and
 * the live transcoder sessions running.
 */
public class TranscoderContextServer
{
	private String quickSyncPluginPath = null;
	private String vaapiPluginPath = null;
	private final List<LiveStreamTranscoder> sessions = new ArrayList<LiveStreamTranscoder>();

	public String getQuickSyncPluginPath()
	{
		return quickSyncPluginPath;
	}

	public void setQuickSyncPluginPath(String quickSyncPluginPath)
	{
		this.quickSyncPluginPath = quickSyncPluginPath;
	}

	public String getVAAPIPluginPath()
	{
		return vaapiPluginPath;
	}

	public void setVAAPIPluginPath(String vaapiPluginPath)
	{
		this.vaapiPluginPath = vaapiPluginPath;
	}

	public void notifyTranscoderSessionCreate(LiveStreamTranscoder transcoder)
	{
		synchronized (sessions)
		{
			sessions.add(transcoder);
		}
	}

	public void notifyTranscoderSessionDestroy(LiveStreamTranscoder transcoder)
	{
		synchronized (sessions)
		{
			// remove takes out the first entry equal to the argument; removing a session never
			// added changes nothing.
			sessions.remove(transcoder);
		}
	}
}
