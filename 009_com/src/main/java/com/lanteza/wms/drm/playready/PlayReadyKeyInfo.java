/*
 * Holds the key material and header settings for one protected stream and turns them into the byte
 * structures that describe it. The key ID and seed feed generateContentKey, and its 16-byte
 * result, together with the key ID, feeds generateChecksum. The header builders then read the key
 * ID, checksum, license URL, algorithm and custom attributes, so those values should be set or
 * generated before a header is built. getWRMHeaderStr produces the header text,
 * getProtectionWRMHeaderBytes wraps it in a length-prefixed object, and getProtectionEnvelopeBytes
 * places that object behind a fixed binary preamble. serialize and deserialize carry the
 * algorithm, IV length, key ID, seed, content key, checksum and license URL as a length-prefixed
 * record; the header namespace, version, DSID and custom attributes are not written.
 */
package com.lanteza.wms.drm.playready;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.ArrayUtils;
import com.lanteza.util.Base64;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.StringUtils;
import com.lanteza.wms.dvr.IDvrEncryptionInfo;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Mutable holder with no locking on its scalar fields. Only the custom-attribute map is guarded,
 * by synchronizing on the map itself.
 */
public class PlayReadyKeyInfo implements IDvrEncryptionInfo {
	/**
	 * This is the size of a derived content key. It is also the offset of the second half of each
	 * digest that generateContentKey folds into the key.
	 */
	public static final int						CONTENT_KEY_SIZE = 16;
	/**
	 * The seed is cut or zero-padded to this many bytes before hashing, so two seeds that share
	 * their first 30 bytes give the same key.
	 */
	public static final int						SEED_TRUNC_SIZE = 30;
	
	public static final String					KEYPARAMPREFIX_SMOOTHSTREAMING = "";
	public static final String					WRMHEADER_XMLNS = "";
	public static final String					WRMHEADER_VERSION_4000 = "";
	public static final String					WRMHEADER_VERSION_4100 = "";
	
	/**
	 * The algorithm IDs are stored in algorithmId. isComplete treats NONE as unset.
	 */
	public static final int						ALGORITHMID_NONE = 0;
	public static final int						ALGORITHMID_CTR = 1;
	public static final int						ALGORITHMID_CBC = 2;
	
	public static final int						EMPTYLICENSELEN = 10240;

	/**
	 * These values select the branch taken in getProtectionHeaderBytes(boolean, int, int); only
	 * WRMHEADER and LICENSE produce output.
	 */
	public static final int						PLAYREADYOBJECT_WRMHEADER = 1;
	public static final int						PLAYREADYOBJECT_RESERVED = 2;
	public static final int						PLAYREADYOBJECT_LICENSE = 3;
	
	/**
	 * The default algorithm is CTR until setAlgorithmId or deserialize overrides it.
	 */
	private int									algorithmId = ALGORITHMID_CTR;
	private byte[]								keyId = null;
	private byte[]								seed = null;
	private byte[]								contentKey = null;
	private byte[]								checksum = null;
	private String								licenseURL = null;
	private int									ivLen = 16;
	/**
	 * Custom header attributes are guarded by synchronizing on this map object, which is never
	 * replaced, so every accessor locks the same monitor.
	 */
	private Map<String, String>   				wrmCustomAttributes = new HashMap<String, String>();
	private String								wrmCustomAttributeXMLNS ="";
			
	private String								wrmHeaderXMLNS = AbstractMessage$2.toString("", 27 * 59);
	/**
	 * getWRMHeaderStr overwrites this field whenever it builds the smooth-streaming form, so its
	 * value can change as a side effect of reading a header.
	 */
	private String								wrmHeaderVersion = ByteString$2.subSequence("", 16 + (121 + (16 + 121)));
	private String								wrmDSID = null;
			
	private boolean 							enabled = false;
		
	/**
	 * Null-safe equality: two nulls are equal, one null is not equal to a non-null value, and
	 * otherwise the first object's equals decides.
	 */
	public static boolean equals(Object obj1, Object obj2)
	{
		if (obj1 == null && obj2 == null)
			return true;
		
		if (obj1 != null && obj2 != null)
		{
			return obj1.equals(obj2);
		}
		
		return false;
	}

	@Override
	public boolean equals(Object obj)
	{
		// The instanceof test alone already rejects null; subclasses pass this check and are
		// compared field by field.
		if (obj == null || !(obj instanceof PlayReadyKeyInfo))
			return false;
		
		PlayReadyKeyInfo o = (PlayReadyKeyInfo)obj;
		
		// Custom attributes and the enabled flag are left out, so objects differing only there
		// compare equal. Keep this field list in step with hashCode.
		boolean rc = algorithmId == o.algorithmId;
		rc = rc && ivLen == o.ivLen;
		rc = rc && StringUtils.equals(licenseURL, o.licenseURL); 
		rc = rc && StringUtils.equals(wrmCustomAttributeXMLNS, o.wrmCustomAttributeXMLNS);	
		rc = rc && StringUtils.equals(wrmHeaderXMLNS, o.wrmHeaderXMLNS);
		rc = rc && StringUtils.equals(wrmHeaderVersion, o.wrmHeaderVersion);
		rc = rc && StringUtils.equals(wrmDSID, o.wrmDSID);
		rc = rc && Arrays.equals(keyId, o.keyId);
		rc = rc && Arrays.equals(seed, o.seed);
		rc = rc && Arrays.equals(contentKey, o.contentKey);
		rc = rc && Arrays.equals(checksum, o.checksum);
			
		return rc;
	}
	
