/*
 * Turns raw ICY source bytes into stream audio packets. onData appends each chunk to a pending
 * buffer, scans it for ADTS AAC frames first and MP3 frames second, publishes every complete frame
 * through publish, and keeps the unfinished tail for the next call, so a frame split across two
 * chunks is joined before it is sent. Timecodes are a running millisecond count advanced by each
 * frame's sample count over its sample rate. FrameReceiver merges source metadata into a shared
 * map that getMetaData copies out under the same lock.
 */
package com.lanteza.wms.mediacaster.shoutcast;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamMetaDataProvider;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.mina.common.ByteBuffer;


/**
 * Takes the audio bytes of an ICY (SHOUTcast) source, cuts them into MP3 frames or ADTS AAC frames and
 * publishes each as an audio packet of the stream (timecodes from the frames' sample counts). Metadata the
 * source sends is kept for the stream.
 */
public class ShoutCastReceiver
{
	/**
	 * An inner class so its callback writes straight into the receiver's metaData map; keys
	 * already there are overwritten and null params are ignored.
	 */
	public class FrameReceiver
	{
		public void onMetaData(Map<String, String> params)
		{
			synchronized (metaData)
			{
				if (params != null)
					metaData.putAll(params);
			}
		}
	}

	/**
	 * Chosen in mp3FrameLength by MPEG version, row 0 for MPEG-1 and row 1 otherwise, and indexed
	 * by the header's bitrate index; values are kbit/s, multiplied by 1000 there.
	 */
	private static final int[][] MP3_BITRATES = {
		{0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0},
		{0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160, 0}};
	private static final int[][] MP3_SAMPLERATES = {{44100, 48000, 32000}, {22050, 24000, 16000}, {11025, 12000, 8000}};
	private static final int[] AAC_SAMPLERATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

	private IApplicationInstance appInstance = null;
	private IShoutCastHeaderDecoder headerDecoder = null;
	private IMediaStream stream = null;
	private FrameReceiver frameReceiver = new FrameReceiver();
	private Map<String, String> metaData = new HashMap<String, String>();
	private ByteArrayOutputStream pending = new ByteArrayOutputStream();
	/**
	 * Running audio time in milliseconds, kept as a double so fractional frame durations (1024 AAC
	 * samples at 44100 Hz is about 23.22 ms) add up without drift; publish gets only the rounded
	 * value.
	 */
	private double timecode = 0;
	/**
	 * Set after the two-byte AAC decoder configuration is published, so it goes out once, ahead of
	 * the first AAC frame.
	 */
	private boolean aacConfigSent = false;

	public void setAppInstance(IApplicationInstance appInstance)
	{
		this.appInstance = appInstance;
	}

	public void setHeaderDecoder(IShoutCastHeaderDecoder headerDecoder)
	{
		this.headerDecoder = headerDecoder;
	}

	public IShoutCastHeaderDecoder getHeaderDecoder()
	{
		return headerDecoder;
	}

	public IMediaStream getStream()
	{
		return stream;
	}

	public void setStream(IMediaStream stream)
	{
		this.stream = stream;
	}

	public FrameReceiver getFrameReceiver()
	{
		return frameReceiver;
	}

	public Map<String, String> getMetaData()
	{
		synchronized (metaData)
		{
			// A copy, so callers can iterate it while onMetaData keeps writing.
			return new HashMap<String, String>(metaData);
		}
	}

	public IMediaStreamMetaDataProvider initializeMetaDataProvider()
	{
		return new IMediaStreamMetaDataProvider()
		{
			@SuppressWarnings("rawtypes")
			public void onStreamStart(ArrayList metaDataList, long timecode)
			{
			}
		};
	}

	private void publish(byte[] header, byte[] data, int offset, int len, long tc)
	{
		if (stream == null)
			return;
		// Locked on the stream so the five calls that build one packet are not interleaved with
		// another writer holding the same lock.
		synchronized (stream)
		{
			stream.setAudioTC(tc);
			stream.setAudioSize(header.length + len);
			stream.startAudioPacket();
			stream.addAudioData(header, 0, header.length);
			stream.addAudioData(data, offset, len);
		}
	}

