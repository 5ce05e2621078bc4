package com.lanteza.wms.media.model;

import com.lanteza.wms.media.h264.H264Utils;
import com.lanteza.wms.media.h265.H265Utils;

/** Reads a video codec config record by FLV codec id: 7 H.264 (avcC), 12 H.265 (hvcC); null for others. */
public class CodecConfigInfoUtils
{
	public static ICodecConfigInfoVideo parseCodecConfigInfoVideo(int codecId, byte[] codecConfig)
	{
		if (codecConfig == null)
			return null;
		switch (codecId)
		{
			case 7:
				return H264Utils.decodeAVCC(codecConfig, 0);
			case 12:
				return H265Utils.decodeHVCC(codecConfig);
			default:
				return null;
		}
	}
}
