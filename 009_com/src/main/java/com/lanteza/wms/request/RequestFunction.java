package com.lanteza.wms.request;

import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.amf.AMFPacket;

import java.nio.ByteBuffer;

/**
 * A function call or data message that a client sent, assembled from its chunks; partial until its
 * body reaches the declared size.
 */
public class RequestFunction extends AMFPacket
{
	private int wmsNumber = 0;
	private int headerSize = 0;

	public RequestFunction()
	{
		super();
	}

	public int getWmsNumber()
	{
		return wmsNumber;
	}

	public void setWmsNumber(int wmsNumber)
	{
		this.wmsNumber = wmsNumber;
	}

	public void setHeaderSize(int headerSize)
	{
		this.headerSize = headerSize;
	}

	public boolean isPartial()
	{
		return getMissing() > 0;
	}

	/**
	 * The body as a list of AMF values: AMF0 commands and data (types 20, 18) as they are, the AMF3
	 * forms (types 17, 15) after their leading format byte. Null while partial.
	 */
	public AMFDataList getMessage()
	{
		byte[] data = getData();
		if (data == null || isPartial())
			return null;
		int offset = 0;
		int type = getType();
		if ((type == 17 || type == 15) && data.length > 0)
			offset = 1;
		return new AMFDataList(ByteBuffer.wrap(data, offset, data.length - offset));
	}
}
