/*
 * Holds the constants for WebM/Matroska data in EBML form: header and document-type values,
 * track-type codes, crop-slot indices, and element IDs grouped by their parent element. IDs are
 * kept in EBML encoded form, with their leading length-marker bits included. For example,
 * 0x1a45dfa3 starts with 0x1a, whose highest set bit 0x10 marks a four-byte ID. idToName maps an
 * ID back to a name by searching ALLIDS and taking the ALLNAMES entry at the same index, so the
 * two arrays must stay in matching order.
 */
package com.lanteza.wms.media.webm;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;

/**
 * All members are static. The compile-time constants among them are inlined by javac into the
 * classes that use them, so changing one requires recompiling those callers. Reading such a
 * constant also does not trigger static initialization of this class.
 */
public class WebMConstants
{
	public static final String DOCTYPE_WEBM = "";
	/**
	 * EBML requires DocTypeReadVersion to be no greater than DocTypeVersion; both are 2 here, so
	 * they stay consistent.
	 */
	public static final int DOCTYPE_VERSION = 2;
	public static final int DOCTYPE_READVERSION = 2;

	/**
	 * An eight-byte EBML size field carries 56 value bits, so this is the all-ones pattern of that
	 * width. In EBML, the all-ones value of a size field is reserved to mean an unknown size.
	 */
	public static final long MAXEBMLGROUPSIZE = 0xFFFFFFFFFFFFFFL; // Max EBML list size 2^56 - 1

	/**
	 * Nanoseconds per second. With a timecode scale of 1,000,000 ns, 1000000000 / 1000000 gives
	 * 1000 ticks per second.
	 */
	public static final long NANOSECONDS = 1000000000L;
	
	/**
	 * Each initializer is a constant expression folded at compile time, so these are constant
	 * variables usable as switch case labels. The leading 00 is an octal literal and is still
	 * zero.
	 */
	public static final int TRACKTYPE_UNKNOWN 	= (int) (00 * 00) + 0;
	public static final int TRACKTYPE_VIDEO 	= (int) (54 * 11) - 593; 	// 1;
	public static final int TRACKTYPE_AUDIO		= (int) (02 * 23) + -44; 	// 2;
	public static final int TRACKTYPE_COMPLEX	= (int) (7 * 1) + -4; 		// 3;
	/**
	 * The values 16, 17, 18 and 32 match the Matroska TrackType codes for logo, subtitle, buttons
	 * and control.
	 */
	public static final int TRACKTYPE_LOGO		= 16;
	public static final int TRACKTYPE_SUBTITLE	= 17;
	public static final int TRACKTYPE_BUTTONS	= 18;
	public static final int TRACKTYPE_CONTROL	= 32;

	public static final String CODECID_VIDEO_VP8	= "";

	public static final String CODECID_AUDIO_VORBIS	= "";

	public static final String TRACKNAME_VIDEO = ""; 
	public static final String TRACKNAME_AUDIO = ""; 

	// Pixel Crop Values
	public static final int PIXELCROP_BOTTOM = 0;
	public static final int PIXELCROP_TOP = 1;
	public static final int PIXELCROP_LEFT = 2;
	public static final int PIXELCROP_RIGHT = 3;
	/**
	 * Equals the number of crop indices above (0 to 3). An array of this size therefore has one
	 * slot per side, in the order bottom, top, left, right.
	 */
	public static final int PIXELCROP_TOTAL = 4;

	public final static long[] LENGTH_DESCRIPTOR = {};

	public final static long[] VALUE_MASK = {};


	public static final long EBML_VERSION = 1L;

