/*
 * Holds the Common Encryption settings of one stream and turns them into a flat byte record and
 * back. serialize sizes its buffer with getSerializeSize, then writes the fields in a fixed order
 * that deserialize reads back in the same order. The writer, the reader and the size sum must
 * therefore change together. Each DRM entry is stored as its map name, its class name and its own
 * serialized bytes, and is rebuilt by reflection. The KID is kept as text and turned into 16 bytes
 * on demand.
 */
package com.lanteza.wms.drm.cenc;

import com.lanteza.util.BufferUtils;
import com.lanteza.wms.dvr.IDvrEncryptionInfo;
import com.lanteza.wms.httpstreamer.util.IEncryptionInfo;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Common Encryption settings of a stream: key id (KID, UUID form), content key and IV, algorithm
 * (1 AES-CTR, 2 AES-CBC), key rotation (type 1: a key per listed KID, type 2: generated KIDs) and the DRM
 * systems that get the key. Stored in the DVR as encryption info type 3.
 */
public class CencInfo implements IDvrEncryptionInfo, IEncryptionInfo, Cloneable
{
	/**
	 * Written as the second byte of every serialized record.
	 */
	public static final int ENCRYPTION_TYPE = 3;
	public static final int ALGORITHM_AESCTR = 1;
	public static final int ALGORITHM_AESCBC = 2;
	/**
	 * Written as the first byte; deserialize skips the two reserved bytes only for version 2 or
	 * later.
	 */
	private static final byte VERSION = 2;

	private String kid = null;
	private byte[] encKeyBytes = null;
	private byte[] encIVBytes = null;
	private int algorithm = ALGORITHM_AESCTR;
	private boolean rotatingKeys = false;
	private int keyRotationType = 0;
	private List<String> kidsList = new ArrayList<String>();
	/**
	 * Null and empty are kept apart: serialize writes a count of -1 for null, and deserialize then
	 * leaves the list null.
	 */
	private List<byte[]> encKeyBytesList = null;
	/**
	 * Insertion order is kept, so DRMs serialize and clone in the order they were added; adding a
	 * name again replaces its entry in place.
	 */
	private Map<String, ICencDRMInfo2> drms = new LinkedHashMap<String, ICencDRMInfo2>();

	public CencInfo()
	{
		// Each new instance, including the one deserialize builds, starts with a random 16-byte
		// IV; deserialize then replaces it with the stored value, which may be null.
		this.encIVBytes = new byte[16];
		new SecureRandom().nextBytes(this.encIVBytes);
	}

	public int getEncryptionType()
	{
		return ENCRYPTION_TYPE;
	}

	public boolean isValid()
	{
		// Needs a KID that parses to 16 bytes and a content key of any length; the IV is not
		// checked.
		return getKIDBytes() != null && this.encKeyBytes != null;
	}

	public String getKID()
	{
		return this.kid;
	}

	public void setKID(String kid)
	{
		this.kid = kid;
	}

	/** The KID as 16 bytes; null when none is set or it is not a UUID / 32 hex digits. */
	public byte[] getKIDBytes()
	{
		return kidToBytes(this.kid);
	}

	private static byte[] kidToBytes(String kid)
	{
		if (kid == null)
			return null;
		// Dashes are dropped wherever they stand and edge spaces trimmed, so a 36-character UUID
		// loses its four dashes and leaves the 32 digits required.
		String hex = kid.replace("-", "").trim();
		if (hex.length() != 32)
			return null;
		try
		{
			// Any RuntimeException the decoder throws becomes a null result rather than reaching
			// the caller.
			return BufferUtils.decodeHexString(hex);
		}
		catch (RuntimeException e)
		{
			return null;
		}
	}

	/** A new random KID in UUID form. */
	public String generateRandomKID()
	{
		return UUID.randomUUID().toString();
	}

	public List<String> getKIDsList()
	{
		return this.kidsList;
	}

	public void setKIDsList(List<String> kidsList)
	{
		// A null argument becomes an empty list, so the loops in serialize, getSerializeSize and
		// getKIDsBytesList never see a null list.
		this.kidsList = kidsList == null ? new ArrayList<String>() : kidsList;
	}

	public List<byte[]> getKIDsBytesList()
	{
		List<byte[]> list = new ArrayList<byte[]>();
		// Entries that do not parse are dropped, so the result can be shorter than getKIDsList and
		// positions need not line up.
		for (String k : this.kidsList)
		{
			byte[] b = kidToBytes(k);
			if (b != null)
				list.add(b);
		}
		return list;
	}

