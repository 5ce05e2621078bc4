/*
 * getFilename fills the template by plain text replacement of every placeholder occurrence, and
 * null arguments become empty text.
 */
package com.lanteza.wms.livestreamrecord.manager;

/**
 * Names versioned recording files from a template: ${SourceStreamName}, ${BaseFileName}, ${SegmentNumber}
 * and ${Extension} are put in.
 */
public class StreamRecorderFileVersionDelegate implements IStreamRecorderFileVersionDelegate
{
	public static final String DEFAULT_FILETEMPLATE = "${BaseFileName}_${SegmentNumber}";

	private String fileTemplate = DEFAULT_FILETEMPLATE;

	public String getFileTemplate()
	{
		return fileTemplate;
	}

	public void setFileTemplate(String fileTemplate)
	{
		this.fileTemplate = fileTemplate;
	}

	public String getFilename(String streamName, String baseFileName, int segmentNumber, String extension)
	{
		// With the default template, base "rec" and segment 3 give "rec_3"; the extension appears
		// only if the template holds ${Extension}.
		return fileTemplate.replace("${SourceStreamName}", streamName == null ? "" : streamName)
				.replace("${BaseFileName}", baseFileName == null ? "" : baseFileName)
				.replace("${SegmentNumber}", String.valueOf(segmentNumber))
				.replace("${Extension}", extension == null ? "" : extension);
	}
}
