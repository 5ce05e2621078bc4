/*
 * Collects a transport call's result: success flag, message, UUID and named byte data.
 */
package com.lanteza.wms.transport.media;


public interface IMediaTransportResponse
{
	public void addSuccessData(String string, byte[] byteArray);

	public void setbasicMessage(String string);

	public void setSuccess(boolean flag);

	public void setUUID(String uuid);
}
