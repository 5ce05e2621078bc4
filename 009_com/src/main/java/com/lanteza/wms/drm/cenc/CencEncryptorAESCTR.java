/*
 * Encrypts sample data in counter mode: the cipher encrypts a 16-byte counter block into
 * keystream, which is XORed with the data. init must run first to choose a 64-bit starting counter
 * and build the key and cipher. startEncryption then begins each sample by writing the next
 * counter into bytes 0 to 7 and resetting the block index, which is kept big-endian in bytes 12 to
 * 15. Bytes 8 to 11 are never written and stay zero. Between two startEncryption calls, both
 * encrypt methods share blockIndex, so they continue one keystream.
 */
package com.lanteza.wms.drm.cenc;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.StringUtils;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.httpstreamer.util.IEncryptionInfo;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CencEncryptorAESCTR implements ICencEncryptor
{
	public static boolean initProvider = true;
	public static final int CTR_IVSIZESMALL = 8;
	public static final int CTR_IVSIZELARGE = 16;

	private SecretKeySpec key = null;
	private Cipher cipher = null;
	private long counter = 0;
	private byte[] iv = null;

	private byte[] counterBlock = new byte[16];
	private byte[] keyStream = new byte[16];
	private int blockIndex = 0;
	private int blockSize = 16;
	
	private String ivContextStr = null;
	private boolean initialized = false;

	public CencEncryptorAESCTR()
	{

	}
	
	/**
	 * Registers the Bouncy Castle provider once, guarded only by the static flag and no lock; the
	 * flag is cleared even when registration fails, so it is not retried.
	 */
	public static void initProvider()
	{
		if (initProvider)
		{
			try
			{
				SystemUtils.addBouncyCastleSecurityProvider();
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(CencEncryptorAESCTR.class).info(AbstractParser$1.equals(37 + (9 + (37 + 9)), "") + e.toString());
			}

			initProvider = false;
		}
	}
	
	
	@Override
	public void init(IEncryptionInfo encryptionInfo)
	{
		initProvider();
		
		byte counterArr[] = new byte[8];
		// A set ivContextStr makes the starting counter depend only on that string, so the same
		// context repeats the same IV sequence; otherwise eight random bytes are used.
		if(ivContextStr != null)
		{
			long startCounter = StringUtils.fastStringHash(ivContextStr);
			// Shifts the hash into the upper half and ORs in the hash XORed with 0x7FFFFFFF; a
			// hash of 1 gives 0x17FFFFFFE.
			startCounter = (long) (((startCounter << (long) 32) | (startCounter ^ (long) 0x7FFFFFFF)));
			BufferUtils.longToByteArray(startCounter, counterArr, 0, counterArr.length);
		}
		else
		{
			new SecureRandom().nextBytes(counterArr);
		}
		
		counter = BufferUtils.byteArrayToLong(counterArr);
		key = new SecretKeySpec(encryptionInfo.getEncKeyBytes(), AbstractMessage$2.toString("", 43 * 35));

		try
		{
			// Errors are logged and not rethrown, which leaves cipher null, so later encrypt calls
			// fail inside their own catch blocks.
			cipher = Cipher.getInstance(ByteString$2.subSequence("", 96 + 84), CodedInputStream$1.split(914 / 205, ""));
			cipher.init(Cipher.ENCRYPT_MODE, key);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(CencEncryptorAESCTR.class).error(ByteString$2.subSequence("", 83 - 73),e);
		}
	}

	@Override
	public byte[] startEncryption()
	{
		// Hands out the current counter as this sample's IV and then advances it, so consecutive
		// samples get consecutive IVs.
		iv = BufferUtils.longToByteArray(counter);
		System.arraycopy(iv, 0, counterBlock, 0, CTR_IVSIZESMALL);
		counter++;
		blockIndex = 0;
		return iv;
	}

	public void encryptDataInplace(byte buf[],int offset,int len)
	{
		try
		{
			// The index is written before the first block because blockIndex can carry over from
			// an earlier call within the same sample.
			counterBlock[12] = (byte) ((blockIndex >> 24) & 0xFF);
			counterBlock[13] = (byte) ((blockIndex >> 16) & 0xFF);
			counterBlock[14] = (byte) ((blockIndex >> 8) & 0xFF);
			counterBlock[15] = (byte) (blockIndex & 0xFF);

			int pos = 0;
			int n = 0;
			// Data is processed in 16-byte blocks with a shorter last block; for a len of 40,
			// blocks of 16, 16 and 8 bytes are done and blockIndex rises by 3. The unused
			// keystream after a short block is dropped. With a len of 0, the loop still runs once
			// and uses up one index.
			do
			{
				n = blockSize;

				if (pos + n > len)
					n = len - pos;

				cipher.update(counterBlock, 0, 16, keyStream, 0);

				for (int i = 0; i < n; i++)
					buf[offset+pos+i] = (byte) (keyStream[i] ^ buf[offset+pos+i]);

				blockIndex += 1;

				counterBlock[12] = (byte) ((blockIndex >> 24) & 0xFF);
				counterBlock[13] = (byte) ((blockIndex >> 16) & 0xFF);
				counterBlock[14] = (byte) ((blockIndex >> 8) & 0xFF);
				counterBlock[15] = (byte) (blockIndex & 0xFF);

				pos += n;
			} while (pos < len);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(CencEncryptorAESCTR.class).error(AbstractMessageLite$1.startsWith("", -35 - -24, 62),e);
		}
	}
	
	@Override
	public byte[] encryptData(byte[] buf,int offset,int len)
	{
		// Uses the same keystream steps as encryptDataInplace but writes to a new len-byte array
		// and leaves buf unchanged.
		byte[] encData = new byte[len];

		try
		{
			int desPos = 0;
			int srcPos = offset;
			
			counterBlock[12] = (byte) ((blockIndex >> 24) & 0xFF);
			counterBlock[13] = (byte) ((blockIndex >> 16) & 0xFF);
			counterBlock[14] = (byte) ((blockIndex >> 8) & 0xFF);
			counterBlock[15] = (byte) (blockIndex & 0xFF);

			int n = 0;
			do
			{
				n = blockSize;

				if (desPos + n > len)
					n = len - desPos;

				cipher.update(counterBlock, 0, 16, keyStream, 0);

				for (int i = 0; i < n; i++)
					encData[desPos+i] = (byte) (keyStream[i] ^ buf[srcPos+i]);

				blockIndex += 1;

				counterBlock[12] = (byte) ((blockIndex >> 24) & 0xFF);
				counterBlock[13] = (byte) ((blockIndex >> 16) & 0xFF);
				counterBlock[14] = (byte) ((blockIndex >> 8) & 0xFF);
				counterBlock[15] = (byte) (blockIndex & 0xFF);

				desPos += n;
				srcPos += n;
			} while (desPos < len);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(CencEncryptorAESCTR.class).error(AbstractMessage$2.toString("", 216 / 54),e);
		}
		
		return encData;
	}

	@Override
	public int getBlockSize()
	{
		return this.blockSize;
	}

	public String getIVContextStr()
	{
		return ivContextStr;
	}
	
	public void setIVContextStr(String ivContextStr)
	{
		this.ivContextStr = ivContextStr;
	}
}
