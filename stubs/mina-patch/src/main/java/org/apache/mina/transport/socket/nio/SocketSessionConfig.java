/* Replacement of MINA 1.0.10's SocketSessionConfig (all served methods) plus the patched read-buffer size,
   handed on to the socket receive buffer size (served MINA 1.0 has no read-buffer setting). */
package org.apache.mina.transport.socket.nio;

import org.apache.mina.common.IoSessionConfig;

public interface SocketSessionConfig extends IoSessionConfig
{
	boolean isReuseAddress();
	void setReuseAddress(boolean reuseAddress);
	int getReceiveBufferSize();
	void setReceiveBufferSize(int receiveBufferSize);
	int getSendBufferSize();
	void setSendBufferSize(int sendBufferSize);
	int getTrafficClass();
	void setTrafficClass(int trafficClass);
	boolean isKeepAlive();
	void setKeepAlive(boolean keepAlive);
	boolean isOobInline();
	void setOobInline(boolean oobInline);
	int getSoLinger();
	void setSoLinger(int soLinger);
	boolean isTcpNoDelay();
	void setTcpNoDelay(boolean tcpNoDelay);

	default int getReadBufferSize()
	{
		return getReceiveBufferSize();
	}

	default void setReadBufferSize(int readBufferSize)
	{
		setReceiveBufferSize(readBufferSize);
	}
}
