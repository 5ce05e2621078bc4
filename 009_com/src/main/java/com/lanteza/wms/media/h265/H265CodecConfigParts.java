/*
 * Extends the H.264 parts with lists of VPS and SPS NAL units so an hvcC record can be described
 * in SDP. Each list is created on its first add and keeps insertion order; the three getters join
 * a list's base64 forms with commas for the sprop-vps, sprop-sps and sprop-pps parameters.
 */
package com.lanteza.wms.media.h265;

import com.lanteza.wms.media.h264.H264CodecConfigParts;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/** The VPS, SPS and PPS NAL units of an hvcC record, with their SDP (sprop-vps/sps/pps) forms. */
public class H265CodecConfigParts extends H264CodecConfigParts
{
	public List<byte[]> vpss = null;
	public List<byte[]> spss = null;

	public void addVPS(byte[] vps)
	{
		if (this.vpss == null)
			this.vpss = new ArrayList<byte[]>();
		this.vpss.add(vps);
	}

	public void addSPS(byte[] sps)
	{
		if (this.spss == null)
			this.spss = new ArrayList<byte[]>();
		this.spss.add(sps);
		// The first SPS also fills the inherited sps field, so the inherited sps-based getters see
		// it.
		if (this.sps == null)
			this.sps = sps;
	}

	private static String toSprop(List<byte[]> list)
	{
		// Null when nothing was added, rather than an empty string.
		if (list == null || list.isEmpty())
			return null;
		StringBuilder sb = new StringBuilder();
		for (byte[] nal : list)
		{
			if (sb.length() > 0)
				sb.append(',');
			sb.append(Base64.getEncoder().encodeToString(nal));
		}
		return sb.toString();
	}

	public String getSpropVPS()
	{
		return toSprop(this.vpss);
	}

	public String getSpropSPS()
	{
		return toSprop(this.spss);
	}

	public String getSpropPPS()
	{
		return toSprop(this.ppss);
	}
}
