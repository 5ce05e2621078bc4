package com.lanteza.wms.mediawriter.webm;

/**
 * An open EBML master element: where its 8-byte size field stands and where its content starts.
 */
public class WebMWriterGroupItem
{
	public long id = 0;
	public int sizePosition = 0;
	public int dataPosition = 0;

	public WebMWriterGroupItem(long id, int sizePosition, int dataPosition)
	{
		this.id = id;
		this.sizePosition = sizePosition;
		this.dataPosition = dataPosition;
	}
}
