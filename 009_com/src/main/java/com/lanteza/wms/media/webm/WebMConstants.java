/*
 * Holds the numeric and string constants for reading or writing WebM/Matroska data as EBML:
 * element IDs, track-type codes, content-encoding values and pixel-crop indexes. Its one method,
 * idToName, turns an element ID back into a readable name by scanning ALLIDS and reading the entry
 * at the same index of ALLNAMES. There is no mutable state of its own. Reading a primitive or
 * string constant here is inlined by the compiler and does not initialize the class. Touching
 * ALLNAMES, ALLIDS or idToName does initialize it, which runs every static call that builds
 * ALLNAMES once.
 */
package com.lanteza.wms.media.webm;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;

/**
 * Only static members are declared, so an instance carries no data; callers use the class name
 * directly.
 */
public class WebMConstants 
{
	public static final String DOCTYPE_WEBM = "";
	/**
	 * Value for the DocTypeVersion element, as opposed to EBML_VERSION, which versions the EBML
	 * layer itself.
	 */
	public static final int DOCTYPE_VERSION = 2;
	/**
	 * Value for the DocTypeReadVersion element: the lowest reader version a file written with
	 * these constants claims to need.
	 */
	public static final int DOCTYPE_READVERSION = 2;

	/**
	 * Equals 2^56 − 1, all 56 data bits of an eight-byte EBML variable-length size set.
	 */
	public static final long MAXEBMLGROUPSIZE = 72057594037927935L;
	/**
	 * Nanoseconds per second. For example, a 30 fps track's per-frame duration is 1000000000 / 30
	 * ≈ 33,333,333 ns, the unit of MATROSKA_ID_TRACKDEFAULTDURATION.
	 */
	public static final long NANOSECONDS = 1000000000L;

	/**
	 * Values carried by the MATROSKA_ID_TRACKTYPE element; the codes are not contiguous
	 * (0x01–0x03, then 0x10–0x12, then 0x20).
	 */
	public static final int TRACKTYPE_UNKNOWN = 0x00;
	public static final int TRACKTYPE_VIDEO = 0x01;
	public static final int TRACKTYPE_AUDIO = 0x02;
	public static final int TRACKTYPE_COMPLEX = 0x03;
	public static final int TRACKTYPE_LOGO = 0x10;
	public static final int TRACKTYPE_SUBTITLE = 0x11;
	public static final int TRACKTYPE_BUTTONS = 0x12;
	public static final int TRACKTYPE_CONTROL = 0x20;

	public static final String CODECID_VIDEO_VP8 = "";
	public static final String CODECID_VIDEO_VP9 = "";

	public static final String CODECID_AUDIO_VORBIS = "";
	public static final String CODECID_AUDIO_OPUS = "";

	public static final String TRACKNAME_VIDEO = "";
	public static final String TRACKNAME_AUDIO = "";

	// Indexes into a pixel crop array
	public static final int PIXELCROP_BOTTOM = 0;
	/**
	 * The order bottom, top, left, right follows the MATROSKA_ID_VIDEOPIXELCROPB/T/L/R IDs below.
	 */
	public static final int PIXELCROP_TOP = 1;
	public static final int PIXELCROP_LEFT = 2;
	public static final int PIXELCROP_RIGHT = 3;

	/**
	 * Length of a crop array indexed by the PIXELCROP_ constants, one past the largest index.
	 */
	public static final int PIXELCROP_TOTAL = 4;

	public static final long[] LENGTH_DESCRIPTOR = {};

	public static final long[] VALUE_MASK = {};

