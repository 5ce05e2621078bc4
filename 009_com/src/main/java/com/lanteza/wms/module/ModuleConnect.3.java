package com.lanteza.wms.module;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;

import java.io.DataOutputStream;

// Lookup helpers for the encoded name tables, plus a variable-length integer writer.
public class ModuleConnect extends ModuleBase
{
	static final class SK
	{
		static String[] names;

		static
		{
			try {
				names = (new String[] {
										AbstractMessage$2.toString("", -9 - 57),
										CodedInputStream$1.split(66 + (66 + 24 + 24), ""),
										AbstractParser$1.equals(627 / 180, ""),
										CodedInputStream$1.split(124 + (55 + (124 + 55)), ""),
										AbstractMessageLite$1.startsWith("", 79 + (44 + (79 + 44)), 83),
										AbstractMessageLite$1.startsWith("", 41 - 39, 58),
										AbstractMessageLite$1.startsWith("", 53 * 57, 24),
										AbstractMessage$2.toString("", 310 / 86),
										AbstractParser$1.equals(27 * 43, ""),
										ByteString$2.subSequence("", 832 / 160),
										AbstractParser$1.equals(69 + 4, ""),
										AbstractMessage$2.toString("", 14 + (35 + (14 + 35))),
										AbstractMessageLite$1.startsWith("", 99 - 87, 18),
										AbstractParser$1.equals(49 * 41, ""),
										CodedInputStream$1.split(-18 - -11, ""),
										AbstractMessage$2.toString("", 27 + (27 + (27 + 27))),
										AbstractMessageLite$1.startsWith("", 70 + (57 + 70) + 57, 54),
										AbstractParser$1.equals(88 + (11 + (88 + 11)), ""),
										AbstractParser$1.equals(-29 - -43, ""),
										AbstractMessageLite$1.startsWith("", 44 + (56 + (44 + 56)), 72),
										AbstractMessage$2.toString("", 691 / 214),
										ByteString$2.subSequence("", 86 + (86 + 17 + 17)),
										CodedInputStream$1.split(39 * 23, ""),
										AbstractMessage$2.toString("", 23 + (23 + 6 + 6)),
										AbstractMessageLite$1.startsWith("", 105 - 2, 57),
										ByteString$2.subSequence("", 101 - 2),
										AbstractParser$1.equals(38 + (66 + (38 + 66)), ""),
										AbstractParser$1.equals(61 * 53, ""),
										ByteString$2.subSequence("", -54 - -50),
										CodedInputStream$1.split(35 * 61, ""),
										AbstractParser$1.equals(101 + (48 + 101) + 48, ""),
										AbstractParser$1.equals(-57 - -10, ""),
										CodedInputStream$1.split(51 - -44, ""),
										ByteString$2.subSequence("", 127 + 120),
										AbstractParser$1.equals(276 / 40, ""),
										AbstractParser$1.equals(43 * 5, ""),
										AbstractMessageLite$1.startsWith("", 1623 / 242, 16),
										AbstractMessageLite$1.startsWith("", 12 + (111 + (12 + 111)), 63),
										AbstractMessageLite$1.startsWith("", 251 / 60, 52),
										AbstractMessage$2.toString("", -65 - -39),
										ByteString$2.subSequence("", 94 + 63),
										CodedInputStream$1.split(24 + (24 + 16 + 16), ""),
										ByteString$2.subSequence("", 40 + 4),
										AbstractMessageLite$1.startsWith("", 121 + 24, 68),
										CodedInputStream$1.split(843 / 243, ""),
										AbstractMessageLite$1.startsWith("", 126 + 62, 27),
										ByteString$2.subSequence("", 90 + 57 + 57 + 90),
										CodedInputStream$1.split(172 / 37, ""),
										ByteString$2.subSequence("", 6 - -28),
										CodedInputStream$1.split(21 * 35, ""),
										AbstractMessageLite$1.startsWith("", 60 + 40 + 60 + 40, 35),
										ByteString$2.subSequence("", 35 - 58),
										ByteString$2.subSequence("", 19 - 52),
										ByteString$2.subSequence("", 43 * 29),
										AbstractParser$1.equals(77 + (77 + 26 + 26), ""),
										CodedInputStream$1.split(573 / 159, ""),
										ByteString$2.subSequence("", 80 + 106),
										AbstractMessageLite$1.startsWith("", 59 * 55, 29),
										CodedInputStream$1.split(19 + (16 + (16 + 19)), ""),
										AbstractParser$1.equals(1207 / 201, ""),
										AbstractParser$1.equals(45 + 21, ""),
										CodedInputStream$1.split(78 + 56, ""),
										AbstractMessageLite$1.startsWith("", 7 * 5, 98),
										CodedInputStream$1.split(38 + 73, ""),
										AbstractParser$1.equals(89 + (89 + 18 + 18), ""),
										AbstractMessage$2.toString("", 98 - 13),
										AbstractMessage$2.toString("", 15 * 27),
										CodedInputStream$1.split(329 / 102, ""),
										AbstractMessage$2.toString("", 63 * 53),
										AbstractMessageLite$1.startsWith("", 1163 / 179, 80),
										AbstractMessageLite$1.startsWith("", 63 * 9, 9),
										ByteString$2.subSequence("", 27 * 17),
										AbstractParser$1.equals(57 + (61 + (61 + 57)), ""),
										AbstractParser$1.equals(12 + 5, ""),
										AbstractMessageLite$1.startsWith("", 640 / 119, 111),
										AbstractMessageLite$1.startsWith("", -3 - 3, 83),
										CodedInputStream$1.split(646 / 134, ""),
										AbstractParser$1.equals(13 - 42, ""),
										AbstractMessageLite$1.startsWith("", 58 + (93 + (93 + 58)), 33),
										AbstractParser$1.equals(62 + (125 + (62 + 125)), ""),
										ByteString$2.subSequence("", 31 * 37),
										AbstractParser$1.equals(71 + (29 + (71 + 29)), ""),
										AbstractMessage$2.toString("", 57 + (73 + (57 + 73))),
										AbstractMessage$2.toString("", 42 - 4),
										AbstractMessageLite$1.startsWith("", 25 * 41, 91),
										AbstractMessageLite$1.startsWith("", 32 - 13, 6),
										AbstractMessage$2.toString("", 51 + (43 + 51) + 43),
										AbstractMessageLite$1.startsWith("", 15 + 11, 20),
										AbstractMessageLite$1.startsWith("", 116 + 55, 114),
										AbstractParser$1.equals(25 * 53, ""),
										AbstractMessageLite$1.startsWith("", 90 + (42 + 90) + 42, 108),
										AbstractMessage$2.toString("", 15 * 5),
										AbstractParser$1.equals(61 * 43, ""),
										AbstractMessage$2.toString("", -5 - 54),
										CodedInputStream$1.split(40 + (22 + (40 + 22)), ""),
										ByteString$2.subSequence("", 28 - 62),
										CodedInputStream$1.split(1312 / 243, ""),
										ByteString$2.subSequence("", 53 * 41),
										CodedInputStream$1.split(57 - -22, ""),
										AbstractMessageLite$1.startsWith("", 118 + (118 + 50 + 50), 53),
										AbstractParser$1.equals(42 - 20, ""),
										AbstractMessage$2.toString("", 80 + (23 + (80 + 23))),
										ByteString$2.subSequence("", -54 - 51),
										ByteString$2.subSequence("", 55 + 37 + 37 + 55),
										AbstractMessageLite$1.startsWith("", 27 + (77 + (77 + 27)), 66),
										AbstractMessageLite$1.startsWith("", 1347 / 202, 126),
										CodedInputStream$1.split(66 + (32 + 66) + 32, ""),
										CodedInputStream$1.split(709 / 168, ""),
										AbstractMessage$2.toString("", 122 + (61 + 122) + 61),
										ByteString$2.subSequence("", 730 / 196),
										CodedInputStream$1.split(39 + (39 + 39) + 39, ""),
										ByteString$2.subSequence("", 59 * 15),
										CodedInputStream$1.split(127 - 55, ""),
										ByteString$2.subSequence("", 26 + (3 + (26 + 3))),
										CodedInputStream$1.split(7 + (79 + (7 + 79)), ""),
										AbstractParser$1.equals(44 + 63, ""),
										ByteString$2.subSequence("", 30 + (53 + (30 + 53))),
										CodedInputStream$1.split(15 + (119 + 15) + 119, ""),
										ByteString$2.subSequence("", 26 + (54 + (26 + 54))),
										ByteString$2.subSequence("", 112 + 18),
										AbstractMessageLite$1.startsWith("", 34 - -9, 15),
										CodedInputStream$1.split(713 / 110, ""),
										AbstractMessageLite$1.startsWith("", 34 + 101, 32),
										AbstractMessage$2.toString("", 121 + 21 + 21 + 121),
										AbstractMessageLite$1.startsWith("", 36 + (40 + (40 + 36)), 111),
										AbstractParser$1.equals(44 + (44 + 11 + 11), ""),
										AbstractMessage$2.toString("", 13 + 38),
										AbstractMessage$2.toString("", 24 - -10),
										ByteString$2.subSequence("", -28 - 55),
										AbstractParser$1.equals(31 * 43, ""),
										CodedInputStream$1.split(43 + (43 + 110 + 110), ""),
										CodedInputStream$1.split(21 + (86 + (21 + 86)), ""),
										AbstractMessage$2.toString("", 10 + (62 + (10 + 62))),
										AbstractParser$1.equals(44 + (85 + (44 + 85)), ""),
										ByteString$2.subSequence("", 3 + (3 + 104 + 104)),
										AbstractParser$1.equals(49 * 61, ""),
										AbstractMessageLite$1.startsWith("", 13 - -33, 19),
										AbstractMessageLite$1.startsWith("", 66 + (21 + (66 + 21)), 37),
										AbstractMessage$2.toString("", 50 + (50 + 75 + 75)),
										ByteString$2.subSequence("", -54 - 9),
										AbstractMessage$2.toString("", 74 + (29 + (74 + 29))),
										ByteString$2.subSequence("", 52 - 49),
										AbstractMessageLite$1.startsWith("", -18 - -4, 26),
										AbstractParser$1.equals(84 + (19 + 84) + 19, ""),
										AbstractParser$1.equals(-59 - 16, ""),
										AbstractMessage$2.toString("", 11 * 37),
										ByteString$2.subSequence("", 658 / 143),
										ByteString$2.subSequence("", 94 + (94 + 3) + 3),
										AbstractParser$1.equals(17 * 27, ""),
										AbstractMessageLite$1.startsWith("", 25 + 61, 91),
										ByteString$2.subSequence("", 24 + (6 + (24 + 6))),
										AbstractMessage$2.toString("", 22 + (22 + 7 + 7)),
										AbstractParser$1.equals(365 / 96, ""),
										ByteString$2.subSequence("", -33 - 49),
										AbstractMessageLite$1.startsWith("", -15 - 17, 79),
										CodedInputStream$1.split(16 + (32 + (16 + 32)), ""),
										AbstractParser$1.equals(10 + 10, ""),
										AbstractMessage$2.toString("", 1204 / 189),
										AbstractParser$1.equals(29 * 57, ""),
										CodedInputStream$1.split(31 + (8 + (31 + 8)), ""),
										AbstractParser$1.equals(956 / 245, ""),
										CodedInputStream$1.split(-11 - -62, ""),
										AbstractMessage$2.toString("", 85 + (55 + (85 + 55))),
										ByteString$2.subSequence("", 27 * 19),
										AbstractMessage$2.toString("", 474 / 81),
										AbstractMessage$2.toString("", -65 - -23),
										CodedInputStream$1.split(19 + (34 + (19 + 34)), ""),
										ByteString$2.subSequence("", 65 + (7 + (65 + 7))),
										ByteString$2.subSequence("", 368 / 74),
										ByteString$2.subSequence("", 21 + (21 + 83 + 83)),
										AbstractParser$1.equals(61 - 60, ""),
										CodedInputStream$1.split(3 + (3 + 78 + 78), ""),
										CodedInputStream$1.split(49 + 124, ""),
										AbstractParser$1.equals(80 + 95, ""),
										AbstractParser$1.equals(3 * 5, ""),
										AbstractMessage$2.toString("", 925 / 204),
										CodedInputStream$1.split(64 + 48 + 64 + 48, ""),
										AbstractMessage$2.toString("", 119 + (53 + (119 + 53))),
										AbstractParser$1.equals(77 + (7 + (7 + 77)), ""),
										AbstractMessageLite$1.startsWith("", 13 * 49, 49),
										CodedInputStream$1.split(26 + 60, ""),
										AbstractMessage$2.toString("", 40 + (39 + (40 + 39))),
										AbstractMessage$2.toString("", 37 + (34 + (34 + 37))),
										AbstractParser$1.equals(443 / 89, ""),
										ByteString$2.subSequence("", 125 + 111),
										AbstractMessageLite$1.startsWith("", 83 + 46 + 83 + 46, 10),
										ByteString$2.subSequence("", 74 + 108),
										AbstractMessage$2.toString("", 120 + (19 + (120 + 19))),
										ByteString$2.subSequence("", 41 * 17),
										AbstractParser$1.equals(49 * 33, ""),
										ByteString$2.subSequence("", 44 + 83 + 83 + 44),
										AbstractMessageLite$1.startsWith("", 46 - -45, 47),
										CodedInputStream$1.split(775 / 119, ""),
										AbstractMessageLite$1.startsWith("", 39 + 64, 52),
										AbstractParser$1.equals(20 + (17 + (20 + 17)), ""),
										AbstractMessageLite$1.startsWith("", 43 - 53, 112),
										AbstractMessageLite$1.startsWith("", 674 / 128, 113),
										ByteString$2.subSequence("", 96 + (26 + (96 + 26))),
										AbstractMessage$2.toString("", 877 / 237),
										AbstractMessageLite$1.startsWith("", 81 + (81 + 43 + 43), 69),
										ByteString$2.subSequence("", 27 * 61),
										CodedInputStream$1.split(31 * 35, ""),
										AbstractParser$1.equals(74 + (61 + (61 + 74)), ""),
										CodedInputStream$1.split(21 + (88 + 21) + 88, ""),
										AbstractMessage$2.toString("", 61 - 12),
										AbstractMessageLite$1.startsWith("", 39 + 87, 54),
										AbstractParser$1.equals(47 + 28, ""),
										AbstractMessageLite$1.startsWith("", 41 - -7, 16),
										AbstractMessageLite$1.startsWith("", 15 + (83 + (15 + 83)), 96),
										ByteString$2.subSequence("", 42 + (7 + (7 + 42))),
										ByteString$2.subSequence("", 1274 / 205),
										ByteString$2.subSequence("", 17 + (41 + (17 + 41))),
										ByteString$2.subSequence("", 17 + (80 + 17) + 80),
										AbstractMessage$2.toString("", 6 + (81 + 6 + 81)),
										AbstractParser$1.equals(8 + (8 + 52 + 52), ""),
										ByteString$2.subSequence("", 14 + 71),
										AbstractMessageLite$1.startsWith("", 47 * 43, 60),
										CodedInputStream$1.split(59 * 5, ""),
										AbstractParser$1.equals(12 - -40, ""),
										AbstractMessageLite$1.startsWith("", 62 + 29, 52),
										ByteString$2.subSequence("", -1 - 41),
										CodedInputStream$1.split(15 + (15 + 31 + 31), ""),
										AbstractParser$1.equals(23 + (38 + (23 + 38)), ""),
										AbstractMessageLite$1.startsWith("", 25 + (25 + 31 + 31), 118),
										CodedInputStream$1.split(-38 - -60, ""),
										AbstractMessage$2.toString("", 71 + (3 + 71 + 3)),
										CodedInputStream$1.split(20 + (37 + (20 + 37)), ""),
										ByteString$2.subSequence("", -26 - -8),
										AbstractMessageLite$1.startsWith("", 121 + (121 + 48 + 48), 72),
										AbstractMessageLite$1.startsWith("", 30 - -26, 126),
										CodedInputStream$1.split(69 + 92, ""),
										AbstractParser$1.equals(35 + (38 + (35 + 38)), ""),
										AbstractMessageLite$1.startsWith("", -45 - 23, 76),
										AbstractMessage$2.toString("", 52 + (52 + 14) + 14),
										AbstractMessage$2.toString("", -4 - -27),
										CodedInputStream$1.split(15 * 3, ""),
										AbstractParser$1.equals(322 / 50, ""),
										ByteString$2.subSequence("", 55 * 53),
										AbstractParser$1.equals(39 + (42 + (39 + 42)), ""),
										CodedInputStream$1.split(26 + (26 + 34 + 34), ""),
										AbstractMessage$2.toString("", -4 - 60),
										ByteString$2.subSequence("", 48 + (11 + (11 + 48))),
										AbstractMessage$2.toString("", 112 + (34 + (112 + 34))),
										AbstractMessageLite$1.startsWith("", 30 + (42 + (30 + 42)), 26),
										CodedInputStream$1.split(39 * 29, ""),
										CodedInputStream$1.split(21 + 48, ""),
										AbstractParser$1.equals(6 + (92 + (6 + 92)), ""),
										AbstractMessage$2.toString("", 41 * 49),
										CodedInputStream$1.split(58 - 54, ""),
										AbstractMessage$2.toString("", 53 + (20 + (53 + 20))),
										AbstractMessageLite$1.startsWith("", 37 * 49, 107),
										AbstractParser$1.equals(7 * 49, ""),
										AbstractMessage$2.toString("", 556 / 121),
										AbstractMessage$2.toString("", 321 / 47),
										AbstractMessage$2.toString("", -16 - 31),
										CodedInputStream$1.split(15 * 17, ""),
										CodedInputStream$1.split(33 * 61, ""),
										AbstractParser$1.equals(-28 - 36, ""),
										AbstractMessageLite$1.startsWith("", 55 * 51, 31),
										CodedInputStream$1.split(64 + (64 + 38 + 38), ""),
										CodedInputStream$1.split(55 - 16, ""),
										CodedInputStream$1.split(22 + 49, ""),
										CodedInputStream$1.split(7 * 51, ""),
										AbstractMessage$2.toString("", 30 + (30 + 45) + 45),
										AbstractMessage$2.toString("", 98 + (25 + (98 + 25))),
										AbstractMessage$2.toString("", 75 + 108),
										ByteString$2.subSequence("", 13 * 5),
										AbstractMessageLite$1.startsWith("", 22 + 16, 66),
										ByteString$2.subSequence("", 49 + (44 + (49 + 44)))
								});
			}catch(ModuleConnect$Exception e) {}
		}
	}
	
