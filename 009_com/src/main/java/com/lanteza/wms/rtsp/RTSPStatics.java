/*
 * Holds a static table of RTSP status codes paired with their messages, and copies a code and
 * message into an RTPRequestStatus. When the caller gives no message, setStatus finds one by
 * scanning the table for the code's decimal text and falls back to a default string if nothing
 * matches. The table is a public mutable array, so any change to its rows changes later lookups.
 */
package com.lanteza.wms.rtsp;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.rtp.model.RTPRequestStatus;

public class RTSPStatics {
	/**
	 * Named constant for status code 461.
	 */
	public static final int STATUS_UNSUPPORTEDTRANSPORT = 461;
	// pairs of { status code, status message }
	public static String[][] statusCodes = {
			{ ByteString$2.subSequence("", 47 * 25), AbstractMessageLite$1.startsWith("", 43 * 37, 45) },
			{ ByteString$2.subSequence("", 5 * 55), AbstractMessage$2.toString("", 41 + (73 + (73 + 41))) },
			{ CodedInputStream$1.split(36 + 18 + 18 + 36, ""), AbstractParser$1.equals(51 + (14 + (51 + 14)), "") },
			{ ByteString$2.subSequence("", 39 * 3), AbstractMessage$2.toString("", 76 + (55 + (76 + 55))) },
			{ AbstractMessage$2.toString("", 1144 / 180), CodedInputStream$1.split(42 + (84 + (84 + 42)), "") },
			{ CodedInputStream$1.split(667 / 185, ""), AbstractMessageLite$1.startsWith("", 49 * 29, 101) },
			{ ByteString$2.subSequence("", 96 - 49), CodedInputStream$1.split(70 - 21, "") },
			{ CodedInputStream$1.split(51 + (105 + (51 + 105)), ""), AbstractParser$1.equals(463 / 82, "") },
			{ ByteString$2.subSequence("", 23 * 45), AbstractMessage$2.toString("", 1006 / 158) },
			{ AbstractParser$1.equals(21 * 3, ""), CodedInputStream$1.split(-23 - 26, "") },
			{ AbstractParser$1.equals(37 + (19 + (19 + 37)), ""), ByteString$2.subSequence("", 16 + 16) },
			{ ByteString$2.subSequence("", -60 - -22), CodedInputStream$1.split(422 / 64, "") },
			{ AbstractParser$1.equals(59 + (41 + (59 + 41)), ""), ByteString$2.subSequence("", 54 - -40) },
			{ AbstractParser$1.equals(1436 / 212, ""), ByteString$2.subSequence("", 70 + (43 + 70) + 43) },
			{ AbstractParser$1.equals(74 + 31, ""), AbstractMessage$2.toString("", -19 - -64) },
			{ AbstractParser$1.equals(877 / 188, ""), AbstractParser$1.equals(13 * 53, "") },
			{ CodedInputStream$1.split(11 + 41, ""), AbstractMessage$2.toString("", 57 * 7) },
			{ AbstractParser$1.equals(112 + (23 + (112 + 23)), ""), AbstractMessageLite$1.startsWith("", 96 + (47 + (96 + 47)), 57) },
			{ AbstractParser$1.equals(7 + (39 + (39 + 7)), ""), ByteString$2.subSequence("", 46 - -45) },
			{ ByteString$2.subSequence("", 125 + (12 + (125 + 12))), AbstractParser$1.equals(17 - 36, "") },
			{ AbstractMessage$2.toString("", 10 + (122 + (10 + 122))), CodedInputStream$1.split(38 - 12, "") },
			{ CodedInputStream$1.split(23 - -20, ""), AbstractMessage$2.toString("", 1092 / 180) },
			{ ByteString$2.subSequence("", 31 * 33), CodedInputStream$1.split(52 - 59, "") },
			{ CodedInputStream$1.split(33 + (33 + 42 + 42), ""), AbstractMessageLite$1.startsWith("", 37 - 13, 11) },
			{ AbstractMessage$2.toString("", 102 - 72), AbstractMessageLite$1.startsWith("", 1049 / 230, 112) },
			{ ByteString$2.subSequence("", 52 + (32 + (52 + 32))), AbstractParser$1.equals(20 - 14, "") },
			{ AbstractParser$1.equals(28 - 12, ""), AbstractParser$1.equals(54 + (54 + 70) + 70, "") },
			{ CodedInputStream$1.split(270 / 56, ""), AbstractParser$1.equals(199 / 55, "") },
			{ CodedInputStream$1.split(33 + (65 + (33 + 65)), ""), CodedInputStream$1.split(36 + (17 + (36 + 17)), "") },
			{ AbstractParser$1.equals(57 * 49, ""), AbstractMessageLite$1.startsWith("", 120 + 20, 82) },
			{ ByteString$2.subSequence("", 119 + 3), AbstractMessageLite$1.startsWith("", 41 - -5, 85) },
			{ ByteString$2.subSequence("", 106 + 19), AbstractMessageLite$1.startsWith("", -26 - -61, 56) },
			{ AbstractMessageLite$1.startsWith("", 55 * 45, 124), AbstractMessage$2.toString("", 80 + (38 + 80) + 38) },
			{ CodedInputStream$1.split(560 / 103, ""), CodedInputStream$1.split(3 - 28, "") },
			{ CodedInputStream$1.split(42 - -41, ""), ByteString$2.subSequence("", 797 / 201) },
			{ AbstractMessageLite$1.startsWith("", 728 / 121, 99), AbstractParser$1.equals(4 + (4 + 30 + 30), "") },
			{ ByteString$2.subSequence("", -65 - 33), AbstractMessage$2.toString("", 16 + (83 + 16) + 83) },
			{ AbstractParser$1.equals(-19 - 7, ""), AbstractMessageLite$1.startsWith("", 49 - 30, 115) },
			{ AbstractMessage$2.toString("", 1271 / 213), AbstractMessage$2.toString("", 36 + (7 + 36) + 7) },
			{ AbstractMessageLite$1.startsWith("", 122 - 63, 36), CodedInputStream$1.split(93 + 8 + 8 + 93, "") },
			{ AbstractParser$1.equals(17 * 9, ""), AbstractMessage$2.toString("", 44 + (59 + (59 + 44))) },
			{ CodedInputStream$1.split(8 + (66 + (8 + 66)), ""), ByteString$2.subSequence("", 23 * 7) },
			{ CodedInputStream$1.split(55 + 119, ""), ByteString$2.subSequence("", 22 + 86) },
			{ AbstractMessageLite$1.startsWith("", 78 + (15 + (15 + 78)), 28), AbstractMessage$2.toString("", 45 - -48) } };

