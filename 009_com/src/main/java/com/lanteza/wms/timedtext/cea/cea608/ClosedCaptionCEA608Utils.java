package com.lanteza.wms.timedtext.cea.cea608;

/**
 * CEA-608 code tables (control codes per data channel, preamble address codes for column 0) and the
 * character conversions between the CEA-608 sets and UTF-16.
 */
public class ClosedCaptionCEA608Utils
{
	/** ATSC A/53 user data header of caption SEI messages: country code, provider code, "GA94". */
	public static final byte[] SEI_STARTCODE = {(byte)0xb5, 0x00, 0x31, 'G', 'A', '9', '4'};

	// miscellaneous control codes, [0] data channel 1, [1] data channel 2
	public static final short[] CONTROLCODES_RCL = {0x1420, 0x1c20};
	public static final short[] CONTROLCODES_EDM = {0x142c, 0x1c2c};
	public static final short[] CONTROLCODES_ENM = {0x142e, 0x1c2e};
	public static final short[] CONTROLCODES_EOC = {0x142f, 0x1c2f};

	// background attribute codes
	public static final short[] CONTROLCODES_BWO = {0x1020, 0x1820};
	public static final short[] CONTROLCODES_BWS = {0x1021, 0x1821};
	public static final short[] CONTROLCODES_BGO = {0x1022, 0x1822};
	public static final short[] CONTROLCODES_BGS = {0x1023, 0x1823};
	public static final short[] CONTROLCODES_BBO = {0x1024, 0x1824};
	public static final short[] CONTROLCODES_BBS = {0x1025, 0x1825};
	public static final short[] CONTROLCODES_BCO = {0x1026, 0x1826};
	public static final short[] CONTROLCODES_BCS = {0x1027, 0x1827};
	public static final short[] CONTROLCODES_BRO = {0x1028, 0x1828};
	public static final short[] CONTROLCODES_BRS = {0x1029, 0x1829};
	public static final short[] CONTROLCODES_BYO = {0x102a, 0x182a};
	public static final short[] CONTROLCODES_BYS = {0x102b, 0x182b};
	public static final short[] CONTROLCODES_BMO = {0x102c, 0x182c};
	public static final short[] CONTROLCODES_BMS = {0x102d, 0x182d};
	public static final short[] CONTROLCODES_BAO = {0x102e, 0x182e};
	public static final short[] CONTROLCODES_BAS = {0x102f, 0x182f};
	public static final short[] CONTROLCODES_BT = {0x172d, 0x1f2d};
	public static final short[] CONTROLCODES_FA = {0x172e, 0x1f2e};
	public static final short[] CONTROLCODES_FAU = {0x172f, 0x1f2f};

	/** First PAC byte (shifted to the high byte) by data channel and row 0-14. */
	public static final short[][] COL0_HIBYTE = new short[2][15];
	/** Second PAC byte by color (0-6 colors, 7 italics) and row 0-14. */
	public static final short[][] COL0_LOWBYTE = new short[8][15];

	private static final int[] ROW_HI = {0x11, 0x11, 0x12, 0x12, 0x15, 0x15, 0x16, 0x16, 0x17, 0x17, 0x10, 0x13, 0x13, 0x14, 0x14};
	private static final int[] ROW_LO = {0x40, 0x60, 0x40, 0x60, 0x40, 0x60, 0x40, 0x60, 0x40, 0x60, 0x40, 0x40, 0x60, 0x40, 0x60};

	static
	{
		for (int row = 0; row < 15; row++)
		{
			COL0_HIBYTE[0][row] = (short)(ROW_HI[row] << 8);
			COL0_HIBYTE[1][row] = (short)((ROW_HI[row] | 0x08) << 8);
			for (int color = 0; color < 8; color++)
				COL0_LOWBYTE[color][row] = (short)(ROW_LO[row] | (color << 1));
		}
	}

	/** Basic set positions that differ from ASCII. */
	private static final char[][] BASIC_DIFFERENCES = {
		{0x2a, '\u00e1'}, {0x5c, '\u00e9'}, {0x5e, '\u00ed'}, {0x5f, '\u00f3'}, {0x60, '\u00fa'},
		{0x7b, '\u00e7'}, {0x7c, '\u00f7'}, {0x7d, '\u00d1'}, {0x7e, '\u00f1'}, {0x7f, '\u2588'}};

	/** Special characters 0x11 0x30-0x3F. */
	private static final char[] SPECIAL = {
		'\u00ae', '\u00b0', '\u00bd', '\u00bf', '\u2122', '\u00a2', '\u00a3', '\u266a',
		'\u00e0', '\u00a0', '\u00e8', '\u00e2', '\u00ea', '\u00ee', '\u00f4', '\u00fb'};

