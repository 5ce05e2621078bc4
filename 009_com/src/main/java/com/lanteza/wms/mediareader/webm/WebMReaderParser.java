/*
 * Walks EBML elements recursively from a random access reader and reports them to the context's
 * listener. parseElements reads each id and size, descends into the master elements named in
 * isMaster, hands Video and Audio to their own readers, and skips any other element by seeking to
 * its end. Track fields gather in State.track while a TrackEntry is open and are reported when it
 * closes; track types are remembered so later blocks can be tagged. The walk stops at the end, on
 * the context's stop flag, or quietly at end of data, and returns the data offsets of every
 * Cluster seen.
 */
package com.lanteza.wms.mediareader.webm;

import com.lanteza.wms.mediareader.webm.util.IWebMRandomAccessReader;
import com.lanteza.wms.mediareader.webm.util.WebMRandomAccessReaderBuffer;
import com.lanteza.wms.mediareader.webm.util.WebMRandomAccessReaderFile;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;


/**
 * Walks the EBML elements of WebM data and reports tracks and block frames to the context's listener.
 */
public class WebMReaderParser
{
	private static final long ID_SEGMENT = 0x18538067L;
	private static final long ID_INFO = 0x1549A966L;
	private static final long ID_TIMECODESCALE = 0x2AD7B1L;
	private static final long ID_TRACKS = 0x1654AE6BL;
	private static final long ID_TRACKENTRY = 0xAEL;
	private static final long ID_TRACKNUMBER = 0xD7L;
	private static final long ID_TRACKUID = 0x73C5L;
	private static final long ID_TRACKTYPE = 0x83L;
	private static final long ID_FLAGENABLED = 0xB9L;
	private static final long ID_DEFAULTDURATION = 0x23E383L;
	private static final long ID_CODECID = 0x86L;
	private static final long ID_CODECNAME = 0x258688L;
	private static final long ID_CODECPRIVATE = 0x63A2L;
	private static final long ID_VIDEO = 0xE0L;
	private static final long ID_PIXELWIDTH = 0xB0L;
	private static final long ID_PIXELHEIGHT = 0xBAL;
	private static final long ID_DISPLAYWIDTH = 0x54B0L;
	private static final long ID_DISPLAYHEIGHT = 0x54BAL;
	private static final long ID_FRAMERATE = 0x2383E3L;
	private static final long ID_AUDIO = 0xE1L;
	private static final long ID_SAMPLINGFREQUENCY = 0xB5L;
	private static final long ID_OUTPUTSAMPLINGFREQUENCY = 0x78B5L;
	private static final long ID_CHANNELS = 0x9FL;
	private static final long ID_BITDEPTH = 0x6264L;
	private static final long ID_CLUSTER = 0x1F43B675L;
	private static final long ID_TIMECODE = 0xE7L;
	private static final long ID_BLOCKGROUP = 0xA0L;
	private static final long ID_BLOCK = 0xA1L;
	private static final long ID_SIMPLEBLOCK = 0xA3L;

	/**
	 * Fields of the TrackEntry being parsed; zero or null for any child element that did not
	 * appear.
	 */
	static class Track
	{
		long number = 0;
		long uid = 0;
		byte[] type = null;
		boolean enabled = true;
		long defaultDuration = 0;
		String codecId = null;
		String codecName = null;
		byte[] codecPrivate = null;
	}

	/**
	 * Per-parse state: the open TrackEntry, each track number's type for tagging blocks, the
	 * current cluster timecode, and the Cluster offsets returned to the caller.
	 */
	static class State
	{
		WebMReaderContext context;
		Track track = null;
		Map<Long, Integer> trackTypes = new HashMap<Long, Integer>();
		long clusterTimecode = 0;
		ArrayList<Long> clusterOffsets = new ArrayList<Long>();
	}

	private static long readId(IWebMRandomAccessReader in) throws IOException
	{
		int first = in.read();
		int len = 1;
		// The count of leading zero bits in the first byte gives the id length, 1 to 4; the marker
		// bit stays in the id, as in the ID_ constants (0x18 has three leading zeros, so
		// ID_SEGMENT is 4 bytes).
		while (len <= 4 && (first & (0x80 >> (len - 1))) == 0)
			len++;
		if (len > 4)
			throw new IOException("bad EBML id");
		long id = first;
		for (int i = 1; i < len; i++)
			id = (id << 8) | in.read();
		return id;
	}

	/**
	 * A variable-length integer without its marker; -1 for the all-ones (unknown) value.
	 */
	private static long readVint(IWebMRandomAccessReader in) throws IOException
	{
		int first = in.read();
		int len = 1;
		while (len <= 8 && (first & (0x80 >> (len - 1))) == 0)
			len++;
		if (len > 8)
			throw new IOException("bad EBML size");
		// Masks off the length marker; for example 0x82 has length 1 and value 2.
		long value = first & (0xff >> len);
		// Tracks whether every value bit is one, which EBML reserves for an unknown size;
		// parseElements then lets the element run to its parent's end.
		boolean allOnes = value == (0xff >> len);
		for (int i = 1; i < len; i++)
		{
			int b = in.read();
			allOnes &= b == 0xff;
			value = (value << 8) | b;
		}
		return allOnes ? -1 : value;
	}