	/**
	 * Value for the EBMLVersion element (EBML_ID_EBMLVERSION).
	 */
	public static final long EBML_VERSION = 1L;
	/**
	 * IDs are kept as they appear in the stream, length-marker bits included: the first byte 0x1A
	 * is 0001 1010, its first set bit is the fourth, so this ID takes four bytes.
	 */
	public static final long EBML_ID_HEADER = 0x1A45DFA3L;
	/**
	 * The first byte 0x42 is 0100 0010, so the marker gives a two-byte ID; all the 0x4xxx IDs in
	 * this file are two bytes for the same reason.
	 */
	public static final long EBML_ID_EBMLVERSION = 0x4286L;
	public static final long EBML_ID_EBMLREADVERSION = 0x42F7L;
	/**
	 * Header element stating the longest element ID, in bytes, that the file uses.
	 */
	public static final long EBML_ID_EBMLMAXIDLENGTH = 0x42F2L;
	/**
	 * Header element stating the longest size field, in bytes, that the file uses; eight bytes is
	 * the width behind MAXEBMLGROUPSIZE.
	 */
	public static final long EBML_ID_EBMLMAXSIZELENGTH = 0x42F3L;
	public static final long EBML_ID_DOCTYPE = 0x4282L;
	public static final long EBML_ID_DOCTYPEVERSION = 0x4287L;
	public static final long EBML_ID_DOCTYPEREADVERSION = 0x4285L;
	/**
	 * Same value as MATROSKA_ID_TRACKCONTENTENCODINGS, and the next four IDs likewise repeat
	 * MATROSKA_ID_TRACKCONTENTENCODING and MATROSKA_ID_ENCODINGORDER/SCOPE/TYPE. A lookup by value
	 * cannot tell such pairs apart.
	 */
	public static final long EBML_ID_CONTENTENCODINGS = 0x6D80L;
	public static final long EBML_ID_CONTENTENCODING = 0x6240L;
	public static final long EBML_ID_CONTENTENCODINGORDER = 0x5031L;
	public static final long EBML_ID_CONTENTENCODINGSCOPE = 0x5032L;
	public static final long EBML_ID_CONTENTENCODINGTYPE = 0x5033L;
	/**
	 * Value for the ContentEncodingOrder element of an encoding.
	 */
	public static final int CONTENTENCODING_ORDER = 0x00;
	/**
	 * The scope values are powers of two, so one scope can combine them: 1 | 2 = 3 applies an
	 * encoding to both frame content and CodecPrivate.
	 */
	public static final int CONTENTENCODING_SCOPE_ALLFRAMECONTENT = 1;
	public static final int CONTENTENCODING_SCOPE_PRIVATEDATA = 2; // Private data (CodecPrivate)
	public static final int CONTENTENCODING_SCOPE_THENEXT = 4;
	/**
	 * Values for the ContentEncodingType element, read together with EBML_ID_CONTENTENCODINGTYPE.
	 */
	public static final int CONTENTENCODING_TYPE_COMPRESSION = 0x00;
	public static final int CONTENTENCODING_TYPE_ENCRYPTION = 0x01;
	public static final long EBML_ID_CONTENTECNRYPTION = 0x5035L;
	public static final long EBML_ID_CONTENTENCALGO = 0x47E1L;
	public static final long EBML_ID_CONTENTENCKEYID = 0x47E2L;
	public static final long EBML_ID_CONTENTENCAESSETTINGS = 0x47E7L;
	public static final long EBML_ID_AESSETTINGSCIPHERMODE = 0x47E8L;
	/**
	 * Value for the ContentEncAlgo element (EBML_ID_CONTENTENCALGO) when frames are AES-encrypted.
	 */
	public static final int ENC_ALGO_AES = 5;
	/**
	 * Value for the AESSettingsCipherMode element (EBML_ID_AESSETTINGSCIPHERMODE) selecting
	 * counter mode.
	 */
	public static final int ENC_CIPHERMODE_CTR = 1;
	/**
	 * Void and CRC-32 are one-byte global EBML elements: 0xEC is 1110 1100, and its top bit set
	 * marks a one-byte ID.
	 */
	public static final long EBML_ID_VOID = 0xECL;
	public static final long EBML_ID_CRC32 = 0xBFL;
	/**
	 * Four-byte ID of the Segment; the IDs that follow, up to Chapters, are its top-level
	 * children.
	 */
	public static final long MATROSKA_ID_SEGMENT = 0x18538067L;
	public static final long MATROSKA_ID_INFO = 0x1549A966L;
	public static final long MATROSKA_ID_TRACKS = 0x1654AE6BL;
	public static final long MATROSKA_ID_CUES = 0x1C53BB6BL;
	public static final long MATROSKA_ID_TAGS = 0x1254C367L;
	public static final long MATROSKA_ID_SEEKHEAD = 0x114D9B74L;
	public static final long MATROSKA_ID_ATTACHMENTS = 0x1941A469L;
	/**
	 * A Cluster holds the timecode and the blocks of one stretch of media.
	 */
	public static final long MATROSKA_ID_CLUSTER = 0x1F43B675L;
	public static final long MATROSKA_ID_CHAPTERS = 0x1043A770L;
	/**
	 * First byte 0x2A is 0010 1010, so this is a three-byte ID; the scale it carries is in
	 * nanoseconds per timecode tick.
	 */
	public static final long MATROSKA_ID_TIMECODESCALE = 0x2AD7B1L;
	public static final long MATROSKA_ID_DURATION = 0x4489L;
	public static final long MATROSKA_ID_TITLE = 0x7BA9L;
	public static final long MATROSKA_ID_WRITINGAPP = 0x5741L;
	public static final long MATROSKA_ID_MUXINGAPP = 0x4D80L;
	public static final long MATROSKA_ID_DATEUTC = 0x4461L;
	public static final long MATROSKA_ID_SEGMENTUID = 0x73A4L;
	/**
	 * One-byte ID; each TrackEntry sits inside MATROSKA_ID_TRACKS and holds the track-level IDs
	 * below.
	 */
	public static final long MATROSKA_ID_TRACKENTRY = 0xAEL;
	public static final long MATROSKA_ID_TRACKNUMBER = 0xD7L;
	public static final long MATROSKA_ID_TRACKUID = 0x73C5L;
	public static final long MATROSKA_ID_TRACKTYPE = 0x83L;
	public static final long MATROSKA_ID_TRACKAUDIO = 0xE1L;
	public static final long MATROSKA_ID_TRACKVIDEO = 0xE0L;
	public static final long MATROSKA_ID_CODECID = 0x86L;
	public static final long MATROSKA_ID_CODECPRIVATE = 0x63A2L;
	/**
	 * The CodecName, CodecInfoURL and CodecDownloadURL IDs take three bytes each (first bytes
	 * 0x25, 0x3B and 0x26 have their first set bit third).
	 */
	public static final long MATROSKA_ID_CODECNAME = 0x258688L;
	public static final long MATROSKA_ID_CODECINFOURL = 0x3B4040L;
	public static final long MATROSKA_ID_CODECDOWNLOADURL = 0x26B240L;
	public static final long MATROSKA_ID_CODECDECODEALL = 0xAAL;
	public static final long MATROSKA_ID_TRACKNAME = 0x536EL;
	public static final long MATROSKA_ID_TRACKLANGUAGE = 0x22B59CL;
	public static final long MATROSKA_ID_TRACKFLAGENABLED = 0xB9L;
	public static final long MATROSKA_ID_TRACKFLAGDEFAULT = 0x88L;
	public static final long MATROSKA_ID_TRACKFLAGFORCED = 0x55AAL;
	public static final long MATROSKA_ID_TRACKFLAGLACING = 0x9CL;
	public static final long MATROSKA_ID_TRACKMINCACHE = 0x6DE7L;
	public static final long MATROSKA_ID_TRACKMAXCACHE = 0x6DF8L;
	/**
	 * Per-frame duration in nanoseconds; see NANOSECONDS for a worked value.
	 */
	public static final long MATROSKA_ID_TRACKDEFAULTDURATION = 0x23E383L;
	public static final long MATROSKA_ID_TRACKCONTENTENCODINGS = 0x6D80L;
	public static final long MATROSKA_ID_TRACKCONTENTENCODING = 0x6240L;
	public static final long MATROSKA_ID_TRACKTIMECODESCALE = 0x23314FL;
	public static final long MATROSKA_ID_TRACKMAXBLKADDID = 0x55EEL;
	/**
	 * Video settings nested in MATROSKA_ID_TRACKVIDEO start here.
	 */
	public static final long MATROSKA_ID_VIDEOFRAMERATE = 0x2383E3L;
	public static final long MATROSKA_ID_VIDEODISPLAYWIDTH = 0x54B0L;
	public static final long MATROSKA_ID_VIDEODISPLAYHEIGHT = 0x54BAL;
	public static final long MATROSKA_ID_VIDEOPIXELWIDTH = 0xB0L;
	public static final long MATROSKA_ID_VIDEOPIXELHEIGHT = 0xBAL;
	/**
	 * Each crop ID is read into the crop array slot named by the PIXELCROP_ index with the
	 * matching letter.
	 */
	public static final long MATROSKA_ID_VIDEOPIXELCROPB = 0x54AAL;
	public static final long MATROSKA_ID_VIDEOPIXELCROPT = 0x54BBL;
	public static final long MATROSKA_ID_VIDEOPIXELCROPL = 0x54CCL;
	public static final long MATROSKA_ID_VIDEOPIXELCROPR = 0x54DDL;
	public static final long MATROSKA_ID_VIDEODISPLAYUNIT = 0x54B2L;
	public static final long MATROSKA_ID_VIDEOFLAGINTERLACED = 0x9AL;
	public static final long MATROSKA_ID_VIDEOSTEREOMODE = 0x53B9L;
	public static final long MATROSKA_ID_VIDEOASPECTRATIO = 0x54B3L;
	public static final long MATROSKA_ID_VIDEOCOLORSPACE = 0x2EB524L;
	/**
	 * Audio settings nested in MATROSKA_ID_TRACKAUDIO; the sampling frequency is a float element.
	 */
	public static final long MATROSKA_ID_AUDIOSAMPLINGFREQ = 0xB5L;
	public static final long MATROSKA_ID_AUDIOOUTSAMPLINGFREQ = 0x78B5L;
	public static final long MATROSKA_ID_AUDIOBITDEPTH = 0x6264L;
	public static final long MATROSKA_ID_AUDIOCHANNELS = 0x9FL;
	public static final long MATROSKA_ID_ENCODINGORDER = 0x5031L;
	public static final long MATROSKA_ID_ENCODINGSCOPE = 0x5032L;
	public static final long MATROSKA_ID_ENCODINGTYPE = 0x5033L;
	public static final long MATROSKA_ID_ENCODINGCOMPRESSION = 0x5034L;
	public static final long MATROSKA_ID_ENCODINGCOMPALGO = 0x4254L;
	public static final long MATROSKA_ID_ENCODINGCOMPSETTINGS = 0x4255L;
	/**
	 * A CuePoint; it pairs MATROSKA_ID_CUETIME with one or more MATROSKA_ID_CUETRACKPOSITION
	 * children.
	 */
	public static final long MATROSKA_ID_POINTENTRY = 0xBBL;
	public static final long MATROSKA_ID_CUETIME = 0xB3L;
	public static final long MATROSKA_ID_CUETRACKPOSITION = 0xB7L;
	public static final long MATROSKA_ID_CUETRACK = 0xF7L;
	/**
	 * Cluster position, given as a byte offset from the start of the Segment's data.
	 */
	public static final long MATROSKA_ID_CUECLUSTERPOSITION = 0xF1L;
	public static final long MATROSKA_ID_CUEBLOCKNUMBER = 0x5378L;
	public static final long MATROSKA_ID_TAG = 0x7373L;
	public static final long MATROSKA_ID_SIMPLETAG = 0x67C8L;
	public static final long MATROSKA_ID_TAGNAME = 0x45A3L;
	public static final long MATROSKA_ID_TAGSTRING = 0x4487L;
	public static final long MATROSKA_ID_TAGLANG = 0x447AL;
	public static final long MATROSKA_ID_TAGDEFAULT = 0x44B4L;
	public static final long MATROSKA_ID_TAGTARGETS = 0x63C0L;
	public static final long MATROSKA_ID_TAGTARGETS_TYPE = 0x63CAL;
	public static final long MATROSKA_ID_TAGTARGETS_TYPEVALUE = 0x68CAL;
	public static final long MATROSKA_ID_TAGTARGETS_TRACKUID = 0x63C5L;
	public static final long MATROSKA_ID_TAGTARGETS_CHAPTERUID = 0x63C4L;
	public static final long MATROSKA_ID_TAGTARGETS_ATTACHUID = 0x63C6L;
	/**
	 * A Seek entry inside MATROSKA_ID_SEEKHEAD: MATROSKA_ID_SEEKID holds the target element's ID
	 * bytes and MATROSKA_ID_SEEKPOSITION its offset within the Segment.
	 */
	public static final long MATROSKA_ID_SEEKENTRY = 0x4DBBL;
	public static final long MATROSKA_ID_SEEKID = 0x53ABL;
	public static final long MATROSKA_ID_SEEKPOSITION = 0x53ACL;
	/**
	 * Cluster timecode in TimecodeScale ticks; block timecodes are relative to it.
	 */
	public static final long MATROSKA_ID_CLUSTERTIMECODE = 0xE7L;
	public static final long MATROSKA_ID_CLUSTERPOSITION = 0xA7L;
	public static final long MATROSKA_ID_CLUSTERPREVSIZE = 0xABL;
	/**
	 * A BlockGroup wraps MATROSKA_ID_BLOCK with extras such as duration and references, while
	 * MATROSKA_ID_SIMPLEBLOCK stands alone.
	 */
	public static final long MATROSKA_ID_BLOCKGROUP = 0xA0L;
	public static final long MATROSKA_ID_SIMPLEBLOCK = 0xA3L;
	public static final long MATROSKA_ID_BLOCK = 0xA1L;
	public static final long MATROSKA_ID_BLOCKDURATION = 0x9BL;
	/**
	 * A present BlockReference marks the block as depending on another frame, which means it is
	 * not a keyframe.
	 */
	public static final long MATROSKA_ID_BLOCKREFERENCE = 0xFBL;
	/**
	 * AttachedFile and its children (description, name, MIME type, data, UID) sit under
	 * MATROSKA_ID_ATTACHMENTS.
	 */
	public static final long MATROSKA_ID_ATTACHEDFILE = 0x61A7L;
	public static final long MATROSKA_ID_FILEDESC = 0x467EL;
	public static final long MATROSKA_ID_FILENAME = 0x466EL;
	public static final long MATROSKA_ID_FILEMIMETYPE = 0x4660L;
	public static final long MATROSKA_ID_FILEDATA = 0x465CL;
	public static final long MATROSKA_ID_FILEUID = 0x46AEL;
	/**
	 * Chapter structure: EditionEntry under MATROSKA_ID_CHAPTERS, ChapterAtom under an edition,
	 * and ChapterDisplay under an atom.
	 */
	public static final long MATROSKA_ID_EDITIONENTRY = 0x45B9L;
	public static final long MATROSKA_ID_CHAPTERATOM = 0xB6L;
	/**
	 * Chapter start and end times are in nanoseconds, unscaled by TimecodeScale.
	 */
	public static final long MATROSKA_ID_CHAPTERTIMESTART = 0x91L;
	public static final long MATROSKA_ID_CHAPTERTIMEEND = 0x92L;
	public static final long MATROSKA_ID_CHAPTERDISPLAY = 0x80L;
	public static final long MATROSKA_ID_CHAPSTRING = 0x85L;
	public static final long MATROSKA_ID_CHAPLANG = 0x437CL;
	public static final long MATROSKA_ID_EDITIONUID = 0x45BCL;
	public static final long MATROSKA_ID_EDITIONFLAGHIDDEN = 0x45BDL;
	public static final long MATROSKA_ID_EDITIONFLAGDEFAULT = 0x45DBL;
	public static final long MATROSKA_ID_EDITIONFLAGORDERED = 0x45DDL;
	public static final long MATROSKA_ID_CHAPTERUID = 0x73C4L;
	public static final long MATROSKA_ID_CHAPTERFLAGHIDDEN = 0x98L;
	public static final long MATROSKA_ID_CHAPTERFLAGENABLED = 0x4598L;
	public static final long MATROSKA_ID_CHAPTERPHYSEQUIV = 0x63C3L;

