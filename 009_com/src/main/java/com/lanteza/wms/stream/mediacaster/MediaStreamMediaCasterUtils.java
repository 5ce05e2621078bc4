package com.lanteza.wms.stream.mediacaster;

import com.lanteza.wms.application.IApplicationInstance;

/** The media caster (source) name behind a stream name: the name after the application's stream alias resolution. */
public class MediaStreamMediaCasterUtils
{
	public static String mapMediaCasterName(IApplicationInstance appInstance, Object client, String streamName)
	{
		if (appInstance == null || streamName == null)
			return streamName;
		String resolved = appInstance.resolveStreamAlias(appInstance, streamName);
		return resolved == null ? streamName : resolved;
	}
}
