/*
 * Turns timed text caption entries into CEA-608 command pairs. Each entry's text is split on HTML
 * breaks, stripped of markup and wrapped to charsPerLine. The lines are then packed into two-byte
 * commands, framed by ENM/RCL control codes at the start and EDM/EOC at the end. A zero-length
 * clear entry is added wherever one caption ends before the next begins, and again after the last
 * caption. init can override the color, line width and character set from the application's
 * timed-text properties.
 */
package com.lanteza.wms.timedtext.cea.cea608;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;
import com.lanteza.wms.timedtext.cea.CEACommand;
import com.lanteza.wms.timedtext.cea.TimedTextCEA;
import com.lanteza.wms.timedtext.model.ITimedTextContext;
import com.lanteza.wms.timedtext.model.TimedTextConversionUtils;
import com.lanteza.wms.timedtext.model.TimedTextEntry;
import com.lanteza.wms.timedtext.model.TimedTextRepresentation;
import com.lanteza.wms.vhost.IVHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

public class TimedTextToCEA608Converter implements ITimedTextCEA608Converter
{
	private static final Class<TimedTextToCEA608Converter> logger = TimedTextToCEA608Converter.class;

	private static final String emptyString = "";

	/**
	 * Used as a row index into COL0_LOWBYTE when preamble commands are built.
	 */
	public static final int DEFAULT_COLOR = 0; // white
	
	protected ITimedTextContext timedTextReaderContext;
	protected int channel;
	/**
	 * Wrap width handed to breakTextIntoLines; defaults to 32 characters.
	 */
	protected int charsPerLine;
	protected int color;
	protected String characterSet;
	
	public TimedTextToCEA608Converter()
	{
		channel = 0; // CC1
		charsPerLine = 32;
		color = DEFAULT_COLOR;
		int guard = LiveStreamRecorderBase$1.startsWith();
		characterSet = LiveStreamRecorderBase$1.startsWith(419 / 91, guard * 3 % guard == 0 ? "" : LiveStreamRecorderBase$1.startsWith(24, ""));
	}
	
