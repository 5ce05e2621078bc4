/*
 * Server-wide contract through which components reach the single server's settings, counters,
 * thread pools, listeners and shared managers; Server is the implementation shown. Counters come
 * both as a server total and per protocol. The pool-size setters feed thread pools that Server
 * creates lazily on the first get.
 */
package com.lanteza.wms.server;

import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.client.ConnectionCounter;
import com.lanteza.wms.client.ConnectionCounterSimple;
import com.lanteza.wms.transcoder.model.TranscoderContextServer;
import com.lanteza.wms.transport.udp.UDPPortManager;
import com.lanteza.wms.vhost.HostPort;
import com.lanteza.wms.vhost.ThreadPool;

import java.util.List;

public interface IServer
{
	public void addServerListener(IServerNotify listener);

	public List<String> getAdminInterfaceObjectList();

	public ConnectionCounter getConnectionCounter();

	/**
	 * In Server the protocol indexes a ten-entry array, so a value outside 0 to 9 throws
	 * ArrayIndexOutOfBoundsException; the same holds for getIoPerformanceCounter(int).
	 */
	public ConnectionCounterSimple getConnectionCounter(int protocol);

	public IOPerformanceCounter getIoPerformanceCounter();

	public IOPerformanceCounter getIoPerformanceCounter(int protocol);

	public WMSProperties getProperties();

	public WMSProperties getManagerProperties();

	public ThreadPool getHandlerThreadPool();

	public ThreadPool getTransportThreadPool();

	public int getCoreTransportPoolSize();

	/**
	 * Server reads the core sizes only when it first builds a pool, so a size set after the
	 * matching get has already run does not change that pool.
	 */
	public void setCoreHandlerPoolSize(int size);

	public void setCoreTransportPoolSize(int size);

	public String getDefaultStreamPrefix();

	public void setDefaultStreamPrefix(String defaultStreamPrefix);

	public String getHTTPHeaderServer();

	public String getRTMPTHeaderServer();

	public String[] getUserAgents();

	public void setUserAgents(String[] userAgents);

	public void setCommandInterfaceHostPort(HostPort hostPort);

	public void setRestServerEnabled(boolean restServerEnabled);

	public boolean isAcceptWOWZConnections();

	public ServerTuningHandler getTuningHandler();

	public TranscoderContextServer getTranscoderContextServer();

	public UDPPortManager getUDPPortManager();
}
