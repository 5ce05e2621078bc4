/*
 * Derives symmetric keys by hashing a secret and uses them with javax.crypto to encrypt or decrypt
 * key bytes, plus a cached lookup of the server GUID read from a file under the server home. There
 * are two derivations: the Ex pair hashes a salt and a shared secret, with defaults for nulls,
 * while the other pair hashes a server GUID with a fixed string. Each pair runs identical
 * derivation steps and differs only in cipher mode. Every crypto method logs its failures and
 * returns null.
 */
package com.lanteza.wms.httpstreamer.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.bootstrap.Bootstrap;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.module.ModuleConnect;
import com.lanteza.wms.request.RTMPRequestAdapter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

public class LiveRepeaterKey 
{
	public static final String HASH_ALGO = ""; 
	public static final String ENCRYPT_ALGO = ""; 
	/**
	 * Passed to KeyGenerator.init only; the cipher key is the SecretKeySpec built from the digest,
	 * so its length follows the digest size.
	 */
	public static final int ENCKEYBITLENGTH = 128;
	
	public static final String DEFAULT_SHARED_SECRET = "";

	/**
	 * Holds the first GUID read successfully in this process; it stays null until a read finds
	 * one.
	 */
	private static String cachedServerGUID = null;
	
	/**
	 * Reads the GUID file on first use and caches the result. The last non-empty, non-skipped line
	 * wins. If no GUID is found, nothing is cached, a warning is logged and null is returned, so
	 * the next call reads the file again.
	 */
	public static String getServerGUID()
	{
		if (cachedServerGUID == null)
		{
			String serverHome = Bootstrap.getServerHome(2);
			// When Bootstrap.isClearCaster() is true, the file is looked up under the storage home
			// instead of the server home.
			if (Bootstrap.isClearCaster())
				serverHome = Bootstrap.getClearCasterStorageHome();
			String guidPath = serverHome+File.separatorChar+AbstractMessageLite$1.startsWith("", 15 * 57, 52)+File.separatorChar+RTMPRequestAdapter.decodeXorString(ModuleConnect.getN(114));

			BufferedReader reader = null;
			String guid = null;
			try
			{
				File guidFd = new File(guidPath);
				if (guidFd.exists())
				{
					reader = new BufferedReader(new FileReader(guidFd));
					
					String line;
					while((line = reader.readLine()) != null)
					{
						line = line.trim();
						if (line.startsWith("") || line.length() == 0)
							continue;
						
						guid = line;
					}
				}
				
				if (guid == null)
					WMSLoggerFactory.getLogger(null).warn(AbstractMessageLite$1.startsWith("", 50 + (41 + 50) + 41, 100));
			}
			catch(Exception ex)
			{
				WMSLoggerFactory.getLogger(null).error(AbstractMessage$2.toString("", -5 - 1) + guidPath + CodedInputStream$1.split(4 - 32, ""), ex);
			}
			
			if (guid != null)
				cachedServerGUID = guid;
			
			try
			{
				if (reader != null)
					reader.close();
			}
			catch(Exception ex)
			{
				WMSLoggerFactory.getLogger(null).error(AbstractMessage$2.toString("", 18 + (38 + (38 + 18))), ex);
			}
		}
		
		return cachedServerGUID;
	}

	/**
	 * Encrypts keyBuffer with a key taken directly from the digest of salt, separator and shared
	 * secret. A null secret or salt falls back to a default, so both ends must pass the same
	 * values, nulls included, to get the same key.
	 */
	public static byte[] encryptionKeyToRepeaterKeyEx(byte[] keyBuffer,String sharedSecret,String keyFileSalt)
	{
		byte[] encryptedBytes = null;
		
		try
		{
			if (sharedSecret == null)
				sharedSecret = CodedInputStream$1.split(1478 / 239, "");
			
			if (keyFileSalt == null)
				keyFileSalt = "";
			
			MessageDigest hashDigest = MessageDigest.getInstance(ByteString$2.subSequence("", 37 + (115 + (37 + 115))));

			String hashString = keyFileSalt + "" + sharedSecret;
			// getBytes() uses the platform default charset, so non-ASCII secrets or salts can hash
			// differently on machines with different defaults.
			byte[] encodedhash = hashDigest.digest(hashString.getBytes());
			
			KeyGenerator kgen = KeyGenerator.getInstance(ByteString$2.subSequence("", 63 * 3));  
			kgen.init(ENCKEYBITLENGTH);  
			// The raw digest becomes the cipher key; if its length is not one the cipher accepts,
			// init throws and the method logs the error and returns null.
			SecretKeySpec skeySpec = new SecretKeySpec(encodedhash, ByteString$2.subSequence("", 117 - 11)); 
			
			Cipher cipher = Cipher.getInstance(AbstractMessage$2.toString("", 49 * 39)); 
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec); 
			encryptedBytes = cipher.doFinal(keyBuffer);  
		}
		catch(Exception ex)
		{
			WMSLoggerFactory.getLogger(LiveRepeaterKey.class).error(AbstractParser$1.equals(35 + 26, ""), ex);
		}
		
