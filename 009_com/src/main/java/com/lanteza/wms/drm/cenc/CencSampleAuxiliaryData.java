package com.lanteza.wms.drm.cenc;

import java.util.ArrayList;
import java.util.List;

/** Sample auxiliary information of a Common Encryption sample: its IV and sub-sample (clear, encrypted) sizes. */
public class CencSampleAuxiliaryData
{
	/** One sub-sample: bytes left clear, then bytes encrypted. */
	public static class CencSubSample
	{
		public int clearDataSize = 0;
		public long encryptedDataSize = 0;

		public CencSubSample()
		{
		}

		public CencSubSample(int clearDataSize, long encryptedDataSize)
		{
			this.clearDataSize = clearDataSize;
			this.encryptedDataSize = encryptedDataSize;
		}
	}

	public byte[] iv = null;
	public List<CencSubSample> subSamples = new ArrayList<CencSubSample>();

	public void addSubSample(CencSubSample subSample)
	{
		this.subSamples.add(subSample);
	}

	/** Size of the senc/saiz entry: IV, then sub-sample count and six bytes per sub-sample when there are any. */
	public int getSize()
	{
		int size = this.iv == null ? 0 : this.iv.length;
		if (!this.subSamples.isEmpty())
			size += 2 + 6 * this.subSamples.size();
		return size;
	}
}
