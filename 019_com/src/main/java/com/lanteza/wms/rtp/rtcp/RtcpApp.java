/*
 * Parses an RTCP APP message: the parent parses the common header, and this class copies the
 * remaining payload bytes into its own array.
 */
package com.lanteza.wms.rtp.rtcp;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

public class RtcpApp extends RtcpMessage
{

    private byte[] data;

    public static RtcpApp deserializeRequest(byte[] data, int pos)
    {
        RtcpApp res = new RtcpApp();
        res.deserialize(data, pos);
        return res;
    }

    /* (non-Javadoc)
     * @see com.lanteza.wms.rtp.rtcp.RtcpMessage#deserialize(byte[], int)
     */
    @Override
    protected int deserialize(byte[] data, int pos)
    {
        int size = super.deserialize(data, pos);
        // The header length is counted in 32-bit words. One word is taken off for the part the
        // parent already read, so a length of 3 gives (3 - 1) << 2 = 8 payload bytes.
        int dataSize = (length - 1) << 2;
        this.data = new byte[dataSize];
        System.arraycopy(data, pos + size, this.data, 0, dataSize);
        size += dataSize;
        // Records the full size, header plus payload, so callers can advance past this message.
        messageSize = size;
        return size;
    }

    public byte[] getData()
    {
        return data;
    }

    public void setData(byte[] data)
    {
        this.data = data;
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
        return LiveStreamRecorderBase$1.startsWith(14 + 47, key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 43) : "") + super.toString();
    }
}