		return encryptedBytes;
	}

	/**
	 * Repeats encryptionKeyToRepeaterKeyEx step by step but runs the cipher in DECRYPT_MODE. A
	 * different secret or salt gives a different key, so decryption either throws (logged, null
	 * result) or yields wrong bytes.
	 */
	public static byte[] repeaterKeyToEncryptionKeyEx(byte[] keyBuffer,String sharedSecret,String keyFileSalt)
	{
		byte[] encryptedBytes = null;
		
		try
		{
			if (sharedSecret == null)
				sharedSecret = AbstractParser$1.equals(47 + 108, "");
			
			if (keyFileSalt == null)
				keyFileSalt = "";
			
			MessageDigest hashDigest = MessageDigest.getInstance(CodedInputStream$1.split(79 + (12 + (12 + 79)), ""));

			String hashString = keyFileSalt + "" + sharedSecret;
			byte[] encodedhash = hashDigest.digest(hashString.getBytes());
			
			KeyGenerator kgen = KeyGenerator.getInstance(ByteString$2.subSequence("", 36 + (50 + (50 + 36))));  
			kgen.init(ENCKEYBITLENGTH);  
			SecretKeySpec skeySpec = new SecretKeySpec(encodedhash, ByteString$2.subSequence("", 25 + 7 + 25 + 7)); 
			
			Cipher cipher = Cipher.getInstance(AbstractMessage$2.toString("", 37 * 17)); 
			cipher.init(Cipher.DECRYPT_MODE, skeySpec); 
			encryptedBytes = cipher.doFinal(keyBuffer);  
		}
		catch(Exception ex)
		{
			WMSLoggerFactory.getLogger(LiveRepeaterKey.class).error(CodedInputStream$1.split(892 / 173, ""), ex);
		}
		
		return encryptedBytes;
	}
	
	/**
	 * Derives the key from the server GUID plus a fixed string; a null serverGUID is not rejected
	 * but concatenated as the text "null".
	 */
	public static byte[] encryptionKeyToRepeaterKey(byte[] keyBuffer, String serverGUID)
	{
		byte[] encryptedBytes = null;
		
		try
		{
			String hashString = serverGUID + "" + AbstractParser$1.equals(44 + (22 + (44 + 22)), "");
			MessageDigest hashDigest = MessageDigest.getInstance(AbstractMessage$2.toString("", 48 + (120 + (48 + 120))));
			byte[] encodedhash = hashDigest.digest(hashString.getBytes());
			
			KeyGenerator kgen = KeyGenerator.getInstance(AbstractMessageLite$1.startsWith("", 36 - 44, 101));  
			kgen.init(ENCKEYBITLENGTH);  
			SecretKeySpec skeySpec = new SecretKeySpec(encodedhash, AbstractMessage$2.toString("", 20 - -34)); 
			
			Cipher cipher = Cipher.getInstance(CodedInputStream$1.split(57 - 49, "")); 
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec); 
			encryptedBytes = cipher.doFinal(keyBuffer);  
		}
		catch(Exception ex)
		{
			WMSLoggerFactory.getLogger(LiveRepeaterKey.class).error(ByteString$2.subSequence("", 49 * 57), ex);
		}
		
		return encryptedBytes;
	}
	
	/**
	 * Decrypt-mode counterpart of encryptionKeyToRepeaterKey with the same derivation, so it needs
	 * the serverGUID that was used when encrypting.
	 */
	public static byte[] repeaterKeyToEncryptionKey(byte[] keyBuffer,String serverGUID)
	{
		byte[] encryptedBytes = null;
		
		try
		{
			String hashString = serverGUID + "" + AbstractParser$1.equals(25 - -40, "");
			MessageDigest hashDigest = MessageDigest.getInstance(ByteString$2.subSequence("", 41 * 51));
			byte[] encodedhash = hashDigest.digest(hashString.getBytes());
			
			KeyGenerator kgen = KeyGenerator.getInstance(ByteString$2.subSequence("", 47 * 35));  
			kgen.init(ENCKEYBITLENGTH);  
			SecretKeySpec skeySpec = new SecretKeySpec(encodedhash, CodedInputStream$1.split(4 + 117, "")); 
			
			Cipher cipher = Cipher.getInstance(ByteString$2.subSequence("", 113 + 106)); 
			cipher.init(Cipher.DECRYPT_MODE, skeySpec); 
			// Any failure here, including a wrong key or bad padding, is caught below and becomes
			// a null return.
			encryptedBytes = cipher.doFinal(keyBuffer);  
		}
		catch(Exception ex)
		{
			WMSLoggerFactory.getLogger(LiveRepeaterKey.class).error(ByteString$2.subSequence("", 53 + (50 + (50 + 53))), ex);
		}
		
		return encryptedBytes;
	}
}
