package com.lanteza.wms.livestreamrecord.model;

import com.lanteza.wms.amf.AMFPacket;
import java.io.File;


/**
 * The MP4 recorder. The MP4 writer it needs is not in the tree, so it refuses to start: the state goes to
 * error (-1) with the reason in the error string.
 */
public class LiveStreamRecorderMP4 extends LiveStreamRecorderBase
{
	protected String getExtension()
	{
		return ".mp4";
	}

	protected boolean openFile(File file, boolean append)
	{
		errorString = "MP4 recording is not available: " + file;
		return false;
	}

	protected long writePacket(AMFPacket packet, long timecode)
	{
		return 0;
	}

	protected void closeFile()
	{
	}
}
