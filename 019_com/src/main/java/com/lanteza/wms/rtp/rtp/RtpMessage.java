package com.lanteza.wms.rtp.rtp;

import com.lanteza.util.BufferUtils;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

/**
 * An RTP packet: fixed header, CSRC list, optional header extension and payload.
 */
public class RtpMessage
{
    public final byte RTP_VERSION = 2;
    public final byte RTP_FIXED_HEADER_LENGTH = 12;

    public static final int RTP_MAX_SEQ_NUM_MODULUS = 65536;
    public static final int RTP_MAX_SEQ_NUM = 65535;

    protected final long receiveTime = System.currentTimeMillis();

    // header bit 2
    protected byte padding = 0;
    // header bit 3
    protected byte headerExtension = 0;
    // packetType is packed into the second byte of the header
    protected byte packetType;
    // header bytes 2-3
    protected int seq;
    protected long timestamp;
    protected long ssrc;
    protected byte marker;

    // optional fields
    protected long[] csrcs;
    protected byte[] payload;
    protected int payloadLength;

    public RtpMessage(int number, long ts, long ssrc)
    {
        this.seq = number;
        this.timestamp = ts;
        this.ssrc = ssrc;
    }

    // used when deserializing
    protected RtpMessage()
    {}

    /**
     * Add RTP payload data
     *
     * @param data
     *            payload data
     * @param csrc
     *            contributing source identifier list
     */
    public void addPayload(byte[] data, long... csrc)
    {
        try
        {
            payload = data;
            payloadLength = data.length;
            csrcs = csrc;
        }
        catch (RtpMessage$ParseException e)
        {}
    }

    /**
     * RTP to java object
     *
     * @param data
     *            RTP UDP packet bytes
     * @param offset
     *            byte array offset
     * @param length
     *            length of byte array
     * @return the deserialized message, or null on a parse error
     */
    public static RtpMessage deserializeRequest(byte[] data, int offset, int length)
    {
        try
        {
            RtpMessage rtp = new RtpMessage();
            rtp.deserialize(data, offset, length);
            return rtp;
        }
        catch (RtpMessage$ParseException e)
        {
            return null;
        }
    }

    /**
     * RTP bytes to java object
     *
     * @param data
     *            RTP UDP packet bytes
     * @param offset
     *            byte array offset
     * @param length
     *            length of byte array
     * @return number of bytes read from data
     */
    public int deserialize(byte[] data, int offset, int length)
    {
        try
        {
            assert data.length >= (offset + length);

            if (data == null || offset < 0 || length < RTP_FIXED_HEADER_LENGTH || offset > data.length - length)
            {
                return 0;
            }

            padding = (byte)((data[offset] & 0x20) >> 5); // bit 2
            headerExtension = (byte)((data[offset] & 0x10) >> 4); // bit 3
            byte csrcCount = (byte)(data[offset] & 0x0F); // bit 4-7

            // marker is in bit 8 of 2nd byte, packetType is bits 9-15 of second byte
            marker = (byte)((data[offset + 1] & 0x80) >> 7);
            packetType = (byte)(data[offset + 1] & 0x7F);

            // seq is packed into the 3rd and 4th bytes of the header
            seq = BufferUtils.byteArrayToInt(data, offset + 2, 2);
            timestamp = BufferUtils.byteArrayToLong(data, offset + 4, 4);
            ssrc = BufferUtils.byteArrayToLong(data, offset + 8, 4);
            int bytesRead = RTP_FIXED_HEADER_LENGTH;

            if (length >= RTP_FIXED_HEADER_LENGTH + 4)
            {
                if (bytesRead + (csrcCount << 2) > length)
                {
                    return 0;
                }

                csrcs = new long[csrcCount];
                for (int i = 0; i < csrcCount; i++)
                {
                    csrcs[i] = BufferUtils.byteArrayToLong(data, offset + bytesRead, 4);
                    bytesRead += 4;
                }

                if (headerExtension == 1)
                {
                    if (bytesRead + 4 > length)
                    {
                        return 0;
                    }
                    int extensionBytes = deserializeHeaderExtensions(data, offset + bytesRead);
                    if (extensionBytes < 0 || bytesRead + extensionBytes > length)
                    {
                        return 0;
                    }
                    bytesRead += extensionBytes;
                }

                payloadLength = length - bytesRead;
                if (payloadLength > 0)
                {
                    bytesRead += payloadLength;
                }
            }

            return bytesRead;
        }
        catch (RtpMessage$ParseException e)
        {
            return 0;
        }
    }

    protected int deserializeHeaderExtensions(byte[] data, int offset)
    {
        int bytesRead = 0;
        if (headerExtension == 1)
        {
            // extension header: 16-bit profile-defined field, then 16-bit length in 32-bit words
            int headerExtensionLength = BufferUtils.byteArrayToInt(data, offset + 2, 2);

            // 4-byte extension header plus the extension words
            bytesRead += (headerExtensionLength + 1) << 2;
        }
        return bytesRead;
    }

