/*
 * Keeps per-session state for an HTTP exchange with a remote server. It collects cookies and the
 * Date header from responses, runs an MD5 nonce/response check, and performs a Diffie-Hellman key
 * agreement whose shared secret becomes a 128-bit symmetric key. The intended order is getDHKey to
 * create the local key pair and public value, then calculateEncryptionKey with the peer's hex
 * public value. After that, encode, decode and getValidateResponse can use the derived key and
 * secret. generateNonce caches its nonce in the instance, and authorize checks a caller's response
 * against that cached nonce.
 */
package com.lanteza.wms.server;

import com.lanteza.util.Base64;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.HTTPUtils;
import com.lanteza.util.JSON;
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

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPublicKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang.time.DateUtils;

public class SubSes
{
	/**
	 * Key length in bits; 128/8 gives ENCKEYBYTELENGTH of 16, the number of leading shared-secret
	 * bytes copied into encKey.
	 */
	public static final int ENCKEYBITLENGTH = 128;
	public static final int ENCKEYBYTELENGTH = ENCKEYBITLENGTH/8;
	/**
	 * One static generator shared by every instance and used only by generateNonce.
	 */
	private static final SecureRandom nonceRandom = new SecureRandom();
	private Map<String,String> cookies = new HashMap<String,String>();
	/**
	 * Set once by generateNonce and reused afterwards; authorize reads it, so generateNonce should
	 * run before authorize.
	 */
	private String nonce = null;
	private boolean authenticated = false;
	
	/**
	 * Created by getDHKey; calculateEncryptionKey needs its private half, so calling that first
	 * fails inside its try and leaves the key fields unset.
	 */
	private KeyPair keyPair = null;
	private byte[] encKey = null;
	private SecretKeySpec encKeySpec = null;
	
	private String serverNonce = null;
	private String serverRealm = null;
	private String serialNumber = null;
	private String macAddress = null;
	private String wowzaProVersion = null;
	/**
	 * Hex form of the whole DH shared secret, mixed into getValidateResponse.
	 */
	private String dhSecret = null;
	/**
	 * Most recent parsable Date header; an absent or unparsable date leaves the earlier value in
	 * place.
	 */
	private Date lastHeaderDate = null;
	
	/**
	 * Returns the request-line parts and selected name/value pairs, and as a side effect stores
	 * cookies and the last date in this session; a null header map yields an empty map.
	 */
	public Map<String,String> processHeaders(Map<String,List<String>> headers)
	{
		Map<String,String> serverHeaders = new HashMap<String,String>();
		if (headers == null)
			return serverHeaders;
		
		// Only the first value of the date header is parsed, and a parse failure is swallowed so
		// one bad date does not stop the remaining headers.
		List<String> dateHeader = headers.get(JSON.indexOf("", 47*35));
        if (dateHeader != null)
        {
        	if (dateHeader.size() >= 0)
        	{
        		String dateStr = dateHeader.get(0);
        		Date date = null;
        		try
        		{
            		date = DateUtils.parseDate(dateStr, new String[] {JSON.indexOf("", -49-(-16))});
        		}
        		catch (Exception ignore)
        		{
        			date = null;
        		}
        		if (date != null)
        			lastHeaderDate = date;
        	}
        }
        
        // A key can carry several lines, so each line is handled on its own.
        for(String headerKey : headers.keySet())
        {
        	List<String> headerLines = headers.get(headerKey);
        	for(String header : headerLines)
        	{
        		// the entry without a key holds the first line of the message
        		if (headerKey == null)
        		{
					// Splits on the first two spaces: for "GET /a HTTP/1.1", pos1 is 3 and pos2 is
					// 6, giving "GET", "/a" and "HTTP/1.1"; a line with fewer than two spaces adds
					// nothing.
					int pos1 = header.indexOf(" ");
					int pos2 = header.indexOf(" ",pos1+1);
					if (pos1 >= 0 && pos2 >= 0)
					{
						String method = header.substring(0,pos1);
						String path = header.substring(pos1+1,pos2);
						String httpVer = header.substring(pos2+1);
						
						serverHeaders.put(JSON.indexOf("", 267/58),method);
						serverHeaders.put(JSON.indexOf("", 4+84),path);
						serverHeaders.put(JSON.indexOf("", 53*53),httpVer);
					}
                }
        		else
        		{
                	if (headerKey.equalsIgnoreCase(RTMPRequestAdapter.fN(ModuleConnect.getNS(11))))
					{
						// Only the first element of the split line is kept, giving one name/value
						// pair per header line; a later cookie with the same name replaces an
						// earlier one.
						String[] cookieStrings = header.split(Base64.split(153/43, ""));
						if (cookieStrings.length > 0)
						{
							int cookieNamePos = cookieStrings[0].indexOf("");
							String cookieName = cookieStrings[0].substring(0, cookieNamePos).trim();
							String cookieValue = cookieStrings[0].substring(cookieNamePos + 1).trim();
							cookies.put(cookieName, cookieValue);
						}
					}
													
					else if (headerKey.equalsIgnoreCase(RTMPRequestAdapter.fN(ModuleConnect.getNS(10))))
					{
						// Each item is split into a name and a value, and a repeated name
						// overwrites the earlier entry in serverHeaders.
						String[] headerStrings = HTTPUtils.splitPragmas(header);
						if (headerStrings != null)
						{
							for(int i=0;i<headerStrings.length;i++)
							{
								String headerString = headerStrings[i];
								int headerNamePos = headerString.indexOf("");
								if (headerNamePos >= 0)
								{
									String headerName = headerString.substring(0,headerNamePos).trim();
									String headerValue = headerString.substring(headerNamePos+1).trim();
									// Leading and trailing double quotes are removed
									// independently, so a value quoted at only one end loses just
									// that one quote.
									if (headerValue.charAt(0) == '"')
										headerValue = headerValue.substring(1);
									if (headerValue.charAt(headerValue.length()-1) == '"')
										headerValue = headerValue.substring(0, headerValue.length()-1);
									serverHeaders.put(headerName, headerValue);
								}
							}
						}
					}
        		}
        	}
        }
		
		return serverHeaders;
	}
	
