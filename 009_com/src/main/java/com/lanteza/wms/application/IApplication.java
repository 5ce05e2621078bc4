/*
 * Defines one application as the owner of named application instances: listing, loading checks,
 * lookup by name, removal, per-instance shutdown and whole shutdown. Listeners for instance events
 * are added and removed here. Connection and I/O counters come whole or selected by an int
 * protocol. Uptime is given as a start date, a running-time string and seconds, and named config
 * text can be read and written.
 */
package com.lanteza.wms.application;

import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.wms.client.ConnectionCounter;
import com.lanteza.wms.client.ConnectionCounterSimple;
import com.lanteza.wms.vhost.IVHost;
import java.util.List;


public interface IApplication
{
	public void shutdown(boolean immediate);

	public void shutdownAppInstance(String name);

	public List<String> getAppInstanceNames();

	public void removeAppInstance(IApplicationInstance appInstance);

	public String getApplicationPath();

	public String getConfigPath();

	public boolean isAppInstanceLoaded(String appInstanceName);

	public IApplicationInstance getAppInstance(String name);

	public String getName();

	public void setName(String name);

	public IVHost getVHost();

	public WMSProperties getProperties();

	public void addApplicationInstanceListener(IApplicationInstanceNotify listener);

	public void removeApplicationInstanceListener(IApplicationInstanceNotify listener);

	public ConnectionCounter getConnectionCounter();

	public ConnectionCounterSimple getConnectionCounter(int protocol);

	public String getDateStarted();

	public String getTimeRunning();

	public double getTimeRunningSeconds();

	public IOPerformanceCounter getIoPerformanceCounter();

	public IOPerformanceCounter getIoPerformanceCounter(int protocol);

	public String readAppConfig(String name);

	public boolean writeAppConfig(String name, String xml);

	/**
	 * Reports into an array the caller supplies instead of returning one.
	 */
	public void getProtocolUsage(boolean[] protocolUsageFlags);

	public boolean isRunning();
}
