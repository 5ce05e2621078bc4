/* Replacement of MINA 1.0.10's IoSession (all served methods) plus the patched members the media server calls,
   as default methods that hand on to the served ones. */
package org.apache.mina.common;

import java.net.SocketAddress;
import java.util.Set;

import org.apache.mina.common.support.IWriteListener;
import org.apache.mina.common.support.WriteListenerSupport;

public interface IoSession
{
	IoService getService();
	IoServiceConfig getServiceConfig();
	IoHandler getHandler();
	IoSessionConfig getConfig();
	IoFilterChain getFilterChain();
	WriteFuture write(Object message);
	CloseFuture close();
	Object getAttachment();
	Object setAttachment(Object attachment);
	Object getAttribute(String key);
	Object setAttribute(String key, Object value);
	Object setAttribute(String key);
	Object removeAttribute(String key);
	boolean containsAttribute(String key);
	Set getAttributeKeys();
	TransportType getTransportType();
	boolean isConnected();
	boolean isClosing();
	CloseFuture getCloseFuture();
	SocketAddress getRemoteAddress();
	SocketAddress getLocalAddress();
	SocketAddress getServiceAddress();
	int getIdleTime(IdleStatus status);
	long getIdleTimeInMillis(IdleStatus status);
	void setIdleTime(IdleStatus status, int idleTime);
	int getWriteTimeout();
	long getWriteTimeoutInMillis();
	void setWriteTimeout(int writeTimeout);
	TrafficMask getTrafficMask();
	void setTrafficMask(TrafficMask trafficMask);
	void suspendRead();
	void suspendWrite();
	void resumeRead();
	void resumeWrite();
	long getReadBytes();
	long getWrittenBytes();
	long getReadMessages();
	long getWrittenMessages();
	long getWrittenWriteRequests();
	int getScheduledWriteRequests();
	int getScheduledWriteBytes();
	long getCreationTime();
	long getLastIoTime();
	long getLastReadTime();
	long getLastWriteTime();
	boolean isIdle(IdleStatus status);
	int getIdleCount(IdleStatus status);
	long getLastIdleTime(IdleStatus status);

	/** Served MINA 1.0 counts idle time in whole seconds: rounds up, at least one second. */
	default void setIdleTimeInMillis(IdleStatus status, long idleTimeMillis)
	{
		setIdleTime(status, idleTimeMillis <= 0 ? 0 : (int)Math.max(1, (idleTimeMillis + 999) / 1000));
	}

	default void addWriteListener(IWriteListener listener)
	{
		WriteListenerSupport.addListener(this, listener);
	}

	default void clearWriteListeners()
	{
		WriteListenerSupport.clearListeners(this);
	}

	default long getMessageBytesWaiting()
	{
		return getScheduledWriteBytes();
	}

	/** Id of the oldest write request still queued (-1 when none is). */
	default long getFirstWriteRequestId()
	{
		return WriteListenerSupport.firstQueuedId(this);
	}
}
