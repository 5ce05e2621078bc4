package com.lanteza.wms.livestreamrecord.manager;

/**
 * Names versioned recording files base name, underscore, number.
 */
public class StreamRecorderSimpleFileVersionDelegate implements IStreamRecorderFileVersionDelegate
{
	public String getFilename(String baseFileName, int segmentNumber)
	{
		return baseFileName + "_" + segmentNumber;
	}
}
