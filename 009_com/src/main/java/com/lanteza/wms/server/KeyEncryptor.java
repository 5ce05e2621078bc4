package com.lanteza.wms.server;

import java.security.GeneralSecurityException;

/**
 * Decrypts keys and tokens that the settings hold encrypted. The key they were encrypted with is
 * not in the tree, so decrypting always fails and callers keep the value as given.
 */
public class KeyEncryptor
{
	public static byte[] decryptKey(byte[] encrypted) throws GeneralSecurityException
	{
		throw new GeneralSecurityException("KeyEncryptor: no key to decrypt with");
	}
}
