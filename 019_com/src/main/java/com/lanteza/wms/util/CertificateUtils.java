/*
 * Computes a colon-separated uppercase hex SHA-256 fingerprint of an X.509 certificate's encoding,
 * and loads a certificate with its private key from a key store file into a CertificateHolderX509.
 * The vhost overload builds a HostPortSSLCertificateConfig from the input config and the vhost,
 * checks that the key store file exists, then delegates to the path overload and logs the outcome.
 * The path overload walks the key store's aliases and stops at the first matching entry that holds
 * both a private key and a certificate. Failures are logged and reported as null or an empty
 * string rather than thrown.
 */
package com.lanteza.wms.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.lanteza.wms.certificate.CertificateHolderX509;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.vhost.HostPortSSLCertificateConfig;
import com.lanteza.wms.vhost.IVHost;

import java.io.File;
import java.io.FileInputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.util.encoders.Hex;

public class CertificateUtils
{
	private static final Class<CertificateUtils> loggerClass = CertificateUtils.class;
    
	/**
	 * Returns an empty string for a non-X.509 certificate or when encoding or string conversion
	 * fails. Otherwise the digest bytes 0xAB, 0x01 would give "AB:01", so a 32-byte SHA-256 digest
	 * gives 64 hex characters in 32 pairs joined by 31 colons.
	 */
	public static String getFingerprint(Certificate cert) 
    {
    	StringBuffer fingerprint = new StringBuffer();;
    	if (!(cert instanceof X509Certificate))
    	{
    		return fingerprint.toString();
    	}
    	X509Certificate x509cert = (X509Certificate)cert;
    	byte[] encodedCert = null;
    	try { encodedCert = x509cert.getEncoded(); } catch (Exception e) { WMSLoggerFactory.getLogger(loggerClass).error(AbstractMessage$2.startsWith("", 171 / 50), e); }
    	if (encodedCert != null)
    	{
			byte[] fingerprintBytes = CertificateUtils.sha256DigestOf(encodedCert);
			fingerprintBytes = Hex.encode(fingerprintBytes);
			String fingerprintStr = "";
			try { fingerprintStr = new String(fingerprintBytes, AbstractMessageLite$1.insert(99 - 23, "")).toUpperCase(); } catch (Exception e) { WMSLoggerFactory.getLogger(loggerClass).error(AbstractMessage$2.startsWith("", 13 + 29), e); }
			// Hex encoding always yields an even character count, so substring(s, s+2) never runs
			// past the end. The length check skips the pairing when conversion failed and left the
			// string empty.
			if (fingerprintStr.length() > 0)
			{
				// hex byte pairs separated by colons
				int s = 0;
				fingerprint.append(fingerprintStr.substring(s, s+2));
				for(s = 2; s<fingerprintStr.length(); s+=2) {
					fingerprint.append(':');	    			
					fingerprint.append(fingerprintStr.substring(s, s+2));
				}
			}
    	}
		
    	return fingerprint.toString();
    }
	
    /**
     * Returns a new array sized by getDigestSize, which is 32 bytes for SHA-256; input must not be
     * null because its length is read directly.
     */
    public static byte[] sha256DigestOf(byte[] input)
    {
		SHA256Digest sha256Digest = new SHA256Digest();
		sha256Digest.update(input, 0, input.length);
        byte[] digestedBytes = new byte[sha256Digest.getDigestSize()];
        sha256Digest.doFinal(digestedBytes, 0);
        return digestedBytes;
    }
	
	/**
	 * Returns null when the configured key store path is null, the file does not exist, the path
	 * overload fails, or any exception is thrown while reading the config.
	 */
	public static CertificateHolderX509 loadCertificateX509(IVHost vhost, HostPortSSLCertificateConfig certificatePropsIn)
	{
		CertificateHolderX509 ret = null;
		// Path, password and alias below are all read from this copy built with the vhost, not
		// from certificatePropsIn directly.
		HostPortSSLCertificateConfig certificateProps = new HostPortSSLCertificateConfig(certificatePropsIn, vhost);;
		
		try
		{
			if (certificateProps.getKeyStorePath() != null)
			{
				String keyStorePath = certificateProps.getKeyStorePath();

				if (new File(keyStorePath).exists())
				{
					ret = loadCertificateX509(keyStorePath, certificateProps.getKeyStorePass(), certificateProps.getKeyStoreAlias());
					if (ret == null)
						WMSLoggerFactory.getLogger(loggerClass).warn("CertificateUtils.loadCertificateX509: Error loading certificate: Error loading: "+keyStorePath);
					else
						WMSLoggerFactory.getLogger(loggerClass).info("CertificateUtils.loadCertificateX509: X509 certificate successfully loaded: "+keyStorePath);
				}
				else
				{
					WMSLoggerFactory.getLogger(loggerClass).warn("CertificateUtils.loadCertificateX509: Error loading X509 certificate: File not found: "+keyStorePath);
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(loggerClass).warn(AbstractMessage$2.startsWith("", 55 - -16), e);
		}
		
		return ret;
		
	}
	
	/**
	 * Loads a certificate and private key from a certificate holder file.
	 * @param certHolderPath certificate holder file path
	 * @param password password to load certificate holder file
	 * @param alias of keypair stored in the certificate holder file to be used
	 * @return CertificateHolderX509 object or null (if file could not be found or loaded)
	 */
	public static CertificateHolderX509 loadCertificateX509(String certHolderPath, String password, String alias)
	{
		CertificateHolderX509 ret = null;
		
  		// A missing file returns null before any stream is opened, so there is nothing to close.
  		if (!new File(certHolderPath).exists())
  			return ret;
  			
  		FileInputStream fis = null;
		try
		{
	  		fis = new FileInputStream(certHolderPath);
			KeyStore ks = KeyStore.getInstance(AbstractMessage$2.startsWith("", 25 + 77));
			// The same password unlocks both the store and the key in getKey below; a null
			// password throws here, is caught and logged, and the method returns null.
			ks.load(fis, password.toCharArray());
			Enumeration<String> aliases = ks.aliases();
			while (aliases.hasMoreElements())
			{
				String e_alias = (String)aliases.nextElement();
				System.out.println("enum: "+e_alias);
				
				// A null alias accepts the first usable entry in the key store's enumeration
				// order; otherwise only the exactly equal alias is considered.
				if (alias == null || alias.equals(e_alias))
				{
					Key key = ks.getKey(e_alias, password.toCharArray());
					// Entries whose key is missing or not a private key, such as certificate-only
					// entries, are skipped and the scan continues.
					if (key instanceof PrivateKey)
					{
						java.security.cert.Certificate cert = ks.getCertificate(e_alias);
						if (cert != null)
						{
							PublicKey publicKey = cert.getPublicKey();
							
							ret = new CertificateHolderX509();
							ret.setCertificate(cert);
							// The key pair joins the certificate's public key with the entry's
							// private key, so both come from the same alias.
							ret.setKeyPair(new KeyPair(publicKey,(PrivateKey)key));
							
							break;
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(loggerClass).error(AbstractMessageLite$1.insert(23 + 25, ""), e);
		}
		
		// Closing happens after both the normal path and a caught exception, because the catch
		// block does not return.
		if (fis != null) 
		{
			try { fis.close(); fis = null;	} catch (Exception e) { WMSLoggerFactory.getLogger(loggerClass).error(AbstractMessage$2.startsWith("", 1293 / 242), e); }
		}        
		
		return ret;
	}
}
