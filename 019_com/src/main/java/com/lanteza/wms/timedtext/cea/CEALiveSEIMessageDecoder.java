/*
 * Listens to a stream's H.264 SEI notifications and picks out the CEA caption messages from each
 * AVC video packet. It queues them by presentation time in a sorted map. Once a packet's decode
 * time reaches a queued time, the queued messages are parsed into CEACommand lists, wrapped in
 * TimedTextCEA and fed to the inherited parser. After each packet it may flush the parser when
 * captions have been idle, then notifies listeners of any pending captions and XDS data. The
 * pending map and lastCaptionDTS carry state from one packet to the next.
 */
package com.lanteza.wms.timedtext.cea;

import com.lanteza.util.BufferUtils;
import com.lanteza.util.DebugUtils;
import com.lanteza.util.FLVUtils;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.media.h264.H264SEIMessage;
import com.lanteza.wms.media.h264.H264SEIMessages;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamH264SEINotify;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/*
 * Decodes CEA captions carried in the H.264 SEI messages of a live stream's
 * video packets and passes them to the caption parser.
 */
public class CEALiveSEIMessageDecoder extends CEADecoderBase implements IMediaStreamH264SEINotify
{
	private static final String EMPTY = "";
	private static final Class loggerClass;
	static {
		Class c = null; try { c = CEALiveSEIMessageDecoder.class; } catch (Exception e) {} loggerClass = c;
	}

	/**
	 * Keys are presentation times and iterate in ascending order, so a flush can stop at the first
	 * key later than the current decode time. Messages with the same pts share one entry.
	 */
	private SortedMap<Long, H264SEIMessages> pendingMessages = new TreeMap<>();
	
	public CEALiveSEIMessageDecoder(IMediaStream theStream)
	{
		super(theStream);
		// Subscribes this decoder to the stream's SEI notifications, which arrive through
		// onVideoH264Packet.
		theStream.addVideoH264SEIListener(this);
	}

	public IMediaStream getStream()
	{
		return stream;
	}

