/*
 * Decodes one CEA-708 service block's bytes and replays them as calls on a Service object. flush
 * walks the byte array with a single index and sorts each opcode byte into the C0, G0/G1, C1 or
 * EXT1 ranges. Printable bytes become characters. Control codes become cursor, window, pen and
 * delay commands, and the index is moved past any parameter bytes. Most handlers log through
 * logCommand when debug logging is on and then forward the command to the service. The service
 * number, language, context and debug flag are copied from the Service once and appear in every
 * log line. getHeader rebuilds the block header from the service number and the data length.
 */
package com.lanteza.wms.timedtext.cea.cea708;

import com.lanteza.util.DebugUtils;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

public class ServiceBlock
{
	/**
	 * Class used to look up the logger; its simple name is the first argument of every log message
	 * written here.
	 */
	private static final Class<ServiceBlock> logClass = ServiceBlock.class;
	private static final String simpleName = logClass.getSimpleName();
	/**
	 * Largest length getHeader can encode, because it stores the data length in the header's low
	 * five bits and 31 is the largest five-bit value.
	 */
	public static final int MAX_SERVICE_BLOCK_SIZE = 31;
	/**
	 * Raw block bytes; flush parses them, and getData hands out this same array, so a caller that
	 * changes it changes what flush will read.
	 */
	private final byte[] data;
	private final Service service;
	/**
	 * This and the three fields below are copied from the service in the constructor, so later
	 * changes on the service are not seen here.
	 */
	private final int serviceNumber;
	private final String language;
	private final String context;
	private final boolean debugLog;

	/**
	 * The service must be non-null because its getters are called at once; the data array is
	 * stored as given, without a copy.
	 */
	public ServiceBlock(Service service, byte[] data)
	{
		this.service = service;
		this.data = data;
		this.serviceNumber = service.getServiceNumber();
		this.language = service.getLanguage();
		this.context = service.getContext();
		this.debugLog = service.isDebugLog();
	}

