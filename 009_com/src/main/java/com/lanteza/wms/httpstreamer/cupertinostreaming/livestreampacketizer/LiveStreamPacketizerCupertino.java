package com.lanteza.wms.httpstreamer.cupertinostreaming.livestreampacketizer;

/**
 * The HLS live stream packetizer; the DVR code logs under its name.
 */
public class LiveStreamPacketizerCupertino
{
}
