package com.lanteza.wms.transport.media;

/** A request to a media transport provider. */
public interface IMediaTransportObject
{
	public IMediaTransportDataObject getDataObject();
}
