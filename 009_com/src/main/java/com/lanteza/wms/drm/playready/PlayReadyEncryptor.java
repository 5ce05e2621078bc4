package com.lanteza.wms.drm.playready;

import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;


/**
 * PlayReady encryption: makes the crypto provider that the key checksums use available.
 */
public class PlayReadyEncryptor
{
	public static synchronized void initProvider()
	{
		if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null)
			Security.addProvider(new BouncyCastleProvider());
	}
}
