package com.lanteza.wms.parsers.atom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Parses MP4 bytes into a tree of boxes. The returned root stands for the whole buffer: its children
 * are the top-level boxes. Boxes of the known container types are parsed into their children.
 */
public class AtomBytesToTree
{
	public static final String ROOT_TYPE = "";
	public static final String UUID_TYPE = "uuid";

	private static final Set<String> CONTAINER_TYPES = new HashSet<String>(Arrays.asList(
			"moov", "trak", "mdia", "minf", "stbl", "dinf", "edts", "udta", "mvex",
			"moof", "traf", "mfra", "sinf", "schi"));

	/** The tree of the given bytes, or null when they hold no well-formed box list. */
	public IAtom bytesToAtoms(byte[] bytes)
	{
		if (bytes == null)
			return null;
		List<IAtom> children = parseBoxes(bytes, 0, bytes.length);
		if (children == null)
			return null;
		return new Atom(ROOT_TYPE, children);
	}

	private List<IAtom> parseBoxes(byte[] bytes, int offset, int end)
	{
		List<IAtom> boxes = new ArrayList<IAtom>();
		int pos = offset;
		while (pos < end)
		{
			if (end - pos < 8)
				return null;
			long size = readUInt32(bytes, pos);
			String type = new String(bytes, pos + 4, 4, java.nio.charset.StandardCharsets.ISO_8859_1);
			int headerSize = 8;
			if (size == 1)
			{
				if (end - pos < 16)
					return null;
				size = (readUInt32(bytes, pos + 8) << 32) | readUInt32(bytes, pos + 12);
				headerSize = 16;
			}
			else if (size == 0)
				size = end - pos;
			if (size < headerSize || size > end - pos)
				return null;
			int boxEnd = pos + (int) size;
			int dataPos = pos + headerSize;

			if (type.equals(UUID_TYPE))
			{
				if (boxEnd - dataPos < 16)
					return null;
				byte[] userType = Arrays.copyOfRange(bytes, dataPos, dataPos + 16);
				boxes.add(new Atom(type, userType, Arrays.copyOfRange(bytes, dataPos + 16, boxEnd)));
			}
			else if (CONTAINER_TYPES.contains(type))
			{
				List<IAtom> children = parseBoxes(bytes, dataPos, boxEnd);
				if (children == null)
					return null;
				boxes.add(new Atom(type, children));
			}
			else
				boxes.add(new Atom(type, null, Arrays.copyOfRange(bytes, dataPos, boxEnd)));

			pos = boxEnd;
		}
		return boxes;
	}

	private static long readUInt32(byte[] bytes, int pos)
	{
		return ((bytes[pos] & 0xffL) << 24) | ((bytes[pos + 1] & 0xffL) << 16) | ((bytes[pos + 2] & 0xffL) << 8) | (bytes[pos + 3] & 0xffL);
	}
}
