package com.lanteza.wms.httpstreamer.smoothstreaming.util;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.drm.playready.PlayReadyKeyInfo;
import com.lanteza.wms.drm.playready.PlayReadyUtils;
import com.lanteza.wms.httpstreamer.util.StreamKeyFileUtils;
import java.util.Map;


public class LiveStreamPacketizerSmoothStreamerUtils
{
	/**
	 * The PlayReady key of a live stream from its key file; null when it has none.
	 */
	public static PlayReadyKeyInfo getEncInfo(IApplicationInstance appInstance, String streamName)
	{
		Map<String, String> params = StreamKeyFileUtils.readKeyFile(appInstance, streamName);
		return params.isEmpty() ? null : PlayReadyUtils.parseKeyFile(params, PlayReadyKeyInfo.KEYPARAMPREFIX_SMOOTHSTREAMING);
	}
}
