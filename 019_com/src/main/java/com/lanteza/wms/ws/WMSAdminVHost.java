/*
 * Exposes a virtual host's settings, counters and a few admin actions as SOAP operations. Every
 * method takes the vhost name, resolves it through the inherited getVHost, and returns the
 * matching value from that object unchanged. The class keeps no fields, so each call looks the
 * vhost up again and no call order is needed. Two calls in a row may therefore see different live
 * values.
 */
package com.lanteza.wms.ws;

import java.util.List;

import javax.jws.WebService;

/**
 * Under JAX-WS, name sets the WSDL port type and serviceName sets the service. No
 * endpointInterface is given, so the endpoint publishes the public methods of this class.
 */
@WebService(name = "VHost", serviceName = "VHostService")
public class WMSAdminVHost extends WMSAdminInstanceResolver implements IWMSAdminVHost {
	/**
	 * The list comes from getApplicationNamesStatic, not from a method called getApplicationNames.
	 */
	public List<String> getApplicationNames(String vHostName) {
		return getVHost(vHostName).getApplicationNamesStatic();
	}

	public long getApplicationTimeout(String vHostName) {
		return getVHost(vHostName).getApplicationTimeout();
	}

	public long getClientCount(String vHostName) {
		return getVHost(vHostName).getClientCount();
	}

	public long getClientIdleFrequency(String vHostName) {
		return getVHost(vHostName).getClientIdleFrequency();
	}

	public long getClientTimeout(String vHostName) {
		return getVHost(vHostName).getClientTimeout();
	}

	public long getConnectionLimit(String vHostName) {
		return getVHost(vHostName).getConnectionLimit();
	}

	public long getVHostCoreHandlerPoolSize(String vHostName) {
		return getVHost(vHostName).getCoreHandlerPoolSize();
	}

	public long getVHostCoreTransportPoolSize(String vHostName) {
		return getVHost(vHostName).getCoreTransportPoolSize();
	}

	public String getVHostDateStarted(String vHostName) {
		return getVHost(vHostName).getDateStarted();
	}

	public long getFileIOPoolSize(String vHostName) {
		return getVHost(vHostName).getFileIOPoolSize();
	}

	public String getHomePath(String vHostName) {
		return getVHost(vHostName).getHomePath();
	}

	public boolean isHomePathAppPath(String vHostName) {
		return getVHost(vHostName).isHomePathAppPath();
	}

	public long getIdleCheckFrequency(String vHostName) {
		return getVHost(vHostName).getIdleCheckFrequency();
	}

	public long getIdleMinimumWaitTime(String vHostName) {
		return getVHost(vHostName).getIdleMinimumWaitTime();
	}

	public long getIdleWorkerCount(String vHostName) {
		return getVHost(vHostName).getIdleWorkerCount();
	}

	public long getKeepAliveTimeout(String vHostName) {
		return getVHost(vHostName).getKeepAliveTimeout();
	}

	/**
	 * The operation name is shortened here; the value is the vhost's getMaximumPendingWriteBytes.
	 */
	public long getMaxPendingWriteBytes(String vHostName) {
		return getVHost(vHostName).getMaximumPendingWriteBytes();
	}

	/**
	 * The value passed through is getMaximumSetBufferTime.
	 */
	public long getMaxSetBufferTime(String vHostName) {
		return getVHost(vHostName).getMaximumSetBufferTime();
	}

	public long getNetConnectionIdleFrequency(String vHostName) {
		return getVHost(vHostName).getNetConnectionIdleFrequency();
	}

	public long getNetConnectionProcessorCount(String vHostName) {
		return getVHost(vHostName).getNetConnectionProcessorCount();
	}

	public long getNextMediaCasterId(String vHostName) {
		return getVHost(vHostName).getNextMediaCasterId();
	}

	public long getNextNetConnectionId(String vHostName) {
		return getVHost(vHostName).getNextNetConnectionId();
	}

	public long getPingTimeout(String vHostName) {
		return getVHost(vHostName).getPingTimeout();
	}

	public long getRTPIdleFrequency(String vHostName) {
		return getVHost(vHostName).getRTPIdleFrequency();
	}

	/**
	 * The answer comes from the vhost's isRemoveApplications flag and is returned as is.
	 */
	public boolean canRemoveApplications(String vHostName) {
		return getVHost(vHostName).isRemoveApplications();
	}

	public long getScheduledReadMaxSessionBytes(String vHostName) {
		return getVHost(vHostName).getScheduledReadMaxSessionBytes();
	}

	public long getScheduledWriteBytes(String vHostName) {
		return getVHost(vHostName).getScheduledWriteBytes();
	}

	public long getScheduledWriteMaxSessionBytes(String vHostName) {
		return getVHost(vHostName).getScheduledWriteMaxSessionBytes();
	}

	public long getScheduledWriteMaxSessionClientId(String vHostName) {
		return getVHost(vHostName).getScheduledWriteMaxSessionClientId();
	}

	public long getScheduledWriteRequests(String vHostName) {
		return getVHost(vHostName).getScheduledWriteRequests();
	}

	/**
	 * The value comes from getScheduledWriteSessions; the Max in this operation's name has no
	 * counterpart in the call.
	 */
	public long getScheduledWriteMaxSessions(String vHostName) {
		return getVHost(vHostName).getScheduledWriteSessions();
	}

	public boolean isShuttingDown(String vHostName) {
		return getVHost(vHostName).isShuttingDown();
	}

	public boolean isVHostSuspended(String vHostName) {
		return getVHost(vHostName).isSuspended();
	}

	/**
	 * Returns the vhost's getTimeRunning text. getTimeSeconds below returns getTimeRunningSeconds
	 * as a double.
	 */
	public String getVHostTimeRunning(String vHostName) {
		return getVHost(vHostName).getTimeRunning();
	}

	public double getTimeSeconds(String vHostName) {
		return getVHost(vHostName).getTimeRunningSeconds();
	}

	public long getValidationFrequency(String vHostName) {
		return getVHost(vHostName).getValidationFrequency();
	}

	public long getWaitingReadBytes(String vHostName) {
		return getVHost(vHostName).getWaitingReadBytes();
	}

	/**
	 * The three application arguments reach the vhost in the same order. The boolean is the
	 * vhost's own result, with no checks added here.
	 */
	public boolean createApplication(String vHostName, String applicationName, String applicationType, String applicationPath) {
		return getVHost(vHostName).createApplication(applicationName, applicationType, applicationPath);
	}

	/**
	 * Only the application name is passed on. The result is whatever the vhost's removeApplication
	 * reports.
	 */
	public boolean removeApplication(String vHostName, String applicationName) {
		return getVHost(vHostName).removeApplication(applicationName);
	}

	/**
	 * configName picks the setting to read, and the value comes back as a string.
	 */
	public String readVHostConfig(String vHostName, String configName) {
		return getVHost(vHostName).readVHostConfig(configName);
	}

	/**
	 * configValue is handed over as a string with no parsing or validation in this class, and the
	 * vhost's boolean result is returned.
	 */
	public boolean writeVHostConfig(String vHostName, String configName, String configValue) {
		return getVHost(vHostName).writeVHostConfig(configName, configValue);
	}
}
