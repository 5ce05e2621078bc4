package com.lanteza.wms.httpstreamer.mpegdashstreaming.util;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.drm.cenc.CencDRMInfoPlayready;
import com.lanteza.wms.drm.cenc.CencDRMInfoVCAS;
import com.lanteza.wms.drm.cenc.CencDRMInfoWidevine;
import com.lanteza.wms.drm.cenc.CencInfo;
import com.lanteza.wms.dvr.DvrStreamManagerBase;
import com.lanteza.wms.httpstreamer.util.StreamKeyFileUtils;
import java.util.Map;


public class MPEGDashUtils
{
	/**
	 * The common encryption of a live stream: the current one while there is one, else the one its key file
	 * gives (the DRM systems' key parameters); null when it has none.
	 */
	public static CencInfo getCencInfo(IApplicationInstance appInstance, String streamName, DvrStreamManagerBase dvrManager, long chunkIndex, CencInfo current)
	{
		if (current != null)
			return current;
		Map<String, String> params = StreamKeyFileUtils.readKeyFile(appInstance, streamName);
		if (params.isEmpty())
			return null;
		CencInfo cencInfo = new CencInfo();
		boolean found = CencDRMInfoPlayready.ingestKeyParams(params, cencInfo, "");
		found |= CencDRMInfoWidevine.ingestKeyParams(params, cencInfo, "");
		found |= CencDRMInfoVCAS.ingestKeyParams(params, cencInfo, "");
		return found ? cencInfo : null;
	}
}
