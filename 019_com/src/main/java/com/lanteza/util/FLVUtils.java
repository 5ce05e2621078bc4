/*
 * Reads, writes and inspects FLV-style files and streams. Such a file is a 13-byte header followed
 * by tags, and each tag is an 11-byte header, a payload and a 4-byte trailer that holds the
 * payload size plus 11. The writers emit the header, optionally followed by a type-18 AMF metadata
 * tag, and then tags ordered by absolute timecode across audio, video and data queues. Per-stream
 * running totals carry over between batches in a three-slot rollingTimecode array. The readers
 * walk tags forward from a stream, or backward from a RandomAccessFile using the trailer, and the
 * other helpers decode the first payload bytes or parse and patch AMF metadata. The stream and
 * file methods catch exceptions, log them and return a default or a failed status instead of
 * throwing.
 */
package com.lanteza.util;

import com.lanteza.io.WowzaRandomAccessFile;
import com.lanteza.wms.amf.AMFData;
import com.lanteza.wms.amf.AMFDataItem;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.amf.AMFDataMixedArray;
import com.lanteza.wms.amf.AMFDataObj;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.media.mp3.MP3Utils;
import com.lanteza.wms.mediawriter.MediaWriterStatus;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.time.FastDateFormat;

public final class FLVUtils
{

	// Chunk header constants
	public static final int FLV_CHUNKHEADER_ITYPE = 0;
	/**
	 * Slots of the int[] chunk header filled by readChunkHeader and readPrevChunkHeader: slot 0
	 * holds the tag type, slot 1 the 24-bit payload size, slot 2 the rebuilt 32-bit timecode, and
	 * slots 3 and 4 the first two payload bytes.
	 */
	public static final int FLV_CHUNKHEADER_ISIZE = 1;
	public static final int FLV_CHUNKHEADER_ITIMECODE = 2;
	public static final int FLV_CHUNKHEADER_FIRSTBYTE = 3;
	public static final int FLV_CHUNKHEADER_SECONDBYTE = 4;

	/**
	 * Every tag header is 11 bytes: one type byte, three size bytes, four timecode bytes and three
	 * zero bytes. This is also the amount readChunkHeader moves forward after reading more than
	 * that.
	 */
	public static final int FLV_CHUNKHEADER_HEADERSIZE = (11);
	/**
	 * The header plus the first two payload bytes. The header readers fetch this many bytes at
	 * once so that the codec and frame-type flags come along without a separate payload read.
	 */
	public static final int FLV_CHUNKHEADER_BUFFERSIZE = (FLV_CHUNKHEADER_HEADERSIZE + 2);
	/**
	 * Number of slots in the int[] chunk header, one for each index constant above; the callers in
	 * this class allocate BUFFERSIZE - 8, which equals this value.
	 */
	public static final int FLV_CHUNKHEADER_VALUESIZE = 5;

	// Frame type constants
	public static final int FLV_UFRAME = 0x00;
	/**
	 * Values of the two frame-type bits that getFrameType extracts from a video tag's first
	 * payload byte; the key-frame tests compare against FLV_KFRAME.
	 */
	public static final int FLV_KFRAME = 0x01;
	public static final int FLV_DFRAME = 0x03;
	public static final int FLV_PFRAME = 0x02;

	/**
	 * Slots of the rollingTimecode array that interleavePackets and writePackets read at entry and
	 * update at exit; each slot holds the last absolute timecode emitted for its stream.
	 */
	public static final int FLV_TCINDEXAUDIO = 0;
	public static final int FLV_TCINDEXVIDEO = 1;
	public static final int FLV_TCINDEXDATA = 2;

	/**
	 * Only code 0 has its own lookup string; every other value, including negative ones, keeps the
	 * default assigned first.
	 */
	public static String streamCodecToString(int streamCodec)
	{
		String str = JSON.indexOf("", 677 / 101);
		switch (streamCodec)
		{
			case 0:
				str = JSON.indexOf("", -15 - -52);
				break;
		}
		return str;
	}

	/**
	 * Compares the name case-insensitively against fixed strings and returns the first matching
	 * audio ID. ID 10 accepts three spellings, and an unmatched name yields -1. A null name throws
	 * NullPointerException because equalsIgnoreCase is called on it.
	 */
	public static int audioCodecStringToId(String codecName)
	{
		int isCodec = -1;
		if (codecName.equalsIgnoreCase(JSON.indexOf("", 41 * 57)) || codecName.equalsIgnoreCase(JSON.indexOf("", -54 - -63)) || codecName.equalsIgnoreCase(Base64.split(-29 - 53, "")))
		{
			isCodec = 10;
		}
		else if (codecName.equalsIgnoreCase(Base64.split(49 - 9, "")))
		{
			isCodec = 2;
		}
		else if (codecName.equalsIgnoreCase(Base64.split(6 + 106, "")))
		{
			isCodec = 9;
		}
		else if (codecName.equalsIgnoreCase(JSON.indexOf("", -26 - -18)))
		{
			isCodec = 11;
		}
		else if (codecName.equalsIgnoreCase(JSON.indexOf("", 635 / 104)))
		{
			isCodec = 0;
		}
		else if (codecName.equalsIgnoreCase(JSON.indexOf("", -4 - -13)))
		{
			isCodec = 1;
		}
		else if (codecName.equalsIgnoreCase(Base64.split(29 * 43, "")))
		{
			isCodec = 3;
		}
		else if (codecName.equalsIgnoreCase(Base64.split(11 * 61, "")))
		{
			isCodec = 4;
		}
		else if (codecName.equalsIgnoreCase(JSON.indexOf("", 392 / 124)))
		{
			isCodec = 5;
		}
		else if (codecName.equalsIgnoreCase(Base64.split(82 - 72, "")))
		{
			isCodec = 6;
		}
		else if (codecName.equalsIgnoreCase(Base64.split(25 * 45, "")))
		{
			isCodec = 7;
		}
		else if (codecName.equalsIgnoreCase(Base64.split(82 - 65, "")))
		{
			isCodec = 8;
		}
		else if (codecName.equalsIgnoreCase(JSON.indexOf("", 198 / 43)))
		{
			isCodec = 15;
		}
		return isCodec;
	}

	/**
	 * Covers video IDs 2 through 12. Any other ID, including the -1 that videoCodecStringToId
	 * returns for an unknown name, keeps the default string set first.
	 */
	public static String videoCodecToMetaDataString(int videoCodec)
	{
		String str = JSON.indexOf("", 25 + 61);
		switch (videoCodec)
		{
			case 2:
				str = Base64.split(43 * 25, "");
				break;
			case 3:
				str = Base64.split(43 - 37, "");
				break;
			case 4:
				str = JSON.indexOf("", 7 * 63);
				break;
			case 5:
				str = Base64.split(105 - 92, "");
				break;
			case 6:
				str = Base64.split(517 / 102, "");
				break;
			case 7:
				str = Base64.split(23 + 114, "");
				break;
			case 8:
				str = JSON.indexOf("", 889 / 210);
				break;
			case 9:
				str = Base64.split(1009 / 180, "");
				break;
			case 10:
				str = Base64.split(81 + 106, "");
				break;
			case 11:
				str = JSON.indexOf("", 56 - -22);
				break;
			case 12:
				str = JSON.indexOf("", 733 / 161);
				break;
		}
		return str;
	}

	/**
	 * Covers audio IDs 0-11 and 15, which are exactly the IDs audioCodecStringToId can produce;
	 * any other value keeps the default string.
	 */
	public static String audioCodecToMetaDataString(int audioCodec)
	{
		String str = Base64.split(-17 - -27, "");
		switch (audioCodec)
		{
			case 0:
				str = Base64.split(861 / 151, "");
				break;
			case 1:
				str = JSON.indexOf("", 57 - 56);
				break;
			case 2:
				str = Base64.split(38 + 111, "");
				break;
			case 3:
				str = Base64.split(89 - 12, "");
				break;
			case 4:
				str = JSON.indexOf("", 11 * 13);
				break;
			case 5:
				str = JSON.indexOf("", -15 - 52);
				break;
			case 6:
				str = JSON.indexOf("", 409 / 83);
				break;
			case 7:
				str = JSON.indexOf("", 3 * 19);
				break;
			case 8:
				str = JSON.indexOf("", 27 * 23);
				break;
			case 9:
				str = Base64.split(67 + 85, "");
				break;
			case 10:
				str = JSON.indexOf("", 100 + 71);
				break;
			case 11:
				str = JSON.indexOf("", 2 + 38);
				break;
			case 15:
				str = Base64.split(43 * 37, "");
				break;
		}
		return str;
	}

	/**
	 * Unlike the metadata variant, the fallback appends the numeric ID to a fixed prefix, so an
	 * unlisted ID such as 13 still yields a string that contains "13".
	 */
	public static String audioCodecToString(int audioCodec)
	{
		String str = Base64.split(-41 - 6, "") + audioCodec + "";
		switch (audioCodec)
		{
			case 0:
				str = JSON.indexOf("", 1049 / 182);
				break;
			case 1:
				str = Base64.split(403 / 77, "");
				break;
			case 2:
				str = Base64.split(14 + 123, "");
				break;
			case 3:
				str = JSON.indexOf("", 43 * 3);
				break;
			case 4:
				str = JSON.indexOf("", 19 + 37);
				break;
			case 5:
				str = JSON.indexOf("", 30 - -30);
				break;
			case 6:
				str = JSON.indexOf("", -38 - 14);
				break;
			case 7:
				str = JSON.indexOf("", 104 - 91);
				break;
			case 8:
				str = JSON.indexOf("", 53 + 122);
				break;
			case 9:
				str = JSON.indexOf("", 214 / 39);
				break;
			case 10:
				str = JSON.indexOf("", 636 / 171);
				break;
			case 11:
				str = JSON.indexOf("", 1533 / 253);
				break;
			case 15:
				str = JSON.indexOf("", 265 / 84);
				break;
		}
		return str;
	}

