package com.lanteza.wms.protocol.wowz;

/**
 * Recognises a client of the server-to-server protocol by its RTMP handshake: such a client puts
 * the marker bytes 0xFE 0xED 0x01 and its protocol version in the four version bytes (offset 4) of
 * its first handshake block, where a player puts its own version.
 */
public class WOWZUtils
{
	public static final byte[] CLIENT_MARKER = {(byte) 0xFE, (byte) 0xED, (byte) 0x01};
	public static final int CLIENT_VERSION = 1;

	/** The protocol version of the client whose handshake block starts at data[offset], or 0. */
	public static int getWOWZClientVersion(byte[] data, int offset)
	{
		int pos = offset + 4;
		if (data == null || pos + 4 > data.length)
			return 0;
		for (int i = 0; i < CLIENT_MARKER.length; i++)
		{
			if (data[pos + i] != CLIENT_MARKER[i])
				return 0;
		}
		return data[pos + 3] & 0xFF;
	}

	/** Marks the handshake block at data[offset] as the one of a client of the given version. */
	public static void setWOWZClientVersion(byte[] data, int offset, int version)
	{
		int pos = offset + 4;
		System.arraycopy(CLIENT_MARKER, 0, data, pos, CLIENT_MARKER.length);
		data[pos + 3] = (byte) version;
	}
}
