package com.lanteza.wms.transcoder.model;

/**
 * A live transcoder session of a stream. Transcoding runs in the native transcoder library, which
 * is not part of this tree, so no session can run here.
 */
public class LiveStreamTranscoder
{
	/** Whether the native transcoder can run on this server: not here. */
	public static boolean isTranscoderAvailable()
	{
		return false;
	}
}
