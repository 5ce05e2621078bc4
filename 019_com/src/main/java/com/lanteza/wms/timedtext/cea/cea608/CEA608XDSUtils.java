/*
 * Defines two families of short code constants, two-byte command codes and single-byte program
 * type codes, and turns a code into a string through two static switch lookups.
 * getXDSCommandString first clears bit 7 of each byte of its argument and then matches the result
 * against the command constants. getProgamTypeAsString matches its argument unchanged against the
 * program type constants. Every path through either method, matched or not, builds its return
 * value through calls to CommandInterfaceRequestEncoder$1 and, in some branches,
 * LiveStreamRecorderBase$1, so the returned text comes from those classes. The class has no
 * mutable fields, and neither method depends on an earlier call.
 */
package com.lanteza.wms.timedtext.cea.cea608;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

/**
 * All members are static, and every constant is a compile-time constant, which is what lets the
 * fields serve as case labels below. Making any of them non-final or computing it at run time
 * would stop the switch statements from compiling. A new constant has no effect on a lookup until
 * a matching case is added; until then its value reaches the default branch.
 */
public class CEA608XDSUtils
{
	// XDS (extended data service) common commands
	
	public static final short CMD_CURRENT_PROGRAM_ID				= 0x0101; // 257 
	/**
	 * In every command code the high byte picks a group and the low byte an item within it. This
	 * group uses high byte 0x01, so 0x0102 is item 2 of group 1. The trailing decimal notes give
	 * the same values, e.g. 0x0102 = 1*256 + 2 = 258.
	 */
	public static final short CMD_CURRENT_SHOW_LENGTH				= 0x0102; // 258 
	public static final short CMD_CURRENT_PROGRAM_NAME				= 0x0103; // 259 
	public static final short CMD_CURRENT_PROGRAM_TYPE				= 0x0104; // 260 
	public static final short CMD_CURRENT_CONTENT_ADVISORY			= 0x0105; // 261 
	public static final short CMD_CURRENT_AUDIO_SERVICES			= 0x0106; // 262 
	public static final short CMD_CURRENT_CAPTION_SERVICES			= 0x0107; // 263 
	public static final short CMD_CURRENT_COPY_CONTROL				= 0x0108; // 264 
	public static final short CMD_CURRENT_RESERVED					= 0x0109; // 265 
	/**
	 * Item numbers stop at 0x09 and resume at 0x0C, so 0x010A and 0x010B have no constant and fall
	 * through to the default string in getXDSCommandString.
	 */
	public static final short CMD_CURRENT_COMPOSITE_PACKET_1		= 0x010C; // 268 
	public static final short CMD_CURRENT_COMPOSITE_PACKET_2		= 0x010D; // 269 
	/**
	 * The eight description rows use consecutive codes, row n being 0x010F + n: row 1 is 0x0110
	 * (272) and row 8 is 0x0117 (279). 0x010E and 0x010F have no constant and reach the default
	 * branch.
	 */
	public static final short CMD_CURRENT_PROGRAM_DESC_ROW_1		= 0x0110; // 272 
	public static final short CMD_CURRENT_PROGRAM_DESC_ROW_2		= 0x0111; // 273 
	public static final short CMD_CURRENT_PROGRAM_DESC_ROW_3		= 0x0112; // 274 
	public static final short CMD_CURRENT_PROGRAM_DESC_ROW_4		= 0x0113; // 275 
	public static final short CMD_CURRENT_PROGRAM_DESC_ROW_5		= 0x0114; // 276 
	public static final short CMD_CURRENT_PROGRAM_DESC_ROW_6		= 0x0115; // 277 
	public static final short CMD_CURRENT_PROGRAM_DESC_ROW_7		= 0x0116; // 278 
	public static final short CMD_CURRENT_PROGRAM_DESC_ROW_8		= 0x0117; // 279 
	
	/**
	 * Mirrors the 0x01 group item for item with high byte 0x03, so each code here equals its
	 * counterpart above plus 0x0200. For example, 0x0105 (261) + 0x0200 = 0x0305 (773). The same
	 * gaps at items 0x0A, 0x0B, 0x0E and 0x0F apply in this group.
	 */
	public static final short CMD_FUTURE_PROGRAM_ID				= 0x0301; // 769 
	public static final short CMD_FUTURE_SHOW_LENGTH				= 0x0302; // 770 
	public static final short CMD_FUTURE_PROGRAM_NAME				= 0x0303; // 771
	public static final short CMD_FUTURE_PROGRAM_TYPE				= 0x0304; // 772
	public static final short CMD_FUTURE_CONTENT_ADVISORY			= 0x0305; // 773
	public static final short CMD_FUTURE_AUDIO_SERVICES			= 0x0306; // 774
	public static final short CMD_FUTURE_CAPTION_SERVICES			= 0x0307; // 775
	public static final short CMD_FUTURE_COPY_CONTROL				= 0x0308; // 776
	public static final short CMD_FUTURE_RESERVED					= 0x0309; // 777
	public static final short CMD_FUTURE_COMPOSITE_PACKET_1		= 0x030C; // 780
	public static final short CMD_FUTURE_COMPOSITE_PACKET_2		= 0x030D; // 781
	public static final short CMD_FUTURE_PROGRAM_DESC_ROW_1		= 0x0310; // 784
	public static final short CMD_FUTURE_PROGRAM_DESC_ROW_2		= 0x0311; // 785
	public static final short CMD_FUTURE_PROGRAM_DESC_ROW_3		= 0x0312; // 786
	public static final short CMD_FUTURE_PROGRAM_DESC_ROW_4		= 0x0313; // 787
	public static final short CMD_FUTURE_PROGRAM_DESC_ROW_5		= 0x0314; // 788
	public static final short CMD_FUTURE_PROGRAM_DESC_ROW_6		= 0x0315; // 789
	public static final short CMD_FUTURE_PROGRAM_DESC_ROW_7		= 0x0316; // 790
	public static final short CMD_FUTURE_PROGRAM_DESC_ROW_8		= 0x0317; // 791
	
