package com.lanteza.wms.media.model;

import com.lanteza.util.BufferUtils;

import java.util.Arrays;

/**
 * Base of the audio and video codec descriptions: kind (type 8 audio, 9 video), serialization version,
 * FLV codec id and codec config bytes. Serialized as type, version, codec id, config length, config bytes.
 */
public class MediaCodecInfoBase implements IMediaCodecInfo
{
	public static final int VERSION = 3;

	protected int type = 0;
	protected int version = VERSION;
	protected int codecId = -1;
	protected byte[] codecConfig = null;

	public void deepCopy(MediaCodecInfoBase obj)
	{
		this.type = obj.type;
		this.version = obj.version;
		this.codecId = obj.codecId;
		this.codecConfig = obj.codecConfig == null ? null : obj.codecConfig.clone();
	}

	@Override
	public boolean equals(Object objIn)
	{
		if (!(objIn instanceof MediaCodecInfoBase))
			return false;
		MediaCodecInfoBase obj = (MediaCodecInfoBase)objIn;
		return this.type == obj.type && this.codecId == obj.codecId && Arrays.equals(this.codecConfig, obj.codecConfig);
	}

	@Override
	public int hashCode()
	{
		int hc = this.type;
		hc = 31 * hc + this.codecId;
		hc = 31 * hc + Arrays.hashCode(this.codecConfig);
		return hc;
	}

	public int getType()
	{
		return this.type;
	}

	public int getVersion()
	{
		return this.version;
	}

	public int getCodecId()
	{
		return this.codecId;
	}

	public void setCodecId(int codecId)
	{
		this.codecId = codecId;
	}

	public byte[] getCodecConfig()
	{
		return this.codecConfig;
	}

	public void setCodecConfig(byte[] codecConfig)
	{
		this.codecConfig = codecConfig;
	}

	public int getSerializeSize()
	{
		return 4 * 4 + (this.codecConfig == null ? 0 : this.codecConfig.length);
	}

	public int serialize(byte[] bytes, int pos)
	{
		BufferUtils.intToByteArray(this.type, bytes, pos, 4); pos += 4;
		BufferUtils.intToByteArray(VERSION, bytes, pos, 4); pos += 4;
		BufferUtils.intToByteArray(this.codecId, bytes, pos, 4); pos += 4;
		int len = this.codecConfig == null ? -1 : this.codecConfig.length;
		BufferUtils.intToByteArray(len, bytes, pos, 4); pos += 4;
		if (len > 0)
		{
			System.arraycopy(this.codecConfig, 0, bytes, pos, len);
			pos += len;
		}
		return pos;
	}

	public int deserialize(byte[] bytes, int pos, int endPos)
	{
		this.type = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
		this.version = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
		this.codecId = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
		int len = BufferUtils.byteArrayToInt(bytes, pos, 4); pos += 4;
		this.codecConfig = null;
		if (len >= 0 && pos + len <= endPos)
		{
			this.codecConfig = new byte[len];
			System.arraycopy(bytes, pos, this.codecConfig, 0, len);
			pos += len;
		}
		return pos;
	}
}
