package com.lanteza.wms.drm.cenc;

import com.lanteza.wms.httpstreamer.util.IEncryptionInfo;
import com.lanteza.util.PacketFragment;
import com.lanteza.util.PacketFragmentList;


public interface ICencEncryptor
{
	public void init(IEncryptionInfo encryptionInfo);

	public byte[] startEncryption();

	public byte[] encryptData(byte[] buf,int offset,int len);

	public int getBlockSize();

	/** Encrypts a whole sample under a fresh IV, adding the cipher bytes to encryptedData; the IV goes in the auxiliary data. */
	public default CencSampleAuxiliaryData encryptNonVideoSample(byte[] bytes, int offset, int length, PacketFragmentList encryptedData)
	{
		CencSampleAuxiliaryData auxData = new CencSampleAuxiliaryData();
		auxData.iv = startEncryption();
		encryptedData.addPacketFragment(new PacketFragment(encryptData(bytes, offset, length)));
		return auxData;
	}

	/** Leaves the header clear and encrypts the data that follows it, counting both in subSample. */
	public default byte[] encryptSubSample(byte[] bytes, int offset, int headersize, int datasize, CencSampleAuxiliaryData.CencSubSample subSample)
	{
		byte[] cipherBytes = encryptData(bytes, offset + headersize, datasize);
		subSample.clearDataSize += headersize;
		subSample.encryptedDataSize = cipherBytes.length;
		byte[] outputBytes = new byte[headersize + cipherBytes.length];
		System.arraycopy(bytes, offset, outputBytes, 0, headersize);
		System.arraycopy(cipherBytes, 0, outputBytes, headersize, cipherBytes.length);
		return outputBytes;
	}
}
