/*
 * Decodes caption payloads from a live stream. A flags byte gives the number of three-byte
 * entries, the valid entries become CEACommand values collected into a TimedTextCEA, and the
 * shared parser turns these into pending captions and XDS data handed to listeners. The parser is
 * flushed when the gap since the last valid entry reaches idleTimeToFlushDecoder, and flush drains
 * it on demand. Both paths update lastCaptionDTS, which idle detection compares against.
 */
package com.lanteza.wms.timedtext.cea.cea608;

import com.lanteza.util.DebugUtils;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.timedtext.cea.CEACommand;
import com.lanteza.wms.timedtext.cea.CEADecoderBase;
import com.lanteza.wms.timedtext.cea.TimedTextCEA;

import java.util.ArrayList;

public class CEA608LiveAMFDecoder extends CEADecoderBase
{
	private static final String EMPTY_STRING = "";
	private static final Class decoderClass = CEA608LiveAMFDecoder.class;

	public CEA608LiveAMFDecoder(IMediaStream stream)
	{
		super(stream);
	}
	
	public void flush(long tc)
	{
		// Flushing first lets captions still held by the parser become pending, so the checks
		// below can deliver them.
		parser.flush();
		
		if (parser.hasPendingCaption())
		{
			notifyCaptionsAdded(parser.getPendingCaptions());
		}
		if (parser.hasPendingXDSData())
		{
			notifyXDSAdded(parser.getPendingXDSData());
		}
		
		lastCaptionDTS = tc;
	}
	
	public void parseCaption(long tc, byte[] caption)
	{
		try
		{
			if (log608AsRaw)
			{
				int mask = LiveStreamRecorderBase$1.startsWith();
				WMSLoggerFactory.getLogger(null).info(String.format(LiveStreamRecorderBase$1.startsWith(46 - 24, mask * 2 % mask != 0 ? LiveStreamRecorderBase$1.startsWith(19, "") : ""), stream.getContextStr(), tc, DebugUtils.formatBytesInSingleRow(caption, 0, caption.length)));
			}
	
			// For example, with lastCaptionDTS 1000 and an idle time of 500, a payload at 1500 or
			// later flushes the parser first.
			if (lastCaptionDTS + idleTimeToFlushDecoder <= tc)
			{
				parser.flush();
				lastCaptionDTS = tc;
			}
			
			int size = (int)caption.length;
			int index = 0;
			// The flags byte therefore sits at offset 4.
			index += 4;	// header skipped
			
			byte flags = caption[index++];
			
			// Bit 0x40 gates the whole payload, and the low five bits give up to 31 entries.
			boolean process_em_data_flag = (flags & 0x40) > 0;
			boolean process_cc_data_flag = (flags & 0x20) > 0;
			int cc_count = flags & 0x1F;
	
			if (process_em_data_flag)
			{
				// The index is now 5, so the payload must hold the em byte plus three bytes per
				// entry. For example, two entries need at least 12 bytes.
				if (index + 1 + (cc_count * 3) > size)
				{
					return;
				}
	
				index++;	// em_data skipped
			}
			else
			{
				return;
			}
	
			ArrayList<CEACommand> clist = new ArrayList<CEACommand>();
	
			for (int i = 0; i < cc_count; i++)
			{
				byte databyte = caption[index++];
				// Bit 0x04 marks an entry as valid and the low two bits give its type. An invalid
				// entry still skips its two data bytes.
				boolean cc_valid = (databyte & 0x04) > 0;
				short cc_type = (short) (databyte & 0x03);
	
				if (!cc_valid)
				{
					index += 2;
					continue;
				}
	
				// The masks stop sign extension, so bytes 0x12 and 0x34 combine into 0x1234.
				short data1 = (short) ((caption[index++] << 8) & 0xFF00);
				short data2 = (short) (caption[index++] & 0xFF);
				clist.add(new CEACommand(cc_type, (short) (data1 | data2)));
				// Only valid entries refresh the idle timestamp.
				lastCaptionDTS = tc;
			}
			
			if (!clist.isEmpty())
			{
				// The command group gets tc as both its start and end time.
				TimedTextCEA ttCEA = new TimedTextCEA(tc, tc, (CEACommand[])clist.toArray(new CEACommand[clist.size()]));
				if (log608AsSCC && ttCEA.hasParseableCommands()){
					int mask = LiveStreamRecorderBase$1.startsWith();
					WMSLoggerFactory.getLogger(decoderClass).info(String.format(LiveStreamRecorderBase$1.startsWith(40 + 96, mask * 2 % mask != 0 ? CommandInterfaceRequestEncoder$1.insert("", 34) : ""), stream.getContextStr(), ttCEA.getSCCRepresentation()));
				}
				parser.processNext(ttCEA);
			}
			
			// Pending output is delivered after every payload, even one with no valid entries.
			if (parser.hasPendingCaption())
			{
				notifyCaptionsAdded(parser.getPendingCaptions());
			}
			if (parser.hasPendingXDSData())
			{
				notifyXDSAdded(parser.getPendingXDSData());
			}
		}
		catch (Exception e)
		{
			// Any failure, such as a payload shorter than five bytes failing on the flags read, is
			// logged here. The exception is not rethrown, so later payloads are still processed.
			int mask = LiveStreamRecorderBase$1.startsWith();
			WMSLoggerFactory.getLogger(null).error(LiveStreamRecorderBase$1.startsWith(25 + 16, mask * 3 % mask != 0 ? LiveStreamRecorderBase$1.startsWith(108, "") : ""), e);
			e.printStackTrace();
		}
	} // parseCaption	
}
