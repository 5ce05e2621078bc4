/*
 * Holds the state of one session for an authenticated, encrypted exchange. It parses incoming
 * headers into a request map and a cookie store, issues a random nonce, and checks a client's MD5
 * digest response against it. A Diffie-Hellman exchange yields the shared secret, and a 16-byte
 * symmetric key for encode and decode is taken from it. Calls must run in order: getDHKey stores
 * the key pair that calculateEncryptionKey needs, and encode and decode return null until
 * calculateEncryptionKey has set the key spec. getValidateResponse also hashes the shared secret,
 * so it depends on that step.
 */
package com.lanteza.wms.server;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.HTTPUtils;
import com.lanteza.util.MD5DigestUtils;
import com.lanteza.wms.module.ModuleConnect;
import com.lanteza.wms.request.RTMPRequestAdapter;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPublicKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang.time.DateUtils;

public class SubSes {

	/**
	 * Filled by processHeaders from the cookie header and read back by getCookieValues; a repeated
	 * cookie name replaces the earlier value.
	 */
	private Map<String, String> cookies = new HashMap<String, String>();
	private String nonce = null;
	private boolean authenticated = false;
	private KeyPair keyPair=null;
	private byte encKey[] = null;
	private SecretKeySpec encKeySpec = null;
	private String serverNonce = null;
	private String serverRealm = null;
	private String serialNumber = null;
	private String macAddress = null;
	private String wowzaProVersion = null;
	private String sharedSecretHex = null;
	/**
	 * Null until a date header parses; a later value that fails to parse keeps the previous date.
	 */
	private Date lastHeaderDate = null;
	
	/**
	 * One generator is shared by every instance and used only for nonce seeds.
	 */
	private static final SecureRandom NONCE_RANDOM = new SecureRandom();

	public static final int ENCKEYBITLENGTH = 128;
	/**
	 * 128 / 8 = 16 bytes, used both as the nonce seed size and as the length of the symmetric key.
	 */
	public static final int ENCKEYBYTELENGTH = ENCKEYBITLENGTH/8;

	/**
	 * Returns a new map on each call, built from the request line and from the quoted pairs of one
	 * header, while cookies go into the instance's own map. A null headers map gives an empty
	 * result.
	 */
	public Map<String,String> processHeaders(Map<String, List<String>> headers) {
		Map<String,String> requestHeaders = new HashMap<String,String>();
		
		if (headers == null)
			return requestHeaders;

		// Only the first value of the date header is used, and a parse failure is silently
		// ignored.
		List<String> headerValues = headers.get(AbstractMessage$2.toString("", 10 - -30));
		if (headerValues != null) {
			String headerDateStr = headerValues.get(0);
			Date headerDate = null;
			try {
				headerDate = DateUtils.parseDate(headerDateStr,
						new String[] { ByteString$2.subSequence("", 57 * 35) });
			} catch (Exception e) {
			}
			if (headerDate != null){
				lastHeaderDate = headerDate;
			}
		}

		for (String key : headers.keySet()) {
			List<String> values = headers.get(key);

			for (String value : values) {

				// a null key carries the request line: method, resource and version
				if (key==null) {
					// For "GET /path HTTP/1.1", p0 = 3 and p1 = 9, which gives method "GET",
					// resource "/path" and version "HTTP/1.1". A line with fewer than two spaces
					// adds nothing.
					int p0 = value.indexOf(" ");
					int p1 = value.indexOf(" ",p0+1);
					if (p0 >=0 && p1 >=0){
						String method = value.substring(0, p0);
						String resource = value.substring(p0+1, p1);
						String httpver = value.substring(p1+1);
						
						
						requestHeaders.put(AbstractMessageLite$1.startsWith("", 55 * 7, 1), method);
						requestHeaders.put(ByteString$2.subSequence("", 15 * 63), resource);
						requestHeaders.put(ByteString$2.subSequence("", 269 / 64), httpver);
					}
					continue;
				}
				
				// Each value is split on a separator, and only its first segment is stored as a
				// cookie; later segments are dropped.
				if (key.equalsIgnoreCase(RTMPRequestAdapter.fN(ModuleConnect.getNS(11)))) {					
					String cookieHeaderValues[] = value.split(AbstractMessage$2.toString("", 15 + 65));
					if (cookieHeaderValues.length > 0) {
						int cp = cookieHeaderValues[0].indexOf("");
						String cookieName = cookieHeaderValues[0].substring(
								0, cp).trim();
						String cookieValue = cookieHeaderValues[0].substring(
								cp + 1).trim();
						this.cookies.put(cookieName, cookieValue);

					}
									
					continue;
				}

				// Every item returned by HTTPUtils.splitPragmas becomes an entry in the request
				// map, so an item repeated later overwrites an earlier one.
				if (key.equalsIgnoreCase(RTMPRequestAdapter.fN(ModuleConnect.getNS(10)))) {				
					String cookieHeaderValues[] = HTTPUtils.splitPragmas(value);
					if (cookieHeaderValues!=null){
						for(int i=0;i<cookieHeaderValues.length;i++){
							String headerValue = cookieHeaderValues[i];
							int cp = headerValue.indexOf("");
							if (cp>=0){
								String headerName = headerValue.substring(0, cp).trim();
								String headerValueStr = headerValue.substring(cp + 1).trim();
								
								// One leading and one trailing double quote are removed, so a
								// quoted abc becomes abc. The length checks keep an empty value,
								// or one made of a single quote, from going out of range.
								if (headerValueStr.length() > 0 && headerValueStr.charAt(0)=='"')
									headerValueStr = headerValueStr.substring(1);
								if (headerValueStr.length() > 0 && headerValueStr.charAt(headerValueStr.length()-1)=='"')
									headerValueStr = headerValueStr.substring(0,headerValueStr.length()-1);
								requestHeaders.put(headerName, headerValueStr);
								
							}
						}
					}
				}
			}
		}

		return requestHeaders;
	}
	
