/*
 * Holds one PlayReady entry for a CENC stream: a system id, a license URL, a PlayReadyKeyInfo and
 * optional raw PSSH bytes. The static ingestKeyParams reads a parameter map and builds a key info
 * for each element name. parseAndAddDRM fills in key ids, content keys and checksums from a seed,
 * following the CencInfo's key rotation mode, and registers each complete instance in that
 * CencInfo. Instances render DASH content protection text from the base64 protection header. They
 * also serialize to and from a length-prefixed byte layout. setPlayReadyKeyInfo overwrites the
 * URL, so a later setURL is needed for another URL to survive.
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
import com.lanteza.wms.drm.playready.PlayReadyKeyInfo;
import com.lanteza.wms.drm.playready.PlayReadyUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CencDRMInfoPlayready implements ICencDRMInfo2
{    
	/**
	 * Supplies the protection header and key material; isComplete also requires it to be complete
	 * itself.
	 */
	private PlayReadyKeyInfo keyInfo = null;
	private String systemId = null;
	private String url = null;
	/**
	 * When non-null, getPsshData returns a copy of this in preference to a header built from
	 * keyInfo.
	 */
	private byte[] psshData = null;
	
	/**
	 * Create CencDRMInfoPlayready
	 */
	public CencDRMInfoPlayready()
	{
		// Starts from a fixed default system id; deserialize, clone and parseAndAddDRM replace it
		// through setSystemId.
		this.systemId = ByteString$2.subSequence("", 6 + (117 + (6 + 117)));
	}
	
	/**
	 * Set systemID
	 */
	@Override
	public void setSystemId(String systemId)
	{
		try {	this.systemId = systemId;	} catch (CencDRMInfoPlayready$IOException e) {}
	}
	
	/**
	 * Get system ID
	 */
	@Override
	public String getSystemId()
	{
		return systemId;
	}
	
	/**
	 * Get system ID in bytes
	 */
	public byte[] getSystemIdBytes()
	{
		try {
			// The hex text is decoded and then copied into a fresh array, so the returned bytes
			// belong to the caller.
			byte[] systemIdBytes = BufferUtils.decodeHexString(systemId.replace("", ""));
			byte[] newSystemIdBytes = new byte[systemIdBytes.length];
			System.arraycopy(systemIdBytes, 0, newSystemIdBytes, 0, systemIdBytes.length);
			return newSystemIdBytes;
		} catch (CencDRMInfoPlayready$IOException e) {}
		return null;
	}

	/**
	 * Get license server URL
	 */
	@Override
	public String getURL()
	{
		return url;
	}
	
	/**
	 * Set license server URL
	 */
	@Override
	public void setURL(String url)
	{
		try {	this.url = url;	} catch (CencDRMInfoPlayready$IOException e) {}
	}
	
	
	/**
	 * Get MPEG Dash element associated with DRM
	 *   
	 */
	public String getMPEGDashCPString2(String baseIndent, boolean is0xNameSpace)
	{
		String xml = null;
		
		// With no key info, or no header from it, the result is one line carrying the system id.
		// Otherwise it is three lines: an opening line with the system id, the encoded header, and
		// a closing line, each prefixed by baseIndent and ending in a newline.
		String encodedProtectionHeader = getEncodedProtectionHeader(is0xNameSpace);
		if (encodedProtectionHeader == null)
			xml = baseIndent + CodedInputStream$1.split(84 + 54, "") + AbstractMessageLite$1.startsWith("", 61 + (61 + 108) + 108, 108) + systemId + CodedInputStream$1.split(125 + (54 + 125) + 54, "") + "\n";
		else
		{
			xml = baseIndent + AbstractMessage$2.toString("", -21 - -27) + CodedInputStream$1.split(94 + (45 + (45 + 94)), "") + systemId + CodedInputStream$1.split(114 + (114 + 24) + 24, "") + "\n";
			xml+= baseIndent + AbstractMessage$2.toString("", 946 / 221) + AbstractMessageLite$1.startsWith("", 9 * 45, 33) +  encodedProtectionHeader + AbstractMessageLite$1.startsWith("", -9 - -45, 98) + "\n";
			xml+= baseIndent + AbstractParser$1.equals(12 + 8, "") + "\n";
		}
		return xml;
	}
	
		
	@Override
	public String getMPEGDashCPSubElements(boolean is0xNameSpace)
	{
		String elements = null;
		
		String encodedProtectionHeader = getEncodedProtectionHeader(is0xNameSpace);
		// Stays null when there is no protection header, so callers must handle a null result.
		if (encodedProtectionHeader != null)
			elements = CodedInputStream$1.split(100 + 104, "") +  encodedProtectionHeader + AbstractMessageLite$1.startsWith("", 29 + 54 + 54 + 29, 74);	
		
		return elements;
	}
	
	@Override
	public String getSystemName()
	{
		String systemName = AbstractMessage$2.toString("", 7 - -22);
		return systemName;
	}
		
	@Override
	public byte[] getPsshData(boolean is0xNameSpace)
	{
		byte[] pssh = null;
		try
		{
			// Stored PSSH bytes win over the key info header and are cloned so callers cannot
			// alter them. The fallback passes the same arguments as getEncodedProtectionHeader.
			if (psshData != null)
				pssh = psshData.clone();
			else if (keyInfo != null)
				pssh = keyInfo.getProtectionHeaderBytes(is0xNameSpace, 1, 0);
		}
		catch (CencDRMInfoPlayready$IOException e) {}
		return pssh;
	}

	@Override
	public void setPsshData(byte[] psshData)
	{
		// Stores the reference as given, so later changes to the caller's array change the stored
		// PSSH data.
		try {	this.psshData = psshData;	} catch (CencDRMInfoPlayready$IOException e) {}
	}
	
	@Override
	public String getNameSpaces()
	{
		return ByteString$2.subSequence("", -41 - -4);
	}
	
	/**
	 * Base64-encoded protection header, or null if there is none
	 */
	private final String getEncodedProtectionHeader(boolean is0xNameSpace)
	{
		String encodedProtectionHeader = null;
		if (keyInfo != null)
		{
			byte[] protectionHeaderBytes = keyInfo.getProtectionHeaderBytes(is0xNameSpace, 1, 0);
			if (protectionHeaderBytes != null)
				encodedProtectionHeader = Base64.encodeBytes(protectionHeaderBytes, 8);
		}
		return encodedProtectionHeader;
	}
	
	
	/**
	 * Set the key info
	 */
	public void setPlayReadyKeyInfo(PlayReadyKeyInfo keyInfo)
	{
		// The URL is replaced by the key info's license URL whenever key info is supplied. A
		// missing WRMDSID is filled with a fixed value on the passed object itself.
		this.keyInfo = keyInfo;
		if (keyInfo != null)
		{
			this.url = keyInfo.getLicenseURL();
			if(keyInfo.getWRMDSID()==null) {
				keyInfo.setWRMDSID(ByteString$2.subSequence("", 114 + 93));
			}
		}
	}
	
	/**
	 * Get the key info
	 */
	public PlayReadyKeyInfo getPlayReadyKeyInfo()
	{
		return keyInfo;
	}
	
	/**
	 * boolean that tells if class supports key generation from seed.
	 * 
	 * 
	 */
	@Override
	public boolean supportsKeyGeneration()
	{
		return true;
	}
	
	/**
	 * Generates content key from seed for a given key id 
	 * 
	 * 
	 */
	@Override
	public byte[] generateKey(byte[] kid)
	{
		byte[] key = null;
		// Requires key info to be set. A null kid or a missing seed yields null rather than a key.
		byte[] seed = keyInfo.getSeed();
		if(kid!=null && seed!=null)
			key = PlayReadyKeyInfo.generateContentKey(kid, seed);
		return key;
	}
	
	/**
	 * Updates the key info with the given key id and content key 
	 * 
	 * 
	 */
	@Override
	public void updateKeyInfo(byte[] kid, byte[] key)
	{
		try {
			// The checksum is rebuilt from the same kid and key so the three values stay
			// consistent; key info must be set first.
			keyInfo.setKeyId(kid);
	   		keyInfo.setContentKey(key);
	   		keyInfo.setChecksum(PlayReadyKeyInfo.generateChecksum(kid, key));
		} catch (CencDRMInfoPlayready$IOException e) {}
   		
	}
	
    /**
     * Parses a key file from params under the prefix, then fills in the key id and content key
     * according to the rotation mode. It registers a new instance in cencInfo only if the
     * resulting key info is complete. It returns true only in that case; any exception is logged
     * and gives false.
     */
    private static boolean parseAndAddDRM(Map<String,String> params, CencInfo cencInfo, String encodedPrefix, String eName, String systemIdString) {
		boolean result=  false;
		try {
			String straightSuffix = "";
	   		// The suffix is empty, so the key file prefix equals encodedPrefix.
	   		String keyPrefix = encodedPrefix + straightSuffix;
	    	PlayReadyKeyInfo keyInfo = PlayReadyUtils.parseKeyFile(params, keyPrefix);

			if(keyInfo!=null) {
				CencDRMInfoPlayready di = new CencDRMInfoPlayready();
				keyInfo.setAlgorithmId(cencInfo.getAlgorithm());   
				// Rotation type 2 uses one kid, generating a random one into cencInfo if none
				// exists. It derives the key from kid and seed and stores it on both keyInfo and
				// cencInfo. Without a seed no key is set, and the key info may then fail the
				// completeness check below.
				if((cencInfo.getIsRotatingKeys()) && cencInfo.getKeyRotationType() == 2) {
					if(cencInfo.getKIDBytes()==null) {
						cencInfo.setKID(cencInfo.generateRandomKID());
					}
					
					keyInfo.setKeyId(cencInfo.getKIDBytes());
					byte[] keyId = keyInfo.getKeyId();
					byte[] seed = keyInfo.getSeed();
					byte[] key = null;
					if(keyId!=null && seed!=null)
						key = PlayReadyKeyInfo.generateContentKey(keyId, seed);
					
					if(key!=null && keyId!=null) {
						keyInfo.setContentKey(key);
						cencInfo.setEncKeyBytes(key);
						byte[] checksum = PlayReadyKeyInfo.generateChecksum(keyId, key);
						keyInfo.setChecksum(checksum);
						WMSLoggerFactory.getLogger(CencDRMInfoPlayready.class).debug(AbstractMessage$2.toString("", 79 + 84)+keyInfo.getKeyIdAsString()+AbstractMessage$2.toString("", 36 + (40 + (36 + 40)))+Base64.encodeBytes(checksum));
					}
				}
				else if((cencInfo.getIsRotatingKeys()) && cencInfo.getKeyRotationType() == 1) {
					List<byte[]> encKeyBytesList = cencInfo.getEncKeyBytesList();
			        List<byte[]> kidListBytes = cencInfo.getKIDsBytesList();
			        boolean keyBytesListSet = false;
					// Keys are derived only when cencInfo has no key list yet, one per kid in the
					// same order. For example, kids [A, B] with seed S give keys [k(A,S), k(B,S)].
					// The flag then forces the checksum to be recomputed.
					if(encKeyBytesList == null) {
			         	encKeyBytesList = new ArrayList<byte[]>();
			      		byte[] seed = keyInfo.getSeed();
    					if(kidListBytes!=null && kidListBytes.size()>0 && seed!=null) {
    						byte[] key = null;
    						for(byte[] kidBytes : kidListBytes) {
    							key = PlayReadyKeyInfo.generateContentKey(kidBytes, seed);
    							encKeyBytesList.add(key);
    						}

    						cencInfo.setEncKeyBytesList(encKeyBytesList);
    						keyBytesListSet = true;
    					}
			      	}
					
					if(kidListBytes!=null && kidListBytes.size()>0 && encKeyBytesList!=null && encKeyBytesList.size()>0) {
						//The first kid and key are set on the keyInfo
						keyInfo.setKeyId(kidListBytes.get(0));
						keyInfo.setContentKey(encKeyBytesList.get(0));

						// A checksum read from the key file is kept unless keys were just derived
						// here.
						if(keyBytesListSet==true || keyInfo.getChecksum() == null) {
	    					byte[] firstCheckSum = PlayReadyKeyInfo.generateChecksum(keyInfo.getKeyId(), keyInfo.getContentKey());
	    					keyInfo.setChecksum(firstCheckSum);
	    		        }

						//log all key ids and checksums
						List<String> kidlist = cencInfo.getKIDsList();
				        // The loop length comes from the string kid list and indexes both byte
				        // lists with the same i. All three lists must therefore have the same
				        // length and order.
				        for(int i=0;i<kidlist.size();i++) {
		    				//generate checksum
		    				byte[] checksum = PlayReadyKeyInfo.generateChecksum(kidListBytes.get(i), encKeyBytesList.get(i));			        	
		    				WMSLoggerFactory.getLogger(CencDRMInfoPlayready.class).debug(ByteString$2.subSequence("", 70 + (70 + 25 + 25))+kidlist.get(i)+""+Base64.encodeBytes(kidListBytes.get(i))+AbstractParser$1.equals(48 + (84 + (84 + 48)), "")+Base64.encodeBytes(checksum));
				        }								
					}				
		        } else {
					// Static keys are the default. An existing key in cencInfo is reused, and a
					// key is derived from the kid and seed only when none is set.
					byte[] key = cencInfo.getEncKeyBytes();
			    	byte[] keyId = cencInfo.getKIDBytes();
		    		boolean keySet = false;
		    		
			    	//kid is not set, create a new one
		        	if(keyId==null) {
				    	cencInfo.setKID(cencInfo.generateRandomKID());
				    }
		
				    keyInfo.setKeyId(cencInfo.getKIDBytes());
				    //key is not set, create a new one
		        	if(key==null) {
	    				keyId = keyInfo.getKeyId();
	    				byte[] seed = keyInfo.getSeed();
	    				if(keyId!=null && seed!=null) {
	    					key = PlayReadyKeyInfo.generateContentKey(keyId, seed);
	    					cencInfo.setEncKeyBytes(key);
	    					keySet = true;
	    				}
	    			}
					
					if(key!=null) {
						keyInfo.setContentKey(key);
	        			// The checksum is recomputed when the key was just derived or when the key
	        			// file supplied none; otherwise the stored checksum is kept.
	        			if(keySet==true || keyInfo.getChecksum()==null) {
			    			keyInfo.setChecksum(PlayReadyKeyInfo.generateChecksum(cencInfo.getKIDBytes(), key));
	        			}
	        			WMSLoggerFactory.getLogger(CencDRMInfoPlayready.class).debug(AbstractMessageLite$1.startsWith("", 33 * 45, 100)+keyInfo.getKeyIdAsString()+ByteString$2.subSequence("", 43 + (88 + 43) + 88)+Base64.encodeBytes(keyInfo.getChecksum()));	
					}
		        }
		        
		        // Only complete key info is registered. The DRM map key is built from a fixed
		        // prefix, the system id and the element name.
		        if(keyInfo.isComplete()) {
		        	di.setPlayReadyKeyInfo(keyInfo);
		        	di.setSystemId(systemIdString);
		        	cencInfo.addDRM(CodedInputStream$1.split(101 + 113, "") + systemIdString + "" + eName, di);
		     		result = true;
		        } else {
					WMSLoggerFactory.getLogger(CencDRMInfoPlayready.class).error(AbstractMessage$2.toString("", 264 / 63));
		        }
	        }
	        
    	} catch(Exception e) {
			WMSLoggerFactory.getLogger(CencDRMInfoPlayready.class).error(AbstractMessage$2.toString("", 640 / 210), e);		
	    }
    	return result;
    }
    
    /**
     * Scans the registered DRM keys for one built from this system id and element name. A match
     * counts as success without parsing again; otherwise the trimmed element name is passed to
     * parseAndAddDRM.
     */
    private static boolean addDRMIfAbsent(Map<String,String> params, CencInfo cencInfo, String encodedPrefix, String eName, String systemIdString) {
		boolean result=  false;
		boolean absent = true;

		Iterator<String> iterator = cencInfo.getDRMs().keySet().iterator();
		while(iterator.hasNext()) {
			String key = iterator.next();
			if(key.equals(CodedInputStream$1.split(86 + 110, "") + systemIdString + "" + eName)) {
				absent = false;
				result = true;
				break;
			}
		}
			
		if(absent) {
			result = parseAndAddDRM(params, cencInfo, encodedPrefix, eName.trim(), systemIdString);
		}
		
		return result;
	}
    
	/**
	 * Parse and ingest playready specific fields
	 * 
	 * 
	 */
	public static boolean ingestKeyParams(Map<String,String> params, CencInfo cencInfo, String encodedPrefix) {
		// Nothing is added unless the prefixed entry, the system id and the element list are all
		// present in params.
		boolean supportedDRMAdded = false; 
		String prefix = encodedPrefix + ByteString$2.subSequence("", 606 / 96);
		String elements = params.get(prefix);
		if(elements!=null) {
			String systemId = params.get(prefix + AbstractMessage$2.toString("", -24 - 41));
			if(systemId!=null) {
				String elementStr = params.get(prefix + AbstractMessageLite$1.startsWith("", 387 / 107, 71));
				if(elementStr!=null) {
					String[] elementArr = elementStr.split(AbstractParser$1.equals(38 + (38 + 77 + 77), ""));
					String eName = null;
					// With several parts, each trimmed name is processed. The non-short-circuit |
					// makes every element get processed even after an earlier success, and the
					// result is true if any was added. A single part is passed as the whole,
					// untrimmed string.
					if(elementArr.length>1) {
						for(String elementName:elementArr) {
							eName = elementName.trim();
							supportedDRMAdded = supportedDRMAdded | addDRMIfAbsent(params, cencInfo, prefix, eName, systemId);
						}
					} else {
						supportedDRMAdded = addDRMIfAbsent(params, cencInfo, prefix, elementStr, systemId);
					}
				}
			}
		}
		return supportedDRMAdded;
	}
	
	/**
	 * Check is object is properly setup
	 */
	@Override
	public boolean isComplete()
	{
		// writeSerialized writes nothing unless all four parts are present, so serialize then
		// returns null.
		return (url != null && systemId != null && keyInfo != null && keyInfo.isComplete());
	}
	
	/**
	 * Get serialize size
	 */
	public int getSerializeSize() 
	{
		int size = 0;
		try
		{
			int systemIdSize = StringUtils.length(systemId);
			int urlSize = StringUtils.length(url);
			int keyInfoSize = keyInfo == null ? 0 : keyInfo.getSerializeSize();
			int psshSize = psshData != null ? psshData.length : 0;
			// Counts one version byte, one type byte, a 2-byte length plus the system id, a 2-byte
			// length plus the URL, a 4-byte length plus the key info, and a 2-byte length plus the
			// PSSH. For example, a 36-character id, a 20-character URL, 100 key bytes and no PSSH
			// give 1+1+2+36+2+20+4+100+2+0 = 168. The string lengths must match their getBytes
			// sizes for the copies below to fit.
			size = 1 + 1 + 2 + systemIdSize + 2 + urlSize + 4 + keyInfoSize + 2 + psshSize;
		}
		catch (CencDRMInfoPlayready$IOException e) {}
		return size;
	}
	
	/**
	 * Serialize object
	 */
	@Override
	public byte[] serialize()
	{
		byte[] dst = new byte[getSerializeSize()];
		// A zero offset means the object was incomplete and nothing was written.
		if (writeSerialized(dst, 0) <= 0)
			dst = null;

		return dst;
	}

	/**
	 * Serialize to byte array
	 */
	private final int writeSerialized(byte[] dst, int offset)
	{
		if (isComplete())
		{
			// deserialize accepts only version 1. Type 2 marks the layout with a trailing PSSH
			// section, which is read only when the type is at least 2.
			byte serializeVersion = 1;
			dst[offset++] = serializeVersion;
			byte serializeType = 2;
			dst[offset++] = serializeType;
			
			int systemIdSize = StringUtils.length(systemId);
			BufferUtils.intToByteArray(systemIdSize, dst, offset, 2);
			offset += 2;
			if (systemId != null)
			{
				System.arraycopy(systemId.getBytes(), 0, dst, offset, systemIdSize);
				offset += systemIdSize;
			}

			int urlSize = StringUtils.length(url);
			BufferUtils.intToByteArray(urlSize, dst, offset, 2);
			offset += 2;
			if (url != null)
			{
				System.arraycopy(url.getBytes(), 0, dst, offset, urlSize);
				offset += urlSize;
			}
			
			// Serialized again here, so its length must equal keyInfo.getSerializeSize or the
			// buffer sized earlier will not match.
			byte[] keyBytes = keyInfo.serialize();
			int keySize = keyBytes != null ? keyBytes.length : 0;
			BufferUtils.intToByteArray(keySize, dst, offset, 4);
			offset += 4;
			if (keyBytes != null)
			{
				System.arraycopy(keyBytes, 0, dst, offset, keySize);
			}
			offset += keySize;
			
			int psshSize = psshData != null ? psshData.length : 0;
			BufferUtils.intToByteArray(psshSize, dst, offset, 2);
			offset += 2;
			if (psshSize != 0)
			{
				System.arraycopy(psshData, 0, dst, offset, psshSize);
				offset += psshSize;
			}
		}
		return offset;
	}
	
	/**
	 * Deserialize data
	 */
	@Override
	public void deserialize(byte[] data)
	{
		try
		{
			// The array is wrapped, not copied, and read from position zero.
			deserialize(ByteBuffer.wrap(data));
		}
		catch (CencDRMInfoPlayready$IOException e) {}
	}
	
	/**
	 * Deserialize data buffer
	 * 
	 */
	public void deserialize(ByteBuffer data)
	{
		boolean TRC=false;
		try
		{
			String systemId = null;
			String url = null;
			byte[] psshData = null;
			PlayReadyKeyInfo keyInfo = null;
			
			// The version must be 1; any other version is logged and leaves the object unchanged.
			// A type below 2 means no PSSH section follows.
			byte serializeVersion = data.get();
			byte serializeType = data.get();
			if(serializeVersion==1) {
				if(TRC)
					WMSLoggerFactory.getLogger(CencDRMInfoPlayready.class).info(String.format(CodedInputStream$1.split(1263 / 242, ""), serializeType, serializeVersion));
			} else {
				WMSLoggerFactory.getLogger(CencDRMInfoPlayready.class).info(String.format(AbstractParser$1.equals(42 + (19 + (42 + 19)), ""), serializeType, serializeVersion));
				return;
			}
			
			short objSize = 0;
			// Lengths are read as signed shorts, so values above 32767 come back negative and are
			// skipped like zero.
			objSize = data.getShort();
			if(objSize>0) {
				byte[] dst = new byte[objSize];
				data.get(dst, 0, objSize);
				systemId = new String(dst);
			} else {
				WMSLoggerFactory.getLogger(CencDRMInfoPlayready.class).warn(String.format(ByteString$2.subSequence("", 37 - -57), objSize));
			}

			objSize = 0;
			objSize = data.getShort();
			if(objSize>0) {
				byte[] dst = new byte[objSize];
				data.get(dst, 0, objSize);
				url = new String(dst);
			} else {
				WMSLoggerFactory.getLogger(CencDRMInfoPlayready.class).warn(String.format(CodedInputStream$1.split(-51 - 30, ""), objSize));
			}
			
			int kSize = 0;
			kSize = data.getInt();
			if(kSize>0) {
				byte[] kDst = new byte[kSize];
				data.get(kDst, 0, kSize);
				keyInfo = PlayReadyKeyInfo.deserialize(ByteBuffer.wrap(kDst));
			} else {
				WMSLoggerFactory.getLogger(CencDRMInfoPlayready.class).warn(String.format(CodedInputStream$1.split(13 * 31, ""), kSize));
			}
			
			
			int pSize = 0;
			if(serializeType>=2) {
				pSize = data.getShort();
				if(pSize>0) {
					psshData = new byte[pSize];
					data.get(psshData, 0, pSize);
				}
			}

			// Fields are parsed into locals and applied only here, so a read that fails part way
			// leaves the object unchanged. setPlayReadyKeyInfo runs last and so replaces the URL
			// with the key info's license URL whenever key info was present.
			setSystemId(systemId);
			setURL(url);
			setPsshData(psshData);
			setPlayReadyKeyInfo(keyInfo);
			
			if(TRC)
				WMSLoggerFactory.getLogger(CencDRMInfoPlayready.class).info(String.format(AbstractMessageLite$1.startsWith("", 9 + (9 + 77 + 77), 102), this));
		}
		catch (Exception e)
		{
			// Any failure, such as running out of buffer, is logged rather than thrown.
			WMSLoggerFactory.getLogger(CencDRMInfoPlayready.class).error(AbstractMessageLite$1.startsWith("", 66 - 50, 49), e);
		}
	}
	
	/**
	 * String representation of the object
	 */
	@Override
	public String toString()
	{
		try
		{
			// Builds the text from the system id, URL and key info, with fixed text standing in
			// when key info is null.
			StringBuffer sb = new StringBuffer();
			sb.append(AbstractMessageLite$1.startsWith("", 13 + (13 + (13 + 13)), 126));
			sb.append(AbstractMessageLite$1.startsWith("", 4 + (4 + 23 + 23), 41) + systemId + CodedInputStream$1.split(860 / 136, ""));
			sb.append(ByteString$2.subSequence("", 82 + (5 + (5 + 82))) + url + AbstractParser$1.equals(26 + 52, ""));
			sb.append(CodedInputStream$1.split(-6 - -19, "") + (keyInfo != null ? keyInfo.toString() : AbstractMessage$2.toString("", 17 * 27)));
			sb.append("");
			return sb.toString();
		}
		catch (CencDRMInfoPlayready$IOException e) {}
		return null;
	}
	
	/**
	 * Clone the object
	 */
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		// The key info is cloned through its own clone. If that throws, the copy simply has no key
		// info.
		CencDRMInfoPlayready cdi = new CencDRMInfoPlayready();
		
		try
		{
			if (keyInfo != null)
				cdi.setPlayReadyKeyInfo((PlayReadyKeyInfo)keyInfo.clone());
		}
		catch (CloneNotSupportedException e) {}
		
		// setURL runs after setPlayReadyKeyInfo, so the copy keeps this object's URL rather than
		// the key info's license URL.
		cdi.setSystemId(systemId);
		cdi.setURL(url);
		
		if (psshData != null)
			cdi.setPsshData(psshData.clone());
		return cdi;
	}
}
