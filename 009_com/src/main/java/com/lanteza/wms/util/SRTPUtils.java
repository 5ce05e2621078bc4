/*
 * Provides the building blocks for protecting RTP and RTCP packets with AES counter mode and
 * HMAC-SHA1: creating and keying the Mac and Cipher objects, deriving keys, filling counter IVs,
 * applying keystream, and computing or checking tags. It also maps between suite ids,
 * descriptions, encryption and auth methods, and tag lengths. updateIVDerive and updateIVCrypto
 * build the 16-byte IV that deriveKey and cryptoBuffer then advance in its last bytes. IVs and
 * output buffers belong to the caller and are written in place. Errors are logged, not thrown.
 */
package com.lanteza.wms.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.BufferUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SRTPUtils
{
	private static final Class<SRTPUtils> CLASS = SRTPUtils.class;

	public static final int ENC_METHOD_UNKNOWN = 0;
	public static final int ENC_METHOD_AES128_CM = 1;
	public static final int ENC_METHOD_NULL = 2;

	public static final int AUTH_METHOD_UNKNOWN = 0;
	public static final int AUTH_METHOD_SHA1 = 1;

	public static final int SRTP_UNKNOWN_ID = 0;
	public static final int SRTP_AES128_CM_HMAC_SHA1_80_ID = 1;
	public static final int SRTP_AES128_CM_HMAC_SHA1_32_ID = 2;
	public static final int SRTP_NULL_HMAC_SHA1_80_ID = 5;
	public static final int SRTP_NULL_HMAC_SHA1_32_ID = 6;

	public static final String SRTP_AES128_CM_HMAC_SHA1_80 = "";
	public static final String SRTP_AES128_CM_HMAC_SHA1_32 = "";
	public static final String SRTP_NULL_HMAC_SHA1_80 = "";
	public static final String SRTP_NULL_HMAC_SHA1_32 = "";

	public static final String[] SRTP_AES128_CM_HMAC_SHA1_80_DESC = new String[] 
	{
			ByteString$2.subSequence("", 22 + (125 + (125 + 22))) };

	public static final String[] SRTP_AES128_CM_HMAC_SHA1_32_DESC = new String[] 
	{
			AbstractMessage$2.toString("", 25 + (14 + (25 + 14))) };

	public static final String[] SRTP_NULL_HMAC_SHA1_80_DESC = new String[] 
	{
			AbstractMessage$2.toString("", 549 / 131) };

	public static final String[] SRTP_NULL_HMAC_SHA1_32_DESC = new String[] 
	{
			AbstractParser$1.equals(16 - -59, "") };

	public static final String[][] CRYPTO_DESCS = new String[][] 
	{
			SRTP_AES128_CM_HMAC_SHA1_80_DESC,
			SRTP_AES128_CM_HMAC_SHA1_32_DESC,
			SRTP_NULL_HMAC_SHA1_80_DESC,
			SRTP_NULL_HMAC_SHA1_32_DESC };
	
	/**
	 * Parallel to CRYPTO_DESCS: the descriptions at index x map to the suite id at the same index.
	 */
	public static final int[] CRYPTO_TYPES = new int[] 
	{ 1, 2, 5, 6 };

	public static final int SRTCP_INDEX_LEN = 4;

	public static final int SRTP_HMAC_SHA1_80_SHA_TAG_BITLEN = 80;
	public static final int SRTP_HMAC_SHA1_32_SHA_TAG_BITLEN = 32;

	public static final int KEY_CIPHER_BITLEN = 128;
	public static final int KEY_AUTH_BITLEN = 160;
	public static final int KEY_SALT_BITLEN = 112;

	public static final int CTR_BLOCK_LEN = 16;
	public static final int CTR_IV_LEN = 16;
	public static final int SHA1_RESULT_LEN = 20;

	/**
	 * 65536, the number of distinct 16-bit sequence numbers.
	 */
	public static final int RTP_SEQUENCE_COUNTER_MOD = (1 << 16);

	/**
	 * Labels for byte 7 of the derivation IV built by updateIVDerive; each one selects which key
	 * or salt deriveKey produces.
	 */
	public static final int SRTP_LABEL_CIPHERKEY = 0x00;
	public static final int SRTP_LABEL_AUTHKEY = 0x01;
	public static final int SRTP_LABEL_CIPHERSALT = 0x02;
	public static final int SRTCP_LABEL_CIPHERKEY = 0x03;
	public static final int SRTCP_LABEL_AUTHKEY = 0x04;
	public static final int SRTCP_LABEL_CIPHERSALT = 0x05;

	public static final String AES_CTR_ALGORITHM = "";
	public static final String AES_CTR_KEYSPEC = "AES";
	public static final String HMAC_SHA1_ALGORITHM = "";

	/**
	 * Key failures are only logged, leaving the Mac unkeyed, so a later update on it will throw.
	 */
	public static void setKeyMacSHA1(Mac mac,byte[] key)
	{
		try
		{
			mac.init(new SecretKeySpec(key,CodedInputStream$1.split(45 * 13, "")));
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(CLASS).error(AbstractMessage$2.toString("", 755 / 190),e);
		}
	}

	/**
	 * With a null key the Mac is returned unkeyed, and setKeyMacSHA1 must be called before use. If
	 * the algorithm lookup fails, the result is null.
	 */
	public static Mac createMacSHA1(byte[] key)
	{
		Mac mac = null;
		try
		{
			mac = Mac.getInstance(CodedInputStream$1.split(99 + 21, ""));
			if(key!=null)
				setKeyMacSHA1(mac,key);
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(CLASS).error(ByteString$2.subSequence("", 32 + (124 + 32 + 124)),e);
		}
		return mac;
	}

	/**
	 * The cipher is always put in encrypt mode, because counter mode only uses it to produce
	 * keystream, which is XORed the same way to encrypt or decrypt.
	 */
	public static void setKeyCipherAES(Cipher cipher,byte[] key)
	{
		try
		{
			cipher.init(Cipher.ENCRYPT_MODE,new SecretKeySpec(key,AbstractParser$1.equals(39 * 11, "")));
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(CLASS).error(AbstractMessage$2.toString("", 52 - -54),e);
		}
	}

	/**
	 * Same contract as createMacSHA1: a null key leaves the cipher unkeyed, and a failed lookup
	 * returns null.
	 */
	public static Cipher createCipherAES(byte[] key)
	{
		Cipher cipher = null;
		try
		{
			cipher = Cipher.getInstance(AbstractParser$1.equals(74 + (45 + (74 + 45)), ""));
			if(key!=null)
				setKeyCipherAES(cipher,key);
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(CLASS).error(AbstractMessageLite$1.startsWith("", 81 + 35 + 35 + 81, 74),e);
		}
		return cipher;
	}

	/**
	 * Applies counter-mode keystream. For each 16 bytes of input, the block counter is written
	 * big-endian into the last two IV bytes and the IV is encrypted into xorBuffer. Each input
	 * byte is then XORed with its keystream byte and stored in keyBuffer from keyOffset. For
	 * bufferLen 40, counters 0, 1 and 2 are used, and the last block supplies 8 bytes. The cipher
	 * must return a full 16-byte block for each 16-byte update.
	 */
	public static void cryptoBuffer(Cipher cipher,byte [] iv,byte[] buffer,int offset,int bufferLen,byte[] keyBuffer,int keyOffset)
	{
		try
		{
			int buffpos=0;
			int bufferpos = offset;
			int xorval = 0;
			int counter=0;
			byte[] xorBuffer = new byte[CTR_BLOCK_LEN];
			for (int i = 0; i < bufferLen; i++) 
			{
				if ((counter % CTR_BLOCK_LEN ) == 0)
				{
					iv[CTR_IV_LEN - 2] = (byte) ((xorval >> 8) & 0xFF);
					iv[CTR_IV_LEN - 1] = (byte) (xorval & 0xFF);
					cipher.update(iv,0,CTR_IV_LEN,xorBuffer,0);
		            xorval++;
			    }
				keyBuffer[keyOffset+buffpos] = (byte)(xorBuffer[counter % CTR_BLOCK_LEN ] ^ buffer[bufferpos]);
				buffpos++;
				bufferpos++;
				counter++;
	        }
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(CLASS).error(ByteString$2.subSequence("", 688 / 172),e);
			e.printStackTrace();
		}
	}

	/**
	 * Computes the Mac over length bytes of buffer from offset, plus 4 bytes of index when index
	 * is not negative, into macBuffer, which needs room for the whole Mac output. With verify, the
	 * first length2 bytes are compared with the tag at buffer2[offset2]. Otherwise they are
	 * written there as the tag, so length2 10 gives an 80-bit tag and 4 a 32-bit one. Returns
	 * false on a mismatch or any exception.
	 */
	public static boolean authenticateRTP(Mac mac, byte[] buffer, int offset, int length, long index, byte[] indexBuffer, byte[] macBuffer, byte[] buffer2, int offset2, int length2, boolean verify)
	{		
		try
		{
			// Clears any input left by an earlier call that threw before doFinal, so the tag
			// covers only this packet.
			mac.reset();
			mac.update(buffer,offset,length);
			if(index>=0)
			{
				BufferUtils.longToByteArray(index,indexBuffer,0,4);
				mac.update(indexBuffer);
			}
			mac.doFinal(macBuffer,0);
			
			if(verify)
			{
				// every byte is compared, so the time taken tells nothing of where a tag differs
				int diff = 0;
				for(int i=0;i< length2;i++)
					diff |= macBuffer[i]^buffer2[offset2+i];
				if(diff!=0)
				{
					return false;
				}
			}
			else
			{
				System.arraycopy(macBuffer, 0, buffer2, offset2, length2);
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(CLASS).error(AbstractMessageLite$1.startsWith("", 432 / 70, 37),e);
			return false;
		}
		return true;
	}


	/**
	 * Produces cBitLen/8 bytes by encrypting the IV with its last byte set to 0, 1, 2 and so on,
	 * copying at most 16 bytes per block. For 160 bits, block 0 gives 16 bytes and block 1 the
	 * remaining 4; for 112 bits, one block gives 14. The IV keeps the final counter, and on error
	 * the array is returned partly filled.
	 */
	public static byte[] deriveKey(Cipher cipherCiter,byte[] iv,int cBitLen)
	{
		byte[] xorBuffer = new byte[CTR_BLOCK_LEN];
		int resultlen = cBitLen/8;
		byte[] result = new byte[resultlen];
		int resultpos = 0;
		int counter=0;
		try
		{
			// At least one block is always encrypted, even when cBitLen is below 8 and nothing is
			// copied.
			while(true)
			{
				iv[CTR_IV_LEN - 1] = (byte)counter; 
	            cipherCiter.update(iv,0,CTR_IV_LEN,xorBuffer,0);
				int bclen = resultlen - resultpos;
				if(bclen>CTR_BLOCK_LEN)
					bclen = CTR_BLOCK_LEN; 
				System.arraycopy(xorBuffer,0,result,resultpos,bclen);
	        
				resultpos += bclen;
	            if(resultpos >= resultlen) 
	                break;
	            counter++;
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(CLASS).error(AbstractMessage$2.toString("", 17 * 57),e);
		}
		return result;
	}

	/**
	 * Builds the key-derivation IV: byte 7 holds the label passed as seqNum, sequence is written
	 * in 4 bytes from byte 8, and then the salt is XORed over the leading bytes. The salt must not
	 * be longer than outIV.
	 */
	public static void updateIVDerive(byte[] outIV, byte[] salt, int seqNum, long sequence)
	{
		Arrays.fill(outIV, (byte)0);
	
		outIV[7] = (byte)seqNum;
		BufferUtils.longToByteArray(sequence, outIV, 8,4);

		// inner = label .xor. salt
		for(int i=0;i<salt.length;i++)
			outIV[i] ^= salt[i];
	}

	/**
	 * Builds the per-packet IV: ssrc goes in bytes 4 to 7 and sequence in bytes 8 to 13, then the
	 * salt is XORed over the front. With a 14-byte salt, bytes 14 and 15 stay zero for
	 * cryptoBuffer's block counter.
	 */
	public static void updateIVCrypto(byte[] outIV, byte[] salt, long ssrc, long sequence)
	{
		Arrays.fill(outIV, (byte)0);
	
		BufferUtils.longToByteArray(ssrc, outIV, 4,4);
		BufferUtils.longToByteArray(sequence, outIV, 8,6);

		// inner = (ssrc, index) .xor. salt
		for(int i=0;i<salt.length;i++)
			outIV[i] ^= salt[i];
	}

	/**
	 * Checks every description. The break ends only the inner list, so the scan continues and
	 * returns the suite id of the last match, or -1 when the name is not found.
	 */
	public static int cryptoDescriptionToType(String name)
	{
		int type = -1;
		for(int x=0;x<SRTPUtils.CRYPTO_DESCS.length;x++)
		{
			String[] srcffDesc = SRTPUtils.CRYPTO_DESCS[x];
			for(int i=0;i<srcffDesc.length;i++)
			{
				if(srcffDesc[i].equals(name))
				{
					type = SRTPUtils.CRYPTO_TYPES[x];
					break;
				}
			}
		}
		return type;
	}

	/**
	 * Both AES suites map to AES128_CM and both NULL suites to NULL; any other id gives
	 * ENC_METHOD_UNKNOWN.
	 */
	public static int cryptoTypeToEncMethod(int type)
	{
		int encMethod = ENC_METHOD_UNKNOWN;
		switch(type)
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

	/**
	 * All four known suites use SHA1 authentication; other ids give AUTH_METHOD_UNKNOWN.
	 */
	public static int cryptoTypeToAuthMethod(int type)
	{
		int authMethod = AUTH_METHOD_UNKNOWN;
		switch(type)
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
	 * authLen is the tag length in bytes: 10 for the 80-bit suites and 4 for the 32-bit ones. Any
	 * other length, auth method or encryption method gives SRTP_UNKNOWN_ID.
	 */
	public static int methodsToCryptoType(int encMethod, int authMethod, int authLen)
	{
		int type = SRTP_UNKNOWN_ID;
		if(authMethod == AUTH_METHOD_SHA1)
		{
			if(authLen==10)
			{
				if(encMethod==ENC_METHOD_AES128_CM)
					type = SRTP_AES128_CM_HMAC_SHA1_80_ID;
				else if(encMethod==ENC_METHOD_NULL)
					type = SRTP_NULL_HMAC_SHA1_80_ID;
			}
			else if(authLen==4)
			{
				if(encMethod==ENC_METHOD_AES128_CM)
					type = SRTP_AES128_CM_HMAC_SHA1_32_ID;
				else if(encMethod==ENC_METHOD_NULL)
					type = SRTP_NULL_HMAC_SHA1_32_ID;
			}
		}
		
		return type;
	}

	/**
	 * Returns the tag length in bytes, the bit length divided by 8 (for example 80 / 8 = 10);
	 * unknown ids give 0.
	 */
	public static int cryptoTypeToAuthLen(int type)
	{
		int authLen = 0;
		switch(type)
		{
			case SRTP_AES128_CM_HMAC_SHA1_80_ID:
			case SRTP_NULL_HMAC_SHA1_80_ID:
				authLen = 10;
				break;
			case SRTP_AES128_CM_HMAC_SHA1_32_ID:
			case SRTP_NULL_HMAC_SHA1_32_ID:
				authLen = 4;
				break;
		}
		return authLen;
	}

	/**
	 * Returns the first description of the suite, or a fixed fallback label for any other id.
	 */
	public static String cryptoTypeToString(int type)
	{
		String name = AbstractMessage$2.toString("", 23 + (92 + (23 + 92)));
		switch(type)
		{
			case SRTP_AES128_CM_HMAC_SHA1_80_ID:
				name = SRTP_AES128_CM_HMAC_SHA1_80_DESC[0];
			break;
			case SRTP_AES128_CM_HMAC_SHA1_32_ID:
				name = SRTP_AES128_CM_HMAC_SHA1_32_DESC[0];
			break;
			case SRTP_NULL_HMAC_SHA1_80_ID:
				name = SRTP_NULL_HMAC_SHA1_80_DESC[0];
			break;
			case SRTP_NULL_HMAC_SHA1_32_ID:
				name = SRTP_NULL_HMAC_SHA1_32_DESC[0];
			break;
		}
		return name;
	}
}
