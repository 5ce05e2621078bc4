/*
 * Holds SRTP master keys indexed by MKI, together with the encryption, authentication and MKI
 * settings they are used with. putMasterKey and getMasterKey share one lock, and a single-key
 * shortcut ignores the requested MKI. toCryptoString formats a stored key and its salt as a Base64
 * crypto line. updateCrypto prepares an SRTPCrypto per packet. It lazily creates the AES cipher
 * and SHA-1 MAC, re-derives session keys whenever the MKI or key-derivation period changes, and
 * then refreshes the packet IV from the SSRC and index.
 */
package com.lanteza.wms.rtp.model;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.Base64;
import com.lanteza.wms.util.SRTPUtils;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

public class SRTPKeyContext
{
	public static final int MKI_NONE = -1;
	
	public static final int KEYTYPE_RTP  = 1;
	public static final int KEYTYPE_RTCP = 2;
	
	/**
	 * Zero means session keys are derived once per master key, since sessionId stays 0.
	 */
	protected long keyDerivationRate = 0;
	protected int encMethod = 1;
	protected int authMethod = 1;
	protected int authLen = 10;
	protected int mkiLen = 0;

	protected Map<Long, SRTPMasterKey> masterKeyMap = new HashMap<Long, SRTPMasterKey>();
	protected SRTPMasterKey masterKeySingle = null;

	protected Object lock = new Object();
	
	public SRTPKeyContext()
	{
	
	}

	public SRTPKeyContext(int encMethod, int authMethod, int authLen)
	{
		this.encMethod = encMethod;
		this.authMethod = authMethod;
		this.authLen = authLen;
	}
	
	public void putMasterKey(long mki, SRTPMasterKey key)
	{
		synchronized (lock)
		{
			masterKeyMap.put(new Long(mki), key);
			// With exactly one stored key, every lookup returns it whatever MKI is asked for.
			// Re-putting the same MKI keeps the size at 1 and moves the shortcut to the new key. A
			// second distinct MKI switches lookups to the map.
			if (masterKeyMap.size() == 1)
				masterKeySingle = key;
			else
				masterKeySingle = null;
		}
	}
	
	public SRTPMasterKey getMasterKey(long mki)
	{
		synchronized (lock)
		{
			if (masterKeySingle != null)
				return masterKeySingle;
			return masterKeyMap.get(new Long(mki));
		}
	}
	
	public String toCryptoString(int tag, long mki)
	{
		String ret = null;
		
		SRTPMasterKey key = getMasterKey(mki);
		if (key != null)
		{
			int cryptoType = SRTPUtils.methodsToCryptoType(encMethod, authMethod, authLen);
			// Key bytes followed by salt bytes. For example, a 16-byte key and a 14-byte salt pack
			// into 30 bytes.
			byte[] packedKey = new byte[key.keyBytes.length+key.saltBytes.length];
			System.arraycopy(key.keyBytes, 0, packedKey, 0, key.keyBytes.length);
			System.arraycopy(key.saltBytes, 0, packedKey, key.keyBytes.length, key.saltBytes.length);
			ret = AbstractMessage$2.toString("", 7 * 17) + tag + " " + SRTPUtils.cryptoTypeToString(cryptoType) + CodedInputStream$1.split(22 - 61, "") + Base64.encodeBytes(packedKey, 8);
		}
		
		return ret;
	}
	
