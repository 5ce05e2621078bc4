/*
 * Adds a debug flag and logging to manifest models: each line reads like "MediaPlaylist.write[ctx]
 * message", debug lines go out at info level only when the flag is set, and errors always.
 */
package com.lanteza.wms.manifest.model;

import com.lanteza.wms.logging.WMSLoggerFactory;

public abstract class ManifestModelLogging
{
	private boolean debugLog = false;

	protected abstract String getContextStr();

	public boolean getDebugLog()
	{
		return this.debugLog;
	}

	public void setDebugLog(boolean debugLog)
	{
		this.debugLog = debugLog;
	}

	public void logDebug(String method, String message)
	{
		if (this.debugLog)
			WMSLoggerFactory.getLogger(getClass()).info(getClass().getSimpleName() + "." + method + "[" + getContextStr() + "] " + message);
	}

	public void logError(String method, String message)
	{
		WMSLoggerFactory.getLogger(getClass()).error(getClass().getSimpleName() + "." + method + "[" + getContextStr() + "] " + message);
	}
}