	public byte[] getEncKeyBytes()
	{
		return this.encKeyBytes;
	}

	public void setEncKeyBytes(byte[] encKeyBytes)
	{
		this.encKeyBytes = encKeyBytes;
	}

	public String getEncKeyString()
	{
		return this.encKeyBytes == null ? null : BufferUtils.encodeHexString(this.encKeyBytes);
	}

	public List<byte[]> getEncKeyBytesList()
	{
		return this.encKeyBytesList;
	}

	public void setEncKeyBytesList(List<byte[]> encKeyBytesList)
	{
		this.encKeyBytesList = encKeyBytesList;
	}

	public byte[] getEncIVBytes()
	{
		return this.encIVBytes;
	}

	public void setEncIVBytes(byte[] encIVBytes)
	{
		this.encIVBytes = encIVBytes;
	}

	public int getAlgorithm()
	{
		return this.algorithm;
	}

	public void setAlgorithm(int algorithm)
	{
		this.algorithm = algorithm;
	}

	public boolean getIsRotatingKeys()
	{
		return this.rotatingKeys;
	}

	public void setIsRotatingKeys(boolean rotatingKeys)
	{
		this.rotatingKeys = rotatingKeys;
	}

	public int getKeyRotationType()
	{
		return this.keyRotationType;
	}

	public void setKeyRotationType(int keyRotationType)
	{
		this.keyRotationType = keyRotationType;
	}

	public Map<String, ICencDRMInfo2> getDRMs()
	{
		return this.drms;
	}

	public void addDRM(String name, ICencDRMInfo2 drm)
	{
		this.drms.put(name, drm);
	}

	/**
	 * Each byte field is a 4-byte length followed by the bytes, with -1 standing for null.
	 * getBytes reads the same shape and bytesSize counts it as 4 plus the length.
	 */
	private static void putBytes(ByteBuffer buffer, byte[] bytes)
	{
		if (bytes == null)
			buffer.putInt(-1);
		else
		{
			buffer.putInt(bytes.length);
			buffer.put(bytes);
		}
	}

	private static byte[] getBytes(ByteBuffer buffer)
	{
		int len = buffer.getInt();
		// Any negative length reads as null, not only -1.
		if (len < 0)
			return null;
		byte[] bytes = new byte[len];
		buffer.get(bytes);
		return bytes;
	}

	private static int bytesSize(byte[] bytes)
	{
		return 4 + (bytes == null ? 0 : bytes.length);
	}

	private List<byte[][]> serializedDRMs()
	{
		List<byte[][]> list = new ArrayList<byte[][]>();
		for (Map.Entry<String, ICencDRMInfo2> e : this.drms.entrySet())
		{
			// serialize is called here once for sizing and again when writing. A DRM must return
			// the same length both times, or writing runs past the array.
			byte[] data = e.getValue().serialize();
			// The map key and the implementation class name are stored as UTF-8, so deserialize
			// can rebuild the object by class name.
			list.add(new byte[][]{e.getKey().getBytes(StandardCharsets.UTF_8), e.getValue().getClass().getName().getBytes(StandardCharsets.UTF_8), data});
		}
		return list;
	}

	public int getSerializeSize()
	{
		// Version byte, type byte and two reserved bytes.
		int size = 1 + 1 + 2;
		size += bytesSize(this.kid == null ? null : this.kid.getBytes(StandardCharsets.UTF_8));
		// Key and IV fields, then the algorithm int, the rotation flag byte and the rotation-type
		// int. A fresh instance with no KID, key, key list or DRMs comes to 4+4+4+20+4+1+4+4+4+4 =
		// 53 bytes.
		size += bytesSize(this.encKeyBytes) + bytesSize(this.encIVBytes) + 4 + 1 + 4;
		size += 4;
		for (String k : this.kidsList)
			size += bytesSize(k.getBytes(StandardCharsets.UTF_8));
		// Count field of the key list, written even when the list is null.
		size += 4;
		if (this.encKeyBytesList != null)
		{
			for (byte[] k : this.encKeyBytesList)
				size += bytesSize(k);
		}
		size += 4;
		for (byte[][] d : serializedDRMs())
			size += bytesSize(d[0]) + bytesSize(d[1]) + bytesSize(d[2]);
		return size;
	}

	public byte[] serialize()
	{
		byte[] data = new byte[getSerializeSize()];
		serialize(data, 0);
		return data;
	}

