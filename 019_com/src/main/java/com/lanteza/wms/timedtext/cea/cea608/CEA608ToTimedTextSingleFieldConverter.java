/*
 * Decodes the CEA-608 byte pairs of one caption field into timed text entries and collected XDS
 * packets. processNext stamps the current sample time and passes each command of the matching
 * field to parseCommand. parseCommand checks parity, records the raw bytes, then sends the pair to
 * XDS handling, control-code dispatch (modes, styles, preambles, tabs, extended characters) or
 * plain-character drawing. Each of the two channels has a display memory and a buffer memory; the
 * caption mode decides which one receives text, and EOC swaps them. Finished captions and XDS
 * commands queue in lists that callers drain through getPendingCaptions and getPendingXDSData, and
 * flush forces out any text still held.
 */
package com.lanteza.wms.timedtext.cea.cea608;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;
import com.lanteza.wms.timedtext.cea.CEACommand;
import com.lanteza.wms.timedtext.cea.CEAToTimedTextConverter;
import com.lanteza.wms.timedtext.cea.TimedTextCEA;
import com.lanteza.wms.timedtext.model.TimedTextEntry;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds the parser state for a single field: the caption mode, the channel last addressed, the
 * open caption's start time and the per-channel memories, all of which the handler methods read
 * and change as pairs arrive.
 */
