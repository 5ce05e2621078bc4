package com.lanteza.wms.timedtext.cea;

import com.lanteza.util.DebugUtils;
import com.lanteza.util.FLVUtils;
import com.lanteza.util.StringUtils;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.amf.AMFDataObj;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.media.h264.H264SEIMessage;
import com.lanteza.wms.media.h264.H264SEIMessages;
import com.lanteza.wms.media.h264.H264Utils;
import com.lanteza.wms.media.model.MediaCodecInfoVideo;
import com.lanteza.wms.request.RequestFunction;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamCallback;
import com.lanteza.wms.stream.IMediaStreamH264SEINotify;
import com.lanteza.wms.stream.MediaStreamActionNotifyBase;
import com.lanteza.wms.timedtext.cea.cea608.CCCommandSet608;
import com.lanteza.wms.timedtext.cea.cea608.CEACaptionConversionContext;
import com.lanteza.wms.timedtext.cea.cea608.ClosedCaptionCEA608Utils;
import com.lanteza.wms.timedtext.cea.cea708.CEA708Command;
import com.lanteza.wms.timedtext.cea.cea708.CaptionChannelPacket;
import com.lanteza.wms.timedtext.cea.cea708.CaptionType;
import com.lanteza.wms.timedtext.cea.cea708.CharacterCommand;
import com.lanteza.wms.timedtext.cea.cea708.ClearWindowsCommand;
import com.lanteza.wms.timedtext.cea.cea708.DeleteWindowsCommand;
import com.lanteza.wms.timedtext.cea.cea708.PenAttributes;
import com.lanteza.wms.timedtext.cea.cea708.PenColor;
import com.lanteza.wms.timedtext.cea.cea708.PenLocation;
import com.lanteza.wms.timedtext.cea.cea708.PenStyle;
import com.lanteza.wms.timedtext.cea.cea708.Service;
import com.lanteza.wms.timedtext.cea.cea708.ServiceBlock;
import com.lanteza.wms.timedtext.cea.cea708.ToggleWindowsCommand;
import com.lanteza.wms.timedtext.cea.cea708.Window;
import com.lanteza.wms.timedtext.cea.cea708.WindowAttributes;
import com.lanteza.wms.timedtext.cea.cea708.WindowPosition;
import com.lanteza.wms.timedtext.cea.cea708.WindowStyle;
import com.lanteza.wms.vhost.IVHost;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class CEAStreamHandler implements IMediaStreamCallback, IMediaStreamH264SEINotify
{
	private final static String logTag = CEAStreamHandler.class.getSimpleName();
	
	// default column count, presuming a 4:3 aspect ratio
	private static final int defaultColumns = 32;

	public final static byte CCP_HEADER = (byte) 0xff;
	public final static byte CCP_DATA = (byte) 0xfe;
			
	private final IMediaStream stream;
	
	private final boolean enable708;
	private final boolean enable608;
	private final CaptionType captionType;
	private final WindowStyle windowStyle;
	private final PenStyle penStyle;
	private final WindowPosition windowPosition;
	private final int serviceTimeoutMs;
	private final boolean logBlocks;
	private final boolean skipTranscodeResults;
	private final boolean stripCaptions;
	
	private final boolean debugLog;
	private final boolean convertToTimedText;
	
	/**
	 * The caption channel index used for the 608 control codes
	 */
	private final int captionChannel;
	/**
	 * The color index used for the 608 preamble codes
	 */
	private final int colorIndex;
	/**
	 * The charset name used when converting text to CEA-608
	 */
	private final String charset;
	
	private final String serviceName;
	private final WMSLogger logger;
	
	private final Map<Integer, String> serviceNames;
	
	private final Map<Integer, List<CEATextBlock>> pendingBlocks = Collections.synchronizedMap(new HashMap<>());
	/**
	 * The pending CEA708 caption channel packets, which are written into the
	 * cc_data of the outgoing SEI messages.
	 */
	private final LinkedList<CaptionChannelPacket> channelPackets = new LinkedList<>();
	private final LinkedList<CCCommandSet608> commandSets = new LinkedList<>();
	
	private final Map<Integer, Window> windows = new HashMap<>();
	private final Map<Integer, Service> services = new HashMap<>();
	 
	private final long startTimeMs;
	
	private WindowAttributes windowAttributes;
	private PenAttributes penAttributes;
	private PenColor penColor;
	
	private CEAToTimedTextConverter timedTextConverter;
	
	private boolean transcodeLogPending = true;
	
	private int ccPerPacket = 20;
	/**
	 * The number of columns for the current display, scaled from the 4:3 default
	 * by the display size of the video when 708 is enabled.
	 */
	private int displayColumns = defaultColumns;
	
	private int sequenceNumber = 0;
	
	/**
	 * Used for resolving the frame type if required
	 * @see {@link #getNalLengthSize(IMediaStream, long)}
	 */
	private int nalLengthSize = -1;
	
	/**
	 * The timestamp when the 608 command sets became empty, or -1 while commands are sent
	 */
	private long emptySinceMs = -1;
	
	/**
	 * Registers the handler on the stream for caption callbacks and H.264 SEI notifications.
	 */
	public CEAStreamHandler(IMediaStream stream, boolean enable708, CaptionType captionType,
		WindowStyle windowStyle, PenStyle penStyle, WindowPosition windowPosition,
		Map<Integer, String> serviceNames, boolean enable608, int captionChannel, int colorIndex, String charset, String serviceName, int maxCCCount, int serviceTimeoutMs,
		boolean stripCaptions, boolean skipTranscodeResults,
		WMSLogger logger, boolean logBlocks, boolean debugLog,
		boolean convertToTimedText
	)
	{
		this.stream = stream;
		this.enable708 = enable708;
		this.enable608 = enable608;
		this.captionType = captionType;
		this.windowStyle = windowStyle;
		this.penStyle = penStyle;
		this.windowPosition = windowPosition;
		this.serviceName = serviceName;
		this.serviceTimeoutMs = serviceTimeoutMs;
		this.logBlocks = logBlocks;
		this.skipTranscodeResults = skipTranscodeResults;
		this.serviceNames = serviceNames;
		this.stripCaptions = stripCaptions;
		this.logger = logger;
		
		this.windowAttributes = windowStyle.getAttributes();
		this.penAttributes = penStyle.getPenAttributes();
		this.penColor = penStyle.getPenColor();
		
		this.debugLog = debugLog;
		this.convertToTimedText = convertToTimedText;
		
		this.captionChannel = captionChannel;
		
		this.colorIndex = colorIndex;
		
		this.charset = charset;
		
		if ( convertToTimedText ) {
			this.timedTextConverter = new CEAToTimedTextConverter();
			this.timedTextConverter.setStream(stream);
			this.timedTextConverter.setDebugVerboseParsing(true);
			this.timedTextConverter.setDtvccServices(serviceNames);
		}
		
		this.startTimeMs = System.currentTimeMillis();
		
		stream.addClientListener(new MediaStreamActionNotifyBase() {
			@Override
			public void onCodecInfoVideo(IMediaStream stream, MediaCodecInfoVideo videoCodecInfo)
			{
				if ( enable708 )
				{
					float frameRate = (float) videoCodecInfo.getFrameRate();
					if ( frameRate <= 0f ) {
						frameRate = 30;
					}
					// calc round(1200 / frameRate / 2), limited to maxCCCount
					ccPerPacket = Math.min((Math.round(1200f / frameRate / 2f)), maxCCCount);
					
					displayColumns = (int) (defaultColumns * (videoCodecInfo.getDisplayWidth() / (videoCodecInfo.getDisplayHeight() * (float) 4/3)) );
				}
				else
				{
					ccPerPacket = maxCCCount;
				}
			}
		});
		
		int firstSeed = CommandInterfaceRequestEncoder$1.insert();
		stream.registerCallback(CommandInterfaceRequestEncoder$1.insert(firstSeed * 5 % firstSeed != 0
				? CommandInterfaceRequestEncoder$1.insert("", 3) : "", 459 / 117), this);
		int secondSeed = CommandInterfaceRequestEncoder$1.insert();
		stream.registerCallback(CommandInterfaceRequestEncoder$1.insert(secondSeed * 3 % secondSeed == 0 ? ""
				: LiveStreamRecorderBase$1.startsWith(80, ""), 68 + 116), this);
		
		stream.addVideoH264SEIListener(this);
	}
	
	public WindowAttributes getWindowAttributes()
	{
		return this.windowAttributes;
	}
	
	public void setWindowAttributes(WindowAttributes windowAttributes)
	{
		this.windowAttributes = windowAttributes;
	}
	
	public PenAttributes getPenAttributes()
	{
		return this.penAttributes;
	}
	
	public void setPenAttributes(PenAttributes penAttributes)
	{
		this.penAttributes = penAttributes;
	}
	
	public PenColor getPenColor()
	{
		return this.penColor;
	}
	
	public void setPenColor(PenColor penColor)
	{
		this.penColor = penColor;
	}
	
	@Override
	public void onCallback(IMediaStream stream, RequestFunction function, AMFDataList params)
	{
		// Transcoded results are skipped here unless skipTranscodeResults is set
		if ( stream.isTranscodeResult() && !this.skipTranscodeResults )
		{
			if ( this.transcodeLogPending )
			{
				int seed = CommandInterfaceRequestEncoder$1.insert();
				logger.info(String.format(CommandInterfaceRequestEncoder$1.insert(seed * 2 % seed != 0
						? CommandInterfaceRequestEncoder$1.insert("", 31)
						: "",
						50 - -64), logTag, stream.getContextStr()));
				this.transcodeLogPending = false;
			}
			return;
		}
		
		Map<Integer, CEATextBlock> blockMap = parseBlocks(params);
		if ( blockMap.isEmpty() ) {
			return;
		}
		
		// Capture the blocks, which will be dispatched when the next video packet arrives
		blockMap.forEach((k, block) -> {
			if ( logBlocks )
			{
				String scrubbedText = block.text.replaceAll("\n", "");
				
				String serviceHeader;
				if ( k == 708 )
				{
					int seed = CommandInterfaceRequestEncoder$1.insert();
					serviceHeader = CommandInterfaceRequestEncoder$1.insert(seed * 2 % seed != 0
							? CommandInterfaceRequestEncoder$1.insert("", 54) : "", 9 * 41) + block.service;
				}
				else
				{
					serviceHeader = "";
				}
				String language = block.language;
				
				int logSeed = CommandInterfaceRequestEncoder$1.insert();
				logger.info(String.format(CommandInterfaceRequestEncoder$1.insert(logSeed * 3 % logSeed == 0
						? ""
						: LiveStreamRecorderBase$1.startsWith(41, ""), 49 * 9), logTag, stream.getContextStr(), k, serviceHeader, language, scrubbedText));
			}
			
			this.pendingBlocks.computeIfAbsent(k, ArrayList::new).add(block);
		});
	}
	
	private final Map<Integer, CEATextBlock> parseBlocks(AMFDataList params)
	{
		if ( params.size() < 2 ) {
			return Collections.emptyMap();
		}
		int i = 1;
		
		String method = params.getString(0);
		int methodSeed = LiveStreamRecorderBase$1.startsWith();
		if ( method.equals(LiveStreamRecorderBase$1.startsWith(66 + 106,
				methodSeed * 5 % methodSeed != 0
				? CommandInterfaceRequestEncoder$1.insert("", 116)
				: "")) )
     	{
			// AMF type 2: string
     		if ( params.get(1).getType() != 2 ) {
         		return Collections.emptyMap();
     		}
     		
     		String txtType = params.getString(1);
     		int typeSeed = LiveStreamRecorderBase$1.startsWith();
			if ( !txtType.equalsIgnoreCase(LiveStreamRecorderBase$1.startsWith(47 * 19,
					typeSeed * 5 % typeSeed != 0
					? LiveStreamRecorderBase$1.startsWith(100, "")
					: "")) )
			{
			 		return Collections.emptyMap();
			}
     		
     		i = 2;
     	}
		else
		{
			int otherSeed = LiveStreamRecorderBase$1.startsWith();
	     	if ( !method.equalsIgnoreCase(LiveStreamRecorderBase$1.startsWith(96 + 41,
	     			otherSeed * 5 % otherSeed != 0
	     			? CommandInterfaceRequestEncoder$1.insert("", 102) : "")) )
	     	{
	     		return Collections.emptyMap();
	     	}
     	}
     	// AMF type 3: object, type 8: ECMA array
		if ( params.get(i).getType() != 3 && params.get(i).getType() != 8 )
     	{
     		return Collections.emptyMap();
     	}
     	
     	if ( !( enable608 || this.enable708 ) ) {
     		return Collections.emptyMap();
     	}
     	
     	Map<Integer, CEATextBlock> blockMap = new HashMap<>();
     	
     	AMFDataObj obj = params.getObject(i);
     	int langSeed = LiveStreamRecorderBase$1.startsWith();
     	String lang = obj.getString(LiveStreamRecorderBase$1.startsWith(91 + 126,
     			langSeed * 3 % langSeed != 0
     			? LiveStreamRecorderBase$1.startsWith(70, "") : ""));
     	int nameSeed = LiveStreamRecorderBase$1.startsWith();
     	String serviceName = obj.getString(LiveStreamRecorderBase$1.startsWith(18 + 68,
     			nameSeed * 5 % nameSeed != 0 ? LiveStreamRecorderBase$1.startsWith(55, "")
     			: ""));
     	
     	// Look up the mapped service number
     	final int serviceNumber = this.serviceNames.entrySet().stream()
	     	.filter(e -> e.getValue().equalsIgnoreCase(serviceName))
	     	.map(Map.Entry::getKey)
	     	.findFirst().orElse(-1);
     	 	
		if ( this.enable708 && serviceNumber != -1 && !StringUtils.isEmpty(lang) )
     	{
         	CEATextBlock txtBlock = new CEATextBlock(lang, serviceName, serviceNumber, this.displayColumns);
         	 this.services.computeIfAbsent(serviceNumber, id -> new Service(serviceName, id, new ArrayList<>(), stream.getContextStr(), debugLog));
         	 blockMap.put(708, txtBlock);
     	}
	     	
		// match the configured service name
		if ( this.enable608
			&& this.serviceName.equalsIgnoreCase(serviceName)
			&& !StringUtils.isEmpty(lang)
		)
		{
           CEATextBlock txtBlock = new CEATextBlock(lang, serviceName, -1, defaultColumns);
           blockMap.put(608, txtBlock);
     	}
	     	
     	return blockMap;
	}
	 
	@Override
	public void onVideoH264Packet(IMediaStream stream, AMFPacket videoPacket, H264SEIMessages seiMessages)
	{
		CEACaptionConversionContext convContext = getConversionContext(stream);
		
		// only H.264 (codec id 7) is handled
		if ( FLVUtils.getVideoCodec( videoPacket ) != 7 )
		{
			this.pendingBlocks.clear();
			return;
		}
		
		// optionally strip captions
		if ( this.stripCaptions )
		{
			CEASEIMessageUtils.removeCEACaptions(seiMessages);
		}
		
		// Take the pending blocks and reset
		final Map<Integer, List<CEATextBlock>> blocks;
		synchronized( this.pendingBlocks )
		{
			blocks = new HashMap<>(this.pendingBlocks);
			this.pendingBlocks.clear();
		}
		
		// Conversion to 608 command sets and 708 packets
		dispatchBlocks(convContext, blocks);
		
		if( channelPackets.isEmpty() && commandSets.isEmpty() ) {
			return;
		}
		
		int frameType = resolveFrameType(stream, videoPacket);
		if ( frameType == 3 ) {
			return;
		}
		
		final int SEI_SIZE = ClosedCaptionCEA608Utils.SEI_STARTCODE.length;
		
		final int allowedCCDataSize = availableCcCount();
		int totalBufferSize = SEI_SIZE + 3 + allowedCCDataSize * 3 + 1;
		
		byte[] sei = new byte[totalBufferSize];
		int pos = 0;
		
		pos = writeHeader(sei, allowedCCDataSize);
		int ccCount608 = 0;
		final CCCommandSet608 currentSet = commandSets.isEmpty() ? null : commandSets.get(0);
		
		if ( !commandSets.isEmpty() )
		{
			emptySinceMs = -1;
			
			ccCount608 = currentSet.ccCommands.length - currentSet.cpos;
			
			// at most two 608 commands per message when 708 is enabled
			if ( ccCount608 > (enable708 ? 2 : this.ccPerPacket) )
			{
				ccCount608 = (enable708 ? 2 : this.ccPerPacket);
			}

			pos = writeCommands608(sei, pos, currentSet.ccCommands, currentSet.cpos, ccCount608);
				
			currentSet.cpos += ccCount608;
			
			// is completed
			if ( currentSet.isEmpty() )
			{
				synchronized( this.commandSets )
				{
					this.commandSets.remove(currentSet);
					if ( this.commandSets.isEmpty() ) {
						emptySinceMs = System.currentTimeMillis();
					}
				}
			}
		}
		
		int filledCC = 0;
		if ( !channelPackets.isEmpty() )
		{
			if ( this.debugLog )
			{
				int seed = LiveStreamRecorderBase$1.startsWith();
				logger.info(String.format(LiveStreamRecorderBase$1.startsWith(19 * 35,
						seed * 2 % seed != 0
						? LiveStreamRecorderBase$1.startsWith(84, "")
						: ""), CEAStreamHandler.logTag, stream.getContextStr(), channelPackets));
			}
			
			// the entries after the 608 commands, if any
			final int maxCCData = this.ccPerPacket - ccCount608;
			
			while ( !channelPackets.isEmpty() )
			{
				CaptionChannelPacket packet = channelPackets.getFirst();
				
				// number capable of reading from the packet
				int ccDataAvailable = packet.getPacketSize() - packet.getReadPosition();
				// number capable of writing into this message
				int ccDataWriteable = maxCCData - filledCC;
				
				int ccDataToWrite = Math.min(ccDataAvailable, ccDataWriteable);
				if ( ccDataToWrite == 0 ) {
					break;
				}
				
				filledCC += ccDataToWrite;
				pos = writePacketData(sei, pos, packet, ccDataToWrite);
				
				if ( packet.isReadComplete() ) {
					channelPackets.remove(packet);
				}
			}
			
			// pad the unused cc_data entries
			if ( filledCC <  maxCCData ) {
				pos = writePadding(sei, pos, maxCCData - filledCC);
			}
		}
		
		// marker, which terminates this cc_data sequence
		writeTerminator(sei, pos);
		
		String hexBytes = DebugUtils.formatBytesInSingleRow(sei, 0, sei.length);
		if ( this.debugLog )
		{
			int seed = LiveStreamRecorderBase$1.startsWith();
			logger.info(String.format(LiveStreamRecorderBase$1.startsWith(1101 / 238,
					seed * 5 % seed == 0
					? ""
					: CommandInterfaceRequestEncoder$1.insert("", 74)), CEAStreamHandler.logTag, stream.getContextStr(), ccCount608, filledCC, pos, hexBytes));
		}
		
		H264SEIMessage seiMessage = new H264SEIMessage(4, sei, 0, sei.length, -1);
		if ( this.convertToTimedText ) {
			processSeiMessage(seiMessage, videoPacket.getAbsTimecode());
		}
		
		seiMessages.setModified(true);
		seiMessages.addMessage(seiMessage);
	}
	
	/**
	 * Write the corresponding 608 command set, where each command is:
	 * <ul>
	 * 	<li>type: 0xFC</li>
	 * 	<li>high byte of the command, with parity</li>
	 *  <li>low byte of the command, with parity</li>
	 * </ul>
	 */
	private final int writeCommands608(byte[] sei, int pos, short[] ccCommands, int cpos, int ccCount608)
	{
		for(int i=0; i < ccCount608; i++)
		{
			 sei[pos++] = (byte) 0xFC;
			 // param 1
			 sei[pos++] = ClosedCaptionCEA608Utils.calcParity((byte) ((ccCommands[cpos + i] >> 8) & 0xFF ));
			 // param 2
			 sei[pos++] = ClosedCaptionCEA608Utils.calcParity((byte) ((ccCommands[cpos + i] & 0xFF)));
		}
		
		return pos;
	}
	
	/**
	 * The number of cc_data entries for the next message. When no 708 packets are pending,
	 * it is limited to the commands of the current 608 command set that the message carries.
	 */
	private final int availableCcCount()
	{
		int ccCount = ccPerPacket;
		
		if ( channelPackets.isEmpty() )
		{
			CCCommandSet608 set = commandSets.get(0);
			if ( set != null )
			{
				ccCount = Math.min(set.ccCommands.length - set.cpos, (enable708 ? 2 : this.ccPerPacket));
			}
		}
		
		return ccCount;
	}
	
	private final CEACaptionConversionContext getConversionContext(IMediaStream vidStream)
	{
		if ( vidStream == null ) {
			return null;
		}
		IClient client = vidStream.getClient();
		if ( client == null ) {
			return null;
		}
		
		IVHost vhost = client.getVHost();
		if ( vhost == null ) {
			return null;
		}
		
		return vhost.getCEACaptionConversionContext();
	}
	
	private final int resolveFrameType(IMediaStream vidStream, AMFPacket videoPacket)
	{
		int frameType = FLVUtils.getVideoFrameType(videoPacket);
		
		if ( frameType == 2 
			&& videoPacket.getSize() > 5 )
		{
			byte[] pktBuffer = videoPacket.getData();
			int offset = 5;
			
			if ( nalLengthSize < 0 )
			{
				this.nalLengthSize = getNalLengthSize(vidStream, videoPacket.getAbsTimecode());
			}
			
			frameType = H264Utils.extractFrameType(pktBuffer, offset, (pktBuffer.length - offset), nalLengthSize);
		}
		
		return frameType;
	}
	
	private final int getNalLengthSize(IMediaStream vidStream, long absTime)
	{
		final int NAL_LENGTH_SIZE_DEFAULT = 4;
		int nalLengthSizeValue = NAL_LENGTH_SIZE_DEFAULT;
		AMFPacket nalBytesPkt = vidStream.getVideoCodecConfigPacket(absTime);
		
		if ( nalBytesPkt != null )
		{
			byte[] pktBuffer = nalBytesPkt.getData();
			int nalSize = nalBytesPkt.getSize();
			if ( pktBuffer != null && nalSize > 5 )
			{
				nalLengthSizeValue = H264Utils.decodeAVCC(pktBuffer, 5).getNALUnitLen();
			}
		}

		return nalLengthSizeValue;
	}
	
	private final void processSeiMessage(H264SEIMessage seiMessage, long absTime)
	{
		try {
		byte[] payloadBytes = seiMessage.getPayloadBuffer();
		int payloadBufferSize = payloadBytes.length;
		int payloadPos = seiMessage.getPayloadOffset();
		
		if ( payloadPos + 10 > payloadBufferSize )
		{
			return;
		}
		
		byte userDataTypeCode = payloadBytes[payloadPos + 7];
		byte ccCountMarkersOrData = payloadBytes[payloadPos + 8];
		boolean processAdditional = (ccCountMarkersOrData & 0x40) > 0;
		int ccCountStart = payloadPos + 9;
		int ccCount = ccCountMarkersOrData & 0x1F;
		
		int seed = CommandInterfaceRequestEncoder$1.insert();
		logger.info(String.format(CommandInterfaceRequestEncoder$1.insert(seed * 4 % seed == 0
				? ""
				: LiveStreamRecorderBase$1.startsWith(70, ""), 73 + 93), CEAStreamHandler.logTag, stream.getContextStr(), userDataTypeCode, ccCountMarkersOrData, processAdditional, ccCount));
		
		// skip the byte following the count, then read 3 bytes per entry
		if ( processAdditional && ++ccCountStart + ccCount *3 <= payloadBufferSize )
		{
			List<CEACommand> ccCommands = new ArrayList<>();
			for(int i=0; i < ccCount; i++)
			{
				byte marker = payloadBytes[ccCountStart++];
				
				boolean valid = (marker &0x04) > 0;
				short ccType = (short) (marker & 0x03);
				
				short ccData1 = (short) ((((payloadBytes[ccCountStart++]) << 8) & 0xFF00));
				short ccData2 = (short) ((payloadBytes[ccCountStart++] & 0x00FF));
				
				ccCommands.add(new CEACommand(ccType, (short) (ccData1 | ccData2), valid));
			}
			
			if ( !ccCommands.isEmpty() )
			{
				TimedTextCEA timedText = new TimedTextCEA(absTime, absTime, ccCommands.toArray(new CEACommand[0]));
				this.timedTextConverter.processNext(timedText);
			}
		}
		} catch(Exception e) {
			int seed = CommandInterfaceRequestEncoder$1.insert();
			logger.warn(String.format(CommandInterfaceRequestEncoder$1.insert(seed * 2 % seed == 0
					? ""
					: LiveStreamRecorderBase$1.startsWith(85,
					""), -22 - -35), CEAStreamHandler.logTag, e), e);
		}
	}
	
	/**
	 * Write the SEI start code and the header
	 * 
	 * @return the next write position
	 */
	private final int writeHeader(byte[] sei, int clearCount)
	{
		int pos = 0;
	    System.arraycopy(ClosedCaptionCEA608Utils.SEI_STARTCODE, 0, sei, pos, ClosedCaptionCEA608Utils.SEI_STARTCODE.length); pos += ClosedCaptionCEA608Utils.SEI_STARTCODE.length;
	    sei[pos++] = 3;
		sei[pos++] = (byte) (0xC0 | clearCount);
		// marker
		sei[pos++] = (byte) 0xFF;
		
		return pos;
	}
	
	private final void writeTerminator(byte[] sei, int pos)
	{
		sei[pos] = (byte) 0xFF;
	}
	
	/**
	 * Write the packet to the buffer
	 * 
	 * @return the next write position
	 */
	private final int writePacketData(byte[] sei, int pos, CaptionChannelPacket packet, final int byteCount)
	{
		for(int i = 0; i < byteCount; i++)
		{
			sei[pos++] = (packet.getReadPosition() == 0) ? CCP_HEADER : CCP_DATA;
			
			short readBytes = packet.read();
			sei[pos++] = (byte) ((readBytes >> 8) & 0xFF);
			sei[pos++] = (byte) (readBytes & 0xFF);
		}
		
		return pos;
	}
	
	/**
	 * Pad the remaining cc_data entries
	 * 
	 * @return the next write position
	 */
	private final int writePadding(byte[] sei, int pos, int ccdataPadSize)
	{
		for(int i = 0; i<ccdataPadSize; i++)
		{
			sei[pos++] = (byte) 0xFA;
			// write param1 & param2 as empty bytes
			sei[pos++] = 0x00;
			sei[pos++] = 0x00;
		}
		
		return pos;
	}
	
	private final void dispatchBlocks(CEACaptionConversionContext convContext, Map<Integer, List<CEATextBlock>> blocks)
	{
		if ( blocks.containsKey(708) )
		{
			if ( this.captionType.equals(CaptionType.POP_ON) )
			{
				write708Blocks(blocks.get(708));
			}
			else if ( this.captionType.equals(CaptionType.ROLL_UP) )
			{
				handleRollUp(blocks.get(708));
			}
			else if ( this.captionType.equals(CaptionType.PAINT_ON) )
			{
				handlePaintOn(blocks.get(708));
			}
		}
		
		if ( blocks.containsKey(608) )
		{
			convert608Blocks(convContext, blocks.get(608));
		}
		
		flushIdleServices();
	}
	
	/**
	 * Convert the standard text blocks into byte arrays
	 * which include command codes, row locations, and text stuffing rules
	 */
	private final void convert608Blocks(CEACaptionConversionContext convContext, List<CEATextBlock> blocks)
	{
		for(CEATextBlock textBlock : blocks)
		{
			buildCommandSet608(convContext, textBlock.lines);
		}
	}
	
	/**
	 * Convert the text block into byte arrays
	 * which include command codes, row locations, and text stuffing rules
	 */
	private final void buildCommandSet608(CEACaptionConversionContext convContext, List<String> lines) {
		
		final int headerSize = 3;
		final int rowSize = 2;
		final int closeSize = 2;
		
		CCCommandSet608 ccSet = new CCCommandSet608();
		final int captionSize = measure608Length(convContext, lines, this.charset, this.captionChannel);
		
		// size = header (3) + rows x 2 + text + closing (2)
		ccSet.ccCommands = new short[
		               headerSize +
		               rowSize * lines.size() +
		               captionSize / 2 +
		               closeSize];
		
		// write the command header
		int col = 0;
		int pos = 0;
		ccSet.ccCommands[pos++] = ClosedCaptionCEA608Utils.CONTROLCODES_ENM[this.captionChannel];
		ccSet.ccCommands[pos++] = ClosedCaptionCEA608Utils.CONTROLCODES_RCL[this.captionChannel];
		// starting column is always 0
		ccSet.ccCommands[pos++] = (short) ( ClosedCaptionCEA608Utils.COL0_HIBYTE[this.captionChannel][col] |
				ClosedCaptionCEA608Utils.COL0_LOWBYTE[this.colorIndex][col]
		);
		
		
		// write the rows, aligned to the bottom of the 15 rows
		int rowStart = 15 - lines.size();
		if ( rowStart < 0 )
		{
			rowStart = 0;
		}
		
		for(int i=0; i<Math.min(lines.size(), 15); i++)
		{
			int numChars = 0;
			ccSet.ccCommands[pos] = (short) (0xFFFF & (ClosedCaptionCEA608Utils.COL0_HIBYTE[this.captionChannel][rowStart+i] | ClosedCaptionCEA608Utils.COL0_LOWBYTE[this.colorIndex][rowStart+i]));
			
			pos++;
			ccSet.ccCommands[pos] = ClosedCaptionCEA608Utils.CONTROLCODES_BAS[0];
			
			pos++;
			// Write each character as either a high or low byte of the ccCommand.
			String lineStr = lines.get(i);
			for(int strPos = 0; strPos < lineStr.length(); strPos++)
			{
				byte[] multiChar = encodeChar608(convContext, lineStr, strPos, this.charset, this.captionChannel);
				
				// bytes below 32 must start a new command, so stuff
				// the pending low byte first
				for(int mC = 0; mC < multiChar.length; mC++)
				{
					boolean isStandardCharRange = (multiChar[mC] & 0x00FF) < 32;

					if ( isStandardCharRange && numChars % 2 > 0 )
					{
						ccSet.ccCommands[pos] |= 0x0080;
						numChars++;
						pos++;
					}

					if ( ( numChars++ % 2 > 0 ) )
					{
						ccSet.ccCommands[pos] |= multiChar[mC];
						pos++;
					}
					else
					{
						ccSet.ccCommands[pos] = (short) multiChar[mC];
						ccSet.ccCommands[pos] <<= 8;
					}
				}

			}

			// stuff empty bits at the end of the row
			if ( numChars % 2 > 0 )
			{
				ccSet.ccCommands[pos] |= 0x0080;
				pos++;
			}
		}
		
		// write the end of the command data
		ccSet.ccCommands[pos] = ClosedCaptionCEA608Utils.CONTROLCODES_EDM[this.captionChannel];
		++pos;
		ccSet.ccCommands[pos] = ClosedCaptionCEA608Utils.CONTROLCODES_EOC[this.captionChannel];
		
		synchronized( commandSets )
		{
			commandSets.add(ccSet);
		}
	}
	
	private final byte[] encodeChar608(CEACaptionConversionContext convContext, String lineStr, int strPos, String charset, int captionChannel)
	{
		return ClosedCaptionCEA608Utils.charUTF8ToCAE608(convContext, lineStr, strPos, charset, captionChannel);
	}
	
	/**
	 * Determine the number of encoded bytes for the given lines, including stuffing
	 */
	private final int measure608Length(CEACaptionConversionContext convContext, List<String> lines, String charset, int captionChannel)
	{
		int numChars = 0;
		
		for(String line : lines)
		{
			int lineChars = 0;
			for(int strPos = 0; strPos < line.length(); strPos++)
			{
				byte[] multiChar = encodeChar608(convContext, line, strPos, charset, captionChannel);
				for(int mC = 0; mC < multiChar.length; mC++)
				{
					// bytes below 32 must start a new command, so count the stuffing byte
					boolean isStandardCharRange = (multiChar[mC] & 0x00FF) < 32;
					
					if ( isStandardCharRange && lineChars % 2 > 0 ) {
						++lineChars;
					}
					
					++lineChars;
				}
			}
			
			// stuff empty bits at the end of the row
			if ( lineChars % 2 > 0) {
				++lineChars;
			}
			
			numChars += lineChars;
		}
		
		return numChars;
	}
	
	private final void flushIdleServices()
	{
		// STEP 1: Delete the windows of inactive services
		if ( this.enable708 )
		{
			this.services.values().stream().filter(s -> {
				return (s.getCurrentTime() + this.serviceTimeoutMs) < System.currentTimeMillis();
			})
			.forEach(s -> {
				List<CEA708Command> commands = new ArrayList<>();
				// delete all windows
				commands.add(new DeleteWindowsCommand((byte) 0xFF));
				
				enqueueServiceBlock(commands, s, 2);
			});
		}
		
		// STEP 2: Erase the displayed 608 captions once the timeout has passed since the last command set
		if ( this.enable608 && this.serviceTimeoutMs > 0 && emptySinceMs >= 0 && System.currentTimeMillis() - emptySinceMs >= this.serviceTimeoutMs )
		{
			CCCommandSet608 ccSet = new CCCommandSet608();
			ccSet.ccCommands = new short[2];
			// write the command header
			int pos = 0;
			ccSet.ccCommands[pos++] = ClosedCaptionCEA608Utils.CONTROLCODES_ENM[this.captionChannel];
			// write the end of the command data
			ccSet.ccCommands[pos] = ClosedCaptionCEA608Utils.CONTROLCODES_EDM[this.captionChannel];
			
			synchronized( commandSets )
			{
				commandSets.add(ccSet);
			}
		}
	}
	
	private final void write708Blocks(List<CEATextBlock> pendingBlocks)
	{
		// Create windows for the number of lines
		for(CEATextBlock b : pendingBlocks)
		{
			Service service = services.get(b.service);
			
			List<CEA708Command> commands = new ArrayList<>();
			
			// Create a window
			int numLines = b.lines.size();
			enqueueServiceBlock(commands, service, createWindow(commands, service.getServiceNumber(), numLines));
		}
		
		// Loop until all text lines are removed
		while( hasPendingLines(pendingBlocks) )
		{
			for(CEATextBlock b : pendingBlocks)
			{
				if ( b.completed )
					continue;
				
				//  locate the corresponding service
				Service service = services.get(b.service);
				
				List<CEA708Command> commands = new ArrayList<>();
				
				int packetSize = writeTextLines(commands, service.getServiceNumber(), b.lines);
				
				// The window can be cleared once all the text is written and the commands fit
				if ( b.lines.isEmpty() && packetSize + 4 <= 31 )
				{
					packetSize += clearWindow(commands, service.getServiceNumber());
					b.completed = true;
				}
				
				enqueueServiceBlock(commands, service, packetSize);
			}
		}
		
		// Clear the windows of the blocks that were not completed
		for(CEATextBlock b : pendingBlocks)
		{
			if ( !b.completed )
			{
				Service service = services.get(b.service);
				List<CEA708Command> commands = new ArrayList<>();
				int packetSize = clearWindow(commands, service.getServiceNumber());
				enqueueServiceBlock(commands, service, packetSize);
			}
		}
	}
	
	/**
	 * Create a new {@link Window} object, which is stored as
	 * the current window of the service
	 * 
	 * @param commands the list the window commands are appended to
	 * @param service the service number
	 * @param rows the number of rows the window should support
	 * @return the total size of the appended commands
	 */
	private final int createWindow(List<CEA708Command> commands, int service, int rows)
	{
		if ( debugLog )
		{
			int seed = LiveStreamRecorderBase$1.startsWith();
			logger.info(String.format(LiveStreamRecorderBase$1.startsWith(35 - 9,
					seed * 4 % seed != 0
					? LiveStreamRecorderBase$1.startsWith(52, "")
					: ""), logTag, stream.getContextStr(), service, rows));
		}
		int packetSize = 0;
		
		int windowIdx = windows.containsKey(service) ? windows.get(service).getId() : 0;

		// delete all windows except the current one
		DeleteWindowsCommand delSubWinCmd1 = new DeleteWindowsCommand((byte) (0xFF & ~(1 << windowIdx)));
		
		if ( debugLog )
		{
			int seed = LiveStreamRecorderBase$1.startsWith();
			logger.info(String.format(LiveStreamRecorderBase$1.startsWith(3 * 37,
					seed * 2 % seed != 0 ? LiveStreamRecorderBase$1.startsWith(32, "")
					: ""), logTag, stream.getContextStr(), windowIdx, delSubWinCmd1));
		}
		
		packetSize += delSubWinCmd1.getCommandSize();
		commands.add(delSubWinCmd1);
		
		// Create the new sub-window. Toggle the idx, where the window is only shown when the view
		// is complete.
		final int subWindowIdx = (windowIdx + 1) % 2;
		Window subWindow = new Window.Builder(subWindowIdx)
			.isVisible(false)
			.withPosition(this.windowPosition)
			.withSizes(rows - 1, this.displayColumns - 1)
			.withStyles(this.windowStyle.getId(), this.penStyle.getId())
			.build();
		
		if ( debugLog )
		{
			int seed = LiveStreamRecorderBase$1.startsWith();
			logger.info(String.format(LiveStreamRecorderBase$1.startsWith(124 + 103,
					seed * 5 % seed == 0 ? ""
					: CommandInterfaceRequestEncoder$1.insert("", 37)), logTag, stream.getContextStr(), subWindowIdx, subWindow));
		}
		
		packetSize += subWindow.getCommandSize();
		commands.add(subWindow);
		
		// Save the sub-window reference
		windows.put(service, subWindow);
		
		// append the current window attributes
		packetSize += windowAttributes.getCommandSize();
		commands.add(windowAttributes);
		
		// append the current pen locations
		packetSize += PenLocation.DEFAULT.getCommandSize();
		commands.add(PenLocation.DEFAULT);
		
		// append the current pen style
		packetSize += penAttributes.getCommandSize();
		commands.add(penAttributes);

		return packetSize;
	}
	
	/**
	 * Create a new service block, which will be enqueued in
	 * a caption channel packet
	 * 
	 * @param blockCommands the CEA708 commands of the block
	 * @param service the service the block belongs to
	 * @param blockSize the total size of the commands
	 */
	private final void enqueueServiceBlock(
		List<CEA708Command> blockCommands, Service service, int blockSize
	)
	{
		ByteBuffer bb = ByteBuffer.allocate(blockSize);
		blockCommands.forEach((cmd) -> bb.put(cmd.getCommandBytes()));
		
		ServiceBlock serviceBlock = new ServiceBlock(service, bb.array());
		int newDataCount = serviceBlock.getHeader().length + serviceBlock.getData().length;
		
		CaptionChannelPacket packet;
		synchronized( channelPackets )
		{
			packet = (channelPackets.isEmpty() ? null : channelPackets.getLast());
			
			if ( packet == null || 
			     packet.getReadPosition() > 0 ||
			     newDataCount > packet.getRemaining()
			)
			{
				packet = new CaptionChannelPacket(sequenceNumber, 0, startTimeMs, System.currentTimeMillis(), this.services, serviceNames, stream.getContextStr(), debugLog);
				channelPackets.add(packet);
				
				this.sequenceNumber++;
				this.sequenceNumber %= 4;
			}
		}
		
		packet.add(serviceBlock);
	}
	
	private final void handleRollUp(List<CEATextBlock> blocks) {
		
	}
	
	private final void handlePaintOn(List<CEATextBlock> blocks) {
		
	}
	
	private final boolean hasPendingLines(List<CEATextBlock> blocks)
	{
		return blocks.stream().anyMatch(Predicate.not(b -> b.lines.isEmpty()));
	}
	
	private final int writeTextLines(List<CEA708Command> commands, int service, List<String> lines)
	{
		int packetSize = 0;
		
		// apply the current pen color to the window
		commands.add(penColor);
		packetSize += penColor.getCommandSize();
		
		// current window
		Window subWindow = windows.get(service);
		
		while( !lines.isEmpty() )
		{
			// current row index
			int rowIdx = subWindow.getPenLocation().getRow();
			
			// write a new pen location
			if ( lines.size() < subWindow.getRowCount() + 1 - rowIdx )
			{
				PenLocation penLocation = new PenLocation.Builder().withRow(rowIdx + 1).build();
				
				subWindow.setPenLocation(penLocation);
				commands.add(penLocation);
				
				packetSize += penLocation.getCommandSize();
			}
			
			String line = lines.remove(0);
			
			char[] chars = line.toCharArray();
			
			// create commands for all characters
			for(int i=0; i<chars.length; i++)
			{
				CharacterCommand ch = new CharacterCommand(chars[i]);
				int asize = ch.getCommandSize();
				if (packetSize + ch.getCommandSize() > 31)
				{
					// copy and insert the remaining to the head
					lines.add(0, line.substring(i));
					// exit without writing since over-capacity
					break;
				}
				commands.add(ch);
				packetSize += asize;
			}
			
			// leave space for the next row's location
			if ( !lines.isEmpty() && packetSize + lines.get(0).length() + 3 >= 31 ) {
				break;
			}
		}
		
		return packetSize;
	}
	
	/**
	 * Append the commands that clear all windows other than the current one
	 * and toggle the visibility of all windows
	 */
	private final int clearWindow(List<CEA708Command> commands, int service)
	{
		int packetSize = 0;
		
		final int intMask = 1 << windows.get(service).getId();
		
		// clear all windows other than the current one
		byte byteMask = (byte) (0xFF & ~intMask);
		ClearWindowsCommand clearCommand = new ClearWindowsCommand(byteMask);
		packetSize += clearCommand.getCommandSize();
		commands.add(clearCommand);
		
		// toggle the visibility of all windows
		ToggleWindowsCommand displayAllCommand = new ToggleWindowsCommand((byte) 0xFF);
		packetSize += displayAllCommand.getCommandSize();
		commands.add(displayAllCommand);
		
		return packetSize;
	}
}
