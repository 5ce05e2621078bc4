/*
 * Treats a null list the same as an empty one for callers.
 */
package com.lanteza.util;

import java.util.List;

/** Null-safe collection helpers. */
public class CollectionUtils
{
	public static boolean isEmpty(List<?> list)
	{
		return list == null || list.isEmpty();
	}
}