	// Element IDs, looked up by idToName against ALLNAMES
	public final static long[] ALLIDS = 
	        new long[]{};

	// Element names, indexed like ALLIDS
	public final static String[] ALLNAMES = 
	        new String[]{ 
	        			AbstractMessageLite$1.startsWith("", -2, 80),
	        			ByteString$2.subSequence("", 19),
	        			AbstractMessage$2.toString("", 220),
	        			CodedInputStream$1.split(82, ""),
	        			AbstractParser$1.equals(3, ""),
	        			CodedInputStream$1.split(14, ""),
	        			ByteString$2.subSequence("", -33),
	        			ByteString$2.subSequence("", -16),
	        			CodedInputStream$1.split(6, ""),
	        			CodedInputStream$1.split(-18, ""),
	        			AbstractMessageLite$1.startsWith("", 274, 6),
	        			ByteString$2.subSequence("", 166),
	        			ByteString$2.subSequence("", 13),
	        			ByteString$2.subSequence("", 188),
	        			ByteString$2.subSequence("", 141),
	        			AbstractParser$1.equals(1881, ""),
	        			CodedInputStream$1.split(285, ""),
	        			AbstractParser$1.equals(6, ""),
	        			ByteString$2.subSequence("", 3),
	        			ByteString$2.subSequence("", 1107),
	        			AbstractMessageLite$1.startsWith("", 3, 116),
	        			AbstractMessageLite$1.startsWith("", 106, 31),
	        			AbstractMessage$2.toString("", -22),
	        			AbstractMessage$2.toString("", 48),
	        			AbstractMessage$2.toString("", 53),
	        			CodedInputStream$1.split(202, ""),
	        			CodedInputStream$1.split(140, ""),
	        			AbstractParser$1.equals(4, ""),
	        			ByteString$2.subSequence("", 320),
	        			CodedInputStream$1.split(-89, ""),
	        			AbstractMessage$2.toString("", 102),
	        			ByteString$2.subSequence("", 294),
	        			CodedInputStream$1.split(67, ""),
	        			CodedInputStream$1.split(477, ""),
	        			CodedInputStream$1.split(154, ""),
	        			AbstractMessage$2.toString("", 341),
	        			ByteString$2.subSequence("", 24),
	        			AbstractMessageLite$1.startsWith("", -11, 93),
	        			AbstractMessage$2.toString("", 226),
	        			ByteString$2.subSequence("", -14),
	        			CodedInputStream$1.split(-64, ""),
	        			ByteString$2.subSequence("", -51),
	        			AbstractMessageLite$1.startsWith("", 132, 97),
	        			AbstractMessageLite$1.startsWith("", 176, 80),
	        			CodedInputStream$1.split(60, ""),
	        			AbstractMessageLite$1.startsWith("", 202, 93),
	        			AbstractParser$1.equals(65, ""),
	        			AbstractMessage$2.toString("", 220),
	        			ByteString$2.subSequence("", 6),
	        			ByteString$2.subSequence("", 3),
	        			ByteString$2.subSequence("", 44),
	        			CodedInputStream$1.split(116, ""),
	        			CodedInputStream$1.split(122, ""),
	        			AbstractMessageLite$1.startsWith("", 138, 33),
	        			ByteString$2.subSequence("", 4),
	        			AbstractMessageLite$1.startsWith("", 226, 6),
	        			ByteString$2.subSequence("", 174),
	        			ByteString$2.subSequence("", -51),
	        			AbstractMessage$2.toString("", 24),
	        			CodedInputStream$1.split(375, ""),
	        			CodedInputStream$1.split(3021, ""),
	        			AbstractParser$1.equals(1025, ""),
	        			CodedInputStream$1.split(27, ""),
	        			AbstractParser$1.equals(1403, ""),
	        			AbstractParser$1.equals(551, ""),
	        			AbstractMessage$2.toString("", 5),
	        			ByteString$2.subSequence("", 274),
	        			AbstractMessage$2.toString("", 246),
	        			ByteString$2.subSequence("", 78),
	        			AbstractMessageLite$1.startsWith("", 200, 45),
	        			CodedInputStream$1.split(28, ""),
	        			AbstractMessage$2.toString("", 270),
	        			AbstractMessageLite$1.startsWith("", 248, 100),
	        			AbstractMessage$2.toString("", 112),
	        			CodedInputStream$1.split(94, ""),
	        			CodedInputStream$1.split(5, ""),
	        			ByteString$2.subSequence("", 87),
	        			CodedInputStream$1.split(218, ""),
	        			CodedInputStream$1.split(51, ""),
	        			AbstractMessageLite$1.startsWith("", 84, 69),
	        			AbstractParser$1.equals(204, ""),
	        			AbstractMessage$2.toString("", 246),
	        			CodedInputStream$1.split(1045, ""),
	        			AbstractMessage$2.toString("", 226),
	        			ByteString$2.subSequence("", 54),
	        			CodedInputStream$1.split(5, ""),
	        			AbstractMessage$2.toString("", 5),
	        			AbstractParser$1.equals(6, ""),
	        			AbstractParser$1.equals(230, ""),
	        			AbstractParser$1.equals(6, ""),
	        			ByteString$2.subSequence("", 162),
	        			AbstractParser$1.equals(64, ""),
	        			CodedInputStream$1.split(259, ""),
	        			ByteString$2.subSequence("", 23),
	        			AbstractParser$1.equals(179, ""),
	        			ByteString$2.subSequence("", 119),
	        			AbstractParser$1.equals(3, ""),
	        			AbstractMessageLite$1.startsWith("", 246, 78),
	        			AbstractMessageLite$1.startsWith("", 132, 65),
	        			AbstractParser$1.equals(142, ""),
	        			CodedInputStream$1.split(340, ""),
	        			ByteString$2.subSequence("", -38),
	        			CodedInputStream$1.split(-94, ""),
	        			AbstractMessageLite$1.startsWith("", 320, 26),
	        			AbstractParser$1.equals(5, ""),
	        			AbstractMessage$2.toString("", 6),
	        			AbstractParser$1.equals(146, ""),
	        			ByteString$2.subSequence("", 1197),
	        			ByteString$2.subSequence("", 1113),
	        			AbstractMessageLite$1.startsWith("", 43, 116),
	        			ByteString$2.subSequence("", 88),
	        			AbstractMessage$2.toString("", 39),
	        			AbstractParser$1.equals(122, ""),
	        			CodedInputStream$1.split(-84, ""),
	        			AbstractMessage$2.toString("", 675),
	        			AbstractMessageLite$1.startsWith("", 188, 126),
	        			AbstractParser$1.equals(44, ""),
	        			ByteString$2.subSequence("", 137),
	        			AbstractMessage$2.toString("", 152),
	        			AbstractMessage$2.toString("", 4),
	        			ByteString$2.subSequence("", 35),
	        			CodedInputStream$1.split(88, ""),
	        			AbstractMessage$2.toString("", 61),
	        			AbstractMessageLite$1.startsWith("", -85, 98),
	        			AbstractMessage$2.toString("", 276) };
	/**
	 * Shorthand for looking up an element ID in the array of names.
	 * @param id The element ID.
	 * @return The name of the element ID that is associated with the given ID.
	 */
	public static String idToName(long id) {
		// The default result is produced by a static call into CodedInputStream$1, evaluated
		// afresh on every invocation, and it stays only if the scan below finds no index that
		// ALLNAMES can serve.
		String name = CodedInputStream$1.split(198, "");
		
		// The scan index x ends either at the first matching position or at ALLIDS.length.
		int x = 0;
		// Linear search, first match wins: for an ID listed twice, such as 0x6D80 above, the
		// earlier index decides the name. For example, with ALLIDS {0x1A45DFA3, 0x4286} and id
		// 0x4286, the loop stops at x = 1.
		while( x < ALLIDS.length && ALLIDS[x] != id )
			x++;
	
		// The bound is checked against ALLNAMES, not ALLIDS, so the read can never run past the
		// end of ALLNAMES. On a miss, x equals ALLIDS.length, and the default survives only while
		// ALLNAMES is no longer than ALLIDS.
		if( x < ALLNAMES.length )
			name = ALLNAMES[x];
		
		// The result is either the default or the ALLNAMES entry at the index where the scan
		// stopped.
		return name;
	}
}