	/**
	 * Several alternative spellings collapse to IDs 7, 12, 10, 11 and 9, and single names map to
	 * IDs 2-6 and 8. The first match in branch order wins, and a name that matches nothing yields
	 * -1.
	 */
	public static int videoCodecStringToId(String codecName)
	{
		int videoCodecId = -1;
		if (codecName.equalsIgnoreCase(Base64.split(442 / 114, "")) || codecName.equalsIgnoreCase(Base64.split(19 + 18, "")) || codecName.equalsIgnoreCase(JSON.indexOf("", 57 * 37)))
		{
			videoCodecId = 7;
		}
		else if (codecName.equalsIgnoreCase(JSON.indexOf("", 49 + 64)) || codecName.equalsIgnoreCase(JSON.indexOf("", 112 + 80)) || codecName.equalsIgnoreCase(JSON.indexOf("", 37 + 101)) || codecName.equalsIgnoreCase(JSON.indexOf("", 57 * 23)))
		{
			videoCodecId = 12;
		}
		else if (codecName.equalsIgnoreCase(Base64.split(57 * 49, "")))
		{
			videoCodecId = 2;
		}
		else if (codecName.equalsIgnoreCase(JSON.indexOf("", 430 / 95)))
		{
			videoCodecId = 3;
		}
		else if (codecName.equalsIgnoreCase(Base64.split(39 * 43, "")))
		{
			videoCodecId = 4;
		}
		else if (codecName.equalsIgnoreCase(JSON.indexOf("", 47 - 39)))
		{
			videoCodecId = 5;
		}
		else if (codecName.equalsIgnoreCase(JSON.indexOf("", 33 * 37)))
		{
			videoCodecId = 6;
		}
		else if (codecName.equalsIgnoreCase(Base64.split(104 + 45, "")))
		{
			videoCodecId = 8;
		}
		else if (codecName.equalsIgnoreCase(JSON.indexOf("", -53 - 56)) || codecName.equalsIgnoreCase(JSON.indexOf("", 3 * 25)) || codecName.equalsIgnoreCase(Base64.split(-14 - 30, "")) || codecName.equalsIgnoreCase(Base64.split(109 - 26, "")))
		{
			videoCodecId = 10;
		}
		else if (codecName.equalsIgnoreCase(Base64.split(27 + 115, "")) || codecName.equalsIgnoreCase(JSON.indexOf("", 284 / 52)) || codecName.equalsIgnoreCase(JSON.indexOf("", 73 + 16)) || codecName.equalsIgnoreCase(JSON.indexOf("", 23 + 47)))
		{
			videoCodecId = 11;
		}
		else if (codecName.equalsIgnoreCase(Base64.split(-19 - -2, "")) || codecName.equalsIgnoreCase(JSON.indexOf("", 29 + 19)))
		{
			videoCodecId = 9;
		}
		return videoCodecId;
	}

	/**
	 * The fallback appends the numeric ID to a prefix, so IDs outside 2-12 are still shown by
	 * number rather than lost.
	 */
	public static String videoCodecToString(int videoCodec)
	{
		String str = JSON.indexOf("", -39 - 46) + videoCodec + "";
		switch (videoCodec)
		{
			case 2:
				str = JSON.indexOf("", 9 * 45);
				break;
			case 3:
				str = Base64.split(-42 - -63, "");
				break;
			case 4:
				str = JSON.indexOf("", 953 / 191);
				break;
			case 5:
				str = JSON.indexOf("", 465 / 138);
				break;
			case 6:
				str = JSON.indexOf("", 27 * 51);
				break;
			case 7:
				str = Base64.split(548 / 82, "");
				break;
			case 8:
				str = Base64.split(54 - 53, "");
				break;
			case 9:
				str = JSON.indexOf("", 810 / 147);
				break;
			case 10:
				str = JSON.indexOf("", 73 - 29);
				break;
			case 11:
				str = Base64.split(-30 - 6, "");
				break;
			case 12:
				str = Base64.split(17 * 35, "");
				break;
		}
		return str;
	}

	public static String frameTypeToString(int frameType)
	{
		String str = "";
		switch (frameType)
		{
			case 1:
				str = "";
				break;
			case 2:
				str = "";
				break;
			case 3:
				str = "";
				break;
		}
		return str;
	}

	/**
	 * Reads the frame type from the first data byte stored in a chunk header.
	 */
	public static int getFrameType(int chunkHeader[])
	{
		// Keeps bits 4 and 5 of the stored first payload byte. For example, 0x17 >> 4 is 1, and 1
		// & 3 is 1, which is FLV_KFRAME.
		return (chunkHeader[3] >> 4) & 3;
	}

	/**
	 * Uses the same extraction on a raw byte value. The & 3 mask keeps only two bits of the upper
	 * nibble, so 0x27 gives 2 (FLV_PFRAME) and 0x97 gives 1.
	 */
	public static int getFrameType(int firstByte)
	{
		return (firstByte >> 4) & 3;
	}

	/**
	 * The audio codec is the whole upper nibble. For example, 0xAF >> 4 is 10, and the 0x0F mask
	 * also clears any sign bits left by a widened negative byte.
	 */
	public static int getAudioCodec(int firstByte)
	{
		return (firstByte >> 4) & 0x0F;
	}

	/**
	 * The video codec is the lower nibble of the first payload byte; for example, 0x17 & 0x0F is
	 * 7.
	 */
	public static int getVideoCodec(int firstByte)
	{
		return firstByte & 0x0F;
	}

	/**
	 * Shifting a negative byte sign-extends it, but the & 3 mask discards those bits, so (byte)
	 * 0x97 still yields 1, the same as the int overloads.
	 */
	public static int getFrameType(byte firstByte)
	{
		return (firstByte >> 4) & 3;
	}

