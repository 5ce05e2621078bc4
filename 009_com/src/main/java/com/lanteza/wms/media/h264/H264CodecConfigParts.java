package com.lanteza.wms.media.h264;

import com.lanteza.util.BufferUtils;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/** The parameter sets of an avcC record: the first SPS and all PPSs, with their SDP forms. */
public class H264CodecConfigParts
{
	public byte[] sps = null;
	public List<byte[]> ppss = null;

	public void addPPS(byte[] pps)
	{
		if (this.ppss == null)
			this.ppss = new ArrayList<byte[]>();
		this.ppss.add(pps);
	}

	/** SDP profile-level-id: profile_idc, constraint flags and level_idc of the SPS as six hex digits. */
	public String getProfileLevelIdStr()
	{
		if (this.sps == null || this.sps.length < 4)
			return null;
		return BufferUtils.encodeHexString(this.sps, 1, 3).toUpperCase();
	}

	/** SDP sprop-parameter-sets: the SPS then each PPS, base64, comma separated. */
	public String getSpropParameterSetsStr()
	{
		if (this.sps == null)
			return null;
		StringBuilder sb = new StringBuilder(Base64.getEncoder().encodeToString(this.sps));
		if (this.ppss != null)
		{
			for (byte[] pps : this.ppss)
				sb.append(',').append(Base64.getEncoder().encodeToString(pps));
		}
		return sb.toString();
	}
}
