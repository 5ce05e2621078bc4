package com.lanteza.wms.rtp.depacketizer;

/** H.264 depacketizer under the name Quicktime-flavoured sources are configured with; it reads RFC 3984 payloads. */
public class RTPDePacketizerQuicktimeH264 extends RTPDePacketizerRFC3984H264
{
}