	@Override
	public int hashCode()
	{
		try
		{
			// The hash mixes exactly the fields that equals compares, using the usual
			// 31-multiplier chain with 0 for nulls, so equal objects hash alike.
			int hashcode = algorithmId;
			hashcode = 31 * hashcode + ivLen;
			hashcode = 31 * hashcode + (licenseURL == null ? 0 : licenseURL.hashCode());
			hashcode = 31 * hashcode + (wrmCustomAttributeXMLNS == null ? 0 : wrmCustomAttributeXMLNS.hashCode());
			hashcode = 31 * hashcode + (wrmHeaderXMLNS == null ? 0 : wrmHeaderXMLNS.hashCode());
			hashcode = 31 * hashcode + (wrmHeaderVersion == null ? 0 : wrmHeaderVersion.hashCode());
			hashcode = 31 * hashcode + (wrmDSID == null ? 0 : wrmDSID.hashCode());
			hashcode = 31 * hashcode + (keyId == null ? 0 : Arrays.hashCode(keyId));
			hashcode = 31 * hashcode + (seed == null ? 0 : Arrays.hashCode(seed));
			hashcode = 31 * hashcode + (contentKey == null ? 0 : Arrays.hashCode(contentKey));
			hashcode = 31 * hashcode + (checksum == null ? 0 : Arrays.hashCode(checksum));
			return hashcode;
		}
		catch(PlayReadyKeyInfo$Exception e)
		{}
		
		return 0;
	}

	@Override
	public String toString()
	{
		// The description includes the key ID, the content key and checksum (each as hex and as
		// Base64), the license URL, the algorithm ID and the seed as hex. Null arrays are replaced
		// by fixed placeholder text.
		StringBuffer s = new StringBuffer();
		
		s.append(ByteString$2.subSequence("", 7 + 56 + 56 + 7));
		s.append(CodedInputStream$1.split(26 + (26 + 51 + 51), "") + getKeyIdAsString() + AbstractMessage$2.toString("", 108 + 12));
		s.append(ByteString$2.subSequence("", 101 + (13 + (101 + 13))) + (contentKey == null?AbstractMessageLite$1.startsWith("", 1522 / 245, 27):BufferUtils.encodeHexString(contentKey))  + AbstractMessage$2.toString("", 22 + 23));
		s.append(ByteString$2.subSequence("", 19 * 27) + (contentKey == null?AbstractParser$1.equals(86 + (62 + (86 + 62)), ""):Base64.encodeBytes(contentKey)) + CodedInputStream$1.split(57 * 43, ""));
		s.append(AbstractParser$1.equals(1276 / 251, "") + (checksum == null?AbstractParser$1.equals(55 * 3, ""):BufferUtils.encodeHexString(checksum)) + CodedInputStream$1.split(822 / 147, ""));
		s.append(ByteString$2.subSequence("", 41 * 25) + (checksum == null?AbstractMessageLite$1.startsWith("", 16 - 11, 103):Base64.encodeBytes(checksum)) + AbstractMessageLite$1.startsWith("", -24 - 25, 51));
		s.append(AbstractParser$1.equals(49 * 33, "") + licenseURL + AbstractMessageLite$1.startsWith("", 33 + (62 + 33) + 62, 14));	
		s.append(AbstractParser$1.equals(95 + 88, "") + algorithmId + ByteString$2.subSequence("", 49 + (49 + 48 + 48)));
		s.append(CodedInputStream$1.split(19 + (19 + 92 + 92), "") + (seed == null?AbstractMessage$2.toString("", 19 + (18 + (19 + 18))):BufferUtils.encodeHexString(seed)) + "");		
		s.append("");
		
		
		return s.toString();
	}
	
	
	public boolean isComplete()
	{
		// The seed is not required, because a content key and checksum can be set directly rather
		// than derived.
		return
			contentKey != null &&
			keyId != null &&
			algorithmId != ALGORITHMID_NONE &&
			checksum != null && 
			licenseURL != null;
	}
	
	public void generateContentKey()
	{
		// Does nothing unless both the key ID and the seed are present, leaving any existing
		// content key untouched.
		if (keyId != null && seed != null)
			contentKey = generateContentKey(keyId, seed);
	}
	
