package com.lanteza.wms.security.encryption;

import java.nio.charset.StandardCharsets;

/**
 * Corrected block TEA (XXTEA) over the UTF-8 bytes of a text, keyed by the first 16 UTF-8 bytes of
 * the key text (zero padded); the cipher text is given as lower-case hexadecimal.
 */
public class TEA
{
	private static final int DELTA = 0x9E3779B9;

	public static String encrypt(String plainText, String key)
	{
		if (plainText == null || plainText.length() == 0)
			return "";
		int[] v = toInts(plainText.getBytes(StandardCharsets.UTF_8));
		int[] k = toInts(keyBytes(key));
		encryptBlock(v, k);
		StringBuffer hex = new StringBuffer(v.length * 8);
		for (int word : v)
			hex.append(String.format("%08x", word));
		return hex.toString();
	}

	private static byte[] keyBytes(String key)
	{
		byte[] k = new byte[16];
		if (key != null)
		{
			byte[] b = key.getBytes(StandardCharsets.UTF_8);
			System.arraycopy(b, 0, k, 0, Math.min(16, b.length));
		}
		return k;
	}

	/** Big-endian words; at least two, the last padded with zero bytes. */
	private static int[] toInts(byte[] bytes)
	{
		int n = Math.max(2, (bytes.length + 3) / 4);
		int[] words = new int[n];
		for (int i = 0; i < bytes.length; i++)
			words[i >>> 2] |= (bytes[i] & 0xff) << (24 - 8 * (i & 3));
		return words;
	}

	private static void encryptBlock(int[] v, int[] k)
	{
		int n = v.length;
		int rounds = 6 + 52 / n;
		int sum = 0;
		int z = v[n - 1];
		while (rounds-- > 0)
		{
			sum += DELTA;
			int e = (sum >>> 2) & 3;
			for (int p = 0; p < n; p++)
			{
				int y = v[(p + 1) % n];
				int mx = (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((sum ^ y) + (k[(p & 3) ^ e] ^ z));
				z = v[p] += mx;
			}
		}
	}
}