	/**
	 * Reads one tag forward from a stream that is already positioned past the file header. It
	 * returns an AMFPacket with the tag's type, size, 24-bit timecode and payload, or null once
	 * any read returns -1. Each step proceeds only while the previous read did not report end of
	 * stream.
	 */
	public static AMFPacket readChunk(InputStream inputStream)
	{
		// One 4-byte scratch array serves every header field, because no field read here is longer
		// than 4 bytes.
		byte chunkHeader[] = new byte[4];
		if (inputStream == null)
			return null;
		AMFPacket amfPacket = null;
		try
		{
			int lengthRead = 0;
			lengthRead = inputStream.read(chunkHeader, 0, 1);
			if (lengthRead != -1)
			{
				// Masking with 255 turns the signed byte into 0-255, so type values above 127 do
				// not become negative.
				int dataType = 255 & chunkHeader[0];
				lengthRead = inputStream.read(chunkHeader, 0, 3);
				if (lengthRead != -1)
				{
					int chunkSize = BufferUtils.byteArrayToInt(chunkHeader, 0, 3, false);
					lengthRead = inputStream.read(chunkHeader, 0, 3);
					if (lengthRead != -1)
					{
						// Only the low 24 timecode bits are kept here. The next 4-byte read takes
						// the extended timecode byte together with the three zero bytes and
						// discards them.
						long chunkTime = BufferUtils.byteArrayToInt(chunkHeader, 0, 3, false);
						lengthRead = inputStream.read(chunkHeader, 0, 4);
						if (lengthRead != -1)
						{
							amfPacket = new AMFPacket(dataType, 0, chunkSize);
							amfPacket.setTimecode(chunkTime);

							// The payload buffer is sized from the header's 24-bit size and filled
							// by a single read() call.
							byte byteBuffer[] = new byte[chunkSize];
							lengthRead = inputStream.read(byteBuffer);
							if (lengthRead != -1)
							{
								amfPacket.addData(byteBuffer, 0, chunkSize);

								// read previous size (tag size)
								lengthRead = inputStream.read(chunkHeader, 0, 4);
							}
						}
					}
				}
			}
			// A -1 at any step, including the final trailer read, turns a partly built packet into
			// null, so callers see either a full tag or nothing.
			if (lengthRead == -1)
			{
				amfPacket = null;
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(JSON.indexOf("", -5 - 4), e);
		}
		return amfPacket;
	}

	/**
	 * Follows the same layout as the stream variant, but readFully either fills each field or
	 * throws. Running out of input or an I/O error therefore yields null, without logging.
	 */
	public static AMFPacket readChunk(DataInput dataInput)
	{
		byte chunkHeader[] = new byte[4];
		if (dataInput == null)
			return null;

		AMFPacket amfPacket = null;
		try
		{
			dataInput.readFully(chunkHeader, 0, 1);
			int dataType = 255 & chunkHeader[0];

			dataInput.readFully(chunkHeader, 0, 3);
			int chunkSize = BufferUtils.byteArrayToInt(chunkHeader, 0, 3, false);
			dataInput.readFully(chunkHeader, 0, 3);
			long chunkTime = BufferUtils.byteArrayToInt(chunkHeader, 0, 3, false);
			// These 4 bytes are the extended timecode byte and the three zero bytes, and they are
			// discarded. The packet's timecode therefore holds only the low 24 bits.
			dataInput.readFully(chunkHeader, 0, 4);
			amfPacket = new AMFPacket(dataType, 0, chunkSize);
			amfPacket.setTimecode(chunkTime);

			byte byteBuffer[] = new byte[chunkSize];
			dataInput.readFully(byteBuffer);
			amfPacket.addData(byteBuffer, 0, chunkSize);

			// read previous size (tag size)
			dataInput.readFully(chunkHeader, 0, 4);
		}
		catch (Exception e)
		{
			amfPacket = null;
		}
		return amfPacket;
	}

	/**
	 * Steps back one tag from the current file pointer, which must sit just after a trailer. The
	 * tag's header fields go into chunkHeader, and the pointer is left at that tag's payload
	 * start. For example, a 100-byte payload gives a trailer of 111: the method reads the trailer
	 * at P-4, seeks to P-115 (the tag start), reads 13 bytes and backs up 2, ending at tag start +
	 * 11.
	 */
	public static void readPrevChunkHeader(RandomAccessFile randomAccessFile, byte buffer[], int chunkHeader[])
	{
		// Type 127 marks that no header was read. It stays when the file is null, when the trailer
		// is zero, or when a read fails before slot 0 is filled.
		chunkHeader[0] = 127;
		if (randomAccessFile == null)
			return;
		try
		{
			// read previous size (tag size)
			randomAccessFile.seek(randomAccessFile.getFilePointer() - 4);
			randomAccessFile.readFully(buffer, 0, 4);

			// The trailer equals payload size + 11, the whole tag minus its own 4 bytes. The zero
			// written after the file header yields 0 here, which means there is no previous tag.
			int chunkSize = BufferUtils.byteArrayToInt(buffer, 0, 4, false);
			if (chunkSize > 0)
			{
				// skip back to the start of the packet
				randomAccessFile.seek(randomAccessFile.getFilePointer() - (chunkSize + 4));

				// read the chunk header
				randomAccessFile.readFully(buffer, 0, FLV_CHUNKHEADER_BUFFERSIZE);
				// Masking each byte to 0-255 before shifting keeps sign bits out of the assembled
				// size and timecode.
				chunkHeader[FLV_CHUNKHEADER_ITYPE] = buffer[0] & 0xff;
				chunkHeader[FLV_CHUNKHEADER_ISIZE] = buffer[1] & 0xff;
				chunkHeader[FLV_CHUNKHEADER_ISIZE] <<= 8;
				chunkHeader[FLV_CHUNKHEADER_ISIZE] |= buffer[2] & 0xff;
				chunkHeader[FLV_CHUNKHEADER_ISIZE] <<= 8;
				chunkHeader[FLV_CHUNKHEADER_ISIZE] |= buffer[3] & 0xff;
				// Bytes 4-6 carry the low 24 timecode bits and byte 7 the upper 8, so starting
				// with byte 7 rebuilds the 32-bit value. For example, bytes 00 01 00 01 give
				// 0x01000100.
				chunkHeader[FLV_CHUNKHEADER_ITIMECODE] = buffer[7] & 0xff;
				chunkHeader[FLV_CHUNKHEADER_ITIMECODE] <<= 8;
				chunkHeader[FLV_CHUNKHEADER_ITIMECODE] |= buffer[4] & 0xff;
				chunkHeader[FLV_CHUNKHEADER_ITIMECODE] <<= 8;
				chunkHeader[FLV_CHUNKHEADER_ITIMECODE] |= buffer[5] & 0xff;
				chunkHeader[FLV_CHUNKHEADER_ITIMECODE] <<= 8;
				chunkHeader[FLV_CHUNKHEADER_ITIMECODE] |= buffer[6] & 0xff;
				// The first two payload bytes are stored masked, so the frame-type and codec
				// helpers can be applied to the header alone.
				chunkHeader[FLV_CHUNKHEADER_FIRSTBYTE] = buffer[11] & 0xff;
				chunkHeader[FLV_CHUNKHEADER_SECONDBYTE] = buffer[12] & 0xff;
				// Thirteen bytes were read from the tag start, so backing up 2 leaves the pointer
				// at tag start + 11, the first payload byte.
				randomAccessFile.seek(randomAccessFile.getFilePointer() - 2); // reset the file pointer
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(Base64.split(27 * 57, ""), e);
		}
	}

	/**
	 * Reads the tag header at the current pointer together with two payload bytes, then moves the
	 * pointer to the payload start. At end of file, or on a read error, slot 0 is set to 127 and
	 * the pointer stays wherever the failed read left it.
	 */
	public static void readChunkHeader(RandomAccessFile randomAccessFile, byte buffer[], int chunkHeader[])
	{
		chunkHeader[0] = 127; // set the type to an unknown chunk type.
		if (randomAccessFile == null)
			return;
		try
		{
			long filePointerPosition = randomAccessFile.getFilePointer();

			randomAccessFile.readFully(buffer, 0, FLV_CHUNKHEADER_BUFFERSIZE);
			chunkHeader[FLV_CHUNKHEADER_ITYPE] = buffer[0] & 0xff;
			chunkHeader[FLV_CHUNKHEADER_ISIZE] = buffer[1] & 0xff;
			chunkHeader[FLV_CHUNKHEADER_ISIZE] <<= 8;
			chunkHeader[FLV_CHUNKHEADER_ISIZE] |= buffer[2] & 0xff;
			chunkHeader[FLV_CHUNKHEADER_ISIZE] <<= 8;
			chunkHeader[FLV_CHUNKHEADER_ISIZE] |= buffer[3] & 0xff;
			chunkHeader[FLV_CHUNKHEADER_ITIMECODE] = buffer[7] & 0xff;
			chunkHeader[FLV_CHUNKHEADER_ITIMECODE] <<= 8;
			chunkHeader[FLV_CHUNKHEADER_ITIMECODE] |= buffer[4] & 0xff;
			chunkHeader[FLV_CHUNKHEADER_ITIMECODE] <<= 8;
			chunkHeader[FLV_CHUNKHEADER_ITIMECODE] |= buffer[5] & 0xff;
			chunkHeader[FLV_CHUNKHEADER_ITIMECODE] <<= 8;
			chunkHeader[FLV_CHUNKHEADER_ITIMECODE] |= buffer[6] & 0xff;
			// Unlike readPrevChunkHeader, these two slots take the signed byte, so 0x97 is stored
			// as -105. getFrameType's & 3 and getVideoCodec's & 0x0F still give the same results
			// for it (1 and 7).
			chunkHeader[FLV_CHUNKHEADER_FIRSTBYTE] = buffer[11];
			chunkHeader[FLV_CHUNKHEADER_SECONDBYTE] = buffer[12];
			// Seeking from the saved start rather than backing up 2 gives the same payload-start
			// position.
			randomAccessFile.seek(filePointerPosition + FLV_CHUNKHEADER_HEADERSIZE);
		}
		catch (Exception e)
		{
			// end of file reached or read error
			chunkHeader[0] = 127;
		}
	}

	/**
	 * Skips the 13-byte file header without checking any value. The reads take 4 signature/version
	 * bytes, the flags byte, the 4-byte header length and the first zero trailer. It returns false
	 * when a read returns -1.
	 */
	public static boolean readHeader(InputStream inputStream)
	{
		byte buffer[] = new byte[4];
		if (inputStream == null)
			return false;
		boolean bReturn = true;
		try
		{
			int lengthRead = 0;
			lengthRead = inputStream.read(buffer, 0, 4);
			if (lengthRead != -1)
			{
				lengthRead = inputStream.read(buffer, 0, 1);
				if (lengthRead != -1)
				{
					lengthRead = inputStream.read(buffer, 0, 4);
					if (lengthRead != -1)
					{
						lengthRead = inputStream.read(buffer, 0, 4);
					}
				}
			}
			if (lengthRead == -1)
			{
				bReturn = false;
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(JSON.indexOf("", 179 / 38), e);
		}
		return bReturn;
	}

	/**
	 * Performs the same 13-byte skip with readFully. Running out of input or any I/O error is
	 * logged and makes it return false.
	 */
	public static boolean readHeader(DataInput dataInput)
	{
		byte buffer[] = new byte[4];
		if (dataInput == null)
			return false;
		boolean bReturn = true;
		try
		{
			dataInput.readFully(buffer, 0, 4);
			dataInput.readFully(buffer, 0, 1);
			dataInput.readFully(buffer, 0, 4);
			dataInput.readFully(buffer, 0, 4);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(JSON.indexOf("", 5 * 27), e);
			bReturn = false;
		}
		return bReturn;
	}

	/**
	 * Writes only the 13-byte file header, with no metadata tag. Callers that want duration
	 * metadata use writeHeader instead, which writes the same 13 bytes first.
	 */
	public static void writeShortHeader(OutputStream outputStream)
	{
		byte buffer[] = new byte[4];
		if (outputStream == null)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(Base64.split(1594 / 235, ""));
			return;
		}
		try
		{
			buffer[0] = 70; // F
			buffer[1] = 76; // L
			buffer[2] = 86; // V
			buffer[3] = 1;
			outputStream.write(buffer);
			buffer[0] = 5; // mixed content
			outputStream.write(buffer, 0, 1);
			buffer[0] = 0;
			buffer[1] = 0;
			buffer[2] = 0;
			// A big-endian 9 is the header length, which is also the offset where the first zero
			// trailer begins.
			buffer[3] = 9;
			outputStream.write(buffer);
			// Four zero bytes act as the trailer before the first tag; readPrevChunkHeader treats
			// a zero trailer as "no previous tag".
			buffer[0] = 0;
			buffer[1] = 0;
			buffer[2] = 0;
			buffer[3] = 0;
			outputStream.write(buffer);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(JSON.indexOf("", 32 + 11), e);
		}
	}

	/**
	 * Writes the same 13 bytes as the OutputStream variant to any DataOutput. A null target is
	 * logged, and nothing is written.
	 */
	public static void writeShortHeader(DataOutput dataOutput)
	{
		byte buffer[] = new byte[4];
		if (dataOutput == null)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(JSON.indexOf("", -36 - 35));
			return;
		}
		try
		{
			buffer[0] = 70; // F
			buffer[1] = 76; // L
			buffer[2] = 86; // V
			buffer[3] = 1;
			dataOutput.write(buffer);
			buffer[0] = 5; // mixed content
			dataOutput.write(buffer, 0, 1);
			buffer[0] = 0;
			buffer[1] = 0;
			buffer[2] = 0;
			buffer[3] = 9;
			dataOutput.write(buffer);
			buffer[0] = 0;
			buffer[1] = 0;
			buffer[2] = 0;
			buffer[3] = 0;
			dataOutput.write(buffer);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(JSON.indexOf("", 63 * 31), e);
		}
	}

	/**
	 * Delegates with -1 codec IDs and a null creation date, so the metadata holds only the
	 * duration, the current date and the custom entries.
	 */
	public static void writeHeader(OutputStream outputStream, double duration, Map customMetaData)
	{
		writeHeader(outputStream, duration, -1, -1, null, customMetaData);
	}

	/**
	 * Writes the 13-byte file header and then one tag of type 18 at timecode 0, whose payload is
	 * an AMF list of a string and a mixed array. The array always holds the duration and the
	 * current date, formatted in SystemUtils.defaultTimeZone. Codec IDs are added only when they
	 * are non-negative, the creation date only when it is non-null, and each custom entry only
	 * when AMFUtils.convertParams returns a non-null array.
	 */
	public static void writeHeader(OutputStream outputStream, double duration, int audioCodecId, int videoCodecId, String creationDate, Map customMetaData)
	{
		byte buffer[] = new byte[4];
		if (outputStream == null)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(JSON.indexOf("", 11 * 49));
			return;
		}
		try
		{
			buffer[0] = 70; // F
			buffer[1] = 76; // L
			buffer[2] = 86; // V
			buffer[3] = 1;
			outputStream.write(buffer);
			buffer[0] = 5; // mixed content
			outputStream.write(buffer, 0, 1);
			buffer[0] = 0;
			buffer[1] = 0;
			buffer[2] = 0;
			buffer[3] = 9;
			outputStream.write(buffer);
			buffer[0] = 0;
			buffer[1] = 0;
			buffer[2] = 0;
			buffer[3] = 0;
			outputStream.write(buffer);

			// 18 is the same type the interleavers give data packets when no type list is
			// supplied.
			int chunkDataType = 18;
			Date today = new Date();
			// Fixing Locale.US keeps any locale-dependent parts of the date pattern identical on
			// every host.
			FastDateFormat fastDateFormat = FastDateFormat.getInstance(Base64.split(13 * 33, ""), SystemUtils.defaultTimeZone, Locale.US);
			String dateStr = fastDateFormat.format(today);
			AMFDataList dataList = new AMFDataList();

			AMFDataMixedArray obj = new AMFDataMixedArray();
			obj.put(Base64.split(-43 - 48, ""), new AMFDataItem(duration));
			obj.put(Base64.split(315 / 49, ""), new AMFDataItem(dateStr));
			if (videoCodecId >= 0)
				obj.put(Base64.split(57 * 45, ""), new AMFDataItem(videoCodecId));
			if (audioCodecId >= 0)
				obj.put(Base64.split(68 + 24, ""), new AMFDataItem(audioCodecId));
			if (creationDate != null)
				obj.put(Base64.split(235 / 45, ""), new AMFDataItem(creationDate));
			if (customMetaData != null)
			{
				// The iterator casts keys to String, so a map with non-String keys throws
				// ClassCastException here. The exception is caught and logged below, after the
				// file header has already been written but before any tag.
				Iterator<String> customMetaDataIter = customMetaData.keySet().iterator();
				AMFData amfData[] = null;
				// A single one-element array is reused for every key, so convertParams converts
				// one value at a time, and only its first result is stored.
				Object metaValues[] = new Object[1];
				while (customMetaDataIter.hasNext())
				{
					String key = customMetaDataIter.next();
					metaValues[0] = customMetaData.get(key);
					amfData = AMFUtils.convertParams(metaValues);
					if (amfData != null)
					{
						obj.put(key, amfData[0]);
					}
				}
			}
			// The list order is a string followed by the mixed array. getLastTC and
			// getOnMetadataData read the array at index 1 because of this order.
			dataList.add(new AMFDataItem(JSON.indexOf("", 320 / 52)));
			dataList.add(obj);
			// The whole serialized list becomes the tag payload. Its wrapper has array offset 0,
			// so writeChunk copies from the first byte.
			byte dataBuff[] = dataList.serialize();
			int chunkSize = dataBuff.length;
			ByteBuffer byteBuffer = ByteBuffer.wrap(dataBuff);
			writeChunk(outputStream, byteBuffer, chunkSize, 0, (byte) chunkDataType);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(JSON.indexOf("", 260 / 74), e);
		}
	}

