/*
 * Static helpers for the WebSocket code: a shared random source for 32-bit masks, a handshake
 * response made by hashing a key with a fixed suffix and Base64-encoding the digest, and display
 * names for operation codes.
 */
package com.lanteza.wms.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.Base64;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class WebSocketUtils
{
	private static final Class<WebSocketUtils> CLASS = WebSocketUtils.class;

	/**
	 * Public and shared by all callers, so its state can be replaced from outside. Any int value,
	 * including 0 and negatives, can come back as a mask.
	 */
	public static Random maskGenerator = new Random();

	public static int generateRandomMask()
	{
		try
		{
			return maskGenerator.nextInt();
		}
		catch (WebSocketUtilsIOException e)
		{
		}
		return 0;
	}

	/**
	 * Appends a constant suffix to the key and hashes the encoded bytes with the MessageDigest
	 * algorithm named by a constant. The digest is then Base64-encoded. If the charset or
	 * algorithm is unavailable, it logs the error and returns null. A null key becomes the text
	 * "null" through the concatenation.
	 */
	public static String createSecResponse(String secret_key)
	{
		String retStr = null;
		try
		{
			String secretStr = secret_key + ByteString$2.subSequence("", -25 - -19);
			MessageDigest digest = MessageDigest.getInstance(AbstractParser$1.equals(88 - 83, ""));
			byte[] respBytes = digest.digest(secretStr.getBytes(AbstractMessageLite$1.startsWith("", 10 + 74 + 74 + 10, 80)));
			retStr = Base64.encodeBytes(respBytes, 8);
		}
		catch (UnsupportedEncodingException e)
		{
			WMSLoggerFactory.getLogger(CLASS).error(CodedInputStream$1.split(51 + (109 + (51 + 109)), ""), e);
		}
		catch (NoSuchAlgorithmException e)
		{
			WMSLoggerFactory.getLogger(CLASS).error(CodedInputStream$1.split(1075 / 161, ""), e);
		}

		return retStr;
	}

	public static String opCodeToString(int op)
	{
		try
		{
			String retStr = ByteString$2.subSequence("", 119 + (24 + 119) + 24);

			// Only codes 0, 1, 2, 8, 9 and 10 have their own names; any other value returns the
			// default string assigned above.
			switch (op)
			{
				case 0:
					retStr = AbstractMessageLite$1.startsWith("", 53 * 51, 95);
					break;
				case 8:
					retStr = AbstractMessage$2.toString("", 53 + (36 + (53 + 36)));
					break;
				case 9:
					retStr = ByteString$2.subSequence("", 2 - -3);
					break;
				case 10:
					retStr = AbstractParser$1.equals(35 + (79 + (35 + 79)), "");
					break;
				case 1:
					retStr = CodedInputStream$1.split(43 + (72 + (43 + 72)), "");
					break;
				case 2:
					retStr = CodedInputStream$1.split(-7 - -54, "");
					break;
			}

			return retStr;
		}
		catch (WebSocketUtilsIOException e)
		{

		}

		return null;
	}
}