	/**
	 * Length of the MP3 frame at pos (0 when there is no frame header there); samples in out[0], rate in out[1].
	 */
	private static int mp3FrameLength(byte[] b, int pos, int[] out)
	{
		// Needs the eleven sync bits set; onData keeps at least nine bytes from pos, so reading
		// pos+2 stays in bounds.
		if ((b[pos] & 0xff) != 0xff || (b[pos + 1] & 0xe0) != 0xe0)
			return 0;
		int version = (b[pos + 1] >> 3) & 3;
		int layer = (b[pos + 1] >> 1) & 3;
		int bitrateIndex = (b[pos + 2] >> 4) & 0x0f;
		int rateIndex = (b[pos + 2] >> 2) & 3;
		int padding = (b[pos + 2] >> 1) & 1;
		// Rejects the reserved version value 1, any layer but Layer III (field value 1), the
		// reserved rate index 3, and bitrate indexes 0 and 15.
		if (version == 1 || layer != 1 || rateIndex == 3 || bitrateIndex == 0 || bitrateIndex == 15)
			return 0;
		boolean mpeg1 = version == 3;
		int bitrate = MP3_BITRATES[mpeg1 ? 0 : 1][bitrateIndex] * 1000;
		int rate = MP3_SAMPLERATES[mpeg1 ? 0 : (version == 2 ? 1 : 2)][rateIndex];
		out[0] = mpeg1 ? 1152 : 576;
		out[1] = rate;
		// Example: MPEG-1, 128 kbit/s, 44100 Hz, no padding gives 144 * 128000 / 44100 = 417 bytes
		// after integer division.
		return (mpeg1 ? 144 : 72) * bitrate / rate + padding;
	}

	/**
	 * Length of the ADTS frame at pos (0 when there is none); header length in out[0], rate index in out[1],
	 * channels in out[2], object type in out[3].
	 */
	private static int adtsFrameLength(byte[] b, int pos, int[] out)
	{
		// Twelve sync bits plus a layer field of zero; the protection bit is masked out so headers
		// with and without CRC both pass.
		if ((b[pos] & 0xff) != 0xff || (b[pos + 1] & 0xf6) != 0xf0)
			return 0;
		int rateIndex = (b[pos + 2] >> 2) & 0x0f;
		if (rateIndex >= AAC_SAMPLERATES.length)
			return 0;
		// Protection absent means a 7-byte header, otherwise 9 bytes including the CRC.
		out[0] = (b[pos + 1] & 1) == 1 ? 7 : 9;
		out[1] = rateIndex;
		out[2] = ((b[pos + 2] & 1) << 2) | ((b[pos + 3] >> 6) & 3);
		out[3] = ((b[pos + 2] >> 6) & 3) + 1;
		// The 13-bit frame length spans bytes 3 to 5 and includes the header, so onData treats a
		// value not above out[0] as no frame.
		return ((b[pos + 3] & 3) << 11) | ((b[pos + 4] & 0xff) << 3) | ((b[pos + 5] >> 5) & 7);
	}

	public synchronized void onData(ByteBuffer data)
	{
		if (data == null)
			return;
		byte[] in = new byte[data.remaining()];
		data.get(in);
		pending.write(in, 0, in.length);
		byte[] b = pending.toByteArray();
		int pos = 0;
		int[] info = new int[4];
		// Nine bytes ahead of pos keep both header readers in bounds; fewer are left in pending
		// for the next call.
		while (pos + 9 <= b.length)
		{
			int len = adtsFrameLength(b, pos, info);
			if (len > info[0] && pos + len <= b.length)
			{
				if (!aacConfigSent)
				{
					// Builds object type (5 bits), rate index (4 bits) and channels (4 bits).
					// Example: object type 2, rate index 4, 2 channels gives 0x12, 0x10.
					byte[] config = {(byte)((info[3] << 3) | (info[1] >> 1)), (byte)(((info[1] & 1) << 7) | (info[2] << 3))};
					publish(new byte[] {(byte)0xaf, 0}, config, 0, config.length, Math.round(timecode));
					aacConfigSent = true;
				}
				// Header second byte is 0 for the configuration above and 1 for frame data; the
				// ADTS header itself is skipped, only the payload is sent.
				publish(new byte[] {(byte)0xaf, 1}, b, pos + info[0], len - info[0], Math.round(timecode));
				timecode += 1024 * 1000.0 / AAC_SAMPLERATES[info[1]];
				pos += len;
				continue;
			}
			// A valid ADTS header whose frame has not fully arrived: stop and wait for more bytes
			// instead of resyncing past it.
			if (len > info[0])
				break;
			len = mp3FrameLength(b, pos, info);
			if (len > 4 && pos + len <= b.length)
			{
				publish(new byte[] {(byte)0x2f}, b, pos, len, Math.round(timecode));
				timecode += info[0] * 1000.0 / info[1];
				pos += len;
				continue;
			}
			// Same wait for an MP3 frame that is not yet complete.
			if (len > 4)
				break;
			// No frame header at pos, so slide one byte to resync.
			pos++;
		}
		// Keeps the unconsumed tail, from pos on, as the start of the next call's data.
		pending.reset();
		pending.write(b, pos, b.length - pos);
	}
}