	/**
	 * The digest is MD5 over the request nonce, the shared-secret hex and the uri, joined
	 * together. Before calculateEncryptionKey, sharedSecretHex is null and is joined as the text
	 * "null". Returns null if hashing throws.
	 */
	public String getValidateResponse(String requestNonce, String uri) {
		String responseStr = null;
		try {
			responseStr = MD5DigestUtils.generateHash(requestNonce + "" + sharedSecretHex
					+ ""  + uri);
		} catch (Exception e) {
			System.out.println(AbstractParser$1.equals(1104 / 208, "") + e.toString());
		}

		return responseStr;
	}
	
	/**
	 * Created lazily, only once: 16 random bytes are hex-encoded (32 characters), joined with a
	 * fixed value, then MD5-hashed. Every later call returns the same nonce.
	 */
	public String generateNonce(){
		if (this.nonce==null){
			byte[] nonceSeed = new byte[ENCKEYBYTELENGTH];
			NONCE_RANDOM.nextBytes(nonceSeed);
			this.nonce = MD5DigestUtils.generateHash(BufferUtils.encodeHexString(nonceSeed)+"" + RTMPRequestAdapter.fN(ModuleConnect.getNS(3)));
		}
		return this.nonce;
	}
	
	/**
	 * The expected response is MD5 over the request nonce, two fixed values and the uri, so it
	 * does not depend on the key exchange.
	 */
	public String getAuhtorizeResponse(String requestNonce, String uri) {
		String responseStr = null;
		try {
			responseStr = MD5DigestUtils
					.generateHash(requestNonce 
								+ "" + RTMPRequestAdapter.fN(ModuleConnect.getNS(2))
								+ "" + RTMPRequestAdapter.fN(ModuleConnect.getNS(3)) 
								+ "" + uri);
		} catch (Exception e) {
			System.out.println(AbstractMessage$2.toString("", 62 - 24) + e.toString());
		}

		return responseStr;
	}

