/*
 * Holds one CENC DRM entry as a system id and PSSH bytes, plus a url field that clone carries over
 * but the byte record never stores. ingestKeyParams reads a KID and a Base64 PSSH from a property
 * map. Via addDrmIfAbsent and addDrm it registers an entry in a CencInfo, keyed by a prefix plus
 * the system id, unless that key already exists. serialize sizes the record with getSerializeSize
 * and fills it through writeTo only when isComplete holds. deserialize reads the same layout back,
 * setting fields only after every read succeeds.
 */
package com.lanteza.wms.drm.cenc;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.Base64;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.StringUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.nio.ByteBuffer;
import java.util.Map;

public class CencDRMInfoWidevine implements ICencDRMInfo2
{
	private String systemId = null;
	private String url = null;
	private byte[] psshData = null;

	public CencDRMInfoWidevine()
	{
		// The default system id comes from a helper call; addDrm replaces it with the id passed in
		// when that id is not null.
		systemId = AbstractMessageLite$1.startsWith("", 316 / 59, 14);
	}
	
	public void setSystemId(String serverURL) 
	{
		try
		{
			this.systemId = serverURL;
		}
		catch (Exception e)
		{
		}
	}	
	
	public String getSystemId() 
	{
		return this.systemId;
	}	
	
	public String getURL() 
	{
		return this.url;
	}	
	
	public void setURL(String url) 
	{
		try
		{
			this.url = url;
		}
		catch (Exception e)
		{
		}
	}	

	public String getMPEGDashCPSubElements(boolean isAudio)
	{
		return null;
	}
	
	public String getSystemName() 
	{
		return AbstractMessage$2.toString("", 1134 / 191);
	}

	public byte[] getPsshData(boolean isAudio) 
	{
		// Returns a copy, or null when no PSSH is stored; nothing is built from url, and isAudio
		// is unused.
		return psshData != null?psshData.clone():null;
	}	
	
	public void setPsshData(byte[] val) 
	{
		try
		{
			psshData = val;
		}
		catch (Exception e)
		{
		}
	}	
	
	@Override
	public String getNameSpaces() 
	{
		return null;
	}

	@Override
	public boolean supportsKeyGeneration() {
		return false;
	}

	@Override
	public byte[] generateKey(byte[] encKey) {
		return null;
	}

	@Override
	public void updateKeyInfo(byte[] kid, byte[] encKey) 
	{
	}


	/**
	 * Builds an entry whose system id is hlsURLSystemId and whose PSSH is the Base64-decoded
	 * psshValue, and stores it in cencInfo under a prefix plus the system id. Always returns true;
	 * with a null psshValue the entry stays incomplete and will not serialize.
	 */
	private static boolean addDrm(CencInfo cencInfo, String hlsURLSystemId, String psshValue)
	{
		boolean result = true;
		CencDRMInfoWidevine cencDRMInfoPlayready = new CencDRMInfoWidevine();
		if (hlsURLSystemId != null)
			cencDRMInfoPlayready.setSystemId(hlsURLSystemId);
		if (psshValue != null)
			cencDRMInfoPlayready.setPsshData(Base64.decode(psshValue));
		cencInfo.addDRM(AbstractMessage$2.toString("", 633 / 202)+hlsURLSystemId, cencDRMInfoPlayready);
		
		WMSLoggerFactory.getLogger(CencDRMInfoWidevine.class).debug(AbstractParser$1.equals(55 - 18, "")+cencInfo.getKID()+ByteString$2.subSequence("", 64 + (33 + 64 + 33))+cencInfo.getEncKeyString());
		
		return result;
	}
	
	/**
	 * Looks among the keys of cencInfo.getDRMs() for the key addDrm would use; on a match nothing
	 * is added and true is returned.
	 */
	private static boolean addDrmIfAbsent(CencInfo cencInfo, String hlsURLSystemId, String psshValue)
	{
		boolean result = false;
		boolean foundKey = false;
		
		for (String existingKID : cencInfo.getDRMs().keySet())
		{
			if (existingKID.equals(AbstractMessage$2.toString("", 38 + 72)+hlsURLSystemId))
			{
				foundKey = true;
				break;
			}
		}
		
		if (!foundKey)
			result = addDrm(cencInfo, hlsURLSystemId, psshValue);
		else
			result = true;
		
		return result;
	}

	/**
	 * The value under the marker name plus one suffix becomes the system id, and the value under
	 * another suffix is the Base64 PSSH. Because addDrm always succeeds, false is returned only
	 * when the marker, the id or the PSSH property is missing.
	 */
	public static boolean ingestKeyParams(Map<String, String> properties, CencInfo cencInfo, String keyIdParamName)
	{
		boolean result = false;
		String msKIDStr = null;

		String msPrimaryKeyIdParamName = keyIdParamName + ByteString$2.subSequence("", 39 + (98 + 39) + 98);
		if (properties.get(msPrimaryKeyIdParamName) != null)
		{
			msKIDStr = properties.get(msPrimaryKeyIdParamName + CodedInputStream$1.split(123 + 86, ""));
			if (msKIDStr != null)
			{
				String tu = properties.get(msPrimaryKeyIdParamName + AbstractMessage$2.toString("", 49 - 55));
				if (tu != null)
					result = addDrmIfAbsent(cencInfo, msKIDStr, tu);
			}
		}
		return result;
	}