	/**
	 * Builds three digests over the 30-byte seed S and the byte-swapped key ID K: H(S|K), H(S|K|S)
	 * and H(S|K|S|K). Key byte i is the XOR of bytes i and i+16 from all three digests. The digest
	 * must therefore yield at least 32 bytes.
	 */
	public static byte[] generateContentKey(byte keyId[], byte seed[])
	{
		if (keyId == null || seed == null)
			return null;
		
		// The swap happens on a fresh copy, so the caller's key ID array is not changed.
		keyId = getKeyIdSwapped(keyId);
		
		byte truncatedSeed[] = new byte[SEED_TRUNC_SIZE];
		// A seed shorter than 30 bytes leaves the remaining bytes zero. For example, a 20-byte
		// seed hashes as those 20 bytes followed by 10 zeros.
		System.arraycopy(seed, 0, truncatedSeed, 0, Math.min(truncatedSeed.length, seed.length));
	
		byte contentKey[] = new byte[CONTENT_KEY_SIZE];
		try
		{
			// The same digest instance is reset before each of the three passes, so no input
			// carries over from one pass to the next.
			MessageDigest md = MessageDigest.getInstance(AbstractParser$1.equals(65 + 27, ""));
	
			md.reset();
			md.update(truncatedSeed);
			md.update(keyId);
			byte part1[] = md.digest();
		
			md.reset();
			md.update(truncatedSeed);
			md.update(keyId);
			md.update(truncatedSeed);
			byte part2[] = md.digest();
			
			md.reset();
			md.update(truncatedSeed);
			md.update(keyId);
			md.update(truncatedSeed);
			md.update(keyId);
			byte part3[] = md.digest();
		
			for (int i=0;i<CONTENT_KEY_SIZE;i++)
			{
				contentKey[i] = (byte)(
						part1[i] ^ part1[i + CONTENT_KEY_SIZE] ^
						part2[i] ^ part2[i + CONTENT_KEY_SIZE] ^
						part3[i] ^ part3[i + CONTENT_KEY_SIZE]);
			}
		}
		catch(Exception e)
		{
			// After a failure the 16-byte array is still returned, holding whatever bytes were
			// filled before the error (all zero if the digest lookup failed).
			WMSLoggerFactory.getLogger(PlayReadyKeyInfo.class).error(ByteString$2.subSequence("", 40 + 33 + 33 + 40), e);
		}
		
		return contentKey;
	}
	
	public void generateChecksum()
	{
		if (contentKey != null || keyId != null)
			checksum = generateChecksum(keyId, contentKey);
	}
	
