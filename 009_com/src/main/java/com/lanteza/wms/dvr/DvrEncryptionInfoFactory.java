/*
 * Rebuilds an encryption-info object from its serialized form: a version byte, a type byte and,
 * from version 2 on, a 16-bit flags field. Type 1 yields a CupertinoEncInfo, which may embed a
 * serialized PlayReady record decoded by a recursive call. Type 2 yields a PlayReadyKeyInfo, and
 * type 3 is handed to CencInfo from the record start. Unknown types, truncated data and any
 * exception all yield null.
 */
package com.lanteza.wms.dvr;

import com.google.protobuf.AbstractMessage$2;
import com.lanteza.wms.drm.cenc.CencInfo;
import com.lanteza.wms.drm.playready.PlayReadyKeyInfo;
import com.lanteza.wms.httpstreamer.cupertinostreaming.util.CupertinoEncInfo;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.nio.ByteBuffer;

public class DvrEncryptionInfoFactory
{
	
	private static final Class<DvrEncryptionInfoFactory> logClass = DvrEncryptionInfoFactory.class;
	
	public static IDvrEncryptionInfo deserialize(byte[] data)
	{
		return deserialize(ByteBuffer.wrap(data));
	}
		
	public static IDvrEncryptionInfo deserialize(ByteBuffer buffer)
	{
		try
		{
			
			// The start position is saved so that type 3 can re-read the record from its first
			// byte.
			int startPos = buffer.position();
						
			byte infoVersion = buffer.get();
			byte infoType = buffer.get();
			short infoFlags = 0;
			
			if (infoVersion >= 2)
				infoFlags = buffer.getShort();
						
			switch(infoType)
			{
				case 1:
				{
					String keyURI = null;
					String encIVStr = null;
					byte[] encIVBytes = null;
					byte[] commonKeyBlob = null;
					String keyMethod = null;
					short strLen;

					// Variable fields are prefixed with a signed 16-bit length; a length of zero
					// or less leaves the field null and reads no bytes.
					strLen = buffer.getShort();
					if (strLen > 0)
					{
						byte[] strBuf = new byte[strLen];				
						buffer.get(strBuf, 0, strLen);
						// new String(byte[]) decodes with the platform default charset.
						keyURI = new String(strBuf);
					}

					strLen = buffer.getShort();
					if (strLen > 0)
					{
						byte[] strBuf = new byte[strLen];				
						buffer.get(strBuf, 0, strLen);
						encIVStr = new String(strBuf);
					}

					strLen = buffer.getShort();
					if (strLen > 0)
					{
						commonKeyBlob = new byte[strLen];				
						buffer.get(commonKeyBlob, 0, strLen);
					}

					// Version 1 records end after the three leading fields, so none of the later
					// fields are read.
					if (infoVersion < 2)
						return new CupertinoEncInfo(keyURI, commonKeyBlob, encIVStr);
					
					// Bit 0 of the flags sets the Widevine flag; the other bits are ignored here.
					boolean isWidevineDrm = (infoFlags & 1) == 1;

					short keyVersion = buffer.getShort();
									
					strLen = buffer.getShort();
					if (strLen > 0)
					{
						byte[] strBuf = new byte[strLen];				
						buffer.get(strBuf, 0, strLen);
						keyMethod = new String(strBuf);
					}
					
					String keyFormat = null;
					strLen = buffer.getShort();
					if (strLen > 0)
					{
						byte[] strBuf = new byte[strLen];				
						buffer.get(strBuf, 0, strLen);
						keyFormat = new String(strBuf);
					}

					strLen = buffer.getShort();
					if (strLen > 0)
					{
						encIVBytes = new byte[strLen];				
						buffer.get(encIVBytes, 0, strLen);
					}
					
					PlayReadyKeyInfo playReadyKeyInfo = null;
					strLen = buffer.getShort();
					// The embedded blob is a full serialized record; it is kept only if it decodes
					// to a PlayReadyKeyInfo, and anything else is dropped silently.
					if (strLen > 0)
					{
						byte[] playreadyInfo = new byte[strLen];				
						buffer.get(playreadyInfo, 0, strLen);
						IDvrEncryptionInfo encryptionInfo = deserialize(playreadyInfo);
						if (encryptionInfo != null && encryptionInfo instanceof PlayReadyKeyInfo)
							playReadyKeyInfo = (PlayReadyKeyInfo)encryptionInfo;
					}
											
					CupertinoEncInfo encInfo = new CupertinoEncInfo(keyVersion, keyURI, commonKeyBlob, encIVStr, keyMethod, keyFormat, isWidevineDrm);
					
					if (playReadyKeyInfo != null)
						encInfo.setPlayReadyKeyInfo(playReadyKeyInfo);
					
					if (encIVBytes != null)
						encInfo.setEncIVBytes(encIVBytes);
					
					return encInfo;
				}
				case 2:
				{
					PlayReadyKeyInfo playReadyKeyInfo = new PlayReadyKeyInfo();
					
					// The algorithm id and IV length are plain 32-bit ints read in the buffer's
					// byte order, big-endian unless the caller changed it.
					int algId = buffer.getInt();
					int ivLen = buffer.getInt();
					
					short strLen;
					
					byte[] keyId = null;
					strLen = buffer.getShort();
					if (strLen > 0)
					{
						keyId = new byte[strLen];				
						buffer.get(keyId, 0, strLen);
					}
					
					byte[] seed = null;
					strLen = buffer.getShort();
					if (strLen > 0)
					{
						seed = new byte[strLen];				
						buffer.get(seed, 0, strLen);
					}

					byte[] contentKey = null;
					strLen = buffer.getShort();
					if (strLen > 0)
					{
						contentKey = new byte[strLen];				
						buffer.get(contentKey, 0, strLen);
					}
					
					byte[] checksum = null;
					strLen = buffer.getShort();
					if (strLen > 0)
					{
						checksum = new byte[strLen];				
						buffer.get(checksum, 0, strLen);
					}
										
					String licURL = null;
					strLen = buffer.getShort();
					if (strLen > 0)
					{
						byte[] strBuf = new byte[strLen];				
						buffer.get(strBuf, 0, strLen);
						licURL = new String(strBuf);
					}
					
					playReadyKeyInfo.setAlgorithmId(algId);
					playReadyKeyInfo.setIvLen(ivLen);
					playReadyKeyInfo.setKeyId(keyId);
					playReadyKeyInfo.setSeed(seed);
					playReadyKeyInfo.setContentKey(contentKey);
					playReadyKeyInfo.setChecksum(checksum);
					playReadyKeyInfo.setLicenseURL(licURL);
					
					return playReadyKeyInfo;
				}
				case 3:
				{
					buffer.position(startPos);
					return CencInfo.deserialize(buffer);
				}
			}						
		}
		catch(Exception ex)
		{
			// Errors such as a buffer underflow on truncated data are logged, and the method falls
			// through to return null.
			WMSLoggerFactory.getLogger(logClass).error(AbstractMessage$2.toString("", -53 - -23), ex);
		}
		return null;
	}

}
