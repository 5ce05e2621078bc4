/*
 * Contract that turns a raw header byte array into a name-to-value map, given an application
 * instance and headers added through addHeader.
 */
package com.lanteza.wms.mediacaster.shoutcast;

import com.lanteza.wms.application.IApplicationInstance;

import java.util.Map;

public interface IShoutCastHeaderDecoder
{
	public void setAppInstance(IApplicationInstance appInstance);

	public void addHeader(String name, String deviceType);

	public Map<String, String> decodeHeader(byte[] headerBuf);
}
