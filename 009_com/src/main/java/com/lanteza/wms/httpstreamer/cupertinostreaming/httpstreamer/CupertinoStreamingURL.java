/*
 * Splits an HLS request path into application, optional instance, stream name and file name, all
 * in the constructor; the getters return the results. Query text is dropped and empty segments are
 * skipped, so "/app//s.mp4/f.ts" splits the same as "app/s.mp4/f.ts".
 */
package com.lanteza.wms.httpstreamer.cupertinostreaming.httpstreamer;

import java.util.ArrayList;
import java.util.List;


/**
 * The parts of an HLS request path "application[/instance]/stream.../file": application, application
 * instance (with parseAppInstance and at least four parts), stream name and file name.
 */
public class CupertinoStreamingURL
{
	private String appName = null;
	private String appInstanceName = "";
	private String streamName = null;
	private String fileName = null;

	public CupertinoStreamingURL(String path, boolean parseAppInstance)
	{
		if (path == null)
			return;
		int q = path.indexOf('?');
		if (q >= 0)
			path = path.substring(0, q);
		List<String> parts = new ArrayList<String>();
		for (String part : path.split("/"))
		{
			if (part.length() > 0)
				parts.add(part);
		}
		// With fewer than three segments every field keeps its default: names null, instance "".
		if (parts.size() < 3)
			return;
		appName = parts.get(0);
		int streamStart = 1;
		// With the flag, "live/inst/cam/sub/playlist.m3u8" gives instance "inst" and stream
		// "cam/sub". "live/cam/playlist.m3u8" keeps instance "" and stream "cam" even with the
		// flag, since it has only three segments.
		if (parseAppInstance && parts.size() >= 4)
		{
			appInstanceName = parts.get(1);
			streamStart = 2;
		}
		fileName = parts.get(parts.size() - 1);
		// Everything between the application (or instance) and the file name, joined again with
		// '/'.
		streamName = String.join("/", parts.subList(streamStart, parts.size() - 1));
	}

	public String getAppName()
	{
		return appName;
	}

	public String getAppInstanceName()
	{
		return appInstanceName;
	}

	public String getStreamName()
	{
		return streamName;
	}

	public String getFileName()
	{
		return fileName;
	}
}
