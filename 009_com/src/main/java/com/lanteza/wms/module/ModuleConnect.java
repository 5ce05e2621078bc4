/*
 * Handles a client's connect request and holds static lookup tables that other code reads by
 * index. connect reads the connect object at params index 2 and copies its values onto the Client.
 * It splits the application path into an application name, an instance name and a query string,
 * then looks up the instance and has its connection counter validate the client, all under the
 * vhost application write lock. It queues a raw-byte response and then an accept or reject message
 * on the client's ResponseFunctions, and notifies the instance's modules and listeners. The
 * connection key is masked with values from MediaStreamBase.sinfo and checked twice; a mismatch
 * logs an error and ends the process with System.exit(1).
 */
package com.lanteza.wms.module;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import java.io.DataOutputStream;
import com.lanteza.wms.amf.AMFData;
import com.lanteza.wms.amf.AMFDataItem;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.amf.AMFDataMixedArray;
import com.lanteza.wms.amf.AMFDataObj;
import com.lanteza.wms.application.ApplicationInstance;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.request.RequestFunction;
import com.lanteza.wms.response.ResponseFunction;
import com.lanteza.wms.response.ResponseFunctions;
import com.lanteza.wms.stream.MediaStreamBase;
import com.lanteza.wms.util.SecurityUtils;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHostSingleton;
import com.lanteza.wms.vhost.VHostWorkerThread;
import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All members are static, so no instance state is shared between connects. connect calls the
 * inherited getLogger for its per-property debug lines and WMSLoggerFactory for everything else.
 */
public class ModuleConnect extends ModuleBase {
	public static final String CONNECT_PROPERTY_PREFIX = "";
	public static final String LIVEREPEATERSWFURL = "";
	/**
	 * Shared base for every integrity value computed here. The code in this class only reads it:
	 * each use copies it with System.arraycopy before XORing, so the static array itself is never
	 * changed here. Its length drives all masking and comparison loops, while mask arrays are
	 * indexed modulo their own length, so the key may be longer than any mask.
	 */
	public static final byte[] connectionKey = new byte[] {};
	// licence connection key: its bytes are not in the tree
	public static final byte[] lc = new byte[] {};

	/**
	 * Read on every accepted connect; when true, a second body holding the capability object is
	 * placed at body index 2 of the accept message. It is public and not final, so any code can
	 * switch it at run time.
	 */
	public static boolean sendCapabilities = true;
	/**
	 * Read on every accepted connect; when true, a mixed array holding the version string is added
	 * to the accept object. Like sendCapabilities, it is public and mutable.
	 */
	public static boolean sendVersionArray = true;

