package com.lanteza.wms.protocol.wowz;

/**
 * The header of one message of the server-to-server protocol (see WOWZSession.parseHeader): flags,
 * message type, chunk id, size, timecode (relative or absolute), stream id and the protocol flag.
 * Flag bits: 0 three-byte chunk id, 1 three-byte size, 2-3 timecode form (one, three, four or eight
 * bytes; the last two absolute), 4 four-byte stream id, 5 protocol message.
 */
public class WOWZHeader
{
	public int flags = 0;
	public int type = 0;
	public int cid = 0;
	public int size = 0;
	public long timecode = 0;
	public boolean isTimecodeAbs = false;
	public int src = 0;
	public boolean isProtocol = false;

	/** Sets the flags to the smallest forms that hold the current values. */
	public void updateFlags()
	{
		int f = 0;
		if (cid > 0xFF || cid < 0)
			f |= 0x01;
		if (size > 0xFFFF || size < 0)
			f |= 0x02;

		int timecodeForm;
		if (isTimecodeAbs)
			timecodeForm = (timecode >= 0 && timecode <= 0xFFFFFFFFL) ? 2 : 3;
		else if (timecode >= 0 && timecode <= 0xFF)
			timecodeForm = 0;
		else if (timecode >= 0 && timecode <= 0xFFFFFF)
			timecodeForm = 1;
		else
		{
			// a relative timecode too large for three bytes can only go as an absolute one
			isTimecodeAbs = true;
			timecodeForm = (timecode >= 0 && timecode <= 0xFFFFFFFFL) ? 2 : 3;
		}
		f |= timecodeForm << 2;

		if (src > 0xFF || src < 0)
			f |= 0x10;
		if (isProtocol)
			f |= 0x20;
		flags = f;
	}
}