	/**
	 * Group 0x05 holds four consecutive items, 0x0501 to 0x0504 (1281 to 1284). Any other 0x05xx
	 * value reaches the default branch.
	 */
	public static final short CMD_CHANNEL_NETWORK_NAME				= 0x0501; // 1281
	public static final short CMD_CHANNEL_CALL_LETTERS				= 0x0502; // 1282
	public static final short CMD_CHANNEL_TAPE_DELAY				= 0x0503; // 1283
	public static final short CMD_CHANNEL_TSID						= 0x0504; // 1284
	
	/**
	 * Group 0x07 is split into two runs: items 0x01 to 0x04 here and 0x40 to 0x43 below. Codes
	 * 0x0705 through 0x073F therefore have no constant.
	 */
	public static final short CMD_MISC_TIME_OF_DAY					= 0x0701; // 1793
	public static final short CMD_MISC_IMPULSE_CAPTURE_ID			= 0x0702; // 1794
	public static final short CMD_MISC_SUPPLEMENTAL_DATA_LOCATION	= 0x0703; // 1795
	public static final short CMD_MISC_LOCAL_TIMEZONE_AND_DST		= 0x0704; // 1796
	
	/**
	 * Second run of group 0x07, for example 0x0740 = 7*256 + 64 = 1856, matching the decimal note.
	 */
	public static final short CMD_MISC_OOB_CHANNEL_INFO			= 0x0740; // 1856
	public static final short CMD_MISC_CHANNEL_MAP_POINTER			= 0x0741; // 1857
	public static final short CMD_MISC_CHANNEL_MAP_HEADER_PACKET	= 0x0742; // 1858
	public static final short CMD_MISC_CHANNEL_MAP_PACKET			= 0x0743; // 1859
	
	/**
	 * Group 0x09 has only items 0x01 and 0x02. Every command constant keeps bit 7 clear in both
	 * bytes (high bytes 0x01 to 0x09, low bytes at most 0x43), so each one is unchanged by the
	 * 0x7F7F mask applied before matching and can still be hit.
	 */
	public static final short CMD_PUBLIC_SERVICE_NWS_CODE			= 0x0901; // 2305
	public static final short CMD_PUBLIC_SERVICE_NWS_MESSAGE		= 0x0902; // 2306
	
