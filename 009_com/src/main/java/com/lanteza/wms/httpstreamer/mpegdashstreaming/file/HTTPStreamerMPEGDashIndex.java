package com.lanteza.wms.httpstreamer.mpegdashstreaming.file;

/**
 * The MPEG-DASH index of a file stream; the common encryption code logs under its name.
 */
public class HTTPStreamerMPEGDashIndex implements IHTTPStreamerMPEGDashIndex
{
}
