package com.lanteza.wms.parsers.atom;

import java.util.List;

/**
 * One box of an ISO base media (MP4) structure: its four-character type, for "uuid" boxes its
 * 16-byte user type, and either its payload or its child boxes.
 */
public interface IAtom
{
	public String getType();

	public byte[] getUserType();

	public boolean isContainer();

	public List<IAtom> getChildren();

	/** The first child box of the given type, or null. */
	public IAtom getAtom(String type);

	/** The first child box of the given type whose user type is the given one, or null. */
	public IAtom getAtom(String type, byte[] userType);

	/** The payload: for a full box its version and flags come first. */
	public byte[] getData();

	public void setData(byte[] data);
}