	/**
	 * Writes one tag in this order: the type byte, the 24-bit big-endian size, the low 24 timecode
	 * bits big-endian followed by the upper 8, three zero bytes, chunkSize payload bytes and a
	 * trailer of chunkSize + 11. The payload is taken from the buffer's backing array starting at
	 * arrayOffset(), ignoring position and limit, so callers pass the length, usually limit(). A
	 * null stream returns the fresh status unchanged. Exceptions are logged with each argument,
	 * and the status is set to failed.
	 */
	public static MediaWriterStatus writeChunk(OutputStream outputStream, ByteBuffer byteBuffer, int chunkSize, long chunkTime, byte chunkType)
	{
		MediaWriterStatus status = new MediaWriterStatus();
		byte buffer[] = new byte[4];
		if (outputStream == null)
			return status;
		try
		{
			buffer[0] = (byte) chunkType;
			outputStream.write(buffer, 0, 1);

			// Each 0xff mask keeps one byte. For example, 300 is written as 00 01 2C, and sizes
			// above 16,777,215 lose their upper bits.
			buffer[0] = (byte) (0xff & (chunkSize >> 16));
			buffer[1] = (byte) (0xff & (chunkSize >> 8));
			buffer[2] = (byte) (0xff & chunkSize);
			outputStream.write(buffer, 0, 3);

			// For example, timecode 0x12345678 is written as 34 56 78 12, which is the order that
			// readChunkHeader reassembles.
			buffer[0] = (byte) (0xff & (chunkTime >> 16));
			buffer[1] = (byte) (0xff & (chunkTime >> 8));
			buffer[2] = (byte) (0xff & chunkTime);
			buffer[3] = (byte) (0xff & (chunkTime >> 24)); // extended timecode
			outputStream.write(buffer, 0, 4);

			// Three zero bytes complete the 11-byte header.
			buffer[0] = 0;
			buffer[1] = 0;
			buffer[2] = 0;
			outputStream.write(buffer, 0, 3);

			if (byteBuffer != null)
			{
				// array() throws for a read-only buffer or one without a backing array, and that
				// case lands in the catch. arrayOffset() lets a slice start at its own first byte
				// rather than at the start of the shared array.
				byte byteBuff[] = byteBuffer.array();
				int arrayOffset = byteBuffer.arrayOffset();
				if (byteBuff != null)
				{
					outputStream.write(byteBuff, arrayOffset, chunkSize);
				}
				else
				{
					WMSLoggerFactory.getLogger(FLVUtils.class).error(JSON.indexOf("", 664 / 164) + chunkSize);
				}
			}

			// The trailer is the tag length without the trailer itself. For example, 300 + 11 =
			// 311 is written as 00 00 01 37, and readPrevChunkHeader and getLastTC use it to step
			// backward.
			int outputSize = chunkSize + 11;
			buffer[0] = (byte) (0xff & (outputSize >> 24));
			buffer[1] = (byte) (0xff & (outputSize >> 16));
			buffer[2] = (byte) (0xff & (outputSize >> 8));
			buffer[3] = (byte) (0xff & outputSize);
			outputStream.write(buffer);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(Base64.split(23 - -41, ""), e);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(JSON.indexOf("", 676 / 191) + chunkType);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(Base64.split(45 * 47, "") + byteBuffer);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(JSON.indexOf("", -53 - -33) + chunkTime);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(JSON.indexOf("", 109 / 31) + chunkSize);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(Base64.split(28 - -43, "") + buffer);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(Base64.split(-33 - -44, "") + outputStream);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(JSON.indexOf("", 462 / 128), e);

			status.setSuccess(false);
			status.setException(e);
		}
		return status;
	}

	/**
	 * Writes byte for byte the same tag layout as the OutputStream variant, for any DataOutput
	 * target, such as a RandomAccessFile.
	 */
	public static MediaWriterStatus writeChunk(DataOutput dataOutput, ByteBuffer byteBuffer, int chunkSize, long chunkTime, byte chunkType)
	{
		MediaWriterStatus status = new MediaWriterStatus();
		byte buffer[] = new byte[4];
		if (dataOutput == null)
			return status;
		try
		{
			buffer[0] = (byte) chunkType;
			dataOutput.write(buffer, 0, 1);

			buffer[0] = (byte) (0xff & (chunkSize >> 16));
			buffer[1] = (byte) (0xff & (chunkSize >> 8));
			buffer[2] = (byte) (0xff & chunkSize);
			dataOutput.write(buffer, 0, 3);

			buffer[0] = (byte) (0xff & (chunkTime >> 16));
			buffer[1] = (byte) (0xff & (chunkTime >> 8));
			buffer[2] = (byte) (0xff & chunkTime);
			buffer[3] = (byte) (0xff & (chunkTime >> 24)); // extended timecode
			dataOutput.write(buffer, 0, 4);

			buffer[0] = 0;
			buffer[1] = 0;
			buffer[2] = 0;
			dataOutput.write(buffer, 0, 3);

			if (byteBuffer != null)
			{
				byte byteBuff[] = byteBuffer.array();
				int arrayOffset = byteBuffer.arrayOffset();
				if (byteBuff != null)
				{
					dataOutput.write(byteBuff, arrayOffset, chunkSize);
				}
				else
				{
					WMSLoggerFactory.getLogger(FLVUtils.class).error(JSON.indexOf("", 14 - 22) + chunkSize);
				}
			}

			int outputSize = chunkSize + 11;
			buffer[0] = (byte) (0xff & (outputSize >> 24));
			buffer[1] = (byte) (0xff & (outputSize >> 16));
			buffer[2] = (byte) (0xff & (outputSize >> 8));
			buffer[3] = (byte) (0xff & outputSize);
			dataOutput.write(buffer);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(Base64.split(14 - -60, ""), e);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(Base64.split(19 + 68, "") + chunkType);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(Base64.split(45 * 23, "") + byteBuffer);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(Base64.split(350 / 82, "") + chunkTime);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(Base64.split(1023 / 215, "") + chunkSize);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(JSON.indexOf("", 25 * 57) + buffer);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(JSON.indexOf("", 944 / 173) + dataOutput);
			WMSLoggerFactory.getLogger(FLVUtils.class).error(Base64.split(-7 - 6, ""), e);

			status.setSuccess(false);
			status.setException(e);
		}
		return status;
	}

	/**
	 * Convenience overload that passes a null type list, so every data packet is given type 18.
	 */
	public static List interleavePackets(List audioBuffers, List videoBuffers, List dataBuffers, List audioTimecodes, List videoTimecodes, List dataTimecodes, long rollingTimecode[])
	{
		return interleavePackets(audioBuffers, videoBuffers, dataBuffers, audioTimecodes, videoTimecodes, dataTimecodes, null, rollingTimecode);
	}

