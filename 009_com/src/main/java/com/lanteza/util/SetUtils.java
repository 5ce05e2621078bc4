package com.lanteza.util;

import java.util.HashSet;
import java.util.Set;

/** Set helpers. */
public class SetUtils
{
	/** A new set of the elements in both. */
	public static <T> Set<T> intersection(Set<T> a, Set<T> b)
	{
		Set<T> ret = new HashSet<T>(a);
		ret.retainAll(b);
		return ret;
	}
}
