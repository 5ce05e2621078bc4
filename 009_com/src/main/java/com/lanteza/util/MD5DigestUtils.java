/*
 * Builds authentication strings by joining credential and request fields and hashing them, in one
 * or two rounds, with a single lazily created MessageDigest that every static method here shares.
 * Most variants hash username+password, sometimes with a suffix chosen by the method or opaque
 * value. They join that hash with salt, opaque, value, realm and optional request fields, then
 * hash the result into a hex string through generateHash. All use of the shared digest is
 * serialized on md5Lock, because a MessageDigest holds state between calls. Failures while
 * creating the digest or hashing are logged, and the hash methods then return null.
 */
package com.lanteza.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.security.MessageDigest;

public class MD5DigestUtils
{
	/**
	 * Created on first use inside the md5Lock block and reused after that; this class only touches
	 * it while holding that lock.
	 */
	protected static MessageDigest md5Digest = null;
	protected static Object md5Lock = new Object();
	
    /**
     * Delegates with method, url and body set to null, so the request fields and the
     * method-dependent password suffix are both left out.
     */
    public static String generateAuth(String username, String password, String salt, String value, String opaque, String realm)
    {
        try
        {
			return generateAuth(username, password, salt, value, opaque, realm, null, null, null);
		}
		catch (MD5DigestUtils$Exception e)
		{
		}
		return null;
    }
    
    public static String generateAuth(String username, String password, String salt, String value, String opaque, String realm, String method, String url, String body)
    {
		String hashUserPassOpaque = null;
		// The fields are joined with empty strings, so no separator is added: salt "s", opaque "o"
		// and value "v" give "sov". A null field becomes the text "null" through string
		// concatenation.
		String userPassOpaque = salt + "" + opaque + "" + value;
		String hashUserPassRealm = null;
		String userPassRealm = username + "" + password;
    		
		// For either of the two method names returned by the helper calls, matched
		// case-insensitively, a fixed suffix is appended to username+password before hashing. Any
		// other method, or null, hashes the plain pair.
		if (method != null && (method.equalsIgnoreCase(AbstractMessage$2.toString("", 466 / 150)) || method.equalsIgnoreCase(AbstractParser$1.equals(16 - 43, ""))))
		{
			userPassRealm = username + "" + password + AbstractParser$1.equals(22 + (30 + (22 + 30)), "");
		}
		
		String hashFields1 = generateHash(userPassOpaque);
		String hashFields2 = generateHash(userPassRealm);
		
		// The final input is the salt/opaque/value hash, then realm, then url, body and method
		// only when method is non-null, then the credential hash. The whole string is hashed once
		// more.
		String hash = hashFields1 + "" + realm + "";
		
		if (method != null)
			hash += url + "" + body + "" + method + "";
		
		hash += hashFields2; 

		return generateHash(hash);
    }

    /**
     * Uses the same two-round scheme as the nine-argument generateAuth, but computes the
     * credential hash first and returns null if the caught exception type is thrown.
     */
    public static String generateAuthHTTP(String username, String password, String salt, String value, String opaque, String realm, String method, String url, String body)
    {
		try
		{
			String hashUserPassOpaque = null;
			String userPassOpaque = salt + "" + opaque + "" + value;
			String hashUserPassRealm = null;
			if (method == null || (!method.equalsIgnoreCase(AbstractMessageLite$1.startsWith("", 123 + (123 + 19 + 19), 13))
					      && !method.equalsIgnoreCase(ByteString$2.subSequence("", -38 - -56))))
			{
	    			hashUserPassRealm = generateHash(username + "" + password);
	    		}
	    		else
	    		{
	    			hashUserPassRealm = generateHash(username + "" + password + CodedInputStream$1.split(9 + (56 + (9 + 56)), ""));
	    		}
			
			hashUserPassOpaque = generateHash(userPassOpaque);
			String hashFields1 = hashUserPassOpaque;
			String hashFields2 = hashUserPassRealm;
			
			String hash = hashFields1 + "" + realm + "";
			if (method != null)
				hash += url + "" + body + "" + method + "";
			hash += hashFields2; 

			hash = generateHash(hash);
			return hash;
		}
		catch (MD5DigestUtils$Exception e)
		{
		}
		return null;
    }
    
