package com.lanteza.wms.httpstreamer.webmstreaming.livestreampacketizer;

/**
 * The WebM streaming packet handler; the WebM utilities log under its name.
 */
public class WebMStreamingPacketHandler
{
}