	/**
	 * Four-byte ID of the EBML header that opens an EBML stream. The seven IDs after it are its
	 * children, and each takes two bytes because its first byte 0x42 has 0x40 as its highest set
	 * bit.
	 */
	public static final long EBML_ID_HEADER             = 0x1a45dfa3L;
	public static final long EBML_ID_EBMLVERSION        = 0x4286L;
	public static final long EBML_ID_EBMLREADVERSION    = 0x42f7L;
	public static final long EBML_ID_EBMLMAXIDLENGTH    = 0x42f2L;
	public static final long EBML_ID_EBMLMAXSIZELENGTH  = 0x42f3L;
	public static final long EBML_ID_DOCTYPE            = 0x4282L;
	public static final long EBML_ID_DOCTYPEVERSION     = 0x4287L;
	public static final long EBML_ID_DOCTYPEREADVERSION = 0x4285L;

	/**
	 * Void and CRC-32 are global elements that may appear inside any master element. Their first
	 * bytes, 0xec and 0xbf, have the top bit set, so each is a one-byte ID.
	 */
	public static final long EBML_ID_VOID     		= 0xecL;
	public static final long EBML_ID_CRC32    		= 0xbfL;

	/**
	 * Top-level children of the Segment. Like the Segment itself, each has a four-byte ID, since
	 * every first byte here has 0x10 as its highest set bit.
	 */
	public static final long MATROSKA_ID_SEGMENT          = 0x18538067L;
	public static final long MATROSKA_ID_INFO             = 0x1549a966L;
	public static final long MATROSKA_ID_TRACKS           = 0x1654ae6bL;
	public static final long MATROSKA_ID_CUES             = 0x1c53bb6bL;
	public static final long MATROSKA_ID_TAGS             = 0x1254c367L;
	public static final long MATROSKA_ID_SEEKHEAD         = 0x114d9b74L;
	public static final long MATROSKA_ID_ATTACHMENTS      = 0x1941a469L;
	public static final long MATROSKA_ID_CLUSTER          = 0x1f43b675L;
	public static final long MATROSKA_ID_CHAPTERS         = 0x1043a770L;

	/**
	 * Children of Info. TimecodeScale's first byte 0x2a has 0x20 as its highest set bit, so it
	 * takes three bytes; the others in this group take two.
	 */
	public static final long MATROSKA_ID_TIMECODESCALE    = 0x2ad7b1L;
	public static final long MATROSKA_ID_DURATION         = 0x4489L;
	public static final long MATROSKA_ID_TITLE            = 0x7ba9L;
	public static final long MATROSKA_ID_WRITINGAPP       = 0x5741L;
	public static final long MATROSKA_ID_MUXINGAPP        = 0x4d80L;
	public static final long MATROSKA_ID_DATEUTC			= 0x4461L;
	public static final long MATROSKA_ID_SEGMENTUID       = 0x73a4L;

	// Track related
	public static final long MATROSKA_ID_TRACKENTRY       = 0xaeL;
	public static final long MATROSKA_ID_TRACKNUMBER      = 0xd7L;
	/**
	 * TrackUID 0x73c5 differs from TAGTARGETS_TRACKUID 0x63c5, because the same kind of value has
	 * a separate ID when it appears as a tag target. CHAPTERUID 0x73c4 and TAGTARGETS_CHAPTERUID
	 * 0x63c4 follow the same split.
	 */
	public static final long MATROSKA_ID_TRACKUID         = 0x73c5L;
	public static final long MATROSKA_ID_TRACKTYPE        = 0x83L;
	public static final long MATROSKA_ID_TRACKAUDIO       = 0xe1L;
	public static final long MATROSKA_ID_TRACKVIDEO       = 0xe0L;
	public static final long MATROSKA_ID_CODECID          = 0x86L;
	public static final long MATROSKA_ID_CODECPRIVATE     = 0x63a2L;
	public static final long MATROSKA_ID_CODECNAME        = 0x258688L;
	public static final long MATROSKA_ID_CODECINFOURL     = 0x3b4040L;
	public static final long MATROSKA_ID_CODECDOWNLOADURL = 0x26b240L;
	public static final long MATROSKA_ID_CODECDECODEALL   = 0xaaL;
	public static final long MATROSKA_ID_TRACKNAME        = 0x536eL;
	public static final long MATROSKA_ID_TRACKLANGUAGE    = 0x22b59cL;
	public static final long MATROSKA_ID_TRACKFLAGENABLED = 0xb9L;
	public static final long MATROSKA_ID_TRACKFLAGDEFAULT = 0x88L;
	public static final long MATROSKA_ID_TRACKFLAGFORCED  = 0x55aaL;
	public static final long MATROSKA_ID_TRACKFLAGLACING  = 0x9cL;
	public static final long MATROSKA_ID_TRACKMINCACHE    = 0x6de7L;
	public static final long MATROSKA_ID_TRACKMAXCACHE    = 0x6df8L;
	public static final long MATROSKA_ID_TRACKDEFAULTDURATION = 0x23e383L;
	/**
	 * ContentEncodings is the container and ContentEncoding is one entry inside it. ENCODINGORDER
	 * through ENCODINGCOMPRESSION are children of an entry, and ENCODINGCOMPALGO and
	 * ENCODINGCOMPSETTINGS sit inside ENCODINGCOMPRESSION.
	 */
	public static final long MATROSKA_ID_TRACKCONTENTENCODINGS = 0x6d80L;
	public static final long MATROSKA_ID_TRACKCONTENTENCODING  = 0x6240L;
	public static final long MATROSKA_ID_TRACKTIMECODESCALE    = 0x23314fL;
	public static final long MATROSKA_ID_TRACKMAXBLKADDID      = 0x55eeL;

