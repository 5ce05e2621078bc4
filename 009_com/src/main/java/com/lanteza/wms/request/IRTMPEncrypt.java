package com.lanteza.wms.request;

/**
 * A stream cipher over the bytes of an encrypted RTMP connection; encrypting and decrypting are the
 * same operation, done in place.
 */
public interface IRTMPEncrypt
{
	public void encrypt(byte[] buffer, int offset, int length);
}