	@Override
	public void init(ITimedTextContext timedTextReaderContext)
	{
		this.timedTextReaderContext = timedTextReaderContext;
		
		try
		{
			if(timedTextReaderContext != null && timedTextReaderContext.getAppInstance() != null)
			{
				WMSProperties props = timedTextReaderContext.getAppInstance().getTimedTextProperties();
	
				int colorGuard = CommandInterfaceRequestEncoder$1.insert();
				color = props.getPropertyInt(CommandInterfaceRequestEncoder$1.insert(colorGuard * 3 % colorGuard != 0 ? LiveStreamRecorderBase$1.startsWith(58, "") : "", 109 + 7), color);
				
				int charsGuard = CommandInterfaceRequestEncoder$1.insert();
				charsPerLine = props.getPropertyInt(CommandInterfaceRequestEncoder$1.insert(charsGuard * 2 % charsGuard == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 94), -25 + 87), charsPerLine);
				
				int charsetGuard = CommandInterfaceRequestEncoder$1.insert();
				characterSet = props.getPropertyStr(CommandInterfaceRequestEncoder$1.insert(charsetGuard * 4 % charsetGuard == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 62), 750 / 215), characterSet);
			}
		}
		catch(Exception e)
		{
			WMSLogger log = WMSLoggerFactory.getLogger(logger);
			int formatGuard = CommandInterfaceRequestEncoder$1.insert();
			String format = CommandInterfaceRequestEncoder$1.insert(formatGuard * 5 % formatGuard == 0 ? "" : LiveStreamRecorderBase$1.startsWith(75, ""), 369 / 122);
			int argGuard = CommandInterfaceRequestEncoder$1.insert();
			String formatArg = CommandInterfaceRequestEncoder$1.insert(argGuard * 5 % argGuard == 0 ? "" : LiveStreamRecorderBase$1.startsWith(10, ""), 60 + 86);
			log.warn(String.format(format, formatArg, e.getMessage()), e);
		}
	}
	

	public int getChannel()
	{
		return channel;
	}

	public void setChannel(int channel)
	{
		this.channel = channel;
	}
	

	public int getCharsPerLine()
	{
		return charsPerLine;
	}

	public void setCharsPerLine(int charsPerLine)
	{
		this.charsPerLine = charsPerLine;
	}


	public int getColor()
	{
		return color;
	}

	public void setColor(int color)
	{
		this.color = color;
	}

	public String getCharacterSet()
	{
		return characterSet;
	}

	public void setCharacterSet(String characterSet)
	{
		this.characterSet = characterSet;
	}


	
	@Override
	public List<TimedTextCEA> convertTextCaptionsToCEA608(TimedTextRepresentation timedTextRepresentation, String strMime, List<TimedTextEntry> timedTextEntryList)
	{
		List<TimedTextCEA> timedTextCEAList = new ArrayList<TimedTextCEA>();
		
		long llEntryStartTime;
		long llPrevEndTime;
		TimedTextEntry txTextEntry;
		
		if(timedTextEntryList != null && !timedTextEntryList.isEmpty())
		{
			// -1 marks that no earlier entry has been seen, so no clear comes before the first
			// caption.
			llPrevEndTime = -1;
			Iterator<TimedTextEntry> txTextEntryIterator = timedTextEntryList.iterator();
			
			while(txTextEntryIterator.hasNext())
			{
				txTextEntry = txTextEntryIterator.next();
				llEntryStartTime = txTextEntry.getStartTime();
				
				if(llPrevEndTime != -1 && llPrevEndTime < llEntryStartTime)
				{
					timedTextCEAList.add(createClearEntry(llPrevEndTime));
				}
				
				// The caption context is looked up again for every entry, and convertEntry's
				// result is added even when it is null.
				timedTextCEAList.add(convertEntry(getCaptionContext(timedTextReaderContext), txTextEntry));
				llPrevEndTime = txTextEntry.getEndTime();
			}
			
			// The final clear uses the last entry's end time.
			timedTextCEAList.add(createClearEntry(llPrevEndTime));
		}
		
		return timedTextCEAList;
	}

	private final CEACaptionConversionContext getCaptionContext(ITimedTextContext timedTextReaderContext)
	{
		if(timedTextReaderContext == null)
			return null;
		
		IApplicationInstance timedTextReaderApp = timedTextReaderContext.getAppInstance();
		
		if(timedTextReaderApp == null)
			return null;
		
		IVHost timedTextReaderVHost = timedTextReaderApp.getVHost();
		
		if(timedTextReaderVHost == null)
			return null;
				
		return timedTextReaderVHost.getCEACaptionConversionContext();
	}

	private final TimedTextCEA convertEntry(CEACaptionConversionContext txCaptionContext, TimedTextEntry txCaptionTimedTextEntry)
	{
		// break into lines
		List<String> strCaptionLinesList = splitIntoLines(txCaptionTimedTextEntry.getText());
		
		CEACommand ciCEACommands[] = buildCommands(txCaptionContext, strCaptionLinesList, characterSet, channel, (short)0);
		
		if(ArrayUtils.isEmpty(ciCEACommands))
			return null;

		return new TimedTextCEA(txCaptionTimedTextEntry.getStartTime(), txCaptionTimedTextEntry.getEndTime(), ciCEACommands);
	}

	private final List<String> splitIntoLines(String strCaptionText)
	{
		List<String> strCaptionLinesList = new ArrayList<String>();
		java.util.Iterator<String> txBreakLinesIterator;
		java.util.Iterator<String> txBreakTextIntoLinesIterator;
		String strFormattedHTMLText;
		String strText;
		String strBreakLinesList[];

		strBreakLinesList = TimedTextConversionUtils.breakOnHtmlBreaks(strCaptionText);
		txBreakLinesIterator = java.util.Arrays.asList(strBreakLinesList).iterator();
		while(txBreakLinesIterator.hasNext())
		{
			strFormattedHTMLText = txBreakLinesIterator.next();
			strText = TimedTextConversionUtils.removeHtml(strFormattedHTMLText);
			List<String> strCaptionTextList = TimedTextConversionUtils.breakTextIntoLines(strText, charsPerLine);
			txBreakTextIntoLinesIterator = strCaptionTextList.iterator();
			while(txBreakTextIntoLinesIterator.hasNext())
				strCaptionLinesList.add(txBreakTextIntoLinesIterator.next());
		}
		return strCaptionLinesList;
	}

	private final TimedTextCEA createClearEntry(long llEntryTime)
	{
		CEACommand ciCEACommands[] = new CEACommand[2];
		ciCEACommands[0] = new CEACommand((short)0, ClosedCaptionCEA608Utils.CONTROLCODES_ENM[channel]);
		ciCEACommands[1] = new CEACommand((short)0, ClosedCaptionCEA608Utils.CONTROLCODES_EDM[channel]);
		return new TimedTextCEA(llEntryTime, llEntryTime, ciCEACommands);
	}

	private final CEACommand[] buildCommands(CEACaptionConversionContext txCaptionContext, List<String> strCaptionLinesList, String strCharacterSet, int nChannel, short usFlags)
	{
		CEACommand ciCEACommands[] = null;
		int nCommandsCount;
		String strLineToConvert;
		byte ciBytes[];
		int nCommandIndex;
		int nByteIndex;

		int nCommandBytesCount = countCommandBytes(txCaptionContext, strCaptionLinesList, strCharacterSet, nChannel);
		nCommandsCount = 3 + (2 * strCaptionLinesList.size()) + (nCommandBytesCount / 2) + 2;
		ciCEACommands = new CEACommand[nCommandsCount];
		nCommandIndex = 0;
		ciCEACommands[nCommandIndex++] = new CEACommand(usFlags, ClosedCaptionCEA608Utils.CONTROLCODES_ENM[nChannel]);
		ciCEACommands[nCommandIndex++] = new CEACommand(usFlags, ClosedCaptionCEA608Utils.CONTROLCODES_RCL[nChannel]);
		// The header preamble uses index 0 of both the channel's high-byte table and the color's
		// low-byte table.
		ciCEACommands[nCommandIndex++] = new CEACommand(usFlags, (short)(ClosedCaptionCEA608Utils.COL0_HIBYTE[nChannel][0] | ClosedCaptionCEA608Utils.COL0_LOWBYTE[color][0]));
		
		// bottom justify captions
		int nCharAdjust = Math.max(15 - strCaptionLinesList.size(), 0);	
		
		// Lines beyond 15 are not emitted. With n lines, the rows used run from index 15-n to 14,
		// so two lines use 13 and 14.
		int nLinesCount = Math.min(strCaptionLinesList.size(), 15);
		
		for(int nLineIndex = 0; nLineIndex < nLinesCount; nLineIndex++)
		{
			// The mask keeps only the low 16 bits of the combined preamble value before the short
			// cast.
			ciCEACommands[nCommandIndex++] = new CEACommand(usFlags, (short)(0xffff & (ClosedCaptionCEA608Utils.COL0_HIBYTE[nChannel][nLineIndex+nCharAdjust] | ClosedCaptionCEA608Utils.COL0_LOWBYTE[color][nLineIndex+nCharAdjust])));
			// BAS is taken from index 0 whatever the channel is.
			ciCEACommands[nCommandIndex++] = new CEACommand(usFlags, ClosedCaptionCEA608Utils.CONTROLCODES_BAS[0]);
			
			strLineToConvert = strCaptionLinesList.get(nLineIndex);
			nByteIndex = 0;
			for(int nTextIndex = 0; nTextIndex < strLineToConvert.length(); nTextIndex++)
			{
				ciBytes = charToCea608Bytes(txCaptionContext, strLineToConvert, nTextIndex, strCharacterSet, nChannel);
				for(int nBytesIndex = 0; nBytesIndex < ciBytes.length; nBytesIndex++)
				{
					// A byte below 0x20 must start a command pair. If it would land in the low
					// half, the pending command is padded with 0x80 and closed first.
					if(((ciBytes[nBytesIndex] & 0xff) < 0x20) && ((nByteIndex % 2) > 0))
					{
						ciCEACommands[nCommandIndex].command |= 0x80;
						nByteIndex++;
						nCommandIndex++;
					}
					
					if((nByteIndex % 2) <= 0)
					{
						// An even position opens a new command with the byte shifted into the high
						// half.
						ciCEACommands[nCommandIndex] = new CEACommand((short)0, (short)ciBytes[nBytesIndex]);
						nByteIndex++;
						ciCEACommands[nCommandIndex].command <<= 8;
					}
					else
					{
						// An odd position fills the low half and completes the command.
						ciCEACommands[nCommandIndex].command |= ciBytes[nBytesIndex];
						nByteIndex++;
						nCommandIndex++;
					}
				}
			}

			// An odd byte count at the end of a line is padded with 0x80, so the next line's
			// preamble starts in a fresh command.
			if((nByteIndex % 2) > 0)
			{
				ciCEACommands[nCommandIndex].command |= 0x80;
				nCommandIndex++;
			}
		}
		ciCEACommands[nCommandIndex++] = new CEACommand(usFlags, ClosedCaptionCEA608Utils.CONTROLCODES_EDM[nChannel]);
		ciCEACommands[nCommandIndex++] = new CEACommand(usFlags, ClosedCaptionCEA608Utils.CONTROLCODES_EOC[nChannel]);
		return ciCEACommands;
	}
	
	private final byte[] charToCea608Bytes(CEACaptionConversionContext txCaptionContext, String strTextToConvert, int nTextOffset, String strCharacterSet, int nChannel)
	{
		return ClosedCaptionCEA608Utils.charUTF8ToCAE608(txCaptionContext, strTextToConvert, nTextOffset, strCharacterSet, nChannel);
	}
	
	private final int countCommandBytes(CEACaptionConversionContext txCaptionContext, List<String> strCaptionLinesList, String strCharacterSet, int nChannel)
	{
		int nCommandBytesCount = 0;
		int nLineCommandBytesCount;
		
		byte ciBytes[];
		
		for(String strLineToConvert : strCaptionLinesList)
		{
			nLineCommandBytesCount = 0;
			for(int nTextIndex = 0; nTextIndex < strLineToConvert.length(); nTextIndex++)
			{
				ciBytes = charToCea608Bytes(txCaptionContext, strLineToConvert, nTextIndex, strCharacterSet, nChannel);
				
				for(int nBytesIndex = 0; nBytesIndex < ciBytes.length; nBytesIndex++)
				{
					if(((ciBytes[nBytesIndex] & 0xff) < 0x20) && ((nLineCommandBytesCount % 2) > 0))
						nLineCommandBytesCount++;
					
					nLineCommandBytesCount++;
				}
			}
			
			// Rounds each line up to whole commands, the same way the line-end padding does.
			if((nLineCommandBytesCount % 2) > 0)
				nLineCommandBytesCount++;
	
			nCommandBytesCount += nLineCommandBytesCount;
		}
		
		return nCommandBytesCount;
	}

}