	// String tables decoded through helper calls when the class loads
	static final class SecondaryKeys {
		/**
		 * The order of entries fixes the index each one has for callers of getK2. getK2 hands out
		 * this array object itself, not a copy, so a caller that writes into it changes what later
		 * callers see.
		 */
		static String[] encodedNames = new String[] { ByteString$2.subSequence("", 6 + (40 + 6) + 40), AbstractMessageLite$1.startsWith("", 31 + (63 + (31 + 63)), 10), AbstractMessage$2.toString("", 83 + (42 + 83) + 42), AbstractMessageLite$1.startsWith("", 213 / 39, 54), AbstractMessageLite$1.startsWith("", 8 + (38 + (8 + 38)), 46), AbstractMessage$2.toString("", 383 / 68), CodedInputStream$1.split(986 / 181, ""), AbstractParser$1.equals(44 - -33, ""), CodedInputStream$1.split(21 + (40 + 21 + 40), ""), CodedInputStream$1.split(31 + 74, ""), AbstractParser$1.equals(17 + (103 + 17) + 103, ""), AbstractMessage$2.toString("", 25 + (41 + (25 + 41))), ByteString$2.subSequence("", 20 + 87 + 87 + 20), AbstractMessage$2.toString("", 6 + (28 + (6 + 28))), CodedInputStream$1.split(123 + 31 + 31 + 123, ""), ByteString$2.subSequence("", 541 / 121), CodedInputStream$1.split(55 + (32 + (55 + 32)), ""), AbstractMessageLite$1.startsWith("", 120 + 5, 68), AbstractMessageLite$1.startsWith("", 65 + (55 + (55 + 65)), 36),
				CodedInputStream$1.split(15 + (118 + (15 + 118)), ""), AbstractMessageLite$1.startsWith("", 23 * 63, 52), AbstractMessage$2.toString("", 50 + (32 + (50 + 32))), CodedInputStream$1.split(28 - 49, ""), AbstractMessage$2.toString("", 103 + (19 + (103 + 19))), AbstractParser$1.equals(53 * 7, ""), ByteString$2.subSequence("", 61 + (102 + 61) + 102), CodedInputStream$1.split(183 / 37, ""), CodedInputStream$1.split(19 + (112 + (112 + 19)), ""), ByteString$2.subSequence("", 29 * 45), AbstractMessage$2.toString("", 28 + (28 + 110) + 110), AbstractMessageLite$1.startsWith("", 16 + 66, 52), ByteString$2.subSequence("", 844 / 214), AbstractMessageLite$1.startsWith("", 124 - 88, 8), AbstractMessageLite$1.startsWith("", 338 / 76, 24), AbstractMessageLite$1.startsWith("", -64 - -46, 113), AbstractMessage$2.toString("", 526 / 101),
				AbstractParser$1.equals(175 / 41, ""), AbstractParser$1.equals(10 + (98 + (98 + 10)), ""), AbstractParser$1.equals(33 + (45 + 33) + 45, ""), ByteString$2.subSequence("", 1226 / 210), AbstractParser$1.equals(37 + (47 + (37 + 47)), ""), AbstractMessageLite$1.startsWith("", 17 * 31, 116), AbstractMessage$2.toString("", 1165 / 169), CodedInputStream$1.split(43 * 15, ""), CodedInputStream$1.split(86 + (16 + (86 + 16)), ""), AbstractParser$1.equals(568 / 156, ""), AbstractMessage$2.toString("", 35 * 17), AbstractMessage$2.toString("", 51 + 67), CodedInputStream$1.split(55 * 55, ""), ByteString$2.subSequence("", 53 * 37), AbstractMessageLite$1.startsWith("", 52 + (57 + 52 + 57), 92), AbstractMessageLite$1.startsWith("", 7 + (7 + (7 + 7)), 71), CodedInputStream$1.split(59 + (59 + 4 + 4), ""),
				ByteString$2.subSequence("", 65 + 3), ByteString$2.subSequence("", 130 / 32), ByteString$2.subSequence("", 26 - 16), ByteString$2.subSequence("", 61 * 43), AbstractMessageLite$1.startsWith("", 55 + (51 + (51 + 55)), 114), AbstractMessageLite$1.startsWith("", 75 + 61, 47), CodedInputStream$1.split(112 + 55, ""), CodedInputStream$1.split(121 + 42, ""), AbstractParser$1.equals(968 / 183, ""), CodedInputStream$1.split(40 + (35 + (35 + 40)), ""), CodedInputStream$1.split(8 + (30 + (30 + 8)), ""), CodedInputStream$1.split(440 / 126, ""), CodedInputStream$1.split(56 - 40, ""),
				ByteString$2.subSequence("", -42 + 64), ByteString$2.subSequence("", 95 + (39 + (95 + 39))), ByteString$2.subSequence("", 57 + 99), AbstractMessage$2.toString("", 53 - 31), CodedInputStream$1.split(27 * 33, ""), CodedInputStream$1.split(102 + (9 + (9 + 102)), ""), AbstractMessageLite$1.startsWith("", 40 + (52 + (40 + 52)), 111), ByteString$2.subSequence("", -61 - 4), ByteString$2.subSequence("", 13 * 61), AbstractMessageLite$1.startsWith("", 37 * 37, 36), AbstractParser$1.equals(37 + 56, ""), AbstractMessage$2.toString("", 893 / 234), CodedInputStream$1.split(81 + (59 + (81 + 59)), ""),
				AbstractMessageLite$1.startsWith("", 26 + 21, 109), AbstractMessageLite$1.startsWith("", 574 / 119, 32), AbstractMessage$2.toString("", -58 - 15), CodedInputStream$1.split(23 * 33, ""), AbstractMessage$2.toString("", -11 - 30), CodedInputStream$1.split(5 * 3, ""), AbstractParser$1.equals(94 + (45 + (94 + 45)), ""), CodedInputStream$1.split(57 * 15, ""), CodedInputStream$1.split(-26 - 45, ""), ByteString$2.subSequence("", 45 * 41), CodedInputStream$1.split(19 + (27 + (19 + 27)), ""), AbstractParser$1.equals(49 + (74 + (49 + 74)), ""), ByteString$2.subSequence("", 5 + (15 + (5 + 15))),
				ByteString$2.subSequence("", 80 + (11 + (80 + 11))), ByteString$2.subSequence("", 42 + (42 + 58 + 58)), ByteString$2.subSequence("", 35 + 85 + (85 + 35)), CodedInputStream$1.split(120 + (40 + (120 + 40)), ""), CodedInputStream$1.split(18 + (124 + (18 + 124)), ""), AbstractParser$1.equals(50 + 105, ""), CodedInputStream$1.split(37 * 33, ""), ByteString$2.subSequence("", 7 * 63) };
		/**
		 * Read only through getP2, which indexes it directly with no offset.
		 */
		static String[] encodedLabels = new String[] { ByteString$2.subSequence("", 47 + 39 + 39 + 47), AbstractMessageLite$1.startsWith("", 9 - -48, 57), ByteString$2.subSequence("", 33 + 118), AbstractParser$1.equals(664 / 220, ""), CodedInputStream$1.split(-10 - -6, ""), ByteString$2.subSequence("", -48 + 89), AbstractMessageLite$1.startsWith("", 1143 / 218, 69), AbstractMessage$2.toString("", 36 + 119 + 36 + 119), AbstractMessageLite$1.startsWith("", -46 - 56, 5), ByteString$2.subSequence("", 49 + (52 + (52 + 49))), AbstractMessageLite$1.startsWith("", -10 - -59, 50),
				CodedInputStream$1.split(74 + (44 + (44 + 74)), ""), AbstractParser$1.equals(59 + (41 + (41 + 59)), ""), CodedInputStream$1.split(96 + 3, ""), CodedInputStream$1.split(5 + (66 + (66 + 5)), ""), AbstractParser$1.equals(1428 / 231, ""), CodedInputStream$1.split(23 + 14, ""), ByteString$2.subSequence("", 18 - 31), CodedInputStream$1.split(61 - 25, ""), CodedInputStream$1.split(27 + (27 + 44 + 44), ""), CodedInputStream$1.split(31 * 49, ""), AbstractMessage$2.toString("", -37 - 40), AbstractParser$1.equals(74 + 30, ""), AbstractMessageLite$1.startsWith("", 538 / 152, 100), AbstractMessage$2.toString("", 51 * 45), AbstractMessage$2.toString("", 839 / 181), ByteString$2.subSequence("", 4 + (84 + (84 + 4))),
				CodedInputStream$1.split(793 / 141, ""), AbstractMessage$2.toString("", 27 - 36), CodedInputStream$1.split(-1 - -10, ""), CodedInputStream$1.split(79 + (40 + (40 + 79)), ""), CodedInputStream$1.split(84 + 23, ""), CodedInputStream$1.split(29 * 39, ""), AbstractMessage$2.toString("", 31 + (31 + 111 + 111)), ByteString$2.subSequence("", 33 * 27), AbstractParser$1.equals(329 / 67, ""), AbstractMessageLite$1.startsWith("", 27 + (54 + (54 + 27)), 89), ByteString$2.subSequence("", 738 / 160), AbstractMessage$2.toString("", 41 + (28 + (41 + 28))), ByteString$2.subSequence("", 42 + (50 + (42 + 50))), CodedInputStream$1.split(19 - 56, ""),
				CodedInputStream$1.split(92 + 48 + 48 + 92, ""), ByteString$2.subSequence("", 13 + 61), AbstractMessage$2.toString("", 18 - 43), AbstractMessageLite$1.startsWith("", 92 - 46, 59), AbstractMessageLite$1.startsWith("", 99 + (25 + (99 + 25)), 56), CodedInputStream$1.split(115 + 113, ""), ByteString$2.subSequence("", 3 * 9), CodedInputStream$1.split(833 / 180, ""), AbstractMessage$2.toString("", 55 + (41 + (55 + 41))), AbstractParser$1.equals(850 / 197, ""), AbstractMessageLite$1.startsWith("", 25 + (66 + (25 + 66)), 24), AbstractMessageLite$1.startsWith("", 40 - 49, 89), AbstractMessageLite$1.startsWith("", 1161 / 180, 76), CodedInputStream$1.split(30 + (30 + 30 + 30), ""), CodedInputStream$1.split(-32 - 3, ""),
				AbstractMessageLite$1.startsWith("", 61 + (113 + (61 + 113)), 114), ByteString$2.subSequence("", 3 * 13), ByteString$2.subSequence("", 45 * 15), AbstractMessageLite$1.startsWith("", 112 + (9 + (112 + 9)), 77), CodedInputStream$1.split(84 + (84 + 47) + 47, ""), AbstractMessageLite$1.startsWith("", 1155 / 184, 4), AbstractParser$1.equals(38 + 37 + 37 + 38, ""), AbstractMessage$2.toString("", 13 - -15), AbstractParser$1.equals(41 + (35 + (41 + 35)), ""), CodedInputStream$1.split(16 + (51 + (16 + 51)), ""), CodedInputStream$1.split(72 + (52 + (72 + 52)), ""), AbstractMessage$2.toString("", 743 / 130), AbstractMessage$2.toString("", 195 / 52), AbstractMessageLite$1.startsWith("", 14 + (26 + (14 + 26)), 58),
				CodedInputStream$1.split(55 - 2, ""), CodedInputStream$1.split(41 * 41, ""), AbstractMessageLite$1.startsWith("", 198 / 46, 53), AbstractMessage$2.toString("", 71 - 63), CodedInputStream$1.split(31 * 25, ""), AbstractMessage$2.toString("", 49 + (35 + (49 + 35))), AbstractMessageLite$1.startsWith("", 26 + (115 + 26 + 115), 3), ByteString$2.subSequence("", -55 - 1), AbstractMessageLite$1.startsWith("", 17 + (90 + (17 + 90)), 62), AbstractMessage$2.toString("", 505 / 79), ByteString$2.subSequence("", -61 - -24), AbstractMessage$2.toString("", 535 / 104), ByteString$2.subSequence("", 1232 / 205), CodedInputStream$1.split(550 / 153, ""), AbstractMessageLite$1.startsWith("", 60 + (118 + (60 + 118)), 32), ByteString$2.subSequence("", 43 + 77), ByteString$2.subSequence("", 41 - -18),
				AbstractMessage$2.toString("", 60 + (70 + (60 + 70))), ByteString$2.subSequence("", 7 + 12 + 12 + 7), AbstractMessage$2.toString("", 53 + (15 + (53 + 15))), AbstractMessageLite$1.startsWith("", 106 + (43 + (106 + 43)), 29), AbstractParser$1.equals(45 * 39, ""), AbstractMessageLite$1.startsWith("", 61 + (45 + (45 + 61)), 35), AbstractParser$1.equals(43 + 120, ""), AbstractMessage$2.toString("", 5 * 49), AbstractParser$1.equals(10 + 92, ""), AbstractParser$1.equals(13 * 15, ""), AbstractMessage$2.toString("", 451 / 70), CodedInputStream$1.split(13 - 37, ""), AbstractMessage$2.toString("", 660 / 106) };

	};