	/**
	 * Hashes the uri, the DH secret and the nonce in that order; before calculateEncryptionKey
	 * runs, the secret part is the text "null". Returns null if hashing throws.
	 */
	public String getValidateResponse(String uri, String nonce)
	{
		String validateResponse = null;
		try
		{
			validateResponse = MD5DigestUtils.generateHash(uri + "" + dhSecret + "" + nonce);
		}
		catch(Exception e)
		{
			System.out.println(JSON.indexOf("", 23*37) + e.toString());
		}
		return validateResponse;		
	}

	/**
	 * Lazily builds the instance nonce by hex-encoding 32 random bytes and hashing them with a
	 * fixed value; later calls return the same string.
	 */
	public String generateNonce()
	{
		if (nonce == null)
		{
			byte[] nonceBytes = new byte[32];
			nonceRandom.nextBytes(nonceBytes);
			nonce = MD5DigestUtils.generateHash(BufferUtils.encodeHexString(nonceBytes) + "" + RTMPRequestAdapter.fN(ModuleConnect.getNS(3)));
		}
		return nonce;
	}
	
	/**
	 * Hashes the given nonce, two fixed values and the uri in that order; authorize recomputes
	 * this to check a peer's answer.
	 */
	public String getAuhtorizeResponse(String nonce, String uri)
	{
		String response = null;
		try
		{
			response = MD5DigestUtils.generateHash(nonce + "" + RTMPRequestAdapter.fN(ModuleConnect.getNS(2)) + "" + RTMPRequestAdapter.fN(ModuleConnect.getNS(3)) + "" + uri);
		}
		catch(Exception e)
		{
			System.out.println(Base64.split(5*43, "") + e.toString());
		}
		return response;
	}
	
	/**
	 * The stored instance nonce is used as the nonce, and the second parameter is passed as the
	 * uri argument. A null authorizedResponse throws inside the try, is printed, and leaves
	 * authenticated at its previous value.
	 */
	public boolean authorize(String authorizedResponse, String nonce)
	{
		try
		{
			authenticated = authorizedResponse.equalsIgnoreCase(getAuhtorizeResponse(this.nonce, nonce));
		}
		catch(Exception e)
		{
			System.out.println(Base64.split(47*45, "") + e.toString());
		}
		return authenticated;
	}
	
	public boolean isAuthenticated()
	{
		return authenticated;
	}
	
	/**
	 * Joins the stored cookies as key+value entries with a separator between them; the order
	 * follows the HashMap and is not fixed, and the result is empty when no cookies were seen.
	 */
	public String getCookieValues()
	{
		StringBuffer cookieStr = new StringBuffer();
		for(String cookieKey : cookies.keySet())
		{
			String cookieValue = cookies.get(cookieKey);
			if (cookieStr.length() > 0)
				cookieStr.append(JSON.indexOf("", 55-13));
			cookieStr.append(cookieKey + "" + cookieValue);
		}
		return cookieStr.toString();			
	}
	
	/**
	 * Builds DH parameters from a fixed hex prime and generator 2 with a 1023-bit private value
	 * length. It generates a fresh key pair, replacing any earlier one, and returns the public
	 * value Y as hex, or null if any step throws.
	 */
	public String getDHKey()
	{
		String pbkey = null;
		
		try
		{
			BigInteger p = new BigInteger(RTMPRequestAdapter.fN(ModuleConnect.getNS(1)), 16);
			BigInteger g = BigInteger.valueOf(2);
			DHParameterSpec dhParams = new DHParameterSpec(p, g, 1023);

			KeyPairGenerator kpg = KeyPairGenerator.getInstance(RTMPRequestAdapter.fN(ModuleConnect.getNS(6)));
			kpg.initialize(dhParams);
			keyPair = kpg.genKeyPair();
			
			pbkey = BufferUtils.encodeHexString(BufferUtils.decodeHexString(((DHPublicKey)keyPair.getPublic()).getY().toString(16)));
		}
		catch(Exception e)
		{
			System.out.println(JSON.indexOf("", 655/166) + e.toString());
		}
		return pbkey;
	}
	
