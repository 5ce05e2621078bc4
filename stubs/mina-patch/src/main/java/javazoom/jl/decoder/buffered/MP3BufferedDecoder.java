/* Stand-in for a buffered MP3 decoder's frame-header functions: a plain MPEG audio frame-header parse. */
package javazoom.jl.decoder.buffered;

public class MP3BufferedDecoder
{
	private static final int[][] BITRATES = {
		{0, 32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448, -1}, // MPEG-1 layer I
		{0, 32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, -1},    // MPEG-1 layer II
		{0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, -1},     // MPEG-1 layer III
		{0, 32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256, -1},    // MPEG-2/2.5 layer I
		{0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160, -1},         // MPEG-2/2.5 layer II and III
	};

	private static final int[][] SAMPLE_RATES = {
		{11025, 12000, 8000},   // MPEG-2.5
		{0, 0, 0},              // reserved
		{22050, 24000, 16000},  // MPEG-2
		{44100, 48000, 32000},  // MPEG-1
	};

	/**
	 * Reads the first four bytes as a frame header; returns the header as an int, or 0 when they hold no valid one.
	 * syncMode is kept for the caller's signature: every valid header is accepted.
	 */
	public static int syncHeader(byte syncMode, byte[] data, MP3HeaderData headerData)
	{
		if (data == null || data.length < 4)
			return 0;
		int header = ((data[0] & 0xff) << 24) | ((data[1] & 0xff) << 16) | ((data[2] & 0xff) << 8) | (data[3] & 0xff);
		if ((header & 0xffe00000) != 0xffe00000)
			return 0;
		int version = (header >>> 19) & 0x03;
		int layerBits = (header >>> 17) & 0x03;
		int bitrateIndex = (header >>> 12) & 0x0f;
		int sampleRateIndex = (header >>> 10) & 0x03;
		if (version == 1 || layerBits == 0 || bitrateIndex == 0x0f || sampleRateIndex == 3)
			return 0;
		return header;
	}

	/** Fills headerData from the header found by syncHeader. */
	public static void decodeHeader(int header, int offset, MP3HeaderData headerData)
	{
		headerData.version = (header >>> 19) & 0x03;
		headerData.layer = 4 - ((header >>> 17) & 0x03);
		headerData.protection = ((header >>> 16) & 0x01) == 0;
		headerData.bitrateIndex = (header >>> 12) & 0x0f;
		headerData.sampleRateIndex = (header >>> 10) & 0x03;
		headerData.padding = (header >>> 9) & 0x01;
		headerData.mode = (header >>> 6) & 0x03;
		int table = headerData.version == 3 ? headerData.layer - 1 : (headerData.layer == 1 ? 3 : 4);
		headerData.bitrate = BITRATES[table][headerData.bitrateIndex] * 1000;
		headerData.sampleRate = SAMPLE_RATES[headerData.version][headerData.sampleRateIndex];
	}

	/** Size of the frame without its 4 header bytes. */
	public static int calculateFrameSize(MP3HeaderData headerData)
	{
		if (headerData.sampleRate <= 0)
			return 0;
		int size;
		if (headerData.layer == 1)
			size = (12 * headerData.bitrate / headerData.sampleRate + headerData.padding) * 4;
		else if (headerData.layer == 3 && headerData.version != 3)
			size = 72 * headerData.bitrate / headerData.sampleRate + headerData.padding;
		else
			size = 144 * headerData.bitrate / headerData.sampleRate + headerData.padding;
		return size - 4;
	}
}