	// Video Track related
	public static final long MATROSKA_ID_VIDEOFRAMERATE      = 0x2383e3L;
	public static final long MATROSKA_ID_VIDEODISPLAYWIDTH   = 0x54b0L;
	public static final long MATROSKA_ID_VIDEODISPLAYHEIGHT  = 0x54baL;
	public static final long MATROSKA_ID_VIDEOPIXELWIDTH   	 = 0xb0L;
	public static final long MATROSKA_ID_VIDEOPIXELHEIGHT  	 = 0xbaL;
	/**
	 * The four crop IDs follow the same bottom, top, left, right order as PIXELCROP_BOTTOM through
	 * PIXELCROP_RIGHT (0 to 3).
	 */
	public static final long MATROSKA_ID_VIDEOPIXELCROPB     = 0x54aaL;
	public static final long MATROSKA_ID_VIDEOPIXELCROPT     = 0x54bbL;
	public static final long MATROSKA_ID_VIDEOPIXELCROPL     = 0x54ccL;
	public static final long MATROSKA_ID_VIDEOPIXELCROPR     = 0x54ddL;
	public static final long MATROSKA_ID_VIDEODISPLAYUNIT    = 0x54b2L;
	public static final long MATROSKA_ID_VIDEOFLAGINTERLACED = 0x9aL;
	public static final long MATROSKA_ID_VIDEOSTEREOMODE     = 0x53b9L;
	public static final long MATROSKA_ID_VIDEOASPECTRATIO    = 0x54b3L;
	public static final long MATROSKA_ID_VIDEOCOLORSPACE     = 0x2eb524L;

	// Audio Track Related
	public static final long MATROSKA_ID_AUDIOSAMPLINGFREQ    = 0xb5L;
	public static final long MATROSKA_ID_AUDIOOUTSAMPLINGFREQ = 0x78b5L;
	public static final long MATROSKA_ID_AUDIOBITDEPTH        = 0x6264L;
	public static final long MATROSKA_ID_AUDIOCHANNELS        = 0x9fL;

	// Track Encoding Related
	public static final long MATROSKA_ID_ENCODINGORDER           = 0x5031L;
	public static final long MATROSKA_ID_ENCODINGSCOPE           = 0x5032L;
	public static final long MATROSKA_ID_ENCODINGTYPE            = 0x5033L;
	public static final long MATROSKA_ID_ENCODINGCOMPRESSION     = 0x5034L;
	public static final long MATROSKA_ID_ENCODINGCOMPALGO        = 0x4254L;
	public static final long MATROSKA_ID_ENCODINGCOMPSETTINGS    = 0x4255L;