    /**
     * Java object to RTP
     *
     * @param data
     *            RTP UDP packet bytes
     * @param offset
     *            byte array offset
     * @return number of bytes written to data
     */
    public int serialize(byte[] data, int offset)
    {
        try
        {
            data[offset] = (byte)(0x80 | (padding << 5) | (headerExtension << 4) | (csrcs == null ? 0 : csrcs.length));
            // set marker in 8th bit, set packetType in bits 9-15
            data[offset + 1] = (byte)((marker << 7) | packetType);
            // set seq into header
            data[offset + 2] = (byte)((seq >> 8) & 0xFF);
            data[offset + 3] = (byte)(seq & 0xFF);
            BufferUtils.longToByteArray(timestamp, data, offset + 4, 4);
            BufferUtils.longToByteArray(ssrc, data, offset + 8, 4);

            int bytesWritten = RTP_FIXED_HEADER_LENGTH;

            if (csrcs != null)
            {
                for (long csrc : csrcs)
                {
                    BufferUtils.longToByteArray(csrc, data, offset + bytesWritten, 4);
                    bytesWritten += 4;
                }
            }

            bytesWritten += serializeHeaderExtensions(data, offset + bytesWritten);

            if (payload != null)
            {
                System.arraycopy(payload, 0, data, offset + bytesWritten, payload.length);
                bytesWritten += payload.length;
            }
            return bytesWritten;
        }
        catch (RtpMessage$ParseException e)
        {
            return 0;
        }
    }

    protected int serializeHeaderExtensions(byte[] data, int offset)
    {
        try
        {
            int bytesWritten = 0;
            if (headerExtension == 1)
            {
                int r = CommandInterfaceRequestEncoder$1.insert();
                String prefix = r * 4 % r != 0 ? CommandInterfaceRequestEncoder$1.insert("", 16) : "";
                throw new UnsupportedOperationException(CommandInterfaceRequestEncoder$1.insert(prefix, 49 * 15));
            }
            return bytesWritten;
        }
        catch (RtpMessage$ParseException e)
        {
            return 0;
        }
    }

    public int getSeq()
    {
        return seq;
    }

    public long getSsrc()
    {
        return ssrc;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public long[] getCsrcs()
    {
        return csrcs;
    }

    public long getReceiveTime()
    {
        return receiveTime;
    }

    public byte getMarker()
    {
        return marker;
    }

    public void setMarker(byte value)
    {
        try
        {
            marker = value;
        }
        catch (RtpMessage$ParseException e)
        {}
    }

    public boolean isEndOfFrame()
    {
        try
        {
            return marker == 1;
        }
        catch (RtpMessage$ParseException e)
        {
            return false;
        }
    }

    public byte[] getPayload()
    {
        return payload;
    }

    @Override
    public String toString()
    {
        int r = CommandInterfaceRequestEncoder$1.insert();
        String beforeSeq = CommandInterfaceRequestEncoder$1.insert(r * 3 % r != 0 ? LiveStreamRecorderBase$1.startsWith(96, "") : "", -30 - -39);
        int r1 = CommandInterfaceRequestEncoder$1.insert();
        String beforeTimestamp = CommandInterfaceRequestEncoder$1.insert(r1 * 3 % r1 != 0 ? CommandInterfaceRequestEncoder$1.insert("", 3) : "", 65 + 122);
        int r2 = CommandInterfaceRequestEncoder$1.insert();
        String beforeReceiveTime = CommandInterfaceRequestEncoder$1.insert(r2 * 5 % r2 != 0 ? CommandInterfaceRequestEncoder$1.insert("", 31) : "", 49 * 61);
        int r3 = CommandInterfaceRequestEncoder$1.insert();
        return (beforeSeq + seq + beforeTimestamp + timestamp + beforeReceiveTime + receiveTime
                + CommandInterfaceRequestEncoder$1.insert(r3 * 3 % r3 == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 54), 83 + 42) + ssrc);
    }

    public int getByteLength()
    {
        try
        {
            return RTP_FIXED_HEADER_LENGTH + (csrcs == null ? 0 : (csrcs.length << 2)) + getHeaderExtensionsByteLength()
                    + payloadLength;
        }
        catch (RtpMessage$ParseException e)
        {
            return 0;
        }
    }

    protected int getHeaderExtensionsByteLength()
    {
        int byteLength = 0;
        if (headerExtension == 1)
        {
            int r = CommandInterfaceRequestEncoder$1.insert();
            String prefix = r * 2 % r != 0 ? CommandInterfaceRequestEncoder$1.insert("", 25) : "";
            throw new UnsupportedOperationException(CommandInterfaceRequestEncoder$1.insert(prefix, -17 - 13));
        }
        return byteLength;
    }
}
