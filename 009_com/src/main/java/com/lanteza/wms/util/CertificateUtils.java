/*
 * Computes a colon-separated SHA-256 fingerprint of an X.509 certificate, and loads a certificate
 * with its private key from a keystore file. The virtual-host overload builds a new SSL config
 * from the given one and the host. It checks that the keystore path is set and the file exists,
 * then delegates to the file overload and logs the outcome. The file overload opens the keystore
 * and picks the first entry, optionally limited to one alias, that holds both a private key and a
 * certificate. Each failure is logged and returns null rather than throwing.
 */
package com.lanteza.wms.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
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
	/**
	 * Logger key shared by every log call in this class.
	 */
	private static final Class<CertificateUtils> logClass = CertificateUtils.class;
	
	/**
	 * Returns upper-case hex byte pairs joined by colons; a certificate that is not X.509, or
	 * whose encoding or string conversion fails, yields an empty string.
	 */
	public static String getFingerprint(final Certificate cert)
	{
		StringBuffer strFingerPrint = new StringBuffer();
		if (cert instanceof X509Certificate)
		{
			X509Certificate x509Cert = (X509Certificate)cert;
			
			byte[] encodedCert = null;
			
			try
			{
				encodedCert = x509Cert.getEncoded();
			}
			catch (Exception e)
			{
	        	WMSLoggerFactory.getLogger(logClass).error(AbstractMessage$2.toString("", 54 + (54 + 16 + 16)),e);
			}
			
			if (encodedCert != null)
			{
				// SHA-256 gives 32 bytes, which hex encoding turns into 64 ASCII digits, so the
				// pairing loop below always sees an even length.
				byte[] der = Hex.encode(sha256DigestOf(encodedCert));
				String strDer = "";
				try
				{
					strDer = new String(der, AbstractMessageLite$1.startsWith("", 50 + (17 + (17 + 50)), 121)).toUpperCase();
				}
				catch (Exception e)
				{
		        	WMSLoggerFactory.getLogger(logClass).error(CodedInputStream$1.split(1293 / 202, ""),e);
				}
				
				// Example: 64 hex digits give 32 pairs and 31 colons, 95 characters in all; the
				// first pair is appended before the loop so no leading colon appears.
				if (strDer.length() > 0)
				{
					int i = 0;
					int len = strDer.length();
					strFingerPrint.append(strDer.substring(i, i+2)); i+=2;
					while(i < len)
					{
						strFingerPrint.append(':');
						strFingerPrint.append(strDer.substring(i, i+2));
						i+=2;
					}
				}
			}
		}
		
		return strFingerPrint.toString();
	}
	
	/**
	 * Hashes the whole array with Bouncy Castle's SHA-256 and returns the 32-byte digest; a null
	 * input throws NullPointerException at input.length.
	 */
	public static byte[] sha256DigestOf(byte[] input)
	{
		SHA256Digest d = new SHA256Digest();
		d.update(input, 0, input.length);
		byte[] result = new byte[d.getDigestSize()];
		d.doFinal(result, 0);
		return result;
	}
	
	/**
	 * Returns null when no keystore path is configured, the file is missing, no usable entry is
	 * found, or any exception occurs; only the last three cases are logged.
	 */
	public static CertificateHolderX509 loadCertificateX509(IVHost vhost, HostPortSSLCertificateConfig sslConfig)
	{
		CertificateHolderX509 certificateHolder = null;
		
		// The parameter is reassigned to a new config built from it and the virtual host, so the
		// path, password and alias read below come from that new object.
		sslConfig = new HostPortSSLCertificateConfig(sslConfig, vhost);
		
		try
		{
			if (sslConfig.getKeyStorePath() != null)
			{
				String fileName = sslConfig.getKeyStorePath();
				
				File f = new File(fileName);
				if (f.exists())
				{
					certificateHolder = CertificateUtils.loadCertificateX509(fileName, sslConfig.getKeyStorePass(), sslConfig.getKeyStoreAlias());
					if (certificateHolder == null)
					{
						WMSLoggerFactory.getLogger(logClass).warn(AbstractMessage$2.toString("", 65 + 100) + fileName);
					}
					else
						WMSLoggerFactory.getLogger(logClass).info(CodedInputStream$1.split(1292 / 251, "")+fileName);
				}
				else
					WMSLoggerFactory.getLogger(logClass).warn(AbstractMessageLite$1.startsWith("", 5 + (88 + (88 + 5)), 23) + fileName);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(logClass).warn(AbstractMessage$2.toString("", 41 + (41 + 39) + 39),e);
		}		
		
		return certificateHolder;
	}
	

	/**
	 * With a null alias, the first alias in enumeration order whose entry yields a private key and
	 * has a certificate is taken; a non-null alias limits the search to that one name.
	 */
	public static CertificateHolderX509 loadCertificateX509(String keyStoreFile, String keyStorePassword, String alias)
	{
		CertificateHolderX509 certificateHolder = null;
		
		File f = new File(keyStoreFile);
		if (f.exists() == false)
			return certificateHolder;
		
		FileInputStream in = null;
		
		try
		{
			in = new FileInputStream(keyStoreFile);
			KeyStore keystore = KeyStore.getInstance(AbstractMessage$2.toString("", 27 + (70 + (70 + 27))));
			// The same password unlocks both the store and the key below; a null password throws
			// at toCharArray, which the catch turns into a logged error and a null result.
			keystore.load(in, keyStorePassword.toCharArray());
			
			Enumeration<String> enumeration = keystore.aliases();
			while(enumeration.hasMoreElements())
			{
				String certificateAlias = enumeration.nextElement();
				
				System.out.println(AbstractMessage$2.toString("", 9 + 71)+certificateAlias);
				if (alias != null)
				{
					if (alias.equals(certificateAlias) == false)
						continue;
				}
				Key key = keystore.getKey(certificateAlias, keyStorePassword.toCharArray());
				// Entries whose getKey returns null or a non-private key are passed over, so
				// certificate-only entries never match.
				if (key instanceof PrivateKey)
				{
					Certificate cert = keystore.getCertificate(certificateAlias);
					if (cert != null)
					{
						PublicKey publicKey = cert.getPublicKey();
						
						certificateHolder = new CertificateHolderX509();
						certificateHolder.setCertificate(cert);
						// The public half of the pair comes from the certificate, not from the
						// keystore entry.
						certificateHolder.setKeyPair(new KeyPair(publicKey, (PrivateKey)key));
						break;
					}
				}
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(logClass).error(ByteString$2.subSequence("", 57 + (26 + (57 + 26))),e);
		}
		
		// Closing happens after the catch, so the stream is also released when loading or key
		// recovery throws.
		if (in != null)
		{
			try
			{
				in.close();
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(logClass).error(AbstractMessageLite$1.startsWith("", 48 + (111 + (111 + 48)), 30),e);
			}
		}
		
		return certificateHolder;
	}
}
