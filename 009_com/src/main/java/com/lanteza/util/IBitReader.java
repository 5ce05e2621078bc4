/*
 * Gives the next count bits of a source as an int.
 */
package com.lanteza.util;


public interface IBitReader
{
	public int getInt(int count);
}