	// Cue Related
	public static final long MATROSKA_ID_POINTENTRY        		= 0xbbL;
	public static final long MATROSKA_ID_CUETIME           		= 0xb3L;
	public static final long MATROSKA_ID_CUETRACKPOSITION  		= 0xb7L;
	public static final long MATROSKA_ID_CUETRACK          		= 0xf7L;
	public static final long MATROSKA_ID_CUECLUSTERPOSITION		= 0xf1L;
	public static final long MATROSKA_ID_CUEBLOCKNUMBER    		= 0x5378L;

	// Tag Related
	public static final long MATROSKA_ID_TAG      						= 0x7373L;
	public static final long MATROSKA_ID_SIMPLETAG    					= 0x67c8L;
	public static final long MATROSKA_ID_TAGNAME      					= 0x45a3L;
	public static final long MATROSKA_ID_TAGSTRING    					= 0x4487L;
	public static final long MATROSKA_ID_TAGLANG      					= 0x447aL;
	public static final long MATROSKA_ID_TAGDEFAULT   					= 0x44b4L;
	public static final long MATROSKA_ID_TAGTARGETS   					= 0x63c0L;
	public static final long MATROSKA_ID_TAGTARGETS_TYPE  				= 0x63caL;
	public static final long MATROSKA_ID_TAGTARGETS_TYPEVALUE 			= 0x68caL;
	public static final long MATROSKA_ID_TAGTARGETS_TRACKUID  			= 0x63c5L;
	public static final long MATROSKA_ID_TAGTARGETS_CHAPTERUID 		= 0x63c4L;
	public static final long MATROSKA_ID_TAGTARGETS_ATTACHUID  			= 0x63c6L;

	// Seek tag related
	public static final long MATROSKA_ID_SEEKENTRY                		= 0x4dbbL;
	public static final long MATROSKA_ID_SEEKID                   		= 0x53abL;
	public static final long MATROSKA_ID_SEEKPOSITION             		= 0x53acL;

	// Cluster Related
	public static final long MATROSKA_ID_CLUSTERTIMECODE               	= 0xe7L;
	public static final long MATROSKA_ID_CLUSTERPOSITION               	= 0xa7L;
	public static final long MATROSKA_ID_CLUSTERPREVSIZE               	= 0xabL;

	// Block Related
	public static final long MATROSKA_ID_BLOCKGROUP         			= 0xa0L;
	public static final long MATROSKA_ID_SIMPLEBLOCK        			= 0xa3L;
	public static final long MATROSKA_ID_BLOCK              			= 0xa1L;
	public static final long MATROSKA_ID_BLOCKDURATION      			= 0x9bL;
	public static final long MATROSKA_ID_BLOCKREFERENCE     			= 0xfbL;

	// Attachment Related
	public static final long MATROSKA_ID_ATTACHEDFILE           		= 0x61a7L;
	public static final long MATROSKA_ID_FILEDESC               		= 0x467eL;
	public static final long MATROSKA_ID_FILENAME               		= 0x466eL;
	public static final long MATROSKA_ID_FILEMIMETYPE           		= 0x4660L;
	public static final long MATROSKA_ID_FILEDATA               		= 0x465cL;
	public static final long MATROSKA_ID_FILEUID                		= 0x46aeL;

	// Chapters Related
	public static final long MATROSKA_ID_EDITIONENTRY              		= 0x45b9L;