	/**
	 * Checks the response against the stored nonce, not one from the caller; if generateNonce
	 * never ran, the nonce is joined as "null". A null response throws inside the try, which
	 * leaves authenticated at its previous value.
	 */
	public boolean authorize(String response, String uri){
		try {
			this.authenticated = response.equalsIgnoreCase(getAuhtorizeResponse(this.nonce, uri));
		} catch (Exception e) {
			System.out.println(AbstractMessageLite$1.startsWith("", 689 / 179, 26) + e.toString());
		}
		
		return this.authenticated;
	}

	public boolean isAuthenticated(){
		return this.authenticated;
	}
	
	/**
	 * Joins the stored cookies with a separator between entries. The order follows HashMap
	 * iteration, not arrival order.
	 */
	public String getCookieValues(){
		StringBuffer sb = new StringBuffer();
		Set<String> keys = this.cookies.keySet();
		for(String key:keys){
			String value = this.cookies.get(key);
			if (sb.length()>0)
				sb.append(AbstractParser$1.equals(60 + 49, ""));
			sb.append(key + "" + value);
		}
		
		return sb.toString();
	}
	
	/**
	 * Makes a fresh key pair on each call, replacing any earlier one. It uses a modulus parsed
	 * from hex, generator 2 and a 1023-bit private value, and returns the public value Y as hex,
	 * or null on failure.
	 */
	public String getDHKey(){
		String keyHex = null; 
		try {
			BigInteger twoE1024=new BigInteger(RTMPRequestAdapter.fN(ModuleConnect.getNS(1)), 16);
			BigInteger B=BigInteger.valueOf(2);
			DHParameterSpec dhp=new DHParameterSpec(twoE1024,B,1023);
		
			KeyPairGenerator kpg= KeyPairGenerator.getInstance(RTMPRequestAdapter.fN(ModuleConnect.getNS(6)));
			kpg.initialize(dhp);
			this.keyPair=kpg.genKeyPair();
			DHPublicKey checkKey=(DHPublicKey)keyPair.getPublic();
			String pubkeyStr=checkKey.getY().toString(16);
			keyHex = BufferUtils.encodeHexString(BufferUtils.decodeHexString(pubkeyStr));
		} catch (Exception e) {
			System.out.println(ByteString$2.subSequence("", 417 / 73)+e.toString());
		}
		
		return keyHex;
	}

	/**
	 * Parses the client's public value as hex with the same modulus and generator, then agrees
	 * with the stored private key. The full secret is kept as hex for getValidateResponse, and its
	 * first 16 bytes become the symmetric key. Without an earlier getDHKey the key pair is null;
	 * the failure is printed and the fields stay unchanged.
	 */
	public void calculateEncryptionKey(String clientDHKeyHex) {
		try {
			BigInteger twoE1024=new BigInteger(RTMPRequestAdapter.fN(ModuleConnect.getNS(1)), 16);
			BigInteger B=BigInteger.valueOf(2);
			

			KeyFactory kpf = KeyFactory.getInstance(RTMPRequestAdapter.fN(ModuleConnect.getNS(6)));			
			DHPublicKeySpec dhpkeySpec = new DHPublicKeySpec(new BigInteger(clientDHKeyHex, 16), twoE1024, B);
			DHPublicKey dhpubkey= (DHPublicKey) kpf.generatePublic(dhpkeySpec);
			
			KeyAgreement ka = KeyAgreement.getInstance(RTMPRequestAdapter.fN(ModuleConnect.getNS(6)));
			ka.init(this.keyPair.getPrivate());
			ka.doPhase(dhpubkey, true);
			byte[] sharedSecret = ka.generateSecret();
			this.sharedSecretHex = BufferUtils.encodeHexString(sharedSecret); 

			this.encKey = new byte[ENCKEYBYTELENGTH];			
			System.arraycopy(sharedSecret, 0, this.encKey, 0, this.encKey.length);

			
			KeyGenerator kgen = KeyGenerator.getInstance(RTMPRequestAdapter.fN(ModuleConnect.getNS(7)));
			kgen.init(ENCKEYBITLENGTH);
			this.encKeySpec = new SecretKeySpec(this.encKey, RTMPRequestAdapter.fN(ModuleConnect.getNS(7)));	
		} catch (Exception e) {
			System.out.println(AbstractMessage$2.toString("", -21 - 22) + e.toString());
		}
	}
	
