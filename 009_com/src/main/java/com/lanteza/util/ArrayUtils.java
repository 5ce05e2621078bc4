/*
 * A null array is treated as empty: isEmpty returns true and length returns zero.
 */
package com.lanteza.util;

/** Null-safe array helpers. */
public class ArrayUtils
{
	public static boolean isEmpty(String[] array)
	{
		return array == null || array.length == 0;
	}

	public static int length(byte[] array)
	{
		return array == null ? 0 : array.length;
	}
}
