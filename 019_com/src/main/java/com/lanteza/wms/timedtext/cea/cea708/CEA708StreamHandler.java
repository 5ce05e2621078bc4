/*
 * Turns caption text that arrives as stream callbacks into CEA-708 caption data and inserts it
 * into the stream's H.264 video packets as SEI messages. onCallback parses each callback's AMF
 * parameters into a CEATextBlock and queues it in pendingBlocks. For each H.264 packet,
 * onVideoH264Packet drains those blocks and builds window, pen and character commands for them. It
 * packs the commands into service blocks inside CaptionChannelPackets held in pendingPackets, then
 * writes at most rowCount cc triplets per frame into one SEI message. Window and service state is
 * kept per service number across calls, and rowCount and columnCount are recomputed whenever video
 * codec info arrives.
 */
package com.lanteza.wms.timedtext.cea.cea708;

import com.lanteza.util.DebugUtils;
import com.lanteza.util.FLVUtils;
import com.lanteza.util.StringUtils;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.amf.AMFDataObj;
import com.lanteza.wms.amf.AMFPacket;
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
import com.lanteza.wms.timedtext.cea.CEACommand;
import com.lanteza.wms.timedtext.cea.CEASEIMessageUtils;
import com.lanteza.wms.timedtext.cea.CEATextBlock;
import com.lanteza.wms.timedtext.cea.CEAToTimedTextConverter;
import com.lanteza.wms.timedtext.cea.TimedTextCEA;
import com.lanteza.wms.timedtext.cea.cea608.ClosedCaptionCEA608Utils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * The callback path and the SEI path share pendingBlocks, which is a synchronized list so that
 * onVideoH264Packet can copy and clear it under the list's own lock without losing a block added
 * at the same moment.
 */
public class CEA708StreamHandler implements IMediaStreamCallback, IMediaStreamH264SEINotify {
    private static final String className;
    private static final int defaultColumns = 32;
    /**
     * Marker byte that writePacketData writes, as the signed value -1, before a cc pair when its
     * packet's read position is 0.
     */
    public static final byte CCP_HEADER = (byte) 0xff;
    /**
     * Marker byte, the signed value -2, that writePacketData writes before every later cc pair of
     * the same packet.
     */
    public static final byte CCP_DATA = (byte) 0xfe;
    private final IMediaStream stream;
    private final CaptionType captionType;
    private final WindowStyle windowStyle;
    private final PenStyle penStyle;
    private final WindowPosition windowPosition;
    /**
     * Milliseconds added to a service's current time in removeStaleServices and compared with
     * System.currentTimeMillis().
     */
    private final int serviceTimeout;
    private final boolean logTextBlocks;
    private final boolean ignoreTranscodeResult;
    private final boolean removeExistingCaptions;
    private final boolean debug;
    private final boolean timedTextEnabled;
    private final WMSLogger logger;
    /**
     * Maps service number to language; parseTextBlock picks the number whose value equals a
     * block's language.
     */
    private final Map<Integer, String> services;
    private final List<CEATextBlock> pendingBlocks = Collections.synchronizedList(new ArrayList());
    /**
     * FIFO of caption channel packets; the head may be partly written to a frame, and only the
     * tail can still take new service blocks.
     */
    private final LinkedList<CaptionChannelPacket> pendingPackets = new LinkedList();
    /**
     * Last window defined for each service number; its id alternates between 0 and 1 across pop-on
     * captions.
     */
    private final Map<Integer, Window> windows = new HashMap();
    private final Map<Integer, Service> servicesById = new HashMap();
    private final long startTime;
    private WindowAttributes windowAttributes;
    private PenAttributes penAttributes;
    private PenColor penColor;
    private CEAToTimedTextConverter converter;
    private boolean firstTranscodeResult = true;
    /**
     * Count of cc triplets written into every SEI message, and the cc count stored in the header's
     * low five bits.
     */
    private int rowCount = 20;
    /**
     * Window width in characters, passed to each CEATextBlock and used when defining windows.
     */
    private int columnCount = 32;
    /**
     * Sequence number given to each new packet; it cycles 0 to 3.
     */
    private int packetSequence = 0;
    /**
     * NAL length size read once from the codec config; -1 means not read yet.
     */
    private int cachedNalLengthSize = -1;