public class CEA608ToTimedTextSingleFieldConverter
{
	/**
	 * Class used as the logger key by logWithContext and logCaption.
	 */
	private static final Class<CEA608ToTimedTextSingleFieldConverter> CLASS;
	static
	{
		Class<CEA608ToTimedTextSingleFieldConverter> cls = null;
		try
		{
			cls = CEA608ToTimedTextSingleFieldConverter.class;
		}
		catch (CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{
		}
		CLASS = cls;
	}
	
	private final static String EMPTY_STRING = "";
	
	/**
	 * Caption modes held in captionMode. Roll-up and paint-on count as caption modes in
	 * isCaptionMode and draw into bufferMemories; every other mode draws into displayMemories.
	 */
	private final static int MODE_NONE = 0;
	private final static int MODE_POP_ON = 1;
	private final static int MODE_ROLL_UP_2 = 2;
	private final static int MODE_ROLL_UP_3 = 3;
	private final static int MODE_ROLL_UP_4 = 4;
	private final static int MODE_PAINT_ON = 5;
	private final static int MODE_TEXT = 6;
	private final static int MODE_ITV = 7;
	private final static int MODE_XDS = 8;
	private final static int MODE_OTHER = 9;
	
	/**
	 * Owning converter, which receives the warnings and errors and decides in handleXDSData which
	 * XDS command codes are accepted.
	 */
	private final CEAToTimedTextConverter converter;
	/**
	 * Only commands whose field equals this value are parsed by processNext; handleControlCodeRTD
	 * also tests it against 1 to pick ITV mode.
	 */
	private short fieldNumber;
	private boolean debugVerboseParsing = false;
	private boolean skipParityWarnings = false;
	
	/**
	 * Last control code processed, kept to drop the repeated copy of a doubled code. It is reset
	 * to 0 after a skipped copy or a plain character, so for the sequence A, A, A the first and
	 * third copies are processed and the second is skipped.
	 */
	private short lastControlCode;
	private int captionMode = MODE_NONE;
	/**
	 * Channel of the latest control code. drawCharacterToMemory, tabTo and backspace index the
	 * memories with it, so plain characters go to the channel last addressed by a control code.
	 */
	private short currentChannel = 0;
	
	/**
	 * Start time of the caption being built, or -1 when none is open; processNext and
	 * resumeCaptionLoading fill it from currentTime, and EOC resets it to -1.
	 */
	protected long currentStartTime = -1;
	/**
	 * Time of the sample being parsed; every entry built from it uses this as its end time, or as
	 * both start and end for pop-on captions.
	 */
	protected long currentTime = 0;
	private long lastCharacterTime = -1;
	private long pendingTimestamp = -1;

	/**
	 * Index 0 and 1 are the two channels. Outside caption modes characters, preambles and tabs go
	 * here, and EOC swaps each slot with the matching bufferMemories slot.
	 */
	private CEA608DisplayMemory[] displayMemories;
	/**
	 * Receives roll-up and paint-on text; flushCaption, CR and EOC read their caption text from
	 * these memories.
	 */
	private CEA608DisplayMemory[] bufferMemories;

	/**
	 * Finished entries waiting for a consumer; every access locks the list itself so a reader can
	 * drain it while parsing adds to it.
	 */
	private ArrayList<TimedTextEntry> pendingCaptions = new ArrayList<TimedTextEntry>();
	
	/**
	 * XDS packet currently receiving payload bytes; while null, appendXDSBytes drops the bytes it
	 * gets.
	 */
	private XDSCommand currentXDSCommand = null;
	private ArrayList<XDSCommand> pendingXDSData = new ArrayList<XDSCommand>();
	/**
	 * Mode to restore when an XDS end code arrives.
	 */
	private int savedCaptionMode = MODE_NONE;
	/**
	 * Unfinished XDS commands keyed by start code, so a continue code can resume the matching
	 * packet; an entry is removed once its packet ends.
	 */
	private HashMap<Short, XDSCommand> xdsCommands = new HashMap<Short, XDSCommand>();
	private boolean xdsParsingEnabled = false;

	private boolean channelVisible[] = new boolean[] { true, true };
	private boolean channelEnabled[] = new boolean[] { true, true };
	
	/**
	 * One-shot latch for notifyParserWarning and notifyParserError: after one message, further
	 * ones are dropped until a mode change clears the flag.
	 */
	private boolean warningReported = false;
	
	/**
	 * Raw 7-bit bytes of every accepted pair since the last emitted caption; each new entry takes
	 * a copy and the list is then cleared.
	 */
	private ArrayList<Byte> captionBytes = new ArrayList<Byte>();
	
	/**
	 * Label included in log lines and error messages; stays null until setContext is called.
	 */
	private String context;
	
	/**
	 * Builds one display and one buffer memory for each of channels 0 and 1, each given a
	 * reference back to this parser. Any channel index other than 0 or 1 would fall outside these
	 * arrays.
	 */
	public CEA608ToTimedTextSingleFieldConverter(CEAToTimedTextConverter converter, short fieldNumber)
	{
		this.converter = converter;
		this.fieldNumber = fieldNumber;
		
		displayMemories = new CEA608DisplayMemory[2];
		displayMemories[0] = new CEA608DisplayMemory((short) 0, this);
		displayMemories[1] = new CEA608DisplayMemory((short) 1, this);
		
		bufferMemories = new CEA608DisplayMemory[2];
		bufferMemories[0] = new CEA608DisplayMemory((short) 0, this);
		bufferMemories[1] = new CEA608DisplayMemory((short) 1, this);
	}
	
	/**
	 * Enables collection of XDS packets; handleXDSData only queues a finished packet while this is
	 * true.
	 */
	public void setXDSParsingEnabled(boolean xdsParsingEnabled)
	{
		try
		{
			this.xdsParsingEnabled = xdsParsingEnabled;
		}
		catch (CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{
		}
	}

	public boolean isXDSParsingEnabled()
	{
		return xdsParsingEnabled;
	}

	public boolean isDebugVerboseParsing()
	{
		return debugVerboseParsing;
	}

	public void setDebugVerboseParsing(boolean debugVerboseParsing)
	{
		try
		{
			this.debugVerboseParsing = debugVerboseParsing;
		}
		catch (CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{
		}
	}

	public boolean isSkipParityWarnings()
	{
		return skipParityWarnings;
	}

	/**
	 * When true, verifyParity accepts every pair without checking it.
	 */
	public void setSkipParityWarnings(boolean skipParityWarnings)
	{
		try
		{
			this.skipParityWarnings = skipParityWarnings;
		}
		catch (CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{
		}
	}
	
	/**
	 * Sets currentTime before parsing so all entries produced from this sample share its
	 * timestamp; the caption start time is only set when none is open.
	 */
	public void processNext(TimedTextCEA ttcea)
	{
		currentTime = ttcea.getStartTime();
		
		if (currentStartTime == -1)
			currentStartTime = currentTime;
		
		// only the commands of this converter's field are parsed
		for (CEACommand ccCommand : ttcea.ccCommands)
		{
			if (ccCommand.field == fieldNumber)
			{
				parseCommand(ccCommand);
			}
		}
		
	}

	/**
	 * Forces out any text still held. In roll-up or paint-on, the buffered text of each channel
	 * becomes an entry through flushCaption; otherwise a display memory holding text is handled as
	 * if that channel's EOC had arrived. captionBytes is cleared at the end so leftover bytes are
	 * not attached to a later caption.
	 */
	public void flush()
	{
		try
		{
			if(isCaptionMode())
			{
				if(bufferMemories[0] != null && bufferMemories[0].hasCharacters())
				{
					flushCaption((short)0);
				}
				if(bufferMemories[1] != null && bufferMemories[1].hasCharacters())
				{
					flushCaption((short)1);
				}
			}
			else
			{
				if(displayMemories[0] != null && displayMemories[0].hasCharacters())
				{
					// The channel-specific EOC code is built so that getCCChannel in
					// handleControlCodeEOC picks the same memory slot as the test above.
					handleControlCodeEOC(new CEACommand(fieldNumber, ClosedCaptionCEA608Utils.CONTROLCODES_EOC[0]));
				}
				if(displayMemories[1] != null && displayMemories[1].hasCharacters())
				{
					handleControlCodeEOC(new CEACommand(fieldNumber, ClosedCaptionCEA608Utils.CONTROLCODES_EOC[1]));
				}
			}
			
			captionBytes.clear();
		}
		catch (CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{
		}
	}
	
	public boolean hasPendingCaption()
	{
		if(this.pendingCaptions == null)
			return false;
		
		synchronized(this.pendingCaptions)
		{
			return !this.pendingCaptions.isEmpty();
		}
	}

	/**
	 * Copies and clears the queue under one lock, so no entry added between the copy and the clear
	 * is lost; returns an empty list rather than null when nothing is queued.
	 */
	public ArrayList<TimedTextEntry> getPendingCaptions()
	{
		ArrayList<TimedTextEntry> captions = new ArrayList<TimedTextEntry>();
		if (hasPendingCaption())
		{
			synchronized (pendingCaptions)
			{
				captions.addAll(pendingCaptions);
				pendingCaptions.clear();
			}
		}
		return captions;
	}
	
	public boolean hasPendingXDSData()
	{
		if(this.pendingXDSData == null)
			return false;
		
		synchronized(this.pendingXDSData)
		{
			return !this.pendingXDSData.isEmpty();
		}
	}
	
	/**
	 * Drains the XDS queue the same way as getPendingCaptions, returning an empty list when
	 * nothing is queued.
	 */
	public ArrayList<XDSCommand> getPendingXDSData()
	{
		ArrayList<XDSCommand> dataList = new ArrayList<XDSCommand>();
		if (hasPendingXDSData())
		{
			synchronized (pendingXDSData)
			{
				dataList.addAll(pendingXDSData);
				pendingXDSData.clear();
			}
		}
		return dataList;
	}

	/**
	 * Order matters here. A pair that fails parity returns false and is neither recorded nor
	 * drawn. Masking with 0x7F strips the parity bit from each byte: command 0x9420 gives upper
	 * 0x14 and lower 0x20, which parseMiscControl treats as RCL.
	 */
	protected boolean parseCommand(CEACommand ccCommand)
	{
		try
		{
			short code = ccCommand.command;

			if(!verifyParity(ccCommand))
				return false;

			byte upper = (byte) ((code & 0x7F00) >> 8);
			byte lower = (byte) (code & 0x007F);

			// Bytes are stored before dispatch, so the control codes that build a caption are
			// included in that caption's binary payload.
			captionBytes.add(upper);
			captionBytes.add(lower);
			
			short field = ccCommand.field;
			
			// An upper byte in 0x01 to 0x0F marks an XDS control pair and is checked before the
			// control range, so XDS start, continue and end codes never reach the caption
			// handlers.
			if (isXDSStartPair(upper, lower))
			{
				if(!parseXDSControlCode(ccCommand))
				{
					int key = CommandInterfaceRequestEncoder$1.insert();
					notifyParserWarning(String.format(CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 22) : "", 47 - 58), ccCommand));
				}
				return true;
			}

			// Upper bytes 0x10 to 0x1F are control codes for either channel.
			if (isControlRange(upper))
			{
				// control codes are sent twice, the repeated copy is skipped
				if (code == lastControlCode)
				{
					lastControlCode = 0;
					return true;
				}
	
				currentChannel = ccCommand.getCCChannel();

				lastControlCode = code;
	
				// The parsers are tried in this order and the first to accept the pair wins.
				// parseMidrowControl must run before parseExtendedCharacterControl: a pair such as
				// 0x11 0x25 is Blue Underlined, but the extended-character check accepts any pair
				// whose masked upper byte is 0x11.
				if(parseMiscControl(ccCommand))
					return true;
	
				if(parsePreambleControl(ccCommand))
					return true;

				if(parseMidrowControl(ccCommand))
					return true;
				
				if(parseExtendedCharacterControl(ccCommand))
					return true;
				
				if(parseNorpakControl(ccCommand))
					return true;
				
				if(parseControlCode(ccCommand))
					return true;
				
				// Control pairs that no parser accepts are reported as a parser error, which is
				// subject to the same one-shot latch as warnings.
				handleUnhandledCommand(ccCommand);
				return true;
			}
	
			// While an XDS packet is open, non-control pairs are payload for it rather than
			// caption text.
			if(captionMode == MODE_XDS)
			{
				appendXDSBytes(ccCommand, upper, lower);
				return true;
			}
				
			// A 0x00 0x00 pair is padding and is handed to the overridable hook.
			if(upper == 0 && lower == 0)
			{
				handleExtendedNullPadding(ccCommand);
				return true;
			}
			
			// handle standard characters
			lastControlCode = 0;
			// Despite its name, logRawCommand converts each byte through toPrintableCharacter, and
			// that conversion draws the character into memory; the log line itself is only written
			// in verbose mode.
			logRawCommand(ccCommand, upper, lower);
			return true;
		}
		catch (CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{
		}
		return false;
	}
	
	/**
	 * Converts the upper byte before the lower one, so two characters sent in one pair are drawn
	 * in transmission order.
	 */
	private final void logRawCommand(CEACommand ccCommand, byte upper, byte lower)
	{
		Character upperChar = null;
		Character lowerChar = null;
		
		if(!isReservedByte(upper))
			upperChar = toPrintableCharacter(ccCommand, upper);
		lowerChar = toPrintableCharacter(ccCommand, lower);
		
		if(debugVerboseParsing)
		{
			int key = LiveStreamRecorderBase$1.startsWith();
			logWithContext(ccCommand, String.format(LiveStreamRecorderBase$1.startsWith(-18 - 40, key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 31)), upper, lower, upperChar == null ? EMPTY_STRING : upperChar, lowerChar == null ? EMPTY_STRING : lowerChar));
		}
	}
	
	/**
	 * Appends a payload pair to the open XDS command, skipping zero bytes as padding: the pair
	 * 0x41 0x00 adds only 0x41.
	 */
	private final void appendXDSBytes(CEACommand ccCommand, byte upper, byte lower)
	{
		try
		{
			if(debugVerboseParsing && xdsParsingEnabled)
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				logWithContext(ccCommand, String.format(CommandInterfaceRequestEncoder$1.insert(key * 3 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(109, ""), 45 * 13), upper, lower));
			}
			
			if(currentXDSCommand == null)
				return;
	
			if(upper != 0)
				currentXDSCommand.add(upper);
			
			if(lower != 0)
				currentXDSCommand.add(lower);
		}
		catch(CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{}
	}

	/**
	 * Masks the byte to an unsigned value and returns null for anything outside 0x20 to 0x7F. For
	 * example the 0x00 filler after a single character draws nothing.
	 */
	private final Character toPrintableCharacter(CEACommand ccCommand, byte rawByte)
	{
		try
		{
			int c = rawByte & 0x000000FF;
			
			// is a double byte control code
			if(c < 0x0020)
				return null;
			
			// is out of range of this spec
			if(c > 0x007F)
				return null;
			
			return handleCharacter(ccCommand, rawByte);
		}
		catch (CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{
		}
		return null;
	}

	/**
	 * Called by logRawCommand before converting the upper byte.
	 */
	private final boolean isReservedByte(byte upper)
	{
		// no byte is treated as reserved
		return false;
	}

	/**
	 * Treats a 0x00 0x00 pair as padding and sends every other XDS pair to handleXDSData with
	 * parity-stripped bytes.
	 */
	protected boolean parseXDSControlCode(CEACommand ccCommand)
	{
		byte upper = ccCommand.getHighByteNoParity();
		byte lower = ccCommand.getLowByteNoParity();
		
		if (upper == 0 && lower == 0)
		{
			handleExtendedNullPadding(ccCommand);
			return true;
		}
		
		handleXDSData(ccCommand, upper, lower);
		
		return true;
	}
	
	/**
	 * Accepts pairs whose masked upper byte is 0x17 and whose lower byte is 36 to 42 (0x24 to
	 * 0x2A). Masking with 0x77 clears bit 0x08, so 0x1F 0x24 is accepted as well. The 0x21 to 0x23
	 * tab offsets on the same upper byte are taken earlier by parseMiscControl.
	 */
	protected boolean parseNorpakControl(CEACommand ccCommand)
	{
		byte upper = ccCommand.getHighByteNoParity();
		byte lower = ccCommand.getLowByteNoParity();
		
		// ignore the channel bit
		upper = (byte) (upper & 0x77);
		
		if (upper != 0x17 || lower < 36 || lower > 42)
			return false;
		
		handleNorpakCommand(ccCommand);

		return true;
	}

	/**
	 * With bit 0x08 masked off, 0x19, 0x1A and 0x1B map to 0x11, 0x12 and 0x13, so both channels'
	 * extended-character pairs match; the lower byte is not range-checked here.
	 */
	protected boolean parseExtendedCharacterControl(CEACommand ccCommand)
	{
		byte upper = ccCommand.getHighByteNoParity();
		byte lower = ccCommand.getLowByteNoParity();
		
		// ignore the channel bit
		upper = (byte) (upper & 0x77);
		
		if (upper != 0x11 && upper != 0x12 && upper != 0x13)
			return false;
		
		handleExtendedCharacter(ccCommand, lower);
		
		return true;
	}

	/**
	 * Mid-row codes are matched without masking, so only upper 0x11 or 0x19 with lower 0x20 to
	 * 0x2F apply a foreground colour and underline, or white italics.
	 */
	protected boolean parseMidrowControl(CEACommand ccCommand)
	{
		byte upper = ccCommand.getHighByteNoParity();
		byte lower = ccCommand.getLowByteNoParity();
		
		if ((upper != 0x11 && upper != 0x19) || (lower < 0x20 || lower > 0x2F))
			return false;
		
		String msg = EMPTY_STRING;
		switch (lower)
		{
			case 0x20: // White
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				applyColorStyle(ccCommand,-1L,false,false,CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 92), -6 - -11));
				break;
			}
			case 0x21: // White Underlined
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				applyColorStyle(ccCommand,-1L,true,false,CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 115), 35 + 64));
				break;
			}
			case 0x22: // Green
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				applyColorStyle(ccCommand,-16711936L,false,false,CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 28), 55 - -7));
				break;
			}
			case 0x23: // Green Underlined
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				applyColorStyle(ccCommand,-16711936L,true,false,CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 108), 25 * 21));
				break;
			}
			case 0x24: // Blue
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				applyColorStyle(ccCommand,-16776961L,false,false,CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 70) : "", -62 - 60));
				break;
			}
			case 0x25: // Blue Underlined
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				applyColorStyle(ccCommand,-16776961L,true,false,CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(80, ""), 68 + 11));
				break;
			}
			case 0x26: // Cyan
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				applyColorStyle(ccCommand,-16711681L,false,false,CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(94, ""), 274 / 57));
				break;
			}
			case 0x27: // Cyan Underlined
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				applyColorStyle(ccCommand,-16711681L,true,false,CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 16) : "", 509 / 109));
				break;
			}
			case 0x28: // Red
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				applyColorStyle(ccCommand,-65536L,false,false,CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(25, ""), 1005 / 231));
				break;
			}
			case 0x29: // Red Underlined
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				applyColorStyle(ccCommand,-65536L,true,false,CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? LiveStreamRecorderBase$1.startsWith(79, "") : "", 80 + 43));
				break;
			}
			case 0x2A: // Yellow
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				applyColorStyle(ccCommand,-256L,false,false,CommandInterfaceRequestEncoder$1.insert(key * 3 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(32, ""), 428 / 106));
				break;
			}
			case 0x2B: // Yellow Underlined
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				applyColorStyle(ccCommand,-256L,true,false,CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 85) : "", 98 + 99));
				break;
			}
			case 0x2C: // Magenta
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				applyColorStyle(ccCommand,-65281L,false,false,CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(71, ""), 287 / 91));
				break;
			}
			case 0x2D: // Magenta Underlined
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				applyColorStyle(ccCommand,-65281L,true,false,CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(120, ""), 57 * 13));
				break;
			}
			case 0x2E: // Italic White
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				applyStyle(ccCommand,false,true,CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 39), 678 / 156));
				break;
			}
			case 0x2F: // Italic White Underlined
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				applyStyle(ccCommand,true,true,CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 44) : "", 48 + 118));
				break;
			}
			default:
				return false;
		}
		return true;
	}
	
	/**
	 * Formats the message with the colour value, logs it in verbose mode, and sets the foreground
	 * style on the display memory of the command's own channel, whatever the current mode.
	 */
	private final void applyColorStyle(CEACommand ccCommand, long foregroundColor, boolean underlined, boolean italic, String msg)
	{
		int key = CommandInterfaceRequestEncoder$1.insert();
		msg = String.format(CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 51) : "", 15 - -32), msg, foregroundColor);
		if(debugVerboseParsing)
			logWithContext(ccCommand, msg);
		
		short channel = ccCommand.getCCChannel();
		displayMemories[channel].handleForegroundControl(foregroundColor, underlined, italic);
	}

	/**
	 * Sets a white foreground with the given underline and italic flags on the display memory of
	 * the command's channel.
	 */
	private final void applyStyle(CEACommand ccCommand, boolean underlined, boolean italic, String msg)
	{
		if(debugVerboseParsing)
			logWithContext(ccCommand, msg);
		
		short channel = ccCommand.getCCChannel();
		// white foreground
		displayMemories[channel].handleForegroundControl(-1L, underlined, italic);
	}
	
	/**
	 * Handles two groups. The first is the mode and editing codes, where upper is 0x14, 0x15, 0x1C
	 * or 0x1D and the lower byte 0x20 to 0x2F selects one of sixteen handlers. The second is the
	 * tab offsets, where upper is 0x17 or 0x1F and lower is 0x21 to 0x23. Anything else returns
	 * false so the next parser is tried.
	 */
	protected boolean parseMiscControl(CEACommand ccCommand)
	{
		byte upper = ccCommand.getHighByteNoParity();
		byte lower = ccCommand.getLowByteNoParity();
		
		// miscellaneous control codes: 0x14, 0x15, 0x1C or 0x1D followed by 0x20...0x2F
		if ((((upper == 0x14 || upper == 0x15) || (upper == 0x1c || upper == 0x1d)) && (lower >= 0x20 && lower <= 0x2F)))
		{
			switch (lower)
			{
				case 0x20:
					handleControlCodeRCL(ccCommand);
					return true;
				case 0x21:
					handleControlCodeBS(ccCommand);
					return true;
				case 0x22:
					handleControlCodeAOF(ccCommand);
					return true;
				case 0x23:
					handleControlCodeAON(ccCommand);
					return true;
				case 0x24:
					handleControlCodeDER(ccCommand);
					return true;
				case 0x25:
					handleControlCodeRU2(ccCommand);
					return true;
				case 0x26:
					handleControlCodeRU3(ccCommand);
					return true;
				case 0x27:
					handleControlCodeRU4(ccCommand);
					return true;
				case 0x28:
					handleControlCodeFON(ccCommand);
					return true;
				case 0x29:
					handleControlCodeRDC(ccCommand);
					return true;
				case 0x2A:
					handleControlCodeTR(ccCommand);
					return true;
				case 0x2B:
					handleControlCodeRTD(ccCommand);
					return true;
				case 0x2C:
					handleControlCodeEDM(ccCommand);
					return true;
				case 0x2D:
					handleControlCodeCR(ccCommand);
					return true;
				case 0x2E:
					handleControlCodeENM(ccCommand);
					return true;
				case 0x2F:
					handleControlCodeEOC(ccCommand);
					return true;
			}
			
			return false;
		}

		// tab offsets: 0x17 or 0x1F followed by 0x21...0x23
		if (((upper == 0x17 || upper == 0x1f) && (lower >= 0x21 && lower <= 0x23)))
		{
			switch (lower)
			{
				case 0x21: // TO1
					handleControlCodeTO1(ccCommand);
					return true;
				case 0x22: // TO2
					handleControlCodeTO2(ccCommand);
					return true;
				case 0x23: // TO3
					handleControlCodeTO3(ccCommand);
					return true;
			}
		}
		
		return false;
	}
	
	/**
	 * The local fieldNumber is the command's own field. Parity is not checked for fields 0 and 1
	 * while in ITV or XDS mode, nor when skipParityWarnings is set; a failed check raises at most
	 * one warning and returns false.
	 */
	protected boolean verifyParity(CEACommand ccCommand)
	{
		short fieldNumber = ccCommand.field;
		
		// ignore the fact that this command doesn't have parity
		if ((fieldNumber <= 1 && captionMode == MODE_ITV) || (fieldNumber <= 1 && captionMode == MODE_XDS) || skipParityWarnings)
			return true;
		
		boolean result = ClosedCaptionCEA608Utils.checkParity(ccCommand.command);
		if (!result)
		{
			int key = LiveStreamRecorderBase$1.startsWith();
			notifyParserWarning(String.format(LiveStreamRecorderBase$1.startsWith(80 + 82, key * 5 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(121, "")), ccCommand));
		}
		return result;
	}
	
	/**
	 * Besides queueing the entry, restarts the caption clock so the next caption begins where this
	 * one ended.
	 */
	private final void addPendingCaption(TimedTextEntry ttEntry)
	{
		synchronized (pendingCaptions)
		{
			pendingCaptions.add(ttEntry);
		}
		currentStartTime = currentTime;
	}

	/**
	 * Matches the background and foreground attribute codes against per-channel tables. Bit 0x08
	 * of the upper byte selects the table column: 0x17 gives channel 0 and 0x1F gives channel 1.
	 */
	protected boolean parseControlCode(CEACommand ccCommand)
	{
		short ccCode = ccCommand.getCommandNoParity();
		byte upper = ccCommand.getHighByteNoParity();
		ccCommand.getLowByteNoParity();
		
		int ccChannel = (upper & 0x08) >> 0x03;
		
		int key = LiveStreamRecorderBase$1.startsWith();
		LiveStreamRecorderBase$1.startsWith(-25 - 55, key * 4 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(53, ""));
		
		boolean found = false;
		
		if (ccCode == ClosedCaptionCEA608Utils.CONTROLCODES_BWO[ccChannel])
		{
			key = LiveStreamRecorderBase$1.startsWith();
			handleBackgroundControlCode(ccCommand,-1, LiveStreamRecorderBase$1.startsWith(60 - -50, key * 2 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 114) : ""));
			found = true;
		}
		else if (ccCode == ClosedCaptionCEA608Utils.CONTROLCODES_BWS[ccChannel])
		{
			key = LiveStreamRecorderBase$1.startsWith();
			handleBackgroundControlCode(ccCommand,-1996488705, LiveStreamRecorderBase$1.startsWith(43 * 33, key * 5 % key != 0 ? LiveStreamRecorderBase$1.startsWith(97, "") : ""));
			found = true;
		}
		else if (ccCode == ClosedCaptionCEA608Utils.CONTROLCODES_BGO[ccChannel])
		{
			key = LiveStreamRecorderBase$1.startsWith();
			handleBackgroundControlCode(ccCommand,-16711936, LiveStreamRecorderBase$1.startsWith(15 - 10, key * 4 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 45)));
			found = true;
		}
		else if (ccCode == ClosedCaptionCEA608Utils.CONTROLCODES_BGS[ccChannel])
		{
			key = LiveStreamRecorderBase$1.startsWith();
			handleBackgroundControlCode(ccCommand,-2013200640, LiveStreamRecorderBase$1.startsWith(-37 - -22, key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 40) : ""));
			found = true;
		}
		else if (ccCode == ClosedCaptionCEA608Utils.CONTROLCODES_BBO[ccChannel])
		{
			key = LiveStreamRecorderBase$1.startsWith();
			handleBackgroundControlCode(ccCommand,-16776961, LiveStreamRecorderBase$1.startsWith(960 / 190, key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 85)));
			found = true;
		}
		else if (ccCode == ClosedCaptionCEA608Utils.CONTROLCODES_BBS[ccChannel])
		{
			key = LiveStreamRecorderBase$1.startsWith();
			handleBackgroundControlCode(ccCommand,-2013265665, LiveStreamRecorderBase$1.startsWith(1009 / 195, key * 5 % key != 0 ? LiveStreamRecorderBase$1.startsWith(125, "") : ""));
			found = true;
		}
		else if (ccCode == ClosedCaptionCEA608Utils.CONTROLCODES_BCO[ccChannel])
		{
			key = LiveStreamRecorderBase$1.startsWith();
			handleBackgroundControlCode(ccCommand,-16711681, LiveStreamRecorderBase$1.startsWith(35 * 5, key * 2 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 14) : ""));
			found = true;
		}
		else if (ccCode == ClosedCaptionCEA608Utils.CONTROLCODES_BCS[ccChannel])
		{
			key = LiveStreamRecorderBase$1.startsWith();
			handleBackgroundControlCode(ccCommand,-2013200385, LiveStreamRecorderBase$1.startsWith(-66 - -20, key * 2 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(35, "")));
			found = true;
		}
		else if (ccCode == ClosedCaptionCEA608Utils.CONTROLCODES_BRO[ccChannel])
		{
			key = LiveStreamRecorderBase$1.startsWith();
			handleBackgroundControlCode(ccCommand,-65536, LiveStreamRecorderBase$1.startsWith(1024 / 208, key * 3 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 16)));
			found = true;
		}
		else if (ccCode == ClosedCaptionCEA608Utils.CONTROLCODES_BRS[ccChannel])
		{
			key = LiveStreamRecorderBase$1.startsWith();
			handleBackgroundControlCode(ccCommand,-1996554240, LiveStreamRecorderBase$1.startsWith(19 - 14, key * 3 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 100)));
			found = true;
		}
		else if (ccCode == ClosedCaptionCEA608Utils.CONTROLCODES_BYO[ccChannel])
		{
			key = LiveStreamRecorderBase$1.startsWith();
			handleBackgroundControlCode(ccCommand,-256, LiveStreamRecorderBase$1.startsWith(11 - 10, key * 2 % key != 0 ? LiveStreamRecorderBase$1.startsWith(59, "") : ""));
			found = true;
		}
		else if (ccCode == ClosedCaptionCEA608Utils.CONTROLCODES_BYS[ccChannel])
		{
			key = LiveStreamRecorderBase$1.startsWith();
			handleBackgroundControlCode(ccCommand,-1996488960, LiveStreamRecorderBase$1.startsWith(-3 - -53, key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 25) : ""));
			found = true;
		}
		else if (ccCode == ClosedCaptionCEA608Utils.CONTROLCODES_BMO[ccChannel])
		{
			key = LiveStreamRecorderBase$1.startsWith();
			handleBackgroundControlCode(ccCommand,-65281, LiveStreamRecorderBase$1.startsWith(65 - 8, key * 2 % key != 0 ? LiveStreamRecorderBase$1.startsWith(58, "") : ""));
			found = true;
		}
		else if (ccCode == ClosedCaptionCEA608Utils.CONTROLCODES_BMS[ccChannel])
		{
			key = LiveStreamRecorderBase$1.startsWith();
			handleBackgroundControlCode(ccCommand,-1996553985, LiveStreamRecorderBase$1.startsWith(53 * 53, key * 2 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(74, "")));
			found = true;
		}
		else if (ccCode == ClosedCaptionCEA608Utils.CONTROLCODES_BAO[ccChannel])
		{
			key = LiveStreamRecorderBase$1.startsWith();
			handleBackgroundControlCode(ccCommand,-16777216, LiveStreamRecorderBase$1.startsWith(27 + 24, key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 114)));
			found = true;
		}
		else if (ccCode == ClosedCaptionCEA608Utils.CONTROLCODES_BAS[ccChannel])
		{
			key = LiveStreamRecorderBase$1.startsWith();
			handleBackgroundControlCode(ccCommand,-2013265920, LiveStreamRecorderBase$1.startsWith(-54 - -52, key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 98) : ""));
			found = true;
		}
		else if (ccCode == ClosedCaptionCEA608Utils.CONTROLCODES_BT[ccChannel])
		{
			key = LiveStreamRecorderBase$1.startsWith();
			handleBackgroundControlCode(ccCommand,16777215, LiveStreamRecorderBase$1.startsWith(51 * 19, key * 2 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(45, "")));
			found = true;
		}
		else if (ccCode == ClosedCaptionCEA608Utils.CONTROLCODES_FA[ccChannel])
		{
			key = LiveStreamRecorderBase$1.startsWith();
			applyBackgroundStyle(ccCommand,-16777216L, false, LiveStreamRecorderBase$1.startsWith(39 * 61, key * 5 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(3, "")));
			found = true;
		}
		else if (ccCode == ClosedCaptionCEA608Utils.CONTROLCODES_FAU[ccChannel])
		{
			key = LiveStreamRecorderBase$1.startsWith();
			applyBackgroundStyle(ccCommand,-16777216L,true, LiveStreamRecorderBase$1.startsWith(48 + 101, key * 4 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(85, "")));
			// FAU first applies the style with underline, then handleControlCodeFAU applies the
			// same foreground with underline to the display memory again.
			handleControlCodeFAU(ccCommand);
			key = LiveStreamRecorderBase$1.startsWith();
			LiveStreamRecorderBase$1.startsWith(29 * 9, key * 5 % key != 0 ? LiveStreamRecorderBase$1.startsWith(27, "") : "");
			found = true;
		}
		else
		{
			// An unmatched code is not kept as the last control code, so its repeated copy is not
			// skipped as a duplicate.
			lastControlCode = 0;
		}
		
		return found;
	}
	
	/**
	 * PreambleAddressCode decides whether the pair is a preamble; a null result hands the pair on
	 * to the mid-row parser.
	 */
	protected boolean parsePreambleControl(CEACommand ccCommand)
	{
		try
		{
			PreambleAddressCode PAC = PreambleAddressCode.getPreambleAddressCode(ccCommand);
			if(PAC == null)
				return false;
			handlePreambleControl(ccCommand, PAC);
			return true;
		}
		catch(CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{}
		return false;
	}
	
	/**
	 * After the 0x7F mask, upper is 0 to 0x7F, so this range covers all caption control codes for
	 * both channels.
	 */
	private final boolean isControlRange(byte upper)
	{
		return upper >= 0x10 && upper <= 0x1f;
	}

	private final boolean isXDSStartPair(byte upper, byte lower)
	{
		return upper >= 0x01 && upper <= 0x0f;
	}
	
	/**
	 * Reports the unmatched pair through notifyParserError, so only the first one after a mode
	 * change reaches the converter.
	 */
	protected void handleUnhandledCommand(CEACommand ccCommand)
	{
		int key = LiveStreamRecorderBase$1.startsWith();
		notifyParserError(String.format(LiveStreamRecorderBase$1.startsWith(-48 - -43, key * 2 % key != 0 ? LiveStreamRecorderBase$1.startsWith(56, "") : ""), ccCommand));
	}

	/**
	 * Hook for 0x00 0x00 padding pairs; it does nothing here and subclasses may override it.
	 */
	protected void handleExtendedNullPadding(CEACommand ccCommand)
	{}
	
	/**
	 * Logs in verbose mode and sets an underlined foreground of the FA colour on the display
	 * memory of the command's channel.
	 */
	protected void handleControlCodeFAU(CEACommand ccCommand)
	{
		try
		{
			int key = CommandInterfaceRequestEncoder$1.insert();
			String msg = CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(102, ""), 39 * 33);
			if(debugVerboseParsing)
				logWithContext(ccCommand, msg);
			
			short channel = ccCommand.getCCChannel();
			displayMemories[channel].handleForegroundControl(-16777216L,true,false);
		}
		catch(CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{}
	}
	
	/**
	 * Appends the colour to the message, logs it in verbose mode and sets the background on the
	 * display memory of the command's channel.
	 */
	protected void handleBackgroundControlCode(CEACommand ccCommand, int clutColor, String msg)
	{
		try
		{
			int key = LiveStreamRecorderBase$1.startsWith();
			msg = String.format(LiveStreamRecorderBase$1.startsWith(215 / 58, key * 5 % key != 0 ? LiveStreamRecorderBase$1.startsWith(14, "") : ""), msg, clutColor);
			if(debugVerboseParsing)
				logWithContext(ccCommand, msg);
			
			short channel = ccCommand.getCCChannel();
			displayMemories[channel].handleBackgroundControl(clutColor);
		}
		catch(CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{}
	}
	
	/**
	 * Formats and logs the message, then passes the given colour and underline flag to
	 * handleForegroundControl on the channel's display memory, with italics off.
	 */
	private final void applyBackgroundStyle(CEACommand ccCommand, long backgroundColor, boolean underlined, String msg)
	{
		int key = CommandInterfaceRequestEncoder$1.insert();
		msg = String.format(CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 21), -31 - -54), msg, backgroundColor);
		if(debugVerboseParsing)
			logWithContext(ccCommand, msg);
		
		short channel = ccCommand.getCCChannel();
		displayMemories[channel].handleForegroundControl(backgroundColor, underlined, false);
	}
	
	/**
	 * Tab offset of three columns, applied to whichever memory the current mode draws into.
	 */
	protected void handleControlCodeTO3(CEACommand ccCommand)
	{
		if(debugVerboseParsing)
		{
			int key = LiveStreamRecorderBase$1.startsWith();
			logWithContext(ccCommand, LiveStreamRecorderBase$1.startsWith(181 / 38, key * 2 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(116, "")));
		}

		tabTo(ccCommand, 3);
	}
	
	protected void handleControlCodeTO2(CEACommand ccCommand)
	{
		try
		{
			if(debugVerboseParsing)
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				logWithContext(ccCommand, CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 115), 530 / 140));
			}

			tabTo(ccCommand, 2);
		}
		catch(CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{}
	}
	
	protected void handleControlCodeTO1(CEACommand ccCommand)
	{
		if(debugVerboseParsing)
		{
			int key = LiveStreamRecorderBase$1.startsWith();
			logWithContext(ccCommand, LiveStreamRecorderBase$1.startsWith(3 * 9, key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 29)));
		}

		tabTo(ccCommand, 1);
	}

	/**
	 * Ends a caption. Text held in roll-up or paint-on is flushed first. The display and buffer
	 * memories of the channel are then swapped, so in pop-on mode the text loaded into the display
	 * memory moves to the buffer slot and is read from there. Afterwards the mode is pop-on, the
	 * warning latch is cleared, and the start time is reset so the next load takes the time of the
	 * next sample.
	 */
	protected void handleControlCodeEOC(CEACommand ccCommand)
	{
		if(debugVerboseParsing)
		{
			int key = LiveStreamRecorderBase$1.startsWith();
			logWithContext(ccCommand, LiveStreamRecorderBase$1.startsWith(45 - 5, key * 4 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(38, "")));
		}

		short displayChannel = ccCommand.getCCChannel();
		
		if(isCaptionMode())
		{
			flushCaption(ccCommand.getCCChannel());
		}
		
		CEA608DisplayMemory tempMem = displayMemories[displayChannel];
		displayMemories[displayChannel] = bufferMemories[displayChannel];
		bufferMemories[displayChannel] = tempMem;
		
		if(captionMode == MODE_POP_ON)
		{
			// A null caption still yields an entry, with empty text, so consumers see the moment
			// the shown caption is replaced.
			String caption = bufferMemories[displayChannel].getCaption();
			if(caption == null)
				caption = EMPTY_STRING;
			
			// Start and end are both currentTime: the entry marks when the caption appears, not
			// how long it stays.
			TimedTextEntry ttEntry = new TimedTextEntry(currentTime, currentTime, caption, TimedTextEntry.BinaryType.CEA608, toByteArray(captionBytes));
			captionBytes.clear();
			
			// Each row and column extent is added as a property only when the memory reports one;
			// -1 means none was recorded.
			if(bufferMemories[displayChannel].getMinRow() != -1)
			{
				int key = LiveStreamRecorderBase$1.startsWith();
				ttEntry.getProperties().put(LiveStreamRecorderBase$1.startsWith(5 * 59, key * 3 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(63, "")), bufferMemories[displayChannel].getMinRow());
			}
			
			if(bufferMemories[displayChannel].getMaxRow() != -1)
			{
				int key = LiveStreamRecorderBase$1.startsWith();
				ttEntry.getProperties().put(LiveStreamRecorderBase$1.startsWith(15 * 29, key * 3 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(86, "")), bufferMemories[displayChannel].getMaxRow());
			}
			
			if(bufferMemories[displayChannel].getMinColumn() != -1)
			{
				int key = LiveStreamRecorderBase$1.startsWith();
				ttEntry.getProperties().put(LiveStreamRecorderBase$1.startsWith(51 + 10, key * 4 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 25) : ""), bufferMemories[displayChannel].getMinColumn());
			}
			
			if(bufferMemories[displayChannel].getMaxColumn() != -1)
			{
				int key = LiveStreamRecorderBase$1.startsWith();
				ttEntry.getProperties().put(LiveStreamRecorderBase$1.startsWith(-54 - -59, key * 2 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(14, "")), bufferMemories[displayChannel].getMaxColumn());
			}
			
			addPendingCaption(ttEntry);
		}

		// Entering pop-on from another mode also moves the new display memory's cursor through
		// resumeCaptionLoading.
		if(captionMode != MODE_POP_ON)
			resumeCaptionLoading(ccCommand);
		
		captionMode = MODE_POP_ON;
		warningReported = false;
		currentStartTime = -1L;
	}
	
	/**
	 * Returns null, not an empty array, when no bytes were recorded; otherwise unboxes the bytes
	 * in order.
	 */
	private final byte[] toByteArray(ArrayList<Byte> bytes)
	{
		if(bytes == null || bytes.size() == 0)
			return null;
		
		byte byteArray[] = new byte[bytes.size()];
		for(int i = 0; i < bytes.size(); i++)
			byteArray[i] = bytes.get(i).byteValue();
		return byteArray;
	}

	/**
	 * Clears the channel's display memory without emitting an entry.
	 */
	protected void handleControlCodeENM(CEACommand ccCommand)
	{
		if(debugVerboseParsing)
		{
			int key = LiveStreamRecorderBase$1.startsWith();
			logWithContext(ccCommand, LiveStreamRecorderBase$1.startsWith(-49 - -53, key * 4 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 116)));
		}

		short displayChannel = ccCommand.getCCChannel();
		displayMemories[displayChannel].clearDisplay();
	}

	/**
	 * Emits the buffered roll-up line as an entry from currentStartTime to currentTime, then
	 * clears the buffer and performs the carriage return. With a start of 1000 and a CR at 3000
	 * the entry spans 1000 to 3000 and the next line starts at 3000. A null caption returns
	 * without clearing, moving the cursor or restarting the clock.
	 */
	protected void handleControlCodeCR(CEACommand ccCommand)
	{
		if(debugVerboseParsing)
		{
			int key = LiveStreamRecorderBase$1.startsWith();
			logWithContext(ccCommand, LiveStreamRecorderBase$1.startsWith(114 + 30, key * 4 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 11)));
		}

		short displayChannel = ccCommand.getCCChannel();
		CEA608DisplayMemory displayMemory = bufferMemories[displayChannel];

		String caption = displayMemory.getCaption();
		if (caption == null)
			return;
		
		TimedTextEntry timedTextItem = new TimedTextEntry(currentStartTime, currentTime, caption, TimedTextEntry.BinaryType.CEA608, toByteArray(captionBytes));
		captionBytes.clear();
		
		if (displayMemory.getMinRow() != -1)
		{
			int key = LiveStreamRecorderBase$1.startsWith();
			timedTextItem.getProperties().put(LiveStreamRecorderBase$1.startsWith(337 / 82, key * 4 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 99) : ""), displayMemory.getMinRow());
		}

		if (displayMemory.getMaxRow() != -1)
		{
			int key = LiveStreamRecorderBase$1.startsWith();
			timedTextItem.getProperties().put(LiveStreamRecorderBase$1.startsWith(41 * 15, key * 4 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 48)), displayMemory.getMaxRow());
		}

		if (displayMemory.getMinColumn() != -1)
		{
			int key = LiveStreamRecorderBase$1.startsWith();
			timedTextItem.getProperties().put(LiveStreamRecorderBase$1.startsWith(721 / 141, key * 4 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 71)), displayMemory.getMinColumn());
		}

		if (displayMemory.getMaxColumn() != -1)
		{
			int key = LiveStreamRecorderBase$1.startsWith();
			timedTextItem.getProperties().put(LiveStreamRecorderBase$1.startsWith(39 * 23, key * 4 % key != 0 ? LiveStreamRecorderBase$1.startsWith(55, "") : ""), displayMemory.getMaxColumn());
		}
		
		addPendingCaption(timedTextItem);
		
		displayMemory.clearDisplay();
		displayMemory.doCR();
		
		currentStartTime = currentTime;
	}
	
	/**
	 * Erases the buffer memory of the channel. In roll-up or paint-on, buffered text is flushed as
	 * an entry first. Otherwise an empty entry at currentTime is queued when no mode has been set
	 * yet, or in pop-on when the buffer holds text but the display memory does not.
	 */
	protected void handleControlCodeEDM(CEACommand ccCommand)
	{
		if(debugVerboseParsing)
		{
			int key = CommandInterfaceRequestEncoder$1.insert();
			logWithContext(ccCommand, CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 39), -57 - -48) + captionMode);
		}

		short displayChannel = ccCommand.getCCChannel();
		boolean hasCharacters = bufferMemories[displayChannel].hasCharacters();
		
		if(isCaptionMode())
		{
			if(hasCharacters)
			{
				flushCaption(ccCommand.getCCChannel());
			}
		}
		else
		{
			if(captionMode == MODE_NONE || 
				(captionMode == MODE_POP_ON 
					&& (hasCharacters && !displayMemories[displayChannel].hasCharacters())))
			{
				addPendingCaption(new TimedTextEntry(currentTime, currentTime, EMPTY_STRING));
			}
		}

		bufferMemories[displayChannel].clearDisplay();
	}

	/**
	 * Field 1 on channel 1 switches to ITV. In a roll-up mode the code is ignored. In any other
	 * mode it switches to text mode and homes the buffer cursor to 0, 0.
	 */
	protected void handleControlCodeRTD(CEACommand ccCommand) 
	{
		if(debugVerboseParsing)
		{
			int key = CommandInterfaceRequestEncoder$1.insert();
			logWithContext(ccCommand, CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(111, ""), -23 - -20));
		}
		
		if(fieldNumber == 1 && currentChannel == 1)
		{
			captionMode = MODE_ITV;
			warningReported = false;
			return;
		}
		
		if (!(captionMode == MODE_ROLL_UP_2 || captionMode == MODE_ROLL_UP_3 || captionMode == MODE_ROLL_UP_4))
		{
			captionMode = MODE_TEXT;
			warningReported = false;
			short displayChannel = ccCommand.getCCChannel();
			bufferMemories[displayChannel].moveCursor(0, 0);
		}
	}

	/**
	 * Channel 1 selects ITV mode regardless of field; otherwise text mode starts with the buffer
	 * cursor at 0, 0.
	 */
	protected void handleControlCodeTR(CEACommand ccCommand)
	{
		if(debugVerboseParsing)
		{
			int key = CommandInterfaceRequestEncoder$1.insert();
			logWithContext(ccCommand, CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 79) : "", 85 + 57));
		}
		
		if(currentChannel == 1)
		{
			captionMode = MODE_ITV;
			warningReported = false;
			return;
		}

		captionMode = MODE_TEXT;
		warningReported = false;
		short displayChannel = ccCommand.getCCChannel();
		bufferMemories[displayChannel].moveCursor(0, 0);
	}

	/**
	 * Flushes any roll-up or paint-on text, then starts paint-on with the buffer cursor at 0, 0
	 * and a white on black style.
	 */
	protected void handleControlCodeRDC(CEACommand ccCommand)
	{
		if(debugVerboseParsing)
		{
			int key = CommandInterfaceRequestEncoder$1.insert();
			logWithContext(ccCommand, CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0 ? LiveStreamRecorderBase$1.startsWith(92, "") : "", 970 / 151));
		}
		
		if(isCaptionMode())
		{
			flushCaption(ccCommand.getCCChannel());
		}
		
		captionMode = MODE_PAINT_ON;
		warningReported = false;
		short displayChannel = ccCommand.getCCChannel();
		bufferMemories[displayChannel].moveCursor(0, 0);
		// white foreground, black background
		bufferMemories[displayChannel].handleForegroundControl(-1L, false, false);
		bufferMemories[displayChannel].handleBackgroundControl(-16777216);
	}
	
	/**
	 * Emits the channel's buffered text as an entry spanning currentStartTime to currentTime when
	 * the memory returns a caption. The clock restart and the clearing of the memory happen even
	 * when the caption is null.
	 */
	private final void flushCaption(short displayChannel)
	{
		CEA608DisplayMemory displayMemory = bufferMemories[displayChannel];
		String caption = displayMemory.getCaption();
		if(caption != null)
		{
			TimedTextEntry timedTextItem = new TimedTextEntry(currentStartTime, currentTime, caption, TimedTextEntry.BinaryType.CEA608, toByteArray(captionBytes));
			captionBytes.clear();
			
			if(displayMemory.getMinRow() != -1)
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				timedTextItem.getProperties().put(CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? LiveStreamRecorderBase$1.startsWith(29, "") : "", 8 - 48), displayMemory.getMinRow());
			}
			
			if(displayMemory.getMaxRow() != -1)
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				timedTextItem.getProperties().put(CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? LiveStreamRecorderBase$1.startsWith(86, "") : "", 65 + 46), displayMemory.getMaxRow());
			}
			
			if(displayMemory.getMinColumn() != -1)
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				timedTextItem.getProperties().put(CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 34) : "", 885 / 223), displayMemory.getMinColumn());
			}
			
			if(displayMemory.getMaxColumn() != -1)
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				timedTextItem.getProperties().put(CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 1), 54 + 4), displayMemory.getMaxColumn());
			}
			
			addPendingCaption(timedTextItem);
		}
		
		currentStartTime = currentTime;
		displayMemory.clearDisplay();
	}
	
	/**
	 * True for the two-, three- and four-row roll-up modes and for paint-on. Pop-on, text, ITV,
	 * XDS and none are false and route drawing to displayMemories.
	 */
	private final boolean isCaptionMode()
	{
		try
		{
			return captionMode == MODE_ROLL_UP_2 || captionMode == MODE_ROLL_UP_3 || captionMode == MODE_ROLL_UP_4 || captionMode == MODE_PAINT_ON;
		}
		catch(CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{}
		return false;
	}
	
	/**
	 * Logged only; it changes no state.
	 */
	protected void handleControlCodeFON(CEACommand ccCommand)
	{
		if(debugVerboseParsing)
		{
			int key = LiveStreamRecorderBase$1.startsWith();
			logWithContext(ccCommand, LiveStreamRecorderBase$1.startsWith(112 + 78, key * 4 % key != 0 ? LiveStreamRecorderBase$1.startsWith(5, "") : ""));
		}
	}
	
	/**
	 * A repeated RU4 while already in that mode is ignored. Otherwise the buffer cursor is moved
	 * to row argument 12; RU3 and RU2 use 13 and 14, one lower for each row fewer.
	 */
	protected void handleControlCodeRU4(CEACommand ccCommand)
	{
		try
		{
			if(debugVerboseParsing)
			{
				int key = LiveStreamRecorderBase$1.startsWith();
				logWithContext(ccCommand, LiveStreamRecorderBase$1.startsWith(402 / 117, key * 4 % key != 0 ? LiveStreamRecorderBase$1.startsWith(116, "") : ""));
			}
			
			if(captionMode == MODE_ROLL_UP_4)
				return;
			
			captionMode = MODE_ROLL_UP_4;
			warningReported = false;
			short displayChannel = ccCommand.getCCChannel();
			bufferMemories[displayChannel].moveCursor(12, 0);
		}
		catch(CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{}
	}

	protected void handleControlCodeRU3(CEACommand ccCommand)
	{
		if(debugVerboseParsing)
		{
			int key = CommandInterfaceRequestEncoder$1.insert();
			logWithContext(ccCommand, CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(30, ""), 25 - -5));
		}
		
		if(captionMode == MODE_ROLL_UP_3)
			return;
		
		captionMode = MODE_ROLL_UP_3;
		warningReported = false;
		short displayChannel = ccCommand.getCCChannel();
		bufferMemories[displayChannel].moveCursor(13, 0);
	}

	protected void handleControlCodeRU2(CEACommand ccCommand)
	{
		if(debugVerboseParsing)
		{
			int key = LiveStreamRecorderBase$1.startsWith();
			logWithContext(ccCommand, LiveStreamRecorderBase$1.startsWith(833 / 233, key * 3 % key != 0 ? LiveStreamRecorderBase$1.startsWith(60, "") : ""));
		}
		
		if(captionMode == MODE_ROLL_UP_2)
			return;
		
		captionMode = MODE_ROLL_UP_2;
		warningReported = false;
		short displayChannel = ccCommand.getCCChannel();
		bufferMemories[displayChannel].moveCursor(14, 0);
	}
	
	/**
	 * Logs in verbose mode and reports an error through reportError; no memory is changed.
	 */
	protected void handleControlCodeDER(CEACommand ccCommand)
	{
		if(debugVerboseParsing)
		{
			int key = LiveStreamRecorderBase$1.startsWith();
			logWithContext(ccCommand, LiveStreamRecorderBase$1.startsWith(41 + 99, key * 2 % key != 0 ? LiveStreamRecorderBase$1.startsWith(17, "") : ""));
		}
		
		int key = LiveStreamRecorderBase$1.startsWith();
		reportError(LiveStreamRecorderBase$1.startsWith(681 / 132, key * 3 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(39, "")));
	}
	
	/**
	 * Logged only, like AOF and FON.
	 */
	protected void handleControlCodeAON(CEACommand ccCommand)
	{
		try
		{
			if(debugVerboseParsing)
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				logWithContext(ccCommand, CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 106), 30 - -4));
			}
		}
		catch(CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{}
	}

	protected void handleControlCodeAOF(CEACommand ccCommand)
	{
		if(debugVerboseParsing)
		{
			int key = LiveStreamRecorderBase$1.startsWith();
			logWithContext(ccCommand, LiveStreamRecorderBase$1.startsWith(319 / 96, key * 2 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 35) : ""));
		}
	}

	/**
	 * Removes the last character from the memory the current mode draws into.
	 */
	protected void handleControlCodeBS(CEACommand ccCommand)
	{
		try
		{
			if(debugVerboseParsing)
			{
				int key = LiveStreamRecorderBase$1.startsWith();
				logWithContext(ccCommand, LiveStreamRecorderBase$1.startsWith(-27 - 3, key * 5 % key != 0 ? LiveStreamRecorderBase$1.startsWith(97, "") : ""));
			}
			
			backspace(ccCommand);
		}
		catch(CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{}
	}

	/**
	 * Flushes any roll-up or paint-on text, then returns to pop-on loading.
	 */
	protected void handleControlCodeRCL(CEACommand ccCommand)
	{
		try
		{
			if(debugVerboseParsing)
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				logWithContext(ccCommand, CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(9, ""), 13 * 59));
			}
			
			if(isCaptionMode())
			{
				flushCaption(ccCommand.getCCChannel());
			}
			
			resumeCaptionLoading(ccCommand);
		}
		catch(CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{}
	}
	
	/**
	 * Switches to pop-on, keeping an already-open start time, and moves the display memory's
	 * cursor to 15, 0 so loading starts from that position.
	 */
	private final void resumeCaptionLoading(CEACommand ccCommand)
	{
		captionMode = MODE_POP_ON;
		warningReported = false;

		if(currentStartTime == -1)
			currentStartTime = currentTime;

		short displayChannel = ccCommand.getCCChannel();
		displayMemories[displayChannel].moveCursor(15, 0);
	}
	
	/**
	 * The preamble is applied to the buffer memory in roll-up or paint-on and to the display
	 * memory otherwise, matching where the following characters will be drawn.
	 */
	protected void handlePreambleControl(CEACommand ccCommand, PreambleAddressCode PAC)
	{
		if(debugVerboseParsing)
		{
			int key = LiveStreamRecorderBase$1.startsWith();
			logWithContext(ccCommand, String.format(LiveStreamRecorderBase$1.startsWith(6 - -20, key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 31) : ""), PAC.channel, PAC.row, PAC.column, (int) PAC.color, PAC.underline, PAC.italics));
		}

		short displayChannel = ccCommand.getCCChannel();
		if(isCaptionMode())
			bufferMemories[displayChannel].handlePreambleControl(PAC);
		else
			displayMemories[displayChannel].handlePreambleControl(PAC);
	}

	/**
	 * Sorts the pair by the upper byte of the code. 0x0F is an end code, checked first because it
	 * also has bit 0x0100 set. An odd upper byte is a start code. An even one is a continue code,
	 * mapped to its start code by subtracting 0x0100, so 0x0201 becomes 0x0101.
	 */
	protected void handleXDSData(CEACommand ccCommand, byte upper, byte lower)
	{
		boolean startCode = false;
		boolean endCode = false;
		boolean unknownCode = false;
		
		short code = ccCommand.getCommandNoParity();
		
		if ((code & 0x0F00) == 0x0F00)
		{
			endCode = true;
		}
		else if ((code & 0x0100) == 0x0100)
		{
			startCode = true;
			savedCaptionMode = captionMode;
		}
		else
		{
			unknownCode = true;
			savedCaptionMode = captionMode;
			code = (short) (code - 0x0100);
		}
		
		if(debugVerboseParsing && xdsParsingEnabled)
		{
			String format = EMPTY_STRING;
			if(endCode)
			{
				int key = LiveStreamRecorderBase$1.startsWith();
				format = String.format(LiveStreamRecorderBase$1.startsWith(18 + 25, key * 3 % key != 0 ? LiveStreamRecorderBase$1.startsWith(118, "") : ""),ccCommand);
			}
			else
			{
				int key = LiveStreamRecorderBase$1.startsWith();
				String pattern = LiveStreamRecorderBase$1.startsWith(-30 - 31, key * 2 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 91) : "");
				String commandType;
				if(startCode)
				{
					key = LiveStreamRecorderBase$1.startsWith();
					commandType = LiveStreamRecorderBase$1.startsWith(833 / 251, key * 4 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(34, ""));
				}
				else
				{
					key = LiveStreamRecorderBase$1.startsWith();
					commandType = LiveStreamRecorderBase$1.startsWith(12 - 5, key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 105) : "");
				}
				format = String.format(pattern, ccCommand, upper, lower, commandType, CEA608XDSUtils.getXDSCommandString(code));
			}
			logWithContext(ccCommand, format);
		}

		// An end code restores the mode saved at the start, queues the finished command when
		// collection is enabled, and drops it from the map of unfinished packets.
		if(endCode)
		{
			captionMode = savedCaptionMode;
			warningReported = false;
			if(xdsParsingEnabled && currentXDSCommand != null)
			{
				xdsCommands.remove(currentXDSCommand.getCommand());
				pendingXDSData.add(currentXDSCommand);
			}
			currentXDSCommand = null;
		}
		else if(converter.isValidXDSCommand(code))
		{
			if(unknownCode)
				currentXDSCommand = xdsCommands.get(code);

			// A continue code with no matching unfinished packet opens a new one, so payload
			// arriving after a missed start is still kept.
			if(startCode || (unknownCode && currentXDSCommand == null))
			{
				currentXDSCommand = new XDSCommand(code);
				xdsCommands.put(code, currentXDSCommand);
			}
			captionMode = MODE_XDS;
			warningReported = false;
		}
	}

	/**
	 * Only writes a verbose log line chosen by the lower byte; no memory or mode changes.
	 */
	protected void handleNorpakCommand(CEACommand ccCommand)
	{
		ccCommand.getHighByteNoParity();
		byte lower = ccCommand.getLowByteNoParity();
		
		if(debugVerboseParsing)
		{
			switch(lower)
			{
			case 0x24:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				logWithContext(ccCommand, CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0 ? LiveStreamRecorderBase$1.startsWith(98, "") : "", 43 * 41));
				break;
			}
			case 0x25:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				logWithContext(ccCommand, CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 14) : "", -62 - -29));
				break;
			}
			case 0x26:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				logWithContext(ccCommand, CommandInterfaceRequestEncoder$1.insert(key * 3 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(35, ""), 74 + 19));
				break;
			}
			case 0x27:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				logWithContext(ccCommand, CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 50) : "", 51 * 35));
				break;
			}
			case 0x28:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				logWithContext(ccCommand, CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(52, ""), 40 - -35));
				break;
			}
			case 0x29:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				logWithContext(ccCommand, CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 100) : "", 58 + 76));
				break;
			}
			case 0x2A:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				logWithContext(ccCommand, CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0 ? LiveStreamRecorderBase$1.startsWith(57, "") : "", 36 - 42));
				break;
			}
			default:
			{
				int key = CommandInterfaceRequestEncoder$1.insert();
				logWithContext(ccCommand, CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 114) : "", 91 + 30));
				break;
			}
			}
		}

	}
	
	/**
	 * Converts the full command. When the masked upper byte is 0x12 or 0x13 a backspace is drawn
	 * first, so the extended character replaces the standard character sent before it; 0x11
	 * characters are just drawn.
	 */
	protected void handleExtendedCharacter(CEACommand ccCommand, byte lower)
	{
		Character c = ClosedCaptionCEA608Utils.cea608ExtendedCharacterToUTF8(ccCommand.command);
		
		if(debugVerboseParsing && c != null)
		{
			int key = LiveStreamRecorderBase$1.startsWith();
			logWithContext(ccCommand, String.format(LiveStreamRecorderBase$1.startsWith(3 + 105, key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 35)), (int) c.charValue()));
		}
		
		if(c != null)
		{
			if((ccCommand.getHighByteNoParity() & 0x77) != 0x11)
				backspace(ccCommand);
			drawCharacterToMemory(ccCommand,c);
		}
	}
	
	/**
	 * Routes a printable byte by mode. With no mode set it raises a warning and draws nothing. In
	 * ITV and text modes the character is converted but not drawn. In every other mode it is drawn
	 * into memory.
	 */
	protected Character handleCharacter(CEACommand ccCommand, byte rawByte)
	{
		try
		{
			if(captionMode == MODE_NONE)
			{
				int key = LiveStreamRecorderBase$1.startsWith();
				notifyParserWarning(LiveStreamRecorderBase$1.startsWith(231 / 53, key * 3 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 41)) + ccCommand);
			}
			else
			{
				if(captionMode == MODE_ITV)
				{
					return handleITVCharacter(rawByte);
				}
				else if (captionMode == MODE_TEXT)
				{
					return handleTextServiceCharacter(rawByte);
				}
				
				return handleCaptionCharacter(ccCommand,rawByte);
			}
		}
		catch(CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{}
		return null;
	}
	
	protected Character handleCaptionCharacter(CEACommand ccCommand, byte rawByte)
	{
		Character c = convertCEA608Char(rawByte);
		if(c != null)
			drawCharacterToMemory(ccCommand,c);
		return c;
	}
	
	protected Character handleITVCharacter(byte rawByte)
	{
		try
		{
			return convertCEA608Char(rawByte);
		}
		catch(CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{}
		return null;
	}
	
	protected Character handleTextServiceCharacter(byte rawByte)
	{
		try
		{
			return convertCEA608Char(rawByte);
		}
		catch(CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{}
		return null;
	}

	/**
	 * Draws into the memory of currentChannel, the channel of the last control code, not the
	 * channel of the command passed in.
	 */
	private final void drawCharacterToMemory(CEACommand ccCommand, Character c)
	{
		try
		{
			if(isCaptionMode())
			{
				lastCharacterTime = currentTime;
				bufferMemories[currentChannel].drawCharacter(c);
			}
			else
			{
				displayMemories[currentChannel].drawCharacter(c);
			}
		}
		catch(CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{}
	}
	
	/**
	 * Tabs the cursor in the memory the current mode draws into, using currentChannel.
	 */
	private final void tabTo(CEACommand ccCommand, int column)
	{
		try
		{
			if(isCaptionMode())
			{
				lastCharacterTime = currentTime;
				bufferMemories[currentChannel].handleTab(column);
			}
			else
			{
				displayMemories[currentChannel].handleTab(column);
			}
		}
		catch(CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{}
	}
	
	/**
	 * Erases the previous character in the memory the current mode draws into, using
	 * currentChannel.
	 */
	private final void backspace(CEACommand ccCommand)
	{
		try
		{
			if(isCaptionMode())
			{
				lastCharacterTime = currentTime;
				bufferMemories[currentChannel].drawBackspace();
			}
			else
			{
				displayMemories[currentChannel].drawBackspace();
			}
		}
		catch(CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{}
	}
	
	/**
	 * Converts one standard character byte; returns null for a byte with no mapping.
	 */
	private final Character convertCEA608Char(byte rawByte)
	{
		try
		{
			return ClosedCaptionCEA608Utils.cea608CharToCharUTF8((short)rawByte);
		}
		catch(CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{}
		return null;
	}

	/**
	 * Writes an info line with the context label, current time, current channel, the command and
	 * the message.
	 */
	private final void logWithContext(CEACommand ccCommand, String log)
	{
		try
		{
			WMSLogger logger = WMSLoggerFactory.getLogger(CLASS);
			int key = CommandInterfaceRequestEncoder$1.insert();
			logger.info(String.format(CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(57, ""), 79 - 41), context, currentTime, this.currentChannel, ccCommand, log));
		}
		catch(CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{}
	}

	private final void logCaption(short displayChannel, String caption)
	{
		WMSLogger logger = WMSLoggerFactory.getLogger(CLASS);
		int key = LiveStreamRecorderBase$1.startsWith();
		logger.info(String.format(LiveStreamRecorderBase$1.startsWith(445 / 112, key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 45)), context, currentTime, this.currentChannel, displayChannel, caption));
	}
	
	/**
	 * Prefixes the message with the context label and reports it as a parser error.
	 */
	private final void reportError(String msg)
	{
		int key = LiveStreamRecorderBase$1.startsWith();
		notifyParserError(String.format(LiveStreamRecorderBase$1.startsWith(-58 - 61, key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 70)), context, msg));
	}
		
	/**
	 * Passes on only the first warning since the latch was last cleared; a run of parity failures,
	 * for example, reports once until the next mode change.
	 */
	public void notifyParserWarning(String msg)
	{
		if (!warningReported)
		{
			warningReported = true;
			converter.notifyParserWarning(msg);
		}
	}

	/**
	 * Shares the latch with warnings, so an error raised after a warning in the same mode is
	 * dropped.
	 */
	public void notifyParserError(String msg)
	{
		if (!warningReported)
		{
			warningReported = true;
			converter.notifyParserError(msg);
		}
	}

	/**
	 * Sets the label used by the log and error messages.
	 */
	public void setContext(String context)
	{
		try
		{
			this.context = context;
		}
		catch(CEA608ToTimedTextSingleFieldConverter$ParseException e)
		{}
	}
}