	private static byte[] readBytes(IWebMRandomAccessReader in, long size) throws IOException
	{
		byte[] ret = new byte[(int)size];
		in.readFully(ret, 0, ret.length);
		return ret;
	}

	private static long readUnsigned(IWebMRandomAccessReader in, long size) throws IOException
	{
		long value = 0;
		for (int i = 0; i < size; i++)
			value = (value << 8) | in.read();
		return value;
	}

	private static double readFloat(IWebMRandomAccessReader in, long size) throws IOException
	{
		long bits = readUnsigned(in, size);
		// Four bytes are read as a float, any other size as a double.
		return size == 4 ? Float.intBitsToFloat((int)bits) : Double.longBitsToDouble(bits);
	}

	private static boolean isMaster(long id)
	{
		return id == ID_SEGMENT || id == ID_INFO || id == ID_TRACKS || id == ID_TRACKENTRY || id == ID_VIDEO || id == ID_AUDIO
				|| id == ID_CLUSTER || id == ID_BLOCKGROUP;
	}

	private static void parseElements(IWebMRandomAccessReader in, State state, long end) throws IOException
	{
		WebMReaderParserNotifyBase listener = state.context.getParserListener();
		while (!state.context.isStopParsing() && in.getFilePointer() < end)
		{
			long id = readId(in);
			long size = readVint(in);
			long dataStart = in.getFilePointer();
			// Clamped to the parent's end so a child with an oversized or unknown size cannot
			// carry the walk past its parent.
			long dataEnd = size < 0 ? end : Math.min(end, dataStart + size);
			if (isMaster(id))
			{
				if (id == ID_TRACKENTRY)
					state.track = new Track();
				if (id == ID_CLUSTER)
					state.clusterOffsets.add(dataStart);
				if (id == ID_VIDEO)
				{
					parseVideo(in, state, dataEnd);
					// parseVideo consumes up to dataEnd itself, so the closing seek below is
					// skipped.
					continue;
				}
				if (id == ID_AUDIO)
				{
					parseAudio(in, state, dataEnd);
					continue;
				}
				parseElements(in, state, dataEnd);
				if (id == ID_TRACKENTRY && state.track != null)
				{
					Track t = state.track;
					// The track type is taken from its last byte and kept for parseBlock; an empty
					// or missing type maps to 0.
					int type = t.type == null || t.type.length == 0 ? 0 : t.type[t.type.length - 1] & 0xff;
					state.trackTypes.put(t.number, type);
					listener.onTrack(t.number, t.uid, t.type, t.defaultDuration, t.codecId, t.codecName, t.codecPrivate);
					state.track = null;
				}
				else if (id == ID_TRACKS)
					listener.onTracksEnd();
				// The recursive call has already advanced to dataEnd, so no seek is needed.
				continue;
			}
			Track t = state.track;
			if (id == ID_TIMECODESCALE)
				state.context.setTimecodeScale(readUnsigned(in, size));
			else if (id == ID_TIMECODE)
			{
				state.clusterTimecode = readUnsigned(in, size);
				// Cluster timecode in milliseconds: ticks times scale over 1,000,000; 5000 ticks
				// at the default scale give 5000.
				listener.onClusterStart(state.clusterTimecode * state.context.getTimecodeScale() / 1000000L);
			}
			else if (id == ID_SIMPLEBLOCK || id == ID_BLOCK)
				parseBlock(in, state, dataStart, dataEnd, id == ID_SIMPLEBLOCK);
			else if (t != null && id == ID_TRACKNUMBER)
				t.number = readUnsigned(in, size);
			else if (t != null && id == ID_TRACKUID)
				t.uid = readUnsigned(in, size);
			else if (t != null && id == ID_TRACKTYPE)
				t.type = readBytes(in, size);
			else if (t != null && id == ID_FLAGENABLED)
				t.enabled = readUnsigned(in, size) != 0;
			else if (t != null && id == ID_DEFAULTDURATION)
				t.defaultDuration = readUnsigned(in, size);
			else if (t != null && id == ID_CODECID)
				t.codecId = new String(readBytes(in, size), StandardCharsets.UTF_8).trim();
			else if (t != null && id == ID_CODECNAME)
				t.codecName = new String(readBytes(in, size), StandardCharsets.UTF_8).trim();
			else if (t != null && id == ID_CODECPRIVATE)
				t.codecPrivate = readBytes(in, size);
			// Skips whatever of the element was not read, including every element the code does
			// not handle and the frame bytes after a block header.
			in.seek(dataEnd);
		}
	}