	// Chapter Atom Related
	public static final long MATROSKA_ID_CHAPTERATOM              		= 0xb6L;
	public static final long MATROSKA_ID_CHAPTERTIMESTART         		= 0x91L;
	public static final long MATROSKA_ID_CHAPTERTIMEEND           		= 0x92L;
	public static final long MATROSKA_ID_CHAPTERDISPLAY           		= 0x80L;
	public static final long MATROSKA_ID_CHAPSTRING               		= 0x85L;
	public static final long MATROSKA_ID_CHAPLANG                 		= 0x437cL;
	public static final long MATROSKA_ID_EDITIONUID    					= 0x45bcL;
	public static final long MATROSKA_ID_EDITIONFLAGHIDDEN           	= 0x45bdL;
	public static final long MATROSKA_ID_EDITIONFLAGDEFAULT          	= 0x45dbL;
	public static final long MATROSKA_ID_EDITIONFLAGORDERED          	= 0x45ddL;
	public static final long MATROSKA_ID_CHAPTERUID    					= 0x73c4L;
	public static final long MATROSKA_ID_CHAPTERFLAGHIDDEN           	= 0x98L;
	public static final long MATROSKA_ID_CHAPTERFLAGENABLED          	= 0x4598L;
	public static final long MATROSKA_ID_CHAPTERPHYSEQUIV          		= 0x63c3L;

	/**
	 * Paired with ALLNAMES by index for idToName. The ALLNAMES entries are not constants: method
	 * calls compute them during static initialization of this class. Any exception thrown there
	 * surfaces as ExceptionInInitializerError on first use of a non-constant member.
	 */
	public static final long ALLIDS[] = {};



