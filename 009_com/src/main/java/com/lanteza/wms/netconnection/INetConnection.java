/*
 * Contract of an outbound connection. It queues responses for output and maps its streams. It
 * keeps data left over between reads, together with the chunk id it belongs to, and keeps partly
 * received functions by chunk id. It holds the receive chunk size and registers and unregisters
 * streams. It tracks call results, pings and idle handling, and reports its ids, object encoding,
 * protocol, SSL flag and session.
 */
package com.lanteza.wms.netconnection;

import com.lanteza.wms.request.RequestFunction;
import com.lanteza.wms.response.ResponseFunctions;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.protocol.wowz.WOWZSession;
import java.util.List;
import java.util.Map;


public interface INetConnection
{
	public ResponseFunctions getRespFunctions();

	public MediaStreamMap getStreams();

	public byte[] getLeftOverData();

	public int getLeftOverCID();

	public void setLeftOverData(byte[] buffer, int offset, int size);

	public void setLeftOverData(byte[] buffer, int offset, int size, int leftOverCID);

	public void clearLeftOverData();

	public Map getPartialFunctions();

	public void clearPartialFunctions();

	public void addPartialFunction(Integer cid, RequestFunction fnc);

	public List getReqAMFObjs();

	public int getReceiveChunkSize();

	public void setReceiveChunkSize(int chunkSize);

	public String getStreamType();

	public void registerStream(IMediaStream stream);

	public void unregisterStream(IMediaStream stream);

	public NetConnectionCallResults getCallResults();

	public void handleCallback(RequestFunction fnc);

	public void close();

	public int getNetConnectionId();

	public int getClientId();

	public INetConnectionIdle getIdleHandler();

	public int getIdleFrequency();

	public void handlePingResult(int id, boolean result);

	public void checkPingTimeout();

	public void doIdle();

	public void checkLastIdlePing();

	public int getObjectEncoding();

	public int getProtocol();

	public boolean isSSL();

	public void setSSL(boolean ssl);

	public WOWZSession getWowzSession();
}
