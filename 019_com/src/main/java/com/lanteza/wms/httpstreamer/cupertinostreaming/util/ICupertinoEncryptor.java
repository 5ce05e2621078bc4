/*
 * Contract for a PMT descriptor per pid, version and stream type, plus an AES-128 sample check.
 */
package com.lanteza.wms.httpstreamer.cupertinostreaming.util;


public interface ICupertinoEncryptor
{
	public byte[] getPMTDescriptorForEncryption(int pid, int version, int streamType);

	public boolean isAES128SampleEncryptor();
}
