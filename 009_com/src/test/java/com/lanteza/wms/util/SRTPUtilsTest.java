/*
 * Exercises SRTPUtils with a JCE AES cipher passed in. Suite ids must decode back to their parts,
 * a derived session key must match a known vector, and cryptoBuffer must agree with JCE counter
 * mode. SRTPKeyContext.updateCrypto must also build the packet IV from the full index.
 */
package com.lanteza.wms.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanteza.util.BufferUtils;
import com.lanteza.wms.rtp.model.SRTPCrypto;
import com.lanteza.wms.rtp.model.SRTPKeyContext;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/**
 * SRTP: the crypto suite table, the session key derivation and the AES counter-mode key stream of RFC 3711.
 * The cipher and HMAC names are hidden, so SRTPUtils makes no cipher of its own here; the test hands in an AES block cipher.
 */
public class SRTPUtilsTest
{
	private static Cipher aes(byte[] key) throws Exception
	{
		// ECB without padding encrypts single 16-byte blocks, the raw block function that both key
		// derivation and the counter-mode key stream are built on.
		Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
		return cipher;
	}

	@Test
	public void cipherNamesAreHidden()
	{
		assertNull(SRTPUtils.createCipherAES(new byte[16]));
	}

	@Test
	public void cryptoSuites()
	{
		// Two tag lengths by two encryption methods give four suites, and each must round-trip
		// through methodsToCryptoType and the three decoders.
		for (int authLen : new int[] { 10, 4 })
			for (int encMethod : new int[] { SRTPUtils.ENC_METHOD_AES128_CM, SRTPUtils.ENC_METHOD_NULL })
			{
				int type = SRTPUtils.methodsToCryptoType(encMethod, SRTPUtils.AUTH_METHOD_SHA1, authLen);
				assertEquals(encMethod, SRTPUtils.cryptoTypeToEncMethod(type));
				assertEquals(SRTPUtils.AUTH_METHOD_SHA1, SRTPUtils.cryptoTypeToAuthMethod(type));
				assertEquals(authLen, SRTPUtils.cryptoTypeToAuthLen(type));
			}
		// A tag length of 8 matches no suite, so the encoder answers SRTP_UNKNOWN_ID.
		assertEquals(SRTPUtils.SRTP_UNKNOWN_ID, SRTPUtils.methodsToCryptoType(SRTPUtils.ENC_METHOD_AES128_CM, SRTPUtils.AUTH_METHOD_SHA1, 8));
	}

	@Test
	public void sessionKeyDerivation() throws Exception
	{
		// RFC 3711 appendix B.3
		byte[] masterKey = BufferUtils.decodeHexString("E1D1A04BBDFB00F95C07463AF37BB78B");
		byte[] masterSalt = BufferUtils.decodeHexString("0EC675AD498AFEEBB6960B3AABE6");
		byte[] iv = new byte[SRTPUtils.CTR_IV_LEN];
		// The IV is filled from the master salt and the cipher-key label before deriveKey runs the
		// master-key cipher over it for KEY_CIPHER_BITLEN bits.
		SRTPUtils.updateIVDerive(iv, masterSalt, SRTPUtils.SRTP_LABEL_CIPHERKEY, 0);
		byte[] cipherKey = SRTPUtils.deriveKey(aes(masterKey), iv, SRTPUtils.KEY_CIPHER_BITLEN);
		assertArrayEquals(BufferUtils.decodeHexString("C61E7A93744F39EE10734AFE3FF7A087"), cipherKey);
	}

	@Test
	public void counterModeKeyStream() throws Exception
	{
		byte[] key = BufferUtils.decodeHexString("2B7E151628AED2A6ABF7158809CF4F3C");
		byte[] salt = BufferUtils.decodeHexString("F0F1F2F3F4F5F6F7F8F9FAFBFCFD");
		long ssrc = 0x11223344L;
		long index = 0x0000000A0001L;
		// Forty bytes span two full 16-byte blocks and an 8-byte tail, so the counter must advance
		// twice and the last key-stream block is cut short.
		byte[] payload = new byte[40];
		for (int i = 0; i < payload.length; i++)
			payload[i] = (byte)i;

		byte[] iv = new byte[SRTPUtils.CTR_IV_LEN];
		SRTPUtils.updateIVCrypto(iv, salt, ssrc, index);
		// The IV is copied before cryptoBuffer runs, so the JCE counter starts from the same value
		// even if cryptoBuffer advances iv in place.
		byte[] expectedIV = iv.clone();
		byte[] encrypted = new byte[payload.length];
		SRTPUtils.cryptoBuffer(aes(key), iv, payload, 0, payload.length, encrypted, 0);

		Cipher ctr = Cipher.getInstance("AES/CTR/NoPadding");
		ctr.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(expectedIV));
		assertArrayEquals(ctr.doFinal(payload), encrypted);
	}

	@Test
	public void packetIVTakesTheFullIndexUnderAKeyDerivationRate() throws Exception
	{
		SRTPKeyContext context = new SRTPKeyContext();
		context.setKeyDerivationRate(0x10000);
		// session keys of derivation period 1 already in place (SRTPUtils makes no cipher of its own here)
		SRTPCrypto crypto = new SRTPCrypto(SRTPKeyContext.KEYTYPE_RTP);
		crypto.cipher = aes(new byte[16]);
		crypto.mac = Mac.getInstance("HmacSHA1");
		crypto.salt = BufferUtils.decodeHexString("F0F1F2F3F4F5F6F7F8F9FAFBFCFD");
		crypto.mkiCurr = 0;
		crypto.sessionIdCurr = 1;
		long ssrc = 0x11223344L;
		// 0x10005 divided by the rate 0x10000 is 1, the same period as sessionIdCurr, while the
		// low bits 0x0005 still have to reach the IV.
		long index = 0x10005L;
		assertTrue(context.updateCrypto(crypto, 0, index, ssrc));

		byte[] expectedIV = new byte[SRTPUtils.CTR_IV_LEN];
		SRTPUtils.updateIVCrypto(expectedIV, crypto.salt, ssrc, index);
		assertArrayEquals(expectedIV, crypto.iv);
	}
}