	public boolean updateCrypto(SRTPCrypto crypto, long mki, long index, long ssrc)
	{
		boolean initCipher = false;
		
		if (crypto.cipher == null)
		{
			initCipher = true;
			crypto.cipher = SRTPUtils.createCipherAES(null);
			if (crypto.cipher == null)
				return false;
		}

		if (crypto.mac == null)
		{
			initCipher = true;
			crypto.mac = SRTPUtils.createMacSHA1(null);
			if (crypto.mac == null)
				return false;
		}
		
		long sessionId = 0;
		// For example, rate 1000 and index 2500 give sessionId 2, so keys are re-derived every
		// 1000 packets.
		if (keyDerivationRate > 0) // only required when non-zero key derivation rate
		{
			sessionId = index / keyDerivationRate;
		}
		
		if (initCipher || mki != crypto.mkiCurr || sessionId != crypto.sessionIdCurr)
		{
			// Marked stale before deriving, so a failure below forces re-derivation on the next
			// call.
			crypto.mkiCurr = SRTPKeyContext.MKI_NONE;
			crypto.sessionIdCurr = SRTPKeyContext.MKI_NONE;
			
			SRTPMasterKey masterKey = getMasterKey(mki);
			if (masterKey == null)
				return false;
			
			crypto.mki = mki;
			
			int labelEnc  = 0;
			int labelAuth = 0;
			int labelSalt = 0;
			
			// Labels pick which session value is derived: 0–2 for RTP and 3–5 for RTCP. An unknown
			// keyType keeps labels 0 and leaves the footer lengths unchanged.
			switch (crypto.keyType)
			{
				case KEYTYPE_RTP:
					labelEnc  = 0;
					labelAuth = 1;
					labelSalt = 2;	
					
					crypto.encFooterLen = mkiLen + authLen;
					crypto.authFooterLen = crypto.encFooterLen;
					break;
				case KEYTYPE_RTCP:
					labelEnc  = 3;
					labelAuth = 4;
					labelSalt = 5;
					
					// The RTCP encrypted footer is 4 bytes longer than its authenticated footer.
					// For example, with mkiLen 0 and authLen 10, it is 14 versus 10.
					crypto.encFooterLen = 4 + mkiLen + authLen;
					crypto.authFooterLen = mkiLen + authLen;
					break;
			}
			
			Cipher cipher = SRTPUtils.createCipherAES(masterKey.keyBytes);
			if (cipher == null)
				return false;
			
			// One 16-byte buffer is reused for all three derivations, and updateIVDerive rewrites
			// it before each one.
			byte[] iv = new byte[16];
			
			SRTPUtils.updateIVDerive(iv, masterKey.saltBytes, labelEnc,  sessionId);
			byte[] keyEnc = SRTPUtils.deriveKey(cipher, iv, 128);
			
			SRTPUtils.updateIVDerive(iv, masterKey.saltBytes, labelAuth, sessionId);
			byte[] keyAuth = SRTPUtils.deriveKey(cipher, iv, 160);
			
			SRTPUtils.updateIVDerive(iv, masterKey.saltBytes, labelSalt, sessionId);
			crypto.salt = SRTPUtils.deriveKey(cipher, iv, 112);
			
			SRTPUtils.setKeyCipherAES(crypto.cipher, keyEnc);
			
			SRTPUtils.setKeyMacSHA1(crypto.mac, keyAuth);
			
			crypto.mkiCurr = mki;
			crypto.sessionIdCurr = sessionId;
		}
		
		// Runs on every call, even when the keys are unchanged, because the IV depends on this
		// packet's SSRC and index.
		SRTPUtils.updateIVCrypto(crypto.iv, crypto.salt, ssrc, index);
		
		return true;
	}

	public int getMKILen()
	{
		return mkiLen;
	}

	public void setMKILen(int mkiLen)
	{
		try
		{
			this.mkiLen = mkiLen;
		}
		catch (SRTPKeyContext$IOException ex)
		{
		}
	}
	
	public int getAuthLen()
	{
		return authLen;
	}

	public void setAuthLen(int authLen)
	{
		try
		{
			this.authLen = authLen;
		}
		catch (SRTPKeyContext$IOException ex)
		{
		}
	}

	public int getEncMethod()
	{
		return encMethod;
	}

	public void setEncMethod(int encMethod)
	{
		try
		{
			this.encMethod = encMethod;
		}
		catch (SRTPKeyContext$IOException ex)
		{
		}
	}

	public int getAuthMethod()
	{
		return authMethod;
	}

	public void setAuthMethod(int authMethod)
	{
		try
		{
			this.authMethod = authMethod;
		}
		catch (SRTPKeyContext$IOException ex)
		{
		}
	}

	public long getKeyDerivationRate()
	{
		return keyDerivationRate;
	}

	public void setKeyDerivationRate(long keyDerivationRate)
	{
		try
		{
			this.keyDerivationRate = keyDerivationRate;
		}
		catch (SRTPKeyContext$IOException ex)
		{
		}
	}

	public int getEncFooterLen(int keyType)
	{
		try
		{
			// Gives the same values updateCrypto stores in encFooterLen. Any other keyType yields
			// 0.
			switch (keyType)
			{
				case KEYTYPE_RTP:
					return mkiLen + authLen;
				case KEYTYPE_RTCP:
					return 4 + mkiLen + authLen;
				default:
					return 0;
			}
		}
		catch (SRTPKeyContext$IOException ex)
		{
		}
		return 0;
	}
}
