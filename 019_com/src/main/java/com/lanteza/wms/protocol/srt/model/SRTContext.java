/*
 * Carries the settings that one SRT endpoint is opened with. The constructor stores them and the
 * getters return them unchanged, with three exceptions: a null socket-settings list becomes an
 * empty list, and the backlog and the passphrase, which may be null, come back wrapped in
 * Optional.
 */
package com.lanteza.wms.protocol.srt.model;

import com.lanteza.wms.protocol.srt.socket.SRTSocketSetting;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * The settings of one SRT endpoint: the local address it binds, the remote peer, the listen backlog,
 * the socket options and the default passphrase.
 */
public class SRTContext
{
	private final String localIPAddress;
	private final int localPort;
	private final String remoteIPAddress;
	private final int remotePort;
	/**
	 * Boxed so that an unset backlog can be null; getListenerBacklog then returns an empty
	 * Optional.
	 */
	private final Integer listenerBacklog;
	private final String loggingContext;
	private final String defaultPassphrase;
	private final List<SRTSocketSetting> srtSocketSettings;

	public SRTContext(String localIPAddress, int localPort, String remoteIPAddress, int remotePort, Integer listenerBacklog, String loggingContext, String defaultPassphrase, List<SRTSocketSetting> srtSocketSettings)
	{
		this.localIPAddress = localIPAddress;
		this.localPort = localPort;
		this.remoteIPAddress = remoteIPAddress;
		this.remotePort = remotePort;
		this.listenerBacklog = listenerBacklog;
		this.loggingContext = loggingContext;
		this.defaultPassphrase = defaultPassphrase;
		// A null list becomes a new empty ArrayList, so getSRTSocketSettings never returns null. A
		// non-null list is kept as the same object, so later changes the caller makes to it show
		// through here.
		this.srtSocketSettings = srtSocketSettings == null ? new ArrayList<SRTSocketSetting>() : srtSocketSettings;
	}

	public String getLocalIPAddress()
	{
		return localIPAddress;
	}

	public int getLocalPort()
	{
		return localPort;
	}

	public String getRemoteIPAddress()
	{
		return remoteIPAddress;
	}

	public int getRemotePort()
	{
		return remotePort;
	}

	public Optional<Integer> getListenerBacklog()
	{
		return Optional.ofNullable(listenerBacklog);
	}

	public String getLoggingContext()
	{
		return loggingContext;
	}

	public Optional<String> getDefaultPassphrase()
	{
		return Optional.ofNullable(defaultPassphrase);
	}

	public List<SRTSocketSetting> getSRTSocketSettings()
	{
		// Returns the stored list itself, so changes made to it change the settings of this
		// context.
		return srtSocketSettings;
	}
}