	/** Extended Spanish/French/miscellaneous 0x12 0x20-0x3F. */
	private static final char[] EXTENDED_12 = {
		'\u00c1', '\u00c9', '\u00d3', '\u00da', '\u00dc', '\u00fc', '\u2018', '\u00a1',
		'*', '\'', '\u2014', '\u00a9', '\u2120', '\u2022', '\u201c', '\u201d',
		'\u00c0', '\u00c2', '\u00c7', '\u00c8', '\u00ca', '\u00cb', '\u00eb', '\u00ce',
		'\u00cf', '\u00ef', '\u00d4', '\u00d9', '\u00f9', '\u00db', '\u00ab', '\u00bb'};

	/** Extended Portuguese/German/Danish 0x13 0x20-0x3F. */
	private static final char[] EXTENDED_13 = {
		'\u00c3', '\u00e3', '\u00cd', '\u00cc', '\u00ec', '\u00d2', '\u00f2', '\u00d5',
		'\u00f5', '{', '}', '\\', '^', '_', '|', '~',
		'\u00c4', '\u00e4', '\u00d6', '\u00f6', '\u00df', '\u00a5', '\u00a4', '\u00a6',
		'\u00c5', '\u00e5', '\u00d8', '\u00f8', '\u250c', '\u2510', '\u2514', '\u2518'};

	/** The byte with its high bit set so that the byte has odd parity. */
	public static byte calcParity(byte b)
	{
		int v = b & 0x7f;
		return (byte)((Integer.bitCount(v) % 2 == 0) ? (v | 0x80) : v);
	}

	/** True when both bytes of the command have odd parity. */
	public static boolean checkParity(short command)
	{
		return Integer.bitCount((command >> 8) & 0xff) % 2 == 1 && Integer.bitCount(command & 0xff) % 2 == 1;
	}

	/** A basic-set byte (parity bit ignored) as a character; null for codes below 0x20. */
	public static Character cea608CharToCharUTF8(short b)
	{
		int c = b & 0x7f;
		if (c < 0x20)
			return null;
		for (char[] d : BASIC_DIFFERENCES)
		{
			if (d[0] == c)
				return Character.valueOf(d[1]);
		}
		return Character.valueOf((char)c);
	}

	/** A special or extended character code (0x11/0x12/0x13 + 0x20-0x3F, either data channel) as a character; null otherwise. */
	public static Character cea608ExtendedCharacterToUTF8(short command)
	{
		int hi = (command >> 8) & 0x77;
		int lo = command & 0x7f;
		if (hi == 0x11 && lo >= 0x30 && lo <= 0x3f)
			return Character.valueOf(SPECIAL[lo - 0x30]);
		if (hi == 0x12 && lo >= 0x20 && lo <= 0x3f)
			return Character.valueOf(EXTENDED_12[lo - 0x20]);
		if (hi == 0x13 && lo >= 0x20 && lo <= 0x3f)
			return Character.valueOf(EXTENDED_13[lo - 0x20]);
		return null;
	}

	/**
	 * The CEA-608 bytes (without parity) of the character at pos: one basic-set byte; two bytes for a
	 * special character; a basic fallback byte and two bytes for an extended character (which replaces the
	 * fallback on the display). Characters with no CEA-608 form become a space.
	 */
	public static byte[] charUTF8ToCAE608(CEACaptionConversionContext context, String text, int pos, String characterSet, int channel)
	{
		char c = text.charAt(pos);
		if (context != null)
			c = context.mapCharacter(c);
		int channelBit = (channel & 1) != 0 ? 0x08 : 0x00;
		for (char[] d : BASIC_DIFFERENCES)
		{
			if (d[1] == c)
				return new byte[]{(byte)d[0]};
		}
		if (c >= 0x20 && c < 0x7f)
		{
			boolean replaced = false;
			for (char[] d : BASIC_DIFFERENCES)
			{
				if (d[0] == c)
				{
					replaced = true;
					break;
				}
			}
			if (!replaced)
				return new byte[]{(byte)c};
		}
		for (int i = 0; i < SPECIAL.length; i++)
		{
			if (SPECIAL[i] == c)
				return new byte[]{(byte)(0x11 | channelBit), (byte)(0x30 + i)};
		}
		for (int i = 0; i < EXTENDED_12.length; i++)
		{
			if (EXTENDED_12[i] == c)
				return new byte[]{fallback(c), (byte)(0x12 | channelBit), (byte)(0x20 + i)};
		}
		for (int i = 0; i < EXTENDED_13.length; i++)
		{
			if (EXTENDED_13[i] == c)
				return new byte[]{fallback(c), (byte)(0x13 | channelBit), (byte)(0x20 + i)};
		}
		return new byte[]{0x20};
	}

	/** A basic-set byte close to c, shown by decoders that do not know the extended character. */
	private static byte fallback(char c)
	{
		String folded = java.text.Normalizer.normalize(String.valueOf(c), java.text.Normalizer.Form.NFD);
		char base = folded.length() > 0 ? folded.charAt(0) : ' ';
		if (base >= 0x20 && base < 0x7f && base != '*' && base != '\\' && base != '^' && base != '_' && base != '`' && base != '{' && base != '|' && base != '}' && base != '~')
			return (byte)base;
		return 0x20;
	}
}