	private static void parseVideo(IWebMRandomAccessReader in, State state, long end) throws IOException
	{
		long pixelWidth = 0, pixelHeight = 0, displayWidth = 0, displayHeight = 0;
		double frameRate = 0;
		while (in.getFilePointer() < end)
		{
			long id = readId(in);
			long size = readVint(in);
			long dataEnd = in.getFilePointer() + size;
			if (id == ID_PIXELWIDTH)
				pixelWidth = readUnsigned(in, size);
			else if (id == ID_PIXELHEIGHT)
				pixelHeight = readUnsigned(in, size);
			else if (id == ID_DISPLAYWIDTH)
				displayWidth = readUnsigned(in, size);
			else if (id == ID_DISPLAYHEIGHT)
				displayHeight = readUnsigned(in, size);
			else if (id == ID_FRAMERATE)
				frameRate = readFloat(in, size);
			in.seek(dataEnd);
		}
		// Called while the TrackEntry is still open, so it reports only fields read before the
		// Video element and fires before that entry's onTrack; outside an entry the values are
		// zero.
		Track t = state.track == null ? new Track() : state.track;
		// Display size when present, else pixel size; display 0 with pixels 1280 by 720 gives
		// {1280, 720}.
		long[] aspectRatio = {displayWidth > 0 ? displayWidth : pixelWidth, displayHeight > 0 ? displayHeight : pixelHeight};
		state.context.getParserListener().onTrackVideo(t.number, t.uid, pixelWidth, pixelHeight, aspectRatio, frameRate, t.enabled);
	}

	private static void parseAudio(IWebMRandomAccessReader in, State state, long end) throws IOException
	{
		// Defaults used when the elements are absent; the output frequency falls back to the
		// sampling frequency.
		double samplingFrequency = 8000, outputSamplingFrequency = 0;
		long channels = 1, bitDepth = 0;
		while (in.getFilePointer() < end)
		{
			long id = readId(in);
			long size = readVint(in);
			long dataEnd = in.getFilePointer() + size;
			if (id == ID_SAMPLINGFREQUENCY)
				samplingFrequency = readFloat(in, size);
			else if (id == ID_OUTPUTSAMPLINGFREQUENCY)
				outputSamplingFrequency = readFloat(in, size);
			else if (id == ID_CHANNELS)
				channels = readUnsigned(in, size);
			else if (id == ID_BITDEPTH)
				bitDepth = readUnsigned(in, size);
			in.seek(dataEnd);
		}
		state.context.getParserListener().onTrackAudio(samplingFrequency, outputSamplingFrequency > 0 ? outputSamplingFrequency : samplingFrequency, channels, bitDepth);
	}

	/**
	 * One frame per block (laced blocks are reported as one sample of the whole laced data).
	 */
	private static void parseBlock(IWebMRandomAccessReader in, State state, long dataStart, long dataEnd, boolean simple) throws IOException
	{
		long trackNumber = readVint(in);
		// Signed 16-bit offset from the cluster timecode; the short cast restores the sign.
		int relative = (short)((in.read() << 8) | in.read());
		int flags = in.read();
		long offset = in.getFilePointer();
		Integer type = state.trackTypes.get(trackNumber);
		// Example: cluster 1000, relative -20, default scale gives 980 ms.
		long timecode = (state.clusterTimecode + relative) * state.context.getTimecodeScale() / 1000000L;
		// Only SimpleBlock carries a keyframe flag; every Block is reported as a keyframe.
		boolean keyframe = simple ? (flags & 0x80) != 0 : true;
		// Offset and size cover all bytes after the 4-byte-or-longer block header, so laced frames
		// arrive as one sample.
		state.context.getParserListener().onClusterSample(type == null ? 0 : type, timecode, offset, (int)(dataEnd - offset), keyframe, (int)trackNumber);
	}

	private static ArrayList<Long> parse(IWebMRandomAccessReader in, WebMReaderContext context, long end)
	{
		State state = new State();
		state.context = context;
		try
		{
			parseElements(in, state, end);
		}
		catch (EOFException e)
		{
		}
		catch (IOException e)
		{
			// Other IO errors, including a malformed id or size, surface unchecked; an
			// EOFException above just ends the parse with the offsets found so far.
			throw new IllegalStateException(e);
		}
		return state.clusterOffsets;
	}

	/**
	 * Parses a whole file; returns the offsets of its clusters.
	 */
	public static ArrayList<Long> parseFile(WebMRandomAccessReaderFile file, WebMReaderContext context) throws IOException
	{
		// Always starts from byte 0, whatever the file's current position.
		file.seek(0);
		return parse(file, context, file.length());
	}

	/**
	 * Parses track elements from the buffer's position to its end (at most len bytes when len reaches
	 * further than that).
	 */
	public static ArrayList<Long> parseTracks(WebMRandomAccessReaderBuffer buffer, WebMReaderContext context, int len)
	{
		// Parses from the buffer's current position to its end index.
		return parse(buffer, context, buffer.length());
	}
}
