package com.lanteza.wms.parsers.atom;

import com.lanteza.wms.media.model.IMediaCodecInfo;

/**
 * The codec box of a DVR chunk: kind (8 audio, 9 video), FLV codec id and codec description.
 */
public class UUIDCodecInfoData
{
	public int type = 0;
	public int codec = -1;
	public IMediaCodecInfo codecInfo = null;
}