	/**
	 * Takes a command word with the group in the high byte and the item in the low byte. Returns
	 * the string built for the constant it matches after masking, or the default-branch string
	 * when it matches none of the 52 command constants. Each of those constants has exactly one
	 * case.
	 */
	public static String getXDSCommandString(short data) 
	{
		// Clears bit 7 of both bytes, so a byte with its top bit set still matches: 0x8182 &
		// 0x7F7F = 0x0102, the current show length code. A negative short such as (short)0x8181 is
		// sign-extended to 0xFFFF8181 before the &, and the mask still yields 0x0101. The result
		// is at most 0x7F7F (32639), so narrowing it back to short keeps it non-negative.
		short cmd = (short) (data & 0x7F7F);
		// Each case block ends in a return, so there is no fall-through and no break is needed. A
		// value with no case leaves the switch and reaches the code after it.
		switch (cmd) 
		{
			// Every case here follows one shape. A fresh int comes from insert(). A conditional on
			// that int picks either an empty string or a second helper call. That choice is then
			// passed to insert(String, int) together with a per-case int, and the result is
			// returned. Only the chosen side of ?: is evaluated, so the helper call runs only when
			// it is picked.
			case CMD_CURRENT_PROGRAM_ID:
			{
				// The braces around each case give key its own scope. Without them, the
				// declarations of key in different cases would collide, because a whole switch
				// body is a single block.
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 84 - 12 is folded to 72 at compile time, so 72 is the int passed here. This != 0
				// form puts the helper call on the true side. It selects the same way as the == 0
				// form used in other cases, which puts the empty string on the true side: in both
				// forms a zero remainder yields the empty string.
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 100) : "", 84 - 12);
			}
			case CMD_CURRENT_SHOW_LENGTH:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 982 / 207 is integer division and truncates to 4 (207*4 = 828, remainder 154).
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 33) : "", 982 / 207);
			}
			case CMD_CURRENT_PROGRAM_NAME:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 862 / 229 truncates to 3 (229*3 = 687). Here the == 0 form is used: a zero
				// remainder selects the empty string and any other remainder selects the helper
				// call.
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 51), 862 / 229);
			}
			case CMD_CURRENT_PROGRAM_TYPE:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 84) : "", 13 * 5);
			}
			case CMD_CURRENT_CONTENT_ADVISORY:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// -3 - -24 subtracts a negative number, giving 21.
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 118), -3 - -24);
			}
			case CMD_CURRENT_AUDIO_SERVICES:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 1114 / 239 truncates to 4 (239*4 = 956).
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 37), 1114 / 239);
			}
			case CMD_CURRENT_CAPTION_SERVICES:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// Here the alternative comes from LiveStreamRecorderBase$1.startsWith(int,
				// String), which takes the int first, unlike insert(String, int). 125 - 65 gives
				// 60.
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(123, ""), 125 - 65);
			}
			case CMD_CURRENT_COPY_CONTROL:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 680 / 150 truncates to 4 (600, remainder 80).
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 12) : "", 680 / 150);
			}
			case CMD_CURRENT_RESERVED:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 103 + 23 gives 126.
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(6, ""), 103 + 23);
			}
			case CMD_CURRENT_COMPOSITE_PACKET_1:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 834 / 172 truncates to 4 (172*4 = 688).
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(39, ""), 834 / 172);
			}
			case CMD_CURRENT_COMPOSITE_PACKET_2:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 65 + 120 gives 185.
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 79) : "", 65 + 120);
			}
			case CMD_CURRENT_PROGRAM_DESC_ROW_1:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? LiveStreamRecorderBase$1.startsWith(4, "") : "", 3 + 25);
			}
			case CMD_CURRENT_PROGRAM_DESC_ROW_2:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 29 * 41 gives 1189. The per-case ints vary widely, including negative ones
				// further down, and each is passed exactly as computed.
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(124, ""), 29 * 41);
			}
			case CMD_CURRENT_PROGRAM_DESC_ROW_3:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 23 * 3 gives 69.
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(76, ""), 23 * 3);
			}
			case CMD_CURRENT_PROGRAM_DESC_ROW_4:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 502 / 144 truncates to 3 (432).
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(78, ""), 502 / 144);
			}
			case CMD_CURRENT_PROGRAM_DESC_ROW_5:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(17, ""), 6 + 68);
			}
			case CMD_CURRENT_PROGRAM_DESC_ROW_6:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 454 / 123 truncates to 3 (369).
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0 ? LiveStreamRecorderBase$1.startsWith(15, "") : "", 454 / 123);
			}
			case CMD_CURRENT_PROGRAM_DESC_ROW_7:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 33 * 11 gives 363.
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(59, ""), 33 * 11);
			}
			case CMD_CURRENT_PROGRAM_DESC_ROW_8:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 16) : "", 119 + 30);
			}
				
			// The 0x03 group's cases follow in the same order as its constants. Because matching
			// happens after masking, an input of 0x8381 also lands here as 0x0301.
			case CMD_FUTURE_PROGRAM_ID:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 57), 5 * 49);
			}
			case CMD_FUTURE_SHOW_LENGTH:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 42 - 52 gives -10, so a negative int reaches insert(String, int) in this branch.
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(1, ""), 42 - 52);
			}
			case CMD_FUTURE_PROGRAM_NAME:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 29 * 29 gives 841.
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(9, ""), 29 * 29);
			}
			case CMD_FUTURE_PROGRAM_TYPE:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 33 - -58 gives 91.
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(8, ""), 33 - -58);
			}
			case CMD_FUTURE_CONTENT_ADVISORY:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 10 - 56 gives -46.
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 76), 10 - 56);
			}
			case CMD_FUTURE_AUDIO_SERVICES:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 234 / 55 truncates to 4 (220).
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 91), 234 / 55);
			}
			case CMD_FUTURE_CAPTION_SERVICES:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? LiveStreamRecorderBase$1.startsWith(97, "") : "", 42 - -53);
			}
			case CMD_FUTURE_COPY_CONTROL:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 21) : "", 98 + 64);
			}
			case CMD_FUTURE_RESERVED:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(19, ""), 33 - 5);
			}
			case CMD_FUTURE_COMPOSITE_PACKET_1:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 881 / 188 truncates to 4 (752).
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(94, ""), 881 / 188);
			}
			case CMD_FUTURE_COMPOSITE_PACKET_2:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 43 * 11 gives 473.
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 59), 43 * 11);
			}
			case CMD_FUTURE_PROGRAM_DESC_ROW_1:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? LiveStreamRecorderBase$1.startsWith(59, "") : "", 55 * 5);
			}
			case CMD_FUTURE_PROGRAM_DESC_ROW_2:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 71), -29 - -54);
			}
			case CMD_FUTURE_PROGRAM_DESC_ROW_3:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 126), 33 - 11);
			}
			case CMD_FUTURE_PROGRAM_DESC_ROW_4:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 1522 / 221 truncates to 6 (221*6 = 1326).
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 21) : "", 1522 / 221);
			}
			case CMD_FUTURE_PROGRAM_DESC_ROW_5:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 34) : "", 3 + 99);
			}
			case CMD_FUTURE_PROGRAM_DESC_ROW_6:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 61 * 29 gives 1769.
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 80) : "", 61 * 29);
			}
			case CMD_FUTURE_PROGRAM_DESC_ROW_7:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// -36 - -9 gives -27.
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0 ? LiveStreamRecorderBase$1.startsWith(69, "") : "", -36 - -9);
			}
			case CMD_FUTURE_PROGRAM_DESC_ROW_8:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 37), 38 + 83);
			}
				
			// Group 0x05 cases. An input of 0x0505, or any higher item in this group, matches none
			// of them and goes to the default branch.
			case CMD_CHANNEL_NETWORK_NAME:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(78, ""), 41 - -31);
			}
			case CMD_CHANNEL_CALL_LETTERS:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 1131 / 217 truncates to 5 (217*5 = 1085).
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(3, ""), 1131 / 217);
			}
			case CMD_CHANNEL_TAPE_DELAY:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 550 / 127 truncates to 4 (508).
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(38, ""), 550 / 127);
			}
			case CMD_CHANNEL_TSID:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 23 * 35 gives 805.
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 25) : "", 23 * 35);
			}
				
			// First run of group 0x07. Inputs 0x0705 to 0x073F miss both this run and the next
			// one.
			case CMD_MISC_TIME_OF_DAY:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// -52 - 60 gives -112.
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? LiveStreamRecorderBase$1.startsWith(25, "") : "", -52 - 60);
			}
			case CMD_MISC_IMPULSE_CAPTURE_ID:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 20), 70 - 7);
			}
			case CMD_MISC_SUPPLEMENTAL_DATA_LOCATION:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// -63 - -8 gives -55.
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 97) : "", -63 - -8);
			}
			case CMD_MISC_LOCAL_TIMEZONE_AND_DST:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 27) : "", 53 * 5);
			}
				
			// Second run of group 0x07, codes 0x0740 to 0x0743. An input of 0x07C0 masks to 0x0740
			// and matches here.
			case CMD_MISC_OOB_CHANNEL_INFO:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 25) : "", 75 + 20);
			}
			case CMD_MISC_CHANNEL_MAP_POINTER:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 19 * 55 gives 1045.
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(26, ""), 19 * 55);
			}
			case CMD_MISC_CHANNEL_MAP_HEADER_PACKET:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 57 * 47 gives 2679.
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 24), 57 * 47);
			}
			case CMD_MISC_CHANNEL_MAP_PACKET:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 43), 75 + 5);
			}
				
			// Group 0x09 cases. 0x0903 and above in this group are unmatched.
			case CMD_PUBLIC_SERVICE_NWS_CODE:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? LiveStreamRecorderBase$1.startsWith(89, "") : "", 18 + 94);
			}
			case CMD_PUBLIC_SERVICE_NWS_MESSAGE:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? LiveStreamRecorderBase$1.startsWith(110, "") : "", 63 * 3);
			}
		}
		
		// Reached for every masked value that has no case, such as 0x010A, 0x0705, 0x0B01 or
		// 0x0000. It builds the result the same way as the cases, with 418 / 116 truncating to 3
		// (348).
		int key = CommandInterfaceRequestEncoder$1.insert();
		return CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 34) : "", 418 / 116);
	}
	
	/**
	 * The program type codes run contiguously from 0x20 to 0x7F, 96 values with no gaps. A code v
	 * therefore maps to the constant at zero-based position v - 0x20 in declaration order; for
	 * example, 0x25 is at position 5, the sixth constant.
	 */
	public static final short PROGRAM_TYPE_EDUCATION       = 0x20;
	public static final short PROGRAM_TYPE_ENTERTAINMENT   = 0x21;
	public static final short PROGRAM_TYPE_MOVIE           = 0x22;
	public static final short PROGRAM_TYPE_NEWS            = 0x23;
	public static final short PROGRAM_TYPE_RELIGIOUS       = 0x24;
	public static final short PROGRAM_TYPE_SPORTS          = 0x25;
	public static final short PROGRAM_TYPE_OTHER           = 0x26;
	public static final short PROGRAM_TYPE_ACTION          = 0x27;
	public static final short PROGRAM_TYPE_ADVERTISEMENT   = 0x28;
	public static final short PROGRAM_TYPE_ANIMATED        = 0x29;
	public static final short PROGRAM_TYPE_ANTHOLOGY       = 0x2A;
	public static final short PROGRAM_TYPE_AUTOMOBILE      = 0x2B;
	public static final short PROGRAM_TYPE_AWARDS          = 0x2C;
	public static final short PROGRAM_TYPE_BASEBALL        = 0x2D;
	public static final short PROGRAM_TYPE_BASKETBALL      = 0x2E;
	public static final short PROGRAM_TYPE_BULLETIN        = 0x2F;
	public static final short PROGRAM_TYPE_BUSINESS        = 0x30;
	public static final short PROGRAM_TYPE_CLASSICAL       = 0x31;
	public static final short PROGRAM_TYPE_COLLEGE         = 0x32;
	public static final short PROGRAM_TYPE_COMBAT          = 0x33;
	public static final short PROGRAM_TYPE_COMEDY          = 0x34;
	public static final short PROGRAM_TYPE_COMMENTARY      = 0x35;
	public static final short PROGRAM_TYPE_CONCERT         = 0x36;
	public static final short PROGRAM_TYPE_CONSUMER        = 0x37;
	public static final short PROGRAM_TYPE_CONTEMPORARY    = 0x38;
	public static final short PROGRAM_TYPE_CRIME           = 0x39;
	public static final short PROGRAM_TYPE_DANCE           = 0x3A;
	public static final short PROGRAM_TYPE_DOCUMENTARY     = 0x3B;
	public static final short PROGRAM_TYPE_DRAMA           = 0x3C;
	public static final short PROGRAM_TYPE_ELEMENTARY      = 0x3D;
	public static final short PROGRAM_TYPE_EROTICA         = 0x3E;
	public static final short PROGRAM_TYPE_EXERCISE        = 0x3F;
	public static final short PROGRAM_TYPE_FANTASY         = 0x40;
	public static final short PROGRAM_TYPE_FARM            = 0x41;
	public static final short PROGRAM_TYPE_FASHION         = 0x42;
	public static final short PROGRAM_TYPE_FICTION         = 0x43;
	public static final short PROGRAM_TYPE_FOOD            = 0x44;
	public static final short PROGRAM_TYPE_FOOTBALL        = 0x45;
	public static final short PROGRAM_TYPE_FOREIGN         = 0x46;
	public static final short PROGRAM_TYPE_FUND_RAISER     = 0x47;
	public static final short PROGRAM_TYPE_GAME_QUIZ       = 0x48;
	public static final short PROGRAM_TYPE_GARDEN          = 0x49;
	public static final short PROGRAM_TYPE_GOLF            = 0x4A;
	public static final short PROGRAM_TYPE_GOVERNMENT      = 0x4B;
	public static final short PROGRAM_TYPE_HEALTH          = 0x4C;
	public static final short PROGRAM_TYPE_HIGH_SCHOOL     = 0x4D;
	public static final short PROGRAM_TYPE_HISTORY         = 0x4E;
	public static final short PROGRAM_TYPE_HOBBY           = 0x4F;
	public static final short PROGRAM_TYPE_HOCKEY          = 0x50;
	public static final short PROGRAM_TYPE_HOME            = 0x51;
	public static final short PROGRAM_TYPE_HORROR          = 0x52;
	public static final short PROGRAM_TYPE_INFORMATION     = 0x53;
	public static final short PROGRAM_TYPE_INSTRUCTION     = 0x54;
	public static final short PROGRAM_TYPE_INTERNATIONAL   = 0x55;
	public static final short PROGRAM_TYPE_INTERVIEW       = 0x56;
	public static final short PROGRAM_TYPE_LANGUAGE        = 0x57;
	public static final short PROGRAM_TYPE_LEGAL           = 0x58;
	public static final short PROGRAM_TYPE_LIVE            = 0x59;
	public static final short PROGRAM_TYPE_LOCAL           = 0x5A;
	public static final short PROGRAM_TYPE_MATH            = 0x5B;
	public static final short PROGRAM_TYPE_MEDICAL         = 0x5C;
	public static final short PROGRAM_TYPE_MEETING         = 0x5D;
	public static final short PROGRAM_TYPE_MILITARY        = 0x5E;
	public static final short PROGRAM_TYPE_MINISERIES      = 0x5F;
	public static final short PROGRAM_TYPE_MUSIC           = 0x60;
	public static final short PROGRAM_TYPE_MYSTERY         = 0x61;
	public static final short PROGRAM_TYPE_NATIONAL        = 0x62;
	public static final short PROGRAM_TYPE_NATURE          = 0x63;
	public static final short PROGRAM_TYPE_POLICE          = 0x64;
	public static final short PROGRAM_TYPE_POLITICS        = 0x65;
	public static final short PROGRAM_TYPE_PREMIER         = 0x66;
	public static final short PROGRAM_TYPE_PRERECORDED     = 0x67;
	public static final short PROGRAM_TYPE_PRODUCT         = 0x68;
	public static final short PROGRAM_TYPE_PROFESSIONAL    = 0x69;
	public static final short PROGRAM_TYPE_PUBLIC          = 0x6A;
	public static final short PROGRAM_TYPE_RACING          = 0x6B;
	public static final short PROGRAM_TYPE_READING         = 0x6C;
	public static final short PROGRAM_TYPE_REPAIR          = 0x6D;
	public static final short PROGRAM_TYPE_REPEAT          = 0x6E;
	public static final short PROGRAM_TYPE_REVIEW          = 0x6F;
	public static final short PROGRAM_TYPE_ROMANCE         = 0x70;
	public static final short PROGRAM_TYPE_SCIENCE         = 0x71;
	public static final short PROGRAM_TYPE_SERIES          = 0x72;
	public static final short PROGRAM_TYPE_SERVICE         = 0x73;
	public static final short PROGRAM_TYPE_SHOPPING        = 0x74;
	public static final short PROGRAM_TYPE_SOAP_OPERA      = 0x75;
	public static final short PROGRAM_TYPE_SPECIAL         = 0x76;
	public static final short PROGRAM_TYPE_SUSPENSE        = 0x77;
	public static final short PROGRAM_TYPE_TALK            = 0x78;
	public static final short PROGRAM_TYPE_TECHNICAL       = 0x79;
	public static final short PROGRAM_TYPE_TENNIS          = 0x7A;
	public static final short PROGRAM_TYPE_TRAVEL          = 0x7B;
	public static final short PROGRAM_TYPE_VARIETY         = 0x7C;
	public static final short PROGRAM_TYPE_VIDEO           = 0x7D;
	public static final short PROGRAM_TYPE_WEATHER         = 0x7E;
	/**
	 * Upper end of the range. 0x7F is the largest single-byte value with bit 7 clear, so none of
	 * these constants has that bit set.
	 */
	public static final short PROGRAM_TYPE_WESTERN         = 0x7F;
	
	/**
	 * Unlike getXDSCommandString, this method applies no mask, so the argument must already be the
	 * bare code to match. A value with bit 7 set such as 0xA5, any value outside 0x20..0x7F, or
	 * any negative short matches no case and returns the default-branch string. Each of the 96
	 * constants has exactly one case.
	 */
	public static String getProgamTypeAsString(short data) 
	{
		// The cast to short leaves data unchanged, since it is already a short, so every
		// comparison is against the exact argument.
		switch ((short)data)
		{

			// Cases appear in ascending code order. Each has the same structure as in
			// getXDSCommandString: a fresh key from insert(), a conditional choosing the empty
			// string or a helper call, and insert(String, int) with a per-case int. Here 19 * 43
			// gives 817.
			case PROGRAM_TYPE_EDUCATION:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 40), 19 * 43);
			}
			case PROGRAM_TYPE_ENTERTAINMENT:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// -21 - 12 gives -33.
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 14) : "", -21 - 12);
			}
			case PROGRAM_TYPE_MOVIE:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 96 + 30 gives 126.
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 101) : "", 96 + 30);
			}
			case PROGRAM_TYPE_NEWS:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? LiveStreamRecorderBase$1.startsWith(71, "") : "", 5 * 15);
			}
			case PROGRAM_TYPE_RELIGIOUS:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 114) : "", 79 + 101);
			}
			case PROGRAM_TYPE_SPORTS:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 23 - 45 gives -22.
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 35), 23 - 45);
			}
			case PROGRAM_TYPE_OTHER:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? LiveStreamRecorderBase$1.startsWith(30, "") : "", 5 * 17);
			}
			case PROGRAM_TYPE_ACTION:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 14) : "", 53 + 31);
			}
			case PROGRAM_TYPE_ADVERTISEMENT:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 98) : "", 118 - 42);
			}
			case PROGRAM_TYPE_ANIMATED:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 89), 13 * 25);
			}
			case PROGRAM_TYPE_ANTHOLOGY:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0 ? LiveStreamRecorderBase$1.startsWith(81, "") : "", 43 * 37);
			}
			case PROGRAM_TYPE_AUTOMOBILE:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 103) : "", 11 * 45);
			}
			case PROGRAM_TYPE_AWARDS:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 292 / 63 truncates to 4 (63*4 = 252).
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(121, ""), 292 / 63);
			}
			case PROGRAM_TYPE_BASEBALL:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(38, ""), 21 * 13);
			}
			case PROGRAM_TYPE_BASKETBALL:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 1056 / 158 truncates to 6 (158*6 = 948).
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 74) : "", 1056 / 158);
			}
			case PROGRAM_TYPE_BULLETIN:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 4), 15 - 55);
			}
			case PROGRAM_TYPE_BUSINESS:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(10, ""), 29 * 35);
			}
			case PROGRAM_TYPE_CLASSICAL:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 55) : "", 51 * 37);
			}
			case PROGRAM_TYPE_COLLEGE:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 46), -17 - -33);
			}
			case PROGRAM_TYPE_COMBAT:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 743 / 135 truncates to 5 (135*5 = 675).
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0 ? LiveStreamRecorderBase$1.startsWith(93, "") : "", 743 / 135);
			}
			case PROGRAM_TYPE_COMEDY:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(70, ""), 65 + 56);
			}
			case PROGRAM_TYPE_COMMENTARY:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(53, ""), 31 * 35);
			}
			case PROGRAM_TYPE_CONCERT:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// -31 - 34 gives -65.
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(113, ""), -31 - 34);
			}
			case PROGRAM_TYPE_CONSUMER:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 110) : "", 63 - 55);
			}
			case PROGRAM_TYPE_CONTEMPORARY:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 163 / 33 truncates to 4 (132).
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(73, ""), 163 / 33);
			}
			case PROGRAM_TYPE_CRIME:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(45, ""), 41 * 33);
			}
			case PROGRAM_TYPE_DANCE:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 62), 3 - -21);
			}
			case PROGRAM_TYPE_DOCUMENTARY:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 99), 45 * 15);
			}
			case PROGRAM_TYPE_DRAMA:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 529 / 176 truncates to 3 (528, remainder 1).
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(121, ""), 529 / 176);
			}
			case PROGRAM_TYPE_ELEMENTARY:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 327 / 50 truncates to 6 (300).
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? LiveStreamRecorderBase$1.startsWith(23, "") : "", 327 / 50);
			}
			case PROGRAM_TYPE_EROTICA:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 15), 17 + 76);
			}
			case PROGRAM_TYPE_EXERCISE:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// -35 - -27 gives -8.
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 33) : "", -35 - -27);
			}
			case PROGRAM_TYPE_FANTASY:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 83) : "", 23 * 15);
			}
			case PROGRAM_TYPE_FARM:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? LiveStreamRecorderBase$1.startsWith(97, "") : "", 35 - 11);
			}
			case PROGRAM_TYPE_FASHION:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 57), 39 * 29);
			}
			case PROGRAM_TYPE_FICTION:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 49), -51 - -5);
			}
			case PROGRAM_TYPE_FOOD:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 847 / 142 truncates to 5 (710).
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0 ? LiveStreamRecorderBase$1.startsWith(123, "") : "", 847 / 142);
			}
			case PROGRAM_TYPE_FOOTBALL:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 39), 30 - -63);
			}
			case PROGRAM_TYPE_FOREIGN:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 833 / 148 truncates to 5 (740).
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? LiveStreamRecorderBase$1.startsWith(93, "") : "", 833 / 148);
			}
			case PROGRAM_TYPE_FUND_RAISER:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 1141 / 203 truncates to 5 (1015).
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 68) : "", 1141 / 203);
			}
			case PROGRAM_TYPE_GAME_QUIZ:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 306 / 95 truncates to 3 (285).
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 39) : "", 306 / 95);
			}
			case PROGRAM_TYPE_GARDEN:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 770 / 240 truncates to 3 (720).
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 123) : "", 770 / 240);
			}
			case PROGRAM_TYPE_GOLF:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 833 / 222 truncates to 3 (666).
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 57), 833 / 222);
			}
			case PROGRAM_TYPE_GOVERNMENT:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(94, ""), -52 - -9);
			}
			case PROGRAM_TYPE_HEALTH:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 21), 56 + 3);
			}
			case PROGRAM_TYPE_HIGH_SCHOOL:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 35) : "", -48 - -16);
			}
			case PROGRAM_TYPE_HISTORY:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 1134 / 226 truncates to 5 (1130).
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(8, ""), 1134 / 226);
			}
			case PROGRAM_TYPE_HOBBY:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 111) : "", 29 * 17);
			}
			case PROGRAM_TYPE_HOCKEY:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 72) : "", 57 * 31);
			}
			case PROGRAM_TYPE_HOME:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? LiveStreamRecorderBase$1.startsWith(91, "") : "", 3 + 120);
			}
			case PROGRAM_TYPE_HORROR:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 30) : "", 13 * 27);
			}
			case PROGRAM_TYPE_INFORMATION:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 125), 27 - 9);
			}
			case PROGRAM_TYPE_INSTRUCTION:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(68, ""), 24 + 14);
			}
			case PROGRAM_TYPE_INTERNATIONAL:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 86) : "", 61 - 5);
			}
			case PROGRAM_TYPE_INTERVIEW:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 911 / 146 truncates to 6 (876).
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(33, ""), 911 / 146);
			}
			case PROGRAM_TYPE_LANGUAGE:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? LiveStreamRecorderBase$1.startsWith(56, "") : "", 20 - 53);
			}
			case PROGRAM_TYPE_LEGAL:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 32) : "", 34 - 29);
			}
			case PROGRAM_TYPE_LIVE:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 383 / 61 truncates to 6 (366).
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 60) : "", 383 / 61);
			}
			case PROGRAM_TYPE_LOCAL:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 91), 60 - 48);
			}
			case PROGRAM_TYPE_MATH:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 98) : "", 124 + 23);
			}
			case PROGRAM_TYPE_MEDICAL:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 1288 / 219 truncates to 5 (1095).
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 84), 1288 / 219);
			}
			case PROGRAM_TYPE_MEETING:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 47) : "", 33 * 35);
			}
			case PROGRAM_TYPE_MILITARY:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 602 / 131 truncates to 4 (524).
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 33), 602 / 131);
			}
			case PROGRAM_TYPE_MINISERIES:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(55, ""), 41 + 27);
			}
			case PROGRAM_TYPE_MUSIC:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 8) : "", 49 * 37);
			}
			case PROGRAM_TYPE_MYSTERY:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(117, ""), 51 * 11);
			}
			case PROGRAM_TYPE_NATIONAL:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? LiveStreamRecorderBase$1.startsWith(115, "") : "", 78 - 35);
			}
			case PROGRAM_TYPE_NATURE:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 9) : "", 53 * 55);
			}
			case PROGRAM_TYPE_POLICE:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 620 / 99 truncates to 6 (594).
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? LiveStreamRecorderBase$1.startsWith(35, "") : "", 620 / 99);
			}
			case PROGRAM_TYPE_POLITICS:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 75), 55 * 3);
			}
			case PROGRAM_TYPE_PREMIER:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 92), 19 - 10);
			}
			case PROGRAM_TYPE_PRERECORDED:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 22), 17 - 31);
			}
			case PROGRAM_TYPE_PRODUCT:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(48, ""), 31 * 45);
			}
			case PROGRAM_TYPE_PROFESSIONAL:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? LiveStreamRecorderBase$1.startsWith(20, "") : "", 45 * 59);
			}
			case PROGRAM_TYPE_PUBLIC:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 133 / 32 truncates to 4 (128).
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? LiveStreamRecorderBase$1.startsWith(85, "") : "", 133 / 32);
			}
			case PROGRAM_TYPE_RACING:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 961 / 231 truncates to 4 (924).
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 115) : "", 961 / 231);
			}
			case PROGRAM_TYPE_READING:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 37), 80 + 53);
			}
			case PROGRAM_TYPE_REPAIR:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 232 / 55 truncates to 4 (220).
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 100) : "", 232 / 55);
			}
			case PROGRAM_TYPE_REPEAT:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 227 / 50 truncates to 4 (200).
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 60), 227 / 50);
			}
			case PROGRAM_TYPE_REVIEW:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? LiveStreamRecorderBase$1.startsWith(50, "") : "", 25 * 59);
			}
			case PROGRAM_TYPE_ROMANCE:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? LiveStreamRecorderBase$1.startsWith(64, "") : "", 31 * 13);
			}
			case PROGRAM_TYPE_SCIENCE:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 464 / 117 truncates to 3 (351).
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 113), 464 / 117);
			}
			case PROGRAM_TYPE_SERIES:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? LiveStreamRecorderBase$1.startsWith(85, "") : "", 126 + 86);
			}
			case PROGRAM_TYPE_SERVICE:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? LiveStreamRecorderBase$1.startsWith(116, "") : "", 28 - -30);
			}
			case PROGRAM_TYPE_SHOPPING:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 117), 35 - 44);
			}
			case PROGRAM_TYPE_SOAP_OPERA:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(25, ""), 2 - -58);
			}
			case PROGRAM_TYPE_SPECIAL:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// -43 - -40 gives -3.
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 34), -43 - -40);
			}
			case PROGRAM_TYPE_SUSPENSE:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 104) : "", -16 - -43);
			}
			case PROGRAM_TYPE_TALK:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 62) : "", 62 - -12);
			}
			case PROGRAM_TYPE_TECHNICAL:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 1173 / 223 truncates to 5 (1115).
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(77, ""), 1173 / 223);
			}
			case PROGRAM_TYPE_TENNIS:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 48) : "", 15 - -28);
			}
			case PROGRAM_TYPE_TRAVEL:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 1038 / 220 truncates to 4 (880).
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 119) : "", 1038 / 220);
			}
			case PROGRAM_TYPE_VARIETY:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 54), 41 * 41);
			}
			case PROGRAM_TYPE_VIDEO:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				// 495 / 131 truncates to 3 (393).
				return CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 110) : "", 495 / 131);
			}
			case PROGRAM_TYPE_WEATHER:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? LiveStreamRecorderBase$1.startsWith(108, "") : "", 8 + 112);
			}
			case PROGRAM_TYPE_WESTERN:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				return CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 8), 55 * 63);
			}
		}
		// Reached for any value without a case, such as 0x1F just below the range, 0x80 just above
		// it, or 0xA0 with bit 7 set. Here 31 * 51 gives 1581.
		int key = CommandInterfaceRequestEncoder$1.insert();
		return CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0 ? LiveStreamRecorderBase$1.startsWith(79, "") : "", 31 * 51);
	}

}
