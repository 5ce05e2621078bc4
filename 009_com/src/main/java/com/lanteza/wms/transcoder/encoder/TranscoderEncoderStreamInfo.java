package com.lanteza.wms.transcoder.encoder;

/**
 * What the transcoder's encoder tells a stream it publishes to; a stream only keeps it.
 */
public class TranscoderEncoderStreamInfo
{
}
