/*
 * Callbacks for one SRT connection: connect start, success and failure, each data read, a read
 * timeout with a long value, write failure and disconnect, each receiving the SRTSessionIO
 * involved.
 */
package com.lanteza.wms.mediacaster.srt;

import com.lanteza.wms.protocol.srt.SRTSessionIO;
import java.nio.ByteBuffer;


public interface ILiveMediaSRTNotify
{
	public void onConnectFailure(SRTSessionIO sRTSessionIO);

	public void onConnectStart(SRTSessionIO sRTSessionIO);

	public void onConnectSuccess(SRTSessionIO sRTSessionIO);

	public void onDataRead(SRTSessionIO sRTSessionIO, ByteBuffer byteBuffer);

	public void onDataReadTimeout(SRTSessionIO sRTSessionIO, long value);

	public void onDataWriteFailure(SRTSessionIO sRTSessionIO);

	public void onDisconnect(SRTSessionIO sRTSessionIO);
}
