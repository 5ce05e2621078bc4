/*
 * Keeps one RandomAccessFile open per segment: openFile creates or resumes it, writePacket appends
 * a tag per packet, and closeFile closes it and clears the handle.
 */
package com.lanteza.wms.livestreamrecord.model;

import com.lanteza.wms.amf.AMFPacket;
import java.io.File;
import java.io.RandomAccessFile;


/**
 * Records a live stream to FLV: the file header, then one tag per packet (type, size, timestamp, data)
 * each followed by the previous tag size.
 */
public class LiveStreamRecorderFLV extends LiveStreamRecorderBase
{
	private RandomAccessFile out = null;

	protected String getExtension()
	{
		return ".flv";
	}

	protected boolean openFile(File file, boolean append)
	{
		try
		{
			// Appending keeps the file only if it holds more than the 13 header bytes; otherwise
			// it is cut to zero and given a new header.
			boolean exists = file.exists() && file.length() > 13;
			out = new RandomAccessFile(file, "rw");
			if (append && exists)
			{
				out.seek(out.length());
				return true;
			}
			out.setLength(0);
			out.write(new byte[] {'F', 'L', 'V', 1, 5, 0, 0, 0, 9, 0, 0, 0, 0});
			return true;
		}
		catch (Exception e)
		{
			errorString = "openFile: " + file + ": " + e;
			return false;
		}
	}

	protected long writePacket(AMFPacket packet, long timecode)
	{
		if (out == null)
			return 0;
		try
		{
			byte[] data = packet.getData();
			int size = data == null ? 0 : data.length;
			byte[] header = new byte[11];
			header[0] = (byte)packet.getType();
			header[1] = (byte)(size >> 16);
			header[2] = (byte)(size >> 8);
			header[3] = (byte)size;
			// The timecode is split: bits 0-23 go to bytes 4-6 and bits 24-31 to byte 7, e.g.
			// 0x01234567 gives 23 45 67 01; bytes 8-10 stay zero.
			header[4] = (byte)(timecode >> 16);
			header[5] = (byte)(timecode >> 8);
			header[6] = (byte)timecode;
			header[7] = (byte)(timecode >> 24);
			out.write(header);
			if (size > 0)
				out.write(data);
			out.writeInt(size + 11);
			// Counts the 11-byte header, the data and the 4-byte size trailer, e.g. 100 data bytes
			// count 115.
			return size + 15;
		}
		catch (Exception e)
		{
			errorString = "writePacket: " + e;
			recorderState = -1;
		}
		return 0;
	}

	protected void closeFile()
	{
		try
		{
			if (out != null)
				out.close();
		}
		catch (Exception e)
		{
			errorString = "closeFile: " + e;
		}
		out = null;
	}
}
