/*
 * A byte array slice whose offset and length can move, copied by clone.
 */
package com.lanteza.util;


public interface IPacketFragment
{
	public IPacketFragment clone();

	public byte[] getBuffer();

	public int getLen();

	public int getOffset();

	public void setLen(int len);

	public void setOffset(int offset);
}
