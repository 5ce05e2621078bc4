/*
 * Parses an RTCP BYE message, which has only the common header read by the parent.
 */
package com.lanteza.wms.rtp.rtcp;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;

public class RtcpBye extends RtcpMessage
{

    public static RtcpBye deserializeRequest(byte[] data, int pos)
    {
        RtcpBye bye = new RtcpBye();
        bye.deserialize(data, pos);
        return bye;
    }

    /* (non-Javadoc)
     * @see com.lanteza.wms.rtp.rtcp.RtcpMessage#deserialize(byte[], int)
     */
    @Override
    protected int deserialize(byte[] data, int pos)
    {
        int size = super.deserialize(data, pos);
        // Nothing follows the header, so the header size is the whole message size.
        messageSize = size;
        return size;
    }

    @Override
    public long getMediaSsrc()
    {
        return 0;
    }

    @Override
    public String toString()
    {
        int key = LiveStreamRecorderBase$1.startsWith();
        return LiveStreamRecorderBase$1.startsWith(62 - 26, key * 4 % key != 0 ? LiveStreamRecorderBase$1.startsWith(51, "") : "") + super.toString();
    }
}
