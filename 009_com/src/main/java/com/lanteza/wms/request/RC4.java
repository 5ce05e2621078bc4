/*
 * setKey runs the key schedule and resets both indices. encrypt then carries the same state across
 * calls, so a stream must pass through one instance in order.
 */
package com.lanteza.wms.request;

/**
 * The RC4 stream cipher, in place over a buffer.
 */
public class RC4 implements IRTMPEncrypt
{
	private final int[] state = new int[256];
	private int x = 0;
	private int y = 0;

	public void setKey(byte[] key, int offset, int length)
	{
		for (int i = 0; i < 256; i++)
			state[i] = i;
		int j = 0;
		for (int i = 0; i < 256; i++)
		{
			// Key bytes repeat in a cycle: a 16-byte key is read 16 times over the 256 steps.
			j = (j + state[i] + (key[offset + (i % length)] & 0xff)) & 0xff;
			int t = state[i];
			state[i] = state[j];
			state[j] = t;
		}
		x = 0;
		y = 0;
	}

	public void encrypt(byte[] buffer, int offset, int length)
	{
		for (int n = 0; n < length; n++)
		{
			x = (x + 1) & 0xff;
			y = (y + state[x]) & 0xff;
			int t = state[x];
			state[x] = state[y];
			state[y] = t;
			buffer[offset + n] ^= (byte) state[(state[x] + state[y]) & 0xff];
		}
	}
}
