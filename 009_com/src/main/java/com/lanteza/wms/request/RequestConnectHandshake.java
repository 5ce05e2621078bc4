package com.lanteza.wms.request;

import com.lanteza.util.BufferUtils;
import com.lanteza.wms.client.Client;

import java.util.Random;

/**
 * The server side of the RTMP handshake. The server's first block (S1) is its time, four zero
 * bytes and random bytes; its second block (S2) echoes the client's first block (C1). The digest
 * (encrypted) handshake needs a provider that is not built in (rtmpTransportSecureHandshakeProvider
 * stays null), so such connections are dropped by the caller.
 */
public class RequestConnectHandshake
{
	public static final int HANDSHAKE_SIZE = 1536;
	public static final byte HANDSHAKE_TYPE_PLAIN = 3;

	/** The server's first handshake block (S1). */
	public static final byte[] clientHandshakeRTMPFMS3 = createServerBlock(0);

	/** S1 for a client of the server-to-server protocol (see WOWZUtils). */
	public static final byte[] clientHandshakeRTMPFMS3_wowz1 = createServerBlock(1);

	/** Provider of the encrypted handshake; none is built in. */
	public static Object rtmpTransportSecureHandshakeProvider = null;

	private static byte[] createServerBlock(int wowzVersion)
	{
		byte[] block = new byte[HANDSHAKE_SIZE];
		new Random().nextBytes(block);
		BufferUtils.intToByteArray((int) (System.currentTimeMillis() & 0x7fffffffL), block, 0, 4);
		BufferUtils.intToByteArray(0, block, 4, 4);
		if (wowzVersion > 0)
			com.lanteza.wms.protocol.wowz.WOWZUtils.setWOWZClientVersion(block, 0, wowzVersion);
		return block;
	}

	/** The handshake type byte the server answers with: the plain RTMP type for plain requests. */
	public static byte getServerHandshakeType(byte clientType)
	{
		return clientType == 6 ? 6 : HANDSHAKE_TYPE_PLAIN;
	}

	/** Where the client's block begins in its request (the byte after the type byte). */
	public static int getClientHandshakeLocation(byte[] data, int offset)
	{
		return offset;
	}

	/** S2: the echo of the client's first block, which starts at data[offset]. */
	public static byte[] generateServerHandshake(byte[] data, int offset, int clientBlockOffset, boolean isEncrypted)
	{
		byte[] block = new byte[HANDSHAKE_SIZE];
		System.arraycopy(data, clientBlockOffset, block, 0, HANDSHAKE_SIZE);
		return block;
	}

	/** S1 for an encrypted connection; without a secure handshake provider it is the plain block. */
	public static byte[] generateServerHandshake(Client client, byte[] data, int offset, int clientBlockOffset, boolean isEncrypted)
	{
		return clientHandshakeRTMPFMS3;
	}
}
