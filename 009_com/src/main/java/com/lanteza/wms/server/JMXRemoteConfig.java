/*
 * Plain holder of the remote JMX settings. Every field has a getter and setter with no checks, so
 * any value is stored as given, null paths and out-of-range ports included. Server keeps one
 * instance.
 */
package com.lanteza.wms.server;

/** Settings of the remote JMX admin interface. */
public class JMXRemoteConfig
{
	/**
	 * Off by default; this class only holds the flag, and nothing here opens or closes the
	 * interface.
	 */
	private boolean enabled = false;
	private String ipAddress = null;
	private String rmiServerHostName = null;
	/**
	 * 1099 is the usual RMI registry port. The connection port starts at the same value, so both
	 * use one port unless they are set apart.
	 */
	private int rmiRegistryPort = 1099;
	private int rmiConnectionPort = 1099;
	/**
	 * Authentication and SSL both start off, and the password and access file paths stay null
	 * until set.
	 */
	private boolean authenticate = false;
	private String passwordFile = null;
	private String accessFile = null;
	private boolean ssl = false;

	public boolean isEnabled() { return enabled; }
	public void setEnabled(boolean enabled) { this.enabled = enabled; }
	public String getIpAddress() { return ipAddress; }
	public void setIpAddress(String ipAddress) { this.ipAddress = ipAddress; }
	public String getRmiServerHostName() { return rmiServerHostName; }
	public void setRmiServerHostName(String rmiServerHostName) { this.rmiServerHostName = rmiServerHostName; }
	public int getRmiRegistryPort() { return rmiRegistryPort; }
	public void setRmiRegistryPort(int rmiRegistryPort) { this.rmiRegistryPort = rmiRegistryPort; }
	public int getRmiConnectionPort() { return rmiConnectionPort; }
	public void setRmiConnectionPort(int rmiConnectionPort) { this.rmiConnectionPort = rmiConnectionPort; }
	public boolean isAuthenticate() { return authenticate; }
	public void setAuthenticate(boolean authenticate) { this.authenticate = authenticate; }
	public String getPasswordFile() { return passwordFile; }
	public void setPasswordFile(String passwordFile) { this.passwordFile = passwordFile; }
	public String getAccessFile() { return accessFile; }
	public void setAccessFile(String accessFile) { this.accessFile = accessFile; }
	public boolean isSSL() { return ssl; }
	public void setSSL(boolean ssl) { this.ssl = ssl; }
}