    public CEA708StreamHandler(final IMediaStream stream, final CaptionType captionType, final WindowStyle windowStyle, final PenStyle penStyle, final WindowPosition windowPosition,
            final int serviceTimeout, final boolean logTextBlocks, final boolean ignoreTranscodeResult, final Map<Integer, String> services,
            final boolean removeExistingCaptions, final WMSLogger logger, final boolean debug, final boolean timedTextEnabled) {
        this.stream = stream;
        this.captionType = captionType;
        this.windowStyle = windowStyle;
        this.penStyle = penStyle;
        this.windowPosition = windowPosition;
        this.serviceTimeout = serviceTimeout;
        this.logTextBlocks = logTextBlocks;
        this.ignoreTranscodeResult = ignoreTranscodeResult;
        this.services = services;
        this.removeExistingCaptions = removeExistingCaptions;
        this.logger = logger;
        this.windowAttributes = windowStyle.getAttributes();
        this.penAttributes = penStyle.getPenAttributes();
        this.penColor = penStyle.getPenColor();
        this.debug = debug;
        this.timedTextEnabled = timedTextEnabled;
        // The converter only exists when timed text is enabled, and processSeiMessage is only
        // called in that case.
        if (timedTextEnabled) {
            this.converter = new CEAToTimedTextConverter();
            this.converter.setStream(stream);
            this.converter.setDebugVerboseParsing(true);
            this.converter.setDtvccServices(services);
        }
        this.startTime = System.currentTimeMillis();
        stream.addClientListener(new MediaStreamActionNotifyBase() {
            @Override
            public void onCodecInfoVideo(final IMediaStream stream, final MediaCodecInfoVideo codecInfo) {
                // Sizes the triplet count from the frame rate: 30 fps gives 1200/30/2 = 20, 60 fps
                // gives 10, and a rate of 0 or less is treated as 30. 15 fps would give 40, which
                // is capped at 31 because the count must fit the header's five-bit field.
                CEA708StreamHandler.this.rowCount = Math.min(Math.round(1200.0F / ((float) codecInfo.getFrameRate() > 0.0F ? (float) codecInfo.getFrameRate() : 30.0F) / 2.0F), 31);
                // Scales 32 columns by how much wider the picture is than 4:3, for example
                // 1920x1080 gives 32 * 1920 / 1440 = 42.67, truncated to 42, while 640x480 stays
                // at 32.
                CEA708StreamHandler.this.columnCount = (int) (32.0F * ((float) codecInfo.getDisplayWidth() / ((float) codecInfo.getDisplayHeight() * 1.3333334F)));
            }
        });
        // Registers this handler's onCallback under two function names, then registers it as the
        // SEI listener for outgoing H.264 packets.
        int key = LiveStreamRecorderBase$1.startsWith();
        stream.registerCallback(LiveStreamRecorderBase$1.startsWith(31 * 13,
                key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 61) : ""), this);
        int key1 = LiveStreamRecorderBase$1.startsWith();
        stream.registerCallback(LiveStreamRecorderBase$1.startsWith(33 + 87,
                key1 * 5 % key1 != 0 ? CommandInterfaceRequestEncoder$1.insert("", 71) : ""), this);
        stream.addVideoH264SEIListener(this);
    }

    public WindowAttributes getWindowAttributes() {
        return this.windowAttributes;
    }

    public void setWindowAttributes(final WindowAttributes windowAttributes) {
        this.windowAttributes = windowAttributes;
    }

    public PenAttributes getPenAttributes() {
        return this.penAttributes;
    }

    public void setPenAttributes(final PenAttributes penAttributes) {
        this.penAttributes = penAttributes;
    }

    public PenColor getPenColor() {
        return this.penColor;
    }

    public void setPenColor(final PenColor penColor) {
        this.penColor = penColor;
    }

    @Override
    public void onCallback(final IMediaStream stream, final RequestFunction function, final AMFDataList params) {
        try {
            // Transcoder output is skipped unless ignoreTranscodeResult is set, and only the first
            // skipped callback is logged.
            if (stream.isTranscodeResult() && !this.ignoreTranscodeResult) {
                if (this.firstTranscodeResult) {
                    int key = LiveStreamRecorderBase$1.startsWith();
                    this.logger.info(String.format(LiveStreamRecorderBase$1.startsWith(119 - 6,
                            key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 30) : ""),
                            className, stream.getContextStr()));
                    this.firstTranscodeResult = false;
                }
            } else {
                Optional<CEATextBlock> optionalBlock = this.parseTextBlock(params);
                if (optionalBlock.isEmpty()) {
                    return;
                }

                CEATextBlock block = optionalBlock.get();
                if (this.logTextBlocks) {
                    // Newlines are removed so that each logged block stays on a single log line.
                    String confoundedLine = block.text.replaceAll("\n", "");
                    int service = block.service;
                    String language = block.language;
                    int key = CommandInterfaceRequestEncoder$1.insert();
                    this.logger.info(String.format(CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0
                            ? CommandInterfaceRequestEncoder$1.insert("", 26) : "", 15 + 97),
                            className, stream.getContextStr(), service, language, confoundedLine));
                }

                // The block waits here until onVideoH264Packet drains the list.
                this.pendingBlocks.add(block);
            }
        } catch (CEA708StreamHandler$Exception e) {
        }

    }

    /**
     * Two call forms are accepted: the caption object is at index 1 after a matching command name,
     * or at index 2 when the first name matches and index 1 holds a string naming the command. Any
     * mismatch yields an empty result.
     */
    private final Optional<CEATextBlock> parseTextBlock(final AMFDataList params) {
        if (params.size() < 2) {
            return Optional.empty();
        } else {
            int paramOffset = 1;
            String command = params.getString(0);
            int key = CommandInterfaceRequestEncoder$1.insert();
            if (command.equals(CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0
                    ? LiveStreamRecorderBase$1.startsWith(68, "") : "", 507 / 165))) {
                // AMF0 type code 2 is a string; a non-string second parameter rejects the call.
                if (params.get(1).getType() != 2) {
                    return Optional.empty();
                }

                String checkCmd = params.getString(1);
                int key1 = CommandInterfaceRequestEncoder$1.insert();
                if (!checkCmd.equalsIgnoreCase(CommandInterfaceRequestEncoder$1.insert(key1 * 3 % key1 != 0
                        ? CommandInterfaceRequestEncoder$1.insert("", 73) : "", 63 * 23))) {
                    return Optional.empty();
                }

                paramOffset = 2;
            } else {
                int key1 = CommandInterfaceRequestEncoder$1.insert();
                if (!command.equalsIgnoreCase(CommandInterfaceRequestEncoder$1.insert(key1 * 3 % key1 == 0
                        ? "" : CommandInterfaceRequestEncoder$1.insert("", 67), 706 / 168))) {
                    return Optional.empty();
                }
            }

            // AMF0 type codes 3 and 8 are an object and an ECMA array; anything else at
            // paramOffset rejects the call.
            if (params.get(paramOffset).getType() != 3 && params.get(paramOffset).getType() != 8) {
                return Optional.empty();
            } else {
                AMFDataObj captionInfo = params.getObject(paramOffset);
                int textKey = CommandInterfaceRequestEncoder$1.insert();
                String text = captionInfo.getString(CommandInterfaceRequestEncoder$1.insert(textKey * 4 % textKey != 0
                        ? CommandInterfaceRequestEncoder$1.insert("", 62) : "", 47 + 10));
                int languageKey = CommandInterfaceRequestEncoder$1.insert();
                String language = captionInfo.getString(CommandInterfaceRequestEncoder$1.insert(languageKey * 5 % languageKey == 0
                        ? "" : CommandInterfaceRequestEncoder$1.insert("", 54), -10 - 15));
                // Resolves the block's language to a service number, taking the first entry the
                // map yields with an equal value, or -1 when none matches.
                int finalService = (Integer) this.services.entrySet().stream().filter((entry) -> {
                    try {
                        return Objects.equals(entry.getValue(), language);
                    } catch (CEA708StreamHandler$Exception e) {
                        return false;
                    }
                }).map(Map.Entry::getKey).findFirst().orElse(-1);
                // Blocks whose language has no service, or whose text is empty, are dropped.
                if (finalService != -1 && !StringUtils.isEmpty(text)) {
                    CEATextBlock block = new CEATextBlock(text, language, finalService, this.columnCount);
                    // A Service is created only the first time a number is seen, so its state
                    // carries over to later blocks for that number.
                    this.servicesById.computeIfAbsent(finalService, (serviceNumber) -> {
                        try {
                            return new Service(language, serviceNumber, new ArrayList(), this.stream.getContextStr(), this.debug);
                        } catch (CEA708StreamHandler$Exception e) {
                            return null;
                        }
                    });
                    return Optional.of(block);
                } else {
                    return Optional.empty();
                }
            }
        }
    }

    @Override
    public void onVideoH264Packet(final IMediaStream stream, final AMFPacket rtmpPacket, final H264SEIMessages seiMessages) {
        // FLV codec id 7 is AVC. For any other codec the queued text is thrown away instead of
        // being held.
        if (FLVUtils.getVideoCodec(rtmpPacket) != 7) {
            this.pendingBlocks.clear();
        } else {
            // Existing CEA captions are stripped before the new message is added, so the packet
            // carries only this handler's captions.
            if (this.removeExistingCaptions) {
                CEASEIMessageUtils.removeCEACaptions(seiMessages);
            }

            ArrayList<CEATextBlock> pendingCopy;
            // Copying and clearing under the list lock means a block added by onCallback lands
            // either in this copy or in the next one.
            synchronized (this.pendingBlocks) {
                pendingCopy = new ArrayList(this.pendingBlocks);
                this.pendingBlocks.clear();
            }

            // Packets can still be pending from earlier frames even when pendingCopy is empty, so
            // the check below looks at pendingPackets and not at the copy.
            this.buildCaptionCommands(pendingCopy);
            if (!this.pendingPackets.isEmpty()) {
                int frameType = this.getFrameType(stream, rtmpPacket);
                int key = CommandInterfaceRequestEncoder$1.insert();
                System.out.println(CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0
                        ? LiveStreamRecorderBase$1.startsWith(73, "") : "", 57 - -29) + frameType);
                // A frame type of 3 gets no caption data, and pending packets stay queued for a
                // later frame.
                if (frameType == 3) {
                    return;
                }

                if (this.debug) {
                    int key1 = CommandInterfaceRequestEncoder$1.insert();
                    this.logger.info(String.format(CommandInterfaceRequestEncoder$1.insert(key1 * 4 % key1 != 0
                            ? LiveStreamRecorderBase$1.startsWith(11, "") : "", 738 / 168),
                            className, stream.getContextStr(), this.pendingPackets));
                }

                int commandCount = 0;
                // Layout is start code, three header bytes, three bytes per triplet and one end
                // marker; with rowCount 20 that is the start-code length plus 64 bytes.
                byte[] buffer = new byte[ClosedCaptionCEA608Utils.SEI_STARTCODE.length + 3 + this.rowCount * 3 + 1];
                int offset = this.writeSeiHeader(buffer);

                // Fills the frame from the head packet onward; a packet that does not fit stays at
                // the head with its read position advanced, and the next frame resumes it.
                while (!this.pendingPackets.isEmpty()) {
                    CaptionChannelPacket pendingCaptionChannelPacket = (CaptionChannelPacket) this.pendingPackets.getFirst();
                    int numCommands = pendingCaptionChannelPacket.getPacketSize() - pendingCaptionChannelPacket.getReadPosition();
                    // For example, with rowCount 20 and 26 unread pairs in the head packet, 20
                    // pairs go into this frame and the other 6 go into the next.
                    if (numCommands > this.rowCount - commandCount) {
                        numCommands = this.rowCount - commandCount;
                    }

                    // Zero means the frame is full, because an empty packet would already have
                    // been removed.
                    if (numCommands == 0) {
                        break;
                    }

                    commandCount += numCommands;
                    offset = this.writePacketData(buffer, offset, pendingCaptionChannelPacket, numCommands);
                    if (pendingCaptionChannelPacket.isReadComplete()) {
                        this.pendingPackets.remove(pendingCaptionChannelPacket);
                    }
                }

                // Pads with filler triplets so that every message carries exactly the rowCount
                // triplets its header declares.
                if (commandCount < this.rowCount) {
                    offset = this.writeFillerData(buffer, offset, this.rowCount - commandCount);
                }

                this.writeEndMarker(buffer, offset);
                String bufferStr = DebugUtils.formatBytesInSingleRow(buffer, 0, buffer.length);
                if (this.debug) {
                    int key1 = CommandInterfaceRequestEncoder$1.insert();
                    this.logger.info(String.format(CommandInterfaceRequestEncoder$1.insert(key1 * 3 % key1 == 0
                            ? "" : CommandInterfaceRequestEncoder$1.insert("", 119), 1064 / 233),
                            className, stream.getContextStr(), this.pendingPackets, commandCount, offset, bufferStr));
                }

                // Payload type 4 is H.264's registered user data SEI payload.
                H264SEIMessage message = new H264SEIMessage(4, buffer, 0, buffer.length, -1);
                if (this.timedTextEnabled) {
                    // Parses back the message just built and feeds its commands to the timed-text
                    // converter.
                    this.processSeiMessage(message, rtmpPacket.getAbsTimecode());
                }

                seiMessages.setModified(true);
                seiMessages.addMessage(message);
            }
        }
    }

    private final int getFrameType(final IMediaStream stream, final AMFPacket rtmpPacket) {
        // For inter frames (type 2) the NAL units are examined to refine the frame type; byte 5 is
        // the start of the AVC data after the FLV video tag's frame/codec byte, packet-type byte
        // and three-byte composition time.
        int frameType = FLVUtils.getVideoFrameType(rtmpPacket);
        if (frameType == 2 && rtmpPacket.getSize() > 5) {
            byte[] bytes = rtmpPacket.getData();
            int offset = 5;
            // Read only on first use; later codec config packets are not read again.
            if (this.cachedNalLengthSize < 0) {
                this.cachedNalLengthSize = this.getNalLengthSize(stream, rtmpPacket.getAbsTimecode());
            }

            frameType = H264Utils.extractFrameType(bytes, offset, bytes.length - offset, this.cachedNalLengthSize);
        }

        return frameType;
    }

    /**
     * Reads the NAL length field size from the AVC decoder configuration record that follows the
     * 5-byte FLV video header. It falls back to 4 when there is no config packet or it holds no
     * data.
     */
    private final int getNalLengthSize(final IMediaStream stream, final long timecode) {
        try {
            int nalLen = 4;
            AMFPacket codecConfigPacket = stream.getVideoCodecConfigPacket(timecode);
            if (codecConfigPacket != null) {
                byte[] bytes = codecConfigPacket.getData();
                int extractOffset = 5;
                int dataSize = codecConfigPacket.getSize() - extractOffset;
                if (bytes != null && dataSize > 0) {
                    nalLen = H264Utils.decodeAVCC(bytes, extractOffset).getNALUnitLen();
                }
            }

            return nalLen;
        } catch (CEA708StreamHandler$Exception e) {
            return 0;
        }
    }

    /**
     * Parses a message built by this handler back into CEACommands, and keeps failures in a log
     * warning so the SEI message is still added.
     */
    private final void processSeiMessage(final H264SEIMessage message, final long absTimecode) {
        try {
            byte[] seiBuffer = message.getPayloadBuffer();
            int msgSize = seiBuffer.length;
            int seiOffset = message.getPayloadOffset();
            // Needs at least 10 bytes from the payload offset; the first 7 are skipped to reach
            // the cc data fields.
            if (seiOffset + 10 <= msgSize) {
                seiOffset += 7;
                byte cc_data_pkt = seiBuffer[seiOffset++];
                byte capFlagsAndCCCount = seiBuffer[seiOffset++];
                // Bit 0x40 is the process flag and the low five bits are the count; the header
                // written for rowCount 20 is 0xD4, which gives the flag true and a count of 20.
                boolean process_cc_data_flag = (capFlagsAndCCCount & 64) > 0;
                int cc_count = capFlagsAndCCCount & 31;
                int key = CommandInterfaceRequestEncoder$1.insert();
                this.logger.info(String.format(CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0
                        ? "" : LiveStreamRecorderBase$1.startsWith(89, ""), 109 + 100),
                        className, this.stream.getContextStr(), cc_data_pkt, capFlagsAndCCCount, process_cc_data_flag, cc_count));
                // the byte after the flags is skipped before the cc triplets
                if (process_cc_data_flag && ++seiOffset + cc_count * 3 <= msgSize) {
                    // Only filled when the flag is set and all cc_count triplets lie inside the
                    // buffer.
                    ArrayList<CEACommand> commands = new ArrayList();

                    for (int i = 0; i < cc_count; ++i) {
                        // Bit 2 of the marker is the valid flag and its low two bits are the type:
                        // 0xff gives valid type 3, 0xfe gives valid type 2, and the 0xfa filler
                        // gives invalid type 2.
                        byte ccFlagsAndType = seiBuffer[seiOffset++];
                        boolean ccValidFlag = (ccFlagsAndType & 4) > 0;
                        short ccType = (short) (ccFlagsAndType & 3);
                        short hi = (short) (seiBuffer[seiOffset++] << 8 & 0xff00);
                        // Masking with 255 stops the signed low byte from sign-extending over the
                        // high byte.
                        short lo = (short) (seiBuffer[seiOffset++] & 255);
                        short cc_data = (short) (hi | lo);
                        commands.add(new CEACommand(ccType, cc_data, ccValidFlag));
                    }

                    if (!commands.isEmpty()) {
                        // Start and end are both the packet's timecode, so each message becomes a
                        // zero-length entry for the converter.
                        TimedTextCEA textCEA = new TimedTextCEA(absTimecode, absTimecode, (CEACommand[]) commands.toArray(new CEACommand[0]));
                        this.converter.processNext(textCEA);
                    }
                }
            }
        } catch (Exception e) {
            int key = CommandInterfaceRequestEncoder$1.insert();
            this.logger.warn(String.format(CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0
                    ? LiveStreamRecorderBase$1.startsWith(28, "") : "", 39 * 27), className, e), e);
        }

    }

    /**
     * After the start code it writes 3, then 0xC0 ORed with rowCount (0xD4 when rowCount is 20),
     * then 0xff, and returns the offset of the first triplet.
     */
    private final int writeSeiHeader(final byte[] buffer) {
        try {
            int offset = 0;
            System.arraycopy(ClosedCaptionCEA608Utils.SEI_STARTCODE, 0, buffer, offset, ClosedCaptionCEA608Utils.SEI_STARTCODE.length);
            offset += ClosedCaptionCEA608Utils.SEI_STARTCODE.length;
            buffer[offset++] = 3;
            buffer[offset++] = (byte) (192 | this.rowCount);
            buffer[offset++] = -1;
            return offset;
        } catch (CEA708StreamHandler$Exception e) {
            return 0;
        }
    }

    /**
     * Fills the last byte, which the buffer size in onVideoH264Packet sets aside for it.
     */
    private final void writeEndMarker(final byte[] buffer, final int offset) {
        buffer[offset] = -1;
    }

    /**
     * Each pair takes three bytes: marker 0xff if the packet's read position is 0 and 0xfe
     * otherwise, followed by the 16-bit word high byte first, so 0x1234 is written as 12 34.
     */
    private final int writePacketData(final byte[] buffer, int offset, final CaptionChannelPacket captionChannelPacket, final int numCommands) {
        try {
            for (int i = 0; i < numCommands; ++i) {
                buffer[offset++] = captionChannelPacket.getReadPosition() == 0 ? (byte) -1 : (byte) -2;
                short commandWord = captionChannelPacket.read();
                buffer[offset++] = (byte) (commandWord >> 8 & 255);
                buffer[offset++] = (byte) (commandWord & 255);
            }

            return offset;
        } catch (CEA708StreamHandler$Exception e) {
            return 0;
        }
    }

    /**
     * Each filler is the triplet fa 00 00, which processSeiMessage reads as invalid.
     */
    private final int writeFillerData(final byte[] buffer, int offset, final int numFillers) {
        try {
            for (int i = 0; i < numFillers; ++i) {
                buffer[offset++] = -6;
                buffer[offset++] = 0;
                buffer[offset++] = 0;
            }

            return offset;
        } catch (CEA708StreamHandler$Exception e) {
            return 0;
        }
    }

    /**
     * Stale services are checked on every H.264 packet, even when no new blocks arrived.
     */
    private final void buildCaptionCommands(final List<CEATextBlock> pendingBlocks) {
        try {
            if (this.captionType.equals(CaptionType.POP_ON)) {
                this.buildPopOn(pendingBlocks);
            } else if (this.captionType.equals(CaptionType.ROLL_UP)) {
                this.buildRollUp(pendingBlocks);
            } else if (this.captionType.equals(CaptionType.PAINT_ON)) {
                this.buildPaintOn(pendingBlocks);
            }

            this.removeStaleServices();
        } catch (CEA708StreamHandler$Exception e) {
        }

    }

    /**
     * Any service whose current time plus serviceTimeout is earlier than now gets a command that
     * deletes all windows, mask 0xff.
     */
    private final void removeStaleServices() {
        try {
            this.servicesById.values().stream().filter((service) -> {
                try {
                    return service.getCurrentTime() + (long) this.serviceTimeout < System.currentTimeMillis();
                } catch (CEA708StreamHandler$Exception e) {
                    return false;
                }
            }).forEach((service) -> {
                try {
                    List<CEA708Command> commandList = new ArrayList();
                    commandList.add(new DeleteWindowsCommand((byte) -1));
                    // 2 is passed as the byte count, which is the buffer size enqueueServiceBlock
                    // allocates for this single command.
                    this.enqueueServiceBlock(commandList, service, 2);
                } catch (CEA708StreamHandler$Exception e) {
                }
            });
        } catch (CEA708StreamHandler$Exception e) {
        }

    }

    /**
     * Works in three phases. First each block gets its window definition, then text is sent in
     * blocks capped at 31 bytes, round-robin across blocks until no lines remain, and last every
     * block still lacking its clear and toggle commands gets them in a separate service block.
     */
    private final void buildPopOn(final List<CEATextBlock> pendingBlocks) {
        int bytesWritten;
        for (CEATextBlock ceaTextBlock : pendingBlocks) {
            Service service = (Service) this.servicesById.get(ceaTextBlock.service);
            List<CEA708Command> commandList = new ArrayList();
            int lineCount = ceaTextBlock.lines.size();
            bytesWritten = this.addWindowCommands(commandList, service.getServiceNumber(), lineCount);
            this.enqueueServiceBlock(commandList, service, bytesWritten);
        }

        while (this.hasPendingLines(pendingBlocks)) {
            for (CEATextBlock ceaTextBlock : pendingBlocks) {
                if (ceaTextBlock.completed) {
                    continue;
                }
                Service service = (Service) this.servicesById.get(ceaTextBlock.service);
                List<CEA708Command> commandList = new ArrayList();
                bytesWritten = this.addTextLines(commandList, service.getServiceNumber(), ceaTextBlock.lines);
                // When a block's text is used up and 4 more bytes still fit under 31, the clear
                // and toggle commands ride in the same service block and the block is marked
                // completed.
                if (ceaTextBlock.lines.isEmpty() && bytesWritten + 4 <= 31) {
                    bytesWritten += this.addClearCommands(commandList, service.getServiceNumber());
                    ceaTextBlock.completed = true;
                }

                this.enqueueServiceBlock(commandList, service, bytesWritten);
            }
        }

        // Catches blocks whose last text chunk left no room for the clear and toggle commands.
        for (CEATextBlock ceaTextBlock : pendingBlocks) {
            if (!ceaTextBlock.completed) {
                Service service = (Service) this.servicesById.get(ceaTextBlock.service);
                List<CEA708Command> commandList = new ArrayList();
                bytesWritten = this.addClearCommands(commandList, service.getServiceNumber());
                this.enqueueServiceBlock(commandList, service, bytesWritten);
            }
        }

    }

    /**
     * Double-buffers windows per service by defining the new window in whichever of ids 0 and 1
     * the previous one did not use. It deletes all other windows, then appends the new hidden
     * window, window attributes, the default pen location and pen attributes, and returns their
     * total byte size.
     */
    private final int addWindowCommands(final List<CEA708Command> commandList, final int service, final int lineCount) {
        try {
            if (this.debug) {
                int key = CommandInterfaceRequestEncoder$1.insert();
                this.logger.info(String.format(CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0
                        ? LiveStreamRecorderBase$1.startsWith(114, "") : "", 60 + 63),
                        className, this.stream.getContextStr(), service, lineCount));
            }

            int offset = 0;
            int prevWindowIdx = this.windows.containsKey(service) ? ((Window) this.windows.get(service)).getId() : 0;
            // Deletes every window except the previous one: a previous id of 0 gives mask 0xFE,
            // and an id of 1 gives 0xFD.
            DeleteWindowsCommand deleteWindowsCommand = new DeleteWindowsCommand((byte) (0xff & ~(1 << prevWindowIdx)));
            if (this.debug) {
                int key = CommandInterfaceRequestEncoder$1.insert();
                this.logger.info(String.format(CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0
                        ? LiveStreamRecorderBase$1.startsWith(46, "") : "", 39 * 3),
                        className, this.stream.getContextStr(), prevWindowIdx, deleteWindowsCommand));
            }

            offset += deleteWindowsCommand.getCommandSize();
            commandList.add(deleteWindowsCommand);
            // With no earlier window, prevWindowIdx is 0, so the first window gets id 1, and later
            // ones alternate 0, 1, 0 and so on.
            int windowIdx = (prevWindowIdx + 1) % 2;
            Window window = (new Window.Builder(windowIdx)).isVisible(false).withPosition(this.windowPosition).withSizes(lineCount - 1, this.columnCount - 1).withStyles(this.windowStyle.getId(), this.penStyle.getId()).build();
            if (this.debug) {
                int key = CommandInterfaceRequestEncoder$1.insert();
                this.logger.info(String.format(CommandInterfaceRequestEncoder$1.insert(key * 3 % key == 0
                        ? "" : CommandInterfaceRequestEncoder$1.insert("", 103), 965 / 176),
                        className, this.stream.getContextStr(), windowIdx, window));
            }

            offset += window.getCommandSize();
            commandList.add(window);
            // Stored so that addTextLines and addClearCommands target this window.
            this.windows.put(service, window);
            offset += this.windowAttributes.getCommandSize();
            commandList.add(this.windowAttributes);
            offset += PenLocation.DEFAULT.getCommandSize();
            commandList.add(PenLocation.DEFAULT);
            offset += this.penAttributes.getCommandSize();
            commandList.add(this.penAttributes);
            return offset;
        } catch (CEA708StreamHandler$Exception e) {
            return 0;
        }
    }

    /**
     * offset must be the total byte size of the commands in commandList, because the buffer is
     * allocated at exactly that size.
     */
    private final void enqueueServiceBlock(final List<CEA708Command> commandList, final Service service, final int offset) {
        ByteBuffer buffer = ByteBuffer.allocate(offset);
        commandList.forEach((cea708Command) -> {
            try {
                buffer.put(cea708Command.getCommandBytes());
            } catch (CEA708StreamHandler$Exception e) {
            }

        });
        ServiceBlock serviceBlock = new ServiceBlock(service, buffer.array());
        int serviceBlockSize = serviceBlock.getHeader().length + serviceBlock.getData().length;
        CaptionChannelPacket targetPacket;
        synchronized (this.pendingPackets) {
            CaptionChannelPacket lastPoll = this.pendingPackets.isEmpty() ? null : (CaptionChannelPacket) this.pendingPackets.getLast();
            // A new packet is started when there is none, when the last packet has already begun
            // being written to frames, or when the block does not fit in its remaining space.
            if (lastPoll == null || lastPoll.getReadPosition() > 0 || serviceBlockSize > lastPoll.getRemaining()) {
                lastPoll = new CaptionChannelPacket(this.packetSequence, 0, this.startTime, System.currentTimeMillis(), this.servicesById, this.services, this.stream.getContextStr(), this.debug);
                this.pendingPackets.add(lastPoll);
                // Wraps after 3, so the sequence runs 0, 1, 2, 3, 0.
                this.packetSequence = (this.packetSequence + 1) % 4;
            }

            targetPacket = lastPoll;
        }
        targetPacket.add(serviceBlock);

    }

    /**
     * True when any block still has lines left to send.
     */
    private final boolean hasPendingLines(final List<CEATextBlock> pendingBlocks) {
        try {
            return pendingBlocks.stream().anyMatch(Predicate.not((block) -> {
                try {
                    return block.lines.isEmpty();
                } catch (CEA708StreamHandler$Exception e) {
                    return false;
                }
            }));
        } catch (CEA708StreamHandler$Exception e) {
            return false;
        }
    }

    /**
     * Emits the pen color and then characters from the front of lines, removing what it consumes
     * so the next call resumes where this one stopped. A line that does not fit is cut at the
     * 31-byte cap and its rest is put back at the front.
     */
    private final int addTextLines(final List<CEA708Command> commandList, final int service, final List<String> lines) {
        int offset = 0;
        commandList.add(this.penColor);
        offset += this.penColor.getCommandSize();
        Window window = (Window) this.windows.get(service);

        while (!lines.isEmpty()) {
            int currentRowNum = window.getPenLocation().getRow();
            // Moves the pen down a row while fewer lines remain than rows below it: for example
            // with getRowCount() 2, pen row 0 and two lines left, 2 < 3 so the pen goes to row 1.
            if (lines.size() < window.getRowCount() + 1 - currentRowNum) {
                PenLocation newLocation = (new PenLocation.Builder()).withRow(currentRowNum + 1).build();
                window.setPenLocation(newLocation);
                commandList.add(newLocation);
                offset += newLocation.getCommandSize();
            }

            String line = (String) lines.remove(0);
            char[] charArray = line.toCharArray();
            int index = 0;

            for (char ch : charArray) {
                CharacterCommand charCommand = new CharacterCommand(ch);
                // index counts the characters already written, so substring(index) puts back
                // exactly the unwritten rest.
                if (offset + charCommand.getCommandSize() > 31) {
                    lines.add(0, line.substring(index));
                    break;
                }

                commandList.add(charCommand);
                offset += charCommand.getCommandSize();
                ++index;
            }

            if (!lines.isEmpty()) {
                int byteLength = lines.get(0).length();
                // Stops when the next line's character count plus 3 would reach the 31-byte cap,
                // leaving that line for the next service block.
                if (offset + byteLength + 3 >= 31) {
                    break;
                }
            }
        }

        return offset;
    }

    /**
     * Clears every window except the current one, then toggles all eight windows, mask 0xff; for
     * window id 1 the clear mask is 0xFD.
     */
    private final int addClearCommands(final List<CEA708Command> commandList, final int service) {
        try {
            int offset = 0;
            Window window = (Window) this.windows.get(service);
            byte windowId = (byte) (255 & ~(1 << window.getId()));
            ClearWindowsCommand clearWindowsCommand = new ClearWindowsCommand(windowId);
            offset += clearWindowsCommand.getCommandSize();
            commandList.add(clearWindowsCommand);
            ToggleWindowsCommand toggleWindowsCommand = new ToggleWindowsCommand((byte) -1);
            offset += toggleWindowsCommand.getCommandSize();
            commandList.add(toggleWindowsCommand);
            return offset;
        } catch (CEA708StreamHandler$Exception e) {
            return 0;
        }
    }

    private final void buildRollUp(final List<CEATextBlock> pendingBlocks) {
    }

    private final void buildPaintOn(final List<CEATextBlock> pendingBlocks) {
    }

    static {
        // Used as the first argument of every log message.
        className = CEA708StreamHandler.class.getSimpleName();
    }
}