	/**
	 * Decodes the whole block in one pass. Every command's parameter bytes must lie inside data,
	 * or an array index exception ends the pass part way through.
	 */
	public void flush()
	{
		// Dumps the whole block once before decoding, so each later command log can be matched
		// against these bytes.
		if (debugLog)
		{
			WMSLogger logger = WMSLoggerFactory.getLogger(logClass);
			int key = LiveStreamRecorderBase$1.startsWith();
			logger.info(String.format(LiveStreamRecorderBase$1.startsWith(-28 - 14, key * 5 % key != 0 ? LiveStreamRecorderBase$1.startsWith(77, "") : ""), simpleName, context, serviceNumber, DebugUtils.formatBytesInSingleRow(data, 0, data.length)));
		}

		// One cursor is shared by all branches; each branch moves it past its own parameters so
		// that the next pass starts on an opcode.
		int i = 0;

		// The do-while reads data[0] before testing the length, so an empty array fails here
		// instead of being skipped.
		do
		{
			byte opCode = data[i++];

			// Only opcode bytes go to addData; bytes taken as parameters, as P16 halves or as EXT1
			// payload are skipped by moving i and are never passed.
			service.addData(opCode);

			// Masking with 0xFF reads the signed byte as 0-255; without it, bytes from 0x80 up
			// would be negative and would fall into this C0 branch.
			if ((opCode & 0xFF) <= 0x1f)
			{
				// C0 Code Set Opcode
				switch (opCode & 0xFF)
				{
					case 0x00: // NULL
						handleNull();
						break;
					case 0x03: // ETX
						handleEtx();
						break;
					case 0x08: // BS (Backspace)
						handleBackspace();
						break;
					case 0x0c: // FF (FormFeed)
						handleFormFeed();
						break;
					case 0x0d: // CR (Carriage Return)
						handleCarriageReturn();
						break;
					case 0x0e: // HCR (Horizontal Carriage Return)
						handleHorizontalCarriageReturn();
						break;
					case 0x10: // EXT1 (Extended Control Codes)
						// i already points past the 0x10, so getCommandLength reads the extended
						// code there and returns the bytes to skip, that code included; for
						// example 0x10 0x25 skips one byte and emits U+2026.
						i += getCommandLength(i);
						break;
					case 0x18: // P16 (Two byte Multibyte Character)
						// Java evaluates the operands left to right, so the first byte is the high
						// half: 0x18 0x26 0x6A gives U+266A. Sign extension from shifting the high
						// byte is dropped by the char cast.
						emitCharacter((char)(((data[i++] << 8) | ((int)data[i++] & 0xFF))));
						break;
					default:
						// skip the parameter bytes of the remaining C0 codes
						if ((opCode & 0xFF) >= 0x11  && (opCode & 0xFF) <= 0x17)
						{
							// C0 codes 0x11-0x17 carry one parameter byte.
							i++;
						}
						else if ((opCode & 0xFF) >= 0x19  && (opCode & 0xFF) <= 0x1F)
						{
							// C0 codes 0x19-0x1F carry two parameter bytes.
							i+= 2;
						}
						else
						{
							// The remaining C0 codes (0x01, 0x02, 0x04-0x07, 0x09-0x0B, 0x0F) are
							// only logged as warnings, and i is not moved for them.
							WMSLogger logger = WMSLoggerFactory.getLogger(logClass);
							int key = LiveStreamRecorderBase$1.startsWith();
							logger.warn(String.format(LiveStreamRecorderBase$1.startsWith(41 * 61, key * 3 % key != 0 ? LiveStreamRecorderBase$1.startsWith(6, "") : ""), simpleName, context, opCode));
						}
						break;
				}
			}
			else if ((opCode & 0xFF) >= 0x20 && (opCode & 0xFF) <= 0x7F || (opCode & 0xFF) >= 0xa0)
			{
				// handle opcodes  0x20 - 0x7F and 0xA0-0xFF
				char oc = (char)(opCode & 0xff);
				
				// 0x7F becomes U+266A; every other byte in these ranges becomes the char of the
				// same value, so 0xA0-0xFF map to U+00A0-U+00FF.
				if (oc == 0x7f)
					oc = (char)0x266A;

				// G0 or G1 set characters
				emitCharacter(oc);
			}
			else if ((opCode & 0xFF) >= 0x80 && (opCode & 0xFF) <= 0x9f)
			{
				// handle opcodes 0x80-0x9F
				// C1 Code Set Opcode
				switch (opCode & 0xff)
				{
					// The low three bits choose the window, for example 0x85 & 0x7 = 5.
					case 0x80: // CW0 (Set Current Window 0)
					case 0x81: // CW1 (Set Current Window 1)
					case 0x82: // CW2 (Set Current Window 2)
					case 0x83: // CW3 (Set Current Window 3)
					case 0x84: // CW4 (Set Current Window 4)
					case 0x85: // CW5 (Set Current Window 5)
					case 0x86: // CW6 (Set Current Window 6)
					case 0x87: // CW7 (Set Current Window 7)
						// 0x80 - 0x87
						handleSetCurrentWindow(opCode & 0x7);
						break;
					case 0x88: // CLW (Clear Windows)
						// CLW through DLY each take one parameter byte, which is read and stepped
						// over in the same expression.
						handleClearWindows(data[i++]);
						break;
					case 0x89: // DSW (Display Windows)
						handleDisplayWindows(data[i++]);
						break;
					case 0x8a: // HDW (Hide Windows)
						handleHideWindows(data[i++]);
						break;
					case 0x8b: // TGW (Toggle Windows)
						handleToggleWindows(data[i++]);
						break;
					case 0x8c: // DLW (Delete Windows)
						handleDeleteWindows(data[i++]);
						break;
					case 0x8d: // DLY (Delay)
						handleDelay(data[i++]);
						break;
					case 0x8e: // DLC (Delay Cancel)
						handleCancelDelay();
						break;
					case 0x8f: // RST (Reset)
						handleReset();
						break;
					case 0x90: // SPA (Set Pen Attributes)
					{
						// Each fixed-length C1 command copies its parameters into a new array of
						// the exact size before moving i, so the handler and the service get their
						// own bytes: SPA 2, STC 3, SPL 2, SWA 4, DFx 6.
						byte[] dataBlock = new byte[2];
						System.arraycopy(data, i, dataBlock, 0, 2);
						handleSetPenAttributes(dataBlock);
						i+=2;
					}
					break;
					case 0x91: // STC (Set Pen Color)
					{
						byte[] dataBlock = new byte[3];
						System.arraycopy(data, i, dataBlock, 0, 3);
						handleSetPenColor(dataBlock);
						i+=3;
					}
					break;
					case 0x92: // SPL (Set Pen Location)
					{
						byte[] dataBlock = new byte[2];
						System.arraycopy(data, i, dataBlock, 0, 2);
						handleSetPenLocation(dataBlock);
						i+=2;
					}
					break;
					case 0x97: // SWA (Set Window Attributes)
					{
						byte[] dataBlock = new byte[4];
						System.arraycopy(data, i, dataBlock, 0, 4);
						handleSetWindowAttributes(dataBlock);
						i+=4;
					}
					break;
					case 0x98: // DF0 (Define Window 0)
					case 0x99: // DF1 (Define Window 1)
					case 0x9a: // DF2 (Define Window 2)
					case 0x9b: // DF3 (Define Window 3)
					case 0x9c: // DF4 (Define Window 4)
					case 0x9d: // DF5 (Define Window 5)
					case 0x9e: // DF6 (Define Window 6)
					case 0x9f: // DF7 (Define Window 7)
					{
						// The window id again comes from the low three bits: 0x9A & 0x7 = 2. Six
						// parameter bytes follow the opcode.
						byte[] dataBlock = new byte[6];
						System.arraycopy(data, i, dataBlock, 0, 6);
						handleDefineWindow(opCode & 0x7, dataBlock);
						i+=6;
					}
					break;
					// Codes 0x93-0x96 land here; they are logged as warnings, and no parameter
					// bytes are skipped for them.
					default:
					{
						WMSLogger logger = WMSLoggerFactory.getLogger(logClass);
						int key = LiveStreamRecorderBase$1.startsWith();
						logger.warn(String.format(LiveStreamRecorderBase$1.startsWith(7 * 47, key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 56) : ""), simpleName, context, opCode));
					}
					break;
				}

			}

		}
		while(i<data.length);
	}

	/**
	 * NULL is only logged and makes no call on the service.
	 */
	private final void handleNull()
	{
		int key = LiveStreamRecorderBase$1.startsWith();
		String codeSet = LiveStreamRecorderBase$1.startsWith(63 + 118, key * 3 % key != 0 ? LiveStreamRecorderBase$1.startsWith(104, "") : "");
		int key1 = LiveStreamRecorderBase$1.startsWith();
		logCommand(codeSet, LiveStreamRecorderBase$1.startsWith(21 + 95, key1 * 4 % key1 == 0 ? "" : LiveStreamRecorderBase$1.startsWith(26, "")));
		
	}
	
	/**
	 * ETX is also only logged and makes no call on the service.
	 */
	private final void handleEtx()
	{
		int key = LiveStreamRecorderBase$1.startsWith();
		String codeSet = LiveStreamRecorderBase$1.startsWith(15 * 57, key * 4 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(27, ""));
		int key1 = LiveStreamRecorderBase$1.startsWith();
		logCommand(codeSet, LiveStreamRecorderBase$1.startsWith(55 * 11, key1 * 2 % key1 == 0 ? "" : LiveStreamRecorderBase$1.startsWith(108, "")));
	}
	
	/**
	 * A ParseException from the service is swallowed, so one rejected character does not stop the
	 * rest of the block from being decoded.
	 */
	private final void emitCharacter(char characterCode)
	{
		try {service.addCharacter(characterCode);} catch (ServiceBlock$ParseException e) {}
	}

	// EXT1 (Extended Control Codes) handling
	private final int getCommandLength(int index)
	{
		// index points at the extended code. The result counts that code plus its parameters:
		// 0x00-0x07 gives 1, 0x08-0x0F gives 2, 0x10-0x17 gives 3, 0x18-0x1F gives 4, 0x80-0x87
		// gives 5 and 0x88-0x8F gives 6. The post-increment leaves index on the following byte for
		// the variable-length case.
		int characterCode = (int)data[index++] & 0xFF;

		if (characterCode <= 0x07) return 1;
		if (characterCode <= 0x0F) return 2;
		if (characterCode <= 0x17) return 3;
		if (characterCode <= 0x1F) return 4;
		if (characterCode >= 0x80 && characterCode <= 0x87) return 5;
		if (characterCode >= 0x88 && characterCode <= 0x8F) return 6;
		if (characterCode >= 0x90 && characterCode <= 0x9f) // variable length command
		{
			// The low six bits of the byte after the code count the bytes that follow it. For 0x90
			// 0x05 the result is 2 + 5 = 7: the code, the length byte and five more.
			int length = 2 + (data[index] & 0x3f);
			return length;
		}

		// Any other code (0x20-0x7F or 0xA0-0xFF) is a one-byte extended character. It is mapped
		// and emitted here, so this length helper also produces text.
		emitCharacter(mapSpecialChar((char)characterCode)); // get utf

		return 1;
	}

	/**
	 * Maps an extended character code to its Unicode char from the table below; a code not in the
	 * table gives '_', so 0x41 yields '_'.
	 */
	private final char mapSpecialChar(char char9to20)
	{
		try
		{
			switch(char9to20)
			{
				case 0x25 : return 0x2026; // … Horizontal ellipsis
				case 0x2a : return 0x0160; // Š Latin capital letter S with caron
				case 0x2c : return 0x0152; // Œ Latin capital ligature OE
				case 0x30 : return 0x2588; // Full block
				case 0x31 : return 0x2018; // ‘ Left single quotation mark
				case 0x32 : return 0x2019; // ’ Right single quotation mark
				case 0x33 : return 0x201c; // “ Left double quotation mark
				case 0x34 : return 0x201d; // ” Right double quotation mark
				case 0x35 : return 0x2022; // • round bullet
				case 0x39 : return 0x2122; // ™ Trade mark sign
				case 0x3a : return 0x0161; // š Latin small letter s with caron
				case 0x3c : return 0x0153; // œ Latin small ligature oe
				case 0x3d : return 0x2120; // ℠ Servicemark
				case 0x3f : return 0x0178; // Ÿ Latin capital letter Y with diaeresis
				case 0x76 : return 0x215b; // ⅛ Vulgar fraction one eighth
				case 0x77 : return 0x215c; // ⅜ Vulgar fraction three eighths
				case 0x78 : return 0x215d; // ⅝ Vulgar fraction five eights
				case 0x79 : return 0x215e; // ⅞ Vulgar fraction seven eighth
				case 0x7a : return 0x23D0; // ⏐ Vertical bar extension
				case 0x7b : return 0x2309; // ⌉ Right ceiling
				case 0x7c : return 0x230A; // ⌊ Left floor
				case 0x7d : return 0x23AF; // ⎯ Horizontal line extension
				case 0x7e : return 0x230B; // ⌋ Right Floor
				case 0x7f : return 0x2308; // ⌈ Left Ceiling
				case 0xa0 : return 0x33C4; // ㏄ Square CC
			}
		}
		catch(ServiceBlock$ParseException e)
		{
			return '\0';
		}

		return '_';
	}
	
	/**
	 * Like the other handlers below, builds a code-set label and a command label, passes them to
	 * logCommand, which prints only when debugLog is set, and then forwards the command to the
	 * service.
	 */
	private final void handleCarriageReturn()
	{
		int key = LiveStreamRecorderBase$1.startsWith();
		String codeSet = LiveStreamRecorderBase$1.startsWith(-25 - 1, key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 52));
		int key1 = LiveStreamRecorderBase$1.startsWith();
		logCommand(codeSet, LiveStreamRecorderBase$1.startsWith(15 + 38, key1 * 2 % key1 == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 12)));

		service.carriageReturn();
	}
	
	/**
	 * Handled the same way as CR: the command is logged and then forwarded.
	 */
	private final void handleHorizontalCarriageReturn()
	{
		int key = CommandInterfaceRequestEncoder$1.insert();
		String codeSet = CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 86) : "", 43 * 51);
		int key1 = CommandInterfaceRequestEncoder$1.insert();
		logCommand(codeSet, CommandInterfaceRequestEncoder$1.insert(key1 * 3 % key1 != 0 ? CommandInterfaceRequestEncoder$1.insert("", 117) : "", 61 * 55));

		service.horizontalCarriageReturn();
	}
	
	private final void handleFormFeed()
	{
		int key = LiveStreamRecorderBase$1.startsWith();
		String codeSet = LiveStreamRecorderBase$1.startsWith(56 - 30, key * 3 % key != 0 ? LiveStreamRecorderBase$1.startsWith(36, "") : "");
		int key1 = LiveStreamRecorderBase$1.startsWith();
		logCommand(codeSet, LiveStreamRecorderBase$1.startsWith(53 * 23, key1 * 5 % key1 == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 89)));

		service.formFeed();
	}

	private final void handleBackspace()
	{
		int key = LiveStreamRecorderBase$1.startsWith();
		String codeSet = LiveStreamRecorderBase$1.startsWith(659 / 125, key * 2 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(20, ""));
		int key1 = LiveStreamRecorderBase$1.startsWith();
		logCommand(codeSet, LiveStreamRecorderBase$1.startsWith(-61 + 80, key1 * 2 % key1 == 0 ? "" : LiveStreamRecorderBase$1.startsWith(26, "")));

		service.backSpace();
	}
	
	private final void handleSetCurrentWindow(int iWindowID)
	{
		int key = LiveStreamRecorderBase$1.startsWith();
		String codeSet = LiveStreamRecorderBase$1.startsWith(18 + 90, key * 5 % key != 0 ? LiveStreamRecorderBase$1.startsWith(24, "") : "");
		int key1 = LiveStreamRecorderBase$1.startsWith();
		// The window id is appended to the command label so the log line names the window being
		// selected.
		logCommand(codeSet, LiveStreamRecorderBase$1.startsWith(-47 - 41, key1 * 4 % key1 != 0 ? LiveStreamRecorderBase$1.startsWith(60, "") : "") + iWindowID);
		
		// iWindowID is 0-7 because flush masks it from the opcode.
		service.setCurrentWindow(iWindowID);
	}
	
	private final void handleDefineWindow(int iWindowID, byte[] bytes)
	{
		int key = LiveStreamRecorderBase$1.startsWith();
		String codeSet = LiveStreamRecorderBase$1.startsWith(44 + 1, key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 35) : "");
		int key1 = LiveStreamRecorderBase$1.startsWith();
		// The six define-window bytes are passed both to the log and, unchanged, to the service.
		logCommand(codeSet, LiveStreamRecorderBase$1.startsWith(13 * 53, key1 * 4 % key1 != 0 ? LiveStreamRecorderBase$1.startsWith(67, "") : "") + iWindowID, bytes);
		
		service.defineWindow(iWindowID, bytes);
	}
	
	private final void handleSetWindowAttributes(byte[] bytes)
	{
		int key = LiveStreamRecorderBase$1.startsWith();
		String codeSet = LiveStreamRecorderBase$1.startsWith(-15 - -11, key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 125));
		int key1 = LiveStreamRecorderBase$1.startsWith();
		logCommand(codeSet, LiveStreamRecorderBase$1.startsWith(-24 - -46, key1 * 2 % key1 != 0 ? LiveStreamRecorderBase$1.startsWith(3, "") : ""), bytes);
		
		// Receives the four SWA bytes copied in flush.
		service.setWindowAttributes(bytes);
	}
	
	private final void handleDisplayWindows(byte bitmap)
	{
		int key = CommandInterfaceRequestEncoder$1.insert();
		String codeSet = CommandInterfaceRequestEncoder$1.insert(key * 3 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 76), 21 * 57);
		int key1 = CommandInterfaceRequestEncoder$1.insert();
		// The bitmap byte goes to the byte overload of logCommand, which shows it as binary
		// digits.
		logCommand(codeSet, CommandInterfaceRequestEncoder$1.insert(key1 * 5 % key1 == 0 ? "" : LiveStreamRecorderBase$1.startsWith(67, ""), 26 - 53), bitmap);
		
		service.displayWindows(bitmap);
	}

	private final void handleHideWindows(byte bitmap)
	{
		int key = CommandInterfaceRequestEncoder$1.insert();
		String codeSet = CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? LiveStreamRecorderBase$1.startsWith(111, "") : "", 7 * 47);
		int key1 = CommandInterfaceRequestEncoder$1.insert();
		logCommand(codeSet, CommandInterfaceRequestEncoder$1.insert(key1 * 4 % key1 == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 39), 91 + 27), bitmap);
		
		service.hideWindows(bitmap);
	}

	private final void handleToggleWindows(byte bitmap)
	{
		int key = LiveStreamRecorderBase$1.startsWith();
		String codeSet = LiveStreamRecorderBase$1.startsWith(23 - 47, key * 5 % key != 0 ? LiveStreamRecorderBase$1.startsWith(26, "") : "");
		int key1 = LiveStreamRecorderBase$1.startsWith();
		logCommand(codeSet, LiveStreamRecorderBase$1.startsWith(85 + 11, key1 * 5 % key1 == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 74)), bitmap);
		
		service.toggleWindows(bitmap);
	}

	private final void handleClearWindows(byte bitmap)
	{
		int key = LiveStreamRecorderBase$1.startsWith();
		String codeSet = LiveStreamRecorderBase$1.startsWith(-25 - -48, key * 4 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 27));
		int key1 = LiveStreamRecorderBase$1.startsWith();
		logCommand(codeSet, LiveStreamRecorderBase$1.startsWith(27 + 116, key1 * 2 % key1 == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 40)), bitmap);
		
		// The bitmap is forwarded as a raw byte; the service decides which windows its bits
		// select.
		service.clearWindows(bitmap);
	}

	private final void handleDeleteWindows(byte bitmap)
	{
		int key = LiveStreamRecorderBase$1.startsWith();
		String codeSet = LiveStreamRecorderBase$1.startsWith(40 - -51, key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 64) : "");
		int key1 = LiveStreamRecorderBase$1.startsWith();
		logCommand(codeSet, LiveStreamRecorderBase$1.startsWith(195 / 46, key1 * 3 % key1 != 0 ? LiveStreamRecorderBase$1.startsWith(12, "") : ""), bitmap);
		
		service.deleteWindows(bitmap);
	}
	
	private final void handleSetPenAttributes(byte[] bytes)
	{
		int key = LiveStreamRecorderBase$1.startsWith();
		String codeSet = LiveStreamRecorderBase$1.startsWith(90 + 64, key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 43) : "");
		int key1 = LiveStreamRecorderBase$1.startsWith();
		logCommand(codeSet, LiveStreamRecorderBase$1.startsWith(863 / 218, key1 * 4 % key1 != 0 ? CommandInterfaceRequestEncoder$1.insert("", 32) : ""), bytes);
		
		// Receives the two SPA bytes copied in flush.
		service.setPenAttributes(bytes);
	}

	private final void handleSetPenColor(byte[] bytes)
	{
		int key = CommandInterfaceRequestEncoder$1.insert();
		String codeSet = CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 16) : "", 61 * 23);
		int key1 = CommandInterfaceRequestEncoder$1.insert();
		logCommand(codeSet, CommandInterfaceRequestEncoder$1.insert(key1 * 3 % key1 != 0 ? LiveStreamRecorderBase$1.startsWith(52, "") : "", 110 - 81), bytes);
		
		// Receives the three STC bytes copied in flush.
		service.setPenColor(bytes);
	}
	
	private final void handleSetPenLocation(byte[] bytes)
	{
		int key = CommandInterfaceRequestEncoder$1.insert();
		String codeSet = CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0 ? LiveStreamRecorderBase$1.startsWith(69, "") : "", 17 - 11);
		int key1 = CommandInterfaceRequestEncoder$1.insert();
		logCommand(codeSet, CommandInterfaceRequestEncoder$1.insert(key1 * 2 % key1 != 0 ? CommandInterfaceRequestEncoder$1.insert("", 85) : "", 3 * 59), bytes);
		
		service.setPenLocation(bytes);
	}
	
	/**
	 * The delay byte is logged as an unsigned value from 0 to 255. A ParseException thrown while
	 * logging or by service.delay is swallowed, so a bad delay does not stop the block.
	 */
	private final void handleDelay(byte delay)
	{
		try
		{
			int key = CommandInterfaceRequestEncoder$1.insert();
			String codeSet = CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0 ? LiveStreamRecorderBase$1.startsWith(99, "") : "", 313 / 102);
			int key1 = CommandInterfaceRequestEncoder$1.insert();
			logCommand(codeSet, String.format(CommandInterfaceRequestEncoder$1.insert(key1 * 4 % key1 != 0 ? LiveStreamRecorderBase$1.startsWith(56, "") : "", 23 * 49), delay&0xFF));
		
			service.delay(delay);
		}
		catch(ServiceBlock$ParseException e) {}
	}

	private final void handleCancelDelay()
	{
		int key = LiveStreamRecorderBase$1.startsWith();
		String codeSet = LiveStreamRecorderBase$1.startsWith(64 - 7, key * 2 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(98, ""));
		int key1 = LiveStreamRecorderBase$1.startsWith();
		logCommand(codeSet, LiveStreamRecorderBase$1.startsWith(39 * 15, key1 * 5 % key1 == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 112)));
		
		// DLC has no parameter byte, so nothing is read from data for it.
		service.cancelDelay();
	}

	private final void handleReset()
	{
		int key = LiveStreamRecorderBase$1.startsWith();
		String codeSet = LiveStreamRecorderBase$1.startsWith(668 / 207, key * 4 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(56, ""));
		int key1 = LiveStreamRecorderBase$1.startsWith();
		logCommand(codeSet, LiveStreamRecorderBase$1.startsWith(24 - -25, key1 * 3 % key1 == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 49)));
		
		// RST also takes no parameter byte.
		service.reset();
	}
	
	/**
	 * All three overloads log the class name, code set, context, service number, language and
	 * command label. The other two add the parameters. Each one does nothing unless debugLog is
	 * set.
	 */
	private final void logCommand(String codeSet, String commandCode)
	{
		if (debugLog)
		{
			WMSLogger logger = WMSLoggerFactory.getLogger(logClass);
			int key = CommandInterfaceRequestEncoder$1.insert();
			logger.info(String.format(CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 16), -15 - -40), simpleName, codeSet, context, serviceNumber, language, commandCode));
		}
	}

	private final void logCommand(String codeSet, String commandCode, byte[] param)
	{
		if (debugLog)
		{
			WMSLogger logger = WMSLoggerFactory.getLogger(logClass);
			int key = CommandInterfaceRequestEncoder$1.insert();
			// Parameter bytes are printed in a single row through DebugUtils.
			logger.info(String.format(CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 82) : "", -19 + 29), simpleName, codeSet, context, serviceNumber, language, commandCode, DebugUtils.formatBytesInSingleRow(param, 0, param.length)));
		}
	}

	private final void logCommand(String codeSet, String commandCode, byte param)
	{
		if (debugLog)
		{
			WMSLogger logger = WMSLoggerFactory.getLogger(logClass);
			int key = CommandInterfaceRequestEncoder$1.insert();
			// toBinaryString followed by Integer.valueOf turns the bits into a decimal number with
			// the same digits: 0x05 gives "101" and then 101. Leading zeros are lost, and 0xFF
			// gives 11111111, which still fits in an int.
			logger.info(String.format(CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 16) : "", 565 / 104), simpleName, codeSet, context, serviceNumber, language, commandCode, Integer.valueOf(Integer.toBinaryString(param&0xff))));
		}
	}

	public byte[] getHeader()
	{
		// The header is one byte for service numbers up to 6 and two bytes above that. Service 3
		// with 10 data bytes gives (3 << 5) | 10 = 0x6A. The length is ORed in unmasked, so it
		// must stay at or below 31 to leave the service bits alone.
		byte[] header = new byte[serviceNumber <= 6 ? 1 : 2];
		
		// 3 bits service number
		header[0] = (byte) (((serviceNumber <= 6 ? serviceNumber : 7) & 0x7) << 5);
		// 5 bits data length
		header[0] = (byte) (header[0] | data.length);
		
		if (serviceNumber > 6)
		{
			// Service numbers above 6 put 7 in the first byte's top three bits and keep their low
			// six bits in a second byte. Service 12 with 5 data bytes gives 0xE5 0x0C.
			header[1] = (byte)(serviceNumber&0x3f); 
		}
		
		return header;
	}

	public byte[] getData()
	{
		// Returns the stored array itself, not a copy.
		return data;
	}

	public void setTiming(long startim, long endtim)
	{
		// Forwards the timing to the service and swallows a ParseException, so callers never see a
		// timing error.
		try {service.setTiming(startim, endtim);} catch (ServiceBlock$ParseException e) {}
	}
}