	public int serialize(byte[] data, int offset)
	{
		// wrap puts the starting position at offset, so the returned position is an absolute index
		// into data, not the number of bytes written.
		ByteBuffer buffer = ByteBuffer.wrap(data, offset, data.length - offset);
		buffer.put(VERSION);
		buffer.put((byte)ENCRYPTION_TYPE);
		buffer.putShort((short)0);
		putBytes(buffer, this.kid == null ? null : this.kid.getBytes(StandardCharsets.UTF_8));
		putBytes(buffer, this.encKeyBytes);
		putBytes(buffer, this.encIVBytes);
		buffer.putInt(this.algorithm);
		buffer.put((byte)(this.rotatingKeys ? 1 : 0));
		buffer.putInt(this.keyRotationType);
		buffer.putInt(this.kidsList.size());
		for (String k : this.kidsList)
			putBytes(buffer, k.getBytes(StandardCharsets.UTF_8));
		// -1 marks a null list, which deserialize restores as null.
		buffer.putInt(this.encKeyBytesList == null ? -1 : this.encKeyBytesList.size());
		if (this.encKeyBytesList != null)
		{
			for (byte[] k : this.encKeyBytesList)
				putBytes(buffer, k);
		}
		List<byte[][]> drmData = serializedDRMs();
		buffer.putInt(drmData.size());
		for (byte[][] d : drmData)
		{
			putBytes(buffer, d[0]);
			putBytes(buffer, d[1]);
			putBytes(buffer, d[2]);
		}
		return buffer.position();
	}

	/** Reads a CencInfo written by serialize (the buffer stands at its version byte). */
	public static CencInfo deserialize(ByteBuffer buffer)
	{
		CencInfo info = new CencInfo();
		// Records below version 2 have no reserved short, so they still parse.
		byte version = buffer.get();
		// Its value is read past without being checked against ENCRYPTION_TYPE.
		buffer.get(); // type
		if (version >= 2)
			buffer.getShort();
		byte[] kidBytes = getBytes(buffer);
		info.kid = kidBytes == null ? null : new String(kidBytes, StandardCharsets.UTF_8);
		info.encKeyBytes = getBytes(buffer);
		info.encIVBytes = getBytes(buffer);
		info.algorithm = buffer.getInt();
		info.rotatingKeys = buffer.get() != 0;
		info.keyRotationType = buffer.getInt();
		int kids = buffer.getInt();
		for (int i = 0; i < kids; i++)
			info.kidsList.add(new String(getBytes(buffer), StandardCharsets.UTF_8));
		int keys = buffer.getInt();
		// A count of -1 restores a null list, while 0 gives an empty one.
		if (keys >= 0)
		{
			info.encKeyBytesList = new ArrayList<byte[]>();
			for (int i = 0; i < keys; i++)
				info.encKeyBytesList.add(getBytes(buffer));
		}
		int drmCount = buffer.getInt();
		for (int i = 0; i < drmCount; i++)
		{
			String name = new String(getBytes(buffer), StandardCharsets.UTF_8);
			String className = new String(getBytes(buffer), StandardCharsets.UTF_8);
			byte[] data = getBytes(buffer);
			try
			{
				// The named class must load, be an ICencDRMInfo2 and have an accessible
				// no-argument constructor; a null data field leaves it as constructed.
				ICencDRMInfo2 drm = (ICencDRMInfo2)Class.forName(className).getDeclaredConstructor().newInstance();
				if (data != null)
					drm.deserialize(data);
				info.drms.put(name, drm);
			}
			catch (Exception e)
			{
				// A DRM that fails is logged and left out. Its three fields were already read, so
				// later entries still line up.
				WMSLoggerFactory.getLogger(CencInfo.class).error("CencInfo.deserialize: DRM " + name + ": " + e.toString());
			}
		}
		return info;
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		CencInfo copy = (CencInfo)super.clone();
		// The copy gets its own lists and map, so adding to one leaves the other alone; byte
		// arrays and DRM objects stay shared between both.
		copy.kidsList = new ArrayList<String>(this.kidsList);
		copy.encKeyBytesList = this.encKeyBytesList == null ? null : new ArrayList<byte[]>(this.encKeyBytesList);
		copy.drms = new LinkedHashMap<String, ICencDRMInfo2>(this.drms);
		return copy;
	}

	@Override
	public String toString()
	{
		// Key and IV bytes are left out of the text.
		return "{CencInfo: kid:" + this.kid + " algorithm:" + this.algorithm + " rotating:" + this.rotatingKeys + "/" + this.keyRotationType + " drms:" + this.drms.keySet() + "}";
	}
}