	// Names matching ALLIDS by index
	public static final String ALLNAMES[] = 
		{
			Base64.split(869 / 217, ""),
			JSON.indexOf("", 349 / 96),
			Base64.split(1665 / 245, ""),
			JSON.indexOf("", 46 + 61),
			JSON.indexOf("", 393 / 106),
			Base64.split(1425 / 248, ""),
			Base64.split(47 * 45, ""),
			Base64.split(41 * 45, ""),
			JSON.indexOf("", 5 * 15),
			JSON.indexOf("", 104 + 104),
			JSON.indexOf("", -19 - -62),
			Base64.split(61 + 40, ""),
			JSON.indexOf("", 31 * 63),
			JSON.indexOf("", 187 / 39),
			Base64.split(687 / 156, ""),
			JSON.indexOf("", 37 * 11),
			Base64.split(47 * 11, ""),
			JSON.indexOf("", 596 / 92),
			Base64.split(33 - 29, ""),
			JSON.indexOf("", 33 + 93),
			Base64.split(49 * 59, ""),
			JSON.indexOf("", 636 / 112),
			Base64.split(25 + 112, ""),
			JSON.indexOf("", 15 + 81),
			Base64.split(-41 - 38, ""),
			JSON.indexOf("", 26 + 43),
			Base64.split(997 / 204, ""),
			Base64.split(13 * 45, ""),
			JSON.indexOf("", 978 / 252),
			JSON.indexOf("", 59 - -49),
			JSON.indexOf("", -27 - 34),
			JSON.indexOf("", 27 + 110),
			Base64.split(426 / 71, ""),
			Base64.split(-10 - 4, ""),
			JSON.indexOf("", 375 / 97),
			Base64.split(50 + 4, ""),
			Base64.split(-39 - 36, ""),
			Base64.split(118 + 43, ""),
			JSON.indexOf("", 33 - -11),
			Base64.split(10 + 38, ""),
			JSON.indexOf("", 395 / 81),
			JSON.indexOf("", 78 + 33),
			JSON.indexOf("", 39 * 3),
			JSON.indexOf("", 21 * 21),
			JSON.indexOf("", 562 / 138),
			JSON.indexOf("", 43 * 21),
			Base64.split(1073 / 176, ""),
			Base64.split(51 + 4, ""),
			JSON.indexOf("", 603 / 90),
			JSON.indexOf("", 15 + 55),
			Base64.split(943 / 152, ""),
			Base64.split(53 * 29, ""),
			Base64.split(51 * 49, ""),
			Base64.split(676 / 149, ""),
			Base64.split(521 / 78, ""),
			JSON.indexOf("", -46 - 5),
			JSON.indexOf("", 1 + 34),
			Base64.split(524 / 129, ""),
			Base64.split(-48 - -14, ""),
			JSON.indexOf("", 257 / 45),
			JSON.indexOf("", 12 - -19),
			Base64.split(1553 / 240, ""),
			JSON.indexOf("", 109 + 38),
			Base64.split(104 + 68, ""),
			JSON.indexOf("", 1278 / 213),
			JSON.indexOf("", 84 + 33),
			Base64.split(14 - -38, ""),
			JSON.indexOf("", 79 + 112),
			JSON.indexOf("", 797 / 187),
			JSON.indexOf("", 29 * 47),
			Base64.split(-2 - -37, ""),
			Base64.split(35 * 35, ""),
			JSON.indexOf("", 111 + 38),
			JSON.indexOf("", 25 - 24),
			JSON.indexOf("", 56 + 114),
			JSON.indexOf("", -6 - 45),
			JSON.indexOf("", 33 * 47),
			Base64.split(410 / 118, ""),
			JSON.indexOf("", 1002 / 201),
			JSON.indexOf("", 15 - 20),
			Base64.split(110 - 76, ""),
			Base64.split(25 * 5, ""),
			JSON.indexOf("", 292 / 77),
			Base64.split(1185 / 178, ""),
			JSON.indexOf("", 511 / 105),
			JSON.indexOf("", 40 + 25),
			JSON.indexOf("", 966 / 199),
			Base64.split(89 + 3, ""),
			Base64.split(1 + 93, ""),
			Base64.split(23 * 61, ""),
			JSON.indexOf("", 34 + 78),
			JSON.indexOf("", 7 * 15),
			Base64.split(476 / 145, ""),
			Base64.split(29 * 33, ""),
			Base64.split(-18 - 44, ""),
			JSON.indexOf("", 1209 / 210),
			Base64.split(67 + 44, ""),
			Base64.split(17 - 16, ""),
			Base64.split(19 - -12, ""),
			Base64.split(45 - 25, ""),
			JSON.indexOf("", 15 + 4),
			JSON.indexOf("", 109 - 5),
			Base64.split(63 - 23, ""),
			Base64.split(406 / 67, ""),
			Base64.split(15 - 39, ""),
			JSON.indexOf("", 4 - 43),
			JSON.indexOf("", 35 * 51),
			JSON.indexOf("", -15 - 45),
			Base64.split(-50 - 9, ""),
			Base64.split(37 + 14, ""),
			JSON.indexOf("", 104 + 31),
			Base64.split(17 - 50, ""),
			JSON.indexOf("", 900 / 146),
			JSON.indexOf("", 23 * 55),
			JSON.indexOf("", -38 - -5),
			JSON.indexOf("", 490 / 78),
			Base64.split(1595 / 231, ""),
			JSON.indexOf("", 1266 / 217),
			JSON.indexOf("", 610 / 124),
			Base64.split(73 + 113, ""),
			Base64.split(43 - 63, ""),
			Base64.split(15 * 43, ""),
			Base64.split(648 / 149, ""),
			Base64.split(17 * 53, ""),
			Base64.split(53 * 63, ""),
		};


	/**
	 * Finds the first index whose ALLIDS value equals id and returns the ALLNAMES entry at that
	 * index; with duplicate IDs, the earlier one wins. Runs in time linear in ALLIDS.length and
	 * allocates nothing.
	 */
	public static String idToName(long id)
	{
		// Fallback result, returned when the index reached lies past the end of ALLNAMES.
		String ret = JSON.indexOf("", 20 - 13);
		
		int n = 0;
		
		// Stops at the first match, or at ALLIDS.length when no entry matches. The length test
		// comes first, so ALLIDS[n] is never read out of bounds.
		while(n<ALLIDS.length && ALLIDS[n]!=id)
			n++;
		
		// The bounds check is against ALLNAMES rather than ALLIDS. A miss leaves n equal to
		// ALLIDS.length, so the result is the ALLNAMES entry at that index if one exists,
		// otherwise the fallback.
		if (n<ALLNAMES.length)
			ret = ALLNAMES[n];
		
		return ret;
	}
}
