/*
 * Builds and parses RTCP compound packets for one local SSRC. For sending, incoming RTP packets
 * and sender reports update a lazily created receiver report, and callers queue feedback messages.
 * serialize then writes a sender report, a receiver report, a CNAME source description and the
 * queued feedback into one buffer, and clears the queue. For receiving, deserializeRequest walks a
 * byte range message by message and stores each one by its packet type. The mutating methods are
 * synchronized, so a single instance can be fed and serialized from different threads.
 */
package com.lanteza.wms.rtp.rtcp;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.rtp.rtp.RtpMessage;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RtcpCompoundPacket
{

    private static final Class<RtcpCompoundPacket> CLASS = RtcpCompoundPacket.class;
    private static final String EMPTY = "";

    /**
     * Created on the first RTP packet, or on the first sender report with a non-zero sender SSRC.
     */
    protected RtcpReceiverReport rr;
    protected RtcpSenderReport sr;

    protected RtcpSourceDesc sdes;

    protected RtcpBye bye;
    protected RtcpApp app;
    /**
     * A copy-on-write list, so iterating it never fails while feedback is being added; it is
     * emptied after each serialize.
     */
    protected List<RtcpFeedbackMessage> feedbackMessages;
    protected String cname;
    /**
     * Set to the epoch milliseconds of the last serialize, and 0 until then.
     */
    protected long lastSendTime;
    protected long ourSsrc;

    public RtcpCompoundPacket(long ssrc, String cname)
    {
        feedbackMessages = new CopyOnWriteArrayList<>();
        lastSendTime = 0L;
        ourSsrc = ssrc;
        this.cname = cname;
    }

    /**
     * The first packet fixes the remote SSRC that the receiver report describes; later packets
     * only update its statistics.
     */
    public synchronized void handleRTPPacket(RtpMessage rtp)
    {
        if (rr == null)
            rr = new RtcpReceiverReport(ourSsrc, rtp.getSsrc());
        rr.handleRTPPacket(rtp);
    }

    public synchronized void handleSenderReport(RtcpSenderReport sr)
    {
        // A sender report with SSRC 0 cannot create the report, but it still updates one that
        // already exists.
        if (rr == null && sr.getPacketSenderSsrc() != 0L)
            rr = new RtcpReceiverReport(ourSsrc, sr.getPacketSenderSsrc());
        if (rr != null)
            rr.handleSenderReport(sr);
    }

    public synchronized void addFeedback(RtcpFeedbackMessage m)
    {
        feedbackMessages.add(m);
    }

    /**
     * Returns 0 until some packet or sender report has created a receiver report.
     */
    public long getTotalPacketLossCount()
    {
        return rr == null ? 0L : rr.getTotalPacketLossCount();
    }

    /**
     * Sizes each section first, then allocates one buffer and writes the sections in order,
     * starting at rtpHeaderSize, so the caller can fill the leading bytes. The method and
     * addFeedback are both synchronized, so the feedback list cannot grow between sizing and
     * writing.
     */
    public synchronized byte[] serialize(int rtpHeaderSize)
    {
        if (sdes == null)
        {
            sdes = new RtcpSourceDesc(ourSsrc);
            // item type 1 is the CNAME
            sdes.addChunk(new RtcpSourceDesc.SourceDescChunk(ourSsrc, Map.of(Integer.valueOf(1), cname)));
        }
        // The 8 bytes are an empty receiver report, a 4-byte header plus the 4-byte SSRC, written
        // when no report exists.
        int rrSize = 0;
        if (rr == null && sr == null)
            rrSize = 8;
        // For example, a length field of 7 gives (7 + 1) << 2 = 32 bytes.
        if (rr != null)
            rrSize += (rr.getLength() + 1) << 2; // getLength() sets the length: an empty report while the source is on probation
        // The 28 bytes are a sender report with no report blocks: a header, the SSRC, the NTP and
        // RTP timestamps, and the packet and octet counts.
        if (sr != null)
            rrSize += 28;
        int sdesSize = sdes.getByteLength();
        // Adds up the byte lengths of all queued feedback messages, so an empty queue adds 0.
        int appLength = ((Integer)feedbackMessages.stream().map(com.lanteza.wms.rtp.rtcp.RtcpMessage::getByteLength).reduce(Integer.valueOf(0), Integer::sum)).intValue();
        byte out[] = new byte[rtpHeaderSize + rrSize + sdesSize + appLength];
        int outPos = rtpHeaderSize;
        if (sr != null)
            outPos += sr.serialize(out, outPos);
        // Every compound packet gets a report, so an empty receiver report is written when neither
        // report exists.
        if (rr == null && sr == null)
        {
            RtcpReceiverReport packet = new RtcpReceiverReport(ourSsrc);
            outPos += packet.serializeEmptyReport(out, outPos);
        } else
        if (rr != null)
            outPos += rr.serialize(out, outPos);
        outPos += sdes.serialize(out, outPos);
        for (Iterator<RtcpFeedbackMessage> iterator = feedbackMessages.iterator(); iterator.hasNext();)
        {
            RtcpMessage r = iterator.next();
            outPos += r.serialize(out, outPos);
        }

        // Clearing the queue sends each feedback message only once.
        lastSendTime = System.currentTimeMillis();
        feedbackMessages.clear();
        return out;
    }

    /**
     * The CNAME starts empty and is replaced if an SDES message is parsed.
     */
    public static RtcpCompoundPacket deserializeRequest(long ssrc, byte data[], int pos, int dataLength)
    {
        RtcpCompoundPacket result = new RtcpCompoundPacket(ssrc, "");
        result.parseMessages(data, pos, dataLength);
        return result;
    }

    /**
     * Returns the number of bytes consumed. A later message of the same type replaces an earlier
     * one, except feedback messages, which are collected.
     */
    private final int parseMessages(byte data[], int pos, int dataLength)
    {
        int readSize;
        int size;
        // The loop continues only while at least a 4-byte common header remains.
        for (readSize = 0; readSize <= dataLength - 4; readSize += size)
        {
            try
            {
                RtcpMessage packet = RtcpMessage.deserializeRequest(data, pos + readSize);
                size = packet.getByteLength();
                // A non-positive size would stop readSize from advancing and loop forever, so it
                // is treated as a parse error.
                if (size <= 0)
                {
                    int key = LiveStreamRecorderBase$1.startsWith();
                    String message = LiveStreamRecorderBase$1.startsWith(-4 - -19, key * 4 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(3, ""));
                    throw new IllegalStateException(message + packet);
                }
                // Packet types are compared as signed bytes: -56 to -50 are RTCP types 200 to 206,
                // namely SR, RR, SDES, BYE, APP, and the two feedback types.
                switch (packet.getPacketType())
                {
                    case -56:
                        sr = (RtcpSenderReport)packet;
                        break;
                    case -55:
                        rr = (RtcpReceiverReport)packet;
                        break;
                    case -54:
                        sdes = (RtcpSourceDesc)packet;
                        cname = sdes.getCname();
                        break;
                    case -53:
                        bye = (RtcpBye)packet;
                        break;
                    case -52:
                        app = (RtcpApp)packet;
                        break;
                    case -51:
                    case -50:
                        // Feedback-type packets that were parsed as RtcpUnknown are not cast or
                        // kept.
                        if (!(packet instanceof RtcpUnknown))
                            feedbackMessages.add((RtcpFeedbackMessage)packet);
                        break;
                    // Other types are logged at debug level and skipped by their own length.
                    default:
                    {
                        WMSLogger logger = WMSLoggerFactory.getLogger(CLASS);
                        int key = LiveStreamRecorderBase$1.startsWith();
                        logger.debug(LiveStreamRecorderBase$1.startsWith(-14 - -42, key * 4 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(118, "")) + packet.getPacketType());
                        break;
                    }
                }
            }
            catch (Exception ex)
            {
                WMSLogger logger = WMSLoggerFactory.getLogger(CLASS);
                int key = LiveStreamRecorderBase$1.startsWith();
                logger.warn(LiveStreamRecorderBase$1.startsWith(347 / 50, key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 106)), ex);
                // skip the unparsable message by the length in its header
                size = RtcpMessage.getMessageByteLength(data, pos + readSize);
                if (size <= 0)
                    return readSize;
            }
        }
        return readSize;
    }

    public RtcpReceiverReport getRr()
    {
        return rr;
    }

    public void setRr(RtcpReceiverReport rr)
    {
        this.rr = rr;
    }

    public RtcpSenderReport getSr()
    {
        return sr;
    }

    public void setSr(RtcpSenderReport sr)
    {
        this.sr = sr;
    }

    public RtcpSourceDesc getSdes()
    {
        return sdes;
    }

    public void setSdes(RtcpSourceDesc sdes)
    {
        this.sdes = sdes;
    }

    public RtcpBye getBye()
    {
        return bye;
    }

    public void setBye(RtcpBye bye)
    {
        this.bye = bye;
    }

    public RtcpApp getApp()
    {
        return app;
    }

    public void setApp(RtcpApp app)
    {
        this.app = app;
    }

    /**
     * The copy-on-write list's iterator walks a snapshot, so later additions or clearing do not
     * affect it.
     */
    public Iterator<RtcpFeedbackMessage> getFeedbackMessages()
    {
        return feedbackMessages.iterator();
    }

    public String getCname()
    {
        return cname;
    }

    public long getLastSendTime()
    {
        return lastSendTime;
    }

    public long getOurSsrc()
    {
        return ourSsrc;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        if (sr != null)
        {
            int key = LiveStreamRecorderBase$1.startsWith();
            sb.append(LiveStreamRecorderBase$1.startsWith(41 * 37, key * 2 % key != 0 ? LiveStreamRecorderBase$1.startsWith(112, "") : "")).append(sr.toString());
            key = LiveStreamRecorderBase$1.startsWith();
            sb.append(LiveStreamRecorderBase$1.startsWith(24 - -25, key * 5 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 75) : ""));
        }
        if (rr == null && sr == null)
        {
            RtcpReceiverReport emptyReport = new RtcpReceiverReport(ourSsrc);
            int key = LiveStreamRecorderBase$1.startsWith();
            sb.append(LiveStreamRecorderBase$1.startsWith(25 - 16, key * 5 % key != 0 ? LiveStreamRecorderBase$1.startsWith(71, "") : "")).append(emptyReport.toString());
            key = LiveStreamRecorderBase$1.startsWith();
            sb.append(LiveStreamRecorderBase$1.startsWith(820 / 129, key * 4 % key != 0 ? LiveStreamRecorderBase$1.startsWith(114, "") : ""));
        } else
        if (rr != null)
        {
            int key = LiveStreamRecorderBase$1.startsWith();
            sb.append(LiveStreamRecorderBase$1.startsWith(1280 / 203, key * 3 % key != 0 ? LiveStreamRecorderBase$1.startsWith(83, "") : "")).append(rr.toString());
            key = LiveStreamRecorderBase$1.startsWith();
            sb.append(LiveStreamRecorderBase$1.startsWith(57 * 47, key * 5 % key != 0 ? LiveStreamRecorderBase$1.startsWith(43, "") : ""));
        }
        if (sdes == null)
        {
            // A temporary object is built so that toString does not set sdes, unlike serialize.
            RtcpSourceDesc tsdes = new RtcpSourceDesc(ourSsrc);
            tsdes.addChunk(new RtcpSourceDesc.SourceDescChunk(ourSsrc, Map.of(Integer.valueOf(1), "")));
            int key = LiveStreamRecorderBase$1.startsWith();
            sb.append(LiveStreamRecorderBase$1.startsWith(27 * 55, key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 98))).append(tsdes.toString());
            key = LiveStreamRecorderBase$1.startsWith();
            sb.append(LiveStreamRecorderBase$1.startsWith(381 / 87, key * 4 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 40) : ""));
        } else
        {
            int key = LiveStreamRecorderBase$1.startsWith();
            sb.append(LiveStreamRecorderBase$1.startsWith(37 * 17, key * 2 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(2, ""))).append(sdes.toString());
            key = LiveStreamRecorderBase$1.startsWith();
            sb.append(LiveStreamRecorderBase$1.startsWith(-6 + 108, key * 2 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(53, "")));
        }
        if (bye != null)
        {
            int key = LiveStreamRecorderBase$1.startsWith();
            sb.append(LiveStreamRecorderBase$1.startsWith(217 / 62, key * 5 % key != 0 ? LiveStreamRecorderBase$1.startsWith(23, "") : "")).append(bye.toString());
            key = LiveStreamRecorderBase$1.startsWith();
            sb.append(LiveStreamRecorderBase$1.startsWith(582 / 84, key * 2 % key != 0 ? LiveStreamRecorderBase$1.startsWith(9, "") : ""));
        }
        if (app != null)
        {
            int key = LiveStreamRecorderBase$1.startsWith();
            sb.append(LiveStreamRecorderBase$1.startsWith(-32 + 102, key * 5 % key != 0 ? LiveStreamRecorderBase$1.startsWith(52, "") : "")).append(app.toString());
            key = LiveStreamRecorderBase$1.startsWith();
            sb.append(LiveStreamRecorderBase$1.startsWith(1246 / 254, key * 3 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 112)));
        }
        if (feedbackMessages.size() > 0)
        {
            int key = LiveStreamRecorderBase$1.startsWith();
            sb.append(LiveStreamRecorderBase$1.startsWith(10 + 33, key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 124))).append(feedbackMessages.toString());
            key = LiveStreamRecorderBase$1.startsWith();
            sb.append(LiveStreamRecorderBase$1.startsWith(899 / 151, key * 5 % key != 0 ? LiveStreamRecorderBase$1.startsWith(16, "") : ""));
        }
        return sb.toString();
    }
}