	/**
	 * Fifty tables, each of length 23. They are gathered in numeric order into
	 * allPermutationTables, so getS2(i) returns permutationTable i. All of them are set in one
	 * static initializer that runs the first time the class is touched.
	 */
	static final class PermutationTables {
		static int[] permutationTable0;
		static int[] permutationTable1;
		static int[] permutationTable2;
		static int[] permutationTable3;
		static int[] permutationTable4;
		static int[] permutationTable5;
		static int[] permutationTable6;
		static int[] permutationTable7;
		static int[] permutationTable8;
		static int[] permutationTable9;
		static int[] permutationTable10;
		static int[] permutationTable11;
		static int[] permutationTable12;
		static int[] permutationTable13;
		static int[] permutationTable14;
		static int[] permutationTable15;
		static int[] permutationTable16;
		static int[] permutationTable17;
		static int[] permutationTable18;
		static int[] permutationTable19;
		static int[] permutationTable20;
		static int[] permutationTable21;
		static int[] permutationTable22;
		static int[] permutationTable23;
		static int[] permutationTable24;
		static int[] permutationTable25;
		static int[] permutationTable26;
		static int[] permutationTable27;
		static int[] permutationTable28;
		static int[] permutationTable29;
		static int[] permutationTable30;
		static int[] permutationTable31;
		static int[] permutationTable32;
		static int[] permutationTable33;
		static int[] permutationTable34;
		static int[] permutationTable35;
		static int[] permutationTable36;
		static int[] permutationTable37;
		static int[] permutationTable38;
		static int[] permutationTable39;
		static int[] permutationTable40;
		static int[] permutationTable41;
		static int[] permutationTable42;
		static int[] permutationTable43;
		static int[] permutationTable44;
		static int[] permutationTable45;
		static int[] permutationTable46;
		static int[] permutationTable47;
		static int[] permutationTable48;
		static int[] permutationTable49;
		/**
		 * Holds references to the fifty tables above, not copies, so a change made through either
		 * name is seen through both.
		 */
		static int[][] allPermutationTables;


