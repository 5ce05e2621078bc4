package com.lanteza.wms.media.mp3;

/** MPEG audio frame header helpers. */
public class MP3Utils
{
	/** Layer (1, 2 or 3) of the first MPEG audio frame header in the range; 0 when there is none. */
	public static int getLayer(byte[] data, int offset, int len)
	{
		if (data == null)
			return 0;
		int end = Math.min(data.length, offset + len);
		for (int i = offset; i + 1 < end; i++)
		{
			if ((data[i] & 0xff) == 0xff && (data[i + 1] & 0xe0) == 0xe0)
			{
				int layerBits = (data[i + 1] >> 1) & 0x03;
				if (layerBits != 0)
					return 4 - layerBits;
			}
		}
		return 0;
	}
}