	/**
	 * Encrypts the swapped key ID with the content key and keeps the first 8 bytes of ciphertext.
	 * It returns null if either input is null, the cipher fails, or the output is shorter than 8
	 * bytes.
	 */
	public static byte[] generateChecksum(byte[] keyId, byte[] contentKey)
	{
		byte[] checksum = null;
		
		if (contentKey == null || keyId == null)
			return null;
		
		// The provider must be registered before Cipher.getInstance, because that call names a
		// specific provider and fails if it is absent.
		PlayReadyEncryptor.initProvider();
		
		try
		{
			Cipher cipher = Cipher.getInstance(AbstractParser$1.equals(47 + (111 + (111 + 47)), ""), CodedInputStream$1.split(60 + (49 + (60 + 49)), ""));
			if (cipher != null)
			{
				SecretKeySpec k = new SecretKeySpec(contentKey, ByteString$2.subSequence("", 81 + (56 + (81 + 56))));
				// The same GUID byte swap used in key derivation is applied here, so the checksum
				// matches the key as derived.
				byte[] keyIdSwapped = getKeyIdSwapped(keyId);
				cipher.init(Cipher.ENCRYPT_MODE, k);
				byte ctext[] = cipher.doFinal(keyIdSwapped);
				if (ctext != null)
				{
					if (ctext.length >= 8)
					{
						checksum = new byte[8];
						System.arraycopy(ctext, 0, checksum, 0, checksum.length);
					}
				}
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(PlayReadyKeyInfo.class).error(AbstractMessage$2.toString("", 70 + (15 + (70 + 15))), e);
		}
		
		return checksum;
	}
	
	public static String getKeyIdAsString(byte[] keyId)
	{
		// Gives uppercase hex, with an empty string for a null ID. For example, 16 bytes give 32
		// hex characters.
		String s = keyId == null?"":BufferUtils.encodeHexString(keyId).toUpperCase();

		if (s.length() == 32)
		{
			// Only a 32-character value, meaning a 16-byte ID, is split into groups of 8, 4, 4, 4
			// and 12 characters joined by the literals shown. Other lengths are returned as plain
			// hex.
			s = s.substring(0, 8) + "" + s.substring(8, 12) + "" + s.substring(12, 16) + "" + s.substring(16, 20) + "" + s.substring(20);
		}
		
		return s;
	}

	public String getKeyIdAsString()
	{
		return getKeyIdAsString(keyId);
	}
	
	public byte[] getKeyId() {
		return keyId;
	}
	
	/**
	 * Returns a new copy. For a 16-byte ID, bytes 0–3 are reversed and bytes 4–5 and 6–7 are each
	 * swapped. For example, 00 11 22 33 44 55 66 77 … becomes 33 22 11 00 55 44 77 66 …, with
	 * bytes 8–15 unchanged. Other lengths are copied as they are.
	 */
	public static byte[] getKeyIdSwapped(byte[] keyId)
	{
		byte[] rc = null;
		
		if (keyId == null)
			return rc;
		
		rc = new byte[keyId.length];
		System.arraycopy(keyId, 0, rc, 0, keyId.length);
		
		if (keyId.length == 16)
		{
			// swap the byte order of the first three GUID fields
			rc[0] = keyId[3];
			rc[1] = keyId[2];
			rc[2] = keyId[1];
			rc[3] = keyId[0];
	
			rc[4] = keyId[5];
			rc[5] = keyId[4];
			rc[6] = keyId[7];
			rc[7] = keyId[6];
		}
		
		return rc;
	}
	
	public byte[] getKeyIdSwapped()
	{
		try{
			return getKeyIdSwapped(keyId);
		}
		catch(PlayReadyKeyInfo$Exception e) {}
		
		return null;
	}

	public void setKeyId(byte[] keyId) {
		try{this.keyId = keyId;}catch(PlayReadyKeyInfo$Exception e) {}
	}
		
	public byte[] getSeed() {
		return seed;
	}

	public void setSeed(byte[] seed) {
		try{this.seed = seed;}catch(PlayReadyKeyInfo$Exception e) {}
	}

	public byte[] getContentKey() {
		return contentKey;
	}

	public void setContentKey(byte[] contentKey) {
		try{this.contentKey = contentKey;}catch(PlayReadyKeyInfo$Exception e) {}
	}

	public byte[] getChecksum() {
		return checksum;
	}

	public void setChecksum(byte[] checksum) {
		try{this.checksum = checksum;}catch(PlayReadyKeyInfo$Exception e) {}
	}

	public String getLicenseURL() {
		return licenseURL;
	}

	public void setLicenseURL(String licenseURL) {
		try{this.licenseURL = licenseURL;}catch(PlayReadyKeyInfo$Exception e) {}
	}
	
	public String getWRMHeaderStr(boolean isSmoothStreaming)
	{
		try
		{
			// The checksum goes into the header as Base64, or as an empty value when it is not
			// set.
			String wrmCkecksum = this.checksum == null?"":Base64.encodeBytes(this.checksum);
			String wrmLicenseURL = this.licenseURL == null?"":this.licenseURL;
			// When no key ID is set the header still states a length of 16, while the key ID value
			// itself is left empty.
			int wrmKidLen = this.keyId == null?16:this.keyId.length;
			String wrmKID = "";
			if (this.keyId != null)
			{
				// The key ID is written in its byte-swapped form, matching what the content key
				// and checksum were derived from.
				wrmKID = Base64.encodeBytes(getKeyIdSwapped());
			}
			
			String wrmCustomData = "";
			// The custom section is emitted only when at least one attribute exists. It is wrapped
			// in the custom namespace and repeats each key around its value.
			if (wrmCustomAttributes.size() > 0)
			{
				wrmCustomData = AbstractMessageLite$1.startsWith("", 62 - 1, 109) + this.wrmCustomAttributeXMLNS + AbstractParser$1.equals(110 + (54 + (110 + 54)), "");
				
				// HashMap iteration order is unspecified, so the order of attributes in the header
				// text is not fixed between builds.
				for(String key: wrmCustomAttributes.keySet())
				{
					String val = wrmCustomAttributes.get(key);
					wrmCustomData += "" + key + "" + val + ByteString$2.subSequence("", 36 + (48 + (36 + 48))) + key + "";
				}
				
				wrmCustomData += AbstractMessage$2.toString("", 23 - 17);
			}
			
			String dsidData = "";
			// The DSID block appears only when a DSID has been set.
			if (wrmDSID != null)
			{
				dsidData = AbstractMessageLite$1.startsWith("", 105 + (16 + 105) + 16, 7) + wrmDSID + CodedInputStream$1.split(39 + 61, "");
			}
			
			String headerData = "";
			if (isSmoothStreaming)
			{
				// The smooth-streaming form sets the stored version and returns the short
				// on-demand header, which holds only the namespace and version. Key ID, checksum,
				// URL and attributes are not included.
				this.wrmHeaderVersion = CodedInputStream$1.split(750 / 159, "");
				headerData = getWRMHeaderOnDemandStr(this.wrmHeaderXMLNS, this.wrmHeaderVersion);
			}
			else
			{
				// The full header is assembled from the namespace, version, key length, algorithm
				// name, key ID, license URL, optional DSID and custom data, and checksum, in that
				// order.
				headerData = AbstractMessage$2.toString("", 7 + (117 + (117 + 7)))
					+this.wrmHeaderXMLNS+AbstractMessage$2.toString("", 751 / 154)
					+this.wrmHeaderVersion+CodedInputStream$1.split(75 + (16 + 75) + 16, "")
					+wrmKidLen+AbstractMessage$2.toString("", 50 - 45)
					+PlayReadyUtils.algorithmIdToString(this.algorithmId)+AbstractParser$1.equals(123 + 47 + 47 + 123, "")
					+wrmKID+CodedInputStream$1.split(-47 - 57, "")
					+wrmLicenseURL+AbstractParser$1.equals(70 - 25, "")
					+dsidData+wrmCustomData+CodedInputStream$1.split(-56 - 39, "")
					+wrmCkecksum+AbstractMessage$2.toString("", 892 / 209);
			}
			return headerData;						
		}
		catch(PlayReadyKeyInfo$Exception e)
		{
		}
		
		return null;
	}
	
	public static String getWRMHeaderOnDemandStr()
	{
		try{return getWRMHeaderOnDemandStr(AbstractParser$1.equals(27 + (27 + 60 + 60), ""), AbstractMessageLite$1.startsWith("", 654 / 186, 79));}catch(PlayReadyKeyInfo$Exception e) {}
		
		return null;
	}
	
	/**
	 * Fills the given namespace and version into a fixed template. Nulls are concatenated as the
	 * text "null".
	 */
	public static String getWRMHeaderOnDemandStr(String wrmHeaderXMLNS, String wrmHeaderVersion)
	{
		try{return AbstractParser$1.equals(1172 / 241, "")
			+wrmHeaderXMLNS+AbstractMessage$2.toString("", 89 + 33)
			+wrmHeaderVersion+AbstractMessage$2.toString("", 449 / 102);}catch(PlayReadyKeyInfo$Exception e) {}
		
		return null;		
	}
	
	/**
	 * No license object is produced, so the LICENSE branch of getProtectionHeaderBytes always
	 * yields null.
	 */
	public byte[] getELSHeader()
	{
		return null;
	}
	
	public byte[] getProtectionEnvelopeBytes(String wrmHeaderXML)
	{
		try{return getProtectionEnvelopeBytes(false, wrmHeaderXML, null);}catch(PlayReadyKeyInfo$Exception e) {}
		return null;
	}
	
	public byte[] getProtectionEnvelopeBytes(boolean isSmoothStreaming, String wrmHeaderXML)
	{
		try{return getProtectionEnvelopeBytes(isSmoothStreaming, wrmHeaderXML, null);}catch(PlayReadyKeyInfo$Exception e) {}
		return null;
	}
	
	public byte[] getProtectionEnvelopeBytes(String wrmHeaderXML, byte[] keyParam)
	{
		try{return getProtectionEnvelopeBytes(false, wrmHeaderXML, keyParam);}catch(PlayReadyKeyInfo$Exception e) {}
		return null;
	}
	
	/**
	 * The envelope is a fixed 50-byte preamble, then the header text with its byte pairs swapped,
	 * then the protection header. For example, 202 encoded bytes (200 after the marker) and a
	 * protection header of L bytes give envLen = 250 + L. Any failure is logged and returns null,
	 * or the partly filled buffer if the failure came after allocation.
	 */
	public byte[] getProtectionEnvelopeBytes(boolean isSmoothStreaming, String wrmHeaderXML, byte[] keyParam)
	{
		byte[] headerBytes = null;
		try
		{
			final int FILE_MARKER_LEN = 3;
			final int FILE_VERSION = 7;
			final int PHFILE_FORMAT_VERSION = 2;
			final int PLAYREADY_FILE_FORMAT_VERSION = 1;
			final int PLAYREADY_DEFAULT_KEYLEN = 24;

			// The protection header is requested with a custom count of 40, which adds 44 bytes to
			// its object length; see getProtectionWRMHeaderBytes.
			byte[] protHeader = getProtectionHeaderBytes(isSmoothStreaming, 40);
			
			byte[] headerStrBytes = wrmHeaderXML.getBytes(CodedInputStream$1.split(41 * 31, ""));
			
			// The encoded text is taken to start with a two-byte marker, which is dropped. With an
			// odd remainder, the last byte of its slot stays zero.
			int protHdrStrLen = headerStrBytes.length - 2; //skip the leading two-byte marker
			int envLen = FILE_MARKER_LEN + 
					1 + 
					4 + 4 + 
					2 + 2 + 4 + 
					PLAYREADY_DEFAULT_KEYLEN + 
					2 + 4 + protHdrStrLen + 
					protHeader.length;
			
			headerBytes = new byte[envLen];
			int offset = 0;

			headerBytes[offset++] = 'P';
			headerBytes[offset++] = 'R';
			headerBytes[offset++] = 'E';
			headerBytes[offset++] = FILE_VERSION;
			
			// The total length is written twice, in two consecutive 4-byte fields.
			BufferUtils.intToByteArray(envLen, headerBytes, offset, 4, true);
			offset += 4;
			BufferUtils.intToByteArray(envLen, headerBytes, offset, 4, true);
			offset += 4;
			BufferUtils.intToByteArray(PHFILE_FORMAT_VERSION, headerBytes, offset, 2, true);
			offset += 2;
			BufferUtils.intToByteArray(PLAYREADY_FILE_FORMAT_VERSION, headerBytes, offset, 2, true);
			offset += 2;
			BufferUtils.intToByteArray(2, headerBytes, offset, 4, true);
			offset += 4;
			
			// keyParam fills the 24-byte slot from its start in reverse order. A shorter parameter
			// leaves trailing zeros, and a null one leaves the slot all zero. The offset always
			// advances by 24.
			if (keyParam != null)
			{
				// key param is written in reverse byte order
				for(int n=0; n<keyParam.length; n++)
				{
					headerBytes[offset + n] = keyParam[keyParam.length -n - 1];
				}
			}
			offset += PLAYREADY_DEFAULT_KEYLEN;
			
			//Fill header string length and protection header length
			BufferUtils.intToByteArray(protHdrStrLen, headerBytes, offset, 2, true);
			offset += 2;
	 		BufferUtils.intToByteArray(protHeader.length, headerBytes, offset, 4, true);
			offset += 4;
			
			// Each byte pair is swapped while copying, so pair (b0, b1) of the encoded text
			// becomes (b1, b0) in the output.
			for(int n=0;n<protHdrStrLen/2;n++)
			{
				headerBytes[offset + (n*2) + 0] = headerStrBytes[2 + (n*2) + 1];
				headerBytes[offset + (n*2) + 1] = headerStrBytes[2 + (n*2) + 0];
			}
			offset += protHdrStrLen;
			
			System.arraycopy(protHeader, 0, headerBytes, offset, protHeader.length);
			offset += protHeader.length;
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(PlayReadyKeyInfo.class).error(CodedInputStream$1.split(55 + (23 + 55) + 23, ""), e);
		}
		
		return headerBytes;
	}
	
	public byte[] getProtectionHeaderBytes()
	{
		try{return getProtectionHeaderBytes(false, PLAYREADYOBJECT_WRMHEADER, 0);}catch(PlayReadyKeyInfo$Exception e) {}
		
		return null;
	}
	
	public byte[] getProtectionHeaderBytes(int custCount)
	{
		try{return getProtectionHeaderBytes(false, PLAYREADYOBJECT_WRMHEADER, custCount);}catch(PlayReadyKeyInfo$Exception e) {}
		
		return null;
	}
	
	public byte[] getProtectionHeaderBytes(boolean isSmoothStreaming, int custCount)
	{
		try{return getProtectionHeaderBytes(isSmoothStreaming, PLAYREADYOBJECT_WRMHEADER, custCount);}catch(PlayReadyKeyInfo$Exception e) {}
		
		return null;
	}
	
	public byte[] getProtectionHeaderBytes(boolean isSmoothStreaming, int type, int custCount)
	{
		byte[] protHeader = null;
		
		// Protection Header Format Defition
		//
		// Field Byte Size Description
		// DWORD_SZ 4 Total size of the object.
		// WORD_SZ 2 Count of the total number of objects in the buffer to be used for translation.
		// WORD_SZ 2 Type of the object.
		// WORD_SZ 2 Length of the data member
		// BYTE_ARRAY See above. The actual data wrapped by the structure.
		
		try
		{
			// Types other than WRMHEADER and LICENSE fall through and return null.
			if (type == PLAYREADYOBJECT_WRMHEADER)
			{
				String wrmHeader = getWRMHeaderStr(isSmoothStreaming);
				protHeader = getProtectionWRMHeaderBytes(wrmHeader, custCount);
			}
			else if (type == PLAYREADYOBJECT_LICENSE)
			{
				byte[] elsHeader = getELSHeader();
				if (elsHeader != null)
				{
					// The license object uses a 10-byte prefix: a 4-byte total length, a count of
					// 1 and type 3 written low byte first, and a 2-byte data length.
					final int ELSHEADER_LEN = 10;
					int len = ELSHEADER_LEN + elsHeader.length;
					protHeader = new byte[len];
					int offset = 0;

					BufferUtils.intToByteArray(len, protHeader, offset, 4, true);
					offset += 4;
					protHeader[offset++] = 1; //WORD_SZ Count
					protHeader[offset++] = 0; //WORD_SZ Count
					protHeader[offset++] = 3; //WORD_SZ Type
					protHeader[offset++] = 0; //WORD_SZ Type
					
					BufferUtils.intToByteArray(elsHeader.length, protHeader, offset, 2, true);
					offset += 2;
					
					//byte Value[]
					System.arraycopy(elsHeader, 0, protHeader, offset, elsHeader.length);
					offset += elsHeader.length;
				}
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(PlayReadyKeyInfo.class).error(CodedInputStream$1.split(45 + (45 + (45 + 45)), ""), e);
		}
		
		return protHeader;
	}
	
	/**
	 * The object is a 4-byte total length, a count (2 when custCount > 0, else 1), type 1, a
	 * 2-byte text length, and the swapped text. For example, 200 text bytes with custCount 40 give
	 * 10 + 200 + 44 = 254 bytes.
	 */
	public static byte[] getProtectionWRMHeaderBytes(String wrmHeaderStr, int custCount)
	{
		byte[] protWRMHeader = null;
		
		try
		{
			final int EXTRAVALUELEN = 4;
			final int PROTHEADER_LEN = 10;
			
			byte[] headerStrBytes = wrmHeaderStr.getBytes(AbstractParser$1.equals(58 - 19, ""));
			int headerStrLen = headerStrBytes.length - 2; //skip the leading two-byte marker

			// Only 4 of the EXTRAVALUELEN + custCount extra bytes are written; the remaining
			// custCount bytes stay zero.
			int len = PROTHEADER_LEN + headerStrLen + (custCount > 0?EXTRAVALUELEN + custCount:0); 
			protWRMHeader = new byte[len];
			int offset = 0;
	
			BufferUtils.intToByteArray(len, protWRMHeader, offset, 4, true);
			offset += 4;
			protWRMHeader[offset++] = (byte)(1 + (custCount > 0?1:0)); //WORD_SZ PHObjCount
			protWRMHeader[offset++] = 0; //WORD_SZ PHObjCount
			protWRMHeader[offset++] = 1; //WORD_SZ PHObjType
			protWRMHeader[offset++] = 0; //WORD_SZ PHObjType
			
			BufferUtils.intToByteArray(headerStrLen, protWRMHeader, offset, 2, true);
			offset += 2;
			
			for(int n=0;n<headerStrLen/2;n++)
			{
				protWRMHeader[offset + (n*2) + 0] = headerStrBytes[2 + (n*2) + 1];
				protWRMHeader[offset + (n*2) + 1] = headerStrBytes[2 + (n*2) + 0];
			}

			offset += headerStrLen;

			if (custCount > 0)
			{
				//byte value[]
				protWRMHeader[offset++] = 3;
				protWRMHeader[offset++] = 0;
				// The count is stored low byte first in two bytes, so values above 65535 lose
				// their high bits. For example, 300 is written as 0x2C then 0x01.
				protWRMHeader[offset++] = (byte)(custCount & 0xFF);
				protWRMHeader[offset++] = (byte)((custCount >> 8) & 0xFF);
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(PlayReadyKeyInfo.class).error(AbstractParser$1.equals(535 / 161, ""), e);
		}
		
		return protWRMHeader;
	}
	
	public int getIvLen() {
		return ivLen;
	}

	public void setIvLen(int ivLen) {
		try{this.ivLen = ivLen;}catch(PlayReadyKeyInfo$Exception e) {}
	}

	public int getAlgorithmId() {
		return algorithmId;
	}

	public void setAlgorithmId(int algorithmId) {
		try{this.algorithmId = algorithmId;}catch(PlayReadyKeyInfo$Exception e) {}
	}

	@Override
	public int getEncryptionType() {
		// The value 2 matches the object-type byte that serialize writes and deserialize accepts.
		return 2;
	}

	@Override
	public int getSerializeSize()
	{
		try
		{
			// The 20 fixed bytes are the version and type bytes (2), the algorithm and IV length
			// (8), and five 2-byte length prefixes (10). Variable data follows, with absent fields
			// counting as 0.
			return 20 + 
					ArrayUtils.length(keyId) +
					ArrayUtils.length(seed) +
					ArrayUtils.length(contentKey) +
					ArrayUtils.length(checksum) +
					StringUtils.length(licenseURL);
		}
		catch(PlayReadyKeyInfo$Exception e) {}
		
		return 0;
	}
	
	@Override
	public byte[] serialize()
	{
		try
		{
			// The buffer is sized by getSerializeSize, so the two must stay in step with the
			// layout written by serialize(byte[], int).
			byte data[] = new byte[getSerializeSize()];
			serialize(data, 0);
			return data;
		}
		catch(PlayReadyKeyInfo$Exception e) {}
		
		return null;
	}
	
	@Override
	public int serialize(byte data[], int offset)
	{
		//1 byte struct version
		data[offset++] = 1;
		
		//1 byte object type
		data[offset++] = 2;
		
		//4 byte algorithmid
		BufferUtils.intToByteArray(algorithmId, data, offset, 4);
		offset += 4;
		
		//4 byte ivlen
		BufferUtils.intToByteArray(ivLen, data, offset, 4);
		offset += 4;
		
		//2 byte
		//N byte keyid
		int keyidlen = ArrayUtils.length(keyId);
		BufferUtils.intToByteArray(keyidlen, data, offset, 2);
		offset += 2;
		if (keyId != null)
		{
			System.arraycopy(keyId, 0, data, offset, keyidlen);
			offset += keyidlen;
		}

		//2 byte
		//N byte seed
		int seedlen = ArrayUtils.length(seed);
		BufferUtils.intToByteArray(seedlen, data, offset, 2);
		offset += 2;
		if (seed != null)
		{
			System.arraycopy(seed, 0, data, offset, seedlen);
			offset += seedlen;
		}
		
		//2 byte
		//N byte contentkey
		int ckeylen = ArrayUtils.length(contentKey);
		BufferUtils.intToByteArray(ckeylen, data, offset, 2);
		offset += 2;
		if (contentKey != null)
		{
			System.arraycopy(contentKey, 0, data, offset, ckeylen);
			offset += ckeylen;
		}
		
		//2 byte
		//N byte checksum
		int checksumlen = ArrayUtils.length(checksum);
		BufferUtils.intToByteArray(checksumlen, data, offset, 2);
		offset += 2;
		if (checksum != null)
		{
			System.arraycopy(checksum, 0, data, offset, checksumlen);
			offset += checksumlen;
		}

		//2 byte
		//N byte licenseurl
		int licenseurllen = StringUtils.length(licenseURL);
		BufferUtils.intToByteArray(licenseurllen, data, offset, 2);
		offset += 2;
		if (licenseURL != null)
		{
			// The URL bytes come from the default charset, while the length written before them is
			// the string's length as StringUtils.length reports it.
			byte licenseurlbytes[] = licenseURL.getBytes();
			System.arraycopy(licenseurlbytes, 0, data, offset, licenseurllen);
			offset += licenseurllen;
		}
		
		return offset;
	}

	/**
	 * Reads the layout written by serialize. Version 2 and later have a 2-byte extra length after
	 * the type byte. Only object type 2 builds an instance; any other type, or a read error such
	 * as running out of bytes, yields null.
	 */
	public static PlayReadyKeyInfo deserialize(ByteBuffer bb)
	{
		final boolean enabledebug = false;
		
		try
		{
			//1 B INT, struct version
			int headerversion = bb.get();

			//1 B INT, object type
			int objecttype = bb.get();
			
			short anyLen = 0;

			//any newer header fields...
			if (headerversion >= 2)
			{
				//2 B newHeaderLen
				anyLen = bb.getShort();
			}
			
			if (enabledebug)
				WMSLoggerFactory.getLogger(PlayReadyKeyInfo.class).info(String.format(AbstractParser$1.equals(379 / 81, ""), headerversion, objecttype, anyLen));

			switch(objecttype)
			{
				case 2:
				{
					//4 B INT, algorithmid
					int algorithmid = bb.getInt();
					
					//4 B INT, ivlen
					int ivlen = bb.getInt();
					
					//2 B keyidlen
					short keyidlen = bb.getShort();
					byte[] keyid = null;
					// Lengths are signed shorts, so zero or a negative value leaves the field null
					// instead of reading data.
					if (keyidlen > 0)
					{
						//N B keyid
						keyid = new byte[keyidlen];
						bb.get(keyid, 0, keyidlen);
					}

					//2 B seedlen
					short seedLen = bb.getShort();
					byte[] seed = null;
					if (seedLen > 0)
					{
						//N B seed
						seed = new byte[seedLen];
						bb.get(seed, 0, seedLen);
					}
					
					//2 B ckeylen
					short ckeylen = bb.getShort();
					byte[] ckey = null;
					if (ckeylen > 0)
					{
						//N B ckey
						ckey = new byte[ckeylen];
						bb.get(ckey, 0, ckeylen);
					}
					
					//2 B checksumlen
					short checksumlen = bb.getShort();
					byte[] checksum = null;
					if (checksumlen > 0)
					{
						//N B checksum
						checksum = new byte[checksumlen];
						bb.get(checksum, 0, checksumlen);
					}
					
					//2 B urllen
					short urllen = bb.getShort();
					
					//N B url
					String licenseurl = null;
					
					if (urllen > 0)
					{
						byte urlbytes[] = new byte[urllen];
						bb.get(urlbytes, 0, urllen);
						// The URL is decoded with the platform default charset, the same one
						// serialize encodes with.
						licenseurl = new String(urlbytes);
					}

					// Only the serialized fields are restored; the namespaces, version, DSID and
					// custom attributes keep their defaults.
					PlayReadyKeyInfo keyInfo = new PlayReadyKeyInfo();
					keyInfo.setAlgorithmId(algorithmid);
					keyInfo.setIvLen(ivlen);
					keyInfo.setKeyId(keyid);
					keyInfo.setSeed(seed);
					keyInfo.setContentKey(ckey);
					keyInfo.setChecksum(checksum);
					keyInfo.setLicenseURL(licenseurl);
					
					if (enabledebug)
						WMSLoggerFactory.getLogger(PlayReadyKeyInfo.class).info(String.format(AbstractMessageLite$1.startsWith("", 33 + (42 + (33 + 42)), 98), keyInfo));

					return keyInfo;
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(PlayReadyKeyInfo.class).error(ByteString$2.subSequence("", 534 / 88), e);
		}
		
		return null;
	}
	
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		// Builds a new instance rather than calling super.clone, so the result is always exactly
		// this class. Key arrays are deep-copied and the attribute map is copied through a
		// snapshot. The enabled flag is not carried over.
		PlayReadyKeyInfo rc = new PlayReadyKeyInfo();
		
		rc.algorithmId = this.algorithmId;
		rc.ivLen = this.ivLen;
		rc.licenseURL = this.licenseURL;
		rc.wrmCustomAttributeXMLNS = this.wrmCustomAttributeXMLNS;
		rc.wrmHeaderXMLNS = this.wrmHeaderXMLNS;
		rc.wrmHeaderVersion = this.wrmHeaderVersion;
		rc.wrmDSID = this.wrmDSID;
		rc.addWRMCustomAttributes(getWRMCustomAttributes());
		
		if (this.keyId != null)
		{
			rc.keyId = new byte[this.keyId.length];
			System.arraycopy(this.keyId, 0, rc.keyId, 0, rc.keyId.length);
		}

		if (this.seed != null)
		{
			rc.seed = new byte[this.seed.length];
			System.arraycopy(this.seed, 0, rc.seed, 0, rc.seed.length);
		}

		if (this.contentKey != null)
		{
			rc.contentKey = new byte[this.contentKey.length];
			System.arraycopy(this.contentKey, 0, rc.contentKey, 0, rc.contentKey.length);
		}

		if (this.checksum != null)
		{
			rc.checksum = new byte[this.checksum.length];
			System.arraycopy(this.checksum, 0, rc.checksum, 0, rc.checksum.length);
		}
		
		return rc;
	}

	public String getWRMCustomAttributeXMLNS() {
		return wrmCustomAttributeXMLNS;
	}

	public void setWRMCustomAttributeXMLNS(String wrmCustomAttributeXMLNS) {
		try{this.wrmCustomAttributeXMLNS = wrmCustomAttributeXMLNS;}catch(PlayReadyKeyInfo$Exception e) {}
	}

	public void addWRMCustomAttribute(String key, String value)
	{
		synchronized(wrmCustomAttributes)
		{
			wrmCustomAttributes.put(key, value);
		}
	}

	/**
	 * Entries are merged in, so existing keys are replaced and other keys are kept.
	 */
	public void addWRMCustomAttributes(Map<String, String> wrmCustomAttributes)
	{
		synchronized(this.wrmCustomAttributes)
		{
			this.wrmCustomAttributes.putAll(wrmCustomAttributes);
		}
	}
	
	/**
	 * Returns a snapshot taken under the lock, so changes to the result do not affect this object.
	 */
	public Map<String, String> getWRMCustomAttributes()
	{
		Map<String, String> rc = new HashMap<String, String>();
		
		synchronized(wrmCustomAttributes)
		{
			rc.putAll(wrmCustomAttributes);
		}
			
		return rc;
	}

	public String getWRMCustomAttributes(String key)
	{
		synchronized(wrmCustomAttributes)
		{
			return wrmCustomAttributes.get(key);
		}
	}

	public String getWRMDSID() {
		return wrmDSID;
	}

	public void setWRMDSID(String wrmDSID) {
		try{this.wrmDSID = wrmDSID;}catch(PlayReadyKeyInfo$Exception e) {}
	}

	public String getWRMHeaderXMLNS() {
		return wrmHeaderXMLNS;
	}

	public void setWRMHeaderXMLNS(String wrmHeaderXMLNS) {
		try{this.wrmHeaderXMLNS = wrmHeaderXMLNS;}catch(PlayReadyKeyInfo$Exception e) {}
	}

	public String getWRMHeaderVersion() {
		return wrmHeaderVersion;
	}

	public void setWRMHeaderVersion(String wrmHeaderVersion) {
		try{this.wrmHeaderVersion = wrmHeaderVersion;}catch(PlayReadyKeyInfo$Exception e) {}
	}
}