	/**
	 * Combines the peer's hex public value with this session's private key under the same prime
	 * and generator. Any failure is printed, and fields assigned before the failing step keep
	 * their new values.
	 */
	public void calculateEncryptionKey(String pbkey)
	{
		try
		{
			BigInteger p = new BigInteger(RTMPRequestAdapter.fN(ModuleConnect.getNS(1)), 16);
			BigInteger g = BigInteger.valueOf(2);

			KeyFactory kf = KeyFactory.getInstance(RTMPRequestAdapter.fN(ModuleConnect.getNS(6)));
			DHPublicKey pubKey = (DHPublicKey)kf.generatePublic(new DHPublicKeySpec(new BigInteger(pbkey, 16), p, g));
			
			KeyAgreement ka = KeyAgreement.getInstance(RTMPRequestAdapter.fN(ModuleConnect.getNS(6)));
		    ka.init(keyPair.getPrivate());
		    ka.doPhase(pubKey, true);
		    
		    byte[] sharedSecret = ka.generateSecret();
			dhSecret = BufferUtils.encodeHexString(sharedSecret);
			// Only the leading 16 bytes of the secret become the cipher key; a secret shorter than
			// that makes arraycopy throw into the catch.
			encKey = new byte[ENCKEYBYTELENGTH];
			System.arraycopy(sharedSecret, 0, encKey, 0, encKey.length);
			
		    KeyGenerator kgen = KeyGenerator.getInstance(RTMPRequestAdapter.fN(ModuleConnect.getNS(7)));
		    kgen.init(ENCKEYBITLENGTH);
		    encKeySpec = new SecretKeySpec(encKey, RTMPRequestAdapter.fN(ModuleConnect.getNS(7)));
		}
		catch(Exception e)
		{
			System.out.println(Base64.split(61*47, "") + e.toString());
		}
	}

	public byte[] getEncKey()
	{
		return encKey;
	}

	public SecretKeySpec getEncKeySpec()
	{
		return encKeySpec;
	}
	
	/**
	 * Takes hex text and returns decrypted bytes; returns null if the hex decodes to null or
	 * decryption cannot run.
	 */
	public byte[] decodeFromStr(String input)
	{
		byte[] output = BufferUtils.decodeHexString(input);
		if (output != null)
			output = decode(output, 0, output.length);
		return output;
	}
    
	/**
	 * Returns null until calculateEncryptionKey has set encKeySpec; a new Cipher is made per call,
	 * so no cipher state carries between calls.
	 */
	public byte[] decode(byte[] input, int inputOffset, int inputLen)
	{
		if (encKeySpec == null)
			return null;
		
		byte[] output = null;
		try
		{
			Cipher cipher = Cipher.getInstance(RTMPRequestAdapter.fN(ModuleConnect.getNS(7)));
			cipher.init(Cipher.DECRYPT_MODE, encKeySpec);
			output = cipher.doFinal(input,inputOffset,inputLen);
		}
		catch(Exception e)
		{
			System.out.println(JSON.indexOf("", 59*19) + e.toString());
		}
		return output;
	}	
	
	/**
	 * Encrypts, then hex-encodes the result; returns null whenever encode returns null.
	 */
	public String encodeToStr(byte[] input, int inputOffset, int inputLen)
	{
		byte[] outputData = encode(input, inputOffset, inputLen);
		String outputStr = null;
		if (outputData != null)
			outputStr = BufferUtils.encodeHexString(outputData);
		return outputStr;
	}
	
	public byte[] encode(byte[] input, int inputOffset, int inputLen)
	{
		if (encKeySpec == null)
			return null;
		
		byte[] output = null;
		try
		{
			Cipher cipher = Cipher.getInstance(RTMPRequestAdapter.fN(ModuleConnect.getNS(7)));
			cipher.init(Cipher.ENCRYPT_MODE, encKeySpec);
			output = cipher.doFinal(input, inputOffset, inputLen);
		}
		catch(Exception e)
		{
			System.out.println(JSON.indexOf("", -40-(-5)) + e.toString());
		}
		return output;
	}

	public String getServerNonce()
	{
		return serverNonce;
	}

	public void setServerNonce(String serverNonce)
	{
		this.serverNonce = serverNonce;
	}

	public String getServerRealm()
	{
		return serverRealm;
	}

	public void setServerRealm(String serverRealm)
	{
		this.serverRealm = serverRealm;
	}

	public String getSerialNumber()
	{
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber)
	{
		this.serialNumber = serialNumber;
	}

	public String getMacAddress()
	{
		return macAddress;
	}

	public void setMacAddress(String macAddress)
	{
		this.macAddress = macAddress;
	}

	public String getWowzaProVersion()
	{
		return wowzaProVersion;
	}

	public void setWowzaProVersion(String wowzaProVersion)
	{
		this.wowzaProVersion = wowzaProVersion;
	}

	public Date getLastHeaderDate()
	{
		return lastHeaderDate;
	}
}
