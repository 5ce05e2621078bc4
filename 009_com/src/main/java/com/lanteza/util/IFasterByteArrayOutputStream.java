package com.lanteza.util;

import com.lanteza.wms.protocol.wowz.WOWZSession;
import com.lanteza.wms.request.IRTMPEncrypt;

import java.io.OutputStream;
import java.util.List;

import org.apache.mina.common.ByteBuffer;

/**
 * An output stream that gathers a response body as a list of buffers, and carries the protocol and
 * session of the connection it is written for. The static forms answer for any OutputStream.
 */
public abstract class IFasterByteArrayOutputStream extends OutputStream
{
	private int protocol = 0;
	private WOWZSession wowzSession = null;

	public static int getProtocol(OutputStream out)
	{
		return out instanceof IFasterByteArrayOutputStream ? ((IFasterByteArrayOutputStream)out).protocol : 0;
	}

	public static void setProtocol(OutputStream out, int protocol)
	{
		if (out instanceof IFasterByteArrayOutputStream)
			((IFasterByteArrayOutputStream)out).protocol = protocol;
	}

	public static WOWZSession getWOWZSession(OutputStream out)
	{
		return out instanceof IFasterByteArrayOutputStream ? ((IFasterByteArrayOutputStream)out).wowzSession : null;
	}

	public static void setWOWZSession(OutputStream out, WOWZSession wowzSession)
	{
		if (out instanceof IFasterByteArrayOutputStream)
			((IFasterByteArrayOutputStream)out).wowzSession = wowzSession;
	}

	/** Bytes written. */
	public abstract int size();

	public abstract void reset();

	public abstract byte[] toByteArray();

	public abstract ByteBuffer toByteBuffer();

	/** The body as buffers, in order. */
	public abstract List<ByteBuffer> getBuffers();

	/** Encrypts the bytes written, in place; skipFirstByte leaves the first byte plain. */
	public abstract void encrypt(IRTMPEncrypt rtmpEncrypt, boolean skipFirstByte);
}
