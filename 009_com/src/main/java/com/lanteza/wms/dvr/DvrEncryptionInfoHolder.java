/*
 * Keeps one chunk's encryption infos in insertion order, dropping nulls. deserialize refills that
 * same list, so a holder can be reused, and equality compares the lists element by element.
 */
package com.lanteza.wms.dvr;

import com.lanteza.wms.logging.WMSLoggerFactory;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;


/**
 * The encryption infos of a DVR chunk. Bytes: count, then each info's own serialized form.
 */
public class DvrEncryptionInfoHolder
{
	private List<IDvrEncryptionInfo> encrypts = new ArrayList<IDvrEncryptionInfo>();

	public void addEncryption(IDvrEncryptionInfo info)
	{
		if (info != null)
			encrypts.add(info);
	}

	public List<IDvrEncryptionInfo> getEncrypts()
	{
		// Returns the holder's own list, so a caller's changes change the holder.
		return encrypts;
	}

	public int size()
	{
		return encrypts.size();
	}

	public byte[] serialize()
	{
		try
		{
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(bos);
			dos.writeInt(encrypts.size());
			for (IDvrEncryptionInfo info : encrypts)
				dos.write(info.serialize());
			dos.flush();
			return bos.toByteArray();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(DvrEncryptionInfoHolder.class).error("serialize", e);
		}
		// Failure yields null, not an empty array.
		return null;
	}

	public void deserialize(byte[] bytes)
	{
		// Cleared first, so null or short input leaves the holder empty rather than keeping older
		// infos.
		encrypts.clear();
		if (bytes == null || bytes.length < 4)
			return;
		ByteBuffer buffer = ByteBuffer.wrap(bytes);
		int count = buffer.getInt();
		// Each factory call reads from the shared buffer. Parsing stops when the buffer runs out
		// or the factory returns null, keeping what was already read.
		for (int i = 0; i < count && buffer.hasRemaining(); i++)
		{
			IDvrEncryptionInfo info = DvrEncryptionInfoFactory.deserialize(buffer);
			if (info == null)
				break;
			encrypts.add(info);
		}
	}

	public boolean equals(Object obj)
	{
		return obj instanceof DvrEncryptionInfoHolder && encrypts.equals(((DvrEncryptionInfoHolder)obj).encrypts);
	}

	public int hashCode()
	{
		return encrypts.hashCode();
	}
}