		static {
			// Any Exception in the block is swallowed, so a table assigned after the failing point
			// would stay null and getS2 would return null for it.
			try {
				// Each table is a permutation of the indexes 0..22.
				permutationTable0 = new int[] {15, 4, 11, 22, 14, 2, 6, 5, 0, 10, 21, 3, 1, 13, 8, 12, 9, 17, 18, 16, 20, 19, 7};
				permutationTable1 = new int[] {16, 13, 15, 17, 21, 2, 8, 9, 6, 5, 14, 20, 1, 22, 3, 11, 10, 4, 0, 19, 12, 18, 7};
				permutationTable2 = new int[] {2, 12, 14, 17, 18, 3, 0, 6, 21, 10, 20, 4, 9, 16, 22, 11, 1, 7, 5, 19, 13, 8, 15};
				permutationTable3 = new int[] {1, 22, 20, 8, 6, 0, 19, 7, 14, 10, 15, 17, 11, 9, 4, 13, 3, 12, 5, 18, 21, 16, 2};
				permutationTable4 = new int[] {3, 9, 4, 1, 18, 21, 0, 15, 6, 2, 14, 19, 8, 16, 5, 11, 22, 10, 12, 7, 17, 13, 20};
				permutationTable5 = new int[] {17, 13, 7, 19, 20, 21, 2, 14, 1, 9, 8, 0, 4, 22, 10, 15, 6, 16, 12, 18, 11, 5, 3};
				permutationTable6 = new int[] {16, 21, 14, 7, 4, 13, 12, 6, 8, 15, 22, 20, 17, 3, 9, 1, 11, 5, 19, 10, 2, 18, 0};
				permutationTable7 = new int[] {6, 3, 1, 18, 7, 20, 21, 10, 9, 17, 2, 4, 0, 8, 12, 5, 22, 19, 16, 14, 11, 13, 15};
				permutationTable8 = new int[] {13, 3, 11, 16, 0, 21, 19, 7, 2, 12, 4, 15, 18, 14, 22, 9, 10, 17, 6, 8, 1, 5, 20};
				permutationTable9 = new int[] {14, 0, 19, 2, 6, 7, 16, 22, 17, 10, 15, 12, 13, 4, 18, 11, 9, 1, 5, 8, 20, 3, 21};
				permutationTable10 = new int[] {2, 20, 14, 17, 0, 12, 19, 5, 16, 8, 13, 15, 9, 18, 4, 3, 1, 7, 22, 11, 10, 6, 21};
				permutationTable11 = new int[] {2, 8, 15, 12, 16, 3, 18, 20, 11, 10, 14, 4, 9, 13, 22, 7, 17, 19, 21, 1, 6, 5, 0};
				permutationTable12 = new int[] {18, 4, 8, 7, 12, 21, 14, 20, 17, 15, 11, 1, 10, 6, 5, 2, 13, 9, 19, 22, 3, 16, 0};
				permutationTable13 = new int[] {11, 22, 15, 18, 6, 12, 4, 10, 14, 20, 13, 21, 17, 0, 16, 19, 8, 3, 2, 5, 7, 9, 1};
				permutationTable14 = new int[] {0, 20, 1, 21, 3, 6, 7, 13, 2, 11, 17, 12, 14, 18, 4, 15, 22, 8, 9, 19, 5, 10, 16};
				permutationTable15 = new int[] {1, 11, 0, 10, 12, 13, 2, 18, 3, 20, 6, 16, 17, 4, 8, 15, 5, 22, 14, 9, 21, 7, 19};
				permutationTable16 = new int[] {0, 12, 4, 14, 15, 5, 9, 11, 1, 21, 8, 2, 7, 6, 17, 19, 16, 20, 18, 13, 22, 10, 3};
				permutationTable17 = new int[] {3, 5, 7, 12, 20, 9, 19, 2, 6, 14, 16, 4, 18, 13, 21, 0, 17, 15, 11, 1, 10, 22, 8};
				permutationTable18 = new int[] {15, 14, 21, 22, 9, 20, 18, 10, 11, 12, 8, 3, 1, 7, 0, 13, 2, 17, 4, 6, 19, 16, 5};
				permutationTable19 = new int[] {21, 4, 3, 11, 15, 5, 16, 17, 20, 10, 14, 12, 9, 7, 2, 19, 13, 0, 1, 8, 22, 18, 6};
				permutationTable20 = new int[] {8, 7, 4, 17, 21, 1, 5, 6, 19, 10, 22, 11, 12, 3, 16, 0, 9, 13, 2, 18, 20, 15, 14};
				permutationTable21 = new int[] {4, 3, 9, 6, 22, 7, 19, 1, 11, 2, 17, 21, 8, 5, 16, 18, 10, 14, 0, 20, 12, 13, 15};
				permutationTable22 = new int[] {6, 1, 12, 10, 17, 15, 4, 14, 16, 5, 19, 9, 2, 11, 18, 21, 3, 8, 0, 13, 20, 7, 22};
				permutationTable23 = new int[] {1, 19, 3, 4, 10, 14, 13, 18, 9, 22, 2, 21, 15, 11, 16, 6, 20, 12, 5, 17, 8, 7, 0};
				permutationTable24 = new int[] {12, 17, 4, 9, 10, 19, 0, 2, 3, 22, 5, 1, 14, 13, 7, 6, 18, 16, 15, 8, 11, 21, 20};
				permutationTable25 = new int[] {4, 12, 6, 10, 18, 8, 11, 17, 13, 14, 1, 9, 19, 22, 20, 7, 15, 2, 5, 21, 0, 16, 3};
				permutationTable26 = new int[] {19, 13, 18, 4, 6, 7, 16, 14, 1, 8, 3, 0, 15, 9, 5, 2, 11, 20, 22, 12, 10, 21, 17};
				permutationTable27 = new int[] {19, 4, 17, 10, 9, 8, 12, 2, 21, 5, 22, 14, 3, 1, 15, 20, 6, 7, 16, 11, 0, 18, 13};
				permutationTable28 = new int[] {14, 16, 13, 5, 8, 1, 4, 12, 2, 15, 0, 21, 6, 7, 17, 3, 10, 20, 22, 11, 18, 19, 9};
				permutationTable29 = new int[] {0, 21, 1, 7, 18, 5, 20, 15, 10, 17, 8, 3, 4, 11, 19, 13, 16, 22, 2, 14, 9, 6, 12};
				permutationTable30 = new int[] {8, 19, 10, 0, 2, 12, 6, 9, 15, 20, 18, 21, 4, 17, 1, 16, 11, 14, 5, 13, 3, 22, 7};
				permutationTable31 = new int[] {0, 10, 8, 4, 20, 22, 14, 5, 1, 19, 13, 17, 7, 15, 3, 6, 9, 11, 2, 16, 12, 18, 21};
				permutationTable32 = new int[] {10, 20, 7, 0, 16, 19, 17, 13, 5, 21, 1, 9, 12, 11, 4, 15, 2, 22, 18, 6, 3, 14, 8};
				permutationTable33 = new int[] {8, 15, 20, 4, 18, 6, 0, 2, 14, 1, 7, 22, 10, 12, 5, 19, 17, 3, 11, 13, 9, 16, 21};
				permutationTable34 = new int[] {15, 16, 1, 4, 3, 20, 7, 5, 14, 9, 0, 8, 17, 12, 21, 22, 19, 18, 10, 2, 11, 13, 6};
				permutationTable35 = new int[] {21, 15, 17, 4, 20, 14, 13, 7, 9, 3, 5, 22, 2, 19, 16, 0, 6, 12, 10, 11, 1, 18, 8};
				permutationTable36 = new int[] {16, 5, 0, 9, 10, 6, 22, 2, 8, 1, 4, 12, 21, 18, 14, 7, 11, 13, 17, 3, 15, 19, 20};
				permutationTable37 = new int[] {19, 6, 16, 22, 12, 5, 20, 21, 9, 13, 7, 2, 17, 11, 15, 1, 3, 0, 10, 4, 14, 18, 8};
				permutationTable38 = new int[] {6, 18, 19, 2, 3, 4, 13, 1, 15, 21, 9, 12, 11, 17, 22, 10, 14, 16, 20, 0, 5, 7, 8};
				permutationTable39 = new int[] {20, 3, 2, 19, 12, 0, 4, 10, 17, 16, 21, 18, 1, 15, 14, 22, 13, 11, 5, 7, 6, 9, 8};
				permutationTable40 = new int[] {2, 8, 11, 15, 12, 3, 20, 5, 17, 14, 4, 7, 6, 13, 1, 22, 18, 16, 10, 19, 9, 21, 0};
				permutationTable41 = new int[] {7, 15, 17, 18, 8, 14, 1, 16, 19, 4, 6, 11, 0, 22, 21, 13, 10, 20, 12, 5, 3, 2, 9};
				permutationTable42 = new int[] {13, 20, 2, 6, 16, 19, 5, 8, 12, 10, 1, 3, 15, 21, 7, 17, 18, 14, 22, 0, 4, 9, 11};
				permutationTable43 = new int[] {10, 18, 20, 11, 6, 21, 0, 16, 13, 5, 22, 12, 8, 17, 14, 15, 1, 7, 4, 9, 3, 2, 19};
				permutationTable44 = new int[] {19, 17, 22, 0, 11, 18, 12, 14, 8, 10, 15, 13, 7, 1, 21, 2, 3, 20, 9, 6, 16, 4, 5};
				permutationTable45 = new int[] {15, 1, 17, 2, 14, 6, 4, 5, 9, 12, 20, 11, 3, 18, 13, 21, 7, 19, 22, 0, 8, 16, 10};
				permutationTable46 = new int[] {16, 0, 4, 1, 7, 10, 22, 2, 3, 6, 21, 13, 9, 11, 15, 19, 8, 5, 17, 14, 18, 12, 20};
				permutationTable47 = new int[] {2, 15, 5, 22, 16, 3, 13, 9, 21, 19, 4, 11, 14, 18, 1, 6, 8, 0, 17, 20, 10, 12, 7};
				permutationTable48 = new int[] {12, 21, 9, 7, 22, 13, 16, 17, 20, 15, 1, 18, 11, 8, 2, 5, 3, 0, 6, 19, 4, 10, 14};
				permutationTable49 = new int[] {12, 7, 3, 22, 4, 13, 18, 19, 16, 8, 5, 0, 11, 6, 20, 10, 9, 17, 15, 2, 21, 1, 14};
				// The outer array has exactly 50 slots, so valid indexes for getS2 are 0 through
				// 49; index 50 or a negative index is out of bounds.
				allPermutationTables = new int[50][];
				allPermutationTables[0] = permutationTable0;
				allPermutationTables[1] = permutationTable1;
				allPermutationTables[2] = permutationTable2;
				allPermutationTables[3] = permutationTable3;
				allPermutationTables[4] = permutationTable4;
				allPermutationTables[5] = permutationTable5;
				allPermutationTables[6] = permutationTable6;
				allPermutationTables[7] = permutationTable7;
				allPermutationTables[8] = permutationTable8;
				allPermutationTables[9] = permutationTable9;
				allPermutationTables[10] = permutationTable10;
				allPermutationTables[11] = permutationTable11;
				allPermutationTables[12] = permutationTable12;
				allPermutationTables[13] = permutationTable13;
				allPermutationTables[14] = permutationTable14;
				allPermutationTables[15] = permutationTable15;
				allPermutationTables[16] = permutationTable16;
				allPermutationTables[17] = permutationTable17;
				allPermutationTables[18] = permutationTable18;
				allPermutationTables[19] = permutationTable19;
				allPermutationTables[20] = permutationTable20;
				allPermutationTables[21] = permutationTable21;
				allPermutationTables[22] = permutationTable22;
				allPermutationTables[23] = permutationTable23;
				allPermutationTables[24] = permutationTable24;
				allPermutationTables[25] = permutationTable25;
				allPermutationTables[26] = permutationTable26;
				allPermutationTables[27] = permutationTable27;
				allPermutationTables[28] = permutationTable28;
				allPermutationTables[29] = permutationTable29;
				allPermutationTables[30] = permutationTable30;
				allPermutationTables[31] = permutationTable31;
				allPermutationTables[32] = permutationTable32;
				allPermutationTables[33] = permutationTable33;
				allPermutationTables[34] = permutationTable34;
				allPermutationTables[35] = permutationTable35;
				allPermutationTables[36] = permutationTable36;
				allPermutationTables[37] = permutationTable37;
				allPermutationTables[38] = permutationTable38;
				allPermutationTables[39] = permutationTable39;
				allPermutationTables[40] = permutationTable40;
				allPermutationTables[41] = permutationTable41;
				allPermutationTables[42] = permutationTable42;
				allPermutationTables[43] = permutationTable43;
				allPermutationTables[44] = permutationTable44;
				allPermutationTables[45] = permutationTable45;
				allPermutationTables[46] = permutationTable46;
				allPermutationTables[47] = permutationTable47;
				allPermutationTables[48] = permutationTable48;
				allPermutationTables[49] = permutationTable49;
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Holds no entries in this class; nothing here assigns names, so it stays null until some
	 * other code sets it.
	 */
	static final class NameTable {
		static String[] names;
	}
	/**
	 * Lazily built name table: Java initializes SK, and so runs the static block below, the first
	 * time getN or getNS touches SK.names.
	 */
	static final class SK
	{
		static String[] names;

		static
		{
			try {
				// The position of each entry is its getN index. getNS adds 26, so entries from
				// position 26 onward are reachable under a second, shifted numbering.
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
	
	/**
	 * Returns the shared permutation table for the index, not a copy; a caller that writes into
	 * the result alters it for every later caller.
	 */
	public static int[] getS2(int index)
	{
		try {
			// For example, getS2(3) returns permutationTable3, whose first entry is 1.
			return PermutationTables.allPermutationTables[index];
		}
		catch(ModuleConnect$Exception e) {
			return null;
		}
	}

	/**
	 * Returns the encodedNames array object itself; the caller gets direct write access to the
	 * table.
	 */
	public static String[] getK2()
	{
		return SecondaryKeys.encodedNames;
	}

	/**
	 * Index lookup into SK.names; the first call causes the SK static block to build the table.
	 */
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
			// The shift maps the second numbering onto the shared table: getNS(0) reads names[26]
			// and getNS(3) reads names[29] through getN.
			return getN(index + 26);
		}catch(ModuleConnect$Exception e) {
			 return null;
		}
	}
	
	/**
	 * Unlike getNS there is no offset: getP2(0) is the first entry of encodedLabels.
	 */
	public static String getP2(int index)
	{
		try{
			return SecondaryKeys.encodedLabels[index];
		}catch(ModuleConnect$Exception e) {
			return null;
		}
	}
	
	// Writes a non-negative value as 1 to 4 bytes, the high bit of each byte but the last
	// marking that more bytes follow; negative values write nothing.
	public static void serializeInt(DataOutputStream stream, int value)
	{
		// Any exception from the stream, such as an IOException, is swallowed. A failed write can
		// therefore leave some bytes of the value written and give the caller no signal.
		try {
			// Zero gets a single zero byte, the shortest form.
			if(value == 0)
				stream.write(0);
			else if(value > 0) {
			// More than 21 bits needed, so four bytes carry four 7-bit groups of 28 bits in total,
			// high group first. Bits above bit 27 are not written.
			if(value > 0x1fffff){
				// Shifting left by 3 and then right by one more step at each byte lines the next
				// 7-bit group up under the 0x7f mask. shifted >> 24 equals value >> 21 here, the
				// top group.
				int shifted = value << 3;
				stream.write(shifted >> 24 & 0x7f | 0x80);
				shifted >>= 1;
				stream.write(shifted >> 16 & 0x7f | 0x80);
				shifted >>= 1;
				stream.write(shifted >> 8 & 0x7f | 0x80);
				// After the two shifts, shifted holds value << 1, so shifting right by 1 gives the
				// lowest 7 bits. The high bit stays clear, which marks the last byte.
				stream.write(shifted >> 1 & 0x7f);
			}else if(value > 0x3fff){
				// Three-byte case for 15 to 21 bits. For example, 20000 becomes 80000; 80000 >> 16
				// is 1, giving 0x81. After one shift, 40000 >> 8 is 156, and 156 & 0x7f is 28,
				// giving 0x9c. The last byte is 20000 & 0x7f, which is 32, or 0x20. Check: 1*16384
				// + 28*128 + 32 = 20000.
				int shifted = value << 2;
				stream.write(shifted >> 16 & 0x7f | 0x80);
				shifted >>= 1;
				stream.write(shifted >> 8 & 0x7f | 0x80);
				stream.write(shifted >> 1 & 0x7f);
			}else if(value > 0x7f){
				// Two-byte case for 8 to 14 bits. For example, 300 becomes 600; 600 >> 8 is 2,
				// giving 0x82. Then 600 >> 1 is 300, and 300 & 0x7f is 44, giving 0x2c. Check:
				// 2*128 + 44 = 300.
				int shifted = value << 1;
				stream.write(shifted >> 8 & 0x7f | 0x80);
				stream.write(shifted >> 1 & 0x7f);
			}else
				stream.write(value & 0x7f);
			}
		}catch(java.lang.Exception e) {
		}
	}
	
	/**
	 * Builds the whole connect reply on the client's response queue rather than writing it
	 * directly. The order of responses.add calls is the order in which the messages are queued:
	 * raw connect bytes first, then the accept or reject message, then, on reject, an optional
	 * empty close message.
	 */
	public static void connect(IVHost vhost, IClient client, RequestFunction function, AMFDataList params)
	{
		// The concrete Client type is needed for its setters and connection holder; an IClient of
		// another class fails this cast with ClassCastException.
		Client wmsClient = (Client)client;

		ResponseFunctions responses = wmsClient.getRespFunctions();

		// The transaction id must be a Double at params index 1. It is passed to
		// createDefaultMessage in both the accept and the reject reply, so the client can match
		// the reply to its request.
		double transId = ((Double) params.get(1).getValue()).doubleValue();
		
		// These stay null unless the lookup below succeeds. Later code uses a null application to
		// choose code 404, and skips onConnect, counter updates and the final integrity check when
		// either is null.
		IApplication application = null;
		IApplicationInstance appInstance = null;
		
		// Starts true, so the counter's verdict only matters when an instance was found and
		// validateNewConnection ran.
		boolean 	allowClient = true;
		String 	instanceName = "";
		String 	appName = "";
		
		// Starts from the client's current send chunk size. It may be replaced by a connect
		// property in the copy loop and then raised to at least 4096 by the Flash version test.
		int chunkSize = wmsClient.getSendChunkSize(); 
		// Default referrer, kept when the connect object has no referrer entry. The value, default
		// or not, is compared again when the accept object is built.
		String referrer = AbstractMessageLite$1.startsWith("", 5 - 28, 64);
		
		// With fewer than three parameters there is no connect object. Nothing is parsed,
		// application stays null and the client gets the 404 reject reply.
		if (params.size() >= 3)
		{
			AMFDataObj connectParams = (AMFDataObj)params.get(2);
			// Only when getType returns 3 is the object parsed. Otherwise the code goes straight
			// to the log line and the later reply, with no application looked up.
			if (connectParams.getType() == 3)
			{
				// Vhost-level listeners are told of the connect before any fields are read or the
				// application is resolved.
				VHostSingleton.notifyVHostClientConnect(vhost, client, function, params);
				
				// Default application path, used when the connect object has no path entry. It is
				// later split into application, instance and query parts.
				String objProp = AbstractParser$1.equals(44 + 35 + 35 + 44, "");
				
				if (connectParams.containsKey(AbstractMessageLite$1.startsWith("", 124 + (42 + (124 + 42)), 60)))
				{
					// The value is cast to String, so a non-string entry throws ClassCastException
					// and aborts connect.
					objProp = (String) connectParams.get(ByteString$2.subSequence("", 13 * 63)).getValue();
				}
				
				// Either of two keys may carry the Flash version. The first is read, and the
				// second is used only when the first returns null.
				if (connectParams.containsKey(CodedInputStream$1.split(-57 - 6, "")) || connectParams.containsKey(AbstractMessageLite$1.startsWith("", 49 * 47, 27)))
				{
					AMFData amfData = connectParams.get(CodedInputStream$1.split(20 + (18 + (20 + 18)), ""));
					if (amfData == null)
						amfData = connectParams.get(ByteString$2.subSequence("", 98 + (8 + 98) + 8));
					
					String flashVer = null;
					if (amfData != null)
						flashVer = (String) amfData.getValue();
					
					// setFlashVer runs only when a non-null value was found, so a present but null
					// entry keeps the client's earlier value.
					if (flashVer != null)
						wmsClient.setFlashVer(flashVer);
				}
				
				if (connectParams.containsKey(AbstractMessage$2.toString("", 757 / 250)))
				{
					String uri = (String) connectParams.get(AbstractMessageLite$1.startsWith("", 81 + 96, 31)).getValue();
					// Everything from the first separator onward is dropped, so only the part
					// before it is stored as the client's uri.
					int queryIdx = uri.indexOf("");
					if (queryIdx >= 0)
						uri = uri.substring(0,queryIdx);
					wmsClient.setUri(uri);
				}
				
				if (connectParams.containsKey(AbstractParser$1.equals(24 + (89 + 24) + 89, "")))
				{
					referrer = (String) connectParams.get(AbstractParser$1.equals(861 / 179, "")).getValue();
					// A null referrer value is replaced with a default before being stored, so the
					// comparison made when building the accept object never sees null from this
					// path.
					if (referrer == null)
						referrer = AbstractMessageLite$1.startsWith("", 46 + (55 + (46 + 55)), 62);
					wmsClient.setReferrer(referrer);
				}
				
				if (connectParams.containsKey(CodedInputStream$1.split(4 + (28 + 4 + 28), "")))
				{
					String pageUrl = (String) connectParams.get(AbstractParser$1.equals(543 / 98, "")).getValue();
					// As with the referrer, a null page URL falls back to a default string before
					// setPageUrl.
					if (pageUrl == null)
						pageUrl = ByteString$2.subSequence("", 58 + (121 + (58 + 121)));
					wmsClient.setPageUrl(pageUrl);
				}
				
				if (connectParams.containsKey(AbstractMessage$2.toString("", 51 + (14 + (14 + 51)))))
				{
					// The cast makes a non-Double value throw ClassCastException here, outside the
					// try below. Only a null Double reaches the catch, which logs it and leaves
					// objectEnc at 0.
					Double objectEncDbl = (Double) connectParams.get(AbstractMessageLite$1.startsWith("", 18 + 10 + 18 + 10, 96)).getValue();
					double objectEnc = 0.0;
					try 
					{
						objectEnc = objectEncDbl.doubleValue();
					}
					catch (Exception e) 
					{
						 WMSLoggerFactory.getLogger(ModuleCore.class).error(ByteString$2.subSequence("", 52 + (96 + 52) + 96)+objectEncDbl+AbstractMessageLite$1.startsWith("", 9 + (16 + (9 + 16)), 30),e);
					}
					// The encoding is rounded to the nearest int, so 3.0 gives 3 and 2.6 also
					// gives 3. When the value was null, 0 is stored.
					wmsClient.setObjectEncoding((int)Math.round(objectEnc));
				}
				
				// Defaults to 0 and is always written back below, so a client whose connect object
				// lacks the key ends with 0 capabilities rather than an earlier value.
				int liveRepeaterCapabilities = 0;
				if (connectParams.containsKey(AbstractParser$1.equals(-42 - 16, "")))
				{
					try
					{
						// intValue truncates toward zero, so 5.7 gives 5. A missing entry or a
						// non-Double value throws, is swallowed, and leaves 0.
						liveRepeaterCapabilities = ((Double)connectParams.get(AbstractMessage$2.toString("", 6 + (26 + (26 + 6)))).getValue()).intValue();
					}
					catch(Exception e) {}
				}
				wmsClient.setLiveRepeaterCapabilities(liveRepeaterCapabilities);
				
				//include possible query params after app name
				String uriQueryStr = "";
				// Text after the first separator becomes the query string and is removed from the
				// path before the path is split.
				int queryStringPos = objProp.indexOf("");
				if (queryStringPos >= 0)
				{
					uriQueryStr = objProp.substring(queryStringPos+1);
					objProp = objProp.substring(0,queryStringPos);
				}
				
				// parts[0] is the application name and parts[1] the instance name. Further parts
				// are folded into the query string, but only when no query was found at the first
				// separator.
				String parts[] = objProp.split("");
				appName = parts[0].trim();
				
				// With a single part, instanceName stays the empty default, and that is the value
				// passed to getAppInstance.
				if (parts.length > 1)
					instanceName = parts[1].trim();
				
				if (parts.length > 2)
				{
					if (uriQueryStr.length() == 0)
					{
						// Blank extra parts are skipped, and the separator is added only between
						// non-empty pieces. Extra parts a, (blank) and b give a, then the
						// separator, then b, with no doubled separator.
						for (int n=2;n<parts.length;n++)
						{
							String p = parts[n].trim();
							if (p.length() > 0)
							{
								if (uriQueryStr.length() > 0)
									uriQueryStr += "";
								uriQueryStr += p;
							}
						}
					}
				}
				
				WMSLoggerFactory.getLogger(ModuleCore.class).debug(AbstractMessageLite$1.startsWith("", 52 - 20, 39)+uriQueryStr);
				
				// The query string is stored even when empty, replacing any earlier value on the
				// client.
				wmsClient.setQueryStr(uriQueryStr);
				
				// Stays null unless an instance is found; a null key skips the first integrity
				// comparison below.
				byte key[] = null; 
				
				// An unmasked copy of connectionKey. When an instance is found, key refers to this
				// copy, and integrityCode is later pointed at a fresh array, so key keeps the
				// unmasked bytes.
				byte integrityCode[] = new byte[connectionKey.length];
				System.arraycopy(connectionKey, 0, integrityCode, 0, connectionKey.length);
				
				WMSReadWriteLock appLock = vhost.getApplicationLock();
				// The write lock covers lookup, client init and validation as one step, so no
				// other holder of the lock sees a half-initialized client. The finally block
				// releases it even when an exception is thrown.
				appLock.writeLock().lock();
				try
				{
					// A null result means no such application. The code logs a warning, and later
					// code answers with code 404.
					application = vhost.getApplication(appName);
					if (application != null)
					{
						// An application without this instance leads to a warning and the reject
						// reply. The code is 401, or 302 when the client is marked for redirect.
						appInstance = application.getAppInstance(instanceName);
						if (appInstance != null)
						{
							key = integrityCode;
							// The client is bound to the instance before validation, so the
							// counter sees a client that already belongs to it.
							wmsClient.init(appInstance);
							// A false result makes the reply a reject with code 413. The key copy
							// is passed along with the connection holder.
							allowClient = appInstance.getConnectionCounter().validateNewConnection(wmsClient.getConnectionHolder(),key);
						}
						else
						{
							WMSLoggerFactory.getLogger(ModuleCore.class).warn(AbstractMessageLite$1.startsWith("", 11 + (24 + 11) + 24, 85)+appName+""+instanceName+ByteString$2.subSequence("", 65 - 36));
						}
					}
					else
					{
						WMSLoggerFactory.getLogger(ModuleCore.class).warn(AbstractParser$1.equals(52 + (99 + (52 + 99)), "")+appName+CodedInputStream$1.split(66 + (42 + (66 + 42)), ""));
					}
				}
				catch (Exception e) 
				{
					 // Any exception is logged and connect carries on. application and appInstance
					 // keep whatever was assigned before the failure, so later branches still run
					 // on those values.
					 WMSLoggerFactory.getLogger(ModuleCore.class).error(AbstractParser$1.equals(29 + (77 + (29 + 77)), ""),e);
				}
				finally
				{
					appLock.writeLock().unlock();
				}
				
				// The four XORs, at mask offsets n+3, n+8, n+2 and n+1, are compared with the
				// unmasked key. Because XOR is its own inverse, a byte matches only when the four
				// mask bytes XOR to zero. For example, with a 5-byte second mask and a 4-byte
				// first mask, n=0 uses bytes 3 and 2 of the second and bytes 0 and 1 of the first.
				if (key != null)
				{
					integrityCode = new byte[connectionKey.length];
					System.arraycopy(connectionKey, 0, integrityCode, 0, connectionKey.length);
					
					// Both values must be present in MediaStreamBase.sinfo as BigInteger. A
					// missing entry is null and fails at toByteArray with NullPointerException.
					BigInteger integrityMask = (BigInteger)MediaStreamBase.sinfo.get(AbstractParser$1.equals(23 * 37, ""));
					BigInteger integrityMask2 = (BigInteger)MediaStreamBase.sinfo.get(AbstractParser$1.equals(947 / 137, ""));
		
					// toByteArray gives the big-endian two's-complement bytes, which can include a
					// leading sign byte, so the array length is not fixed.
					byte integrityMaskValue[] = integrityMask.toByteArray();
					byte integrityMask2Value[] = integrityMask2.toByteArray();
					
					for(int n=0;n<connectionKey.length;n++)
					{
						integrityCode[n] = (byte) (integrityCode[n] ^ integrityMask2Value[(n + 3) % integrityMask2Value.length]);
						integrityCode[n] = (byte) (integrityCode[n] ^ integrityMaskValue[(n + 8) % integrityMaskValue.length]);
						integrityCode[n] = (byte) (integrityCode[n] ^ integrityMask2Value[(n + 2) % integrityMask2Value.length]);
						integrityCode[n] = (byte) (integrityCode[n] ^ integrityMaskValue[(n + 1) % integrityMaskValue.length]);
						
						if (integrityCode[n] != key[n])
						{
							 WMSLoggerFactory.getLogger(null).error(AbstractMessageLite$1.startsWith("", 37 - 32, 115)+key[n]+""+integrityCode[n]);
				             // Ends the whole JVM, not just this connection, on the first byte
				             // that differs.
				             System.exit(1);
						}
					}
				}
				
				// connect must run on a VHostWorkerThread; on any other thread this cast throws
				// ClassCastException. The thread's context is cleared before the properties are
				// copied.
				VHostWorkerThread workerThread = (VHostWorkerThread) Thread.currentThread();
				workerThread.clearContext();
				
				WMSProperties props = wmsClient.getProperties();
				
				// copy the simple connect parameters into the client properties
				for(String propKey : (List<String>) connectParams.getKeys())
				{
					
					// Keys whose value is null are skipped before the type switch and are not
					// logged.
					AMFData data = connectParams.get(propKey);
					if (data == null)
						continue;
					
					// Types 0, 1, 2 and 5 are read as AMFDataItem and copied into the client
					// properties; any other type is not copied but is still logged below.
					switch (data.getType())
					{
						case 0:
						case 1:
						case 2:
						case 5: 
							{
								AMFDataItem item = (AMFDataItem)data;							
								
								// Each simple value is stored under a fixed prefix plus its
								// connect key, so connect values cannot collide with unprefixed
								// property names.
								props.setProperty(AbstractMessage$2.toString("", 41 - 57) + propKey, item.getValue());
								
								// The matching key is compared case-insensitively. Its value is
								// taken as the send chunk size only within 0 to 0x7fffff
								// (8388607): 8192 is applied, while -1 or 0x800000 leaves the
								// chunk size unchanged.
								if(propKey.equalsIgnoreCase(ByteString$2.subSequence("", 56 + (82 + (56 + 82))))) {
									int val = item.intValue();
									if (val >= 0 && val <= 0x7fffff) {
										chunkSize = val;
										wmsClient.setSendChunkSize(chunkSize);

										WMSLoggerFactory.getLogger(ModuleCore.class).debug(CodedInputStream$1.split(23 + 65, "") + chunkSize);
									}
								}
							}
							break;
						default:
							break;
					}
					
					// Add each object to the debug log
					getLogger().debug(AbstractParser$1.equals(108 + 56, "")+propKey+""+connectParams.get(propKey));
				}
				
			}

			// Logged with code 100 for any request that had at least three parameters, whether or
			// not the connect object was parsed.
			WMSLoggerFactory.getLogger(ModuleCore.class).info(null, null, AbstractParser$1.equals(13 - -18, ""), AbstractMessageLite$1.startsWith("", 685 / 113, 5), 100, wmsClient.getIp());
		}
		
		// enforce a minimum send chunk size of 4096 for matching Flash versions
		int testFlashVer = wmsClient.testFlashVersion(new int[]{});
		// A non-negative result marks the client's Flash version as matching the test. Only then
		// is the chunk size raised, so 128 becomes 4096 while 8192 is left unchanged.
		if (testFlashVer >= 0)
		{
			if (chunkSize < 4096)
			{
				chunkSize = 4096;
				wmsClient.setSendChunkSize(chunkSize);
			}
		}		
		
		// Queued before the accept or reject message, so these bytes always come first on the
		// queue.
		byte connectMessage[] = {};
		ResponseFunction connResp1 = new ResponseFunction(wmsClient);
		connResp1.addBytes(connectMessage);
		responses.add(connResp1);
		
		// The integrity value handed to the connection counter and to verifyIntegrity. It is
		// connectionKey XORed with one sinfo mask at offset n+11; for example, with a 4-byte mask,
		// n=0 uses mask byte 3.
		byte integrityCode[] = new byte[connectionKey.length];
		System.arraycopy(connectionKey, 0, integrityCode, 0, connectionKey.length);

		// Like the masks above, this entry must be a BigInteger present in sinfo, or toByteArray
		// throws NullPointerException.
		BigInteger integrityMask = (BigInteger)MediaStreamBase.sinfo.get(AbstractMessageLite$1.startsWith("", 112 + (3 + (3 + 112)), 53));
		byte integrityMaskValue[] = integrityMask.toByteArray();
		for(int n=0;n<integrityCode.length;n++)
			integrityCode[n] = (byte) (integrityCode[n] ^ integrityMaskValue[(n + 11) % integrityMaskValue.length]);

		// Stays null unless both the application and the instance were found. Both of its later
		// uses sit inside branches that require those two values.
		ModuleFunctions moduleFunctions = null;
		if (application != null && appInstance != null)
		{
			// check to see if the remote address of the referrer is valid.
			String[] allowDomains = appInstance.getAllowDomains();
			// The referrer check only runs when the instance lists allowed domains; with none, the
			// client's accept flag keeps its current value. onConnect runs after this, so its
			// handlers see the result.
			if (allowDomains != null)
			{
				wmsClient.setAcceptConnection(SecurityUtils.checkReferrer(wmsClient.getReferrer(), wmsClient.getIp(), allowDomains));
			}
			
			//call onConnect
			moduleFunctions = appInstance.getModFunctions();
			
			// Module handlers get the same request function and parameters as this method.
			moduleFunctions.onConnect(wmsClient, function, params);
		}

		// One version string is used both in the version array and in the capability object.
		String version = AbstractMessageLite$1.startsWith("", 61 - 58, 64);
		// All four conditions must hold. A false allowClient, a client marked not accepted, or a
		// missing application or instance sends the reject reply.
		if (allowClient && wmsClient.isAcceptConnection() && application != null && appInstance != null)
		{	
			// The client is marked connected before the reply is built or the counter is told, so
			// listeners notified later see a connected client.
			wmsClient.setIsConnected(true);
			WMSLoggerFactory.getLogger(ModuleCore.class).info(null, null, ByteString$2.subSequence("", 59 + (62 + 59) + 62), AbstractParser$1.equals(39 * 3, ""), 200, wmsClient.getIp());
			
			ResponseFunction connResp5 = new ResponseFunction(wmsClient);
			// Both replies force AMF0 encoding, whatever objectEncoding the client asked for.
			connResp5.setForceAMF0(true);
			connResp5.createDefaultMessage(AbstractParser$1.equals(84 + 42, ""), transId);
			
			int objectEncoding = wmsClient.getObjectEncoding();
			AMFDataObj responseObj = new AMFDataObj();
			responseObj.put(AbstractMessage$2.toString("", 107 + (40 + (107 + 40))), new AMFDataItem(CodedInputStream$1.split(94 + (94 + 26 + 26), "")));
			responseObj.put(ByteString$2.subSequence("", 411 / 61), new AMFDataItem(AbstractParser$1.equals(588 / 89, "")));
			// A description set on the client replaces the default description text.
			if (wmsClient.getAcceptConnectionDescription() != null)
				responseObj.put(AbstractMessageLite$1.startsWith("", 17 + 6, 87), new AMFDataItem(wmsClient.getAcceptConnectionDescription()));
			else
				responseObj.put(AbstractMessageLite$1.startsWith("", 1 - 26, 96), new AMFDataItem(ByteString$2.subSequence("", -12 - 10)));
			
			// The version array is added only while sendVersionArray is true.
			if (sendVersionArray)
			{
				AMFDataMixedArray versionsArray = new AMFDataMixedArray();
				versionsArray.put(AbstractMessageLite$1.startsWith("", 613 / 141, 29), new AMFDataItem(version));

				responseObj.put(AbstractMessageLite$1.startsWith("", 38 + (3 + (38 + 3)), 45), versionsArray);
			}
			
			if (wmsClient.isAcceptConnectionSendClientId())
			{
				// The client id is put in as an int here, while the reject reply puts it in as a
				// double.
				responseObj.put(AbstractMessage$2.toString("", 3 + (44 + (3 + 44))), new AMFDataItem(wmsClient.getClientId()));
			}
			
			if (wmsClient.getAcceptConnectionObj() != null)
				responseObj.put(ByteString$2.subSequence("", 17 * 17), wmsClient.getAcceptConnectionObj());
			if (wmsClient.getAcceptConnectionExObj() != null)
				 responseObj.put(ByteString$2.subSequence("", 17 * 53), wmsClient.getAcceptConnectionExObj());
				
			// On accept, objectEncoding is always included, even when 0; on reject, it is included
			// only when greater than 0.
			responseObj.put(ByteString$2.subSequence("", 23 + (19 + (23 + 19))), new AMFDataItem(objectEncoding));
				
			// The stored referrer is compared with a fixed string, and a match adds an entry with
			// value 1.
			if (referrer.equals(AbstractMessageLite$1.startsWith("", 41 + (41 + 126) + 126, 108)))
				responseObj.put(AbstractParser$1.equals(62 + (25 + 62) + 25, ""), new AMFDataItem(1));

			// Client-set attributes are added last, after the fixed entries. Entries with a null
			// key or a null value are skipped.
			Map connAttrs = wmsClient.getAcceptConnectionAttributes();
			for(String key : (Set<String>) connAttrs.keySet())
			{
				AMFData value = (AMFData) connAttrs.get(key);
				if (key != null && value != null)
				{
					responseObj.put(key, value);
				}
			}
			
			connResp5.addBody(responseObj);
			
			if (sendCapabilities)
			{
				AMFDataObj responseCapObj = new AMFDataObj();
				responseCapObj.put(AbstractParser$1.equals(35 + (28 + (35 + 28)), ""), new AMFDataItem(ByteString$2.subSequence("", 4 + 45) + version));
				responseCapObj.put(AbstractMessage$2.toString("", 123 + (123 + 34) + 34), new AMFDataItem(31.0));
				responseCapObj.put(CodedInputStream$1.split(40 + (46 + (40 + 46)), ""), new AMFDataItem(1.0));
	
				// addBody put the main object first; setBody(2, ...) puts the capability object at
				// body index 2.
				connResp5.setBody(2, responseCapObj);
			}
			responses.add(connResp5);

			if (application != null)
			{
				//allow connection setup
				WMSReadWriteLock appLock = vhost.getApplicationLock();
				// The counter is updated under the same vhost write lock as the validation step.
				appLock.writeLock().lock();
				try
				{
					// The counter receives the single-masked integrityCode, not the raw key.
					appInstance.getConnectionCounter().acceptConnection(wmsClient.getConnectionHolder(), integrityCode);
				}
				catch (Exception e)
				{
					// A failed counter update is logged only. The accept reply is already queued
					// and the accept notifications below still run.
					WMSLoggerFactory.getLogger(ModuleCore.class).error(AbstractMessageLite$1.startsWith("", 44 + (44 + (44 + 44)), 41),e);
				}
				finally
				{
					appLock.writeLock().unlock();
				}
	
				// notify modules and listeners of the accepted connection
				moduleFunctions.onConnectAccept(wmsClient);
				((ApplicationInstance)appInstance).notifyClientAccept(wmsClient);
			}
		}
		else
		{
			// The code is chosen in order of precedence: 404 for a missing application, 413 for a
			// counter refusal, 302 for a redirect, otherwise 401. For example, a found instance
			// whose referrer failed checkReferrer gives 401.
			int rtmpCode = 401;
			
			if (application == null)
				rtmpCode = 404;		// incorrect app name
			else if (!allowClient)
				rtmpCode = 413; 	// connection refused by the connection counter
			else if (wmsClient.isAcceptConnectionExIsRedirect())
				rtmpCode = 302;
			
			WMSLoggerFactory.getLogger(ModuleCore.class).info(null, null, ByteString$2.subSequence("", 85 - 43), AbstractMessage$2.toString("", 47 * 15), rtmpCode, wmsClient.getIp());
	
			ResponseFunction connResp5 = new ResponseFunction(wmsClient);
			connResp5.setForceAMF0(true);
			// The reject message echoes the same transaction id as the accept message would.
			connResp5.createDefaultMessage(AbstractParser$1.equals(11 * 59, ""), transId);
	
			AMFDataObj responseObj = new AMFDataObj();		
			responseObj.put(AbstractParser$1.equals(116 + (116 + 62 + 62), ""), new AMFDataItem(ByteString$2.subSequence("", -24 - 22)));
			responseObj.put(AbstractMessageLite$1.startsWith("", 11 * 51, 15), new AMFDataItem(AbstractMessageLite$1.startsWith("", 35 + 29, 83)));
			
			// A description set on the client replaces the per-code default, in the same order of
			// precedence as the code choice above.
			if (wmsClient.getAcceptConnectionDescription() != null)
			{
				responseObj.put(AbstractParser$1.equals(41 - -41, ""), new AMFDataItem(wmsClient.getAcceptConnectionDescription()));
			}
			else
			{
				if (application == null)
					responseObj.put(AbstractMessage$2.toString("", -40 - -64), new AMFDataItem(AbstractMessage$2.toString("", 45 * 35)+appName+ByteString$2.subSequence("", 59 + 7)));
				else if (!allowClient)
					responseObj.put(AbstractMessage$2.toString("", 22 + 36 + 36 + 22), new AMFDataItem(AbstractMessage$2.toString("", 38 - 41)));
				else
					responseObj.put(ByteString$2.subSequence("", 63 - -35), new AMFDataItem(CodedInputStream$1.split(79 + 8, "")));
			}
			
			if (wmsClient.getAcceptConnectionObj() != null)
				responseObj.put(AbstractParser$1.equals(-28 - -32, ""), wmsClient.getAcceptConnectionObj());
			if (wmsClient.getAcceptConnectionExObj() != null)
				 responseObj.put(AbstractMessage$2.toString("", 932 / 201), wmsClient.getAcceptConnectionExObj());
			// objectEncoding is included here only when greater than 0, unlike the accept reply.
			if (wmsClient.getObjectEncoding() > 0)
				responseObj.put(AbstractParser$1.equals(301 / 59, ""), new AMFDataItem(wmsClient.getObjectEncoding()));
			
			if (wmsClient.isAcceptConnectionSendClientId())
			{
				// The client id is cast to double here, unlike the int used in the accept reply.
				responseObj.put(CodedInputStream$1.split(47 - -61, ""), new AMFDataItem((double)wmsClient.getClientId()));
			}
			
			// As on accept, the client's own attributes are added last, skipping null keys and
			// null values.
			Map connAttrs = wmsClient.getAcceptConnectionAttributes();
			for(String key : (Set<String>) connAttrs.keySet())
			{
				AMFData value = (AMFData) connAttrs.get(key);
				if (key != null && value != null)
				{
					responseObj.put(key, value);
				}
			}

			connResp5.addBody(responseObj);
			responses.add(connResp5);

			// send an empty message after the rejection when configured
			if (wmsClient.isSendCloseOnRejectConnection())
			{
				byte message[] = new byte[0];
				ResponseFunction connResp6 = new ResponseFunction(wmsClient);
				connResp6.addBytes(message);
				responses.add(connResp6);
			}
			
			// The counter is told of the rejection only when an instance exists. There is nothing
			// to clean up for a missing application.
			if (application != null && appInstance != null)
			{
				//clean up connection
				WMSReadWriteLock appLock = vhost.getApplicationLock();
				appLock.writeLock().lock();
				try
				{
					// The second argument is 1 when the counter had allowed the client and the
					// rejection came from elsewhere, and 0 when the counter itself refused.
					appInstance.getConnectionCounter().rejectConnection(wmsClient.getConnectionHolder(),allowClient?1:0,integrityCode);
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(ModuleCore.class).error(CodedInputStream$1.split(98 + (32 + (98 + 32)), ""),e);
				}
				finally
				{
					appLock.writeLock().unlock();
				}
					
				// notify modules and listeners of the rejected connection
				moduleFunctions.onConnectReject(wmsClient);
				((ApplicationInstance)appInstance).notifyClientReject(wmsClient);
			}
		}	
		
		// The final check runs after the replies are queued and the counter updated, so an exit
		// from it happens after that work is done. Clients without an instance skip it.
		if (application != null && appInstance != null)
		{
			verifyIntegrity(integrityCode);
		}
		
	}

    // Masks a copy of the connection key with two values from the stream info and
    // compares it byte by byte with the given array; a mismatch is logged and ends the process.
    private static void verifyIntegrity(byte[] dk)
    {
        // A working copy, so the XORs below leave connectionKey untouched.
        byte[] ck = new byte[connectionKey.length];
        System.arraycopy(connectionKey, 0, ck, 0, connectionKey.length);

        // Both values must be BigInteger entries in sinfo; a missing one fails at toByteArray with
        // NullPointerException.
        BigInteger bi1 = (BigInteger) MediaStreamBase.sinfo.get(AbstractMessageLite$1.startsWith("z*", 1175 / 173, 51));
        BigInteger bi2 = (BigInteger) MediaStreamBase.sinfo.get(CodedInputStream$1.split(55 * 43, "nu"));
        byte[] bi1b = bi1.toByteArray();
        byte[] bi2b = bi2.toByteArray();
        for (int i = 0; i < connectionKey.length; i++)
        {
            // a is the unmasked byte, b the byte after the first mask (offset i+11), c the byte
            // after the second (offset i+8). A compound assignment yields its new value, so c
            // equals ck[i]. For example, with a 3-byte first mask and a 5-byte second mask, i=0
            // uses byte 2 of the first and byte 3 of the second.
            byte a = ck[i];
            byte b = ck[i] ^= bi1b[(i + 11) % bi1b.length];
            byte c = ck[i] ^= bi2b[(i + 8) % bi2b.length];

            // The comparison is with the array passed in, which connect builds from the same key
            // with one mask at offset n+11.
            if (dk[i] != ck[i])
            {
                // The log line gives the index, both byte values, the three intermediate bytes and
                // the lengths of both masks and all three key arrays.
                WMSLoggerFactory.getLogger(null).error(
                        CodedInputStream$1.split(800 / 119, "gqrj\\_\u001c")
                                + (i)
                                + AbstractMessage$2
                                                .toString("S9", 3 * 61) + dk[i] + AbstractMessage$2.toString("(#", 10 + 40)
                                + (ck[i]) + AbstractParser$1.equals(110 + 95, "jg") + a + ":" + b + ":" + c + ")"
                                + ByteString$2.subSequence("\u007f&", -2 - 6) + bi1b.length + ":" + bi2b.length
                                + AbstractMessage$2.toString("uqn", 891 / 163) + dk.length + ":" + connectionKey.length + ":" + ck.length + ")");
                // The first differing byte ends the whole JVM; later bytes are not checked.
                System.exit(1);
            }
        }
    }
}
