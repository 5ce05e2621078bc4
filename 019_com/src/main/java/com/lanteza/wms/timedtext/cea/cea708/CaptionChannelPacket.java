/*
 * Buffers the bytes of one CEA-708 caption channel packet and splits them into service blocks.
 * Bytes are appended until writeIndex reaches the capacity derived from the size code, and
 * appending is refused once reading has begun. read replays the packet as two-byte words,
 * rebuilding the header word from seq and the bytes written. flush walks the service block headers
 * in data, finds or creates the shared Service for each block, and passes a copy of that block's
 * bytes, with the packet's timing, through ServiceBlock.flush. The whole walk holds the caption
 * list's lock.
 */
package com.lanteza.wms.timedtext.cea.cea708;

import com.lanteza.util.DebugUtils;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;
import com.lanteza.wms.timedtext.cea.CEACommand;
import com.lanteza.wms.timedtext.model.TimedTextEntry;

import java.util.List;
import java.util.Map;

public class CaptionChannelPacket {
    private final static Class<CaptionChannelPacket> loggerClass = CaptionChannelPacket.class;
    private final static String className = loggerClass.getSimpleName();

    /**
     * Capacity in bytes when the size code is 0, which stands for 64 two-byte units minus the
     * header byte: 127.
     */
    public final static int MAX_PACKET_SIZE = (2 * 64) - 1;
    private final int seq;
    private final int packetSizeCode;
    private final byte[] data;
    private final long startTime;
    private final long currentTime;
    private final Map<Integer, Service> services;
    private final Map<Integer, String> serviceLanguages;
    private final String context;
    private final boolean debug;
    private int readIndex = 0;
    private int writeIndex = 0;

    public CaptionChannelPacket(
            int seq,
            int packetSizeCode,
            long startTime,
            long currentTime,
            Map<Integer, Service> services,
            Map<Integer, String> serviceLanguages,
            String context,
            boolean debug
    ) {
        this.services = services;
        this.seq = seq;
        this.packetSizeCode = packetSizeCode;
        // The size code counts two-byte units including the header byte, which is not stored, so
        // size code n gives 2n-1 bytes; for example code 3 gives 5 bytes.
        this.data = new byte[packetSizeCode == 0 ? MAX_PACKET_SIZE : (packetSizeCode * 2) - 1];
        this.startTime = startTime;
        this.currentTime = currentTime;
        this.serviceLanguages = serviceLanguages;
        this.context = context;
        this.debug = debug;
    }

    public int getSeq() {
        return seq;
    }

    public boolean isAddComplete() {
        // Complete once exactly the capacity has been written; the add methods do not check the
        // capacity themselves, so callers test this before adding more.
        return writeIndex == (packetSizeCode == 0 ? MAX_PACKET_SIZE : (packetSizeCode * 2) - 1);
    }

    public int getRemaining() {
        return data.length - writeIndex;
    }

    public void add(byte a) {
        // A nonzero readIndex means read has started, and from then on the buffer is frozen.
        if (readIndex > 0) {
            int startsWith = LiveStreamRecorderBase$1.startsWith();
            String key = startsWith * 3 % startsWith != 0
                    ? LiveStreamRecorderBase$1.startsWith(91, "")
                    : "";
            throw new IllegalStateException(LiveStreamRecorderBase$1.startsWith(55 - -21, key));
        }
        data[writeIndex++] = a;
    }

    public void add(byte[] bytes) {
        if (readIndex > 0) {
            int insert = CommandInterfaceRequestEncoder$1.insert();
            throw new IllegalStateException(CommandInterfaceRequestEncoder$1.insert(insert * 5 % insert == 0
                    ? "" : LiveStreamRecorderBase$1.startsWith(47, ""), -40 - -13));
        }

        System.arraycopy(bytes, 0, data, writeIndex, bytes.length);
        writeIndex += bytes.length;
    }

    public void add(ServiceBlock block) {
        // Header bytes go first, then the block data, and the packet's start and current times are
        // stamped on the block.
        add(block.getHeader());
        add(block.getData());
        block.setTiming(startTime, currentTime);
    }

    public void add(CEACommand command) {
        if (readIndex > 0) {
            int insert = CommandInterfaceRequestEncoder$1.insert();
            throw new IllegalStateException(CommandInterfaceRequestEncoder$1.insert(insert * 5 % insert == 0
                    ? "" : LiveStreamRecorderBase$1.startsWith(88, ""), 38 - 54));
        }

        // High byte first, then low byte, matching the order in which read pairs them.
        data[writeIndex++] = (byte) (command.command >> 8);
        data[writeIndex++] = (byte) command.command;
    }

    public int getPacketSize() {
        // Converts bytes written into two-byte units, adding room for the header byte: 8 bytes
        // give 8/2+1 = 5, and 9 bytes give (9+1)/2 = 5.
        return writeIndex % 2 == 0 ? (writeIndex / 2) + 1 : (writeIndex + 1) / 2;
    }

    public boolean isReadComplete() {
        return getReadPosition() >= getPacketSize();
    }

    public int getReadPosition() {
        // Number of words already read: after the first read readIndex is 1, giving 1; after the
        // second it is 3, giving 2.
        return (readIndex + 1) / 2;
    }