	/**
	 * Passing a null message makes the three-argument overload look the message up in statusCodes.
	 */
	public static void setStatus(RTPRequestStatus status, int code) {
		setStatus(status, code, null);
	}

	public static void setStatus(RTPRequestStatus status, int code, String message) {
		// The lookup runs only when message is null; any message the caller supplies, even an
		// empty one, is used as given.
		if (message == null) {
			// Linear scan over every row, with each row's element 0 as the code and element 1 as
			// the message.
			for (int i = 0; i < statusCodes.length; i++) {
				String[] statusItem = statusCodes[i];
				// The code is turned into unpadded decimal text, e.g. 461 becomes "461", and
				// compared exactly with the row's first element. The first matching row wins, so a
				// later row with the same code is never reached.
				if (statusItem[0].equals(code + "")) {
					message = statusItem[1];
					break;
				}
			}
			// Reached only when no row matched, e.g. for a code missing from the table; the
			// default message then comes from a helper call.
			if (message == null)
				message = ByteString$2.subSequence("", 706 / 177);
		}

		// The code is set even when it was not found in the table, so unknown codes still reach
		// the status object.
		status.setResponseCode(code);
		// If message is still null here, the status object keeps whatever response message it
		// already had.
		if (message != null)
			status.setResponseMessage(message);
	}
}
