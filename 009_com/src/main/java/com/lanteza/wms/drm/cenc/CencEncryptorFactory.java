/*
 * Builds encryptors from a CencInfo after making sure the Bouncy Castle provider is registered.
 * Only algorithm 1 yields an encryptor; any other value is logged and null is returned, so callers
 * must check for null.
 */
package com.lanteza.wms.drm.cenc;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.httpstreamer.mpegdashstreaming.file.HTTPStreamerMPEGDashIndex;
import com.lanteza.wms.logging.WMSLoggerFactory;

public class CencEncryptorFactory
{
	public static Object initProviderLock = new Object();
	public static boolean initProvider = true;
	
	private static void ensureProviderInitialized()
	{
		// The lock lets only one thread run the registration; the flag is cleared even if
		// registration fails.
		synchronized (initProviderLock)
		{
			if (initProvider)
			{
				try
				{
					SystemUtils.addBouncyCastleSecurityProvider();
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(HTTPStreamerMPEGDashIndex.class).info(CodedInputStream$1.split(11 * 57, "") + e.toString());
				}

				initProvider = false;
			}			
		}
	}

	public static ICencEncryptor createEncryptor(CencInfo cencInfo, String ivContextStr)
	{
		ensureProviderInitialized();
		ICencEncryptor encryptor = null;
		switch (cencInfo.getAlgorithm())
		{
			case 1: // AES-CTR
				encryptor = new CencEncryptorAESCTR();
				// The IV context must be set before init, because init reads it to choose the
				// starting counter.
				if(ivContextStr != null)
					((CencEncryptorAESCTR)encryptor).setIVContextStr(ivContextStr);
				
				encryptor.init(cencInfo);
				break;
			default:
				WMSLoggerFactory.getLogger(HTTPStreamerMPEGDashIndex.class).info(AbstractMessage$2.toString("", 32 + 70)+ cencInfo.getAlgorithm());
				break;
		}

		return encryptor;
	}
}
