/*
 * Supports SRTP and SRTCP: maps suite IDs to and from encryption method, authentication method,
 * tag length and description, creates HMAC and AES engines, derives keys, builds counter IVs,
 * applies counter-mode keystream and computes or checks authentication tags. updateIVDerive
 * prepares the IV that deriveKey consumes, and updateIVCrypto prepares the counter block that
 * cryptoBuffer consumes. Both consumers encrypt counter blocks with a cipher keyed by
 * setKeyCipherAES or createCipherAES. Errors are logged, not thrown, so callers see a null Mac or
 * Cipher, a partly filled key or a false result instead of an exception.
 */
package com.lanteza.wms.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.lanteza.util.BufferUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SRTPUtils
{
	private static final Class<SRTPUtils> loggerClass = SRTPUtils.class;

	/**
	 * Encryption method codes returned by cryptoTypeToEncMethod and accepted by
	 * methodsToCryptoType.
	 */
	public static final int ENC_METHOD_UNKNOWN = 0;
	public static final int ENC_METHOD_AES128_CM = 1;
	public static final int ENC_METHOD_NULL = 2;
	public static final int AUTH_METHOD_UNKNOWN = 0;
	public static final int AUTH_METHOD_SHA1 = 1;

	/**
	 * Suite IDs; SRTP_UNKNOWN_ID is what methodsToCryptoType returns when no suite fits.
	 */
	public static final int SRTP_UNKNOWN_ID = 0;
	public static final int SRTP_AES128_CM_HMAC_SHA1_80_ID = 1;
	public static final int SRTP_AES128_CM_HMAC_SHA1_32_ID = 2;
	public static final int SRTP_NULL_HMAC_SHA1_80_ID = 5;
	public static final int SRTP_NULL_HMAC_SHA1_32_ID = 6;

	public static final String SRTP_AES128_CM_HMAC_SHA1_80 = "";
	public static final String SRTP_AES128_CM_HMAC_SHA1_32 = "";
	public static final String SRTP_NULL_HMAC_SHA1_80 = "";
	public static final String SRTP_NULL_HMAC_SHA1_32 = "";

	public static final String [] SRTP_AES128_CM_HMAC_SHA1_80_DESC = {AbstractMessageLite$1.insert(-17 - 50, "")};
	public static final String [] SRTP_AES128_CM_HMAC_SHA1_32_DESC = {AbstractMessage$2.startsWith("", 9 * 27)};
	public static final String [] SRTP_NULL_HMAC_SHA1_80_DESC = {AbstractMessageLite$1.insert(314 / 74, "")};
	public static final String [] SRTP_NULL_HMAC_SHA1_32_DESC = {AbstractMessageLite$1.insert(1192 / 251, "")};
	/**
	 * Parallel to CRYPTO_TYPES: the inner array at index c holds the descriptions for the suite at
	 * CRYPTO_TYPES[c], and cryptoDescriptionToType relies on this order.
	 */
	public static final String [][] CRYPTO_DESCS =
	{
		SRTP_AES128_CM_HMAC_SHA1_80_DESC,
		SRTP_AES128_CM_HMAC_SHA1_32_DESC,
		SRTP_NULL_HMAC_SHA1_80_DESC,
		SRTP_NULL_HMAC_SHA1_32_DESC };
	public static final int [] CRYPTO_TYPES =
	{
		SRTP_AES128_CM_HMAC_SHA1_80_ID,
		SRTP_AES128_CM_HMAC_SHA1_32_ID,
		SRTP_NULL_HMAC_SHA1_80_ID,
		SRTP_NULL_HMAC_SHA1_32_ID };

	/**
	 * Number of bytes of the packet index written into indexBuffer by authenticateRTP.
	 */
	public static final int SRTCP_INDEX_LEN = 4;

	/**
	 * Tag lengths in bits; divided by 8 they give 10 and 4 bytes, the byte lengths used by
	 * cryptoTypeToAuthLen and methodsToCryptoType.
	 */
	public static final int SRTP_HMAC_SHA1_80_SHA_TAG_BITLEN = 80;
	public static final int SRTP_HMAC_SHA1_32_SHA_TAG_BITLEN = 32;

	/**
	 * Bit lengths suited to deriveKey: 128 gives 16 bytes in one counter block, 160 gives 20 bytes
	 * in two blocks with the second cut to 4, and 112 gives 14 bytes in one block.
	 */
	public static final int KEY_CIPHER_BITLEN = 128;
	public static final int KEY_AUTH_BITLEN = 160;
	public static final int KEY_SALT_BITLEN = 112;
	
	public static final int CTR_BLOCK_LEN = 16;
	public static final int CTR_IV_LEN = 16;
	public static final int SHA1_RESULT_LEN = 20;
	/**
	 * 65536, one more than the largest 16-bit value.
	 */
	public static final int RTP_SEQUENCE_COUNTER_MOD = 0x10000;
	
	// SRTP/SRTCP Labels	
	public static final int SRTP_LABEL_CIPHERKEY = 0x00;
	public static final int SRTP_LABEL_AUTHKEY = 0x01;
	public static final int SRTP_LABEL_CIPHERSALT = 0x02;

	/**
	 * The SRTCP labels continue after the three SRTP labels; updateIVDerive writes the chosen
	 * label into iv[7].
	 */
	public static final int SRTCP_LABEL_CIPHERKEY = 0x03;
	public static final int SRTCP_LABEL_AUTHKEY = 0x04;
	public static final int SRTCP_LABEL_CIPHERSALT = 0x05;
	
	public static final String AES_CTR_ALGORITHM = "";
	public static final String AES_CTR_KEYSPEC = "AES";
	public static final String HMAC_SHA1_ALGORITHM = "";
	
	/**
	 * Re-keys an existing Mac; a failure is only logged, so the caller is not told the Mac was not
	 * keyed.
	 */
	public static void setKeyMacSHA1(Mac mac, byte[] key)
	{
		try
		{
			mac.init(new SecretKeySpec(key, AbstractMessageLite$1.insert(49 * 35, "")));
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(loggerClass).error(AbstractMessage$2.startsWith("", 45 * 53), e);
		}
	}
	
	/**
	 * Returns null if the algorithm is unavailable; with a null key it returns an unkeyed Mac that
	 * must be keyed with setKeyMacSHA1 before use.
	 */
	public static Mac createMacSHA1(byte[] key)
	{
		Mac mac = null;
		try
		{
			mac = Mac.getInstance(AbstractMessage$2.startsWith("", 53 * 55));
			if (key != null)
				SRTPUtils.setKeyMacSHA1(mac, key);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(loggerClass).error(AbstractMessageLite$1.insert(1456 / 216, ""), e);
		}
		
		return mac;
	}
	    
	public static void setKeyCipherAES(Cipher cipher, byte[] key)
	{
		try
		{
			// Encrypt mode is used for both directions because counter mode makes keystream by
			// encrypting counter blocks and XORs it over the data.
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, AbstractMessage$2.startsWith("", 117 - 10)));
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(loggerClass).error(AbstractMessage$2.startsWith("", 25 * 33), e);
		}
	}

	/**
	 * Returns null if the transformation is unavailable; with a null key the cipher is left
	 * uninitialised until setKeyCipherAES is called.
	 */
	public static Cipher createCipherAES(byte[] key)
	{
		Cipher cipher = null;
		try
		{
			cipher = Cipher.getInstance(AbstractMessageLite$1.insert(63 * 53, ""));
			if (key != null)
				SRTPUtils.setKeyCipherAES(cipher, key);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(loggerClass).error(AbstractMessageLite$1.insert(409 / 122, ""), e);
		}
		
		return cipher;
	}
	
	/**
	 * XORs len bytes of in from inOff into out from outOff with keystream, so the same call
	 * encrypts and decrypts. Before each 16-byte block the block number is written big-endian into
	 * the last two bytes of counterBlock, overwriting them in place. For len 40, blocks 0, 1 and 2
	 * are encrypted and only 8 bytes of the last are used. Each input byte is read before its
	 * output is written, so in and out may be the same region.
	 */
	public static void cryptoBuffer(Cipher cipher, byte[] counterBlock, byte[] in, int inOff, int len, byte[] out, int outOff)
	{
		try
		{
			int xi = inOff;
			int xo = 0;
	        int xb = 0;
			int p = 0;
			byte[] streamBlock = new byte[CTR_BLOCK_LEN];
			for (int i=0; i<len; i++)
			{
				// encrypt the next counter block to get a fresh block of keystream
				if (p % CTR_BLOCK_LEN == 0)
				{
					counterBlock[CTR_IV_LEN-2] = (byte)((xb >> 8) & 0xFF);
					counterBlock[CTR_IV_LEN-1] = (byte)(xb & 0xFF);
					cipher.update(counterBlock, 0, CTR_IV_LEN, streamBlock, 0);
					++xb;
				}
				// p indexes the keystream within the current block; xo and xi advance with i, so
				// they stay equal to i and inOff + i.
				out[outOff + xo] = (byte)(streamBlock[p % CTR_BLOCK_LEN] ^ in[xi]);
				++xo;
				++xi;
				++p;
    		}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(loggerClass).error(AbstractMessage$2.startsWith("", 65 + 61), e);
			e.printStackTrace();
		}
	}
	
	/**
	 * Computes HMAC over rtpLength bytes of rtpHeader from rtpOffset, optionally followed by the
	 * packet index. If includeAuthPacketIndex is true, the first authLength bytes are compared
	 * with authCompare from authOffset and equality is returned. Otherwise they are copied there
	 * and true is returned. authBuffer must hold the full 20-byte SHA-1 result, and authLength
	 * would be 10 or 4 for the listed suites. Any exception returns false.
	 */
	public static boolean authenticateRTP(Mac mac, byte[] rtpHeader, int rtpOffset, int rtpLength, long authPacketIndex, byte[] indexBuffer, byte[] authBuffer, byte[] authCompare, int authOffset, int authLength, boolean includeAuthPacketIndex)
	{
		boolean fOk = true;
		int b = 0;
		try
		{
			mac.reset();
			mac.update(rtpHeader, rtpOffset, rtpLength);
			// A negative index leaves the index out of the MAC. Otherwise SRTCP_INDEX_LEN bytes
			// are written, but the whole of indexBuffer is hashed, so its length sets how many
			// bytes enter the MAC.
			if (authPacketIndex >= 0)
			{
				BufferUtils.longToByteArray(authPacketIndex, indexBuffer, 0, SRTCP_INDEX_LEN);
				mac.update(indexBuffer);
			}
			mac.doFinal(authBuffer, 0);

			if (includeAuthPacketIndex)
			{
				// every byte is compared, so the time taken tells nothing of where a tag differs
				int diff = 0;
				for (b=0; b<authLength; b++)
				{
					diff |= authBuffer[b] ^ authCompare[authOffset+b];
				}
				fOk = (diff == 0);
			}
			else
			{
				// In the copy path the tag is written into the caller's packet buffer, and fOk
				// stays true.
				System.arraycopy(authBuffer, 0, authCompare, authOffset, authLength);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(loggerClass).error(AbstractMessageLite$1.insert(101 - 71, ""), e);
			fOk = false;
		}
		      
		return fOk; 
	}

	// Fills keyLength bits of key from the cipher's keystream, one counter block at a time
	public static byte[] deriveKey(Cipher cipher, byte[] iv, int keyLength)
	{
		byte[] streamBlock = new byte[CTR_BLOCK_LEN];
		byte[] key = new byte[keyLength / 8];
		int keyOffset = 0;
		int c = 0;
		try
		{
			int n;
			do
			{
				// Only iv[15] carries the block counter, so it overwrites whatever updateIVDerive
				// left there. For keyLength 160 the result is 20 bytes: counter 0 fills 16 and
				// counter 1 supplies the last 4. keyLength 0 runs one pass that copies nothing,
				// bits beyond a multiple of 8 are dropped by keyLength / 8, and after an exception
				// the rest of the key stays zero.
				iv[CTR_IV_LEN-1] = (byte)c;
				cipher.update(iv, 0, CTR_IV_LEN, streamBlock, 0);
				n = key.length - keyOffset;
				if (n > CTR_BLOCK_LEN)
					n = CTR_BLOCK_LEN;
				System.arraycopy(streamBlock, 0, key, keyOffset, n);
				keyOffset += n;
				++c;
			}
			while (keyOffset < key.length);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(loggerClass).error(AbstractMessageLite$1.insert(49 * 63, ""), e);
		}
		return key;			
	}
	
	/**
	 * Zeroes iv, puts label in byte 7 and the index in 4 bytes at 8..11, then XORs baseKey over
	 * the front. iv must be at least 12 bytes and no shorter than baseKey. With a 14-byte salt
	 * (112 bits), bytes 14 and 15 stay zero before deriveKey sets byte 15.
	 */
	public static void updateIVDerive(byte[] iv, byte[] baseKey, int label, long index)
	{
		Arrays.fill(iv, (byte)0);
		iv[7] = (byte)label;
		BufferUtils.longToByteArray(index, iv, 8, 4);
		for (int i=0; i<baseKey.length; i++)
			iv[i] ^= baseKey[i];
	}

	/**
	 * Puts ssrc in bytes 4..7 and counter in 6 bytes at 8..13, then XORs baseKey over the front.
	 * With a 14-byte salt, bytes 14 and 15 stay zero until cryptoBuffer writes its block number
	 * there.
	 */
	public static void updateIVCrypto(byte[] iv, byte[] baseKey, long ssrc, long counter)
	{
		Arrays.fill(iv, (byte)0);
		BufferUtils.longToByteArray(ssrc, iv, 4, 4);
		BufferUtils.longToByteArray(counter, iv, 8, 6);
		for (int i=0; i<baseKey.length; i++)
			iv[i] ^= baseKey[i];
	}
	
	// Returns -1 when the description is not known
	public static int cryptoDescriptionToType(String suite)
	{
		int cryptoType = -1;

		for (int c = 0; c<CRYPTO_DESCS.length; c++)
		{
			String [] desc = CRYPTO_DESCS[c];
			for (int s=0; s<desc.length; s++)
			{
				// The break leaves only the inner loop, so scanning continues and a description
				// listed under two suites resolves to the later one; a null suite never matches.
				if (desc[s].equals(suite))
				{
					cryptoType = CRYPTO_TYPES[c];
					break;
				}						
			}
		}
		
		return cryptoType;
	}

	/**
	 * Any other value, including SRTP_UNKNOWN_ID and the -1 from cryptoDescriptionToType, gives
	 * ENC_METHOD_UNKNOWN.
	 */
	public static int cryptoTypeToEncMethod(int cryptoType)
	{
		int encMethod = ENC_METHOD_UNKNOWN;
		switch (cryptoType)
		{
			case SRTP_AES128_CM_HMAC_SHA1_80_ID:
			case SRTP_AES128_CM_HMAC_SHA1_32_ID:
				encMethod = ENC_METHOD_AES128_CM;
				break;

			case SRTP_NULL_HMAC_SHA1_80_ID:
			case SRTP_NULL_HMAC_SHA1_32_ID:
				encMethod = ENC_METHOD_NULL;
				break;
		}
		return encMethod;
	}

	public static int cryptoTypeToAuthMethod(int cryptoType)
	{
		int authMethod = AUTH_METHOD_UNKNOWN;
		switch (cryptoType)
		{
			case SRTP_AES128_CM_HMAC_SHA1_80_ID:
			case SRTP_AES128_CM_HMAC_SHA1_32_ID:
			case SRTP_NULL_HMAC_SHA1_80_ID:
			case SRTP_NULL_HMAC_SHA1_32_ID:
				authMethod = AUTH_METHOD_SHA1;
				break;
		}
		return authMethod;
	}

	/**
	 * Inverse of the three cryptoTypeTo* mappings; auth_len is in bytes, so 10 selects the _80
	 * suites and 4 the _32 suites, and any other combination gives SRTP_UNKNOWN_ID.
	 */
	public static int methodsToCryptoType(int enc_method, int auth_method, int auth_len)
	{
		int suite = SRTP_UNKNOWN_ID;
		if (auth_method == AUTH_METHOD_SHA1)
		{
			if (auth_len == (SRTP_HMAC_SHA1_80_SHA_TAG_BITLEN/8))
			{
				if (enc_method == ENC_METHOD_AES128_CM)
					suite = SRTP_AES128_CM_HMAC_SHA1_80_ID;
				else if (enc_method == ENC_METHOD_NULL)
					suite = SRTP_NULL_HMAC_SHA1_80_ID;
			}
			else if (auth_len == (SRTP_HMAC_SHA1_32_SHA_TAG_BITLEN/8))
			{
				if (enc_method == ENC_METHOD_AES128_CM)
					suite = SRTP_AES128_CM_HMAC_SHA1_32_ID;
				else if (enc_method == ENC_METHOD_NULL)
					suite = SRTP_NULL_HMAC_SHA1_32_ID;
			}
		}
		return suite;
	}

	/**
	 * Returns the tag length in bytes (10 or 4), or 0 for an unknown ID.
	 */
	public static int cryptoTypeToAuthLen(int cryptoType)
	{
		int authLen = 0;
		switch (cryptoType)
		{
			case SRTP_AES128_CM_HMAC_SHA1_80_ID:
			case SRTP_NULL_HMAC_SHA1_80_ID:
				authLen = SRTP_HMAC_SHA1_80_SHA_TAG_BITLEN / 8;
				break;

			case SRTP_AES128_CM_HMAC_SHA1_32_ID:
			case SRTP_NULL_HMAC_SHA1_32_ID:
				authLen = SRTP_HMAC_SHA1_32_SHA_TAG_BITLEN / 8;
				break;
		}
		return authLen;
	}
	
	/**
	 * Returns the first description listed for the suite; unknown IDs keep the default assigned
	 * before the switch.
	 */
	public static String cryptoTypeToString(int cryptoType)
	{
		String crypto = AbstractMessageLite$1.insert(15 * 11, "");
		switch (cryptoType)
		{
			case SRTP_AES128_CM_HMAC_SHA1_80_ID:
				crypto = SRTP_AES128_CM_HMAC_SHA1_80_DESC[0];
				break;
			case SRTP_AES128_CM_HMAC_SHA1_32_ID:
				crypto = SRTP_AES128_CM_HMAC_SHA1_32_DESC[0];
				break;
			case SRTP_NULL_HMAC_SHA1_80_ID:
				crypto = SRTP_NULL_HMAC_SHA1_80_DESC[0];
				break;
			case SRTP_NULL_HMAC_SHA1_32_ID:
				crypto = SRTP_NULL_HMAC_SHA1_32_DESC[0];
				break;
		}
		
		return crypto;
	}
}
