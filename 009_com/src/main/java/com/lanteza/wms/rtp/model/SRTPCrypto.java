package com.lanteza.wms.rtp.model;

import com.lanteza.wms.util.SRTPUtils;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * Working state of one SRTP or SRTCP direction (key type 1 RTP, 2 RTCP): session cipher and MAC (set by
 * SRTPKeyContext.updateCrypto), the packet IV, salt, current MKI and session id, and the footer sizes.
 */
public class SRTPCrypto
{
	public int keyType;
	public Cipher cipher = null;
	public Mac mac = null;
	public byte[] iv = new byte[16];
	public byte[] salt = null;
	public long mki = SRTPKeyContext.MKI_NONE;
	public long mkiCurr = SRTPKeyContext.MKI_NONE;
	public long sessionIdCurr = SRTPKeyContext.MKI_NONE;
	public int encFooterLen = 0;
	public int authFooterLen = 0;

	private final byte[] indexBuffer = new byte[4];
	private final byte[] macBuffer = new byte[SRTPUtils.SHA1_RESULT_LEN];

	public SRTPCrypto(int keyType)
	{
		this.keyType = keyType;
	}

	/** AES counter mode over the payload: from offset+headerLen to the footer (encFooterLen bytes), in place. */
	public void encrypt(byte[] data, int offset, int len, int headerLen)
	{
		int payloadLen = len - headerLen - this.encFooterLen;
		if (this.cipher == null || payloadLen <= 0)
			return;
		byte[] counter = this.iv.clone();
		SRTPUtils.cryptoBuffer(this.cipher, counter, data, offset + headerLen, payloadLen, data, offset + headerLen);
	}

	/** Counter mode is its own inverse. */
	public void decrypt(byte[] data, int offset, int len, int headerLen)
	{
		encrypt(data, offset, len, headerLen);
	}

	/**
	 * Writes the authentication tag (authLen bytes) at the end of the packet: HMAC-SHA1 over the packet
	 * without its MKI and tag, followed by the roll-over counter when index is not negative (SRTP).
	 */
	public void writeAuth(byte[] data, int offset, int len, int index, int authLen)
	{
		if (this.mac == null || authLen <= 0)
			return;
		int authenticated = len - this.authFooterLen;
		SRTPUtils.authenticateRTP(this.mac, data, offset, authenticated, index, this.indexBuffer, this.macBuffer, data, offset + len - authLen, authLen, false);
	}

	/** Checks the tag at the end of a received packet. */
	public boolean verifyAuth(byte[] data, int offset, int len, int index, int authLen)
	{
		if (this.mac == null || authLen <= 0)
			return true;
		int authenticated = len - this.authFooterLen;
		return SRTPUtils.authenticateRTP(this.mac, data, offset, authenticated, index, this.indexBuffer, this.macBuffer, data, offset + len - authLen, authLen, true);
	}
}
