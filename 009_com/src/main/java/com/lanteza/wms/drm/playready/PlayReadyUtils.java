/*
 * Converts PlayReady key settings between text and PlayReadyKeyInfo. Algorithm ids map to and from
 * names, and parseKeyFile builds a key from a map of prefixed parameters. Byte values are read as
 * hex with dashes allowed. A parsed key lacking a content key or checksum has them generated
 * before it is returned.
 */
package com.lanteza.wms.drm.playready;

import com.lanteza.util.BufferUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;
import java.util.Map;


/**
 * PlayReady key helpers.
 */
public class PlayReadyUtils
{
	public static final String KEYPARAM_KEYID = "keyId";
	public static final String KEYPARAM_CONTENTKEY = "contentKey";
	public static final String KEYPARAM_SEED = "seed";
	public static final String KEYPARAM_CHECKSUM = "checksum";
	public static final String KEYPARAM_LICENSEURL = "licenseURL";
	public static final String KEYPARAM_ALGORITHMID = "algorithmId";

	public static String algorithmIdToString(int algorithmId)
	{
		switch (algorithmId)
		{
		case PlayReadyKeyInfo.ALGORITHMID_NONE:
			return "NONE";
		case PlayReadyKeyInfo.ALGORITHMID_CTR:
			return "CTR";
		case PlayReadyKeyInfo.ALGORITHMID_CBC:
			return "CBC";
		}
		return "UNKNOWN(" + algorithmId + ")";
	}

	/**
	 * Null means CTR. Names match without regard to case after trimming, and anything else must be
	 * a decimal number: "2" gives 2, while "xyz" throws NumberFormatException.
	 */
	public static int algorithmIdFromString(String value)
	{
		if (value == null)
			return PlayReadyKeyInfo.ALGORITHMID_CTR;
		value = value.trim();
		if (value.equalsIgnoreCase("NONE"))
			return PlayReadyKeyInfo.ALGORITHMID_NONE;
		if (value.equalsIgnoreCase("CBC"))
			return PlayReadyKeyInfo.ALGORITHMID_CBC;
		if (value.equalsIgnoreCase("CTR"))
			return PlayReadyKeyInfo.ALGORITHMID_CTR;
		return Integer.parseInt(value);
	}

	private static byte[] hexParam(Map<String, String> params, String name)
	{
		String value = params.get(name);
		if (value == null)
			return null;
		// A blank or dash-only value counts as absent, the same as a missing key.
		value = value.replace("-", "").trim();
		return value.length() == 0 ? null : BufferUtils.decodeHexString(value);
	}

	/**
	 * Reads a key from key-file parameters named prefix + keyId, contentKey, seed, checksum, licenseURL, algorithmId
	 * (hex values); a missing content key is made from the seed, a missing checksum from the key. Null when no key id.
	 */
	public static PlayReadyKeyInfo parseKeyFile(Map<String, String> params, String keyPrefix)
	{
		if (params == null)
			return null;
		// With prefix "key1." the id is read from "key1.keyId"; a null prefix reads the bare
		// names.
		String prefix = keyPrefix == null ? "" : keyPrefix;
		try
		{
			byte[] keyId = hexParam(params, prefix + KEYPARAM_KEYID);
			if (keyId == null)
				return null;
			PlayReadyKeyInfo keyInfo = new PlayReadyKeyInfo();
			keyInfo.setKeyId(keyId);
			keyInfo.setSeed(hexParam(params, prefix + KEYPARAM_SEED));
			keyInfo.setContentKey(hexParam(params, prefix + KEYPARAM_CONTENTKEY));
			keyInfo.setChecksum(hexParam(params, prefix + KEYPARAM_CHECKSUM));
			String licenseURL = params.get(prefix + KEYPARAM_LICENSEURL);
			if (licenseURL != null)
				keyInfo.setLicenseURL(licenseURL.trim());
			// Without this entry the key keeps PlayReadyKeyInfo's own default; an entry present
			// with a null value gives CTR.
			if (params.containsKey(prefix + KEYPARAM_ALGORITHMID))
				keyInfo.setAlgorithmId(algorithmIdFromString(params.get(prefix + KEYPARAM_ALGORITHMID)));
			// The seed is used only when no content key was given. The content key step runs
			// before the checksum step.
			if (keyInfo.getContentKey() == null && keyInfo.getSeed() != null)
				keyInfo.generateContentKey();
			if (keyInfo.getChecksum() == null)
				keyInfo.generateChecksum();
			return keyInfo;
		}
		catch (Exception e)
		{
			// Any exception, such as NumberFormatException from the algorithm id, is logged with
			// the prefix and yields null rather than a partly filled key.
			WMSLoggerFactory.getLogger(PlayReadyUtils.class).error("parseKeyFile: " + prefix, e);
		}
		return null;
	}
}