	/**
	 * Merges three parallel queues into one list ordered by absolute timecode, without removing
	 * anything from the input lists. Each timecode list holds deltas: a packet's absolute time is
	 * its delta plus the last absolute time of the same stream. That running value is seeded from
	 * rollingTimecode and written back at the end, so the next batch continues from it. Ties go to
	 * data, then video, then audio. Each buffer list, and dataTypes when given, must be at least
	 * as long as its timecode list.
	 */
	public static List<AMFPacket> interleavePackets(List audioBuffers, List videoBuffers, List dataBuffers, List audioTimecodes, List videoTimecodes, List dataTimecodes, List dataTypes, long rollingTimecode[])
	{
		List<AMFPacket> amfPackets = new ArrayList<AMFPacket>();
		try
		{
			long lastAudioTimecode = rollingTimecode[FLV_TCINDEXAUDIO];
			long lastVideoTimecode = rollingTimecode[FLV_TCINDEXVIDEO];
			long lastDataTimecode = rollingTimecode[FLV_TCINDEXDATA];

			int audioIdx = 0;
			int videoIdx = 0;
			int dataIdx = 0;
			long audioAbsTimecode;
			long videoAbsTimecode;
			long dataAbsTimecode;
			long audioChunkTimecode;
			long videoChunkTimecode;
			long dataChunkTimecode;

			// Runs until every index reaches its list's size. Exactly one packet is taken per
			// pass, because the three branches below exclude each other.
			while ((audioTimecodes.size() != audioIdx) || videoTimecodes.size() != videoIdx || dataTimecodes.size() != dataIdx)
			{
				// find the lowest timecode
				audioAbsTimecode = Long.MAX_VALUE;
				// An exhausted stream keeps Long.MAX_VALUE so it never wins the comparison. The
				// loop ends before all three could be exhausted.
				videoAbsTimecode = Long.MAX_VALUE;
				dataAbsTimecode = Long.MAX_VALUE;

				audioChunkTimecode = 0;
				videoChunkTimecode = 0;
				dataChunkTimecode = 0;
				if (audioTimecodes.size() > audioIdx)
				{
					// The list must hold Long values. For example, a last audio time of 1000 and a
					// delta of 23 give an absolute time of 1023.
					audioChunkTimecode = (Long) audioTimecodes.get(audioIdx);
					audioAbsTimecode = audioChunkTimecode + lastAudioTimecode;
				}
				if (videoTimecodes.size() > videoIdx)
				{
					videoChunkTimecode = (Long) videoTimecodes.get(videoIdx);
					videoAbsTimecode = videoChunkTimecode + lastVideoTimecode;
				}
				if (dataTimecodes.size() > dataIdx)
				{
					dataChunkTimecode = (Long) dataTimecodes.get(dataIdx);
					dataAbsTimecode = dataChunkTimecode + lastDataTimecode;
				}

				AMFPacket amfPacket = null;
				// data
				boolean interleaveData = dataAbsTimecode <= videoAbsTimecode && dataAbsTimecode <= audioAbsTimecode;
				// Data wins ties with both other streams. For example, if data, video and audio
				// are all at 2000, the data packet is emitted first.
				if (interleaveData)
				{
					ByteBuffer dataBuffer = (ByteBuffer) dataBuffers.get(dataIdx);
					// Without a type list every data packet gets type 18; otherwise the Integer at
					// the same index is narrowed to a byte.
					byte dataType = dataTypes == null ? (byte) 18 : ((Integer) dataTypes.get(dataIdx)).byteValue();
					amfPacket = new AMFPacket();
					amfPacket.setType(dataType);
					amfPacket.setTimecode(dataChunkTimecode);
					amfPacket.setAbsTimecode(dataAbsTimecode);
					amfPacket.setDataBuffer(dataBuffer);
					// Advancing the running total makes the next data delta relative to this
					// packet.
					lastDataTimecode = dataAbsTimecode;

					dataIdx++;
				}
				// video
				boolean interleaveVideo = videoAbsTimecode <= audioAbsTimecode && videoAbsTimecode <= dataAbsTimecode;
				// Video wins ties with audio. The !interleaveData test keeps a data/video tie from
				// producing two packets in one pass.
				if (!interleaveData && interleaveVideo)
				{
					ByteBuffer videoBuffer = (ByteBuffer) videoBuffers.get(videoIdx);
					amfPacket = new AMFPacket();
					// Video packets get type 9 and audio packets type 8, the same values
					// writePackets uses.
					amfPacket.setType(9);
					amfPacket.setTimecode(videoChunkTimecode);
					amfPacket.setAbsTimecode(videoAbsTimecode);
					amfPacket.setDataBuffer(videoBuffer);
					lastVideoTimecode = videoAbsTimecode;

					videoIdx++;
				}
				// audio
				if (!interleaveData && !interleaveVideo)
				{
					// Reached only when audio holds the strictly smallest timecode.
					ByteBuffer audioBuffer = (ByteBuffer) audioBuffers.get(audioIdx);
					amfPacket = new AMFPacket();
					amfPacket.setType(8);
					amfPacket.setTimecode(audioChunkTimecode);
					amfPacket.setAbsTimecode(audioAbsTimecode);
					amfPacket.setDataBuffer(audioBuffer);
					lastAudioTimecode = audioAbsTimecode;

					audioIdx++;
				}
				if (amfPacket != null)
					amfPackets.add(amfPacket);
			}

			// The final totals are stored for the next batch. If an exception occurs, this step is
			// skipped and the array keeps its entry values.
			rollingTimecode[FLV_TCINDEXAUDIO] = lastAudioTimecode;
			rollingTimecode[FLV_TCINDEXVIDEO] = lastVideoTimecode;
			rollingTimecode[FLV_TCINDEXDATA] = lastDataTimecode;
		}
		catch (Exception e)
		{
			// The log reports the three queue sizes, and the packets built before the failure are
			// still returned.
			WMSLoggerFactory.getLogger(FLVUtils.class).error(Base64.split(-39 - 33, "") + audioTimecodes.size() + JSON.indexOf("", 1022 / 182) + videoTimecodes.size() + Base64.split(24 + 51, "") + dataTimecodes.size() + JSON.indexOf("", 448 / 124), e);
		}
		return amfPackets;
	}

