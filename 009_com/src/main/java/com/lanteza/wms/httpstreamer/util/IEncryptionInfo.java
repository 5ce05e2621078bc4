package com.lanteza.wms.httpstreamer.util;

/**
 * An encryption key with its initialization vector.
 */
public interface IEncryptionInfo
{
	public byte[] getEncKeyBytes();

	public byte[] getEncIVBytes();
}