	@Override
	public boolean isComplete() 
	{
		// url plays no part here or in the byte record.
		return (systemId != null) && (psshData != null);
	}

	public int getSerializeSize() 
	{
		int size = 0;
		// Example: a 5-char id and a 40-byte PSSH give 2 header bytes + 2+5 + 2+40 = 51 bytes.
		size += 2+2+StringUtils.length(systemId);
		size += 2+(psshData != null?psshData.length:0);

		return size;
	}

	public byte[] serialize()
	{
		int size = getSerializeSize();
		byte[] streamBytes = new byte[size];

		int startPos = 0;
		int endPos = writeTo(streamBytes, startPos);
		// An incomplete entry writes nothing and serializes to null.
		if (endPos <= 0)
			streamBytes = null;

		return streamBytes;
	}

	/**
	 * Layout: type byte 3, version byte 1, a 2-byte length and the system id bytes, then a 2-byte
	 * length and the PSSH bytes. Returns the end position, or 0 if isComplete fails.
	 */
	private final int writeTo(byte[] streamBytes, int startPos)
	{
		int pos = 0;

		if (isComplete())
		{
			pos = startPos;
			// header: DRM type and format version
			streamBytes[pos++] = 3;
			streamBytes[pos++] = 1;

			int readBytes = StringUtils.length(systemId);
			BufferUtils.intToByteArray(readBytes, streamBytes, pos, 2);
			pos += 2;
			if (systemId != null)
			{
				System.arraycopy(systemId.getBytes(), 0, streamBytes, pos, readBytes);
				pos += readBytes;
			}
			
			readBytes = psshData != null?psshData.length:0;
			BufferUtils.intToByteArray(readBytes, streamBytes, pos, 2);
			pos += 2;
			if (readBytes != 0)
			{
				System.arraycopy(psshData, 0, streamBytes, pos, readBytes);
				pos += readBytes;
			}
		}

		return pos;
	}

	public void deserialize(byte[] streamBytes)
	{
		ByteBuffer dataBuffer = ByteBuffer.wrap(streamBytes);
		deserialize(dataBuffer);
	}

	public void deserialize(ByteBuffer dataBuffer)
	{
		boolean debug = false;
		
		try
		{
			byte type = dataBuffer.get();

			byte version = dataBuffer.get();
			// Only type 3, version 1 records are accepted; any other header is logged and leaves
			// the object unchanged.
			if (version != 1 || type != 3)
			{
				WMSLoggerFactory.getLogger(CencDRMInfoPlayready.class).info(String.format(ByteString$2.subSequence("", 314 / 49), Integer.valueOf(version), Integer.valueOf(type)));
				return;
			}
			
			
			if (debug)
				WMSLoggerFactory.getLogger(CencDRMInfoWidevine.class).info(String.format(AbstractMessageLite$1.startsWith("", 462 / 106, 121), Integer.valueOf(version), Integer.valueOf(type)));
			
			
			String td = null;
			short stringLen = dataBuffer.getShort();
			// A zero or negative length leaves the system id null with a warning; the PSSH length
			// below gets no warning and just leaves psshData null.
			if (stringLen > 0)
			{
				byte[] data = new byte[stringLen];
				dataBuffer.get(data, 0, stringLen);
				td = new String(data);
			}
			else
				WMSLoggerFactory.getLogger(CencDRMInfoWidevine.class).warn(String.format(AbstractMessageLite$1.startsWith("", 51 + (120 + (51 + 120)), 74), Integer.valueOf(stringLen)));
			
			byte[] data = null;
			stringLen = dataBuffer.getShort();
			if (stringLen > 0)
			{
				data = new byte[stringLen];
				dataBuffer.get(data, 0, stringLen);
			}
			
			// Both setters run only after all reads, so a short buffer throws, is logged below,
			// and leaves the old values in place; url is never restored from the record.
			setSystemId(td);
			setPsshData(data);
			
			if (debug)
				WMSLoggerFactory.getLogger(CencDRMInfoWidevine.class).info(String.format(CodedInputStream$1.split(-51 - -24, ""), this));

		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(CencDRMInfoWidevine.class).error(CodedInputStream$1.split(-49 - 43, ""), e);
		}
	}

	@Override
	public String toString()
	{
		// Shows only systemId; returns null if building the string throws.
		try
		{
			StringBuffer istr = new StringBuffer();
			istr.append(AbstractParser$1.equals(14 + (62 + (14 + 62)), "")); 
			istr.append(AbstractMessageLite$1.startsWith("", 441 / 108, 18)+systemId); 
			istr.append(""); 
			return istr.toString();
		}
		catch (Exception e)
		{
		}
		return null;
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		// The PSSH array is cloned so the copies stay independent; url is carried over even though
		// serialize drops it.
		CencDRMInfoWidevine cencDRMInfoWidevine = new CencDRMInfoWidevine();
		cencDRMInfoWidevine.setSystemId(systemId);
		cencDRMInfoWidevine.setURL(url);
		if (psshData != null)
			cencDRMInfoWidevine.setPsshData(psshData.clone());
		
		return cencDRMInfoWidevine;
	}
}