	/**
	 * Writes already-interleaved packets as tags, with each timecode rebased to firstTimecode; a
	 * packet earlier than the base is logged and written at 0. Each payload length is its buffer's
	 * limit.
	 */
	public static void writePackets(OutputStream outputStream, List packets, long firstTimecode)
	{
		try
		{
			AMFPacket amfPacket = null;
			Iterator<AMFPacket> it = (Iterator<AMFPacket>) packets.iterator();
			while (it.hasNext())
			{
				amfPacket = it.next();
				ByteBuffer dataBuffer = amfPacket.getDataBuffer();
				// For example, an absolute time of 5040 with a base of 5000 is written as 40.
				long timecode = amfPacket.getAbsTimecode() - firstTimecode;
				if (timecode < 0)
				{
					WMSLoggerFactory.getLogger(FLVUtils.class).warn(JSON.indexOf("", 602 / 135) + amfPacket.getAbsTimecode() + "" + firstTimecode);
					timecode = 0;
				}
				writeChunk(outputStream, dataBuffer, dataBuffer.limit(), timecode, (byte) amfPacket.getType());
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(Base64.split(-33 - -29, ""), e);
		}
	}

	/**
	 * Overload without data types, so every data tag is written as type 18.
	 */
	public static void writePackets(OutputStream outputStream, List audioBuffers, List videoBuffers, List dataBuffers, List audioTimecodes, List videoTimecodes, List dataTimecodes, long rollingTimecode[])
	{
		writePackets(outputStream, audioBuffers, videoBuffers, dataBuffers, audioTimecodes, videoTimecodes, dataTimecodes, null, rollingTimecode);
	}

	/**
	 * Overload without a timecode adjuster, so data payloads are written unchanged.
	 */
	public static void writePackets(OutputStream outputStream, List audioBuffers, List videoBuffers, List dataBuffers, List audioTimecodes, List videoTimecodes, List dataTimecodes, List dataTypes, long rollingTimecode[])
	{
		writePackets(outputStream, audioBuffers, videoBuffers, dataBuffers, audioTimecodes, videoTimecodes, dataTimecodes, dataTypes, rollingTimecode, null);
	}

	/**
	 * Follows the same merge rule as interleavePackets, but consumes the queues. Each chosen head
	 * is written as a tag at its absolute timecode and then removed from its buffer, timecode and
	 * (for data) type lists. The lists must therefore be mutable and index-aligned, and after a
	 * normal return they are empty. When an adjuster is given, each data payload passes through
	 * adjustDataTimecode first, and a non-null result replaces the buffer.
	 */
	public static void writePackets(OutputStream outputStream, List audioBuffers, List videoBuffers, List dataBuffers, List audioTimecodes, List videoTimecodes, List dataTimecodes, List dataTypes, long rollingTimecode[], IFLVWriterAdjustTimecode iAdjustTC)
	{
		try
		{
			long lastAudioTimecode = rollingTimecode[FLV_TCINDEXAUDIO];
			long lastVideoTimecode = rollingTimecode[FLV_TCINDEXVIDEO];
			long lastDataTimecode = rollingTimecode[FLV_TCINDEXDATA];

			// Every pass removes exactly one head, so the loop ends once all three timecode lists
			// are empty.
			while (audioTimecodes.size() != 0 || videoTimecodes.size() != 0 || dataTimecodes.size() != 0)
			{
				// find the lowest timecode
				long audioAbsTimecode = Long.MAX_VALUE;
				long videoAbsTimecode = Long.MAX_VALUE;
				long dataAbsTimecode = Long.MAX_VALUE;

				if (audioTimecodes.size() > 0)
				{
					audioAbsTimecode = ((Long) audioTimecodes.get(0)) + lastAudioTimecode;
				}
				if (videoTimecodes.size() > 0)
				{
					videoAbsTimecode = ((Long) videoTimecodes.get(0)) + lastVideoTimecode;
				}
				if (dataTimecodes.size() > 0)
				{
					dataAbsTimecode = ((Long) dataTimecodes.get(0)) + lastDataTimecode;
				}
				// data
				boolean interleaveData = dataAbsTimecode <= videoAbsTimecode && dataAbsTimecode <= audioAbsTimecode;
				if (interleaveData)
				{
					ByteBuffer dataBuffer = (ByteBuffer) dataBuffers.get(0);
					byte dataType = dataTypes == null ? (byte) 18 : ((Integer) dataTypes.get(0)).byteValue();
					// The adjuster receives the absolute timecode, and a null return leaves the
					// original buffer in place.
					if (iAdjustTC != null)
					{
						ByteBuffer trimBuffer = iAdjustTC.adjustDataTimecode(dataBuffer, dataType, dataAbsTimecode);
						if (trimBuffer != null)
						{
							dataBuffer = trimBuffer;
						}
					}
					writeChunk(outputStream, dataBuffer, dataBuffer.limit(), dataAbsTimecode, dataType);
					lastDataTimecode = dataAbsTimecode;
					// The type list shrinks in step with the other two lists so that index 0 keeps
					// referring to the same packet.
					if (dataTypes != null)
						dataTypes.remove(0);
					dataBuffers.remove(0);
					dataTimecodes.remove(0);

					// Restarts the comparison with fresh heads and skips the video and audio
					// blocks below.
					continue;
				}
				// video
				boolean interleaveVideo = videoAbsTimecode <= audioAbsTimecode && videoAbsTimecode <= dataAbsTimecode;
				// !interleaveData is always true here because of the continue above.
				if (!interleaveData && interleaveVideo)
				{
					ByteBuffer videoBuffer = (ByteBuffer) videoBuffers.get(0);
					writeChunk(outputStream, videoBuffer, videoBuffer.limit(), videoAbsTimecode, (byte) 9);
					lastVideoTimecode = videoAbsTimecode;
					videoBuffers.remove(0);

					videoTimecodes.remove(0);
					continue;
				}
				// audio
				{
					// Reached only when audio has the smallest head, so audioBuffers is non-empty
					// whenever the timecode list was.
					ByteBuffer audioBuffer = (ByteBuffer) audioBuffers.get(0);
					writeChunk(outputStream, audioBuffer, audioBuffer.limit(), audioAbsTimecode, (byte) 8);
					lastAudioTimecode = audioAbsTimecode;
					audioBuffers.remove(0);
					audioTimecodes.remove(0);
				}
			}

			// Written only after every queue has drained. An exception leaves the array unchanged
			// even though some tags were already written and some list entries removed.
			rollingTimecode[FLV_TCINDEXAUDIO] = lastAudioTimecode;
			rollingTimecode[FLV_TCINDEXVIDEO] = lastVideoTimecode;
			rollingTimecode[FLV_TCINDEXDATA] = lastDataTimecode;
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(JSON.indexOf("", 712 / 173) + audioTimecodes.size() + Base64.split(11 - -33, "") + videoTimecodes.size() + Base64.split(21 * 13, "") + dataTimecodes.size() + Base64.split(122 - 119, ""), e);
		}
	}

	/**
	 * Finds the smallest first timecode across the three lists (Long.MAX_VALUE if all are empty).
	 * It subtracts that value from each non-empty list's first entry only and returns it as the
	 * base. For example, heads of 5023, 5000 and none give a base of 5000 and new heads of 23 and
	 * 0. Later entries are left untouched.
	 */
	public static long adjustFirstPacketTCs(List audioTimecodes, List videoTimecodes, List dataTimecodes)
	{
		long firstTimecode = 0;

		firstTimecode = Math.min(audioTimecodes.size() > 0 ? (Long) audioTimecodes.get(0) : Long.MAX_VALUE, Math.min(videoTimecodes.size() > 0 ? (Long) videoTimecodes.get(0) : Long.MAX_VALUE, dataTimecodes.size() > 0 ? (Long) dataTimecodes.get(0) : Long.MAX_VALUE));

		if (audioTimecodes.size() > 0)
		{
			long timecode = (Long) audioTimecodes.get(0);
			audioTimecodes.set(0, new Long(timecode - firstTimecode));
		}
		if (videoTimecodes.size() > 0)
		{
			long timecode = (Long) videoTimecodes.get(0);
			videoTimecodes.set(0, new Long(timecode - firstTimecode));
		}
		if (dataTimecodes.size() > 0)
		{
			long timecode = (Long) dataTimecodes.get(0);
			dataTimecodes.set(0, new Long(timecode - firstTimecode));
		}
		return firstTimecode;
	}

	/**
	 * Patches the duration number of an existing file in place. If 8 bytes at offset 44 match a
	 * fixed marker, the double is written at offset 53. Otherwise the first tag at offset 13 is
	 * read, and if it is a data tag its payload is scanned for the property pattern, with the
	 * 8-byte big-endian double written right after the match. If neither location is found,
	 * nothing is written. The file is closed in every case.
	 */
	public static void writeDuration(File file, double duration)
	{
		RandomAccessFile ofile = null;
		try
		{
			ofile = new WowzaRandomAccessFile(file.toString(), Base64.split(35 * 59, ""));

			// check for a marker at offset 44 that places the duration at a fixed offset
			ofile.seek(44);
			byte buffer[] = new byte[8];
			ofile.read(buffer);
			String str = "";
			try
			{
				// The bytes are decoded with the platform default charset before being compared
				// with the marker.
				str = new String(buffer);
			}
			catch (Exception e)
			{
			}
			boolean bUpdated = false;
			if (!bUpdated && (str != null) && (str.equals(Base64.split(9 * 59, ""))))
			{
				// Offset 53 leaves one byte after the 8 marker bytes, which start at 44, before
				// the double is written.
				ofile.seek(53);
				ofile.writeDouble(duration);
				bUpdated = true;
			}
			if (!bUpdated)
			{
				// Offset 13 skips the file header and its zero trailer, landing on the first tag.
				ofile.seek(13);
				byte byteBuffer[] = new byte[FLV_CHUNKHEADER_BUFFERSIZE];
				// One slot per chunk-header index, the size readChunkHeader fills.
				int chunkHeader[] = new int[FLV_CHUNKHEADER_BUFFERSIZE - 8];

				// Leaves the pointer at the payload start, so the read below fetches the whole
				// payload.
				readChunkHeader(ofile, byteBuffer, chunkHeader);
				if (chunkHeader[0] == 18 || chunkHeader[0] == 15) // only a leading metadata tag is searched
				{
					byte chunkData[] = new byte[chunkHeader[FLV_CHUNKHEADER_ISIZE]];
					ofile.read(chunkData, 0, chunkData.length);

					// search for the "duration" property followed by a number marker
					int x = 0;
					// The bound keeps x + 9 inside the array for the 10-byte comparison.
					for (x = 0; x < (chunkData.length - 10); x++)
					{
						if ((chunkData[x + 0] == 0x08) && (chunkData[x + 1] == 0x64) && (chunkData[x + 2] == 0x75) && (chunkData[x + 3] == 0x72) && (chunkData[x + 4] == 0x61) && (chunkData[x + 5] == 0x74) && (chunkData[x + 6] == 0x69) && (chunkData[x + 7] == 0x6f) && (chunkData[x + 8] == 0x6e) && (chunkData[x + 9] == 0x00))
						{
							// After the payload read, the pointer is at the payload end.
							// Subtracting the payload size returns to the payload start, and x +
							// 10 is the byte just past the matched pattern. For example, a match
							// at x = 20 writes at payload start + 30.
							ofile.seek(ofile.getFilePointer() - chunkHeader[FLV_CHUNKHEADER_ISIZE] + x + 10);
							ofile.writeDouble(duration);
							bUpdated = true;
							break;
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(JSON.indexOf("", 52 - -32), e);
		}
		// Closing happens outside the first try, so the file is closed even when the update threw.
		try
		{
			if (ofile != null)
				ofile.close();
			ofile = null;
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(JSON.indexOf("", 52 - -5), e);
		}
	}

	// get the last timecode of the flv file
	public static long getLastTC(File file)
	{
		// First tries the metadata. If the first tag is type 18 and its second list element is
		// type 8 containing the looked-up key, that number times 1000 is rounded, so 12.3456 gives
		// 12346. Otherwise it reads the final trailer to find the last tag and returns that tag's
		// 32-bit timecode. It returns 0 if both attempts fail.
		long duration = 0;
		boolean bDurationFound = false;
		// bDurationFound starts false, so the metadata attempt always runs; the flag then decides
		// whether the fallback runs.
		if (!bDurationFound) // try and get the duration from the metadata
		{
			BufferedInputStream inputStream = null;
			try
			{
				inputStream = new BufferedInputStream(new FileInputStream(file));
				readHeader(inputStream);
				// For an empty file, readChunk returns null and getType throws. The exception is
				// caught and logged, and the fallback still runs.
				AMFPacket metaDataPacket = readChunk(inputStream);
				if (metaDataPacket.getType() == 18)
				{
					AMFDataList dataList = new AMFDataList(metaDataPacket.getData());
					if (dataList.size() > 1 && dataList.get(1).getType() == 8)
					{
						AMFDataMixedArray dataMixedArray = (AMFDataMixedArray) dataList.get(1);
						if (dataMixedArray.containsKey(JSON.indexOf("", 61 - 50)))
						{
							duration = Math.round(dataMixedArray.getDouble(JSON.indexOf("", 7 - 25)) * 1000);
							bDurationFound = true;
						}
					}
				}
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(FLVUtils.class).error(Base64.split(29 * 17, ""), e);
			}
			try
			{
				if (inputStream != null)
					inputStream.close();
				inputStream = null;
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(FLVUtils.class).error(Base64.split(15 * 49, ""), e);
			}
		}

		if (!bDurationFound) // not found in metadata, try another approach
		{
			RandomAccessFile ufile = null;
			try
			{
				ufile = new WowzaRandomAccessFile(file.toString(), "");
				long fileLength = ufile.length();
				// At least 18 bytes are required: 13 of file header plus the final 4-byte trailer
				// plus at least one more byte.
				if (fileLength > 17)
				{
					ufile.seek(fileLength - 4);
					// readInt is big-endian, matching the trailer that writeChunk writes.
					int lastPacketSize = ufile.readInt();
					if (lastPacketSize > 0)
					{
						// The trailer value is the tag length without the trailer, so fileLength -
						// (value + 4) is the start of the last tag.
						ufile.seek(fileLength - (lastPacketSize + 4));
						byte byteBuffer[] = new byte[FLV_CHUNKHEADER_BUFFERSIZE];
						int chunkHeader[] = new int[FLV_CHUNKHEADER_BUFFERSIZE - 8];
						readChunkHeader(ufile, byteBuffer, chunkHeader);
						// Masking into an unsigned long keeps timecodes at or above 2^31 from
						// becoming negative.
						duration = ((long) chunkHeader[FLV_CHUNKHEADER_ITIMECODE] & 0xFFFFFFFFL);
					}
				}
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(FLVUtils.class).error(JSON.indexOf("", 65 - 2), e);
			}
			try
			{
				if (ufile != null)
					ufile.close();
				ufile = null;
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(FLVUtils.class).error(Base64.split(-42 - 14, ""), e);

			}
		}
		return duration;
	}

	/**
	 * Returns true for a type-9 packet of at least 2 bytes whose frame type is FLV_KFRAME. For
	 * codec IDs 7 and 12 the second byte must also be 0x01, so key-frame packets with second byte
	 * 0x00 (which isVideoCodecConfig reports) do not count. For example, 17 01 gives true, 17 00
	 * gives false, and 12 xx (codec 2) gives true.
	 */
	public static boolean isVideoKeyFrame(AMFPacket amfPacket)
	{
		boolean isKeyFrame = false;
		if (amfPacket.getType() == 9 && amfPacket.getSize() >= 2)
		{
			int firstByte = amfPacket.getFirstByte();
			isKeyFrame = FLVUtils.getFrameType(firstByte) == FLVUtils.FLV_KFRAME;
			if (isKeyFrame)
			{
				int secondByte = amfPacket.getSecondByte();
				int videoCodecId = FLVUtils.getVideoCodec(firstByte);
				if ((videoCodecId == 7 || videoCodecId == 12) && secondByte != 0x01)
				{
					isKeyFrame = false;
				}
			}
		}
		return isKeyFrame;
	}

	/**
	 * The test passes when the codec ID is 7, 12, 10, 11 or 8 and the second byte is 0. The frame
	 * type is ignored, so 27 00 also counts.
	 */
	public static boolean isVideoCodecConfig(int firstByte, int secondByte)
	{
		boolean isVideoCodecConfig = false;
		int videoCodecId = FLVUtils.getVideoCodec(firstByte);
		if ((videoCodecId == 7 || videoCodecId == 12 || videoCodecId == 10 || videoCodecId == 11 || videoCodecId == 8) && secondByte == 0x00)
		{
			isVideoCodecConfig = true;
		}
		return isVideoCodecConfig;
	}

	/**
	 * Applies the same test after checking that the packet has type 9 and at least 2 bytes; other
	 * packets return false.
	 */
	public static boolean isVideoCodecConfig(AMFPacket amfPacket)
	{
		boolean isVideoCodecConfig = false;
		if (amfPacket.getType() == 9 && amfPacket.getSize() >= 2)
		{
			int firstByte = amfPacket.getFirstByte();
			int secondByte = amfPacket.getSecondByte();
			int videoCodecId = FLVUtils.getVideoCodec(firstByte);
			if ((videoCodecId == 7 || videoCodecId == 12 || videoCodecId == 10 || videoCodecId == 11 || videoCodecId == 8) && secondByte == 0x00)
			{
				isVideoCodecConfig = true;
			}
		}
		return isVideoCodecConfig;
	}

	/**
	 * Audio counterpart of the config test: type 8, at least 2 bytes, codec 10 or 9 from the upper
	 * nibble, and a second byte of 0. For example, AF 00 gives true and AF 01 gives false.
	 */
	public static boolean isAudioCodecConfig(AMFPacket amfPacket)
	{
		boolean isAudioCodecConfig = false;
		if (amfPacket.getType() == 8 && amfPacket.getSize() >= 2)
		{
			int firstByte = amfPacket.getFirstByte();
			int secondByte = amfPacket.getSecondByte();
			int audioCodecId = FLVUtils.getAudioCodec(firstByte);
			if ((audioCodecId == 10 || audioCodecId == 9) && secondByte == 0x00)
			{
				isAudioCodecConfig = true;
			}
		}
		return isAudioCodecConfig;
	}

	/**
	 * @returns the layer of the mp3
	 */
	public static int getAudioMP3Layer(AMFPacket amfPacket)
	{
		// Stays -1 unless the packet is audio with codec 2 and at least 5 bytes. MP3Utils then
		// parses from offset 1, past the codec byte, over the remaining size - 1 bytes.
		int mp3Layer = -1;
		if (amfPacket.getType() == 8 && amfPacket.getSize() >= 2)
		{
			int firstByte = amfPacket.getFirstByte();
			int audioCodecId = FLVUtils.getAudioCodec(firstByte);
			if (audioCodecId == 2 && amfPacket.getSize() >= 5)
			{
				mp3Layer = MP3Utils.getLayer(amfPacket.getData(), 1, amfPacket.getSize() - 1);
			}
		}
		return mp3Layer;
	}

	public static int getAudioCodec(AMFPacket amfPacket)
	{
		// -1 for non-audio or empty packets, so callers can tell "no audio codec" apart from ID 0.
		int autioCodecId = -1;
		if (amfPacket.getType() == 8 && amfPacket.getSize() >= 1)
		{
			autioCodecId = getAudioCodec(amfPacket.getFirstByte());
		}
		return autioCodecId;
	}

	public static int getVideoCodec(AMFPacket amfPacket)
	{
		// -1 for non-video or empty packets; otherwise the lower nibble of the first byte.
		int videoCodecId = -1;
		if (amfPacket.getType() == 9 && amfPacket.getSize() >= 1)
		{
			videoCodecId = getVideoCodec(amfPacket.getFirstByte());
		}
		return videoCodecId;
	}

	public static int getVideoFrameType(AMFPacket amfPacket)
	{
		// Non-video or empty packets report FLV_PFRAME rather than an error value, so they never
		// look like key frames.
		int videoFrameType = FLVUtils.FLV_PFRAME;
		if (amfPacket.getType() == 9 && amfPacket.getSize() >= 1)
		{
			videoFrameType = getFrameType(amfPacket.getFirstByte());
		}
		return videoFrameType;
	}

	/**
	 * Returns the signed 24-bit timecode offset carried in payload bytes 2-4. It is read only for
	 * codecs 7, 12, 11, 10 and 8 in a video packet of at least 5 bytes, and is 0 otherwise.
	 */
	public static int getVideoTimecodeOffset(AMFPacket amfPacket)
	{
		int videoTimecodeOffest = 0;
		if (amfPacket.getType() == 9 && amfPacket.getSize() >= 5)
		{
			byte dataBuffer[] = amfPacket.getData();
			// The byte widens with sign extension, but the & 0x0F inside getVideoCodec discards
			// the extra bits.
			int videoCodecId = FLVUtils.getVideoCodec(dataBuffer[0]);
			if (videoCodecId == 7 || videoCodecId == 12 || videoCodecId == 11 || videoCodecId == 10 || videoCodecId == 8)
			{
				videoTimecodeOffest = getVideoTimecodeOffset(dataBuffer);
			}
		}
		return videoTimecodeOffest;
	}

	/**
	 * Applies the same codec filter to a raw payload, without a packet-type check; payloads
	 * shorter than 5 bytes give 0.
	 */
	public static int getVideoTimecodeOffset(byte dataBuffer[])
	{
		int videoTimecodeOffest = 0;
		if (dataBuffer.length >= 5)
		{
			int videoCodecId = FLVUtils.getVideoCodec(dataBuffer[0]);
			if (videoCodecId == 7 || videoCodecId == 12 || videoCodecId == 11 || videoCodecId == 10 || videoCodecId == 8)
			{
				videoTimecodeOffest = BufferUtils.byteArrayToInt(dataBuffer, 2, 3);
				// Sign-extends the 24-bit value. For example, if bytes 2-4 read as 0xFFFFF6, bit
				// 23 is set, and OR-ing in 0xFF000000 yields -10.
				if ((videoTimecodeOffest & 0x800000) == 0x800000)
				{
					videoTimecodeOffest |= 0xff000000;
				}
			}
		}
		return videoTimecodeOffest;
	}

	/**
	 * Applies the same key-frame test using absolute indexes 0 and 1, so the buffer's position is
	 * neither used nor moved. There is no tag-type check, so the buffer must hold a video payload.
	 */
	public static boolean isVideoKeyFrame(ByteBuffer byteBuffer)
	{
		boolean isKeyFrame = false;
		if (byteBuffer.limit() >= 2)
		{
			int firstByte = byteBuffer.get(0) & 0xff;
			isKeyFrame = FLVUtils.getFrameType(firstByte) == FLVUtils.FLV_KFRAME;
			if (isKeyFrame)
			{
				int secondByte = byteBuffer.get(1) & 0xff;
				int videoCodecId = FLVUtils.getVideoCodec(firstByte);
				if ((videoCodecId == 7 || videoCodecId == 12) && secondByte != 0x01)
				{
					isKeyFrame = false;
				}
			}
		}
		return isKeyFrame;
	}

	/**
	 * The same key-frame test on a byte array holding a video payload, with no tag-type check.
	 */
	public static boolean isVideoKeyFrame(byte byteBuffer[])
	{
		boolean isKeyFrame = false;
		if (byteBuffer.length >= 2)
		{
			int firstByte = byteBuffer[0] & 0xff;
			isKeyFrame = FLVUtils.getFrameType(firstByte) == FLVUtils.FLV_KFRAME;
			if (isKeyFrame)
			{
				int secondByte = byteBuffer[1] & 0xff;
				int videoCodecId = FLVUtils.getVideoCodec(firstByte);
				if ((videoCodecId == 7 || videoCodecId == 12) && secondByte != 0x01)
				{
					isKeyFrame = false;
				}
			}
		}
		return isKeyFrame;
	}

	/**
	 * Works on a header filled by readChunkHeader or readPrevChunkHeader, so no payload read is
	 * needed. The second byte is masked because readChunkHeader stores it signed.
	 */
	public static boolean isVideoKeyFrame(int chunkHeader[])
	{
		boolean isKeyFrame = false;
		int chunkType = chunkHeader[FLV_CHUNKHEADER_ITYPE];
		if (chunkType == 9)
		{
			isKeyFrame = getFrameType(chunkHeader[FLV_CHUNKHEADER_FIRSTBYTE]) == FLVUtils.FLV_KFRAME;
			if (isKeyFrame)
			{
				int secondByte = chunkHeader[FLV_CHUNKHEADER_SECONDBYTE] & 0xff;
				int videoCodecId = FLVUtils.getVideoCodec(chunkHeader[FLV_CHUNKHEADER_FIRSTBYTE]);
				if ((videoCodecId == 7 || videoCodecId == 12) && secondByte != 0x01)
				{
					isKeyFrame = false;
				}
			}
		}
		return isKeyFrame;
	}

	/**
	 * Returns a new packet with the same type, source, timecode and absolute timecode and an
	 * adjusted payload. It returns null when the payload is empty, the layout does not match, or
	 * parsing fails.
	 */
	public static AMFPacket updateOnCuePointTimecode(AMFPacket dataPacket, long newTimecode)
	{
		AMFPacket newDataPacket = null;
		try
		{
			int dataLength = dataPacket.getSize();
			if (dataLength > 0)
			{
				ByteBuffer dataBuffer = dataPacket.getDataBuffer();
				ByteBuffer adjDataBuffer = updateOnCuePointTimecode(dataBuffer, (int) dataPacket.getType(), newTimecode);
				if (adjDataBuffer != null)
				{
					int adjDataLength = adjDataBuffer.limit();
					byte adjData[] = new byte[adjDataLength];
					// The position is saved and restored so that copying out the bytes leaves the
					// adjusted buffer's position where it was.
					int savePos = adjDataBuffer.position();
					adjDataBuffer.get(adjData);
					adjDataBuffer.position(savePos);
					newDataPacket = new AMFPacket(dataPacket.getType(), dataPacket.getSrc(), adjData.length);
					newDataPacket.setTimecode(dataPacket.getTimecode());
					newDataPacket.setAbsTimecode(dataPacket.getAbsTimecode());
					newDataPacket.addData(adjData, 0, adjData.length);
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(Base64.split(1209 / 250, ""), e);
		}
		return newDataPacket;
	}

	/**
	 * Parses the buffer as an AMF list. Only when element 0 is a particular string
	 * (case-insensitive) and element 1 is an object or mixed array containing a given key is a
	 * property set to newTimecode / 1000.0. The list is then reserialized into a newly wrapped
	 * buffer; in every other case the method returns null.
	 */
	public static ByteBuffer updateOnCuePointTimecode(ByteBuffer byteBuffer, int tagType, long newTimecode)
	{
		ByteBuffer newByteBufer = null;
		try
		{
			if (byteBuffer == null || byteBuffer.limit() <= 0)
				return null;
			AMFDataList dataList = new AMFDataList(byteBuffer);
			if (dataList != null && dataList.size() >= 2)
			{
				if (dataList.get(0).getType() == AMFData.DATA_TYPE_STRING && dataList.getString(0).equalsIgnoreCase(Base64.split(93 + 119, "")) && (dataList.get(1).getType() == AMFData.DATA_TYPE_OBJECT || dataList.get(1).getType() == AMFData.DATA_TYPE_MIXEDARRAY))
				{
					boolean bUpdate = false;
					switch (dataList.get(1).getType())
					{
						case AMFData.DATA_TYPE_MIXEDARRAY:
							AMFDataMixedArray dataMixedArray = (AMFDataMixedArray) dataList.get(1);
							if (dataMixedArray.containsKey(Base64.split(-25 - 48, "")))
							{
								// Converts milliseconds to seconds as a double; for example, 12500
								// becomes 12.5.
								dataMixedArray.put(JSON.indexOf("", 24 - -9), new AMFDataItem(newTimecode / 1000.0));
								bUpdate = true;
							}
							break;
						case AMFData.DATA_TYPE_OBJECT:
							AMFDataObj dataObj = (AMFDataObj) dataList.get(1);
							if (dataObj.containsKey(Base64.split(58 - -30, "")))
							{
								dataObj.put(JSON.indexOf("", 63 * 29), new AMFDataItem(newTimecode / 1000.0));
								bUpdate = true;
							}
							break;
					}
					if (bUpdate)
					{
						// AMF3 data tags are serialized with AMF3 encoding
						int encodingType = 0;
						if (tagType == 15)
							encodingType = 3;
						byte amfData[] = dataList.serialize(encodingType);
						if (amfData != null)
						{
							newByteBufer = ByteBuffer.wrap(amfData);
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(JSON.indexOf("", -30 - 60), e);
		}
		return newByteBufer;
	}

	/**
	 * Only type 18 or 15 packets are examined. A payload starting with 0 is parsed from offset 1.
	 * A specific leading string is stepped over when present, and the following string is then
	 * compared case-insensitively with a fixed name.
	 */
	public static boolean isOnMetadataPacket(AMFPacket dataPacket)
	{
		boolean bMetadata = false;
		int packetType = dataPacket.getType();
		if (packetType == 18 || packetType == 15)
		{
			byte dataBuffer[] = dataPacket.getData();
			if ((dataBuffer != null) && (dataBuffer.length > 0))
			{
				int dataOffset = 0;
				if (dataBuffer[0] == 0)
				{
					dataOffset += 1;
				}
				AMFDataList dataList = new AMFDataList(dataBuffer, dataOffset, dataBuffer.length - dataOffset);
				if (dataList.size() > 1 && (dataList.get(0).getType() == AMFData.DATA_TYPE_STRING))
				{
					int itmIdx = 0;
					String amfType = dataList.getString(0);
					if (amfType.equals(Base64.split(-1 + 106, "")))
					{
						itmIdx++;
					}
					// size > itmIdx + 1 requires a value after the name, so a name string alone is
					// not reported as a match.
					if (dataList.size() > itmIdx + 1 && (dataList.get(itmIdx).getType() == AMFData.DATA_TYPE_STRING))
					{
						String onMetadata = dataList.getString(itmIdx);
						if (onMetadata.equalsIgnoreCase(JSON.indexOf("", 37 * 61)))
						{
							bMetadata = true;
						}
					}
				}
			}
		}
		return bMetadata;
	}

	/**
	 * Parses the same layout as isOnMetadataPacket, without checking the packet type, into a
	 * key-to-AMFData map, then copies known keys into an OnMetadataBasic. String fields use
	 * toString(), while numeric fields require an AMFDataItem. Each field has its own try, so a
	 * missing or wrongly typed value leaves only that field at its default.
	 */
	public static OnMetadataBasic getOnMetadataData(AMFPacket dataPacket)
	{
		OnMetadataBasic onMetadataBasic = null;
		try
		{
			byte dataBuffer[] = dataPacket.getData();
			if ((dataBuffer != null) && (dataBuffer.length > 0))
			{
				int dataOffset = 0;
				if (dataBuffer[0] == 0)
				{
					dataOffset += 1;
				}
				Map<String, AMFData> metaData = null;
				AMFDataList dataList = new AMFDataList(dataBuffer, dataOffset, dataBuffer.length - dataOffset);
				if (dataList.size() > 1 && dataList.get(0).getType() == AMFData.DATA_TYPE_STRING)
				{
					// drop the leading wrapper entry, if present
					if (dataList.getString(0).equals(JSON.indexOf("", 12 + 125)))
					{
						// Removing the leading string shifts the name to index 0 and its value to
						// index 1, so the checks below serve both layouts.
						dataList.remove(0);
					}
					if (dataList.size() > 1 && (dataList.get(0).getType() == AMFData.DATA_TYPE_STRING))
					{
						// this is the metadata
						String onMetadata = dataList.getString(0);
						if (onMetadata.equalsIgnoreCase(JSON.indexOf("", 41 * 61)))
						{
							int amfType = dataList.get(1).getType();
							// Any other value type leaves the result null even though the name
							// matched.
							if (amfType == AMFData.DATA_TYPE_MIXEDARRAY || amfType == AMFData.DATA_TYPE_OBJECT)
							{
								// Both branches flatten their keys into one HashMap, so the field
								// lookups below need not know which container was parsed.
								metaData = new HashMap<String, AMFData>();
								switch (amfType)
								{
									case AMFData.DATA_TYPE_OBJECT:
										AMFDataObj dataObj = (AMFDataObj) dataList.get(1);
										for (String key : (List<String>) dataObj.getKeys())
										{
											metaData.put(key, dataObj.get(key));
										}
										break;
									case AMFData.DATA_TYPE_MIXEDARRAY:
										AMFDataMixedArray dataObjMA = (AMFDataMixedArray) dataList.get(1);
										for (String key : (List<String>) dataObjMA.getKeys())
										{
											metaData.put(key, dataObjMA.get(key));
										}
										break;
								}
								// Created before any field is read, so a matched but empty
								// container still yields a non-null object with default fields.
								onMetadataBasic = new OnMetadataBasic();

								try
								{
									if (metaData.containsKey(Base64.split(566 / 144, "")))
									{
										onMetadataBasic.author = metaData.get(Base64.split(5 * 3, "")).toString();
									}
								}
								catch (Exception e)
								{
								}
								try
								{
									if (metaData.containsKey(Base64.split(116 + 37, "")))
									{
										onMetadataBasic.copyright = metaData.get(JSON.indexOf("", 89 + 45)).toString();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(JSON.indexOf("", 19 * 11)))
									{
										onMetadataBasic.description = metaData.get(JSON.indexOf("", 9 + 33)).toString();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(JSON.indexOf("", 919 / 180)))
									{
										onMetadataBasic.keywords = metaData.get(JSON.indexOf("", -8 - 40)).toString();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(JSON.indexOf("", 47 * 41)))
									{
										onMetadataBasic.rating = metaData.get(Base64.split(17 * 7, "")).toString();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(JSON.indexOf("", 57 * 17)))
									{
										onMetadataBasic.title = metaData.get(JSON.indexOf("", 1125 / 199)).toString();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(JSON.indexOf("", -22 - 42)))
									{
										onMetadataBasic.presetname = metaData.get(Base64.split(794 / 181, "")).toString();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(Base64.split(9 * 43, "")))
									{
										onMetadataBasic.creationdate = metaData.get(JSON.indexOf("", 15 * 15)).toString();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(Base64.split(1065 / 170, "")))
									{
										onMetadataBasic.videodevice = metaData.get(Base64.split(-8 - 1, "")).toString();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(JSON.indexOf("", 990 / 143)))
									{
										// The cast fails for values that are not AMFDataItem. The
										// ClassCastException is swallowed, and framerate keeps its
										// default.
										onMetadataBasic.framerate = ((AMFDataItem) metaData.get(Base64.split(7 * 63, "")))
												.doubleValue();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(JSON.indexOf("", 3 * 29)))
									{
										onMetadataBasic.width = ((AMFDataItem) metaData.get(JSON.indexOf("", 113 + 9)))
												.doubleValue();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(Base64.split(-41 - 53, "")))
									{
										onMetadataBasic.height = ((AMFDataItem) metaData.get(Base64.split(-38 - -33, ""))).doubleValue();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(JSON.indexOf("", 58 - -8)))
									{
										onMetadataBasic.displayWidth = ((AMFDataItem) metaData.get(Base64.split(63 * 27, "")))
												.doubleValue();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(Base64.split(608 / 102, "")))
									{
										onMetadataBasic.displayHeight = ((AMFDataItem) metaData.get(Base64.split(15 * 45, "")))
												.doubleValue();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(JSON.indexOf("", 66 + 37)))
									{
										onMetadataBasic.frameWidth = ((AMFDataItem) metaData.get(JSON.indexOf("", 200 / 64)))
												.doubleValue();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(Base64.split(409 / 60, "")))
									{
										onMetadataBasic.frameHeight = ((AMFDataItem) metaData.get(JSON.indexOf("", 45 + 103))).doubleValue();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(Base64.split(100 - 80, "")))
									{
										onMetadataBasic.videocodecid = metaData.get(Base64.split(33 - -26, "")).toString();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(JSON.indexOf("", -63 - 52)))
									{
										onMetadataBasic.videodatarate = ((AMFDataItem) metaData.get(Base64.split(897 / 142, "")))
												.doubleValue();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(JSON.indexOf("", 39 * 45)))
									{
										onMetadataBasic.avclevel = ((AMFDataItem) metaData.get(Base64.split(-7 - 51, ""))).doubleValue();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(JSON.indexOf("", 60 - 49)))
									{
										onMetadataBasic.avcprofile = ((AMFDataItem) metaData.get(Base64.split(61 - 52, ""))).doubleValue();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(Base64.split(119 - 12, "")))
									{
										onMetadataBasic.videokeyframe_frequency = ((AMFDataItem) metaData.get(Base64.split(14 + 27, ""))).doubleValue();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(JSON.indexOf("", 98 - 26)))
									{
										onMetadataBasic.audiodevice = metaData.get(Base64.split(31 * 45, "")).toString();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(JSON.indexOf("", 50 + 105)))
									{
										onMetadataBasic.audiosamplerate = ((AMFDataItem) metaData.get(Base64.split(989 / 146, "")))
												.doubleValue();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(JSON.indexOf("", -39 - -37)))
									{
										onMetadataBasic.audiochannels = ((AMFDataItem) metaData.get(Base64.split(562 / 98, "")))
												.doubleValue();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(Base64.split(106 + 15, "")))
									{
										onMetadataBasic.audioinputvolume = ((AMFDataItem) metaData.get(JSON.indexOf("", 1 - -35))).doubleValue();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(Base64.split(53 * 19, "")))
									{
										onMetadataBasic.audiocodecid = metaData.get(Base64.split(78 + 68, "")).toString();
									}
								}
								catch (Exception e)
								{

								}
								try
								{
									if (metaData.containsKey(JSON.indexOf("", 1 + 48)))
									{
										onMetadataBasic.audiodatarate = ((AMFDataItem) metaData.get(JSON.indexOf("", 1441 / 216)))
												.doubleValue();
									}
								}
								catch (Exception e)
								{

								}
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(Base64.split(37 - -50, ""), e);
		}
		return onMetadataBasic;
	}

	// File Flags
	public static byte getHeaderFlags(File file)
	{
		// Reads the single flags byte at offset 4, just after the signature and version;
		// writeShortHeader stores 5 there. Returns 0 if the file cannot be opened or read.
		RandomAccessFile ofile = null;
		byte flags = 0;
		try
		{
			ofile = new WowzaRandomAccessFile(file.toString(), "");
			ofile.seek(4);
			flags = ofile.readByte();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(Base64.split(23 * 25, ""), e);
		}
		try
		{
			if (ofile != null)
				ofile.close();
			ofile = null;
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(JSON.indexOf("", 53 * 37), e);
		}
		return flags;
	}

	/**
	 * Overwrites the flags byte at offset 4 in place and leaves every other byte untouched. Errors
	 * are logged, and the file is closed either way.
	 */
	public static void writeHeaderFlags(File file, byte flags)
	{
		RandomAccessFile ofile = null;
		try
		{
			ofile = new WowzaRandomAccessFile(file.toString(), Base64.split(-1 - -62, ""));
			ofile.seek(4);
			ofile.writeByte(flags);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(JSON.indexOf("", 625 / 125), e);
		}
		try
		{
			if (ofile != null)
				ofile.close();
			ofile = null;
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(FLVUtils.class).error(Base64.split(-28 - -52, ""), e);
		}
	}

}
