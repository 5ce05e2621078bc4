/*
 * A mutable pairing of a certificate with its key pair; both start null and are set separately,
 * with no check that they belong together.
 */
package com.lanteza.wms.certificate;

import java.security.KeyPair;
import java.security.cert.Certificate;


/**
 * An X.509 certificate with its key pair.
 */
public class CertificateHolderX509
{
	private Certificate certificate = null;
	private KeyPair keyPair = null;

	public Certificate getCertificate()
	{
		return certificate;
	}

	public void setCertificate(Certificate certificate)
	{
		this.certificate = certificate;
	}

	public KeyPair getKeyPair()
	{
		return keyPair;
	}

	public void setKeyPair(KeyPair keyPair)
	{
		this.keyPair = keyPair;
	}
}
