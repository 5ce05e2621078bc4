/*
 * Holds a box of the tree either as a leaf with a payload and an optional user type, or as a
 * container with children. Which one it is depends only on whether children is null. The child
 * lookups return the first match in list order.
 */
package com.lanteza.wms.parsers.atom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A box of an MP4 structure, see IAtom. A container holds child boxes and no payload of its own.
 */
public class Atom implements IAtom
{
	private final String type;
	private final byte[] userType;
	private final List<IAtom> children;
	/**
	 * Not final, because setData can replace the payload.
	 */
	private byte[] data = null;

	public Atom(String type, byte[] userType, byte[] data)
	{
		this.type = type;
		this.userType = userType;
		// A null children list marks a leaf; isContainer and the getAtom lookups depend on this.
		this.children = null;
		this.data = data;
	}

	public Atom(String type, List<IAtom> children)
	{
		this.type = type;
		this.userType = null;
		// A null list is replaced by an empty one, so the box stays a container; its data stays
		// null.
		this.children = children == null ? new ArrayList<IAtom>() : children;
	}

	public String getType()
	{
		return type;
	}

	public byte[] getUserType()
	{
		return userType;
	}

	public boolean isContainer()
	{
		return children != null;
	}

	public List<IAtom> getChildren()
	{
		return children;
	}

	public IAtom getAtom(String type)
	{
		if (children == null)
			return null;
		for (IAtom child : children)
		{
			if (child.getType().equals(type))
				return child;
		}
		return null;
	}

	public IAtom getAtom(String type, byte[] userType)
	{
		if (children == null)
			return null;
		for (IAtom child : children)
		{
			// Arrays.equals is used, so a null user type matches only a child whose user type is
			// also null.
			if (child.getType().equals(type) && Arrays.equals(child.getUserType(), userType))
				return child;
		}
		return null;
	}

	public byte[] getData()
	{
		return data;
	}

	public void setData(byte[] data)
	{
		this.data = data;
	}
}
