/*
 * Declares the calls a handler for one kind of SRT listener data receives. These are setup with
 * the application instance, the receiver and a list of stream maps, then connect, disconnect, and
 * a byte range of received data.
 */
package com.lanteza.wms.protocol.srtListener;

import com.lanteza.wms.application.IApplicationInstance;
import java.util.LinkedHashMap;
import java.util.List;


public interface ILiveMediaSRTListenerDataType
{
	public void init(IApplicationInstance appInst, LiveMediaSRTListenerReceiver liveMediaSRTListenerReceiver, List<LinkedHashMap> streamMapsList);

	public boolean connect();

	public void disconnect();

	public void onData(byte[] data, int offset, int length);
}
