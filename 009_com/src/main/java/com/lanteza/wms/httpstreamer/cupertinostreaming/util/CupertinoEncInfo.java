/*
 * Carries one HLS stream's encryption settings and writes them as a DVR encryption record. The
 * constructors set key text, key bytes and URL, and optionally key version, method text, format
 * and a Widevine flag; IV, numeric method, internal flag and PlayReady key come through setters.
 * setEncMethodIfNotSet derives the numeric method from the method text. getSerializeSize and
 * serialize must agree field for field, because serialize() writes into an array of exactly the
 * computed size.
 */
package com.lanteza.wms.httpstreamer.cupertinostreaming.util;

import com.lanteza.wms.drm.playready.PlayReadyKeyInfo;
import com.lanteza.wms.dvr.IDvrEncryptionInfo;
import com.lanteza.wms.httpstreamer.util.IEncryptionInfo;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;


/**
 * The encryption of an HLS stream: the key (as hex text and as bytes), the key URL, the method and format,
 * the IV and an optional PlayReady key. Serialized as the DVR encryption info of type 1 (version 2).
 */
public class CupertinoEncInfo implements IDvrEncryptionInfo, IEncryptionInfo, Cloneable
{
	public static final int ENCMETHOD_UNKNOWN = -1;
	public static final int ENCMETHOD_NONE = 0;
	public static final int ENCMETHOD_AES_128 = 1;
	public static final int ENCMETHOD_SAMPLE_AES = 2;

	private short keyVersion = 0;
	private String encKey = null;
	private byte[] encKeyBytes = null;
	private String encUrl = null;
	private String keyMethod = null;
	private String keyFormat = null;
	private boolean widevineDrm = false;
	private byte[] encIVBytes = null;
	/**
	 * Starts at ENCMETHOD_UNKNOWN until a setter runs.
	 */
	private int encMethod = ENCMETHOD_UNKNOWN;
	private boolean internal = false;
	private PlayReadyKeyInfo playReadyKeyInfo = null;

	public CupertinoEncInfo()
	{
	}

	public CupertinoEncInfo(String encKey, byte[] encKeyBytes, String encUrl)
	{
		this.encKey = encKey;
		this.encKeyBytes = encKeyBytes;
		this.encUrl = encUrl;
	}

	public CupertinoEncInfo(short keyVersion, String encKey, byte[] encKeyBytes, String encUrl, String keyMethod, String keyFormat, boolean widevineDrm)
	{
		this(encKey, encKeyBytes, encUrl);
		this.keyVersion = keyVersion;
		this.keyMethod = keyMethod;
		this.keyFormat = keyFormat;
		this.widevineDrm = widevineDrm;
	}

	public static String encMethodToString(int encMethod)
	{
		switch (encMethod)
		{
		case ENCMETHOD_NONE:
			return "NONE";
		case ENCMETHOD_AES_128:
			return "AES-128";
		case ENCMETHOD_SAMPLE_AES:
			return "SAMPLE-AES";
		}
		// Any other code prints as "METHOD-" plus the number, so -1 gives "METHOD--1".
		return "METHOD-" + encMethod;
	}

	public String getEncKey()
	{
		return encKey;
	}

	public byte[] getEncKeyBytes()
	{
		return encKeyBytes;
	}

	public String getEncUrl()
	{
		return encUrl;
	}

	public byte[] getEncIVBytes()
	{
		return encIVBytes;
	}

	public void setEncIVBytes(byte[] encIVBytes)
	{
		this.encIVBytes = encIVBytes;
	}

	public int getEncMethod()
	{
		return encMethod;
	}

	public void setEncMethod(int encMethod)
	{
		this.encMethod = encMethod;
	}

	/**
	 * Sets the method from the key method text (AES-128 when there is none) unless one is set.
	 */
	public void setEncMethodIfNotSet()
	{
		// Only a positive method counts as set, so UNKNOWN and NONE are both replaced:
		// "sample-aes" in any case gives SAMPLE_AES, and any other or null text gives AES_128.
		if (encMethod > ENCMETHOD_NONE)
			return;
		if (keyMethod != null && keyMethod.equalsIgnoreCase("SAMPLE-AES"))
			encMethod = ENCMETHOD_SAMPLE_AES;
		else
			encMethod = ENCMETHOD_AES_128;
	}

	public boolean isValid()
	{
		// Needs both key bytes and URL, unless the method code is 100 or more.
		return (encKeyBytes != null && encUrl != null) || encMethod >= 100;
	}

	public boolean isInternal()
	{
		return internal;
	}

	public void setInternal(boolean internal)
	{
		this.internal = internal;
	}

	public short getKeyVersion()
	{
		return keyVersion;
	}

	public String getKeyMethod()
	{
		return keyMethod;
	}

