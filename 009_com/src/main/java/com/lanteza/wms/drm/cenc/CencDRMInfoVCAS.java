/*
 * Holds one DRM entry of a CENC setup: a system id, a license server URL and optional PSSH bytes,
 * and converts it to and from a compact byte record. The static ingestKeyParams reads key
 * parameters from a property map. Through addDrmIfAbsent and addDrm it registers one entry per
 * server URL in a CencInfo, unless an entry under the same map key already exists. serialize sizes
 * a buffer with getSerializeSize and fills it with writeTo, which writes only when isComplete
 * holds. deserialize reads that layout back and stores the fields only after every read has
 * succeeded.
 */
package com.lanteza.wms.drm.cenc;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.StringUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.nio.ByteBuffer;
import java.util.Map;

public class CencDRMInfoVCAS implements ICencDRMInfo2
{
	private String systemId = null;
	private String url = null;
	private byte[] psshData = null;

	public CencDRMInfoVCAS()
	{
		// The default system id comes from a helper call; addDrm overwrites it with the KID
		// whenever one is given.
		systemId = AbstractMessageLite$1.startsWith("", 191 / 38, 20);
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
		return ByteString$2.subSequence("", 46 + (25 + (46 + 25)));
	}

	public byte[] getPsshData(boolean isAudio) 
	{
		byte[] msPsshData = null;
		// A stored PSSH is returned as a copy, so callers cannot alter this object's array;
		// isAudio plays no part.
		if (psshData != null)
			msPsshData = psshData.clone();
		else
		{
			// no stored pssh: length-prefixed URL bytes
			byte[] data = url.getBytes();
			// Example: a 3-byte URL gives 4+3 = 7 bytes, with the length written by
			// BufferUtils.intToByteArray into positions 0 to 3 and the URL in positions 4 to 6.
			msPsshData = new byte[4+data.length];
			int pos = 0;
			BufferUtils.intToByteArray(data.length, msPsshData, pos, 4);
			pos += 4;
			System.arraycopy(data, 0, msPsshData, pos, data.length);
		}
		return msPsshData;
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
	 * Builds a new entry for one server URL, using msKID as its system id when it is not null, and
	 * stores it in cencInfo under a key made of a prefix, the KID and the URL. Always returns
	 * true.
	 */
	private static boolean addDrm(CencInfo cencInfo, String serverUrl, String msKID)
	{
		boolean result = true;
		CencDRMInfoVCAS cencDRMInfoPlayready = new CencDRMInfoVCAS();
		if (msKID != null)
			cencDRMInfoPlayready.setSystemId(msKID);
		cencDRMInfoPlayready.setURL(serverUrl);
		cencInfo.addDRM(ByteString$2.subSequence("", 15 * 25)+msKID+""+serverUrl, cencDRMInfoPlayready);
		
		WMSLoggerFactory.getLogger(CencDRMInfoVCAS.class).debug(AbstractMessageLite$1.startsWith("", 24 - 25, 68)+cencInfo.getKID()+AbstractMessage$2.toString("", 45 * 45)+cencInfo.getEncKeyString());
		
		return result;
	}
	
	/**
	 * Scans the keys of cencInfo.getDRMs() for the same prefix+KID+URL key that addDrm would use.
	 * On a match nothing is added and true is returned; otherwise the URL is trimmed and handed to
	 * addDrm.
	 */
	private static boolean addDrmIfAbsent(CencInfo cencInfo, String serverUrl, String msKID)
	{
		boolean result = false;
		boolean foundKey = false;
		
		for (String existingKID : cencInfo.getDRMs().keySet())
		{
			if (existingKID.equals(CodedInputStream$1.split(64 + (16 + (16 + 64)), "")+msKID+""+serverUrl))
			{
				foundKey = true;
				break;
			}
		}
		
		if (!foundKey)
		{
			result = addDrm(cencInfo, serverUrl.trim(), msKID);
		}
		else
			result = true;
		
		return result;
	}

	/**
	 * Reads three properties derived from keyIdParamName: a marker name that must be present, then
	 * the KID and the server URL stored under that name plus two further suffixes. Returns false
	 * when any of the three is absent; otherwise it returns the result of adding the entries,
	 * which addDrm makes true.
	 */
	public static boolean ingestKeyParams(Map<String, String> properties, CencInfo cencInfo, String keyIdParamName)
	{
		boolean result = false;
		String serverUrl = null;
		String msKIDStr = null;

		String msPrimaryKeyIdParamName = keyIdParamName + AbstractMessageLite$1.startsWith("", 17 + (78 + (17 + 78)), 114);
		if (properties.get(msPrimaryKeyIdParamName) != null)
		{
			msKIDStr = properties.get(msPrimaryKeyIdParamName + CodedInputStream$1.split(8 + 20, ""));
			if (msKIDStr != null)
			{
				serverUrl = properties.get(msPrimaryKeyIdParamName + AbstractMessage$2.toString("", 39 + (54 + (39 + 54))));
				if (serverUrl != null)
				{
					// A value holding several URLs is split by a separator, and each trimmed piece
					// is added on its own. The results are ORed, so one added or existing entry
					// makes the call true; a single URL is added as it stands.
					String[] kids = serverUrl.split(CodedInputStream$1.split(60 - -58, ""));
					if (kids.length > 1)
					{
						for (String eKid : kids)
						{
							result |= addDrmIfAbsent(cencInfo, eKid.trim(), msKIDStr);
						}
						
					}
					else
						result = addDrmIfAbsent(cencInfo, serverUrl, msKIDStr);
				}
			}
		}
		return result;
	}

	@Override
	public boolean isComplete() 
	{
		// Only systemId and url are required; a null psshData is written as a zero length.
		return (url != null) && (systemId != null);
	}

	public int getSerializeSize() 
	{
		int size = 0;
		// Mirrors writeTo's layout: 2 header bytes, then a 2-byte length before each of systemId,
		// url and psshData. Example: a 5-char id, a 20-char URL and no PSSH give 2+2+5 + 2+20 +
		// 2+0 = 33 bytes.
		size += 2+2+StringUtils.length(systemId);
		size += 2+StringUtils.length(url);
		size += 2+(psshData != null?psshData.length:0);

		return size;
	}

	public byte[] serialize()
	{
		int size = getSerializeSize();
		byte[] streamBytes = new byte[size];

		int startPos = 0;
		int endPos = writeTo(streamBytes, startPos);
		// writeTo returns 0 for an incomplete entry, so such an entry serializes to null; a
		// complete one writes at least 8 bytes.
		if (endPos <= 0)
			streamBytes = null;

		return streamBytes;
	}

	/**
	 * Writes from startPos and returns the position after the last byte written, or 0 when
	 * isComplete fails, leaving the buffer untouched. Each length is stored in 2 bytes via
	 * BufferUtils.intToByteArray.
	 */
	private final int writeTo(byte[] streamBytes, int startPos)
	{
		int pos = 0;

		if (isComplete())
		{
			pos = startPos;
			// header: DRM type and format version
			streamBytes[pos++] = 2;
			streamBytes[pos++] = 1;

			int readBytes = StringUtils.length(systemId);
			BufferUtils.intToByteArray(readBytes, streamBytes, pos, 2);
			pos += 2;
			if (systemId != null)
			{
				System.arraycopy(systemId.getBytes(), 0, streamBytes, pos, readBytes);
				pos += readBytes;
			}

			readBytes = StringUtils.length(url);
			BufferUtils.intToByteArray(readBytes, streamBytes, pos, 2);
			pos += 2;
			if (url != null)
			{
				byte[] data = url.getBytes();
				System.arraycopy(url.getBytes(), 0, streamBytes, pos, readBytes);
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

	/**
	 * Reads the layout writeTo produces: type byte 2 and version byte 1, then three
	 * length-prefixed fields read with ByteBuffer.getShort, which is big-endian unless the
	 * buffer's order was changed. Any other header is logged and leaves the object as it was.
	 */
	public void deserialize(ByteBuffer dataBuffer)
	{
		boolean debug = false;
		
		try
		{
			byte type = dataBuffer.get();

			byte version = dataBuffer.get();
			if (version != 1 || type != 2)
			{
				WMSLoggerFactory.getLogger(CencDRMInfoPlayready.class).info(String.format(AbstractParser$1.equals(8 - 28, ""), Integer.valueOf(version), Integer.valueOf(type)));
				return;
			}
			
			if (debug)
				WMSLoggerFactory.getLogger(CencDRMInfoVCAS.class).info(String.format(AbstractMessageLite$1.startsWith("", 16 + (16 + 85) + 85, 79), Integer.valueOf(version), Integer.valueOf(type)));
			
			
			String td = null;
			short stringLen = dataBuffer.getShort();
			// A length of zero or less leaves the field null and logs a warning, so an empty
			// systemId or url reads back as null.
			if (stringLen > 0)
			{
				byte[] data = new byte[stringLen];
				dataBuffer.get(data, 0, stringLen);
				td = new String(data);
			}
			else
				WMSLoggerFactory.getLogger(CencDRMInfoVCAS.class).warn(String.format(AbstractParser$1.equals(49 * 21, ""), Integer.valueOf(stringLen)));
			
			String tu = null;
			stringLen = dataBuffer.getShort();
			if (stringLen > 0)
			{
				byte[] data = new byte[stringLen];
				dataBuffer.get(data, 0, stringLen);
				tu = new String(data);
			}
			else
				WMSLoggerFactory.getLogger(CencDRMInfoVCAS.class).warn(String.format(CodedInputStream$1.split(51 * 41, ""), Integer.valueOf(stringLen)));
			
			byte[] data = null;
			stringLen = dataBuffer.getShort();
			if (stringLen > 0)
			{
				data = new byte[stringLen];
				dataBuffer.get(data, 0, stringLen);
			}
			
			// Fields are set only after all three reads. A truncated buffer throws from the
			// ByteBuffer first, the exception is logged below, and the object keeps its old
			// values.
			setSystemId(td);
			setURL(tu);
			setPsshData(data);
			
			if (debug)
				WMSLoggerFactory.getLogger(CencDRMInfoVCAS.class).info(String.format(AbstractParser$1.equals(57 + (84 + 57) + 84, ""), this));

		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(CencDRMInfoVCAS.class).error(AbstractMessage$2.toString("", 55 + 32), e);
		}
	}

	@Override
	public String toString()
	{
		// Shows systemId and url but not the PSSH bytes; if building the string throws, null is
		// returned.
		try
		{
			StringBuffer istr = new StringBuffer();
			istr.append(AbstractMessage$2.toString("", 1154 / 254)); 
			istr.append(AbstractMessageLite$1.startsWith("", 57 + (95 + 57) + 95, 30)+systemId+ByteString$2.subSequence("", 26 + (4 + (26 + 4)))); 
			istr.append(AbstractParser$1.equals(27 + (27 + 91 + 91), "")+url+""); 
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
		// Copies through the setters; the PSSH array is cloned so the two objects never share it,
		// while the immutable strings are shared.
		CencDRMInfoVCAS cencDRMInfoVCAS = new CencDRMInfoVCAS();
		cencDRMInfoVCAS.setSystemId(systemId);
		cencDRMInfoVCAS.setURL(url);
		if (psshData != null)
			cencDRMInfoVCAS.setPsshData(psshData.clone());
		
		return cencDRMInfoVCAS;
	}
}
