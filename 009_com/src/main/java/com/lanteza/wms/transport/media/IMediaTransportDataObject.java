package com.lanteza.wms.transport.media;

import java.util.Map;

/** What a transport request carries: command (HTTP method), path, headers, options, content type, data and its id. */
public interface IMediaTransportDataObject
{
	public String getUUID();

	public String getCommand();

	public String getPath();

	public String getOption(String name);

	public Map<String, String> getHeaders();

	public String getHeader(String name);

	public String getContentType();

	public byte[] getData();
}
