package com.lanteza.wms.drm.cenc;

import com.lanteza.wms.httpstreamer.util.IEncryptionInfo;
import com.lanteza.util.PacketFragmentList;


public interface ICencEncryptor
{
	public void init(IEncryptionInfo encryptionInfo);

	public byte[] startEncryption();

	public byte[] encryptData(byte[] buf,int offset,int len);

	public int getBlockSize();

	public CencSampleAuxiliaryData encryptNonVideoSample(byte[] bytes, int offset, int length, PacketFragmentList encryptedData);

	public byte[] encryptSubSample(byte[] bytes, int offset, int headersize, int datasize, CencSampleAuxiliaryData.CencSubSample subSample);
}