	public String getKeyFormat()
	{
		return keyFormat;
	}

	public boolean isWidevineDrm()
	{
		return widevineDrm;
	}

	public PlayReadyKeyInfo getPlayReadyKeyInfo()
	{
		return playReadyKeyInfo;
	}

	public void setPlayReadyKeyInfo(PlayReadyKeyInfo playReadyKeyInfo)
	{
		this.playReadyKeyInfo = playReadyKeyInfo;
	}

	public int getEncryptionType()
	{
		return 1;
	}

	private static byte[] bytes(String value)
	{
		// Null becomes zero bytes, so null and "" write the same bytes.
		return value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
	}

	private byte[] playReadyBytes()
	{
		byte[] ret = playReadyKeyInfo == null ? null : playReadyKeyInfo.serialize();
		// A null PlayReady serialization is written as empty, the same as having no PlayReady key.
		return ret == null ? new byte[0] : ret;
	}

	public int getSerializeSize()
	{
		// Four header bytes (version, type, Widevine short), a 2-byte length before each of key
		// text, URL, key bytes, method, format, IV and PlayReady data, and 2 bytes for the key
		// version. With every field null or empty: 4 + 8×2 = 20 bytes.
		return 4 + 2 + bytes(encKey).length + 2 + bytes(encUrl).length + 2 + (encKeyBytes == null ? 0 : encKeyBytes.length)
				+ 2 + 2 + bytes(keyMethod).length + 2 + bytes(keyFormat).length + 2 + (encIVBytes == null ? 0 : encIVBytes.length)
				+ 2 + playReadyBytes().length;
	}

	public byte[] serialize()
	{
		byte[] data = new byte[getSerializeSize()];
		serialize(data, 0);
		return data;
	}

	private static void put(ByteBuffer buffer, byte[] value)
	{
		// The length is cast to a short, so only its low 16 bits are written; null writes length 0
		// and no data.
		buffer.putShort((short)(value == null ? 0 : value.length));
		if (value != null)
			buffer.put(value);
	}

	public int serialize(byte[] data, int offset)
	{
		// Wraps the caller's array from offset; fewer than getSerializeSize free bytes there make
		// a put throw BufferOverflowException. Values are big-endian, the ByteBuffer default.
		ByteBuffer buffer = ByteBuffer.wrap(data, offset, data.length - offset);
		// Record version 2, then the type from getEncryptionType.
		buffer.put((byte)2);
		buffer.put((byte)getEncryptionType());
		buffer.putShort((short)(widevineDrm ? 1 : 0));
		put(buffer, bytes(encKey));
		put(buffer, bytes(encUrl));
		put(buffer, encKeyBytes);
		buffer.putShort(keyVersion);
		put(buffer, bytes(keyMethod));
		put(buffer, bytes(keyFormat));
		put(buffer, encIVBytes);
		put(buffer, playReadyBytes());
		// The wrapped buffer's position starts at offset, so subtracting it gives the number of
		// bytes written.
		return buffer.position() - offset;
	}

	public CupertinoEncInfo clone()
	{
		try
		{
			CupertinoEncInfo ret = (CupertinoEncInfo)super.clone();
			// Key and IV arrays are copied so each copy can change them independently; the
			// PlayReady info is still shared.
			ret.encKeyBytes = encKeyBytes == null ? null : encKeyBytes.clone();
			ret.encIVBytes = encIVBytes == null ? null : encIVBytes.clone();
			return ret;
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public boolean equals(Object obj)
	{
		if (!(obj instanceof CupertinoEncInfo))
			return false;
		CupertinoEncInfo o = (CupertinoEncInfo)obj;
		// The internal flag is not part of equality.
		return keyVersion == o.keyVersion && encMethod == o.encMethod && widevineDrm == o.widevineDrm
				&& Objects.equals(encKey, o.encKey) && Arrays.equals(encKeyBytes, o.encKeyBytes) && Objects.equals(encUrl, o.encUrl)
				&& Objects.equals(keyMethod, o.keyMethod) && Objects.equals(keyFormat, o.keyFormat) && Arrays.equals(encIVBytes, o.encIVBytes)
				&& Objects.equals(playReadyKeyInfo, o.playReadyKeyInfo);
	}

	public int hashCode()
	{
		// Hashes a subset of the fields equals compares, so equal objects still get equal hashes.
		return Objects.hash(keyVersion, encMethod, encKey, encUrl, keyMethod, keyFormat) * 31 + Arrays.hashCode(encKeyBytes);
	}

	public String toString()
	{
		// Key text and key bytes are left out of the text.
		return "CupertinoEncInfo[method:" + encMethodToString(encMethod) + " url:" + encUrl + " keyMethod:" + keyMethod + " keyFormat:" + keyFormat + "]";
	}
}
