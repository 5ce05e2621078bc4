/*
 * Keeps two static lookup tables of ISO 639 language mappings, one keyed by two-letter code and
 * one keyed by three-letter code, and offers conversions and lookups over them. The tables are
 * built once, during class initialization: a static field initializer calls initLanguageMappings,
 * which creates both maps and registers a fixed list of entries through addLanguage. After that,
 * addLanguage and removeLanguage change the tables while holding the class lock, and the getters
 * read the maps directly. resolveLanguageToISO639ThreeLetter and determineCaptionLanguageName add
 * input-shape checks and fallbacks on top of the two basic getters.
 */
package com.lanteza.wms.timedtext.model;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class TimedTextLanguageUtils
{
	private static final Class<TimedTextLanguageUtils> thisClass = TimedTextLanguageUtils.class;

	// mappings between the 3-letter and 2-letter ISO639 language codes, with the language names

	private static HashMap<String, ISO639LanguageMapping> languagesByTwoLetterCode = null;
	/**
	 * Holds every registered mapping under its primary three-letter code and also under each of
	 * its alternative codes, so several keys can point to the same mapping object; the two-letter
	 * map above gets only one key per mapping. Both maps start as null and are replaced with
	 * filled maps by initLanguageMappings during class initialization.
	 */
	private static HashMap<String, ISO639LanguageMapping> languagesByThreeLetterCode = null;
	
	/**
	 * This declaration must stay below the two map fields. Static initializers run in textual
	 * order, so if this call ran first, the "= null" initializers above would then run and discard
	 * the maps it had just built. The value is false when building stopped on a ParseException and
	 * true when every entry was registered.
	 */
	private static boolean initialized = initLanguageMappings();
	
	/**
	 * Plain exact-match HashMap lookup, so the code must match the stored key character for
	 * character, including case. An unknown code gives null rather than an exception. For a
	 * mapping that has alternatives, the result is always its primary threeLetter, never one of
	 * the alternative codes.
	 */
	public static String iso639TwoLetterToThreeLetterLanguageCode(String twoLetter)
    {
        try 
        {
            // Reads the map without taking the class lock that addLanguage and removeLanguage use.
            ISO639LanguageMapping mapping = languagesByTwoLetterCode.get(twoLetter);
            // A registered mapping whose threeLetter is null also yields null, so callers cannot
            // tell that case apart from an unknown code.
            return (mapping == null ? null: mapping.threeLetter);
        }
        catch (TimedTextLanguageUtils$ParseException e)
        {
        }
        // Reached only when a ParseException is thrown inside the try. The exception is swallowed
        // and the caller sees the same null as for an unknown code.
        return null;
    }
	
	/**
	 * Inverse of the method above. Because addLanguage also stores alternative codes in the
	 * three-letter map, passing a mapping's alternative code returns the same two-letter code as
	 * passing its primary code. For example, a mapping registered as primary "aaa" with
	 * alternative "bbb" answers identically for both inputs.
	 */
	public static String iso639ThreeLetterToTwoLetterLanguageCode(String threeLetter)
    {
        try 
        {
        	// Exact, case-sensitive key match. The three-letter map holds both primary and
        	// alternative keys, so either kind is found here.
        	ISO639LanguageMapping mapping = languagesByThreeLetterCode.get(threeLetter);
            // A null result means either the code is unknown or the matching mapping has no
            // two-letter code; the two cases are not distinguished.
            return (mapping == null ? null : mapping.twoLetter);
        }
        catch (TimedTextLanguageUtils$ParseException e)
        {
        }
        // Fallback after a swallowed ParseException. It matches the unknown-code result.
        return null;
    }
	
	/**
	 * Builds both tables from scratch and registers the built-in entries one by one through
	 * addLanguage. It is synchronized on the class, like addLanguage and removeLanguage, so a call
	 * cannot interleave with those writers. The result is stored in the initialized field. On a
	 * ParseException, the method stops at the entry that failed and returns false, leaving
	 * whatever was registered before that point in place.
	 */
	private synchronized static boolean initLanguageMappings()
    {
        try
        {
            // The maps must exist before the first addLanguage call below, because addLanguage
            // writes straight into these fields. Creating new maps also discards anything a caller
            // had registered earlier if this method were ever run again.
            languagesByTwoLetterCode = new HashMap<String, ISO639LanguageMapping>();
            languagesByThreeLetterCode = new HashMap<String, ISO639LanguageMapping>();

			// Each entry passes four constructor arguments. The second is null for most entries
			// and a one-element list for the few built right after their own list. Registration
			// order matters: addLanguage uses HashMap.put, so if two entries share a code, the
			// later entry replaces the earlier one under that key.
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(17 * 9, ""), null, AbstractMessageLite$1.startsWith("", -17 - 19, 116), AbstractParser$1.equals(25 * 13, "")));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(114 + 116, ""), null, AbstractMessage$2.toString("", 76 + (4 + 76) + 4), AbstractParser$1.equals(1 + 95, "")));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 1473 / 230), null, CodedInputStream$1.split(19 * 41, ""), ByteString$2.subSequence("", 59 * 39)));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 37 + 4), null, AbstractParser$1.equals(55 + (55 + 47 + 47), ""), AbstractMessageLite$1.startsWith("", 45 - 11, 88)));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 61 * 9), null, AbstractMessageLite$1.startsWith("", 1228 / 188, 100), ByteString$2.subSequence("", 84 + 96)));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 15 + 121 + 121 + 15), null, AbstractParser$1.equals(24 - -29, ""), AbstractParser$1.equals(36 + (84 + (84 + 36)), "")));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(51 * 51, ""), null, CodedInputStream$1.split(40 + (58 + (58 + 40)), ""), AbstractMessage$2.toString("", 17 * 37)));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(3 * 55, ""), null, CodedInputStream$1.split(13 + (11 + (13 + 11)), ""), AbstractParser$1.equals(87 + (87 + 35 + 35), "")));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 60 + (10 + (60 + 10)), 1), null, CodedInputStream$1.split(-52 - 12, ""), CodedInputStream$1.split(17 * 15, "")));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 1070 / 170), null, AbstractParser$1.equals(27 * 51, ""), AbstractMessage$2.toString("", 27 + (27 + 54 + 54))));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(13 + (17 + (13 + 17)), ""), null, ByteString$2.subSequence("", 7 * 29), AbstractMessageLite$1.startsWith("", 41 + (3 + (41 + 3)), 28)));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(69 + (5 + (5 + 69)), ""), null, AbstractMessage$2.toString("", 94 + 7), CodedInputStream$1.split(103 + 85, "")));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(63 * 45, ""), null, ByteString$2.subSequence("", 59 + (70 + 59) + 70), AbstractMessageLite$1.startsWith("", 87 + 20, 43)));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(50 - 31, ""), null, AbstractParser$1.equals(33 * 53, ""), CodedInputStream$1.split(55 + (80 + 55) + 80, "")));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(58 + 109, ""), null, CodedInputStream$1.split(22 - 15, ""), CodedInputStream$1.split(828 / 200, "")));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(-67 + 96, ""), null, AbstractMessageLite$1.startsWith("", 272 / 52, 58), CodedInputStream$1.split(383 / 56, "")));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(39 * 43, ""), null, CodedInputStream$1.split(9 * 63, ""), AbstractMessageLite$1.startsWith("", 95 + (9 + 95 + 9), 76)));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(36 + (36 + (36 + 36)), ""), null, CodedInputStream$1.split(733 / 158, ""), CodedInputStream$1.split(876 / 152, "")));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 57 - -45), null, CodedInputStream$1.split(27 * 59, ""), CodedInputStream$1.split(4 + (63 + (4 + 63)), "")));
			// The entries that carry an extra code each build a fresh one-element list immediately
			// before their constructor call. Every list variable is used by exactly one entry, so
			// no list is shared between mappings.
			List<String> firstAlternatives = new ArrayList<String>();
			firstAlternatives.add(AbstractMessage$2.toString("", 65 + 101));
			// This entry uses the list as its second constructor argument. The list is not copied
			// here, so the mapping receives this same list instance.
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", -47 - -36), firstAlternatives, ByteString$2.subSequence("", 1138 / 253), AbstractMessage$2.toString("", 23 + (99 + (23 + 99)))));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 112 + 58 + 58 + 112), null, CodedInputStream$1.split(36 + 116, ""), ByteString$2.subSequence("", 14 + (74 + 14) + 74)));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(47 * 41, ""), null, AbstractMessageLite$1.startsWith("", -64 - 20, 77), ByteString$2.subSequence("", 115 + (54 + (54 + 115)))));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 20 + (50 + (20 + 50)), 46), null, AbstractParser$1.equals(58 + (18 + (58 + 18)), ""), CodedInputStream$1.split(273 / 48, "")));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 7 - 3, 100), null, CodedInputStream$1.split(124 + (59 + 124) + 59, ""), AbstractMessageLite$1.startsWith("", 975 / 180, 126)));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 11 - 59), null, AbstractMessageLite$1.startsWith("", 51 + (12 + (51 + 12)), 18), AbstractMessage$2.toString("", 260 / 61)));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 2 - -25), null, AbstractParser$1.equals(391 / 66, ""), ByteString$2.subSequence("", 2 + 121)));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(47 * 5, ""), null, ByteString$2.subSequence("", 50 + (35 + 50) + 35), AbstractParser$1.equals(86 + (12 + 86) + 12, "")));
			List<String> secondAlternatives = new ArrayList<String>();
			secondAlternatives.add(AbstractMessageLite$1.startsWith("", 15 + (89 + (89 + 15)), 10));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", -38 - 52), secondAlternatives, AbstractMessage$2.toString("", 40 - -12), ByteString$2.subSequence("", 102 - 73)));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(6 + (17 + (17 + 6)), ""), null, AbstractParser$1.equals(27 * 53, ""), CodedInputStream$1.split(42 - -17, "")));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(43 * 53, ""), null, AbstractMessage$2.toString("", 16 + (16 + 5 + 5)), AbstractMessageLite$1.startsWith("", 48 - 25, 41)));
			List<String> thirdAlternatives = new ArrayList<String>();
			thirdAlternatives.add(AbstractParser$1.equals(3 + 5, ""));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 80 + (44 + (44 + 80))), thirdAlternatives, AbstractParser$1.equals(260 / 64, ""), AbstractParser$1.equals(244 / 77, "")));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(71 + (35 + (35 + 71)), ""), null, CodedInputStream$1.split(5 + (119 + (5 + 119)), ""), ByteString$2.subSequence("", 816 / 232)));
			List<String> fourthAlternatives = new ArrayList<String>();
			fourthAlternatives.add(AbstractMessageLite$1.startsWith("", 61 * 25, 124));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(367 / 85, ""), fourthAlternatives, AbstractMessage$2.toString("", 18 + (18 + 40) + 40), AbstractMessageLite$1.startsWith("", 91 + 58 + 91 + 58, 8)));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 14 + (112 + 14 + 112)), null, AbstractMessage$2.toString("", 95 + (24 + (24 + 95))), CodedInputStream$1.split(659 / 162, "")));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(33 + 1, ""), null, AbstractMessage$2.toString("", -19 - 32), AbstractParser$1.equals(55 * 29, "")));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(120 + (44 + (44 + 120)), ""), null, AbstractParser$1.equals(843 / 155, ""), AbstractParser$1.equals(641 / 178, "")));
			List<String> fifthAlternatives = new ArrayList<String>();
			fifthAlternatives.add(AbstractParser$1.equals(112 + (33 + (112 + 33)), ""));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(13 + (50 + (13 + 50)), ""), fifthAlternatives, ByteString$2.subSequence("", -41 - -48), ByteString$2.subSequence("", 24 + (24 + 83) + 83)));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 18 + 113), null, AbstractMessageLite$1.startsWith("", -24 - -38, 105), AbstractMessage$2.toString("", 999 / 184)));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", -33 - 60, 42), null, AbstractMessage$2.toString("", 34 - -52), AbstractMessage$2.toString("", 3 - -18)));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(21 + (21 + 102 + 102), ""), null, AbstractParser$1.equals(44 + 102, ""), AbstractMessage$2.toString("", 53 * 35)));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", -61 - 35, 61), null, AbstractParser$1.equals(6 - 26, ""), AbstractParser$1.equals(-9 - -23, "")));
			List<String> sixthAlternatives = new ArrayList<String>();
			sixthAlternatives.add(CodedInputStream$1.split(50 - -34, ""));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 37 + (24 + (37 + 24))), sixthAlternatives, AbstractMessage$2.toString("", 447 / 80), AbstractMessageLite$1.startsWith("", 541 / 134, 113)));
			List<String> seventhAlternatives = new ArrayList<String>();
			seventhAlternatives.add(AbstractMessage$2.toString("", 61 * 57));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 428 / 97), seventhAlternatives, AbstractParser$1.equals(121 + (54 + (121 + 54)), ""), AbstractMessageLite$1.startsWith("", 560 / 116, 12)));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 62 + (9 + (62 + 9)), 100), null, ByteString$2.subSequence("", 11 - -38), ByteString$2.subSequence("", 120 + (120 + 55) + 55)));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 1590 / 236), null, AbstractMessage$2.toString("", 63 * 17), ByteString$2.subSequence("", 22 + (69 + 22) + 69)));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 933 / 203), null, AbstractMessageLite$1.startsWith("", 29 * 35, 121), CodedInputStream$1.split(90 + 116, "")));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(561 / 111, ""), null, ByteString$2.subSequence("", 25 * 33), AbstractMessageLite$1.startsWith("", 10 + 25 + 25 + 10, 32)));
			List<String> eighthAlternatives = new ArrayList<String>();
			eighthAlternatives.add(CodedInputStream$1.split(27 + (81 + (81 + 27)), ""));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 313 / 46), eighthAlternatives, AbstractMessage$2.toString("", 28 - 15), AbstractMessage$2.toString("", 56 + (54 + 56) + 54)));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 3 + (58 + (3 + 58))), null, AbstractMessageLite$1.startsWith("", 45 + (54 + (45 + 54)), 83), AbstractMessageLite$1.startsWith("", 23 * 23, 121)));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(127 - 8, ""), null, AbstractParser$1.equals(61 + 85, ""), ByteString$2.subSequence("", 47 - -19)));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 14 + (60 + (14 + 60))), null, AbstractParser$1.equals(51 + (51 + 24) + 24, ""), AbstractParser$1.equals(61 - -42, "")));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 26 - -7, 58), null, CodedInputStream$1.split(44 - 31, ""), AbstractMessageLite$1.startsWith("", 11 * 47, 107)));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 15 - 9), null, AbstractMessage$2.toString("", 61 * 27), AbstractMessageLite$1.startsWith("", 52 + (60 + (60 + 52)), 76)));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 46 + (125 + (46 + 125))), null, AbstractParser$1.equals(21 - 26, ""), AbstractMessageLite$1.startsWith("", 65 + 51, 93)));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(51 * 31, ""), null, AbstractMessage$2.toString("", 28 + 2), AbstractParser$1.equals(107 + 76, "")));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(51 * 53, ""), null, ByteString$2.subSequence("", 51 + (10 + (51 + 10))), CodedInputStream$1.split(39 + (36 + (36 + 39)), "")));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 45 + 4, 42), null, ByteString$2.subSequence("", 152 / 43), AbstractMessageLite$1.startsWith("", 38 + (66 + (66 + 38)), 46)));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 748 / 115, 53), null, ByteString$2.subSequence("", 11 + (37 + 11) + 37), CodedInputStream$1.split(53 + (18 + (53 + 18)), "")));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", -55 - 53, 80), null, AbstractParser$1.equals(51 + (101 + (51 + 101)), ""), AbstractParser$1.equals(33 + 53, "")));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 76 + (12 + (76 + 12))), null, CodedInputStream$1.split(49 + (96 + (49 + 96)), ""), AbstractMessage$2.toString("", 14 + (32 + 14) + 32)));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(116 + 41, ""), null, ByteString$2.subSequence("", 42 + 5), CodedInputStream$1.split(45 * 61, "")));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 15 + (47 + (47 + 15)), 51), null, AbstractMessage$2.toString("", 64 + (9 + (64 + 9))), AbstractMessage$2.toString("", 29 * 53)));
			List<String> ninthAlternatives = new ArrayList<String>();
			ninthAlternatives.add(ByteString$2.subSequence("", 23 * 39));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 29 * 31), ninthAlternatives, AbstractMessageLite$1.startsWith("", 17 * 41, 92), AbstractMessage$2.toString("", 39 + (32 + (39 + 32)))));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 51 - 12), null, AbstractParser$1.equals(11 * 57, ""), AbstractMessageLite$1.startsWith("", 23 + (23 + 56 + 56), 33)));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(-29 - 26, ""), null, AbstractMessage$2.toString("", 593 / 94), AbstractMessage$2.toString("", 19 * 35)));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 13 * 35), null, AbstractParser$1.equals(99 + (13 + (99 + 13)), ""), AbstractMessageLite$1.startsWith("", -28 - 34, 33)));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 38 + (70 + 38) + 70), null, AbstractParser$1.equals(12 + (83 + (12 + 83)), ""), AbstractMessageLite$1.startsWith("", 20 + 38, 12)));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 392 / 61), null, ByteString$2.subSequence("", 45 * 31), ByteString$2.subSequence("", 9 + (9 + 80 + 80))));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(-21 - -1, ""), null, ByteString$2.subSequence("", 5 * 45), AbstractMessageLite$1.startsWith("", -14 - 19, 38)));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(22 - 49, ""), null, AbstractParser$1.equals(967 / 146, ""), AbstractParser$1.equals(61 * 39, "")));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 69 + (33 + (69 + 33))), null, ByteString$2.subSequence("", 14 + 96), AbstractMessage$2.toString("", -54 - 40)));
			List<String> tenthAlternatives = new ArrayList<String>();
			tenthAlternatives.add(AbstractParser$1.equals(469 / 126, ""));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(899 / 146, ""), tenthAlternatives, AbstractMessageLite$1.startsWith("", 4 + 66 + 66 + 4, 59), ByteString$2.subSequence("", 759 / 146)));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(35 + (38 + 35) + 38, ""), null, ByteString$2.subSequence("", 38 + (29 + (38 + 29))), AbstractParser$1.equals(4 + (78 + (4 + 78)), "")));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 31 + (78 + (31 + 78))), null, AbstractMessage$2.toString("", 827 / 197), ByteString$2.subSequence("", 10 + (43 + (43 + 10)))));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 29 + 101), null, CodedInputStream$1.split(59 * 9, ""), AbstractMessage$2.toString("", -30 - 45)));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 19 * 61), null, AbstractMessageLite$1.startsWith("", 30 - 31, 105), ByteString$2.subSequence("", 554 / 87)));
			List<String> eleventhAlternatives = new ArrayList<String>();
			eleventhAlternatives.add(AbstractParser$1.equals(818 / 135, ""));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(-38 - 53, ""), eleventhAlternatives, AbstractMessageLite$1.startsWith("", 24 + (21 + (24 + 21)), 5), AbstractMessage$2.toString("", 95 + 121)));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(107 + (107 + 62 + 62), ""), null, AbstractParser$1.equals(322 / 93, ""), CodedInputStream$1.split(799 / 185, "")));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 92 + 91), null, CodedInputStream$1.split(5 + (5 + 26 + 26), ""), AbstractMessage$2.toString("", 49 * 7)));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 33 + (76 + (33 + 76)), 7), null, ByteString$2.subSequence("", -30 - -39), AbstractMessage$2.toString("", 38 + (116 + (38 + 116)))));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 57 + 6), null, ByteString$2.subSequence("", 81 - 50), CodedInputStream$1.split(33 + (28 + (33 + 28)), "")));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 25 + (43 + 25) + 43), null, AbstractMessage$2.toString("", 47 * 13), CodedInputStream$1.split(35 * 41, "")));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 367 / 99), null, CodedInputStream$1.split(-61 - 49, ""), AbstractMessage$2.toString("", 125 + (49 + 125 + 49))));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(38 + 103, ""), null, AbstractParser$1.equals(137 / 44, ""), CodedInputStream$1.split(872 / 163, "")));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 88 - 44), null, AbstractMessageLite$1.startsWith("", 16 + (16 + 89) + 89, 11), AbstractParser$1.equals(664 / 151, "")));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 104 + (37 + (104 + 37))), null, AbstractParser$1.equals(812 / 175, ""), ByteString$2.subSequence("", 4 + (97 + (4 + 97)))));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 856 / 133), null, AbstractMessage$2.toString("", 48 - -5), AbstractMessageLite$1.startsWith("", 43 * 61, 50)));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 55 * 39, 124), null, AbstractParser$1.equals(674 / 129, ""), CodedInputStream$1.split(45 * 5, "")));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 124 - 76, 115), null, CodedInputStream$1.split(44 - 54, ""), ByteString$2.subSequence("", 43 * 19)));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 29 * 31), null, AbstractMessageLite$1.startsWith("", 60 - 3, 52), AbstractMessageLite$1.startsWith("", 495 / 82, 9)));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 51 * 51), null, AbstractMessage$2.toString("", 5 + (44 + (5 + 44))), AbstractMessageLite$1.startsWith("", 33 + (21 + (33 + 21)), 56)));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 15 + 48 + 48 + 15), null, ByteString$2.subSequence("", 91 + (6 + (91 + 6))), AbstractMessage$2.toString("", 75 + 48)));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 683 / 158, 104), null, AbstractMessage$2.toString("", 10 + (17 + (17 + 10))), ByteString$2.subSequence("", 9 + (19 + (9 + 19)))));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 15 * 55, 106), null, AbstractParser$1.equals(19 * 5, ""), AbstractMessageLite$1.startsWith("", 18 + (3 + (3 + 18)), 100)));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 14 + (95 + (14 + 95)), 100), null, AbstractParser$1.equals(26 + 66, ""), AbstractMessageLite$1.startsWith("", 82 + 12, 114)));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 27 * 11), null, ByteString$2.subSequence("", 31 * 39), AbstractMessageLite$1.startsWith("", -14 - -32, 124)));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 59 + (56 + (59 + 56)), 12), null, ByteString$2.subSequence("", 1412 / 232), AbstractParser$1.equals(57 * 41, "")));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 13 + (16 + (13 + 16))), null, AbstractMessageLite$1.startsWith("", 1179 / 187, 51), AbstractParser$1.equals(685 / 155, "")));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(114 + (40 + (114 + 40)), ""), null, AbstractMessageLite$1.startsWith("", 46 + (42 + 46) + 42, 57), AbstractParser$1.equals(47 - 50, "")));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 15 + (15 + (15 + 15))), null, AbstractMessage$2.toString("", 61 * 47), AbstractParser$1.equals(1169 / 202, "")));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 20 + 28), null, AbstractMessage$2.toString("", 53 * 17), ByteString$2.subSequence("", 38 + 102)));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(123 + 25, ""), null, AbstractMessageLite$1.startsWith("", 72 + (4 + (4 + 72)), 75), CodedInputStream$1.split(-63 - -59, "")));
			List<String> twelfthAlternatives = new ArrayList<String>();
			twelfthAlternatives.add(AbstractMessageLite$1.startsWith("", 31 * 49, 90));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 57 - 53), twelfthAlternatives, ByteString$2.subSequence("", 19 + (19 + (19 + 19))), AbstractMessage$2.toString("", 19 + (101 + (19 + 101)))));
			List<String> thirteenthAlternatives = new ArrayList<String>();
			thirteenthAlternatives.add(AbstractMessage$2.toString("", 5 - 4));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(100 + (43 + (100 + 43)), ""), thirteenthAlternatives, ByteString$2.subSequence("", 28 + (46 + (28 + 46))), CodedInputStream$1.split(100 + 120, "")));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(11 * 43, ""), null, AbstractMessageLite$1.startsWith("", 63 + (19 + 63 + 19), 116), AbstractMessageLite$1.startsWith("", 37 * 33, 80)));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(4 + (59 + 4) + 59, ""), null, ByteString$2.subSequence("", 901 / 140), AbstractMessage$2.toString("", 22 + 116 + 116 + 22)));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 43 + (31 + (31 + 43))), null, AbstractParser$1.equals(73 + (5 + (73 + 5)), ""), ByteString$2.subSequence("", 579 / 85)));
			List<String> fourteenthAlternatives = new ArrayList<String>();
			fourteenthAlternatives.add(AbstractMessage$2.toString("", 402 / 76));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 709 / 128), fourteenthAlternatives, AbstractParser$1.equals(7 * 55, ""), ByteString$2.subSequence("", 664 / 201)));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(107 + 35 + 35 + 107, ""), null, AbstractParser$1.equals(-52 - -43, ""), ByteString$2.subSequence("", 44 - 29)));
			List<String> fifteenthAlternatives = new ArrayList<String>();
			fifteenthAlternatives.add(AbstractMessageLite$1.startsWith("", 22 + (91 + (22 + 91)), 2));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 27 * 7), fifteenthAlternatives, ByteString$2.subSequence("", 106 + 86), AbstractMessage$2.toString("", 61 + 100)));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", -48 - 61), null, CodedInputStream$1.split(61 + 94, ""), AbstractMessageLite$1.startsWith("", 57 * 31, 48)));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(111 + 62, ""), null, AbstractMessageLite$1.startsWith("", 32 - -32, 28), AbstractParser$1.equals(59 + (16 + 59) + 16, "")));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(735 / 155, ""), null, CodedInputStream$1.split(15 * 29, ""), AbstractMessageLite$1.startsWith("", 11 + 1, 103)));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(62 + 31 + 31 + 62, ""), null, AbstractMessage$2.toString("", 19 * 13), AbstractMessage$2.toString("", 55 * 61)));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 8 - -10, 85), null, ByteString$2.subSequence("", 9 * 35), AbstractMessageLite$1.startsWith("", 420 / 136, 74)));
			List<String> sixteenthAlternatives = new ArrayList<String>();
			sixteenthAlternatives.add(AbstractParser$1.equals(21 * 63, ""));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 43 + (113 + (43 + 113))), sixteenthAlternatives, CodedInputStream$1.split(42 + (118 + (118 + 42)), ""), AbstractParser$1.equals(-39 - 48, "")));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 18 - 24), null, AbstractParser$1.equals(61 - -14, ""), AbstractParser$1.equals(1308 / 227, "")));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(54 - -25, ""), null, AbstractParser$1.equals(16 + (37 + (16 + 37)), ""), AbstractParser$1.equals(1 + 80, "")));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 194 / 57, 32), null, CodedInputStream$1.split(25 * 59, ""), AbstractMessageLite$1.startsWith("", -7 - 53, 64)));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(49 * 37, ""), null, AbstractMessage$2.toString("", 57 + (3 + (57 + 3))), AbstractMessageLite$1.startsWith("", 82 + 26, 111)));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 58 - 24), null, AbstractMessage$2.toString("", 29 + 51), AbstractMessageLite$1.startsWith("", -57 - -51, 17)));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(50 + (50 + 106 + 106), ""), null, CodedInputStream$1.split(18 + (9 + (18 + 9)), ""), ByteString$2.subSequence("", 930 / 209)));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 211 / 39), null, AbstractParser$1.equals(87 - 52, ""), ByteString$2.subSequence("", -28 - 44)));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 681 / 178), null, ByteString$2.subSequence("", -51 - -1), AbstractParser$1.equals(23 * 15, "")));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(27 * 21, ""), null, ByteString$2.subSequence("", 61 * 17), CodedInputStream$1.split(192 / 46, "")));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(593 / 164, ""), null, AbstractParser$1.equals(3 + (6 + (3 + 6)), ""), AbstractMessage$2.toString("", 50 + (77 + (50 + 77)))));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(42 - 8, ""), null, CodedInputStream$1.split(951 / 251, ""), AbstractParser$1.equals(37 + (37 + 55 + 55), "")));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 11 + (74 + 11 + 74)), null, CodedInputStream$1.split(531 / 159, ""), AbstractMessage$2.toString("", 125 + (61 + (125 + 61)))));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("gcm", -21 - -53), null, AbstractMessage$2.toString("", 60 + (60 + 16) + 16), CodedInputStream$1.split(48 + (7 + (48 + 7)), "")));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(61 * 47, ""), null, AbstractParser$1.equals(59 - -24, ""), CodedInputStream$1.split(381 / 55, "")));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 80 + (61 + 80) + 61), null, CodedInputStream$1.split(21 * 13, ""), AbstractMessage$2.toString("", 91 + (91 + 59 + 59))));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(926 / 147, ""), null, AbstractMessageLite$1.startsWith("", 3 + 74, 121), AbstractMessage$2.toString("", -55 - 47)));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 39 + (39 + 42 + 42)), null, CodedInputStream$1.split(113 + (50 + (50 + 113)), ""), AbstractMessageLite$1.startsWith("", 19 + (19 + 55 + 55), 17)));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 45 + (46 + (45 + 46))), null, AbstractParser$1.equals(60 + (60 + 40 + 40), ""), AbstractMessage$2.toString("", 48 - -19)));
			List<String> seventeenthAlternatives = new ArrayList<String>();
			seventeenthAlternatives.add(AbstractMessageLite$1.startsWith("", 1293 / 189, 53));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 52 - -45), seventeenthAlternatives, AbstractParser$1.equals(45 * 39, ""), AbstractMessage$2.toString("", 19 * 21)));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(124 + (57 + (124 + 57)), ""), null, AbstractParser$1.equals(39 * 59, ""), AbstractMessage$2.toString("", 43 + 91)));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 35 * 43), null, AbstractMessageLite$1.startsWith("", 15 * 49, 1), CodedInputStream$1.split(63 * 29, "")));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(25 + (7 + (7 + 25)), ""), null, CodedInputStream$1.split(45 + (31 + (45 + 31)), ""), AbstractMessageLite$1.startsWith("", 915 / 238, 29)));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(116 + 5, ""), null, AbstractMessage$2.toString("", 62 + 123), ByteString$2.subSequence("", 30 + (33 + (30 + 33)))));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(17 * 19, ""), null, AbstractMessageLite$1.startsWith("", 96 + (6 + (96 + 6)), 106), AbstractParser$1.equals(17 + (17 + 92) + 92, "")));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 46 + (46 + 6 + 6), 119), null, ByteString$2.subSequence("", 101 - 17), ByteString$2.subSequence("", 34 - 18)));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(873 / 131, ""), null, AbstractParser$1.equals(555 / 109, ""), AbstractMessageLite$1.startsWith("", -43 - -12, 89)));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(-14 - -26, ""), null, ByteString$2.subSequence("", -25 - 4), CodedInputStream$1.split(356 / 62, "")));
			List<String> eighteenthAlternatives = new ArrayList<String>();
			eighteenthAlternatives.add(AbstractMessage$2.toString("", 879 / 218));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 515 / 90), eighteenthAlternatives, CodedInputStream$1.split(82 + 110, ""), AbstractMessage$2.toString("", 124 - 55)));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(7 * 3, ""), null, AbstractParser$1.equals(51 + (86 + (51 + 86)), ""), CodedInputStream$1.split(52 + (100 + (52 + 100)), "")));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 15 * 7, 30), null, ByteString$2.subSequence("", 97 + 122), CodedInputStream$1.split(15 + (119 + (15 + 119)), "")));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", -44 - -16), null, CodedInputStream$1.split(12 + 68, ""), AbstractParser$1.equals(76 + (45 + (45 + 76)), "")));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 62 + (70 + (70 + 62))), null, ByteString$2.subSequence("", 352 / 61), CodedInputStream$1.split(695 / 162, "")));
			List<String> nineteenthAlternatives = new ArrayList<String>();
			nineteenthAlternatives.add(AbstractMessage$2.toString("", 96 + (37 + (96 + 37))));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(1432 / 229, ""), nineteenthAlternatives, AbstractMessage$2.toString("", -30 - 55), AbstractMessageLite$1.startsWith("", 33 - 9, 14)));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 3 + (93 + (3 + 93)), 58), null, AbstractMessage$2.toString("", 45 + (35 + 45 + 35)), ByteString$2.subSequence("", 30 + (30 + 118 + 118))));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(29 * 57, ""), null, CodedInputStream$1.split(18 + (40 + 18) + 40, ""), AbstractMessage$2.toString("", 8 + (8 + 74 + 74))));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 51 * 49), null, AbstractMessageLite$1.startsWith("", 1221 / 216, 35), AbstractMessage$2.toString("", 92 + 102)));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 22 + (22 + 28 + 28)), null, AbstractParser$1.equals(27 * 9, ""), AbstractMessage$2.toString("", -63 - -10)));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 708 / 137), null, AbstractMessageLite$1.startsWith("", 30 + (30 + 47) + 47, 41), AbstractMessage$2.toString("", 38 + (38 + 32 + 32))));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(77 + 125, ""), null, CodedInputStream$1.split(80 - 68, ""), AbstractParser$1.equals(51 * 29, "")));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(3 + (31 + (31 + 3)), ""), null, CodedInputStream$1.split(49 * 11, ""), CodedInputStream$1.split(165 / 45, "")));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", -32 - -35), null, AbstractMessageLite$1.startsWith("", 50 + (50 + 114 + 114), 103), ByteString$2.subSequence("", 45 * 59)));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 59 * 13, 114), null, AbstractMessageLite$1.startsWith("", 24 + (35 + (24 + 35)), 86), CodedInputStream$1.split(-43 - -23, "")));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 1168 / 207), null, ByteString$2.subSequence("", 1371 / 213), AbstractMessageLite$1.startsWith("", 63 * 37, 11)));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(49 * 7, ""), null, CodedInputStream$1.split(8 + (62 + (8 + 62)), ""), ByteString$2.subSequence("", 952 / 206)));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 1003 / 190), null, AbstractParser$1.equals(54 + (73 + (54 + 73)), ""), CodedInputStream$1.split(93 + (6 + 93) + 6, "")));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(57 - 10, ""), null, CodedInputStream$1.split(43 * 27, ""), ByteString$2.subSequence("", 13 - -3)));
			addLanguage(new ISO639LanguageMapping(CodedInputStream$1.split(12 + (12 + 12 + 12), ""), null, ByteString$2.subSequence("", 40 + (55 + 40) + 55), ByteString$2.subSequence("", 16 + (16 + 26 + 26))));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 43 + (36 + 43) + 36), null, ByteString$2.subSequence("", 64 + 51), AbstractMessageLite$1.startsWith("", 92 + (60 + (60 + 92)), 30)));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 9 * 61, 115), null, AbstractParser$1.equals(15 + (35 + (15 + 35)), ""), ByteString$2.subSequence("", 13 * 31)));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 441 / 131), null, CodedInputStream$1.split(2 + 14, ""), ByteString$2.subSequence("", 28 - -49)));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(82 + 107, ""), null, AbstractParser$1.equals(-60 - 14, ""), AbstractMessage$2.toString("", 320 / 62)));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 31 - -32), null, AbstractParser$1.equals(87 + 58, ""), CodedInputStream$1.split(7 * 29, "")));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 17 * 45), null, AbstractMessageLite$1.startsWith("", 38 + (14 + (38 + 14)), 105), CodedInputStream$1.split(1575 / 249, "")));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", -58 - -54), null, AbstractParser$1.equals(35 + (57 + (35 + 57)), ""), AbstractParser$1.equals(124 + (13 + 124) + 13, "")));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(-32 - -30, ""), null, CodedInputStream$1.split(626 / 123, ""), CodedInputStream$1.split(45 * 3, "")));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(22 + (71 + (71 + 22)), ""), null, AbstractMessage$2.toString("", 11 + (11 + 20 + 20)), AbstractMessage$2.toString("", 124 + (51 + (124 + 51)))));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 19 * 31, 2), null, AbstractMessageLite$1.startsWith("", 51 + (75 + (51 + 75)), 22), AbstractMessageLite$1.startsWith("", 5 + 86, 120)));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 103 + 55), null, CodedInputStream$1.split(-40 - 7, ""), AbstractParser$1.equals(49 * 61, "")));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 28 - -5), null, AbstractParser$1.equals(61 * 15, ""), AbstractParser$1.equals(7 * 49, "")));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 27 * 43, 115), null, AbstractMessageLite$1.startsWith("", 55 + 54, 96), ByteString$2.subSequence("", 650 / 199)));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 116 + (116 + 28) + 28, 39), null, CodedInputStream$1.split(39 * 3, ""), CodedInputStream$1.split(126 + (29 + (126 + 29)), "")));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 369 / 75), null, CodedInputStream$1.split(-35 - 37, ""), ByteString$2.subSequence("", 616 / 180)));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 28 + 4, 52), null, ByteString$2.subSequence("", 47 * 19), AbstractMessageLite$1.startsWith("", 62 + (109 + (109 + 62)), 62)));
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 37 * 53), null, CodedInputStream$1.split(121 + 35, ""), AbstractMessage$2.toString("", 64 + 96)));
			addLanguage(new ISO639LanguageMapping(AbstractMessage$2.toString("", 327 / 104), null, AbstractMessage$2.toString("", 10 + 5), AbstractMessageLite$1.startsWith("", 17 * 53, 59)));
			addLanguage(new ISO639LanguageMapping(AbstractParser$1.equals(119 + 119, ""), null, AbstractParser$1.equals(13 + (13 + 73) + 73, ""), AbstractMessageLite$1.startsWith("", 15 + (7 + (15 + 7)), 7)));
			List<String> twentiethAlternatives = new ArrayList<String>();
			twentiethAlternatives.add(AbstractMessageLite$1.startsWith("", 51 * 61, 60));
			addLanguage(new ISO639LanguageMapping(AbstractMessageLite$1.startsWith("", 9 + (42 + (9 + 42)), 25), twentiethAlternatives, ByteString$2.subSequence("", 47 * 55), ByteString$2.subSequence("", 50 - 38)));
			// This is the final built-in entry. If every call up to here succeeded, control leaves
			// the try block and the method reports success.
			addLanguage(new ISO639LanguageMapping(ByteString$2.subSequence("", 724 / 141), null, AbstractParser$1.equals(64 - 38, ""), AbstractMessage$2.toString("", 15 * 49)));
        }
        catch (TimedTextLanguageUtils$ParseException e)
        {
            // Stops the build without rethrowing. The maps keep every entry registered before the
            // failing one, so the lookups still work for those codes and return null for the
            // entries that were never added.
            return false;
        }
        // Reached only when every built-in entry was registered without a ParseException.
        return true;
    }

	/**
	 * Registers one mapping in both tables. It is public, so callers can add or replace entries
	 * after class initialization. It holds the class lock, the same lock used by
	 * initLanguageMappings and removeLanguage. It expects both maps to exist already, which holds
	 * once class initialization has finished.
	 */
	public synchronized static void addLanguage(ISO639LanguageMapping language)
    {
        // put replaces any mapping already stored under this two-letter code. The most recent
        // registration wins, and the old mapping can then only be reached through its three-letter
        // keys.
        languagesByTwoLetterCode.put(language.twoLetter, language);
        // This overwrites the same way for the primary three-letter code. For example, if a second
        // mapping is registered under primary "xxx", lookups of "xxx" return the newer mapping.
        languagesByThreeLetterCode.put(language.threeLetter, language);
        
        // Mappings without alternatives carry null here, and this check lets them skip the loop
        // entirely.
        if(language.threeLetterAlternatives != null)
        {
	        // Each alternative becomes an additional key in the three-letter map only. The
	        // two-letter map and each mapping's own threeLetter field are left unchanged.
	        for(String alt : language.threeLetterAlternatives)
	        {
	            // The alternative points at the same mapping object as its primary code. If the
	            // alternative equals another mapping's primary code, that other mapping loses the
	            // key.
	            languagesByThreeLetterCode.put(alt, language);
	        }
        }
    }
    
    /**
     * Removes only the keys equal to the mapping's twoLetter and threeLetter. Alternative codes
     * stored by addLanguage stay in the three-letter map and still lead to this mapping. Removal
     * goes by key, so if another mapping currently owns one of these codes, that mapping is the
     * one that gets removed.
     */
    public synchronized static void removeLanguage(ISO639LanguageMapping language)
    {
    	try 
    	{
	    	// HashMap.remove on an absent key does nothing. Removing a mapping that was never
	    	// registered therefore leaves both tables unchanged.
	    	languagesByTwoLetterCode.remove(language.twoLetter);
	        languagesByThreeLetterCode.remove(language.threeLetter);
    	}
    	catch (TimedTextLanguageUtils$ParseException e)
    	{
    	}
    }
    
    /**
     * Returns the mapping object stored in the map, not a copy, so changes a caller makes to it
     * are seen by every later lookup. Alternative codes resolve here to the same object as the
     * primary code, and an unknown code gives null.
     */
    public static ISO639LanguageMapping getLanguageByIso639ThreeLetterCode(String threeLetter)
    {
    	try 
    	{
	    	// Unsynchronized read of the shared map, which addLanguage and removeLanguage change
	    	// under the class lock.
	    	ISO639LanguageMapping lang =languagesByThreeLetterCode.get(threeLetter);
	        return lang;
    	}
        catch (TimedTextLanguageUtils$ParseException e) 
        {
        }
        // Only reached after a swallowed ParseException, and it returns the same value as a missed
        // lookup.
        return null;
    }

    /**
     * Counterpart of the three-letter getter for the two-letter map. There are no alternative keys
     * here, so only a mapping's own twoLetter finds it, and only the mapping registered last under
     * that code.
     */
    public static ISO639LanguageMapping getLanguageByIso639TwoLetterCode(String twoLetter)
    {
    	try 
    	{
    		ISO639LanguageMapping lang = languagesByTwoLetterCode.get(twoLetter);
	        return lang;
    	}
        catch (TimedTextLanguageUtils$ParseException e) 
        {
        }
        // Fallback after a swallowed ParseException, indistinguishable from an unknown code.
        return null;
    }
    
    /**
     * Normalizes several input shapes to a three-letter code by trying, in order, a known
     * three-letter code, a known two-letter code, and the first two characters of a longer value.
     * The first branch that finds a mapping decides the result. Input that fits none of the
     * branches, such as an unknown three-letter code or a single character, yields null.
     */
    public static String resolveLanguageToISO639ThreeLetter(String inval)
	{
    	// StringUtils.isEmpty is true for both null and a zero-length string, so neither input
    	// reaches the length checks below, where null would otherwise fail.
    	if(StringUtils.isEmpty(inval))
    		return null;
    	
		// The input itself is returned, not the mapping's threeLetter. A registered alternative
		// code therefore comes back unchanged rather than converted to its primary code. An
		// unknown three-letter input skips both later branches and ends as null.
		if(inval.length()==3 && getLanguageByIso639ThreeLetterCode(inval) != null)
			return inval;
    	
		// A two-letter input is converted through the two-letter table. For example, if "xx" were
		// registered with threeLetter "xxx", input "xx" would return "xxx".
		if(inval.length()==2)
		{
			ISO639LanguageMapping tm = getLanguageByIso639TwoLetterCode(inval);
			// A mapping found under the two-letter code may still hold a null threeLetter, and
			// that null is returned as is.
			if(tm != null)
				return tm.threeLetter;
		}
    	
		// Inputs longer than three characters that pass this check have only their first two
		// characters looked up. If "xx" were registered with threeLetter "xxx", input "xx-YY"
		// would return "xxx". Characters after the first two are ignored, and a longer input whose
		// first two characters are unregistered ends as null.
		if(inval.length()>3 && inval.contains(""))
    	{
			ISO639LanguageMapping tm = getLanguageByIso639TwoLetterCode(inval.substring(0, 2));
			if(tm != null)
				return tm.threeLetter;
    	}
		
		// Reached when no branch found a mapping, for example an unknown two-letter code or any
		// string of length one.
		return null; 
	}
    
    /**
     * Produces a display name for a language code by checking the three-letter table first, then
     * the two-letter table. The length of the code is not checked before these lookups. When no
     * mapping is found, or the mapping has an empty name, the method returns the code itself, so
     * the result is never null unless langCode is null.
     */
    public static String determineCaptionLanguageName(String langCode)
    {
    	// The code is the default result, which lets every failure path below simply leave name
    	// untouched.
    	String name = langCode;
		// The three-letter table is tried first, so a code present in both tables takes its name
		// from the three-letter mapping. An alternative code also finds its mapping here.
		ISO639LanguageMapping mapping = getLanguageByIso639ThreeLetterCode(langCode);
		// The two-letter fallback runs only on a miss, so two- and three-letter inputs both work
		// without a length check.
		if(mapping == null)
			mapping = getLanguageByIso639TwoLetterCode(langCode);
		if(mapping != null)
			name = mapping.name;
		
		// This covers a mapping whose name is null or zero-length, and it restores the code as the
		// result. For example, a mapping found for "xxx" with an empty name makes the method
		// return "xxx".
		if(StringUtils.isEmpty(name))
			name = langCode;
		
		// The result is the mapping's name when one exists and is non-empty, and otherwise the
		// original langCode.
		return name;
    }
}