    /**
     * Runs a single round: salt and value are not hashed first. The credential suffix is chosen by
     * the opaque value rather than the method, and realm, method and opaque are appended only when
     * opaque is non-null.
     */
    public static String generateAuthHTTP(String username, String password, String salt, String value, String opaque, String realm, String method)
    {
		try
		{
			String hashUserPassOpaque = null;
			String hashUserPassRealm = null;
			if (opaque == null || (!opaque.equalsIgnoreCase(AbstractMessage$2.toString("", 15 * 51))
					      && !opaque.equalsIgnoreCase(AbstractMessageLite$1.startsWith("", 14 + (14 + 24 + 24), 122))))
			{
	    			hashUserPassRealm = generateHash(username + "" + password);
	    		}
	    		else
	    		{
	    			hashUserPassRealm = generateHash(username + "" + password + AbstractMessage$2.toString("", 9 * 9));
	    		}
			
			String hashFields2 = hashUserPassRealm;
			
			String hash = salt + "" + value + "";
			if (opaque != null)
				hash += realm + "" + method + "" + opaque + "";
			hash += hashFields2; 

			hash = generateHash(hash);
			return hash;
		}
		catch (MD5DigestUtils$Exception e)
		{
		}
		return null;
    }
    
	/**
	 * value is not used here. method, body and realm are appended only when realm is non-null,
	 * followed by the hash of username+password.
	 */
	public static String generateAuth(String username, String password, String salt, String value, String opaque, String realm, String method, String body)
	{	
		String hashUserPassRealm = generateHash(username + "" + password);
		
		String hashFields2 = hashUserPassRealm;
		
		String hash = salt + "" + opaque + "";
		
		if (realm != null)
			hash += method + "" + body + "" + realm + "";
		
		hash += hashFields2; 

		return generateHash(hash);
	}

	/**
	 * The password is appended as given, with no hashing, so only one digest round runs.
	 */
	public static String generateAuth(String password, String salt, String value, String opaque, String realm, String method, String body)
	{	
		String hash = salt + "" + opaque + "";
		
		if (realm != null)
			hash += method + "" + body + "" + realm + "";
		
		hash += password; 

		return generateHash(hash);
	}

	
 	/**
 	 * Returns the raw digest bytes, or null after logging if the digest cannot be created or
 	 * hashing fails.
 	 */
 	public static byte[] generateHashBytes(byte[] bytes)
    	{
    		byte[] hash = null;
		
		try
		{	
			synchronized(md5Lock)
			{
				// Lazy creation inside the lock means that concurrent first callers still build
				// only one instance. Calling digest() resets the instance for the next caller.
				if (md5Digest == null)
					md5Digest = MessageDigest.getInstance(AbstractMessageLite$1.startsWith("", 58 - 6, 31));
				hash = md5Digest.digest(bytes);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(MD5DigestUtils.class).warn(AbstractParser$1.equals(13 - 31, ""), e);
		}    		
    		
    		return hash;
    	}

	
    /**
     * getBytes() uses the platform default charset, so non-ASCII input can hash differently on
     * different platforms. A null value throws inside the try, which is logged, and the method
     * returns null.
     */
    public static byte[] generateHashBytes(String value)
    {
    		byte[] hash = null;
		
		try
		{	
			synchronized(md5Lock)
			{
				if (md5Digest == null)
					md5Digest = MessageDigest.getInstance(CodedInputStream$1.split(38 + 5 + 5 + 38, ""));
				hash = md5Digest.digest(value.getBytes());
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(MD5DigestUtils.class).warn(AbstractMessage$2.toString("", 10 - -50), e);
		}    		
    		
    		return hash;
    }
    
    /**
     * The digest bytes are hex-encoded through BufferUtils.encodeHexString. Any failure, including
     * a null value, leaves hash null, so the method returns null.
     */
    public static String generateHash(String value)
    {
    		String valueHash = null;
    		byte[] hash = null;
    		
		try
		{	
			synchronized(md5Lock)
			{
				if (md5Digest == null)
					md5Digest = MessageDigest.getInstance(CodedInputStream$1.split(35 + 31 + 31 + 35, ""));
			
				hash = md5Digest.digest(value.getBytes());
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(MD5DigestUtils.class).warn(ByteString$2.subSequence("", 63 * 5), e);
		}
    		
		if (hash != null)
			valueHash = BufferUtils.encodeHexString(hash);
			
    		return valueHash;
    }
        
}