    public short read() {
        byte byte1;

        if (readIndex == 0) {
            // The first word's high byte is rebuilt as seq in the top two bits and the size in the
            // low six, with a full 127-byte packet encoded as size 0; for example seq 2 with 3
            // units gives 0x83.
            int packetSize = writeIndex == MAX_PACKET_SIZE ? 0 : getPacketSize();
            byte1 = (byte) ((seq << 6) | packetSize);
        } else {
            byte1 = data[readIndex++];
        }

        byte byte2 = data[readIndex++];

        // byte2 is masked so its sign extension does not overwrite byte1, and the cast to short
        // drops the bits that byte1's own sign extension sets above bit 15.
        return (short) ((byte1 << 8) | (byte2 & 0xFF));
    }

    public long getCurrentStartTime() {
        return startTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    @Override
    public String toString() {
        int startsWith = LiveStreamRecorderBase$1.startsWith();
        String beforeSeq = LiveStreamRecorderBase$1.startsWith(-24 - 58,
                startsWith * 5 % startsWith == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 60));
        int seqValue = seq;
        int startsWith1 = LiveStreamRecorderBase$1.startsWith();
        String beforePacketSize = LiveStreamRecorderBase$1.startsWith(89 + 104,
                startsWith1 * 3 % startsWith1 == 0 ? "" : LiveStreamRecorderBase$1.startsWith(29, ""));
        int packetSize = getPacketSize();
        int startsWith2 = LiveStreamRecorderBase$1.startsWith();
        String beforeStartTime = LiveStreamRecorderBase$1.startsWith(1147 / 171,
                startsWith2 * 5 % startsWith2 == 0 ? "" : LiveStreamRecorderBase$1.startsWith(71, ""));
        long startTimeValue = startTime;
        int startsWith3 = LiveStreamRecorderBase$1.startsWith();
        String beforeCurrentTime = LiveStreamRecorderBase$1.startsWith(927 / 219,
                startsWith3 * 3 % startsWith3 != 0 ? LiveStreamRecorderBase$1.startsWith(6, "") : "");
        long currentTimeValue = currentTime;
        int startsWith4 = LiveStreamRecorderBase$1.startsWith();
        return beforeSeq + seqValue +
                beforePacketSize + packetSize +
                beforeStartTime + startTimeValue +
                beforeCurrentTime + currentTimeValue +
                LiveStreamRecorderBase$1.startsWith(30 - -37,
                        startsWith4 * 5 % startsWith4 != 0 ? LiveStreamRecorderBase$1.startsWith(40, "") : "") +
                DebugUtils.formatBytesInSingleRow(this.data, 0, this.writeIndex) +
                '}';
    }

    public void flush(List<TimedTextEntry> pendingCaptions) {

        if (debug) {
            WMSLogger logger = WMSLoggerFactory.getLogger(loggerClass);
            int insert = CommandInterfaceRequestEncoder$1.insert();
            logger.info(
                    String.format(
                            CommandInterfaceRequestEncoder$1.insert(insert * 4 % insert != 0
                                    ? LiveStreamRecorderBase$1.startsWith(113, "") : "", 86 + 105),
                            className, context, seq, packetSizeCode, writeIndex, DebugUtils.formatBytesInSingleRow(this.data, 0, this.data.length)
                    )
            );
        }

        // getPendingCaptions and hasPendingCaption take this same monitor, so no reader sees the
        // list between blocks.
        synchronized (pendingCaptions) {
            int dataIndex = 0;

            do {
                byte headerByte = data[dataIndex++];

                // block size
                int blockSize = headerByte & 0x1F;

                // service
                int serviceNumber = (headerByte & 0xFF) >> 5;

                // A zero header is a null block and ends the walk; any bytes after it are ignored.
                if (serviceNumber == 0 && blockSize == 0) {
                    break;
                }

                // Service number 7 is the extended form: the real number sits in the low six bits
                // of the next byte, and the walk stops if that byte lies past the buffer.
                if (serviceNumber == 0x7) {
                    if (dataIndex >= data.length) {
                        break;
                    }
                    serviceNumber = data[dataIndex++] & 0x3F;
                }

                // A block claiming more bytes than remain in the buffer stops the walk, so a
                // truncated block is never parsed.
                if (blockSize > data.length - dataIndex) {
                    break;
                }

                int insert = CommandInterfaceRequestEncoder$1.insert();
                // The language comes from the configured map, or else a default string formatted
                // from the service number.
                String serviceLanguage = this.serviceLanguages.getOrDefault(serviceNumber, String.format(
                        CommandInterfaceRequestEncoder$1.insert(insert * 4 % insert != 0
                                ? CommandInterfaceRequestEncoder$1.insert("", 8) : "", 25 + 85),
                        serviceNumber));
                // The Service is created only the first time a number is seen, so its language and
                // caption list come from that first packet.
                Service service = services.computeIfAbsent(serviceNumber, i -> new Service(serviceLanguage, i, pendingCaptions, context, debug));
                byte[] serviceData = new byte[blockSize];
                System.arraycopy(data, dataIndex, serviceData, 0, blockSize);
                dataIndex += blockSize;
                ServiceBlock block = new ServiceBlock(service, serviceData);
                block.setTiming(startTime, currentTime);
                // The loop ends at writeIndex rather than the buffer's length, so unwritten space
                // in a short packet is not read as block headers.
                block.flush();
            } while (dataIndex < this.writeIndex);
        }
    }
}