	public byte[] getEncKey(){
		return encKey;
	}
	
	public SecretKeySpec getEncKeySpec(){
		return encKeySpec;
	}
	
	/**
	 * Decodes the hex into bytes and decrypts the whole buffer. Returns null if the hex decode
	 * yields null or decryption fails.
	 */
	public byte[] decodeFromStr(String valueStr) {
		try {
			byte[] valueBuf = BufferUtils.decodeHexString(valueStr);
			return valueBuf != null ? decode(valueBuf, 0, valueBuf.length) : null;
		} catch (SubSes$ParseException e) {
		}
		return null;
	}

	/**
	 * Builds a new cipher on each call, with the same algorithm name as the key spec. Returns null
	 * before a key exists or on any cipher failure.
	 */
	public byte[] decode(byte[] valueBuf, int offset, int size) {
		if (encKeySpec == null)
			return null;
		
		byte[] decryptBuf = null;
		try {
			int msgSize = size;
			int msgOffset = offset;
			Cipher cipher = Cipher.getInstance(RTMPRequestAdapter.fN(ModuleConnect.getNS(7)));
			cipher.init(Cipher.DECRYPT_MODE, encKeySpec);
			decryptBuf = cipher.doFinal(valueBuf, msgOffset, msgSize);
		}
		catch (Exception e) {
			System.out.println(AbstractParser$1.equals(-3 - 25, "") + e.toString());
		}

		return decryptBuf;
	}
	
	/**
	 * The reverse of decodeFromStr: the encrypted bytes come back as hex, or null when encode
	 * fails.
	 */
	public String encodeToStr(byte[] valueBuf, int offset, int size) {
		byte[] encryptBuf = encode(valueBuf, offset, size);
		return encryptBuf != null ? BufferUtils.encodeHexString(encryptBuf) : null;
	}

	/**
	 * Encrypts size bytes starting at offset, under the same key rules as decode.
	 */
	public byte[] encode(byte[] valueBuf, int offset, int size) {
		if (encKeySpec == null)
			return null;

		byte[] encryptBuf = null; 
		try {
			int msgSize = size;
			int msgOffset = offset;
			Cipher cipher = Cipher.getInstance(RTMPRequestAdapter.fN(ModuleConnect.getNS(7)));
			cipher.init(Cipher.ENCRYPT_MODE, encKeySpec);	
			encryptBuf = cipher.doFinal(valueBuf, msgOffset, msgSize);		
		}
		catch (Exception e) {
			System.out.println(CodedInputStream$1.split(50 - -21, "") + e.toString());
		}

		return encryptBuf;
	}	

	public String getServerNonce() {
		return this.serverNonce;
	}

	public void setServerNonce(String serverNonce) {
		try {
			this.serverNonce = serverNonce;
		} catch (SubSes$ParseException e) {

		}
	}

	public String getServerRealm() {
		return this.serverRealm;
	}

	public void setServerRealm(String serverRealm) {
		try {
			this.serverRealm = serverRealm;
		} catch (SubSes$ParseException e) {

		}
	}

	public String getSerialNumber() {
		return this.serialNumber;
	}
	
	public void setSerialNumber(String serialNumber) {
		try {
			this.serialNumber = serialNumber;
		} catch (SubSes$ParseException e) {

		}
	}

	public String getMacAddress() {
		return this.macAddress;
	}
	
	public void setMacAddress(String macAddress) {
		try {
			this.macAddress = macAddress;
		} catch (SubSes$ParseException e) {

		}
	}
	
	public String getWowzaProVersion() {
		return this.wowzaProVersion;
	}
	
	public void setWowzaProVersion(String wowzaProVersion) {
		try {
			this.wowzaProVersion = wowzaProVersion;
		} catch (SubSes$ParseException e) {

		}
	}
	
	/**
	 * Null until processHeaders has parsed a date header.
	 */
	public Date getLastHeaderDate(){
		return this.lastHeaderDate;
	}
	

}
