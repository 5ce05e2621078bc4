package com.lanteza.wms.parsers.atom;

import com.lanteza.util.BufferUtils;
import com.lanteza.wms.media.model.MediaCodecInfoBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the payloads of the boxes that a DVR chunk holds.
 */
public class AtomDetailParser
{
	/** The sample dependency bytes of an sdtp box: one byte per sample. */
	public static class SdtpData
	{
		public byte[] data = null;
	}

	/** The samples of a trun box. */
	public static class TrunData
	{
		public int flags = 0;
		public int dataOffset = 0;
		public int firstSampleFlags = 0;
		public List<TrunDataRecord> records = new ArrayList<TrunDataRecord>();
	}

	public static SdtpData parseSdtpAtom(IAtom atom) throws IOException
	{
		byte[] bytes = atom.getData();
		if (bytes == null || bytes.length < 4)
			throw new IOException("sdtp box too short");
		SdtpData sdtp = new SdtpData();
		sdtp.data = new byte[bytes.length - 4];
		System.arraycopy(bytes, 4, sdtp.data, 0, sdtp.data.length);
		return sdtp;
	}

	/**
	 * Reads a trun box (ISO/IEC 14496-12): version and flags, sample count, the optional data offset
	 * and first sample flags, then per sample the fields that the flags name.
	 */
	public static TrunData parseTrunAtom(IAtom atom)
	{
		TrunData trun = new TrunData();
		byte[] bytes = atom.getData();
		if (bytes == null || bytes.length < 8)
			return trun;
		int version = bytes[0] & 0xff;
		trun.flags = BufferUtils.byteArrayToInt(bytes, 1, 3);
		int count = BufferUtils.byteArrayToInt(bytes, 4, 4);
		int pos = 8;
		if ((trun.flags & 0x01) != 0)
		{
			trun.dataOffset = BufferUtils.byteArrayToInt(bytes, pos, 4);
			pos += 4;
		}
		if ((trun.flags & 0x04) != 0)
		{
			trun.firstSampleFlags = BufferUtils.byteArrayToInt(bytes, pos, 4);
			pos += 4;
		}
		for (int i = 0; i < count; i++)
		{
			TrunDataRecord record = new TrunDataRecord();
			if ((trun.flags & 0x100) != 0)
			{
				if (pos + 4 > bytes.length)
					break;
				record.duration = BufferUtils.byteArrayToLong(bytes, pos, 4);
				pos += 4;
			}
			if ((trun.flags & 0x200) != 0)
			{
				if (pos + 4 > bytes.length)
					break;
				record.size = BufferUtils.byteArrayToInt(bytes, pos, 4);
				pos += 4;
			}
			if ((trun.flags & 0x400) != 0)
			{
				if (pos + 4 > bytes.length)
					break;
				record.flags = BufferUtils.byteArrayToInt(bytes, pos, 4);
				pos += 4;
			}
			if ((trun.flags & 0x800) != 0)
			{
				if (pos + 4 > bytes.length)
					break;
				record.ctts = version == 0 ? BufferUtils.byteArrayToLong(bytes, pos, 4) : BufferUtils.byteArrayToInt(bytes, pos, 4);
				pos += 4;
			}
			trun.records.add(record);
		}
		return trun;
	}

	/** The codec box holds a serialized MediaCodecInfoBase (type, version, codec id, config). */
	public static UUIDCodecInfoData parseUUIDCodecAtom(IAtom atom)
	{
		UUIDCodecInfoData codecData = new UUIDCodecInfoData();
		byte[] bytes = atom.getData();
		if (bytes == null || bytes.length < 16)
			return codecData;
		MediaCodecInfoBase codecInfo = new MediaCodecInfoBase();
		codecInfo.deserialize(bytes, 0, bytes.length);
		codecData.type = codecInfo.getType();
		codecData.codec = codecInfo.getCodecId();
		codecData.codecInfo = codecInfo;
		return codecData;
	}

	/** The duration box holds the start time of the chunk's first sample as 8 bytes. */
	public static UUIDDurationData parseUUIDDurationAtom(IAtom atom)
	{
		UUIDDurationData durationData = new UUIDDurationData();
		byte[] bytes = atom.getData();
		if (bytes != null && bytes.length >= 8)
			durationData.startTime = BufferUtils.byteArrayToLong(bytes, 0, 8);
		return durationData;
	}

	public static UUIDDvrHeaderData parseUUIDDvrHeader(IAtom atom)
	{
		UUIDDvrHeaderData headerData = new UUIDDvrHeaderData();
		headerData.data = atom.getData();
		return headerData;
	}
}
