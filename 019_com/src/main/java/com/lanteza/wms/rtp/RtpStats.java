/*
 * Gathers per-stream RTP packet statistics in a static map keyed by SSRC, so calls must come in
 * order: startStats registers a holder, the onRtpPacket overloads feed it sequence numbers grouped
 * by RTP timestamp, and stopStats removes it and prints its summary. Each RtpStatsHolder counts
 * packets, notes when its first packet arrived, and keeps one list of sequence numbers per
 * distinct timestamp. Its toString turns these into elapsed time, frame and packet totals and
 * per-second rates.
 */
package com.lanteza.wms.rtp;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.rtp.model.RTPTrack;
import com.lanteza.wms.rtp.rtp.RtpMessage;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RtpStats
{
    /**
     * Shared by all static methods and holds one holder per SSRC; a second track with the same
     * SSRC replaces the first one's holder.
     */
    public static HashMap<Long, RtpStatsHolder> rtpTracks = new HashMap<Long, RtpStatsHolder>();

    /**
     * Logs a label, the SSRC and whether the track type is 9, then installs a fresh holder,
     * discarding any earlier stats for that SSRC.
     */
    public static void startStats(RTPTrack rtpTrack)
    {
        WMSLogger logger = WMSLoggerFactory.getLogger(RtpStats.class);
        int guard = LiveStreamRecorderBase$1.startsWith();
        String ssrcLabel = LiveStreamRecorderBase$1.startsWith(50, guard * 3 % guard == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 87));
        long ssrc = rtpTrack.getSSRC();
        int guard2 = LiveStreamRecorderBase$1.startsWith();
        logger.info(ssrcLabel + ssrc + LiveStreamRecorderBase$1.startsWith(3, guard2 * 3 % guard2 == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 55)) + (rtpTrack.getTrackType() == 9));
        rtpTracks.put(rtpTrack.getSSRC(), new RtpStatsHolder(rtpTrack));
    }

    public static void stopStats(RTPTrack rtpTrack)
    {
        // If the SSRC was never started or was already stopped, remove returns null and the
        // printed text ends in "null".
        RtpStatsHolder statsHolder = rtpTracks.remove(rtpTrack.getSSRC());
        int guard = CommandInterfaceRequestEncoder$1.insert();
        System.out.println(CommandInterfaceRequestEncoder$1.insert(guard * 3 % guard != 0 ? LiveStreamRecorderBase$1.startsWith(107, "") : "", 5) + statsHolder);
    }

    /**
     * Reports a line instead of recording when the track has no holder, so packets sent before
     * startStats or after stopStats are dropped.
     */
    public static void onRtpPacket(RTPTrack rtpTrack, RtpMessage sourceRtpPacket)
    {
        RtpStatsHolder statsHolder = rtpTracks.get(rtpTrack.getSSRC());
        if (statsHolder == null)
        {
            int guard = CommandInterfaceRequestEncoder$1.insert();
            System.out.println(CommandInterfaceRequestEncoder$1.insert(guard * 4 % guard == 0 ? "" : LiveStreamRecorderBase$1.startsWith(84, ""), 12));
        }
        else
        {
            statsHolder.onRtpPacket(sourceRtpPacket);
        }
    }

    /**
     * Unlike the RtpMessage overload, this one looks up the holder without a null check; it also
     * narrows seq to int, so values above Integer.MAX_VALUE wrap.
     */
    public static void onRtpPacket(RTPTrack rtpTrack, long timeStamp, long seq)
    {
        try
        {
            RtpStatsHolder statsHolder = rtpTracks.get(rtpTrack.getSSRC());
            statsHolder.onRtpPacket(timeStamp, (int) seq);
        }
        catch (RtpStats$ArrayOutOfBoundsException e)
        {
        }

    }

    /**
     * Per-track counters; it is created only by startStats and read through toString when
     * stopStats prints it.
     */
    static class RtpStatsHolder
    {

        /**
         * Keys are RTP timestamps kept in ascending order, and each list holds sequence numbers in
         * arrival order. For example, packets (9000, 1), (9000, 2) and (12000, 3) give {9000=[1,
         * 2], 12000=[3]}, which counts as two frames.
         */
        public TreeMap<Long, List<Integer>> frameTracer = new TreeMap<Long, List<Integer>>();

        RTPTrack rtpTrack;
        private int packetCount = 0;
        /**
         * Starts false and nothing in this class changes it, so the per-frame listing in toString
         * is skipped.
         */
        private boolean printFrames = false;
        /**
         * -1 means no packet has been seen yet, and the first packet replaces it with the
         * wall-clock time in milliseconds.
         */
        private long startTime = -1;
        private int lastSeq;

        public List<Integer> missingPackets = new ArrayList<Integer>();

        public RtpStatsHolder(RTPTrack rtpTrack)
        {
            this.rtpTrack = rtpTrack;
        }


        public void onRtpPacket(RtpMessage sourceRtpPacket)
        {
            try
            {
                this.onRtpPacket(sourceRtpPacket.getTimestamp(), sourceRtpPacket.getSeq());
            }
            catch (RtpStats$ArrayOutOfBoundsException e)
            {
            }
        }

        public void onRtpPacket(long timestamp, int sequenceNumber)
        {
            // The timer starts at the first packet, not at construction, so rates cover only the
            // span in which packets arrived.
            if (startTime == -1)
            {
                startTime = System.currentTimeMillis();
            }
            this.packetCount++;

            // Packets sharing a timestamp belong to the same frame, so they are added to that
            // frame's list instead of starting a new entry.
            if (frameTracer.containsKey(timestamp))
            {
                frameTracer.get(timestamp).add(sequenceNumber);
            }
            else
            {
                ArrayList<Integer> frame = new ArrayList<Integer>();
                frame.add(sequenceNumber);
                frameTracer.put(timestamp, frame);

            }
            this.lastSeq = sequenceNumber;
        }

        @Override
        public String toString()
        {
            // Milliseconds since the first packet, in seconds: start 10000 and now 12500 give 2.5.
            // With no packets, startTime is still -1, so this is the whole current epoch time plus
            // one millisecond.
            double runTime = (System.currentTimeMillis() - startTime) / 1000.0;
            StringBuilder res = new StringBuilder();
            int guard = LiveStreamRecorderBase$1.startsWith();
            res.append(LiveStreamRecorderBase$1.startsWith(211, guard * 3 % guard != 0 ? LiveStreamRecorderBase$1.startsWith(81, "") : ""));
            guard = LiveStreamRecorderBase$1.startsWith();
            // Appends true or false depending on whether the track type is 9.
            res.append(LiveStreamRecorderBase$1.startsWith(1537, guard * 4 % guard == 0 ? "" : LiveStreamRecorderBase$1.startsWith(110, ""))).append(rtpTrack.getTrackType() == 9);
            guard = LiveStreamRecorderBase$1.startsWith();
            res.append(LiveStreamRecorderBase$1.startsWith(6, guard * 2 % guard != 0 ? LiveStreamRecorderBase$1.startsWith(83, "") : "")).append(rtpTrack.getSSRC());
            guard = LiveStreamRecorderBase$1.startsWith();
            res.append(LiveStreamRecorderBase$1.startsWith(125, guard * 5 % guard != 0 ? CommandInterfaceRequestEncoder$1.insert("", 81) : ""));
            String packetizer;
            // The label depends only on whether the track has a packetizer.
            if (rtpTrack.getRTPPacketizer() == null)
            {
                guard = LiveStreamRecorderBase$1.startsWith();
                packetizer = LiveStreamRecorderBase$1.startsWith(79, guard * 2 % guard != 0 ? CommandInterfaceRequestEncoder$1.insert("", 90) : "");
            }
            else
            {
                guard = LiveStreamRecorderBase$1.startsWith();
                packetizer = LiveStreamRecorderBase$1.startsWith(-29, guard * 3 % guard != 0 ? LiveStreamRecorderBase$1.startsWith(9, "") : "");
            }
            res.append(packetizer);
            guard = LiveStreamRecorderBase$1.startsWith();
            res.append(LiveStreamRecorderBase$1.startsWith(129, guard * 5 % guard == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 77)));
            guard = LiveStreamRecorderBase$1.startsWith();
            res.append(LiveStreamRecorderBase$1.startsWith(5, guard * 5 % guard == 0 ? "" : LiveStreamRecorderBase$1.startsWith(52, ""))).append(runTime).append("\n");
            guard = LiveStreamRecorderBase$1.startsWith();
            res.append(LiveStreamRecorderBase$1.startsWith(6, guard * 5 % guard != 0 ? CommandInterfaceRequestEncoder$1.insert("", 118) : "")).append(frameTracer.keySet().size()).append("\n");
            guard = LiveStreamRecorderBase$1.startsWith();
            // Frames per second is the number of distinct timestamps divided by runTime in double
            // arithmetic: 60 frames over 2.5 s gives 24.0. A zero runTime gives Infinity or NaN,
            // not an exception.
            res.append(LiveStreamRecorderBase$1.startsWith(1311, guard * 5 % guard == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 114))).append(frameTracer.keySet().size() / (runTime)).append("\n");
            guard = LiveStreamRecorderBase$1.startsWith();
            res.append(LiveStreamRecorderBase$1.startsWith(110, guard * 4 % guard == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 87))).append(packetCount).append("\n");
            guard = LiveStreamRecorderBase$1.startsWith();
            // Packets per second, for example 150 packets over 2.5 s gives 60.0.
            res.append(LiveStreamRecorderBase$1.startsWith(123, guard * 3 % guard != 0 ? LiveStreamRecorderBase$1.startsWith(113, "") : "")).append(packetCount / runTime).append("\n");
            if (printFrames)
            {
                // Frames are listed by ascending timestamp because frameTracer is a TreeMap, and
                // each frame's sequence numbers follow in arrival order.
                for (Map.Entry<Long, List<Integer>> e : frameTracer.entrySet())
                {
                    guard = LiveStreamRecorderBase$1.startsWith();
                    res.append(LiveStreamRecorderBase$1.startsWith(589, guard * 2 % guard == 0 ? "" : LiveStreamRecorderBase$1.startsWith(38, ""))).append(e.getKey());
                    guard = LiveStreamRecorderBase$1.startsWith();
                    res.append(LiveStreamRecorderBase$1.startsWith(1189, guard * 5 % guard == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 85)));
                    for (Integer s : e.getValue())
                    {
                        res.append(s).append("");
                    }
                    guard = LiveStreamRecorderBase$1.startsWith();
                    res.append(LiveStreamRecorderBase$1.startsWith(91, guard * 3 % guard != 0 ? LiveStreamRecorderBase$1.startsWith(15, "") : ""));
                }
            }
            return res.toString();
        }

    }

}
