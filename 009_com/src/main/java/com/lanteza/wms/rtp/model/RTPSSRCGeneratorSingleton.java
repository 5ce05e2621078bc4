/*
 * Process-wide source of random, nonzero 32-bit SSRC values that never repeats a value it has
 * already returned.
 */
package com.lanteza.wms.rtp.model;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;

/** Hands out random 32-bit SSRCs, none twice while the server runs. */
public class RTPSSRCGeneratorSingleton
{
	private static final RTPSSRCGeneratorSingleton instance = new RTPSSRCGeneratorSingleton();

	private final SecureRandom random = new SecureRandom();
	private final Set<Long> used = new HashSet<Long>();

	public static RTPSSRCGeneratorSingleton getInstance()
	{
		return instance;
	}

	public synchronized long getNextSSRC()
	{
		while (true)
		{
			// The mask maps the signed int onto 0 to 2^32-1; for example, -1 becomes 4294967295.
			// Zero and any value already issued are drawn again.
			long ssrc = this.random.nextInt() & 0xffffffffL;
			if (ssrc != 0 && this.used.add(Long.valueOf(ssrc)))
				return ssrc;
		}
	}
}
