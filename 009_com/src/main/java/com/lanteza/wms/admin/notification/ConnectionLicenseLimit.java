/*
 * Collects where a connection was refused (virtual host, application, instance, client IP and
 * referrer), each set separately, and renders them as one line in toString.
 */
package com.lanteza.wms.admin.notification;

/** The JMX notification that a client hit the connection licence limit; its text names the client's place. */
public class ConnectionLicenseLimit
{
	private String vhostName = null;
	private String applicationName = null;
	private String applicationInstanceName = null;
	private String ipAddress = null;
	private String referrer = null;

	public void setVhostName(String vhostName)
	{
		this.vhostName = vhostName;
	}

	public void setApplicationName(String applicationName)
	{
		this.applicationName = applicationName;
	}

	public void setApplicationInstanceName(String applicationInstanceName)
	{
		this.applicationInstanceName = applicationInstanceName;
	}

	public void setIpAddress(String ipAddress)
	{
		this.ipAddress = ipAddress;
	}

	public void setReferrer(String referrer)
	{
		this.referrer = referrer;
	}

	@Override
	public String toString()
	{
		// Fields never set print as "null", e.g. "vhost=live, application=null, appInstance=null,
		// ipAddress=null, referrer=null".
		return "vhost=" + vhostName + ", application=" + applicationName + ", appInstance=" + applicationInstanceName + ", ipAddress=" + ipAddress + ", referrer=" + referrer;
	}
}
