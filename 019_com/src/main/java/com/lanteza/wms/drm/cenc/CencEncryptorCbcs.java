/*
 * Encrypts media samples in a pattern form: a video subsample keeps its header and slice header
 * clear, then encrypts 16-byte blocks in a repeating encrypt/skip pattern. A non-video sample has
 * every whole block encrypted in one pass, with the trailing partial block left clear. init stores
 * the encryption info whose key and IV each later encryption call reads, and setCodecInfoVideo
 * decides how the clear slice-header length is measured. Each encryption call builds and
 * initializes its own Cipher, so no cipher state carries over between calls, and crypto errors are
 * logged rather than thrown.
 */
package com.lanteza.wms.drm.cenc;

import com.lanteza.util.PacketFragment;
import com.lanteza.util.PacketFragmentList;
import com.lanteza.wms.httpstreamer.util.IEncryptionInfo;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.media.h264.H264CodecConfigInfo;
import com.lanteza.wms.media.h264.H264Utils;
import com.lanteza.wms.media.h265.H265CodecConfigInfo;
import com.lanteza.wms.media.h265.H265Utils;
import com.lanteza.wms.media.model.ICodecConfigInfoVideo;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CencEncryptorCbcs implements ICencEncryptor
{
	/**
	 * Cipher block length in bytes; the pattern loop and the partial-block split in
	 * encryptNonVideoSample both step in units of this.
	 */
	private final int blockSize = 16;
	/**
	 * Pattern counts: encryptBlocks blocks are encrypted, then skipBlocks blocks are copied clear,
	 * and the cycle repeats. With the defaults, 16 bytes are encrypted out of every 160.
	 */
	private int encryptBlocks = 1;
	private int skipBlocks = 9;

	private IEncryptionInfo encryptionInfo = null;
	/**
	 * Selects the slice-header parser in getClearHeaderSize; when this is null, a fixed 15 extra
	 * clear bytes are used instead.
	 */
	private ICodecConfigInfoVideo codecInfoVideo = null;

	// string values below are decoded at runtime
	public String getCencScheme()
	{
		int seed = CommandInterfaceRequestEncoder$1.insert();
		return CommandInterfaceRequestEncoder$1.insert(seed * 5 % seed == 0 ? ""
				: LiveStreamRecorderBase$1.startsWith(113, ""), 407 / 70);
	}

	/**
	 * Keeps encryptionInfo, which encryptData and encryptNonVideoSample read for the key and IV,
	 * so it must run before either of them. Building the cipher here only checks that the key and
	 * IV are accepted, and a failure is logged, not thrown.
	 */
	public void init(IEncryptionInfo encryptionInfo)
	{
		this.encryptionInfo = encryptionInfo;

		byte[] keyBytes = encryptionInfo.getEncKeyBytes();
		int keySeed = LiveStreamRecorderBase$1.startsWith();
		SecretKeySpec key = new SecretKeySpec(keyBytes, LiveStreamRecorderBase$1.startsWith(-29 - -62,
				keySeed * 3 % keySeed != 0 ? LiveStreamRecorderBase$1.startsWith(99, "") : ""));
		IvParameterSpec iv = new IvParameterSpec(encryptionInfo.getEncIVBytes());
		try
		{
			int transformationSeed = LiveStreamRecorderBase$1.startsWith();
			String transformation = LiveStreamRecorderBase$1.startsWith(-54 - -20,
					transformationSeed * 5 % transformationSeed == 0 ? ""
					: CommandInterfaceRequestEncoder$1.insert("", 68));
			int providerSeed = LiveStreamRecorderBase$1.startsWith();
			Cipher c = Cipher.getInstance(transformation, LiveStreamRecorderBase$1.startsWith(68 + 13,
					providerSeed * 3 % providerSeed != 0 ? CommandInterfaceRequestEncoder$1.insert("", 57) : ""));
			c.init(Cipher.ENCRYPT_MODE, key, iv);
		}
		catch (GeneralSecurityException e)
		{
			int seed = LiveStreamRecorderBase$1.startsWith();
			logException(LiveStreamRecorderBase$1.startsWith(1381 / 239,
					seed * 4 % seed != 0 ? LiveStreamRecorderBase$1.startsWith(40, "") : ""), e);
		}
	}

	public byte[] startEncryption()
	{
		return null;
	}

	public byte[] encryptData(byte[] data, int offset, int length)
	{
		// Null input yields an empty array. Input whose range runs past the array end comes back
		// as its available tail, left unencrypted.
		if (data == null)
			return new byte[0];

		if (offset + length > data.length)
		{
			return Arrays.copyOfRange(data, offset, data.length);
		}

		// An encrypt count of zero means no pattern applies, and the range is returned as a plain
		// copy.
		if (encryptBlocks == 0)
		{
			return Arrays.copyOfRange(data, offset, offset + length);
		}

		byte[] resultData = new byte[length];

		try
		{
			int transformationSeed = LiveStreamRecorderBase$1.startsWith();
			String transformation = LiveStreamRecorderBase$1.startsWith(498 / 80,
					transformationSeed * 4 % transformationSeed == 0 ? ""
					: CommandInterfaceRequestEncoder$1.insert("", 52));
			int providerSeed = LiveStreamRecorderBase$1.startsWith();
			Cipher c = Cipher.getInstance(transformation, LiveStreamRecorderBase$1.startsWith(879 / 216,
					providerSeed * 3 % providerSeed != 0 ? LiveStreamRecorderBase$1.startsWith(38, "") : ""));

			// Working IV: it starts as the first 16 bytes of the configured IV and after each
			// encrypted block is replaced by that block's ciphertext. The chain therefore runs
			// only through encrypted blocks and jumps over the clear skip runs.
			byte[] iv = new byte[16];
			System.arraycopy(encryptionInfo.getEncIVBytes(), 0, iv, 0, 16);

			byte[] keyBytes = encryptionInfo.getEncKeyBytes();
			int keySeed = LiveStreamRecorderBase$1.startsWith();
			SecretKeySpec key = new SecretKeySpec(keyBytes, LiveStreamRecorderBase$1.startsWith(11 * 51,
					keySeed * 2 % keySeed != 0 ? LiveStreamRecorderBase$1.startsWith(41, "") : ""));

			int position = 0;
			int cryptCount = this.encryptBlocks;
			boolean isSkipSection = false;

			// Walks the range one pattern step at a time. Example with the defaults and length
			// 330: bytes 0-15 are encrypted, 16-159 are skipped, 160-175 are encrypted, and
			// 176-319 are skipped. At 320 no full block fits, so the loop ends.
			while (position + blockSize <= length)
			{
				if (!isSkipSection)
				{
					// The cipher is re-initialized for each block with the chained IV, so every
					// doFinal call encrypts exactly one block.
					c.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
					c.doFinal(data, offset + position, blockSize, resultData, position);
					System.arraycopy(resultData, position, iv, 0, 16);

					cryptCount--;
					if (cryptCount == 0)
						isSkipSection = true;

					position += blockSize;
				}
				else
				{
					int skipLength = skipBlocks * blockSize;
					// A skip run that would pass the end stops the loop, and the tail copy below
					// leaves those bytes clear.
					if (position + skipLength <= length)
					{
						System.arraycopy(data, offset + position, resultData, position, skipLength);
						position += skipLength;

						cryptCount = this.encryptBlocks;
						isSkipSection = false;
					}
					else
						break;
				}
			}

			// Leftover bytes shorter than one block, or a cut-short skip run, are copied clear so
			// the output length always equals length.
			if (position < length)
			{
				System.arraycopy(data, offset + position, resultData, position, (length - position));
			}

		}
		catch (ShortBufferException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e)
		{
			int seed = LiveStreamRecorderBase$1.startsWith();
			logException(LiveStreamRecorderBase$1.startsWith(1487 / 228,
					seed * 5 % seed != 0 ? CommandInterfaceRequestEncoder$1.insert("", 95) : ""), e);
		}
		catch (NoSuchAlgorithmException | NoSuchProviderException | NoSuchPaddingException e)
		{
			int seed = LiveStreamRecorderBase$1.startsWith();
			logException(LiveStreamRecorderBase$1.startsWith(1383 / 228,
					seed * 3 % seed == 0 ? "" : LiveStreamRecorderBase$1.startsWith(38, "")), e);
		}

		return resultData;
	}

	public int getBlockSize()
	{
		return this.blockSize;
	}

	public void setEncryptBlocks(int blocks)
	{
		this.encryptBlocks = blocks;
	}

	public void setSkipBlocks(int blocks)
	{
		this.skipBlocks = blocks;
	}

	private void logError(String msg)
	{
		WMSLoggerFactory.getLogger(CencEncryptorCbcs.class).error(msg);
	}

	private void logException(String msg, Exception e)
	{
		WMSLoggerFactory.getLogger(CencEncryptorCbcs.class).error(msg, e);
	}

	public void setCodecInfoVideo(ICodecConfigInfoVideo codecInfoVideo)
	{
		this.codecInfoVideo = codecInfoVideo;
	}

	@Override
	public CencSampleAuxiliaryData encryptNonVideoSample(byte[] bytes, int offset, int length, PacketFragmentList encryptedData)
	{
		// Only whole blocks are encrypted. For length 37, 32 bytes are encrypted from the
		// configured IV in one call, and the last 5 bytes are appended clear as a second fragment.
		int partialBlockSize = length % blockSize;
		length -= partialBlockSize;

		byte[] encryptedBytes = new byte[length];
		try
		{
			int transformationSeed = CommandInterfaceRequestEncoder$1.insert();
			String transformation = CommandInterfaceRequestEncoder$1.insert(transformationSeed * 2 % transformationSeed != 0
					? LiveStreamRecorderBase$1.startsWith(88, "") : "", 63 - 18);
			int providerSeed = CommandInterfaceRequestEncoder$1.insert();
			Cipher c = Cipher.getInstance(transformation, CommandInterfaceRequestEncoder$1.insert(providerSeed * 3 % providerSeed != 0
					? LiveStreamRecorderBase$1.startsWith(1, "") : "", 1005 / 160));

			byte[] iv = new byte[16];
			System.arraycopy(encryptionInfo.getEncIVBytes(), 0, iv, 0, 16);

			byte[] keyBytes = encryptionInfo.getEncKeyBytes();
			int keySeed = CommandInterfaceRequestEncoder$1.insert();
			SecretKeySpec key = new SecretKeySpec(keyBytes, CommandInterfaceRequestEncoder$1.insert(keySeed * 3 % keySeed != 0
					? CommandInterfaceRequestEncoder$1.insert("", 9) : "", 159 / 38));
			c.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
			c.doFinal(bytes, offset, length, encryptedBytes, 0);
			// Fragments are appended in sample order, ciphertext first and clear tail second, so
			// encryptedData keeps the original byte layout.
			encryptedData.addPacketFragment(new PacketFragment(encryptedBytes));
			if (partialBlockSize > 0)
				encryptedData.addPacketFragment(new PacketFragment(bytes, offset + length, partialBlockSize));
		}
		catch (ShortBufferException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e)
		{
			int seed = CommandInterfaceRequestEncoder$1.insert();
			logException(CommandInterfaceRequestEncoder$1.insert(seed * 3 % seed != 0
					? LiveStreamRecorderBase$1.startsWith(111, "") : "", 27 * 13), e);
		}
		catch (NoSuchAlgorithmException | NoSuchProviderException | NoSuchPaddingException e)
		{
			int seed = CommandInterfaceRequestEncoder$1.insert();
			logException(CommandInterfaceRequestEncoder$1.insert(seed * 3 % seed != 0
					? LiveStreamRecorderBase$1.startsWith(63, "") : "", 51 - -23), e);
		}

		CencSampleAuxiliaryData auxDataToReturn = new CencSampleAuxiliaryData();
		// The returned auxiliary data carries no IV.
		auxDataToReturn.iv = null;

		return auxDataToReturn;
	}

	@Override
	public byte[] encryptSubSample(byte[] bytes, int offset, int headersize, int datasize, CencSampleAuxiliaryData.CencSubSample subSample)
	{
		int videoFrameSize = headersize + datasize;
		byte[] cipherBytes = new byte[0];

		int clearHeaderSize = getClearHeaderSize(bytes, offset, headersize, datasize);

		if (clearHeaderSize < videoFrameSize)
		{
			int numberBytesToEncrypt = videoFrameSize - clearHeaderSize;
			cipherBytes = encryptData(bytes, offset + clearHeaderSize, numberBytesToEncrypt);
		}
		else
		{
			// When the measured clear size reaches or exceeds the frame, the whole frame is clear,
			// and clearHeaderSize is capped so the sizes recorded below never go negative.
			clearHeaderSize = videoFrameSize;
		}

		// The clear size is added to any value the caller already stored, while the encrypted size
		// is overwritten.
		subSample.clearDataSize += clearHeaderSize;
		subSample.encryptedDataSize = videoFrameSize - clearHeaderSize;

		byte[] outputBytes = new byte[clearHeaderSize + cipherBytes.length];
		System.arraycopy(bytes, offset, outputBytes, 0, clearHeaderSize);
		System.arraycopy(cipherBytes, 0, outputBytes, clearHeaderSize, cipherBytes.length);
		return outputBytes;
	}

	private int getClearHeaderSize(byte[] bytes, int offset, int headersize, int datasize)
	{
		int clearHeaderSize = headersize + datasize;

		if (bytes == null)
			return clearHeaderSize;

		int startIndex = 0;
		int endIndex = 0;
		if (codecInfoVideo != null)
		{
			// For a codec type other than H.264 or H.265, only the caller's header stays clear.
			clearHeaderSize = headersize;
			if (codecInfoVideo instanceof H264CodecConfigInfo)
			{
				startIndex = offset + headersize;
				endIndex = datasize;
				byte[] videoData = new byte[datasize];
				System.arraycopy(bytes, startIndex, videoData, 0, endIndex);
				// The slice header size comes back in bits and is measured on a copy holding just
				// the payload after the header.
				int sliceHeaderSize = H264Utils.getSliceHeaderSize(videoData, (H264CodecConfigInfo)codecInfoVideo);
				double cipherOffset = (double)sliceHeaderSize / 8;
				// Rounds up so a slice header ending partway through a byte keeps that byte clear,
				// for example 9 bits becomes 2 bytes.
				clearHeaderSize += ((int)Math.ceil(cipherOffset));
			}
			else if (codecInfoVideo instanceof H265CodecConfigInfo)
			{
				startIndex = offset + headersize;
				endIndex = datasize;
				byte[] videoData = new byte[datasize];
				System.arraycopy(bytes, startIndex, videoData, 0, endIndex);
				int sliceHeaderSize = 0;
				try
				{
					sliceHeaderSize = H265Utils.getSliceHeaderSize(videoData, (H265CodecConfigInfo)codecInfoVideo);
					double cipherOffset = (double)sliceHeaderSize / 8;
					clearHeaderSize += ((int)Math.ceil(cipherOffset));
				}
				catch (IOException e)
				{
					// If H.265 parsing fails, the error is logged and only headersize stays clear.
					int seed = CommandInterfaceRequestEncoder$1.insert();
					logException(CommandInterfaceRequestEncoder$1.insert(seed * 2 % seed != 0
							? CommandInterfaceRequestEncoder$1.insert("", 74) : "", 403 / 133), e);
				}
			}
		}
		else
			clearHeaderSize = headersize + 15;

		return clearHeaderSize;
	}
}