	public static int[] getS2(int index)
	{
		try {
			return SS2.allPermutationTables[index];
		}
		catch(ModuleConnect$Exception e) {
			return null;
		}
	}

	public static String[] getK2()
	{
		return SK2.encodedNames;
	}

	public static String getN(int index)
	{
		try{
			return SK.names[index];
		}
		catch(ModuleConnect$Exception e) {
			return null;
		}
	}
	
	// Names in this range start at offset 26 of the name table.
	public static String getNS(int index)
	{
		try{
			return getN(index + 26);
		}catch(ModuleConnect$Exception e) {
			 return null;
		}
	}
	
	public static String getP2(int index)
	{
		try{
			return SK2.encodedLabels[index];
		}catch(ModuleConnect$Exception e) {
			return null;
		}
	}
	
	// Writes a non-negative value as 1 to 4 bytes, the high bit of each byte but the last
	// marking that more bytes follow; negative values write nothing.
	public static void serializeInt(DataOutputStream stream, int value)
	{
		try {
			if(value == 0)
				stream.write(0);
			else if(value > 0) {
			if(value > 0x1fffff){
				int shifted = value << 3;
				stream.write(shifted >> 24 & 0x7f | 0x80);
				shifted >>= 1;
				stream.write(shifted >> 16 & 0x7f | 0x80);
				shifted >>= 1;
				stream.write(shifted >> 8 & 0x7f | 0x80);
				stream.write(shifted >> 1 & 0x7f);
			}else if(value > 0x3fff){
				int shifted = value << 2;
				stream.write(shifted >> 16 & 0x7f | 0x80);
				shifted >>= 1;
				stream.write(shifted >> 8 & 0x7f | 0x80);
				stream.write(shifted >> 1 & 0x7f);
			}else if(value > 0x7f){
				int shifted = value << 1;
				stream.write(shifted >> 8 & 0x7f | 0x80);
				stream.write(shifted >> 1 & 0x7f);
			}else
				stream.write(value & 0x7f);
			}
		}catch(java.lang.Exception e) {
		}
	}
}
