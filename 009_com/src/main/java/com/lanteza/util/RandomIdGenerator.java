package com.lanteza.util;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;

/** Hands out random positive int ids, none twice while in use. */
public class RandomIdGenerator
{
	private final SecureRandom random = new SecureRandom();
	private final Set<Integer> used = new HashSet<Integer>();

	public synchronized int getNextId()
	{
		while (true)
		{
			int id = random.nextInt(Integer.MAX_VALUE - 1) + 1;
			if (used.add(Integer.valueOf(id)))
				return id;
		}
	}

	public synchronized void releaseId(int id)
	{
		used.remove(Integer.valueOf(id));
	}
}
