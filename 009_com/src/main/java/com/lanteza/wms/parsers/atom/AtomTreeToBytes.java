/*
 * Serializes the tree depth-first. Each box's body is built before its header, so the 32-bit size
 * written in the header matches the bytes that follow. A root box has no header of its own.
 */
package com.lanteza.wms.parsers.atom;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes a tree of boxes back to MP4 bytes; sizes are computed from the current payloads. The root
 * (type "") writes only its children.
 */
public class AtomTreeToBytes
{
	public byte[] toBytes(IAtom atom) throws IOException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		// The root stands for the whole buffer, so only its children are written.
		if (AtomBytesToTree.ROOT_TYPE.equals(atom.getType()))
		{
			for (IAtom child : atom.getChildren())
				write(out, child);
		}
		else
			write(out, atom);
		out.flush();
		return bytes.toByteArray();
	}

	private void write(DataOutputStream out, IAtom atom) throws IOException
	{
		byte[] body;
		// The children go to a separate buffer first, so the container's size can be computed
		// before its header is written.
		if (atom.isContainer())
		{
			ByteArrayOutputStream childBytes = new ByteArrayOutputStream();
			DataOutputStream childOut = new DataOutputStream(childBytes);
			for (IAtom child : atom.getChildren())
				write(childOut, child);
			childOut.flush();
			body = childBytes.toByteArray();
		}
		else
			body = atom.getData() == null ? new byte[0] : atom.getData();

		byte[] userType = atom.getUserType();
		// The size counts the 8-byte header, the user type and the body. A uuid box with 100 bytes
		// of payload comes to 8 + 16 + 100 = 124.
		long size = 8L + (userType == null ? 0 : userType.length) + body.length;
		// The 64-bit large-size header is never written, so a size beyond 32 bits throws instead.
		if (size > 0xffffffffL)
			throw new IOException("box too large: " + atom.getType());
		out.writeInt((int) size);
		// The type string's ISO-8859-1 bytes give the four-character type, written right after the
		// size.
		out.write(atom.getType().getBytes(StandardCharsets.ISO_8859_1), 0, 4);
		if (userType != null)
			out.write(userType);
		out.write(body);
	}
}