	public void onVideoH264Packet(IMediaStream stream, AMFPacket vidPacket, H264SEIMessages messages)
    {
	    // 7 = H.264 (AVC)
	    if(FLVUtils.getVideoCodec(vidPacket) != 7)
	        return;
	    
		try
        {
			// Captions are queued by pts but released by dts, which reorders them from decode
			// order into display order.
			long dts = vidPacket.getAbsTimecode();
			long pts = dts;
			
			byte[] data = vidPacket.getData();			
			if (data.length >= 5)
			{
				// Adds the 24-bit composition offset at bytes 2–4 of the FLV AVC video tag. For
				// example, bytes 00 00 21 turn dts 1000 into pts 1033. Shorter data leaves pts
				// equal to dts.
				pts += BufferUtils.byteArrayToLong(data, 2, 3);
			}

			if (messages.getMessageCount() > 0)
            {
                for (int i = 0; i < messages.getMessageCount(); i++)
                {
                    H264SEIMessage message = messages.getMessage(i);
                    if (CEASEIMessageUtils.isCEACaption(message))
                    {
                        // Records the decode time of the latest caption, which the idle check
                        // below compares against.
                        lastCaptionDTS = dts;
                        addPendingMessage(pts, message);
                    }
                }
            }
			
			// should we remove the existing CEA captions from the messages?
			if (removeExistingCEA)
			{
				// Stripping happens after queuing, so this decoder still parses the captions while
				// later consumers see the message set without them.
				CEASEIMessageUtils.removeCEACaptions(messages);
				messages.setModified(true);
			}
			
			// Releases only the messages whose pts is at or before this packet's dts; later ones
			// wait for a later packet.
			flushPendingMessages(dts);

			long idlePeriod = vidPacket.getAbsTimecode();
			// When no caption has arrived for idleTimeToFlushDecoder timecode units, the parser is
			// flushed. For example, with last caption at 5000 and an idle time of 2000, the flush
			// happens at packet timecode 7000 or later.
			if (lastCaptionDTS + idleTimeToFlushDecoder <= idlePeriod)
				parser.flush();

			if (parser.hasPendingCaption())
				notifyCaptionsAdded(parser.getPendingCaptions());

			if (parser.hasPendingXDSData())
				notifyXDSAdded(parser.getPendingXDSData());
        }
        catch (Exception ex)
        {
            // Failures are logged and printed here, so no exception leaves the listener callback.
            WMSLogger logger = WMSLoggerFactory.getLogger(loggerClass);
	        int r = CommandInterfaceRequestEncoder$1.insert();
            logger.error(CommandInterfaceRequestEncoder$1.insert(r*3%r == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 91), 444 / 130)+ex.toString(), ex);

			ex.printStackTrace();
        }
    }

	private final void addPendingMessage(long pts, H264SEIMessage message)
	{
		// Creates the group for a new pts on first use.
		H264SEIMessages messages = pendingMessages.get(pts);
		if (messages == null)
		{
			messages = new H264SEIMessages();
			pendingMessages.put(pts, messages);
		}
		messages.addMessage(message);
	}

	private final void flushPendingMessages(long dts)
	{
		if (pendingMessages.isEmpty())
			return;
		Set keys = pendingMessages.keySet();

		// collect the sorted keys that are due at dts
		ArrayList<Long> allKeys = new ArrayList<>();
		// The keys are copied into a list first, because removing entries from the map while
		// iterating its key set would throw ConcurrentModificationException.
		for (Long key : (Set<Long>)keys)
		{
			if (key > dts)
				break;
			allKeys.add(key);
		}

		for (Long pts : allKeys)
		{
			if (pts > dts)
				break;

			// Removing the entry before parsing means each queued message is parsed at most once.
			H264SEIMessages messages = pendingMessages.remove(pts);
			if (messages.isEmpty())
				continue;

			int numMessages = messages.getMessageCount();
			for (int i = 0; i < numMessages; i++)
			{
				H264SEIMessage message = messages.getMessage(i);
				int r = LiveStreamRecorderBase$1.startsWith();
				// Writes dts, pts and the hex payload of each released message to standard output.
				System.out.printf(LiveStreamRecorderBase$1.startsWith(-52 + 122, r*4%r != 0 ? CommandInterfaceRequestEncoder$1.insert("", 110) : ""), dts, pts, BufferUtils.encodeHexString(message.getPayloadBuffer()));
				parseCEAMessage(pts, message);
			}
		}
	}

	/**
	 * Reads the caption block laid out after the payload offset. It consists of a 7-byte header, a
	 * type code, a flags byte, a reserved byte, and then 3 bytes per command.
	 */
	private final void parseCEAMessage(long pts, H264SEIMessage message)
	{
		try
		{
			byte[] data = message.getPayloadBuffer();
			int dataLen = data.length;
			int idx = message.getPayloadOffset();

			int numberOfCommands;

			if (log608AsRaw)
			{
				WMSLogger logger = WMSLoggerFactory.getLogger(loggerClass);
		        int r = CommandInterfaceRequestEncoder$1.insert();
				logger.info(String.format(CommandInterfaceRequestEncoder$1.insert(r*4%r == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 37), -37 - 5), stream.getContextStr(), DebugUtils.formatBytesInSingleRow(data, idx, dataLen)));
			}

			// Ten bytes cover the 7 header bytes plus the type code, flags and reserved bytes,
			// which are all read before any command.
			if (idx + 10 > dataLen)
			// not enough data for header
			{
				return;
			}

			idx += 7; // skip the header up to and including the GA94 user identifier
			idx++; // user_data_type_code

			byte byteFlags = data[idx++];
			boolean processCC = ((byteFlags & 0x40) > 0);
			boolean additionalDataFlag = ((byteFlags & 0x20) > 0);
			// The low five bits give the command count, from 0 to 31.
			numberOfCommands = (byteFlags & 0x1F);

			if (!processCC)
				return;
			
			idx++; // move past the reserved byte

			// each command takes 3 bytes, so check for buffer overflow
			if (idx + (numberOfCommands * 3) > dataLen)
			{
				return;
			}

			List<CEACommand> commands = new ArrayList<CEACommand>();
			// Bounds were checked above. For example, with idx at 10 and 3 commands, dataLen must
			// be at least 19.
			for (int i = 0; i < numberOfCommands; i++)
			{
				// each command: flags byte (valid bit 0x4, field/type bits 0x3), then two data bytes
				byte videoFieldByte = data[idx++];
				boolean validMessage = ((videoFieldByte & 0x4) > 0);
				short field = (short)((videoFieldByte & 0x3));
				
				// Invalid entries in fields 0 and 1 are dropped. Entries with field value 2 or 3
				// are kept and carry their valid flag.
				if (validMessage == false && field < 2)
				{
					idx += 2; // skip the two data bytes too
					continue;
				}
						
				short lowCommand = (short)((data[idx++] << 8) & 0xFF00);
				short highCommand = (short)(data[idx++] & 0xFF);
				// The first data byte becomes the high byte of the word. For example, bytes 0x94
				// 0x20 give 0x9420.
				short command = (short)(lowCommand | highCommand);

				CEACommand ceaCommand = new CEACommand(field, command, validMessage);
				commands.add(ceaCommand);
			}

			if (processCC)
			{
				if (!commands.isEmpty())
				{
					// Start and end times are both set to the pts.
					TimedTextCEA cea = new TimedTextCEA(pts, pts, commands.toArray(new CEACommand[commands.size()]));
					// SCC logging is done only when the batch has parseable commands.
					if (log608AsSCC && cea.hasParseableCommands())
					{
						WMSLogger logger = WMSLoggerFactory.getLogger(loggerClass);
				        int r = CommandInterfaceRequestEncoder$1.insert();
						logger.info(String.format(CommandInterfaceRequestEncoder$1.insert(r*2%r != 0 ? CommandInterfaceRequestEncoder$1.insert("", 97) : "", 43 * 35), stream.getContextStr(), cea.getSCCRepresentation()));
					}

					parser.processNext(cea);
				}
			}
			else
			{
				if (maximumWarnMessages <= 0 || numLogMessages < maximumWarnMessages)
				{
					WMSLogger logger = WMSLoggerFactory.getLogger(loggerClass);
			        int r = CommandInterfaceRequestEncoder$1.insert();
					String format = CommandInterfaceRequestEncoder$1.insert(r*2%r != 0 ? CommandInterfaceRequestEncoder$1.insert("", 38) : "", 41 - 55);
					int r2 = CommandInterfaceRequestEncoder$1.insert();
					logger.warn(String.format(format, CommandInterfaceRequestEncoder$1.insert(r2*5%r2 == 0 ? "" : LiveStreamRecorderBase$1.startsWith(64, ""), 389 / 94), stream.getContextStr(), DebugUtils.formatBytes(data, message.getPayloadOffset(), message.getPayloadLen(), false)));
					numLogMessages++;
				}
			}
		}
		catch (Exception ex)
		{
			WMSLogger logger = WMSLoggerFactory.getLogger(loggerClass);
	        int r = CommandInterfaceRequestEncoder$1.insert();
			logger.error(CommandInterfaceRequestEncoder$1.insert(r*5%r == 0 ? "" : LiveStreamRecorderBase$1.startsWith(61, ""), 9 * 33)+ex.toString(), ex);
			ex.printStackTrace();
		}
	}
}
