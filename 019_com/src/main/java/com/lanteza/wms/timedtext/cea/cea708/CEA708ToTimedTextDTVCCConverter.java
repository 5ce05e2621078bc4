/*
 * Reassembles CEA-708 caption channel packets from the two-byte commands carried in CEA timed-text
 * samples and turns each finished packet into per-service captions. processNext records the sample
 * time and passes each command whose field is 2 or higher to processCommand. There, a field-3
 * command opens a new packet, using its high byte as the packet header, and other commands append
 * to the open packet. A packet is flushed into pendingCaptions when it reaches its declared
 * length, when a following packet replaces it, or when flush is called. setStream and
 * setServiceLanguages must be called before packets arrive, because every packet reads the stream
 * context and flushing looks up service languages.
 */
package com.lanteza.wms.timedtext.cea.cea708;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.timedtext.cea.CEACommand;
import com.lanteza.wms.timedtext.cea.TimedTextCEA;
import com.lanteza.wms.timedtext.model.TimedTextEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CEA708ToTimedTextDTVCCConverter {
    private final static Class<CEA708ToTimedTextDTVCCConverter> loggerClass = CEA708ToTimedTextDTVCCConverter.class;
    private final static String className = loggerClass.getSimpleName();

    /**
     * Keyed by service number and handed to every packet, which creates entries on first use, so
     * each service keeps its state from one packet to the next.
     */
    private final Map<Integer, Service> services = new ConcurrentHashMap<>();
    /**
     * Also serves as the lock: packet flushes add to it while holding this list's monitor, and the
     * public readers below take the same monitor.
     */
    private final List<TimedTextEntry> pendingCaptions = new ArrayList<>();
    private boolean debugVerboseParsing = false;
    private long currentTime = 0;
    /**
     * -1 means no sample has been seen yet; the first sample's start time is kept for the whole
     * session and passed to every packet.
     */
    private long startTime = -1;
    /**
     * The packet being filled, or null between packets.
     */
    private CaptionChannelPacket currentPacket;
    private Map<Integer, String> serviceLanguages;
    private IMediaStream stream;

    public void setDebugVerboseParsing(boolean debugVerboseParsing) {
        this.debugVerboseParsing = debugVerboseParsing;
    }

    public void processNext(TimedTextCEA cea) {
        currentTime = cea.getStartTime();

        if (startTime == -1) {
            startTime = currentTime;
        }

        // Commands with field 0 or 1 are skipped here, so only fields 2 and 3 reach the packet
        // logic.
        Arrays.stream(cea.ccCommands).filter(ccCommand -> ccCommand.field >= 2).forEach(this::processCommand);
    }

    private final void processCommand(CEACommand command) {
        // Invalid commands are still appended, two bytes each, while a packet is open and not yet
        // full, so they count toward its declared length.
        if (!command.valid) {
            if (this.currentPacket != null && !this.currentPacket.isAddComplete()) {
                this.currentPacket.add(command);
            }
        } else {
            // Field 3 marks a packet start, and the high byte of the command word is the packet
            // header.
            if (command.field == 3) {
                startPacket(command, (byte) (command.command >> 8));
            } else if (this.currentPacket != null) {
                this.currentPacket.add(command);
            } else {
                // Valid data arriving with no open packet cannot be placed, so it is logged with
                // the stream context and dropped.
                WMSLogger logger = WMSLoggerFactory.getLogger(loggerClass);
                int insert = CommandInterfaceRequestEncoder$1.insert();
                logger.warn(String.format(
                        CommandInterfaceRequestEncoder$1.insert(insert * 4 % insert == 0
                                ? ""
                                : LiveStreamRecorderBase$1.startsWith(92, ""), -58 - 19),
                        className, stream.getContextStr(), command
                ));
            }
        }

        // This check runs after every command, so a packet is flushed as soon as its last byte
        // arrives rather than waiting for the next start.
        if (this.currentPacket != null && this.currentPacket.isAddComplete()) {
            this.currentPacket.flush(this.pendingCaptions);
            this.currentPacket = null;
        }
    }

    private final void startPacket(CEACommand command, byte packetByte) {
        // The top two bits of the header are the sequence number and the low six bits are the size
        // code; for example 0x45 gives seq 1 and size code 5, which the packet turns into 9 data
        // bytes.
        int seq = (packetByte & 0xFF) >> 6;
        int packetLength = packetByte & 0x3F;

        CaptionChannelPacket packet = new CaptionChannelPacket(
                seq,
                packetLength,
                startTime,
                currentTime,
                services,
                serviceLanguages,
                stream.getContextStr(),
                debugVerboseParsing
        );
        // Only the low byte of the start command is stored as data; the header byte itself is not
        // kept, and read rebuilds it later.
        packet.add((byte) command.command);

        if (debugVerboseParsing) {
            WMSLogger logger = WMSLoggerFactory.getLogger(loggerClass);
            int startsWith = LiveStreamRecorderBase$1.startsWith();
            logger.info(String.format(
                    LiveStreamRecorderBase$1.startsWith(40 - 38,
                            startsWith * 2 % startsWith == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 82)),
                    className, stream.getContextStr(), packet
            ));
        }

        // An unfinished prior packet is flushed only if the new sequence number follows it modulo
        // 4 (for example 3 then 0) or if it is already complete. Otherwise a warning is logged and
        // its bytes are discarded; in both cases the new packet replaces it.
        if (this.currentPacket != null) {
            // check that the sequence of the new packet follows the sequence of the prior packet.
            if ((this.currentPacket.getSeq() + 1) % 4 == seq || this.currentPacket.isAddComplete()) {
                this.currentPacket.flush(pendingCaptions);
            } else {
                WMSLogger logger = WMSLoggerFactory.getLogger(loggerClass);
                int startsWith = LiveStreamRecorderBase$1.startsWith();
                logger.warn(String.format(
                        LiveStreamRecorderBase$1.startsWith(218 / 52,
                                startsWith * 3 % startsWith != 0 ? CommandInterfaceRequestEncoder$1.insert("", 86) : ""),
                        className, stream.getContextStr(), this.currentPacket.getSeq(), seq, this.currentPacket
                ));
            }
        }

        this.currentPacket = packet;
    }

    /**
     * Prints a line to standard output, then forces out any open packet even if it is short, so a
     * partial packet's service blocks still get parsed.
     */
    public void flush() {
        int insert = CommandInterfaceRequestEncoder$1.insert();
        System.out.println(className + CommandInterfaceRequestEncoder$1.insert(insert * 2 % insert != 0
                ? LiveStreamRecorderBase$1.startsWith(26, "") : "", -16 - -3));
        if (this.currentPacket != null) {
            this.currentPacket.flush(this.pendingCaptions);
        }
        this.currentPacket = null;
    }

    public boolean hasPendingCaption() {
        synchronized (pendingCaptions) {
            return !pendingCaptions.isEmpty();
        }
    }

    /**
     * The copy and the clear happen under one lock, so each entry is returned by exactly one call
     * and entries added meanwhile wait for the next call.
     */
    public List getPendingCaptions() {
        List result = new ArrayList();

        synchronized (pendingCaptions) {
            if (!pendingCaptions.isEmpty()) {
                result.addAll(pendingCaptions);
                pendingCaptions.clear();
            }
        }

        return result;
    }

    public void setServiceLanguages(Map<Integer, String> serviceLanguages) {
        this.serviceLanguages = serviceLanguages;
    }

    public void setStream(IMediaStream stream) {
        this.stream = stream;
    }
}
